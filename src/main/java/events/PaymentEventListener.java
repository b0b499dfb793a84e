package events;

/**
 * The screen that a payment event's result dialog (PaymentEventDialogFragment) reports back to
 * when it closes; the dialog holds it statically and reloads that screen's bill.
 */
public interface PaymentEventListener {
}
