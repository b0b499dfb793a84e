package codec.galois;

/**
 * This class contains utility methods for performing mathematical operations over the Galois Fields. Operations use a
 * given primitive polynomial in calculations.
 */
public final class GaloisField {

    public final int[] expTable;
    public final int[] logTable;
    public final GaloisPoly zero;

    public final int size;
    public final int primitive;
    public final int generatorBase;

    /**
     * Create a representation of GF(size) using the given primitive polynomial.
     */
    public GaloisField(final int primitive, final int size, final int generatorBase) {
        // Size must be a power of two, because size - 1 is used as a bit mask when reducing.
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;

        expTable = new int[size];
        logTable = new int[size];

        // Each step multiplies by alpha (a shift). When the value reaches size, it is reduced by
        // the primitive polynomial. In GF(16) with 0x13, 8 shifts to 16, then (16 ^ 0x13) & 15 =
        // 3, so expTable[4] = 3.
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x <<= 1;
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }

        // Stops at size - 2 because expTable[size - 1] wraps back to 1 and would overwrite log(1)
        // = 0. logTable[0] is never meaningful.
        for (int i = 0; i < size - 1; ++i) {
            logTable[expTable[i]] = i;
        }

        zero = new GaloisPoly(this, new int[] { 0 });
        new GaloisPoly(this, new int[] { 1 });
    }

    /**
     * Returns the product of a and b in this field.
     */
    public int multiply(final int a, final int b) {
        if (a == 0 || b == 0) {
            return 0;
        }

        // Exponents add modulo size - 1, the order of the multiplicative group. In GF(16),
        // exponents 10 + 9 = 19 become 4.
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    @Override
    public String toString() {
        return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
    }


    /** The field used for 12-bit symbols (primitive polynomial x<sup>12</sup> + x<sup>6</sup> + x<sup>5</sup> + x<sup>3</sup> + 1 = 0x1069). */
    public static final GaloisField FIELD_4096 = new GaloisField(0x1069, 4096, 1);

    /** The field used for 10-bit symbols (primitive polynomial x<sup>10</sup> + x<sup>3</sup> + 1 = 0x409). */
    public static final GaloisField FIELD_1024 = new GaloisField(0x409, 1024, 1);
    /** The field used for 6-bit symbols (primitive polynomial x<sup>6</sup> + x + 1 = 0x43). */
    public static final GaloisField FIELD_64 = new GaloisField(0x43, 64, 1);
    /** The field used for 4-bit symbols (primitive polynomial x<sup>4</sup> + x + 1 = 0x13). */
    public static final GaloisField FIELD_16 = new GaloisField(0x13, 16, 1);

    /** The field used for 8-bit symbols (primitive polynomial x<sup>8</sup> + x<sup>4</sup> + x<sup>3</sup> + x<sup>2</sup> + 1 = 0x11D). */
    public static final GaloisField FIELD_256 = new GaloisField(0x011D, 256, 0);

    /** The field used for 8-bit symbols (primitive polynomial x<sup>8</sup> + x<sup>5</sup> + x<sup>3</sup> + x<sup>2</sup> + 1 = 0x12D). */
    public static final GaloisField FIELD_256_ALT = new GaloisField(0x12D, 256, 1);
}
