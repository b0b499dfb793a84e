/*
 * Wraps a layout whose ConstraintLayout root contains one progress bar, exposing both the root and
 * the bar as typed fields. inflate builds the view tree and passes it to bind, which requires the
 * progress bar child and throws naming its id if it is absent.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class IncludeProgressBarBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed publicly while rootView stays private behind getRoot.
   */
  @NonNull
  public final ConstraintLayout containerProgressBar;

  @NonNull
  public final ProgressBar progressBar;

  private IncludeProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerProgressBar, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.containerProgressBar = containerProgressBar;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root before entering the lookup block, so a root that is not a ConstraintLayout
   * fails with ClassCastException even when the progress bar exists.
   */
  @NonNull
  public static IncludeProgressBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    ConstraintLayout containerProgressBar = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.progress_bar;
      // A view found under this id that is not a ProgressBar or subclass throws ClassCastException
      // instead of the missing-view error.
      ProgressBar progressBar = (ProgressBar) CursorUtil.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new IncludeProgressBarBinding((ConstraintLayout) rootView, containerProgressBar,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
