/*
 * Two callbacks with no return value; data is untyped, so receivers must cast it.
 */
package installer;

/**
 * Receives the results of a profile install: a result code with its data (a Throwable for the
 * failures), and the note that the profile was written compressed.
 */
public interface InstallResultListener {
    void logCompressedProfile();

    void onResultReceived(int code, Object data);
}
