package com.amplifyframework.datastore.generated.model;

/** This is an auto generated class representing the CalendarEntryParticipationStatus type in your schema. */
@SuppressWarnings("all")
public enum CalendarEntryParticipationStatus {
  /**
   * Shared by entries and participations; values are stored by name.
   */
  REQUESTED,
  ACCEPTED,
  DECLINED
}
