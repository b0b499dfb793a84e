/*
 * Global focus listener that keeps a CyneRenGridView's focus bookkeeping current. On each change
 * it forwards the newly focused view to the grid, unless that view is the grid's ignoredFocusView,
 * and then clears that marker so it suppresses only one change. If the new view sits anywhere
 * below the grid, it is recorded as lastFocusedChild and pendingFocusView is cleared; focus
 * leaving the grid or going to null leaves both fields untouched.
 */
package app.cyneren.filter;

import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import com.zalmedex.viatv.cyneren.CyneRenGridView;
import com.zalmedex.viatv.cyneren.item.CyneRenItemView;

import util.Checks;

public final class CyneRenFocusListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final CyneRenGridView grid;

    public CyneRenFocusListener(CyneRenGridView cyneRenGridView) {
        this.grid = cyneRenGridView;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalFocusChangeListener
    public final void onGlobalFocusChanged(View view, View newFocus) {
        boolean insideGrid = false;
        String str = CyneRenGridView.TAG;
        CyneRenGridView cyneRenGridView = this.grid;
        Checks.checkParameter(cyneRenGridView, "this$0");
        if (newFocus != cyneRenGridView.ignoredFocusView) {
            cyneRenGridView.handleFocusChanged(newFocus);
        }
        // Cleared whether or not the view matched, so a stale marker cannot swallow a later focus
        // change.
        cyneRenGridView.ignoredFocusView = null;
        if (newFocus != null) {
            // Walk up the parents to find out whether the focused view lives inside this grid
            ViewParent parent = newFocus.getParent();
            // Example: for an item inside a row inside the grid, the second step up reaches the
            // grid; a view outside the grid climbs to the root, where getParent returns null.
            while (true) {
                if (parent == null) {
                    break;
                } else if (parent == cyneRenGridView) {
                    insideGrid = true;
                    break;
                } else {
                    parent = parent.getParent();
                }
            }
            if (insideGrid) {
                cyneRenGridView.lastFocusedChild = newFocus;
                if (newFocus instanceof CyneRenItemView) {
                    View pendingFocusView = cyneRenGridView.pendingFocusView;
                    if (pendingFocusView != null) {
                        Checks.isSame(pendingFocusView, newFocus);
                    }
                    // pendingFocusView is cleared on both branches, so any focus landing inside
                    // the grid ends the pending request.
                    cyneRenGridView.pendingFocusView = null;
                    return;
                }
                cyneRenGridView.pendingFocusView = null;
                return;
            }
        }
    }
}
