/*
 * Sits in leanback's own package only so it can read BaseGridView's package-private mLayoutManager
 * field. Both static helpers forward their two flags to that layout manager unchanged, keep no
 * state, and act on whichever layout manager the grid holds at call time.
 */
package androidx.leanback.widget;

/**
 * Reaches the focus-out settings of a leanback grid, which leanback keeps on its package-private
 * GridLayoutManager.
 */
public final class GridFocusOut {
    private GridFocusOut() {
    }

    /** Whether focus may leave the grid through its front and its end edge. */
    public static void setFocusOutAllowed(BaseGridView gridView, boolean throughFront, boolean throughEnd) {
        gridView.mLayoutManager.setFocusOutAllowed(throughFront, throughEnd);
    }

    /** Whether focus may leave the grid through its start and its end side. */
    public static void setFocusOutSideAllowed(BaseGridView gridView, boolean throughStart, boolean throughEnd) {
        gridView.mLayoutManager.setFocusOutSideAllowed(throughStart, throughEnd);
    }
}
