/*
 * One listener class serves the three buttons of a PackageErrorDialogFragment, and the action id
 * given at construction picks the branch. Every branch dismisses the fragment's dialog. The flag
 * set first decides whether the fragment's onDismiss also reports onDestroy2 to the static
 * PackageErrorDialogFragment.onUpdateError callbacks.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import app.lifecycle.LifecycleCallbacks;
import util.Checks;

public final class PackageErrorClickListener implements View.OnClickListener {
    public final int actionId;
    public final PackageErrorDialogFragment fragment;

    public PackageErrorClickListener(PackageErrorDialogFragment packageErrorDialogFragment, int i) {
        this.actionId = i;
        this.fragment = packageErrorDialogFragment;
    }

    // 0 = pay now, 1 = pay later, anything else = exit
    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        PackageErrorDialogFragment packageErrorDialogFragment = this.fragment;
        switch (i) {
            case 0: {
                Checks.checkNotNullParameter(packageErrorDialogFragment, "this$0");
                // This is set before dismiss so that onDismiss reports onDestroy2. The callbacks
                // then also get onCreate2 here, so a listener sees both calls for this button.
                packageErrorDialogFragment.notifyOnDismiss = true;
                Dialog did = packageErrorDialogFragment.getDialog();
                Checks.checkNotNull((Object) did);
                did.dismiss();
                LifecycleCallbacks callbacks = PackageErrorDialogFragment.onUpdateError;
                Checks.checkNotNull((Object) callbacks);
                callbacks.onCreate2();
                return;
            }
            case 1: {
                Checks.checkNotNullParameter(packageErrorDialogFragment, "this$0");
                packageErrorDialogFragment.notifyOnDismiss = true;
                Dialog did = packageErrorDialogFragment.getDialog();
                Checks.checkNotNull((Object) did);
                did.dismiss();
                LifecycleCallbacks callbacks = PackageErrorDialogFragment.onUpdateError;
                Checks.checkNotNull((Object) callbacks);
                // Same steps as the first button, but this branch ends with onResume2, so the
                // callbacks can tell the two choices apart.
                callbacks.onResume2();
                return;
            }
            default: {
                Checks.checkNotNullParameter(packageErrorDialogFragment, "this$0");
                // Cleared so the exit path dismisses without any call to the callbacks.
                packageErrorDialogFragment.notifyOnDismiss = false;
                Dialog did = packageErrorDialogFragment.getDialog();
                Checks.checkNotNull((Object) did);
                did.dismiss();
                return;
            }
        }
    }
}
