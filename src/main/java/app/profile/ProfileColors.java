/*
 * Supplies a fixed list of five background drawable ids, built anew as a fixed-size Arrays.asList
 * list on each call.
 */
package app.profile;

import com.zalmedex.viatv.iptv.R;

import java.util.Arrays;
import java.util.List;

/**
 * The backgrounds of the profile cards' pictures (drawable ids); a card takes the one at its
 * position in the list, wrapping around.
 */
public final class ProfileColors {
    private ProfileColors() {
    }

    public static List<Integer> getBackgrounds() {
        // With five entries, wrapping sends card position 7 to index 7 % 5 = 2, the third
        // drawable.
        return Arrays.asList(R.drawable.bg_profile_color_1, R.drawable.bg_profile_color_2, R.drawable.bg_profile_color_3,
                R.drawable.bg_profile_color_4, R.drawable.bg_profile_color_5);
    }
}
