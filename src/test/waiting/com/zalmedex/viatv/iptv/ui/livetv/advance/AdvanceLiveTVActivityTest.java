package com.zalmedex.viatv.iptv.ui.livetv.advance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlayer;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;

import stubserver.StubServer;

/**
 * The live TV guide (AdvanceLiveTVActivity) signed in as customer 1001 against the stub server:
 * categories, channel rows and the focused channel's guide; the preview player; the full-screen
 * player, live or from a past programme with DVR; the date filter; and the favourites screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvanceLiveTVActivityTest {
    private StubServer server;
    private AdvanceLiveTVActivity activity;

    @Before
    public void setUp() throws InterruptedException {
        // The guide counts its days in Asia/Kathmandu and compares programme times in the device's zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kathmandu"));
        server = StubServer.start();
        System.setProperty("BASE_URL", server.baseUrl());
        LiveTVSignedIn.as1001(server);
        activity = start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private AdvanceLiveTVActivity start() throws InterruptedException {
        AdvanceLiveTVActivity started = Robolectric.buildActivity(AdvanceLiveTVActivity.class).setup().get();
        for (int i = 0; i < 100 && findPrefix(started.getWindow().getDecorView(), "Playing Now: ") == null; i++) {
            LiveTVSignedIn.idle();
        }
        return started;
    }

    @Test
    public void aPastProgrammeWithDvrOpensThePlayerAtItsStart() throws Exception {
        clickText(activity.getWindow().getDecorView(), "Play DVR");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AdvanceLiveTVExoPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(101, ((LiveTV) next.getParcelableExtra("liveTV")).getId());

        long startTime = next.getLongExtra("startTime", 0L);
        List<Long> pastStarts = new ArrayList<>();
        for (Object program : activity.epgFragment.epgProgramList) {
            long start = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(((EPGProgram) program).getStartTime()).getTime();
            if (start < System.currentTimeMillis()) {
                pastStarts.add(start);
            }
        }
        assertTrue(startTime + " in " + pastStarts, pastStarts.contains(startTime));
    }

    private static void clickText(View root, String text) throws InterruptedException {
        View view = findView(root, text);
        assertNotNull(text + " is shown", view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        LiveTVSignedIn.idle();
    }

    private static View findPrefix(View view, String prefix) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().startsWith(prefix)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findPrefix(((ViewGroup) view).getChildAt(i), prefix);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View findView(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView && view.isShown()) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }
}
