/*
 * Shows one ad's cover banner, taken from the "currentAds" intent extra, in an image view. It has
 * no player, timer or view models, so the banner stays until the activity is closed.
 */
package com.zalmedex.viatv.iptv.ui.ads;

import android.os.Bundle;
import android.os.Parcelable;
import android.widget.ImageView;

import com.zalmedex.viatv.iptv.base.BaseFragmentActivity;
import com.zalmedex.viatv.iptv.data.response.Ads;
import com.zalmedex.viatv.iptv.databinding.ActivityAdsImageBinding;

import companions.Companion;

import app.ads.AdsImageInflater;

import util.Checks;

public final class AdsImageActivity extends BaseFragmentActivity<ActivityAdsImageBinding> {
    public static final Companion Companion = new Companion(23, 0);
    public Ads currentAds;

    public AdsImageActivity() {
        super(AdsImageInflater.INSTANCE);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The ad is read each time the activity is created, so a recreated activity loads the
        // banner again from its intent.
        Parcelable parcelableExtra = getIntent().getParcelableExtra("currentAds");
        Checks.checkNotNull(parcelableExtra);
        this.currentAds = (Ads) parcelableExtra;
        ImageView imageView = ((ActivityAdsImageBinding) getViewBinding()).imageViewAdsImage;
        // Set to VISIBLE (0) before the load, so the view is already shown when the image is set.
        imageView.setVisibility(0);
        ImageView imageView2 = ((ActivityAdsImageBinding) getViewBinding()).imageViewAdsImage;
        Checks.checkNotNull(imageView2);
        Ads ads = this.currentAds;
        if (ads != null) {
            Checks.loadImage(imageView2, this, ads.getCoverBanner(), 0, 0, 28);
        } else {
            Checks.throwUninitializedPropertyAccessException("currentAds");
            throw null;
        }
    }
}
