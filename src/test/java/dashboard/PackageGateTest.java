package dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.Preferences;
import com.zalmedex.viatv.iptv.data.response.DashboardMenu;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;
import com.zalmedex.viatv.iptv.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.viewmodel.MainViewModel;
import stubserver.StubServer;
import testsupport.SignedIn;

/**
 * The package gate of the legacy dashboard: a customer whose package is no longer active gets
 * "Please pay to continue" on a content key, and Pay Now opens the bills screen for the session;
 * a package without a status gets its error instead.
 */
@RunWith(RobolectricTestRunner.class)
public class PackageGateTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        System.setProperty("BASE_URL", server.baseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("BASE_URL");
    }

    @Test
    public void anExpiredPackageAsksToPayAndPayNowOpensTheBills() throws Exception {
        MainActivity activity = openMoviesWithPackageStatus("Expired");

        View gate = awaitDialog(activity, "fragment_package_error_dialog", R.id.button_package_error_action_pay_now);
        assertEquals("Please pay to continue", ((TextView) gate.findViewById(R.id.text_view_package_error_title)).getText().toString());
        assertEquals("Your package is Expired. Please pay to continue.",
                ((TextView) gate.findViewById(R.id.text_view_package_error_message)).getText().toString());
        assertNull("no screen opens past the gate", shadowOf(activity).peekNextStartedActivity());

        gate.findViewById(R.id.button_package_error_action_pay_now).performClick();
        SignedIn.idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("a screen is started", next);
        assertEquals("com.zalmedex.payment.ui.bills.list.PaymentPackageBillsActivity", next.getComponent().getClassName());
        ViaTVIPTVDatabase database = KoinJavaComponent.get(ViaTVIPTVDatabase.class);
        assertEquals(database.getUserDao().getUsers().get(0).getToken(), next.getStringExtra("apiToken"));
        assertEquals("1001", next.getStringExtra("userName"));
    }

    @Test
    public void aMissingPackageStatusShowsItsError() throws Exception {
        MainActivity activity = openMoviesWithPackageStatus(null);

        View error = awaitDialog(activity, "fragment_error_dialog", R.id.button_package_error_action_exit);
        assertEquals("Plans Status: Your Plans status not found. Please contact your customer support for further information.",
                ((TextView) error.findViewById(R.id.text_view_package_error_message)).getText().toString());
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    /** The legacy dashboard of customer 1001 with that package status, after a click on Movies. */
    private MainActivity openMoviesWithPackageStatus(String status) throws InterruptedException {
        server.setPackageStatus("1001", status);
        SignedIn.as1001(server);
        ((MainViewModel) KoinJavaComponent.get(MainViewModel.class)).savePreferences(new Preferences(false, false, false, 2));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DashboardFragment dashboard = awaitDashboard(activity);
        DashboardMenu movies = (DashboardMenu) menus(dashboard).get(2);
        assertEquals("movies", movies.getKey());
        dashboard.dashboardMenuListRowSupportFragment.getOnItemViewClickedListener().onItemClicked(null, movies, null, null);
        return activity;
    }

    private static DashboardFragment awaitDashboard(MainActivity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            SignedIn.idle();
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
            if (shown instanceof DashboardFragment && menus((DashboardFragment) shown) != null
                    && ((DashboardFragment) shown).getViews().textViewDashboardGreeting.getText().toString().startsWith("Welcome")) {
                return (DashboardFragment) shown;
            }
        }
        throw new AssertionError("the legacy dashboard shows its menu and the user");
    }

    private static ObjectAdapter menus(DashboardFragment dashboard) {
        ObjectAdapter rows = dashboard.dashboardMenuListRowSupportFragment.getAdapter();
        if (rows == null || rows.size() == 0) {
            return null;
        }
        ObjectAdapter menus = ((ListRow) rows.get(0)).getAdapter();
        return menus.size() == 0 ? null : menus;
    }

    private static View awaitDialog(MainActivity activity, String tag, int button) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            SignedIn.idle();
            DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
            View view = dialog == null ? null : dialog.getView();
            if (view != null && view.findViewById(button).getVisibility() == View.VISIBLE) {
                return view;
            }
        }
        throw new AssertionError("the dialog " + tag + " is shown");
    }
}
