/*
 * Wraps the default EventBus of the process in one shared instance, so callers post, post sticky,
 * register, unregister and remove sticky events through short instance methods.
 */
package mg;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's handle on the default EventBus: b() gives it, e() posts, h() posts sticky, j() and m()
 * register and unregister a subscriber, k() removes a sticky event.
 */
public final class e_2 {
    private static final e_2 DEFAULT = new e_2(EventBus.getDefault());

    private final EventBus bus;

    private e_2(EventBus bus) {
        this.bus = bus;
    }

    public static e_2 b() {
        return DEFAULT;
    }

    public void e(Object event) {
        bus.post(event);
    }

    public void h(Object event) {
        bus.postSticky(event);
    }

    public void j(Object subscriber) {
        bus.register(subscriber);
    }

    public boolean k(Object event) {
        // Returns whether a stored sticky event was removed, and EventBus matches that event by
        // equality.
        return bus.removeStickyEvent(event);
    }

    public void m(Object subscriber) {
        bus.unregister(subscriber);
    }
}
