/*
 * Supplies FontLoader's pool with PriorityThreads that all share the name "fonts-androidx" and
 * Android priority 10.
 */
package app.schema;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
    public final String threadName = "fonts-androidx";
    public final int threadPriority = 10;

    @Override
    public final Thread newThread(Runnable runnable) {
        return new PriorityThread(runnable, threadName, threadPriority);
    }
}
