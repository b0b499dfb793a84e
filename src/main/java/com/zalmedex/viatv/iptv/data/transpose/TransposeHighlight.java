/*
 * Turns a Home response into a Highlight and derives its media kind from the HD URL.
 */
package com.zalmedex.viatv.iptv.data.transpose;

import com.zalmedex.viatv.iptv.data.response.Highlight;
import com.zalmedex.viatv.iptv.data.response.Home;

import util.Checks;

public final class TransposeHighlight {

    public static final TransposeHighlight INSTANCE = new TransposeHighlight();

    private TransposeHighlight() {}

    public final Highlight transposeHighlightFromHome(Home home) {
        Checks.checkNotNullParameter(home, "home");
        int id = home.getId();
        String name = home.getName();
        String description = home.getDescription();
        String logo = home.getLogo();
        String hdUrl = home.getHdUrl();
        Checks.checkNotNull(hdUrl);
        // Highlights without a stream URL are shown as images
        return new Highlight(id, name, description, logo, hdUrl, home.getWmsBypass(), home.getCoverImage(), home.getCoverImageSmall(), home.getHdUrl() == null || home.getHdUrl().length() == 0 ? "image" : "video");
    }
}
