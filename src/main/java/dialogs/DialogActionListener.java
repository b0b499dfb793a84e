/*
 * Adds to ActionListener one call that opens the ads screen.
 */
package dialogs;

import app.events.ActionListener;

/**
 * The series player's answers to its error and package dialogs, and the ads screen it opens.
 */
public interface DialogActionListener extends ActionListener {
    void launchAdsActivity();
}
