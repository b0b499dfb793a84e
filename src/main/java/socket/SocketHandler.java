/*
 * instance is read once when this class initialises, so it holds the object
 * GsonBackgroundImagesHolder.instance had at that moment.
 */
package socket;

import app.util.GsonBackgroundImagesHolder;

/**
 * The payment status socket under the name the bill detail screen uses; the one socket is
 * GsonBackgroundImagesHolder.
 */
public final class SocketHandler {
    public static final GsonBackgroundImagesHolder instance = GsonBackgroundImagesHolder.instance;

    private SocketHandler() {
    }
}
