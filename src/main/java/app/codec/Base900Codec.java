/*
 * Turns bytes, digit strings and text into base-900 codewords, appending each codeword value as
 * one char to a caller's StringBuilder. encodeBytes packs raw bytes, encodeNumeric converts
 * decimal digits through BigInteger, and encodeText maps characters to sub-mode values below 30
 * and packs them in pairs. The static initializer builds two reverse lookup tables from the
 * alphabets once, and encodeText reads them. A caller encoding several text runs can pass the
 * sub-mode returned by encodeText back in as initialMode.
 */
package app.codec;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public abstract class Base900Codec {

  public static final byte[] upperAlphabet = {};
  public static final byte[] lowerAlphabet = {};

  /**
   * Reverse lookup from a character code below 128 to its position in the matching alphabet; -1
   * marks a code that has no position.
   */
  public static final byte[] upperIndex = new byte[128];
  public static final byte[] lowerIndex = new byte[128];

  public static final Charset charset = StandardCharsets.ISO_8859_1;

  static {
    Arrays.fill(upperIndex, (byte) -1);
    for (int i = 0; i < upperAlphabet.length; i++) {
      final byte value = upperAlphabet[i];
      // Bytes are signed, so this skips zero and every value above 127, which keeps each stored
      // index inside the 128-entry table; a duplicate value keeps its last position.
      if (value > 0) {
        upperIndex[value] = (byte) i;
      }
    }
    Arrays.fill(lowerIndex, (byte) -1);
    for (int i = 0; i < lowerAlphabet.length; i++) {
      final byte value = lowerAlphabet[i];
      if (value > 0) {
        lowerIndex[value] = (byte) i;
      }
    }
  }

  // Packs each group of six bytes into five base-900 codewords; leftover bytes are written one per codeword.
  public static void encodeBytes(byte[] data, int length, int mode, StringBuilder content) {
    content.append(length == 1 && mode == 0 ? '\u0391' : length % 6 == 0 ? (char) 924 : (char) 901);
    final char[] buffer = new char[5];
    int count = 0;
    // Six bytes are 48 bits, which fit in a long and stay below 900^5, so five codewords always
    // hold one group; for length 7, one group gives five codewords and the seventh byte is
    // appended on its own.
    while (length - count >= 6) {
      long value = 0;
      for (int i = 0; i < 6; i++) {
        // Masking with 0xFF reads each byte as unsigned 0 to 255 before it is shifted in.
        value = (value << 8) + (data[count + i] & 0xFF);
      }
      for (int i = 0; i < 5; i++) {
        buffer[i] = (char) (value % 900);
        value /= 900;
      }
      // Remainders come out least significant first, so they are written in reverse to put the
      // most significant codeword first.
      for (int i = 4; i >= 0; i--) {
        content.append(buffer[i]);
      }
      count += 6;
    }
    for (int i = count; i < length; i++) {
      content.append((char) (data[i] & 0xFF));
    }
  }

  // Converts the digits in chunks of up to 44, each prefixed with "1", into base-900 codewords.
  public static void encodeNumeric(int offset, int length, String msg, StringBuilder content) {
    StringBuilder buffer = new StringBuilder(1 + length / 3);
    BigInteger bigInteger;
    BigInteger b900 = BigInteger.valueOf(900);
    BigInteger b0 = BigInteger.valueOf(0);
    int idx = 0;
    while (idx < length) {
      buffer.setLength(0);
      int len = Math.min(44, length - idx);
      // The leading "1" keeps leading zeros from vanishing: "007" becomes 1007, which is
      // 1*900+107, giving codewords 1 and 107. Any non-digit in the slice makes BigInteger throw
      // NumberFormatException.
      String part = "1" + msg.substring(offset + idx, offset + idx + len);
      bigInteger = new BigInteger(part);
      // The do-while emits at least one codeword per chunk; buffer is cleared per chunk because it
      // collects codewords lowest first.
      do {
        buffer.append((char) bigInteger.mod(b900).intValue());
        bigInteger = bigInteger.divide(b900);
      } while (!bigInteger.equals(b0));
      for (int i = buffer.length(); --i >= 0; ) {
        content.append(buffer.charAt(i));
      }

      idx += len;
    }
  }

  public static boolean isUpperOrSpace(char ch) {
    return ch == ' ' || ch >= 'A' && ch <= 'Z';
  }

  public static boolean isLowerOrSpace(char ch) {
    return ch == ' ' || ch >= 'a' && ch <= 'z';
  }

  // Encodes the text as sub-mode values (switching sub-modes where a character needs it),
  // packs them in pairs and returns the sub-mode in effect at the end.
  public static int encodeText(final CharSequence message, int offset, int length, StringBuilder content, int initialMode) {
    StringBuilder buffer = new StringBuilder(length);
    // Sub-modes: 0 takes A-Z and space, 1 takes a-z and space, 2 takes characters listed in
    // upperIndex, and any other value takes characters listed in lowerIndex. The loop reads a
    // character before checking the bound, so length must be at least one.
    int mode = initialMode;
    // i advances only after a value is appended; each continue emits a switch value and
    // reprocesses the same character in the new sub-mode.
    for (int i = 0; ; ) {
      char ch = message.charAt(offset + i);
      char c;
      switch (mode) {

        case 0:
          if (isUpperOrSpace(ch)) {
            // Space is 26 and letters count from 0, so 'A' is 0 and 'Z' is 25.
            c = ch == ' ' ? 26 : (char) (ch - 65);
            break;
          }
          if (isLowerOrSpace(ch)) {
            buffer.append((char) 27);
            mode = 1;
            continue;
          }
          if (upperIndex[ch] != -1) {
            buffer.append((char) 28);
            mode = 2;
            continue;
          }
          // 29 followed by a lowerIndex position encodes one character without changing the
          // sub-mode; characters reaching these table lookups must be below 128, the table size.
          buffer.append((char) 29);
          c = (char) lowerIndex[ch];
          break;

        case 1:
          if (isLowerOrSpace(ch)) {
            c = ch == ' ' ? 26 : (char) (ch - 97);
            break;
          }
          if (isUpperOrSpace(ch)) {
            // Here 27 shifts a single uppercase letter while the sub-mode stays 1; space never
            // reaches this branch because the lowercase test already took it.
            buffer.append((char) 27);
            c = (char) (ch - 65);
            break;
          }
          if (upperIndex[ch] != -1) {
            buffer.append((char) 28);
            mode = 2;
            continue;
          }
          buffer.append((char) 29);
          c = (char) lowerIndex[ch];
          break;

        case 2:
          if (upperIndex[ch] != -1) {
            c = (char) upperIndex[ch];
            break;
          }
          if (isUpperOrSpace(ch)) {
            buffer.append((char) 28);
            mode = 0;
            continue;
          }
          if (isLowerOrSpace(ch)) {
            buffer.append((char) 27);
            mode = 1;
            continue;
          }
          // Moves to sub-mode 3 with value 25 only when this check finds a lowerIndex entry for
          // the following character; otherwise the single-character shift below is used.
          if (offset + i + 1 < length && lowerIndex[message.charAt(offset + i + 1)] != -1) {
            buffer.append((char) 25);
            mode = 3;
            continue;
          }
          buffer.append((char) 29);
          c = (char) lowerIndex[ch];
          break;

        default:
          // A character with no lowerIndex entry drops back to sub-mode 0 with 29 and is retried
          // there.
          if (lowerIndex[ch] == -1) {
            buffer.append((char) 29);
            mode = 0;
            continue;
          }
          c = (char) lowerIndex[ch];
      }
      buffer.append(c);
      // Packing pairs values as first*30+second and pads an odd count with 29. For "Ab" from
      // sub-mode 0 the values are 0, 27, 1, giving codewords 27 and 59, and sub-mode 1 is
      // returned.
      if (++i >= length) {
        int value = 0;
        for (int j = 0, len = buffer.length(); j < len; j++) {
          if (((j % 2) != 0)) {
            value = value * 30 + buffer.charAt(j);
            content.append((char) value);
          } else {
            value = buffer.charAt(j);
          }
        }
        if (buffer.length() % 2 != 0) {
          content.append((char) (value * 30 + 29));
        }
        break;
      }
    }
    return mode;
  }

}
