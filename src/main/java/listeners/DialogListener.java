package listeners;

/**
 * The screen that opened the MPIN dialog (the account dialog): the dialog keeps it in a static
 * field and, once the MPIN is verified, runs the screen's pending action.
 */
public interface DialogListener {
}
