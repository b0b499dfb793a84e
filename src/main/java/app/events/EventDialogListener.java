package app.events;

import events.PaymentEventListener;

/**
 * The listener handed to the event result dialog by PaymentPPVBillNavigator.newEventResultDialog;
 * it is the dialog's PaymentEventListener.
 */
public interface EventDialogListener extends PaymentEventListener {
}
