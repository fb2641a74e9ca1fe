/*
 * Holds one immutable User record for Amplify DataStore: five scalar fields set once by a private
 * constructor, plus three relationship lists declared for the schema mapping. New instances come
 * from a step builder that requires presenceStatus and then lastConnected before build. Build
 * supplies a random UUID id when none is given. copyOfBuilder feeds an existing instance back into
 * a builder so a changed copy can be built, and justId makes a key-only instance. equals, hashCode
 * and toString cover only the five scalar fields.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.HasMany;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

/** This is an auto generated class representing the User type in your schema. */
@SuppressWarnings("all")
@ModelConfig(pluralName = "Users", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.PRIVATE, operations = { ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.PRIVATE, operations = { ModelOperation.READ }, provider = "iam")
})
public final class User implements Model {
  // Each constant pairs the model name "User" with a field name as plain strings for query
  // predicates; the compiler does not check them against the fields below, so a renamed field
  // leaves its string here unchanged.
  public static final QueryField ID = QueryField.field("User", "id");
  public static final QueryField PRESENCE_STATUS = QueryField.field("User", "presenceStatus");
  public static final QueryField LAST_CONNECTED = QueryField.field("User", "lastConnected");
  public static final QueryField NAME = QueryField.field("User", "name");
  public static final QueryField PICTURE_URL = QueryField.field("User", "pictureUrl");
  // Final with a null initializer and set by no constructor or builder, so this list and the two
  // after it read as null through this class's own code; none of the three enters equals, hashCode
  // or toString.
  @HasMany(associatedWith = "user", type = UserConversation.class) @ModelField(targetType="UserConversation") private final List<UserConversation> conversations = null;
  @HasMany(associatedWith = "inviter", type = MeetingParticipant.class) @ModelField(targetType="MeetingParticipant", isRequired = true) private final List<MeetingParticipant> outgoingMeetings = null;
  @HasMany(associatedWith = "invitee", type = MeetingParticipant.class) @ModelField(targetType="MeetingParticipant", isRequired = true) private final List<MeetingParticipant> incomingMeetings = null;
  // Assigned once in the constructor; build fills it with a random UUID string when no id was set,
  // but justId stores whatever it gets, null included.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String", isRequired = true) String presenceStatus;
  private final @ModelField(targetType="String", isRequired = true) String lastConnected;
  private final @ModelField(targetType="String") String name;
  private final @ModelField(targetType="String") String pictureUrl;
  
  public String getId() {
      return id;
  }
  
  public String getPresenceStatus() {
      return presenceStatus;
  }
  
  public String getLastConnected() {
      return lastConnected;
  }
  
  public String getName() {
      return name;
  }
  
  public String getPictureUrl() {
      return pictureUrl;
  }
  
  public List<UserConversation> getConversations() {
      return conversations;
  }
  
  public List<MeetingParticipant> getOutgoingMeetings() {
      return outgoingMeetings;
  }
  
  public List<MeetingParticipant> getIncomingMeetings() {
      return incomingMeetings;
  }
  
  private User(String id, String presenceStatus, String lastConnected, String name, String pictureUrl) {
    this.id = id;
    this.presenceStatus = presenceStatus;
    this.lastConnected = lastConnected;
    this.name = name;
    this.pictureUrl = pictureUrl;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      User user = (User) obj;
      // ObjectsCompat.equals counts two nulls as equal, so two justId instances with the same id
      // compare equal.
      return ObjectsCompat.equals(getId(), user.getId()) &&
              ObjectsCompat.equals(getPresenceStatus(), user.getPresenceStatus()) &&
              ObjectsCompat.equals(getLastConnected(), user.getLastConnected()) &&
              ObjectsCompat.equals(getName(), user.getName()) &&
              ObjectsCompat.equals(getPictureUrl(), user.getPictureUrl());
      }
  }
  
  @Override
   public int hashCode() {
    // Hashes the joined text of the five fields, where a null appends "null"; equal users build
    // the same string, and different ones can still share a hash, e.g. id "ab" with presenceStatus
    // "c" against id "a" with presenceStatus "bc" when the rest match.
    return new StringBuilder()
      .append(getId())
      .append(getPresenceStatus())
      .append(getLastConnected())
      .append(getName())
      .append(getPictureUrl())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    return new StringBuilder()
      .append("User {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("presenceStatus=" + String.valueOf(getPresenceStatus()) + ", ")
      .append("lastConnected=" + String.valueOf(getLastConnected()) + ", ")
      .append("name=" + String.valueOf(getName()) + ", ")
      .append("pictureUrl=" + String.valueOf(getPictureUrl()))
      .append("}")
      .toString();
  }
  
  // The returned type offers only presenceStatus, whose result offers only lastConnected, whose
  // result offers build and the optional setters, so callers using these types cannot skip the two
  // required fields.
  public static PresenceStatusStep builder() {
      return new Builder();
  }
  
  /** 
   * Returns an instance of this model with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static User justId(String id) {
    // Bypasses the builder, so neither the null checks nor the UUID fallback apply; a null id
    // stays null.
    return new User(
      id,
      null,
      null,
      null,
      null
    );
  }
  
  // Preloads a builder with all five fields, id included, so the copy keeps this id; the required
  // values are replayed through null-checking setters, so an instance lacking them, such as one
  // from justId, makes this throw NullPointerException.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      presenceStatus,
      lastConnected,
      name,
      pictureUrl);
  }
  public interface PresenceStatusStep {
    LastConnectedStep presenceStatus(String presenceStatus);
  }
  

  public interface LastConnectedStep {
    BuildStep lastConnected(String lastConnected);
  }
  

  public interface BuildStep {
    User build();
    BuildStep id(String id);
    BuildStep name(String name);
    BuildStep pictureUrl(String pictureUrl);
  }
  

  // One mutable object implements every step interface and returns itself from each setter; the
  // interfaces only narrow which call comes next.
  public static class Builder implements PresenceStatusStep, LastConnectedStep, BuildStep {
    private String id;
    private String presenceStatus;
    private String lastConnected;
    private String name;
    private String pictureUrl;
    @Override
     public User build() {
        // A caller-set id wins; otherwise each call draws a fresh UUID, so two builds from one
        // builder without id() give two ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new User(
          id,
          presenceStatus,
          lastConnected,
          name,
          pictureUrl);
    }
    
    @Override
     public LastConnectedStep presenceStatus(String presenceStatus) {
        Objects.requireNonNull(presenceStatus);
        this.presenceStatus = presenceStatus;
        return this;
    }
    
    @Override
     public BuildStep lastConnected(String lastConnected) {
        Objects.requireNonNull(lastConnected);
        this.lastConnected = lastConnected;
        return this;
    }
    
    @Override
     public BuildStep name(String name) {
        this.name = name;
        return this;
    }
    
    @Override
     public BuildStep pictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
        return this;
    }
    
    /** 
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    @Override
    public BuildStep id(String id) {
        // Not null-checked; null makes build fall back to a random UUID.
        this.id = id;
        return this;
    }
  }
  

  // A non-static inner class reached through copyOfBuilder; its overrides return CopyOfBuilder so
  // the chain keeps offering every setter in any order.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String presenceStatus, String lastConnected, String name, String pictureUrl) {
      super.id(id);
      // id was set separately because it is outside the step chain; these calls follow the chain's
      // fixed order, and the two required setters throw on null.
      super.presenceStatus(presenceStatus)
        .lastConnected(lastConnected)
        .name(name)
        .pictureUrl(pictureUrl);
    }
    
    @Override
     public CopyOfBuilder presenceStatus(String presenceStatus) {
      return (CopyOfBuilder) super.presenceStatus(presenceStatus);
    }
    
    @Override
     public CopyOfBuilder lastConnected(String lastConnected) {
      return (CopyOfBuilder) super.lastConnected(lastConnected);
    }
    
    @Override
     public CopyOfBuilder name(String name) {
      return (CopyOfBuilder) super.name(name);
    }
    
    @Override
     public CopyOfBuilder pictureUrl(String pictureUrl) {
      return (CopyOfBuilder) super.pictureUrl(pictureUrl);
    }
  }
  
}
