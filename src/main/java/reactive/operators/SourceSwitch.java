package reactive.operators;

import observable.CursorUtil;
import observable.Observer;

/** Mode 0 emits response bodies; any other mode wraps responses and errors in a {@link TaggedHolder}. */
public final class SourceSwitch extends CursorUtil {
    public final int mode;
    public final CursorUtil source;

    public SourceSwitch(ResourceSource source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override public final void subscribeObserver(Observer observer) {
        // Mode 0 delivers bodies only. Every other mode wraps results.
        switch (mode) {
            case 0:
                // Error responses become errors.
                source.subscribe(new SafeObserver(observer));
                break;
            default:
                // Errors arrive as items, then completion.
                source.subscribe(new ResultObserver(observer));
                break;
        }
    }
}
