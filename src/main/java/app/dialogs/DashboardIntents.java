/*
 * Builds the explicit intents that move between the app's screens, naming each target activity by
 * a class-name string inside the caller's package. An instance carries only a kind number, which
 * chooses the target for createIntent and createLoginIntent; the static methods need no instance
 * and fill in the extras each target reads. The four names after the static createIntent pass
 * their arguments to it unchanged.
 */
package app.dialogs;

import android.content.Context;
import android.content.Intent;

/**
 * The screens' companions: each instance's kind names the activity that createIntent(context)
 * opens; the statics build MainActivity's intent (the flags after the context are optional, the
 * last int tells which of them the caller left at false).
 */
public final class DashboardIntents {
    /**
     * A plain string, so a renamed or moved activity still compiles here and fails only when the
     * intent is started.
     */
    public static final String MAIN_ACTIVITY = "com.zalmedex.viatv.iptv.ui.main.MainActivity";
    /** Extra: start the app over (clears the back stack). */
    public static final String EXTRA_RESTART = "isRestart";
    /** Extra: opened from the profile selection. */
    public static final String EXTRA_FROM_PROFILE = "isFromProfile";

    /**
     * Fixed at construction and read on every createIntent and createLoginIntent call.
     */
    public final int kind;

    public DashboardIntents(int kind, int unused) {
        this.kind = kind;
    }

    /** The activity of this kind; 0 MainActivity, 2 the guide tour, 6 the hotel menu, 7 the live TV guide, 14 the reseller log-in, 28 my apps. */
    public final Intent createIntent(Context context) {
        String name;
        // Kinds without a case, 0, 13 and 16 among them, fall through to MainActivity; kind 5, for
        // example, opens the main screen.
        switch (kind) {
            case 2:
                name = "com.zalmedex.viatv.iptv.ui.guide.GuideTourActivity";
                break;
            case 14:
                name = "com.zalmedex.viatv.iptv.ui.login.reseller.LoginResellerActivity";
                break;
            case 6:
                name = "com.zalmedex.viatv.iptv.ui.hotel.menu.MenuActivity";
                break;
            case 28:
                name = "com.zalmedex.viatv.iptv.ui.myapps.MyAppsActivity";
                break;
            case 7:
                name = "com.zalmedex.viatv.iptv.ui.livetv.advance.AdvanceLiveTVActivity";
                break;
            default:
                name = MAIN_ACTIVITY;
                break;
        }
        // setClassName(Context, String) takes the package from context, so every target must live
        // in this app; the intent carries no action and no extras.
        return new Intent().setClassName(context, name);
    }

    public static Intent createIntent(Context context, boolean restart, boolean fromProfile, int defaults) {
        Intent intent = new Intent().setClassName(context, MAIN_ACTIVITY);
        // A set bit in defaults forces its flag to false whatever the argument. With defaults 2
        // and restart true, isRestart is false; defaults 4 clears isFromProfile; defaults 0 keeps
        // both arguments.
        boolean isRestart = (defaults & 2) == 0 && restart;
        boolean isFromProfile = (defaults & 4) == 0 && fromProfile;
        // Both extras are always written, so the main screen reads an explicit false rather than a
        // missing key.
        intent.putExtra(EXTRA_RESTART, isRestart);
        intent.putExtra(EXTRA_FROM_PROFILE, isFromProfile);
        // NEW_TASK with CLEAR_TASK empties the current task and leaves MainActivity as its only
        // activity; without a restart the screen is pushed onto the existing stack.
        if (isRestart) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    public static Intent mainIntent(Context context, boolean restart, boolean fromProfile, int defaults) {
        return createIntent(context, restart, fromProfile, defaults);
    }

    public static Intent createDashboard(Context context, boolean restart, boolean fromProfile, int defaults) {
        return createIntent(context, restart, fromProfile, defaults);
    }

    public static Intent intent(Context context, boolean restart, boolean fromProfile, int defaults) {
        return createIntent(context, restart, fromProfile, defaults);
    }

    public static Intent newIntent(Context context, boolean restart, boolean fromProfile, int defaults) {
        return createIntent(context, restart, fromProfile, defaults);
    }

    /**
     * The log-in screens that take a customer and a service: kind 13 the OTP screen, 16 the saved
     * log-in (the extras they read in onCreate).
     */
    public final Intent createLoginIntent(Context context, int resellerId, String customerId, String serviceId,
            String serviceName, String serviceType, boolean rememberMe) {
        // Any kind other than 16, not only 13, gives the OTP screen.
        String name = kind == 16 ? "com.zalmedex.viatv.iptv.ui.login.saved.LoginSavedActivity"
                : "com.zalmedex.viatv.iptv.ui.login.otp.LoginOTPActivity";
        return new Intent().setClassName(context, name)
                .putExtra("resellerId", resellerId)
                .putExtra("customerId", customerId)
                .putExtra("serviceId", serviceId)
                .putExtra("serviceName", serviceName)
                .putExtra("serviceType", serviceType)
                .putExtra("rememberMe", rememberMe);
    }

    /** The service choice of a customer with several services. */
    public static Intent createService(Context context, int resellerId, String customerId, java.util.List services,
            boolean rememberMe) {
        // Copying into a new ArrayList lets any List be passed, since the extra needs an
        // ArrayList; the raw type skips the compile-time check, so the elements must be
        // Parcelable.
        return new Intent().setClassName(context, "com.zalmedex.viatv.iptv.ui.login.service.LoginServiceActivity")
                .putExtra("resellerId", resellerId)
                .putExtra("customerId", customerId)
                .putParcelableArrayListExtra("service", new java.util.ArrayList(services))
                .putExtra("rememberMe", rememberMe);
    }

    /** A live TV notification: the player with the channel in a category of its own. */
    public static Intent liveTvIntent(Context context, java.util.ArrayList categories,
            com.zalmedex.viatv.iptv.data.response.LiveTVCategory category, com.zalmedex.viatv.iptv.data.response.LiveTV liveTV,
            long startMillis) {
        // startMillis travels as the long extra startTime; the category list goes in unchanged, so
        // its items must be Parcelable.
        return new Intent().setClassName(context, "com.zalmedex.viatv.iptv.ui.livetv.advance.AdvanceLiveTVExoPlayerActivity")
                .putParcelableArrayListExtra("liveTVCategories", categories)
                .putExtra("liveTVCategory", category)
                .putExtra("liveTV", liveTV)
                .putExtra("startTime", startMillis);
    }

    /** A movie notification: the movie's detail screen. */
    public static Intent movieDetailIntent(Context context, java.util.ArrayList movies,
            com.zalmedex.viatv.iptv.data.response.Movie movie) {
        return new Intent().setClassName(context, "com.zalmedex.viatv.iptv.ui.movies.advance.MovieDetailActivity")
                .putParcelableArrayListExtra("currentMovieList", movies)
                .putExtra("currentMovie", movie);
    }
}
