/*
 * Receives a Boolean result for an AdvanceMovieActivity and picks where to send the user by kind.
 * With kind 0 the value is passed, under an "isLogged" label, to ContentUtils.showFeedbackDialog;
 * a true return makes the activity's MainViewModel load the active profile, and a false one starts
 * a dashboard intent. Any other kind uses an "isProfileActive" label instead; true puts a
 * MovieDetailFragment over the activity content, and false opens the profile screen. c is the
 * entry point and always returns Unit.
 */
package app.movie.detail;

import androidx.fragment.app.FragmentManager;

import com.zalmedex.viatv.iptv.ui.main.MainActivity;
import com.zalmedex.viatv.iptv.ui.movies.advance.AdvanceMovieActivity;
import com.zalmedex.viatv.iptv.ui.profile.ProfileActivity;

import app.payment.bills.ContentUtils;

import app.dialogs.DashboardIntents;

import if_.l_2;

import jf.i_2;

import logging.AppLog;

import app.navigation.AppNavigator;

import app.schema.StringUtils;

import app.viewmodel.MainViewModel;

import kotlin.Unit;

public final class AdvanceMovieAuthCallback extends i_2 implements l_2 {

    /**
     * 0 selects the login branch in handleAuthResult; any other value selects the profile-active
     * branch.
     */
    public final int kind;
    public final AdvanceMovieActivity activity;

    public AdvanceMovieAuthCallback(AdvanceMovieActivity activity, int i) {
        super(1);
        this.kind = i;
        this.activity = activity;
    }

    public final void handleAuthResult(Boolean bool){
        AdvanceMovieActivity activity = this.activity;
        switch (kind){
            case 0:

                boolean loginGuestShown = ContentUtils.showFeedbackDialog(StringUtils.concatWithBoolean(AppLog.tag(activity), "@@Movie isLogged: ", bool), new Object[0], bool, "");

                if(loginGuestShown){
                    ((MainViewModel) activity.movieViewModel.getValue()).loadProfileActive();
                } else {

                    int defaultValue = MainActivity.defaultValue;
                    boolean indexing = true;
                    boolean restoreCurrentSelectedPosition = false;
                    activity.startActivity(DashboardIntents.newIntent(activity, indexing, restoreCurrentSelectedPosition, 4));
                }
                break;
            default:
                boolean profileActiveShown = ContentUtils.showFeedbackDialog(StringUtils.concatWithBoolean(AppLog.tag(activity), "@@Movie isProfileActive: ", bool), new Object[0], bool, "");

                if(profileActiveShown){

                    MovieDetailFragment detailFragment = new MovieDetailFragment();

                    FragmentManager fm = activity.getSupportFragmentManager();
                    // getClass dereferences fm, so a null manager fails here before a transaction
                    // is begun.
                    fm.getClass();
                    androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();

                    // Shows the movie details on top of the activity content.
                    ft.replace(android.R.id.content, detailFragment, (String)null);

                    boolean z = false;
                    // z is false, so commit() runs; it throws IllegalStateException if the
                    // activity has already saved its state.
                    if (z) ft.commitAllowingStateLoss(); else ft.commit();

                    break;
                } else {

                    String sourceFragment = ProfileActivity.launchSource;
                    activity.startActivity(AppNavigator.profileIntent(activity));
                }
        }
    }

    @Override
    public final Object c(Object obj) {

        // Both cases call handleAuthResult, which branches on kind itself; a non-Boolean argument
        // fails the cast.
        switch (kind){
            case 0:
                handleAuthResult((Boolean)obj);
                break;
            default:
                handleAuthResult((Boolean)obj);
        }


        // The result is Unit whichever branch ran.
        return Unit.INSTANCE;
    }

}
