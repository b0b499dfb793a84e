/*
 * A click listener whose index and owner are fixed at construction; each click switches on the
 * index.
 */
package listeners;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * A click on a payment dialog's button; the index picks the action: 7 is the event result
 * dialog's Retry, which closes the dialog so the coupon can be tried again.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final Object owner;

    public IndexedClickListener(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 7:
                ((DialogFragment) owner).dismiss();
                return;
            default:
                // Any other index throws when the button is clicked, not at construction.
                throw new IllegalStateException("no click handler for index " + index);
        }
    }
}
