/*
 * Immutable conversation record with query fields, value equality and a staged builder. builder()
 * hands out a Builder typed as TypeStep, so type must be given before build and the optional
 * fields become available; build fills in a random UUID when no id was set. copyOfBuilder seeds a
 * CopyOfBuilder with every current field so that a changed copy can be built, and justId makes an
 * instance holding only the id. equals, hashCode and toString cover the eight scalar fields and
 * leave out members.
 */
package com.amplifyframework.datastore.generated.model;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

import androidx.core.util.ObjectsCompat;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.annotations.HasMany;
import com.amplifyframework.core.model.annotations.Index;
import com.amplifyframework.core.model.annotations.Indexes;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/** This is an auto generated class representing the Conversation type in your schema. */
@SuppressWarnings("all")
@Indexes({@Index(name = "byMemberIdsHash", fields = {"memberIdsHash"})})
@ModelConfig(pluralName = "Conversations")
public final class Conversation implements Model {
  // Each QueryField pairs the model name "Conversation" with one field's schema name, for use in
  // query predicates.
  public static final QueryField ID = field("Conversation", "id");
  public static final QueryField TYPE = field("Conversation", "type");
  public static final QueryField NAME = field("Conversation", "name");
  public static final QueryField DESCRIPTION = field("Conversation", "description");
  public static final QueryField USER_ID = field("Conversation", "userId");
  public static final QueryField MEMBER_IDS_HASH = field("Conversation", "memberIdsHash");
  public static final QueryField MOST_RECENT_MESSAGE = field("Conversation", "mostRecentMessage");
  public static final QueryField MOST_RECENT_MESSAGE_CREATED_AT = field("Conversation", "mostRecentMessageCreatedAt");
  // id and type are marked required. The builder rejects a null type and generates an id when none
  // is given, but justId sets only the id.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="ConversationType", isRequired = true) ConversationType type;
  private final @ModelField(targetType="String") String name;
  private final @ModelField(targetType="String") String description;
  private final @ModelField(targetType="ID") String userId;
  private final @ModelField(targetType="String") String memberIdsHash;
  private final @ModelField(targetType="String") String mostRecentMessage;
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime mostRecentMessageCreatedAt;
  // This field is final and initialised to null, and no constructor assigns it, so getMembers
  // returns null on every instance built here. HasMany ties it to the conversation field of
  // UserConversation.
  private final @ModelField(targetType="UserConversation") @HasMany(associatedWith = "conversation", type = UserConversation.class) List<UserConversation> members = null;
  public String getId() {
      return id;
  }
  
  public ConversationType getType() {
      return type;
  }
  
  public String getName() {
      return name;
  }
  
  public String getDescription() {
      return description;
  }
  
  public String getUserId() {
      return userId;
  }
  
  public String getMemberIdsHash() {
      return memberIdsHash;
  }
  
  public String getMostRecentMessage() {
      return mostRecentMessage;
  }
  
  public Temporal.DateTime getMostRecentMessageCreatedAt() {
      return mostRecentMessageCreatedAt;
  }
  
  public List<UserConversation> getMembers() {
      return members;
  }
  
  // The constructor is private, so instances come only from build, copyOfBuilder's builder and
  // justId.
  private Conversation(String id, ConversationType type, String name, String description, String userId, String memberIdsHash, String mostRecentMessage, Temporal.DateTime mostRecentMessageCreatedAt) {
    this.id = id;
    this.type = type;
    this.name = name;
    this.description = description;
    this.userId = userId;
    this.memberIdsHash = memberIdsHash;
    this.mostRecentMessage = mostRecentMessage;
    this.mostRecentMessageCreatedAt = mostRecentMessageCreatedAt;
  }
  
  @Override
   public boolean equals(Object obj) {
      // The same reference is equal at once. A null argument or one of another runtime class is
      // unequal.
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      Conversation conversation = (Conversation) obj;
      // Compares the eight scalar fields null-safely with ObjectsCompat.equals; members is not
      // compared.
      return ObjectsCompat.equals(getId(), conversation.getId()) &&
              ObjectsCompat.equals(getType(), conversation.getType()) &&
              ObjectsCompat.equals(getName(), conversation.getName()) &&
              ObjectsCompat.equals(getDescription(), conversation.getDescription()) &&
              ObjectsCompat.equals(getUserId(), conversation.getUserId()) &&
              ObjectsCompat.equals(getMemberIdsHash(), conversation.getMemberIdsHash()) &&
              ObjectsCompat.equals(getMostRecentMessage(), conversation.getMostRecentMessage()) &&
              ObjectsCompat.equals(getMostRecentMessageCreatedAt(), conversation.getMostRecentMessageCreatedAt());
      }
   }
   
   @Override
   public int hashCode() {
    // The hash is taken from the concatenated text of the eight fields, with null appended as
    // "null", so equal objects give equal hashes. Different splits can still coincide: name "ab"
    // with description "c" and name "a" with description "bc" produce the same string.
    return new StringBuilder()
      .append(getId())
      .append(getType())
      .append(getName())
      .append(getDescription())
      .append(getUserId())
      .append(getMemberIdsHash())
      .append(getMostRecentMessage())
      .append(getMostRecentMessageCreatedAt())
      .toString()
      .hashCode();
   }
   
   @Override
   public String toString() {
    // Lists the eight fields in declaration order, with null printed as "null" and members left
    // out.
    return new StringBuilder()
      .append("Conversation {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("type=" + String.valueOf(getType()) + ", ")
      .append("name=" + String.valueOf(getName()) + ", ")
      .append("description=" + String.valueOf(getDescription()) + ", ")
      .append("userId=" + String.valueOf(getUserId()) + ", ")
      .append("memberIdsHash=" + String.valueOf(getMemberIdsHash()) + ", ")
      .append("mostRecentMessage=" + String.valueOf(getMostRecentMessage()) + ", ")
      .append("mostRecentMessageCreatedAt=" + String.valueOf(getMostRecentMessageCreatedAt()))
      .append("}")
      .toString();
   }
   
   // The Builder is returned as TypeStep, so type(...) is the only first call. type(...) returns
   // the BuildStep that offers build and the optional setters.
   public static TypeStep builder() {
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
  public static Conversation justId(String id) {
    // This path bypasses the builder, so the non-null check on type is not applied; type and every
    // other field except id are null.
    return new Conversation(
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
    // Passes every current field to CopyOfBuilder. A copy built without changes therefore equals
    // this instance and keeps its id instead of getting a generated one.
    return new CopyOfBuilder(id,
      type,
      name,
      description,
      userId,
      memberIdsHash,
      mostRecentMessage,
      mostRecentMessageCreatedAt);
  }
  // The first builder stage: it exposes only type, so a Conversation cannot be built through
  // builder() without one.
  public interface TypeStep {
    BuildStep type(ConversationType type);
  }
  

  // The second stage: build and every optional setter, each returning the same stage for chaining.
  public interface BuildStep {
    Conversation build();
    BuildStep id(String id);
    BuildStep name(String name);
    BuildStep description(String description);
    BuildStep userId(String userId);
    BuildStep memberIdsHash(String memberIdsHash);
    BuildStep mostRecentMessage(String mostRecentMessage);
    BuildStep mostRecentMessageCreatedAt(Temporal.DateTime mostRecentMessageCreatedAt);
  }
  

  public static class Builder implements TypeStep, BuildStep {
    private String id;
    private ConversationType type;
    private String name;
    private String description;
    private String userId;
    private String memberIdsHash;
    private String mostRecentMessage;
    private Temporal.DateTime mostRecentMessageCreatedAt;
    @Override
     public Conversation build() {
        // A null id gets a fresh random UUID at each call, so two builds from one Builder without
        // an id produce two different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new Conversation(
          id,
          type,
          name,
          description,
          userId,
          memberIdsHash,
          mostRecentMessage,
          mostRecentMessageCreatedAt);
    }
    
    @Override
     public BuildStep type(ConversationType type) {
        // A null type throws NullPointerException before the field changes, so the builder keeps
        // its previous type.
        Objects.requireNonNull(type);
        this.type = type;
        return this;
    }
    
    @Override
     public BuildStep name(String name) {
        this.name = name;
        return this;
    }
    
    @Override
     public BuildStep description(String description) {
        this.description = description;
        return this;
    }
    
    @Override
     public BuildStep userId(String userId) {
        this.userId = userId;
        return this;
    }
    
    @Override
     public BuildStep memberIdsHash(String memberIdsHash) {
        this.memberIdsHash = memberIdsHash;
        return this;
    }
    
    @Override
     public BuildStep mostRecentMessage(String mostRecentMessage) {
        this.mostRecentMessage = mostRecentMessage;
        return this;
    }
    
    @Override
     public BuildStep mostRecentMessageCreatedAt(Temporal.DateTime mostRecentMessageCreatedAt) {
        this.mostRecentMessageCreatedAt = mostRecentMessageCreatedAt;
        return this;
    }
    
    /**
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    public BuildStep id(String id) {
        // There is no null check here; setting null makes build generate a new UUID.
        this.id = id;
        return this;
    }
  }
  

  // An inner non-static class, so each instance holds a reference to the Conversation that created
  // it. Its overrides return CopyOfBuilder so that chained calls keep this type.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, ConversationType type, String name, String description, String userId, String memberIdsHash, String mostRecentMessage, Temporal.DateTime mostRecentMessageCreatedAt) {
      // The copy runs through the same setters as a fresh builder, including the non-null check on
      // type. Copying an instance from justId, whose type is null, therefore throws
      // NullPointerException here.
      super.id(id);
      super.type(type)
        .name(name)
        .description(description)
        .userId(userId)
        .memberIdsHash(memberIdsHash)
        .mostRecentMessage(mostRecentMessage)
        .mostRecentMessageCreatedAt(mostRecentMessageCreatedAt);
    }
    
    @Override
     public CopyOfBuilder type(ConversationType type) {
      // super.type returns this builder itself, so the cast always succeeds and the caller can
      // keep chaining on CopyOfBuilder.
      return (CopyOfBuilder) super.type(type);
    }
    
    @Override
     public CopyOfBuilder name(String name) {
      return (CopyOfBuilder) super.name(name);
    }
    
    @Override
     public CopyOfBuilder description(String description) {
      return (CopyOfBuilder) super.description(description);
    }
    
    @Override
     public CopyOfBuilder userId(String userId) {
      return (CopyOfBuilder) super.userId(userId);
    }
    
    @Override
     public CopyOfBuilder memberIdsHash(String memberIdsHash) {
      return (CopyOfBuilder) super.memberIdsHash(memberIdsHash);
    }
    
    @Override
     public CopyOfBuilder mostRecentMessage(String mostRecentMessage) {
      return (CopyOfBuilder) super.mostRecentMessage(mostRecentMessage);
    }
    
    @Override
     public CopyOfBuilder mostRecentMessageCreatedAt(Temporal.DateTime mostRecentMessageCreatedAt) {
      return (CopyOfBuilder) super.mostRecentMessageCreatedAt(mostRecentMessageCreatedAt);
    }
    
  }
  
}
