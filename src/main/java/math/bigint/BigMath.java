package math.bigint;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

/**
 * Arbitrary-precision helpers built on BigInteger and BigDecimal.
 */
public final class BigMath {
    static final BigInteger sqrt2Fraction = new BigInteger("16a09e667f3bcc908b2fb1366ea957d3e3adec17512775099da2f590b0667322a", 16);

    private static final double LN_10 = Math.log(10);
    private static final double LN_2 = Math.log(2);

    /**
     * Teilt {@code numerator} durch {@code denominator} und rundet das Ergebnis gemäß {@code mode} auf eine ganze Zahl.
     * @param numerator Der zu teilende Wert.
     * @param denominator Der Divisor.
     * @param mode Der zum Runden zu verwendende {@link RoundingMode}.
     * @return Eine ganze Zahl als Ergebnis der Division, gerundet gemäß {@code mode}.
     */
    public static BigInteger divideRounded(BigInteger numerator, BigInteger denominator, RoundingMode mode) {
        // Scale 0 rounds to a whole number before the conversion, so toBigIntegerExact cannot
        // throw here; a zero denominator throws ArithmeticException.
        return new BigDecimal(numerator).divide(new BigDecimal(denominator), 0, mode).toBigIntegerExact();
    }

}
