/*
 * Callback pair that receives an Event when one is added or updated.
 */
package app.events;

import com.zalmedex.payment.data.response.Event;

public interface EventListener {
    void onEventAdded(Event event);
    void onEventUpdated(Event event);
}
