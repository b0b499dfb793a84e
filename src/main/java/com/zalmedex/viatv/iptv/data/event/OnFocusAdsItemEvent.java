/*
 * Describes a focus change on one ad, carrying a focus flag, the focused Ads item and the list it
 * came from; both the item and the list are null-checked. The list reference is stored as given,
 * so the receiver sees the caller's list itself. Only hasFocus can change after construction,
 * through its setter.
 */
package com.zalmedex.viatv.iptv.data.event;

import com.zalmedex.viatv.iptv.data.response.Ads;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class OnFocusAdsItemEvent {
    private boolean hasFocus;

    @NotNull
    private final Ads ads;

    @NotNull
    private final List<Ads> adsList;

    public OnFocusAdsItemEvent(boolean hasFocus, @NotNull Ads ads, @NotNull List<Ads> adsList) {
        Intrinsics.checkNotNullParameter(ads, "ads");
        Intrinsics.checkNotNullParameter(adsList, "adsList");

        this.hasFocus = hasFocus;
        this.ads = ads;
        this.adsList = adsList;
    }

    // Bit 0 of the mask makes hasFocus default to false
    public OnFocusAdsItemEvent(boolean hasFocus, Ads ads, List list, int mask, DefaultConstructorMarker marker) {
        // Only bit 0 is tested; ads and list are forwarded untouched and meet the main
        // constructor's null checks. For example, mask 1 with hasFocus true yields false, while
        // mask 0 keeps true.
        this((mask & 1) != 0 ? false : hasFocus, ads, list);
    }

    @NotNull
    public final Ads getAds() {
        return ads;
    }

    @NotNull
    public final List<Ads> getAdsList() {
        return adsList;
    }

    public final boolean getHasFocus() {
        return hasFocus;
    }

    public final void setHasFocus(boolean hasFocus) {
        this.hasFocus = hasFocus;
    }
}
