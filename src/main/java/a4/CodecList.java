/*
 * Callers index codecs from 0 to getCodecCount() minus one and pass the returned info's
 * capabilities to the two feature checks; what isAvailable reports is left to each implementation.
 */
package a4;

import android.media.MediaCodecInfo;

/**
 * The device's media codecs as a list: the count, each codec's info, and its feature checks.
 */
public interface CodecList {
    MediaCodecInfo getCodecInfo(int position);

    int getCodecCount();

    boolean isCodecFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities codecCapabilities);

    boolean isCodecFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities);

    boolean isAvailable();
}
