/*
 * Represents a polynomial over a GenericGF as coefficients ordered from the highest degree down to
 * the constant term. The constructor drops leading zeros, which lets isZero test only the first
 * entry; addOrSubtract and multiplyByMonomial build new arrays and pass them back through that
 * constructor, and toString prints terms as powers of a using the field's logTable.
 */
package reedsolomon;

public final class GenericGFPoly {
  public final GenericGF field;
  public final int[] coefficients;

  public GenericGFPoly(final GenericGF field, final int[] coefficients) {
    if (coefficients.length == 0)
      throw new IllegalArgumentException();

    this.field = field;

    final int coefficientsLength = coefficients.length;
    // Example: {0, 0, 5, 1} becomes {5, 1}, an all-zero array becomes {0}, and a single {0} is
    // kept as given.
    if (coefficientsLength > 1 && coefficients[0] == 0) {

      // Strip leading zero coefficients
      int firstNonZero;
      for (firstNonZero = 1;
           firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0;
           firstNonZero++) {
        continue;
      }
      if (firstNonZero == coefficientsLength) {
        this.coefficients = new int[] { 0 };
      } else {

        this.coefficients = new int[coefficientsLength - firstNonZero];
        System.arraycopy(coefficients, firstNonZero,
                this.coefficients, 0, this.coefficients.length);
      }
    } else {
      // The caller's array is stored without copying, so later writes to it change this
      // polynomial.
      this.coefficients = coefficients;
    }
  }

  public final GenericGFPoly addOrSubtract(final GenericGFPoly other) {
    final GenericGF field = other.field;
    // GenericGF does not override equals, so both polynomials must come from the same field
    // instance.
    if (!this.field.equals(field)) {
      throw new IllegalArgumentException(
              "GenericGFPolys do not have same GenericGF field");
    }

    if (this.isZero()) {
      return other;
    }

    if (other.isZero()) {
      return this;
    }

    int[] smallerCoefficients = this.coefficients;
    int[] largerCoefficients = other.coefficients;
    if (smallerCoefficients.length > largerCoefficients.length) {
      final int[] temp = smallerCoefficients;
      smallerCoefficients = largerCoefficients;
      largerCoefficients = temp;
    }
    final int[] sumDiff = new int[largerCoefficients.length];

    final int lengthDiff = largerCoefficients.length - smallerCoefficients.length;

    // Copy high-order terms
    System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);

    // Low-order terms line up from the right and are combined with XOR; e.g. {1, 2, 3} and {4, 5}
    // give {1, 6, 6}, and {1, 2} with {1, 3} gives {0, 1}, normalised to {1}.
    for (int index = lengthDiff; index < largerCoefficients.length; index++) {
      final int smallerCoefficient =
              smallerCoefficients[index - lengthDiff];
      sumDiff[index] = smallerCoefficient ^ largerCoefficients[index];
    }

    return new GenericGFPoly(this.field, sumDiff);
  }

  public final boolean isZero() {
    // Valid because the constructor leaves a leading zero only in the one-element {0} form.
    return this.coefficients[0] == 0;
  }

  public final GenericGFPoly multiplyByMonomial(final int degree, final int coefficient) {
    if (degree < 0) {
      throw new IllegalArgumentException();
    }

    if (coefficient == 0) {
      return this.field.zeroPoly;
    }

    final int[] productCoefficients = this.coefficients;
    final int size = productCoefficients.length;
    // The extra degree slots stay 0, shifting every term up; e.g. {1, 2} with degree 2 and
    // coefficient 1 gives {1, 2, 0, 0}.
    final int[] product = new int[size + degree];
    for (int index = 0; index < size; index++) {
      product[index] = this.field.multiply(productCoefficients[index], coefficient);
    }
    return new GenericGFPoly(this.field, product);
  }

  @Override
  public final String toString() {
    final StringBuilder result = new StringBuilder((this.coefficients.length - 1) * 8);
    // Walks from the highest degree down; a coefficient of 1 is printed only on the constant term,
    // so in FIELD_16 {1, 0, 3} prints x^2 + a^4, since logTable[3] is 4.
    for (int degree = this.coefficients.length; --degree >= 0;) {
      int coefficient = this.coefficients[this.coefficients.length - 1 - degree];
      if (coefficient != 0) {
        if (coefficient < 0) {
          result.append(" - ");
          coefficient = -coefficient;
        } else if (result.length() > 0) {
          result.append(" + ");
        }
        if (degree == 0 || coefficient != 1) {
          if (coefficient == 0) {
            throw new IllegalArgumentException();
          }
          final int alphaPower = this.field.logTable[coefficient];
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
