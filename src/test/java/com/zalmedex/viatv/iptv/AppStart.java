/*
 * Walks the app from its leanback launcher intent. Each round lets background work settle and
 * prints the current activity's visible view tree. It then builds the next activity that the
 * current one started, in the same way. It stops after MAX_SCREENS screens, when no activity was
 * started, or when the started intent names no component. Output goes to standard output, one line
 * per view, indented by depth.
 */
package com.zalmedex.viatv.iptv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalmedex.viatv.iptv.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testsupport.StubServerRule;

/**
 * The app's start command (bash build/test.sh -Dtest=AppStart): starts the stub server, points
 * BASE_URL at it, launches the launcher activity under Robolectric and prints what each screen
 * shows (visible texts and view ids) as the app moves on to the screens it starts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /** How many started screens are followed. */
    private static final int MAX_SCREENS = 8;
    @Rule
    public final StubServerRule stub = new StubServerRule();

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER);
        // setup() takes MainActivity through create, start and resume, so its start-up work begins
        // right away.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        Activity activity = controller.get();
        // launch returns null for an intent outside the app, and that ends the loop.
        for (int screen = 1; screen <= MAX_SCREENS && activity != null; screen++) {
            settle();
            print(screen, activity);
            // Takes one started intent off Robolectric's queue; any other started intents are not
            // followed.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                System.out.println("(no further screen started)");
                break;
            }
            activity = launch(next);
        }
    }

    /** Runs the main looper until the background steps (network, database) have posted their results. */
    static void settle() throws InterruptedException {
        // Thirty rounds of idling the looper and sleeping 100 ms give other threads about three
        // seconds of real time to post their results.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // Runs anything posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Activity launch(Intent intent) throws ClassNotFoundException {
        ComponentName component = intent.getComponent();
        // An intent without a component, an implicit one, cannot be built here.
        if (component == null) {
            System.out.println("started outside the app: " + intent);
            return null;
        }
        // Class.forName throws if the class is missing, and asSubclass throws if the class is not
        // an Activity.
        Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void print(int screen, Activity activity) {
        // The "(finishing)" mark shows a screen that has already called finish and is handing over
        // to the next.
        System.out.println("=== screen " + screen + ": " + activity.getClass().getSimpleName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        print(activity.getWindow().getDecorView(), "  ");
    }

    /** The visible views that have an id or show a text, indented by depth. */
    static void print(View view, String indent) {
        // Invisible and gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = idName(view);
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : null;
        // Children move one step further in only when this view was printed. For example, an
        // unnamed FrameLayout holding a TextView "Hi" prints the TextView at the FrameLayout's own
        // indent.
        String next = indent;
        if (id != null || (text != null && !text.isEmpty())) {
            System.out.println(indent + view.getClass().getSimpleName()
                    + (id != null ? " #" + id : "")
                    + (text != null && !text.isEmpty() ? " \"" + text.replace('\n', ' ') + "\"" : ""));
            next = indent + "  ";
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), next);
            }
        }
    }

    static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return null;
        }
        // Ids made at run time, with View.generateViewId for example, have no resource entry; the
        // lookup then throws, and the view prints without an id.
        try {
            Resources resources = view.getResources();
            return resources.getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
