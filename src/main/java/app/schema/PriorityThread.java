/*
 * Applies its Android thread priority from inside run(), so setThreadPriority targets the new
 * thread itself rather than its creator.
 */
package app.schema;

public final class PriorityThread extends Thread {
    public final int priority;

    public PriorityThread(Runnable runnable, String name, int priority) {
        super(runnable, name);
        this.priority = priority;
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(priority);
        super.run();
    }
}
