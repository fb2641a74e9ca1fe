/*
 * Maps ContentItem accessors onto the columns of the "Badge" table and copies object graphs into
 * and out of that table. BadgeColumnInfo looks up each column key from the schema once. Each proxy
 * receives that info, plus its realm and row, through realm$injectObjectContext, and every getter
 * and setter then reads or writes its row through proxyState. The static methods serve three
 * paths: copyOrUpdate, copyNew and updateExisting build managed copies with OsObjectBuilder;
 * insert, insertOrUpdate and their list forms write through native table calls and return object
 * keys; createDetachedCopy builds unmanaged copies down to a depth limit. Each path follows the
 * single LocalFile link by delegating to files_LocalFileRealmProxy with the same cache map, so
 * shared or cyclic references resolve to one row or one copy.
 */
package io.realm;

import app.catalog.ContentItem;
import files.LocalFile;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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
 * Managed proxy for {@link ContentItem} objects stored in the "Badge" table.
 */
public class BadgeRealmProxy extends ContentItem
    implements RealmObjectProxy {

    /**
     * Holds the column key for each of the ten Badge properties, looked up by name at
     * construction, so the accessors can address row cells by key instead of by name.
     */
    static final class BadgeColumnInfo extends ColumnInfo {
        long realmIdIndex;
        long dataSourcesIndex;
        long confirmedIndex;
        long nameIndex;
        long typeNameIndex;
        long colorTextIndex;
        long colorFillIndex;
        long colorBorderIndex;
        long colorBoothIndex;
        long iconImageIndex;

        /**
         * Records the key of each property in the "Badge" object schema; the 10 passed to super
         * matches the ten addColumnDetails calls below.
         */
        BadgeColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Badge");
            this.realmIdIndex = addColumnDetails("realmId", "realmId", objectSchemaInfo);
            this.dataSourcesIndex = addColumnDetails("dataSources", "dataSources", objectSchemaInfo);
            this.confirmedIndex = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.typeNameIndex = addColumnDetails("typeName", "typeName", objectSchemaInfo);
            this.colorTextIndex = addColumnDetails("colorText", "colorText", objectSchemaInfo);
            this.colorFillIndex = addColumnDetails("colorFill", "colorFill", objectSchemaInfo);
            this.colorBorderIndex = addColumnDetails("colorBorder", "colorBorder", objectSchemaInfo);
            this.colorBoothIndex = addColumnDetails("colorBooth", "colorBooth", objectSchemaInfo);
            this.iconImageIndex = addColumnDetails("iconImage", "iconImage", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final BadgeColumnInfo srcInfo = (BadgeColumnInfo) src;
            final BadgeColumnInfo dstInfo = (BadgeColumnInfo) dst;
            dstInfo.realmIdIndex = srcInfo.realmIdIndex;
            dstInfo.dataSourcesIndex = srcInfo.dataSourcesIndex;
            dstInfo.confirmedIndex = srcInfo.confirmedIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.typeNameIndex = srcInfo.typeNameIndex;
            dstInfo.colorTextIndex = srcInfo.colorTextIndex;
            dstInfo.colorFillIndex = srcInfo.colorFillIndex;
            dstInfo.colorBorderIndex = srcInfo.colorBorderIndex;
            dstInfo.colorBoothIndex = srcInfo.colorBoothIndex;
            dstInfo.iconImageIndex = srcInfo.iconImageIndex;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * shares the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedSchemaInfo();

    /**
     * Assigned by realm$injectObjectContext from the thread's object context. Every accessor takes
     * its column keys from here.
     */
    private BadgeColumnInfo columnInfo;
    /**
     * Carries the realm, the row, the construction flag, the default-value flag and the excluded
     * fields. It stays null until realm$injectObjectContext runs, and every accessor dereferences
     * it.
     */
    private ProxyState<ContentItem> proxyState;

    /**
     * proxyState must already be non-null when this body runs, because only
     * realm$injectObjectContext assigns it. Marking construction finished switches the setters
     * from the default-value path to direct row writes.
     */
    BadgeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the realm, row, column info, default-value flag and excluded fields from the
     * per-thread object context. A caller such as createFromRow must therefore fill that context
     * before constructing a proxy and clear it afterwards. The early return keeps the first state
     * when the method is called again.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BadgeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ContentItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads column colorBorder after checkIfValid, so an unusable realm fails before the row is
     * read. The (int) cast keeps only the low 32 bits; a stored 4294967297 comes back as 1.
     */
    @Override
    public int getPosition() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.colorBorderIndex);
    }

    /**
     * Writes to column colorBorder. After construction the value goes straight to the row. During
     * construction it is written only when the context accepts default values, and the trailing
     * true marks the write as a default; otherwise the call does nothing.
     */
    @Override
    public void setPosition(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.colorBorderIndex, value);
        }
        else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.colorBorderIndex, row.getObjectKey(), value, true);
        }
    }

    /**
     * Reads column colorText, truncated to int in the same way as getPosition.
     */
    @Override
    public int getVersion() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.colorTextIndex);
    }

    /**
     * Uses the same two-mode write as setPosition, against column colorText.
     */
    @Override
    public void setVersion(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.colorTextIndex, value);
        }
        else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.colorTextIndex, row.getObjectKey(), value, true);
        }
    }

    /**
     * Returns the primary key string stored in column realmId.
     */
    @Override
    public String getRealmId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.realmIdIndex);
    }

    /**
     * During construction the value is ignored, because the key is written when the row is
     * created. Afterwards the method checks the realm and always throws RealmException, even when
     * the value is unchanged.
     */
    @Override
    public void setRealmId(String value) {
        if (proxyState.isUnderConstruction()) {
            // Primary key fields are not allowed to be changed once set.
        }
        else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
        }
    }

    /**
     * Reads column name, which can return null because this column accepts null.
     */
    @Override
    public String getImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * A null value goes to setNull instead of setString, both on the direct path and on the
     * default-value path. In every other respect the two-mode rules of setPosition apply.
     */
    @Override
    public void setImageUrl(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
        }
        else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
        }
    }

    /**
     * Follows the iconImage link. A null link gives null; otherwise the linked LocalFile is
     * fetched from the same realm by its object key, with no excluded fields.
     */
    @Override
    public LocalFile getShape() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.iconImageIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(LocalFile.class, proxyState.getRow$realm().getLink(columnInfo.iconImageIndex), false, Collections.<String>emptyList());
    }

    /**
     * On the direct path, null clears the link; otherwise the target is checked and linked by its
     * object key. On the construction path, which runs only when defaults are accepted, an
     * excluded "iconImage" field is skipped. An unmanaged LocalFile is first copied in with
     * copyToRealm so it has a row to link to, and the link is then set as a default.
     */
    @Override
    public void setShape(LocalFile value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.iconImageIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.iconImageIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
        else if (proxyState.getAcceptDefaultValue$realm()) {
            if (proxyState.getExcludeFields$realm().contains("iconImage")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.iconImageIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.iconImageIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        }
    }

    /**
     * Reads column colorFill, truncated to int.
     */
    @Override
    public int getCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.colorFillIndex);
    }

    /**
     * Uses the same two-mode write as setPosition, against column colorFill.
     */
    @Override
    public void setCount(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.colorFillIndex, value);
        }
        else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.colorFillIndex, row.getObjectKey(), value, true);
        }
    }

    /**
     * Reads column colorBooth, truncated to int.
     */
    @Override
    public int getPriority() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.colorBoothIndex);
    }

    /**
     * Uses the same two-mode write as setPosition, against column colorBooth.
     */
    @Override
    public void setPriority(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.colorBoothIndex, value);
        }
        else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.colorBoothIndex, row.getObjectKey(), value, true);
        }
    }

    /**
     * Reads the boolean column confirmed.
     */
    @Override
    public boolean getEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.confirmedIndex);
    }

    /**
     * Uses the same two-mode write as setPosition, against the boolean column confirmed.
     */
    @Override
    public void setEnabled(boolean value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.confirmedIndex, value);
        }
        else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.confirmedIndex, row.getObjectKey(), value, true);
        }
    }

    /**
     * Reads column dataSources, truncated to int.
     */
    @Override
    public int getSortOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dataSourcesIndex);
    }

    /**
     * Uses the same two-mode write as setPosition, against column dataSources.
     */
    @Override
    public void setSortOrder(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.dataSourcesIndex, value);
        }
        else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dataSourcesIndex, row.getObjectKey(), value, true);
        }
    }

    /**
     * Reads column typeName, which can return null.
     */
    @Override
    public String getTypeName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeNameIndex);
    }

    /**
     * Handles null the same way as setImageUrl, against column typeName.
     */
    @Override
    public void setTypeName(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.typeNameIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.typeNameIndex, value);
        }
        else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeNameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeNameIndex, row.getObjectKey(), value, true);
        }
    }

    /**
     * Exposes this object's state so the static copy and insert helpers, and other proxies, can
     * reach its realm and row key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes the table this class expects: ten persisted properties, matching the 10 passed to
     * the builder. realmId is registered as the primary key. name and typeName are the only string
     * columns not flagged as required, which matches the setters that write null to them.
     * iconImage is an object link to "LocalFile".
     */
    private static OsObjectSchemaInfo createExpectedSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Badge", false, 10, 0);
        builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "dataSources", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "typeName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "colorText", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "colorFill", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "colorBorder", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "colorBooth", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "iconImage", RealmFieldType.OBJECT, "LocalFile");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh BadgeColumnInfo from the given schema; an accessor can only map properties to
     * column keys once this exists.
     */
    public static BadgeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BadgeColumnInfo(schemaInfo);
    }

    /**
     * Puts the realm, the row and this table's column info into the thread's object context, and
     * the proxy takes them from there through realm$injectObjectContext. The context is then
     * cleared. Default values are not accepted, so any setter that runs during construction has no
     * effect.
     */
    static BadgeRealmProxy createFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ContentItem.class), false, Collections.<String>emptyList());
        BadgeRealmProxy obj = new BadgeRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed ContentItem for object. A live proxy from a realm on another thread is
     * rejected. One already in a realm at this path is returned as is, and one already copied in
     * this call chain comes back from cache. Frozen proxies skip these first checks and are copied
     * like unmanaged objects. With update true, a primary-key hit wraps that row, caches it and
     * overwrites it in updateExisting; a miss goes to copyNew. Example: update is true and realmId
     * "a" is absent, so canUpdate becomes false and a row is created, while update stays true for
     * the linked LocalFile.
     */
    public static ContentItem copyOrUpdate(Realm realm, BadgeColumnInfo columnInfo, ContentItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = ((RealmObjectProxy) object);
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Matching realm paths mean object already lives in this realm, so no copy is
                // made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so a graph that reaches the same object twice
        // gets one managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ContentItem) cachedRealmObject;
        }

        ContentItem realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ContentItem.class);
            long pkColumnIndex = columnInfo.realmIdIndex;
            // Finds the existing row whose realmId equals the source's key. Table.NO_MATCH means
            // none exists, and then the new-object path is taken instead.
            long rowIndex = table.findFirstString(pkColumnIndex, object.getRealmId());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The try/finally clears the per-thread context even if wrapping the row
                    // throws, so a stale row cannot reach the next proxy built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new BadgeRealmProxy();
                    // Caching before updateExisting lets a link chain that leads back to this
                    // object resolve to the same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return updateExisting(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copyNew(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Collects every column value from object, including the unchanged primary key, into an
     * OsObjectBuilder. It writes them over the matching row with updateExistingTopLevelObject and
     * returns the proxy that copyOrUpdate created, not a new one.
     */
    static ContentItem updateExisting(Realm realm, BadgeColumnInfo columnInfo, ContentItem realmObject, ContentItem object, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(ContentItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        ContentItem realmObjectSource = object;
        builder.addString(columnInfo.realmIdIndex, realmObjectSource.getRealmId());
        builder.addInteger(columnInfo.dataSourcesIndex, realmObjectSource.getSortOrder());
        builder.addBoolean(columnInfo.confirmedIndex, realmObjectSource.getEnabled());
        builder.addString(columnInfo.nameIndex, realmObjectSource.getImageUrl());
        builder.addString(columnInfo.typeNameIndex, realmObjectSource.getTypeName());
        builder.addInteger(columnInfo.colorTextIndex, realmObjectSource.getVersion());
        builder.addInteger(columnInfo.colorFillIndex, realmObjectSource.getCount());
        builder.addInteger(columnInfo.colorBorderIndex, realmObjectSource.getPosition());
        builder.addInteger(columnInfo.colorBoothIndex, realmObjectSource.getPriority());

        // A null shape writes a null link. A LocalFile already handled in this call chain is
        // reused from cache; otherwise it is copied with update forced to true, so a LocalFile row
        // with a matching key is overwritten as well.
        LocalFile shapeObj = object.getShape();
        if (shapeObj == null) {
            builder.addNull(columnInfo.iconImageIndex);
        } else {
            LocalFile cachedShape = (LocalFile) cache.get(shapeObj);
            if (cachedShape != null) {
                builder.addObject(columnInfo.iconImageIndex, cachedShape);
            } else {
                builder.addObject(columnInfo.iconImageIndex, files_LocalFileRealmProxy.copyOrUpdate(realm, (files_LocalFileRealmProxy.LocalFileColumnInfo) realm.getSchema().getColumnInfo(LocalFile.class), shapeObj, true, cache, flags));
            }
        }

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Creates a new row from newObject's values and wraps it with createFromRow. If newObject is
     * already in cache, the earlier copy is returned and no row is added. update matters only for
     * the recursive LocalFile copy.
     */
    public static ContentItem copyNew(Realm realm, BadgeColumnInfo columnInfo, ContentItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ContentItem) cachedRealmObject;
        }

        Table table = realm.getTable(ContentItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        ContentItem realmObjectSource = newObject;
        builder.addString(columnInfo.realmIdIndex, realmObjectSource.getRealmId());
        builder.addInteger(columnInfo.dataSourcesIndex, realmObjectSource.getSortOrder());
        builder.addBoolean(columnInfo.confirmedIndex, realmObjectSource.getEnabled());
        builder.addString(columnInfo.nameIndex, realmObjectSource.getImageUrl());
        builder.addString(columnInfo.typeNameIndex, realmObjectSource.getTypeName());
        builder.addInteger(columnInfo.colorTextIndex, realmObjectSource.getVersion());
        builder.addInteger(columnInfo.colorFillIndex, realmObjectSource.getCount());
        builder.addInteger(columnInfo.colorBorderIndex, realmObjectSource.getPosition());
        builder.addInteger(columnInfo.colorBoothIndex, realmObjectSource.getPriority());

        // The copy is cached before the link is set so that cyclic references resolve through the cache.
        BadgeRealmProxy realmObjectCopy = createFromRow(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // The proxy has finished construction here, so setShape takes its direct path: null clears
        // the link, and a managed LocalFile is linked by object key.
        LocalFile shapeObj = newObject.getShape();
        if (shapeObj == null) {
            realmObjectCopy.setShape(null);
        } else {
            LocalFile cachedShape = (LocalFile) cache.get(shapeObj);
            if (cachedShape != null) {
                realmObjectCopy.setShape(cachedShape);
            } else {
                realmObjectCopy.setShape(files_LocalFileRealmProxy.copyOrUpdate(realm, (files_LocalFileRealmProxy.LocalFileColumnInfo) realm.getSchema().getColumnInfo(LocalFile.class), shapeObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row through native calls and returns its object key, without building
     * a proxy. A live proxy already stored at this realm's path returns its existing key
     * unchanged. A null realmId skips the lookup, and a row is created with a null key. An
     * existing row with the same realmId raises the duplicate-primary-key exception.
     */
    public static long insert(Realm realm, ContentItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ContentItem.class);
        // The raw native pointer is fetched once and reused for every nativeSet call below.
        long tableNativePtr = table.getNativePtr();
        BadgeColumnInfo columnInfo = (BadgeColumnInfo) realm.getSchema().getColumnInfo(ContentItem.class);
        long pkColumnIndex = columnInfo.realmIdIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.getRealmId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is recorded before the link is followed, so any later lookup of this object
        // during the same insert reuses it instead of inserting it again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.getSortOrder(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.getEnabled(), false);
        // Null strings are skipped because the row was just created, leaving those columns at
        // their initial values.
        String realmGet$imageUrl = object.getImageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$imageUrl, false);
        }
        String realmGet$typeName = object.getTypeName();
        if (realmGet$typeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeNameIndex, rowIndex, realmGet$typeName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.colorTextIndex, rowIndex, object.getVersion(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.colorFillIndex, rowIndex, object.getCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.colorBorderIndex, rowIndex, object.getPosition(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.colorBoothIndex, rowIndex, object.getPriority(), false);

        // A LocalFile not yet in cache is inserted first so its key exists before nativeSetLink
        // runs. A null shape leaves the link unset.
        LocalFile shapeObj = object.getShape();
        if (shapeObj != null) {
            Long cacheShapeObj = cache.get(shapeObj);
            if (cacheShapeObj == null) {
                cacheShapeObj = files_LocalFileRealmProxy.insert(realm, shapeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.iconImageIndex, rowIndex, cacheShapeObj, false);
        }
        return rowIndex;
    }

    /**
     * Runs the insert steps for each object, sharing one table pointer and one column info.
     * Objects already in cache, including repeats in the iterator, are skipped. Live proxies
     * stored in this realm only have their key recorded. A duplicate realmId still throws, and
     * rows written for earlier objects are not undone by this method.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ContentItem.class);
        long tableNativePtr = table.getNativePtr();
        BadgeColumnInfo columnInfo = (BadgeColumnInfo) realm.getSchema().getColumnInfo(ContentItem.class);
        long pkColumnIndex = columnInfo.realmIdIndex;
        ContentItem object = null;
        while (objects.hasNext()) {
            object = (ContentItem) objects.next();
            // Skipping cached objects stops an object inserted earlier in this call, directly or
            // through a link, from being inserted again and failing as a duplicate.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = object.getRealmId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.getSortOrder(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.getEnabled(), false);
            String realmGet$imageUrl = object.getImageUrl();
            if (realmGet$imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$imageUrl, false);
            }
            String realmGet$typeName = object.getTypeName();
            if (realmGet$typeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeNameIndex, rowIndex, realmGet$typeName, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.colorTextIndex, rowIndex, object.getVersion(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.colorFillIndex, rowIndex, object.getCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.colorBorderIndex, rowIndex, object.getPosition(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.colorBoothIndex, rowIndex, object.getPriority(), false);

            LocalFile shapeObj = object.getShape();
            if (shapeObj != null) {
                Long cacheShapeObj = cache.get(shapeObj);
                if (cacheShapeObj == null) {
                    cacheShapeObj = files_LocalFileRealmProxy.insert(realm, shapeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.iconImageIndex, rowIndex, cacheShapeObj, false);
            }
        }
    }

    /**
     * Works like insert, except that a row with a matching realmId is reused and overwritten
     * instead of raising an error.
     */
    public static long insertOrUpdate(Realm realm, ContentItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ContentItem.class);
        long tableNativePtr = table.getNativePtr();
        BadgeColumnInfo columnInfo = (BadgeColumnInfo) realm.getSchema().getColumnInfo(ContentItem.class);
        long pkColumnIndex = columnInfo.realmIdIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.getRealmId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.getSortOrder(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.getEnabled(), false);
        // Null strings are written as explicit nulls here, because a reused row may still hold an
        // older value that would otherwise remain.
        String realmGet$imageUrl = object.getImageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$typeName = object.getTypeName();
        if (realmGet$typeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeNameIndex, rowIndex, realmGet$typeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeNameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.colorTextIndex, rowIndex, object.getVersion(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.colorFillIndex, rowIndex, object.getCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.colorBorderIndex, rowIndex, object.getPosition(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.colorBoothIndex, rowIndex, object.getPriority(), false);

        // A null shape nullifies the link, so a link left on a reused row is cleared.
        LocalFile shapeObj = object.getShape();
        if (shapeObj != null) {
            Long cacheShapeObj = cache.get(shapeObj);
            if (cacheShapeObj == null) {
                cacheShapeObj = files_LocalFileRealmProxy.insertOrUpdate(realm, shapeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.iconImageIndex, rowIndex, cacheShapeObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.iconImageIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * The list form of insertOrUpdate, with the same cache skipping as insertList. Two unmanaged
     * objects with the same realmId end up in one row, and the later object's values win.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ContentItem.class);
        long tableNativePtr = table.getNativePtr();
        BadgeColumnInfo columnInfo = (BadgeColumnInfo) realm.getSchema().getColumnInfo(ContentItem.class);
        long pkColumnIndex = columnInfo.realmIdIndex;
        ContentItem object = null;
        while (objects.hasNext()) {
            object = (ContentItem) objects.next();
            // Cached objects were already written in this call, so writing them again would only
            // repeat the same values.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = object.getRealmId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.getSortOrder(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.getEnabled(), false);
            String realmGet$imageUrl = object.getImageUrl();
            if (realmGet$imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$imageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String realmGet$typeName = object.getTypeName();
            if (realmGet$typeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeNameIndex, rowIndex, realmGet$typeName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeNameIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.colorTextIndex, rowIndex, object.getVersion(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.colorFillIndex, rowIndex, object.getCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.colorBorderIndex, rowIndex, object.getPosition(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.colorBoothIndex, rowIndex, object.getPriority(), false);

            LocalFile shapeObj = object.getShape();
            if (shapeObj != null) {
                Long cacheShapeObj = cache.get(shapeObj);
                if (cacheShapeObj == null) {
                    cacheShapeObj = files_LocalFileRealmProxy.insertOrUpdate(realm, shapeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.iconImageIndex, rowIndex, cacheShapeObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.iconImageIndex, rowIndex);
            }
        }
    }

    /**
     * Returns an unmanaged ContentItem copy of realmObject, or null for null input or past
     * maxDepth. The cache maps each managed object to its copy and the shallowest depth at which
     * it was copied. Example: with maxDepth 1, this object is copied at depth 0 and its shape at
     * depth 1, and anything the shape links to, at depth 2, comes back null.
     */
    public static ContentItem createDetachedCopy(ContentItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ContentItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ContentItem();
            // The copy is registered before its fields are filled, so a cycle that reaches this
            // object again returns this instance instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ContentItem) cachedObject.object;
            }
            // The object was first copied deeper than this visit, for instance at depth 3 and now
            // at depth 1. Its fields are refilled on the same instance, with minDepth lowered, so
            // its links are copied further before the depth limit cuts them off.
            unmanagedObject = (ContentItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ContentItem unmanagedCopy = unmanagedObject;
        ContentItem realmSource = realmObject;
        // realmObject must be a managed proxy; an unmanaged ContentItem makes this cast throw
        // ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of realmId
        unmanagedCopy.setRealmId(realmSource.getRealmId());
        // Deep copy of sortOrder
        unmanagedCopy.setSortOrder(realmSource.getSortOrder());
        // Deep copy of enabled
        unmanagedCopy.setEnabled(realmSource.getEnabled());
        // Deep copy of imageUrl
        unmanagedCopy.setImageUrl(realmSource.getImageUrl());
        // Deep copy of typeName
        unmanagedCopy.setTypeName(realmSource.getTypeName());
        // Deep copy of version
        unmanagedCopy.setVersion(realmSource.getVersion());
        // Deep copy of count
        unmanagedCopy.setCount(realmSource.getCount());
        // Deep copy of position
        unmanagedCopy.setPosition(realmSource.getPosition());
        // Deep copy of priority
        unmanagedCopy.setPriority(realmSource.getPriority());

        // Deep copy of shape
        unmanagedCopy.setShape(files_LocalFileRealmProxy.createDetachedCopy(realmSource.getShape(), currentDepth + 1, maxDepth, cache));

        // Returns the cached instance, filled in place, so every reference to this object in the
        // copied graph shares it.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object prints "Invalid object" without reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Labels use the stored column names rather than the accessor names. The link prints only
        // as "LocalFile" or "null", so the linked object's fields never appear.
        StringBuilder stringBuilder = new StringBuilder("Badge = proxy[");
        stringBuilder.append("{realmId:");
        stringBuilder.append(getRealmId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataSources:");
        stringBuilder.append(getSortOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmed:");
        stringBuilder.append(getEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getImageUrl() != null ? getImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeName:");
        stringBuilder.append(getTypeName() != null ? getTypeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{colorText:");
        stringBuilder.append(getVersion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{colorFill:");
        stringBuilder.append(getCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{colorBorder:");
        stringBuilder.append(getPosition());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{colorBooth:");
        stringBuilder.append(getPriority());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iconImage:");
        stringBuilder.append(getShape() != null ? "LocalFile" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, table name and object key with the 17/31 scheme. The 64-bit key is
     * folded into 32 bits by XOR of its halves; for example, key 5 contributes 5. Frozen state and
     * version are left out, which still agrees with equals, because equal objects share all three
     * inputs.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share class, realm path, frozen state, realm version,
     * table name and object key. The same row seen at two different versions therefore compares
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared instead of instanceof, so a plain ContentItem never equals a proxy,
        // even when its values match.
        if (o == null || getClass() != o.getClass()) return false;

        BadgeRealmProxy aBadge = (BadgeRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aBadge.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs keeps a proxy from one snapshot of the realm from equalling a
        // proxy of the same row in another snapshot.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBadge.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aBadge.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
