package barcode.writer;

public abstract class EncodeException extends Exception {
    /**
     * True only when the surefire test classpath property is set at startup.
     */
    public static final boolean inTestRun = System.getProperty("surefire.test.class.path") != null;
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    // Stack traces are never captured for these exceptions
    @Override // java.lang.Throwable
    public final synchronized Throwable fillInStackTrace() {
        return null;
    }
}
