/*
 * Holds a single fixed int constant and no other members.
 */
package de.elmenex.messeapp.core;

public final class ResourceIdsTwo {
  public static final int id = 0x7f04010d;

}
