/*
 * Each test starts the guide signed in as customer 1001, with the device's time zone shifted, and
 * waits until the on-air text appears. The guide and the screens it starts are then driven by
 * clicks, remote keys and Robolectric's record of started intents. Each started screen is built by
 * hand from its recorded intent. Waits are bounded loops that idle the main looper, move its clock
 * where timers are involved, and sleep so that player and network threads progress.
 */
package com.zalmedex.viatv.iptv.ui.livetv.advance;

import static com.zalmedex.viatv.iptv.ui.livetv.advance.GuideViews.clickText;
import static com.zalmedex.viatv.iptv.ui.livetv.advance.GuideViews.findPrefix;
import static com.zalmedex.viatv.iptv.ui.livetv.advance.GuideViews.findView;
import static com.zalmedex.viatv.iptv.ui.livetv.advance.GuideViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.response.EPG;
import com.zalmedex.viatv.iptv.data.response.EPGProgram;
import com.zalmedex.viatv.iptv.data.response.LiveTV;
import com.zalmedex.viatv.iptv.data.response.LiveTVCategory;
import com.zalmedex.viatv.iptv.data.response.LiveTVChannelEPGDataResponse;
import com.zalmedex.viatv.iptv.ui.livetv.advance.epg.specific.filter.LiveTVEPGDateFilterActivity;
import com.zalmedex.viatv.iptv.ui.livetv.advance.favorites.AdvanceLiveTVFavoritesActivity;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;

import testsupport.SignedIn;
import testsupport.StubServerRule;

/**
 * The live TV guide (AdvanceLiveTVActivity) signed in as customer 1001 against the stub server:
 * categories, channel rows and the focused channel's guide; the preview player; the full-screen
 * player, live or from a past programme with DVR; the date filter; and the favourites screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvanceLiveTVActivityTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();
    /**
     * The guide's controller, kept so that tearDown can end the activity.
     */
    private ActivityController<AdvanceLiveTVActivity> guide;
    /**
     * The guide started in setUp, which every test works on.
     */
    private AdvanceLiveTVActivity activity;

    @Before
    public void setUp() throws InterruptedException {
        // The guide counts its days in Asia/Kathmandu and compares programme times in the device's
        // zone: that zone is chosen so that the device's clock reads 03:15 of the guide's day (the
        // middle of a programme), with past programmes in the guide at any hour of the run.
        ZonedDateTime guideNow = ZonedDateTime.now(java.time.ZoneId.of("Asia/Kathmandu"));
        // Gives the seconds from the guide's local time to 03:15 of its day. At 09:45 there it is
        // -23,400 (minus 6 h 30 min); at 01:00 it is 8,100.
        long ahead = Duration.between(guideNow.toLocalDateTime(), guideNow.toLocalDate().atTime(3, 15)).toMinutes() * 60;
        // The default zone gets the guide's offset plus that gap. With Kathmandu at +05:45 and the
        // guide at 09:45, the offset is -00:45 and the device reads 03:15.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds((int) (guideNow.getOffset().getTotalSeconds() + ahead))));
        SignedIn.as1001(stub.server);
        guide = Robolectric.buildActivity(AdvanceLiveTVActivity.class);
        // start also waits for the on-air text, so each test begins with a loaded guide.
        activity = start(guide);
    }

    @After
    public void tearDown() {
        // With a preview player of an earlier test left alive, the next test's release of its own
        // preview never returns under Robolectric's paused clock, and a guide left alive stays an
        // EventBus subscriber: each test ends its guide, which releases its preview.
        guide.pause().stop().destroy();
    }

    /**
     * Sets up the activity, then waits up to 100 idles for a view whose text begins with "Playing
     * Now: ", the sign that the focused channel's guide is shown.
     */
    private AdvanceLiveTVActivity start(ActivityController<AdvanceLiveTVActivity> controller) throws InterruptedException {
        AdvanceLiveTVActivity started = controller.setup().get();
        for (int i = 0; i < 100 && findPrefix(started.getWindow().getDecorView(), "Playing Now: ") == null; i++) {
            SignedIn.idle();
        }
        return started;
    }

    @Test
    public void theGuideShowsCategoriesChannelsAndTheProgrammeOnAir() {
        View root = activity.getWindow().getDecorView();
        List<String> texts = texts(root, new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("News"));
        assertEquals("Sports", ((LiveTVCategory) activity.categoryMenuFragment.categories.get(1)).getCategoryName());
        assertTrue(texts.toString(), texts.contains("City News"));
        assertTrue(texts.toString(), texts.contains("World Report"));

        // Minutes since midnight on the shifted device clock: about 195 at 03:15, plus the run's
        // time so far.
        int minute = LocalTime.now().toSecondOfDay() / 60;
        // The stub's programmes are expected in 90-minute cycles, the first 60 minutes on one and
        // the rest on the other. At 03:15, 195 % 90 = 15, so Morning Headlines is on.
        String onAir = minute % 90 < 60 ? "Morning Headlines" : "City Talk";
        TextView description = root.findViewById(R.id.text_view_advance_live_tv_content_description);
        assertEquals("Playing Now: " + onAir, description.getText().toString());
        // The title shows City News, the channel focused when the guide opens.
        assertEquals("City News", ((TextView) root.findViewById(R.id.text_view_advance_live_tv_content_title)).getText().toString());
    }

    @Test
    public void theFocusedChannelPlaysInThePreview() throws InterruptedException {
        // Once the stream ends (or fails), the player listener hides the preview and releases the
        // player, possibly already during setUp's waiting. So the focused channel is played again
        // and the player is looked at as soon as it is made.
        activity.startPlayback();
        // Waits up to 50 idles for the player to be made and reads it at once, before the listener
        // can release it.
        for (int i = 0; i < 50 && activity.player == null; i++) {
            SignedIn.idle();
        }
        ExoPlayer player = activity.player;
        assertNotNull("the preview player is made", player);
        // Channel 101, the focused channel, is served as an HLS playlist from the stub server.
        assertEquals(stub.server.baseUrl() + "media/live/101/playlist.m3u8",
                player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void clickingAChannelOpensThePlayerOnItsStream() throws InterruptedException {
        clickText(activity.getWindow().getDecorView(), "World Report");
        // The click starts the player screen by intent; Robolectric records it and the test reads
        // it back.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AdvanceLiveTVExoPlayerActivity.class.getName(), next.getComponent().getClassName());
        // World Report is channel 102, and the intent carries the channel under the "liveTV" key.
        assertEquals(102, ((LiveTV) next.getParcelableExtra("liveTV")).getId());

        // The player screen is built from the recorded intent, as the system would start it.
        AdvanceLiveTVExoPlayerActivity player = Robolectric.buildActivity(AdvanceLiveTVExoPlayerActivity.class, next).setup().get();
        for (int i = 0; i < 50 && player.player == null; i++) {
            SignedIn.idle();
        }
        assertNotNull("the player is made", player.player);
        assertEquals(stub.server.baseUrl() + "media/live/102/playlist.m3u8",
                player.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void aDayChosenOnTheFilterStaysAfterItClosesUntilTodayIsChosen() throws InterruptedException {
        // Today as the guide counts it, in Kathmandu, not in the shifted device zone.
        LocalDate today = LocalDate.now(ZoneId.of("Asia/Kathmandu"));
        chooseDay(KeyEvent.KEYCODE_DPAD_DOWN, "Tomorrow");
        // The expected text is the guide's date, a space and its first programme, as
        // dayAndFirstProgramme builds it.
        awaitGuide(today.plusDays(1) + " Morning Headlines");
        // Past the guide's refresh and today's 10-second progress ticks, the grid still lists
        // tomorrow's programmes, all to come.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
        // Still tomorrow's date after that time: no refresh reset the chosen day.
        assertEquals(today.plusDays(1) + " Morning Headlines", dayAndFirstProgramme());
        assertEquals("Tomorrow", ((TextView) activity.findViewById(R.id.text_view_advance_live_tv_date_filter)).getText().toString());
        List<String> programmes = texts(activity.findViewById(R.id.fragment_advance_live_tv_program_list), new ArrayList<>());
        // A programme still to come offers Set Reminder. None is on air or past, so neither
        // Playing Now nor Play DVR shows.
        assertTrue(programmes.toString(), programmes.contains("Set Reminder") && !programmes.contains("Playing Now") && !programmes.contains("Play DVR"));

        // The next channel down the rows shows its own programmes of tomorrow.
        SignedIn.press(activity.getWindow(), KeyEvent.KEYCODE_DPAD_DOWN);
        // The chosen day holds for the next channel too, with World Report first there.
        awaitGuide(today.plusDays(1) + " World Report");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
        assertEquals(today.plusDays(1) + " World Report", dayAndFirstProgramme());

        // Today sits one row above Tomorrow in the filter list.
        chooseDay(KeyEvent.KEYCODE_DPAD_UP, "Today");
        // Back on today, the guide shows today's date for the focused channel.
        awaitGuide(today + " World Report");
        assertEquals("Today", ((TextView) activity.findViewById(R.id.text_view_advance_live_tv_date_filter)).getText().toString());
    }

    /**
     * Opens the date filter from the channel rows by the remote while the focused channel plays in
     * the preview, moves to the day by the key and presses OK on it; the guide is paused under the
     * translucent filter screen and resumed when it closes, as the system does.
     */
    private void chooseDay(int key, String day) throws InterruptedException {
        // The container that the remote's left key reaches from the channel rows.
        View dateFilter = activity.findViewById(R.id.container_advance_live_tv_date_filter);
        View preview = activity.findViewById(R.id.player_view_advance_live_tv_content);
        // The preview's player gets ready only as Robolectric's paused clock moves on: on a clock
        // that stood still it stayed buffering, the preview hidden.
        for (int i = 0; i < 100 && !preview.isShown(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            SignedIn.idle();
        }
        // After at most 100 rounds of 100 ms clock plus an idle, the preview must be shown before
        // any key is pressed.
        assertTrue("the focused channel plays in the preview", preview.isShown());
        assertFalse("no controller shows over the preview", ((StyledPlayerView) preview).isControllerFullyVisible());
        SignedIn.press(activity.getWindow(), KeyEvent.KEYCODE_DPAD_LEFT);
        assertTrue("the date filter takes the focus", dateFilter.hasFocus());
        SignedIn.press(activity.getWindow(), KeyEvent.KEYCODE_DPAD_CENTER);
        // Reads the filter screen's intent once the press has started it.
        Intent next = SignedIn.awaitStarted(activity);
        assertEquals(LiveTVEPGDateFilterActivity.class.getName(), next.getComponent().getClassName());
        // Paused first, as the system pauses the guide before the filter screen comes up over it.
        guide.pause();

        ActivityController<LiveTVEPGDateFilterActivity> filter = Robolectric.buildActivity(LiveTVEPGDateFilterActivity.class, next).setup();
        SignedIn.idle();
        SignedIn.press(filter.get().getWindow(), key);
        // Looks from the focused view for the day's text, so the key must have moved the focus
        // onto that day.
        assertNotNull(day + " is focused", findView(filter.get().getWindow().getDecorView().findFocus(), day));
        SignedIn.press(filter.get().getWindow(), KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue("the filter closes", filter.get().isFinishing());
        // The order is: pause the filter, resume the guide, then stop and destroy the filter. This
        // follows the system's order when a translucent screen closes, and the guide resumes
        // holding the chosen day.
        filter.pause();
        guide.resume();
        filter.stop().destroy();
    }

    /** Waits through the channel list's delayed refreshes (300 ms each) for the guide's date and first programme. */
    private void awaitGuide(String expected) throws InterruptedException {
        // Up to 100 rounds of 300 ms clock each, 30 s of looper time for the refreshes to land.
        for (int i = 0; i < 100 && !expected.equals(dayAndFirstProgramme()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            SignedIn.idle();
        }
        assertEquals(expected, dayAndFirstProgramme());
    }

    @Test
    public void aChannelChosenAsFavouriteShowsInTheFavoritesCategory() throws InterruptedException {
        // Opens the favourites screen for the second category, which the first test shows to be
        // Sports.
        Intent intent = new Intent(activity, AdvanceLiveTVFavoritesActivity.class).putExtra("category", activity.categoryList.get(1));
        AdvanceLiveTVFavoritesActivity favorites = Robolectric.buildActivity(AdvanceLiveTVFavoritesActivity.class, intent).setup().get();
        // Fixed 30 idles let the favourites screen load its channels, since there is no state to
        // wait on.
        for (int i = 0; i < 30; i++) {
            SignedIn.idle();
        }
        // Clicking the channel marks it as a favourite.
        clickText(favorites.getWindow().getDecorView(), "Sports Live");
        for (int i = 0; i < 30; i++) {
            SignedIn.idle();
        }

        // A second guide is started so the favourites are read anew. It is ended here, because
        // tearDown ends only the first guide.
        ActivityController<AdvanceLiveTVActivity> second = Robolectric.buildActivity(AdvanceLiveTVActivity.class);
        AdvanceLiveTVActivity again = start(second);
        // Favorites must come first in the category list, ahead of the server's categories.
        assertEquals("Favorites", again.categoryList.get(0).getCategoryName());
        assertEquals("Sports Live", again.categoryList.get(0).getLiveTV().get(0).getName());
        assertTrue(texts(again.getWindow().getDecorView(), new ArrayList<>()).contains("Favorites"));
        second.pause().stop().destroy();
    }

    /** The date of the guide that the screen holds and its first programme. */
    private String dayAndFirstProgramme() {
        Object response = activity.getLiveTVViewModel().programsState.getValue();
        // Null until the guide has loaded a channel's programmes, which keeps awaitGuide waiting.
        if (response == null) {
            return null;
        }
        // Only the first day of the response and its first programme are looked at.
        EPG epg = (EPG) ((LiveTVChannelEPGDataResponse) response).getResponse().get(0);
        return epg.getDate() + " " + epg.getEpgProgram().get(0).getProgramName();
    }

    @Test
    public void aPastProgrammeWithDvrOpensThePlayerAtItsStart() throws Exception {
        // Waits up to 100 idles for the programme list to fill.
        for (int i = 0; i < 100 && activity.epgFragment.epgProgramList.isEmpty(); i++) {
            SignedIn.idle();
        }
        // The guide scrolls to the programme on air; its first programme (from 00:00) is past.
        activity.epgFragment.scrollToPosition(0);
        // Scrolling brings the first rows back; their Play DVR button may show only after a few
        // idles.
        for (int i = 0; i < 100 && findView(activity.getWindow().getDecorView(), "Play DVR") == null; i++) {
            SignedIn.idle();
        }
        // The first Play DVR found is clicked, and it belongs to a past programme.
        clickText(activity.getWindow().getDecorView(), "Play DVR");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AdvanceLiveTVExoPlayerActivity.class.getName(), next.getComponent().getClassName());
        // DVR plays the focused channel, 101.
        assertEquals(101, ((LiveTV) next.getParcelableExtra("liveTV")).getId());

        // Falls back to 0 if the extra is missing, and no past start equals 0.
        long startTime = next.getLongExtra("startTime", 0L);
        List<Long> pastStarts = new ArrayList<>();
        for (Object program : activity.epgFragment.epgProgramList) {
            // Start times are parsed in the device's default zone, the shifted one.
            long start = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(((EPGProgram) program).getStartTime()).getTime();
            // Past is judged against the system clock, an instant that does not depend on the
            // zone.
            if (start < System.currentTimeMillis()) {
                pastStarts.add(start);
            }
        }
        // The player must open at the start of one of the past programmes.
        assertTrue(startTime + " in " + pastStarts, pastStarts.contains(startTime));
    }
}
