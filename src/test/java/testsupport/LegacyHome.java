package testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;

import com.zalmedex.viatv.iptv.data.Preferences;
import com.zalmedex.viatv.iptv.data.response.DashboardMenu;
import com.zalmedex.viatv.iptv.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.movie.detail.MovieDetailFragmentTest;
import app.network.SuccessResult;
import app.ui.account.MyAccountDialog;
import app.viewmodel.MainViewModel;
import dashboard.DashboardFragment;
import dashboard.data.DashboardRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The legacy home as the launcher shows it to a signed-in user whose stored choice is the legacy
 * dashboard, and its menu keys.
 */
public final class LegacyHome {
    private LegacyHome() {
    }

    /** What the splash leaves before the home: the server's interface stored, and no update due. */
    public static void prepare() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "2.0.8";
        DashboardRepository dashboardRepository = KoinJavaComponent.get(DashboardRepository.class);
        Object stored = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> dashboardRepository.syncInterfaces(continuation));
        assertTrue(String.valueOf(stored), stored instanceof SuccessResult);
    }

    /** The launcher, started with the legacy dashboard stored as the choice. */
    public static ActivityController<MainActivity> start() {
        ((MainViewModel) KoinJavaComponent.get(MainViewModel.class)).savePreferences(new Preferences(false, false, false, 2));
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** The legacy dashboard once it shows the server's menu and greets the user. */
    public static DashboardFragment await(MainActivity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            SignedIn.idle();
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
            if (shown instanceof DashboardFragment && menus((DashboardFragment) shown) != null
                    && ((DashboardFragment) shown).getViews().textViewDashboardGreeting.getText().toString().startsWith("Welcome")) {
                return (DashboardFragment) shown;
            }
        }
        throw new AssertionError("the legacy dashboard shows its menu and the user; shown "
                + activity.getSupportFragmentManager().findFragmentById(android.R.id.content)
                + ", started " + shadowOf(activity).peekNextStartedActivity());
    }

    public static ObjectAdapter menus(DashboardFragment dashboard) {
        ObjectAdapter rows = dashboard.dashboardMenuListRowSupportFragment.getAdapter();
        if (rows == null || rows.size() == 0) {
            return null;
        }
        ObjectAdapter menus = ((ListRow) rows.get(0)).getAdapter();
        return menus.size() == 0 ? null : menus;
    }

    /** Clicks the menu key at that place of the row, checking that it is the key expected there. */
    public static void click(DashboardFragment dashboard, int place, String key) {
        DashboardMenu menu = (DashboardMenu) menus(dashboard).get(place);
        assertEquals(key, menu.getKey());
        dashboard.dashboardMenuListRowSupportFragment.getOnItemViewClickedListener().onItemClicked(null, menu, null, null);
    }

    /** The screen that the menu key at that place opens, started as the app starts it. */
    public static <T extends Activity> ActivityController<T> open(MainActivity activity, int place, String key, Class<T> screen) throws InterruptedException {
        click(await(activity), place, key);
        Intent next = SignedIn.awaitStarted(activity);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup();
    }

    /**
     * The screen that a card of the first row opens on the screen of that menu key, not yet set up;
     * each screen on the way is put first in opened, for {@link #destroy}.
     */
    public static <T extends Activity> ActivityController<T> openCard(List<ActivityController<?>> opened, int place, String key,
            Class<? extends Activity> screen, int card, Class<T> detail) throws InterruptedException {
        ActivityController<MainActivity> launcher = start();
        opened.add(0, launcher);
        ActivityController<? extends Activity> list = open(launcher.get(), place, key, screen);
        opened.add(0, list);
        View root = list.get().getWindow().getDecorView();
        for (int i = 0; i < 100 && MovieDetailFragmentTest.rows(root, new ArrayList<>()).isEmpty(); i++) {
            SignedIn.idle();
        }
        MovieDetailFragmentTest.card(MovieDetailFragmentTest.rows(root, new ArrayList<>()).get(0), card).performClick();
        ActivityController<T> opening = Robolectric.buildActivity(detail, SignedIn.awaitStarted(list.get()));
        opened.add(0, opening);
        return opening;
    }

    /** Destroys the screens still alive, newest first. */
    public static void destroy(List<ActivityController<?>> opened) {
        for (ActivityController<?> controller : opened) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
    }

    /** My account as the account key opens it, once it shows what shown looks for. */
    public static MyAccountDialog openMyAccount(DashboardFragment dashboard, Predicate<MyAccountDialog> shown) throws InterruptedException {
        click(dashboard, 5, "account");
        return awaitMyAccount(dashboard, shown);
    }

    /** My account, once the account key has opened it and it shows what shown looks for. */
    public static MyAccountDialog awaitMyAccount(DashboardFragment dashboard, Predicate<MyAccountDialog> shown) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            SignedIn.idle();
            MyAccountDialog dialog = (MyAccountDialog) dashboard.getParentFragmentManager().findFragmentByTag("fragment_my_account_dialog");
            if (dialog != null && dialog.getView() != null && shown.test(dialog)) {
                return dialog;
            }
        }
        throw new AssertionError("my account is shown");
    }
}
