package barcode.writer;

/**
 * Reused singleton failure; callers get the same object on every throw.
 */
public final class CachedException extends EncodeException {
    // Shared instance, thrown without a stack trace
    public static final CachedException CACHED = new CachedException();

    static {
        CACHED.setStackTrace(EncodeException.EMPTY_STACK_TRACE);
    }
}
