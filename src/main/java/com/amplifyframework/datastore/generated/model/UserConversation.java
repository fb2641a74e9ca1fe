/*
 * Defines an immutable DataStore model record that links one User to one Conversation, with
 * optional mute and chat-open flags and two message timestamps. Instances come only from a staged
 * builder: it demands a user, then a conversation, and only after that are the optional setters
 * and build() reachable. build() fills in a random UUID when no id was given. copyOfBuilder()
 * seeds a CopyOfBuilder with every current value, so an edited copy keeps the same id. The class
 * annotations declare three indexes keyed on userId, conversationId and
 * mostRecentMessageCreatedAt, and two PRIVATE rules for all four operations, one with the default
 * provider and one with iam.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.BelongsTo;
import com.amplifyframework.core.model.annotations.Index;
import com.amplifyframework.core.model.annotations.Indexes;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.Objects;
import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** This is an auto generated class representing the UserConversation type in your schema. */
@Indexes({@Index(name = "byUser", fields = {"userId","conversationId"}), @Index(name = "byConversation", fields = {"conversationId","userId"}), @Index(name = "byUserMostRecentMessage", fields = {"userId","mostRecentMessageCreatedAt"})})
@ModelConfig(pluralName = "UserConversations", authRules = {
  @AuthRule(allow = AuthStrategy.PRIVATE, operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.PRIVATE, operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, provider = "iam")
})
public final class UserConversation implements Model {
  // Predicate handles for queries. USER and CONVERSATION point at the userId and conversationId
  // columns that hold the related keys, not at the nested objects.
  public static final QueryField ID = field("UserConversation", "id");
  public static final QueryField USER = field("UserConversation", "userId");
  public static final QueryField CONVERSATION = field("UserConversation", "conversationId");
  public static final QueryField IS_MUTED = field("UserConversation", "isMuted");
  public static final QueryField IS_CHAT_OPEN = field("UserConversation", "isChatOpen");
  public static final QueryField MOST_RECENT_MESSAGE_CREATED_AT = field("UserConversation", "mostRecentMessageCreatedAt");
  public static final QueryField LAST_READ_MESSAGE_CREATED_AT = field("UserConversation", "lastReadMessageCreatedAt");
  // Every field is final and is set once by the private constructor, so an instance never changes.
  // Edits go through copyOfBuilder().
  private final @ModelField(targetType="ID", isRequired = true) String id;
  // Held as the related User object, while the stored row keeps only its key under userId, as the
  // BelongsTo targetName states.
  private final @ModelField(targetType="User", isRequired = true) @BelongsTo(targetName = "userId", type = User.class) User user;
  private final @ModelField(targetType="Conversation", isRequired = true) @BelongsTo(targetName = "conversationId", type = Conversation.class) Conversation conversation;
  // Boolean wrappers, so null (never set) stays distinct from false.
  private final @ModelField(targetType="Boolean") Boolean isMuted;
  private final @ModelField(targetType="Boolean") Boolean isChatOpen;
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime mostRecentMessageCreatedAt;
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime lastReadMessageCreatedAt;
  public String getId() {
      return id;
  }
  
  public User getUser() {
      return user;
  }
  
  public Conversation getConversation() {
      return conversation;
  }
  
  public Boolean getIsMuted() {
      return isMuted;
  }
  
  public Boolean getIsChatOpen() {
      return isChatOpen;
  }
  
  public Temporal.DateTime getMostRecentMessageCreatedAt() {
      return mostRecentMessageCreatedAt;
  }
  
  public Temporal.DateTime getLastReadMessageCreatedAt() {
      return lastReadMessageCreatedAt;
  }
  
  // Private. Builder.build() and justId() are the callers. It stores the arguments as given, with
  // no null checks.
  private UserConversation(String id, User user, Conversation conversation, Boolean isMuted, Boolean isChatOpen, Temporal.DateTime mostRecentMessageCreatedAt, Temporal.DateTime lastReadMessageCreatedAt) {
    this.id = id;
    this.user = user;
    this.conversation = conversation;
    this.isMuted = isMuted;
    this.isChatOpen = isChatOpen;
    this.mostRecentMessageCreatedAt = mostRecentMessageCreatedAt;
    this.lastReadMessageCreatedAt = lastReadMessageCreatedAt;
  }
  
  @Override
   public boolean equals(Object obj) {
      // Compares all seven fields with null-tolerant ObjectsCompat.equals, so two nulls match.
      // Because of the getClass() test, an instance is never equal to an object of any other
      // class. User and Conversation are compared through their own equals.
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      UserConversation userConversation = (UserConversation) obj;
      return ObjectsCompat.equals(getId(), userConversation.getId()) &&
              ObjectsCompat.equals(getUser(), userConversation.getUser()) &&
              ObjectsCompat.equals(getConversation(), userConversation.getConversation()) &&
              ObjectsCompat.equals(getIsMuted(), userConversation.getIsMuted()) &&
              ObjectsCompat.equals(getIsChatOpen(), userConversation.getIsChatOpen()) &&
              ObjectsCompat.equals(getMostRecentMessageCreatedAt(), userConversation.getMostRecentMessageCreatedAt()) &&
              ObjectsCompat.equals(getLastReadMessageCreatedAt(), userConversation.getLastReadMessageCreatedAt());
      }
   }
   
   @Override
   public int hashCode() {
    // Hashes the concatenated string forms of all seven fields, with null appended as the text
    // null. For example, id "u1" with every other field null hashes the string
    // u1nullnullnullnullnullnull. The result depends on the strings User and Conversation produce.
    return new StringBuilder()
      .append(getId())
      .append(getUser())
      .append(getConversation())
      .append(getIsMuted())
      .append(getIsChatOpen())
      .append(getMostRecentMessageCreatedAt())
      .append(getLastReadMessageCreatedAt())
      .toString()
      .hashCode();
   }
   
   @Override
   public String toString() {
    // String.valueOf prints unset fields as null, and user and conversation are expanded through
    // their own toString.
    return new StringBuilder()
      .append("UserConversation {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("user=" + String.valueOf(getUser()) + ", ")
      .append("conversation=" + String.valueOf(getConversation()) + ", ")
      .append("isMuted=" + String.valueOf(getIsMuted()) + ", ")
      .append("isChatOpen=" + String.valueOf(getIsChatOpen()) + ", ")
      .append("mostRecentMessageCreatedAt=" + String.valueOf(getMostRecentMessageCreatedAt()) + ", ")
      .append("lastReadMessageCreatedAt=" + String.valueOf(getLastReadMessageCreatedAt()))
      .append("}")
      .toString();
   }
   
   // Returning the builder typed as its first stage means a caller must call user(...) and then
   // conversation(...) before build() is even visible.
   public static UserStep builder() {
      return new Builder();
   }
   
  /**
   * Returns an instance of this model with only its ID populated, for referring to an existing item.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
   public static UserConversation justId(String id) {
      // The required user and conversation are left null here, skipping the non-null checks the
      // builder applies. Calling copyOfBuilder() on such an instance throws NullPointerException
      // when it reaches user().
      return new UserConversation(
        id,
        null,
        null,
        null,
        null,
        null,
        null
      );
   }
  
  // Passes the current id along, so build() on the result reuses it instead of drawing a new UUID.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      user,
      conversation,
      isMuted,
      isChatOpen,
      mostRecentMessageCreatedAt,
      lastReadMessageCreatedAt);
  }
  public interface UserStep {
    ConversationStep user(User user);
  }
  

  public interface ConversationStep {
    BuildStep conversation(Conversation conversation);
  }
  

  // Final stage: the optional setters plus build(). id sits here because build() can supply one.
  public interface BuildStep {
    UserConversation build();
    BuildStep id(String id);
    BuildStep isMuted(Boolean isMuted);
    BuildStep isChatOpen(Boolean isChatOpen);
    BuildStep mostRecentMessageCreatedAt(Temporal.DateTime mostRecentMessageCreatedAt);
    BuildStep lastReadMessageCreatedAt(Temporal.DateTime lastReadMessageCreatedAt);
  }
  

  // A single mutable object plays all three stage roles, and each setter returns this under the
  // next stage's type. build() does not reset it, so the same builder can build again.
  public static class Builder implements UserStep, ConversationStep, BuildStep {
    private String id;
    private User user;
    private Conversation conversation;
    private Boolean isMuted;
    private Boolean isChatOpen;
    private Temporal.DateTime mostRecentMessageCreatedAt;
    private Temporal.DateTime lastReadMessageCreatedAt;
    @Override
     public UserConversation build() {
        // The builder's own id field stays null, so two build() calls without id() produce two
        // different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new UserConversation(
          id,
          user,
          conversation,
          isMuted,
          isChatOpen,
          mostRecentMessageCreatedAt,
          lastReadMessageCreatedAt);
    }
    
    @Override
     public ConversationStep user(User user) {
        // Throws NullPointerException on null. This and the same check in conversation() are the
        // only guards on the required fields.
        Objects.requireNonNull(user);
        this.user = user;
        return this;
    }
    
    @Override
     public BuildStep conversation(Conversation conversation) {
        Objects.requireNonNull(conversation);
        this.conversation = conversation;
        return this;
    }
    
    /**
     * Optional setters accept null and simply overwrite any earlier value.
     */
    @Override
     public BuildStep isMuted(Boolean isMuted) {
        this.isMuted = isMuted;
        return this;
    }
    
    @Override
     public BuildStep isChatOpen(Boolean isChatOpen) {
        this.isChatOpen = isChatOpen;
        return this;
    }
    
    @Override
     public BuildStep mostRecentMessageCreatedAt(Temporal.DateTime mostRecentMessageCreatedAt) {
        this.mostRecentMessageCreatedAt = mostRecentMessageCreatedAt;
        return this;
    }
    
    @Override
     public BuildStep lastReadMessageCreatedAt(Temporal.DateTime lastReadMessageCreatedAt) {
        this.lastReadMessageCreatedAt = lastReadMessageCreatedAt;
        return this;
    }
    
    /**
     * Sets the ID; when none is set, build() generates a random one.
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    @Override
    public BuildStep id(String id) {
        this.id = id;
        return this;
    }
  }
  

  // A non-static inner class, created only through copyOfBuilder() because its constructor is
  // private. Its overrides narrow the return type to CopyOfBuilder, so fields can be changed in
  // any order.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, User user, Conversation conversation, Boolean isMuted, Boolean isChatOpen, Temporal.DateTime mostRecentMessageCreatedAt, Temporal.DateTime lastReadMessageCreatedAt) {
      // id is set first through super.id. The chain then has to follow the stage order user,
      // conversation, optional fields, because each call's return type exposes only the next
      // stage.
      super.id(id);
      super.user(user)
        .conversation(conversation)
        .isMuted(isMuted)
        .isChatOpen(isChatOpen)
        .mostRecentMessageCreatedAt(mostRecentMessageCreatedAt)
        .lastReadMessageCreatedAt(lastReadMessageCreatedAt);
    }
    
    /**
     * The cast holds because Builder's setter returns this, which is this CopyOfBuilder. id() is
     * not overridden, so calling it returns a plain BuildStep.
     */
    @Override
     public CopyOfBuilder user(User user) {
      return (CopyOfBuilder) super.user(user);
    }
    
    @Override
     public CopyOfBuilder conversation(Conversation conversation) {
      return (CopyOfBuilder) super.conversation(conversation);
    }
    
    @Override
     public CopyOfBuilder isMuted(Boolean isMuted) {
      return (CopyOfBuilder) super.isMuted(isMuted);
    }
    
    @Override
     public CopyOfBuilder isChatOpen(Boolean isChatOpen) {
      return (CopyOfBuilder) super.isChatOpen(isChatOpen);
    }
    
    @Override
     public CopyOfBuilder mostRecentMessageCreatedAt(Temporal.DateTime mostRecentMessageCreatedAt) {
      return (CopyOfBuilder) super.mostRecentMessageCreatedAt(mostRecentMessageCreatedAt);
    }
    
    @Override
     public CopyOfBuilder lastReadMessageCreatedAt(Temporal.DateTime lastReadMessageCreatedAt) {
      return (CopyOfBuilder) super.lastReadMessageCreatedAt(lastReadMessageCreatedAt);
    }
  }
  
}
