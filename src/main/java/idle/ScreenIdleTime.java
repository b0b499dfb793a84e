package idle;

import app.schema.StringUtils;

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
}
