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
 * Managed proxy for EventDate: every getter and setter reads or writes the bound database row
 * instead of the Java fields of EventDate, so values live in the Realm file and not in this
 * object.
 */
public class EventDateRealmProxy extends EventDate
    implements RealmObjectProxy {

    /**
     * Holds the column key for each persisted property of the "EventDate" table; the keys are
     * looked up by name once, and all row access goes through them.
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
        long locationIndex;
        long companyIndex;
        long infoTextIndex;
        long teaserTextIndex;
        long logoUrlIndex;
        long backgroundPictureUrlIndex;
        long webRepresentationUrlIndex;
        long accessProviderTypeNameIndex;
        long channelIndex;
        long videoOnDemandUrlIndex;
        long topOfTheListRankIndex;
        long lowerCaseSearchStringIndex;
        long eventIndex;
        long exhibitorIndex;
        long langIndex;
        long isSerialIndex;
        long categoryBindingsIndex;
        long personBindingsIndex;
        long linksIndex;

        /**
         * The 31 passed to super must equal the number of addColumnDetails calls below; each call
         * resolves the column key of one property in the stored schema.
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
         * Copies every column key from one info object to another; a column added to this class
         * must also be copied here or it keeps a stale key.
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
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedObjectSchemaInfo();

    private EventDateColumnInfo columnInfo;
    private ProxyState<EventDate> proxyState;
    private RealmList<CategoryBinding> categoryBindingsList;
    private RealmList<PersonBinding> personBindingsList;
    private RealmList<LinkRecord> linksList;

    /**
     * Only created while BaseRealm.objectContext holds a realm and row for this thread, so
     * realm$injectObjectContext has already filled proxyState by the time this line runs; without
     * that context proxyState is still null here.
     */
    EventDateRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row and column info held in the thread's object context; the
     * null check makes repeated calls a no-op, so the first binding always wins.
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
        // The accept-default-value and exclude-fields flags are read by the setters while
        // construction is still under way.
        proxyState.setAcceptDefaultValue$realm(realmContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(realmContext.getExcludeFields());
    }

    /**
     * Reads the primary key from the "realmId" column.
     */
    @Override
    @SuppressWarnings("cast")
    public String a() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.realmIdIndex);
    }

    /**
     * The primary key may be written only while the object is under construction; after that any
     * call, including one with the current value, throws RealmException.
     */
    @Override
    public void f(String value) {
        if (proxyState.isUnderConstruction()) {
            // Primary key is only written while the object is created
            return;
        }
        // Runs the realm validity check first, so a closed or wrong-thread realm fails there
        // rather than with the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }

    /**
     * The column holds a 64-bit integer; the cast to int keeps only the low 32 bits, so a stored
     * 4294967297 reads back as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public int c() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dataSourcesIndex);
    }

    /**
     * During construction the write is skipped unless default values are accepted; the trailing
     * true marks the value as a default. After construction the realm must be valid.
     */
    @Override
    public void d(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dataSourcesIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.dataSourcesIndex, (long) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean b() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.confirmedIndex);
    }

    /**
     * Writes the "confirmed" column; same construction rules as setPosition.
     */
    @Override
    public void e(boolean value) {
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
     * Reads the nullable "alias" column; null when the column is null.
     */
    @Override
    @SuppressWarnings("cast")
    public String r0() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.aliasIndex);
    }

    /**
     * Null clears the nullable "alias" column instead of writing a string.
     */
    @Override
    public void u0(String value) {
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

    @Override
    @SuppressWarnings("cast")
    public String h() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * "name" is declared required in the schema, so null is rejected with IllegalArgumentException
     * both during and after construction.
     */
    @Override
    public void g(String value) {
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

    @Override
    @SuppressWarnings("cast")
    public String j() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.orderKeyIndex);
    }

    /**
     * "orderKey" is required, so null is rejected the same way as in setLocation.
     */
    @Override
    public void l(String value) {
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
     * The "date" column is nullable; the null check comes first so a cleared column returns null
     * instead of being read as a date.
     */
    @Override
    @SuppressWarnings("cast")
    public Date X0() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dateIndex);
    }

    /**
     * Null clears the "date" column; any other value is stored as a timestamp.
     */
    @Override
    public void C1(Date value) {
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
     * Reads the "startTime" column.
     */
    @Override
    @SuppressWarnings("cast")
    public Date W6() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.startTimeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.startTimeIndex);
    }

    /**
     * Writes the "startTime" column; null clears it.
     */
    @Override
    public void d5(Date value) {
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
     * Reads the "endTime" column.
     */
    @Override
    @SuppressWarnings("cast")
    public Date fa() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.endTimeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.endTimeIndex);
    }

    /**
     * Writes the "endTime" column; null clears it.
     */
    @Override
    public void Ra(Date value) {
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
     * Reads the "startDateTime" column.
     */
    @Override
    @SuppressWarnings("cast")
    public Date Ia() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.startDateTimeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.startDateTimeIndex);
    }

    /**
     * Writes the "startDateTime" column; null clears it.
     */
    @Override
    public void La(Date value) {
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

    /**
     * Reads the "endDateTime" column.
     */
    @Override
    @SuppressWarnings("cast")
    public Date E5() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.endDateTimeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.endDateTimeIndex);
    }

    /**
     * Writes the "endDateTime" column; null clears it.
     */
    @Override
    public void k2(Date value) {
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
     * Reads the required boolean "isFulltime" column.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean G2() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFulltimeIndex);
    }

    @Override
    public void v5(boolean value) {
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
     * Follows the "location" link; an empty link gives null, otherwise a new managed Location2 for
     * the linked row.
     */
    @Override
    public Location2 W() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.locationIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Location2.class, proxyState.getRow$realm().getLink(columnInfo.locationIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets the "location" link. During construction the field is skipped when defaults are refused
     * or "location" is in the exclude list, and an unmanaged value is first copied into this realm
     * so the link can point at a real row.
     */
    @Override
    public void G0(Location2 value) {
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

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.locationIndex);
                return;
            }
            // Rejects an object that is not managed by this proxy's realm before its object key is
            // used as the link target.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.locationIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            // Outside construction the value must already be managed by this realm;
            // checkValidObject rejects it otherwise, since no copy is made on this path.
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
     * Reads the nullable "company" column.
     */
    @Override
    @SuppressWarnings("cast")
    public String j0() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.companyIndex);
    }

    /**
     * Writes the "company" column; null clears it.
     */
    @Override
    public void v0(String value) {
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
     * Reads the nullable "infoText" column.
     */
    @Override
    @SuppressWarnings("cast")
    public String Y() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.infoTextIndex);
    }

    /**
     * Writes the "infoText" column; null clears it.
     */
    @Override
    public void S(String value) {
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
     * Reads the nullable "teaserText" column.
     */
    @Override
    @SuppressWarnings("cast")
    public String e1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.teaserTextIndex);
    }

    /**
     * Writes the "teaserText" column; null clears it.
     */
    @Override
    public void l1(String value) {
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
     * Reads the nullable "logoUrl" column.
     */
    @Override
    @SuppressWarnings("cast")
    public String v() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.logoUrlIndex);
    }

    /**
     * Writes the "logoUrl" column; null clears it.
     */
    @Override
    public void t(String value) {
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
     * Reads the nullable "backgroundPictureUrl" column.
     */
    @Override
    @SuppressWarnings("cast")
    public String r() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.backgroundPictureUrlIndex);
    }

    /**
     * Writes the "backgroundPictureUrl" column; null clears it.
     */
    @Override
    public void q(String value) {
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
     * Reads the nullable "webRepresentationUrl" column.
     */
    @Override
    @SuppressWarnings("cast")
    public String p0() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.webRepresentationUrlIndex);
    }

    /**
     * Writes the "webRepresentationUrl" column; null clears it.
     */
    @Override
    public void q0(String value) {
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
     * Reads the nullable "accessProviderTypeName" column.
     */
    @Override
    @SuppressWarnings("cast")
    public String v7() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accessProviderTypeNameIndex);
    }

    /**
     * Writes the "accessProviderTypeName" column; null clears it.
     */
    @Override
    public void Z7(String value) {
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
     * Follows the "channel" link; null when the link is empty.
     */
    @Override
    public AccessRecord ab() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.channelIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AccessRecord.class, proxyState.getRow$realm().getLink(columnInfo.channelIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets the "channel" link with the same construction and exclude-list rules as setVenue,
     * checked against the name "channel".
     */
    @Override
    public void E4(AccessRecord value) {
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
     * Reads the nullable "videoOnDemandUrl" column.
     */
    @Override
    @SuppressWarnings("cast")
    public String n6() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.videoOnDemandUrlIndex);
    }

    /**
     * Writes the "videoOnDemandUrl" column; null clears it.
     */
    @Override
    public void h5(String value) {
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
     * would otherwise read as 0. Values are narrowed to int the same way as in getPosition.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer t0() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.topOfTheListRankIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.topOfTheListRankIndex);
    }

    /**
     * Null clears "topOfTheListRank"; any other value is widened to long.
     */
    @Override
    public void n0(Integer value) {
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
     * Reads the nullable "lowerCaseSearchString" column.
     */
    @Override
    @SuppressWarnings("cast")
    public String i() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lowerCaseSearchStringIndex);
    }

    /**
     * Writes the "lowerCaseSearchString" column; null clears it.
     */
    @Override
    public void k(String value) {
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
     * Follows the "event" link; null when the link is empty.
     */
    @Override
    public Event S6() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.eventIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Event.class, proxyState.getRow$realm().getLink(columnInfo.eventIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets the "event" link; an unmanaged Event is copied into this realm during construction.
     */
    @Override
    public void j2(Event value) {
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
     * Follows the "exhibitor" link and returns it as a MatchEntity; null when the link is empty.
     */
    @Override
    public MatchEntity D() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.exhibitorIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(MatchEntity.class, proxyState.getRow$realm().getLink(columnInfo.exhibitorIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets the "exhibitor" link; the exclude list is checked against the name "exhibitor".
     */
    @Override
    public void J(MatchEntity value) {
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
     * Reads the nullable "lang" column.
     */
    @Override
    @SuppressWarnings("cast")
    public String E2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.langIndex);
    }

    /**
     * Writes the "lang" column; null clears it.
     */
    @Override
    public void g4(String value) {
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
     * Reads the required boolean "isSerial" column.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean P3() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSerialIndex);
    }

    /**
     * Writes the "isSerial" column with the same construction rules as setPosition.
     */
    @Override
    public void F3(boolean value) {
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
     * The wrapper is built once and cached, so every call returns the same live RealmList over the
     * "categoryBindings" column.
     */
    @Override
    public RealmList<CategoryBinding> p() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (categoryBindingsList != null) {
            return categoryBindingsList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.categoryBindingsIndex);
            categoryBindingsList = new RealmList<CategoryBinding>(CategoryBinding.class, osList, proxyState.getRealm$realm());
            return categoryBindingsList;
        }
    }

    /**
     * Replaces the contents of the "categoryBindings" list. During construction an unmanaged list
     * is rebuilt with each unmanaged element copied into this realm; null elements and managed
     * elements are kept as they are.
     */
    @Override
    public void o(RealmList rawvalue) {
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

        // Both paths end here, so after construction the list must hold only objects already
        // managed by this realm.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.categoryBindingsIndex);
        int objects = (value != null) ? value.size() : 0;

        // Same length: overwrite the elements in place
        boolean skipClear = false;
        // When the lengths match, each slot is overwritten in place, so no removal is recorded.
        // For example, 3 new items over 3 stored items give three setRow calls.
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
            // With lengths that differ, or a null value, the stored list is emptied first; null
            // leaves it empty.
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
     * Cached the same way as getRooms, over the "personBindings" column.
     */
    @Override
    public RealmList<PersonBinding> F() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (personBindingsList != null) {
            return personBindingsList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.personBindingsIndex);
            personBindingsList = new RealmList<PersonBinding>(PersonBinding.class, osList, proxyState.getRealm$realm());
            return personBindingsList;
        }
    }

    /**
     * Same replacement rules as setRooms, for the "personBindings" list.
     */
    @Override
    public void C(RealmList rawvalue) {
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
     * Returns the cached live list over the "links" column.
     */
    @Override
    public RealmList<LinkRecord> A() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (linksList != null) {
            return linksList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.linksIndex);
            linksList = new RealmList<LinkRecord>(LinkRecord.class, osList, proxyState.getRealm$realm());
            return linksList;
        }
    }

    /**
     * Same replacement rules as setRooms, for the "links" list; the exclude list is checked
     * against the name "links".
     */
    @Override
    public void x(RealmList rawvalue) {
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
     * Exposes the binding state that other proxies and the realm use to read this object's row and
     * realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The expected schema: 31 properties and no computed ones. The flags after the type mark the
     * primary key, the index, and whether the property is required; "realmId" is the primary key,
     * and "dataSources", "confirmed", "name", "orderKey", "isFulltime" and "isSerial" are
     * required.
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
        // Link and list properties name their target class by its table name, which can differ
        // from the Java class, such as "Location" here for Location2.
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

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    public static EventDateColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EventDateColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed EventDate for the given object. An object already managed by a realm at
     * the same path is returned unchanged, and one from a realm on another thread is rejected. The
     * cache maps each source object to its managed copy, so shared or cyclic references are copied
     * only once.
     */
    public static EventDate copyOrUpdate(Realm realm, EventDateColumnInfo columnInfo, EventDate object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the shortcut and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EventDate) cachedRealmObject;
        }

        EventDateRealmProxy realmObject = null;
        boolean canUpdate;
        // With update set, an existing row with the same "realmId" is updated in place; otherwise,
        // or when no such row exists, a new object is created.
        if (update) {
            Table table = realm.getTable(EventDate.class);
            long objKey = table.findFirstString(columnInfo.realmIdIndex, object.a());
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The object context is cleared in finally so a failure while building the proxy
                // cannot leave this thread bound to the row.
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new EventDateRealmProxy();
                    // Cached before update runs, so a reference back to this object met during the
                    // update resolves to this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object. Plain fields are written in one builder step;
     * links and lists are set afterwards on the managed copy because their targets may themselves
     * need copying.
     */
    public static EventDate copy(Realm realm, EventDateColumnInfo columnInfo, EventDate newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EventDate) cachedRealmObject;
        }

        Table table = realm.getTable(EventDate.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Plain fields go through the builder, links are set on the managed copy
        builder.addString(columnInfo.realmIdIndex, newObject.a());
        builder.addInteger(columnInfo.dataSourcesIndex, newObject.c());
        builder.addBoolean(columnInfo.confirmedIndex, newObject.b());
        builder.addString(columnInfo.aliasIndex, newObject.r0());
        builder.addString(columnInfo.nameIndex, newObject.h());
        builder.addString(columnInfo.orderKeyIndex, newObject.j());
        builder.addDate(columnInfo.dateIndex, newObject.X0());
        builder.addDate(columnInfo.startTimeIndex, newObject.W6());
        builder.addDate(columnInfo.endTimeIndex, newObject.fa());
        builder.addDate(columnInfo.startDateTimeIndex, newObject.Ia());
        builder.addDate(columnInfo.endDateTimeIndex, newObject.E5());
        builder.addBoolean(columnInfo.isFulltimeIndex, newObject.G2());
        builder.addString(columnInfo.companyIndex, newObject.j0());
        builder.addString(columnInfo.infoTextIndex, newObject.Y());
        builder.addString(columnInfo.teaserTextIndex, newObject.e1());
        builder.addString(columnInfo.logoUrlIndex, newObject.v());
        builder.addString(columnInfo.backgroundPictureUrlIndex, newObject.r());
        builder.addString(columnInfo.webRepresentationUrlIndex, newObject.p0());
        builder.addString(columnInfo.accessProviderTypeNameIndex, newObject.v7());
        builder.addString(columnInfo.videoOnDemandUrlIndex, newObject.n6());
        builder.addInteger(columnInfo.topOfTheListRankIndex, newObject.t0());
        builder.addString(columnInfo.lowerCaseSearchStringIndex, newObject.i());
        builder.addString(columnInfo.langIndex, newObject.E2());
        builder.addBoolean(columnInfo.isSerialIndex, newObject.P3());

        // The new copy is cached before its links are followed, so a cycle that leads back to
        // newObject reuses this copy instead of creating another row.
        EventDateRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);

        // A linked object already in the cache is reused; otherwise it goes through its own
        // copyOrUpdate with the same update flag.
        Location2 venueObj = newObject.W();
        if (venueObj == null) {
            managedCopy.G0(null);
        } else {
            Location2 cachevenue = (Location2) cache.get(venueObj);
            if (cachevenue != null) {
                managedCopy.G0(cachevenue);
            } else {
                managedCopy.G0(event_Location2RealmProxy.copyOrUpdate(realm, (event_Location2RealmProxy.Location2ColumnInfo) realm.getSchema().getColumnInfo(Location2.class), venueObj, update, cache, flags));
            }
        }

        AccessRecord ticketTypeObj = newObject.ab();
        if (ticketTypeObj == null) {
            managedCopy.E4(null);
        } else {
            AccessRecord cacheticketType = (AccessRecord) cache.get(ticketTypeObj);
            if (cacheticketType != null) {
                managedCopy.E4(cacheticketType);
            } else {
                managedCopy.E4(ChannelRealmProxy.copyOrUpdate(realm, (ChannelRealmProxy.a) realm.getSchema().getColumnInfo(AccessRecord.class), ticketTypeObj, update, cache, flags));
            }
        }

        Event eventObj = newObject.S6();
        if (eventObj == null) {
            managedCopy.j2(null);
        } else {
            Event cacheevent = (Event) cache.get(eventObj);
            if (cacheevent != null) {
                managedCopy.j2(cacheevent);
            } else {
                managedCopy.j2(event_EventRealmProxy.copyOrUpdate(realm, (event_EventRealmProxy.EventColumnInfo) realm.getSchema().getColumnInfo(Event.class), eventObj, update, cache, flags));
            }
        }

        MatchEntity mapObj = newObject.D();
        if (mapObj == null) {
            managedCopy.J(null);
        } else {
            MatchEntity cachemap = (MatchEntity) cache.get(mapObj);
            if (cachemap != null) {
                managedCopy.J(cachemap);
            } else {
                managedCopy.J(app_data_model_MatchEntityRealmProxy.copyOrUpdate(realm, (app_data_model_MatchEntityRealmProxy.MatchEntityColumnInfo) realm.getSchema().getColumnInfo(MatchEntity.class), mapObj, update, cache, flags));
            }
        }

        // A null source list leaves the managed list as created; a non-null one is cleared and
        // refilled in order.
        RealmList<CategoryBinding> roomsList = newObject.p();
        if (roomsList != null) {
            RealmList<CategoryBinding> managedRoomsList = managedCopy.p();
            managedRoomsList.clear();
            for (int i = 0; i < roomsList.size(); i++) {
                CategoryBinding roomsItem = roomsList.get(i);
                CategoryBinding cacherooms = (CategoryBinding) cache.get(roomsItem);
                if (cacherooms != null) {
                    managedRoomsList.add(cacherooms);
                } else {
                    managedRoomsList.add(CategoryBindingRealmProxy.copyOrUpdate(realm, (CategoryBindingRealmProxy.CategoryBindingColumnInfo) realm.getSchema().getColumnInfo(CategoryBinding.class), roomsItem, update, cache, flags));
                }
            }
        }

        RealmList<PersonBinding> ticketsList = newObject.F();
        if (ticketsList != null) {
            RealmList<PersonBinding> managedTicketsList = managedCopy.F();
            managedTicketsList.clear();
            for (int i = 0; i < ticketsList.size(); i++) {
                PersonBinding ticketsItem = ticketsList.get(i);
                PersonBinding cachetickets = (PersonBinding) cache.get(ticketsItem);
                if (cachetickets != null) {
                    managedTicketsList.add(cachetickets);
                } else {
                    managedTicketsList.add(app_match_records_PersonBindingRealmProxy.copyOrUpdate(realm, (app_match_records_PersonBindingRealmProxy.PersonBindingColumnInfo) realm.getSchema().getColumnInfo(PersonBinding.class), ticketsItem, update, cache, flags));
                }
            }
        }

        RealmList<LinkRecord> bookmarksList = newObject.A();
        if (bookmarksList != null) {
            RealmList<LinkRecord> managedBookmarksList = managedCopy.A();
            managedBookmarksList.clear();
            for (int i = 0; i < bookmarksList.size(); i++) {
                LinkRecord bookmarksItem = bookmarksList.get(i);
                LinkRecord cachebookmarks = (LinkRecord) cache.get(bookmarksItem);
                if (cachebookmarks != null) {
                    managedBookmarksList.add(cachebookmarks);
                } else {
                    managedBookmarksList.add(app_realm_LinkRecordRealmProxy.copyOrUpdate(realm, (app_realm_LinkRecordRealmProxy.LinkRecordColumnInfo) realm.getSchema().getColumnInfo(LinkRecord.class), bookmarksItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Writes one object without building proxies and returns its object key. An object already
     * managed by this realm returns its existing key.
     */
    @SuppressWarnings("cast")
    public static long insert(Realm realm, EventDate object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(EventDate.class);
        long tableNativePtr = table.getNativePtr();
        EventDateColumnInfo columnInfo = (EventDateColumnInfo) realm.getSchema().getColumnInfo(EventDate.class);
        long pkColumnIndex = columnInfo.realmIdIndex;
        String primaryKeyValue = object.a();
        long rowIndex = Table.NO_MATCH;
        // A null primary key skips the lookup, and the row is created with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // A second object with the same primary key throws, because plain insert never
            // overwrites.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the links are written so a cycle that returns to this object gets this row
        // instead of inserting it twice.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.c(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.b(), false);
        // Null values are skipped, so a nullable column keeps whatever the new row started with;
        // on a fresh row that is its default.
        String realmGet$description = object.r0();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aliasIndex, rowIndex, realmGet$description, false);
        }
        String realmGet$location = object.h();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$location, false);
        }
        String realmGet$category = object.j();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderKeyIndex, rowIndex, realmGet$category, false);
        }
        java.util.Date realmGet$date = object.X0();
        if (realmGet$date != null) {
            // Dates are stored as milliseconds since the epoch; for example, a Date of 1000 ms is
            // written as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
        }
        java.util.Date realmGet$startTime = object.W6();
        if (realmGet$startTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startTimeIndex, rowIndex, realmGet$startTime.getTime(), false);
        }
        java.util.Date realmGet$endTime = object.fa();
        if (realmGet$endTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeIndex, rowIndex, realmGet$endTime.getTime(), false);
        }
        java.util.Date realmGet$startDateTime = object.Ia();
        if (realmGet$startDateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateTimeIndex, rowIndex, realmGet$startDateTime.getTime(), false);
        }
        java.util.Date realmGet$endDateTime = object.E5();
        if (realmGet$endDateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateTimeIndex, rowIndex, realmGet$endDateTime.getTime(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFulltimeIndex, rowIndex, object.G2(), false);
        // Linked objects are inserted first if the cache has no row for them, and the link then
        // points at that row.
        Location2 realmGet$location2 = object.W();
        if (realmGet$location2 != null) {
            Long cacheLocationVenueItem = cache.get(realmGet$location2);
            if (cacheLocationVenueItem == null) {
                cacheLocationVenueItem = event_Location2RealmProxy.insert(realm, realmGet$location2, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.locationIndex, rowIndex, cacheLocationVenueItem, false);
        }
        String realmGet$companyName = object.j0();
        if (realmGet$companyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyIndex, rowIndex, realmGet$companyName, false);
        }
        String realmGet$infoText = object.Y();
        if (realmGet$infoText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.infoTextIndex, rowIndex, realmGet$infoText, false);
        }
        String realmGet$email = object.e1();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teaserTextIndex, rowIndex, realmGet$email, false);
        }
        String realmGet$phone = object.v();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$phone, false);
        }
        String realmGet$address = object.r();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundPictureUrlIndex, rowIndex, realmGet$address, false);
        }
        String realmGet$city = object.p0();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.webRepresentationUrlIndex, rowIndex, realmGet$city, false);
        }
        String realmGet$visibility = object.v7();
        if (realmGet$visibility != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accessProviderTypeNameIndex, rowIndex, realmGet$visibility, false);
        }
        AccessRecord realmGet$ticketType = object.ab();
        if (realmGet$ticketType != null) {
            Long cacheAccessRecordTicketType = cache.get(realmGet$ticketType);
            if (cacheAccessRecordTicketType == null) {
                cacheAccessRecordTicketType = ChannelRealmProxy.insert(realm, realmGet$ticketType, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.channelIndex, rowIndex, cacheAccessRecordTicketType, false);
        }
        String realmGet$organizerName = object.n6();
        if (realmGet$organizerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoOnDemandUrlIndex, rowIndex, realmGet$organizerName, false);
        }
        java.lang.Integer realmGet$maxAttendees = object.t0();
        if (realmGet$maxAttendees != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.topOfTheListRankIndex, rowIndex, realmGet$maxAttendees.longValue(), false);
        }
        String realmGet$notes = object.i();
        if (realmGet$notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, rowIndex, realmGet$notes, false);
        }
        Event realmGet$event = object.S6();
        if (realmGet$event != null) {
            Long cacheEventEvent = cache.get(realmGet$event);
            if (cacheEventEvent == null) {
                cacheEventEvent = event_EventRealmProxy.insert(realm, realmGet$event, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eventIndex, rowIndex, cacheEventEvent, false);
        }
        MatchEntity realmGet$map = object.D();
        if (realmGet$map != null) {
            Long cacheExhibitorMap = cache.get(realmGet$map);
            if (cacheExhibitorMap == null) {
                cacheExhibitorMap = app_data_model_MatchEntityRealmProxy.insert(realm, realmGet$map, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.exhibitorIndex, rowIndex, cacheExhibitorMap, false);
        }
        String realmGet$language = object.E2();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.langIndex, rowIndex, realmGet$language, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSerialIndex, rowIndex, object.P3(), false);
        // The lists are only appended to, which works here because the row was just created and
        // its lists are empty.
        RealmList<CategoryBinding> realmGet$categoryBindings = object.p();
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
        RealmList<PersonBinding> realmGet$personBindings = object.F();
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
        RealmList<LinkRecord> realmGet$accessProviderName = object.A();
        if (realmGet$accessProviderName != null) {
            OsList linksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.linksIndex);
            for (LinkRecord linksItem : realmGet$accessProviderName) {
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
     * Bulk form of insert. Objects already in the cache or already managed by this realm are
     * skipped, and a duplicate primary key throws just as it does in insert.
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
            // An object met earlier in this batch, even as a link of another object, is written
            // only once.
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
            String primaryKeyValue = object.a();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.c(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.b(), false);
            String realmGet$description = object.r0();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.aliasIndex, rowIndex, realmGet$description, false);
            }
            String realmGet$location = object.h();
            if (realmGet$location != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$location, false);
            }
            String realmGet$category = object.j();
            if (realmGet$category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderKeyIndex, rowIndex, realmGet$category, false);
            }
            java.util.Date realmGet$date = object.X0();
            if (realmGet$date != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
            }
            java.util.Date realmGet$startTime = object.W6();
            if (realmGet$startTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.startTimeIndex, rowIndex, realmGet$startTime.getTime(), false);
            }
            java.util.Date realmGet$endTime = object.fa();
            if (realmGet$endTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeIndex, rowIndex, realmGet$endTime.getTime(), false);
            }
            java.util.Date realmGet$startDateTime = object.Ia();
            if (realmGet$startDateTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateTimeIndex, rowIndex, realmGet$startDateTime.getTime(), false);
            }
            java.util.Date realmGet$endDateTime = object.E5();
            if (realmGet$endDateTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateTimeIndex, rowIndex, realmGet$endDateTime.getTime(), false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFulltimeIndex, rowIndex, object.G2(), false);
            Location2 realmGet$location2 = object.W();
            if (realmGet$location2 != null) {
                Long cacheLocationVenueItem = cache.get(realmGet$location2);
                if (cacheLocationVenueItem == null) {
                    cacheLocationVenueItem = event_Location2RealmProxy.insert(realm, realmGet$location2, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.locationIndex, rowIndex, cacheLocationVenueItem, false);
            }
            String realmGet$companyName = object.j0();
            if (realmGet$companyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companyIndex, rowIndex, realmGet$companyName, false);
            }
            String realmGet$infoText = object.Y();
            if (realmGet$infoText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.infoTextIndex, rowIndex, realmGet$infoText, false);
            }
            String realmGet$email = object.e1();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.teaserTextIndex, rowIndex, realmGet$email, false);
            }
            String realmGet$phone = object.v();
            if (realmGet$phone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$phone, false);
            }
            String realmGet$address = object.r();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backgroundPictureUrlIndex, rowIndex, realmGet$address, false);
            }
            String realmGet$city = object.p0();
            if (realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.webRepresentationUrlIndex, rowIndex, realmGet$city, false);
            }
            String realmGet$visibility = object.v7();
            if (realmGet$visibility != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accessProviderTypeNameIndex, rowIndex, realmGet$visibility, false);
            }
            AccessRecord realmGet$ticketType = object.ab();
            if (realmGet$ticketType != null) {
                Long cacheAccessRecordTicketType = cache.get(realmGet$ticketType);
                if (cacheAccessRecordTicketType == null) {
                    cacheAccessRecordTicketType = ChannelRealmProxy.insert(realm, realmGet$ticketType, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.channelIndex, rowIndex, cacheAccessRecordTicketType, false);
            }
            String realmGet$organizerName = object.n6();
            if (realmGet$organizerName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoOnDemandUrlIndex, rowIndex, realmGet$organizerName, false);
            }
            java.lang.Integer realmGet$maxAttendees = object.t0();
            if (realmGet$maxAttendees != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.topOfTheListRankIndex, rowIndex, realmGet$maxAttendees.longValue(), false);
            }
            String realmGet$notes = object.i();
            if (realmGet$notes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, rowIndex, realmGet$notes, false);
            }
            Event realmGet$event = object.S6();
            if (realmGet$event != null) {
                Long cacheEventEvent = cache.get(realmGet$event);
                if (cacheEventEvent == null) {
                    cacheEventEvent = event_EventRealmProxy.insert(realm, realmGet$event, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.eventIndex, rowIndex, cacheEventEvent, false);
            }
            MatchEntity realmGet$map = object.D();
            if (realmGet$map != null) {
                Long cacheExhibitorMap = cache.get(realmGet$map);
                if (cacheExhibitorMap == null) {
                    cacheExhibitorMap = app_data_model_MatchEntityRealmProxy.insert(realm, realmGet$map, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.exhibitorIndex, rowIndex, cacheExhibitorMap, false);
            }
            String realmGet$language = object.E2();
            if (realmGet$language != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.langIndex, rowIndex, realmGet$language, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSerialIndex, rowIndex, object.P3(), false);
            RealmList<CategoryBinding> realmGet$categoryBindings = object.p();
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
            RealmList<PersonBinding> realmGet$personBindings = object.F();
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
            RealmList<LinkRecord> realmGet$accessProviderName = object.A();
            if (realmGet$accessProviderName != null) {
                OsList linksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.linksIndex);
                for (LinkRecord linksItem : realmGet$accessProviderName) {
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
     * Like insert, but an existing row with the same primary key is overwritten instead of
     * rejected. Every column is written, so a null in the source clears the stored value rather
     * than keeping it.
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
        String primaryKeyValue = object.a();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.c(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.b(), false);
        String realmGet$description = object.r0();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aliasIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aliasIndex, rowIndex, false);
        }
        String realmGet$location = object.h();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$location, false);
        } else {
            // "name" is a required column, so writing null here is left to the native layer to
            // reject.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$category = object.j();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderKeyIndex, rowIndex, realmGet$category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderKeyIndex, rowIndex, false);
        }
        java.util.Date realmGet$date = object.X0();
        if (realmGet$date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
        }
        java.util.Date realmGet$startTime = object.W6();
        if (realmGet$startTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startTimeIndex, rowIndex, realmGet$startTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startTimeIndex, rowIndex, false);
        }
        java.util.Date realmGet$endTime = object.fa();
        if (realmGet$endTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeIndex, rowIndex, realmGet$endTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endTimeIndex, rowIndex, false);
        }
        java.util.Date realmGet$startDateTime = object.Ia();
        if (realmGet$startDateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateTimeIndex, rowIndex, realmGet$startDateTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateTimeIndex, rowIndex, false);
        }
        java.util.Date realmGet$endDateTime = object.E5();
        if (realmGet$endDateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateTimeIndex, rowIndex, realmGet$endDateTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDateTimeIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFulltimeIndex, rowIndex, object.G2(), false);
        Location2 realmGet$location2 = object.W();
        if (realmGet$location2 != null) {
            Long cacheLocationVenueItem = cache.get(realmGet$location2);
            if (cacheLocationVenueItem == null) {
                cacheLocationVenueItem = event_Location2RealmProxy.insertOrUpdate(realm, realmGet$location2, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.locationIndex, rowIndex, cacheLocationVenueItem, false);
        } else {
            // A null link is actively cleared so a previous target does not survive the update.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.locationIndex, rowIndex);
        }
        String realmGet$companyName = object.j0();
        if (realmGet$companyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyIndex, rowIndex, realmGet$companyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyIndex, rowIndex, false);
        }
        String realmGet$infoText = object.Y();
        if (realmGet$infoText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.infoTextIndex, rowIndex, realmGet$infoText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.infoTextIndex, rowIndex, false);
        }
        String realmGet$email = object.e1();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teaserTextIndex, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.teaserTextIndex, rowIndex, false);
        }
        String realmGet$phone = object.v();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, false);
        }
        String realmGet$address = object.r();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundPictureUrlIndex, rowIndex, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.backgroundPictureUrlIndex, rowIndex, false);
        }
        String realmGet$city = object.p0();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.webRepresentationUrlIndex, rowIndex, realmGet$city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.webRepresentationUrlIndex, rowIndex, false);
        }
        String realmGet$visibility = object.v7();
        if (realmGet$visibility != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accessProviderTypeNameIndex, rowIndex, realmGet$visibility, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accessProviderTypeNameIndex, rowIndex, false);
        }
        AccessRecord realmGet$ticketType = object.ab();
        if (realmGet$ticketType != null) {
            Long cacheAccessRecordTicketType = cache.get(realmGet$ticketType);
            if (cacheAccessRecordTicketType == null) {
                cacheAccessRecordTicketType = ChannelRealmProxy.insertOrUpdate(realm, realmGet$ticketType, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.channelIndex, rowIndex, cacheAccessRecordTicketType, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.channelIndex, rowIndex);
        }
        String realmGet$organizerName = object.n6();
        if (realmGet$organizerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoOnDemandUrlIndex, rowIndex, realmGet$organizerName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoOnDemandUrlIndex, rowIndex, false);
        }
        java.lang.Integer realmGet$maxAttendees = object.t0();
        if (realmGet$maxAttendees != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.topOfTheListRankIndex, rowIndex, realmGet$maxAttendees.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.topOfTheListRankIndex, rowIndex, false);
        }
        String realmGet$notes = object.i();
        if (realmGet$notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, rowIndex, realmGet$notes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, rowIndex, false);
        }
        Event realmGet$event = object.S6();
        if (realmGet$event != null) {
            Long cacheEventEvent = cache.get(realmGet$event);
            if (cacheEventEvent == null) {
                cacheEventEvent = event_EventRealmProxy.insertOrUpdate(realm, realmGet$event, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eventIndex, rowIndex, cacheEventEvent, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.eventIndex, rowIndex);
        }
        MatchEntity realmGet$map = object.D();
        if (realmGet$map != null) {
            Long cacheExhibitorMap = cache.get(realmGet$map);
            if (cacheExhibitorMap == null) {
                cacheExhibitorMap = app_data_model_MatchEntityRealmProxy.insertOrUpdate(realm, realmGet$map, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.exhibitorIndex, rowIndex, cacheExhibitorMap, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.exhibitorIndex, rowIndex);
        }
        String realmGet$language = object.E2();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.langIndex, rowIndex, realmGet$language, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.langIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSerialIndex, rowIndex, object.P3(), false);
        // The list is replaced in place when the lengths match, and otherwise emptied and
        // refilled. A null source list empties the stored list.
        OsList categoryBindingsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoryBindingsIndex);
        RealmList<CategoryBinding> realmGet$categoryBindings = object.p();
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
        OsList personBindingsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.personBindingsIndex);
        RealmList<PersonBinding> realmGet$personBindings = object.F();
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
        OsList linksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.linksIndex);
        RealmList<LinkRecord> realmGet$accessProviderName = object.A();
        if (realmGet$accessProviderName != null && realmGet$accessProviderName.size() == linksOsList.size()) {
            // Same length: overwrite the elements in place
            int objects = realmGet$accessProviderName.size();
            for (int i = 0; i < objects; i++) {
                LinkRecord linksItem = realmGet$accessProviderName.get(i);
                Long cacheLinkLinks = cache.get(linksItem);
                if (cacheLinkLinks == null) {
                    cacheLinkLinks = app_realm_LinkRecordRealmProxy.insertOrUpdate(realm, linksItem, cache);
                }
                linksOsList.setRow(i, cacheLinkLinks);
            }
        } else {
            linksOsList.removeAll();
            if (realmGet$accessProviderName != null) {
                for (LinkRecord linksItem : realmGet$accessProviderName) {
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
     * Bulk form of insertOrUpdate with the same overwrite and null-clearing rules; objects already
     * in the cache or managed by this realm are skipped.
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
            String primaryKeyValue = object.a();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.c(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.b(), false);
            String realmGet$description = object.r0();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.aliasIndex, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.aliasIndex, rowIndex, false);
            }
            String realmGet$location = object.h();
            if (realmGet$location != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$location, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String realmGet$category = object.j();
            if (realmGet$category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderKeyIndex, rowIndex, realmGet$category, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.orderKeyIndex, rowIndex, false);
            }
            java.util.Date realmGet$date = object.X0();
            if (realmGet$date != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
            }
            java.util.Date realmGet$startTime = object.W6();
            if (realmGet$startTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.startTimeIndex, rowIndex, realmGet$startTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startTimeIndex, rowIndex, false);
            }
            java.util.Date realmGet$endTime = object.fa();
            if (realmGet$endTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeIndex, rowIndex, realmGet$endTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endTimeIndex, rowIndex, false);
            }
            java.util.Date realmGet$startDateTime = object.Ia();
            if (realmGet$startDateTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateTimeIndex, rowIndex, realmGet$startDateTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startDateTimeIndex, rowIndex, false);
            }
            java.util.Date realmGet$endDateTime = object.E5();
            if (realmGet$endDateTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateTimeIndex, rowIndex, realmGet$endDateTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endDateTimeIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFulltimeIndex, rowIndex, object.G2(), false);
            Location2 realmGet$location2 = object.W();
            if (realmGet$location2 != null) {
                Long cacheLocationVenueItem = cache.get(realmGet$location2);
                if (cacheLocationVenueItem == null) {
                    cacheLocationVenueItem = event_Location2RealmProxy.insertOrUpdate(realm, realmGet$location2, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.locationIndex, rowIndex, cacheLocationVenueItem, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.locationIndex, rowIndex);
            }
            String realmGet$companyName = object.j0();
            if (realmGet$companyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companyIndex, rowIndex, realmGet$companyName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.companyIndex, rowIndex, false);
            }
            String realmGet$infoText = object.Y();
            if (realmGet$infoText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.infoTextIndex, rowIndex, realmGet$infoText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.infoTextIndex, rowIndex, false);
            }
            String realmGet$email = object.e1();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.teaserTextIndex, rowIndex, realmGet$email, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.teaserTextIndex, rowIndex, false);
            }
            String realmGet$phone = object.v();
            if (realmGet$phone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$phone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, false);
            }
            String realmGet$address = object.r();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backgroundPictureUrlIndex, rowIndex, realmGet$address, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.backgroundPictureUrlIndex, rowIndex, false);
            }
            String realmGet$city = object.p0();
            if (realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.webRepresentationUrlIndex, rowIndex, realmGet$city, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.webRepresentationUrlIndex, rowIndex, false);
            }
            String realmGet$visibility = object.v7();
            if (realmGet$visibility != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accessProviderTypeNameIndex, rowIndex, realmGet$visibility, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.accessProviderTypeNameIndex, rowIndex, false);
            }
            AccessRecord realmGet$ticketType = object.ab();
            if (realmGet$ticketType != null) {
                Long cacheAccessRecordTicketType = cache.get(realmGet$ticketType);
                if (cacheAccessRecordTicketType == null) {
                    cacheAccessRecordTicketType = ChannelRealmProxy.insertOrUpdate(realm, realmGet$ticketType, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.channelIndex, rowIndex, cacheAccessRecordTicketType, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.channelIndex, rowIndex);
            }
            String realmGet$organizerName = object.n6();
            if (realmGet$organizerName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoOnDemandUrlIndex, rowIndex, realmGet$organizerName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.videoOnDemandUrlIndex, rowIndex, false);
            }
            java.lang.Integer realmGet$maxAttendees = object.t0();
            if (realmGet$maxAttendees != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.topOfTheListRankIndex, rowIndex, realmGet$maxAttendees.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.topOfTheListRankIndex, rowIndex, false);
            }
            String realmGet$notes = object.i();
            if (realmGet$notes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, rowIndex, realmGet$notes, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, rowIndex, false);
            }
            Event realmGet$event = object.S6();
            if (realmGet$event != null) {
                Long cacheEventEvent = cache.get(realmGet$event);
                if (cacheEventEvent == null) {
                    cacheEventEvent = event_EventRealmProxy.insertOrUpdate(realm, realmGet$event, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.eventIndex, rowIndex, cacheEventEvent, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.eventIndex, rowIndex);
            }
            MatchEntity realmGet$map = object.D();
            if (realmGet$map != null) {
                Long cacheExhibitorMap = cache.get(realmGet$map);
                if (cacheExhibitorMap == null) {
                    cacheExhibitorMap = app_data_model_MatchEntityRealmProxy.insertOrUpdate(realm, realmGet$map, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.exhibitorIndex, rowIndex, cacheExhibitorMap, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.exhibitorIndex, rowIndex);
            }
            String realmGet$language = object.E2();
            if (realmGet$language != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.langIndex, rowIndex, realmGet$language, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.langIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSerialIndex, rowIndex, object.P3(), false);
            OsList categoryBindingsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoryBindingsIndex);
            RealmList<CategoryBinding> realmGet$categoryBindings = object.p();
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
            RealmList<PersonBinding> realmGet$personBindings = object.F();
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
            RealmList<LinkRecord> realmGet$accessProviderName = object.A();
            if (realmGet$accessProviderName != null && realmGet$accessProviderName.size() == linksOsList.size()) {
                // Same length: overwrite the elements in place
                int objectsCount = realmGet$accessProviderName.size();
                for (int i = 0; i < objectsCount; i++) {
                    LinkRecord linksItem = realmGet$accessProviderName.get(i);
                    Long cacheLinkLinks = cache.get(linksItem);
                    if (cacheLinkLinks == null) {
                        cacheLinkLinks = app_realm_LinkRecordRealmProxy.insertOrUpdate(realm, linksItem, cache);
                    }
                    linksOsList.setRow(i, cacheLinkLinks);
                }
            } else {
                linksOsList.removeAll();
                if (realmGet$accessProviderName != null) {
                    for (LinkRecord linksItem : realmGet$accessProviderName) {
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
     * Builds an unmanaged copy reaching at most maxDepth links away. Beyond that, links become
     * null. An object already copied at the same or a shallower depth is reused, so cycles end.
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
            // The copy is returned only when it was made at a depth no deeper than this one. For
            // example, minDepth 1 and currentDepth 2 returns the cached copy, and the fields are
            // not refilled.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one
                return (EventDate) cachedObject.object;
            } else {
                // This object was first reached deeper than now, so its links were cut off sooner;
                // it is refilled from here with the larger remaining depth.
                unmanagedObject = (EventDate) cachedObject.object;
                // Reached at a shallower depth: copy the fields again from here
                cachedObject.minDepth = currentDepth;
            }
        }

        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // The unmanaged object is not under construction, so the primary-key setter accepts the
        // value.
        unmanagedObject.f(realmObject.a());
        unmanagedObject.d(realmObject.c());
        unmanagedObject.e(realmObject.b());
        unmanagedObject.u0(realmObject.r0());
        unmanagedObject.g(realmObject.h());
        unmanagedObject.l(realmObject.j());
        unmanagedObject.C1(realmObject.X0());
        unmanagedObject.d5(realmObject.W6());
        unmanagedObject.Ra(realmObject.fa());
        unmanagedObject.La(realmObject.Ia());
        unmanagedObject.k2(realmObject.E5());
        unmanagedObject.v5(realmObject.G2());

        // Deep copy of venue
        unmanagedObject.G0(event_Location2RealmProxy.createDetachedCopy(realmObject.W(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.v0(realmObject.j0());
        unmanagedObject.S(realmObject.Y());
        unmanagedObject.l1(realmObject.e1());
        unmanagedObject.t(realmObject.v());
        unmanagedObject.q(realmObject.r());
        unmanagedObject.q0(realmObject.p0());
        unmanagedObject.Z7(realmObject.v7());

        // Deep copy of ticketType
        unmanagedObject.E4(ChannelRealmProxy.createDetachedCopy(realmObject.ab(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.h5(realmObject.n6());
        unmanagedObject.n0(realmObject.t0());
        unmanagedObject.k(realmObject.i());

        // Deep copy of event
        unmanagedObject.j2(event_EventRealmProxy.createDetachedCopy(realmObject.S6(), currentDepth + 1, maxDepth, cache));

        // Deep copy of map
        unmanagedObject.J(app_data_model_MatchEntityRealmProxy.createDetachedCopy(realmObject.D(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.g4(realmObject.E2());
        unmanagedObject.F3(realmObject.P3());

        // Deep copy of rooms
        if (currentDepth == maxDepth) {
            unmanagedObject.o(null);
        } else {
            RealmList<CategoryBinding> managedrooms = realmObject.p();
            RealmList<CategoryBinding> unmanagedrooms = new RealmList<CategoryBinding>();
            unmanagedObject.o(unmanagedrooms);
            int nextDepth = currentDepth + 1;
            // Each element is copied at nextDepth; an element beyond the limit comes back as null
            // and is still added, so the list keeps its length.
            int size = managedrooms.size();
            for (int i = 0; i < size; i++) {
                CategoryBinding item = CategoryBindingRealmProxy.createDetachedCopy(managedrooms.get(i), nextDepth, maxDepth, cache);
                unmanagedrooms.add(item);
            }
        }

        // Deep copy of tickets
        if (currentDepth == maxDepth) {
            unmanagedObject.C(null);
        } else {
            RealmList<PersonBinding> managedtickets = realmObject.F();
            RealmList<PersonBinding> unmanagedtickets = new RealmList<PersonBinding>();
            unmanagedObject.C(unmanagedtickets);
            int nextDepth = currentDepth + 1;
            int size = managedtickets.size();
            for (int i = 0; i < size; i++) {
                PersonBinding item = app_match_records_PersonBindingRealmProxy.createDetachedCopy(managedtickets.get(i), nextDepth, maxDepth, cache);
                unmanagedtickets.add(item);
            }
        }

        // Deep copy of bookmarks
        if (currentDepth == maxDepth) {
            unmanagedObject.x(null);
        } else {
            RealmList<LinkRecord> managedbookmarks = realmObject.A();
            RealmList<LinkRecord> unmanagedbookmarks = new RealmList<LinkRecord>();
            unmanagedObject.x(unmanagedbookmarks);
            int nextDepth = currentDepth + 1;
            int size = managedbookmarks.size();
            for (int i = 0; i < size; i++) {
                LinkRecord item = app_realm_LinkRecordRealmProxy.createDetachedCopy(managedbookmarks.get(i), nextDepth, maxDepth, cache);
                unmanagedbookmarks.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * The thread's object context is set so the constructor's inject step binds the proxy to this
     * row, then cleared again. No finally block is used here.
     */
    static EventDateRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(EventDate.class), false, Collections.<String>emptyList());
        EventDateRealmProxy obj = new EventDateRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the existing row of realmObject with every field of newObject, including nulls.
     * Linked and listed objects are copied or updated with update forced to true.
     */
    static EventDate update(Realm realm, EventDateColumnInfo columnInfo, EventDate realmObject, EventDate newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(EventDate.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Plain fields
        builder.addString(columnInfo.realmIdIndex, newObject.a());
        builder.addInteger(columnInfo.dataSourcesIndex, newObject.c());
        builder.addBoolean(columnInfo.confirmedIndex, newObject.b());
        builder.addString(columnInfo.aliasIndex, newObject.r0());
        builder.addString(columnInfo.nameIndex, newObject.h());
        builder.addString(columnInfo.orderKeyIndex, newObject.j());
        builder.addDate(columnInfo.dateIndex, newObject.X0());
        builder.addDate(columnInfo.startTimeIndex, newObject.W6());
        builder.addDate(columnInfo.endTimeIndex, newObject.fa());
        builder.addDate(columnInfo.startDateTimeIndex, newObject.Ia());
        builder.addDate(columnInfo.endDateTimeIndex, newObject.E5());
        builder.addBoolean(columnInfo.isFulltimeIndex, newObject.G2());

        // Add "object reference" fields
        Location2 venueObj = newObject.W();
        if (venueObj == null) {
            builder.addNull(columnInfo.locationIndex);
        } else {
            Location2 cachelocation = (Location2) cache.get(venueObj);
            if (cachelocation != null) {
                builder.addObject(columnInfo.locationIndex, cachelocation);
            } else {
                builder.addObject(columnInfo.locationIndex, event_Location2RealmProxy.copyOrUpdate(realm, (event_Location2RealmProxy.Location2ColumnInfo) realm.getSchema().getColumnInfo(Location2.class), venueObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.companyIndex, newObject.j0());
        builder.addString(columnInfo.infoTextIndex, newObject.Y());
        builder.addString(columnInfo.teaserTextIndex, newObject.e1());
        builder.addString(columnInfo.logoUrlIndex, newObject.v());
        builder.addString(columnInfo.backgroundPictureUrlIndex, newObject.r());
        builder.addString(columnInfo.webRepresentationUrlIndex, newObject.p0());
        builder.addString(columnInfo.accessProviderTypeNameIndex, newObject.v7());
        AccessRecord ticketTypeObj = newObject.ab();
        if (ticketTypeObj == null) {
            builder.addNull(columnInfo.channelIndex);
        } else {
            AccessRecord cacheticketType = (AccessRecord) cache.get(ticketTypeObj);
            if (cacheticketType != null) {
                builder.addObject(columnInfo.channelIndex, cacheticketType);
            } else {
                builder.addObject(columnInfo.channelIndex, ChannelRealmProxy.copyOrUpdate(realm, (ChannelRealmProxy.a) realm.getSchema().getColumnInfo(AccessRecord.class), ticketTypeObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.videoOnDemandUrlIndex, newObject.n6());
        builder.addInteger(columnInfo.topOfTheListRankIndex, newObject.t0());
        builder.addString(columnInfo.lowerCaseSearchStringIndex, newObject.i());
        Event eventObj = newObject.S6();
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
        MatchEntity mapObj = newObject.D();
        if (mapObj == null) {
            builder.addNull(columnInfo.exhibitorIndex);
        } else {
            MatchEntity cachemap = (MatchEntity) cache.get(mapObj);
            if (cachemap != null) {
                builder.addObject(columnInfo.exhibitorIndex, cachemap);
            } else {
                builder.addObject(columnInfo.exhibitorIndex, app_data_model_MatchEntityRealmProxy.copyOrUpdate(realm, (app_data_model_MatchEntityRealmProxy.MatchEntityColumnInfo) realm.getSchema().getColumnInfo(MatchEntity.class), mapObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.langIndex, newObject.E2());
        builder.addBoolean(columnInfo.isSerialIndex, newObject.P3());

        // List fields
        RealmList<CategoryBinding> roomsList = newObject.p();
        if (roomsList != null) {
            RealmList<CategoryBinding> rooms_unmanagedCopy = new RealmList<CategoryBinding>();
            for (int i = 0; i < roomsList.size(); i++) {
                CategoryBinding roomsItem = roomsList.get(i);
                CategoryBinding cacherooms = (CategoryBinding) cache.get(roomsItem);
                if (cacherooms != null) {
                    rooms_unmanagedCopy.add(cacherooms);
                } else {
                    rooms_unmanagedCopy.add(CategoryBindingRealmProxy.copyOrUpdate(realm, (CategoryBindingRealmProxy.CategoryBindingColumnInfo) realm.getSchema().getColumnInfo(CategoryBinding.class), roomsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.categoryBindingsIndex, rooms_unmanagedCopy);
        } else {
            // A null source list is written as an empty list, so the stored list is emptied.
            builder.addObjectList(columnInfo.categoryBindingsIndex, new RealmList<CategoryBinding>());
        }
        RealmList<PersonBinding> ticketsList = newObject.F();
        if (ticketsList != null) {
            RealmList<PersonBinding> tickets_unmanagedCopy = new RealmList<PersonBinding>();
            for (int i = 0; i < ticketsList.size(); i++) {
                PersonBinding ticketsItem = ticketsList.get(i);
                PersonBinding cachetickets = (PersonBinding) cache.get(ticketsItem);
                if (cachetickets != null) {
                    tickets_unmanagedCopy.add(cachetickets);
                } else {
                    tickets_unmanagedCopy.add(app_match_records_PersonBindingRealmProxy.copyOrUpdate(realm, (app_match_records_PersonBindingRealmProxy.PersonBindingColumnInfo) realm.getSchema().getColumnInfo(PersonBinding.class), ticketsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.personBindingsIndex, tickets_unmanagedCopy);
        } else {
            builder.addObjectList(columnInfo.personBindingsIndex, new RealmList<PersonBinding>());
        }
        RealmList<LinkRecord> bookmarksList = newObject.A();
        if (bookmarksList != null) {
            RealmList<LinkRecord> bookmarks_unmanagedCopy = new RealmList<LinkRecord>();
            for (int i = 0; i < bookmarksList.size(); i++) {
                LinkRecord bookmarksItem = bookmarksList.get(i);
                LinkRecord cachebookmarks = (LinkRecord) cache.get(bookmarksItem);
                if (cachebookmarks != null) {
                    bookmarks_unmanagedCopy.add(cachebookmarks);
                } else {
                    bookmarks_unmanagedCopy.add(app_realm_LinkRecordRealmProxy.copyOrUpdate(realm, (app_realm_LinkRecordRealmProxy.LinkRecordColumnInfo) realm.getSchema().getColumnInfo(LinkRecord.class), bookmarksItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.linksIndex, bookmarks_unmanagedCopy);
        } else {
            builder.addObjectList(columnInfo.linksIndex, new RealmList<LinkRecord>());
        }

        // Writes all collected values onto the existing row found by its primary key.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Links print only their target table name and lists print only their size, so printing never
     * walks linked objects. A deleted or closed object prints "Invalid object".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = new StringBuilder("EventDate = proxy[");
        stringBuilder.append("{realmId:");
        stringBuilder.append(a());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataSources:");
        stringBuilder.append(c());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmed:");
        stringBuilder.append(b());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alias:");
        stringBuilder.append(r0() != null ? r0() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(h());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderKey:");
        stringBuilder.append(j());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(X0() != null ? X0() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startTime:");
        stringBuilder.append(W6() != null ? W6() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endTime:");
        stringBuilder.append(fa() != null ? fa() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startDateTime:");
        stringBuilder.append(Ia() != null ? Ia() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endDateTime:");
        stringBuilder.append(E5() != null ? E5() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFulltime:");
        stringBuilder.append(G2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(W() != null ? "Location" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{company:");
        stringBuilder.append(j0() != null ? j0() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{infoText:");
        stringBuilder.append(Y() != null ? Y() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teaserText:");
        stringBuilder.append(e1() != null ? e1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logoUrl:");
        stringBuilder.append(v() != null ? v() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backgroundPictureUrl:");
        stringBuilder.append(r() != null ? r() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{webRepresentationUrl:");
        stringBuilder.append(p0() != null ? p0() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accessProviderTypeName:");
        stringBuilder.append(v7() != null ? v7() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{channel:");
        stringBuilder.append(ab() != null ? "Channel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoOnDemandUrl:");
        stringBuilder.append(n6() != null ? n6() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{topOfTheListRank:");
        stringBuilder.append(t0() != null ? t0() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lowerCaseSearchString:");
        stringBuilder.append(i() != null ? i() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{event:");
        stringBuilder.append(S6() != null ? "Event" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exhibitor:");
        stringBuilder.append(D() != null ? "Exhibitor" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lang:");
        stringBuilder.append(E2() != null ? E2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSerial:");
        stringBuilder.append(P3());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryBindings:");
        stringBuilder.append("RealmList<CategoryBinding>[").append(p().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{personBindings:");
        stringBuilder.append("RealmList<PersonBinding>[").append(F().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{links:");
        stringBuilder.append("RealmList<Link>[").append(A().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built from the realm path, table name and object key so it matches equals. For example, the
     * key fold (objKey ^ objKey >>> 32) maps the key 5 to 5.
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
     * Two proxies are equal only if they share the realm path, frozen state, realm version, table
     * and object key. The same row read at two versions is therefore not equal.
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
        if (!realmName.sharedRealm.getVersionID().equals(otherRealmName.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEventDate.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aEventDate.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
