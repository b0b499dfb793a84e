/*
 * Holds no state: TAG is the same string as VersionCheckFragment.TAG, so code using either name
 * refers to one dialog tag.
 */
package version;

import sd.VersionCheckFragment;

/** The update dialog's tag, as the profile screen reads it before showing the dialog. */
public final class VersionCheckDialog {
    public static final String TAG = VersionCheckFragment.TAG;

    private VersionCheckDialog() {
    }
}
