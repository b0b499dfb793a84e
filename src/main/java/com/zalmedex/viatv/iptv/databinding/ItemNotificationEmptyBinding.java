/*
 * Binds the item_notification_empty layout, which carries one inner container and a title text
 * view. It uses the same ids, container_item_notification and item_text_view_notification_title,
 * and the same field names as the matching views of the full notification item, but holds nothing
 * else. As with the other item bindings, inflate delegates to bind, which checks the two children
 * and then constructs the object.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class ItemNotificationEmptyBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child with its own id, not the root, so getRoot and this field return different views.
   */
  @NonNull
  public final ConstraintLayout containerItemNotification;

  @NonNull
  public final TextView itemTextViewNotificationTitle;

  private ItemNotificationEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerItemNotification,
      @NonNull TextView itemTextViewNotificationTitle) {
    this.rootView = rootView;
    this.containerItemNotification = containerItemNotification;
    this.itemTextViewNotificationTitle = itemTextViewNotificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is required only when attachToParent is true, since the view is added to
    // it by hand.
    View root = inflater.inflate(R.layout.item_notification_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationEmptyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The container is checked before the title, so a layout lacking both reports
      // container_item_notification.
      id = R.id.container_item_notification;
      ConstraintLayout containerItemNotification = CursorUtil.findChildViewById(rootView, id);
      if (containerItemNotification == null) {
        break missingId;
      }

      id = R.id.item_text_view_notification_title;
      TextView itemTextViewNotificationTitle = CursorUtil.findChildViewById(rootView, id);
      if (itemTextViewNotificationTitle == null) {
        break missingId;
      }

      return new ItemNotificationEmptyBinding((ConstraintLayout) rootView,
          containerItemNotification, itemTextViewNotificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
