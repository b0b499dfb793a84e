/*
 * Carries the index, offset, size, timestamp and flags of one codec input buffer, plus a
 * CryptoInfo for secure input. Records are reused through MediaCodecQueue's pool.
 */
package mediacodec;

import android.media.MediaCodec;

/** The parameters of one input buffer queued to a codec through DispatchHandler's mode 1. */
public final class PendingBuffer {
    public int index;
    public int offset;
    public int size;
    public long presentationTimeUs;
    public int flags;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
}
