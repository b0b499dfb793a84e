/*
 * Callbacks for retry, confirm, cancel and dismiss actions, plus a chosen option string.
 */
package app.events;

public interface ActionListener {
    void onRetry();
    void onConfirm();
    void onCancel();
    void onDismiss2();
    void onSelect(String option);
}
