/*
 * Wraps one observer of a SingleLiveEvent so that each value set on the event is forwarded at most
 * once. Both kinds run the same check; kind only records which event mode made the wrapper.
 */
package app.data2;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import util.Checks;

public final class SingleEventObserver implements Observer {
    public final MutableLiveData liveData;
    public final Observer observer;
    public final int kind;

    public SingleEventObserver(SingleLiveEvent event, Observer observer, int kind) {
        this.kind = kind;
        this.liveData = event;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        Observer observer = this.observer;
        MutableLiveData liveData = this.liveData;
        switch (kind) {
            case 0:
                SingleLiveEvent event = (SingleLiveEvent) liveData;
                Checks.checkNotNullParameter(event, "this$0");
                Checks.checkNotNullParameter(observer, "$observer");
                // compareAndSet turns pending from true to false in one step, so the first wrapper
                // to see a set value forwards it. A later replay, such as to an owner that
                // subscribes again, finds false and is dropped.
                if (event.pending.compareAndSet(true, false)) {
                    observer.onChanged(value);
                    return;
                }
                return;
            default:
                SingleLiveEvent event2 = (SingleLiveEvent) liveData;
                Checks.checkNotNullParameter(event2, "this$0");
                Checks.checkNotNullParameter(observer, "$observer");
                if (event2.pending.compareAndSet(true, false)) {
                    observer.onChanged(value);
                    return;
                }
                return;
        }
    }
}
