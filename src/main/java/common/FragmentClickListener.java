/*
 * Closes the given dialog fragment, then every activity of its task's affinity, when the bound
 * view is clicked.
 */
package common;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * The Exit button of the full-screen error dialogs (8: the ended-session dialog, 9: the version
 * mismatch dialog): the dialog closes and the app's screens with it.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final DialogFragment fragment;

    public FragmentClickListener(int kind, DialogFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            default:
                // Every kind reaches this branch. finishAffinity then closes this activity and the
                // ones below it in the task that share its affinity.
                fragment.dismiss();
                fragment.requireActivity().finishAffinity();
                return;
        }
    }
}
