package codec.galois;

/**
 * Represents a polynomial whose coefficients are elements of a Galois Field. Instances of this class are immutable.
 */
public final class GaloisPoly {

    public final GaloisField field;
    public final int[] coefficients;

    /**
     * @param field the {@link GaloisField} instance representing the field to use to perform computations
     * @param coefficients coefficients as ints representing elements of GF(size), arranged from most significant (highest-power term) coefficient to least significant
     * @throws IllegalArgumentException if coefficients is empty
     */
    public GaloisPoly(final GaloisField field, final int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }

        this.field = field;
        // Normalizes so that coefficients[0] is non-zero except for the zero polynomial. The
        // degree is then always length - 1.
        if (coefficients.length > 1 && coefficients[0] == 0) {
            // Leading term must be non-zero for anything except the constant polynomial "0"
            int firstNonZero = 1;
            while (firstNonZero < coefficients.length && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            // All-zero input collapses to the single-term zero polynomial.
            if (firstNonZero == coefficients.length) {
                this.coefficients = new int[] { 0 };
            } else {
                this.coefficients = new int[coefficients.length - firstNonZero];
                System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
            }
        } else {
            // The caller's array is kept as is, so the caller must not change it afterwards.
            this.coefficients = coefficients;
        }
    }

    /**
     * Adds this to another {@link GaloisPoly} instance.
     */
    public GaloisPoly add(final GaloisPoly other) {
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        // After normalization, a leading zero occurs only in the zero polynomial, so the other
        // operand is the sum.
        if (coefficients[0] == 0) {
            return other;
        }
        if (other.coefficients[0] == 0) {
            return this;
        }

        int[] smallerCoefficients = coefficients;
        int[] largerCoefficients = other.coefficients;
        if (smallerCoefficients.length > largerCoefficients.length) {
            final int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
        }
        final int[] sumDiff = new int[largerCoefficients.length];
        final int lengthDiff = largerCoefficients.length - smallerCoefficients.length;

        // Copy high-order terms only found in higher-degree polynomial's coefficients
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);

        // Addition in a field of characteristic 2 is XOR, aligned at the lowest-degree end. For
        // example, {1,2} + {3,4,5} gives lengthDiff 1 and {3, 4^1, 5^2} = {3,5,7}.
        for (int i = lengthDiff; i < largerCoefficients.length; i++) {
            sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
        }

        // Top terms can cancel to zero; the constructor strips those leading zeros.
        return new GaloisPoly(field, sumDiff);
    }

    @Override
    public String toString() {
        final StringBuilder result = new StringBuilder(8 * (coefficients.length - 1));
        for (int degree = coefficients.length - 1; degree >= 0; degree--) {
            // Index 0 holds the highest power, so the degree is counted back from the end.
            int coefficient = coefficients[coefficients.length - 1 - degree];
            if (coefficient != 0) {
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else {
                    if (result.length() > 0) {
                        result.append(" + ");
                    }
                }
                // A coefficient is printed as a power of alpha through logTable and is omitted
                // when it is 1 on a non-constant term. For example, a coefficient with log 3 at
                // degree 2 prints as "a^3x^2".
                if (degree == 0 || coefficient != 1) {
                    final int alphaPower = field.logTable[coefficient];
                    if (alphaPower == 0) {
                        result.append('1');
                    } else if (alphaPower == 1) {
                        result.append('a');
                    } else {
                        result.append("a^");
                        result.append(alphaPower);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }
}
