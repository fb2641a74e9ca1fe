package de.elmenex.messeapp.core;

public final class ResourceIdsFour {
  /**
   * Fixed Android resource id.
   */
  public static final int id = 0x7f0c0023;

}
