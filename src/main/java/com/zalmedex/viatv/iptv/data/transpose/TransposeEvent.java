/*
 * Maps a Home response into the payment module's Event in one pass through the constructor,
 * copying the id, name, description, both dates, the logo and cover images, the contents and the
 * website.
 */
package com.zalmedex.viatv.iptv.data.transpose;

import com.zalmedex.payment.data.response.Event;
import com.zalmedex.viatv.iptv.data.response.Home;

import util.Checks;

public final class TransposeEvent {

    public static final TransposeEvent INSTANCE = new TransposeEvent();

    private TransposeEvent() {}

    public final Event transposeEventFromHome(Home home) {
        Checks.checkNotNullParameter(home, "home");
        int id = home.getId();
        String name = home.getName();
        String description = home.getDescription();
        String startDate = home.getStartDate();
        // Only the start and end dates go through Checks.checkNotNull; the other fields pass
        // through as returned.
        Checks.checkNotNull(startDate);
        String endDate = home.getEndDate();
        Checks.checkNotNull(endDate);
        return new Event(id, name, description, startDate, endDate, home.getLogo(), home.getCoverImage(), home.getCoverImageLarge(), home.getCoverImageMedium(), home.getCoverImageSmall(), home.getCoverImageAlert(), home.getCoverImageMessage(), home.getContents(), home.getWebsite());
    }
}
