package com.amplifyframework.datastore.generated.model;

/** This is an auto generated class representing the UserActionType type in your schema. */
@SuppressWarnings("all")
public enum UserActionType {
  /**
   * Constant names are the schema enum values; renaming one breaks matching with stored data.
   */
  NAVIGATION,
  CALL,
  CHAT,
  STREAM,
  VODWATCHTIME
}
