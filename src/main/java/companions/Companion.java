/*
 * Builds an intent for one of the two ad screens from the stored kind and carries the ad as an
 * extra. adsIntent is the same call under another name.
 */
package companions;

import android.content.Context;
import android.content.Intent;

import com.zalmedex.viatv.iptv.data.response.Ads;
import com.zalmedex.viatv.iptv.ui.ads.AdsExoPlayerActivity;
import com.zalmedex.viatv.iptv.ui.ads.AdsImageActivity;

/**
 * The intents of the single-ad screens; kind picks the screen (22: the video ad player, 23: the
 * image ad). The ad travels as the "currentAds" extra.
 */
public final class Companion {
    public final int kind;

    public Companion(int kind, int marker) {
        this.kind = kind;
    }

    public final Intent newIntent(Context context, Ads ads) {
        // Only 22 picks the video player; every other kind, not just 23, opens the image screen.
        Intent intent = new Intent(context, kind == 22 ? AdsExoPlayerActivity.class : AdsImageActivity.class);
        intent.putExtra("currentAds", ads);
        return intent;
    }

    public final Intent adsIntent(Context context, Ads ads) {
        return newIntent(context, ads);
    }
}
