/*
 * Builds power and logarithm tables for arithmetic on elements 0 to size - 1 and multiplies by
 * adding logarithms; the six shared instances are made once in the static block, and GenericGFPoly
 * reads logTable and zeroPoly from them.
 */
package reedsolomon;

public final class GenericGF {
  public static final GenericGF FIELD_4096;
  public static final GenericGF FIELD_1024;
  public static final GenericGF FIELD_64;
  public static final GenericGF FIELD_16;

  public static final GenericGF FIELD_256_BASE0;
  public static final GenericGF FIELD_256_BASE1;

  static {
    FIELD_4096 = new GenericGF(0x1069, 4096, 1);
    FIELD_1024 = new GenericGF(0x409, 1024, 1);
    FIELD_64 = new GenericGF(0x43, 64, 1);
    FIELD_16 = new GenericGF(0x13, 16, 1);

    final GenericGF genericGF = new GenericGF(0x011D, 256, 0);
    FIELD_256_BASE0 = genericGF;
    final GenericGF genericGF2 = new GenericGF(0x012D, 256, 1);
    FIELD_256_BASE1 = genericGF2;
  }

  public final int[] expTable;
  public final int generatorBase;
  public final int[] logTable;
  public final int primitivePolynomial;
  public final int size;
  public final GenericGFPoly zeroPoly;

  public GenericGF(final int primitive, final int size, final int genBase) {
    this.primitivePolynomial = primitive;
    this.size = size;
    this.generatorBase = genBase;

    this.expTable = new int[size];
    this.logTable = new int[size];
    // Each step doubles the value and, when it reaches size, XORs in the constant and masks to
    // size - 1; with FIELD_16 the table starts 1, 2, 4, 8, 3. The mask assumes size is a power of
    // two.
    int expTableGenerator = 1;
    int i;
    for (i = 0; i < size; i++) {
      this.expTable[i] = expTableGenerator;

      expTableGenerator <<= 1;
      if (expTableGenerator >= size) {
        expTableGenerator = (expTableGenerator ^ primitive) & (size - 1);
      }
    }

    // Only size - 1 entries are filled, so logTable[0] stays 0; multiply never reads it because
    // zero operands return early.
    for (i = 0; i < size - 1; i++) {
      this.logTable[this.expTable[i]] = i;
    }
    this.zeroPoly = new GenericGFPoly(this, new int[] { 0 });

    // The "one" polynomial is built but not kept.
    new GenericGFPoly(this, new int[] { 1 });
  }

  /**
   * Example in FIELD_16, 8 * 2: the logs 3 and 1 add to 4, and expTable[4] is 3.
   */
  public final int multiply(final int a, final int b) {
    if (a == 0 || b == 0) {
      return 0;
    }

    return this.expTable[
            (this.logTable[a] + this.logTable[b]) % (this.size - 1)];
  }

  @Override
  public final String toString() {
    final StringBuilder sb = new StringBuilder("GF(0x");
    sb.append(Integer.toHexString(this.primitivePolynomial));
    sb.append(',');
    sb.append(this.size);
    sb.append(')');

    return sb.toString();
  }
}
