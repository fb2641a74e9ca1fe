/*
 * Holds an immutable triple of a user id and start and end Temporal.DateTime values, built through
 * a three-step builder that requires userId, start and end in that order, each non-null. Unlike
 * the DataStore models in this package it does not implement Model, has no generated id, no
 * QueryField constants and no toString override. copyOfBuilder replays the three values into a
 * builder so one can be changed.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.temporal.Temporal;

import java.util.Objects;

/** This is an auto generated class representing the UserBusyTime type in your schema. */
@SuppressWarnings("all")
public final class UserBusyTime {
  private final String userId;
  private final Temporal.DateTime start;
  private final Temporal.DateTime end;
  
  public String getUserId() {
      return userId;
  }
  
  public Temporal.DateTime getStart() {
      return start;
  }
  
  public Temporal.DateTime getEnd() {
      return end;
  }
  
  private UserBusyTime(String userId, Temporal.DateTime start, Temporal.DateTime end) {
    this.userId = userId;
    this.start = start;
    this.end = end;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      UserBusyTime userBusyTime = (UserBusyTime) obj;
      // Temporal.DateTime values are compared with their own equals via ObjectsCompat.equals,
      // where two nulls match.
      return ObjectsCompat.equals(getUserId(), userBusyTime.getUserId()) &&
              ObjectsCompat.equals(getStart(), userBusyTime.getStart()) &&
              ObjectsCompat.equals(getEnd(), userBusyTime.getEnd());
      }
  }
  
  @Override
   public int hashCode() {
    // Joins the text of userId, start and end and hashes that string; a null field adds "null".
    return new StringBuilder()
      .append(getUserId())
      .append(getStart())
      .append(getEnd())
      .toString()
      .hashCode();
  }
  
  
  /**
   * Returns the first step, which offers only userId; start and end follow, and build is offered
   * only after end.
   */
  public static UserIdStep builder() {
      return new Builder();
  }
  
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(userId,
      start,
      end);
  }
  public interface UserIdStep {
    StartStep userId(String userId);
  }
  

  public interface StartStep {
    EndStep start(Temporal.DateTime start);
  }
  

  public interface EndStep {
    BuildStep end(Temporal.DateTime end);
  }
  

  public interface BuildStep {
    UserBusyTime build();
  }
  

  public static class Builder implements UserIdStep, StartStep, EndStep, BuildStep {
    private String userId;
    private Temporal.DateTime start;
    private Temporal.DateTime end;
    @Override
     public UserBusyTime build() {
        // Has no checks of its own; the step setters reject nulls, but a Builder made with new and
        // built at once yields null fields.
        return new UserBusyTime(
          userId,
          start,
          end);
    }
    
    @Override
     public StartStep userId(String userId) {
        // Null fails here with NullPointerException, as do the start and end steps.
        Objects.requireNonNull(userId);
        this.userId = userId;
        return this;
    }
    
    @Override
     public EndStep start(Temporal.DateTime start) {
        Objects.requireNonNull(start);
        this.start = start;
        return this;
    }
    
    @Override
     public BuildStep end(Temporal.DateTime end) {
        Objects.requireNonNull(end);
        this.end = end;
        return this;
    }
  }
  

  /**
   * A non-static inner class reached through copyOfBuilder; its overrides return CopyOfBuilder so
   * the three setters can be called in any order, each still rejecting null.
   */
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String userId, Temporal.DateTime start, Temporal.DateTime end) {
      super.userId(userId)
        .start(start)
        .end(end);
    }
    
    @Override
     public CopyOfBuilder userId(String userId) {
      return (CopyOfBuilder) super.userId(userId);
    }
    
    @Override
     public CopyOfBuilder start(Temporal.DateTime start) {
      return (CopyOfBuilder) super.start(start);
    }
    
    @Override
     public CopyOfBuilder end(Temporal.DateTime end) {
      return (CopyOfBuilder) super.end(end);
    }
  }
  
}
