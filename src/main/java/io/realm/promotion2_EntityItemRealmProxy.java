/*
 * Binds the EntityItem model to rows of the Promotion table, mapping each Java accessor onto a
 * schema column whose name often differs, for example getPosition onto dataSources and
 * getNotifications onto stands. EntityItemColumnInfo resolves the 19 column keys once per schema,
 * and every reader and writer here uses those keys. Four static paths write unmanaged objects:
 * insert and insertOrUpdate (single or batch) call the table directly and share a cache of row
 * keys, while copy, copyOrUpdate and update go through OsObjectBuilder and share a cache of
 * managed proxies. A proxy gets its Realm, row and column info from a thread-local object context
 * that newProxyInstance or copyOrUpdate sets just before construction and clears right after.
 * createDetachedCopy walks the other way and turns a managed object into an unmanaged one, down to
 * a depth limit.
 */
package io.realm;

import app.exhibition.Stand;
import app.data.model.MatchEntity;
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
import media.RemoteFile;
import promotion2.EntityItem;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Extends the model class so that every getter and setter can be overridden to work on the bound
 * row instead of on Java fields. RealmObjectProxy exposes the ProxyState, which the static
 * helpers, equals and other proxies use to reach this object's Realm and row key.
 */
public class promotion2_EntityItemRealmProxy extends EntityItem
        implements RealmObjectProxy {

    // Column keys of the "Promotion" table.
    static final class EntityItemColumnInfo extends ColumnInfo {
        /**
         * Each key is filled once by the constructor from the table's schema info and is then read
         * by every accessor and writer. The fields are named after the schema columns, not after
         * the model's getters: dataSourcesColKey holds getPosition and confirmedColKey holds
         * isDeleted.
         */
        long realmIdColKey;
        long dataSourcesColKey;
        long confirmedColKey;
        long titleColKey;
        long descriptionTitleColKey;
        long descriptionShortColKey;
        long descriptionLongColKey;
        /**
         * The next group carries more getters under other column names. logoUrl holds getNotes,
         * backgroundImageUrl holds getIconUrl and descriptionTitle holds getDescription, as the
         * writers and getters further down show.
         */
        long logoUrlColKey;
        long backgroundImageUrlColKey;
        /**
         * exhibitorColKey addresses a single-object link column. Its schema target class is named
         * Exhibitor, while the Java accessors type the linked value as MatchEntity.
         */
        long exhibitorColKey;
        /**
         * order, validStart, validEnd and url hold getWebsite, getStartDate, getEndDate and
         * getCode. The promotedEntity columns hold getEntityType and getSubcategory, and
         * lowerCaseSearchString holds getSourceId.
         */
        long orderColKey;
        long validStartColKey;
        long validEndColKey;
        long urlColKey;
        long promotedEntityTypeNameColKey;
        long promotedEntityIdColKey;
        long lowerCaseSearchStringColKey;
        /**
         * standsColKey and mediaColKey address link-list columns. The raw writers open them as
         * OsList, and the getters wrap them as RealmList of Stand and RemoteFile.
         */
        long standsColKey;
        long mediaColKey;

        EntityItemColumnInfo(OsSchemaInfo schemaInfo) {
            // 19 is the number of columns registered below.
            super(19);
            // The Promotion object schema is looked up once, and each addColumnDetails call below
            // resolves one column by name in it and returns that column's key. Both name arguments
            // are the same string for every column here.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Promotion");
            this.realmIdColKey = this.addColumnDetails("realmId", "realmId", objectSchemaInfo);
            this.dataSourcesColKey = this.addColumnDetails("dataSources", "dataSources", objectSchemaInfo);
            this.confirmedColKey = this.addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
            this.titleColKey = this.addColumnDetails("title", "title", objectSchemaInfo);
            this.descriptionTitleColKey = this.addColumnDetails("descriptionTitle", "descriptionTitle", objectSchemaInfo);
            this.descriptionShortColKey = this.addColumnDetails("descriptionShort", "descriptionShort", objectSchemaInfo);
            this.descriptionLongColKey = this.addColumnDetails("descriptionLong", "descriptionLong", objectSchemaInfo);
            this.logoUrlColKey = this.addColumnDetails("logoUrl", "logoUrl", objectSchemaInfo);
            this.backgroundImageUrlColKey = this.addColumnDetails("backgroundImageUrl", "backgroundImageUrl", objectSchemaInfo);
            this.exhibitorColKey = this.addColumnDetails("exhibitor", "exhibitor", objectSchemaInfo);
            this.orderColKey = this.addColumnDetails("order", "order", objectSchemaInfo);
            this.validStartColKey = this.addColumnDetails("validStart", "validStart", objectSchemaInfo);
            this.validEndColKey = this.addColumnDetails("validEnd", "validEnd", objectSchemaInfo);
            this.urlColKey = this.addColumnDetails("url", "url", objectSchemaInfo);
            this.promotedEntityTypeNameColKey = this.addColumnDetails("promotedEntityTypeName", "promotedEntityTypeName", objectSchemaInfo);
            this.promotedEntityIdColKey = this.addColumnDetails("promotedEntityId", "promotedEntityId", objectSchemaInfo);
            this.lowerCaseSearchStringColKey = this.addColumnDetails("lowerCaseSearchString", "lowerCaseSearchString", objectSchemaInfo);
            this.standsColKey = this.addColumnDetails("stands", "stands", objectSchemaInfo);
            this.mediaColKey = this.addColumnDetails("media", "media", objectSchemaInfo);
        }

        /**
         * Called through ColumnInfo when one column-info object has to take on another's keys.
         * Both arguments are cast to EntityItemColumnInfo, so passing any other ColumnInfo
         * subclass throws ClassCastException before anything is copied.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            // Copies every column key, so both objects must describe the same Promotion schema.
            final EntityItemColumnInfo src1 = (EntityItemColumnInfo)src;
            final EntityItemColumnInfo dst1 = (EntityItemColumnInfo)dst;
            dst1.realmIdColKey = src1.realmIdColKey;
            dst1.dataSourcesColKey = src1.dataSourcesColKey;
            dst1.confirmedColKey = src1.confirmedColKey;
            dst1.titleColKey = src1.titleColKey;
            dst1.descriptionTitleColKey = src1.descriptionTitleColKey;
            dst1.descriptionShortColKey = src1.descriptionShortColKey;
            dst1.descriptionLongColKey = src1.descriptionLongColKey;
            dst1.logoUrlColKey = src1.logoUrlColKey;
            dst1.backgroundImageUrlColKey = src1.backgroundImageUrlColKey;
            dst1.exhibitorColKey = src1.exhibitorColKey;
            dst1.orderColKey = src1.orderColKey;
            dst1.validStartColKey = src1.validStartColKey;
            dst1.validEndColKey = src1.validEndColKey;
            dst1.urlColKey = src1.urlColKey;
            dst1.promotedEntityTypeNameColKey = src1.promotedEntityTypeNameColKey;
            dst1.promotedEntityIdColKey = src1.promotedEntityIdColKey;
            dst1.lowerCaseSearchStringColKey = src1.lowerCaseSearchStringColKey;
            dst1.standsColKey = src1.standsColKey;
            dst1.mediaColKey = src1.mediaColKey;
        }
    }

    /**
     * Set once by realm$injectObjectContext. Every getter and setter reads its column keys from
     * here, so it has to describe the same table as the row held in proxyState.
     */
    private EntityItemColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the default-value flag and the excluded field names for this
     * proxy. It stays null until realm$injectObjectContext runs, and equals, hashCode and every
     * accessor dereference it without a check.
     */
    private ProxyState<EntityItem> proxyState;
    /**
     * Lazily created by getNotifications and then reused, so repeated calls on one proxy return
     * the same live wrapper instead of opening the link list again.
     */
    private RealmList<Stand> standsRealmList;
    /**
     * The media counterpart of standsRealmList. getTags creates it on first use, and toString can
     * trigger that creation because it asks for the list size.
     */
    private RealmList<RemoteFile> mediaRealmList;

    /**
     * The fields are set by realm$injectObjectContext before the constructor body runs. Leaving
     * the under-construction state here makes later setters write straight to the row.
     */
    promotion2_EntityItemRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Exposes the expected layout of the Promotion table, with the same 19 properties that
     * EntityItemColumnInfo later resolves keys for. Every call returns the single instance built
     * by the static initializer.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    // Builds the schema of the "Promotion" table.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 19 persisted properties and 0 computed ones. The counts must match the calls below and
        // the capacity of EntityItemColumnInfo.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Promotion", false, 19, 0);
        // realmId is the primary key. It is a string and may be nullable.
        builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, false, true);
        // The three required columns are dataSources, confirmed and title. All the other string
        // and date columns accept null.
        builder.addPersistedProperty("", "dataSources", RealmFieldType.INTEGER, false, false, true);
        // In each addPersistedProperty call, the three booleans are the primary-key, indexed and
        // required flags, in that order. The second flag is false for every property in this
        // table.
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, true);
        // The getter mapping continues here: getDescription is persisted as descriptionTitle,
        // getLocation as descriptionShort and getCategory as descriptionLong, and getNotes and
        // getIconUrl follow as logoUrl and backgroundImageUrl.
        builder.addPersistedProperty("", "descriptionTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "descriptionShort", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "descriptionLong", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "logoUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "backgroundImageUrl", RealmFieldType.STRING, false, false, false);
        // exhibitor is a single link to Exhibitor. stands and media are link lists.
        builder.addPersistedLinkProperty("", "exhibitor", RealmFieldType.OBJECT, "Exhibitor");
        // order is a STRING column. The writers fill it from getWebsite, and getWebsite reads it
        // back.
        builder.addPersistedProperty("", "order", RealmFieldType.STRING, false, false, false);
        // validStart and validEnd are DATE columns. insert writes them as Date.getTime()
        // milliseconds, and the getters null-check them before reading a Date back.
        builder.addPersistedProperty("", "validStart", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "validEnd", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "promotedEntityTypeName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "promotedEntityId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lowerCaseSearchString", RealmFieldType.STRING, false, false, false);
        // A link list names its target class by schema name, Stand here and RemoteFile on the next
        // line. Elements are stored as row keys of those tables.
        builder.addPersistedLinkProperty("", "stands", RealmFieldType.LIST, "Stand");
        builder.addPersistedLinkProperty("", "media", RealmFieldType.LIST, "RemoteFile");
        // The result is kept in the static field below, so this builder runs only once per class
        // load.
        return builder.build();
    }

    /**
     * Built once when the class loads and shared through getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    // Inserts a new row for the object; an existing primary key throws. Returns the row key.
    public static long insert(Realm realm, EntityItem object, Map<RealmModel, Long> cache) {
        // Frozen objects are treated like unmanaged ones and inserted as new rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            // This branch is reached only for a live proxy, because the instanceof test has passed
            // and the object is not frozen. A plain EntityItem skips the whole block and goes
            // straight to the table writes.
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            // A live object whose Realm has the same path already owns a row, so its key is
            // returned and nothing is written.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Returns the existing row key without touching the cache. The batch insert, by
                // contrast, records that key in the cache before skipping the object.
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The table and column keys are looked up once per call and reused for every column write.
        Table table = realm.getTable(EntityItem.class);
        // The raw table handle lets the writes below call the static native setters directly,
        // without building Row objects for each column.
        long nativePtr = table.getNativePtr();
        EntityItemColumnInfo columnInfo = (EntityItemColumnInfo) realm.getSchema().getColumnInfo(EntityItem.class);
        // The primary-key column is searched by value so that an existing row can be detected
        // before any row is created.
        long pkColumnKey = columnInfo.realmIdColKey;
        String realmId = object.getRealmId();
        long nativeFindFirstString;
        if (realmId != null) {
            // Returns the key of a row whose realmId equals this string, or -1 when no row
            // matches. The two branches below choose on that value.
            nativeFindFirstString = Table.nativeFindFirstString(nativePtr, pkColumnKey, realmId);
        } else {
            nativeFindFirstString = -1;
        }
        long rowKey;
        // -1 means no row has this key, which is also forced when realmId is null, so a new row is
        // made with a null primary key.
        if (nativeFindFirstString == -1) {
            // createRowWithPrimaryKey makes the row with realmId already stored, so the primary
            // key is never written by a separate setter later on.
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmId);
        } else {
            // A matching key makes this call throw, so the assignment after it is never reached
            // with a duplicate.
            Table.throwDuplicatePrimaryKeyException(realmId);
            rowKey = nativeFindFirstString;
        }
        // The cache entry is made before the links are walked, so a cycle that comes back to this
        // object finds its row key instead of inserting it twice.
        cache.put(object, rowKey);
        // getPosition is stored in the dataSources column and isDeleted in confirmed. The column
        // names in the schema differ from the accessor names, as the column keys show.
        Table.nativeSetLong(nativePtr, columnInfo.dataSourcesColKey, rowKey, (long) object.getPosition(), false);
        // The final false on each native setter marks an ordinary write. Setters that run during
        // construction pass true instead, to mark a default value.
        Table.nativeSetBoolean(nativePtr, columnInfo.confirmedColKey, rowKey, object.isDeleted(), false);
        String title = object.getTitle();
        // With insert semantics on a new row, a null value is skipped and the column keeps its
        // default.
        if (title != null) {
            Table.nativeSetString(nativePtr, columnInfo.titleColKey, rowKey, title, false);
        }
        // Every optional column follows one pattern: the getter is read once into a local, and the
        // value is written only when it is non-null. Here getDescription fills descriptionTitle,
        // getLocation descriptionShort, getCategory descriptionLong, getNotes logoUrl and
        // getIconUrl backgroundImageUrl.
        String description = object.getDescription();
        if (description != null) {
            Table.nativeSetString(nativePtr, columnInfo.descriptionTitleColKey, rowKey, description, false);
        }
        String location = object.getLocation();
        if (location != null) {
            Table.nativeSetString(nativePtr, columnInfo.descriptionShortColKey, rowKey, location, false);
        }
        String category = object.getCategory();
        if (category != null) {
            Table.nativeSetString(nativePtr, columnInfo.descriptionLongColKey, rowKey, category, false);
        }
        String notes = object.getNotes();
        if (notes != null) {
            Table.nativeSetString(nativePtr, columnInfo.logoUrlColKey, rowKey, notes, false);
        }
        String iconUrl = object.getIconUrl();
        if (iconUrl != null) {
            Table.nativeSetString(nativePtr, columnInfo.backgroundImageUrlColKey, rowKey, iconUrl, false);
        }
        MatchEntity exhibitor = object.getExhibitor();
        if (exhibitor != null) {
            // The exhibitor row key comes from the cache or from app_data_model_MatchEntityRealmProxy.insert. The nested insert shares
            // this cache, so a shared exhibitor is inserted once.
            Long value = cache.get(exhibitor);
            if (value == null) {
                value = app_data_model_MatchEntityRealmProxy.insert(realm, exhibitor, cache);
            }
            // nativeSetLink stores the exhibitor's row key in this row's exhibitor column. The key
            // is the same whether it came from the cache or from the nested insert.
            Table.nativeSetLink(nativePtr, columnInfo.exhibitorColKey, rowKey, value, false);
        }
        // The remaining scalar columns map like this: getWebsite fills order, getStartDate
        // validStart, getEndDate validEnd, getCode url, getEntityType promotedEntityTypeName,
        // getSubcategory promotedEntityId and getSourceId lowerCaseSearchString.
        String website = object.getWebsite();
        if (website != null) {
            Table.nativeSetString(nativePtr, columnInfo.orderColKey, rowKey, website, false);
        }
        Date startDate = object.getStartDate();
        if (startDate != null) {
            // Dates are stored as their millisecond value. For example, a Date that is 1,000 ms
            // after the epoch is written as 1000.
            Table.nativeSetTimestamp(nativePtr, columnInfo.validStartColKey, rowKey, startDate.getTime(), false);
        }
        Date endDate = object.getEndDate();
        if (endDate != null) {
            Table.nativeSetTimestamp(nativePtr, columnInfo.validEndColKey, rowKey, endDate.getTime(), false);
        }
        String code = object.getCode();
        if (code != null) {
            Table.nativeSetString(nativePtr, columnInfo.urlColKey, rowKey, code, false);
        }
        String entityType = object.getEntityType();
        if (entityType != null) {
            Table.nativeSetString(nativePtr, columnInfo.promotedEntityTypeNameColKey, rowKey, entityType, false);
        }
        String subcategory = object.getSubcategory();
        if (subcategory != null) {
            Table.nativeSetString(nativePtr, columnInfo.promotedEntityIdColKey, rowKey, subcategory, false);
        }
        String sourceId = object.getSourceId();
        if (sourceId != null) {
            Table.nativeSetString(nativePtr, columnInfo.lowerCaseSearchStringColKey, rowKey, sourceId, false);
        }
        RealmList<Stand> notifications = object.getNotifications();
        if (notifications != null) {
            // List elements are appended on the fresh row. A null list leaves the list empty, and
            // an element that is already cached reuses its key.
            OsList list = new OsList(table.getUncheckedRow(rowKey), columnInfo.standsColKey);
            Iterator<Stand> iterator = notifications.iterator();
            while (iterator.hasNext()) {
                Stand value2 = iterator.next();
                Long value3 = cache.get(value2);
                if (value3 == null) {
                    // Only a cache miss triggers this nested insert, which receives the same
                    // cache. A cache hit, such as a Stand already written earlier in this call, is
                    // linked by its key without another insert.
                    value3 = app_exhibition_StandRealmProxy.insert(realm, value2, cache);
                }
                // addRow appends, so the stored list follows the iterator order of the source
                // list, and an element that appears twice is linked twice.
                list.addRow(value3);
            }
        }
        RealmList<RemoteFile> tags = object.getTags();
        if (tags != null) {
            // media is filled the same way as stands. RemoteFile elements that are not yet cached
            // go through media_RemoteFileRealmProxy.insert before their keys are appended.
            OsList list2 = new OsList(table.getUncheckedRow(rowKey), columnInfo.mediaColKey);
            Iterator<RemoteFile> iterator2 = tags.iterator();
            while (iterator2.hasNext()) {
                RemoteFile value4 = iterator2.next();
                Long value5 = cache.get(value4);
                if (value5 == null) {
                    value5 = media_RemoteFileRealmProxy.insert(realm, value4, cache);
                }
                list2.addRow(value5);
            }
        }
        // The returned key is the same value that was stored in the cache for object, so callers
        // and nested inserts see one row for it.
        return rowKey;
    }

    // Inserts a new row for each object not yet in the cache; an existing primary key throws.
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, raw handle and column keys are resolved once for the whole batch rather than
        // once per object.
        Table table = realm.getTable(EntityItem.class);
        long nativePtr = table.getNativePtr();
        EntityItemColumnInfo columnInfo = (EntityItemColumnInfo) realm.getSchema().getColumnInfo(EntityItem.class);
        long pkColumnKey = columnInfo.realmIdColKey;
        while (objects.hasNext()) {
            // The cast assumes every element is an EntityItem. Any other model class in the
            // iterator throws ClassCastException at this point.
            EntityItem value = (EntityItem)objects.next();
            // Objects already in the cache are skipped, so the same instance listed twice is
            // written once.
            if (!cache.containsKey(value)) {
                long nativeFindFirstString;
                // Frozen proxies and unmanaged objects fall through to the write path below, and
                // only a live proxy of this Realm path is short-cut.
                if (value instanceof RealmObjectProxy && !RealmObject.isFrozen(value)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy)value;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live object from this Realm path is recorded with its existing key and
                        // nothing else is written.
                        cache.put(value, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String realmId = value.getRealmId();
                if (realmId != null) {
                    nativeFindFirstString = Table.nativeFindFirstString(nativePtr, pkColumnKey, realmId);
                } else {
                    nativeFindFirstString = -1;
                }
                long rowKey;
                if (nativeFindFirstString == -1) {
                    // A null realmId always reaches this branch, because the search is skipped and
                    // -1 is forced above.
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmId);
                } else {
                    // Throws for any realmId already stored, so a second object with the same id
                    // in one batch fails.
                    Table.throwDuplicatePrimaryKeyException(realmId);
                    rowKey = nativeFindFirstString;
                }
                // The row key is cached before the links are written, so a nested insert that
                // comes back to this object reuses rowKey instead of inserting it a second time.
                cache.put(value, rowKey);
                // The column writes below mirror the single insert. Null values are skipped, so
                // the fresh row keeps its defaults in those columns.
                Table.nativeSetLong(nativePtr, columnInfo.dataSourcesColKey, rowKey, (long) value.getPosition(), false);
                Table.nativeSetBoolean(nativePtr, columnInfo.confirmedColKey, rowKey, value.isDeleted(), false);
                String title = value.getTitle();
                if (title != null) {
                    Table.nativeSetString(nativePtr, columnInfo.titleColKey, rowKey, title, false);
                }
                String description = value.getDescription();
                if (description != null) {
                    Table.nativeSetString(nativePtr, columnInfo.descriptionTitleColKey, rowKey, description, false);
                }
                String location = value.getLocation();
                if (location != null) {
                    Table.nativeSetString(nativePtr, columnInfo.descriptionShortColKey, rowKey, location, false);
                }
                String category = value.getCategory();
                if (category != null) {
                    Table.nativeSetString(nativePtr, columnInfo.descriptionLongColKey, rowKey, category, false);
                }
                String notes = value.getNotes();
                if (notes != null) {
                    Table.nativeSetString(nativePtr, columnInfo.logoUrlColKey, rowKey, notes, false);
                }
                String iconUrl = value.getIconUrl();
                if (iconUrl != null) {
                    Table.nativeSetString(nativePtr, columnInfo.backgroundImageUrlColKey, rowKey, iconUrl, false);
                }
                MatchEntity exhibitor = value.getExhibitor();
                if (exhibitor != null) {
                    Long value2 = cache.get(exhibitor);
                    if (value2 == null) {
                        // The exhibitor and the list elements share the batch cache. An exhibitor
                        // referenced by several items in the same batch is therefore inserted once
                        // and then linked by key.
                        value2 = app_data_model_MatchEntityRealmProxy.insert(realm, exhibitor, cache);
                    }
                    Table.nativeSetLink(nativePtr, columnInfo.exhibitorColKey, rowKey, value2, false);
                }
                String website = value.getWebsite();
                if (website != null) {
                    Table.nativeSetString(nativePtr, columnInfo.orderColKey, rowKey, website, false);
                }
                Date startDate = value.getStartDate();
                if (startDate != null) {
                    Table.nativeSetTimestamp(nativePtr, columnInfo.validStartColKey, rowKey, startDate.getTime(), false);
                }
                Date endDate = value.getEndDate();
                if (endDate != null) {
                    Table.nativeSetTimestamp(nativePtr, columnInfo.validEndColKey, rowKey, endDate.getTime(), false);
                }
                String code = value.getCode();
                if (code != null) {
                    Table.nativeSetString(nativePtr, columnInfo.urlColKey, rowKey, code, false);
                }
                String entityType = value.getEntityType();
                if (entityType != null) {
                    Table.nativeSetString(nativePtr, columnInfo.promotedEntityTypeNameColKey, rowKey, entityType, false);
                }
                String subcategory = value.getSubcategory();
                if (subcategory != null) {
                    Table.nativeSetString(nativePtr, columnInfo.promotedEntityIdColKey, rowKey, subcategory, false);
                }
                String sourceId = value.getSourceId();
                if (sourceId != null) {
                    Table.nativeSetString(nativePtr, columnInfo.lowerCaseSearchStringColKey, rowKey, sourceId, false);
                }
                RealmList<Stand> notifications = value.getNotifications();
                if (notifications != null) {
                    // Rows in this method are always new, because an existing key throws, so their
                    // lists start empty and elements can be appended without clearing first.
                    OsList list = new OsList(table.getUncheckedRow(rowKey), columnInfo.standsColKey);
                    Iterator<Stand> iterator2 = notifications.iterator();
                    while (iterator2.hasNext()) {
                        Stand value3 = iterator2.next();
                        Long value4 = cache.get(value3);
                        if (value4 == null) {
                            value4 = app_exhibition_StandRealmProxy.insert(realm, value3, cache);
                        }
                        list.addRow(value4);
                    }
                }
                RealmList<RemoteFile> tags = value.getTags();
                if (tags != null) {
                    OsList list2 = new OsList(table.getUncheckedRow(rowKey), columnInfo.mediaColKey);
                    Iterator<RemoteFile> iterator3 = tags.iterator();
                    while (iterator3.hasNext()) {
                        RemoteFile value5 = iterator3.next();
                        Long value6 = cache.get(value5);
                        if (value6 == null) {
                            value6 = media_RemoteFileRealmProxy.insert(realm, value5, cache);
                        }
                        list2.addRow(value6);
                    }
                }
            }
        }
    }

    // Inserts the object or overwrites the row with the same primary key. Returns the row key.
    public static long insertOrUpdate(Realm realm, EntityItem object, Map<RealmModel, Long> cache) {
        // Same early return as in insert: a live object already in this Realm path is not rewritten.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // From here on the flow matches insert, with three differences: an existing primary key
        // reuses its row, null values are written as explicit nulls, and lists are reconciled
        // instead of appended.
        Table table = realm.getTable(EntityItem.class);
        long nativePtr = table.getNativePtr();
        EntityItemColumnInfo columnInfo = (EntityItemColumnInfo) realm.getSchema().getColumnInfo(EntityItem.class);
        long pkColumnKey = columnInfo.realmIdColKey;
        String realmId = object.getRealmId();
        long nativeFindFirstString;
        if (realmId != null) {
            // A match here leads to an overwrite of that row instead of an exception.
            nativeFindFirstString = Table.nativeFindFirstString(nativePtr, pkColumnKey, realmId);
        } else {
            nativeFindFirstString = -1;
        }
        long rowKey;
        if (nativeFindFirstString == -1) {
            // Only a key that is missing, or a null realmId, creates a new row. Every other call
            // updates in place.
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmId);
        } else {
            // Unlike insert, a matching primary key reuses the existing row and every column is
            // overwritten.
            rowKey = nativeFindFirstString;
        }
        // The key is cached before the links are written, so a cycle that returns to this object
        // resolves to rowKey and does not update it a second time.
        cache.put(object, rowKey);
        // The int and boolean columns have no null case, so they are written unconditionally and
        // replace the previous position and deleted flag.
        Table.nativeSetLong(nativePtr, columnInfo.dataSourcesColKey, rowKey, (long) object.getPosition(), false);
        Table.nativeSetBoolean(nativePtr, columnInfo.confirmedColKey, rowKey, object.isDeleted(), false);
        String title = object.getTitle();
        if (title != null) {
            Table.nativeSetString(nativePtr, columnInfo.titleColKey, rowKey, title, false);
        } else {
            // Nulls are written explicitly so that an overwrite clears values left from the old
            // row.
            Table.nativeSetNull(nativePtr, columnInfo.titleColKey, rowKey, false);
        }
        String description = object.getDescription();
        if (description != null) {
            Table.nativeSetString(nativePtr, columnInfo.descriptionTitleColKey, rowKey, description, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.descriptionTitleColKey, rowKey, false);
        }
        // Each remaining string and date column repeats this set-or-null pair. After the call,
        // those columns hold exactly the object's current values, including nulls.
        String location = object.getLocation();
        if (location != null) {
            Table.nativeSetString(nativePtr, columnInfo.descriptionShortColKey, rowKey, location, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.descriptionShortColKey, rowKey, false);
        }
        String category = object.getCategory();
        if (category != null) {
            Table.nativeSetString(nativePtr, columnInfo.descriptionLongColKey, rowKey, category, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.descriptionLongColKey, rowKey, false);
        }
        String notes = object.getNotes();
        if (notes != null) {
            Table.nativeSetString(nativePtr, columnInfo.logoUrlColKey, rowKey, notes, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.logoUrlColKey, rowKey, false);
        }
        String iconUrl = object.getIconUrl();
        if (iconUrl != null) {
            Table.nativeSetString(nativePtr, columnInfo.backgroundImageUrlColKey, rowKey, iconUrl, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.backgroundImageUrlColKey, rowKey, false);
        }
        MatchEntity exhibitor = object.getExhibitor();
        if (exhibitor != null) {
            Long value = cache.get(exhibitor);
            if (value == null) {
                // The nested exhibitor uses the update variant too, so an existing exhibitor row
                // is overwritten rather than rejected.
                value = app_data_model_MatchEntityRealmProxy.insertOrUpdate(realm, exhibitor, cache);
            }
            // The link is set to the exhibitor's row key, whether that key came from the cache or
            // from the nested insertOrUpdate.
            Table.nativeSetLink(nativePtr, columnInfo.exhibitorColKey, rowKey, value, false);
        } else {
            // A null exhibitor clears any link left from a previous write.
            Table.nativeNullifyLink(nativePtr, columnInfo.exhibitorColKey, rowKey);
        }
        String website = object.getWebsite();
        if (website != null) {
            Table.nativeSetString(nativePtr, columnInfo.orderColKey, rowKey, website, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.orderColKey, rowKey, false);
        }
        Date startDate = object.getStartDate();
        if (startDate != null) {
            Table.nativeSetTimestamp(nativePtr, columnInfo.validStartColKey, rowKey, startDate.getTime(), false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.validStartColKey, rowKey, false);
        }
        Date endDate = object.getEndDate();
        if (endDate != null) {
            Table.nativeSetTimestamp(nativePtr, columnInfo.validEndColKey, rowKey, endDate.getTime(), false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.validEndColKey, rowKey, false);
        }
        String code = object.getCode();
        if (code != null) {
            Table.nativeSetString(nativePtr, columnInfo.urlColKey, rowKey, code, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.urlColKey, rowKey, false);
        }
        String entityType = object.getEntityType();
        if (entityType != null) {
            Table.nativeSetString(nativePtr, columnInfo.promotedEntityTypeNameColKey, rowKey, entityType, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.promotedEntityTypeNameColKey, rowKey, false);
        }
        String subcategory = object.getSubcategory();
        if (subcategory != null) {
            Table.nativeSetString(nativePtr, columnInfo.promotedEntityIdColKey, rowKey, subcategory, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.promotedEntityIdColKey, rowKey, false);
        }
        String sourceId = object.getSourceId();
        if (sourceId != null) {
            Table.nativeSetString(nativePtr, columnInfo.lowerCaseSearchStringColKey, rowKey, sourceId, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.lowerCaseSearchStringColKey, rowKey, false);
        }
        // The OsList is opened on the row before the source list is read, so its size is that of
        // the stored list. For a new row with an empty source list both sizes are 0, the
        // equal-size branch runs zero times and nothing is written.
        OsList list = new OsList(table.getUncheckedRow(rowKey), columnInfo.standsColKey);
        RealmList<Stand> notifications = object.getNotifications();
        // When the sizes match, slots are overwritten in place by index. Otherwise the list is
        // emptied and rebuilt. Example: old list of 3 and new of 3 gives three setRow calls, while
        // old 3 and new 2 gives removeAll then two addRow calls.
        if (notifications != null && notifications.size() == list.size()) {
            int size = notifications.size();
            for (int index = 0; index < size; ++index) {
                Stand stand = notifications.get(index);
                Long value2 = cache.get(stand);
                if (value2 == null) {
                    value2 = app_exhibition_StandRealmProxy.insertOrUpdate(realm, stand, cache);
                }
                // setRow replaces the link at index in place, so the list keeps its length and its
                // other slots are not moved.
                list.setRow(index, value2);
            }
        } else {
            // A null source list leaves the stored list empty.
            list.removeAll();
            if (notifications != null) {
                Iterator<Stand> iterator = notifications.iterator();
                while (iterator.hasNext()) {
                    Stand stand = iterator.next();
                    Long value3 = cache.get(stand);
                    if (value3 == null) {
                        value3 = app_exhibition_StandRealmProxy.insertOrUpdate(realm, stand, cache);
                    }
                    // Appending after removeAll rebuilds the list in source order, so the stored
                    // order always matches the object's list.
                    list.addRow(value3);
                }
            }
        }
        // media is reconciled with the same size rule as stands, using RemoteFile keys from the
        // cache or from media_RemoteFileRealmProxy.insertOrUpdate.
        OsList list2 = new OsList(table.getUncheckedRow(rowKey), columnInfo.mediaColKey);
        RealmList<RemoteFile> tags = object.getTags();
        if (tags != null && tags.size() == list2.size()) {
            int size2 = tags.size();
            for (int index2 = 0; index2 < size2; ++index2) {
                RemoteFile value4 = tags.get(index2);
                Long value5 = cache.get(value4);
                if (value5 == null) {
                    value5 = media_RemoteFileRealmProxy.insertOrUpdate(realm, value4, cache);
                }
                list2.setRow(index2, value5);
            }
        } else {
            list2.removeAll();
            if (tags != null) {
                Iterator<RemoteFile> iterator2 = tags.iterator();
                while (iterator2.hasNext()) {
                    RemoteFile value6 = iterator2.next();
                    Long value7 = cache.get(value6);
                    if (value7 == null) {
                        value7 = media_RemoteFileRealmProxy.insertOrUpdate(realm, value6, cache);
                    }
                    list2.addRow(value7);
                }
            }
        }
        // The result is the reused key when the primary key matched, and otherwise the key of the
        // newly created row.
        return rowKey;
    }

    // Inserts or overwrites a row for each object not yet in the cache.
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The per-object logic matches the single insertOrUpdate. The differences are that objects
        // already in the cache are skipped, and that a live proxy of the same path has its key
        // cached instead of being returned.
        Table table = realm.getTable(EntityItem.class);
        long nativePtr = table.getNativePtr();
        EntityItemColumnInfo columnInfo = (EntityItemColumnInfo) realm.getSchema().getColumnInfo(EntityItem.class);
        long pkColumnKey = columnInfo.realmIdColKey;
        while (objects.hasNext()) {
            EntityItem value = (EntityItem)objects.next();
            // An object already cached, whether by an earlier element or by a nested write from
            // this batch, is not written again.
            if (!cache.containsKey(value)) {
                long nativeFindFirstString;
                if (value instanceof RealmObjectProxy && !RealmObject.isFrozen(value)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy)value;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(value, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String realmId = value.getRealmId();
                if (realmId != null) {
                    nativeFindFirstString = Table.nativeFindFirstString(nativePtr, pkColumnKey, realmId);
                } else {
                    nativeFindFirstString = -1;
                }
                long rowKey;
                if (nativeFindFirstString == -1) {
                    // As in the single variant, a null realmId always creates a new row, because
                    // the search result is forced to -1.
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmId);
                } else {
                    // A matching key reuses the row. No duplicate exception is raised in this
                    // path.
                    rowKey = nativeFindFirstString;
                }
                // The key is cached before the exhibitor and the lists are written, so links that
                // point back to this item find it.
                cache.put(value, rowKey);
                Table.nativeSetLong(nativePtr, columnInfo.dataSourcesColKey, rowKey, (long) value.getPosition(), false);
                Table.nativeSetBoolean(nativePtr, columnInfo.confirmedColKey, rowKey, value.isDeleted(), false);
                String title = value.getTitle();
                if (title != null) {
                    Table.nativeSetString(nativePtr, columnInfo.titleColKey, rowKey, title, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.titleColKey, rowKey, false);
                }
                String description = value.getDescription();
                if (description != null) {
                    Table.nativeSetString(nativePtr, columnInfo.descriptionTitleColKey, rowKey, description, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.descriptionTitleColKey, rowKey, false);
                }
                String location = value.getLocation();
                if (location != null) {
                    Table.nativeSetString(nativePtr, columnInfo.descriptionShortColKey, rowKey, location, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.descriptionShortColKey, rowKey, false);
                }
                String category = value.getCategory();
                if (category != null) {
                    Table.nativeSetString(nativePtr, columnInfo.descriptionLongColKey, rowKey, category, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.descriptionLongColKey, rowKey, false);
                }
                String notes = value.getNotes();
                if (notes != null) {
                    Table.nativeSetString(nativePtr, columnInfo.logoUrlColKey, rowKey, notes, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.logoUrlColKey, rowKey, false);
                }
                String iconUrl = value.getIconUrl();
                if (iconUrl != null) {
                    Table.nativeSetString(nativePtr, columnInfo.backgroundImageUrlColKey, rowKey, iconUrl, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.backgroundImageUrlColKey, rowKey, false);
                }
                MatchEntity exhibitor = value.getExhibitor();
                if (exhibitor != null) {
                    Long value2 = cache.get(exhibitor);
                    if (value2 == null) {
                        // Nested exhibitors are updated rather than rejected when their rows
                        // already exist, the same as in the single insertOrUpdate.
                        value2 = app_data_model_MatchEntityRealmProxy.insertOrUpdate(realm, exhibitor, cache);
                    }
                    Table.nativeSetLink(nativePtr, columnInfo.exhibitorColKey, rowKey, value2, false);
                } else {
                    Table.nativeNullifyLink(nativePtr, columnInfo.exhibitorColKey, rowKey);
                }
                String website = value.getWebsite();
                if (website != null) {
                    Table.nativeSetString(nativePtr, columnInfo.orderColKey, rowKey, website, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.orderColKey, rowKey, false);
                }
                Date startDate = value.getStartDate();
                if (startDate != null) {
                    Table.nativeSetTimestamp(nativePtr, columnInfo.validStartColKey, rowKey, startDate.getTime(), false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.validStartColKey, rowKey, false);
                }
                Date endDate = value.getEndDate();
                if (endDate != null) {
                    Table.nativeSetTimestamp(nativePtr, columnInfo.validEndColKey, rowKey, endDate.getTime(), false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.validEndColKey, rowKey, false);
                }
                String code = value.getCode();
                if (code != null) {
                    Table.nativeSetString(nativePtr, columnInfo.urlColKey, rowKey, code, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.urlColKey, rowKey, false);
                }
                String entityType = value.getEntityType();
                if (entityType != null) {
                    Table.nativeSetString(nativePtr, columnInfo.promotedEntityTypeNameColKey, rowKey, entityType, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.promotedEntityTypeNameColKey, rowKey, false);
                }
                String subcategory = value.getSubcategory();
                if (subcategory != null) {
                    Table.nativeSetString(nativePtr, columnInfo.promotedEntityIdColKey, rowKey, subcategory, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.promotedEntityIdColKey, rowKey, false);
                }
                String sourceId = value.getSourceId();
                if (sourceId != null) {
                    Table.nativeSetString(nativePtr, columnInfo.lowerCaseSearchStringColKey, rowKey, sourceId, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.lowerCaseSearchStringColKey, rowKey, false);
                }
                OsList list = new OsList(table.getUncheckedRow(rowKey), columnInfo.standsColKey);
                RealmList<Stand> notifications = value.getNotifications();
                // Example of the size rule: a stored list of 2 with a source of 2 overwrites both
                // slots, while a stored list of 2 with a source of 0 clears the list and appends
                // nothing.
                if (notifications != null && notifications.size() == list.size()) {
                    int size = notifications.size();
                    for (int i = 0; i < size; ++i) {
                        Stand stand = notifications.get(i);
                        Long value2 = cache.get(stand);
                        if (value2 == null) {
                            value2 = app_exhibition_StandRealmProxy.insertOrUpdate(realm, stand, cache);
                        }
                        list.setRow(i, value2);
                    }
                } else {
                    list.removeAll();
                    if (notifications != null) {
                        Iterator<Stand> iterator2 = notifications.iterator();
                        while (iterator2.hasNext()) {
                            Stand stand = iterator2.next();
                            Long value4 = cache.get(stand);
                            if (value4 == null) {
                                value4 = app_exhibition_StandRealmProxy.insertOrUpdate(realm, stand, cache);
                            }
                            list.addRow(value4);
                        }
                    }
                }
                OsList list2 = new OsList(table.getUncheckedRow(rowKey), columnInfo.mediaColKey);
                RealmList<RemoteFile> tags = value.getTags();
                if (tags != null && tags.size() == list2.size()) {
                    int size2 = tags.size();
                    for (int index2 = 0; index2 < size2; ++index2) {
                        RemoteFile remoteFile = tags.get(index2);
                        Long value7 = cache.get(remoteFile);
                        if (value7 == null) {
                            value7 = media_RemoteFileRealmProxy.insertOrUpdate(realm, remoteFile, cache);
                        }
                        list2.setRow(index2, value7);
                    }
                } else {
                    // removeAll runs before the null check, so a null source list also leaves the
                    // stored media list empty.
                    list2.removeAll();
                    if (tags != null) {
                        Iterator<RemoteFile> iterator3 = tags.iterator();
                        while (iterator3.hasNext()) {
                            RemoteFile remoteFile2 = iterator3.next();
                            Long value9 = cache.get(remoteFile2);
                            if (value9 == null) {
                                value9 = media_RemoteFileRealmProxy.insertOrUpdate(realm, remoteFile2, cache);
                            }
                            list2.addRow(value9);
                        }
                    }
                }
            }
        }
    }

    // Creates a proxy bound to the given row.
    static promotion2_EntityItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // objectContext is thread-local, so setting and clearing it here affects only proxies
        // constructed on the calling thread.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context has to be set before new promotion2_EntityItemRealmProxy() so the new proxy can pick up this row, and
        // it is cleared right after so later constructions do not reuse it.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(EntityItem.class), false, Collections.emptyList());
        promotion2_EntityItemRealmProxy obj = new promotion2_EntityItemRealmProxy();
        objectContext.clear();
        return obj;
    }

    // Writes the values of newObject into the existing row of realmObject.
    static EntityItem update(Realm realm, EntityItemColumnInfo columnInfo, EntityItem realmObject, EntityItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(EntityItem.class);
        // OsObjectBuilder collects the column values and writes them in one step in
        // updateExistingTopLevelObject. flags passes the caller's import options on to that write.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
        // The primary key is written again with the same value, and updateExistingTopLevelObject
        // uses it to find the row to overwrite.
        osObjectBuilder.addString(columnInfo.realmIdColKey, newObject.getRealmId());
        osObjectBuilder.addInteger(columnInfo.dataSourcesColKey, newObject.getPosition());
        // The builder is filled in column order through the same getter-to-column mapping as the
        // raw writers, for example getPosition into dataSources and isDeleted into confirmed.
        osObjectBuilder.addBoolean(columnInfo.confirmedColKey, newObject.isDeleted());
        osObjectBuilder.addString(columnInfo.titleColKey, newObject.getTitle());
        osObjectBuilder.addString(columnInfo.descriptionTitleColKey, newObject.getDescription());
        osObjectBuilder.addString(columnInfo.descriptionShortColKey, newObject.getLocation());
        osObjectBuilder.addString(columnInfo.descriptionLongColKey, newObject.getCategory());
        osObjectBuilder.addString(columnInfo.logoUrlColKey, newObject.getNotes());
        osObjectBuilder.addString(columnInfo.backgroundImageUrlColKey, newObject.getIconUrl());
        MatchEntity exhibitor = newObject.getExhibitor();
        if (exhibitor == null) {
            // A null exhibitor is written as an explicit null, so any old link is cleared.
            osObjectBuilder.addNull(columnInfo.exhibitorColKey);
        } else {
            // A cache hit means this exhibitor was already copied during this operation, so its
            // managed proxy is reused and no second copy is made.
            MatchEntity exhibitor2 = (MatchEntity) cache.get(exhibitor);
            if (exhibitor2 != null) {
                osObjectBuilder.addObject(columnInfo.exhibitorColKey, exhibitor2);
            } else {
                // On a miss, the exhibitor is copied with update passed as true, the same flag
                // that routed this call to update, and the resulting managed object is linked.
                osObjectBuilder.addObject(columnInfo.exhibitorColKey, app_data_model_MatchEntityRealmProxy.copyOrUpdate(realm, (app_data_model_MatchEntityRealmProxy.MatchEntityColumnInfo)realm.getSchema().getColumnInfo(MatchEntity.class), exhibitor, true, cache, flags));
            }
        }
        osObjectBuilder.addString(columnInfo.orderColKey, newObject.getWebsite());
        osObjectBuilder.addDate(columnInfo.validStartColKey, newObject.getStartDate());
        osObjectBuilder.addDate(columnInfo.validEndColKey, newObject.getEndDate());
        osObjectBuilder.addString(columnInfo.urlColKey, newObject.getCode());
        osObjectBuilder.addString(columnInfo.promotedEntityTypeNameColKey, newObject.getEntityType());
        osObjectBuilder.addString(columnInfo.promotedEntityIdColKey, newObject.getSubcategory());
        osObjectBuilder.addString(columnInfo.lowerCaseSearchStringColKey, newObject.getSourceId());
        RealmList<Stand> notifications = newObject.getNotifications();
        if (notifications != null) {
            RealmList realmList = new RealmList();
            // Elements are resolved in index order, so the new list keeps the source order, and
            // each one is either a cached proxy or the result of copyOrUpdate.
            for (int i = 0; i < notifications.size(); ++i) {
                Stand stand = notifications.get(i);
                // The cache stores proxies as RealmObjectProxy, so each hit is cast back to Stand
                // before it is added.
                Stand stand2 = (Stand) cache.get(stand);
                if (stand2 != null) {
                    realmList.add(stand2);
                } else {
                    realmList.add(app_exhibition_StandRealmProxy.copyOrUpdate(realm, (app_exhibition_StandRealmProxy.StandColumnInfo)realm.getSchema().getColumnInfo(Stand.class), stand, true, cache, flags));
                }
            }
            // The whole list is replaced. The builder gets a fresh unmanaged RealmList with the
            // resolved managed elements.
            osObjectBuilder.addObjectList(columnInfo.standsColKey, realmList);
        } else {
            // A null source list is stored as an empty list, not left unchanged.
            osObjectBuilder.addObjectList(columnInfo.standsColKey, new RealmList());
        }
        RealmList<RemoteFile> tags = newObject.getTags();
        if (tags != null) {
            RealmList realmList2 = new RealmList();
            for (int j = 0; j < tags.size(); ++j) {
                RemoteFile remoteFile = tags.get(j);
                RemoteFile remoteFile2 = (RemoteFile) cache.get(remoteFile);
                if (remoteFile2 != null) {
                    realmList2.add(remoteFile2);
                } else {
                    realmList2.add(media_RemoteFileRealmProxy.copyOrUpdate(realm, (media_RemoteFileRealmProxy.RemoteFileColumnInfo)realm.getSchema().getColumnInfo(RemoteFile.class), remoteFile, true, cache, flags));
                }
            }
            osObjectBuilder.addObjectList(columnInfo.mediaColKey, realmList2);
        } else {
            osObjectBuilder.addObjectList(columnInfo.mediaColKey, new RealmList());
        }
        // Writes every collected column into the existing row that matches the primary key.
        // realmObject itself is returned, and its fields now show the new values.
        osObjectBuilder.updateExistingTopLevelObject();
        // realmObject is the proxy that copyOrUpdate bound to the matching row, so the caller gets
        // a managed object backed by the overwritten row.
        return realmObject;
    }

    // Copies an object into the Realm as a new row.
    public static EntityItem copy(Realm realm, EntityItemColumnInfo columnInfo, EntityItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            // An object already copied in this operation returns its earlier proxy, so it is
            // copied only once.
            return (EntityItem)realmObjectProxy;
        }
        Table table = realm.getTable(EntityItem.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
        // realmId goes into the builder along with the scalars, so createNewObject makes the row
        // with its primary key already in place.
        osObjectBuilder.addString(columnInfo.realmIdColKey, newObject.getRealmId());
        osObjectBuilder.addInteger(columnInfo.dataSourcesColKey, newObject.getPosition());
        osObjectBuilder.addBoolean(columnInfo.confirmedColKey, newObject.isDeleted());
        osObjectBuilder.addString(columnInfo.titleColKey, newObject.getTitle());
        osObjectBuilder.addString(columnInfo.descriptionTitleColKey, newObject.getDescription());
        osObjectBuilder.addString(columnInfo.descriptionShortColKey, newObject.getLocation());
        osObjectBuilder.addString(columnInfo.descriptionLongColKey, newObject.getCategory());
        osObjectBuilder.addString(columnInfo.logoUrlColKey, newObject.getNotes());
        osObjectBuilder.addString(columnInfo.backgroundImageUrlColKey, newObject.getIconUrl());
        // The exhibitor column and the two list columns are not added to the builder. They are
        // filled through the proxy once the row exists.
        osObjectBuilder.addString(columnInfo.orderColKey, newObject.getWebsite());
        osObjectBuilder.addDate(columnInfo.validStartColKey, newObject.getStartDate());
        osObjectBuilder.addDate(columnInfo.validEndColKey, newObject.getEndDate());
        osObjectBuilder.addString(columnInfo.urlColKey, newObject.getCode());
        osObjectBuilder.addString(columnInfo.promotedEntityTypeNameColKey, newObject.getEntityType());
        osObjectBuilder.addString(columnInfo.promotedEntityIdColKey, newObject.getSubcategory());
        osObjectBuilder.addString(columnInfo.lowerCaseSearchStringColKey, newObject.getSourceId());
        // The row is created with only the scalar columns, and links and lists are set afterwards
        // through the proxy. Because the proxy is cached first, a cycle back to newObject resolves
        // to this proxy.
        promotion2_EntityItemRealmProxy proxy = promotion2_EntityItemRealmProxy.newProxyInstance(realm, osObjectBuilder.createNewObject());
        // This has to come before the links are copied, or a self-reference would create a second
        // row.
        cache.put(newObject, proxy);
        MatchEntity exhibitor = newObject.getExhibitor();
        if (exhibitor == null) {
            // A null exhibitor clears the link.
            proxy.setExhibitor(null);
        } else {
            MatchEntity exhibitor2 = (MatchEntity) cache.get(exhibitor);
            if (exhibitor2 != null) {
                proxy.setExhibitor(exhibitor2);
            } else {
                // The caller's update flag is passed on, so nested exhibitors make the same choice
                // between inserting and overwriting as the top-level call.
                proxy.setExhibitor(app_data_model_MatchEntityRealmProxy.copyOrUpdate(realm, (app_data_model_MatchEntityRealmProxy.MatchEntityColumnInfo)realm.getSchema().getColumnInfo(MatchEntity.class), exhibitor, update, cache, flags));
            }
        }
        RealmList<Stand> notifications = newObject.getNotifications();
        if (notifications != null) {
            // The managed list is cleared before refilling, so it ends holding exactly the copied
            // elements in source order.
            RealmList<Stand> standsList = proxy.getNotifications();
            standsList.clear();
            for (int i = 0; i < notifications.size(); ++i) {
                Stand stand = notifications.get(i);
                Stand stand2 = (Stand) cache.get(stand);
                if (stand2 != null) {
                    standsList.add(stand2);
                } else {
                    // A Stand that is not yet cached is copied, or updated when update is true,
                    // and its managed result is appended to the live list.
                    standsList.add(app_exhibition_StandRealmProxy.copyOrUpdate(realm, (app_exhibition_StandRealmProxy.StandColumnInfo)realm.getSchema().getColumnInfo(Stand.class), stand, update, cache, flags));
                }
            }
        }
        RealmList<RemoteFile> tags = newObject.getTags();
        if (tags != null) {
            // getTags creates the managed media wrapper, and clearing it before the loop gives a
            // list that holds exactly the copied RemoteFile elements.
            RealmList<RemoteFile> mediaList = proxy.getTags();
            mediaList.clear();
            for (int j = 0; j < tags.size(); ++j) {
                RemoteFile remoteFile = tags.get(j);
                RemoteFile remoteFile2 = (RemoteFile) cache.get(remoteFile);
                if (remoteFile2 != null) {
                    mediaList.add(remoteFile2);
                } else {
                    mediaList.add(media_RemoteFileRealmProxy.copyOrUpdate(realm, (media_RemoteFileRealmProxy.RemoteFileColumnInfo)realm.getSchema().getColumnInfo(RemoteFile.class), remoteFile, update, cache, flags));
                }
            }
        }
        // The new managed proxy is returned. Later calls in the same operation receive it from the
        // cache instead of creating another row.
        return proxy;
    }

    // Copies an object into the Realm; with update set, a row with the same primary key is overwritten.
    public static EntityItem copyOrUpdate(Realm realm, EntityItemColumnInfo columnInfo, EntityItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a live proxy is inspected here. Frozen and unmanaged objects always go on to the
        // cache check and the copy logic below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Copying between threads is refused before the same-path shortcut, so an object
                // from another thread with the same path still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A live object already in this Realm is returned as is, with nothing copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed proxies created for them during this
        // operation, so it is checked before any table search.
        RealmObjectProxy realmObjectProxy2 = cache.get(object);
        // Same per-operation cache as in copy: an object seen earlier returns its proxy.
        if (realmObjectProxy2 != null) {
            return (EntityItem)realmObjectProxy2;
        }
        promotion2_EntityItemRealmProxy proxy = null;
        if (update) {
            Table table = realm.getTable(EntityItem.class);
            // Searches with the object's own realmId. A null id is passed through to the search as
            // is.
            long nativeFindFirstString = table.findFirstString(columnInfo.realmIdColKey, object.getRealmId());
            if (nativeFindFirstString != -1) {
                try {
                    // The object context has to be set before new promotion2_EntityItemRealmProxy(), because the
                    // constructor's injection reads realm, row and column info from it. The
                    // finally clears it even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(nativeFindFirstString), columnInfo, false, Collections.emptyList());
                    proxy = new promotion2_EntityItemRealmProxy();
                    // The proxy is cached before update runs, so a link cycle that comes back to this
                    // object reuses the proxy and does not recurse forever.
                    cache.put(object, proxy);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // An existing row is overwritten in place by update. Otherwise copy makes a new row, and when
        // update is true with no match it still inserts.
        return proxy != null ? update(realm, columnInfo, proxy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a fresh EntityItemColumnInfo, whose constructor resolves the 19 Promotion column keys
     * from the given schema.
     */
    public static EntityItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EntityItemColumnInfo(schemaInfo);
    }

    // Creates an unmanaged copy, following links down to maxDepth.
    public static EntityItem createDetachedCopy(EntityItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for null, the result is null, which cuts off deeper links.
        if (currentDepth <= maxDepth && realmObject != null) {
            // The cache maps each managed object to its unmanaged copy and the smallest depth at
            // which that object was reached so far.
            RealmObjectProxy.CacheData<RealmModel> cacheData = cache.get(realmObject);
            EntityItem unmanagedObject;
            if (cacheData == null) {
                // A new plain EntityItem is created, with no proxy state, so later changes to it
                // never reach the database.
                unmanagedObject = new EntityItem();
                // The copy is cached before its links are followed, so cycles resolve to this same
                // copy.
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            } else {
                // An object already copied at the same or a shallower depth is reused. When
                // reached at a shallower depth it is refilled, so it gets the deeper levels that
                // were cut off before.
                if (currentDepth >= cacheData.minDepth) {
                   return (EntityItem) cacheData.object;
                }
                unmanagedObject = (EntityItem) cacheData.object;
                // Recording the shallower depth before the refill means a later visit at this
                // depth or deeper returns early instead of repeating the work.
                cacheData.minDepth = currentDepth;
            }
            // objectRealm is read but not used after this.
            Realm objectRealm = (Realm) ((RealmObjectProxy)(Object)(realmObject)).realmGet$proxyState().getRealm$realm();
            // Scalar values are copied through the managed getters, so each one is read from the
            // row at the time of this call.
            unmanagedObject.setRealmId(realmObject.getRealmId());
            unmanagedObject.setPosition(realmObject.getPosition());
            unmanagedObject.setDeleted(realmObject.isDeleted());
            unmanagedObject.setTitle(realmObject.getTitle());
            unmanagedObject.setDescription(realmObject.getDescription());
            unmanagedObject.setLocation(realmObject.getLocation());
            unmanagedObject.setCategory(realmObject.getCategory());
            unmanagedObject.setNotes(realmObject.getNotes());
            unmanagedObject.setIconUrl(realmObject.getIconUrl());
            // The exhibitor is copied one level deeper with the same cache. Example: with
            // currentDepth 0 and maxDepth 1, the exhibitor is copied at depth 1, and the lists
            // below are filled with elements copied at depth 1.
            unmanagedObject.setExhibitor(app_data_model_MatchEntityRealmProxy.createDetachedCopy(realmObject.getExhibitor(), currentDepth + 1, maxDepth, cache));
            unmanagedObject.setWebsite(realmObject.getWebsite());
            unmanagedObject.setStartDate(realmObject.getStartDate());
            unmanagedObject.setEndDate(realmObject.getEndDate());
            unmanagedObject.setCode(realmObject.getCode());
            unmanagedObject.setEntityType(realmObject.getEntityType());
            unmanagedObject.setSubcategory(realmObject.getSubcategory());
            unmanagedObject.setSourceId(realmObject.getSourceId());
            // At the depth limit, lists are set to null rather than empty, so null means not
            // loaded.
            if (currentDepth == maxDepth) {
                unmanagedObject.setNotifications((RealmList<Stand>)null);
            } else {
                RealmList<Stand> notifications = realmObject.getNotifications();
                // A new unmanaged list is always created, so the detached object never shares the
                // managed list, even when the managed list is empty.
                RealmList<Stand> list = new RealmList<Stand>();
                unmanagedObject.setNotifications(list);
                // Each element is copied one level deeper, with the same cache and limit.
                for (int notificationSize = notifications.size(), i = 0; i < notificationSize; ++i) {
                    list.add(app_exhibition_StandRealmProxy.createDetachedCopy(notifications.get(i), currentDepth + 1, maxDepth, cache));
                }
            }
            if (currentDepth == maxDepth) {
                unmanagedObject.setTags((RealmList<RemoteFile>)null);
            } else {
                // The media list is detached element by element, like stands. Each RemoteFile goes
                // through media_RemoteFileRealmProxy.createDetachedCopy at currentDepth + 1.
                RealmList<RemoteFile> tags = realmObject.getTags();
                RealmList<RemoteFile> list2 = new RealmList<RemoteFile>();
                unmanagedObject.setTags(list2);
                for (int mediaLength = tags.size(), j = 0; j < mediaLength; ++j) {
                    list2.add(media_RemoteFileRealmProxy.createDetachedCopy(tags.get(j), currentDepth + 1, maxDepth, cache));
                }
            }
            return unmanagedObject;
        }
        // Reached when currentDepth exceeds maxDepth or the input is null, so the parent stores
        // null for that link.
        return null;
    }

    /**
     * Used by the static helpers, by equals and by other proxies to reach this object's Realm and
     * row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public Date getEndDate() {
        // checkIfValid runs before any row access, so a Realm that can no longer be used fails
        // here rather than inside the row read.
        this.proxyState.getRealm$realm().checkIfValid();
        // validStart and validEnd are nullable DATE columns, so they are null-checked before
        // getDate.
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.validEndColKey)) {
            return null;
        }
        return this.proxyState.getRow$realm().getDate(this.columnInfo.validEndColKey);
    }

    @Override
    public int getPosition() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The stored long is cast to int, so values outside the int range wrap around.
        return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.dataSourcesColKey);
    }

    @Override
    public MatchEntity getExhibitor() {
        // Every getter begins with this validity check and then reads through the row held by
        // proxyState, using the key from columnInfo.
        this.proxyState.getRealm$realm().checkIfValid();
        // A missing link is reported as null rather than as an invalid object.
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.exhibitorColKey)) {
            return null;
        }
        // The linked row is wrapped as a MatchEntity proxy by the same Realm, with no excluded
        // fields.
        return (MatchEntity)this.proxyState.getRealm$realm().get(MatchEntity.class, this.proxyState.getRow$realm().getLink(this.columnInfo.exhibitorColKey), false, Collections.emptyList());
    }

    @Override
    public String getIconUrl() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Reads the backgroundImageUrl column, and a null stored value comes back as null.
        return this.proxyState.getRow$realm().getString(this.columnInfo.backgroundImageUrlColKey);
    }

    @Override
    public String getSourceId() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Reads lowerCaseSearchString, the column that the writers fill from getSourceId.
        return this.proxyState.getRow$realm().getString(this.columnInfo.lowerCaseSearchStringColKey);
    }

    @Override
    public String getTitle() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Reads title, which setTitle never sets to null, because it throws instead.
        return this.proxyState.getRow$realm().getString(this.columnInfo.titleColKey);
    }

    @Override
    public String getCode() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Reads the url column, which the writers fill from getCode.
        return this.proxyState.getRow$realm().getString(this.columnInfo.urlColKey);
    }

    @Override
    public String getCategory() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Reads descriptionLong, the column that the writers fill from getCategory.
        return this.proxyState.getRow$realm().getString(this.columnInfo.descriptionLongColKey);
    }

    @Override
    public boolean isDeleted() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Reads the confirmed boolean, which the writers fill from isDeleted. No null check is
        // made, unlike the date getters.
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.confirmedColKey);
    }

    @Override
    public String getWebsite() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Reads the order column, which the writers fill from getWebsite.
        return this.proxyState.getRow$realm().getString(this.columnInfo.orderColKey);
    }

    @Override
    public String getDescription() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Reads descriptionTitle, the column that the writers fill from getDescription.
        return this.proxyState.getRow$realm().getString(this.columnInfo.descriptionTitleColKey);
    }

    @Override
    public String getEntityType() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Reads promotedEntityTypeName, which the writers fill from getEntityType.
        return this.proxyState.getRow$realm().getString(this.columnInfo.promotedEntityTypeNameColKey);
    }

    @Override
    public String getSubcategory() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Reads promotedEntityId, the column that the writers fill from getSubcategory.
        return this.proxyState.getRow$realm().getString(this.columnInfo.promotedEntityIdColKey);
    }

    @Override
    public RealmList<Stand> getNotifications() {
        // The RealmList wrapper is created on first access and reused after that. It is a live
        // view, so later reads show writes made through it.
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.standsRealmList != null) {
            return this.standsRealmList;
        }
        Class c = Stand.class;
        // getModelList opens the link list of the bound row. The wrapper keeps it together with
        // the Realm, so later reads and writes go to that row's list.
        OsList list = this.proxyState.getRow$realm().getModelList(this.columnInfo.standsColKey);
        return this.standsRealmList = new RealmList<Stand>(c, list, this.proxyState.getRealm$realm());
    }

    @Override
    public Date getStartDate() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.validStartColKey)) {
            return null;
        }
        // The date is read only after the null check above, so an empty validStart gives null
        // instead of a Date.
        return this.proxyState.getRow$realm().getDate(this.columnInfo.validStartColKey);
    }

    @Override
    public String getLocation() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Reads descriptionShort, the column that the writers fill from getLocation.
        return this.proxyState.getRow$realm().getString(this.columnInfo.descriptionShortColKey);
    }

    @Override
    public RealmList<RemoteFile> getTags() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.mediaRealmList != null) {
            return this.mediaRealmList;
        }
        Class c = RemoteFile.class;
        OsList list = this.proxyState.getRow$realm().getModelList(this.columnInfo.mediaColKey);
        // The wrapper is stored in mediaRealmList before it is returned, so the next call takes
        // the early return above.
        return this.mediaRealmList = new RealmList<RemoteFile>(c, list, this.proxyState.getRealm$realm());
    }

    @Override
    public String getRealmId() {
        this.proxyState.getRealm$realm().checkIfValid();
        // realmId is the primary-key column, declared nullable in createExpectedObjectSchemaInfo, so this may return null.
        return this.proxyState.getRow$realm().getString(this.columnInfo.realmIdColKey);
    }

    @Override
    public String getNotes() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Reads logoUrl, the column that the writers fill from getNotes.
        return this.proxyState.getRow$realm().getString(this.columnInfo.logoUrlColKey);
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection runs once. A proxy that already has state keeps it.
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info and row come from the thread-local object context that newProxyInstance or copyOrUpdate set just
        // before construction.
        this.columnInfo = (EntityItemColumnInfo) objectContext.getColumnInfo();
        (this.proxyState = new ProxyState<EntityItem>(this)).setRealm$realm(objectContext.getRealm());
        this.proxyState.setRow$realm(objectContext.getRow());
        // This flag decides whether setters called before setConstructionFinished write to the row
        // or return without doing anything.
        this.proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        // The names listed here make the link and list setters return early while the object is
        // under construction.
        this.proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    public void setRealmId(String value) {
        // During construction the primary key was already set when the row was created, so the
        // call is ignored. Afterwards any call throws, even when the value is the same.
        if (this.proxyState.isUnderConstruction()) {
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // checkIfValid runs first, so a closed or otherwise unusable Realm fails with its own
        // error before this exception is thrown.
        throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }

    @Override
    public void setDeleted(boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            // While under construction, values are written only when acceptDefaultValue is set.
            // Otherwise the call does nothing, so field initializers of the model do not overwrite
            // the row.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            // The final true marks the write as a default value of a row being built.
            row.getTable().setBoolean(this.columnInfo.confirmedColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // After construction, the value is written through the Row once the Realm check has
        // passed.
        this.proxyState.getRow$realm().setBoolean(this.columnInfo.confirmedColKey, value);
    }

    @Override
    public void setIconUrl(String value) {
        // This setter shows the shape shared by the nullable string and date setters. During
        // construction they write only when defaults are accepted, and mark that write as a
        // default. Afterwards they write through the Row, using setNull for a null value.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.backgroundImageUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.backgroundImageUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.backgroundImageUrlColKey);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.backgroundImageUrlColKey, value);
    }

    @Override
    public void setTags(RealmList<RemoteFile> value) {
        // One index is shared by both branches, since only one of them runs.
        int index = 0;
        // The construction branch only prepares value, and the list update below then runs for
        // both construction and normal calls.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded fields are left untouched during construction.
            if (this.proxyState.getExcludeFields$realm().contains("media")) {
                return;
            }
            // Unmanaged elements are copied into the Realm first, since a link list can only hold
            // rows. Null and managed elements are passed through unchanged.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm)this.proxyState.getRealm$realm();
               RealmList<RemoteFile> valueList = new RealmList<>();
                Iterator<RemoteFile> iterator = value.iterator();
                while (iterator.hasNext()) {
                    RemoteFile e = iterator.next();
                    // A null or already managed element is kept as it is, and only unmanaged
                    // elements are replaced by managed copies.
                    if (e == null || RealmObject.isManaged(e)) {
                        valueList.add(e);
                    } else {
                        // copyToRealm creates a managed copy of the element, and that copy is
                        // linked instead of the caller's object.
                        valueList.add(realm.copyToRealm(e));
                    }
                }
                value = valueList;
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // The OsList is opened on the current row each time, so its size is the stored size at the
        // moment of the call.
        OsList list = this.proxyState.getRow$realm().getModelList(this.columnInfo.mediaColKey);
        // A null value, or a size change, clears the list. A null leaves it empty, and otherwise
        // it is rebuilt by appending.
        if (value == null || value.size() != list.size()) {
            list.removeAll();
            if (value == null) {
                return;
            }
            // Example: with a stored list of 3 and a value of 2, the list is cleared and the two
            // keys are appended in value's order.
            for (int i = value.size(); index < i; ++index) {
                RemoteFile next = value.get(index);
                // Each element must be a valid managed object of this Realm, or checkValidObject
                // throws, possibly after the list was already cleared.
                this.proxyState.checkValidObject(next);
                // The element's own row key is what the list stores, read from that element's
                // proxy state.
                long objectKey = ((RealmObjectProxy)(Object)next).realmGet$proxyState().getRow$realm().getObjectKey();
                list.addRow(objectKey);
            }
            return;
        }
        // With equal sizes the slots are overwritten in place, keeping the list length.
        for (int j = value.size(); index < j; ++index) {
            RemoteFile remoteFile5 = value.get(index);
            this.proxyState.checkValidObject(remoteFile5);
            // Each slot is checked and then replaced in place, so no element is removed and the
            // list length does not change.
            list.setRow(index, ((RealmObjectProxy)remoteFile5).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public void setEntityType(String value) {
        // Writes the promotedEntityTypeName column, following the shape described for setIconUrl.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.promotedEntityTypeNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.promotedEntityTypeNameColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.promotedEntityTypeNameColKey);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.promotedEntityTypeNameColKey, value);
    }

    @Override
    public void setStartDate(Date value) {
        // Writes the validStart column, with setDate instead of setString and setNull for a null
        // Date.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.validStartColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(this.columnInfo.validStartColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.validStartColKey);
            return;
        }
        this.proxyState.getRow$realm().setDate(this.columnInfo.validStartColKey, value);
    }

    @Override
    public void setWebsite(String value) {
        // Writes the order column, following the shape described for setIconUrl.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.orderColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.orderColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.orderColKey);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.orderColKey, value);
    }

    @Override
    public void setNotifications(RealmList<Stand> value) {
        // One counter is shared by both loops below, since only one of them runs for each call.
        int n = 0;
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The list field is named "stands" in the schema, and that name is checked against the
            // excluded fields.
            if (this.proxyState.getExcludeFields$realm().contains("stands")) {
                return;
            }
            // Unmanaged list elements are copied into the Realm before linking. Nulls are kept as
            // they are.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm)this.proxyState.getRealm$realm();
                RealmList<Stand> valueList = new RealmList<>();
                Iterator<Stand> iterator = value.iterator();
                while (iterator.hasNext()) {
                    Stand e = iterator.next();
                    if (e == null || RealmObject.isManaged(e)) {
                        valueList.add(e);
                    } else {
                        // The managed copy returned by copyToRealm replaces the unmanaged Stand in
                        // the list that is about to be linked.
                        valueList.add(realm.copyToRealm(e));
                    }
                }
                value = valueList;
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // The stored stands list is opened here, and its size decides between clearing and
        // overwriting in place.
        OsList list = this.proxyState.getRow$realm().getModelList(this.columnInfo.standsColKey);
        // Same rebuild-or-overwrite rule as setTags: a size change or null clears the list first.
        if (value == null || value.size() != list.size()) {
            list.removeAll();
            if (value == null) {
                return;
            }
            // Each element is validated before its key is appended, so a bad element stops the
            // loop after the list has already been cleared.
            for (int i = value.size(); n < i; ++n) {
                Stand next = value.get(n);
                this.proxyState.checkValidObject(next);
                list.addRow(((RealmObjectProxy)(Object)next).realmGet$proxyState().getRow$realm().getObjectKey());
            }
            return;
        }
        // Example: with a stored list of 2 and a value of 2, slot 0 and slot 1 are replaced in
        // place.
        for (int j = value.size(); n < j; ++n) {
            Stand e2 = value.get(n);
            this.proxyState.checkValidObject(e2);
            list.setRow(n, ((RealmObjectProxy)(Object)e2).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public void setSourceId(String value) {
        // Writes the lowerCaseSearchString column, following the shape described for setIconUrl.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.lowerCaseSearchStringColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.lowerCaseSearchStringColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.lowerCaseSearchStringColKey);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.lowerCaseSearchStringColKey, value);
    }

    @Override
    public void setExhibitor(MatchEntity value) {
        // The Realm is cast to Realm because only that type offers copyToRealm.
        Realm realm = (Realm)this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("exhibitor")) {
                return;
            }
            // An unmanaged exhibitor is copied into the Realm before it is linked during
            // construction.
            if (value != null && !RealmObject.isManaged(value)) {
                // copyToRealm returns the managed copy, and the link then points at that copy, not
                // at the caller's object.
                value = realm.copyToRealm(value);
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                // nullifyLink clears the exhibitor column. During construction this write is not
                // marked as a default, unlike the setLink call below.
                row.nullifyLink(this.columnInfo.exhibitorColKey);
                return;
            }
            // The linked object must belong to this Realm, or this throws.
            this.proxyState.checkValidObject(value);
            // The true marks the link as a default value written while the row is being built.
            row.getTable().setLink(this.columnInfo.exhibitorColKey, row.getObjectKey(), ((RealmObjectProxy)(Object)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().nullifyLink(this.columnInfo.exhibitorColKey);
            return;
        }
        // After construction an unmanaged value is not copied first, so it has to be managed
        // already to pass this check.
        this.proxyState.checkValidObject(value);
        this.proxyState.getRow$realm().setLink(this.columnInfo.exhibitorColKey, ((RealmObjectProxy)(Object)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public void setNotes(String value) {
        // Writes the logoUrl column, following the shape described for setIconUrl.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.logoUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.logoUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.logoUrlColKey);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.logoUrlColKey, value);
    }

    @Override
    public void setSubcategory(String value) {
        // Writes the promotedEntityId column, following the shape described for setIconUrl.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.promotedEntityIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.promotedEntityIdColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.promotedEntityIdColKey);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.promotedEntityIdColKey, value);
    }

    @Override
    public void setEndDate(Date value) {
        // Writes the validEnd column, with setDate for a value and setNull for a null Date.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.validEndColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(this.columnInfo.validEndColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.validEndColKey);
            return;
        }
        this.proxyState.getRow$realm().setDate(this.columnInfo.validEndColKey, value);
    }

    @Override
    public void setDescription(String value) {
        // Writes the descriptionTitle column, following the shape described for setIconUrl.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.descriptionTitleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.descriptionTitleColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.descriptionTitleColKey);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.descriptionTitleColKey, value);
    }

    @Override
    public void setPosition(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            // The int is widened to long and stored in dataSources. getPosition casts it back to
            // int.
            row.getTable().setLong(this.columnInfo.dataSourcesColKey, row.getObjectKey(), (long)value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // The int is widened to a long and stored in dataSources. Example: -1 is stored as -1L and
        // read back as -1.
        this.proxyState.getRow$realm().setLong(this.columnInfo.dataSourcesColKey, (long)value);
    }

    @Override
    public void setCode(String value) {
        // Writes the url column, following the shape described for setIconUrl.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.urlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.urlColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.urlColKey);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.urlColKey, value);
    }

    @Override
    public void setTitle(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            // title is declared non-nullable in createExpectedObjectSchemaInfo, so null is rejected in both paths.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row.getTable().setString(this.columnInfo.titleColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        }
        // This write is reached only with a non-null value, which matches a column that the
        // builder flags as required.
        this.proxyState.getRow$realm().setString(this.columnInfo.titleColKey, value);
    }

    @Override
    public void setLocation(String value) {
        // Writes the descriptionShort column, following the shape described for setIconUrl.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.descriptionShortColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.descriptionShortColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.descriptionShortColKey);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.descriptionShortColKey, value);
    }

    @Override
    public void setCategory(String value) {
        // Writes the descriptionLong column, following the shape described for setIconUrl.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.descriptionLongColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.descriptionLongColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.descriptionLongColKey);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.descriptionLongColKey, value);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means that a plain EntityItem, even one with identical field
        // values, is never equal to a proxy.
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        promotion2_EntityItemRealmProxy other = (promotion2_EntityItemRealmProxy)o;
        // Both objects are promotion2_EntityItemRealmProxy, so both have proxy state. A proxy whose state was never injected
        // would fail here.
        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Two null paths count as equal, and a null path never matches a non-null one.
        if (path == null) {
            if (otherPath != null) {
                return false;
            }
        }
        else if (!path.equals(((Object)otherPath))) {
            return false;
        }
        // A frozen snapshot and a live object of the same row are treated as unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Two proxies for one row but from Realm instances at different versions are treated as
        // different objects.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        // Rows compare equal only when path, frozen state, version, table name and object key all
        // match, so the same row read at two versions is not equal.
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        // The table names come from Table.getName(), and a null name equals only another null.
        if ((tableName != null) ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // Object keys are compared as longs, so only the same row in the same table, under all the
        // earlier conditions, is equal.
        return this.proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }

    @Override
    public int hashCode() {
        String path = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        // The hash is consistent with equals, because equal proxies share path, table name and
        // key. Example: for key 5, index >>> 32 is 0 and 0 ^ 5 is 5, so the last term adds 5.
        long index = this.proxyState.getRow$realm().getObjectKey();
        // The key is folded to an int by xor-ing its high and low words, as Long.hashCode does.
        // Frozen state and version are left out, so objects that equals separates can share a hash
        // code, which the hashCode contract allows.
        return ((17 * 31 + ((path != null) ? path.hashCode() : 0)) * 31 + ((tableName != null) ? tableName.hashCode() : 0)) * 31
                + (int) (index >>> 32 ^ index);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder;
        // A deleted or closed object prints as "Invalid object" instead of throwing on the reads
        // below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each column is appended under its schema name in braces, with commas between the
        // entries, inside "Promotion = proxy[...]".
        stringBuilder = new StringBuilder();
        // Labels use the schema column names, which differ from the getter names. For example,
        // getLocation is printed under descriptionShort.
        stringBuilder.append("Promotion = proxy[");
        stringBuilder.append("{realmId:");
        String string;
        // realmId, dataSources, confirmed and title are appended directly, without the null check
        // used for the later columns. StringBuilder prints a null String as null anyway.
        stringBuilder.append(this.getRealmId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataSources:");
        stringBuilder.append(this.getPosition());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmed:");
        stringBuilder.append(this.isDeleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(this.getTitle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descriptionTitle:");
        stringBuilder.append((this.getDescription() != null) ? this.getDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descriptionShort:");
        stringBuilder.append((this.getLocation() != null) ? this.getLocation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descriptionLong:");
        stringBuilder.append((this.getCategory() != null) ? this.getCategory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logoUrl:");
        stringBuilder.append((this.getNotes() != null) ? this.getNotes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backgroundImageUrl:");
        stringBuilder.append((this.getIconUrl() != null) ? this.getIconUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exhibitor:");
        // Only the presence of the exhibitor link is printed, not its contents.
        string = this.getExhibitor() != null ? "Exhibitor" : "null";
        stringBuilder.append(string);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order:");
        stringBuilder.append((this.getWebsite() != null) ? this.getWebsite() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validStart:");
        // A Date is appended through Date.toString, so the printed text depends on the default
        // time zone.
        stringBuilder.append((this.getStartDate() != null) ? this.getStartDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validEnd:");
        stringBuilder.append((this.getEndDate() != null) ? this.getEndDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append((this.getCode() != null) ? this.getCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{promotedEntityTypeName:");
        stringBuilder.append((this.getEntityType() != null) ? this.getEntityType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{promotedEntityId:");
        stringBuilder.append((this.getSubcategory() != null) ? this.getSubcategory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lowerCaseSearchString:");
        stringBuilder.append((this.getSourceId() != null) ? this.getSourceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stands:");
        // Lists are printed as their size only. For example, two stands print as
        // RealmList<Stand>[2].
        stringBuilder.append("RealmList<Stand>[").append(this.getNotifications().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        // getTags creates and caches the media wrapper on first use, so printing can initialize
        // mediaRealmList.
        stringBuilder.append("RealmList<RemoteFile>[").append(this.getTags().size()).append("]");
        stringBuilder.append("}");
        // The closing bracket ends the proxy block. The result always holds all 19 columns in
        // schema order.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
