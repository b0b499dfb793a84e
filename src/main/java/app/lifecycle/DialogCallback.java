package app.lifecycle;

/**
 * The preferences dialog as the idle-time dialog opened from it knows it: the idle-time dialog
 * refreshes it when it closes.
 */
public interface DialogCallback {
}
