/*
 * Immutable Notification record for the Amplify DataStore, holding a user id, a notification type,
 * an optional display group, JSON content, a combined user and display-group key, and timestamps.
 * Instances come only through the private constructor. The constructor is reached in three ways:
 * the staged Builder (userId, then type, then optional fields and build), justId for id-only
 * references, and copyOfBuilder, whose CopyOfBuilder preloads every current value so a caller can
 * change some fields and build a new object. The QueryField constants name the same fields for
 * query predicates. equals, hashCode and toString all read the eight fields through their getters.
 */
package com.amplifyframework.datastore.generated.model;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

import androidx.core.util.ObjectsCompat;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.annotations.Index;
import com.amplifyframework.core.model.annotations.Indexes;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;
import java.util.Objects;
import java.util.UUID;

/** This is an auto generated class representing the Notification type in your schema. */
@SuppressWarnings("all")
@Indexes({@Index(name = "byUserId", fields = {"userId","createdAt"}), @Index(name = "byUserIdDisplayGroup", fields = {"userIdDisplayGroup","createdAt"})})
@ModelConfig(pluralName = "Notifications")
public final class Notification implements Model {
  // Each constant pairs the model name with the same field name that the matching private field
  // carries, for use in query predicates.
  public static final QueryField ID = field("Notification", "id");
  public static final QueryField USER_ID = field("Notification", "userId");
  public static final QueryField TYPE = field("Notification", "type");
  public static final QueryField DISPLAY_GROUP = field("Notification", "displayGroup");
  public static final QueryField CONTENT = field("Notification", "content");
  public static final QueryField USER_ID_DISPLAY_GROUP = field("Notification", "userIdDisplayGroup");
  public static final QueryField CREATED_AT = field("Notification", "createdAt");
  public static final QueryField UPDATED_AT = field("Notification", "updatedAt");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  // userId and type are the only fields the builder requires, and its steps reject null for both.
  private final @ModelField(targetType="ID", isRequired = true) String userId;
  private final @ModelField(targetType="NotificationType", isRequired = true) NotificationType type;
  private final @ModelField(targetType="String") String displayGroup;
  private final @ModelField(targetType="AWSJSON") String content;
  // Stored as the caller passes it; nothing in this class derives it from userId and displayGroup.
  // Together with createdAt it forms the byUserIdDisplayGroup index, just as userId with createdAt
  // forms byUserId.
  private final @ModelField(targetType="String") String userIdDisplayGroup;
  // Both timestamps stay null unless the builder sets them.
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime createdAt;
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime updatedAt;
  public String getId() {
      return id;
  }
  
  public String getUserId() {
      return userId;
  }
  
  public NotificationType getType() {
      return type;
  }
  
  public String getDisplayGroup() {
      return displayGroup;
  }
  
  public String getContent() {
      return content;
  }
  
  public String getUserIdDisplayGroup() {
      return userIdDisplayGroup;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Private, so every instance goes through Builder, CopyOfBuilder or justId; it stores the values
  // without checks, which is how justId can leave userId and type null.
  private Notification(String id, String userId, NotificationType type, String displayGroup, String content, String userIdDisplayGroup, Temporal.DateTime createdAt, Temporal.DateTime updatedAt) {
    this.id = id;
    this.userId = userId;
    this.type = type;
    this.displayGroup = displayGroup;
    this.content = content;
    this.userIdDisplayGroup = userIdDisplayGroup;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      Notification notification = (Notification) obj;
      // ObjectsCompat.equals treats two nulls as equal, so two justId objects with the same id
      // compare equal.
      return ObjectsCompat.equals(getId(), notification.getId()) &&
              ObjectsCompat.equals(getUserId(), notification.getUserId()) &&
              ObjectsCompat.equals(getType(), notification.getType()) &&
              ObjectsCompat.equals(getDisplayGroup(), notification.getDisplayGroup()) &&
              ObjectsCompat.equals(getContent(), notification.getContent()) &&
              ObjectsCompat.equals(getUserIdDisplayGroup(), notification.getUserIdDisplayGroup()) &&
              ObjectsCompat.equals(getCreatedAt(), notification.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), notification.getUpdatedAt());
      }
   }
   
   @Override
   public int hashCode() {
    // Joins the string forms of all eight fields and hashes the text, with a null field appending
    // "null"; equal objects give the same text and so the same hash, e.g. justId("x") hashes "x"
    // followed by seven "null".
    return new StringBuilder()
      .append(getId())
      .append(getUserId())
      .append(getType())
      .append(getDisplayGroup())
      .append(getContent())
      .append(getUserIdDisplayGroup())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
   }
   
   @Override
   public String toString() {
    // String.valueOf makes null fields print as null instead of throwing.
    return new StringBuilder()
      .append("Notification {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("userId=" + String.valueOf(getUserId()) + ", ")
      .append("type=" + String.valueOf(getType()) + ", ")
      .append("displayGroup=" + String.valueOf(getDisplayGroup()) + ", ")
      .append("content=" + String.valueOf(getContent()) + ", ")
      .append("userIdDisplayGroup=" + String.valueOf(getUserIdDisplayGroup()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
   }
   
   // Typed as UserIdStep, so the compiler requires userId and then type before build or any
   // optional setter becomes reachable.
   public static UserIdStep builder() {
      return new Builder();
   }
   
  /**
   * WARNING: This method should not be used to build an instance of this object for a CREATE mutation.
   * This is a convenience method to return an instance of the object with only its ID populated
   * to be used in the context of a parameter in a delete mutation or referencing a foreign key
   * in a relationship.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static Notification justId(String id) {
    // Only id is set and the other seven fields are null; since copyOfBuilder sends userId and
    // type through the builder's null checks, calling copyOfBuilder on such an object throws
    // NullPointerException.
    return new Notification(
      id,
      null,
      null,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  public CopyOfBuilder copyOfBuilder() {
    // Passes every current value, so building without changes gives an object equal to this one,
    // with the same id.
    return new CopyOfBuilder(id,
      userId,
      type,
      displayGroup,
      content,
      userIdDisplayGroup,
      createdAt,
      updatedAt);
  }
  // The three step interfaces fix the call order: userId returns TypeStep, type returns BuildStep,
  // and only BuildStep offers build and the optional setters.
  public interface UserIdStep {
    TypeStep userId(String userId);
  }
  

  public interface TypeStep {
    BuildStep type(NotificationType type);
  }
  

  public interface BuildStep {
    Notification build();
    BuildStep id(String id);
    BuildStep displayGroup(String displayGroup);
    BuildStep content(String content);
    BuildStep userIdDisplayGroup(String userIdDisplayGroup);
    BuildStep createdAt(Temporal.DateTime createdAt);
    BuildStep updatedAt(Temporal.DateTime updatedAt);
  }
  

  // One mutable object plays all three steps; each setter returns this under the next step's type,
  // and fields keep the last value set.
  public static class Builder implements UserIdStep, TypeStep, BuildStep {
    private String id;
    private String userId;
    private NotificationType type;
    private String displayGroup;
    private String content;
    private String userIdDisplayGroup;
    private Temporal.DateTime createdAt;
    private Temporal.DateTime updatedAt;
    @Override
     public Notification build() {
        // A missing id becomes a fresh random UUID on each build call without being stored, so two
        // build calls on a builder with no id give two different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new Notification(
          id,
          userId,
          type,
          displayGroup,
          content,
          userIdDisplayGroup,
          createdAt,
          updatedAt);
    }
    
    @Override
     public TypeStep userId(String userId) {
        // Rejects null with a NullPointerException right away, not later at build.
        Objects.requireNonNull(userId);
        this.userId = userId;
        return this;
    }
    
    @Override
     public BuildStep type(NotificationType type) {
        Objects.requireNonNull(type);
        this.type = type;
        return this;
    }
    
    /**
     * The optional setters accept null, which clears a value that CopyOfBuilder copied in.
     */
    @Override
     public BuildStep displayGroup(String displayGroup) {
        this.displayGroup = displayGroup;
        return this;
    }
    
    @Override
     public BuildStep content(String content) {
        this.content = content;
        return this;
    }
    
    @Override
     public BuildStep userIdDisplayGroup(String userIdDisplayGroup) {
        this.userIdDisplayGroup = userIdDisplayGroup;
        return this;
    }
    
    @Override
     public BuildStep createdAt(Temporal.DateTime createdAt) {
        this.createdAt = createdAt;
        return this;
    }
    
    @Override
     public BuildStep updatedAt(Temporal.DateTime updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }
    
    /**
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    public BuildStep id(String id) {
        // No null check here: a null id simply lets build generate a UUID.
        this.id = id;
        return this;
    }
  }
  

  // An inner class, so it is created through an existing Notification. The overrides only narrow
  // the return type so that chained calls keep CopyOfBuilder, and the casts hold because each
  // Builder setter returns this.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String userId, NotificationType type, String displayGroup, String content, String userIdDisplayGroup, Temporal.DateTime createdAt, Temporal.DateTime updatedAt) {
      // Sets id first, then runs the same chain as a new builder, so the copied userId and type
      // pass through the same null checks.
      super.id(id);
      super.userId(userId)
        .type(type)
        .displayGroup(displayGroup)
        .content(content)
        .userIdDisplayGroup(userIdDisplayGroup)
        .createdAt(createdAt)
        .updatedAt(updatedAt);
    }
    
    @Override
     public CopyOfBuilder userId(String userId) {
      return (CopyOfBuilder) super.userId(userId);
    }
    
    @Override
     public CopyOfBuilder type(NotificationType type) {
      return (CopyOfBuilder) super.type(type);
    }
    
    @Override
     public CopyOfBuilder displayGroup(String displayGroup) {
      return (CopyOfBuilder) super.displayGroup(displayGroup);
    }
    
    @Override
     public CopyOfBuilder content(String content) {
      return (CopyOfBuilder) super.content(content);
    }
    
    @Override
     public CopyOfBuilder userIdDisplayGroup(String userIdDisplayGroup) {
      return (CopyOfBuilder) super.userIdDisplayGroup(userIdDisplayGroup);
    }
    
    @Override
     public CopyOfBuilder createdAt(Temporal.DateTime createdAt) {
      return (CopyOfBuilder) super.createdAt(createdAt);
    }
    
    @Override
     public CopyOfBuilder updatedAt(Temporal.DateTime updatedAt) {
      return (CopyOfBuilder) super.updatedAt(updatedAt);
    }
    
  }
  
}
