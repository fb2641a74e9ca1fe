/*
 * Defines an immutable model that links one User to an optional CalendarEntry with a participation
 * status, together with QueryField constants and index metadata for Amplify DataStore.
 * Construction follows the pattern of CalendarEntry: a private constructor reached through justId,
 * a staged Builder that demands user, status, start and userIdStatus in that order, and a
 * CopyOfBuilder that reloads an existing record's values. The calendarEntry link is set only from
 * the final build stage. equals, hashCode and toString cover all six fields, including the nested
 * CalendarEntry.
 */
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
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.Objects;
import java.util.UUID;

/** This is an auto generated class representing the CalendarEntryParticipation type in your schema. */
@SuppressWarnings("all")
@Indexes({@Index(name = "byCalendarEntry", fields = {"calendarEntryId"}), @Index(name = "byCalendarEntryAndUser", fields = {"calendarEntryId","userId"}), @Index(name = "byUser", fields = {"userId"}), @Index(name = "byUserAndStatus", fields = {"userId","status"}), @Index(name = "byUserAndStatusSorted", fields = {"userIdStatus","start"})})
@ModelConfig(pluralName = "CalendarEntryParticipations")
public final class CalendarEntryParticipation implements Model {
  public static final QueryField ID = field("CalendarEntryParticipation", "id");
  // Named for the relation but points at the calendarEntryId foreign-key column, the key of the
  // byCalendarEntry and byCalendarEntryAndUser indexes.
  public static final QueryField CALENDAR_ENTRY = field("CalendarEntryParticipation", "calendarEntryId");
  public static final QueryField USER = field("CalendarEntryParticipation", "userId");
  public static final QueryField STATUS = field("CalendarEntryParticipation", "status");
  public static final QueryField START = field("CalendarEntryParticipation", "start");
  // Hash key of the byUserAndStatusSorted index, sorted by start; the class never computes it from
  // user and status, so the caller must supply a consistent value.
  public static final QueryField USER_ID_STATUS = field("CalendarEntryParticipation", "userIdStatus");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  // Optional parent entry stored through calendarEntryId; CalendarEntry's participants relation
  // finds these records by this field's name, calendarEntry.
  private final @ModelField(targetType="CalendarEntry") @BelongsTo(targetName = "calendarEntryId", type = CalendarEntry.class) CalendarEntry calendarEntry;
  private final @ModelField(targetType="User", isRequired = true) @BelongsTo(targetName = "userId", type = User.class) User user;
  private final @ModelField(targetType="CalendarEntryParticipationStatus", isRequired = true) CalendarEntryParticipationStatus status;
  // Held here as well as on the parent entry; nothing in this class keeps it in step with that
  // entry's start.
  private final @ModelField(targetType="AWSDateTime", isRequired = true) Temporal.DateTime start;
  private final @ModelField(targetType="String", isRequired = true) String userIdStatus;
  public String getId() {
      return id;
  }
  
  public CalendarEntry getCalendarEntry() {
      return calendarEntry;
  }
  
  public User getUser() {
      return user;
  }
  
  public CalendarEntryParticipationStatus getStatus() {
      return status;
  }
  
  public Temporal.DateTime getStart() {
      return start;
  }
  
  public String getUserIdStatus() {
      return userIdStatus;
  }
  
  // Stores arguments without checks, which lets justId leave required fields null.
  private CalendarEntryParticipation(String id, CalendarEntry calendarEntry, User user, CalendarEntryParticipationStatus status, Temporal.DateTime start, String userIdStatus) {
    this.id = id;
    this.calendarEntry = calendarEntry;
    this.user = user;
    this.status = status;
    this.start = start;
    this.userIdStatus = userIdStatus;
  }
  
  // Null-safe equality over all six fields. calendarEntry is compared with CalendarEntry.equals,
  // which compares that entry's fifteen fields, so two participations whose parent copies differ
  // only in description are unequal.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      CalendarEntryParticipation calendarEntryParticipation = (CalendarEntryParticipation) obj;
      return ObjectsCompat.equals(getId(), calendarEntryParticipation.getId()) &&
              ObjectsCompat.equals(getCalendarEntry(), calendarEntryParticipation.getCalendarEntry()) &&
              ObjectsCompat.equals(getUser(), calendarEntryParticipation.getUser()) &&
              ObjectsCompat.equals(getStatus(), calendarEntryParticipation.getStatus()) &&
              ObjectsCompat.equals(getStart(), calendarEntryParticipation.getStart()) &&
              ObjectsCompat.equals(getUserIdStatus(), calendarEntryParticipation.getUserIdStatus());
      }
   }
   
   // Hashes the concatenated string forms, where the parent part comes from CalendarEntry.toString
   // and nulls become the text null; justId("p") hashes p followed by null five times.
   @Override
   public int hashCode() {
      return new StringBuilder()
        .append(getId())
        .append(getCalendarEntry())
        .append(getUser())
        .append(getStatus())
        .append(getStart())
        .append(getUserIdStatus())
      .toString()
      .hashCode();
   }
   
   // Embeds the parent entry's full toString output, so printing a participation also prints every
   // field of its calendar entry.
   @Override
   public String toString() {
      return new StringBuilder()
        .append("CalendarEntryParticipation {")
        .append("id=" + String.valueOf(getId()) + ", ")
        .append("calendarEntry=" + String.valueOf(getCalendarEntry()) + ", ")
        .append("user=" + String.valueOf(getUser()) + ", ")
        .append("status=" + String.valueOf(getStatus()) + ", ")
        .append("start=" + String.valueOf(getStart()) + ", ")
        .append("userIdStatus=" + String.valueOf(getUserIdStatus()))
        .append("}")
        .toString();
   }
   
   // Starts the staged chain at UserStep; id and calendarEntry become settable only after
   // userIdStatus.
   public static UserStep builder() {
      return new Builder();
   }
   
  // Makes an instance with only the given id and the other five fields null, bypassing the
  // builder's null checks and its UUID fallback.
  public static CalendarEntryParticipation justId(String id) { 
    return new CalendarEntryParticipation(
      id,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  // Preloads all six fields into a CopyOfBuilder; for a justId instance this throws at user, whose
  // setter rejects null.
  public CopyOfBuilder copyOfBuilder() {
      return new CopyOfBuilder(id,
        calendarEntry,
        user,
        status,
        start,
        userIdStatus);
   }
  
  // Overrides narrow the return type of every setter except id to CopyOfBuilder, so fields can be
  // changed in any order.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, CalendarEntry calendarEntry, User user, CalendarEntryParticipationStatus status, Temporal.DateTime start, String userIdStatus) {
      super.id(id);
      // Replays the required steps in order; calendarEntry comes last because only BuildStep
      // exposes it, and it may be null.
      super.user(user)
        .status(status)
        .start(start)
        .userIdStatus(userIdStatus)
        .calendarEntry(calendarEntry);
    }
    
    @Override
     public CopyOfBuilder calendarEntry(CalendarEntry calendarEntry) {
        return (CopyOfBuilder) super.calendarEntry(calendarEntry);
    }
    
    @Override
     public CopyOfBuilder start(Temporal.DateTime start) {
        return (CopyOfBuilder) super.start(start);
    }
    
    @Override
     public CopyOfBuilder status(CalendarEntryParticipationStatus status) {
        return (CopyOfBuilder) super.status(status);
    }
    
    @Override
     public CopyOfBuilder user(User user) {
        return (CopyOfBuilder) super.user(user);
    }
    
    @Override
     public CopyOfBuilder userIdStatus(String userIdStatus) {
        return (CopyOfBuilder) super.userIdStatus(userIdStatus);
    }
  }
  
  // First stage; each stage interface offers one required setter and returns the next stage.
  public interface UserStep {
    StatusStep user(User user);
  }
  

  public interface StatusStep {
    StartStep status(CalendarEntryParticipationStatus status);
  }
  

  public interface StartStep {
    UserIdStatusStep start(Temporal.DateTime start);
  }
  

  public interface UserIdStatusStep {
    BuildStep userIdStatus(String userIdStatus);
  }
  

  // Final stage, reached only after all four required values are set.
  public interface BuildStep {
    CalendarEntryParticipation build();
    BuildStep id(String id);
    BuildStep calendarEntry(CalendarEntry calendarEntry);
  }
  

  // One mutable object plays every stage, each setter returning this under the next stage's type;
  // build reads the fields as they stand when called.
  public static class Builder implements UserStep, StatusStep, StartStep, UserIdStatusStep, BuildStep {
    private String id;
    private User user;
    private CalendarEntryParticipationStatus status;
    private Temporal.DateTime start;
    private String userIdStatus;
    private CalendarEntry calendarEntry;
    @Override
     public CalendarEntryParticipation build() {
        // Keeps a caller-supplied id; otherwise each build call generates a new random UUID.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new CalendarEntryParticipation(
          id,
          calendarEntry,
          user,
          status,
          start,
          userIdStatus);
    }
    
    /**
     * Required setters throw NullPointerException on null, so a participation built through the
     * staged chain has user, status, start and userIdStatus set.
     */
    @Override
     public StatusStep user(User user) {
        Objects.requireNonNull(user);
        this.user = user;
        return this;
    }
    
    @Override
     public StartStep status(CalendarEntryParticipationStatus status) {
        Objects.requireNonNull(status);
        this.status = status;
        return this;
    }
    
    @Override
     public UserIdStatusStep start(Temporal.DateTime start) {
        Objects.requireNonNull(start);
        this.start = start;
        return this;
    }
    
    @Override
     public BuildStep userIdStatus(String userIdStatus) {
        Objects.requireNonNull(userIdStatus);
        this.userIdStatus = userIdStatus;
        return this;
    }
    
    /** 
     * WARNING: Do not set ID when creating a new object. Leave this blank and we will generate an ID for you.
     * This should only be set when referring to an already existing object.
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    @Override
    public BuildStep id(String id) {
        // Null is accepted here and makes build generate a UUID.
        this.id = id;
        return this;
    }
    
    /**
     * Accepts null, which leaves the participation with no parent entry.
     */
    @Override
    public BuildStep calendarEntry(CalendarEntry calendarEntry) {
        this.calendarEntry = calendarEntry;
        return this;
    }
  }
  
}
