/*
 * Binds the item_movie layout and exposes its root, a movie image view and a name text view as
 * final fields. Callers either inflate the layout through one of the two inflate overloads or hand
 * an already inflated view to bind. Both paths meet in bind, which checks the children before
 * construction.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class ItemMovieBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemImageViewMovieImage;

  @NonNull
  public final TextView itemTextViewMovieName;

  private ItemMovieBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemImageViewMovieImage, @NonNull TextView itemTextViewMovieName) {
    this.rootView = rootView;
    this.itemImageViewMovieImage = itemImageViewMovieImage;
    this.itemTextViewMovieName = itemTextViewMovieName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, no container supplies layout params, and the caller must
    // add the returned root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_movie, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Children are searched image first, then name, and the first one absent decides the
      // reported id; a missing name alone yields a message ending in item_text_view_movie_name.
      id = R.id.item_image_view_movie_image;
      ImageView itemImageViewMovieImage = CursorUtil.findChildViewById(rootView, id);
      if (itemImageViewMovieImage == null) {
        break missingId;
      }

      id = R.id.item_text_view_movie_name;
      TextView itemTextViewMovieName = CursorUtil.findChildViewById(rootView, id);
      if (itemTextViewMovieName == null) {
        break missingId;
      }

      return new ItemMovieBinding((ConstraintLayout) rootView, itemImageViewMovieImage,
          itemTextViewMovieName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
