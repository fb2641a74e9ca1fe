/*
 * Holds one immutable UserAction record for Amplify DataStore, tying a User to an action type,
 * timing fields and descriptive strings. Instances come from a step builder that forces user,
 * sotName, actionType, param, startTime and topic, in that order and each non-null, before build;
 * endTime, duration, source, userType, countryCode and id are optional afterwards. Build generates
 * a random UUID id if none was set. copyOfBuilder replays an existing record into a builder for a
 * modified copy, and justId makes a key-only instance. equals, hashCode and toString reach into
 * the linked User through its own methods.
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

/** This is an auto generated class representing the UserAction type in your schema. */
@SuppressWarnings("all")
@ModelConfig(pluralName = "UserActions", authRules = {
  @AuthRule(allow = AuthStrategy.OWNER, ownerField = "userId", identityClaim = "cognito:username", provider = "userPools", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }),
  @AuthRule(allow = AuthStrategy.PRIVATE, operations = { ModelOperation.READ })
})
@Indexes({@Index(name = "byRoom", fields = {"param","startTime"}), @Index(name = "byActionType", fields = {"actionType","duration"}), @Index(name = "byActionTypeAndStartTime", fields = {"actionType","startTime"})})
public final class UserAction implements Model {
  // Query handles pairing the model name with stored field names as strings; the compiler does not
  // check them against the fields below.
  public static final QueryField ID = QueryField.field("UserAction", "id");
  // Named USER but targets the stored column userId, the same name the @BelongsTo on the user
  // field uses as its target.
  public static final QueryField USER = QueryField.field("UserAction", "userId");
  public static final QueryField SOT_NAME = QueryField.field("UserAction", "sotName");
  public static final QueryField ACTION_TYPE = QueryField.field("UserAction", "actionType");
  public static final QueryField PARAM = QueryField.field("UserAction", "param");
  public static final QueryField START_TIME = QueryField.field("UserAction", "startTime");
  public static final QueryField END_TIME = QueryField.field("UserAction", "endTime");
  public static final QueryField DURATION = QueryField.field("UserAction", "duration");
  public static final QueryField SOURCE = QueryField.field("UserAction", "source");
  public static final QueryField TOPIC = QueryField.field("UserAction", "topic");
  public static final QueryField USER_TYPE = QueryField.field("UserAction", "userType");
  public static final QueryField COUNTRY_CODE = QueryField.field("UserAction", "countryCode");
  private final @ModelField(targetType="ID", isRequired = true) String id;
  // Holds a whole User object rather than its id; the link is stored through userId, and this
  // object's equals, hashCode and toString call into the User's own.
  private final @ModelField(targetType="User", isRequired = true) @BelongsTo(targetName = "userId", type = User.class) User user;
  private final @ModelField(targetType="String", isRequired = true) String sotName;
  // An enum value, so hashCode and toString use its constant name, e.g. CALL.
  private final @ModelField(targetType="UserActionType", isRequired = true) UserActionType actionType;
  private final @ModelField(targetType="String", isRequired = true) String param;
  // Kept as a String, not a temporal type; the annotated indexes pair it with param and with
  // actionType, and nothing here parses or checks its format.
  private final @ModelField(targetType="String", isRequired = true) String startTime;
  private final @ModelField(targetType="String") String endTime;
  // Nullable Integer; the builder accepts any value, including null, zero or negative, and nothing
  // derives it from startTime and endTime.
  private final @ModelField(targetType="Int") Integer duration;
  private final @ModelField(targetType="String") String source;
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
  
  public UserActionType getActionType() {
      return actionType;
  }
  
  public String getParam() {
      return param;
  }
  
  public String getStartTime() {
      return startTime;
  }
  
  public String getEndTime() {
      return endTime;
  }
  
  public Integer getDuration() {
      return duration;
  }
  
  public String getSource() {
      return source;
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
  
  // Private, so instances come only from build and justId.
  private UserAction(String id, User user, String sotName, UserActionType actionType, String param, String startTime, String endTime, Integer duration, String source, String topic, String userType, String countryCode) {
    this.id = id;
    this.user = user;
    this.sotName = sotName;
    this.actionType = actionType;
    this.param = param;
    this.startTime = startTime;
    this.endTime = endTime;
    this.duration = duration;
    this.source = source;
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
      UserAction userAction = (UserAction) obj;
      // Compares all twelve fields with ObjectsCompat.equals, where two nulls match; the user
      // comparison uses User.equals, so two actions whose users share the five User scalars but
      // are distinct objects still compare equal.
      return ObjectsCompat.equals(getId(), userAction.getId()) &&
              ObjectsCompat.equals(getUser(), userAction.getUser()) &&
              ObjectsCompat.equals(getSotName(), userAction.getSotName()) &&
              ObjectsCompat.equals(getActionType(), userAction.getActionType()) &&
              ObjectsCompat.equals(getParam(), userAction.getParam()) &&
              ObjectsCompat.equals(getStartTime(), userAction.getStartTime()) &&
              ObjectsCompat.equals(getEndTime(), userAction.getEndTime()) &&
              ObjectsCompat.equals(getDuration(), userAction.getDuration()) &&
              ObjectsCompat.equals(getSource(), userAction.getSource()) &&
              ObjectsCompat.equals(getTopic(), userAction.getTopic()) &&
              ObjectsCompat.equals(getUserType(), userAction.getUserType()) &&
              ObjectsCompat.equals(getCountryCode(), userAction.getCountryCode());
      }
  }
  
  @Override
   public int hashCode() {
    // StringBuilder.append on the User calls its toString, not its hashCode, so the user
    // contributes its full "User {...}" text; duration adds its digits or "null", and actionType
    // its constant name.
    return new StringBuilder()
      .append(getId())
      .append(getUser())
      .append(getSotName())
      .append(getActionType())
      .append(getParam())
      .append(getStartTime())
      .append(getEndTime())
      .append(getDuration())
      .append(getSource())
      .append(getTopic())
      .append(getUserType())
      .append(getCountryCode())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    // The user entry nests the whole User toString, so the output holds one "User {...}" block
    // inside this one.
    return new StringBuilder()
      .append("UserAction {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("user=" + String.valueOf(getUser()) + ", ")
      .append("sotName=" + String.valueOf(getSotName()) + ", ")
      .append("actionType=" + String.valueOf(getActionType()) + ", ")
      .append("param=" + String.valueOf(getParam()) + ", ")
      .append("startTime=" + String.valueOf(getStartTime()) + ", ")
      .append("endTime=" + String.valueOf(getEndTime()) + ", ")
      .append("duration=" + String.valueOf(getDuration()) + ", ")
      .append("source=" + String.valueOf(getSource()) + ", ")
      .append("topic=" + String.valueOf(getTopic()) + ", ")
      .append("userType=" + String.valueOf(getUserType()) + ", ")
      .append("countryCode=" + String.valueOf(getCountryCode()))
      .append("}")
      .toString();
  }
  
  // Starts the chain; each required step's return type offers only the next required setter, and
  // only topic returns the BuildStep that allows build.
  public static UserStep builder() {
      return new Builder();
  }
  
  /** 
   * Returns an instance of this model with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static UserAction justId(String id) {
    // Bypasses the builder, so all eleven other fields stay null despite the required markers and
    // no UUID is generated.
    return new UserAction(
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
      null
    );
  }
  
  // Copies every field, id included, into a new builder; the six required values are replayed
  // through null-checking setters, so a record from justId makes this throw NullPointerException.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      user,
      sotName,
      actionType,
      param,
      startTime,
      endTime,
      duration,
      source,
      topic,
      userType,
      countryCode);
  }
  public interface UserStep {
    SotNameStep user(User user);
  }
  

  public interface SotNameStep {
    ActionTypeStep sotName(String sotName);
  }
  

  public interface ActionTypeStep {
    ParamStep actionType(UserActionType actionType);
  }
  

  public interface ParamStep {
    StartTimeStep param(String param);
  }
  

  public interface StartTimeStep {
    TopicStep startTime(String startTime);
  }
  

  public interface TopicStep {
    BuildStep topic(String topic);
  }
  

  // Reached only after topic; every setter here is optional and returns the same step, so they can
  // be called in any order or not at all.
  public interface BuildStep {
    UserAction build();
    BuildStep id(String id);
    BuildStep endTime(String endTime);
    BuildStep duration(Integer duration);
    BuildStep source(String source);
    BuildStep userType(String userType);
    BuildStep countryCode(String countryCode);
  }
  

  // One mutable object implements all seven step interfaces and returns itself; the interfaces
  // only decide which call is visible next.
  public static class Builder implements UserStep, SotNameStep, ActionTypeStep, ParamStep, StartTimeStep, TopicStep, BuildStep {
    private String id;
    private User user;
    private String sotName;
    private UserActionType actionType;
    private String param;
    private String startTime;
    private String endTime;
    private Integer duration;
    private String source;
    private String topic;
    private String userType;
    private String countryCode;
    @Override
     public UserAction build() {
        // A caller-set id wins; otherwise a fresh UUID is drawn on each call, so repeated builds
        // without id() give different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new UserAction(
          id,
          user,
          sotName,
          actionType,
          param,
          startTime,
          endTime,
          duration,
          source,
          topic,
          userType,
          countryCode);
    }
    
    @Override
     public SotNameStep user(User user) {
        // Null fails here with NullPointerException at the step, not at build; the same holds for
        // the five required setters below.
        Objects.requireNonNull(user);
        this.user = user;
        return this;
    }
    
    @Override
     public ActionTypeStep sotName(String sotName) {
        Objects.requireNonNull(sotName);
        this.sotName = sotName;
        return this;
    }
    
    @Override
     public ParamStep actionType(UserActionType actionType) {
        Objects.requireNonNull(actionType);
        this.actionType = actionType;
        return this;
    }
    
    @Override
     public StartTimeStep param(String param) {
        Objects.requireNonNull(param);
        this.param = param;
        return this;
    }
    
    @Override
     public TopicStep startTime(String startTime) {
        Objects.requireNonNull(startTime);
        this.startTime = startTime;
        return this;
    }
    
    @Override
     public BuildStep topic(String topic) {
        Objects.requireNonNull(topic);
        this.topic = topic;
        return this;
    }
    
    @Override
     public BuildStep endTime(String endTime) {
        // Stored without checks, including no comparison with startTime.
        this.endTime = endTime;
        return this;
    }
    
    @Override
     public BuildStep duration(Integer duration) {
        this.duration = duration;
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
  // every setter stays available in any order.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, User user, String sotName, UserActionType actionType, String param, String startTime, String endTime, Integer duration, String source, String topic, String userType, String countryCode) {
      // id goes first and on its own because it lies outside the step chain.
      super.id(id);
      // This order is fixed by the step types: topic must come before the optional setters because
      // only it returns BuildStep.
      super.user(user)
        .sotName(sotName)
        .actionType(actionType)
        .param(param)
        .startTime(startTime)
        .topic(topic)
        .endTime(endTime)
        .duration(duration)
        .source(source)
        .userType(userType)
        .countryCode(countryCode);
    }
    
    @Override
     public CopyOfBuilder user(User user) {
      return (CopyOfBuilder) super.user(user);
    }
    
    @Override
     public CopyOfBuilder sotName(String sotName) {
      return (CopyOfBuilder) super.sotName(sotName);
    }
    
    @Override
     public CopyOfBuilder actionType(UserActionType actionType) {
      return (CopyOfBuilder) super.actionType(actionType);
    }
    
    @Override
     public CopyOfBuilder param(String param) {
      return (CopyOfBuilder) super.param(param);
    }
    
    @Override
     public CopyOfBuilder startTime(String startTime) {
      return (CopyOfBuilder) super.startTime(startTime);
    }
    
    @Override
     public CopyOfBuilder endTime(String endTime) {
      return (CopyOfBuilder) super.endTime(endTime);
    }
    
    @Override
     public CopyOfBuilder duration(Integer duration) {
      return (CopyOfBuilder) super.duration(duration);
    }
    
    @Override
     public CopyOfBuilder source(String source) {
      return (CopyOfBuilder) super.source(source);
    }
    
    @Override
     public CopyOfBuilder topic(String topic) {
      return (CopyOfBuilder) super.topic(topic);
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
