/*
 * RecyclerView adapter over a list of items that starts empty. onCreateViewHolder inflates a
 * binding through the inflater function and wraps it in a BindingViewHolder with the adapter's
 * click callback. onBindViewHolder passes the binding and the item at that position to the
 * subclass's bind, then wires the root view's click to the callback.
 */
package app.ui.recycler;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import binding.BindingRoot;

import functions.ActionCallback;
import functions.InflaterFunction;

import viewpager.BindingFactory;

import java.util.ArrayList;

import app.card.ClickDispatcher;

import android.view.ViewGroup;

import util.Checks;

public abstract class BindingAdapter extends RecyclerView.Adapter {
    public final ActionCallback clickListener;
    public final InflaterFunction inflater;
    public final ArrayList items;

    public BindingAdapter(BindingFactory bindingFactory,
                          ActionCallback lifecycleOwner) {
        inflater = bindingFactory;
        clickListener = lifecycleOwner;
        items = new ArrayList();
    }

    public abstract void bind(BindingRoot binding, Object item);

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(
            RecyclerView.ViewHolder holder,
            int position
    ) {
        BindingViewHolder typedHolder = (BindingViewHolder) holder;
        Object obj = items.get(position);
        // Binding goes through the holder's adapter, which onCreateViewHolder set to this adapter.
        typedHolder.adapter.bind(typedHolder.binding, obj);
        ActionCallback callback = typedHolder.clickListener;
        // Every holder carries the adapter's callback, so either every row gets a listener or none
        // does; a new ClickDispatcher on each bind ties the click to the item now shown.
        if (callback != null) {
            typedHolder.binding.getRoot().setOnClickListener(new ClickDispatcher(callback, obj, 1));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        Checks.checkNotNullParameter(parent, "parent");
        LayoutInflater inflaterObj = LayoutInflater.from(parent.getContext());
        Checks.checkNotNullExpressionValue(inflaterObj, "from(parent.context)");
        // Attach is false because RecyclerView adds the item view to its parent itself.
        BindingRoot binding = (BindingRoot) inflater.invoke(inflaterObj, parent, false);
        return new BindingViewHolder(this, binding, clickListener);
    }
}
