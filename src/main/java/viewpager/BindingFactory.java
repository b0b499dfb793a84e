/*
 * Supplies item bindings for the two pager adapters. BACKGROUND (kind 0) inflates the
 * background-image page layout, and SCREENSAVER, or any kind other than 0, inflates the
 * screensaver page layout. The framework calls invoke, which unboxes the attach flag and hands all
 * three arguments to inflateBinding; only inflateBinding chooses the layout by kind.
 */
package viewpager;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import binding.BindingRoot;

import com.zalmedex.viatv.iptv.databinding.ItemBackgroundImagesViewPagerBinding;
import com.zalmedex.viatv.iptv.databinding.ItemScreensaverViewPagerBinding;

import functions.InflaterFunction;

import kotlin.jvm.internal.Lambda;

import util.Checks;

public final class BindingFactory extends Lambda implements InflaterFunction {
    public static final BindingFactory BACKGROUND = new BindingFactory(0);
    public static final BindingFactory SCREENSAVER = new BindingFactory(1);
    /**
     * 0 selects the background-image layout; every other value falls to the screensaver layout.
     */
    public final int kind;


    public BindingFactory(int i) {
        // Arity 3 matches the inflater, parent and attach-to-parent arguments.
        super(3);
        this.kind = i;
    }


    public final BindingRoot inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        switch (this.kind) {
            case 0:
                // Only the inflater is required; the parent may be null and is passed through to
                // inflate.
                Checks.checkParameterIsNotNull(layoutInflater, "layoutInflater");
                ItemBackgroundImagesViewPagerBinding backgroundBinding = ItemBackgroundImagesViewPagerBinding.inflate(layoutInflater, viewGroup, z);
                Checks.checkExpressionValueIsNotNull(backgroundBinding, "inflate(layoutInflater, parent, attachToParent)");
                return backgroundBinding;
            default:
                Checks.checkParameterIsNotNull(layoutInflater, "layoutInflater");
                ItemScreensaverViewPagerBinding screensaverBinding = ItemScreensaverViewPagerBinding.inflate(layoutInflater, viewGroup, z);
                Checks.checkExpressionValueIsNotNull(screensaverBinding, "inflate(layoutInflater, parent, attachToParent)");
                return screensaverBinding;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Boolean obj3) {
        // Both branches are identical, so kind has no effect until inflateBinding.
        switch (this.kind) {
            case 0:
                return inflateBinding((LayoutInflater) obj, (ViewGroup) obj2, obj3.booleanValue());
            default:
                // A null attach flag throws NullPointerException when unboxed.
                return inflateBinding((LayoutInflater) obj, (ViewGroup) obj2, obj3.booleanValue());
        }
    }
}
