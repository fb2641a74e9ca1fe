/*
 * Two int constants: a fixed literal and the searchSuggestions array resource.
 */
package de.elmenex.messeapp.core;

public final class ResourceIdsOne {
  public static final int id = 0x7f030002;

  public static final int searchSuggestions = R.array.searchSuggestions;
}
