/*
 * Two int constants: a fixed literal and the editions_grid_columns integer resource.
 */
package de.elmenex.messeapp.core;

public final class ResourceIdsFour {
  public static final int id = 0x7f0c0023;

  public static final int editionsGridColumns = R.integer.editions_grid_columns;
}
