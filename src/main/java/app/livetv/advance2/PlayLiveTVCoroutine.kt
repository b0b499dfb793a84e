/*
 * After a short 300 ms pause, logs the selected channel and decides whether it may play from its
 * purchase type. "free" channels and any unlisted type go straight to selectLiveTVDetails.
 * "payperview" needs a purchase, and "event" needs both a purchase and activation. A channel that
 * fails these checks gets releasePreviewPlayback instead of details.
 */
package app.livetv.advance2

import app.payment.bills.ContentUtils
import logging.AppLog
import com.zalmedex.viatv.iptv.data.response.LiveTV
import com.zalmedex.viatv.iptv.data.response.LiveTVCategory
import com.zalmedex.viatv.iptv.ui.livetv.advance.AdvanceLiveTVExoPlayerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.playLiveTV(liveTV: LiveTV, activity: AdvanceLiveTVExoPlayerActivity, liveTVCategory: LiveTVCategory) {
        delay(300)

        activity.apply {
            println(
                AppLog.tag(
                    this@playLiveTV
                ) + "Play: Select Live TV - initiate - " + liveTV.id + " - " + liveTV.name + ", Profile - " + profileId
            )

            // The match is exact and case-sensitive, so a type such as "Free" falls through to the
            // else branch and plays.
            when (liveTV.purchaseType) {
                "free" -> {
                    selectLiveTVDetails(liveTVCategory, liveTV)
                }

                "payperview" -> {
                    if (ContentUtils.isPurchased(liveTV)) {
                        selectLiveTVDetails(liveTVCategory, liveTV)
                    } else {
                        releasePreviewPlayback()
                    }
                }

                "event" -> {
                    // Because && short-circuits, isActivated is only read for purchased events,
                    // and the !! throws if it is null at that point.
                    if (ContentUtils.isPurchased(liveTV) && liveTV.isActivated!!) {
                        selectLiveTVDetails(liveTVCategory, liveTV)
                    } else {
                        releasePreviewPlayback()
                    }
                }

                else -> {
                    selectLiveTVDetails(liveTVCategory, liveTV)
                }
            }
        }
    }
