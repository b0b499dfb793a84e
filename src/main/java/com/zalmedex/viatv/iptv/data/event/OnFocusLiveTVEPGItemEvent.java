/*
 * Immutable snapshot of a focused live TV channel in the EPG: its id, number, name and logo,
 * favourite and DVR markers, four stream URLs, a current-channel flag, a type and the current
 * EPGProgram. Unlike the other focus events it runs no null checks, and its numeric and flag
 * fields are boxed Integer and Boolean, so any of the thirteen values may be null and readers must
 * check before unboxing. The constructor assigns each parameter to the field of the same name, so
 * adding a field means extending both the parameter list and the assignments.
 */
package com.zalmedex.viatv.iptv.data.event;

import com.zalmedex.viatv.iptv.data.response.EPGProgram;

public final class OnFocusLiveTVEPGItemEvent {
    private final Integer liveTVId;

    private final String liveTVNumber;

    private final String liveTVName;

    private final String liveTVLogo;

    private final Boolean liveTVFavorite;

    /**
     * DVR availability is held as an Integer rather than a Boolean, so readers compare numbers,
     * and a null has to be handled before unboxing.
     */
    private final Integer liveTVIsDvr;

    /**
     * Four URLs are kept side by side, HD, OTT, DVR and DVR OTT, and this class does not choose
     * between them.
     */
    private final String liveTVHdUrl;

    private final String liveTVOttUrl;

    private final String liveTVDvrUrl;

    private final String liveTVDvrOttUrl;

    private final Boolean liveTVCurrentLiveTV;

    private final Integer liveTVType;

    private final EPGProgram currentEPG;

    public OnFocusLiveTVEPGItemEvent(
            Integer liveTVId,
            String liveTVNumber,
            String liveTVName,
            String liveTVLogo,
            Boolean liveTVFavorite,
            Integer liveTVIsDvr,
            String liveTVHdUrl,
            String liveTVOttUrl,
            String liveTVDvrUrl,
            String liveTVDvrOttUrl,
            Boolean liveTVCurrentLiveTV,
            Integer liveTVType,
            EPGProgram currentEPG
    ) {
        this.liveTVId = liveTVId;
        this.liveTVNumber = liveTVNumber;
        this.liveTVName = liveTVName;
        this.liveTVLogo = liveTVLogo;
        this.liveTVFavorite = liveTVFavorite;
        this.liveTVIsDvr = liveTVIsDvr;
        this.liveTVHdUrl = liveTVHdUrl;
        this.liveTVOttUrl = liveTVOttUrl;
        this.liveTVDvrUrl = liveTVDvrUrl;
        this.liveTVDvrOttUrl = liveTVDvrOttUrl;
        this.liveTVCurrentLiveTV = liveTVCurrentLiveTV;
        this.liveTVType = liveTVType;
        this.currentEPG = currentEPG;
    }

    /**
     * Returns the program exactly as it was passed in; this may be null, because the constructor
     * does not check it.
     */
    public final EPGProgram getCurrentEPG() {
        return currentEPG;
    }

    public final Boolean getLiveTVCurrentLiveTV() {
        return liveTVCurrentLiveTV;
    }

    public final String getLiveTVDvrOttUrl() {
        return liveTVDvrOttUrl;
    }

    public final String getLiveTVDvrUrl() {
        return liveTVDvrUrl;
    }

    public final Boolean getLiveTVFavorite() {
        return liveTVFavorite;
    }

    public final String getLiveTVHdUrl() {
        return liveTVHdUrl;
    }

    public final Integer getLiveTVId() {
        return liveTVId;
    }

    public final Integer getLiveTVIsDvr() {
        return liveTVIsDvr;
    }

    public final String getLiveTVLogo() {
        return liveTVLogo;
    }

    public final String getLiveTVName() {
        return liveTVName;
    }

    public final String getLiveTVNumber() {
        return liveTVNumber;
    }

    public final String getLiveTVOttUrl() {
        return liveTVOttUrl;
    }

    public final Integer getLiveTVType() {
        return liveTVType;
    }
}
