/*
 * Static forwarders to androidx.viewbinding's ViewBindings, Room's CursorUtil and GridFocusOut;
 * they keep no state. Every method is a single call. The five view lookups share one target. The
 * sixteen grid methods form two groups of eight that differ only in which GridFocusOut call they
 * make, so the group a method belongs to tells more than its name.
 */
package util;

import android.database.Cursor;
import android.view.View;

import androidx.leanback.widget.BaseGridView;
import androidx.leanback.widget.GridFocusOut;
import androidx.viewbinding.ViewBindings;

/**
 * The lookups of the generated view bindings and the Room DAOs, and the focus-out settings of the
 * leanback grids.
 */
public final class CursorUtil {
    private CursorUtil() {
    }

    // View bindings: a view inside the binding's root (androidx.viewbinding.ViewBindings).

    public static <T extends View> T findChildViewById(View rootView, int id) {
        // Searches only the children of rootView, not rootView itself, and returns null when no
        // descendant has the id. T is an unchecked cast, so a view of another type fails with
        // ClassCastException where the caller stores it.
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        // The same lookup under another name, as are findViewById, findView and s below.
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T s(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    // Room DAOs.

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        // Room's lookup also accepts the column name wrapped in backticks and throws
        // IllegalArgumentException when neither form is found, so a missing column fails at read
        // time instead of returning -1.
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    // Leanback grids: the first call of each pair sets whether focus may leave through the front
    // and end edges, the second through the start and end sides.

    public static void setFocusOut(BaseGridView gridView, boolean throughFront, boolean throughEnd) {
        // Forwards both flags unchanged; the seven methods after it make this same call.
        GridFocusOut.setFocusOutAllowed(gridView, throughFront, throughEnd);
    }

    public static void applyEdgeFlags(BaseGridView gridView, boolean throughFront, boolean throughEnd) {
        GridFocusOut.setFocusOutAllowed(gridView, throughFront, throughEnd);
    }

    public static void applyGridConfig(BaseGridView gridView, boolean throughFront, boolean throughEnd) {
        GridFocusOut.setFocusOutAllowed(gridView, throughFront, throughEnd);
    }

    public static void applyGridStyle(BaseGridView gridView, boolean throughFront, boolean throughEnd) {
        GridFocusOut.setFocusOutAllowed(gridView, throughFront, throughEnd);
    }

    public static void configureGrid(BaseGridView gridView, boolean throughFront, boolean throughEnd) {
        GridFocusOut.setFocusOutAllowed(gridView, throughFront, throughEnd);
    }

    public static void setupVerticalGrid(BaseGridView gridView, boolean throughFront, boolean throughEnd) {
        GridFocusOut.setFocusOutAllowed(gridView, throughFront, throughEnd);
    }

    public static void setScrollEnabled(BaseGridView gridView, boolean throughFront, boolean throughEnd) {
        // Changes no scrolling: this is the front and end focus-out call.
        GridFocusOut.setFocusOutAllowed(gridView, throughFront, throughEnd);
    }

    public static void setWindowAlignment(BaseGridView gridView, boolean throughFront, boolean throughEnd) {
        GridFocusOut.setFocusOutAllowed(gridView, throughFront, throughEnd);
    }

    public static void setFocusOutSide(BaseGridView gridView, boolean throughStart, boolean throughEnd) {
        // The side focus-out call; the seven methods after it make this same call.
        GridFocusOut.setFocusOutSideAllowed(gridView, throughStart, throughEnd);
    }

    public static void applySideFlags(BaseGridView gridView, boolean throughStart, boolean throughEnd) {
        GridFocusOut.setFocusOutSideAllowed(gridView, throughStart, throughEnd);
    }

    public static void applyScrollConfig(BaseGridView gridView, boolean throughStart, boolean throughEnd) {
        GridFocusOut.setFocusOutSideAllowed(gridView, throughStart, throughEnd);
    }

    public static void applyGridBehavior(BaseGridView gridView, boolean throughStart, boolean throughEnd) {
        GridFocusOut.setFocusOutSideAllowed(gridView, throughStart, throughEnd);
    }

    public static void configureGridEdges(BaseGridView gridView, boolean throughStart, boolean throughEnd) {
        GridFocusOut.setFocusOutSideAllowed(gridView, throughStart, throughEnd);
    }

    public static void setupVerticalGridFocus(BaseGridView gridView, boolean throughStart, boolean throughEnd) {
        GridFocusOut.setFocusOutSideAllowed(gridView, throughStart, throughEnd);
    }

    public static void setFocusEnabled(BaseGridView gridView, boolean throughStart, boolean throughEnd) {
        GridFocusOut.setFocusOutSideAllowed(gridView, throughStart, throughEnd);
    }

    public static void setItemAlignment(BaseGridView gridView, boolean throughStart, boolean throughEnd) {
        // Likewise aligns nothing; it only forwards the side focus-out flags.
        GridFocusOut.setFocusOutSideAllowed(gridView, throughStart, throughEnd);
    }
}
