/*
 * Maps Exhibitor onto rows of the RoutingExhibitor table. Instance accessors read and write one
 * row through proxyState, while static methods declare the expected schema and move plain
 * Exhibitor objects into the table. ExhibitorColumnInfo turns property names into column keys that
 * both the accessors and the insert paths use. A proxy takes its realm, row and column info from
 * the thread-local BaseRealm.objectContext, so callers set that context before constructing one
 * and clear it afterwards. Rows are keyed by the string "id": insert rejects a key already
 * present, insertOrUpdate reuses that key's row, and copyOrUpdate chooses between update and copy.
 */
package io.realm;

import app.routing.edge.Exhibitor;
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
 * Managed proxy for Exhibitor, stored in the "RoutingExhibitor" table. Its accessors read and write the row held in
 * proxyState, never the fields inherited from Exhibitor.
 */
@SuppressWarnings("all")
public class ExhibitorRealmProxy extends Exhibitor
    implements RealmObjectProxy {

    /**
     * Holds the twelve column keys of RoutingExhibitor, resolved against one concrete schema. Each
     * field is named after the stored property, not the Java accessor. So labelColKey backs
     * getTitle/setTitle, and titleColKey backs getAddress/setAddress.
     */
    static final class ExhibitorColumnInfo extends ColumnInfo {
        /**
         * Each key is a long handle into the table. The proxy accessors and the static insert,
         * copy and update methods read these keys; none of them looks up a column by name.
         */
        long idColKey;
        long bitmaskColKey;
        long confirmedColKey;
        long labelColKey;
        long phoneColKey;
        long faxColKey;
        long categoriesColKey;
        long emailColKey;
        long titleColKey;
        long descriptionColKey;
        long websiteColKey;
        long tagsColKey;

        ExhibitorColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 12 matches the twelve addColumnDetails calls below. Adding a
            // property means changing this count, the calls, copy and
            // createExpectedObjectSchemaInfo together.
            super(12);
            // Looks up the table by its stored class name. The Java property name and the stored
            // column name passed to addColumnDetails are identical for every field here.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RoutingExhibitor");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.bitmaskColKey = addColumnDetails("bitmask", "bitmask", objectSchemaInfo);
            this.confirmedColKey = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
            this.labelColKey = addColumnDetails("label", "label", objectSchemaInfo);
            this.phoneColKey = addColumnDetails("phone", "phone", objectSchemaInfo);
            this.faxColKey = addColumnDetails("fax", "fax", objectSchemaInfo);
            this.categoriesColKey = addColumnDetails("categories", "categories", objectSchemaInfo);
            this.emailColKey = addColumnDetails("email", "email", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.websiteColKey = addColumnDetails("website", "website", objectSchemaInfo);
            this.tagsColKey = addColumnDetails("tags", "tags", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the one in src. Both arguments are cast to
         * ExhibitorColumnInfo, so passing any other ColumnInfo subtype fails with
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ExhibitorColumnInfo src = (ExhibitorColumnInfo) rawSrc;
            final ExhibitorColumnInfo dst = (ExhibitorColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.bitmaskColKey = src.bitmaskColKey;
            dst.confirmedColKey = src.confirmedColKey;
            dst.labelColKey = src.labelColKey;
            dst.phoneColKey = src.phoneColKey;
            dst.faxColKey = src.faxColKey;
            dst.categoriesColKey = src.categoriesColKey;
            dst.emailColKey = src.emailColKey;
            dst.titleColKey = src.titleColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.websiteColKey = src.websiteColKey;
            dst.tagsColKey = src.tagsColKey;
        }
    }

    /**
     * Built once when the class initializes and shared by all callers of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext runs. After that it supplies the column keys used
     * by every getter and setter of this instance.
     */
    private ExhibitorColumnInfo columnInfo;
    /**
     * Bundles the realm, row, construction flag, default-value flag and excluded fields for this
     * proxy. It is set once by realm$injectObjectContext, and later calls leave it unchanged.
     */
    private ProxyState<Exhibitor> proxyState;
    /**
     * Lazily created wrapper around the row's categories list. getCategories fills it on first use
     * and returns the same instance on later calls.
     */
    private RealmList<String> categoriesRealmList;
    /**
     * Lazily created wrapper around the row's tags list, cached by getTags in the same way as
     * categoriesRealmList.
     */
    private RealmList<String> tagsRealmList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * from the thread-local context. newProxyInstance and copyOrUpdate set that context around
     * each new ExhibitorRealmProxy(). Until this call, the setters take their isUnderConstruction
     * branch.
     */
    ExhibitorRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread's current object context into this proxy. The early return makes repeated
     * calls no-ops, so a second injection cannot swap in a different row or realm.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is a thread-local filled by objectContext.set. It only holds values while a
        // caller has set it and not yet cleared it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries an ExhibitorColumnInfo. newProxyInstance puts in
        // realm.getSchema().getColumnInfo(Exhibitor.class), and copyOrUpdate puts in the
        // columnInfo it was given.
        this.columnInfo = (ExhibitorColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Exhibitor>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called during construction write to the row or are
        // ignored. newProxyInstance and copyOrUpdate both set it to false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary-key column "id". checkIfValid runs first so that an unusable realm fails
     * before the row is touched, as in every getter of this class.
     */
    @Override
    public String getKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The primary key cannot change once the row exists. During construction the call is silently
     * ignored. After that, the call checks the realm and then throws RealmException, even if value
     * equals the stored key.
     */
    @Override
    public void setKey(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key will be set by the proxy on creation
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * The column is stored as an integer and read as a long.
     */
    @Override
    public int getBitmask() {
        proxyState.getRealm$realm().checkIfValid();
        // The cast keeps only the low 32 bits. Values written through setBitmask come from an int,
        // so they round-trip unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.bitmaskColKey);
    }

    /**
     * A normal call checks the realm and writes the int as a long. During construction the value
     * is written only when acceptDefaultValue is set. In that case it goes straight through the
     * row's table, addressed by the row's object key, instead of through the row accessor.
     */
    @Override
    public void setBitmask(int value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as newProxyInstance and copyOrUpdate set it, the
            // value already in the row is kept and this argument is dropped.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the Table with the row's object key rather than through Row.setLong.
            row.getTable().setLong(columnInfo.bitmaskColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Normal path once construction has finished: the realm is checked, then the integer
        // column is updated in place.
        proxyState.getRow$realm().setLong(columnInfo.bitmaskColKey, value);
    }

    /**
     * Reads the "confirmed" column, which createExpectedObjectSchemaInfo declares as required, so
     * the row holds no null here.
     */
    @Override
    public boolean isConfirmed() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.confirmedColKey);
    }

    /**
     * Uses the same two-branch pattern as setBitmask: ignored during construction unless
     * acceptDefaultValue is set, otherwise a checked write to the boolean column.
     */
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
     * Returns the "label" column, not "title". The "title" column is read by getAddress.
     */
    @Override
    public String getTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.labelColKey);
    }

    /**
     * Writes the nullable "label" column. A null value becomes setNull instead of setString on
     * both the construction path and the normal path.
     */
    @Override
    public void setTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null needs its own call because the string setters take a non-null value. The
            // "label" column is declared not required, so null is a valid stored value.
            if (value == null) {
                row.getTable().setNull(columnInfo.labelColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.labelColKey, row.getObjectKey(), value, true);
            return;
        }

        // Past construction, the realm is checked before either the null write or the string
        // write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.labelColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.labelColKey, value);
    }

    /**
     * Reads the nullable "phone" column. It returns null when the row holds no value.
     */
    @Override
    public String getPhone() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.phoneColKey);
    }

    /**
     * Same pattern as setTitle, applied to the "phone" column: null maps to setNull, and
     * construction-time writes depend on acceptDefaultValue.
     */
    @Override
    public void setPhone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.phoneColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phoneColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.phoneColKey, value);
    }

    /**
     * Reads the nullable "fax" column.
     */
    @Override
    public String getFax() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.faxColKey);
    }

    /**
     * Same pattern as setTitle, applied to the "fax" column.
     */
    @Override
    public void setFax(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.faxColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.faxColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.faxColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.faxColKey, value);
    }

    /**
     * Returns a RealmList backed by the row's string list, built once and then cached in
     * categoriesRealmList. Later calls return that same object, so changes made through it go to
     * the stored list.
     */
    @Override
    public RealmList<String> getCategories() {
        proxyState.getRealm$realm().checkIfValid();
        // The realm is validated before this cache check, so a cached list is not handed out from
        // an unusable realm.
        if (categoriesRealmList != null) {
            return categoriesRealmList;
        }
        // The OsList is looked up by column key and typed STRING_LIST, matching the value-list
        // property declared for "categories".
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.categoriesColKey, RealmFieldType.STRING_LIST);
        categoriesRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
        return categoriesRealmList;
    }

    /**
     * Replaces the stored list's contents with value's elements, in order. Null elements stay
     * null, so ["a", null] stores two entries. A null value leaves the list empty.
     */
    @Override
    public void setCategories(RealmList rawValue) {
        RealmList<String> value = (RealmList<String>) rawValue;
        // Unlike the scalar setters, there is no separate construction-time write. With
        // acceptDefaultValue set, execution falls through to the same checked path used after
        // construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.categoriesColKey, RealmFieldType.STRING_LIST);
        // The old entries are removed first, so the stored list ends up equal to value rather than
        // extended by it.
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Each element is appended individually. addNull is used for null because addString takes
        // a non-null string.
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    /**
     * Reads the nullable "email" column.
     */
    @Override
    public String getEmail() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.emailColKey);
    }

    /**
     * Same pattern as setTitle, applied to the "email" column.
     */
    @Override
    public void setEmail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emailColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.emailColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.emailColKey, value);
    }

    /**
     * Returns the stored "title" column, which this accessor exposes under the name Address.
     */
    @Override
    public String getAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * Writes the "title" column. Null becomes setNull, and construction-time writes depend on
     * acceptDefaultValue as in the other string setters.
     */
    @Override
    public void setAddress(String value) {
        if (proxyState.isUnderConstruction()) {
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
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    /**
     * Reads the nullable "description" column.
     */
    @Override
    public String getDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    /**
     * Same pattern as setTitle, applied to the "description" column.
     */
    @Override
    public void setDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
    }

    /**
     * Reads the nullable "website" column.
     */
    @Override
    public String getWebsite() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.websiteColKey);
    }

    /**
     * Same pattern as setTitle, applied to the "website" column.
     */
    @Override
    public void setWebsite(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.websiteColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.websiteColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.websiteColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.websiteColKey, value);
    }

    /**
     * Returns the row's "tags" list wrapped once and cached in tagsRealmList. It works the same
     * way as getCategories.
     */
    @Override
    public RealmList<String> getTags() {
        proxyState.getRealm$realm().checkIfValid();
        if (tagsRealmList != null) {
            return tagsRealmList;
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.tagsColKey, RealmFieldType.STRING_LIST);
        tagsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
        return tagsRealmList;
    }

    /**
     * Clears the stored tags and appends value's elements, keeping nulls. A null value leaves the
     * list empty. During construction with acceptDefaultValue set, it follows the normal path.
     */
    @Override
    public void setTags(RealmList rawValue) {
        RealmList<String> value = (RealmList<String>) rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.tagsColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    /**
     * Declares the table shape this class expects: the order and types of its twelve persisted
     * properties, plus which ones are the primary key, indexed, or required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Arguments are: no public name, stored class name "RoutingExhibitor", not embedded, room
        // for 12 persisted properties and 0 computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RoutingExhibitor", false, 12, 0);
        // "id" is the primary key and indexed, but not required, so a null key is allowed. That is
        // why the lookups use findFirstNull when getKey() returns null.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, true, false);
        // "bitmask" and "confirmed" are required, so they always hold a number or a boolean. The
        // string columns that follow are optional and may hold null.
        builder.addPersistedProperty("", "bitmask", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "label", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "phone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "fax", RealmFieldType.STRING, false, false, false);
        // The final false marks list elements as optional, which is what lets setCategories and
        // the insert methods store null entries with addNull.
        builder.addPersistedValueListProperty("", "categories", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("", "email", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "website", RealmFieldType.STRING, false, false, false);
        builder.addPersistedValueListProperty("", "tags", RealmFieldType.STRING_LIST, false);
        return builder.build();
    }

    /**
     * Hands out the single schema description built at class initialization rather than building a
     * new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema. The keys are only meaningful for the
     * schema passed in.
     */
    public static ExhibitorColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ExhibitorColumnInfo(schemaInfo);
    }

    /**
     * The stored class name, the same string used by ExhibitorColumnInfo and
     * createExpectedObjectSchemaInfo to find the table.
     */
    public static String getSimpleClassName() {
        return "RoutingExhibitor";
    }

    /**
     * Wraps an existing row in a proxy. It sets the thread-local context, constructs the proxy
     * (which reads that context), then clears it so later proxies on this thread do not see this
     * row.
     */
    static ExhibitorRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false and no fields are excluded. Any setter reached while the
        // proxy is under construction returns without writing, so the row keeps what the builder
        // wrote.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Exhibitor.class), false, Collections.<String>emptyList());
        ExhibitorRealmProxy obj = new ExhibitorRealmProxy();
        // Clearing runs only if the constructor returned normally.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Exhibitor for object. A live proxy from this same realm file is returned
     * as is. A source already handled in this call reuses its cached proxy. Otherwise, with update
     * true, an existing row with the same key is overwritten; if no such row exists, a new one is
     * created.
     */
    public static Exhibitor copyOrUpdate(Realm realm, ExhibitorColumnInfo columnInfo, Exhibitor object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Applies only to live, non-frozen proxies attached to a realm. Frozen or unmanaged
        // objects skip these checks and are copied like plain objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A proxy belonging to a realm on another thread is rejected instead of being read
            // across threads.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file path means the object is already stored here, so no copy
            // is made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to the proxies already made for them during this
        // operation, so the same source yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Exhibitor) cachedRealmObject;
        }

        Exhibitor realmObjectCopy = null;
        boolean canUpdate = update;
        // With update false, no lookup happens and copy is called. copy creates a new row for the
        // key.
        if (canUpdate) {
            Table table = realm.getTable(Exhibitor.class);
            long pkColumnKey = columnInfo.idColKey;
            String pkValue = object.getKey();
            // A null key is searched with findFirstNull, because "id" is nullable. Example: key
            // "A7" with no row gives NO_MATCH, so canUpdate turns false and copy runs.
            long objKey = (pkValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, pkValue);
            // No row has this key, so there is nothing to update and the method falls back to
            // creating one.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The try/finally makes sure the thread-local context is cleared even if
                // constructing the proxy throws.
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObjectCopy = new ExhibitorRealmProxy();
                    // Caching the proxy of the existing row before update runs means a repeated
                    // source in the same operation maps to this row.
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the found row from object. copy builds a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's current values and returns its proxy. The cache is
     * consulted first and filled afterwards, so one source object yields one row per operation.
     */
    public static Exhibitor copy(Realm realm, ExhibitorColumnInfo columnInfo, Exhibitor newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Exhibitor) cachedRealmObject;
        }

        Exhibitor unmanagedSource = newObject;
        Table table = realm.getTable(Exhibitor.class);
        // The flags are passed to the builder, which applies them when the row is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, unmanagedSource.getKey());
        builder.addInteger(columnInfo.bitmaskColKey, unmanagedSource.getBitmask());
        builder.addBoolean(columnInfo.confirmedColKey, unmanagedSource.isConfirmed());
        builder.addString(columnInfo.labelColKey, unmanagedSource.getTitle());
        builder.addString(columnInfo.phoneColKey, unmanagedSource.getPhone());
        builder.addString(columnInfo.faxColKey, unmanagedSource.getFax());
        builder.addStringList(columnInfo.categoriesColKey, unmanagedSource.getCategories());
        builder.addString(columnInfo.emailColKey, unmanagedSource.getEmail());
        builder.addString(columnInfo.titleColKey, unmanagedSource.getAddress());
        builder.addString(columnInfo.descriptionColKey, unmanagedSource.getDescription());
        builder.addString(columnInfo.websiteColKey, unmanagedSource.getWebsite());
        builder.addStringList(columnInfo.tagsColKey, unmanagedSource.getTags());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Wraps the new row in a proxy through the thread-local context. Setters run during
        // construction leave the builder's values in place.
        ExhibitorRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Writes object as a new row without creating a proxy and returns the row's object key. A live
     * proxy already in this realm file returns its own key without writing anything.
     */
    public static long insert(Realm realm, Exhibitor object, Map<RealmModel, Long> cache) {
        // Path equality identifies the same realm file. Frozen proxies do not match this check and
        // are treated like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Exhibitor.class);
        long tableNativePtr = table.getNativePtr();
        ExhibitorColumnInfo columnInfo = (ExhibitorColumnInfo) realm.getSchema().getColumnInfo(Exhibitor.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.getKey();
        // Looks up the key before creating a row. A null key is searched as null, since "id" is
        // nullable.
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getKey());
        } else {
            // An existing row with this key makes insert throw, so the field writes below only run
            // for a row that was just created.
            Table.throwDuplicatePrimaryKeyException(object.getKey());
        }
        // Records the source-to-row mapping right after the row exists and before its fields are
        // written.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.getBitmask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
        // A null string is skipped rather than written as null. The freshly created row keeps its
        // own value for that column.
        String labelValue = object.getTitle();
        if (labelValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelColKey, objKey, labelValue, false);
        }
        String phoneValue = object.getPhone();
        if (phoneValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, objKey, phoneValue, false);
        }
        String faxValue = object.getFax();
        if (faxValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.faxColKey, objKey, faxValue, false);
        }
        // Appends to the new row's list without clearing it first. A null source list leaves the
        // stored list empty.
        OsList categoriesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.categoriesColKey);
        RealmList<String> categoriesList = object.getCategories();
        if (categoriesList != null) {
            for (String categoriesItem : categoriesList) {
                if (categoriesItem == null) {
                    categoriesOsList.addNull();
                } else {
                    categoriesOsList.addString(categoriesItem);
                }
            }
        }
        String emailValue = object.getEmail();
        if (emailValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, objKey, emailValue, false);
        }
        String titleValue = object.getAddress();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
        }
        String descriptionValue = object.getDescription();
        if (descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, descriptionValue, false);
        }
        String websiteValue = object.getWebsite();
        if (websiteValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.websiteColKey, objKey, websiteValue, false);
        }
        OsList tagsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tagsColKey);
        RealmList<String> tagsList = object.getTags();
        if (tagsList != null) {
            for (String tagsItem : tagsList) {
                if (tagsItem == null) {
                    tagsOsList.addNull();
                } else {
                    tagsOsList.addString(tagsItem);
                }
            }
        }
        return objKey;
    }

    /**
     * Inserts every Exhibitor the iterator yields, resolving the table and column keys once for
     * the whole batch. A key already in the table throws partway through, after earlier objects
     * have been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Exhibitor.class);
        long tableNativePtr = table.getNativePtr();
        // Fetching the column info from the realm's schema keeps the keys consistent with the open
        // file, rather than with a caller-supplied instance.
        ExhibitorColumnInfo columnInfo = (ExhibitorColumnInfo) realm.getSchema().getColumnInfo(Exhibitor.class);
        Exhibitor object = null;
        while (objects.hasNext()) {
            object = (Exhibitor) objects.next();
            // Objects already recorded in the cache are skipped, so the same object appearing
            // twice is written once instead of raising a duplicate-key error.
            if (cache.containsKey(object)) {
                continue;
            }
            // A live proxy from this realm file is only recorded with its existing key, and
            // nothing is written.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long pkColumnKey = columnInfo.idColKey;
            String primaryKeyValue = object.getKey();
            long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getKey());
            } else {
                // Same duplicate rule as the single-object insert: a key already in the table
                // throws here.
                Table.throwDuplicatePrimaryKeyException(object.getKey());
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.getBitmask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
            String labelValue = object.getTitle();
            if (labelValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.labelColKey, objKey, labelValue, false);
            }
            String phoneValue = object.getPhone();
            if (phoneValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, objKey, phoneValue, false);
            }
            String faxValue = object.getFax();
            if (faxValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.faxColKey, objKey, faxValue, false);
            }
            OsList categoriesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.categoriesColKey);
            RealmList<String> categoriesList = object.getCategories();
            if (categoriesList != null) {
                for (String categoriesItem : categoriesList) {
                    if (categoriesItem == null) {
                        categoriesOsList.addNull();
                    } else {
                        categoriesOsList.addString(categoriesItem);
                    }
                }
            }
            String emailValue = object.getEmail();
            if (emailValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, objKey, emailValue, false);
            }
            String titleValue = object.getAddress();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
            }
            String descriptionValue = object.getDescription();
            if (descriptionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, descriptionValue, false);
            }
            String websiteValue = object.getWebsite();
            if (websiteValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.websiteColKey, objKey, websiteValue, false);
            }
            OsList tagsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tagsColKey);
            RealmList<String> tagsList = object.getTags();
            if (tagsList != null) {
                for (String tagsItem : tagsList) {
                    if (tagsItem == null) {
                        tagsOsList.addNull();
                    } else {
                        tagsOsList.addString(tagsItem);
                    }
                }
            }
        }
    }

    /**
     * Writes object into the row with its key, creating the row if needed, and returns the object
     * key. Unlike insert, an existing key is not an error. Every column is rewritten, nulls
     * included. Example: a stored phone of "123" becomes null when getPhone() returns null.
     */
    public static long insertOrUpdate(Realm realm, Exhibitor object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Exhibitor.class);
        long tableNativePtr = table.getNativePtr();
        ExhibitorColumnInfo columnInfo = (ExhibitorColumnInfo) realm.getSchema().getColumnInfo(Exhibitor.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.getKey();
        // The primary key column is not written again for a found row, because the lookup already
        // matched on it.
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        // A missing row is created with the key. A found row is reused as is.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getKey());
        }
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.getBitmask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
        String labelValue = object.getTitle();
        if (labelValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelColKey, objKey, labelValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.labelColKey, objKey, false);
        }
        String phoneValue = object.getPhone();
        if (phoneValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, objKey, phoneValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneColKey, objKey, false);
        }
        String faxValue = object.getFax();
        if (faxValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.faxColKey, objKey, faxValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.faxColKey, objKey, false);
        }
        // The lists are emptied with removeAll before refilling, so the stored list ends up equal
        // to the source list instead of growing on each call.
        OsList categoriesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.categoriesColKey);
        // With a null source list, the stored list stays empty after this removal.
        categoriesOsList.removeAll();
        RealmList<String> categoriesList = object.getCategories();
        if (categoriesList != null) {
            for (String categoriesItem : categoriesList) {
                if (categoriesItem == null) {
                    categoriesOsList.addNull();
                } else {
                    categoriesOsList.addString(categoriesItem);
                }
            }
        }
        String emailValue = object.getEmail();
        if (emailValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, objKey, emailValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, objKey, false);
        }
        String titleValue = object.getAddress();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
        }
        String descriptionValue = object.getDescription();
        if (descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, descriptionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objKey, false);
        }
        String websiteValue = object.getWebsite();
        if (websiteValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.websiteColKey, objKey, websiteValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.websiteColKey, objKey, false);
        }
        OsList tagsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tagsColKey);
        tagsOsList.removeAll();
        RealmList<String> tagsList = object.getTags();
        if (tagsList != null) {
            for (String tagsItem : tagsList) {
                if (tagsItem == null) {
                    tagsOsList.addNull();
                } else {
                    tagsOsList.addString(tagsItem);
                }
            }
        }
        return objKey;
    }

    /**
     * Runs insertOrUpdate's row logic over each object from the iterator, sharing one table lookup
     * and one set of column keys across the batch.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Exhibitor.class);
        long tableNativePtr = table.getNativePtr();
        ExhibitorColumnInfo columnInfo = (ExhibitorColumnInfo) realm.getSchema().getColumnInfo(Exhibitor.class);
        Exhibitor object = null;
        while (objects.hasNext()) {
            object = (Exhibitor) objects.next();
            // Objects already in the cache are skipped, which also covers objects recorded earlier
            // in this same loop.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long pkColumnKey = columnInfo.idColKey;
            String primaryKeyValue = object.getKey();
            // If a later object with an already-used key is not skipped by the cache, this lookup
            // finds the row written earlier, and the later object's values replace it.
            long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getKey());
            }
            // The cache records the row key before the column writes, as in the single-object
            // version.
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.getBitmask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
            String labelValue = object.getTitle();
            if (labelValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.labelColKey, objKey, labelValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.labelColKey, objKey, false);
            }
            String phoneValue = object.getPhone();
            if (phoneValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, objKey, phoneValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.phoneColKey, objKey, false);
            }
            String faxValue = object.getFax();
            if (faxValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.faxColKey, objKey, faxValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.faxColKey, objKey, false);
            }
            OsList categoriesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.categoriesColKey);
            categoriesOsList.removeAll();
            RealmList<String> categoriesList = object.getCategories();
            if (categoriesList != null) {
                for (String categoriesItem : categoriesList) {
                    if (categoriesItem == null) {
                        categoriesOsList.addNull();
                    } else {
                        categoriesOsList.addString(categoriesItem);
                    }
                }
            }
            String emailValue = object.getEmail();
            if (emailValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, objKey, emailValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, objKey, false);
            }
            String titleValue = object.getAddress();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, titleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
            }
            String descriptionValue = object.getDescription();
            if (descriptionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, descriptionValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objKey, false);
            }
            String websiteValue = object.getWebsite();
            if (websiteValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.websiteColKey, objKey, websiteValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.websiteColKey, objKey, false);
            }
            OsList tagsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tagsColKey);
            tagsOsList.removeAll();
            RealmList<String> tagsList = object.getTags();
            if (tagsList != null) {
                for (String tagsItem : tagsList) {
                    if (tagsItem == null) {
                        tagsOsList.addNull();
                    } else {
                        tagsOsList.addString(tagsItem);
                    }
                }
            }
        }
    }

    /**
     * Builds a plain Exhibitor with the managed object's current values. Past maxDepth, or for a
     * null input, it returns null. The cache keeps one plain copy per managed object together with
     * the shallowest depth at which it was filled.
     */
    public static Exhibitor createDetachedCopy(Exhibitor realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at depth 0 copies the object and a call at depth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Exhibitor unmanagedObject;
        // On the first visit, the new plain object is cached before its fields are copied.
        if (cachedObject == null) {
            unmanagedObject = new Exhibitor();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Exhibitor) cachedObject.object;
            }
            // Seen before, but at a deeper level than now: the same plain object is filled again
            // and its recorded depth is lowered. Example: first filled at depth 2, now reached at
            // depth 1, so minDepth becomes 1.
            unmanagedObject = (Exhibitor) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Each value below is read through the managed getters, so the stored column mapping
        // applies: getTitle reads "label" and getAddress reads "title".
        Exhibitor unmanagedCopy = unmanagedObject;
        Exhibitor realmSource = realmObject;
        unmanagedCopy.setKey(realmSource.getKey());
        unmanagedCopy.setBitmask(realmSource.getBitmask());
        unmanagedCopy.setConfirmed(realmSource.isConfirmed());
        unmanagedCopy.setTitle(realmSource.getTitle());
        unmanagedCopy.setPhone(realmSource.getPhone());
        unmanagedCopy.setFax(realmSource.getFax());

        // A new RealmList is created so the plain copy holds its own list of the current strings,
        // instead of the managed list that reads from the row.
        unmanagedCopy.setCategories(new RealmList<String>());
        unmanagedCopy.getCategories().addAll(realmSource.getCategories());
        unmanagedCopy.setEmail(realmSource.getEmail());
        unmanagedCopy.setAddress(realmSource.getAddress());
        unmanagedCopy.setDescription(realmSource.getDescription());
        unmanagedCopy.setWebsite(realmSource.getWebsite());

        // Same handling for tags: a separate list filled with addAll from the managed list.
        unmanagedCopy.setTags(new RealmList<String>());
        unmanagedCopy.getTags().addAll(realmSource.getTags());

        return unmanagedObject;
    }

    /**
     * Copies every column of newObject onto the existing row behind realmObject and returns
     * realmObject. The lists and string columns take the source's current values through the
     * builder.
     */
    static Exhibitor update(Realm realm, ExhibitorColumnInfo columnInfo, Exhibitor realmObject, Exhibitor newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Exhibitor realmObjectTarget = realmObject;
        Exhibitor realmObjectSource = newObject;
        Table table = realm.getTable(Exhibitor.class);
        // The flags are passed to the builder, which applies them when it writes the existing row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key is included so the builder can address the row with this key. copyOrUpdate
        // already looked that row up with the same value.
        builder.addString(columnInfo.idColKey, realmObjectSource.getKey());
        builder.addInteger(columnInfo.bitmaskColKey, realmObjectSource.getBitmask());
        builder.addBoolean(columnInfo.confirmedColKey, realmObjectSource.isConfirmed());
        builder.addString(columnInfo.labelColKey, realmObjectSource.getTitle());
        builder.addString(columnInfo.phoneColKey, realmObjectSource.getPhone());
        builder.addString(columnInfo.faxColKey, realmObjectSource.getFax());
        builder.addStringList(columnInfo.categoriesColKey, realmObjectSource.getCategories());
        builder.addString(columnInfo.emailColKey, realmObjectSource.getEmail());
        builder.addString(columnInfo.titleColKey, realmObjectSource.getAddress());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.getDescription());
        builder.addString(columnInfo.websiteColKey, realmObjectSource.getWebsite());
        builder.addStringList(columnInfo.tagsColKey, realmObjectSource.getTags());

        // Applies all the collected values to the existing row with this primary key instead of
        // creating a new row.
        builder.updateExistingTopLevelObject();
        // Returns the proxy that copyOrUpdate cached for the row, so the caller receives the same
        // object the cache holds.
        return realmObject;
    }

    /**
     * Describes the row using stored column names, so "label:" shows getTitle and "title:" shows
     * getAddress. Lists appear only as their size, as in RealmList<String>[3], and null strings
     * print as null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that RealmObject.isValid rejects prints a fixed text and is not read, so no
        // getter runs against it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each getter here runs its own checkIfValid. Non-null strings are read twice, once for
        // the null test and once to append.
        StringBuilder stringBuilder = new StringBuilder("Exhibitor = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getKey() != null ? getKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bitmask:");
        stringBuilder.append(getBitmask());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmed:");
        stringBuilder.append(isConfirmed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{label:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone:");
        stringBuilder.append(getPhone() != null ? getPhone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fax:");
        stringBuilder.append(getFax() != null ? getFax() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categories:");
        // Only the list size is printed, so toString does not list the stored strings.
        stringBuilder.append("RealmList<String>[").append(getCategories().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(getEmail() != null ? getEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(getAddress() != null ? getAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(getDescription() != null ? getDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{website:");
        stringBuilder.append(getWebsite() != null ? getWebsite() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tags:");
        stringBuilder.append("RealmList<String>[").append(getTags().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets the static methods see whether an Exhibitor is managed, and which realm and row it
     * belongs to.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash depends on where the row lives, not on its field values: the realm file path, the
     * table name and the object key. Two proxies for the same row therefore hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its high half into its low half. Example:
        // key 0x100000002 gives 0x100000003, which casts to 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row: same class, same realm file path,
     * same frozen state, same table and same object key. Column values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than instanceof, so only another ExhibitorRealmProxy can be
        // equal, and a plain Exhibitor never is.
        if (o == null || getClass() != o.getClass()) return false;
        ExhibitorRealmProxy other = (ExhibitorRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal, while one null and one
        // non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy of the same row are not equal. hashCode ignores
        // frozenness, so equal proxies still share a hash.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final test compares object keys, which identify the row within the table.
        if (proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
