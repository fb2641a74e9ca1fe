/*
 * Binds an Event object to one row of the "UserContent" table in a Realm database and moves Event
 * data between plain objects and that table. Each instance reaches its row through proxyState and
 * reads columns by the keys cached in EventColumnInfo. Every getter checks the realm first; every
 * setter either handles a construction-time default or writes straight to the row. The static
 * methods copyOrUpdate, copy, update, insert, insertOrUpdate and createDetachedCopy convert whole
 * objects and hand each Booking in the list to the Booking proxy's method of the same kind. A
 * cache map passed through that recursion ties each source object to one row, and proxies are
 * built only while the thread-local BaseRealm.objectContext holds the realm and row to bind.
 */
package io.realm;

import app.model2.Booking;
import app.model2.Event;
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
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for Event, stored in the "UserContent" table. Its accessors read and write the row held in
 * proxyState, never the fields inherited from Event.
 */
@SuppressWarnings("all")
public class app_model2_EventRealmProxy extends Event
    implements RealmObjectProxy {

    /**
     * Resolves each property name to its column key in the "UserContent" schema once, so accessors
     * index the row by a long key instead of by name. There is one key per persisted property,
     * including the two list columns.
     */
    static final class EventColumnInfo extends ColumnInfo {
        /**
         * Key of the string primary-key column; copyOrUpdate, insert and insertOrUpdate search it
         * to find an existing row for a given realmId.
         */
        long realmIdColKey;
        long titleColKey;
        long updatedAtColKey;
        long confirmedColKey;
        long statusColKey;
        long startTimeColKey;
        long endTimeColKey;
        long locationColKey;
        long categoryColKey;
        long cancelledColKey;
        long archivedColKey;
        long visitedColKey;
        long noteColKey;
        long priorityColKey;
        /**
         * Key of the link-list column whose entries are row keys of Booking objects.
         */
        long bookingsColKey;
        /**
         * Key of the value-list column that holds Date entries, null entries included.
         */
        long selectedDatesColKey;
        long selectedDatesTimestampColKey;

        /**
         * Looks up the "UserContent" entry of the live schema and stores the key that
         * addColumnDetails returns for each property. The name is passed twice, so each field and
         * its column share one name.
         */
        EventColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            // This name has to match the one given to createExpectedObjectSchemaInfo and returned
            // by getSimpleClassName; all three describe the same table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserContent");
            this.realmIdColKey = addColumnDetails("realmId", "realmId", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.updatedAtColKey = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.confirmedColKey = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.startTimeColKey = addColumnDetails("startTime", "startTime", objectSchemaInfo);
            this.endTimeColKey = addColumnDetails("endTime", "endTime", objectSchemaInfo);
            this.locationColKey = addColumnDetails("location", "location", objectSchemaInfo);
            this.categoryColKey = addColumnDetails("category", "category", objectSchemaInfo);
            this.cancelledColKey = addColumnDetails("cancelled", "cancelled", objectSchemaInfo);
            this.archivedColKey = addColumnDetails("archived", "archived", objectSchemaInfo);
            this.visitedColKey = addColumnDetails("visited", "visited", objectSchemaInfo);
            this.noteColKey = addColumnDetails("note", "note", objectSchemaInfo);
            this.priorityColKey = addColumnDetails("priority", "priority", objectSchemaInfo);
            this.bookingsColKey = addColumnDetails("bookings", "bookings", objectSchemaInfo);
            this.selectedDatesColKey = addColumnDetails("selectedDates", "selectedDates", objectSchemaInfo);
            this.selectedDatesTimestampColKey = addColumnDetails("selectedDatesTimestamp", "selectedDatesTimestamp", objectSchemaInfo);
        }

        /**
         * Copies every column key from src to dst; both must be EventColumnInfo or the casts throw
         * ClassCastException. A new column needs a line both here and in the constructor, or dst
         * keeps a stale key for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EventColumnInfo src = (EventColumnInfo) rawSrc;
            final EventColumnInfo dst = (EventColumnInfo) rawDst;
            dst.realmIdColKey = src.realmIdColKey;
            dst.titleColKey = src.titleColKey;
            dst.updatedAtColKey = src.updatedAtColKey;
            dst.confirmedColKey = src.confirmedColKey;
            dst.statusColKey = src.statusColKey;
            dst.startTimeColKey = src.startTimeColKey;
            dst.endTimeColKey = src.endTimeColKey;
            dst.locationColKey = src.locationColKey;
            dst.categoryColKey = src.categoryColKey;
            dst.cancelledColKey = src.cancelledColKey;
            dst.archivedColKey = src.archivedColKey;
            dst.visitedColKey = src.visitedColKey;
            dst.noteColKey = src.noteColKey;
            dst.priorityColKey = src.priorityColKey;
            dst.bookingsColKey = src.bookingsColKey;
            dst.selectedDatesColKey = src.selectedDatesColKey;
            dst.selectedDatesTimestampColKey = src.selectedDatesTimestampColKey;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled by realm$injectObjectContext from the thread's object context; every accessor reads
     * its column key from here.
     */
    private EventColumnInfo columnInfo;
    /**
     * Holds the realm and row this proxy is bound to. It is null until realm$injectObjectContext
     * runs, and that method leaves an existing value untouched.
     */
    private ProxyState<Event> proxyState;
    /**
     * Cached wrapper made on the first getBookings call and returned by every later call on this
     * proxy.
     */
    private RealmList<Booking> bookingsRealmList;
    private RealmList<java.util.Date> selectedDatesRealmList;

    /**
     * The body dereferences proxyState, so it expects that field to be set already. Callers fill
     * the thread's object context just before new and clear it right after, so the bind reads the
     * intended realm and row.
     */
    app_model2_EventRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded field names from the
     * thread-local BaseRealm.objectContext into a new ProxyState. It returns at once when
     * proxyState is already set, so a second call keeps the first binding. It must run while a
     * caller has set the context, as newProxyInstance and copyOrUpdate do around each
     * construction.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EventColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Event>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter in this class calls checkIfValid on the realm before reading its column, so no
     * read reaches the row without the realm's own validity check.
     */
    @Override
    public String getRealmId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.realmIdColKey);
    }

    /**
     * Once construction has finished, any call passes the validity check and then ends in a
     * RealmException, even when the value equals the current key. A primary key can only be given
     * when the row is created, as in copy, insert and insertOrUpdate.
     */
    @Override
    public void setRawRealmId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key will be set by the proxy on creation
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }

    @Override
    public String getRawTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * The two-branch pattern used by every scalar setter. While under construction it writes only
     * if the context accepted default values, using the Table overload with a trailing true flag
     * on this row's key, and then returns. Afterwards it checks the realm and writes through the
     * Row.
     */
    @Override
    public void setRawTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            // Construction-time writes are dropped unless the context allowed default values; the
            // row then keeps whatever it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A null value clears the column; title is declared without the required flag in
        // createExpectedObjectSchemaInfo, so null is a valid stored value here.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    @Override
    public long getUpdatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.updatedAtColKey);
    }

    /**
     * Primitive setters have no null branch; the value goes into the long column as given, in both
     * the construction and the normal path.
     */
    @Override
    public void setUpdatedAt(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updatedAtColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updatedAtColKey, value);
    }

    @Override
    public boolean isConfirmed() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.confirmedColKey);
    }

    @Override
    public void setConfirmed(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.confirmedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.confirmedColKey, value);
    }

    /**
     * The column is a 64-bit integer narrowed to int on read, so a stored value outside the int
     * range wraps. For example, a stored 4294967297 (2^32 + 1) reads back as 1.
     */
    @Override
    public int getStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusColKey);
    }

    /**
     * The int widens to long without loss, so any int written here reads back unchanged through
     * getStatus.
     */
    @Override
    public void setStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusColKey, value);
    }

    /**
     * Returned as the raw stored long; no unit, range or ordering against endTime is applied
     * anywhere in this class.
     */
    @Override
    public long getStartTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.startTimeColKey);
    }

    @Override
    public void setStartTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.startTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.startTimeColKey, value);
    }

    @Override
    public long getEndTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.endTimeColKey);
    }

    @Override
    public void setEndTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.endTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.endTimeColKey, value);
    }

    @Override
    public String getLocation() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.locationColKey);
    }

    /**
     * Same nullable-string pattern as setRawTitle: null clears the column in both the construction
     * path and the normal path.
     */
    @Override
    public void setLocation(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.locationColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.locationColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.locationColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.locationColKey, value);
    }

    @Override
    public String getCategory() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.categoryColKey);
    }

    @Override
    public void setCategory(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.categoryColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.categoryColKey, value);
    }

    @Override
    public boolean isCancelled() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.cancelledColKey);
    }

    @Override
    public void setCancelled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.cancelledColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.cancelledColKey, value);
    }

    /**
     * The archived and visited getters and setters work alike; each maps a Java boolean to its own
     * boolean column.
     */
    @Override
    public boolean isArchived() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.archivedColKey);
    }

    @Override
    public boolean isVisited() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.visitedColKey);
    }

    @Override
    public void setArchived(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.archivedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.archivedColKey, value);
    }

    @Override
    public void setVisited(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.visitedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.visitedColKey, value);
    }

    @Override
    public String getNote() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.noteColKey);
    }

    @Override
    public void setNote(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.noteColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.noteColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.noteColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.noteColKey, value);
    }

    /**
     * Narrowed from a 64-bit column in the same way as getStatus, so values outside the int range
     * wrap on read.
     */
    @Override
    public int getPriority() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.priorityColKey);
    }

    @Override
    public void setPriority(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.priorityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.priorityColKey, value);
    }

    /**
     * Wraps the row's bookings link list in a RealmList of Booking on the first call and keeps it
     * in bookingsRealmList, so later calls return the same live list. The validity check still
     * runs on every call, cache hit included.
     */
    @Override
    public RealmList<Booking> getBookings() {
        proxyState.getRealm$realm().checkIfValid();
        if (bookingsRealmList != null) {
            return bookingsRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.bookingsColKey);
        bookingsRealmList = new RealmList<app.model2.Booking>(app.model2.Booking.class, osList, proxyState.getRealm$realm());
        return bookingsRealmList;
    }

    /**
     * Replaces the whole bookings list of the row. During construction it first bails out when
     * defaults are not accepted or when "bookings" is in the excluded fields. It then swaps an
     * unmanaged list for one whose unmanaged entries have been copied into the realm, and unlike
     * the scalar setters it falls through to the normal write path.
     */
    @Override
    public void setBookings(RealmList<app.model2.Booking> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Exclusion is checked by the property name, so this string must match the column name
            // used in the schema.
            if (proxyState.getExcludeFields$realm().contains("bookings")) {
                return;
            }
            // Builds a new list rather than editing the caller's: null and already managed entries
            // are kept as they are, and any other entry is replaced by the managed object that
            // copyOrUpdate returns.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<app.model2.Booking> original = value;
                value = new RealmList<app.model2.Booking>();
                for (app.model2.Booking item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.bookingsColKey);
        // A managed list is first copied into a plain RealmList. If value is this row's own
        // bookings list, the removeAll below would empty it before the loop runs. For example,
        // passing getBookings() back in with three entries would otherwise leave zero.
        if (value != null && value.isManaged()) {
            value = new RealmList<app.model2.Booking>(value.toArray(new app.model2.Booking[0]));
        }
        // Replace semantics: existing links go first, so a null value leaves the list empty rather
        // than unchanged.
        osList.removeAll();
        if (value == null) {
            return;
        }
        // checkValidObject vets each element before it is cast to RealmObjectProxy. The element's
        // row key is then appended, so the order and any duplicates in value are kept.
        for (RealmModel linkedObject : value) {
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same lazy caching as getBookings, over the DATE_LIST value column of the row.
     */
    @Override
    public RealmList<java.util.Date> getSelectedDates() {
        proxyState.getRealm$realm().checkIfValid();
        if (selectedDatesRealmList != null) {
            return selectedDatesRealmList;
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.selectedDatesColKey, RealmFieldType.DATE_LIST);
        selectedDatesRealmList = new RealmList<java.util.Date>(java.util.Date.class, osList, proxyState.getRealm$realm());
        return selectedDatesRealmList;
    }

    /**
     * Like setBookings, the construction path only screens out unaccepted defaults and excluded
     * fields, then continues to the normal write. The list is cleared and refilled, and null
     * elements are kept as null entries. For example, [d1, null, d2] is stored as three entries
     * with the middle one null.
     */
    @Override
    public void setSelectedDates(RealmList<java.util.Date> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("selectedDates")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.selectedDatesColKey, RealmFieldType.DATE_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (java.util.Date item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addDate(item);
            }
        }
    }

    /**
     * Plain long column, read and written with the same pattern as updatedAt.
     */
    @Override
    public long getSelectedDatesTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.selectedDatesTimestampColKey);
    }

    @Override
    public void setSelectedDatesTimestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.selectedDatesTimestampColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.selectedDatesTimestampColKey, value);
    }

    /**
     * Declares the 17 persisted properties and 0 computed ones that the table is expected to have,
     * in the order the builder is told to expect. The last flag is true for every primitive-backed
     * property and false for each String, matching which columns the setters may set to null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserContent", false, 17, 0);
        // realmId is the only property with its first two flags set, and it is the column that
        // copyOrUpdate, insert and insertOrUpdate search by value.
        builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "updatedAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "startTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "endTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "location", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "category", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cancelled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "archived", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "visited", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "note", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "priority", RealmFieldType.INTEGER, false, false, true);
        // The list column is typed by the schema class name "TopicDay", not by the Java class name
        // Booking.
        builder.addPersistedLinkProperty("", "bookings", RealmFieldType.LIST, "TopicDay");
        builder.addPersistedValueListProperty("", "selectedDates", RealmFieldType.DATE_LIST, false);
        builder.addPersistedProperty("", "selectedDatesTimestamp", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new key map from the given live schema on every call; nothing is cached here.
     */
    public static EventColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EventColumnInfo(schemaInfo);
    }

    /**
     * Returns the schema name, which differs from the Java class name Event.
     */
    public static String getSimpleClassName() {
        return "UserContent";
    }

    /**
     * Points the thread's object context at the realm, the row and Event's column info, with
     * default values refused and no excluded fields. It then constructs the proxy and clears the
     * context. Because defaults are refused, setter calls made during construction do not
     * overwrite the row.
     */
    static app_model2_EventRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Event.class), false, Collections.<String>emptyList());
        app_model2_EventRealmProxy obj = new app_model2_EventRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns an object managed by this realm for the given Event. A live managed object on
     * another thread is rejected, and one already in this realm is returned as is. A cached result
     * is reused. When update is set and a row with the same realmId exists, that row is
     * overwritten by update(); otherwise copy() creates a new row. For example, with update true
     * and realmId "a" absent, canUpdate turns false and copy runs with update still true, so
     * nested Bookings are updated.
     */
    public static Event copyOrUpdate(Realm realm, EventColumnInfo columnInfo, Event object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and objects from a realm at another path skip this branch and are copied
        // like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache lets a graph that reaches the same source object twice share one managed
        // result, and it ends recursion on cycles.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Event) cachedRealmObject;
        }

        Event realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Event.class);
            long pkColumnKey = columnInfo.realmIdColKey;
            String pkValue = object.getRealmId();
            // A null realmId is searched with findFirstNull, so at most one row can hold a null
            // key and it is matched like any other value.
            long objKey = (pkValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, pkValue);
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context is cleared in finally, so a failed construction does not leave this
                // row bound for the next proxy built on this thread.
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObjectCopy = new app_model2_EventRealmProxy();
                    // The proxy is cached before update() runs, so a Booking that leads back to
                    // this source object resolves to this proxy instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an Event. It writes all scalar columns, including the primary key,
     * through OsObjectBuilder, wraps the new row in a proxy and caches it. It then fills bookings,
     * reusing cached managed Bookings or copying them with the same update flag, and finally
     * writes the dates.
     */
    public static Event copy(Realm realm, EventColumnInfo columnInfo, Event newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy can also be called directly, not only through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Event) cachedRealmObject;
        }

        Event unmanagedSource = newObject;
        Table table = realm.getTable(Event.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.realmIdColKey, unmanagedSource.getRealmId());
        builder.addString(columnInfo.titleColKey, unmanagedSource.getRawTitle());
        builder.addInteger(columnInfo.updatedAtColKey, unmanagedSource.getUpdatedAt());
        builder.addBoolean(columnInfo.confirmedColKey, unmanagedSource.isConfirmed());
        builder.addInteger(columnInfo.statusColKey, unmanagedSource.getStatus());
        builder.addInteger(columnInfo.startTimeColKey, unmanagedSource.getStartTime());
        builder.addInteger(columnInfo.endTimeColKey, unmanagedSource.getEndTime());
        builder.addString(columnInfo.locationColKey, unmanagedSource.getLocation());
        builder.addString(columnInfo.categoryColKey, unmanagedSource.getCategory());
        builder.addBoolean(columnInfo.cancelledColKey, unmanagedSource.isCancelled());
        builder.addBoolean(columnInfo.archivedColKey, unmanagedSource.isArchived());
        builder.addBoolean(columnInfo.visitedColKey, unmanagedSource.isVisited());
        builder.addString(columnInfo.noteColKey, unmanagedSource.getNote());
        builder.addInteger(columnInfo.priorityColKey, unmanagedSource.getPriority());
        // Only scalar columns go into the builder; the two list columns are written after the row
        // exists, since they are filled through the new row's proxy.
        builder.addInteger(columnInfo.selectedDatesTimestampColKey, unmanagedSource.getSelectedDatesTimestamp());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        app_model2_EventRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        // A null source list leaves the new row's bookings list as created; otherwise each entry
        // is resolved in order, so positions match the source.
        RealmList<app.model2.Booking> bookingsUnmanagedList = unmanagedSource.getBookings();
        if (bookingsUnmanagedList != null) {
            RealmList<app.model2.Booking> bookingsManagedList = managedCopy.getBookings();
            bookingsManagedList.clear();
            for (int i = 0; i < bookingsUnmanagedList.size(); i++) {
                app.model2.Booking bookingsUnmanagedItem = bookingsUnmanagedList.get(i);
                app.model2.Booking cachebookings = (app.model2.Booking) cache.get(bookingsUnmanagedItem);
                if (cachebookings != null) {
                    bookingsManagedList.add(cachebookings);
                } else {
                    // Each uncached Booking goes through the Booking proxy's copyOrUpdate with
                    // this call's update flag, cache and import flags, so Bookings share the same
                    // deduplication as events.
                    bookingsManagedList.add(app_model2_BookingRealmProxy.copyOrUpdate(realm, (app_model2_BookingRealmProxy.BookingColumnInfo) realm.getSchema().getColumnInfo(app.model2.Booking.class), bookingsUnmanagedItem, update, cache, flags));
                }
            }
        }
        // The proxy ended construction in newProxyInstance, so this call takes the direct write
        // path and clears and refills the date list from the source.
        managedCopy.setSelectedDates(unmanagedSource.getSelectedDates());

        return managedCopy;
    }

    /**
     * Writes one Event as a new row through native setters and returns its row key. An object
     * already managed by this realm just returns its existing key. If a row with the same realmId
     * exists, throwDuplicatePrimaryKeyException is called, so this method never takes over an
     * existing row. Null strings are skipped, leaving that column of the new row as it was
     * created.
     */
    public static long insert(Realm realm, Event object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Event.class);
        // The native table pointer is read once and reused by every nativeSet call below; the
        // trailing false is the same in all of them.
        long tableNativePtr = table.getNativePtr();
        EventColumnInfo columnInfo = (EventColumnInfo) realm.getSchema().getColumnInfo(Event.class);
        long pkColumnKey = columnInfo.realmIdColKey;
        String primaryKeyValue = object.getRealmId();
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getRealmId());
        } else {
            Table.throwDuplicatePrimaryKeyException(object.getRealmId());
        }
        // The key is cached before the list loops recurse, so any lookup of this object during
        // that recursion finds its key.
        cache.put(object, objKey);
        String titleValue = object.getRawTitle();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColKey, objKey, object.getUpdatedAt(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, objKey, object.getStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.startTimeColKey, objKey, object.getStartTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endTimeColKey, objKey, object.getEndTime(), false);
        String locationValue = object.getLocation();
        if (locationValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationColKey, objKey, locationValue, false);
        }
        String categoryValue = object.getCategory();
        if (categoryValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, objKey, categoryValue, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.cancelledColKey, objKey, object.isCancelled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.archivedColKey, objKey, object.isArchived(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.visitedColKey, objKey, object.isVisited(), false);
        String noteValue = object.getNote();
        if (noteValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noteColKey, objKey, noteValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.priorityColKey, objKey, object.getPriority(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.selectedDatesTimestampColKey, objKey, object.getSelectedDatesTimestamp(), false);
        // No removeAll here: the row was just created, so its lists start out as the table made
        // them.
        OsList bookingsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.bookingsColKey);
        RealmList<app.model2.Booking> bookingsList = object.getBookings();
        if (bookingsList != null) {
            for (app.model2.Booking bookingsItem : bookingsList) {
                // Bookings already written during this insert reuse their cached row key; others
                // are inserted through the Booking proxy, which adds them to the same cache.
                Long cacheItemIndexbookings = cache.get(bookingsItem);
                if (cacheItemIndexbookings == null) {
                    cacheItemIndexbookings = app_model2_BookingRealmProxy.insert(realm, bookingsItem, cache);
                }
                bookingsOsList.addRow(cacheItemIndexbookings);
            }
        }
        OsList selectedDatesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.selectedDatesColKey);
        RealmList<java.util.Date> selectedDatesList = object.getSelectedDates();
        if (selectedDatesList != null) {
            for (java.util.Date selectedDatesItem : selectedDatesList) {
                if (selectedDatesItem == null) {
                    selectedDatesOsList.addNull();
                } else {
                    selectedDatesOsList.addDate(selectedDatesItem);
                }
            }
        }
        return objKey;
    }

    /**
     * Bulk form of insert. The table, pointer and column info are fetched once for all objects,
     * and every element must be an Event or the cast throws ClassCastException. Objects already in
     * the cache, for example inserted earlier in this run through a Booking's recursion, are
     * skipped. Managed objects of this realm only record their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Event.class);
        long tableNativePtr = table.getNativePtr();
        EventColumnInfo columnInfo = (EventColumnInfo) realm.getSchema().getColumnInfo(Event.class);
        Event object = null;
        while (objects.hasNext()) {
            object = (Event) objects.next();
            // This skip also stops the same object from being inserted twice when the iterator
            // yields it more than once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long pkColumnKey = columnInfo.realmIdColKey;
            String primaryKeyValue = object.getRealmId();
            long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getRealmId());
            } else {
                // As in the single-object insert, a realmId that already has a row is handed to
                // throwDuplicatePrimaryKeyException instead of being overwritten.
                Table.throwDuplicatePrimaryKeyException(object.getRealmId());
            }
            cache.put(object, objKey);
            String titleValue = object.getRawTitle();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColKey, objKey, object.getUpdatedAt(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, objKey, object.getStatus(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.startTimeColKey, objKey, object.getStartTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.endTimeColKey, objKey, object.getEndTime(), false);
            String locationValue = object.getLocation();
            if (locationValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.locationColKey, objKey, locationValue, false);
            }
            String categoryValue = object.getCategory();
            if (categoryValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, objKey, categoryValue, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.cancelledColKey, objKey, object.isCancelled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.archivedColKey, objKey, object.isArchived(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.visitedColKey, objKey, object.isVisited(), false);
            String noteValue = object.getNote();
            if (noteValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.noteColKey, objKey, noteValue, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.priorityColKey, objKey, object.getPriority(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.selectedDatesTimestampColKey, objKey, object.getSelectedDatesTimestamp(), false);
            OsList bookingsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.bookingsColKey);
            RealmList<app.model2.Booking> bookingsList = object.getBookings();
            if (bookingsList != null) {
                for (app.model2.Booking bookingsItem : bookingsList) {
                    Long cacheItemIndexbookings = cache.get(bookingsItem);
                    if (cacheItemIndexbookings == null) {
                        cacheItemIndexbookings = app_model2_BookingRealmProxy.insert(realm, bookingsItem, cache);
                    }
                    bookingsOsList.addRow(cacheItemIndexbookings);
                }
            }
            OsList selectedDatesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.selectedDatesColKey);
            RealmList<java.util.Date> selectedDatesList = object.getSelectedDates();
            if (selectedDatesList != null) {
                for (java.util.Date selectedDatesItem : selectedDatesList) {
                    if (selectedDatesItem == null) {
                        selectedDatesOsList.addNull();
                    } else {
                        selectedDatesOsList.addDate(selectedDatesItem);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same realmId is reused and overwritten. Null
     * strings are written as nulls, and both lists are cleared before refilling. For example, a
     * row holding note "x" updated from a source whose note is null ends up with a null note,
     * where insert would simply have left a new row's note unset.
     */
    public static long insertOrUpdate(Realm realm, Event object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Event.class);
        long tableNativePtr = table.getNativePtr();
        EventColumnInfo columnInfo = (EventColumnInfo) realm.getSchema().getColumnInfo(Event.class);
        long pkColumnKey = columnInfo.realmIdColKey;
        String primaryKeyValue = object.getRealmId();
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getRealmId());
        }
        cache.put(object, objKey);
        String titleValue = object.getRawTitle();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
        } else {
            // Writing null explicitly matters here because a reused row may still hold an older
            // string.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColKey, objKey, object.getUpdatedAt(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, objKey, object.getStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.startTimeColKey, objKey, object.getStartTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endTimeColKey, objKey, object.getEndTime(), false);
        String locationValue = object.getLocation();
        if (locationValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationColKey, objKey, locationValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationColKey, objKey, false);
        }
        String categoryValue = object.getCategory();
        if (categoryValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, objKey, categoryValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.cancelledColKey, objKey, object.isCancelled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.archivedColKey, objKey, object.isArchived(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.visitedColKey, objKey, object.isVisited(), false);
        String noteValue = object.getNote();
        if (noteValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noteColKey, objKey, noteValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.noteColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.priorityColKey, objKey, object.getPriority(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.selectedDatesTimestampColKey, objKey, object.getSelectedDatesTimestamp(), false);
        OsList bookingsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.bookingsColKey);
        // Clearing first keeps old links from piling up. For example, a row holding bookings [b1,
        // b2] updated from a source holding [b3] ends with [b3], not [b1, b2, b3].
        bookingsOsList.removeAll();
        RealmList<app.model2.Booking> bookingsList = object.getBookings();
        if (bookingsList != null) {
            for (app.model2.Booking bookingsItem : bookingsList) {
                Long cacheItemIndexbookings = cache.get(bookingsItem);
                if (cacheItemIndexbookings == null) {
                    // Nested Bookings also go through insertOrUpdate, so they are matched to
                    // existing rows in the same way.
                    cacheItemIndexbookings = app_model2_BookingRealmProxy.insertOrUpdate(realm, bookingsItem, cache);
                }
                bookingsOsList.addRow(cacheItemIndexbookings);
            }
        }
        OsList selectedDatesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.selectedDatesColKey);
        // The same clearing applies to the date list, so the stored dates end up equal to the
        // source list, with nulls kept.
        selectedDatesOsList.removeAll();
        RealmList<java.util.Date> selectedDatesList = object.getSelectedDates();
        if (selectedDatesList != null) {
            for (java.util.Date selectedDatesItem : selectedDatesList) {
                if (selectedDatesItem == null) {
                    selectedDatesOsList.addNull();
                } else {
                    selectedDatesOsList.addDate(selectedDatesItem);
                }
            }
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate with the same cache and managed-object skips as the bulk insert.
     * It overwrites rows instead of rejecting duplicate keys.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Event.class);
        long tableNativePtr = table.getNativePtr();
        EventColumnInfo columnInfo = (EventColumnInfo) realm.getSchema().getColumnInfo(Event.class);
        Event object = null;
        while (objects.hasNext()) {
            object = (Event) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long pkColumnKey = columnInfo.realmIdColKey;
            String primaryKeyValue = object.getRealmId();
            long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getRealmId());
            }
            cache.put(object, objKey);
            String titleValue = object.getRawTitle();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtColKey, objKey, object.getUpdatedAt(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, objKey, object.getStatus(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.startTimeColKey, objKey, object.getStartTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.endTimeColKey, objKey, object.getEndTime(), false);
            String locationValue = object.getLocation();
            if (locationValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.locationColKey, objKey, locationValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.locationColKey, objKey, false);
            }
            String categoryValue = object.getCategory();
            if (categoryValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, objKey, categoryValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.cancelledColKey, objKey, object.isCancelled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.archivedColKey, objKey, object.isArchived(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.visitedColKey, objKey, object.isVisited(), false);
            String noteValue = object.getNote();
            if (noteValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.noteColKey, objKey, noteValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.noteColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.priorityColKey, objKey, object.getPriority(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.selectedDatesTimestampColKey, objKey, object.getSelectedDatesTimestamp(), false);
            OsList bookingsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.bookingsColKey);
            bookingsOsList.removeAll();
            RealmList<app.model2.Booking> bookingsList = object.getBookings();
            if (bookingsList != null) {
                for (app.model2.Booking bookingsItem : bookingsList) {
                    Long cacheItemIndexbookings = cache.get(bookingsItem);
                    if (cacheItemIndexbookings == null) {
                        cacheItemIndexbookings = app_model2_BookingRealmProxy.insertOrUpdate(realm, bookingsItem, cache);
                    }
                    bookingsOsList.addRow(cacheItemIndexbookings);
                }
            }
            OsList selectedDatesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.selectedDatesColKey);
            selectedDatesOsList.removeAll();
            RealmList<java.util.Date> selectedDatesList = object.getSelectedDates();
            if (selectedDatesList != null) {
                for (java.util.Date selectedDatesItem : selectedDatesList) {
                    if (selectedDatesItem == null) {
                        selectedDatesOsList.addNull();
                    } else {
                        selectedDatesOsList.addDate(selectedDatesItem);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged Event from a managed one, following bookings down to maxDepth. It
     * returns null beyond maxDepth or for null input. The cache maps each managed object to its
     * copy and the smallest depth at which it was filled. A copy first filled deeper is refilled
     * when reached at a shallower depth, so its lists reach further. For example, with maxDepth 2,
     * an event first met at depth 2 gets null bookings; met again at depth 0, it is refilled with
     * Bookings copied at depth 1.
     */
    public static Event createDetachedCopy(Event realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Event unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Event();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Met at the same or a greater depth than before, the earlier copy already reaches
                // at least as deep and is returned unchanged.
                return (Event) cachedObject.object;
            }
            unmanagedObject = (Event) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Event unmanagedCopy = unmanagedObject;
        Event realmSource = realmObject;
        // unmanagedCopy is a plain Event made by new Event(), so these calls reach Event's own
        // setters, not the proxy overrides in this class.
        unmanagedCopy.setRawRealmId(realmSource.getRealmId());
        unmanagedCopy.setRawTitle(realmSource.getRawTitle());
        unmanagedCopy.setUpdatedAt(realmSource.getUpdatedAt());
        unmanagedCopy.setConfirmed(realmSource.isConfirmed());
        unmanagedCopy.setStatus(realmSource.getStatus());
        unmanagedCopy.setStartTime(realmSource.getStartTime());
        unmanagedCopy.setEndTime(realmSource.getEndTime());
        unmanagedCopy.setLocation(realmSource.getLocation());
        unmanagedCopy.setCategory(realmSource.getCategory());
        unmanagedCopy.setCancelled(realmSource.isCancelled());
        unmanagedCopy.setArchived(realmSource.isArchived());
        unmanagedCopy.setVisited(realmSource.isVisited());
        unmanagedCopy.setNote(realmSource.getNote());
        unmanagedCopy.setPriority(realmSource.getPriority());
        unmanagedCopy.setSelectedDatesTimestamp(realmSource.getSelectedDatesTimestamp());

        // Deep copy of bookings
        if (currentDepth == maxDepth) {
            unmanagedCopy.setBookings(null);
        } else {
            RealmList<app.model2.Booking> managedbookingsList = realmSource.getBookings();
            RealmList<app.model2.Booking> unmanagedbookingsList = new RealmList<app.model2.Booking>();
            unmanagedCopy.setBookings(unmanagedbookingsList);
            // Each Booking is detached one level deeper with the same cache, so objects shared
            // across the graph map to one copy.
            int nextDepth = currentDepth + 1;
            int size = managedbookingsList.size();
            for (int i = 0; i < size; i++) {
                app.model2.Booking item = app_model2_BookingRealmProxy.createDetachedCopy(managedbookingsList.get(i), nextDepth, maxDepth, cache);
                unmanagedbookingsList.add(item);
            }
        }

        // The date list is copied at every depth, including maxDepth, since it holds values rather
        // than links.
        unmanagedCopy.setSelectedDates(new RealmList<java.util.Date>());
        unmanagedCopy.getSelectedDates().addAll(realmSource.getSelectedDates());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value from newObject, the primary
     * key included, using builder.updateExistingTopLevelObject. Bookings are resolved from the
     * cache or through copyOrUpdate with update forced to true. A null source list is stored as an
     * empty list, so existing links are removed. It returns realmObject itself.
     */
    static Event update(Realm realm, EventColumnInfo columnInfo, Event realmObject, Event newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Event realmObjectTarget = realmObject;
        Event realmObjectSource = newObject;
        Table table = realm.getTable(Event.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.realmIdColKey, realmObjectSource.getRealmId());
        builder.addString(columnInfo.titleColKey, realmObjectSource.getRawTitle());
        builder.addInteger(columnInfo.updatedAtColKey, realmObjectSource.getUpdatedAt());
        builder.addBoolean(columnInfo.confirmedColKey, realmObjectSource.isConfirmed());
        builder.addInteger(columnInfo.statusColKey, realmObjectSource.getStatus());
        builder.addInteger(columnInfo.startTimeColKey, realmObjectSource.getStartTime());
        builder.addInteger(columnInfo.endTimeColKey, realmObjectSource.getEndTime());
        builder.addString(columnInfo.locationColKey, realmObjectSource.getLocation());
        builder.addString(columnInfo.categoryColKey, realmObjectSource.getCategory());
        builder.addBoolean(columnInfo.cancelledColKey, realmObjectSource.isCancelled());
        builder.addBoolean(columnInfo.archivedColKey, realmObjectSource.isArchived());
        builder.addBoolean(columnInfo.visitedColKey, realmObjectSource.isVisited());
        builder.addString(columnInfo.noteColKey, realmObjectSource.getNote());
        builder.addInteger(columnInfo.priorityColKey, realmObjectSource.getPriority());
        builder.addInteger(columnInfo.selectedDatesTimestampColKey, realmObjectSource.getSelectedDatesTimestamp());
        RealmList<app.model2.Booking> bookingsUnmanagedList = realmObjectSource.getBookings();
        if (bookingsUnmanagedList != null) {
            RealmList<app.model2.Booking> bookingsManagedCopy = new RealmList<app.model2.Booking>();
            for (int i = 0; i < bookingsUnmanagedList.size(); i++) {
                app.model2.Booking bookingsItem = bookingsUnmanagedList.get(i);
                app.model2.Booking cachebookings = (app.model2.Booking) cache.get(bookingsItem);
                if (cachebookings != null) {
                    bookingsManagedCopy.add(cachebookings);
                } else {
                    bookingsManagedCopy.add(app_model2_BookingRealmProxy.copyOrUpdate(realm, (app_model2_BookingRealmProxy.BookingColumnInfo) realm.getSchema().getColumnInfo(app.model2.Booking.class), bookingsItem, true, cache, flags));
                }
            }
            // The resolved list is written as part of the same builder update as the scalar
            // columns.
            builder.addObjectList(columnInfo.bookingsColKey, bookingsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.bookingsColKey, new RealmList<app.model2.Booking>());
        }

        builder.updateExistingTopLevelObject();
        // The dates are written after the builder update through the target proxy's setter, which
        // clears the list and refills it from the source.
        realmObjectTarget.setSelectedDates(realmObjectSource.getSelectedDates());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy whose object is no longer valid prints a fixed text instead of reading any
        // column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The label is "Event" although the table is "UserContent". Lists are shown by size only,
        // for example "{bookings:RealmList<Booking>[3]}".
        StringBuilder stringBuilder = new StringBuilder("Event = proxy[");
        stringBuilder.append("{realmId:");
        stringBuilder.append(getRealmId() != null ? getRealmId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(getRawTitle() != null ? getRawTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(getUpdatedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmed:");
        stringBuilder.append(isConfirmed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(getStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startTime:");
        stringBuilder.append(getStartTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endTime:");
        stringBuilder.append(getEndTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(getLocation() != null ? getLocation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(getCategory() != null ? getCategory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cancelled:");
        stringBuilder.append(isCancelled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{archived:");
        stringBuilder.append(isArchived());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visited:");
        stringBuilder.append(isVisited());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{note:");
        stringBuilder.append(getNote() != null ? getNote() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priority:");
        stringBuilder.append(getPriority());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bookings:");
        stringBuilder.append("RealmList<Booking>[").append(getBookings().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectedDates:");
        stringBuilder.append("RealmList<Date>[").append(getSelectedDates().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectedDatesTimestamp:");
        stringBuilder.append(getSelectedDatesTimestamp());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash comes from the realm path, the table name and the row key, not from field values,
     * so it stays the same while columns change. The 64-bit key is folded by XORing its high and
     * low halves. Equal proxies always share a hash, even though equals also compares the frozen
     * state.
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
     * Equality means the same row: same class, same realm path, same frozen state, same table name
     * and same row key. Column values are never compared, and an unmanaged Event is never equal to
     * a proxy, because its class differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        app_model2_EventRealmProxy other = (app_model2_EventRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
