package app.math;

/**
 * Rounding conversions that MathUtils forwards to; written from MathUtils' calls.
 */
public class MathBase {
  MathBase() {
  }

  static int toInt(int value) {
    return value;
  }

  static int doubleToInt(double d) {
    return (int) Math.round(d);
  }

  static int floatToInt(float f) {
    return Math.round(f);
  }

  static long doubleToLong(double value) {
    return Math.round(value);
  }

  static long floatToLong(float value) {
    return Math.round(value);
  }
}
