/*
 * RecyclerView holder that keeps the inflated binding, the adapter that binds it, and the click
 * callback; its item view is the binding's root.
 */
package app.ui.recycler;

import binding.BindingRoot;

import functions.ActionCallback;

import androidx.recyclerview.widget.RecyclerView;

import util.Checks;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final BindingAdapter adapter;
    public final BindingRoot binding;
    public final ActionCallback clickListener;

    public BindingViewHolder(
            BindingAdapter adapter,
            BindingRoot binding,
            ActionCallback clickListener
    ) {
        // The superclass constructor must run first, so getRoot is called on binding before the
        // null check below.
        super(binding.getRoot());
        Checks.checkNotNullParameter(binding, "binding");
        this.adapter = adapter;
        this.binding = binding;
        this.clickListener = clickListener;
    }
}
