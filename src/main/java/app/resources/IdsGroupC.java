/*
 * Declares firstId and secondId as public compile-time int constants.
 */
package app.resources;

public final class IdsGroupC {
  public static final int firstId = 2131623986;
  public static final int secondId = 2131623987;
}
