/*
 * Task that restores a CategoryBrowseFragment's selection to its selectedIndex and then moves
 * focus to the fragment's root view.
 */
package app.ui.preferences;

import android.view.View;

import app.livetv.advance2.CategoryBrowseFragment;

import util.Checks;

public final class FocusRequestRunnable implements Runnable {
    public final int first;
    public final CategoryBrowseFragment second;

    public FocusRequestRunnable(CategoryBrowseFragment categoryBrowseFragment, int i) {
        this.first = i;
        this.second = categoryBrowseFragment;
    }

    @Override
    public final void run() {
        CategoryBrowseFragment fragment = this.second;
        // Both variants do the same work, so the value of first does not change the result.
        switch (this.first) {
            case 0: {
                int i = CategoryBrowseFragment.DEFAULT_POSITION;
                Checks.checkNotNullParameter(fragment, "this$0");
                // Reads selectedIndex when the task runs, not when it was built, so later changes
                // to the index are honoured.
                fragment.setSelectedPosition(fragment.selectedIndex);
                View view = fragment.getView();
                // getView returns null before the view is created or after it is destroyed, and
                // this check then throws. The task must therefore run while the fragment's view
                // exists.
                Checks.checkNotNull(view);
                view.requestFocus();
                return;
            }
            default: {
                int i = CategoryBrowseFragment.DEFAULT_POSITION;
                Checks.checkNotNullParameter(fragment, "this$0");
                fragment.setSelectedPosition(fragment.selectedIndex);
                View view = fragment.getView();
                Checks.checkNotNull(view);
                view.requestFocus();
                return;
            }
        }
    }
}
