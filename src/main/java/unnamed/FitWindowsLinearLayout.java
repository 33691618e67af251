/*
 * Polynomial values are normalised in the constructor so the zero polynomial is always {0} and any
 * other has a nonzero first coefficient; the arithmetic methods rely on this by treating a leading
 * 0 as zero. Sums, negations and products reduce each coefficient modulo the field's modulus,
 * while single-value multiplication goes through the field. Operands from different fields are
 * rejected with IllegalArgumentException.
 */
package unnamed;

// Polynomial over a modular field; coefficients are stored highest degree first
public final class FitWindowsLinearLayout {
    public final ModularField field;
    public final int[] coefficients;

    /**
     * An empty array throws IllegalArgumentException; a one-element array, or one whose first
     * coefficient is nonzero, is kept as given rather than copied.
     */
    public FitWindowsLinearLayout(ModularField field, int[] coefficients) {
        if (coefficients.length != 0) {
            this.field = field;
            int length = coefficients.length;
            int i = 1;
            if (length <= 1 || coefficients[0] != 0) {
                this.coefficients = coefficients;
                return;
            }
            // strip leading zero coefficients
            while (i < length && coefficients[i] == 0) {
                i++;
            }
            if (i == length) {
                this.coefficients = new int[]{0};
                return;
            }
            int[] trimmed = new int[(length - i)];
            this.coefficients = trimmed;
            System.arraycopy(coefficients, i, trimmed, 0, trimmed.length);
            return;
        }
        throw new IllegalArgumentException();
    }

    public final int evaluateAt(int i) {
        // At zero only the constant term, the last element, remains.
        if (i == 0) {
            int[] coefficients = this.coefficients;
            return coefficients[coefficients.length - 1];
        } else if (i == 1) {
            // At one the value is the sum of all coefficients, reduced after each addition: {2, 3,
            // 4} modulo 7 runs 2, 5, then 9 mod 7 = 2.
            int sum = 0;
            for (int coefficient : this.coefficients) {
                sum = (sum + coefficient) % this.field.modulus;
            }
            return sum;
        } else {
            // Any other point uses Horner's rule: multiply the running value by the point through
            // the field, add the next lower coefficient, reduce.
            int[] coefficients = this.coefficients;
            int result = coefficients[0];
            for (int i6 = 1; i6 < coefficients.length; i6++) {
                ModularField field = this.field;
                int[] current = this.coefficients;
                int modulus = field.modulus;
                result = (field.multiply(i, result) + current[i6]) % modulus;
            }
            return result;
        }
    }

    public final FitWindowsLinearLayout add(FitWindowsLinearLayout other) {
        if (this.field.equals(other.field)) {
            int[] longer = this.coefficients;
            // After normalisation a leading zero means the zero polynomial, so the other operand
            // itself is returned without building a new object.
            if (longer[0] == 0) {
                return other;
            }
            int[] shorter = other.coefficients;
            if (shorter[0] == 0) {
                return this;
            }
            // Makes longer name the array with more terms; with equal lengths the exchange changes
            // nothing in the result.
            if (longer.length <= shorter.length) {
                shorter = this.coefficients;
                longer = other.coefficients;
            }
            int[] sum = new int[longer.length];
            int length = longer.length - shorter.length;
            // Terms present only in the longer operand are copied unchanged and the aligned lower
            // terms are summed modulo the modulus; modulo 7, {1, 2, 3} + {4, 5} gives {1, 6, 1}.
            System.arraycopy(longer, 0, sum, 0, length);
            for (int i = length; i < longer.length; i++) {
                ModularField field = this.field;
                sum[i] = (shorter[i - length] + longer[i]) % field.modulus;
            }
            // The constructor strips any leading terms that cancelled to zero.
            return new FitWindowsLinearLayout(this.field, sum);
        }
        throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
    }

    public final FitWindowsLinearLayout subtract(FitWindowsLinearLayout other) {
        if (this.field.equals(other.field)) {
            // Subtracting zero returns this; otherwise the negated operand is added.
            return other.coefficients[0] == 0 ? this : add(other.negative());
        }
        throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
    }

    public final FitWindowsLinearLayout multiply(FitWindowsLinearLayout other) {
        if (this.field.equals(other.field)) {
            int[] coefficients = this.coefficients;
            // If either side is zero, the field's shared zero is returned.
            if (!(coefficients[0] == 0 || other.coefficients[0] == 0)) {
                int length = coefficients.length;
                int[] otherCoefficients = other.coefficients;
                // The product has one fewer term than the two lengths combined, so a three-term by
                // two-term product has four terms.
                int[] product = new int[((length + otherCoefficients.length) - 1)];
                for (int i = 0; i < length; i++) {
                    int coefficient = this.coefficients[i];
                    for (int i3 = 0; i3 < otherCoefficients.length; i3++) {
                        int i4 = i + i3;
                        ModularField field = this.field;
                        // Each partial product is added and reduced at once, so slots do not grow
                        // across iterations.
                        product[i4] = field.multiply(coefficient, otherCoefficients[i3]) + product[i4];
                        int sum = product[i4];
                        int modulus = field.modulus;
                        product[i4] = sum % modulus;
                    }
                }
                return new FitWindowsLinearLayout(this.field, product);
            }
            return this.field.zero;
        }
        throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
    }

    public final FitWindowsLinearLayout negative() {
        int[] negated = new int[this.coefficients.length];
        for (int i = 0; i < negated.length; i++) {
            ModularField field = this.field;
            int[] coefficients = this.coefficients;
            int modulus = field.modulus;
            // Taking (modulus - c) % modulus maps 0 to 0 rather than to the modulus; with modulus
            // 7, 3 becomes 4.
            negated[i] = (modulus - coefficients[i]) % modulus;
        }
        return new FitWindowsLinearLayout(this.field, negated);
    }

    public final FitWindowsLinearLayout scale(int i) {
        // Scaling by 0 gives the field's zero and by 1 returns this, neither building a new array.
        if (i == 0) {
            return this.field.zero;
        }
        if (i == 1) {
            return this;
        }
        int[] scaled = new int[this.coefficients.length];
        for (int i2 = 0; i2 < scaled.length; i2++) {
            // A leading zero produced here is stripped by the constructor.
            scaled[i2] = this.field.multiply(this.coefficients[i2], i);
        }
        return new FitWindowsLinearLayout(this.field, scaled);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder((this.coefficients.length - 1) << 3);
        // Terms are written from the highest degree down, skipping zeros and omitting a
        // coefficient of 1 except on the constant; {3, 0, 1} gives 3x^2 + 1.
        for (int degree = this.coefficients.length - 1; degree >= 0; degree--) {
            int length = this.coefficients.length;
            int coefficient = this.coefficients[(length - 1) - degree];
            if (coefficient != 0) {
                // A negative coefficient is written as a minus sign followed by its absolute
                // value.
                if (coefficient < 0) {
                    sb.append(" - ");
                    coefficient = -coefficient;
                } else if (sb.length() > 0) {
                    sb.append(" + ");
                }
                if (degree == 0 || coefficient != 1) {
                    sb.append(coefficient);
                }
                if (degree != 0) {
                    if (degree == 1) {
                        sb.append('x');
                    } else {
                        sb.append("x^");
                        sb.append(degree);
                    }
                }
            }
        }
        return sb.toString();
    }
}
