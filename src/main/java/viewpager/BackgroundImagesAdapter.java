/*
 * Binds background-image items into pages inflated by BindingFactory.BACKGROUND. Each item's image
 * is loaded into the page's image view, with the activity kept as context.
 */
package viewpager;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import binding.BindingRoot;

import com.zalmedex.viatv.iptv.data.response.BackgroundImages;
import com.zalmedex.viatv.iptv.databinding.ItemBackgroundImagesViewPagerBinding;

import app.ui.recycler.BindingAdapter;

import util.Checks;

public final class BackgroundImagesAdapter extends BindingAdapter {
    public final Context context;

    public BackgroundImagesAdapter(FragmentActivity activity) {
        super(BindingFactory.BACKGROUND, null);
        this.context = activity;
    }


    @Override
    public final int getItemViewType(int i) {
        // Every position reports view type 0, so all pages share one layout.
        return 0;
    }


    @Override
    public final void bind(BindingRoot bindingRoot, Object obj) {
        BackgroundImages backgroundImages = (BackgroundImages) obj;
        Checks.checkParameterIsNotNull(bindingRoot, "binding");
        Checks.checkParameterIsNotNull(backgroundImages, "item");
        // A binding of any other type is left unbound rather than failing.
        if (bindingRoot instanceof ItemBackgroundImagesViewPagerBinding) {
            ImageView imageView = ((ItemBackgroundImagesViewPagerBinding) bindingRoot).imageViewBackgroundImagesViewPager;
            Checks.checkExpressionValueIsNotNull(imageView, "binding.imageViewBackgroundImagesViewPager");
            // Uses the activity stored at construction, so the adapter holds that activity for as
            // long as it lives.
            Checks.loadImage(imageView, this.context, backgroundImages.getImage(), 0, 0, 28);
        }
    }
}
