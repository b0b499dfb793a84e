/*
 * Describes focus landing on one Home item, carrying a mutable focus flag, the item, a fixed
 * first-row marker and the list the item belongs to. The item and the list are null-checked, and
 * the list reference is stored as given rather than copied.
 */
package com.zalmedex.viatv.iptv.data.event;

import com.zalmedex.viatv.iptv.data.response.Home;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class OnFocusHomeItemEvent {
    private boolean hasFocus;

    @NotNull
    private final Home home;

    private final boolean isFirstRow;

    @NotNull
    private final List<Home> homeList;

    public OnFocusHomeItemEvent(boolean hasFocus, @NotNull Home home, boolean isFirstRow, @NotNull List<Home> homeList) {
        Intrinsics.checkNotNullParameter(home, "home");
        Intrinsics.checkNotNullParameter(homeList, "homeList");

        this.hasFocus = hasFocus;
        this.home = home;
        this.isFirstRow = isFirstRow;
        this.homeList = homeList;
    }

    // Bits 0 and 2 of the mask make hasFocus and isFirstRow default to false
    public OnFocusHomeItemEvent(boolean hasFocus, Home home, boolean isFirstRow, List list, int mask, DefaultConstructorMarker marker) {
        // Bits 1 and 3 are never tested, so home and list always pass through as given. For
        // example, mask 5 forces both flags to false, while mask 4 keeps hasFocus as passed and
        // clears only isFirstRow.
        this((mask & 1) != 0 ? false : hasFocus, home, (mask & 4) != 0 ? false : isFirstRow, list);
    }

    public final boolean getHasFocus() {
        return hasFocus;
    }

    @NotNull
    public final Home getHome() {
        return home;
    }

    @NotNull
    public final List<Home> getHomeList() {
        return homeList;
    }

    public final boolean isFirstRow() {
        return isFirstRow;
    }

    public final void setHasFocus(boolean hasFocus) {
        this.hasFocus = hasFocus;
    }
}
