/*
 * Holds an immutable pair of a list of UserBusyTime values and a nextToken string. Its builder has
 * no required steps, so builder().build() gives an instance with both fields null. equals and
 * hashCode delegate to the list and string, and copyOfBuilder replays both into a builder for a
 * changed copy.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import java.util.List;

/** This is an auto generated class representing the UserBusyTimes type in your schema. */
@SuppressWarnings("all")
public final class UserBusyTimes {
  /**
   * Stored as the reference given, with no null check.
   */
  private final List<UserBusyTime> items;
  private final String nextToken;
  
  public List<UserBusyTime> getItems() {
      return items;
  }
  
  public String getNextToken() {
      return nextToken;
  }
  
  private UserBusyTimes(List<UserBusyTime> items, String nextToken) {
    this.items = items;
    this.nextToken = nextToken;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      UserBusyTimes userBusyTimes = (UserBusyTimes) obj;
      // List equality compares elements in order using UserBusyTime.equals, so the same items in
      // another order do not match.
      return ObjectsCompat.equals(getItems(), userBusyTimes.getItems()) &&
              ObjectsCompat.equals(getNextToken(), userBusyTimes.getNextToken());
      }
  }
  
  @Override
   public int hashCode() {
    // Appending the list adds its text form, built from each element's toString; UserBusyTime does
    // not override toString, so that text is not derived from the field values.
    return new StringBuilder()
      .append(getItems())
      .append(getNextToken())
      .toString()
      .hashCode();
  }
  
  
  /**
   * Returns BuildStep directly because neither field is required.
   */
  public static BuildStep builder() {
      return new Builder();
  }
  
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(items,
      nextToken);
  }
  public interface BuildStep {
    UserBusyTimes build();
    BuildStep items(List<UserBusyTime> items);
    BuildStep nextToken(String nextToken);
  }
  

  public static class Builder implements BuildStep {
    private List<UserBusyTime> items;
    private String nextToken;
    @Override
     public UserBusyTimes build() {
        return new UserBusyTimes(
          items,
          nextToken);
    }
    
    @Override
     public BuildStep items(List<UserBusyTime> items) {
        this.items = items;
        return this;
    }
    
    @Override
     public BuildStep nextToken(String nextToken) {
        this.nextToken = nextToken;
        return this;
    }
  }
  

  /**
   * A non-static inner class reached through copyOfBuilder; its overrides return CopyOfBuilder so
   * both setters stay chainable.
   */
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(List<UserBusyTime> items, String nextToken) {
      super.items(items)
        .nextToken(nextToken);
    }
    
    @Override
     public CopyOfBuilder items(List<UserBusyTime> items) {
      return (CopyOfBuilder) super.items(items);
    }
    
    @Override
     public CopyOfBuilder nextToken(String nextToken) {
      return (CopyOfBuilder) super.nextToken(nextToken);
    }
  }
  
}
