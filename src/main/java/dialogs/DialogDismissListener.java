/*
 * One no-argument callback, run after a series-player dialog closes.
 */
package dialogs;

/**
 * Told when a dialog of the series player is dismissed.
 */
public interface DialogDismissListener {
    void onDismiss();
}
