/*
 * Depth-first searches over a view tree that return the first match in child order. findView
 * matches an exact text whether or not it is shown, findPrefix matches the start of a shown text,
 * and texts gathers the shown texts for failure messages. clickText builds on findView and climbs
 * to the nearest clickable ancestor before clicking.
 */
package com.zalmedex.viatv.iptv.ui.livetv.advance;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import testsupport.SignedIn;

/** Looks through the live TV screens' views by their texts, as a user reads and clicks them. */
final class GuideViews {
    /**
     * Holds static helpers only and is never instantiated.
     */
    private GuideViews() {
    }

    /** Clicks the clickable view that holds the text. */
    static void clickText(View root, String text) throws InterruptedException {
        View view = findView(root, text);
        assertNotNull(text + " is shown in " + texts(root, new ArrayList<>()), view);
        // The matched text view usually has no listener of its own, so the walk climbs parents
        // until the row or card that handles the click.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        // One idle round after the click lets what it posted run.
        view.performClick();
        SignedIn.idle();
    }

    /**
     * Only a shown TextView counts, so texts left in hidden views of the guide do not satisfy the
     * wait.
     */
    static View findPrefix(View view, String prefix) {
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

    static View findView(View view, String text) {
        // contentEquals compares the characters of any CharSequence, so styled texts still match a
        // plain string.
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

    /** The texts that are shown. */
    static List<String> texts(View view, List<String> into) {
        // Gathers shown texts only, in depth-first order, into the list passed in, and returns
        // that same list.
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
