/*
 * Another pair of public static final int ids, firstId and secondId.
 */
package app.resources;

public final class IdsGroupD {
  public static final int firstId = 2132018352;
  public static final int secondId = 2132018353;
}
