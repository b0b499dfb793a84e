/*
 * Builds LiveTV channel objects from five sources (event content, home rows, another LiveTV,
 * socket notification payloads and LiveTVChannel), plus an empty placeholder. Every method calls
 * the same constructor in the same argument order and ends with false and 0, so those two trailing
 * values are never read from a source. Where a source has no purchase or event data, fixed values
 * take its place: "false" for wmsBypass, and empty strings, zero or null elsewhere.
 */
package com.zalmedex.viatv.iptv.data.transpose;

import be.LiveTVChannel;

import com.zalmedex.payment.data.response.Content;
import com.zalmedex.viatv.iptv.data.response.Home;
import com.zalmedex.viatv.iptv.data.response.LiveTV;
import com.zalmedex.viatv.iptv.data.socket.response.DataPayload;

import util.Checks;

public final class TransposeLiveTV {

    public static final TransposeLiveTV INSTANCE = new TransposeLiveTV();

    private TransposeLiveTV() {}

    /**
     * Content supplies no wmsBypass, purchase type or event fields here. Those positions get
     * "false", "", 0 and two empty strings, while purchased, activated and both dates still come
     * from the content.
     */
    public final LiveTV transposeLiveTVFromEvent(Content content) {
        Checks.checkNotNullParameter(content, "content");
        return new LiveTV(content.getId(), content.getChannelNumber(), content.getName(), content.getLogo(), content.getFavorite(), content.getHasDvr(), content.getHdUrl(), content.getOttUrl(), content.getDvrUrl(), content.getDvrOttUrl(), "false", "", content.isPurchased(), content.isActivated(), Integer.valueOf(0), "", "", content.getStartDate(), content.getEndDate(), false, 0);
    }

    public final LiveTV transposeLiveTVFromHome(Home home) {
        Checks.checkNotNullParameter(home, "home");
        return new LiveTV(home.getId(), home.getChannelNumber(), home.getName(), home.getLogo(), home.getFavorite(), home.getHasDvr(), home.getHdUrl(), home.getOttUrl(), home.getDvrUrl(), home.getDvrOttUrl(), home.getWmsBypass(), home.getPurchaseType(), home.isPurchased(), home.isActivated(), home.getEventId(), home.getEventName(), home.getEventDescription(), home.getStartDate(), home.getEndDate(), false, 0);
    }

    /**
     * Copies each field of an existing LiveTV into a fresh object. The last two arguments are
     * reset to false and 0 instead of being read from the source, so a copy always starts with
     * those values.
     */
    public final LiveTV transposeLiveTVFromLiveTV(LiveTV liveTV) {
        Checks.checkNotNullParameter(liveTV, "liveTV");
        return new LiveTV(liveTV.getId(), liveTV.getChannelNumber(), liveTV.getName(), liveTV.getLogo(), liveTV.getFavorite(), liveTV.getHasDvr(), liveTV.getHdUrl(), liveTV.getOttUrl(), liveTV.getDvrUrl(), liveTV.getDvrOttUrl(), liveTV.getWmsBypass(), liveTV.getPurchaseType(), liveTV.isPurchased(), liveTV.isActivated(), liveTV.getEventId(), liveTV.getEventName(), liveTV.getEventDescription(), liveTV.getStartDate(), liveTV.getEndDate(), false, 0);
    }

    /**
     * Placeholder with a zero id, empty strings and Boolean.FALSE flags. Unlike
     * transposeLiveTVFromEvent, the event name, event description and both dates are null rather
     * than empty, so readers of those fields get null from this path.
     */
    public final LiveTV transposeLiveTVFromNothing() {
        Boolean bool = Boolean.FALSE;
        // The trailing mask leaves the remaining parameters at their defaults
        return new LiveTV(0, "", "", "", bool, 0, "", "", "", "", "false", "", bool, bool, 0, null, null, null, null, false, 0);
    }

    /**
     * Same field-by-field copy as transposeLiveTVFromHome, taken from a socket notification
     * payload.
     */
    public final LiveTV transposeLiveTVFromNotification(DataPayload content) {
        Checks.checkNotNullParameter(content, "content");
        return new LiveTV(content.getId(), content.getChannelNumber(), content.getName(), content.getLogo(), content.getFavorite(), content.getHasDvr(), content.getHdUrl(), content.getOttUrl(), content.getDvrUrl(), content.getDvrOttUrl(), content.getWmsBypass(), content.getPurchaseType(), content.isPurchased(), content.isActivated(), content.getEventId(), content.getEventName(), content.getEventDescription(), content.getStartDate(), content.getEndDate(), false, 0);
    }

    /**
     * Same copy from a LiveTVChannel. None of the pass-through methods in this class run
     * Checks.checkNotNull on any field, only on the parameter itself.
     */
    public final LiveTV transposeLiveTVFromCyneRenChannel(LiveTVChannel cyneRenChannel) {
        Checks.checkNotNullParameter(cyneRenChannel, "cyneRenChannel");
        return new LiveTV(cyneRenChannel.getId(), cyneRenChannel.getChannelNumber(), cyneRenChannel.getName(), cyneRenChannel.getLogo(), cyneRenChannel.getFavorite(), cyneRenChannel.getHasDvr(), cyneRenChannel.getHdUrl(), cyneRenChannel.getOttUrl(), cyneRenChannel.getDvrUrl(), cyneRenChannel.getDvrOttUrl(), cyneRenChannel.getWmsBypass(), cyneRenChannel.getPurchaseType(), cyneRenChannel.isPurchased(), cyneRenChannel.isActivated(), cyneRenChannel.getEventId(), cyneRenChannel.getEventName(), cyneRenChannel.getEventDescription(), cyneRenChannel.getStartDate(), cyneRenChannel.getEndDate(), false, 0);
    }
}
