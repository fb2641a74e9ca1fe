package com.amplifyframework.datastore.generated.model;

/** This is an auto generated class representing the ConversationType type in your schema. */
@SuppressWarnings("all")
public enum ConversationType {
  PRIVATE,
  GROUP,
  PUBLIC,
  CALENDARENTRY,
  CALL
}
