/*
 * Holds two fixed int ids exposed as public static final fields.
 */
package app.resources;

public final class IdsGroupB {
  public static final int firstId = 2131427449;
  public static final int secondId = 2131428895;
}
