/*
 * Non-instantiable facade whose static methods each forward a numeric conversion to the MathBase
 * method of the same name. The conversions cover int, double and float to int and long.
 */
package app.math;

public final class MathUtils extends MathBase {
  private MathUtils() {
  }

  public static int toInt(int value) {
    return MathBase.toInt(value);
  }

  public static int doubleToInt(double d) {
    return MathBase.doubleToInt(d);
  }

  public static int floatToInt(float f) {
    return MathBase.floatToInt(f);
  }

  public static long doubleToLong(double value) {
    return MathBase.doubleToLong(value);
  }

  public static long floatToLong(float value) {
    return MathBase.floatToLong(value);
  }
}
