/*
 * Lazily creates one shared q on the first request, under a lock on INSTANCE. It prefers the
 * application context, and contexts passed on later calls are ignored.
 */
package compat;

import android.content.Context;

import androidx.emoji2.text.q;

public final class EmojiHolder {
  public static final EmojiHolder INSTANCE = new EmojiHolder();

  public q emojiCompat = null;

  public static q getEmojiCompat(Context context) {
    synchronized (INSTANCE) {
      if (INSTANCE.emojiCompat == null) {
        Context newContext = context.getApplicationContext() != null
            ? context.getApplicationContext()
            : context;
        INSTANCE.emojiCompat = new q(newContext);
      }
      return INSTANCE.emojiCompat;
    }
  }
}
