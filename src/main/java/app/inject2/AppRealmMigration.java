/*
 * Upgrades the stored Realm schema from whatever version is on disk. migrate reads the dynamic
 * schema once and runs, in ascending order, every step whose target version is above oldVersion,
 * so later steps can rely on classes that earlier ones created. Each newly created class first
 * gets the same key and flag fields from addCommonFields.
 */
package app.inject2;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppRealmMigration implements RealmMigration {

  @Inject AppRealmMigration() {
  }

  //region private methods

  private void addCommonFields(RealmObjectSchema schema) {
    // realmId is a required string primary key, so every object of a class built here needs a
    // distinct non-null id.
    schema.addField("realmId", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
        .addField("dataSources", int.class)
        .addField("confirmed", boolean.class);
  }

  private static void setNoteTimestamp(final DynamicRealmObject element) {
    // Milliseconds since the epoch, read separately for each object, so objects migrated in one
    // run get equal or near-equal values.
    element.setLong("noteTimestamp", new Date().getTime());
  }
  //endregion

  //region migration steps

  private void addViewProgressPercent(RealmSchema schema) {
    final RealmObjectSchema userContent = schema.get("UserContent");
    userContent.addField("viewProgressPercent", int.class);
  }

  private void createTopicDaySchema(RealmSchema schema) {
    // TopicDay has to exist before UserContent can hold a list of it below.
    final RealmObjectSchema topicDay = schema.create("TopicDay");
    addCommonFields(topicDay);
    topicDay.addField("date", Date.class, FieldAttribute.REQUIRED)
        .addField("subtitle", String.class)
        .addField("selectedEntryId", String.class)
        .addField("selectedExitId", String.class)
        .addField("isLastViewed", Boolean.class, FieldAttribute.REQUIRED);
    final RealmObjectSchema userContent = schema.get("UserContent");
    userContent.addRealmListField("scheduledTopicDays", topicDay);
  }

  private void addNoteTimestamp(RealmSchema schema) {
    final RealmObjectSchema userContent = schema.get("UserContent");
    // existing entries get the current time as their note timestamp
    userContent.addField("noteTimestamp", long.class)
        .transform(RealmObject -> setNoteTimestamp(RealmObject));
  }

  private void updateTopicDayDefaults(RealmSchema schema) {
    // Relies on TopicDay from the version 3 step, either created earlier in this same migrate call
    // or already stored.
    final RealmObjectSchema topicDay = schema.get("TopicDay");
    topicDay.addField("defaultEntryId", String.class)
        .addField("defaultExitId", String.class);
  }

  private void createPendingChatMessageSchema(RealmSchema schema) {
    final RealmObjectSchema pendingChatMessage = schema.create("PendingChatMessage");
    addCommonFields(pendingChatMessage);
    pendingChatMessage.addField("text", String.class, FieldAttribute.REQUIRED)
        .addField("timestamp", Date.class, FieldAttribute.REQUIRED)
        .addField("senderId", String.class, FieldAttribute.REQUIRED)
        .addField("receiverId", String.class, FieldAttribute.REQUIRED)
        .addField("failed", boolean.class);
  }

  private void removePendingChatMessage(RealmSchema schema) {
    // Drops the class added by the version 6 step, so a realm older than 6 gets it created and
    // removed in one run.
    schema.remove("PendingChatMessage");
  }
  //endregion

  @Override
  public void migrate(final DynamicRealm realm, final long oldVersion, final long newVersion) {

    final RealmSchema schema = realm.getSchema();

    // Example: with oldVersion 3, the checks below run steps 4, 5, 6 and 7 in that order; with
    // oldVersion 6, only the removal runs.
    if (oldVersion < 2) {
      addViewProgressPercent(schema);
    }
    if (oldVersion < 3) {
      createTopicDaySchema(schema);
    }
    if (oldVersion < 4) {
      addNoteTimestamp(schema);
    }
    if (oldVersion < 5) {
      updateTopicDayDefaults(schema);
    }
    if (oldVersion < 6) {
      createPendingChatMessageSchema(schema);
    }
    if (oldVersion < 7) {
      removePendingChatMessage(schema);
    }
  }
}
