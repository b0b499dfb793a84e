/*
 * A click listener whose case number and owner are fixed at construction; each click switches on
 * the case to pick what runs.
 */
package h5;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * A click on a payment dialog's button; the case picks the action: 6 closes the package (renew)
 * dialog that owns the button.
 */
public final class m_2 implements View.OnClickListener {
    public final int caseId;
    public final Object owner;

    public m_2(int caseId, Object owner) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 6:
                ((DialogFragment) owner).dismiss();
                return;
            default:
                // Any other case fails when the button is clicked, not when the listener is built.
                throw new IllegalStateException("no click handler for case " + caseId);
        }
    }
}
