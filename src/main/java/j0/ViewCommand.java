/*
 * Single-method callback whose boolean reports whether the view was handled.
 */
package j0;

import android.view.View;

/**
 * A command run on a view (a bottom sheet's state change); true when it was handled.
 */
public interface ViewCommand {
    boolean collapseSheet(View view);
}
