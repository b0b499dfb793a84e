/*
 * Inflates or wraps the fragment_my_app_details layout and exposes its description text view plus
 * four included sub-layouts, each wrapped in its own binding object. Both inflate overloads end in
 * bind, which is the only caller of the private constructor, so every instance holds views that
 * were all found. bind checks the required ids in a fixed order and stops at the first one
 * missing, throwing with that id's resource name. The root must be a ConstraintLayout, since bind
 * casts it.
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

public final class FragmentMyAppDetailsBinding implements BindingRoot {
  /**
   * Root returned by getRoot; it is the same view that was passed to bind, after the cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * Wraps the included actions sub-layout; it is built by that binding's own bind, so the views it
   * requires were checked as well.
   */
  @NonNull
  public final IncludeMyAppsActionsBinding includeMyAppsActions;

  @NonNull
  public final IncludeMyAppsInstalledDetailItemBinding includeMyAppsInstalledDetailItem;

  @NonNull
  public final IncludeMyAppsInstalledItemBinding includeMyAppsInstalledItem;

  @NonNull
  public final IncludeMyAppsMarketItemBinding includeMyAppsMarketItem;

  private FragmentMyAppDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull IncludeMyAppsActionsBinding includeMyAppsActions,
      @NonNull IncludeMyAppsInstalledDetailItemBinding includeMyAppsInstalledDetailItem,
      @NonNull IncludeMyAppsInstalledItemBinding includeMyAppsInstalledItem,
      @NonNull IncludeMyAppsMarketItemBinding includeMyAppsMarketItem) {
    this.rootView = rootView;
    this.description = description;
    this.includeMyAppsActions = includeMyAppsActions;
    this.includeMyAppsInstalledDetailItem = includeMyAppsInstalledDetailItem;
    this.includeMyAppsInstalledItem = includeMyAppsInstalledItem;
    this.includeMyAppsMarketItem = includeMyAppsMarketItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAppDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAppDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so parent only supplies layout params
    // here and the actual attach happens below through addView. With attachToParent true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_app_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAppDetailsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = CursorUtil.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.include_my_apps_actions;
      View includeMyAppsActions = CursorUtil.findChildViewById(rootView, id);
      if (includeMyAppsActions == null) {
        break missingId;
      }
      // The nested bind runs straight away, so a required view missing inside this include throws
      // from there before the later ids of this layout are checked.
      IncludeMyAppsActionsBinding binding_includeMyAppsActions = IncludeMyAppsActionsBinding.bind(includeMyAppsActions);

      id = R.id.include_my_apps_installed_detail_item;
      View includeMyAppsInstalledDetailItem = CursorUtil.findChildViewById(rootView, id);
      if (includeMyAppsInstalledDetailItem == null) {
        break missingId;
      }
      IncludeMyAppsInstalledDetailItemBinding binding_includeMyAppsInstalledDetailItem = IncludeMyAppsInstalledDetailItemBinding.bind(includeMyAppsInstalledDetailItem);

      id = R.id.include_my_apps_installed_item;
      View includeMyAppsInstalledItem = CursorUtil.findChildViewById(rootView, id);
      if (includeMyAppsInstalledItem == null) {
        break missingId;
      }
      IncludeMyAppsInstalledItemBinding binding_includeMyAppsInstalledItem = IncludeMyAppsInstalledItemBinding.bind(includeMyAppsInstalledItem);

      id = R.id.include_my_apps_market_item;
      View includeMyAppsMarketItem = CursorUtil.findChildViewById(rootView, id);
      if (includeMyAppsMarketItem == null) {
        break missingId;
      }
      IncludeMyAppsMarketItemBinding binding_includeMyAppsMarketItem = IncludeMyAppsMarketItemBinding.bind(includeMyAppsMarketItem);

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMyAppDetailsBinding((ConstraintLayout) rootView, description,
          binding_includeMyAppsActions, binding_includeMyAppsInstalledDetailItem,
          binding_includeMyAppsInstalledItem, binding_includeMyAppsMarketItem);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // description is found but include_my_apps_actions is not, the message names the
    // include_my_apps_actions entry in the package:type/entry form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
