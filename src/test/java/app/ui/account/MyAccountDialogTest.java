package app.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;

import com.zalmedex.viatv.iptv.data.Preferences;
import com.zalmedex.viatv.iptv.data.response.DashboardMenu;
import com.zalmedex.viatv.iptv.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.network.SuccessResult;
import app.viewmodel.MainViewModel;
import dashboard.DashboardFragment;
import dashboard.data.DashboardRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stubserver.StubServer;
import testsupport.SignedIn;

/**
 * My account as the legacy home's account key opens it, signed in as customer 1001 whose package
 * allows three profiles and whose account already holds three: Add asks the user to upgrade.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAccountDialogTest {
    private StubServer server;
    private ActivityController<MainActivity> launcher;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        System.setProperty("BASE_URL", server.baseUrl());
        server.addProfile("1001", "Ravi", "profile_2.png");
        server.addProfile("1001", "Mira", "profile_3.png");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "2.0.8";
        SignedIn.as1001(server);
        DashboardRepository dashboardRepository = KoinJavaComponent.get(DashboardRepository.class);
        Object stored = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> dashboardRepository.syncInterfaces(continuation));
        assertTrue(String.valueOf(stored), stored instanceof SuccessResult);
    }

    @After
    public void tearDown() {
        // The launcher's screens are EventBus subscribers, which outlive the test otherwise.
        if (launcher != null) {
            launcher.pause().stop().destroy();
        }
        server.stop();
        System.clearProperty("BASE_URL");
    }

    @Test
    public void atTheProfileLimitAddAsksToUpgrade() throws InterruptedException {
        ((MainViewModel) KoinJavaComponent.get(MainViewModel.class)).savePreferences(new Preferences(false, false, false, 2));
        launcher = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = launcher.get();
        DashboardFragment dashboard = null;
        ObjectAdapter menus = null;
        for (int i = 0; i < 200 && menus == null; i++) {
            SignedIn.idle();
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
            if (shown instanceof DashboardFragment) {
                dashboard = (DashboardFragment) shown;
                ObjectAdapter rows = dashboard.dashboardMenuListRowSupportFragment.getAdapter();
                menus = rows == null || rows.size() == 0 ? null : ((ListRow) rows.get(0)).getAdapter();
                menus = menus == null || menus.size() == 0 ? null : menus;
            }
        }
        assertNotNull("the legacy home shows its menu", menus);
        DashboardMenu account = (DashboardMenu) menus.get(5);
        assertEquals("account", account.getKey());
        dashboard.dashboardMenuListRowSupportFragment.getOnItemViewClickedListener().onItemClicked(null, account, null, null);
        MyAccountDialog dialog = null;
        for (int i = 0; i < 100 && (dialog == null || dialog.getView() == null || dialog.profileList.size() < 3); i++) {
            SignedIn.idle();
            dialog = (MyAccountDialog) dashboard.getParentFragmentManager().findFragmentByTag("fragment_my_account_dialog");
        }
        assertNotNull("my account is shown", dialog);
        assertEquals("the account's three profiles", 3, dialog.profileList.size());
        shadowOf(activity).clearNextStartedActivities();

        dialog.getViews().buttonMyAccountDialogInfoProfileAdd.performClick();

        assertEquals("Upgrade your package to add more profiles.", ShadowToast.getTextOfLatestToast());
        assertNull("no add screen opens", shadowOf(activity).getNextStartedActivity());
    }
}
