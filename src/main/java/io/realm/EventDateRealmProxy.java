/*
 * Backs the EventDate model with a database row: each column accessor reads or writes one column
 * of the row held in proxyState, using column keys resolved once into EventDateColumnInfo. A proxy
 * becomes usable through realm$injectObjectContext, which takes the realm, row and column info
 * from BaseRealm.objectContext; newProxyInstance and copyOrUpdate fill that context just around
 * the constructor call and clear it afterwards. The static methods move unmanaged EventDate graphs
 * into the realm: copyOrUpdate picks copy (new row) or update (row found by realmId), while
 * insert, insertOrUpdate and their list forms write columns directly through native table calls.
 * createDetachedCopy goes the other way and builds unmanaged copies down to a depth limit. Each of
 * these static paths passes a cache map through nested proxy calls, so an object shared or reached
 * in a cycle within one graph is handled once.
 */
package io.realm;

import access.AccessRecord;
import app.catalog.CategoryBinding;
import event.Event;
import event.EventDate;
import event.Location2;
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
import app.realm.LinkRecord;
import app.data.model.MatchEntity;
import app.match.records.PersonBinding;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Extends EventDate so callers keep using the model type while each accessor is overridden to go
 * to the row; the instance fields below are per-proxy state that realm$injectObjectContext sets
 * once and the accessors then read on every call.
 */
public class EventDateRealmProxy extends EventDate
    implements RealmObjectProxy {

    /**
     * Maps each EventDate property to the column key that the accessors pass to Row and Table. The
     * 31 key fields match the 31 properties declared in createExpectedObjectSchemaInfo, and the
     * accessors use these numeric keys instead of property names, so no name lookup happens per
     * read or write.
     */
    static final class EventDateColumnInfo extends ColumnInfo {
        long realmIdIndex;
        long dataSourcesIndex;
        long confirmedIndex;
        long aliasIndex;
        long nameIndex;
        long orderKeyIndex;
        long dateIndex;
        long startTimeIndex;
        long endTimeIndex;
        long startDateTimeIndex;
        long endDateTimeIndex;
        long isFulltimeIndex;
        /**
         * Column key of the "location" link; the Java accessors for this column are named venue,
         * and the exclude-list check in realmSet$venue uses the column name "location", not
         * "venue".
         */
        long locationIndex;
        long companyIndex;
        long infoTextIndex;
        long teaserTextIndex;
        long logoUrlIndex;
        long backgroundPictureUrlIndex;
        long webRepresentationUrlIndex;
        long accessProviderTypeNameIndex;
        /**
         * Column key of the "channel" link, whose schema target class is "Channel" while the Java
         * accessors use the type AccessRecord.
         */
        long channelIndex;
        long videoOnDemandUrlIndex;
        long topOfTheListRankIndex;
        long lowerCaseSearchStringIndex;
        long eventIndex;
        /**
         * Column key of the "exhibitor" link, whose schema target class is "Exhibitor" while the
         * Java accessors use the type MatchEntity.
         */
        long exhibitorIndex;
        long langIndex;
        long isSerialIndex;
        /**
         * Column keys of the three list columns; the list getters build their cached RealmList
         * views from the OsList found under these keys.
         */
        long categoryBindingsIndex;
        long personBindingsIndex;
        long linksIndex;

        /**
         * super(31) sizes the base column map for 31 entries. Each addColumnDetails call looks the
         * property up in the "EventDate" object schema and returns its column key; the Java-side
         * and schema-side names passed are identical for every column here, so a property renamed
         * in the schema has to be renamed in both arguments.
         */
        EventDateColumnInfo(OsSchemaInfo schemaInfo) {
            super(31);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EventDate");
            this.realmIdIndex = addColumnDetails("realmId", "realmId", objectSchemaInfo);
            this.dataSourcesIndex = addColumnDetails("dataSources", "dataSources", objectSchemaInfo);
            this.confirmedIndex = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
            this.aliasIndex = addColumnDetails("alias", "alias", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.orderKeyIndex = addColumnDetails("orderKey", "orderKey", objectSchemaInfo);
            this.dateIndex = addColumnDetails("date", "date", objectSchemaInfo);
            this.startTimeIndex = addColumnDetails("startTime", "startTime", objectSchemaInfo);
            this.endTimeIndex = addColumnDetails("endTime", "endTime", objectSchemaInfo);
            this.startDateTimeIndex = addColumnDetails("startDateTime", "startDateTime", objectSchemaInfo);
            this.endDateTimeIndex = addColumnDetails("endDateTime", "endDateTime", objectSchemaInfo);
            this.isFulltimeIndex = addColumnDetails("isFulltime", "isFulltime", objectSchemaInfo);
            this.locationIndex = addColumnDetails("location", "location", objectSchemaInfo);
            this.companyIndex = addColumnDetails("company", "company", objectSchemaInfo);
            this.infoTextIndex = addColumnDetails("infoText", "infoText", objectSchemaInfo);
            this.teaserTextIndex = addColumnDetails("teaserText", "teaserText", objectSchemaInfo);
            this.logoUrlIndex = addColumnDetails("logoUrl", "logoUrl", objectSchemaInfo);
            this.backgroundPictureUrlIndex = addColumnDetails("backgroundPictureUrl", "backgroundPictureUrl", objectSchemaInfo);
            this.webRepresentationUrlIndex = addColumnDetails("webRepresentationUrl", "webRepresentationUrl", objectSchemaInfo);
            this.accessProviderTypeNameIndex = addColumnDetails("accessProviderTypeName", "accessProviderTypeName", objectSchemaInfo);
            this.channelIndex = addColumnDetails("channel", "channel", objectSchemaInfo);
            this.videoOnDemandUrlIndex = addColumnDetails("videoOnDemandUrl", "videoOnDemandUrl", objectSchemaInfo);
            this.topOfTheListRankIndex = addColumnDetails("topOfTheListRank", "topOfTheListRank", objectSchemaInfo);
            this.lowerCaseSearchStringIndex = addColumnDetails("lowerCaseSearchString", "lowerCaseSearchString", objectSchemaInfo);
            this.eventIndex = addColumnDetails("event", "event", objectSchemaInfo);
            this.exhibitorIndex = addColumnDetails("exhibitor", "exhibitor", objectSchemaInfo);
            this.langIndex = addColumnDetails("lang", "lang", objectSchemaInfo);
            this.isSerialIndex = addColumnDetails("isSerial", "isSerial", objectSchemaInfo);
            this.categoryBindingsIndex = addColumnDetails("categoryBindings", "categoryBindings", objectSchemaInfo);
            this.personBindingsIndex = addColumnDetails("personBindings", "personBindings", objectSchemaInfo);
            this.linksIndex = addColumnDetails("links", "links", objectSchemaInfo);
        }

        /**
         * Copies each column key from src to dst one field at a time. Both arguments are cast to
         * EventDateColumnInfo, so passing another ColumnInfo subclass fails with
         * ClassCastException; a column key field added to this class must also be copied here,
         * otherwise dst keeps its previous key for that column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EventDateColumnInfo src = (EventDateColumnInfo) rawSrc;
            final EventDateColumnInfo dst = (EventDateColumnInfo) rawDst;
            dst.realmIdIndex = src.realmIdIndex;
            dst.dataSourcesIndex = src.dataSourcesIndex;
            dst.confirmedIndex = src.confirmedIndex;
            dst.aliasIndex = src.aliasIndex;
            dst.nameIndex = src.nameIndex;
            dst.orderKeyIndex = src.orderKeyIndex;
            dst.dateIndex = src.dateIndex;
            dst.startTimeIndex = src.startTimeIndex;
            dst.endTimeIndex = src.endTimeIndex;
            dst.startDateTimeIndex = src.startDateTimeIndex;
            dst.endDateTimeIndex = src.endDateTimeIndex;
            dst.isFulltimeIndex = src.isFulltimeIndex;
            dst.locationIndex = src.locationIndex;
            dst.companyIndex = src.companyIndex;
            dst.infoTextIndex = src.infoTextIndex;
            dst.teaserTextIndex = src.teaserTextIndex;
            dst.logoUrlIndex = src.logoUrlIndex;
            dst.backgroundPictureUrlIndex = src.backgroundPictureUrlIndex;
            dst.webRepresentationUrlIndex = src.webRepresentationUrlIndex;
            dst.accessProviderTypeNameIndex = src.accessProviderTypeNameIndex;
            dst.channelIndex = src.channelIndex;
            dst.videoOnDemandUrlIndex = src.videoOnDemandUrlIndex;
            dst.topOfTheListRankIndex = src.topOfTheListRankIndex;
            dst.lowerCaseSearchStringIndex = src.lowerCaseSearchStringIndex;
            dst.eventIndex = src.eventIndex;
            dst.exhibitorIndex = src.exhibitorIndex;
            dst.langIndex = src.langIndex;
            dst.isSerialIndex = src.isSerialIndex;
            dst.categoryBindingsIndex = src.categoryBindingsIndex;
            dst.personBindingsIndex = src.personBindingsIndex;
            dst.linksIndex = src.linksIndex;
        }
    }

    /**
     * Built once when the class is loaded; getExpectedObjectSchemaInfo returns this same instance
     * on every call rather than rebuilding it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the object context; every column accessor reads its
     * column key from here, so it must match the schema of the realm the row belongs to.
     */
    private EventDateColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the accept-default flag and the exclude list. It stays null until
     * realm$injectObjectContext runs, which is how that method recognises a second call and
     * returns early.
     */
    private ProxyState<EventDate> proxyState;
    /**
     * Lazily created live views over the list columns, kept so that repeated calls to the list
     * getters return the same RealmList instance instead of wrapping the OsList again.
     */
    private RealmList<CategoryBinding> categoryBindingsRealmList;
    private RealmList<PersonBinding> personBindingsRealmList;
    private RealmList<LinkRecord> linksRealmList;

    /**
     * Ends the construction phase: before this line isUnderConstruction is true and the setters
     * follow their construction branches (accept-default and exclude-list checks, copyToRealm of
     * unmanaged values); after it, setters write straight to the row. proxyState must already be
     * non-null here, so realm$injectObjectContext has to have run with a filled object context.
     */
    EventDateRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Builds the ProxyState from whatever BaseRealm.objectContext holds at this moment: realm,
     * row, column info, accept-default flag and excluded field names. Callers such as
     * newProxyInstance and copyOrUpdate set that context right before constructing the proxy and
     * clear it right after, so the binding is only correct while the context is filled. The null
     * check makes any later call a no-op and keeps the first row binding.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
        columnInfo = (EventDateColumnInfo) realmContext.getColumnInfo();
        proxyState = new ProxyState<EventDate>(this);
        proxyState.setRealm$realm(realmContext.getRealm());
        proxyState.setRow$realm(realmContext.getRow());
        proxyState.setAcceptDefaultValue$realm(realmContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(realmContext.getExcludeFields());
    }

    /**
     * Like every getter in this class, checks the realm first, so a closed realm or a call from
     * the wrong thread fails before the row is touched, then reads the primary key column as a
     * string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$realmId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.realmIdIndex);
    }

    /**
     * After construction the primary key is fixed: once the realm is confirmed valid, any call
     * throws RealmException, even one that passes the current value. To store an EventDate under a
     * different realmId, a new object has to be written instead of changing this one.
     */
    @Override
    public void realmSet$realmId(String value) {
        if (proxyState.isUnderConstruction()) {
            // Primary key is only written while the object is created
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }

    /**
     * The column stores a long and the cast keeps only its low 32 bits, so a stored 4294967297
     * (2^32 + 1) would read back as 1. The writers in this class store int values only, so values
     * written through them come back unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$dataSources() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dataSourcesIndex);
    }

    /**
     * During construction the value is written only when the context accepts default values, and
     * then through Table.setLong with the default flag set; after construction it checks the realm
     * and writes straight to the row. newProxyInstance and copyOrUpdate build contexts with
     * acceptDefaultValue false, so assignments made while those proxies are being constructed
     * leave the stored row as it was.
     */
    @Override
    public void realmSet$dataSources(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Written through the row's table with the row's object key, because this path carries
            // the trailing default flag, which the Row setter used in the other branch does not
            // take.
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dataSourcesIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.dataSourcesIndex, (long) value);
        }
    }

    /**
     * "confirmed" is declared required in the schema, so there is no isNull check here; the stored
     * boolean is returned as it is.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$confirmed() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.confirmedIndex);
    }

    /**
     * Writes the "confirmed" column; same construction rules as realmSet$dataSources.
     */
    @Override
    public void realmSet$confirmed(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.confirmedIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.confirmedIndex, (boolean) value);
        }
    }

    /**
     * "alias" is a nullable string column; the value comes back from getString as stored, and
     * toString prints a missing alias as "null".
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$alias() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.aliasIndex);
    }

    /**
     * Nullable columns turn a null into setNull in both branches, so passing null clears "alias"
     * instead of failing; the early return after setNull keeps the null away from setString.
     */
    @Override
    public void realmSet$alias(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.aliasIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.aliasIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.aliasIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.aliasIndex, (String) value);
        }
    }

    /**
     * "name" is required in the schema, so a row written through this class's setters holds a
     * non-null string here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * "name" is required, so null is rejected with IllegalArgumentException in both branches
     * before anything is written. During construction the check only runs when default values are
     * accepted, so a null assigned while a proxy is built with acceptDefaultValue false returns
     * early without an exception.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.nameIndex, (String) value);
        }
    }

    /**
     * Returns the required "orderKey" string; nothing in this class derives or normalises it, so
     * it holds exactly what the last setter or import wrote.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$orderKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.orderKeyIndex);
    }

    /**
     * "orderKey" is required, so null is rejected the same way as in realmSet$name.
     */
    @Override
    public void realmSet$orderKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderKey' to null.");
            }
            row.getTable().setString(columnInfo.orderKeyIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderKey' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.orderKeyIndex, (String) value);
        }
    }

    /**
     * Checks isNull before getDate so an unset "date" returns null instead of reading an empty
     * cell; the other Date getters keep the same order for their columns.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dateIndex);
    }

    /**
     * Same two-branch pattern as realmSet$alias: construction writes go through the table with the
     * default flag, later writes check validity first, and a null becomes setNull on the "date"
     * column.
     */
    @Override
    public void realmSet$date(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.dateIndex, row.getObjectKey(), (java.util.Date) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dateIndex);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.dateIndex, (java.util.Date) value);
        }
    }

    /**
     * Nullable timestamp column "startTime", read with the same null-first check as realmGet$date.
     * Nothing here relates it to "endTime"; each of the time columns is read and written on its
     * own, with no ordering between start and end enforced.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$startTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.startTimeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.startTimeIndex);
    }

    /**
     * Writes "startTime" under the same construction and null rules as realmSet$date; a later
     * endTime earlier than this value is accepted, since no setter compares the two.
     */
    @Override
    public void realmSet$startTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startTimeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.startTimeIndex, row.getObjectKey(), (java.util.Date) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.startTimeIndex);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.startTimeIndex, (java.util.Date) value);
        }
    }

    /**
     * Reads "endTime" with the null-first check; like startTime it is independent of the separate
     * startDateTime and endDateTime columns, which are stored and read on their own.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$endTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.endTimeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.endTimeIndex);
    }

    @Override
    public void realmSet$endTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endTimeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.endTimeIndex, row.getObjectKey(), (java.util.Date) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.endTimeIndex);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.endTimeIndex, (java.util.Date) value);
        }
    }

    /**
     * "startDateTime" is a column of its own, not computed from "date" and "startTime"; this
     * getter reads it directly and returns null when it was never set.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$startDateTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.startDateTimeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.startDateTimeIndex);
    }

    @Override
    public void realmSet$startDateTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startDateTimeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.startDateTimeIndex, row.getObjectKey(), (java.util.Date) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.startDateTimeIndex);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.startDateTimeIndex, (java.util.Date) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$endDateTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.endDateTimeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.endDateTimeIndex);
    }

    /**
     * Writes "endDateTime" only; "date", "endTime" and the other time columns are left untouched,
     * so keeping them consistent is up to the code that calls these setters.
     */
    @Override
    public void realmSet$endDateTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endDateTimeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.endDateTimeIndex, row.getObjectKey(), (java.util.Date) value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.endDateTimeIndex);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.endDateTimeIndex, (java.util.Date) value);
        }
    }

    /**
     * Required boolean column; an EventDate imported without this value stores whatever the
     * object's field held, so it is never null here.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isFulltime() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFulltimeIndex);
    }

    @Override
    public void realmSet$isFulltime(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isFulltimeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isFulltimeIndex, (boolean) value);
        }
    }

    /**
     * Returns null when the "location" link is empty; otherwise it asks the realm for the
     * Location2 behind the link's object key, with no excluded fields. Unlike the lists, the
     * result is not kept in a field, so each call goes through realm.get again.
     */
    @Override
    public Location2 realmGet$venue() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.locationIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Location2.class, proxyState.getRow$realm().getLink(columnInfo.locationIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter with three construction checks: the accept-default flag, the exclude list
     * (checked under the column name "location"), and copying an unmanaged value into the realm
     * with copyToRealm so that a row exists to link to. After construction no copy happens, so the
     * value has to be a managed object that checkValidObject accepts.
     */
    @Override
    public void realmSet$venue(Location2 value) {
        // The cast to Realm happens before the branch; the variable is only used by copyToRealm in
        // the construction branch.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("location")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            // A null value clears the link with nullifyLink instead of writing an object key.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.locationIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // Links by the object key of the target's own row, read through the target's proxy
            // state; the cast to RealmObjectProxy depends on the value being managed at this
            // point, which the copy step above arranges for unmanaged input.
            row.getTable().setLink(columnInfo.locationIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            // After construction the value is linked as given and never copied, so a Location2
            // that has no row yet is not added to the realm by this branch.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.locationIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.locationIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Nullable "company" string; read as stored without any isNull check, and printed as "null" by
     * toString when absent.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$company() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.companyIndex);
    }

    /**
     * Same nullable-string rules as realmSet$alias for the "company" column: null clears it, any
     * other value is written as given.
     */
    @Override
    public void realmSet$company(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.companyIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.companyIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.companyIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.companyIndex, (String) value);
        }
    }

    /**
     * Nullable "infoText" string read straight from the row; no length or content rule is applied
     * anywhere in this class.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$infoText() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.infoTextIndex);
    }

    @Override
    public void realmSet$infoText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.infoTextIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.infoTextIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.infoTextIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.infoTextIndex, (String) value);
        }
    }

    /**
     * Nullable "teaserText" string; it is stored separately from "infoText" and not derived from
     * it.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$teaserText() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.teaserTextIndex);
    }

    @Override
    public void realmSet$teaserText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.teaserTextIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.teaserTextIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.teaserTextIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.teaserTextIndex, (String) value);
        }
    }

    /**
     * Returns the stored "logoUrl" text as is; nothing in this class checks that it forms a URL,
     * and the same holds for the other *Url columns.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$logoUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.logoUrlIndex);
    }

    @Override
    public void realmSet$logoUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.logoUrlIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.logoUrlIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.logoUrlIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.logoUrlIndex, (String) value);
        }
    }

    /**
     * Nullable "backgroundPictureUrl" string read from the row without conversion.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$backgroundPictureUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.backgroundPictureUrlIndex);
    }

    @Override
    public void realmSet$backgroundPictureUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.backgroundPictureUrlIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.backgroundPictureUrlIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.backgroundPictureUrlIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.backgroundPictureUrlIndex, (String) value);
        }
    }

    /**
     * Nullable "webRepresentationUrl" string read from the row without conversion.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$webRepresentationUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.webRepresentationUrlIndex);
    }

    @Override
    public void realmSet$webRepresentationUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.webRepresentationUrlIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.webRepresentationUrlIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.webRepresentationUrlIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.webRepresentationUrlIndex, (String) value);
        }
    }

    /**
     * Nullable "accessProviderTypeName" string; it is a plain text column and is not tied by any
     * code here to the "channel" link.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$accessProviderTypeName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accessProviderTypeNameIndex);
    }

    @Override
    public void realmSet$accessProviderTypeName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accessProviderTypeNameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.accessProviderTypeNameIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.accessProviderTypeNameIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.accessProviderTypeNameIndex, (String) value);
        }
    }

    /**
     * Same lookup as realmGet$venue on the "channel" column: null for an empty link, otherwise the
     * AccessRecord fetched by the link's object key.
     */
    @Override
    public AccessRecord realmGet$channel() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.channelIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AccessRecord.class, proxyState.getRow$realm().getLink(columnInfo.channelIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets the "channel" link with the same construction and exclude-list rules as realmSet$venue,
     * checked against the name "channel".
     */
    @Override
    public void realmSet$channel(AccessRecord value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("channel")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.channelIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.channelIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.channelIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.channelIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Nullable "videoOnDemandUrl" string read from the row without conversion.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$videoOnDemandUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.videoOnDemandUrlIndex);
    }

    /**
     * Same nullable-string rules as realmSet$alias for "videoOnDemandUrl": null clears the column,
     * any other string is written as given.
     */
    @Override
    public void realmSet$videoOnDemandUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.videoOnDemandUrlIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.videoOnDemandUrlIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.videoOnDemandUrlIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.videoOnDemandUrlIndex, (String) value);
        }
    }

    /**
     * Nullable integer column: the null test has to come before getLong, because a cleared column
     * would otherwise read as 0. Values are narrowed to int the same way as in realmGet$dataSources.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$topOfTheListRank() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.topOfTheListRankIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.topOfTheListRankIndex);
    }

    /**
     * The Integer is unboxed into setLong only after the null branch, so a null never reaches
     * unboxing; it clears the column and realmGet$topOfTheListRank then returns null rather than
     * 0. Example: setting 7 stores 7L, which reads back as Integer 7.
     */
    @Override
    public void realmSet$topOfTheListRank(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.topOfTheListRankIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.topOfTheListRankIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.topOfTheListRankIndex);
                return;
            }
            proxyState.getRow$realm().setLong(columnInfo.topOfTheListRankIndex, (long) value);
        }
    }

    /**
     * Nullable "lowerCaseSearchString" column; nothing in this class lowercases or builds this
     * value from other fields, it is read and written exactly as given.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$lowerCaseSearchString() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lowerCaseSearchStringIndex);
    }

    /**
     * Writes the value unchanged; a mixed-case string is stored mixed-case, since no conversion
     * happens in either branch.
     */
    @Override
    public void realmSet$lowerCaseSearchString(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lowerCaseSearchStringIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.lowerCaseSearchStringIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lowerCaseSearchStringIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.lowerCaseSearchStringIndex, (String) value);
        }
    }

    /**
     * Same lookup as realmGet$venue on the "event" column: null for an empty link, otherwise the
     * Event fetched by the link's object key.
     */
    @Override
    public Event realmGet$event() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.eventIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Event.class, proxyState.getRow$realm().getLink(columnInfo.eventIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$venue for the "event" link; the exclude list is checked under
     * "event", and after construction the Event has to be managed already.
     */
    @Override
    public void realmSet$event(Event value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("event")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.eventIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.eventIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.eventIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.eventIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same lookup as realmGet$venue on the "exhibitor" column, returning a MatchEntity or null.
     */
    @Override
    public MatchEntity realmGet$exhibitor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.exhibitorIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(MatchEntity.class, proxyState.getRow$realm().getLink(columnInfo.exhibitorIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$venue for the "exhibitor" link, with the exclude list checked under
     * "exhibitor".
     */
    @Override
    public void realmSet$exhibitor(MatchEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("exhibitor")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.exhibitorIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.exhibitorIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.exhibitorIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.exhibitorIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Nullable "lang" string read as stored; no code here checks it against a list of known
     * values.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$lang() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.langIndex);
    }

    @Override
    public void realmSet$lang(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.langIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.langIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.langIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.langIndex, (String) value);
        }
    }

    /**
     * Required boolean column "isSerial", read without a null check.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isSerial() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSerialIndex);
    }

    /**
     * Writes the "isSerial" column with the same construction rules as realmSet$dataSources.
     */
    @Override
    public void realmSet$isSerial(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSerialIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isSerialIndex, (boolean) value);
        }
    }

    /**
     * Wraps the row's OsList for "categoryBindings" in a RealmList on first use and keeps it in
     * categoryBindingsRealmList; since that list reads through to the row, later calls see the
     * current contents without being rebuilt.
     */
    @Override
    public RealmList<CategoryBinding> realmGet$categoryBindings() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (categoryBindingsRealmList != null) {
            return categoryBindingsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.categoryBindingsIndex);
            categoryBindingsRealmList = new RealmList<CategoryBinding>(CategoryBinding.class, osList, proxyState.getRealm$realm());
            return categoryBindingsRealmList;
        }
    }

    /**
     * Replaces the whole "categoryBindings" list with the given elements. During construction the
     * same accept-default and exclude-list checks as the link setters apply, and an unmanaged list
     * is rebuilt into a new one in which unmanaged items are copied into the realm while managed
     * items and nulls are carried over. After construction the list is used as given, so its items
     * must already be managed.
     */
    @Override
    public void realmSet$categoryBindings(RealmList rawvalue) {
        // Unchecked cast: the raw RealmList from the model's setter signature is taken to hold
        // CategoryBinding items; other item types only fail when an element is used.
        RealmList<CategoryBinding> value = (RealmList<CategoryBinding>) rawvalue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("categoryBindings")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<CategoryBinding> original = value;
                value = new RealmList<CategoryBinding>();
                for (CategoryBinding item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Runs for both branches, so the validity check also follows the construction-time copy
        // above.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.categoryBindingsIndex);
        // objects is 0 for a null list, so neither loop below does any work in that case.
        int objects = (value != null) ? value.size() : 0;

        // Same length: overwrite the elements in place
        boolean skipClear = false;
        // Example: the stored list has 3 rows and value has 3 items, so setRow overwrites indexes
        // 0 to 2 in place; a value with 2 items, or a null value, takes the clear-and-add path
        // below instead.
        if (value != null && value.size() == osList.size()) {
            skipClear = true;
            for (int i = 0; i < objects; i++) {
                RealmModel item = value.get(i);
                proxyState.checkValidObject(item);
                osList.setRow(i, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }

        // Otherwise clear the list and add every element again
        if (!skipClear) {
            // The list is cleared before the null test, so passing null empties the stored list
            // rather than leaving it unchanged.
            osList.removeAll();

            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel item = value.get(i);
                proxyState.checkValidObject(item);
                osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Cached the same way as realmGet$categoryBindings, over the "personBindings" column.
     */
    @Override
    public RealmList<PersonBinding> realmGet$personBindings() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (personBindingsRealmList != null) {
            return personBindingsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.personBindingsIndex);
            personBindingsRealmList = new RealmList<PersonBinding>(PersonBinding.class, osList, proxyState.getRealm$realm());
            return personBindingsRealmList;
        }
    }

    /**
     * Same replacement rules as realmSet$categoryBindings, for the "personBindings" list.
     */
    @Override
    public void realmSet$personBindings(RealmList rawvalue) {
        // The cast and construction-time copy match realmSet$categoryBindings; only the item type,
        // the column and the exclude-list name "personBindings" differ.
        RealmList<PersonBinding> value = (RealmList<PersonBinding>) rawvalue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("personBindings")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<PersonBinding> original = value;
                value = new RealmList<PersonBinding>();
                for (PersonBinding item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.personBindingsIndex);
        int objects = (value != null) ? value.size() : 0;

        // Same length: overwrite the elements in place
        boolean skipClear = false;
        // Same in-place rule as for categoryBindings: equal sizes are overwritten index by index,
        // any other size clears and refills the "personBindings" list.
        if (value != null && value.size() == osList.size()) {
            skipClear = true;
            for (int i = 0; i < objects; i++) {
                RealmModel item = value.get(i);
                proxyState.checkValidObject(item);
                osList.setRow(i, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }

        // Otherwise clear the list and add every element again
        if (!skipClear) {
            osList.removeAll();

            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel item = value.get(i);
                proxyState.checkValidObject(item);
                osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<LinkRecord> realmGet$links() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (linksRealmList != null) {
            return linksRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.linksIndex);
            linksRealmList = new RealmList<LinkRecord>(LinkRecord.class, osList, proxyState.getRealm$realm());
            return linksRealmList;
        }
    }

    /**
     * Same replacement rules as realmSet$categoryBindings, for the "links" list; the exclude list is checked
     * against the name "links".
     */
    @Override
    public void realmSet$links(RealmList rawvalue) {
        // Items of an unmanaged list that are not yet managed are copied with copyToRealm during
        // construction, exactly as in realmSet$categoryBindings.
        RealmList<LinkRecord> value = (RealmList<LinkRecord>) rawvalue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("links")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<LinkRecord> original = value;
                value = new RealmList<LinkRecord>();
                for (LinkRecord item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.linksIndex);
        int objects = (value != null) ? value.size() : 0;

        // Same length: overwrite the elements in place
        boolean skipClear = false;
        // Equal sizes overwrite the "links" entries index by index; otherwise the list is cleared
        // and refilled in the order of value.
        if (value != null && value.size() == osList.size()) {
            skipClear = true;
            for (int i = 0; i < objects; i++) {
                RealmModel item = value.get(i);
                proxyState.checkValidObject(item);
                osList.setRow(i, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }

        // Otherwise clear the list and add every element again
        if (!skipClear) {
            osList.removeAll();

            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel item = value.get(i);
                proxyState.checkValidObject(item);
                osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Exposes the proxy state so other proxies can reach this object's realm and row, for example
     * to read its object key when linking to it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Declares the schema this class expects for "EventDate", with room for 31 persisted
     * properties and no computed ones. The three booleans after each type are primary key, indexed
     * and required: realmId is the only primary key, and dataSources, confirmed, name, orderKey,
     * isFulltime and isSerial are required, which matches the setters that reject null for name
     * and orderKey.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "EventDate", false, 31, 0);
        builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "dataSources", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "alias", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "orderKey", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "date", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "startTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "endTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "startDateTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "endDateTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "isFulltime", RealmFieldType.BOOLEAN, false, false, true);
        // Link properties name their target class in the schema: "location" points to "Location",
        // "channel" to "Channel", "exhibitor" to "Exhibitor" and "links" to "Link", which differ
        // from the Java types used by the accessors.
        builder.addPersistedLinkProperty("", "location", RealmFieldType.OBJECT, "Location");
        builder.addPersistedProperty("", "company", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "infoText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "teaserText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "logoUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "backgroundPictureUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "webRepresentationUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "accessProviderTypeName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "channel", RealmFieldType.OBJECT, "Channel");
        builder.addPersistedProperty("", "videoOnDemandUrl", RealmFieldType.STRING, false, false, false);
        // topOfTheListRank is the one nullable integer column, which is why its accessors use
        // Integer while dataSources uses int.
        builder.addPersistedProperty("", "topOfTheListRank", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "lowerCaseSearchString", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "event", RealmFieldType.OBJECT, "Event");
        builder.addPersistedLinkProperty("", "exhibitor", RealmFieldType.OBJECT, "Exhibitor");
        builder.addPersistedProperty("", "lang", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isSerial", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "categoryBindings", RealmFieldType.LIST, "CategoryBinding");
        builder.addPersistedLinkProperty("", "personBindings", RealmFieldType.LIST, "PersonBinding");
        builder.addPersistedLinkProperty("", "links", RealmFieldType.LIST, "Link");
        return builder.build();
    }

    /**
     * Returns the instance built once by createExpectedObjectSchemaInfo when the class was loaded.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new EventDateColumnInfo, resolving the column keys against the given
     * schema rather than the expected one.
     */
    public static EventDateColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EventDateColumnInfo(schemaInfo);
    }

    /**
     * Entry point for bringing an EventDate into the realm. A non-frozen object already managed by
     * a realm with the same path is returned unchanged, and one managed by a realm on another
     * thread is rejected. Otherwise a cache hit returns the earlier result; with update set,
     * realmId is looked up, and a match gets a proxy on that row and goes through update, while no
     * match, or update false, goes through copy, which creates a new row.
     */
    public static EventDate copyOrUpdate(Realm realm, EventDateColumnInfo columnInfo, EventDate object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the same realm file, so the object already has its row and
                // nothing needs writing; a managed object from a different file falls through and
                // is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object, so an object reached twice in one graph maps to the
        // same managed result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EventDate) cachedRealmObject;
        }

        EventDateRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.getTable(EventDate.class);
            // Searches the primary key column for the object's realmId; Table.NO_MATCH means no
            // row exists, so canUpdate becomes false and copy creates a new row even though an
            // update was asked for.
            long objKey = table.findFirstString(columnInfo.realmIdIndex, object.realmGet$realmId());
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled only for the constructor call, so
                    // realm$injectObjectContext binds the new proxy to the found row with
                    // acceptDefaultValue false and no excluded fields; the finally block clears it
                    // even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new EventDateRealmProxy();
                    // Cached before update runs, so nested copyOrUpdate calls that lead back to
                    // this same source object get this proxy instead of recursing.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        // When canUpdate is true, realmObject is non-null, since the only branch that sets
        // canUpdate to true also creates the proxy.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for newObject: plain columns are collected in OsObjectBuilder and written
     * together by createNewObject, then links and lists are set through the managed proxy's
     * setters. The update flag is only passed on to nested copyOrUpdate calls for linked objects.
     */
    public static EventDate copy(Realm realm, EventDateColumnInfo columnInfo, EventDate newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EventDate) cachedRealmObject;
        }

        Table table = realm.getTable(EventDate.class);
        // The import flags go to the builder, which applies them when the row is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Plain fields go through the builder, links are set on the managed copy
        builder.addString(columnInfo.realmIdIndex, newObject.realmGet$realmId());
        builder.addInteger(columnInfo.dataSourcesIndex, newObject.realmGet$dataSources());
        builder.addBoolean(columnInfo.confirmedIndex, newObject.realmGet$confirmed());
        builder.addString(columnInfo.aliasIndex, newObject.realmGet$alias());
        builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
        builder.addString(columnInfo.orderKeyIndex, newObject.realmGet$orderKey());
        builder.addDate(columnInfo.dateIndex, newObject.realmGet$date());
        builder.addDate(columnInfo.startTimeIndex, newObject.realmGet$startTime());
        builder.addDate(columnInfo.endTimeIndex, newObject.realmGet$endTime());
        builder.addDate(columnInfo.startDateTimeIndex, newObject.realmGet$startDateTime());
        builder.addDate(columnInfo.endDateTimeIndex, newObject.realmGet$endDateTime());
        builder.addBoolean(columnInfo.isFulltimeIndex, newObject.realmGet$isFulltime());
        builder.addString(columnInfo.companyIndex, newObject.realmGet$company());
        builder.addString(columnInfo.infoTextIndex, newObject.realmGet$infoText());
        builder.addString(columnInfo.teaserTextIndex, newObject.realmGet$teaserText());
        builder.addString(columnInfo.logoUrlIndex, newObject.realmGet$logoUrl());
        builder.addString(columnInfo.backgroundPictureUrlIndex, newObject.realmGet$backgroundPictureUrl());
        builder.addString(columnInfo.webRepresentationUrlIndex, newObject.realmGet$webRepresentationUrl());
        builder.addString(columnInfo.accessProviderTypeNameIndex, newObject.realmGet$accessProviderTypeName());
        builder.addString(columnInfo.videoOnDemandUrlIndex, newObject.realmGet$videoOnDemandUrl());
        builder.addInteger(columnInfo.topOfTheListRankIndex, newObject.realmGet$topOfTheListRank());
        builder.addString(columnInfo.lowerCaseSearchStringIndex, newObject.realmGet$lowerCaseSearchString());
        builder.addString(columnInfo.langIndex, newObject.realmGet$lang());
        builder.addBoolean(columnInfo.isSerialIndex, newObject.realmGet$isSerial());

        // createNewObject inserts the row with all values gathered so far and newProxyInstance
        // wraps it; the four links and three lists are not in the builder and are filled below.
        EventDateRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Registered before links are followed, so a linked object that points back to newObject
        // gets managedCopy from the cache instead of creating a second row.
        cache.put(newObject, managedCopy);

        // For each link: null clears it, a source object already in the cache is reused, otherwise
        // the target proxy's copyOrUpdate copies or updates it with the same cache and flags.
        // managedCopy has finished construction, so its setters take the direct branch and need
        // managed values, which these calls return.
        Location2 venueObj = newObject.realmGet$venue();
        if (venueObj == null) {
            managedCopy.realmSet$venue(null);
        } else {
            Location2 cachevenue = (Location2) cache.get(venueObj);
            if (cachevenue != null) {
                managedCopy.realmSet$venue(cachevenue);
            } else {
                managedCopy.realmSet$venue(event_Location2RealmProxy.copyOrUpdate(realm, (event_Location2RealmProxy.Location2ColumnInfo) realm.getSchema().getColumnInfo(Location2.class), venueObj, update, cache, flags));
            }
        }

        // The channel target goes through ChannelRealmProxy.copyOrUpdate with the column info the
        // schema holds for AccessRecord.
        AccessRecord channelObj = newObject.realmGet$channel();
        if (channelObj == null) {
            managedCopy.realmSet$channel(null);
        } else {
            AccessRecord cachechannel = (AccessRecord) cache.get(channelObj);
            if (cachechannel != null) {
                managedCopy.realmSet$channel(cachechannel);
            } else {
                managedCopy.realmSet$channel(ChannelRealmProxy.copyOrUpdate(realm, (ChannelRealmProxy.a) realm.getSchema().getColumnInfo(AccessRecord.class), channelObj, update, cache, flags));
            }
        }

        Event eventObj = newObject.realmGet$event();
        if (eventObj == null) {
            managedCopy.realmSet$event(null);
        } else {
            Event cacheevent = (Event) cache.get(eventObj);
            if (cacheevent != null) {
                managedCopy.realmSet$event(cacheevent);
            } else {
                managedCopy.realmSet$event(event_EventRealmProxy.copyOrUpdate(realm, (event_EventRealmProxy.EventColumnInfo) realm.getSchema().getColumnInfo(Event.class), eventObj, update, cache, flags));
            }
        }

        MatchEntity exhibitorObj = newObject.realmGet$exhibitor();
        if (exhibitorObj == null) {
            managedCopy.realmSet$exhibitor(null);
        } else {
            MatchEntity cacheexhibitor = (MatchEntity) cache.get(exhibitorObj);
            if (cacheexhibitor != null) {
                managedCopy.realmSet$exhibitor(cacheexhibitor);
            } else {
                managedCopy.realmSet$exhibitor(app_data_model_MatchEntityRealmProxy.copyOrUpdate(realm, (app_data_model_MatchEntityRealmProxy.MatchEntityColumnInfo) realm.getSchema().getColumnInfo(MatchEntity.class), exhibitorObj, update, cache, flags));
            }
        }

        // A non-null source list is copied in order into the new row's list, which is cleared
        // first; each item comes from the cache or from its own proxy's copyOrUpdate. A null
        // source list leaves the new row's list untouched.
        RealmList<CategoryBinding> categoryBindingsList = newObject.realmGet$categoryBindings();
        if (categoryBindingsList != null) {
            RealmList<CategoryBinding> managedCategoryBindingsList = managedCopy.realmGet$categoryBindings();
            managedCategoryBindingsList.clear();
            for (int i = 0; i < categoryBindingsList.size(); i++) {
                CategoryBinding categoryBindingsItem = categoryBindingsList.get(i);
                CategoryBinding cachecategoryBindings = (CategoryBinding) cache.get(categoryBindingsItem);
                if (cachecategoryBindings != null) {
                    managedCategoryBindingsList.add(cachecategoryBindings);
                } else {
                    managedCategoryBindingsList.add(CategoryBindingRealmProxy.copyOrUpdate(realm, (CategoryBindingRealmProxy.CategoryBindingColumnInfo) realm.getSchema().getColumnInfo(CategoryBinding.class), categoryBindingsItem, update, cache, flags));
                }
            }
        }

        RealmList<PersonBinding> personBindingsList = newObject.realmGet$personBindings();
        if (personBindingsList != null) {
            RealmList<PersonBinding> managedPersonBindingsList = managedCopy.realmGet$personBindings();
            managedPersonBindingsList.clear();
            for (int i = 0; i < personBindingsList.size(); i++) {
                PersonBinding personBindingsItem = personBindingsList.get(i);
                PersonBinding cachepersonBindings = (PersonBinding) cache.get(personBindingsItem);
                if (cachepersonBindings != null) {
                    managedPersonBindingsList.add(cachepersonBindings);
                } else {
                    managedPersonBindingsList.add(app_match_records_PersonBindingRealmProxy.copyOrUpdate(realm, (app_match_records_PersonBindingRealmProxy.PersonBindingColumnInfo) realm.getSchema().getColumnInfo(PersonBinding.class), personBindingsItem, update, cache, flags));
                }
            }
        }

        RealmList<LinkRecord> linksList = newObject.realmGet$links();
        if (linksList != null) {
            RealmList<LinkRecord> managedLinksList = managedCopy.realmGet$links();
            managedLinksList.clear();
            for (int i = 0; i < linksList.size(); i++) {
                LinkRecord linksItem = linksList.get(i);
                LinkRecord cachelinks = (LinkRecord) cache.get(linksItem);
                if (cachelinks != null) {
                    managedLinksList.add(cachelinks);
                } else {
                    managedLinksList.add(app_realm_LinkRecordRealmProxy.copyOrUpdate(realm, (app_realm_LinkRecordRealmProxy.LinkRecordColumnInfo) realm.getSchema().getColumnInfo(LinkRecord.class), linksItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Writes one object straight to the table without creating proxies and returns its object key.
     * A managed object of a realm with the same path just returns its key. A new row is created
     * under the primary key, and a realmId that already has a row goes to
     * throwDuplicatePrimaryKeyException. Null values are skipped rather than written, so those
     * columns keep what the new row was created with.
     */
    @SuppressWarnings("cast")
    public static long insert(Realm realm, EventDate object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            // Path equality identifies the same realm file; a managed object from a different file
            // is written as a new row like an unmanaged one.
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(EventDate.class);
        long tableNativePtr = table.getNativePtr();
        EventDateColumnInfo columnInfo = (EventDateColumnInfo) realm.getSchema().getColumnInfo(EventDate.class);
        long pkColumnIndex = columnInfo.realmIdIndex;
        String primaryKeyValue = object.realmGet$realmId();
        long rowIndex = Table.NO_MATCH;
        // A null realmId skips the search and leaves NO_MATCH, so createRowWithPrimaryKey is then
        // called with null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before linked objects are inserted, so a cycle back to this object uses
        // rowIndex instead of inserting the object again.
        cache.put(object, rowIndex);
        // The trailing false on each native setter is the default flag, passed as false here
        // whereas the construction branch of the instance setters passes true.
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.realmGet$dataSources(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.realmGet$confirmed(), false);
        String realmGet$alias = object.realmGet$alias();
        if (realmGet$alias != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aliasIndex, rowIndex, realmGet$alias, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$orderKey = object.realmGet$orderKey();
        if (realmGet$orderKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderKeyIndex, rowIndex, realmGet$orderKey, false);
        }
        java.util.Date realmGet$date = object.realmGet$date();
        if (realmGet$date != null) {
            // Dates are stored as their getTime() milliseconds; a Date 1000 ms after the epoch is
            // written as the timestamp 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
        }
        java.util.Date realmGet$startTime = object.realmGet$startTime();
        if (realmGet$startTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startTimeIndex, rowIndex, realmGet$startTime.getTime(), false);
        }
        java.util.Date realmGet$endTime = object.realmGet$endTime();
        if (realmGet$endTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeIndex, rowIndex, realmGet$endTime.getTime(), false);
        }
        java.util.Date realmGet$startDateTime = object.realmGet$startDateTime();
        if (realmGet$startDateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateTimeIndex, rowIndex, realmGet$startDateTime.getTime(), false);
        }
        java.util.Date realmGet$endDateTime = object.realmGet$endDateTime();
        if (realmGet$endDateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateTimeIndex, rowIndex, realmGet$endDateTime.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFulltimeIndex, rowIndex, object.realmGet$isFulltime(), false);
        Location2 realmGet$venue = object.realmGet$venue();
        if (realmGet$venue != null) {
            // A linked object already written in this run is found in cache; otherwise
            // event_Location2RealmProxy.insert writes it and returns its key, which is then stored
            // in the "location" column.
            Long cacheLocationVenueItem = cache.get(realmGet$venue);
            if (cacheLocationVenueItem == null) {
                cacheLocationVenueItem = event_Location2RealmProxy.insert(realm, realmGet$venue, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.locationIndex, rowIndex, cacheLocationVenueItem, false);
        }
        String realmGet$company = object.realmGet$company();
        if (realmGet$company != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyIndex, rowIndex, realmGet$company, false);
        }
        String realmGet$infoText = object.realmGet$infoText();
        if (realmGet$infoText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.infoTextIndex, rowIndex, realmGet$infoText, false);
        }
        String realmGet$teaserText = object.realmGet$teaserText();
        if (realmGet$teaserText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teaserTextIndex, rowIndex, realmGet$teaserText, false);
        }
        String realmGet$logoUrl = object.realmGet$logoUrl();
        if (realmGet$logoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$logoUrl, false);
        }
        String realmGet$backgroundPictureUrl = object.realmGet$backgroundPictureUrl();
        if (realmGet$backgroundPictureUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundPictureUrlIndex, rowIndex, realmGet$backgroundPictureUrl, false);
        }
        String realmGet$webRepresentationUrl = object.realmGet$webRepresentationUrl();
        if (realmGet$webRepresentationUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.webRepresentationUrlIndex, rowIndex, realmGet$webRepresentationUrl, false);
        }
        String realmGet$accessProviderTypeName = object.realmGet$accessProviderTypeName();
        if (realmGet$accessProviderTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accessProviderTypeNameIndex, rowIndex, realmGet$accessProviderTypeName, false);
        }
        AccessRecord realmGet$channel = object.realmGet$channel();
        if (realmGet$channel != null) {
            Long cacheAccessRecordChannel = cache.get(realmGet$channel);
            if (cacheAccessRecordChannel == null) {
                cacheAccessRecordChannel = ChannelRealmProxy.insert(realm, realmGet$channel, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.channelIndex, rowIndex, cacheAccessRecordChannel, false);
        }
        String realmGet$videoOnDemandUrl = object.realmGet$videoOnDemandUrl();
        if (realmGet$videoOnDemandUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoOnDemandUrlIndex, rowIndex, realmGet$videoOnDemandUrl, false);
        }
        java.lang.Integer realmGet$topOfTheListRank = object.realmGet$topOfTheListRank();
        if (realmGet$topOfTheListRank != null) {
            // The Integer is turned into a long only after the null test, so a null rank leaves
            // the column as created.
            Table.nativeSetLong(tableNativePtr, columnInfo.topOfTheListRankIndex, rowIndex, realmGet$topOfTheListRank.longValue(), false);
        }
        String realmGet$lowerCaseSearchString = object.realmGet$lowerCaseSearchString();
        if (realmGet$lowerCaseSearchString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, rowIndex, realmGet$lowerCaseSearchString, false);
        }
        Event realmGet$event = object.realmGet$event();
        if (realmGet$event != null) {
            Long cacheEventEvent = cache.get(realmGet$event);
            if (cacheEventEvent == null) {
                cacheEventEvent = event_EventRealmProxy.insert(realm, realmGet$event, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eventIndex, rowIndex, cacheEventEvent, false);
        }
        MatchEntity realmGet$exhibitor = object.realmGet$exhibitor();
        if (realmGet$exhibitor != null) {
            Long cacheMatchEntityExhibitor = cache.get(realmGet$exhibitor);
            if (cacheMatchEntityExhibitor == null) {
                cacheMatchEntityExhibitor = app_data_model_MatchEntityRealmProxy.insert(realm, realmGet$exhibitor, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.exhibitorIndex, rowIndex, cacheMatchEntityExhibitor, false);
        }
        String realmGet$lang = object.realmGet$lang();
        if (realmGet$lang != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.langIndex, rowIndex, realmGet$lang, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSerialIndex, rowIndex, object.realmGet$isSerial(), false);
        RealmList<CategoryBinding> realmGet$categoryBindings = object.realmGet$categoryBindings();
        if (realmGet$categoryBindings != null) {
            // An OsList is opened on the row for each non-null list; items are appended in source
            // order, each key taken from the cache or from a nested insert of that item.
            OsList categoryBindingsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoryBindingsIndex);
            for (CategoryBinding categoryBindingsItem : realmGet$categoryBindings) {
                Long cacheCategoryBindingCategoryBindings = cache.get(categoryBindingsItem);
                if (cacheCategoryBindingCategoryBindings == null) {
                    cacheCategoryBindingCategoryBindings = CategoryBindingRealmProxy.insert(realm, categoryBindingsItem, cache);
                }
                categoryBindingsOsList.addRow(cacheCategoryBindingCategoryBindings);
            }
        }
        RealmList<PersonBinding> realmGet$personBindings = object.realmGet$personBindings();
        if (realmGet$personBindings != null) {
            OsList personBindingsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.personBindingsIndex);
            for (PersonBinding personBindingsItem : realmGet$personBindings) {
                Long cachePersonBindingPersonBindings = cache.get(personBindingsItem);
                if (cachePersonBindingPersonBindings == null) {
                    cachePersonBindingPersonBindings = app_match_records_PersonBindingRealmProxy.insert(realm, personBindingsItem, cache);
                }
                personBindingsOsList.addRow(cachePersonBindingPersonBindings);
            }
        }
        RealmList<LinkRecord> realmGet$links = object.realmGet$links();
        if (realmGet$links != null) {
            OsList linksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.linksIndex);
            for (LinkRecord linksItem : realmGet$links) {
                Long cacheLinkLinks = cache.get(linksItem);
                if (cacheLinkLinks == null) {
                    cacheLinkLinks = app_realm_LinkRecordRealmProxy.insert(realm, linksItem, cache);
                }
                linksOsList.addRow(cacheLinkLinks);
            }
        }
        return rowIndex;
    }

    /**
     * Applies the per-object writes of insert to each element of the iterator, with table, native
     * pointer and column info fetched once for the whole batch. Objects already in cache are
     * skipped, so an element repeated in the iterator, or already written as a link of an earlier
     * element, is written once.
     */
    @SuppressWarnings("cast")
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(EventDate.class);
        long tableNativePtr = table.getNativePtr();
        EventDateColumnInfo columnInfo = (EventDateColumnInfo) realm.getSchema().getColumnInfo(EventDate.class);
        long pkColumnIndex = columnInfo.realmIdIndex;
        EventDate object = null;
        while (objects.hasNext()) {
            object = (EventDate) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of this realm only have their existing key recorded, so
                    // links from later elements can point to them.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = object.realmGet$realmId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // Example: two different elements sharing realmId "x" in one batch; the second finds
            // the row created for the first and goes to throwDuplicatePrimaryKeyException.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.realmGet$dataSources(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.realmGet$confirmed(), false);
            String realmGet$alias = object.realmGet$alias();
            if (realmGet$alias != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.aliasIndex, rowIndex, realmGet$alias, false);
            }
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            }
            String realmGet$orderKey = object.realmGet$orderKey();
            if (realmGet$orderKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderKeyIndex, rowIndex, realmGet$orderKey, false);
            }
            java.util.Date realmGet$date = object.realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
            }
            java.util.Date realmGet$startTime = object.realmGet$startTime();
            if (realmGet$startTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.startTimeIndex, rowIndex, realmGet$startTime.getTime(), false);
            }
            java.util.Date realmGet$endTime = object.realmGet$endTime();
            if (realmGet$endTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeIndex, rowIndex, realmGet$endTime.getTime(), false);
            }
            java.util.Date realmGet$startDateTime = object.realmGet$startDateTime();
            if (realmGet$startDateTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateTimeIndex, rowIndex, realmGet$startDateTime.getTime(), false);
            }
            java.util.Date realmGet$endDateTime = object.realmGet$endDateTime();
            if (realmGet$endDateTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateTimeIndex, rowIndex, realmGet$endDateTime.getTime(), false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFulltimeIndex, rowIndex, object.realmGet$isFulltime(), false);
            Location2 realmGet$venue = object.realmGet$venue();
            if (realmGet$venue != null) {
                Long cacheLocationVenueItem = cache.get(realmGet$venue);
                if (cacheLocationVenueItem == null) {
                    cacheLocationVenueItem = event_Location2RealmProxy.insert(realm, realmGet$venue, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.locationIndex, rowIndex, cacheLocationVenueItem, false);
            }
            String realmGet$company = object.realmGet$company();
            if (realmGet$company != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companyIndex, rowIndex, realmGet$company, false);
            }
            String realmGet$infoText = object.realmGet$infoText();
            if (realmGet$infoText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.infoTextIndex, rowIndex, realmGet$infoText, false);
            }
            String realmGet$teaserText = object.realmGet$teaserText();
            if (realmGet$teaserText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.teaserTextIndex, rowIndex, realmGet$teaserText, false);
            }
            String realmGet$logoUrl = object.realmGet$logoUrl();
            if (realmGet$logoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$logoUrl, false);
            }
            String realmGet$backgroundPictureUrl = object.realmGet$backgroundPictureUrl();
            if (realmGet$backgroundPictureUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backgroundPictureUrlIndex, rowIndex, realmGet$backgroundPictureUrl, false);
            }
            String realmGet$webRepresentationUrl = object.realmGet$webRepresentationUrl();
            if (realmGet$webRepresentationUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.webRepresentationUrlIndex, rowIndex, realmGet$webRepresentationUrl, false);
            }
            String realmGet$accessProviderTypeName = object.realmGet$accessProviderTypeName();
            if (realmGet$accessProviderTypeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accessProviderTypeNameIndex, rowIndex, realmGet$accessProviderTypeName, false);
            }
            AccessRecord realmGet$channel = object.realmGet$channel();
            if (realmGet$channel != null) {
                Long cacheAccessRecordChannel = cache.get(realmGet$channel);
                if (cacheAccessRecordChannel == null) {
                    cacheAccessRecordChannel = ChannelRealmProxy.insert(realm, realmGet$channel, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.channelIndex, rowIndex, cacheAccessRecordChannel, false);
            }
            String realmGet$videoOnDemandUrl = object.realmGet$videoOnDemandUrl();
            if (realmGet$videoOnDemandUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoOnDemandUrlIndex, rowIndex, realmGet$videoOnDemandUrl, false);
            }
            java.lang.Integer realmGet$topOfTheListRank = object.realmGet$topOfTheListRank();
            if (realmGet$topOfTheListRank != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.topOfTheListRankIndex, rowIndex, realmGet$topOfTheListRank.longValue(), false);
            }
            String realmGet$lowerCaseSearchString = object.realmGet$lowerCaseSearchString();
            if (realmGet$lowerCaseSearchString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, rowIndex, realmGet$lowerCaseSearchString, false);
            }
            Event realmGet$event = object.realmGet$event();
            if (realmGet$event != null) {
                Long cacheEventEvent = cache.get(realmGet$event);
                if (cacheEventEvent == null) {
                    cacheEventEvent = event_EventRealmProxy.insert(realm, realmGet$event, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.eventIndex, rowIndex, cacheEventEvent, false);
            }
            MatchEntity realmGet$exhibitor = object.realmGet$exhibitor();
            if (realmGet$exhibitor != null) {
                Long cacheMatchEntityExhibitor = cache.get(realmGet$exhibitor);
                if (cacheMatchEntityExhibitor == null) {
                    cacheMatchEntityExhibitor = app_data_model_MatchEntityRealmProxy.insert(realm, realmGet$exhibitor, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.exhibitorIndex, rowIndex, cacheMatchEntityExhibitor, false);
            }
            String realmGet$lang = object.realmGet$lang();
            if (realmGet$lang != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.langIndex, rowIndex, realmGet$lang, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSerialIndex, rowIndex, object.realmGet$isSerial(), false);
            RealmList<CategoryBinding> realmGet$categoryBindings = object.realmGet$categoryBindings();
            if (realmGet$categoryBindings != null) {
                OsList categoryBindingsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoryBindingsIndex);
                for (CategoryBinding categoryBindingsItem : realmGet$categoryBindings) {
                    Long cacheCategoryBindingCategoryBindings = cache.get(categoryBindingsItem);
                    if (cacheCategoryBindingCategoryBindings == null) {
                        cacheCategoryBindingCategoryBindings = CategoryBindingRealmProxy.insert(realm, categoryBindingsItem, cache);
                    }
                    categoryBindingsOsList.addRow(cacheCategoryBindingCategoryBindings);
                }
            }
            RealmList<PersonBinding> realmGet$personBindings = object.realmGet$personBindings();
            if (realmGet$personBindings != null) {
                OsList personBindingsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.personBindingsIndex);
                for (PersonBinding personBindingsItem : realmGet$personBindings) {
                    Long cachePersonBindingPersonBindings = cache.get(personBindingsItem);
                    if (cachePersonBindingPersonBindings == null) {
                        cachePersonBindingPersonBindings = app_match_records_PersonBindingRealmProxy.insert(realm, personBindingsItem, cache);
                    }
                    personBindingsOsList.addRow(cachePersonBindingPersonBindings);
                }
            }
            RealmList<LinkRecord> realmGet$links = object.realmGet$links();
            if (realmGet$links != null) {
                OsList linksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.linksIndex);
                for (LinkRecord linksItem : realmGet$links) {
                    Long cacheLinkLinks = cache.get(linksItem);
                    if (cacheLinkLinks == null) {
                        cacheLinkLinks = app_realm_LinkRecordRealmProxy.insert(realm, linksItem, cache);
                    }
                    linksOsList.addRow(cacheLinkLinks);
                }
            }
        }
    }

    /**
     * Like insert, but a row that already has this realmId is reused instead of rejected, and each
     * column is written: a null value is stored as null and a null link is nullified, so the row
     * ends up matching the object even where it held data before. Nested objects go through their
     * own insertOrUpdate.
     */
    @SuppressWarnings("cast")
    public static long insertOrUpdate(Realm realm, EventDate object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(EventDate.class);
        long tableNativePtr = table.getNativePtr();
        EventDateColumnInfo columnInfo = (EventDateColumnInfo) realm.getSchema().getColumnInfo(EventDate.class);
        long pkColumnIndex = columnInfo.realmIdIndex;
        String primaryKeyValue = object.realmGet$realmId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only created when no row carries this realmId; otherwise rowIndex is the existing
            // row and its columns are overwritten below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.realmGet$dataSources(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.realmGet$confirmed(), false);
        String realmGet$alias = object.realmGet$alias();
        if (realmGet$alias != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aliasIndex, rowIndex, realmGet$alias, false);
        } else {
            // Writing null explicitly clears an alias left from an earlier write of the same row,
            // which insert would have kept.
            Table.nativeSetNull(tableNativePtr, columnInfo.aliasIndex, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$orderKey = object.realmGet$orderKey();
        if (realmGet$orderKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderKeyIndex, rowIndex, realmGet$orderKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderKeyIndex, rowIndex, false);
        }
        java.util.Date realmGet$date = object.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
        }
        java.util.Date realmGet$startTime = object.realmGet$startTime();
        if (realmGet$startTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startTimeIndex, rowIndex, realmGet$startTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startTimeIndex, rowIndex, false);
        }
        java.util.Date realmGet$endTime = object.realmGet$endTime();
        if (realmGet$endTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeIndex, rowIndex, realmGet$endTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endTimeIndex, rowIndex, false);
        }
        java.util.Date realmGet$startDateTime = object.realmGet$startDateTime();
        if (realmGet$startDateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateTimeIndex, rowIndex, realmGet$startDateTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateTimeIndex, rowIndex, false);
        }
        java.util.Date realmGet$endDateTime = object.realmGet$endDateTime();
        if (realmGet$endDateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateTimeIndex, rowIndex, realmGet$endDateTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDateTimeIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFulltimeIndex, rowIndex, object.realmGet$isFulltime(), false);
        Location2 realmGet$venue = object.realmGet$venue();
        if (realmGet$venue != null) {
            Long cacheLocationVenueItem = cache.get(realmGet$venue);
            if (cacheLocationVenueItem == null) {
                cacheLocationVenueItem = event_Location2RealmProxy.insertOrUpdate(realm, realmGet$venue, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.locationIndex, rowIndex, cacheLocationVenueItem, false);
        } else {
            // Nullifying instead of skipping means an update drops a previously stored location
            // link when the new object has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.locationIndex, rowIndex);
        }
        String realmGet$company = object.realmGet$company();
        if (realmGet$company != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyIndex, rowIndex, realmGet$company, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyIndex, rowIndex, false);
        }
        String realmGet$infoText = object.realmGet$infoText();
        if (realmGet$infoText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.infoTextIndex, rowIndex, realmGet$infoText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.infoTextIndex, rowIndex, false);
        }
        String realmGet$teaserText = object.realmGet$teaserText();
        if (realmGet$teaserText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teaserTextIndex, rowIndex, realmGet$teaserText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.teaserTextIndex, rowIndex, false);
        }
        String realmGet$logoUrl = object.realmGet$logoUrl();
        if (realmGet$logoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$logoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, false);
        }
        String realmGet$backgroundPictureUrl = object.realmGet$backgroundPictureUrl();
        if (realmGet$backgroundPictureUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundPictureUrlIndex, rowIndex, realmGet$backgroundPictureUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.backgroundPictureUrlIndex, rowIndex, false);
        }
        String realmGet$webRepresentationUrl = object.realmGet$webRepresentationUrl();
        if (realmGet$webRepresentationUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.webRepresentationUrlIndex, rowIndex, realmGet$webRepresentationUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.webRepresentationUrlIndex, rowIndex, false);
        }
        String realmGet$accessProviderTypeName = object.realmGet$accessProviderTypeName();
        if (realmGet$accessProviderTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accessProviderTypeNameIndex, rowIndex, realmGet$accessProviderTypeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accessProviderTypeNameIndex, rowIndex, false);
        }
        AccessRecord realmGet$channel = object.realmGet$channel();
        if (realmGet$channel != null) {
            Long cacheAccessRecordChannel = cache.get(realmGet$channel);
            if (cacheAccessRecordChannel == null) {
                cacheAccessRecordChannel = ChannelRealmProxy.insertOrUpdate(realm, realmGet$channel, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.channelIndex, rowIndex, cacheAccessRecordChannel, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.channelIndex, rowIndex);
        }
        String realmGet$videoOnDemandUrl = object.realmGet$videoOnDemandUrl();
        if (realmGet$videoOnDemandUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoOnDemandUrlIndex, rowIndex, realmGet$videoOnDemandUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoOnDemandUrlIndex, rowIndex, false);
        }
        java.lang.Integer realmGet$topOfTheListRank = object.realmGet$topOfTheListRank();
        if (realmGet$topOfTheListRank != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.topOfTheListRankIndex, rowIndex, realmGet$topOfTheListRank.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.topOfTheListRankIndex, rowIndex, false);
        }
        String realmGet$lowerCaseSearchString = object.realmGet$lowerCaseSearchString();
        if (realmGet$lowerCaseSearchString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, rowIndex, realmGet$lowerCaseSearchString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, rowIndex, false);
        }
        Event realmGet$event = object.realmGet$event();
        if (realmGet$event != null) {
            Long cacheEventEvent = cache.get(realmGet$event);
            if (cacheEventEvent == null) {
                cacheEventEvent = event_EventRealmProxy.insertOrUpdate(realm, realmGet$event, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eventIndex, rowIndex, cacheEventEvent, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.eventIndex, rowIndex);
        }
        MatchEntity realmGet$exhibitor = object.realmGet$exhibitor();
        if (realmGet$exhibitor != null) {
            Long cacheMatchEntityExhibitor = cache.get(realmGet$exhibitor);
            if (cacheMatchEntityExhibitor == null) {
                cacheMatchEntityExhibitor = app_data_model_MatchEntityRealmProxy.insertOrUpdate(realm, realmGet$exhibitor, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.exhibitorIndex, rowIndex, cacheMatchEntityExhibitor, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.exhibitorIndex, rowIndex);
        }
        String realmGet$lang = object.realmGet$lang();
        if (realmGet$lang != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.langIndex, rowIndex, realmGet$lang, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.langIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSerialIndex, rowIndex, object.realmGet$isSerial(), false);
        // List columns are reconciled with what the row already holds: equal sizes overwrite
        // positions in place with setRow, while any other size, or a null source list, clears the
        // list and adds the items again. Example: stored [A,B] and new [C,D] give setRow(0,C) and
        // setRow(1,D); new [C] gives removeAll then addRow(C).
        OsList categoryBindingsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoryBindingsIndex);
        RealmList<CategoryBinding> realmGet$categoryBindings = object.realmGet$categoryBindings();
        if (realmGet$categoryBindings != null && realmGet$categoryBindings.size() == categoryBindingsOsList.size()) {
            // Same length: overwrite the elements in place
            int objects = realmGet$categoryBindings.size();
            for (int i = 0; i < objects; i++) {
                CategoryBinding categoryBindingsItem = realmGet$categoryBindings.get(i);
                Long cacheCategoryBindingCategoryBindings = cache.get(categoryBindingsItem);
                if (cacheCategoryBindingCategoryBindings == null) {
                    cacheCategoryBindingCategoryBindings = CategoryBindingRealmProxy.insertOrUpdate(realm, categoryBindingsItem, cache);
                }
                categoryBindingsOsList.setRow(i, cacheCategoryBindingCategoryBindings);
            }
        } else {
            categoryBindingsOsList.removeAll();
            if (realmGet$categoryBindings != null) {
                for (CategoryBinding categoryBindingsItem : realmGet$categoryBindings) {
                    Long cacheCategoryBindingCategoryBindings = cache.get(categoryBindingsItem);
                    if (cacheCategoryBindingCategoryBindings == null) {
                        cacheCategoryBindingCategoryBindings = CategoryBindingRealmProxy.insertOrUpdate(realm, categoryBindingsItem, cache);
                    }
                    categoryBindingsOsList.addRow(cacheCategoryBindingCategoryBindings);
                }
            }
        }
        // Same reconciliation as categoryBindings, applied to "personBindings" with nested
        // PersonBinding objects written through their own insertOrUpdate.
        OsList personBindingsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.personBindingsIndex);
        RealmList<PersonBinding> realmGet$personBindings = object.realmGet$personBindings();
        if (realmGet$personBindings != null && realmGet$personBindings.size() == personBindingsOsList.size()) {
            // Same length: overwrite the elements in place
            int objects = realmGet$personBindings.size();
            for (int i = 0; i < objects; i++) {
                PersonBinding personBindingsItem = realmGet$personBindings.get(i);
                Long cachePersonBindingPersonBindings = cache.get(personBindingsItem);
                if (cachePersonBindingPersonBindings == null) {
                    cachePersonBindingPersonBindings = app_match_records_PersonBindingRealmProxy.insertOrUpdate(realm, personBindingsItem, cache);
                }
                personBindingsOsList.setRow(i, cachePersonBindingPersonBindings);
            }
        } else {
            personBindingsOsList.removeAll();
            if (realmGet$personBindings != null) {
                for (PersonBinding personBindingsItem : realmGet$personBindings) {
                    Long cachePersonBindingPersonBindings = cache.get(personBindingsItem);
                    if (cachePersonBindingPersonBindings == null) {
                        cachePersonBindingPersonBindings = app_match_records_PersonBindingRealmProxy.insertOrUpdate(realm, personBindingsItem, cache);
                    }
                    personBindingsOsList.addRow(cachePersonBindingPersonBindings);
                }
            }
        }
        // Same reconciliation for "links"; a null source list leaves the stored list empty after
        // removeAll.
        OsList linksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.linksIndex);
        RealmList<LinkRecord> realmGet$links = object.realmGet$links();
        if (realmGet$links != null && realmGet$links.size() == linksOsList.size()) {
            // Same length: overwrite the elements in place
            int objects = realmGet$links.size();
            for (int i = 0; i < objects; i++) {
                LinkRecord linksItem = realmGet$links.get(i);
                Long cacheLinkLinks = cache.get(linksItem);
                if (cacheLinkLinks == null) {
                    cacheLinkLinks = app_realm_LinkRecordRealmProxy.insertOrUpdate(realm, linksItem, cache);
                }
                linksOsList.setRow(i, cacheLinkLinks);
            }
        } else {
            linksOsList.removeAll();
            if (realmGet$links != null) {
                for (LinkRecord linksItem : realmGet$links) {
                    Long cacheLinkLinks = cache.get(linksItem);
                    if (cacheLinkLinks == null) {
                        cacheLinkLinks = app_realm_LinkRecordRealmProxy.insertOrUpdate(realm, linksItem, cache);
                    }
                    linksOsList.addRow(cacheLinkLinks);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate over an iterator, with table and column info resolved once.
     * Cache hits and managed objects of this realm are skipped as in insertList, and every other
     * element creates or overwrites the row for its realmId.
     */
    @SuppressWarnings("cast")
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(EventDate.class);
        long tableNativePtr = table.getNativePtr();
        EventDateColumnInfo columnInfo = (EventDateColumnInfo) realm.getSchema().getColumnInfo(EventDate.class);
        long pkColumnIndex = columnInfo.realmIdIndex;
        EventDate object = null;
        while (objects.hasNext()) {
            object = (EventDate) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = object.realmGet$realmId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // A realmId repeated across different elements reuses the same row, so the values of
            // the later element replace those of the earlier one.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.realmGet$dataSources(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.realmGet$confirmed(), false);
            String realmGet$alias = object.realmGet$alias();
            if (realmGet$alias != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.aliasIndex, rowIndex, realmGet$alias, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.aliasIndex, rowIndex, false);
            }
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String realmGet$orderKey = object.realmGet$orderKey();
            if (realmGet$orderKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderKeyIndex, rowIndex, realmGet$orderKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.orderKeyIndex, rowIndex, false);
            }
            java.util.Date realmGet$date = object.realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
            }
            java.util.Date realmGet$startTime = object.realmGet$startTime();
            if (realmGet$startTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.startTimeIndex, rowIndex, realmGet$startTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startTimeIndex, rowIndex, false);
            }
            java.util.Date realmGet$endTime = object.realmGet$endTime();
            if (realmGet$endTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeIndex, rowIndex, realmGet$endTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endTimeIndex, rowIndex, false);
            }
            java.util.Date realmGet$startDateTime = object.realmGet$startDateTime();
            if (realmGet$startDateTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateTimeIndex, rowIndex, realmGet$startDateTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startDateTimeIndex, rowIndex, false);
            }
            java.util.Date realmGet$endDateTime = object.realmGet$endDateTime();
            if (realmGet$endDateTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateTimeIndex, rowIndex, realmGet$endDateTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endDateTimeIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFulltimeIndex, rowIndex, object.realmGet$isFulltime(), false);
            Location2 realmGet$venue = object.realmGet$venue();
            if (realmGet$venue != null) {
                Long cacheLocationVenueItem = cache.get(realmGet$venue);
                if (cacheLocationVenueItem == null) {
                    cacheLocationVenueItem = event_Location2RealmProxy.insertOrUpdate(realm, realmGet$venue, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.locationIndex, rowIndex, cacheLocationVenueItem, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.locationIndex, rowIndex);
            }
            String realmGet$company = object.realmGet$company();
            if (realmGet$company != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companyIndex, rowIndex, realmGet$company, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.companyIndex, rowIndex, false);
            }
            String realmGet$infoText = object.realmGet$infoText();
            if (realmGet$infoText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.infoTextIndex, rowIndex, realmGet$infoText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.infoTextIndex, rowIndex, false);
            }
            String realmGet$teaserText = object.realmGet$teaserText();
            if (realmGet$teaserText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.teaserTextIndex, rowIndex, realmGet$teaserText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.teaserTextIndex, rowIndex, false);
            }
            String realmGet$logoUrl = object.realmGet$logoUrl();
            if (realmGet$logoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$logoUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, false);
            }
            String realmGet$backgroundPictureUrl = object.realmGet$backgroundPictureUrl();
            if (realmGet$backgroundPictureUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backgroundPictureUrlIndex, rowIndex, realmGet$backgroundPictureUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.backgroundPictureUrlIndex, rowIndex, false);
            }
            String realmGet$webRepresentationUrl = object.realmGet$webRepresentationUrl();
            if (realmGet$webRepresentationUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.webRepresentationUrlIndex, rowIndex, realmGet$webRepresentationUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.webRepresentationUrlIndex, rowIndex, false);
            }
            String realmGet$accessProviderTypeName = object.realmGet$accessProviderTypeName();
            if (realmGet$accessProviderTypeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accessProviderTypeNameIndex, rowIndex, realmGet$accessProviderTypeName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.accessProviderTypeNameIndex, rowIndex, false);
            }
            AccessRecord realmGet$channel = object.realmGet$channel();
            if (realmGet$channel != null) {
                Long cacheAccessRecordChannel = cache.get(realmGet$channel);
                if (cacheAccessRecordChannel == null) {
                    cacheAccessRecordChannel = ChannelRealmProxy.insertOrUpdate(realm, realmGet$channel, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.channelIndex, rowIndex, cacheAccessRecordChannel, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.channelIndex, rowIndex);
            }
            String realmGet$videoOnDemandUrl = object.realmGet$videoOnDemandUrl();
            if (realmGet$videoOnDemandUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoOnDemandUrlIndex, rowIndex, realmGet$videoOnDemandUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.videoOnDemandUrlIndex, rowIndex, false);
            }
            java.lang.Integer realmGet$topOfTheListRank = object.realmGet$topOfTheListRank();
            if (realmGet$topOfTheListRank != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.topOfTheListRankIndex, rowIndex, realmGet$topOfTheListRank.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.topOfTheListRankIndex, rowIndex, false);
            }
            String realmGet$lowerCaseSearchString = object.realmGet$lowerCaseSearchString();
            if (realmGet$lowerCaseSearchString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, rowIndex, realmGet$lowerCaseSearchString, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, rowIndex, false);
            }
            Event realmGet$event = object.realmGet$event();
            if (realmGet$event != null) {
                Long cacheEventEvent = cache.get(realmGet$event);
                if (cacheEventEvent == null) {
                    cacheEventEvent = event_EventRealmProxy.insertOrUpdate(realm, realmGet$event, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.eventIndex, rowIndex, cacheEventEvent, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.eventIndex, rowIndex);
            }
            MatchEntity realmGet$exhibitor = object.realmGet$exhibitor();
            if (realmGet$exhibitor != null) {
                Long cacheMatchEntityExhibitor = cache.get(realmGet$exhibitor);
                if (cacheMatchEntityExhibitor == null) {
                    cacheMatchEntityExhibitor = app_data_model_MatchEntityRealmProxy.insertOrUpdate(realm, realmGet$exhibitor, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.exhibitorIndex, rowIndex, cacheMatchEntityExhibitor, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.exhibitorIndex, rowIndex);
            }
            String realmGet$lang = object.realmGet$lang();
            if (realmGet$lang != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.langIndex, rowIndex, realmGet$lang, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.langIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSerialIndex, rowIndex, object.realmGet$isSerial(), false);
            OsList categoryBindingsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoryBindingsIndex);
            RealmList<CategoryBinding> realmGet$categoryBindings = object.realmGet$categoryBindings();
            if (realmGet$categoryBindings != null && realmGet$categoryBindings.size() == categoryBindingsOsList.size()) {
                // Same length: overwrite the elements in place
                int objectsCount = realmGet$categoryBindings.size();
                for (int i = 0; i < objectsCount; i++) {
                    CategoryBinding categoryBindingsItem = realmGet$categoryBindings.get(i);
                    Long cacheCategoryBindingCategoryBindings = cache.get(categoryBindingsItem);
                    if (cacheCategoryBindingCategoryBindings == null) {
                        cacheCategoryBindingCategoryBindings = CategoryBindingRealmProxy.insertOrUpdate(realm, categoryBindingsItem, cache);
                    }
                    categoryBindingsOsList.setRow(i, cacheCategoryBindingCategoryBindings);
                }
            } else {
                categoryBindingsOsList.removeAll();
                if (realmGet$categoryBindings != null) {
                    for (CategoryBinding categoryBindingsItem : realmGet$categoryBindings) {
                        Long cacheCategoryBindingCategoryBindings = cache.get(categoryBindingsItem);
                        if (cacheCategoryBindingCategoryBindings == null) {
                            cacheCategoryBindingCategoryBindings = CategoryBindingRealmProxy.insertOrUpdate(realm, categoryBindingsItem, cache);
                        }
                        categoryBindingsOsList.addRow(cacheCategoryBindingCategoryBindings);
                    }
                }
            }
            OsList personBindingsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.personBindingsIndex);
            RealmList<PersonBinding> realmGet$personBindings = object.realmGet$personBindings();
            if (realmGet$personBindings != null && realmGet$personBindings.size() == personBindingsOsList.size()) {
                // Same length: overwrite the elements in place
                int objectsCount = realmGet$personBindings.size();
                for (int i = 0; i < objectsCount; i++) {
                    PersonBinding personBindingsItem = realmGet$personBindings.get(i);
                    Long cachePersonBindingPersonBindings = cache.get(personBindingsItem);
                    if (cachePersonBindingPersonBindings == null) {
                        cachePersonBindingPersonBindings = app_match_records_PersonBindingRealmProxy.insertOrUpdate(realm, personBindingsItem, cache);
                    }
                    personBindingsOsList.setRow(i, cachePersonBindingPersonBindings);
                }
            } else {
                personBindingsOsList.removeAll();
                if (realmGet$personBindings != null) {
                    for (PersonBinding personBindingsItem : realmGet$personBindings) {
                        Long cachePersonBindingPersonBindings = cache.get(personBindingsItem);
                        if (cachePersonBindingPersonBindings == null) {
                            cachePersonBindingPersonBindings = app_match_records_PersonBindingRealmProxy.insertOrUpdate(realm, personBindingsItem, cache);
                        }
                        personBindingsOsList.addRow(cachePersonBindingPersonBindings);
                    }
                }
            }
            OsList linksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.linksIndex);
            RealmList<LinkRecord> realmGet$links = object.realmGet$links();
            if (realmGet$links != null && realmGet$links.size() == linksOsList.size()) {
                // Same length: overwrite the elements in place
                int objectsCount = realmGet$links.size();
                for (int i = 0; i < objectsCount; i++) {
                    LinkRecord linksItem = realmGet$links.get(i);
                    Long cacheLinkLinks = cache.get(linksItem);
                    if (cacheLinkLinks == null) {
                        cacheLinkLinks = app_realm_LinkRecordRealmProxy.insertOrUpdate(realm, linksItem, cache);
                    }
                    linksOsList.setRow(i, cacheLinkLinks);
                }
            } else {
                linksOsList.removeAll();
                if (realmGet$links != null) {
                    for (LinkRecord linksItem : realmGet$links) {
                        Long cacheLinkLinks = cache.get(linksItem);
                        if (cacheLinkLinks == null) {
                            cacheLinkLinks = app_realm_LinkRecordRealmProxy.insertOrUpdate(realm, linksItem, cache);
                        }
                        linksOsList.addRow(cacheLinkLinks);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged EventDate from a managed one, following links and lists down to
     * maxDepth. Returns null for a null object or when currentDepth is past maxDepth. cache maps
     * each managed object to its copy and the smallest depth at which it was copied, so shared or
     * cyclic references reuse one copy, and reaching an object again at a shallower depth refills
     * it so more of its graph fits under maxDepth.
     */
    public static EventDate createDetachedCopy(EventDate realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EventDate unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EventDate();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: an object first copied at depth 2 and met again at depth 1 gets its fields
            // copied again from depth 1; met again at depth 3 it is returned as it already is.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one
                return (EventDate) cachedObject.object;
            } else {
                unmanagedObject = (EventDate) cachedObject.object;
                // Reached at a shallower depth: copy the fields again from here
                cachedObject.minDepth = currentDepth;
            }
        }

        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Plain values are copied as read from the row; only the links and lists below depend on
        // depth.
        unmanagedObject.realmSet$realmId(realmObject.realmGet$realmId());
        unmanagedObject.realmSet$dataSources(realmObject.realmGet$dataSources());
        unmanagedObject.realmSet$confirmed(realmObject.realmGet$confirmed());
        unmanagedObject.realmSet$alias(realmObject.realmGet$alias());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$orderKey(realmObject.realmGet$orderKey());
        unmanagedObject.realmSet$date(realmObject.realmGet$date());
        unmanagedObject.realmSet$startTime(realmObject.realmGet$startTime());
        unmanagedObject.realmSet$endTime(realmObject.realmGet$endTime());
        unmanagedObject.realmSet$startDateTime(realmObject.realmGet$startDateTime());
        unmanagedObject.realmSet$endDateTime(realmObject.realmGet$endDateTime());
        // Links are copied at currentDepth + 1, so when currentDepth equals maxDepth the nested
        // call returns null and the link stays empty in the copy.
        unmanagedObject.realmSet$isFulltime(realmObject.realmGet$isFulltime());

        // Deep copy of venue
        unmanagedObject.realmSet$venue(event_Location2RealmProxy.createDetachedCopy(realmObject.realmGet$venue(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$company(realmObject.realmGet$company());
        unmanagedObject.realmSet$infoText(realmObject.realmGet$infoText());
        unmanagedObject.realmSet$teaserText(realmObject.realmGet$teaserText());
        unmanagedObject.realmSet$logoUrl(realmObject.realmGet$logoUrl());
        unmanagedObject.realmSet$backgroundPictureUrl(realmObject.realmGet$backgroundPictureUrl());
        unmanagedObject.realmSet$webRepresentationUrl(realmObject.realmGet$webRepresentationUrl());
        unmanagedObject.realmSet$accessProviderTypeName(realmObject.realmGet$accessProviderTypeName());

        // Deep copy of channel
        unmanagedObject.realmSet$channel(ChannelRealmProxy.createDetachedCopy(realmObject.realmGet$channel(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$videoOnDemandUrl(realmObject.realmGet$videoOnDemandUrl());
        unmanagedObject.realmSet$topOfTheListRank(realmObject.realmGet$topOfTheListRank());
        unmanagedObject.realmSet$lowerCaseSearchString(realmObject.realmGet$lowerCaseSearchString());

        // Deep copy of event
        unmanagedObject.realmSet$event(event_EventRealmProxy.createDetachedCopy(realmObject.realmGet$event(), currentDepth + 1, maxDepth, cache));

        // Deep copy of exhibitor
        unmanagedObject.realmSet$exhibitor(app_data_model_MatchEntityRealmProxy.createDetachedCopy(realmObject.realmGet$exhibitor(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$lang(realmObject.realmGet$lang());
        unmanagedObject.realmSet$isSerial(realmObject.realmGet$isSerial());

        // Deep copy of categoryBindings
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, not to an empty list; for example, with
            // maxDepth 0 the top object gets null for all three lists and for all four links.
            unmanagedObject.realmSet$categoryBindings(null);
        } else {
            RealmList<CategoryBinding> managedcategoryBindings = realmObject.realmGet$categoryBindings();
            RealmList<CategoryBinding> unmanagedcategoryBindings = new RealmList<CategoryBinding>();
            // The new list is attached before it is filled; nextDepth never exceeds maxDepth here,
            // because this branch only runs when currentDepth is below maxDepth.
            unmanagedObject.realmSet$categoryBindings(unmanagedcategoryBindings);
            int nextDepth = currentDepth + 1;
            int size = managedcategoryBindings.size();
            for (int i = 0; i < size; i++) {
                CategoryBinding item = CategoryBindingRealmProxy.createDetachedCopy(managedcategoryBindings.get(i), nextDepth, maxDepth, cache);
                unmanagedcategoryBindings.add(item);
            }
        }

        // Deep copy of personBindings
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$personBindings(null);
        } else {
            RealmList<PersonBinding> managedpersonBindings = realmObject.realmGet$personBindings();
            RealmList<PersonBinding> unmanagedpersonBindings = new RealmList<PersonBinding>();
            unmanagedObject.realmSet$personBindings(unmanagedpersonBindings);
            int nextDepth = currentDepth + 1;
            int size = managedpersonBindings.size();
            for (int i = 0; i < size; i++) {
                PersonBinding item = app_match_records_PersonBindingRealmProxy.createDetachedCopy(managedpersonBindings.get(i), nextDepth, maxDepth, cache);
                unmanagedpersonBindings.add(item);
            }
        }

        // Deep copy of links
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$links(null);
        } else {
            RealmList<LinkRecord> managedlinks = realmObject.realmGet$links();
            RealmList<LinkRecord> unmanagedlinks = new RealmList<LinkRecord>();
            unmanagedObject.realmSet$links(unmanagedlinks);
            int nextDepth = currentDepth + 1;
            int size = managedlinks.size();
            for (int i = 0; i < size; i++) {
                LinkRecord item = app_realm_LinkRecordRealmProxy.createDetachedCopy(managedlinks.get(i), nextDepth, maxDepth, cache);
                unmanagedlinks.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a proxy: fills the object context with the realm, the row, the
     * EventDate column info, acceptDefaultValue false and no excluded fields, constructs the
     * proxy, which binds itself through realm$injectObjectContext, and then clears the context.
     */
    static EventDateRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(EventDate.class), false, Collections.<String>emptyList());
        EventDateRealmProxy obj = new EventDateRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the existing row behind realmObject with each value of newObject, nested objects
     * included. Columns, links and lists are all collected in OsObjectBuilder and applied in one
     * step by updateExistingTopLevelObject; linked objects come from the cache or from their own
     * copyOrUpdate with update forced to true. The returned object is realmObject, the proxy
     * copyOrUpdate already cached.
     */
    static EventDate update(Realm realm, EventDateColumnInfo columnInfo, EventDate realmObject, EventDate newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(EventDate.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Plain fields
        builder.addString(columnInfo.realmIdIndex, newObject.realmGet$realmId());
        builder.addInteger(columnInfo.dataSourcesIndex, newObject.realmGet$dataSources());
        builder.addBoolean(columnInfo.confirmedIndex, newObject.realmGet$confirmed());
        builder.addString(columnInfo.aliasIndex, newObject.realmGet$alias());
        builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
        builder.addString(columnInfo.orderKeyIndex, newObject.realmGet$orderKey());
        builder.addDate(columnInfo.dateIndex, newObject.realmGet$date());
        builder.addDate(columnInfo.startTimeIndex, newObject.realmGet$startTime());
        builder.addDate(columnInfo.endTimeIndex, newObject.realmGet$endTime());
        builder.addDate(columnInfo.startDateTimeIndex, newObject.realmGet$startDateTime());
        builder.addDate(columnInfo.endDateTimeIndex, newObject.realmGet$endDateTime());
        builder.addBoolean(columnInfo.isFulltimeIndex, newObject.realmGet$isFulltime());

        // Add "object reference" fields
        Location2 venueObj = newObject.realmGet$venue();
        if (venueObj == null) {
            // A null link is recorded with addNull, so an update clears a link the row held
            // before.
            builder.addNull(columnInfo.locationIndex);
        } else {
            Location2 cachevenue = (Location2) cache.get(venueObj);
            if (cachevenue != null) {
                builder.addObject(columnInfo.locationIndex, cachevenue);
            } else {
                builder.addObject(columnInfo.locationIndex, event_Location2RealmProxy.copyOrUpdate(realm, (event_Location2RealmProxy.Location2ColumnInfo) realm.getSchema().getColumnInfo(Location2.class), venueObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.companyIndex, newObject.realmGet$company());
        builder.addString(columnInfo.infoTextIndex, newObject.realmGet$infoText());
        builder.addString(columnInfo.teaserTextIndex, newObject.realmGet$teaserText());
        builder.addString(columnInfo.logoUrlIndex, newObject.realmGet$logoUrl());
        builder.addString(columnInfo.backgroundPictureUrlIndex, newObject.realmGet$backgroundPictureUrl());
        builder.addString(columnInfo.webRepresentationUrlIndex, newObject.realmGet$webRepresentationUrl());
        builder.addString(columnInfo.accessProviderTypeNameIndex, newObject.realmGet$accessProviderTypeName());
        AccessRecord channelObj = newObject.realmGet$channel();
        if (channelObj == null) {
            builder.addNull(columnInfo.channelIndex);
        } else {
            AccessRecord cachechannel = (AccessRecord) cache.get(channelObj);
            if (cachechannel != null) {
                builder.addObject(columnInfo.channelIndex, cachechannel);
            } else {
                builder.addObject(columnInfo.channelIndex, ChannelRealmProxy.copyOrUpdate(realm, (ChannelRealmProxy.a) realm.getSchema().getColumnInfo(AccessRecord.class), channelObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.videoOnDemandUrlIndex, newObject.realmGet$videoOnDemandUrl());
        builder.addInteger(columnInfo.topOfTheListRankIndex, newObject.realmGet$topOfTheListRank());
        builder.addString(columnInfo.lowerCaseSearchStringIndex, newObject.realmGet$lowerCaseSearchString());
        Event eventObj = newObject.realmGet$event();
        if (eventObj == null) {
            builder.addNull(columnInfo.eventIndex);
        } else {
            Event cacheevent = (Event) cache.get(eventObj);
            if (cacheevent != null) {
                builder.addObject(columnInfo.eventIndex, cacheevent);
            } else {
                builder.addObject(columnInfo.eventIndex, event_EventRealmProxy.copyOrUpdate(realm, (event_EventRealmProxy.EventColumnInfo) realm.getSchema().getColumnInfo(Event.class), eventObj, true, cache, flags));
            }
        }
        MatchEntity exhibitorObj = newObject.realmGet$exhibitor();
        if (exhibitorObj == null) {
            builder.addNull(columnInfo.exhibitorIndex);
        } else {
            MatchEntity cacheexhibitor = (MatchEntity) cache.get(exhibitorObj);
            if (cacheexhibitor != null) {
                builder.addObject(columnInfo.exhibitorIndex, cacheexhibitor);
            } else {
                builder.addObject(columnInfo.exhibitorIndex, app_data_model_MatchEntityRealmProxy.copyOrUpdate(realm, (app_data_model_MatchEntityRealmProxy.MatchEntityColumnInfo) realm.getSchema().getColumnInfo(MatchEntity.class), exhibitorObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.langIndex, newObject.realmGet$lang());
        builder.addBoolean(columnInfo.isSerialIndex, newObject.realmGet$isSerial());

        // List fields
        RealmList<CategoryBinding> categoryBindingsList = newObject.realmGet$categoryBindings();
        if (categoryBindingsList != null) {
            // Managed items are gathered into a new unmanaged RealmList that only serves as a
            // container for addObjectList; a null source list is passed as an empty list instead
            // of being left out.
            RealmList<CategoryBinding> categoryBindings_unmanagedCopy = new RealmList<CategoryBinding>();
            for (int i = 0; i < categoryBindingsList.size(); i++) {
                CategoryBinding categoryBindingsItem = categoryBindingsList.get(i);
                CategoryBinding cachecategoryBindings = (CategoryBinding) cache.get(categoryBindingsItem);
                if (cachecategoryBindings != null) {
                    categoryBindings_unmanagedCopy.add(cachecategoryBindings);
                } else {
                    categoryBindings_unmanagedCopy.add(CategoryBindingRealmProxy.copyOrUpdate(realm, (CategoryBindingRealmProxy.CategoryBindingColumnInfo) realm.getSchema().getColumnInfo(CategoryBinding.class), categoryBindingsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.categoryBindingsIndex, categoryBindings_unmanagedCopy);
        } else {
            builder.addObjectList(columnInfo.categoryBindingsIndex, new RealmList<CategoryBinding>());
        }
        RealmList<PersonBinding> personBindingsList = newObject.realmGet$personBindings();
        if (personBindingsList != null) {
            RealmList<PersonBinding> personBindings_unmanagedCopy = new RealmList<PersonBinding>();
            for (int i = 0; i < personBindingsList.size(); i++) {
                PersonBinding personBindingsItem = personBindingsList.get(i);
                PersonBinding cachepersonBindings = (PersonBinding) cache.get(personBindingsItem);
                if (cachepersonBindings != null) {
                    personBindings_unmanagedCopy.add(cachepersonBindings);
                } else {
                    personBindings_unmanagedCopy.add(app_match_records_PersonBindingRealmProxy.copyOrUpdate(realm, (app_match_records_PersonBindingRealmProxy.PersonBindingColumnInfo) realm.getSchema().getColumnInfo(PersonBinding.class), personBindingsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.personBindingsIndex, personBindings_unmanagedCopy);
        } else {
            builder.addObjectList(columnInfo.personBindingsIndex, new RealmList<PersonBinding>());
        }
        RealmList<LinkRecord> linksList = newObject.realmGet$links();
        if (linksList != null) {
            RealmList<LinkRecord> links_unmanagedCopy = new RealmList<LinkRecord>();
            for (int i = 0; i < linksList.size(); i++) {
                LinkRecord linksItem = linksList.get(i);
                LinkRecord cachelinks = (LinkRecord) cache.get(linksItem);
                if (cachelinks != null) {
                    links_unmanagedCopy.add(cachelinks);
                } else {
                    links_unmanagedCopy.add(app_realm_LinkRecordRealmProxy.copyOrUpdate(realm, (app_realm_LinkRecordRealmProxy.LinkRecordColumnInfo) realm.getSchema().getColumnInfo(LinkRecord.class), linksItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.linksIndex, links_unmanagedCopy);
        } else {
            builder.addObjectList(columnInfo.linksIndex, new RealmList<LinkRecord>());
        }

        // Applies the collected values to the row whose primary key matches the realmId added
        // first, which is why realmId goes into the builder even though it cannot change.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" when the proxy is no longer valid; otherwise lists each column in
     * schema order. Links print only their schema class name ("Location", "Channel", "Event",
     * "Exhibitor") or null, and lists only their size, so the text never walks into linked
     * objects. Example: an object with two category bindings shows
     * {categoryBindings:RealmList<CategoryBinding>[2]}.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = new StringBuilder("EventDate = proxy[");
        stringBuilder.append("{realmId:");
        stringBuilder.append(realmGet$realmId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataSources:");
        stringBuilder.append(realmGet$dataSources());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmed:");
        stringBuilder.append(realmGet$confirmed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alias:");
        // StringBuilder.append(String) prints a null as "null" as well, so the explicit check here
        // and the direct append used for name and orderKey give the same text for a null value.
        stringBuilder.append(realmGet$alias() != null ? realmGet$alias() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderKey:");
        stringBuilder.append(realmGet$orderKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startTime:");
        stringBuilder.append(realmGet$startTime() != null ? realmGet$startTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endTime:");
        stringBuilder.append(realmGet$endTime() != null ? realmGet$endTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startDateTime:");
        stringBuilder.append(realmGet$startDateTime() != null ? realmGet$startDateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endDateTime:");
        stringBuilder.append(realmGet$endDateTime() != null ? realmGet$endDateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFulltime:");
        stringBuilder.append(realmGet$isFulltime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(realmGet$venue() != null ? "Location" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{company:");
        stringBuilder.append(realmGet$company() != null ? realmGet$company() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{infoText:");
        stringBuilder.append(realmGet$infoText() != null ? realmGet$infoText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teaserText:");
        stringBuilder.append(realmGet$teaserText() != null ? realmGet$teaserText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logoUrl:");
        stringBuilder.append(realmGet$logoUrl() != null ? realmGet$logoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backgroundPictureUrl:");
        stringBuilder.append(realmGet$backgroundPictureUrl() != null ? realmGet$backgroundPictureUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{webRepresentationUrl:");
        stringBuilder.append(realmGet$webRepresentationUrl() != null ? realmGet$webRepresentationUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accessProviderTypeName:");
        stringBuilder.append(realmGet$accessProviderTypeName() != null ? realmGet$accessProviderTypeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{channel:");
        stringBuilder.append(realmGet$channel() != null ? "Channel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoOnDemandUrl:");
        stringBuilder.append(realmGet$videoOnDemandUrl() != null ? realmGet$videoOnDemandUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{topOfTheListRank:");
        stringBuilder.append(realmGet$topOfTheListRank() != null ? realmGet$topOfTheListRank() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lowerCaseSearchString:");
        stringBuilder.append(realmGet$lowerCaseSearchString() != null ? realmGet$lowerCaseSearchString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{event:");
        stringBuilder.append(realmGet$event() != null ? "Event" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exhibitor:");
        stringBuilder.append(realmGet$exhibitor() != null ? "Exhibitor" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lang:");
        stringBuilder.append(realmGet$lang() != null ? realmGet$lang() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSerial:");
        stringBuilder.append(realmGet$isSerial());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryBindings:");
        stringBuilder.append("RealmList<CategoryBinding>[").append(realmGet$categoryBindings().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{personBindings:");
        stringBuilder.append("RealmList<PersonBinding>[").append(realmGet$personBindings().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{links:");
        stringBuilder.append("RealmList<Link>[").append(realmGet$links().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the row's identity, not its field values: realm path, table name and object key,
     * combined with the 17/31 scheme. The key's two 32-bit halves are XORed before narrowing, so
     * key 5 contributes 5 while key 2^32 + 5 contributes 4. Two proxies on the same row hash alike
     * even after fields change.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point to the same row of the same table in the same realm
     * file, with the same frozen state and the same realm version; field values are not compared.
     * Because of the getClass check, objects of any other class, unmanaged EventDate instances
     * included, are not equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EventDateRealmProxy aEventDate = (EventDateRealmProxy)o;

        BaseRealm realmName = proxyState.getRealm$realm();
        BaseRealm otherRealmName = aEventDate.proxyState.getRealm$realm();
        String path = realmName.getPath();
        String otherPath = otherRealmName.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realmName.isFrozen() != otherRealmName.isFrozen()) return false;
        // Comparing version IDs keeps frozen snapshots of different versions apart even when they
        // name the same row.
        if (!realmName.sharedRealm.getVersionID().equals(otherRealmName.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEventDate.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aEventDate.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
