/*
 * Wraps the item_payment_package_profile layout in a holder with an ImageView, two inner
 * ConstraintLayouts and three TextViews for expiry, name and status. bind resolves the six
 * children one after another: the image first, then the two containers, then the three text views.
 * It breaks out at the first null, so the message names exactly one id. The root cast comes last,
 * only after all six lookups pass, and inflate just creates the tree and hands it to bind.
 */
package com.zalmedex.payment.databinding;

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

public final class ItemPaymentPackageProfileBinding implements BindingRoot {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView itemImageViewProfileImage;

    @NonNull
    public final ConstraintLayout itemProfileImageContainer;

    @NonNull
    public final ConstraintLayout itemProfileImageLayoutContainer;

    @NonNull
    public final TextView itemTextViewProfileExpiry;

    @NonNull
    public final TextView itemTextViewProfileName;

    @NonNull
    public final TextView itemTextViewProfileStatus;

    /**
     * The two ConstraintLayout parameters share one type, as do the three TextView parameters, so
     * a swapped argument would still compile; the order must match the call in bind.
     */
    private ItemPaymentPackageProfileBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView itemImageViewProfileImage,
            @NonNull ConstraintLayout itemProfileImageContainer,
            @NonNull ConstraintLayout itemProfileImageLayoutContainer,
            @NonNull TextView itemTextViewProfileExpiry,
            @NonNull TextView itemTextViewProfileName, @NonNull TextView itemTextViewProfileStatus) {
        this.rootView = rootView;
        this.itemImageViewProfileImage = itemImageViewProfileImage;
        this.itemProfileImageContainer = itemProfileImageContainer;
        this.itemProfileImageLayoutContainer = itemProfileImageLayoutContainer;
        this.itemTextViewProfileExpiry = itemTextViewProfileExpiry;
        this.itemTextViewProfileName = itemTextViewProfileName;
        this.itemTextViewProfileStatus = itemTextViewProfileStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaymentPackageProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaymentPackageProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; attachToParent true requires a non-null
        // parent because addView is called on it.
        View root = inflater.inflate(R.layout.item_payment_package_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaymentPackageProfileBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the missing view.
        int id;
        missingId: {
            id = R.id.item_image_view_profile_image;
            ImageView itemImageViewProfileImage = (ImageView) CursorUtil.findChildViewById(rootView, id);
            if (itemImageViewProfileImage == null) {
                break missingId;
            }

            id = R.id.item_profile_image_container;
            // Reached only when the image view was found; the remaining lookups repeat the same
            // check-then-break step.
            ConstraintLayout itemProfileImageContainer = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
            if (itemProfileImageContainer == null) {
                break missingId;
            }

            id = R.id.item_profile_image_layout_container;
            ConstraintLayout itemProfileImageLayoutContainer = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
            if (itemProfileImageLayoutContainer == null) {
                break missingId;
            }

            id = R.id.item_text_view_profile_expiry;
            TextView itemTextViewProfileExpiry = (TextView) CursorUtil.findChildViewById(rootView, id);
            if (itemTextViewProfileExpiry == null) {
                break missingId;
            }

            id = R.id.item_text_view_profile_name;
            TextView itemTextViewProfileName = (TextView) CursorUtil.findChildViewById(rootView, id);
            if (itemTextViewProfileName == null) {
                break missingId;
            }

            id = R.id.item_text_view_profile_status;
            TextView itemTextViewProfileStatus = (TextView) CursorUtil.findChildViewById(rootView, id);
            if (itemTextViewProfileStatus == null) {
                // Every break leaves id set to the lookup that failed. For example, a layout
                // lacking only the status view fails here, after five successful lookups, with
                // that view's id.
                break missingId;
            }

            // Casting the root is the last step and throws ClassCastException if the layout's root
            // is not a ConstraintLayout.
            return new ItemPaymentPackageProfileBinding((ConstraintLayout) rootView,
                    itemImageViewProfileImage,
                    itemProfileImageContainer,
                    itemProfileImageLayoutContainer,
                    itemTextViewProfileExpiry, itemTextViewProfileName,
                    itemTextViewProfileStatus);
        }
        // The root's Resources supply the name lookup, so the message shows the resource name
        // rather than the raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
