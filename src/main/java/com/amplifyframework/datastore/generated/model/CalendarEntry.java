/*
 * Defines an immutable calendar entry model for Amplify DataStore. Annotations tie each field to a
 * schema type, a required flag, a relation or an index, and static QueryField constants name the
 * stored columns for query predicates. Instances come only from the private constructor, reached
 * through justId, the staged Builder, or copyOfBuilder. The staged builder demands title, start,
 * end, user, topicName and userPoolName in that fixed order before it exposes build and the
 * optional setters, and build supplies a random UUID when no id was set. equals, hashCode and
 * toString all work over the same fifteen stored fields.
 */
package com.amplifyframework.datastore.generated.model;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.annotations.BelongsTo;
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

/** This is an auto generated class representing the CalendarEntry type in your schema. */
@SuppressWarnings("all")
@Indexes({@Index(name = "byUser", fields = {"userId"}), @Index(name = "byOrganization", fields = {"organizationId","start"}), @Index(name = "byOrganizationStatus", fields = {"organizationIdStatus","start"})})
@ModelConfig(pluralName = "CalendarEntries")
public final class CalendarEntry implements Model {
  // Query handles built from the model name and one stored column name each; use them instead of
  // raw strings when building predicates over this model.
  public static final QueryField ID = field("CalendarEntry", "id");
  public static final QueryField TITLE = field("CalendarEntry", "title");
  public static final QueryField DESCRIPTION = field("CalendarEntry", "description");
  public static final QueryField START = field("CalendarEntry", "start");
  public static final QueryField END = field("CalendarEntry", "end");
  // Points at the userId column rather than user, because the user relation is stored under the
  // foreign-key column named by its BelongsTo targetName.
  public static final QueryField USER = field("CalendarEntry", "userId");
  public static final QueryField ORGANIZATION_ID = field("CalendarEntry", "organizationId");
  public static final QueryField STATUS = field("CalendarEntry", "status");
  // Hash-key column of the byOrganizationStatus index, with start as its sort key; nothing in this
  // class derives it from organizationId and status, so whoever builds the entry must supply a
  // matching value.
  public static final QueryField ORGANIZATION_ID_STATUS = field("CalendarEntry", "organizationIdStatus");
  public static final QueryField TOPIC_NAME = field("CalendarEntry", "topicName");
  public static final QueryField USER_POOL_NAME = field("CalendarEntry", "userPoolName");
  public static final QueryField LOCATION_NAME = field("CalendarEntry", "locationName");
  public static final QueryField LOCATION_ACTION_TYPE = field("CalendarEntry", "locationActionType");
  public static final QueryField LOCATION_ACTION_PARAM = field("CalendarEntry", "locationActionParam");
  public static final QueryField IS_VIRTUAL = field("CalendarEntry", "isVirtual");
  // Required primary key; Builder.build fills in a random UUID string when the caller leaves it
  // unset.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String", isRequired = true) String title;
  private final @ModelField(targetType="String") String description;
  // Also the sort key of both the byOrganization and byOrganizationStatus indexes declared on the
  // class.
  private final @ModelField(targetType="AWSDateTime", isRequired = true) Temporal.DateTime start;
  private final @ModelField(targetType="AWSDateTime", isRequired = true) Temporal.DateTime end;
  // Required owner relation, persisted through the userId column named by targetName, which the
  // byUser index also uses.
  private final @ModelField(targetType="User", isRequired = true) @BelongsTo(targetName = "userId", type = User.class) User user;
  private final @ModelField(targetType="String") String organizationId;
  // Optional; when set it is one of REQUESTED, ACCEPTED or DECLINED.
  private final @ModelField(targetType="CalendarEntryParticipationStatus") CalendarEntryParticipationStatus status;
  private final @ModelField(targetType="String") String organizationIdStatus;
  private final @ModelField(targetType="String", isRequired = true) String topicName;
  private final @ModelField(targetType="String", isRequired = true) String userPoolName;
  private final @ModelField(targetType="String") String locationName;
  private final @ModelField(targetType="String") String locationActionType;
  private final @ModelField(targetType="String") String locationActionParam;
  // Boxed Boolean, so null (never set) stays distinct from false.
  private final @ModelField(targetType="Boolean") Boolean isVirtual;
  // Relation to CalendarEntryParticipation records whose calendarEntry field refers back to this
  // entry. It starts as null here and is outside the constructor, the builders, equals, hashCode
  // and toString.
  private final @ModelField(targetType="CalendarEntryParticipation", isRequired = true) @HasMany(associatedWith = "calendarEntry", type = CalendarEntryParticipation.class) List<CalendarEntryParticipation> participants = null;
  public String getId() {
      return id;
  }
  
  public String getTitle() {
      return title;
  }
  
  public String getDescription() {
      return description;
  }
  
  public Temporal.DateTime getStart() {
      return start;
  }
  
  public Temporal.DateTime getEnd() {
      return end;
  }
  
  public User getUser() {
      return user;
  }
  
  public String getOrganizationId() {
      return organizationId;
  }
  
  public CalendarEntryParticipationStatus getStatus() {
      return status;
  }
  
  public String getOrganizationIdStatus() {
      return organizationIdStatus;
  }
  
  public String getTopicName() {
      return topicName;
  }
  
  public String getUserPoolName() {
      return userPoolName;
  }
  
  public String getLocationName() {
      return locationName;
  }
  
  public String getLocationActionType() {
      return locationActionType;
  }
  
  public String getLocationActionParam() {
      return locationActionParam;
  }
  
  // Returns the boxed value, so callers unboxing it must handle null first.
  public Boolean getIsVirtual() {
      return isVirtual;
  }
  
  public List<CalendarEntryParticipation> getParticipants() {
      return participants;
  }
  
  // Private, so instances come only through justId, builder or copyOfBuilder. It stores arguments
  // as given with no null checks: the required-field checks live in the Builder setters, which is
  // why justId can pass nulls here.
  private CalendarEntry(String id, String title, String description, Temporal.DateTime start, Temporal.DateTime end, User user, String organizationId, CalendarEntryParticipationStatus status, String organizationIdStatus, String topicName, String userPoolName, String locationName, String locationActionType, String locationActionParam, Boolean isVirtual) {
    this.id = id;
    this.title = title;
    this.description = description;
    this.start = start;
    this.end = end;
    this.user = user;
    this.organizationId = organizationId;
    this.status = status;
    this.organizationIdStatus = organizationIdStatus;
    this.topicName = topicName;
    this.userPoolName = userPoolName;
    this.locationName = locationName;
    this.locationActionType = locationActionType;
    this.locationActionParam = locationActionParam;
    this.isVirtual = isVirtual;
  }
  
  // Value equality over all fifteen stored fields, null-safe through ObjectsCompat.equals; the
  // exact-class test rejects null and any other class. The user field is compared with
  // User.equals, so two entries match only if their related users are equal too.
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      CalendarEntry calendarEntry = (CalendarEntry) obj;
      return ObjectsCompat.equals(getId(), calendarEntry.getId()) &&
              ObjectsCompat.equals(getTitle(), calendarEntry.getTitle()) &&
              ObjectsCompat.equals(getDescription(), calendarEntry.getDescription()) &&
              ObjectsCompat.equals(getStart(), calendarEntry.getStart()) &&
              ObjectsCompat.equals(getEnd(), calendarEntry.getEnd()) &&
              ObjectsCompat.equals(getUser(), calendarEntry.getUser()) &&
              ObjectsCompat.equals(getOrganizationId(), calendarEntry.getOrganizationId()) &&
              ObjectsCompat.equals(getStatus(), calendarEntry.getStatus()) &&
              ObjectsCompat.equals(getOrganizationIdStatus(), calendarEntry.getOrganizationIdStatus()) &&
              ObjectsCompat.equals(getTopicName(), calendarEntry.getTopicName()) &&
              ObjectsCompat.equals(getUserPoolName(), calendarEntry.getUserPoolName()) &&
              ObjectsCompat.equals(getLocationName(), calendarEntry.getLocationName()) &&
              ObjectsCompat.equals(getLocationActionType(), calendarEntry.getLocationActionType()) &&
              ObjectsCompat.equals(getLocationActionParam(), calendarEntry.getLocationActionParam()) &&
              ObjectsCompat.equals(getIsVirtual(), calendarEntry.getIsVirtual());
      }
   }
   
   // Concatenates the string form of every field that equals compares and hashes that one string,
   // so equal entries always yield equal codes. StringBuilder writes a null as the text null:
   // justId("x") hashes x followed by null fourteen times.
   @Override
   public int hashCode() {
      return new StringBuilder()
        .append(getId())
        .append(getTitle())
        .append(getDescription())
        .append(getStart())
        .append(getEnd())
        .append(getUser())
        .append(getOrganizationId())
        .append(getStatus())
        .append(getOrganizationIdStatus())
        .append(getTopicName())
        .append(getUserPoolName())
        .append(getLocationName())
        .append(getLocationActionType())
        .append(getLocationActionParam())
        .append(getIsVirtual())
      .toString()
      .hashCode();
   }
   
   // Renders every stored field as name=value in declaration order, with String.valueOf turning
   // nulls into null; the related user is printed through its own toString.
   @Override
   public String toString() {
      return new StringBuilder()
        .append("CalendarEntry {")
        .append("id=" + String.valueOf(getId()) + ", ")
        .append("title=" + String.valueOf(getTitle()) + ", ")
        .append("description=" + String.valueOf(getDescription()) + ", ")
        .append("start=" + String.valueOf(getStart()) + ", ")
        .append("end=" + String.valueOf(getEnd()) + ", ")
        .append("user=" + String.valueOf(getUser()) + ", ")
        .append("organizationId=" + String.valueOf(getOrganizationId()) + ", ")
        .append("status=" + String.valueOf(getStatus()) + ", ")
        .append("organizationIdStatus=" + String.valueOf(getOrganizationIdStatus()) + ", ")
        .append("topicName=" + String.valueOf(getTopicName()) + ", ")
        .append("userPoolName=" + String.valueOf(getUserPoolName()) + ", ")
        .append("locationName=" + String.valueOf(getLocationName()) + ", ")
        .append("locationActionType=" + String.valueOf(getLocationActionType()) + ", ")
        .append("locationActionParam=" + String.valueOf(getLocationActionParam()) + ", ")
        .append("isVirtual=" + String.valueOf(getIsVirtual()))
        .append("}")
        .toString();
   }
   
   // The TitleStep return type exposes only title, so the compiler enforces the required-field
   // order before build becomes reachable.
   public static TitleStep builder() {
      return new Builder();
   }
   
  // Makes an instance that carries only the given id, with all fourteen other fields null. It
  // calls the constructor directly, so no builder null check runs and a null id is kept instead of
  // being replaced by a UUID.
  public static CalendarEntry justId(String id) { 
    return new CalendarEntry(
      id,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  // Starts a CopyOfBuilder loaded with this entry's current values so a changed copy can be built
  // while this instance, whose fields are final, stays unchanged. An entry made by justId has a
  // null title, which the copy's title setter rejects with NullPointerException.
  public CopyOfBuilder copyOfBuilder() {
      return new CopyOfBuilder(id,
        title,
        description,
        start,
        end,
        user,
        organizationId,
        status,
        organizationIdStatus,
        topicName,
        userPoolName,
        locationName,
        locationActionType,
        locationActionParam,
        isVirtual);
   }
  
  // Inner Builder subclass whose overrides narrow the return type of every setter except id to
  // CopyOfBuilder, so callers can change any field in any order instead of following the staged
  // sequence.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String title, String description, Temporal.DateTime start, Temporal.DateTime end, User user, String organizationId, CalendarEntryParticipationStatus status, String organizationIdStatus, String topicName, String userPoolName, String locationName, String locationActionType, String locationActionParam, Boolean isVirtual) {
      // Set separately, because id returns BuildStep and so cannot start the chain of required
      // steps below.
      super.id(id);
      // Replays the required steps in their fixed order, each rejecting null, then the optional
      // setters, which accept null; every call returns this same object.
      super.title(title)
        .start(start)
        .end(end)
        .user(user)
        .topicName(topicName)
        .userPoolName(userPoolName)
        .description(description)
        .organizationId(organizationId)
        .status(status)
        .organizationIdStatus(organizationIdStatus)
        .locationName(locationName)
        .locationActionType(locationActionType)
        .locationActionParam(locationActionParam)
        .isVirtual(isVirtual);
    }
    
    /**
     * Each override delegates to Builder and casts the result, which holds because every Builder
     * setter returns this.
     */
    @Override
     public CopyOfBuilder description(String description) {
        return (CopyOfBuilder) super.description(description);
    }
    
    @Override
     public CopyOfBuilder end(Temporal.DateTime end) {
        return (CopyOfBuilder) super.end(end);
    }
    
    @Override
     public CopyOfBuilder isVirtual(Boolean isVirtual) {
        return (CopyOfBuilder) super.isVirtual(isVirtual);
    }
    
    @Override
     public CopyOfBuilder locationActionParam(String locationActionParam) {
        return (CopyOfBuilder) super.locationActionParam(locationActionParam);
    }
    
    @Override
     public CopyOfBuilder locationActionType(String locationActionType) {
        return (CopyOfBuilder) super.locationActionType(locationActionType);
    }
    
    @Override
     public CopyOfBuilder locationName(String locationName) {
        return (CopyOfBuilder) super.locationName(locationName);
    }
    
    @Override
     public CopyOfBuilder organizationId(String organizationId) {
        return (CopyOfBuilder) super.organizationId(organizationId);
    }
    
    @Override
     public CopyOfBuilder organizationIdStatus(String organizationIdStatus) {
        return (CopyOfBuilder) super.organizationIdStatus(organizationIdStatus);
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
     public CopyOfBuilder title(String title) {
        return (CopyOfBuilder) super.title(title);
    }
    
    @Override
     public CopyOfBuilder topicName(String topicName) {
        return (CopyOfBuilder) super.topicName(topicName);
    }
    
    @Override
     public CopyOfBuilder user(User user) {
        return (CopyOfBuilder) super.user(user);
    }
    
    @Override
     public CopyOfBuilder userPoolName(String userPoolName) {
        return (CopyOfBuilder) super.userPoolName(userPoolName);
    }
  }
  
  // First stage of the chain; each stage interface exposes one required setter whose return type
  // is the next stage.
  public interface TitleStep {
    StartStep title(String title);
  }
  

  public interface StartStep {
    EndStep start(Temporal.DateTime start);
  }
  

  public interface EndStep {
    UserStep end(Temporal.DateTime end);
  }
  

  public interface UserStep {
    TopicNameStep user(User user);
  }
  

  public interface TopicNameStep {
    UserPoolNameStep topicName(String topicName);
  }
  

  // Last required stage; it returns BuildStep, the only stage that offers build and the optional
  // setters.
  public interface UserPoolNameStep {
    BuildStep userPoolName(String userPoolName);
  }
  

  // Final stage: optional setters may be called any number of times in any order, the last call
  // for a field winning, before build.
  public interface BuildStep {
    CalendarEntry build();
    BuildStep id(String id);
    BuildStep description(String description);
    BuildStep organizationId(String organizationId);
    BuildStep status(CalendarEntryParticipationStatus status);
    BuildStep organizationIdStatus(String organizationIdStatus);
    BuildStep locationName(String locationName);
    BuildStep locationActionType(String locationActionType);
    BuildStep locationActionParam(String locationActionParam);
    BuildStep isVirtual(Boolean isVirtual);
  }
  

  // One mutable object implements every stage, and each setter returns this typed as the next
  // stage. Fields stay null until set, and build reads them as they stand at that moment, so one
  // builder can produce several entries.
  public static class Builder implements TitleStep, StartStep, EndStep, UserStep, TopicNameStep, UserPoolNameStep, BuildStep {
    private String id;
    private String title;
    private String description;
    private Temporal.DateTime start;
    private Temporal.DateTime end;
    private User user;
    private String organizationId;
    private CalendarEntryParticipationStatus status;
    private String organizationIdStatus;
    private String topicName;
    private String userPoolName;
    private String locationName;
    private String locationActionType;
    private String locationActionParam;
    private Boolean isVirtual;
    @Override
     public CalendarEntry build() {
        // A caller-supplied id wins; otherwise each build call makes a fresh random UUID, so two
        // builds from one builder with no id give two different keys.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new CalendarEntry(
          id,
          title,
          description,
          start,
          end,
          user,
          organizationId,
          status,
          organizationIdStatus,
          topicName,
          userPoolName,
          locationName,
          locationActionType,
          locationActionParam,
          isVirtual);
    }
    
    /**
     * Required setters throw NullPointerException on null, so an entry built through the staged
     * chain has title, start, end, user, topicName and userPoolName set.
     */
    @Override
     public StartStep title(String title) {
        Objects.requireNonNull(title);
        this.title = title;
        return this;
    }
    
    @Override
     public EndStep start(Temporal.DateTime start) {
        Objects.requireNonNull(start);
        this.start = start;
        return this;
    }
    
    @Override
     public UserStep end(Temporal.DateTime end) {
        Objects.requireNonNull(end);
        this.end = end;
        return this;
    }
    
    @Override
     public TopicNameStep user(User user) {
        Objects.requireNonNull(user);
        this.user = user;
        return this;
    }
    
    @Override
     public UserPoolNameStep topicName(String topicName) {
        Objects.requireNonNull(topicName);
        this.topicName = topicName;
        return this;
    }
    
    @Override
     public BuildStep userPoolName(String userPoolName) {
        Objects.requireNonNull(userPoolName);
        this.userPoolName = userPoolName;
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
        // Null is accepted here and makes build fall back to a generated UUID.
        this.id = id;
        return this;
    }
    
    /**
     * Optional setters store the value, null included, without any check.
     */
    @Override
    public BuildStep description(String description) {
        this.description = description;
        return this;
    }
    
    @Override
    public BuildStep organizationId(String organizationId) {
        this.organizationId = organizationId;
        return this;
    }
    
    @Override
    public BuildStep status(CalendarEntryParticipationStatus status) {
        this.status = status;
        return this;
    }
    
    @Override
    public BuildStep organizationIdStatus(String organizationIdStatus) {
        this.organizationIdStatus = organizationIdStatus;
        return this;
    }
    
    @Override
    public BuildStep locationName(String locationName) {
        this.locationName = locationName;
        return this;
    }
    
    @Override
    public BuildStep locationActionType(String locationActionType) {
        this.locationActionType = locationActionType;
        return this;
    }
    
    @Override
    public BuildStep locationActionParam(String locationActionParam) {
        this.locationActionParam = locationActionParam;
        return this;
    }
    
    @Override
    public BuildStep isVirtual(Boolean isVirtual) {
        // No default is applied, so an entry built without this call has isVirtual null rather
        // than false.
        this.isVirtual = isVirtual;
        return this;
    }
  }
  
}
