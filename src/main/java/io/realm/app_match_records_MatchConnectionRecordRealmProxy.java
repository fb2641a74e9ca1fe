/*
 * Maps a MatchConnectionRecord onto one row of the "SeriesOfTopicsUser" table. Instance getters
 * and setters read and write that row through proxyState, using column indexes that
 * MatchConnectionRecordColumnInfo resolves by name from the schema. The static methods move whole
 * object graphs into or out of a Realm: copyOrUpdate looks up an existing row by realmId and
 * passes it to update, or else calls copy; insert and insertOrUpdate write rows directly through
 * native table calls; createDetachedCopy builds unmanaged copies down to a depth limit. A proxy is
 * only constructed after the thread-local BaseRealm.objectContext has been filled, and the callers
 * here clear it right after the constructor. Each recursive method threads an identity cache
 * through its calls, so repeated or cyclic references, including connectedProfiles pointing back
 * into this table, map to one row or one copy.
 */
package io.realm;

import app.catalog.CategoryBinding;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.match.records.MatchConnectionRecord;
import app.match.records.ProfileRecord;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Realm proxy backing the "SeriesOfTopicsUser" table.
 */
public class app_match_records_MatchConnectionRecordRealmProxy extends MatchConnectionRecord
		implements RealmObjectProxy {

	/**
	 * Holds the column index of each field in the "SeriesOfTopicsUser" table, looked up by name
	 * from the schema. Getters and setters must use these, never fixed positions.
	 */
	static final class MatchConnectionRecordColumnInfo extends ColumnInfo {
		/**
		 * Index of the string primary-key column. copyOrUpdate, insert and insertOrUpdate look
		 * rows up by this column, and copy and update write the key through it together with the
		 * other fields.
		 */
		long realmIdIndex;
		long dataSourcesIndex;
		long confirmedIndex;
		long firstNameIndex;
		long lastNameIndex;
		long displayNameIndex;
		long orderKeyIndex;
		long companyIndex;
		long phoneIndex;
		long mailIndex;
		long infoTextIndex;
		long positionIndex;
		long areaOfResponsibilityIndex;
		long pictureUrlIndex;
		long backgroundPictureUrlIndex;
		long connectionStatusNameIndex;
		long requestMessageIndex;
		long lowerCaseSearchStringIndex;
		/**
		 * The last four indexes point at link columns rather than values: three list columns and
		 * the single person link. They are accessed through getModelList, setLink or nullifyLink
		 * instead of the scalar row getters.
		 */
		long userProfileCategoryBindingsIndex;
		long matchCategoryBindingsIndex;
		long connectedProfilesIndex;
		long personIndex;

		MatchConnectionRecordColumnInfo(OsSchemaInfo schemaInfo) {
			// The 22 handed to the base class equals the number of addColumnDetails calls below
			// and the property count given to the schema builder in
			// createExpectedObjectSchemaInfo.
			super(22);
			// The schema is looked up by the table name "SeriesOfTopicsUser", not by the Java
			// class name, so it has to match the name given to the builder in
			// createExpectedObjectSchemaInfo.
			OsObjectSchemaInfo objectSchemaInfo = schemaInfo
					.getObjectSchemaInfo("SeriesOfTopicsUser");
			// The field name and the column name passed here are identical for every field, so no
			// field is stored under a different column name.
			this.realmIdIndex = this.addColumnDetails("realmId", "realmId", objectSchemaInfo);
			this.dataSourcesIndex = this.addColumnDetails("dataSources", "dataSources",
					objectSchemaInfo);
			this.confirmedIndex = this.addColumnDetails("confirmed", "confirmed",
					objectSchemaInfo);
			this.firstNameIndex = this.addColumnDetails("firstName", "firstName",
					objectSchemaInfo);
			this.lastNameIndex = this.addColumnDetails("lastName", "lastName", objectSchemaInfo);
			this.displayNameIndex = this.addColumnDetails("displayName", "displayName",
					objectSchemaInfo);
			this.orderKeyIndex = this.addColumnDetails("orderKey", "orderKey", objectSchemaInfo);
			this.companyIndex = this.addColumnDetails("company", "company", objectSchemaInfo);
			this.phoneIndex = this.addColumnDetails("phone", "phone", objectSchemaInfo);
			this.mailIndex = this.addColumnDetails("mail", "mail", objectSchemaInfo);
			this.infoTextIndex = this.addColumnDetails("infoText", "infoText", objectSchemaInfo);
			this.positionIndex = this.addColumnDetails("position", "position", objectSchemaInfo);
			this.areaOfResponsibilityIndex = this.addColumnDetails("areaOfResponsibility",
					"areaOfResponsibility", objectSchemaInfo);
			this.pictureUrlIndex = this.addColumnDetails("pictureUrl", "pictureUrl",
					objectSchemaInfo);
			this.backgroundPictureUrlIndex = this.addColumnDetails("backgroundPictureUrl",
					"backgroundPictureUrl", objectSchemaInfo);
			this.connectionStatusNameIndex = this.addColumnDetails("connectionStatusName",
					"connectionStatusName", objectSchemaInfo);
			this.requestMessageIndex = this.addColumnDetails("requestMessage", "requestMessage",
					objectSchemaInfo);
			this.lowerCaseSearchStringIndex = this.addColumnDetails("lowerCaseSearchString",
					"lowerCaseSearchString", objectSchemaInfo);
			this.userProfileCategoryBindingsIndex = this.addColumnDetails(
					"userProfileCategoryBindings", "userProfileCategoryBindings",
					objectSchemaInfo);
			this.matchCategoryBindingsIndex = this.addColumnDetails("matchCategoryBindings",
					"matchCategoryBindings", objectSchemaInfo);
			this.connectedProfilesIndex = this.addColumnDetails("connectedProfiles",
					"connectedProfiles", objectSchemaInfo);
			this.personIndex = this.addColumnDetails("person", "person", objectSchemaInfo);
		}

		@Override
		protected final void copy(final ColumnInfo rawSrc,
				final ColumnInfo rawDst) {
			// Every index field is copied. A field added to this class and left out here keeps a
			// stale index after the column info is copied.
			final MatchConnectionRecordColumnInfo src = (MatchConnectionRecordColumnInfo) rawSrc;
			// Both arguments are cast to this class, so copying between column infos of different
			// model classes ends in a ClassCastException.
			final MatchConnectionRecordColumnInfo dst = (MatchConnectionRecordColumnInfo) rawDst;
			dst.realmIdIndex = src.realmIdIndex;
			dst.dataSourcesIndex = src.dataSourcesIndex;
			dst.confirmedIndex = src.confirmedIndex;
			dst.firstNameIndex = src.firstNameIndex;
			dst.lastNameIndex = src.lastNameIndex;
			dst.displayNameIndex = src.displayNameIndex;
			dst.orderKeyIndex = src.orderKeyIndex;
			dst.companyIndex = src.companyIndex;
			dst.phoneIndex = src.phoneIndex;
			dst.mailIndex = src.mailIndex;
			dst.infoTextIndex = src.infoTextIndex;
			dst.positionIndex = src.positionIndex;
			dst.areaOfResponsibilityIndex = src.areaOfResponsibilityIndex;
			dst.pictureUrlIndex = src.pictureUrlIndex;
			dst.backgroundPictureUrlIndex = src.backgroundPictureUrlIndex;
			dst.connectionStatusNameIndex = src.connectionStatusNameIndex;
			dst.requestMessageIndex = src.requestMessageIndex;
			dst.lowerCaseSearchStringIndex = src.lowerCaseSearchStringIndex;
			dst.userProfileCategoryBindingsIndex = src.userProfileCategoryBindingsIndex;
			dst.matchCategoryBindingsIndex = src.matchCategoryBindingsIndex;
			dst.connectedProfilesIndex = src.connectedProfilesIndex;
			dst.personIndex = src.personIndex;
		}
	}

	/**
	 * Set once, in realm$injectObjectContext, from the column info held in the thread-local
	 * context. Every getter and setter reads its column index from here.
	 */
	private MatchConnectionRecordColumnInfo columnInfo;
	/**
	 * Null until realm$injectObjectContext runs. Afterwards it holds the realm, the row, the
	 * under-construction flag, the accept-default-value flag and the excluded field names that the
	 * setters consult.
	 */
	private ProxyState<MatchConnectionRecord> proxyState;
	/**
	 * Created lazily by getConnectedProfiles and returned unchanged on later calls. The setters
	 * never touch it; they write through the row's own list column.
	 */
	private RealmList<MatchConnectionRecord> connectedProfilesCache;
	/**
	 * Same lazy caching as connectedProfilesCache, for the userProfileCategoryBindings column;
	 * matchCategoryBindingsCache below does the same for its column.
	 */
	private RealmList<CategoryBinding> userProfileCategoryBindingsCache;
	private RealmList<CategoryBinding> matchCategoryBindingsCache;
	/**
	 * Built once when the class is initialised; getExpectedObjectSchemaInfo returns this same
	 * instance to every caller.
	 */
	private static final OsObjectSchemaInfo EXPECTED_SCHEMA_INFO = createExpectedObjectSchemaInfo();

	/**
	 * The body dereferences proxyState, so realm$injectObjectContext must already have run for
	 * this instance before this line; otherwise a NullPointerException is thrown. Marking
	 * construction finished switches every setter from its construction branch to its managed
	 * branch.
	 */
	app_match_records_MatchConnectionRecordRealmProxy() {
		proxyState.setConstructionFinished();
	}

	@Override
	public void realm$injectObjectContext() {
		// Initialisation runs once. A second call keeps the existing state instead of rereading
		// the shared context, which by then may describe another row.
		if (proxyState != null) {
			return;
		}

		// Reads the thread-local context that newProxyInstance and copyOrUpdate fill immediately
		// before calling the constructor and clear right after it, so the values read here belong
		// to the row being wrapped.
		final BaseRealm.RealmObjectContext context = BaseRealm.objectContext
				.get();
		columnInfo = (MatchConnectionRecordColumnInfo) context.getColumnInfo();
		proxyState = new ProxyState<MatchConnectionRecord>(this);
		proxyState.setRealm$realm(context.getRealm());
		proxyState.setRow$realm(context.getRow());
		// Both callers in this class pass false here, so any setter invoked before
		// setConstructionFinished returns without writing.
		proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
		// Both callers in this class pass an empty list, so the exclusion checks in the list and
		// link setters find nothing to skip on these paths.
		proxyState.setExcludeFields$realm(context.getExcludeFields());
	}

	@SuppressWarnings("cast")
	@Override
	public String getRealmId() {
		// Each getter validates the realm first, so reading from an object whose realm is no
		// longer valid fails before the row is touched.
		proxyState.getRealm$realm().checkIfValid();
		return (java.lang.String) proxyState.getRow$realm().getString(
				columnInfo.realmIdIndex);
	}

	@SuppressWarnings("cast")
	@Override
	public int getDataSources() {
		proxyState.getRealm$realm().checkIfValid();
		// The column holds a 64-bit long that is narrowed to int. A stored 4294967297 would come
		// back as 1, its low 32 bits.
		return (int) proxyState.getRow$realm().getLong(columnInfo.dataSourcesIndex);
	}

	@Override
	public void setDataSources(int value) {
		// Two write paths. While the proxy is still being built, values go through the table,
		// addressed by the row's object key, with the last flag true. Afterwards they go through
		// the row itself, after a validity check. The construction branch performs no validity
		// check.
		if (proxyState.isUnderConstruction()) {
			// When default values are not accepted, a write during construction is dropped
			// entirely and the row keeps what it already holds.
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			// The int is widened to long, so every int value is stored exactly and reads back
			// unchanged through getDataSources.
			row.getTable().setLong(columnInfo.dataSourcesIndex, row.getObjectKey(),
					(long) value, true);
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		proxyState.getRow$realm().setLong(columnInfo.dataSourcesIndex, (long) value);
	}

	@SuppressWarnings("cast")
	@Override
	public boolean getConfirmed() {
		proxyState.getRealm$realm().checkIfValid();
		return (boolean) proxyState.getRow$realm().getBoolean(
				columnInfo.confirmedIndex);
	}

	@Override
	public void setConfirmed(boolean value) {
		// Follows the same two-path pattern as setDataSources. The boolean column is declared
		// required, so there is no null branch here.
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			row.getTable().setBoolean(columnInfo.confirmedIndex, row.getObjectKey(),
					value, true);
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		proxyState.getRow$realm().setBoolean(columnInfo.confirmedIndex, value);
	}

	@SuppressWarnings("cast")
	@Override
	public String getFirstName() {
		proxyState.getRealm$realm().checkIfValid();
		// The column is declared with the required flag false, so a null read is possible;
		// toString guards for that case before appending.
		return (java.lang.String) proxyState.getRow$realm().getString(
				columnInfo.firstNameIndex);
	}

	@Override
	public void setFirstName(String value) {
		// String setters add a null branch to the two-path pattern: null becomes setNull on the
		// column rather than setString, both during construction and afterwards.
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.firstNameIndex,
						row.getObjectKey(), true);
				return;
			}
			row.getTable().setString(columnInfo.firstNameIndex, row.getObjectKey(),
					value, true);
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.firstNameIndex);
			return;
		}
		proxyState.getRow$realm().setString(columnInfo.firstNameIndex, value);
	}

	@SuppressWarnings("cast")
	@Override
	public String getLastName() {
		proxyState.getRealm$realm().checkIfValid();
		return (java.lang.String) proxyState.getRow$realm().getString(
				columnInfo.lastNameIndex);
	}

	@Override
	public void setLastName(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.lastNameIndex, row.getObjectKey(),
						true);
				return;
			}
			row.getTable().setString(columnInfo.lastNameIndex, row.getObjectKey(),
					value, true);
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.lastNameIndex);
			return;
		}
		proxyState.getRow$realm().setString(columnInfo.lastNameIndex, value);
	}

	@SuppressWarnings("cast")
	@Override
	public String getDisplayName() {
		proxyState.getRealm$realm().checkIfValid();
		return (java.lang.String) proxyState.getRow$realm().getString(
				columnInfo.displayNameIndex);
	}

	@Override
	public void setDisplayName(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.displayNameIndex,
						row.getObjectKey(), true);
				return;
			}
			row.getTable().setString(columnInfo.displayNameIndex, row.getObjectKey(),
					value, true);
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.displayNameIndex);
			return;
		}
		proxyState.getRow$realm().setString(columnInfo.displayNameIndex, value);
	}

	@SuppressWarnings("cast")
	@Override
	public String getOrderKey() {
		proxyState.getRealm$realm().checkIfValid();
		return (java.lang.String) proxyState.getRow$realm().getString(
				columnInfo.orderKeyIndex);
	}

	@Override
	public void setOrderKey(String value) {
		// As in the other string setters, a null written during construction uses the table-level
		// setNull with the last flag true, the same flag that the non-null branch passes to
		// setString.
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.orderKeyIndex,
						row.getObjectKey(), true);
				return;
			}
			row.getTable().setString(columnInfo.orderKeyIndex, row.getObjectKey(),
					value, true);
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.orderKeyIndex);
			return;
		}
		proxyState.getRow$realm().setString(columnInfo.orderKeyIndex, value);
	}

	@SuppressWarnings("cast")
	@Override
	public String getCompany() {
		proxyState.getRealm$realm().checkIfValid();
		return (java.lang.String) proxyState.getRow$realm().getString(
				columnInfo.companyIndex);
	}

	@Override
	public void setCompany(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.companyIndex, row.getObjectKey(),
						true);
				return;
			}
			row.getTable().setString(columnInfo.companyIndex, row.getObjectKey(),
					value, true);
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.companyIndex);
			return;
		}
		proxyState.getRow$realm().setString(columnInfo.companyIndex, value);
	}

	@SuppressWarnings("cast")
	@Override
	public String getPhone() {
		proxyState.getRealm$realm().checkIfValid();
		return (java.lang.String) proxyState.getRow$realm().getString(
				columnInfo.phoneIndex);
	}

	@Override
	public void setPhone(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.phoneIndex, row.getObjectKey(),
						true);
				return;
			}
			row.getTable().setString(columnInfo.phoneIndex, row.getObjectKey(), value,
					true);
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.phoneIndex);
			return;
		}
		proxyState.getRow$realm().setString(columnInfo.phoneIndex, value);
	}

	@SuppressWarnings("cast")
	@Override
	public String getMail() {
		proxyState.getRealm$realm().checkIfValid();
		return (java.lang.String) proxyState.getRow$realm().getString(
				columnInfo.mailIndex);
	}

	@Override
	public void setMail(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				// The table-level call needs the row's object key in addition to the column index,
				// because it addresses the row through the table rather than through the Row
				// object.
				row.getTable().setNull(columnInfo.mailIndex, row.getObjectKey(), true);
				return;
			}
			row.getTable().setString(columnInfo.mailIndex, row.getObjectKey(), value,
					true);
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.mailIndex);
			return;
		}
		proxyState.getRow$realm().setString(columnInfo.mailIndex, value);
	}

	@SuppressWarnings("cast")
	@Override
	public String getInfoText() {
		proxyState.getRealm$realm().checkIfValid();
		return (java.lang.String) proxyState.getRow$realm().getString(
				columnInfo.infoTextIndex);
	}

	@Override
	public void setInfoText(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.infoTextIndex, row.getObjectKey(),
						true);
				return;
			}
			row.getTable().setString(columnInfo.infoTextIndex, row.getObjectKey(),
					value, true);
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.infoTextIndex);
			return;
		}
		proxyState.getRow$realm().setString(columnInfo.infoTextIndex, value);
	}

	@SuppressWarnings("cast")
	@Override
	public String getPosition() {
		proxyState.getRealm$realm().checkIfValid();
		return (java.lang.String) proxyState.getRow$realm().getString(
				columnInfo.positionIndex);
	}

	@Override
	public void setPosition(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable()
						.setNull(columnInfo.positionIndex, row.getObjectKey(),
								true);
				return;
			}
			row.getTable().setString(columnInfo.positionIndex, row.getObjectKey(),
					value, true);
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.positionIndex);
			return;
		}
		proxyState.getRow$realm().setString(columnInfo.positionIndex, value);
	}

	@SuppressWarnings("cast")
	@Override
	public String getAreaOfResponsibility() {
		proxyState.getRealm$realm().checkIfValid();
		return (java.lang.String) proxyState.getRow$realm().getString(
				columnInfo.areaOfResponsibilityIndex);
	}

	@Override
	public void setAreaOfResponsibility(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.areaOfResponsibilityIndex,
						row.getObjectKey(), true);
				return;
			}
			row.getTable().setString(columnInfo.areaOfResponsibilityIndex,
					row.getObjectKey(), value, true);
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.areaOfResponsibilityIndex);
			return;
		}
		proxyState.getRow$realm().setString(columnInfo.areaOfResponsibilityIndex,
				value);
	}

	@SuppressWarnings("cast")
	@Override
	public String getPictureUrl() {
		proxyState.getRealm$realm().checkIfValid();
		return (java.lang.String) proxyState.getRow$realm().getString(
				columnInfo.pictureUrlIndex);
	}

	@Override
	public void setPictureUrl(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.pictureUrlIndex,
						row.getObjectKey(), true);
				return;
			}
			row.getTable().setString(columnInfo.pictureUrlIndex, row.getObjectKey(),
					value, true);
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.pictureUrlIndex);
			return;
		}
		proxyState.getRow$realm().setString(columnInfo.pictureUrlIndex, value);
	}

	@SuppressWarnings("cast")
	@Override
	public String getBackgroundPictureUrl() {
		proxyState.getRealm$realm().checkIfValid();
		return (java.lang.String) proxyState.getRow$realm().getString(
				columnInfo.backgroundPictureUrlIndex);
	}

	@Override
	public void setBackgroundPictureUrl(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.backgroundPictureUrlIndex,
						row.getObjectKey(), true);
				return;
			}
			row.getTable().setString(columnInfo.backgroundPictureUrlIndex,
					row.getObjectKey(), value, true);
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm()
					.setNull(columnInfo.backgroundPictureUrlIndex);
			return;
		}
		proxyState.getRow$realm().setString(columnInfo.backgroundPictureUrlIndex,
				value);
	}

	@SuppressWarnings("cast")
	@Override
	public String getConnectionStatusName() {
		proxyState.getRealm$realm().checkIfValid();
		return (java.lang.String) proxyState.getRow$realm().getString(
				columnInfo.connectionStatusNameIndex);
	}

	@Override
	public void setConnectedProfiles(
			RealmList<MatchConnectionRecord> value) {
		// Unlike the scalar setters, the construction branch does not return after its checks. It
		// only prepares value and then falls through to the same list write that is used after
		// construction.
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			String fieldName = "connectedProfiles";
			// A field named in getExcludeFields$realm() is skipped entirely while isUnderConstruction() is true, so the list stays as it
			// was.
			if (proxyState.getExcludeFields$realm().contains(fieldName)) {
				return;
			}
			// Items that are null, or for which isManaged is true, are kept as they are. Every other item
			// is replaced by the result of realm.copyToRealmOrUpdate, so that only those results are linked into
			// the list.
			if (value != null && !value.isManaged()) {
				final Realm realm = (Realm) proxyState.getRealm$realm();
				// The caller's list is left untouched. A new RealmList replaces value locally, and
				// item order is kept.
				final RealmList<MatchConnectionRecord> original = value;
				value = new RealmList<MatchConnectionRecord>();
				for (MatchConnectionRecord item : original) {
					if (item == null || RealmObject.isManaged(item)) {
						value.add(item);
					}
					else {
						// copyToRealmOrUpdate matches on the item's realmId, so an unmanaged item
						// whose key already exists in the table updates that row instead of adding
						// another.
						value.add(realm.copyToRealmOrUpdate(item));
					}
				}
			}
		}

		// Reached both by calls after construction and by the construction branch when it did not
		// return early.
		proxyState.getRealm$realm().checkIfValid();
		// getModelList yields the row's stored list, and writes to it change the stored links
		// directly.
		OsList linkList = proxyState.getRow$realm().getModelList(
				columnInfo.connectedProfilesIndex);
		// When the stored list and the new value have the same length, entries are overwritten by
		// position. Otherwise the stored list is cleared and refilled. A null value leaves the
		// stored list empty, not null.
		if (value == null || value.size() != linkList.size()) {
			linkList.removeAll();
			if (value == null) {
				return;
			}
			for (MatchConnectionRecord linkedObject : value) {
				// Each element goes through proxyState.b before its object key is read. The
				// element is cast to RealmObjectProxy, so an element that is not one fails here
				// with a ClassCastException.
				proxyState.checkValidObject(linkedObject);
				linkList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState()
						.getRow$realm().getObjectKey());
			}
		}
		else {
			// Same-length case. For example, stored [A, B] and value [C, D] end as [C, D] with
			// both positions overwritten, while value [C] takes the other branch: the list is
			// emptied and then C is appended.
			final int objects = value.size();
			for (int i = 0; i < objects; i++) {
				MatchConnectionRecord linkedObject = value.get(i);
				proxyState.checkValidObject(linkedObject);
				linkList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState()
						.getRow$realm().getObjectKey());
			}
		}
	}

	/**
	 * Declared after setConnectedProfiles, but it follows the plain string-setter pattern, not the
	 * list one.
	 */
	@Override
	public void setConnectionStatusName(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.connectionStatusNameIndex,
						row.getObjectKey(), true);
				return;
			}
			row.getTable().setString(columnInfo.connectionStatusNameIndex,
					row.getObjectKey(), value, true);
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.connectionStatusNameIndex);
			return;
		}
		proxyState.getRow$realm().setString(
				columnInfo.connectionStatusNameIndex, value);
	}

	@Override
	public void setPerson(ProfileRecord value) {
		// The realm is fetched and cast to Realm before either branch, although only
		// copyToRealmOrUpdate in the construction branch uses it.
		final Realm realm = (Realm) this.proxyState.getRealm$realm();
		// Unlike setConnectedProfiles, both branches here end in their own return, so the
		// construction branch never falls through to the managed write.
		if (this.proxyState.isUnderConstruction()) {
			if (!this.proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final String fieldName = "person";
			if (this.proxyState.getExcludeFields$realm().contains(fieldName)) {
				return;
			}
			// A person for which isManaged is false is first replaced by realm.copyToRealmOrUpdate's result, so that only
			// the key of that result is stored in the link.
			if (value != null && !(RealmObject.isManaged(value))) {
				value = realm.copyToRealmOrUpdate(value);
			}
			final Row row = this.proxyState.getRow$realm();
			if (value == null) {
				// During construction, a null clears the link through the row, while a non-null
				// link is written through the table, addressed by the row's object key.
				row.nullifyLink(this.columnInfo.personIndex);
				return;
			}
			// The cast below assumes the value is a managed proxy. For unmanaged input,
			// copyToRealmOrUpdate above has already replaced it with its managed result.
			this.proxyState.checkValidObject(value);
			final long targetObjKey = ((RealmObjectProxy) value)
					.realmGet$proxyState().getRow$realm().getObjectKey();
			row.getTable().setLink(this.columnInfo.personIndex, row.getObjectKey(),
					targetObjKey, true);
			return;
		}

		this.proxyState.getRealm$realm().checkIfValid();
		// After construction, a null clears the link instead of leaving the previous target in
		// place.
		if (value == null) {
			this.proxyState.getRow$realm().nullifyLink(this.columnInfo.personIndex);
			return;
		}
		this.proxyState.checkValidObject(value);
		this.proxyState
				.getRow$realm()
				.setLink(
						this.columnInfo.personIndex,
						((RealmObjectProxy) value).realmGet$proxyState().getRow$realm()
								.getObjectKey());
	}

	@Override
	public ProfileRecord getPerson() {
		this.proxyState.getRealm$realm().checkIfValid();
		// A null link reads as null rather than as an empty object.
		if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.personIndex)) {
			return null;
		}
		// getLink yields the linked object's key, and realm.get wraps it in a new ProfileRecord
		// proxy on every call. Unlike the list getters, no field caches the result.
		return this.proxyState.getRealm$realm().get(ProfileRecord.class,
				this.proxyState.getRow$realm().getLink(this.columnInfo.personIndex),
				false, Collections.<String> emptyList());
	}

	/**
	 * Nothing in this class derives this value from the name fields; it holds whatever was last
	 * written to the column.
	 */
	@SuppressWarnings("cast")
	@Override
	public String getLowerCaseSearchString() {
		proxyState.getRealm$realm().checkIfValid();
		return (java.lang.String) proxyState.getRow$realm().getString(
				columnInfo.lowerCaseSearchStringIndex);
	}

	@Override
	public void setLowerCaseSearchString(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(
						columnInfo.lowerCaseSearchStringIndex,
						row.getObjectKey(), true);
				return;
			}
			row.getTable().setString(columnInfo.lowerCaseSearchStringIndex,
					row.getObjectKey(), value, true);
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(
					columnInfo.lowerCaseSearchStringIndex);
			return;
		}
		proxyState.getRow$realm().setString(
				columnInfo.lowerCaseSearchStringIndex, value);
	}

	@SuppressWarnings("cast")
	@Override
	public String getRequestMessage() {
		proxyState.getRealm$realm().checkIfValid();
		return (java.lang.String) proxyState.getRow$realm().getString(
				columnInfo.requestMessageIndex);
	}

	@Override
	public void setUserProfileCategoryBindings(
			RealmList<CategoryBinding> value) {
		// Same flow as setConnectedProfiles, but unmanaged CategoryBinding items go through
		// copyToRealm rather than copyToRealmOrUpdate, so each such item is added as a new object
		// rather than matched against an existing one.
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			String fieldName = "userProfileCategoryBindings";
			if (proxyState.getExcludeFields$realm().contains(fieldName)) {
				return;
			}
			if (value != null && !value.isManaged()) {
				final Realm realm = (Realm) proxyState.getRealm$realm();
				final RealmList<CategoryBinding> original = value;
				value = new RealmList<>();
				for (CategoryBinding item : original) {
					if (item == null || RealmObject.isManaged(item)) {
						value.add(item);
					}
					else {
						value.add(realm.copyToRealm(item));
					}
				}
			}
		}

		// As in the other list setters, the construction branch falls through to here, and the
		// write below is shared by both paths.
		proxyState.getRealm$realm().checkIfValid();
		OsList linkList = proxyState.getRow$realm().getModelList(
				columnInfo.userProfileCategoryBindingsIndex);
		// A null value empties the stored list. A value of a different length clears the list and
		// appends each item. A value of the same length overwrites the list position by position.
		if (value == null || value.size() != linkList.size()) {
			linkList.removeAll();
			if (value == null) {
				return;
			}
			for (CategoryBinding linkedObject : value) {
				proxyState.checkValidObject(linkedObject);
				linkList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState()
						.getRow$realm().getObjectKey());
			}
		}
		else {
			final int objects = value.size();
			for (int i = 0; i < objects; i++) {
				CategoryBinding linkedObject = value.get(i);
				proxyState.checkValidObject(linkedObject);
				linkList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState()
						.getRow$realm().getObjectKey());
			}
		}
	}

	@Override
	public void setRequestMessage(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			final Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.requestMessageIndex,
						row.getObjectKey(), true);
				return;
			}
			row.getTable().setString(columnInfo.requestMessageIndex,
					row.getObjectKey(), value, true);
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.requestMessageIndex);
			return;
		}
		proxyState.getRow$realm().setString(columnInfo.requestMessageIndex, value);
	}

	@Override
	public void setMatchCategoryBindings(RealmList<CategoryBinding> value) {
		// Mirrors setUserProfileCategoryBindings for the matchCategoryBindings column, including
		// copyToRealm for unmanaged items.
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			String fieldName = "matchCategoryBindings";
			if (proxyState.getExcludeFields$realm().contains(fieldName)) {
				return;
			}
			if (value != null && !value.isManaged()) {
				final Realm realm = (Realm) proxyState.getRealm$realm();
				final RealmList<CategoryBinding> original = value;
				value = new RealmList<>();
				for (CategoryBinding item : original) {
					if (item == null || RealmObject.isManaged(item)) {
						value.add(item);
					}
					else {
						value.add(realm.copyToRealm(item));
					}
				}
			}
		}

		proxyState.getRealm$realm().checkIfValid();
		OsList linkList = proxyState.getRow$realm().getModelList(
				columnInfo.matchCategoryBindingsIndex);
		if (value == null || value.size() != linkList.size()) {
			linkList.removeAll();
			if (value == null) {
				return;
			}
			for (CategoryBinding linkedObject : value) {
				proxyState.checkValidObject(linkedObject);
				linkList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState()
						.getRow$realm().getObjectKey());
			}
		}
		else {
			final int objects = value.size();
			for (int i = 0; i < objects; i++) {
				CategoryBinding linkedObject = value.get(i);
				proxyState.checkValidObject(linkedObject);
				linkList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState()
						.getRow$realm().getObjectKey());
			}
		}
	}

	/**
	 * Neither branch writes the key column. The key is set when the row is created: by
	 * builder.addString in copy, and by createRowWithPrimaryKey in insert and insertOrUpdate.
	 * update rewrites it with builder.addString.
	 */
	@Override
	public void setRealmId(String value) {
		// the primary key is only written while the object is being built
		if (!proxyState.isUnderConstruction()) {
			// If the realm is not valid, the failure from this check is raised before the
			// RealmException below.
			proxyState.getRealm$realm().checkIfValid();
			throw new RealmException(
					"Primary key field 'realmId' cannot be changed after object was created.");
		}
	}

	@Override
	public RealmList<CategoryBinding> getMatchCategoryBindings() {
		// Validity is checked on every call, even when the cached list is returned.
		proxyState.getRealm$realm().checkIfValid();
		if (matchCategoryBindingsCache != null) {
			return matchCategoryBindingsCache;
		}
		OsList osList = proxyState.getRow$realm().getModelList(
				columnInfo.matchCategoryBindingsIndex);
		// The RealmList wraps the row's OsList for this column, and later calls return this same
		// wrapper for this proxy.
		matchCategoryBindingsCache = new RealmList<CategoryBinding>(
				CategoryBinding.class, osList, proxyState.getRealm$realm());
		return matchCategoryBindingsCache;
	}

	@Override
	public RealmList<CategoryBinding> getUserProfileCategoryBindings() {
		proxyState.getRealm$realm().checkIfValid();
		if (userProfileCategoryBindingsCache != null) {
			return userProfileCategoryBindingsCache;
		}
		OsList osList = proxyState.getRow$realm().getModelList(
				columnInfo.userProfileCategoryBindingsIndex);
		userProfileCategoryBindingsCache = new RealmList<CategoryBinding>(
				CategoryBinding.class, osList, proxyState.getRealm$realm());
		return userProfileCategoryBindingsCache;
	}

	@Override
	public RealmList<MatchConnectionRecord> getConnectedProfiles() {
		// Same caching scheme as the binding lists. The element class is MatchConnectionRecord
		// because the column links back to this table.
		proxyState.getRealm$realm().checkIfValid();
		if (connectedProfilesCache != null) {
			return connectedProfilesCache;
		}
		OsList osList = proxyState.getRow$realm().getModelList(
				columnInfo.connectedProfilesIndex);
		connectedProfilesCache = new RealmList<MatchConnectionRecord>(
				MatchConnectionRecord.class, osList, proxyState.getRealm$realm());
		return connectedProfilesCache;
	}

	@Override
	public ProxyState<?> realmGet$proxyState() {
		// The static copy code and the setters of other objects use this to reach the row and
		// realm behind a managed object.
		return proxyState;
	}

	/**
	 * Two proxies are equal only when they wrap the same object key in the same table, in Realms
	 * with the same path, the same frozen state and the same version. Field values are never
	 * compared.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// A plain MatchConnectionRecord, or any class other than this proxy, never equals a proxy.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		app_match_records_MatchConnectionRecordRealmProxy aSeriesOfTopicsUser = (app_match_records_MatchConnectionRecordRealmProxy) o;

		BaseRealm realm = proxyState.getRealm$realm();
		BaseRealm otherRealm = aSeriesOfTopicsUser.proxyState.getRealm$realm();
		String path = realm.getPath();
		String otherPath = otherRealm.getPath();
		// Two null paths count as equal; a null path and a non-null path do not.
		if (path != null ? !path.equals(otherPath) : otherPath != null)
			return false;
		if (realm.isFrozen() != otherRealm.isFrozen()) {
			return false;
		}
		// Two live views of the same object read at different versions compare unequal.
		if (!realm.sharedRealm.getVersionID().equals(
				otherRealm.sharedRealm.getVersionID())) {
			return false;
		}

		String tableName = proxyState.getRow$realm().getTable().getName();
		String otherTableName = aSeriesOfTopicsUser.proxyState.getRow$realm()
				.getTable().getName();
		if (tableName != null ? !tableName.equals(otherTableName)
				: otherTableName != null)
			return false;

		// Keys are compared as raw longs, which makes this the final identity check after path,
		// state, version and table.
		if (proxyState.getRow$realm().getObjectKey() != aSeriesOfTopicsUser.proxyState
				.getRow$realm().getObjectKey()) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Version and frozen state, which equals also compares, are left out. Equal proxies
		// therefore still hash alike, while proxies that differ only in version share a hash.
		String path = proxyState.getRealm$realm().getPath();
		String tableName = proxyState.getRow$realm().getTable().getName();
		long objKey = proxyState.getRow$realm().getObjectKey();

		// The hash uses only path, table name and object key, all of which equal proxies share.
		// For example, path hash 5, table hash 7 and key 3 give ((17*31+5)*31+7)*31+3 = 511,375.
		// The key's high and low 32 bits are XORed, so large keys still change the hash.
		int result = 17;
		result = 31 * result + ((path != null) ? path.hashCode() : 0);
		result = 31 * result
				+ ((tableName != null) ? tableName.hashCode() : 0);
		// For example, key 4294967298 has high word 1 and low word 2, and folds to 1 XOR 2 = 3.
		result = 31 * result + (int) (objKey ^ (objKey >>> 32));
		return result;
	}

	@SuppressWarnings("ArrayToString")
	@Override
	public String toString() {
		// An invalid object is reported as such before any field getter runs.
		if (!RealmObject.isValid(this)) {
			return "Invalid object";
		}
		// Fields are appended in schema order as {name:value} pairs joined by commas. String
		// values are printed unquoted, with the word null for missing ones.
		StringBuilder stringBuilder = new StringBuilder("SeriesOfTopicsUser = proxy[");

		stringBuilder.append("{realmId:");
		stringBuilder.append(getRealmId());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{dataSources:");
		stringBuilder.append(getDataSources());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{confirmed:");
		stringBuilder.append(getConfirmed());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{firstName:");
		// Each nullable getter is called twice, once for the test and once for the value, so the
		// column is read twice per field.
		stringBuilder.append(getFirstName() != null ? getFirstName() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{lastName:");
		stringBuilder.append(getLastName() != null ? getLastName() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{displayName:");
		stringBuilder
				.append(getDisplayName() != null ? getDisplayName() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{orderKey:");
		stringBuilder.append(getOrderKey() != null ? getOrderKey() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{company:");
		stringBuilder.append(getCompany() != null ? getCompany() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{phone:");
		stringBuilder.append(getPhone() != null ? getPhone() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{mail:");
		stringBuilder.append(getMail() != null ? getMail() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{infoText:");
		stringBuilder.append(getInfoText() != null ? getInfoText() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{position:");
		stringBuilder.append(getPosition() != null ? getPosition() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder
				.append("{areaOfResponsibility:");
		stringBuilder
				.append(getAreaOfResponsibility() != null ? getAreaOfResponsibility()
						: "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{pictureUrl:");
		stringBuilder.append(getPictureUrl() != null ? getPictureUrl() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{backgroundPictureUrl:");
		stringBuilder.append(getBackgroundPictureUrl() != null ? getBackgroundPictureUrl() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{connectionStatusName:");
		stringBuilder.append(getConnectionStatusName() != null ? getConnectionStatusName() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{requestMessage:");
		stringBuilder.append(getRequestMessage() != null ? getRequestMessage() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{lowerCaseSearchString:");
		stringBuilder.append(getLowerCaseSearchString() != null ? getLowerCaseSearchString() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		// Lists are printed only as their size, and the person link only as "Person" or "null".
		// The output stays short and never walks into linked rows that may form cycles.
		stringBuilder.append("{userProfileCategoryBindings:");
		// The count comes from the getter's RealmList over the stored list, so it is the number of
		// entries stored in the row.
		stringBuilder.append("RealmList<CategoryBinding>[")
				.append(getUserProfileCategoryBindings().size())
				.append("]");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{matchCategoryBindings:");
		stringBuilder.append("RealmList<CategoryBinding>[")
				.append(getMatchCategoryBindings().size()).append("]");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{connectedProfiles:");
		stringBuilder.append("RealmList<SeriesOfTopicsUser>[")
				.append(getConnectedProfiles().size()).append("]");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{person:");
		stringBuilder.append(getPerson() != null ? "Person" : "null");
		stringBuilder.append("}");
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

	private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
		// This declares 22 fields, and ColumnInfo a calls super(22). Adding or removing a field
		// means changing both counts and adding a matching index in a and in getAcceptDefaultValue$realm().
		OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("",
				"SeriesOfTopicsUser", false, 22, 0);
		// realmId is flagged differently from every other field. It is the key that copyOrUpdate,
		// insert and insertOrUpdate search on.
		builder.addPersistedProperty("", "realmId",
				RealmFieldType.STRING, true, false, true);
		// dataSources and confirmed are declared with the last flag true, unlike the optional
		// strings. Their setters accept no null.
		builder.addPersistedProperty("", "dataSources",
				RealmFieldType.INTEGER, false, false, true);
		// confirmed is a required boolean, which matches the non-null boolean getter and setter.
		builder.addPersistedProperty("", "confirmed",
				RealmFieldType.BOOLEAN, false, false, true);
		// This string and the ones after it pass false as the last flag, so their columns accept
		// null. The setters' setNull branches and insertOrUpdate's nativeSetNull calls depend on
		// that.
		builder.addPersistedProperty("", "firstName",
				RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("", "lastName",
				RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("", "displayName",
				RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("", "orderKey",
				RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("", "company",
				RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("", "phone",
				RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("", "mail",
				RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("", "infoText",
				RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("", "position",
				RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("", "areaOfResponsibility", RealmFieldType.STRING, false, false,
				false);
		builder.addPersistedProperty("", "pictureUrl",
				RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("", "backgroundPictureUrl", RealmFieldType.STRING, false, false,
				false);
		builder.addPersistedProperty("", "connectionStatusName", RealmFieldType.STRING, false, false,
				false);
		builder.addPersistedProperty("", "requestMessage",
				RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("", "lowerCaseSearchString", RealmFieldType.STRING, false, false, false);
		// List properties name the target table rather than a Java class. Both binding lists
		// target "CategoryBinding".
		builder.addPersistedLinkProperty("", "userProfileCategoryBindings",
				RealmFieldType.LIST, "CategoryBinding");
		builder.addPersistedLinkProperty("", "matchCategoryBindings",
				RealmFieldType.LIST, "CategoryBinding");
		// connectedProfiles targets this same table. This is why copy, insert, insertOrUpdate and
		// createDetachedCopy all recurse into this class and use their caches to stop on cycles.
		builder.addPersistedLinkProperty("", "connectedProfiles",
				RealmFieldType.LIST, "SeriesOfTopicsUser");
		// person is a single link, declared as OBJECT, to the "Person" table. In this class it is
		// read as ProfileRecord and copied through PersonRealmProxy.
		builder.addPersistedLinkProperty("", "person",
				RealmFieldType.OBJECT, "Person");
		// Called only from the initialiser of EXPECTED_SCHEMA_INFO, so it runs once per class
		// load.
		return builder.build();
	}

	/**
	 * Built once in a static field, so every call returns the same schema description.
	 */
	public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
		return EXPECTED_SCHEMA_INFO;
	}

	/**
	 * A new column info is made on each call. The schema passed in has to contain
	 * "SeriesOfTopicsUser" for the constructor's lookups to find the columns.
	 */
	public static MatchConnectionRecordColumnInfo createColumnInfo(
			OsSchemaInfo schemaInfo) {
		return new MatchConnectionRecordColumnInfo(schemaInfo);
	}

	// Wraps an existing row in a new proxy through the shared object context.
	static app_match_records_MatchConnectionRecordRealmProxy newProxyInstance(BaseRealm realm, Row row) {
		// The constructor reads its realm, row and column info from this thread-local context, so
		// it must be filled first. It is cleared right after, so a later proxy does not pick up
		// this row.
		final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext
				.get();
		// acceptDefaultValue is false and no fields are excluded, so any setter run during
		// construction writes nothing.
		objectContext.set(realm, row,
				realm.getSchema().getColumnInfo(MatchConnectionRecord.class), false,
				Collections.<String> emptyList());
		app_match_records_MatchConnectionRecordRealmProxy obj = new app_match_records_MatchConnectionRecordRealmProxy();
		objectContext.clear();
		return obj;
	}

	/**
	 * Returns a managed object for object. That is the object itself when it already lives at this
	 * Realm's path, a cached result from earlier in the pass, an updated existing row when update
	 * is true and a row with the same realmId exists, or otherwise a new row from copy.
	 */
	public static MatchConnectionRecord copyOrUpdate(Realm realm,
			MatchConnectionRecordColumnInfo columnInfo,
			MatchConnectionRecord object, boolean update,
			Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
		// Frozen objects skip this shortcut and are copied as data, even when they come from a
		// Realm at this path.
		if (object instanceof RealmObjectProxy
				&& !RealmObject.isFrozen(object)) {
			final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
			if (otherRealm != null) {
				// A managed object from a Realm bound to another thread is rejected. An object
				// from a Realm with the same path is returned unchanged, because it is already
				// stored there.
				if (otherRealm.threadId != realm.threadId) {
					throw new IllegalArgumentException(
							"Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
				}
				// Paths are compared, not Realm instances, so another instance on this thread with
				// the same path counts as the same store.
				if (otherRealm.getPath().equals(realm.getPath())) {
					return object;
				}
			}
		}
		final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext
				.get();
		// The cache maps source objects already handled in this copy pass to their managed result.
		// A repeat or cyclic reference returns the same managed object and never builds a second
		// row.
		RealmObjectProxy cachedRealmObject = cache.get(object);
		if (cachedRealmObject != null) {
			return (MatchConnectionRecord) cachedRealmObject;
		}
		MatchConnectionRecord realmObject = null;
		// canUpdate starts as the caller's update flag and drops to false when no row matches,
		// which sends the call to copy.
		boolean canUpdate = update;
		if (canUpdate) {
			Table table = realm.getTable(MatchConnectionRecord.class);
			long pkColumnIndex = columnInfo.realmIdIndex;
			// A result of -1 means no row holds this primary key. The call then falls back to
			// copy(), which builds a new row even though update was requested.
			long rowIndex = table.findFirstString(pkColumnIndex, object.getRealmId());
			if (rowIndex == Table.NO_MATCH) {
				canUpdate = false;
			}
			else {
				// The shared object context is filled only for the constructor below and cleared
				// in finally. A failing constructor must not leave row state behind for the next
				// proxy made on this thread.
				try {
					objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo,
							false, Collections.<String> emptyList());
					// The new proxy wraps the found row. The context is set with
					// acceptDefaultValue false and no excluded fields, as in newProxyInstance.
					realmObject = new app_match_records_MatchConnectionRecordRealmProxy();
					// The proxy is cached before update runs, so a connectedProfiles entry that
					// points back to this object resolves to this proxy during the update.
					cache.put(object, (RealmObjectProxy) realmObject);
				}
				finally {
					objectContext.clear();
				}
			}
		}
		// With canUpdate still true, realmObject was set by the lookup above and is updated from
		// object. Otherwise a fresh row is built by copy().
		return (canUpdate) ? update(realm, columnInfo, realmObject, object,
				cache, flags) : copy(realm, columnInfo, object, update, cache,
				flags);
	}

	/**
	 * Builds a new row from every field of newObject, wraps it in a proxy, then copies the three
	 * lists and the person link, recursing for linked objects. The update flag does not affect
	 * this row; it is passed on to the nested copyOrUpdate calls.
	 */
	public static MatchConnectionRecord copy(Realm realm,
			MatchConnectionRecordColumnInfo columnInfo,
			MatchConnectionRecord newObject, boolean update,
			Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
		// A cached entry means this source was already copied in this pass. Returning it avoids a
		// second row with the same key.
		RealmObjectProxy cachedRealmObject = cache.get(newObject);
		if (cachedRealmObject != null) {
			return (MatchConnectionRecord) cachedRealmObject;
		}
		Table table = realm.getTable(MatchConnectionRecord.class);
		// All scalar and string fields, the primary key included, are gathered in the builder and
		// written by the single createNewObject call.
		OsObjectBuilder builder = new OsObjectBuilder(table, flags);
		builder.addString(columnInfo.realmIdIndex, newObject.getRealmId());
		builder.addInteger(columnInfo.dataSourcesIndex, newObject.getDataSources());
		builder.addBoolean(columnInfo.confirmedIndex, newObject.getConfirmed());
		builder.addString(columnInfo.firstNameIndex, newObject.getFirstName());
		builder.addString(columnInfo.lastNameIndex, newObject.getLastName());
		builder.addString(columnInfo.displayNameIndex, newObject.getDisplayName());
		builder.addString(columnInfo.orderKeyIndex, newObject.getOrderKey());
		builder.addString(columnInfo.companyIndex, newObject.getCompany());
		builder.addString(columnInfo.phoneIndex, newObject.getPhone());
		builder.addString(columnInfo.mailIndex, newObject.getMail());
		builder.addString(columnInfo.infoTextIndex, newObject.getInfoText());
		builder.addString(columnInfo.positionIndex, newObject.getPosition());
		builder.addString(columnInfo.areaOfResponsibilityIndex,
				newObject.getAreaOfResponsibility());
		builder.addString(columnInfo.pictureUrlIndex, newObject.getPictureUrl());
		builder.addString(columnInfo.backgroundPictureUrlIndex,
				newObject.getBackgroundPictureUrl());
		builder.addString(columnInfo.connectionStatusNameIndex,
				newObject.getConnectionStatusName());
		builder.addString(columnInfo.requestMessageIndex,
				newObject.getRequestMessage());
		builder.addString(columnInfo.lowerCaseSearchStringIndex,
				newObject.getLowerCaseSearchString());
		// createNewObject makes the row, and newProxyInstance then wraps it through the
		// thread-local context.
		app_match_records_MatchConnectionRecordRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
		// The new proxy is put into the cache before the lists and the link are copied.
		// connectedProfiles can point back to this same table, so MatchConnectionRecordColumnInfo cycle (A lists B, B lists A)
		// finds the cached proxy instead of copying forever.
		cache.put(newObject, realmObject);
		RealmList<CategoryBinding> userProfileCategoryBindingsList = newObject
				.getUserProfileCategoryBindings();
		if (userProfileCategoryBindingsList != null) {
			RealmList<CategoryBinding> userProfileCategoryBindingsRealmList = realmObject
					.getUserProfileCategoryBindings();
			// The new row's list is cleared before items are appended, so the result holds exactly
			// the source items in source order.
			userProfileCategoryBindingsRealmList.clear();
			for (int i = 0; i < userProfileCategoryBindingsList
					.size(); i++) {
				CategoryBinding userProfileCategoryBindingsItem = userProfileCategoryBindingsList
						.get(i);
				CategoryBinding cacheuserProfileCategoryBindings = (CategoryBinding) cache
						.get(userProfileCategoryBindingsItem);
				// An item already copied in this pass is linked as its cached managed object
				// instead of being copied again.
				if (cacheuserProfileCategoryBindings != null) {
					userProfileCategoryBindingsRealmList
							.add(cacheuserProfileCategoryBindings);
				}
				else {
					userProfileCategoryBindingsRealmList
							.add(CategoryBindingRealmProxy
									.copyOrUpdate(
											realm,
											(CategoryBindingRealmProxy.CategoryBindingColumnInfo) realm
													.getSchema()
													.getColumnInfo(
															CategoryBinding.class),
											userProfileCategoryBindingsItem,
											update, cache, flags));
				}
			}
		}
		RealmList<CategoryBinding> matchCategoryBindingsList = newObject
				.getMatchCategoryBindings();
		if (matchCategoryBindingsList != null) {
			RealmList<CategoryBinding> matchCategoryBindingsRealmList = realmObject
					.getMatchCategoryBindings();
			matchCategoryBindingsRealmList.clear();
			for (int i = 0; i < matchCategoryBindingsList.size(); i++) {
				CategoryBinding matchCategoryBindingsItem = matchCategoryBindingsList
						.get(i);
				CategoryBinding cachematchCategoryBindings = (CategoryBinding) cache
						.get(matchCategoryBindingsItem);
				if (cachematchCategoryBindings != null) {
					matchCategoryBindingsRealmList
							.add(cachematchCategoryBindings);
				}
				else {
					matchCategoryBindingsRealmList
							.add(CategoryBindingRealmProxy
									.copyOrUpdate(
											realm,
											(CategoryBindingRealmProxy.CategoryBindingColumnInfo) realm
													.getSchema()
													.getColumnInfo(
															CategoryBinding.class),
											matchCategoryBindingsItem, update,
											cache, flags));
				}
			}
		}
		RealmList<MatchConnectionRecord> connectedProfilesList = newObject
				.getConnectedProfiles();
		if (connectedProfilesList != null) {
			RealmList<MatchConnectionRecord> connectedProfilesRealmList = realmObject
					.getConnectedProfiles();
			connectedProfilesRealmList.clear();
			for (int i = 0; i < connectedProfilesList.size(); i++) {
				MatchConnectionRecord connectedProfilesItem = connectedProfilesList
						.get(i);
				MatchConnectionRecord cacheconnectedProfiles = (MatchConnectionRecord) cache
						.get(connectedProfilesItem);
				if (cacheconnectedProfiles != null) {
					connectedProfilesRealmList.add(cacheconnectedProfiles);
				}
				else {
					// A cycle, traced: A lists B and B lists A. copy(A) caches A' and recurses
					// into copyOrUpdate(B). copy(B) caches B' and finds A' in the cache for B's
					// list. B' is returned, and A' then receives B'.
					connectedProfilesRealmList
							.add(copyOrUpdate(
											realm,
											(MatchConnectionRecordColumnInfo) realm
													.getSchema()
													.getColumnInfo(
															MatchConnectionRecord.class),
											connectedProfilesItem, update,
											cache, flags));
				}
			}
		}
		ProfileRecord personObj = newObject.getPerson();
		if (personObj == null) {
			// The person link is set through the proxy setter, so the same null and cache rules as
			// above apply here.
			realmObject.setPerson(null);
		}
		else {
			ProfileRecord cachepersonObj = (ProfileRecord) cache
					.get(personObj);
			if (cachepersonObj != null) {
				realmObject.setPerson(cachepersonObj);
			}
			else {
				// The copied person is already managed and this proxy has finished construction,
				// so setPerson takes its managed branch and writes the link directly.
				realmObject.setPerson(PersonRealmProxy.copyOrUpdate(realm,
						(PersonRealmProxy.PersonColumnInfo) realm.getSchema().getColumnInfo(ProfileRecord.class),
						personObj, update, cache, flags));
			}
		}
		return realmObject;
	}

	/**
	 * Writes object as a new row through native table calls and returns its object key. An object
	 * already managed by a Realm at this path is not written; its existing key is returned
	 * instead.
	 */
	public static long insert(Realm realm, MatchConnectionRecord object,
			Map<RealmModel, Long> cache) {
		if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
				&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
				&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm()
						.getPath().equals(realm.getPath())) {
			return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm()
					.getObjectKey();
		}
		Table table = realm.getTable(MatchConnectionRecord.class);
		// The native table pointer is fetched once and reused by every native write below.
		long tableNativePtr = table.getNativePtr();
		MatchConnectionRecordColumnInfo columnInfo = (MatchConnectionRecordColumnInfo) realm.getSchema().getColumnInfo(MatchConnectionRecord.class);
		long pkColumnIndex = columnInfo.realmIdIndex;
		long rowIndex = Table.NO_MATCH;
		// The realmId serves both the row lookup and the row creation below.
		String primaryKeyValue = object.getRealmId();
		// A null key is not searched for, so the table lookup never receives null. The row is then
		// made with a null primary key value.
		if (primaryKeyValue != null) {
			rowIndex = Table
					.nativeFindFirstString(tableNativePtr, pkColumnIndex,
							primaryKeyValue);
		}
		if (rowIndex == Table.NO_MATCH) {
			// The new row is created with its primary key already set, so the key column is not
			// written again below.
			rowIndex = OsObject.createRowWithPrimaryKey(table,
					pkColumnIndex, primaryKeyValue);
		}
		else {
			// An existing row with this key is not reused silently. It is handed to Table.P
			// together with the key, unlike insertOrUpdate, which writes into that row.
			Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
		}
		// The row is cached before its links are written, so an object that lists itself, directly
		// or through connectedProfiles, resolves to this row instead of recursing.
		cache.put(object, rowIndex);
		// The int and boolean are written unconditionally, because these required columns have no
		// null value to skip to.
		Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex,
				rowIndex, object.getDataSources(), false);
		Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex,
				rowIndex, object.getConfirmed(), false);
		// Here null strings are skipped, so a new row keeps its column defaults. insertOrUpdate
		// writes null explicitly, because it may be rewriting an older row.
		String realmGet$firstName = object.getFirstName();
		if (realmGet$firstName != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex,
					rowIndex, realmGet$firstName, false);
		}
		String realmGet$lastName = object.getLastName();
		if (realmGet$lastName != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex,
					rowIndex, realmGet$lastName, false);
		}
		String realmGet$displayName = object.getDisplayName();
		if (realmGet$displayName != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex,
					rowIndex, realmGet$displayName, false);
		}
		String realmGet$orderKey = object.getOrderKey();
		if (realmGet$orderKey != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.orderKeyIndex,
					rowIndex, realmGet$orderKey, false);
		}
		String realmGet$company = object.getCompany();
		if (realmGet$company != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.companyIndex,
					rowIndex, realmGet$company, false);
		}
		String realmGet$phone = object.getPhone();
		if (realmGet$phone != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex,
					rowIndex, realmGet$phone, false);
		}
		String realmGet$mail = object.getMail();
		if (realmGet$mail != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.mailIndex,
					rowIndex, realmGet$mail, false);
		}
		String realmGet$infoText = object.getInfoText();
		if (realmGet$infoText != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.infoTextIndex,
					rowIndex, realmGet$infoText, false);
		}
		String realmGet$position = object.getPosition();
		if (realmGet$position != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.positionIndex,
					rowIndex, realmGet$position, false);
		}
		String realmGet$areaOfResponsibility = object.getAreaOfResponsibility();
		if (realmGet$areaOfResponsibility != null) {
			Table.nativeSetString(tableNativePtr,
					columnInfo.areaOfResponsibilityIndex, rowIndex,
					realmGet$areaOfResponsibility, false);
		}
		String realmGet$pictureUrl = object.getPictureUrl();
		if (realmGet$pictureUrl != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.pictureUrlIndex,
					rowIndex, realmGet$pictureUrl, false);
		}
		String realmGet$backgroundPictureUrl = object.getBackgroundPictureUrl();
		if (realmGet$backgroundPictureUrl != null) {
			Table.nativeSetString(tableNativePtr,
					columnInfo.backgroundPictureUrlIndex, rowIndex,
					realmGet$backgroundPictureUrl, false);
		}
		String realmGet$connectionStatusName = object.getConnectionStatusName();
		if (realmGet$connectionStatusName != null) {
			Table.nativeSetString(tableNativePtr,
					columnInfo.connectionStatusNameIndex, rowIndex,
					realmGet$connectionStatusName, false);
		}
		String realmGet$requestMessage = object.getRequestMessage();
		if (realmGet$requestMessage != null) {
			Table.nativeSetString(tableNativePtr,
					columnInfo.requestMessageIndex, rowIndex,
					realmGet$requestMessage, false);
		}
		String realmGet$lowerCaseSearchString = object.getLowerCaseSearchString();
		if (realmGet$lowerCaseSearchString != null) {
			Table.nativeSetString(tableNativePtr,
					columnInfo.lowerCaseSearchStringIndex, rowIndex,
					realmGet$lowerCaseSearchString, false);
		}
		RealmList<CategoryBinding> userProfileCategoryBindingsList = object
				.getUserProfileCategoryBindings();
		if (userProfileCategoryBindingsList != null) {
			// The OsList is opened on the new row's list column, and items are appended in source
			// order.
			OsList userProfileCategoryBindingsOsList = new OsList(
					table.getUncheckedRow(rowIndex),
					columnInfo.userProfileCategoryBindingsIndex);
			// insert only appends to each list without clearing it first.
			for (CategoryBinding userProfileCategoryBindingsItem : userProfileCategoryBindingsList) {
				Long cacheItemIndexuserProfileCategoryBindings = cache
						.get(userProfileCategoryBindingsItem);
				// An item not yet in the cache is inserted now and its returned key is linked. A
				// cached item reuses its key, so an object that appears twice is stored once.
				if (cacheItemIndexuserProfileCategoryBindings == null) {
					cacheItemIndexuserProfileCategoryBindings = CategoryBindingRealmProxy
							.insert(realm, userProfileCategoryBindingsItem,
									cache);
				}
				userProfileCategoryBindingsOsList
						.addRow(cacheItemIndexuserProfileCategoryBindings);
			}
		}
		RealmList<CategoryBinding> matchCategoryBindingsList = object
				.getMatchCategoryBindings();
		if (matchCategoryBindingsList != null) {
			OsList matchCategoryBindingsOsList = new OsList(
					table.getUncheckedRow(rowIndex),
					columnInfo.matchCategoryBindingsIndex);
			for (CategoryBinding matchCategoryBindingsItem : matchCategoryBindingsList) {
				Long cacheItemIndexmatchCategoryBindings = cache
						.get(matchCategoryBindingsItem);
				if (cacheItemIndexmatchCategoryBindings == null) {
					cacheItemIndexmatchCategoryBindings = CategoryBindingRealmProxy
							.insert(realm, matchCategoryBindingsItem, cache);
				}
				matchCategoryBindingsOsList
						.addRow(cacheItemIndexmatchCategoryBindings);
			}
		}
		RealmList<MatchConnectionRecord> connectedProfilesList = object
				.getConnectedProfiles();
		if (connectedProfilesList != null) {
			OsList connectedProfilesOsList = new OsList(table.getUncheckedRow(rowIndex),
					columnInfo.connectedProfilesIndex);
			for (MatchConnectionRecord connectedProfilesItem : connectedProfilesList) {
				Long cacheItemIndexconnectedProfiles = cache
						.get(connectedProfilesItem);
				if (cacheItemIndexconnectedProfiles == null) {
					// A connected record already cached, this object included, is linked by its
					// key without a second insert. Other records recurse into this same method.
					cacheItemIndexconnectedProfiles = insert(realm,
							connectedProfilesItem, cache);
				}
				connectedProfilesOsList.addRow(cacheItemIndexconnectedProfiles);
			}
		}
		ProfileRecord personObj = object.getPerson();
		// A null person leaves the link column as the new row had it; nothing is cleared, unlike
		// in insertOrUpdate.
		if (personObj != null) {
			Long cachepersonObj = cache.get(personObj);
			if (cachepersonObj == null) {
				cachepersonObj = PersonRealmProxy.insert(realm, personObj,
						cache);
			}
			Table.nativeSetLink(tableNativePtr, columnInfo.personIndex,
					rowIndex, cachepersonObj, false);
		}
		// The value returned is the object key from createRowWithPrimaryKey. Callers store it in
		// their cache or link lists.
		return rowIndex;
	}

	/**
	 * Runs the same per-object steps as the single insert for each object of the iterator, with
	 * the table, native pointer, column info and key column fetched once before the loop. The loop
	 * body writes fields itself, while linked objects still go through the single-object insert
	 * methods.
	 */
	public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
			Map<RealmModel, Long> cache) {
		Table table = realm.getTable(MatchConnectionRecord.class);
		long tableNativePtr = table.getNativePtr();
		MatchConnectionRecordColumnInfo columnInfo = (MatchConnectionRecordColumnInfo) realm.getSchema().getColumnInfo(MatchConnectionRecord.class);
		long pkColumnIndex = columnInfo.realmIdIndex;
		MatchConnectionRecord object = null;
		while (objects.hasNext()) {
			// Every element must be a MatchConnectionRecord; any other RealmModel fails this cast.
			object = (MatchConnectionRecord) objects.next();
			// Objects already handled in this batch are skipped, which also removes duplicates
			// from the iterator.
			if (cache.containsKey(object)) {
				continue;
			}
			// A managed object stored at the same path needs no new row. Its object key is cached
			// so that later links in the batch can point to it.
			if (object instanceof RealmObjectProxy
					&& !RealmObject.isFrozen(object)
					&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
					&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm()
							.getPath().equals(realm.getPath())) {
				cache.put(
						object,
						((RealmObjectProxy) object).realmGet$proxyState().getRow$realm()
								.getObjectKey());
				continue;
			}
			long rowIndex = Table.NO_MATCH;
			String primaryKeyValue = object.getRealmId();
			if (primaryKeyValue != null) {
				rowIndex = Table.nativeFindFirstString(tableNativePtr,
						pkColumnIndex, primaryKeyValue);
			}
			if (rowIndex == Table.NO_MATCH) {
				rowIndex = OsObject.createRowWithPrimaryKey(table,
						pkColumnIndex, primaryKeyValue);
			}
			else {
				// A duplicate key stops the batch here. Rows written for earlier objects of the
				// iterator are not undone by this method.
				Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
			}
			cache.put(object, rowIndex);
			Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex,
					rowIndex, object.getDataSources(), false);
			Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex,
					rowIndex, object.getConfirmed(), false);
			String realmGet$firstName = object.getFirstName();
			if (realmGet$firstName != null) {
				Table.nativeSetString(tableNativePtr,
						columnInfo.firstNameIndex, rowIndex, realmGet$firstName,
						false);
			}
			String realmGet$lastName = object.getLastName();
			if (realmGet$lastName != null) {
				Table.nativeSetString(tableNativePtr,
						columnInfo.lastNameIndex, rowIndex, realmGet$lastName,
						false);
			}
			String realmGet$displayName = object.getDisplayName();
			if (realmGet$displayName != null) {
				Table.nativeSetString(tableNativePtr,
						columnInfo.displayNameIndex, rowIndex,
						realmGet$displayName, false);
			}
			String realmGet$orderKey = object.getOrderKey();
			if (realmGet$orderKey != null) {
				Table.nativeSetString(tableNativePtr,
						columnInfo.orderKeyIndex, rowIndex, realmGet$orderKey,
						false);
			}
			String realmGet$company = object.getCompany();
			if (realmGet$company != null) {
				Table.nativeSetString(tableNativePtr,
						columnInfo.companyIndex, rowIndex, realmGet$company,
						false);
			}
			String realmGet$phone = object.getPhone();
			if (realmGet$phone != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex,
						rowIndex, realmGet$phone, false);
			}
			String realmGet$mail = object.getMail();
			if (realmGet$mail != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.mailIndex,
						rowIndex, realmGet$mail, false);
			}
			String realmGet$infoText = object.getInfoText();
			if (realmGet$infoText != null) {
				Table.nativeSetString(tableNativePtr,
						columnInfo.infoTextIndex, rowIndex, realmGet$infoText,
						false);
			}
			String realmGet$position = object.getPosition();
			if (realmGet$position != null) {
				Table.nativeSetString(tableNativePtr,
						columnInfo.positionIndex, rowIndex, realmGet$position,
						false);
			}
			String realmGet$areaOfResponsibility = object.getAreaOfResponsibility();
			if (realmGet$areaOfResponsibility != null) {
				Table.nativeSetString(tableNativePtr,
						columnInfo.areaOfResponsibilityIndex, rowIndex,
						realmGet$areaOfResponsibility, false);
			}
			String realmGet$pictureUrl = object.getPictureUrl();
			if (realmGet$pictureUrl != null) {
				Table.nativeSetString(tableNativePtr,
						columnInfo.pictureUrlIndex, rowIndex,
						realmGet$pictureUrl, false);
			}
			String realmGet$backgroundPictureUrl = object.getBackgroundPictureUrl();
			if (realmGet$backgroundPictureUrl != null) {
				Table.nativeSetString(tableNativePtr,
						columnInfo.backgroundPictureUrlIndex, rowIndex,
						realmGet$backgroundPictureUrl, false);
			}
			String realmGet$connectionStatusName = object.getConnectionStatusName();
			if (realmGet$connectionStatusName != null) {
				Table.nativeSetString(tableNativePtr,
						columnInfo.connectionStatusNameIndex, rowIndex,
						realmGet$connectionStatusName, false);
			}
			String realmGet$requestMessage = object.getRequestMessage();
			if (realmGet$requestMessage != null) {
				Table.nativeSetString(tableNativePtr,
						columnInfo.requestMessageIndex, rowIndex,
						realmGet$requestMessage, false);
			}
			String realmGet$lowerCaseSearchString = object.getLowerCaseSearchString();
			if (realmGet$lowerCaseSearchString != null) {
				Table.nativeSetString(tableNativePtr,
						columnInfo.lowerCaseSearchStringIndex, rowIndex,
						realmGet$lowerCaseSearchString, false);
			}
			RealmList<CategoryBinding> userProfileCategoryBindingsList = object
					.getUserProfileCategoryBindings();
			if (userProfileCategoryBindingsList != null) {
				OsList userProfileCategoryBindingsOsList = new OsList(
						table.getUncheckedRow(rowIndex),
						columnInfo.userProfileCategoryBindingsIndex);
				for (CategoryBinding userProfileCategoryBindingsItem : userProfileCategoryBindingsList) {
					Long cacheItemIndexuserProfileCategoryBindings = cache
							.get(userProfileCategoryBindingsItem);
					if (cacheItemIndexuserProfileCategoryBindings == null) {
						cacheItemIndexuserProfileCategoryBindings = CategoryBindingRealmProxy
								.insert(realm, userProfileCategoryBindingsItem,
										cache);
					}
					userProfileCategoryBindingsOsList
							.addRow(cacheItemIndexuserProfileCategoryBindings);
				}
			}
			RealmList<CategoryBinding> matchCategoryBindingsList = object
					.getMatchCategoryBindings();
			if (matchCategoryBindingsList != null) {
				OsList matchCategoryBindingsOsList = new OsList(
						table.getUncheckedRow(rowIndex), columnInfo.matchCategoryBindingsIndex);
				for (CategoryBinding matchCategoryBindingsItem : matchCategoryBindingsList) {
					Long cacheItemIndexmatchCategoryBindings = cache
							.get(matchCategoryBindingsItem);
					if (cacheItemIndexmatchCategoryBindings == null) {
						cacheItemIndexmatchCategoryBindings = CategoryBindingRealmProxy
								.insert(realm, matchCategoryBindingsItem,
										cache);
					}
					matchCategoryBindingsOsList
							.addRow(cacheItemIndexmatchCategoryBindings);
				}
			}
			RealmList<MatchConnectionRecord> connectedProfilesList = object
					.getConnectedProfiles();
			if (connectedProfilesList != null) {
				OsList connectedProfilesOsList = new OsList(table.getUncheckedRow(rowIndex),
						columnInfo.connectedProfilesIndex);
				for (MatchConnectionRecord connectedProfilesItem : connectedProfilesList) {
					Long cacheItemIndexconnectedProfiles = cache
							.get(connectedProfilesItem);
					if (cacheItemIndexconnectedProfiles == null) {
						// Nested records go through the single-object insert, which adds them to
						// the same cache. A later element of the iterator that was already reached
						// as a link is then skipped by the containsKey check.
						cacheItemIndexconnectedProfiles = insert(realm,
								connectedProfilesItem, cache);
					}
					connectedProfilesOsList
							.addRow(cacheItemIndexconnectedProfiles);
				}
			}
			ProfileRecord personObj = object.getPerson();
			if (personObj != null) {
				Long cachepersonObj = cache.get(personObj);
				if (cachepersonObj == null) {
					cachepersonObj = PersonRealmProxy.insert(realm,
							personObj, cache);
				}
				Table.nativeSetLink(tableNativePtr, columnInfo.personIndex,
						rowIndex, cachepersonObj, false);
			}
		}
	}

	/**
	 * Works like insert, but a row that already holds the same realmId is reused and overwritten
	 * rather than rejected. Every column is written: null strings become nativeSetNull, lists are
	 * replaced or overwritten, and a null person clears the link, so the row ends up matching
	 * object whatever it held before.
	 */
	public static long insertOrUpdate(Realm realm,
			MatchConnectionRecord object, Map<RealmModel, Long> cache) {
		if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
				&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
				&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm()
						.getPath().equals(realm.getPath())) {
			return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm()
					.getObjectKey();
		}
		Table table = realm.getTable(MatchConnectionRecord.class);
		long tableNativePtr = table.getNativePtr();
		MatchConnectionRecordColumnInfo columnInfo = (MatchConnectionRecordColumnInfo) realm.getSchema().getColumnInfo(MatchConnectionRecord.class);
		long pkColumnIndex = columnInfo.realmIdIndex;
		long rowIndex = Table.NO_MATCH;
		String primaryKeyValue = object.getRealmId();
		if (primaryKeyValue != null) {
			rowIndex = Table.nativeFindFirstString(tableNativePtr,
					pkColumnIndex, primaryKeyValue);
		}
		// A new row is created only when no row matches. Otherwise rowIndex is the existing row,
		// and every write below overwrites it.
		if (rowIndex == Table.NO_MATCH) {
			rowIndex = OsObject.createRowWithPrimaryKey(table,
					pkColumnIndex, primaryKeyValue);
		}
		cache.put(object, rowIndex);
		Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex,
				rowIndex, object.getDataSources(), false);
		Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex,
				rowIndex, object.getConfirmed(), false);
		String realmGet$firstName = object.getFirstName();
		if (realmGet$firstName != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex,
					rowIndex, realmGet$firstName, false);
		}
		else {
			Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex,
					rowIndex, false);
		}
		String realmGet$lastName = object.getLastName();
		if (realmGet$lastName != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex,
					rowIndex, realmGet$lastName, false);
		}
		else {
			Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex,
					rowIndex, false);
		}
		String realmGet$displayName = object.getDisplayName();
		if (realmGet$displayName != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex,
					rowIndex, realmGet$displayName, false);
		}
		else {
			Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex,
					rowIndex, false);
		}
		String realmGet$orderKey = object.getOrderKey();
		if (realmGet$orderKey != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.orderKeyIndex,
					rowIndex, realmGet$orderKey, false);
		}
		else {
			Table.nativeSetNull(tableNativePtr, columnInfo.orderKeyIndex,
					rowIndex, false);
		}
		String realmGet$company = object.getCompany();
		if (realmGet$company != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.companyIndex,
					rowIndex, realmGet$company, false);
		}
		else {
			Table.nativeSetNull(tableNativePtr, columnInfo.companyIndex, rowIndex,
					false);
		}
		String realmGet$phone = object.getPhone();
		if (realmGet$phone != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex,
					rowIndex, realmGet$phone, false);
		}
		else {
			Table.nativeSetNull(tableNativePtr, columnInfo.phoneIndex, rowIndex,
					false);
		}
		String realmGet$mail = object.getMail();
		if (realmGet$mail != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.mailIndex, rowIndex,
					realmGet$mail, false);
		}
		else {
			Table.nativeSetNull(tableNativePtr, columnInfo.mailIndex, rowIndex,
					false);
		}
		String realmGet$infoText = object.getInfoText();
		if (realmGet$infoText != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.infoTextIndex,
					rowIndex, realmGet$infoText, false);
		}
		else {
			Table.nativeSetNull(tableNativePtr, columnInfo.infoTextIndex, rowIndex,
					false);
		}
		String realmGet$position = object.getPosition();
		if (realmGet$position != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.positionIndex,
					rowIndex, realmGet$position, false);
		}
		else {
			Table.nativeSetNull(tableNativePtr, columnInfo.positionIndex, rowIndex,
					false);
		}
		String realmGet$areaOfResponsibility = object.getAreaOfResponsibility();
		if (realmGet$areaOfResponsibility != null) {
			Table.nativeSetString(tableNativePtr,
					columnInfo.areaOfResponsibilityIndex, rowIndex,
					realmGet$areaOfResponsibility, false);
		}
		else {
			Table.nativeSetNull(tableNativePtr,
					columnInfo.areaOfResponsibilityIndex, rowIndex, false);
		}
		String realmGet$pictureUrl = object.getPictureUrl();
		if (realmGet$pictureUrl != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.pictureUrlIndex,
					rowIndex, realmGet$pictureUrl, false);
		}
		else {
			Table.nativeSetNull(tableNativePtr, columnInfo.pictureUrlIndex,
					rowIndex, false);
		}
		String realmGet$backgroundPictureUrl = object.getBackgroundPictureUrl();
		if (realmGet$backgroundPictureUrl != null) {
			Table.nativeSetString(tableNativePtr,
					columnInfo.backgroundPictureUrlIndex, rowIndex,
					realmGet$backgroundPictureUrl, false);
		}
		else {
			Table.nativeSetNull(tableNativePtr,
					columnInfo.backgroundPictureUrlIndex, rowIndex, false);
		}
		String realmGet$connectionStatusName = object.getConnectionStatusName();
		if (realmGet$connectionStatusName != null) {
			Table.nativeSetString(tableNativePtr,
					columnInfo.connectionStatusNameIndex, rowIndex,
					realmGet$connectionStatusName, false);
		}
		else {
			Table.nativeSetNull(tableNativePtr,
					columnInfo.connectionStatusNameIndex, rowIndex, false);
		}
		String realmGet$requestMessage = object.getRequestMessage();
		if (realmGet$requestMessage != null) {
			Table.nativeSetString(tableNativePtr,
					columnInfo.requestMessageIndex, rowIndex,
					realmGet$requestMessage, false);
		}
		else {
			Table.nativeSetNull(tableNativePtr,
					columnInfo.requestMessageIndex, rowIndex, false);
		}
		String realmGet$lowerCaseSearchString = object.getLowerCaseSearchString();
		if (realmGet$lowerCaseSearchString != null) {
			Table.nativeSetString(tableNativePtr,
					columnInfo.lowerCaseSearchStringIndex, rowIndex,
					realmGet$lowerCaseSearchString, false);
		}
		else {
			Table.nativeSetNull(tableNativePtr,
					columnInfo.lowerCaseSearchStringIndex, rowIndex, false);
		}
		// The stored list is opened before the source list is read so that their two sizes can be
		// compared.
		OsList userProfileCategoryBindingsOsList = new OsList(
				table.getUncheckedRow(rowIndex),
				columnInfo.userProfileCategoryBindingsIndex);
		RealmList<CategoryBinding> userProfileCategoryBindingsList = object
				.getUserProfileCategoryBindings();
		// When the sizes match, entries are overwritten in place by index. Otherwise the list is
		// cleared and rebuilt. A null list on the object empties the stored list.
		if (userProfileCategoryBindingsList != null
				&& userProfileCategoryBindingsList.size() == userProfileCategoryBindingsOsList
						.size()) {
			// For example, with 3 stored entries, 3 new items overwrite positions 0 to 2. 2 new
			// items clear the list and append 2. A null source list clears it and appends none.
			int objectCount = userProfileCategoryBindingsList.size();
			for (int i = 0; i < objectCount; i++) {
				CategoryBinding userProfileCategoryBindingsItem = userProfileCategoryBindingsList
						.get(i);
				Long cacheItemIndexuserProfileCategoryBindings = cache
						.get(userProfileCategoryBindingsItem);
				if (cacheItemIndexuserProfileCategoryBindings == null) {
					// Nested bindings are written with CategoryBindingRealmProxy.insertOrUpdate,
					// not insert, so the nested rows follow that proxy's update rules.
					cacheItemIndexuserProfileCategoryBindings = CategoryBindingRealmProxy
							.insertOrUpdate(realm,
									userProfileCategoryBindingsItem, cache);
				}
				userProfileCategoryBindingsOsList.setRow(i,
						cacheItemIndexuserProfileCategoryBindings);
			}
		}
		else {
			userProfileCategoryBindingsOsList.removeAll();
			if (userProfileCategoryBindingsList != null) {
				for (CategoryBinding userProfileCategoryBindingsItem : userProfileCategoryBindingsList) {
					Long cacheItemIndexuserProfileCategoryBindings = cache
							.get(userProfileCategoryBindingsItem);
					if (cacheItemIndexuserProfileCategoryBindings == null) {
						cacheItemIndexuserProfileCategoryBindings = CategoryBindingRealmProxy
								.insertOrUpdate(realm,
										userProfileCategoryBindingsItem, cache);
					}
					userProfileCategoryBindingsOsList
							.addRow(cacheItemIndexuserProfileCategoryBindings);
				}
			}
		}
		OsList matchCategoryBindingsOsList = new OsList(table.getUncheckedRow(rowIndex),
				columnInfo.matchCategoryBindingsIndex);
		RealmList<CategoryBinding> matchCategoryBindingsList = object
				.getMatchCategoryBindings();
		if (matchCategoryBindingsList != null
				&& matchCategoryBindingsList.size() == matchCategoryBindingsOsList
						.size()) {
			int objectCount = matchCategoryBindingsList.size();
			for (int i = 0; i < objectCount; i++) {
				CategoryBinding matchCategoryBindingsItem = matchCategoryBindingsList
						.get(i);
				Long cacheItemIndexmatchCategoryBindings = cache
						.get(matchCategoryBindingsItem);
				if (cacheItemIndexmatchCategoryBindings == null) {
					cacheItemIndexmatchCategoryBindings = CategoryBindingRealmProxy
							.insertOrUpdate(realm, matchCategoryBindingsItem,
									cache);
				}
				matchCategoryBindingsOsList.setRow(i,
						cacheItemIndexmatchCategoryBindings);
			}
		}
		else {
			matchCategoryBindingsOsList.removeAll();
			if (matchCategoryBindingsList != null) {
				for (CategoryBinding matchCategoryBindingsItem : matchCategoryBindingsList) {
					Long cacheItemIndexmatchCategoryBindings = cache
							.get(matchCategoryBindingsItem);
					if (cacheItemIndexmatchCategoryBindings == null) {
						cacheItemIndexmatchCategoryBindings = CategoryBindingRealmProxy
								.insertOrUpdate(realm,
										matchCategoryBindingsItem, cache);
					}
					matchCategoryBindingsOsList
							.addRow(cacheItemIndexmatchCategoryBindings);
				}
			}
		}
		OsList connectedProfilesOsList = new OsList(table.getUncheckedRow(rowIndex),
				columnInfo.connectedProfilesIndex);
		RealmList<MatchConnectionRecord> connectedProfilesList = object
				.getConnectedProfiles();
		if (connectedProfilesList != null
				&& connectedProfilesList.size() == connectedProfilesOsList
						.size()) {
			int objectCount = connectedProfilesList.size();
			for (int i = 0; i < objectCount; i++) {
				MatchConnectionRecord connectedProfilesItem = connectedProfilesList
						.get(i);
				Long cacheItemIndexconnectedProfiles = cache
						.get(connectedProfilesItem);
				if (cacheItemIndexconnectedProfiles == null) {
					// Records of this table recurse here. The cache entry made earlier for this
					// object lets a back reference resolve to its row.
					cacheItemIndexconnectedProfiles = insertOrUpdate(realm,
							connectedProfilesItem, cache);
				}
				connectedProfilesOsList.setRow(i,
						cacheItemIndexconnectedProfiles);
			}
		}
		else {
			connectedProfilesOsList.removeAll();
			if (connectedProfilesList != null) {
				for (MatchConnectionRecord connectedProfilesItem : connectedProfilesList) {
					Long cacheItemIndexconnectedProfiles = cache
							.get(connectedProfilesItem);
					if (cacheItemIndexconnectedProfiles == null) {
						cacheItemIndexconnectedProfiles = insertOrUpdate(realm,
								connectedProfilesItem, cache);
					}
					connectedProfilesOsList
							.addRow(cacheItemIndexconnectedProfiles);
				}
			}
		}
		ProfileRecord personObj = object.getPerson();
		if (personObj != null) {
			Long cachepersonObj = cache.get(personObj);
			if (cachepersonObj == null) {
				cachepersonObj = PersonRealmProxy.insertOrUpdate(realm,
						personObj, cache);
			}
			Table.nativeSetLink(tableNativePtr, columnInfo.personIndex,
					rowIndex, cachepersonObj, false);
		}
		else {
			// A null person clears any link left from an earlier write to this row.
			Table.nativeNullifyLink(tableNativePtr, columnInfo.personIndex,
					rowIndex);
		}
		// Returns the key of the written row, whether it was new or reused.
		return rowIndex;
	}

	/**
	 * Batch form of insertOrUpdate. Each object that is neither cached nor already managed at this
	 * path is matched by realmId, created if absent, and fully overwritten. Its links are written
	 * through the single-object insertOrUpdate methods.
	 */
	public static void insertOrUpdate(Realm realm,
			Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
		Table table = realm.getTable(MatchConnectionRecord.class);
		long tableNativePtr = table.getNativePtr();
		MatchConnectionRecordColumnInfo columnInfo = (MatchConnectionRecordColumnInfo) realm.getSchema().getColumnInfo(MatchConnectionRecord.class);
		long pkColumnIndex = columnInfo.realmIdIndex;
		MatchConnectionRecord object = null;
		while (objects.hasNext()) {
			object = (MatchConnectionRecord) objects.next();
			// Nested writes share this cache, so an element already reached as a link of an
			// earlier element is skipped here and not written a second time.
			if (cache.containsKey(object)) {
				continue;
			}
			if (object instanceof RealmObjectProxy
					&& !RealmObject.isFrozen(object)
					&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
					&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm()
							.getPath().equals(realm.getPath())) {
				cache.put(
						object,
						((RealmObjectProxy) object).realmGet$proxyState().getRow$realm()
								.getObjectKey());
				continue;
			}
			long rowIndex = Table.NO_MATCH;
			String primaryKeyValue = object.getRealmId();
			if (primaryKeyValue != null) {
				rowIndex = Table.nativeFindFirstString(tableNativePtr,
						pkColumnIndex, primaryKeyValue);
			}
			// There is no else branch here, unlike in insert. An existing row with the same key is
			// updated in place.
			if (rowIndex == Table.NO_MATCH) {
				rowIndex = OsObject.createRowWithPrimaryKey(table,
						pkColumnIndex, primaryKeyValue);
			}
			// Cached before its fields, so later batch elements and nested links that reach this
			// object reuse this row.
			cache.put(object, rowIndex);
			Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex,
					rowIndex, object.getDataSources(), false);
			Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex,
					rowIndex, object.getConfirmed(), false);
			String realmGet$firstName = object.getFirstName();
			if (realmGet$firstName != null) {
				Table.nativeSetString(tableNativePtr,
						columnInfo.firstNameIndex, rowIndex, realmGet$firstName,
						false);
			}
			else {
				Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex,
						rowIndex, false);
			}
			String realmGet$lastName = object.getLastName();
			if (realmGet$lastName != null) {
				Table.nativeSetString(tableNativePtr,
						columnInfo.lastNameIndex, rowIndex, realmGet$lastName,
						false);
			}
			else {
				Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex,
						rowIndex, false);
			}
			String realmGet$displayName = object.getDisplayName();
			if (realmGet$displayName != null) {
				Table.nativeSetString(tableNativePtr,
						columnInfo.displayNameIndex, rowIndex,
						realmGet$displayName, false);
			}
			else {
				Table.nativeSetNull(tableNativePtr,
						columnInfo.displayNameIndex, rowIndex, false);
			}
			String realmGet$orderKey = object.getOrderKey();
			if (realmGet$orderKey != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.orderKeyIndex,
						rowIndex, realmGet$orderKey, false);
			}
			else {
				Table.nativeSetNull(tableNativePtr, columnInfo.orderKeyIndex,
						rowIndex, false);
			}
			String realmGet$company = object.getCompany();
			if (realmGet$company != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.companyIndex,
						rowIndex, realmGet$company, false);
			}
			else {
				Table.nativeSetNull(tableNativePtr, columnInfo.companyIndex,
						rowIndex, false);
			}
			String realmGet$phone = object.getPhone();
			if (realmGet$phone != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex,
						rowIndex, realmGet$phone, false);
			}
			else {
				Table.nativeSetNull(tableNativePtr, columnInfo.phoneIndex,
						rowIndex, false);
			}
			String realmGet$mail = object.getMail();
			if (realmGet$mail != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.mailIndex,
						rowIndex, realmGet$mail, false);
			}
			else {
				Table.nativeSetNull(tableNativePtr, columnInfo.mailIndex,
						rowIndex, false);
			}
			String realmGet$infoText = object.getInfoText();
			if (realmGet$infoText != null) {
				Table.nativeSetString(tableNativePtr,
						columnInfo.infoTextIndex, rowIndex, realmGet$infoText,
						false);
			}
			else {
				Table.nativeSetNull(tableNativePtr, columnInfo.infoTextIndex,
						rowIndex, false);
			}
			String realmGet$position = object.getPosition();
			if (realmGet$position != null) {
				Table.nativeSetString(tableNativePtr,
						columnInfo.positionIndex, rowIndex, realmGet$position,
						false);
			}
			else {
				Table.nativeSetNull(tableNativePtr, columnInfo.positionIndex,
						rowIndex, false);
			}
			String realmGet$areaOfResponsibility = object.getAreaOfResponsibility();
			if (realmGet$areaOfResponsibility != null) {
				Table.nativeSetString(tableNativePtr,
						columnInfo.areaOfResponsibilityIndex, rowIndex,
						realmGet$areaOfResponsibility, false);
			}
			else {
				Table.nativeSetNull(tableNativePtr,
						columnInfo.areaOfResponsibilityIndex, rowIndex, false);
			}
			String realmGet$pictureUrl = object.getPictureUrl();
			if (realmGet$pictureUrl != null) {
				Table.nativeSetString(tableNativePtr,
						columnInfo.pictureUrlIndex, rowIndex,
						realmGet$pictureUrl, false);
			}
			else {
				Table.nativeSetNull(tableNativePtr, columnInfo.pictureUrlIndex,
						rowIndex, false);
			}
			String realmGet$backgroundPictureUrl = object.getBackgroundPictureUrl();
			if (realmGet$backgroundPictureUrl != null) {
				Table.nativeSetString(tableNativePtr,
						columnInfo.backgroundPictureUrlIndex, rowIndex,
						realmGet$backgroundPictureUrl, false);
			}
			else {
				Table.nativeSetNull(tableNativePtr,
						columnInfo.backgroundPictureUrlIndex, rowIndex, false);
			}
			String realmGet$connectionStatusName = object.getConnectionStatusName();
			if (realmGet$connectionStatusName != null) {
				Table.nativeSetString(tableNativePtr,
						columnInfo.connectionStatusNameIndex, rowIndex,
						realmGet$connectionStatusName, false);
			}
			else {
				Table.nativeSetNull(tableNativePtr,
						columnInfo.connectionStatusNameIndex, rowIndex, false);
			}
			String realmGet$requestMessage = object.getRequestMessage();
			if (realmGet$requestMessage != null) {
				Table.nativeSetString(tableNativePtr,
						columnInfo.requestMessageIndex, rowIndex,
						realmGet$requestMessage, false);
			}
			else {
				Table.nativeSetNull(tableNativePtr,
						columnInfo.requestMessageIndex, rowIndex, false);
			}
			String realmGet$lowerCaseSearchString = object.getLowerCaseSearchString();
			if (realmGet$lowerCaseSearchString != null) {
				Table.nativeSetString(tableNativePtr,
						columnInfo.lowerCaseSearchStringIndex, rowIndex,
						realmGet$lowerCaseSearchString, false);
			}
			else {
				Table.nativeSetNull(tableNativePtr,
						columnInfo.lowerCaseSearchStringIndex, rowIndex, false);
			}
			// Lists follow the same replace-or-overwrite rule as in the single insertOrUpdate:
			// equal sizes keep positions, and otherwise the list is cleared and rebuilt.
			OsList userProfileCategoryBindingsOsList = new OsList(
					table.getUncheckedRow(rowIndex),
					columnInfo.userProfileCategoryBindingsIndex);
			RealmList<CategoryBinding> userProfileCategoryBindingsList = object
					.getUserProfileCategoryBindings();
			if (userProfileCategoryBindingsList != null
					&& userProfileCategoryBindingsList.size() == userProfileCategoryBindingsOsList
							.size()) {
				int objectCount = userProfileCategoryBindingsList.size();
				for (int i = 0; i < objectCount; i++) {
					CategoryBinding userProfileCategoryBindingsItem = userProfileCategoryBindingsList
							.get(i);
					Long cacheItemIndexuserProfileCategoryBindings = cache
							.get(userProfileCategoryBindingsItem);
					if (cacheItemIndexuserProfileCategoryBindings == null) {
						cacheItemIndexuserProfileCategoryBindings = CategoryBindingRealmProxy
								.insertOrUpdate(realm,
										userProfileCategoryBindingsItem, cache);
					}
					userProfileCategoryBindingsOsList.setRow(i,
							cacheItemIndexuserProfileCategoryBindings);
				}
			}
			else {
				userProfileCategoryBindingsOsList.removeAll();
				if (userProfileCategoryBindingsList != null) {
					for (CategoryBinding userProfileCategoryBindingsItem : userProfileCategoryBindingsList) {
						Long cacheItemIndexuserProfileCategoryBindings = cache
								.get(userProfileCategoryBindingsItem);
						if (cacheItemIndexuserProfileCategoryBindings == null) {
							cacheItemIndexuserProfileCategoryBindings = CategoryBindingRealmProxy
									.insertOrUpdate(
											realm,
											userProfileCategoryBindingsItem,
											cache);
						}
						userProfileCategoryBindingsOsList
								.addRow(cacheItemIndexuserProfileCategoryBindings);
					}
				}
			}
			OsList matchCategoryBindingsOsList = new OsList(table.getUncheckedRow(rowIndex),
					columnInfo.matchCategoryBindingsIndex);
			RealmList<CategoryBinding> matchCategoryBindingsList = object
					.getMatchCategoryBindings();
			if (matchCategoryBindingsList != null
					&& matchCategoryBindingsList.size() == matchCategoryBindingsOsList
							.size()) {
				int objectCount = matchCategoryBindingsList.size();
				for (int i = 0; i < objectCount; i++) {
					CategoryBinding matchCategoryBindingsItem = matchCategoryBindingsList
							.get(i);
					Long cacheItemIndexmatchCategoryBindings = cache
							.get(matchCategoryBindingsItem);
					if (cacheItemIndexmatchCategoryBindings == null) {
						cacheItemIndexmatchCategoryBindings = CategoryBindingRealmProxy
								.insertOrUpdate(realm,
										matchCategoryBindingsItem, cache);
					}
					matchCategoryBindingsOsList.setRow(i,
							cacheItemIndexmatchCategoryBindings);
				}
			}
			else {
				matchCategoryBindingsOsList.removeAll();
				if (matchCategoryBindingsList != null) {
					for (CategoryBinding matchCategoryBindingsItem : matchCategoryBindingsList) {
						Long cacheItemIndexmatchCategoryBindings = cache
								.get(matchCategoryBindingsItem);
						if (cacheItemIndexmatchCategoryBindings == null) {
							cacheItemIndexmatchCategoryBindings = CategoryBindingRealmProxy
									.insertOrUpdate(realm,
											matchCategoryBindingsItem, cache);
						}
						matchCategoryBindingsOsList
								.addRow(cacheItemIndexmatchCategoryBindings);
					}
				}
			}
			OsList connectedProfilesOsList = new OsList(table.getUncheckedRow(rowIndex),
					columnInfo.connectedProfilesIndex);
			RealmList<MatchConnectionRecord> connectedProfilesList = object
					.getConnectedProfiles();
			if (connectedProfilesList != null
					&& connectedProfilesList.size() == connectedProfilesOsList
							.size()) {
				int objectCount = connectedProfilesList.size();
				for (int i = 0; i < objectCount; i++) {
					MatchConnectionRecord connectedProfilesItem = connectedProfilesList
							.get(i);
					Long cacheItemIndexconnectedProfiles = cache
							.get(connectedProfilesItem);
					if (cacheItemIndexconnectedProfiles == null) {
						cacheItemIndexconnectedProfiles = insertOrUpdate(realm,
								connectedProfilesItem, cache);
					}
					connectedProfilesOsList.setRow(i,
							cacheItemIndexconnectedProfiles);
				}
			}
			else {
				connectedProfilesOsList.removeAll();
				if (connectedProfilesList != null) {
					for (MatchConnectionRecord connectedProfilesItem : connectedProfilesList) {
						Long cacheItemIndexconnectedProfiles = cache
								.get(connectedProfilesItem);
						if (cacheItemIndexconnectedProfiles == null) {
							cacheItemIndexconnectedProfiles = insertOrUpdate(realm,
									connectedProfilesItem, cache);
						}
						connectedProfilesOsList
								.addRow(cacheItemIndexconnectedProfiles);
					}
				}
			}
			ProfileRecord personObj = object.getPerson();
			if (personObj != null) {
				Long cachepersonObj = cache.get(personObj);
				if (cachepersonObj == null) {
					cachepersonObj = PersonRealmProxy.insertOrUpdate(realm,
							personObj, cache);
				}
				Table.nativeSetLink(tableNativePtr, columnInfo.personIndex,
						rowIndex, cachepersonObj, false);
			}
			else {
				// A missing person clears the stored link of a reused row.
				Table.nativeNullifyLink(tableNativePtr, columnInfo.personIndex,
						rowIndex);
			}
		}
	}

	/**
	 * Produces an unmanaged MatchConnectionRecord holding realmObject's field values, following
	 * links up to maxDepth. The cache maps each managed object to its unmanaged copy and the
	 * shallowest depth at which that object was reached.
	 */
	public static MatchConnectionRecord createDetachedCopy(
			MatchConnectionRecord realmObject, int currentDepth, int maxDepth,
			Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
		// Past maxDepth, or for a null input, the copy ends in null. A caller at the edge of the
		// depth limit therefore gets null for each nested link.
		if (currentDepth > maxDepth || realmObject == null) {
			return null;
		}
		RealmObjectProxy.CacheData<RealmModel> cachedObject = cache
				.get(realmObject);
		MatchConnectionRecord unmanagedObject;
		if (cachedObject == null) {
			// The plain model class is instantiated, so the copy has no row, and its setters are
			// the model's own rather than this proxy's.
			unmanagedObject = new MatchConnectionRecord();
			// The copy is cached before its links are followed. A cycle that reaches this object
			// again returns this same copy instead of recursing.
			cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(
					currentDepth, unmanagedObject));
		}
		else {
			// A cached copy made at the same or a shallower depth already holds at least as many
			// levels as this call could fill, so it is returned as is. A copy first reached deeper
			// is filled again from this shallower depth, and its recorded depth is lowered.
			if (currentDepth >= cachedObject.minDepth) {
				return (MatchConnectionRecord) cachedObject.object;
			}
			unmanagedObject = (MatchConnectionRecord) cachedObject.object;
			// minDepth is lowered before refilling, so a later, deeper visit to this object in the
			// same pass returns the refilled copy.
			cachedObject.minDepth = currentDepth;
		}
		Realm realm = ((Realm) ((RealmObjectProxy) realmObject)
				.realmGet$proxyState().getRealm$realm());
		// setRealmId is called on the unmanaged copy, so the proxy's primary-key guard does not
		// apply here.
		unmanagedObject.setRealmId(realmObject.getRealmId());
		unmanagedObject.setDataSources(realmObject.getDataSources());
		unmanagedObject.setConfirmed(realmObject.getConfirmed());
		unmanagedObject.setFirstName(realmObject.getFirstName());
		unmanagedObject.setLastName(realmObject.getLastName());
		unmanagedObject.setDisplayName(realmObject.getDisplayName());
		unmanagedObject.setOrderKey(realmObject.getOrderKey());
		unmanagedObject.setCompany(realmObject.getCompany());
		unmanagedObject.setPhone(realmObject.getPhone());
		unmanagedObject.setMail(realmObject.getMail());
		unmanagedObject.setInfoText(realmObject.getInfoText());
		unmanagedObject.setPosition(realmObject.getPosition());
		unmanagedObject.setAreaOfResponsibility(realmObject
				.getAreaOfResponsibility());
		unmanagedObject.setPictureUrl(realmObject.getPictureUrl());
		unmanagedObject.setBackgroundPictureUrl(realmObject
				.getBackgroundPictureUrl());
		unmanagedObject.setConnectionStatusName(realmObject
				.getConnectionStatusName());
		unmanagedObject.setRequestMessage(realmObject.getRequestMessage());
		unmanagedObject.setLowerCaseSearchString(realmObject
				.getLowerCaseSearchString());
		// At exactly maxDepth the list fields are set to null rather than to empty lists. A reader
		// of the detached copy cannot tell an unloaded list from a null list.
		if (currentDepth == maxDepth) {
			unmanagedObject.setUserProfileCategoryBindings(null);
		}
		else {
			RealmList<CategoryBinding> manageduserProfileCategoryBindingsList = realmObject
					.getUserProfileCategoryBindings();
			RealmList<CategoryBinding> unmanageduserProfileCategoryBindingsList = new RealmList<CategoryBinding>();
			unmanagedObject
					.setUserProfileCategoryBindings(unmanageduserProfileCategoryBindingsList);
			// With maxDepth 1, for example, each list item is copied at depth 1 from depth 0.
			// Those items get their scalar fields and null lists, and their person is null because
			// that call runs at depth 2.
			int nextDepth = currentDepth + 1;
			int size = manageduserProfileCategoryBindingsList.size();
			for (int i = 0; i < size; i++) {
				CategoryBinding item = CategoryBindingRealmProxy
						.createDetachedCopy(
								manageduserProfileCategoryBindingsList.get(i),
								nextDepth, maxDepth, cache);
				unmanageduserProfileCategoryBindingsList.add(item);
			}
		}
		if (currentDepth == maxDepth) {
			unmanagedObject.setMatchCategoryBindings(null);
		}
		else {
			RealmList<CategoryBinding> managedmatchCategoryBindingsList = realmObject
					.getMatchCategoryBindings();
			RealmList<CategoryBinding> unmanagedmatchCategoryBindingsList = new RealmList<CategoryBinding>();
			unmanagedObject
					.setMatchCategoryBindings(unmanagedmatchCategoryBindingsList);
			int nextDepth = currentDepth + 1;
			int size = managedmatchCategoryBindingsList.size();
			for (int i = 0; i < size; i++) {
				CategoryBinding item = CategoryBindingRealmProxy
						.createDetachedCopy(
								managedmatchCategoryBindingsList.get(i),
								nextDepth, maxDepth, cache);
				unmanagedmatchCategoryBindingsList.add(item);
			}
		}
		if (currentDepth == maxDepth) {
			unmanagedObject.setConnectedProfiles(null);
		}
		else {
			RealmList<MatchConnectionRecord> managedconnectedProfilesList = realmObject
					.getConnectedProfiles();
			RealmList<MatchConnectionRecord> unmanagedconnectedProfilesList = new RealmList<MatchConnectionRecord>();
			unmanagedObject
					.setConnectedProfiles(unmanagedconnectedProfilesList);
			int nextDepth = currentDepth + 1;
			int size = managedconnectedProfilesList.size();
			for (int i = 0; i < size; i++) {
				// The recursion shares the cache. In a cycle where A lists B and B lists A, with
				// maxDepth 2, the second visit to A at depth 2 finds A cached at depth 0 and
				// returns that copy.
				MatchConnectionRecord item = createDetachedCopy(
								managedconnectedProfilesList.get(i), nextDepth,
								maxDepth, cache);
				unmanagedconnectedProfilesList.add(item);
			}
		}
		// The person link is copied with currentDepth + 1 and no maxDepth check here. At maxDepth
		// the nested call returns null, because its depth is then past the limit.
		unmanagedObject
				.setPerson(PersonRealmProxy.createDetachedCopy(
						realmObject.getPerson(),
						(currentDepth + 1), maxDepth, cache));
		// The same instance is returned whether it was newly made or refilled from a shallower
		// depth.
		return unmanagedObject;
	}

	/**
	 * Overwrites the existing managed row behind realmObject with newObject's values and links,
	 * then returns realmObject. Linked objects are resolved through the cache or copied with
	 * update set to true. Lists are gathered as new lists of managed objects before the single
	 * write.
	 */
	static MatchConnectionRecord update(Realm realm,
			MatchConnectionRecordColumnInfo columnInfo,
			MatchConnectionRecord realmObject, MatchConnectionRecord newObject,
			Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
		Table table = realm.getTable(MatchConnectionRecord.class);
		OsObjectBuilder builder = new OsObjectBuilder(table, flags);
		// update writes every field from newObject into the existing row. Scalar fields are
		// written even when unchanged.
		builder.addString(columnInfo.realmIdIndex, newObject.getRealmId());
		builder.addInteger(columnInfo.dataSourcesIndex, newObject.getDataSources());
		builder.addBoolean(columnInfo.confirmedIndex, newObject.getConfirmed());
		builder.addString(columnInfo.firstNameIndex, newObject.getFirstName());
		builder.addString(columnInfo.lastNameIndex, newObject.getLastName());
		builder.addString(columnInfo.displayNameIndex, newObject.getDisplayName());
		builder.addString(columnInfo.orderKeyIndex, newObject.getOrderKey());
		builder.addString(columnInfo.companyIndex, newObject.getCompany());
		builder.addString(columnInfo.phoneIndex, newObject.getPhone());
		builder.addString(columnInfo.mailIndex, newObject.getMail());
		builder.addString(columnInfo.infoTextIndex, newObject.getInfoText());
		builder.addString(columnInfo.positionIndex, newObject.getPosition());
		builder.addString(columnInfo.areaOfResponsibilityIndex,
				newObject.getAreaOfResponsibility());
		builder.addString(columnInfo.pictureUrlIndex, newObject.getPictureUrl());
		builder.addString(columnInfo.backgroundPictureUrlIndex,
				newObject.getBackgroundPictureUrl());
		builder.addString(columnInfo.connectionStatusNameIndex,
				newObject.getConnectionStatusName());
		builder.addString(columnInfo.requestMessageIndex,
				newObject.getRequestMessage());
		builder.addString(columnInfo.lowerCaseSearchStringIndex,
				newObject.getLowerCaseSearchString());
		RealmList<CategoryBinding> userProfileCategoryBindingsList = newObject
				.getUserProfileCategoryBindings();
		if (userProfileCategoryBindingsList != null) {
			// A fresh RealmList of managed items is built and handed to the builder as the whole
			// new content of the column.
			RealmList<CategoryBinding> userProfileCategoryBindingsManagedCopy = new RealmList<CategoryBinding>();
			for (int i = 0; i < userProfileCategoryBindingsList
					.size(); i++) {
				CategoryBinding userProfileCategoryBindingsItem = userProfileCategoryBindingsList
						.get(i);
				CategoryBinding cachecategoryBinding = (CategoryBinding) cache
						.get(userProfileCategoryBindingsItem);
				if (cachecategoryBinding != null) {
					userProfileCategoryBindingsManagedCopy
							.add(cachecategoryBinding);
				}
				else {
					// Nested bindings are passed with update set to true, whatever flag the outer
					// copyOrUpdate received.
					userProfileCategoryBindingsManagedCopy
							.add(CategoryBindingRealmProxy
									.copyOrUpdate(
											realm,
											(CategoryBindingRealmProxy.CategoryBindingColumnInfo) realm
													.getSchema()
													.getColumnInfo(
															CategoryBinding.class),
											userProfileCategoryBindingsItem,
											true, cache, flags));
				}
			}
			builder.addObjectList(columnInfo.userProfileCategoryBindingsIndex,
					userProfileCategoryBindingsManagedCopy);
		}
		else {
			// A null source list is turned into an empty list, so the stored list ends up empty
			// rather than left as it was.
			builder.addObjectList(columnInfo.userProfileCategoryBindingsIndex,
					new RealmList<CategoryBinding>());
		}
		RealmList<CategoryBinding> matchCategoryBindingsList = newObject
				.getMatchCategoryBindings();
		if (matchCategoryBindingsList != null) {
			RealmList<CategoryBinding> matchCategoryBindingsManagedCopy = new RealmList<CategoryBinding>();
			for (int i = 0; i < matchCategoryBindingsList.size(); i++) {
				CategoryBinding matchCategoryBindingsItem = matchCategoryBindingsList
						.get(i);
				CategoryBinding cachecategoryBinding = (CategoryBinding) cache
						.get(matchCategoryBindingsItem);
				if (cachecategoryBinding != null) {
					matchCategoryBindingsManagedCopy
							.add(cachecategoryBinding);
				}
				else {
					matchCategoryBindingsManagedCopy
							.add(CategoryBindingRealmProxy
									.copyOrUpdate(
											realm,
											(CategoryBindingRealmProxy.CategoryBindingColumnInfo) realm
													.getSchema()
													.getColumnInfo(
															CategoryBinding.class),
											matchCategoryBindingsItem, true,
											cache, flags));
				}
			}
			builder.addObjectList(columnInfo.matchCategoryBindingsIndex,
					matchCategoryBindingsManagedCopy);
		}
		else {
			builder.addObjectList(columnInfo.matchCategoryBindingsIndex,
					new RealmList<CategoryBinding>());
		}
		RealmList<MatchConnectionRecord> connectedProfilesList = newObject
				.getConnectedProfiles();
		if (connectedProfilesList != null) {
			RealmList<MatchConnectionRecord> connectedProfilesManagedCopy = new RealmList<MatchConnectionRecord>();
			for (int i = 0; i < connectedProfilesList.size(); i++) {
				MatchConnectionRecord connectedProfilesItem = connectedProfilesList
						.get(i);
				MatchConnectionRecord cachesimpleContact = (MatchConnectionRecord) cache
						.get(connectedProfilesItem);
				if (cachesimpleContact != null) {
					connectedProfilesManagedCopy.add(cachesimpleContact);
				}
				else {
					// Records of this table recurse through copyOrUpdate with update set to true.
					// If the list points back to this object, the proxy cached for it in
					// copyOrUpdate is found there.
					connectedProfilesManagedCopy
							.add(copyOrUpdate(
											realm,
											(MatchConnectionRecordColumnInfo) realm
													.getSchema()
													.getColumnInfo(
															MatchConnectionRecord.class),
											connectedProfilesItem, true, cache,
											flags));
				}
			}
			builder.addObjectList(columnInfo.connectedProfilesIndex,
					connectedProfilesManagedCopy);
		}
		else {
			builder.addObjectList(columnInfo.connectedProfilesIndex,
					new RealmList<MatchConnectionRecord>());
		}
		ProfileRecord personObj = newObject.getPerson();
		if (personObj == null) {
			// A null person in newObject clears the existing link.
			builder.addNull(columnInfo.personIndex);
		}
		else {
			ProfileRecord cacheperson = (ProfileRecord) cache
					.get(personObj);
			if (cacheperson != null) {
				builder.addObject(columnInfo.personIndex, cacheperson);
			}
			else {
				builder.addObject(
						columnInfo.personIndex,
						PersonRealmProxy
								.copyOrUpdate(
										realm,
										(PersonRealmProxy.PersonColumnInfo) realm
												.getSchema().getColumnInfo(
														ProfileRecord.class),
										personObj, true, cache, flags));
			}
		}
		// Nothing is written to the row before Z0 runs. All the values collected above take effect
		// in this one call.
		builder.updateExistingTopLevelObject();
		// realmObject is the proxy that copyOrUpdate created over the found row. The builder wrote
		// into that row, so the proxy now reads the new values.
		return realmObject;
	}
}
