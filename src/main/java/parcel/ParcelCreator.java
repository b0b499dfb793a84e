/*
 * Creates objects and arrays for the Parcelable types picked by index. Only index 29 is handled,
 * and any other index makes both methods throw IllegalArgumentException.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import download.DownloadProgress;

/**
 * The parcel creator that the app's hand-written Parcelables share; index picks the type (29:
 * DownloadProgress, written as int progress, float current size, float total size).
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int index;

    public ParcelCreator(int index) {
        this.index = index;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        switch (index) {
            case 29: {
                // Fields are read in the order they were written. The constructor then takes them
                // as current size, total size, progress, so changing the order on either side
                // mixes up the values.
                int progress = in.readInt();
                float currentFileSize = in.readFloat();
                float totalFileSize = in.readFloat();
                return new DownloadProgress(currentFileSize, totalFileSize, progress);
            }
            default:
                throw new IllegalArgumentException("No parcel type " + index);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (index) {
            case 29:
                return new DownloadProgress[size];
            default:
                throw new IllegalArgumentException("No parcel type " + index);
        }
    }
}
