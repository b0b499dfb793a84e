/*
 * Pairs a MediaCodec with a drain callback and a slot that keeps the first exception raised while
 * queueing input. It also keeps one pool of PendingBuffer records for the whole process. obtain()
 * and recycle() both synchronise on that pool, so callers take and return records one at a time.
 */
package mediacodec;

import android.media.MediaCodec;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A codec whose input buffers are queued on a handler thread (DispatchHandler's mode 1): the first
 * error of a queueing call is kept for the caller, and the buffer records are reused. The app's
 * players use ExoPlayer's own codec handling; nothing in the app creates one of these.
 */
public final class MediaCodecQueue {
    /** Run when the queue is asked to drain (message 2). */
    public interface Drainer {
        void drain();
    }

    /** Secure input buffers are queued one at a time across every queue. */
    public static final Object secureQueueLock = new Object();
    /**
     * The pool is shared by every queue, and when it is empty obtain() allocates a new record. A
     * recycled record keeps its old field values until the caller overwrites them.
     */
    private static final ArrayDeque<PendingBuffer> POOL = new ArrayDeque<>();

    public final MediaCodec codec;
    public final Drainer drainer;
    /**
     * The AtomicReference lets the handler thread store an exception that another thread reads
     * later.
     */
    public final AtomicReference<RuntimeException> pendingException = new AtomicReference<>();

    public MediaCodecQueue(MediaCodec codec, Drainer drainer) {
        this.codec = codec;
        this.drainer = drainer;
    }

    public static PendingBuffer obtain() {
        synchronized (POOL) {
            PendingBuffer buffer = POOL.poll();
            return buffer != null ? buffer : new PendingBuffer();
        }
    }

    public static void recycle(PendingBuffer buffer) {
        synchronized (POOL) {
            POOL.add(buffer);
        }
    }
}
