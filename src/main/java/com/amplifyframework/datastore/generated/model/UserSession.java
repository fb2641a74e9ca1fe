/*
 * Defines an immutable DataStore model record tied to one User. It holds a required sotName,
 * location, locationLevel1, queryHelper and topic, plus optional location levels 2 and 3, an
 * integer ttl, and string fields for time, source, userType and countryCode. Instances come from a
 * staged builder that enforces the six required values in a fixed order before the optional
 * setters and build() become reachable; build() assigns a random UUID when no id was set.
 * copyOfBuilder() reseeds a builder from an existing instance and keeps its id. The annotations
 * declare indexes pairing sotName with ttl, queryHelper with ttl, and sotName with locationLevel2,
 * plus an owner rule matching userId against the cognito:username claim for create, update and
 * delete.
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

import java.util.Objects;
import java.util.UUID;

import static com.amplifyframework.core.model.query.predicate.QueryField.field;

/** This is an auto generated class representing the UserSession type in your schema. */
@Indexes({@Index(name = "bySotAndTime", fields = {"sotName","ttl"}), @Index(name = "byTTL", fields = {"queryHelper","ttl"}), @Index(name = "bySotAndLocation", fields = {"sotName","locationLevel2"})})
@ModelConfig(pluralName = "UserSessions", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "userId", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE })
})
public final class UserSession implements Model {
  // Predicate handles for queries. USER names the userId column that holds the related key rather
  // than the nested User.
  public static final QueryField ID = field("UserSession", "id");
  public static final QueryField USER = field("UserSession", "userId");
  public static final QueryField SOT_NAME = field("UserSession", "sotName");
  public static final QueryField LOCATION = field("UserSession", "location");
  public static final QueryField LOCATION_LEVEL1 = field("UserSession", "locationLevel1");
  public static final QueryField LOCATION_LEVEL2 = field("UserSession", "locationLevel2");
  public static final QueryField LOCATION_LEVEL3 = field("UserSession", "locationLevel3");
  public static final QueryField TTL = field("UserSession", "ttl");
  public static final QueryField TIME = field("UserSession", "time");
  public static final QueryField SOURCE = field("UserSession", "source");
  public static final QueryField QUERY_HELPER = field("UserSession", "queryHelper");
  public static final QueryField TOPIC = field("UserSession", "topic");
  public static final QueryField USER_TYPE = field("UserSession", "userType");
  public static final QueryField COUNTRY_CODE = field("UserSession", "countryCode");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  // Holds the related User object, while the row stores only its key under userId, the same field
  // the owner rule reads.
  private final @ModelField(targetType="User", isRequired = true) @BelongsTo(targetName = "userId", type = User.class) User user;
  private final @ModelField(targetType="String", isRequired = true) String sotName;
  private final @ModelField(targetType="String", isRequired = true) String location;
  private final @ModelField(targetType="String", isRequired = true) String locationLevel1;
  // locationLevel2 and locationLevel3 are optional, while location and locationLevel1 are
  // required. locationLevel2 is also the second field of the bySotAndLocation index.
  private final @ModelField(targetType="String") String locationLevel2;
  private final @ModelField(targetType="String") String locationLevel3;
  // An Integer wrapper, so an unset value stays null rather than 0. It is the second field of both
  // the bySotAndTime and byTTL indexes.
  private final @ModelField(targetType="Int") Integer ttl;
  // Kept as a plain String. Nothing in this class parses or checks its format.
  private final @ModelField(targetType="String") String time;
  private final @ModelField(targetType="String") String source;
  // Required, and the first field of the byTTL index, where it pairs with ttl.
  private final @ModelField(targetType="String", isRequired = true) String queryHelper;
  private final @ModelField(targetType="String", isRequired = true) String topic;
  private final @ModelField(targetType="String") String userType;
  private final @ModelField(targetType="String") String countryCode;
  public String getId() {
      return id;
  }
  
  public User getUser() {
      return user;
  }
  
  public String getSotName() {
      return sotName;
  }
  
  public String getLocation() {
      return location;
  }
  
  public String getLocationLevel1() {
      return locationLevel1;
  }
  
  public String getLocationLevel2() {
      return locationLevel2;
  }
  
  public String getLocationLevel3() {
      return locationLevel3;
  }
  
  public Integer getTtl() {
      return ttl;
  }
  
  public String getTime() {
      return time;
  }
  
  public String getSource() {
      return source;
  }
  
  public String getQueryHelper() {
      return queryHelper;
  }
  
  public String getTopic() {
      return topic;
  }
  
  public String getUserType() {
      return userType;
  }
  
  public String getCountryCode() {
      return countryCode;
  }
  
  // Private and positional. It takes fourteen arguments, eleven of them String, so two swapped
  // String arguments in a caller would still compile. Builder.build() and justId() call it.
  private UserSession(String id, User user, String sotName, String location, String locationLevel1, String locationLevel2, String locationLevel3, Integer ttl, String time, String source, String queryHelper, String topic, String userType, String countryCode) {
    this.id = id;
    this.user = user;
    this.sotName = sotName;
    this.location = location;
    this.locationLevel1 = locationLevel1;
    this.locationLevel2 = locationLevel2;
    this.locationLevel3 = locationLevel3;
    this.ttl = ttl;
    this.time = time;
    this.source = source;
    this.queryHelper = queryHelper;
    this.topic = topic;
    this.userType = userType;
    this.countryCode = countryCode;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      UserSession userSession = (UserSession) obj;
      // Compares all fourteen fields pairwise with null-tolerant ObjectsCompat.equals. Because of
      // the getClass() check, an object of any class other than exactly UserSession is unequal.
      return ObjectsCompat.equals(getId(), userSession.getId()) &&
              ObjectsCompat.equals(getUser(), userSession.getUser()) &&
              ObjectsCompat.equals(getSotName(), userSession.getSotName()) &&
              ObjectsCompat.equals(getLocation(), userSession.getLocation()) &&
              ObjectsCompat.equals(getLocationLevel1(), userSession.getLocationLevel1()) &&
              ObjectsCompat.equals(getLocationLevel2(), userSession.getLocationLevel2()) &&
              ObjectsCompat.equals(getLocationLevel3(), userSession.getLocationLevel3()) &&
              ObjectsCompat.equals(getTtl(), userSession.getTtl()) &&
              ObjectsCompat.equals(getTime(), userSession.getTime()) &&
              ObjectsCompat.equals(getSource(), userSession.getSource()) &&
              ObjectsCompat.equals(getQueryHelper(), userSession.getQueryHelper()) &&
              ObjectsCompat.equals(getTopic(), userSession.getTopic()) &&
              ObjectsCompat.equals(getUserType(), userSession.getUserType()) &&
              ObjectsCompat.equals(getCountryCode(), userSession.getCountryCode());
      }
   }
   
   @Override
   public int hashCode() {
    // Hashes the concatenation of every field's string form, with nulls appearing as the text
    // null. For example, id "s1" and ttl 60 with all else null give
    // s1nullnullnullnullnullnull60nullnullnullnullnullnull. Equal instances give equal strings.
    // Different splits of the same text, such as sotName "ab" with location "c" versus "a" with
    // "bc", also share a hash.
    return new StringBuilder()
      .append(getId())
      .append(getUser())
      .append(getSotName())
      .append(getLocation())
      .append(getLocationLevel1())
      .append(getLocationLevel2())
      .append(getLocationLevel3())
      .append(getTtl())
      .append(getTime())
      .append(getSource())
      .append(getQueryHelper())
      .append(getTopic())
      .append(getUserType())
      .append(getCountryCode())
      .toString()
      .hashCode();
   }
   
   @Override
   public String toString() {
    // Lists the fields in constructor order, prints null values as null, and renders the user
    // through its own toString.
    return new StringBuilder()
      .append("UserSession {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("user=" + String.valueOf(getUser()) + ", ")
      .append("sotName=" + String.valueOf(getSotName()) + ", ")
      .append("location=" + String.valueOf(getLocation()) + ", ")
      .append("locationLevel1=" + String.valueOf(getLocationLevel1()) + ", ")
      .append("locationLevel2=" + String.valueOf(getLocationLevel2()) + ", ")
      .append("locationLevel3=" + String.valueOf(getLocationLevel3()) + ", ")
      .append("ttl=" + String.valueOf(getTtl()) + ", ")
      .append("time=" + String.valueOf(getTime()) + ", ")
      .append("source=" + String.valueOf(getSource()) + ", ")
      .append("queryHelper=" + String.valueOf(getQueryHelper()) + ", ")
      .append("topic=" + String.valueOf(getTopic()) + ", ")
      .append("userType=" + String.valueOf(getUserType()) + ", ")
      .append("countryCode=" + String.valueOf(getCountryCode()))
      .append("}")
      .toString();
   }
   
   // Typing the result as UserStep hides build() until all six required setters have run in stage
   // order.
   public static UserStep builder() {
      return new Builder();
   }
   
  /**
   * Returns an instance of this model with only its ID populated, for referring to an existing item.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
   public static UserSession justId(String id) {
      // Every field except id is null, including the six the builder requires. copyOfBuilder() on
      // such an instance throws NullPointerException at its first user() call.
      return new UserSession(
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
        null
      );
   }
  
  // Hands every current value, id included, to CopyOfBuilder. A build() from it therefore keeps
  // the same id and changes only what the caller resets.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      user,
      sotName,
      location,
      locationLevel1,
      locationLevel2,
      locationLevel3,
      ttl,
      time,
      source,
      queryHelper,
      topic,
      userType,
      countryCode);
  }
  // Stage interfaces. Each exposes one required setter whose return type is the next stage, ending
  // at BuildStep.
  public interface UserStep {
    SotNameStep user(User user);
  }
  

  public interface SotNameStep {
    LocationStep sotName(String sotName);
  }
  

  public interface LocationStep {
    LocationLevel1Step location(String location);
  }
  

  public interface LocationLevel1Step {
    QueryHelperStep locationLevel1(String locationLevel1);
  }
  

  public interface QueryHelperStep {
    TopicStep queryHelper(String queryHelper);
  }
  

  public interface TopicStep {
    BuildStep topic(String topic);
  }
  

  // Final stage, holding id, the seven optional setters and build().
  public interface BuildStep {
    UserSession build();
    BuildStep id(String id);
    BuildStep locationLevel2(String locationLevel2);
    BuildStep locationLevel3(String locationLevel3);
    BuildStep ttl(Integer ttl);
    BuildStep time(String time);
    BuildStep source(String source);
    BuildStep userType(String userType);
    BuildStep countryCode(String countryCode);
  }
  

  // A single mutable object implements all seven stages. Its fields are declared in a different
  // order from the constructor's parameters, so build() must list the arguments by name in
  // constructor order.
  public static class Builder implements UserStep, SotNameStep, LocationStep, LocationLevel1Step, QueryHelperStep, TopicStep, BuildStep {
    private String id;
    private User user;
    private String sotName;
    private String location;
    private String locationLevel1;
    private String queryHelper;
    private String topic;
    private String locationLevel2;
    private String locationLevel3;
    private Integer ttl;
    private String time;
    private String source;
    private String userType;
    private String countryCode;
    @Override
     public UserSession build() {
        // A null id becomes a fresh random UUID string for this build only. The builder's field
        // stays null, so repeated build() calls yield different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        // No null checks happen here. The required fields are enforced only by their setters,
        // which the stage types force a caller through.
        return new UserSession(
          id,
          user,
          sotName,
          location,
          locationLevel1,
          locationLevel2,
          locationLevel3,
          ttl,
          time,
          source,
          queryHelper,
          topic,
          userType,
          countryCode);
    }
    
    @Override
     public SotNameStep user(User user) {
        // Throws NullPointerException for null. sotName, location, locationLevel1, queryHelper and
        // topic get the same check, and it is the only validation, so empty strings pass.
        Objects.requireNonNull(user);
        this.user = user;
        return this;
    }
    
    @Override
     public LocationStep sotName(String sotName) {
        Objects.requireNonNull(sotName);
        this.sotName = sotName;
        return this;
    }
    
    @Override
     public LocationLevel1Step location(String location) {
        Objects.requireNonNull(location);
        this.location = location;
        return this;
    }
    
    @Override
     public QueryHelperStep locationLevel1(String locationLevel1) {
        Objects.requireNonNull(locationLevel1);
        this.locationLevel1 = locationLevel1;
        return this;
    }
    
    @Override
     public TopicStep queryHelper(String queryHelper) {
        Objects.requireNonNull(queryHelper);
        this.queryHelper = queryHelper;
        return this;
    }
    
    @Override
     public BuildStep topic(String topic) {
        Objects.requireNonNull(topic);
        this.topic = topic;
        return this;
    }
    
    /**
     * Optional setters store any value, null included, replacing whatever was set before.
     */
    @Override
     public BuildStep locationLevel2(String locationLevel2) {
        this.locationLevel2 = locationLevel2;
        return this;
    }
    
    @Override
     public BuildStep locationLevel3(String locationLevel3) {
        this.locationLevel3 = locationLevel3;
        return this;
    }
    
    @Override
     public BuildStep ttl(Integer ttl) {
        // No range check is made, so zero or negative values are stored as given.
        this.ttl = ttl;
        return this;
    }
    
    @Override
     public BuildStep time(String time) {
        this.time = time;
        return this;
    }
    
    @Override
     public BuildStep source(String source) {
        this.source = source;
        return this;
    }
    
    @Override
     public BuildStep userType(String userType) {
        this.userType = userType;
        return this;
    }
    
    @Override
     public BuildStep countryCode(String countryCode) {
        this.countryCode = countryCode;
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
  

  // An inner class reachable only through copyOfBuilder(). Its overrides return CopyOfBuilder, so
  // fields can be changed in any order. id() is not overridden, so once it is called only
  // BuildStep methods remain available.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, User user, String sotName, String location, String locationLevel1, String locationLevel2, String locationLevel3, Integer ttl, String time, String source, String queryHelper, String topic, String userType, String countryCode) {
      super.id(id);
      // Seeding runs through the ordinary setters, so a null required value in the source instance
      // throws here. The chain must follow stage order because each return type exposes only the
      // next stage, and the optional setters come after topic.
      super.user(user)
        .sotName(sotName)
        .location(location)
        .locationLevel1(locationLevel1)
        .queryHelper(queryHelper)
        .topic(topic)
        .locationLevel2(locationLevel2)
        .locationLevel3(locationLevel3)
        .ttl(ttl)
        .time(time)
        .source(source)
        .userType(userType)
        .countryCode(countryCode);
    }
    
    /**
     * The cast holds because each Builder setter returns this, which is this CopyOfBuilder.
     */
    @Override
     public CopyOfBuilder user(User user) {
      return (CopyOfBuilder) super.user(user);
    }
    
    @Override
     public CopyOfBuilder sotName(String sotName) {
      return (CopyOfBuilder) super.sotName(sotName);
    }
    
    @Override
     public CopyOfBuilder location(String location) {
      return (CopyOfBuilder) super.location(location);
    }
    
    @Override
     public CopyOfBuilder locationLevel1(String locationLevel1) {
      return (CopyOfBuilder) super.locationLevel1(locationLevel1);
    }
    
    /**
     * Still rejects null, as in the staged builder, because it delegates to the checked setter.
     */
    @Override
     public CopyOfBuilder queryHelper(String queryHelper) {
      return (CopyOfBuilder) super.queryHelper(queryHelper);
    }
    
    @Override
     public CopyOfBuilder topic(String topic) {
      return (CopyOfBuilder) super.topic(topic);
    }
    
    @Override
     public CopyOfBuilder locationLevel2(String locationLevel2) {
      return (CopyOfBuilder) super.locationLevel2(locationLevel2);
    }
    
    @Override
     public CopyOfBuilder locationLevel3(String locationLevel3) {
      return (CopyOfBuilder) super.locationLevel3(locationLevel3);
    }
    
    @Override
     public CopyOfBuilder ttl(Integer ttl) {
      return (CopyOfBuilder) super.ttl(ttl);
    }
    
    @Override
     public CopyOfBuilder time(String time) {
      return (CopyOfBuilder) super.time(time);
    }
    
    @Override
     public CopyOfBuilder source(String source) {
      return (CopyOfBuilder) super.source(source);
    }
    
    @Override
     public CopyOfBuilder userType(String userType) {
      return (CopyOfBuilder) super.userType(userType);
    }
    
    @Override
     public CopyOfBuilder countryCode(String countryCode) {
      return (CopyOfBuilder) super.countryCode(countryCode);
    }
  }
  
}
