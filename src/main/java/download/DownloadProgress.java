/*
 * A value object carrying a download's progress count and its current and total file sizes,
 * compared by value and sent through a Parcel. writeToParcel stores the fields as progress,
 * current size, total size, and the creator built by ParcelCreator has to read them back in that
 * same order.
 */
package download;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;

import we.j_2;

public final class DownloadProgress implements Parcelable {
   public static final Creator<DownloadProgress> CREATOR = new ParcelCreator(29);
   public float currentFileSize;
   public int progress;
   public float totalFileSize;

   public DownloadProgress() {
      // Starts with both sizes at 0.0 and progress at 0.
      this(0.0F, 0.0F, 0);
   }

   /**
    * Argument order differs from the parcel's field order: the sizes come first and progress last.
    */
   public DownloadProgress(float currentFileSize, float totalFileSize, int progress) {
      super();
      this.progress = progress;
      this.currentFileSize = currentFileSize;
      this.totalFileSize = totalFileSize;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DownloadProgress)) {
         return false;
      } else {
         DownloadProgress that = (DownloadProgress)other;
         if (this.progress != that.progress) {
            return false;
         } else if (Float.compare(this.currentFileSize, that.currentFileSize) != 0) {
            return false;
         } else {
            return Float.compare(this.totalFileSize, that.totalFileSize) == 0;
         }
      }
   }

   @Override
   public int hashCode() {
      // Example: progress 1 with both sizes 0.0 gives (31 + 0) * 31 + 0 = 961.
      return (this.progress * 31 + Float.floatToIntBits(this.currentFileSize)) * 31 + Float.floatToIntBits(this.totalFileSize);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Download(progress=");
      builder.append(this.progress);
      builder.append(", currentFileSize=");
      builder.append(this.currentFileSize);
      builder.append(", totalFileSize=");
      builder.append(this.totalFileSize);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      j_2.s(out, "out");
      // The order here is progress, current size, total size; reading back in any other order
      // would swap values.
      out.writeInt(this.progress);
      out.writeFloat(this.currentFileSize);
      out.writeFloat(this.totalFileSize);
   }
}
