/*
 * Package-private class whose only member is a public no-argument constructor.
 */
package app.math;

class MathHelper {

  public MathHelper() {
  }

}
