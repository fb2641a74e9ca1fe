package com.amplifyframework.datastore.generated.model;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

import androidx.core.util.ObjectsCompat;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.annotations.BelongsTo;
import com.amplifyframework.core.model.annotations.Index;
import com.amplifyframework.core.model.annotations.Indexes;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import java.util.Objects;
import java.util.UUID;

/** This is an auto generated class representing the MeetingParticipant type in your schema. */
@SuppressWarnings("all")
@Indexes({@Index(name = "byInviter", fields = {"inviterId"}), @Index(name = "byInvitee", fields = {"inviteeId"})})
@ModelConfig(pluralName = "MeetingParticipants")
public final class MeetingParticipant implements Model {
  public static final QueryField ID = field("MeetingParticipant", "id");
  public static final QueryField INVITER = field("MeetingParticipant", "inviterId");
  public static final QueryField INVITEE = field("MeetingParticipant", "inviteeId");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="User", isRequired = true) @BelongsTo(targetName = "inviterId", type = User.class) User inviter;
  private final @ModelField(targetType="User", isRequired = true) @BelongsTo(targetName = "inviteeId", type = User.class) User invitee;
  public String getId() {
      return id;
  }
  
  public User getInviter() {
      return inviter;
  }
  
  public User getInvitee() {
      return invitee;
  }
  
  private MeetingParticipant(String id, User inviter, User invitee) {
    this.id = id;
    this.inviter = inviter;
    this.invitee = invitee;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      MeetingParticipant meetingParticipant = (MeetingParticipant) obj;
      return ObjectsCompat.equals(getId(), meetingParticipant.getId()) &&
              ObjectsCompat.equals(getInviter(), meetingParticipant.getInviter()) &&
              ObjectsCompat.equals(getInvitee(), meetingParticipant.getInvitee());
      }
   }
   
   @Override
   public int hashCode() {
    return new StringBuilder()
      .append(getId())
      .append(getInviter())
      .append(getInvitee())
      .toString()
      .hashCode();
   }
   
   @Override
   public String toString() {
    return new StringBuilder()
      .append("MeetingParticipant {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("inviter=" + String.valueOf(getInviter()) + ", ")
      .append("invitee=" + String.valueOf(getInvitee()))
      .append("}")
      .toString();
   }
   
   public static InviterStep builder() {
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
  public static MeetingParticipant justId(String id) {
    return new MeetingParticipant(
      id,
      null,
      null
    );
  }
  
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      inviter,
      invitee);
  }
  public interface InviterStep {
    InviteeStep inviter(User inviter);
  }
  

  public interface InviteeStep {
    BuildStep invitee(User invitee);
  }
  

  public interface BuildStep {
    MeetingParticipant build();
    BuildStep id(String id);
  }
  

  public static class Builder implements InviterStep, InviteeStep, BuildStep {
    private String id;
    private User inviter;
    private User invitee;
    @Override
     public MeetingParticipant build() {
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new MeetingParticipant(
          id,
          inviter,
          invitee);
    }
    
    @Override
     public InviteeStep inviter(User inviter) {
        Objects.requireNonNull(inviter);
        this.inviter = inviter;
        return this;
    }
    
    @Override
     public BuildStep invitee(User invitee) {
        Objects.requireNonNull(invitee);
        this.invitee = invitee;
        return this;
    }
    
    /**
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    public BuildStep id(String id) {
        this.id = id;
        return this;
    }
  }
  

  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, User inviter, User invitee) {
      super.id(id);
      super.inviter(inviter)
        .invitee(invitee);
    }
    
    @Override
     public CopyOfBuilder inviter(User inviter) {
      return (CopyOfBuilder) super.inviter(inviter);
    }
    
    @Override
     public CopyOfBuilder invitee(User invitee) {
      return (CopyOfBuilder) super.invitee(invitee);
    }
    
  }
  
}
