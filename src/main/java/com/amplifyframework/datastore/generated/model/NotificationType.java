package com.amplifyframework.datastore.generated.model;

/** This is an auto generated class representing the NotificationType type in your schema. */
@SuppressWarnings("all")
public enum NotificationType {
  LOCAL,
  PUSH
}
