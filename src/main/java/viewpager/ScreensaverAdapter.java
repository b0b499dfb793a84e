/*
 * Binds screensaver items into pages inflated by BindingFactory.SCREENSAVER. Each page's image is
 * set from the item's getUrl value, used as a drawable resource id.
 */
package viewpager;


import binding.BindingRoot;

import com.zalmedex.viatv.iptv.data.ScreensaverViewPagerData;
import com.zalmedex.viatv.iptv.databinding.ItemScreensaverViewPagerBinding;

import app.ui.recycler.BindingAdapter;

import util.Checks;

public final class ScreensaverAdapter extends BindingAdapter {
    public ScreensaverAdapter() {
        super(BindingFactory.SCREENSAVER, null);
    }

    @Override
    public final int getItemViewType(int i) {
        // Every position reports view type 0, so all pages use the single screensaver layout.
        return 0;
    }

    @Override
    public final void bind(BindingRoot bindingRoot, Object obj) {
        ScreensaverViewPagerData screensaverViewPagerData = (ScreensaverViewPagerData) obj;
        Checks.checkParameterIsNotNull(bindingRoot, "binding");
        Checks.checkParameterIsNotNull(screensaverViewPagerData, "item");
        // A binding of any other type is skipped rather than cast.
        if (bindingRoot instanceof ItemScreensaverViewPagerBinding) {
            ((ItemScreensaverViewPagerBinding) bindingRoot).imageViewScreensaverViewPager.setImageResource(screensaverViewPagerData.getUrl());
        }
    }
}
