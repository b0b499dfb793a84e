/*
 * Checks the legacy home of hotel customer 2001. The first test polls until the carousel shows Spa
 * Week, advances the clock 5 s, and waits for the dashboard's ExoPlayer to have a media item whose
 * URI the server handed out. The second test steps time to the video highlight and the player's
 * ready state, then past the controller's timeout. It then walks focus with D-pad keys across the
 * header and menu, opens and closes My account, and opens the hotel menu, whose view model result
 * it reads. Main-looper time moves only when idled, so every delay is advanced by hand.
 */
package dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.leanback.widget.HorizontalGridView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.response.DashboardMenu;
import com.zalmedex.viatv.iptv.data.response.HotelMenuDataResponse;
import com.zalmedex.viatv.iptv.ui.hotel.menu.MenuActivity;
import com.zalmedex.viatv.iptv.ui.main.MainActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.ui.account.MyAccountDialog;
import app.viewmodel.ChannelViewModel;
import testsupport.LegacyHome;
import testsupport.SignedIn;
import testsupport.StubServerRule;

/**
 * The legacy home of hotel customer 2001 shows the server's highlights in its carousel, the image
 * highlight (Spa Week) first and, 5 seconds on, the video one (Harbour Tour), whose stream the
 * dashboard asks the server for (api/getUrl, as it is not bypassed) and plays in place; behind
 * them the background pages turn every 10 seconds, and the remote keeps to the menu all along.
 */
@RunWith(RobolectricTestRunner.class)
public class HotelHighlightsTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();
    private ActivityController<MainActivity> launcher;

    @Before
    public void setUp() throws Exception {
        SignedIn.asHotel2001(stub.server);
        LegacyHome.prepare();
    }

    @After
    public void tearDown() {
        if (launcher != null) {
            launcher.pause().stop().destroy();
        }
    }

    @Test
    public void carouselShowsTheHighlightsInTurnAndPlaysTheVideoOnesStream() throws InterruptedException {
        launcher = LegacyHome.start();
        DashboardFragment dashboard = LegacyHome.await(launcher.get());
        TextView title = dashboard.getViews().includeAdvanceHighlightContent.textViewAdvanceHighlightContentTitle;
        // Waits up to 100 idles for the carousel's first highlight title.
        for (int i = 0; i < 100 && !"Spa Week".contentEquals(title.getText()); i++) {
            SignedIn.idle();
        }
        assertEquals("Spa Week", title.getText().toString());

        // Five seconds of looper time move the carousel on. The loop then waits until the player
        // exists and has a media item, which needs the getUrl reply.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        for (int i = 0; i < 100 && (dashboard.getPlayer() == null || dashboard.getPlayer().getCurrentMediaItem() == null); i++) {
            SignedIn.idle();
        }

        assertEquals("Harbour Tour", title.getText().toString());
        ExoPlayer player = dashboard.getPlayer();
        assertNotNull("the focused highlight is played", player);
        // The expected URI is built from the server's base URL, so the dashboard must play the
        // returned address unchanged.
        assertEquals("the stream the server hands out for it", stub.server.baseUrl() + "media/highlights/602/playlist.m3u8?signed=1",
                player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(player.getPlayWhenReady());
    }

    @Test
    public void afterTheCarouselTurnsTheRemoteReachesTheMenuAndTheCarouselGoesOn() throws InterruptedException {
        launcher = LegacyHome.start();
        DashboardFragment dashboard = LegacyHome.await(launcher.get());
        Window window = launcher.get().getWindow();
        ViewPager2 pages = dashboard.getViews().viewPagerDashboard;
        TextView title = dashboard.getViews().includeAdvanceHighlightContent.textViewAdvanceHighlightContentTitle;
        // Up to 20 one-second steps until Harbour Tour shows, so the number of seconds taken does
        // not need to be exact.
        for (int i = 0; i < 20 && !"Harbour Tour".contentEquals(title.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // Alternates 100 ms of clock with idling until the player reports STATE_READY, for up to
        // 100 passes.
        for (int i = 0; i < 100 && (dashboard.getPlayer() == null || dashboard.getPlayer().getPlaybackState() != Player.STATE_READY); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            SignedIn.idle();
        }
        assertEquals("Harbour Tour", title.getText().toString());
        // Past the 5 seconds after which a player's controller hides (and the focus it held goes).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        SignedIn.idle();
        // By this point the background pager is expected at page 2.
        assertEquals("the background has turned", 2, pages.getCurrentItem());

        // The Home card holds the focus once the controller has hidden.
        assertEquals("home", focusedKey(window, dashboard));
        // Behind the menu lie the background pages; on its left, the header's keys.
        SignedIn.press(window, KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals("left of the menu are the header's keys", R.id.image_view_dashboard_search, window.getCurrentFocus().getId());
        // Six right presses from the search key cross the remaining header keys and the menu cards
        // to the account card; this count depends on the layout order.
        SignedIn.press(window, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT,
                KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals("account", focusedKey(window, dashboard));
        SignedIn.press(window, KeyEvent.KEYCODE_DPAD_CENTER);
        // Waits until the dialog shows 2001, so a dialog still filling in is not taken.
        MyAccountDialog account = LegacyHome.awaitMyAccount(dashboard.getParentFragmentManager(),
                dialog -> dialog.getViews().textViewMyAccountDialogCuid.getText().toString().contains("2001"));
        // Back goes to the dialog's window. The next 10 s must turn the background once more, to
        // page 1, showing the timer survived the dialog.
        SignedIn.press(account.getDialog().getWindow(), KeyEvent.KEYCODE_BACK);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        SignedIn.idle();
        assertEquals("the background goes on turning", 1, pages.getCurrentItem());

        // One right press from the account card reaches the hotel menu card.
        SignedIn.press(window, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals("hotel_menu", focusedKey(window, dashboard));
        SignedIn.press(window, KeyEvent.KEYCODE_DPAD_CENTER);
        Intent next = SignedIn.awaitStarted(launcher.get());
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
        // The launcher is paused and stopped, as it would be behind a started screen, before the
        // menu activity is built; tearDown destroys it later.
        launcher.pause().stop();
        ActivityController<MenuActivity> menu = Robolectric.buildActivity(MenuActivity.class, next).setup();
        // Waits for the view model's channelResult and casts it to the hotel menu response whose
        // image is checked.
        HotelMenuDataResponse shown = (HotelMenuDataResponse) SignedIn.await(((ChannelViewModel) menu.get().viewModel.getValue()).channelResult);
        assertTrue(shown.getResponse().getImage().endsWith("hotel_menu.png"));
        menu.pause().stop().destroy();
    }

    /** The key of the focused menu card, or what has the focus if no card has it. */
    private static String focusedKey(Window window, DashboardFragment dashboard) {
        View focused = window.getCurrentFocus();
        if (focused == null || !(focused.getParent() instanceof HorizontalGridView)) {
            return String.valueOf(focused);
        }
        int place = ((HorizontalGridView) focused.getParent()).getChildAdapterPosition(focused);
        return ((DashboardMenu) LegacyHome.menus(dashboard).get(place)).getKey();
    }
}
