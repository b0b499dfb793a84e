/*
 * Wraps the layout of a custom toast: it inflates it, or accepts an inflated view, casts the root
 * to ConstraintLayout, and requires one message text view under it. bind fills both the private
 * root and the public rootCustomToast field from the same cast view, and it throws if the message
 * view is missing.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class CustomToastBinding implements BindingRoot {
    private final ConstraintLayout rootView;

    public final ConstraintLayout rootCustomToast;

    public final TextView textViewCustomToastMessage;

    public static CustomToastBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null, because the view is added to it
     * before bind runs.
     */
    public static CustomToastBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.custom_toast, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // binding.BindingRoot
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private CustomToastBinding(ConstraintLayout rootView, ConstraintLayout rootCustomToast, TextView textViewCustomToastMessage) {
        this.rootView = rootView;
        this.rootCustomToast = rootCustomToast;
        this.textViewCustomToastMessage = textViewCustomToastMessage;
    }

    public static CustomToastBinding bind(View view) {
        // The root is cast before any lookup, so a root that is not a ConstraintLayout fails at
        // once with a ClassCastException.
        ConstraintLayout rootCustomToast = (ConstraintLayout) view;
        int id = R.id.text_view_custom_toast_message;
        TextView textViewCustomToastMessage = (TextView) CursorUtil.findChildView(view, R.id.text_view_custom_toast_message);
        if (textViewCustomToastMessage != null) {
            // rootCustomToast is passed twice, so rootView and the public rootCustomToast field
            // refer to the same view.
            return new CustomToastBinding(rootCustomToast, rootCustomToast, textViewCustomToastMessage);
        }
        // Only reached when the message view is absent; id holds text_view_custom_toast_message,
        // and its resource name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
