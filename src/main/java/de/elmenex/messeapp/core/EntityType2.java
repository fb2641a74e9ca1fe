package de.elmenex.messeapp.core;

/**
 * Entity kinds in declaration order.
 */
public enum EntityType2 {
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
