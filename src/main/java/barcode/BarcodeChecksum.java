/*
 * Supplies the UPC/EAN check-digit arithmetic and the bar-width tables used by the one-dimensional
 * readers that extend it. isValid splits off the last character and compares it with
 * computeCheckDigit of the rest. The static initializers build the guard patterns, the ten digit
 * patterns, and a twenty-entry table that adds their reversals.
 */
package barcode;

import barcode.writer.CachedException;
import barcode.writer.EncodeException;

import com.google.zxing.oned.OneDReader;

public abstract class BarcodeChecksum extends OneDReader {
    public static final int[] startGuard;
    public static final int[] middleGuard;
    public static final int[] endGuard;

    static {
        startGuard = new int[]{1, 1, 1};
        middleGuard = new int[]{1, 1, 1, 1, 1};
        endGuard = new int[]{1, 1, 1, 1, 1, 1};
    }

    /**
     * Widths of the two bars and two spaces for digits 0 to 9; each row sums to 7 modules, for
     * example 3+2+1+1 for the digit 0.
     */
    public static final int[][] digitPatterns = new int[][]{{3, 2, 1, 1}, {2, 2, 2, 1}, {2, 1, 2, 2}, {1, 4, 1, 1}, {1, 1, 3, 2}, {1, 2, 3, 1}, {1, 1, 1, 4}, {1, 3, 1, 2}, {1, 2, 1, 3}, {3, 1, 1, 2}};
    public static final int[][] reversedDigitPatterns;
    public static boolean isValid(CharSequence contents) {
        int length = contents.length();
        if (length == 0) {
            return false;
        }
        // A non-digit last character gives -1, which never matches a computed digit, so isValid
        // returns false unless the prefix throws first.
        int check = Character.digit(contents.charAt(length - 1), 10);
        return BarcodeChecksum.computeCheckDigit(contents.subSequence(0, length - 1)) == check;
    }

    public static int computeCheckDigit(CharSequence contents) {
        try {
            int oddTotal = 0;
            // Walks backwards from the last character in steps of two; the digits at these
            // positions are weighted by 3 below.
            for (int i = contents.length() - 1; i >= 0; i -= 2) {
                int digit = contents.charAt(i) - 48;
                if (digit < 0 || digit > 9) {
                    CachedException ex = CachedException.CACHED;
                    // Throws a fresh CachedException when EncodeException.inTestRun is set, and
                    // otherwise the shared CACHED instance.
                    throw EncodeException.inTestRun ? new CachedException() : CachedException.CACHED;
                }
                oddTotal += digit;
            }
            oddTotal *= 3;
            int evenTotal = 0;
            for (int i2 = contents.length() - 2; i2 >= 0; i2 -= 2) {
                int digit2 = contents.charAt(i2) - 48;
                if (digit2 < 0 || digit2 > 9) {
                    CachedException ex2 = CachedException.CACHED;
                    throw EncodeException.inTestRun ? new CachedException() : CachedException.CACHED;
                }
                evenTotal += digit2;
            }
            // Subtracting from 1000 keeps the result non-negative for totals up to 1000. For
            // example, "12" gives 2×3 + 1 = 7, and (1000-7)%10 = 3.
            return (1000 - (evenTotal + oddTotal)) % 10;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws any exception on without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // The first ten entries are the digit patterns, the next ten the same patterns reversed.
        reversedDigitPatterns = new int[20][];

        // Static initializers run in textual order, so digitPatterns is already set when this copy
        // runs.
        System.arraycopy(digitPatterns, 0, reversedDigitPatterns, 0, 10);
        for (int i = 10; i < 20; i++) {
            int[] widths = digitPatterns[i - 10];
            int[] reversedWidths = new int[widths.length];
            for (int j = 0; j < widths.length; j++) {
                // Index 10+d holds digit d's widths reversed; for example, {3,2,1,1} for 0 becomes
                // {1,1,2,3} at index 10.
                reversedWidths[j] = widths[widths.length - j - 1];
            }
            reversedDigitPatterns[i] = reversedWidths;
        }
    }

}
