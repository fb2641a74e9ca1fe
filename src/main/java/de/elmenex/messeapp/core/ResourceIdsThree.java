/*
 * Holds a single fixed int constant and no other members.
 */
package de.elmenex.messeapp.core;

public final class ResourceIdsThree {
  public static final int id = 0x7f050006;

}
