/*
 * Forwards a finished FontResult, by kind, either to one mg.i_2 target (a null result becomes
 * FontResult(-3)) or to every callback queued in FontLoader.pendingRequests under a string key.
 * The interface method b() casts the value and calls complete().
 */
package app.schema;

import java.util.ArrayList;

public final class FontResultCallback implements h0.a_2 {
    public final int kind;
    public final Object payload;

    public FontResultCallback(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public final void complete(FontResult result) {
        switch (kind) {
            case 0:
                FontResult resolved = result == null ? new FontResult(-3) : result;
                ((mg.i_2) payload).m(resolved);
                return;
            default:
                ArrayList callbacks;
                int index;
                // The key's list is taken out of the map under the lock, and the callbacks run
                // only after the lock is released. Because the entry is removed first, a later
                // completion for the same key finds nothing and returns.
                synchronized (FontLoader.lock) {
                    n.l_2 pending = FontLoader.pendingRequests;
                    callbacks = (ArrayList) pending.getOrDefault((String) payload, null);
                    if (callbacks == null) {
                        return;
                    }
                    pending.remove((String) payload);
                    index = 0;
                }
                for (; index < callbacks.size(); index++) {
                    ((h0.a_2) callbacks.get(index)).b(result);
                }
                return;
        }
    }

    @Override
    public final void b(Object value) {
        switch (kind) {
            case 0:
                complete((FontResult) value);
                return;
            default:
                complete((FontResult) value);
                return;
        }
    }
}
