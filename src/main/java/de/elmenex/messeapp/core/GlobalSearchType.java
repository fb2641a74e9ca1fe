/*
 * Ten fixed kinds; reordering them changes their ordinal values.
 */
package de.elmenex.messeapp.core;

public enum GlobalSearchType {
  EVENTDATE,
  EXHIBITOR,
  TRADEMARK,
  PRODUCT,
  JOBOFFER,
  PROMOTION,
  PERSON,
  NEWSITEM,
  CUSTOMENTITY,
  NETWORKING;
}
