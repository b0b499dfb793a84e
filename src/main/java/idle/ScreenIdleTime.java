/*
 * Maps an option ordinal to its id, label and duration through StringUtils. stored turns saved
 * preferences into idle-time data by searching the options for a matching id.
 */
package idle;

import app.schema.StringUtils;
import app.util.EnumUnboxing;

import com.zalmedex.viatv.iptv.data.Preferences;
import com.zalmedex.viatv.iptv.data.PreferencesScreenIdleTimeData;

import java.util.List;

/**
 * The screen idle-time options by ordinal: their id, label and duration.
 */
public final class ScreenIdleTime {
    private ScreenIdleTime() {
    }

    public static int idOf(int option) {
        return StringUtils.screenIdleTimeId(option);
    }

    public static String labelOf(int option) {
        return StringUtils.screenIdleTimeType(option);
    }

    public static long durationOf(int option) {
        return StringUtils.screenIdleTimeDuration(option);
    }

    /** The option of the first stored preferences' idle time; none stored or matched gives id -1, which turns the idle check off. */
    public static PreferencesScreenIdleTimeData stored(List preferences) {
        // Only the first entry counts, and an empty list searches for id -1.
        int screenIdleTime = preferences.isEmpty() ? -1 : ((Preferences) preferences.get(0)).getScreenIdleTime();
        for (int option : EnumUnboxing.values(4)) {
            // The first option whose id equals the stored value wins. For example, a stored value
            // equal to option 2's id returns option 2's label and duration with true.
            if (idOf(option) == screenIdleTime) {
                return new PreferencesScreenIdleTimeData(screenIdleTime, labelOf(option), durationOf(option), true);
            }
        }
        return new PreferencesScreenIdleTimeData(-1, "", 0L, false);
    }
}
