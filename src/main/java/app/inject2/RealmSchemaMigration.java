/*
 * Upgrades a local Realm database in place from an older schema version to version 81, the last
 * one this class handles. Realm calls migrate with the stored version, and migrate runs a fixed
 * chain of version-gated steps in ascending order. Each step is a private helper that creates
 * classes, adds, removes or renames fields, or rewrites rows through transform with a static
 * converter. All helpers work on the one RealmSchema taken from the DynamicRealm, and many look up
 * classes that only an earlier step creates, so the order of the chain matters. Many steps are
 * followed by markSyncNoData, which queues a NO_DATA state on the app's UpdateManager.
 */
package app.inject2;

import static io.realm.FieldAttribute.PRIMARY_KEY;
import static io.realm.FieldAttribute.REQUIRED;

import android.util.Log;

import androidx.annotation.NonNull;

import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.tools.KeyedPreferenceStore;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.update.UpdateManager;

/**
 * Implements Realm's migration hook, which Realm invokes only when the schema version on disk is
 * lower than the configured one. The Singleton scope gives one shared instance within the
 * injection graph that provides it.
 */
@Singleton
public class RealmSchemaMigration implements RealmMigration {

	@Inject
	KeyedPreferenceStore tools;

	/**
	 * The constructor is empty. The injector calls it and then fills the tools field by field
	 * injection, so tools is not yet set while the constructor runs.
	 */
	@Inject
	RealmSchemaMigration() {
	}

	/**
	 * Gives Category and Badge a single iconImage link to Image and drops Badge's three icon URL
	 * strings in favour of it. It runs at version 17, so it needs Badge from the version 14 step.
	 * The version 38 step later points both iconImage fields at LocalFile instead.
	 */
	private void addCategoryAndBadgeIcons(RealmSchema schema, DynamicRealm realm) {
		RealmObjectSchema categorySchema = schema.get("Category");
		RealmObjectSchema imageSchema = schema.get("Image");
		categorySchema.addRealmObjectField("iconImage", imageSchema);

		RealmObjectSchema badgeSchema = schema.get("Badge");
		badgeSchema.addRealmObjectField("iconImage", imageSchema);

		badgeSchema.removeField("iconSmallUrl");
		badgeSchema.removeField("iconMediumUrl");
		badgeSchema.removeField("iconLargeUrl");
	}

	/**
	 * UserQuestion is created before UserAnswerOption because each option links back to its
	 * question through userQuestion, and schema.get("UserQuestion") only finds the class once
	 * create has run.
	 */
	private void addUserQuestionSchema(RealmSchema schema) {
		RealmObjectSchema userQuestionSchema = schema.create("UserQuestion");
		addPrimaryKeyFields(userQuestionSchema);

		userQuestionSchema.addField("orderNumber", int.class)
			.addField("text", String.class)
			.addField("allowUserDefinedAnswerOption", boolean.class)
			.addField("minAnswerCount", int.class)
			.addField("maxAnswerCount", int.class);

		RealmObjectSchema userAnswerOptionSchema = schema.create("UserAnswerOption");
		addPrimaryKeyFields(userAnswerOptionSchema);

		userAnswerOptionSchema.addField("value", String.class)
			.addField("orderNumber", int.class)
			.addRealmObjectField("userQuestion", schema.get("UserQuestion"));
	}

	/**
	 * Adds instagramText to Exhibitor and removes googlePlusText, so the values in that old field
	 * are gone after this step.
	 */
	private void addExhibitorSocialTexts(RealmSchema schema) {
		RealmObjectSchema exhibitorSchema = schema.get("Exhibitor");
		exhibitorSchema.addField("instagramText", String.class);
		exhibitorSchema.removeField("googlePlusText");
	}

	private void addUserAnswerOptionUserDefined(RealmSchema schema) {
		RealmObjectSchema userAnswerOptionSchema = schema.get("UserAnswerOption");
		userAnswerOptionSchema.addField("userDefined", boolean.class);
	}

	private void addUserProfileDataPrivacyUrl(RealmSchema schema) {
		RealmObjectSchema userProfileSchema = schema.get("UserProfile");
		userProfileSchema.addField("dataPrivacyDocUrl", String.class);
	}

	/**
	 * Adds the same nullable lowerCaseSearchString field to twelve classes. Nothing fills it for
	 * existing rows here, and migrate follows this step with markSyncNoData. Article exists only
	 * from the version 7 step, so this step must stay after that one.
	 */
	private void addLowerCaseSearchStrings(RealmSchema schema) {
		schema.get("Exhibitor").addField("lowerCaseSearchString", String.class);
		schema.get("Trademark").addField("lowerCaseSearchString", String.class);
		schema.get("Product").addField("lowerCaseSearchString", String.class);
		schema.get("EventDate").addField("lowerCaseSearchString", String.class);
		schema.get("Event").addField("lowerCaseSearchString", String.class);
		schema.get("CustomEntity").addField("lowerCaseSearchString", String.class);
		schema.get("Stand").addField("lowerCaseSearchString", String.class);
		schema.get("Hall").addField("lowerCaseSearchString", String.class);
		schema.get("NewsItem").addField("lowerCaseSearchString", String.class);
		schema.get("Article").addField("lowerCaseSearchString", String.class);
		schema.get("Person").addField("lowerCaseSearchString", String.class);
		schema.get("Category").addField("lowerCaseSearchString", String.class);
	}

	/**
	 * traceId is added as REQUIRED, so it cannot hold null until the version 75 step makes it
	 * nullable again.
	 */
	private void addLocalGeoFenceTraceId(RealmSchema schema) {
		schema.get("LocalGeoFence").addField("traceId", String.class, REQUIRED);
	}

	/**
	 * Node is created first because Edge's source and target both link to it. The Path class of
	 * the version 26 step later lists both classes.
	 */
	private void addNodeAndEdgeSchema(RealmSchema schema) {
		RealmObjectSchema nodeSchema = schema.create("Node");
		addPrimaryKeyFields(nodeSchema);

		nodeSchema.addField("typeString", String.class, REQUIRED)
			.addField("name", String.class)
			.addField("info", String.class);


		RealmObjectSchema edgeSchema = schema.create("Edge");
		addPrimaryKeyFields(edgeSchema);

		edgeSchema.addRealmObjectField("source", nodeSchema)
			.addRealmObjectField("target", nodeSchema)
			.addField("weight", double.class)
			.addField("typeString", String.class, REQUIRED);
	}

	private void addHallShortName(RealmSchema schema) {
		schema.get("Hall").addField("shortName", String.class);
	}

	private void addExhibitorSubname(RealmSchema schema) {
		schema.get("Exhibitor").addField("subname", String.class);
	}

	/**
	 * LocalConversion starts with only the shared key fields and a required data string. The
	 * version 80 step later adds isPremium and a link to LocalNotification.
	 */
	private void addLocalConversionSchema(RealmSchema schema) {
		RealmObjectSchema localConversionSchema = schema.create("LocalConversion");
		addPrimaryKeyFields(localConversionSchema);
		localConversionSchema.addField("data", String.class, REQUIRED);
	}

	/**
	 * LocalFile is created first because Ticket.pdfFile links to it. The REQUIRED flag on the
	 * boxed Long version fields makes them non-null. The Person.connectionStatus field added here
	 * is removed again by the version 60 step, and the version 51 step renames pdfFile to file.
	 */
	private void addLocalFileAndTicketSchema(RealmSchema schema) {
		RealmObjectSchema localFileSchema = schema.create("LocalFile");
		addPrimaryKeyFields(localFileSchema);

		localFileSchema.addField("sourceUrl", String.class)
			.addField("localFilename", String.class)
			.addField("remoteVersion", Long.class, REQUIRED)
			.addField("localVersion", Long.class, REQUIRED);

		RealmObjectSchema ticketSchema = schema.create("Ticket");
		addPrimaryKeyFields(ticketSchema);

		ticketSchema.addField("typeName", String.class, REQUIRED)
			.addField("name", String.class)
			.addField("orderKey", String.class, REQUIRED)
			.addField("status", String.class)
			.addField("ownerEmail", String.class)
			.addField("ownerCompany", String.class)
			.addField("ownerFirstName", String.class)
			.addField("ownerLastName", String.class)
			.addField("qrCodeContent", String.class)
			.addRealmObjectField("pdfFile", localFileSchema)
			.addField("passbookLink", String.class)
			.addField("articleNr", String.class)
			.addField("orderDate", String.class)
			.addField("orderNumber", String.class)
			.addField("orderFair", String.class)
			.addField("orderSum", String.class)
			.addField("orderEmail", String.class);

		RealmObjectSchema personSchema = schema.get("Person");
		personSchema.addField("connectionStatus", String.class);
	}

	/**
	 * Edition is created before Article because Article.edition links to it. Article.tags is a
	 * list of the Tag class looked up from the schema at the time of the version 7 step.
	 */
	private void addEditionAndArticleSchema(RealmSchema schema) {
		RealmObjectSchema editionSchema = schema.create("Edition");
		addPrimaryKeyFields(editionSchema);

		editionSchema.addField("title", String.class, REQUIRED)
			.addField("shortTitle", String.class, REQUIRED)
			.addField("orderKey", String.class, REQUIRED)
			.addField("subtitle", String.class)
			.addField("mainSubject", String.class)
			.addField("previewImageUrl", String.class, REQUIRED)
			.addField("image", String.class)
			.addField("zipPackageUrl", String.class, REQUIRED)
			.addField("zipPackageSize", long.class)
			.addField("packageLocalPath", String.class)
			.addField("packageInfo", String.class, REQUIRED)
			.addField("pdfFile", String.class);

		RealmObjectSchema articleSchema = schema.create("Article");
		addPrimaryKeyFields(articleSchema);

		articleSchema.addField("title", String.class, REQUIRED)
			.addField("orderKey", String.class, REQUIRED)
			.addField("subtitle", String.class)
			.addField("mainSubject", String.class)
			.addField("mainSubjectColor", String.class)
			.addField("htmlUrl", String.class, REQUIRED)
			.addField("htmlFile", String.class, REQUIRED)
			.addRealmObjectField("edition", editionSchema)
			.addRealmListField("tags", schema.get("Tag"));
	}

	private void addPersonMobileAndArea(RealmSchema schema) {
		RealmObjectSchema personSchema = schema.get("Person");
		personSchema.addField("mobile", String.class);
		personSchema.addField("areaOfResponsibility", String.class);
	}

	/**
	 * The fields are renamed rather than removed and re-added, so each row's displayStart and
	 * displayStop values carry over as showFrom and showUntil. JobOffer comes from the version 56
	 * step.
	 */
	private void addJobOfferDisplayFields(RealmSchema schema) {
		RealmObjectSchema jobOfferSchema = schema.get("JobOffer");
		jobOfferSchema.renameField("displayStart", "showFrom");
		jobOfferSchema.renameField("displayStop", "showUntil");
	}

	/**
	 * relatedPerson and connectedProfiles link Person to itself, so personSchema is both the owner
	 * and the target of these fields. isMatchPerson from the version 15 step is dropped, and the
	 * rename keeps the isUserGenerated values under isMatchProfile. The version 60 step removes
	 * most of these fields again.
	 */
	private void addPersonMatchFields(RealmSchema schema) {
		RealmObjectSchema personSchema = schema.get("Person");
		personSchema.removeField("isMatched");
		personSchema.addField("requestMessage", String.class);
		personSchema.addRealmObjectField("relatedPerson", personSchema);
		personSchema.addRealmListField("connectedProfiles", personSchema);
		personSchema.removeField("isMatchPerson");
		personSchema.renameField("isUserGenerated", "isMatchProfile");
	}

	private void addStandLogo(RealmSchema schema) {
		RealmObjectSchema standSchema = schema.get("Stand");
		standSchema.addField("logo", String.class);
	}

	private void addExhibitorRequestFields(RealmSchema schema) {
		RealmObjectSchema exhibitorSchema = schema.get("Exhibitor");
		exhibitorSchema.addField("requestMessage", String.class);
		exhibitorSchema.addField("connectionStatusName", String.class);
	}


	private void addNewsItemExternalUrl(RealmSchema schema) {
		RealmObjectSchema newsItem = schema.get("NewsItem");
		newsItem.addField("externalUrl", String.class);
	}

	/**
	 * Adds a primitive closed flag to Node, the class that the version 2 step creates.
	 */
	private void addNodeClosed(RealmSchema schema) {
		RealmObjectSchema newsItem = schema.get("Node");
		newsItem.addField("closed", boolean.class);
	}

	private void addRemoteFileThumbnailUrl(RealmSchema schema) {
		RealmObjectSchema remoteFileSchema = schema.get("RemoteFile");
		remoteFileSchema.addField("thumbnailUrl", String.class);
	}

	/**
	 * Path holds lists of Node and Edge, both of which come from the version 2 step.
	 */
	private void addPathSchema(RealmSchema schema) {
		RealmObjectSchema pathSchema = schema.create("Path");
		addPrimaryKeyFields(pathSchema);
		pathSchema.addRealmListField("nodes", schema.get("Node")).addRealmListField("edges", schema.get("Edge"));
	}

	/**
	 * Adds orderkey to EntityProperty, then gives Product a type link to Category and a properties
	 * list of EntityProperty.
	 */
	private void addEntityPropertySchema(RealmSchema schema) {
		RealmObjectSchema entityPropertySchema = schema.get("EntityProperty");
		entityPropertySchema.addField("orderkey", String.class);

		RealmObjectSchema productSchema = schema.get("Product");
		productSchema.addRealmObjectField("type", schema.get("Category"));
		productSchema.addRealmListField("properties", entityPropertySchema);
	}

	/**
	 * significantNodeIds is a list of strings rather than links, and setRequired on it makes its
	 * elements non-null.
	 */
	private void addPathSignificantNodeIds(RealmSchema schema) {
		schema.get("Path").addRealmListField("significantNodeIds", String.class).setRequired("significantNodeIds", true);
	}

	/**
	 * Makes traceId nullable; the version 67 step added it as REQUIRED. No index is set here.
	 */
	private void addLocalGeoFenceTraceIdIndex(RealmSchema schema) {
		schema.get("LocalGeoFence").setNullable("traceId", true);
	}

	private void addPathStale(RealmSchema schema) {
		schema.get("Path").addField("stale", boolean.class);
	}

	/**
	 * Builds GeoCoordinate, then GeoFence, which lists coordinates, and then turns LocalGeoFence
	 * into GeoFenceEvent. The rows are deleted first, so the renamed class starts empty and the
	 * removed geoFenceId and name fields take no kept data with them. The two field renames keep
	 * direction and traceId under their new names. The step needs LocalGeoFence from the version
	 * 61 step and traceId from the version 67 step.
	 */
	private void addGeoFenceSchema(DynamicRealm realm, RealmSchema schema) {
		RealmObjectSchema geoCoordinateSchema = schema.create("GeoCoordinate");
		addPrimaryKeyFields(geoCoordinateSchema);

		geoCoordinateSchema.addField("latitude", Double.class, REQUIRED)
			.addField("longitude", Double.class, REQUIRED);

		RealmObjectSchema geoFenceSchema = schema.create("GeoFence");
		addPrimaryKeyFields(geoFenceSchema);
		geoFenceSchema.addRealmListField("geoCoordinates", geoCoordinateSchema)
			.addField("name", String.class)
			.addField("stateName", String.class, REQUIRED);

		// delete all existing LocalGeoFence objects before the class is renamed
		realm.delete("LocalGeoFence");

		RealmObjectSchema localGeoFenceSchema = schema.rename("LocalGeoFence", "GeoFenceEvent");
		localGeoFenceSchema.removeField("geoFenceId")
			.removeField("name")
			.addRealmObjectField("geoFence", geoFenceSchema)
			.renameField("direction", "transitionName")
			.renameField("traceId", "logId");

	}

	/**
	 * Rewrites sortOrderName in every MelnoRioItem row through migrateSortOrderName.
	 */
	private void addMelnoRioItemSortOrder(RealmSchema schema) {
		RealmObjectSchema melnoRio = schema.get("MelnoRioItem");
		melnoRio.transform(melnoRioItemSchema -> migrateSortOrderName("sortOrderName", melnoRioItemSchema));
	}

	private void addExhibitorTiktokText(RealmSchema schema) {
		RealmObjectSchema exhibitorSchema = schema.get("Exhibitor");
		exhibitorSchema.addField("tiktokText", String.class);
	}

	/**
	 * RootItem and RootElementConfig are created before RootItemGroup because the group links to a
	 * config through parentRootElement and lists RootItem rows in items.
	 */
	private void addRootItemSchema(RealmSchema schema) {
		var rootItemSchema = schema.create("RootItem");
		addPrimaryKeyFields(rootItemSchema);

		rootItemSchema.addField("title", String.class, REQUIRED)
			.addField("targetId", String.class, REQUIRED)
			.addField("iconName", String.class);

		var rootItemConfigSchema = schema.create("RootElementConfig");
		addPrimaryKeyFields(rootItemConfigSchema);
		rootItemConfigSchema.addField("typeString", String.class, REQUIRED)
			.addField("customValue", String.class)
			.addField("fromUtcDateTimeString", String.class);

		var rootItemGroupSchema = schema.create("RootItemGroup");
		addPrimaryKeyFields(rootItemGroupSchema);
		rootItemGroupSchema.addRealmObjectField("parentRootElement", rootItemConfigSchema)
			.addField("itemGroup", int.class)
			.addRealmListField("items", rootItemSchema);
	}

	/**
	 * Makes GeoFenceEvent.dateTime non-nullable. The field began as LocalGeoFence.dateTime, added
	 * as nullable by the version 61 step, and was carried over by the class rename in the version
	 * 76 step.
	 */
	private void addGeoFenceEventDateTimeIndex(RealmSchema schema) {
		schema.get("GeoFenceEvent").setNullable("dateTime", false);
	}

	/**
	 * Both new lists target CategoryBinding. The version 60 step later removes
	 * userProfileCategoryBindings from Person again.
	 */
	private void addPersonCategoryBindings(RealmSchema schema) {
		RealmObjectSchema personSchema = schema.get("Person");
		RealmObjectSchema categoryBindingSchema = schema.get("CategoryBinding");

		personSchema.addRealmListField("categoryBindings", categoryBindingSchema);
		personSchema.addRealmListField("userProfileCategoryBindings", categoryBindingSchema);
	}

	/**
	 * The lookup of NotificationTemplate on the next line depends on the rename before it having
	 * taken effect. organizationId is removed from both notification classes, which come from the
	 * version 57 and 58 steps.
	 */
	private void addNotificationTemplateAndLogSchema(DynamicRealm realm, RealmSchema schema) {
		realm.getSchema().rename("LocalNotificationConfig", "NotificationTemplate");
		schema.get("NotificationTemplate").removeField("organizationId");
		schema.get("LocalNotification").removeField("organizationId");

		RealmObjectSchema localStateMachineLoggger = schema.create("StateMachineLogEntry");
		addPrimaryKeyFields(localStateMachineLoggger);
		localStateMachineLoggger
			.addField("message", String.class, REQUIRED)
			.addField("typeName", String.class, REQUIRED)
			.addField("dateTime", Date.class, REQUIRED)
			.addField("geofenceId", String.class)
			.addField("templateId", String.class)
			.addField("filterKind", String.class);
	}

	private void addMelnoRioItemEntityFields(RealmSchema schema) {
		RealmObjectSchema melnoRioItem = schema.get("MelnoRioItem");
		melnoRioItem.addField("entityType", String.class);
		melnoRioItem.addField("entityId", String.class);
		melnoRioItem.addField("mode", String.class);
	}

	/**
	 * exhibitorIsMaster goes away and typeName is added as REQUIRED; migrate follows this step
	 * with markSyncNoData.
	 */
	private void addStandBindingFields(RealmSchema schema) {
		RealmObjectSchema standBinding = schema.get("StandBinding");
		standBinding.removeField("exhibitorIsMaster");
		standBinding.addField("typeName", String.class, REQUIRED);
	}

	/**
	 * file, keyvisual and appIcon on TopicConfig, and file, icon and image on GarteToViewItem,
	 * start as String ids that the version 33 step replaces with LocalFile links. accessible stays
	 * a nullable Boolean until the version 35 step.
	 */
	private void addTopicFileFields(RealmSchema schema) {
		RealmObjectSchema topicConfigSchema = schema.create("TopicConfig");
		addPrimaryKeyFields(topicConfigSchema);
		topicConfigSchema.addField("type", String.class)
			.addField("file", String.class)
			.addField("keyvisual", String.class)
			.addField("playStoreLink", String.class)
			.addField("appIcon", String.class)
			.addField("ciColor", String.class)
			.addField("title", String.class)
			.addField("subtitle", String.class)
			.addField("topicStart", Date.class)
			.addField("topicEnd", Date.class)
			.addField("accessible", Boolean.class);

		RealmObjectSchema garteToViewItemSchema = schema.create("GarteToViewItem");
		addPrimaryKeyFields(garteToViewItemSchema);
		garteToViewItemSchema.addField("type", String.class)
			.addField("kind", String.class)
			.addField("topicId", String.class)
			.addField("orderKey", int.class)
			.addField("title", String.class)
			.addField("subtitle", String.class)
			.addField("infotext", String.class)
			.addField("icon", String.class)
			.addField("image", String.class)
			.addField("file", String.class);
	}

	/**
	 * setDefaultIsPremium sets isPremium to false on every existing row. LocalNotification gets
	 * its template link before LocalConversion links to LocalNotification. NotificationTemplate
	 * exists under that name only after the rename in the version 79 step.
	 */
	private void addLocalConversionNotification(RealmSchema schema) {
		RealmObjectSchema localConversion = schema.get("LocalConversion");
		localConversion.addField("isPremium", boolean.class);
		localConversion.transform(RealmSchemaMigration::setDefaultIsPremium);

		RealmObjectSchema localNotification = schema.get("LocalNotification");
		localNotification.addRealmObjectField("template", schema.get("NotificationTemplate"));
		localConversion.addRealmObjectField("notification", localNotification);
	}

	/**
	 * Converts the String id fields on TopicConfig and GarteToViewItem into links to
	 * LocalFile in four ordered phases. First, temporary "_tmp" link fields are added. Then every
	 * row is transformed while the old String is still readable. Then the old fields are removed,
	 * and finally the temporary fields take the old names. A field name cannot be reused while the
	 * old field exists, so removal must come before renaming. The transform must run before
	 * removal, or the ids would be lost.
	 */
	private void addTopicFileFieldsRefs(RealmSchema schema, DynamicRealm realm) {
		RealmObjectSchema topicConfigSchema = schema.get("TopicConfig");

		RealmObjectSchema localFileSchema = schema.get("LocalFile");
		topicConfigSchema.addRealmObjectField("file_tmp", localFileSchema)
			.addRealmObjectField("keyvisual_tmp", localFileSchema)
			.addRealmObjectField("appIcon_tmp", localFileSchema);

		topicConfigSchema.transform(contact -> migrateTopicFileRefs(realm, contact));

		topicConfigSchema
			.removeField("file")
			.removeField("keyvisual")
			.removeField("appIcon");

		topicConfigSchema
			.renameField("file_tmp", "file")
			.renameField("keyvisual_tmp", "keyvisual")
			.renameField("appIcon_tmp", "appIcon");

		RealmObjectSchema garteToViewItemSchema = schema.get("GarteToViewItem");

		garteToViewItemSchema.addRealmObjectField("file_tmp", localFileSchema)
			.addRealmObjectField("icon_tmp", localFileSchema)
			.addRealmObjectField("image_tmp", localFileSchema);

		garteToViewItemSchema.transform(contact -> migrateGarteToFileRefs(realm, contact));

		garteToViewItemSchema
			.removeField("file")
			.removeField("image")
			.removeField("icon");

		garteToViewItemSchema
			.renameField("file_tmp", "file")
			.renameField("image_tmp", "image")
			.renameField("icon_tmp", "icon");
	}

	/**
	 * Each rename comes before its transform because the converters read and write entityTypeName,
	 * a name that does not exist until the rename. LocalNotification values are only upper-cased,
	 * while template values also turn coupon into promotion.
	 */
	private void addNotificationEntityTypeName(RealmSchema schema) {
		RealmObjectSchema localNotification = schema.get("LocalNotification");
		localNotification.renameField("entityType", "entityTypeName");
		localNotification.transform(RealmSchemaMigration::uppercaseEntityTypeName);

		RealmObjectSchema notificationTemplate = schema.get("NotificationTemplate");
		notificationTemplate.renameField("entityType", "entityTypeName");
		notificationTemplate.transform(RealmSchemaMigration::mapCouponToPromotionType);

	}

	private void addMelnoRioAutoRotate(RealmSchema schema) {
		schema.get("MelnoRioItem").addField("autoRotate", boolean.class);
	}

	private void addCategorySynthetic(RealmSchema schema) {
		schema.get("Category").addField("synthetic", boolean.class);
	}

	/**
	 * Converts accessible from a nullable Boolean to a primitive boolean through a temporary
	 * field. accessible_tmp is added, copyAccessibleToTmp copies the values while accessible is
	 * still readable, accessible is dropped, and then the temporary field is renamed. The rename
	 * must come after the removal because the name is taken until then.
	 */
	private void addTopicAccessible(RealmSchema schema) {
		RealmObjectSchema topicConfig = schema.get("TopicConfig");

		topicConfig.addField("accessible_tmp", boolean.class);
		topicConfig.transform(RealmSchemaMigration::copyAccessibleToTmp);

		topicConfig.removeField("accessible");
		topicConfig.renameField("accessible_tmp", "accessible");

	}

	/**
	 * Adds ChatMessage and links each Person to a last message; the version 49 step removes all of
	 * this again.
	 */
	private void addChatMessageSchema(RealmSchema schema) {
		RealmObjectSchema chatMessageSchema = schema.create("ChatMessage");
		addPrimaryKeyFields(chatMessageSchema);
		chatMessageSchema.addField("text", String.class, REQUIRED);
		chatMessageSchema.addField("timestamp", Date.class, REQUIRED);
		chatMessageSchema.addField("senderId", String.class, REQUIRED);
		chatMessageSchema.addField("receiverId", String.class, REQUIRED);
		chatMessageSchema.addField("previousMessageId", String.class);

		RealmObjectSchema personSchema = schema.get("Person");
		personSchema.addField("isChatMuted", boolean.class);
		personSchema.addRealmObjectField("lastChatMessage", chatMessageSchema);
	}

	private void addExhibitorBackgroundPicture(RealmSchema schema) {
		RealmObjectSchema exhibitorSchema = schema.get("Exhibitor");
		exhibitorSchema.addField("backgroundPictureUrl", String.class);
		exhibitorSchema.addField("backgroundPictureVersion", long.class);
	}

	/**
	 * Moves images from the Image and MelnoRioFile classes to LocalFile and RemoteFile. Each
	 * affected field is removed and then re-added with the same name but a new target class.
	 * Existing links are therefore dropped, not converted, which fits the markSyncNoData call that
	 * follows this step. Image and MelnoRioFile are removed only at the end, after every field
	 * that pointed at them has been replaced.
	 */
	private void addRemoteFileAndMediaFields(RealmSchema schema) {
		RealmObjectSchema newsItemSchema = schema.get("NewsItem");
		newsItemSchema.addField("typeName", String.class);

		RealmObjectSchema remoteFileSchema = schema.create("RemoteFile");
		addPrimaryKeyFields(remoteFileSchema);
		remoteFileSchema.addField("url", String.class, REQUIRED);
		remoteFileSchema.addField("contentType", String.class, REQUIRED);

		RealmObjectSchema localFileSchema = schema.get("LocalFile");
		localFileSchema.addField("contentType", String.class, REQUIRED);
		// From this step on, LocalFile.sourceUrl is non-nullable.
		localFileSchema.setRequired("sourceUrl", true);

		// Each field is removed before it is re-added because a field name can exist only once per
		// class.
		schema.get("Category")
			.removeField("iconImage")
			.addRealmObjectField("iconImage", localFileSchema);

		schema.get("Sponsor")
			.removeField("image")
			.addRealmObjectField("image", localFileSchema);

		schema.get("Badge")
			.removeField("iconImage")
			.addRealmObjectField("iconImage", localFileSchema);

		// Exhibitor, Trademark, Product and NewsItem lose images and gain a media list of
		// RemoteFile under a new name.
		schema.get("Exhibitor")
			.removeField("images")
			.addRealmListField("media", remoteFileSchema);

		schema.get("Trademark")
			.removeField("images")
			.addRealmListField("media", remoteFileSchema);

		schema.get("Product")
			.removeField("images")
			.addRealmListField("media", remoteFileSchema);

		newsItemSchema
			.removeField("images")
			.addRealmListField("media", remoteFileSchema);

		schema.get("MelnoRioItem")
			.removeField("file")
			.addRealmObjectField("file", localFileSchema);

		// delete the Image and MelnoRioFile classes
		schema.remove("Image");
		schema.remove("MelnoRioFile");
	}

	/**
	 * Gets the UpdateManager from the AppHolder singleton and queues a NO_DATA pending state; it
	 * touches no Realm data. migrate calls it after many steps, so one upgrade can queue the state
	 * several times. For example, upgrading from version 78 runs the 79, 80 and 81 steps, and two
	 * of them call this.
	 */
	private void markSyncNoData() {
		var database = AppHolder.getInstance().getUpdateManager();
		database.addPendingState(UpdateManager.DataState.NO_DATA);
	}

	/**
	 * Besides the StandBinding list, this step also adds iconName to MelnoRioItem.
	 */
	private void addStandBindingCategoryBindings(RealmSchema schema) {
		RealmObjectSchema standBindingSchema = schema.get("StandBinding");
		RealmObjectSchema categoryBindingSchema = schema.get("CategoryBinding");
		standBindingSchema.addRealmListField("categoryBindings", categoryBindingSchema);

		schema.get("MelnoRioItem")
			.addField("iconName", String.class);
	}

	/**
	 * Replaces Badge's primary flag with a typeName string, so the boolean values are not carried
	 * over. EventDate gets a nullable Integer rank.
	 */
	private void addBadgePrimary(RealmSchema schema) {
		RealmObjectSchema badgeSchema = schema.get("Badge");
		badgeSchema.removeField("primary");
		badgeSchema.addField("typeName", String.class);

		RealmObjectSchema eventDateSchema = schema.get("EventDate");
		eventDateSchema.addField("topOfTheListRank", Integer.class);
	}

	private void addRootItemIconSelectedName(RealmSchema schema) {
		var rootItemSchema = schema.get("RootItem");
		rootItemSchema.addField("iconSelectedName", String.class);
	}

	/**
	 * Event, Product and Trademark lose logoVersion, and six classes gain backgroundPictureUrl.
	 */
	private void addBackgroundPictureFields(RealmSchema schema) {
		RealmObjectSchema eventDateSchema = schema.get("EventDate");
		eventDateSchema.addField("backgroundPictureUrl", String.class);

		RealmObjectSchema eventSchema = schema.get("Event");
		eventSchema.removeField("logoVersion");
		eventSchema.addField("backgroundPictureUrl", String.class);

		RealmObjectSchema personSchema = schema.get("Person");
		personSchema.addField("backgroundPictureUrl", String.class);

		RealmObjectSchema productSchema = schema.get("Product");
		productSchema.removeField("logoVersion");
		productSchema.addField("backgroundPictureUrl", String.class);

		RealmObjectSchema trademarkSchema = schema.get("Trademark");
		trademarkSchema.removeField("logoVersion");
		trademarkSchema.addField("backgroundPictureUrl", String.class);

		RealmObjectSchema newsItemSchema = schema.get("NewsItem");
		newsItemSchema.addField("backgroundPictureUrl", String.class);
	}

	private void addTicketGradeName(RealmSchema schema) {
		RealmObjectSchema ticketSchema = schema.get("Ticket");
		ticketSchema.addField("gradeName", String.class);
	}

	private void addProductCustomData(RealmSchema schema) {
		RealmObjectSchema productSchema = schema.get("Product");
		productSchema.addField("customData", String.class);
	}

	private void addTicketValidDates(RealmSchema schema) {
		RealmObjectSchema ticketSchema = schema.get("Ticket");
		ticketSchema.addField("validStart", Date.class);
		ticketSchema.addField("validEnd", Date.class);
	}

	/**
	 * EventDate.exhibitor links each event date to one Exhibitor row.
	 */
	private void addEventDateExhibitor(RealmSchema schema) {
		RealmObjectSchema eventDataSchema = schema.get("EventDate");
		eventDataSchema.addRealmObjectField("exhibitor", schema.get("Exhibitor"));
	}

	private void addEventDateLang(RealmSchema schema) {
		RealmObjectSchema eventDataSchema = schema.get("EventDate");
		eventDataSchema.addField("lang", String.class);
	}

	private void addStandCoordinates(RealmSchema schema) {
		RealmObjectSchema standSchema = schema.get("Stand");
		standSchema.addField("longitude", Double.class);
		standSchema.addField("latitude", Double.class);
	}

	/**
	 * SyviRia.ticket links to Ticket, which step 21 creates.
	 */
	private void addSyviRiaSchema(RealmSchema schema) {
		RealmObjectSchema syviRiaSchema = schema.create("SyviRia");
		addPrimaryKeyFields(syviRiaSchema);

		syviRiaSchema.addField("typeName", String.class, REQUIRED);
		syviRiaSchema.addField("unlockDateTime", Date.class);
		syviRiaSchema.addField("hardLock", boolean.class);
		syviRiaSchema.addField("localizedStatusText", String.class);

		RealmObjectSchema ticketSchema = schema.get("Ticket");
		syviRiaSchema.addRealmObjectField("ticket", ticketSchema);
	}

	private void addCategoryBindingDirect(RealmSchema schema) {
		RealmObjectSchema categoryBindingSchema = schema.get("CategoryBinding");
		categoryBindingSchema.addField("direct", boolean.class);
	}

	/**
	 * Both parts are guarded. Channel and its EventDate fields are added only when Channel is
	 * missing, and pdfFile is renamed only if Ticket still has it. migrate has no gate for version
	 * 50, so databases at version 49 and at version 50 both run this step.
	 */
	private void addChannelSchema(RealmSchema schema) {
		if (!schema.contains("Channel")) {
			RealmObjectSchema channelSchema = schema.create("Channel");
			addPrimaryKeyFields(channelSchema);
			channelSchema.addField("name", String.class);
			channelSchema.addField("url", String.class, REQUIRED);

			RealmObjectSchema eventDateSchema = schema.get("EventDate");
			eventDateSchema.addRealmObjectField("channel", channelSchema);
			eventDateSchema.addField("accessProviderTypeName", String.class);
			eventDateSchema.addField("startDateTime", Date.class);
			eventDateSchema.addField("endDateTime", Date.class);
		}

		var ticketSchema = schema.get("Ticket");
		if (ticketSchema.hasField("pdfFile")) {
			ticketSchema.renameField("pdfFile", "file");
		}
	}

	/**
	 * Adds the fields that each class created in this file starts with: realmId as a required
	 * string primary key, plus dataSources and confirmed. Every schema.create call here is
	 * followed directly by this call.
	 */
	private void addPrimaryKeyFields(final RealmObjectSchema schema) {
		schema.addField("realmId", String.class, PRIMARY_KEY, REQUIRED)
			.addField("dataSources", int.class)
			.addField("confirmed", boolean.class);
	}

	/**
	 * Person's chat fields are removed before ChatMessage itself, so no field on Person still
	 * points at the class when it is dropped.
	 */
	private void addPersonChatFields(final RealmSchema schema) {
		RealmObjectSchema personSchema = schema.get("Person");
		personSchema.removeField("isChatMuted");
		personSchema.removeField("lastChatMessage");
		schema.remove("ChatMessage");
	}

	/**
	 * Maps the two legacy sort names without regard to case. For example, "Chronological" becomes
	 * CHRONOLOGICAL_GROUP_BY_DAY and "LEXICOGRAPHICAL" becomes LEXICOGRAPHICAL_GROUP_BY_INITIAL.
	 * Null and any other value are left as they are.
	 */
	private static void migrateSortOrderName(final String fieldName, final DynamicRealmObject contact) {
		if (!contact.isNull(fieldName)) {
			if (contact.getString(fieldName).equalsIgnoreCase("chronological")) {
				contact.setString(fieldName, "CHRONOLOGICAL_GROUP_BY_DAY");
			} else if (contact.getString(fieldName).equalsIgnoreCase("lexicographical")) {
				contact.setString(fieldName, "LEXICOGRAPHICAL_GROUP_BY_INITIAL");
			}
		}
	}

	/**
	 * Reads the three old String ids and, for each one that is not null, looks up the LocalFile
	 * whose realmId equals it and stores that link in the matching _tmp field. findFirst yields
	 * null when no LocalFile matches, so an id "a1" with no such file leaves the link null, just
	 * as a null id does.
	 */
	private static void migrateTopicFileRefs(final DynamicRealm realm, final DynamicRealmObject contact) {
		var file = contact.getString("file");
		var keyvisual = contact.getString("keyvisual");
		var appIcon = contact.getString("appIcon");

		if (file != null) {
			var localFile = realm.where("LocalFile").equalTo("realmId", file).findFirst();
			contact.setObject("file_tmp", localFile);
		}

		if (keyvisual != null) {
			var localFile = realm.where("LocalFile").equalTo("realmId", keyvisual).findFirst();
			contact.setObject("keyvisual_tmp", localFile);
		}

		if (appIcon != null) {
			var localFile = realm.where("LocalFile").equalTo("realmId", appIcon).findFirst();
			contact.setObject("appIcon_tmp", localFile);
		}
	}

	/**
	 * Rewrites melnoRioItemTypeName in every MelnoRioItem row through migrateMelnoRioItemTypeName.
	 */
	private void renameCalendarEntryListItemType(RealmSchema schema) {
		schema.get("MelnoRioItem").transform(RealmSchemaMigration::migrateMelnoRioItemTypeName);
	}

	/**
	 * Does the same lookup as migrateTopicFileRefs for the file, image and icon fields of
	 * GarteToViewItem. The "_tmp" field names here must match the ones added in
	 * addTopicFileFieldsRefs.
	 */
	private static void migrateGarteToFileRefs(final DynamicRealm realm, final DynamicRealmObject contact) {
		var file = contact.getString("file");
		var image = contact.getString("image");
		var icon = contact.getString("icon");

		if (file != null) {
			var localFile = realm.where("LocalFile").equalTo("realmId", file).findFirst();
			contact.setObject("file_tmp", localFile);
		}

		if (image != null) {
			var localFile = realm.where("LocalFile").equalTo("realmId", image).findFirst();
			contact.setObject("image_tmp", localFile);
		}

		if (icon != null) {
			var localFile = realm.where("LocalFile").equalTo("realmId", icon).findFirst();
			contact.setObject("icon_tmp", localFile);
		}
	}

	private void addEventDateVideoOnDemandUrl(RealmSchema schema) {
		schema.get("EventDate").addField("videoOnDemandUrl", String.class);
	}

	/**
	 * Maps null to false and keeps true and false, so a row whose accessible is null ends with
	 * accessible_tmp false.
	 */
	private static void copyAccessibleToTmp(final DynamicRealmObject topicConfig) {
		topicConfig.setBoolean("accessible_tmp", !topicConfig.isNull("accessible") && topicConfig.getBoolean("accessible"));
	}

	private void addTicketCustomInfoFields(RealmSchema schema) {
		schema.get("Ticket")
			.addField("customInfo", String.class)
			.addField("typeShort", String.class)
			.addField("color", String.class);
	}

	/**
	 * The match is exact and case-sensitive, unlike in migrateSortOrderName. Only
	 * CALENDAR_ENTRY_LIST_ITEM changes, to CALENDAR_ITEM_LIST_ITEM.
	 */
	private static void migrateMelnoRioItemTypeName(final DynamicRealmObject melnoRioItem) {
		if (melnoRioItem.getString("melnoRioItemTypeName").equals("CALENDAR_ENTRY_LIST_ITEM")) {
			melnoRioItem.setString("melnoRioItemTypeName", "CALENDAR_ITEM_LIST_ITEM");
		}
	}

	private void addProductStands(RealmSchema schema) {
		schema.get("Product").addRealmListField("stands", schema.get("Stand"));
	}

	/**
	 * Writes false into the isPremium field that addLocalConversionNotification adds just before
	 * the transform.
	 */
	private static void setDefaultIsPremium(final DynamicRealmObject localConversion) {
		localConversion.setBoolean("isPremium", false);
	}

	/**
	 * JobOffer lists CategoryBinding, RemoteFile and PersonBinding rows, so RemoteFile from the
	 * version 38 step must already exist. The version 70 step renames displayStart and
	 * displayStop, and the version 59 step removes the Exhibitor.jobOffers list added here.
	 */
	private void addJobOfferSchema(RealmSchema schema) {
		RealmObjectSchema jobOfferSchema = schema.create("JobOffer");
		addPrimaryKeyFields(jobOfferSchema);
		jobOfferSchema.addField("title", String.class, REQUIRED)
			.addField("location", String.class)
			.addField("employment", String.class)
			.addField("careerLevel", String.class)
			.addField("descriptionShort", String.class)
			.addField("descriptionLong", String.class)
			.addField("requirements", String.class)
			.addField("order", String.class)
			.addField("logoUrl", String.class)
			.addField("backgroundImageUrl", String.class)
			.addField("start", Date.class)
			.addField("updated", Date.class)
			.addField("displayStart", Date.class)
			.addField("displayStop", Date.class)
			.addField("homeOffice", Boolean.class)
			.addField("lowerCaseSearchString", String.class)
			.addRealmListField("categoryBindings", schema.get("CategoryBinding"))
			.addRealmListField("media", schema.get("RemoteFile"))
			.addRealmListField("personBindings", schema.get("PersonBinding"));

		schema.get("Exhibitor").addRealmListField("jobOffers", schema.get("JobOffer"));
	}

	/**
	 * Upper-cases with the default locale, so "exhibitor" becomes EXHIBITOR; a null value is
	 * skipped.
	 */
	private static void uppercaseEntityTypeName(final DynamicRealmObject notification) {
		String entityTypeName = notification.getString("entityTypeName");
		if (entityTypeName != null) {
			notification.setString("entityTypeName", entityTypeName.toUpperCase());
		}
	}

	/**
	 * Creates the class only if it is missing, which avoids a second create of the same class.
	 */
	private void addLocalNotificationConfigSchema(RealmSchema schema) {
		if (!schema.contains("LocalNotificationConfig")) {
			RealmObjectSchema localNotificationConfigSchema = schema.create("LocalNotificationConfig");
			addPrimaryKeyFields(localNotificationConfigSchema);
			localNotificationConfigSchema.addField("organizationId", String.class, REQUIRED)
				.addField("geofenceId", String.class, REQUIRED)
				.addField("entityId", String.class)
				.addField("entityType", String.class)
				.addField("text", String.class);
		}
	}

	/**
	 * Maps coupon, in any case, to promotion and then upper-cases the result. For example,
	 * "Coupon" becomes PROMOTION and "event" becomes EVENT, while null is left alone.
	 */
	private static void mapCouponToPromotionType(final DynamicRealmObject template) {
		String entityTypeName = template.getString("entityTypeName");
		if (entityTypeName != null) {
			template.setString("entityTypeName",
				(entityTypeName.equalsIgnoreCase("coupon") ? "promotion" : entityTypeName).toUpperCase());
		}
	}

	/**
	 * Uses the same guard as addLocalNotificationConfigSchema. The boxed Long and Boolean fields
	 * are REQUIRED, so they cannot hold null.
	 */
	private void addLocalNotificationSchema(RealmSchema schema) {
		if (!schema.contains("LocalNotification")) {
			RealmObjectSchema localNotificationSchema = schema.create("LocalNotification");
			addPrimaryKeyFields(localNotificationSchema);
			localNotificationSchema.addField("notificationTimestamp", Long.class, REQUIRED)
				.addField("isRead", Boolean.class, REQUIRED)
				.addField("pending", Boolean.class, REQUIRED)
				.addField("organizationId", String.class)
				.addField("entityId", String.class)
				.addField("entityType", String.class)
				.addField("notificationText", String.class);
		}
	}

	/**
	 * Sponsor gets two lists, includes and excludes, that both target the new class.
	 */
	private void addSponsorMultiBindingContentSchema(RealmSchema schema) {
		RealmObjectSchema multiBindingContentSchema = schema.create("SponsorMultiBindingContent");
		addPrimaryKeyFields(multiBindingContentSchema);
		multiBindingContentSchema.addField("sponsorPlacePattern", String.class, REQUIRED);
		multiBindingContentSchema.addField("sponsorPlaceKind", String.class, REQUIRED);

		RealmObjectSchema sponsorSchema = schema.get("Sponsor");
		sponsorSchema.addRealmListField("includes", multiBindingContentSchema);
		sponsorSchema.addRealmListField("excludes", multiBindingContentSchema);
	}

	/**
	 * Promotion links to Exhibitor and lists Stand and RemoteFile rows. Exhibitor.jobOffers is
	 * dropped, and the link now runs the other way, as JobOffer.exhibitor. schema.get returns null
	 * for a missing class, so when JobOffer is absent the method returns early and only that link
	 * is skipped.
	 */
	private void addPromotionSchema(RealmSchema schema) {
		RealmObjectSchema exhibitorSchema = schema.get("Exhibitor");

		RealmObjectSchema promotionSchema = schema.create("Promotion");
		addPrimaryKeyFields(promotionSchema);
		promotionSchema.addField("title", String.class, REQUIRED)
			.addField("descriptionTitle", String.class)
			.addField("descriptionShort", String.class)
			.addField("descriptionLong", String.class)
			.addField("order", String.class)
			.addField("logoUrl", String.class)
			.addField("backgroundImageUrl", String.class)
			.addField("url", String.class)
			.addField("validStart", Date.class)
			.addField("validEnd", Date.class)
			.addField("promotedEntityTypeName", String.class)
			.addField("promotedEntityId", String.class)
			.addField("lowerCaseSearchString", String.class)
			.addRealmObjectField("exhibitor", exhibitorSchema)
			.addRealmListField("stands", schema.get("Stand"))
			.addRealmListField("media", schema.get("RemoteFile"));

		exhibitorSchema.removeField("jobOffers");

		RealmObjectSchema jobOfferSchema = schema.get("JobOffer");
		if (jobOfferSchema == null) {
			return;
		}
		jobOfferSchema.addRealmObjectField("exhibitor", exhibitorSchema);
	}

	/**
	 * Poi is created before Node.pois is added. RoutingInfo's arrival and departure navigation ids
	 * are string lists, not links.
	 */
	private void addPoiAndRoutingInfoSchema(RealmSchema schema) {
		RealmObjectSchema poiSchema = schema.create("Poi");
		addPrimaryKeyFields(poiSchema);
		poiSchema.addField("iconUrl", String.class, REQUIRED)
			.addField("sub1", String.class)
			.addField("sub2", String.class);

		RealmObjectSchema nodeSchema = schema.get("Node");
		nodeSchema.addField("opening", String.class);
		nodeSchema.addRealmListField("pois", schema.get("Poi"));

		RealmObjectSchema routingInfoSchema = schema.create("RoutingInfo");
		addPrimaryKeyFields(routingInfoSchema);
		routingInfoSchema.addField("name", String.class);
		routingInfoSchema.addField("street", String.class);
		routingInfoSchema.addField("zip", String.class);
		routingInfoSchema.addField("city", String.class);
		routingInfoSchema.addField("country", String.class);
		routingInfoSchema.addField("exitNavigationId", String.class);
		routingInfoSchema.addField("entryNavigationId", String.class);
		routingInfoSchema.addRealmListField("arrivalNavigationIds", String.class);
		routingInfoSchema.addRealmListField("departureNavigationIds", String.class);
	}

	/**
	 * matchCategories is dropped and replaced by a list of CategoryBinding links, and migrate
	 * follows this step with markSyncNoData.
	 */
	private void addPersonMatchCategoryBindings(RealmSchema schema) {
		RealmObjectSchema personSchema = schema.get("Person");
		personSchema.removeField("matchCategories");
		personSchema.addRealmListField("matchCategoryBindings", schema.get("CategoryBinding"));
	}

	private void addMelnoRioItemBindingMenuGroupPosition(RealmSchema schema) {
		schema.get("MelnoRioItemBinding").addField("menuGroupPosition", int.class);
	}

	/**
	 * Creates SeriesOfTopicsUser with the profile and match fields, links it back to Person, and
	 * then removes those fields from Person. No values are copied across, so those Person values
	 * are gone, and migrate follows this step with markSyncNoData. The rename of function to
	 * position keeps its values. connectedProfiles on the new class links to the class itself.
	 */
	private void addSeriesOfTopicsUserSchema(RealmSchema schema) {
		RealmObjectSchema personSchema = schema.get("Person");
		RealmObjectSchema categoryBindingSchema = schema.get("CategoryBinding");

		RealmObjectSchema seriesOfTopicsUserSchema = schema.create("SeriesOfTopicsUser");
		addPrimaryKeyFields(seriesOfTopicsUserSchema);
		seriesOfTopicsUserSchema.addField("firstName", String.class)
			.addField("lastName", String.class)
			.addField("displayName", String.class)
			.addField("orderKey", String.class)
			.addField("company", String.class)
			.addField("phone", String.class)
			.addField("mail", String.class)
			.addField("infoText", String.class)
			.addField("position", String.class)
			.addField("areaOfResponsibility", String.class)
			.addField("pictureUrl", String.class)
			.addField("backgroundPictureUrl", String.class)
			.addField("connectionStatusName", String.class)
			.addField("requestMessage", String.class)
			.addField("lowerCaseSearchString", String.class)
			.addRealmObjectField("person", personSchema)
			.addRealmListField("userProfileCategoryBindings", categoryBindingSchema)
			.addRealmListField("matchCategoryBindings", categoryBindingSchema)
			.addRealmListField("connectedProfiles", seriesOfTopicsUserSchema);

		personSchema.removeField("areaOfResponsibility")
			.removeField("connectionStatus")
			.removeField("requestMessage")
			.removeField("isMatchProfile")
			.removeField("mobile")
			.removeField("userProfileCategoryBindings")
			.removeField("matchCategoryBindings")
			.removeField("relatedPerson")
			.removeField("connectedProfiles")
			.renameField("function", "position");
	}

	/**
	 * LocalNotificationConfig.selector links to the new LocalSelector class. The version 63 step
	 * turns selector into a String and drops LocalSelector, and the version 76 step renames
	 * LocalGeoFence.
	 */
	private void addLocalGeoFenceAndSelectorSchema(RealmSchema schema) {
		RealmObjectSchema localGeoFenceSchema = schema.create("LocalGeoFence");
		addPrimaryKeyFields(localGeoFenceSchema);
		localGeoFenceSchema.addField("geoFenceId", String.class, REQUIRED)
			.addField("direction", String.class, REQUIRED)
			.addField("name", String.class, REQUIRED)
			.addField("dateTime", Date.class);

		RealmObjectSchema localSelectorSchema = schema.create("LocalSelector");
		addPrimaryKeyFields(localSelectorSchema);
		localSelectorSchema.addRealmListField("geoFenceIds", String.class);

		schema.get("LocalNotificationConfig").addRealmObjectField("selector", schema.get("LocalSelector"));
	}

	/**
	 * The Badge colours are stored as ints, and Category.badge links to the new class. The version
	 * 17 step replaces the three icon URLs.
	 */
	private void addBadgeSchema(RealmSchema schema) {
		RealmObjectSchema badgeSchema = schema.create("Badge");
		addPrimaryKeyFields(badgeSchema);
		badgeSchema.addField("name", String.class)
			.addField("primary", boolean.class)
			.addField("colorText", int.class)
			.addField("colorFill", int.class)
			.addField("colorBorder", int.class)
			.addField("colorBooth", int.class)
			.addField("iconSmallUrl", String.class)
			.addField("iconMediumUrl", String.class)
			.addField("iconLargeUrl", String.class);

		schema.get("Category").addRealmObjectField("badge", badgeSchema);
	}

	private void removeChannelUrl(RealmSchema schema) {
		schema.get("Channel").removeField("url");
	}

	private void addPersonIsMatchPerson(RealmSchema schema) {
		schema.get("Person").addField("isMatchPerson", boolean.class);
	}

	/**
	 * The old selector link is removed before the String field with the same name is added,
	 * because a name can exist only once per class. LocalSelector is dropped only after the link
	 * to it is gone, and only if it is present.
	 */
	private void replaceLocalNotificationConfigSelector(RealmSchema schema) {
		RealmObjectSchema localNotificationConfigSchema = schema.get("LocalNotificationConfig");
		localNotificationConfigSchema.removeField("geofenceId");
		localNotificationConfigSchema.removeField("selector");
		localNotificationConfigSchema.addField("selector", String.class);

		if (schema.contains("LocalSelector")) {
			schema.remove("LocalSelector");
		}
	}

	private void addEventDateIsSerial(RealmSchema schema) {
		schema.get("EventDate").addField("isSerial", boolean.class);
	}

	private void addLocalNotificationConfigRelatedIds(RealmSchema schema) {
		schema.get("LocalNotificationConfig").addRealmListField("relatedIds", String.class);
	}

	/**
	 * Each gate tests oldVersion alone and none of them returns, so every step above the stored
	 * version runs, in ascending order. For example, from version 78 the 79, 80 and 81 steps run.
	 * newVersion is only logged, and no gate compares against it.
	 */
	@Override
	public void migrate(@NonNull DynamicRealm realm, long oldVersion, long newVersion) {
		Log.i("DefaultRealmMigration", "Executing migration. Old version: " + oldVersion + " -> new version: " + newVersion);
		RealmSchema schema = realm.getSchema();

		if (oldVersion < 2L) {
			addNodeAndEdgeSchema(schema);
			// Deletes all MelnoRioItem rows when migrating from version 1. The markSyncNoData call
			// that follows flags that content as absent.
			realm.delete("MelnoRioItem");
			markSyncNoData();
		}
		if (oldVersion < 3L) {
			addRootItemSchema(schema);
			markSyncNoData();
		}
		if (oldVersion < 4L) {
			addRootItemIconSelectedName(schema);
		}
		if (oldVersion < 5L) {
			addStandBindingCategoryBindings(schema);
		}
		if (oldVersion < 6L) {
			addPersonMatchCategoryBindings(schema);
			markSyncNoData();
		}
		if (oldVersion < 7L) {
			addEditionAndArticleSchema(schema);
		}
		if (oldVersion < 8L) {
			addStandBindingFields(schema);
			markSyncNoData();
		}
		if (oldVersion < 9L) {
			addCategorySynthetic(schema);
			markSyncNoData();
		}
		if (oldVersion < 10L) {
			addSponsorMultiBindingContentSchema(schema);
		}
		if (oldVersion < 11L) {
			addPoiAndRoutingInfoSchema(schema);
		}
		if (oldVersion < 12L) {
			addMelnoRioItemBindingMenuGroupPosition(schema);
			markSyncNoData();
		}
		if (oldVersion < 13L) {
			addLowerCaseSearchStrings(schema);
			markSyncNoData();
		}
		if (oldVersion < 14L) {
			addBadgeSchema(schema);
			markSyncNoData();
		}
		if (oldVersion < 15L) {
			addPersonIsMatchPerson(schema);
		}
		if (oldVersion < 16L) {
			addEventDateIsSerial(schema);
		}
		if (oldVersion < 17L) {
			addCategoryAndBadgeIcons(schema, realm);
			markSyncNoData();
		}
		if (oldVersion < 18L) {
			addExhibitorSocialTexts(schema);
		}
		if (oldVersion < 19L) {
			addUserProfileDataPrivacyUrl(schema);
		}
		if (oldVersion < 20L) {
			addExhibitorSubname(schema);
		}
		if (oldVersion < 21L) {
			addLocalFileAndTicketSchema(schema);
		}
		if (oldVersion < 22L) {
			addPersonMobileAndArea(schema);
		}
		if (oldVersion < 23L) {
			addPersonMatchFields(schema);
		}
		if (oldVersion < 24L) {
			addExhibitorRequestFields(schema);
		}
		if (oldVersion < 25L) {
			addNodeClosed(schema);
		}
		if (oldVersion < 26L) {
			addPathSchema(schema);
		}
		if (oldVersion < 27L) {
			addPathSignificantNodeIds(schema);
		}
		if (oldVersion < 28L) {
			addPathStale(schema);
		}
		if (oldVersion < 29L) {
			addMelnoRioItemSortOrder(schema);
		}
		if (oldVersion < 30L) {
			addPersonCategoryBindings(schema);
		}
		if (oldVersion < 31L) {
			addMelnoRioItemEntityFields(schema);
		}
		if (oldVersion < 32L) {
			addTopicFileFields(schema);
		}
		if (oldVersion < 33L) {
			// Needs LocalFile from the version 21 step and the String fields from the version 32
			// step. The ids are matched against LocalFile.realmId.
			addTopicFileFieldsRefs(schema, realm);
		}
		if (oldVersion < 34L) {
			addMelnoRioAutoRotate(schema);
		}
		if (oldVersion < 35L) {
			addTopicAccessible(schema);
		}
		if (oldVersion < 36L) {
			addChatMessageSchema(schema);
		}
		if (oldVersion < 37L) {
			addExhibitorBackgroundPicture(schema);
		}
		if (oldVersion < 38L) {
			// Swapping the fields here drops the existing links to Image and MelnoRioFile, and the
			// NO_DATA state follows.
			addRemoteFileAndMediaFields(schema);
			markSyncNoData();
		}
		if (oldVersion < 39L) {
			addBadgePrimary(schema);
			markSyncNoData();
		}
		if (oldVersion < 40L) {
			addBackgroundPictureFields(schema);
			markSyncNoData();
		}
		if (oldVersion < 41L) {
			addTicketGradeName(schema);
		}
		if (oldVersion < 42L) {
			addProductCustomData(schema);
			markSyncNoData();
		}
		if (oldVersion < 43L) {
			addTicketValidDates(schema);
		}
		if (oldVersion < 44L) {
			addEventDateExhibitor(schema);
			markSyncNoData();
		}
		if (oldVersion < 45L) {
			addEventDateLang(schema);
			markSyncNoData();
		}
		if (oldVersion < 46L) {
			addStandCoordinates(schema);
			markSyncNoData();
		}
		if (oldVersion < 47L) {
			addSyviRiaSchema(schema);
		}
		if (oldVersion < 48L) {
			addCategoryBindingDirect(schema);
			markSyncNoData();
		}
		if (oldVersion < 49L) {
			// Removes the chat fields and the ChatMessage class that the version 36 step added.
			addPersonChatFields(schema);
		}
		if (oldVersion < 51L) {
			addChannelSchema(schema);
			markSyncNoData();
		}
		if (oldVersion < 52L) {
			renameCalendarEntryListItemType(schema);
		}
		if (oldVersion < 53L) {
			addEventDateVideoOnDemandUrl(schema);
			markSyncNoData();
		}
		if (oldVersion < 54L) {
			addTicketCustomInfoFields(schema);
		}
		if (oldVersion < 55L) {
			addProductStands(schema);
		}
		if (oldVersion < 56L) {
			addJobOfferSchema(schema);
		}
		if (oldVersion < 57L) {
			addLocalNotificationConfigSchema(schema);
		}
		if (oldVersion < 58L) {
			addLocalNotificationSchema(schema);
		}
		if (oldVersion < 59L) {
			addPromotionSchema(schema);
			markSyncNoData();
		}
		if (oldVersion < 60L) {
			addSeriesOfTopicsUserSchema(schema);
			markSyncNoData();
		}
		if (oldVersion < 61L) {
			addLocalGeoFenceAndSelectorSchema(schema);
		}
		if (oldVersion < 62L) {
			removeChannelUrl(schema);
		}
		if (oldVersion < 63L) {
			replaceLocalNotificationConfigSelector(schema);
		}
		if (oldVersion < 64L) {
			addLocalNotificationConfigRelatedIds(schema);
		}
		if (oldVersion < 65L) {
			addUserQuestionSchema(schema);
		}
		if (oldVersion < 66L) {
			addUserAnswerOptionUserDefined(schema);
		}
		if (oldVersion < 67L) {
			addLocalGeoFenceTraceId(schema);
		}
		if (oldVersion < 68L) {
			addHallShortName(schema);
		}
		if (oldVersion < 69L) {
			addLocalConversionSchema(schema);
		}
		if (oldVersion < 70L) {
			addJobOfferDisplayFields(schema);
			markSyncNoData();
		}
		if (oldVersion < 71L) {
			addStandLogo(schema);
		}
		if (oldVersion < 72L) {
			addNewsItemExternalUrl(schema);
			markSyncNoData();
		}
		if (oldVersion < 73L) {
			addRemoteFileThumbnailUrl(schema);
			markSyncNoData();
		}
		if (oldVersion < 74L) {
			addEntityPropertySchema(schema);
			markSyncNoData();
		}
		if (oldVersion < 75L) {
			addLocalGeoFenceTraceIdIndex(schema);
			markSyncNoData();
		}
		if (oldVersion < 76L) {
			// Besides the schema changes, this step deletes all LocalGeoFence rows.
			addGeoFenceSchema(realm, schema);
			markSyncNoData();
		}
		if (oldVersion < 77L) {
			addExhibitorTiktokText(schema);
			markSyncNoData();
		}
		if (oldVersion < 78L) {
			addGeoFenceEventDateTimeIndex(schema);
			markSyncNoData();
		}
		if (oldVersion < 79L) {
			addNotificationTemplateAndLogSchema(realm, schema);
			markSyncNoData();
		}
		if (oldVersion < 80L) {
			addLocalConversionNotification(schema);
		}
		if (oldVersion < 81L) {
			// Must follow the version 79 step, which creates NotificationTemplate under that name.
			addNotificationEntityTypeName(schema);
			markSyncNoData();
		}
	}
}
