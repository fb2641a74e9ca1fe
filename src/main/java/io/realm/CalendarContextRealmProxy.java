/*
 * Binds the CalendarContext model to a Realm table row. Each accessor checks that the owning Realm
 * is still valid, then reads or writes one column through the row held in proxyState, using a
 * column key from CalendarContextColumnInfo. Accessor names and column names differ: label uses
 * the title column, title uses location, subtitle uses startDate, location uses endDate, colorHex
 * uses allday and bitmask uses dataSources. Both places in this class that construct a proxy first
 * fill the thread-local object context, which realm$injectObjectContext copies into proxyState.
 * The static methods move plain objects into the table (copyOrUpdate, copy, insert, insertOrUpdate
 * and their list forms) or back out of it (createDetachedCopy).
 */
package io.realm;

import app.data.CalendarContext;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Subclass of CalendarContext whose overridden accessors redirect every field access to the stored
 * row. Equality and hashing use the Realm path, table name and object key rather than field
 * values.
 */
public class CalendarContextRealmProxy extends CalendarContext
    implements RealmObjectProxy {

  /**
   * Exposes proxyState so the static helpers can reach another object's Realm and row, as
   * copyOrUpdate and insert do when deciding whether an object is already managed in the target
   * Realm.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Writes to the location column. While the proxy is under construction, the write is dropped
   * unless default values are accepted; if they are, it goes through the table with the default
   * flag set to true. After construction it validates the Realm and writes through the row. Null
   * stores a null, which the schema permits because location is not required.
   */
  @Override
  public void realmSet$title(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.locationIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.locationIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.locationIndex);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.locationIndex, value);
    }
  }

  /**
   * Fills columnInfo and proxyState from the thread-local context. The early return makes any
   * later call a no-op, so an initialised proxy is never rebound to a different row.
   */
  @Override
  public void realm$injectObjectContext() {
    if (proxyState != null) {
      return;
    }
    // The context is per thread, so it must be filled on the calling thread just before the proxy
    // is constructed and cleared afterwards, as newProxyInstance and copyOrUpdate do.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (CalendarContextColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Reads the allday column, which is nullable, so the result may be null.
   */
  @Override
  public String realmGet$colorHex() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.alldayIndex);
  }

  /**
   * Same two-path pattern as realmSet$title, but targeting the endDate column.
   */
  @Override
  public void realmSet$location(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.endDateIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.endDateIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.endDateIndex);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.endDateIndex, value);
    }
  }

  /**
   * Same two-path pattern, targeting the allday column that realmGet$colorHex reads.
   */
  @Override
  public void realmSet$colorHex(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.alldayIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.alldayIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.alldayIndex);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.alldayIndex, value);
    }
  }

  /**
   * Reads the endDate column, the one realmSet$location writes.
   */
  @Override
  public String realmGet$location() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.endDateIndex);
  }

  /**
   * Reads the location column, the one realmSet$title writes.
   */
  @Override
  public String realmGet$title() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.locationIndex);
  }

  /**
   * Reads the primary-key column. That column is declared required and is set only when the row is
   * created.
   */
  @Override
  public String realmGet$realmId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.realmIdIndex);
  }

  /**
   * Same two-path pattern, targeting the startDate column that realmGet$subtitle reads.
   */
  @Override
  public void realmSet$subtitle(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.startDateIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.startDateIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.startDateIndex);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.startDateIndex, value);
    }
  }

  /**
   * The confirmed column is declared required, so a boolean is always available and there is no
   * null case.
   */
  @Override
  public boolean realmGet$confirmed() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.confirmedIndex);
  }

  /**
   * Reads the dataSources column as a long and narrows it to int. A stored value outside int range
   * loses its high bits; for example, 4294967301 (2^32 + 5) comes back as 5.
   */
  @Override
  public int realmGet$bitmask() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.dataSourcesIndex);
  }

  /**
   * Writes to dataSources. The int is widened to long, and there is no null branch because the
   * column is required.
   */
  @Override
  public void realmSet$bitmask(int value) {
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

  /**
   * Writes to the required confirmed column, using the same construction and post-construction
   * split as the string setters.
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
   * Two proxies are equal only if they are the same row seen through the same Realm state: same
   * file path, same frozen flag, same version ID, same table and same object key. Field values are
   * never compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CalendarContextRealmProxy object = (CalendarContextRealmProxy)o;

    // The other object's proxyState is read directly. This is possible because getClass() equality
    // above guarantees it is also a CalendarContextRealmProxy.
    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = object.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Version IDs must match, so a frozen snapshot and a live instance of one row at different
    // versions compare unequal.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;
    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = object.proxyState.getRow$realm().getTable().getName();

    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
    if (proxyState.getRow$realm().getObjectKey() != object.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  /**
   * After construction, any call throws. The validity check runs first, so on an invalid Realm
   * that error surfaces instead of the primary-key message.
   */
  @Override
  public void realmSet$realmId(String value) {
    // The primary key is only ignored while the object is being constructed
    if (!proxyState.isUnderConstruction()) {
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }
  }

  /**
   * Combines path, table name and object key with the usual 17/31 scheme. The version and frozen
   * flag that equals also checks are not included, which still keeps equal objects at equal
   * hashes.
   */
  @Override
  public int hashCode() {
    String path = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((path != null) ? path.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits. For example, key 0x100000002 gives 2 ^ 1 = 3.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Same two-path pattern, targeting the title column that realmGet$label reads.
   */
  @Override
  public void realmSet$label(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.titleIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.titleIndex);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
    }
  }

  /**
   * Reads the startDate column.
   */
  @Override
  public String realmGet$subtitle() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.startDateIndex);
  }

  /**
   * Reads the title column.
   */
  @Override
  public String realmGet$label() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.titleIndex);
  }

  /**
   * Checks validity before reading any column, because every getter below calls checkIfValid.
   * Fields are printed in schema order, and null strings are printed as the text "null".
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
        return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("CalendarContext = proxy[");
    stringBuilder.append("{realmId:");
    stringBuilder.append(realmGet$realmId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dataSources:");
    stringBuilder.append(realmGet$bitmask());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{confirmed:");
    stringBuilder.append(realmGet$confirmed());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{title:");
    // The printed labels follow the schema column names, so "title" shows realmGet$label and
    // "location" shows realmGet$title, matching the columns those accessors use.
    stringBuilder.append(realmGet$label() != null ? realmGet$label() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{location:");
    stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{startDate:");
    stringBuilder.append(realmGet$subtitle() != null ? realmGet$subtitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{endDate:");
    stringBuilder.append(realmGet$location() != null ? realmGet$location() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{allday:");
    stringBuilder.append(realmGet$colorHex() != null ? realmGet$colorHex() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Built once when the class is initialised and shared by all callers of
   * getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Declares the table "CalendarContext" with 8 persisted properties and 0 computed ones. realmId
   * is the required string primary key, dataSources and confirmed are required, and the five
   * remaining strings are nullable. None of the columns is indexed.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CalendarContext", false, 8, 0);
    builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "dataSources", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("", "title", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("", "location", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("", "startDate", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("", "endDate", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("", "allday", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    return builder.build();
  }

  /**
   * Gives the schema layer the table shape this proxy's accessors assume.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Holds the column key for each of the 8 persisted properties. Each key is resolved by name from
   * the live schema in the constructor, so the accessors never depend on column position.
   */
  static final class CalendarContextColumnInfo extends ColumnInfo {
    long realmIdIndex;
    long dataSourcesIndex;
    long confirmedIndex;
    long titleIndex;
    long locationIndex;
    long startDateIndex;
    long endDateIndex;
    long alldayIndex;

    CalendarContextColumnInfo(OsSchemaInfo schemaInfo) {
      // The argument 8 matches the number of addColumnDetails calls below.
      super(8);
      // Looks up the "CalendarContext" object schema; each addColumnDetails call resolves a
      // property there by its schema name.
      final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CalendarContext");
      this.realmIdIndex = addColumnDetails("realmId", "realmId", objectSchemaInfo);
      this.dataSourcesIndex = addColumnDetails("dataSources", "dataSources", objectSchemaInfo);
      this.confirmedIndex = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
      this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
      this.locationIndex = addColumnDetails("location", "location", objectSchemaInfo);
      this.startDateIndex = addColumnDetails("startDate", "startDate", objectSchemaInfo);
      this.endDateIndex = addColumnDetails("endDate", "endDate", objectSchemaInfo);
      this.alldayIndex = addColumnDetails("allday", "allday", objectSchemaInfo);
    }

    /**
     * Copies every column key from src to dst; the casts require both to be
     * CalendarContextColumnInfo.
     */
    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      final CalendarContextColumnInfo src1 = (CalendarContextColumnInfo) src;
      final CalendarContextColumnInfo dst1 = (CalendarContextColumnInfo) dst;
      dst1.realmIdIndex = src1.realmIdIndex;
      dst1.dataSourcesIndex = src1.dataSourcesIndex;
      dst1.confirmedIndex = src1.confirmedIndex;
      dst1.titleIndex = src1.titleIndex;
      dst1.locationIndex = src1.locationIndex;
      dst1.startDateIndex = src1.startDateIndex;
      dst1.endDateIndex = src1.endDateIndex;
      dst1.alldayIndex = src1.alldayIndex;
    }
  }

  /**
   * Set by realm$injectObjectContext and read by every accessor to pick its column.
   */
  private CalendarContextColumnInfo columnInfo;
  /**
   * Holds the Realm, row and construction flags for this proxy. It is null until
   * realm$injectObjectContext runs.
   */
  private ProxyState<CalendarContext> proxyState;

  /**
   * Dereferences proxyState, so proxyState must already be set when this body runs. Ending
   * construction here switches all setters from the default-value path to the validated row path.
   */
  CalendarContextRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Returns a proxy managed by realm for object. With update set, a row that already has the same
   * realmId is overwritten; otherwise a new row is created. The cache maps source objects to their
   * proxies so one source is copied only once per call tree.
   */
  public static CalendarContext copyOrUpdate(Realm realm, CalendarContextColumnInfo columnInfo, CalendarContext object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
      if (otherRealm != null) {
        // A live managed object from another thread is rejected instead of being read across
        // threads.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm at the same path is returned unchanged, because no
        // copy is needed.
        if (otherRealm.getPath().equals(realm.getPath())) {
           return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A source object that was already copied returns its earlier proxy. This keeps shared or
    // repeated references pointing to one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (CalendarContext) cachedRealmObject;
    }

    CalendarContext realmObject = null;
    boolean canUpdate = update;
    // Update mode looks up the row by the source object's realmId. A miss falls back to plain
    // copy, which creates the row.
    if (canUpdate) {
      Table table = realm.getTable(CalendarContext.class);
      long pkColumnIndex = columnInfo.realmIdIndex;
      long rowIndex = table.findFirstString(pkColumnIndex, object.realmGet$realmId());
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // Binds the found row with acceptDefaultValue set to false. Setter calls made during
          // construction are then dropped instead of being written over the existing row's values.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new CalendarContextRealmProxy();
          // Caches the proxy before update runs, so the same source object resolves to this row.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          // Cleared in finally, so an exception during construction does not leave a stale context
          // for the next proxy built on this thread.
          objectContext.clear();
        }
      }
    }

    // canUpdate is true only when update was requested and a matching row exists.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from all 8 field values of newObject and returns a proxy for it, unless
   * newObject is already in the cache.
   */
  public static CalendarContext copy(Realm realm, CalendarContextColumnInfo columnInfo, CalendarContext newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (CalendarContext) cachedRealmObject;
    }

    // OsObjectBuilder collects the values and creates the object in one step; the import flags are
    // passed through to it.
    OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(CalendarContext.class), flags);

    // Add all fields
    builder.addString(columnInfo.realmIdIndex, newObject.realmGet$realmId());
    builder.addInteger(columnInfo.dataSourcesIndex, newObject.realmGet$bitmask());
    builder.addBoolean(columnInfo.confirmedIndex, newObject.realmGet$confirmed());
    builder.addString(columnInfo.titleIndex, newObject.realmGet$label());
    builder.addString(columnInfo.locationIndex, newObject.realmGet$title());
    builder.addString(columnInfo.startDateIndex, newObject.realmGet$subtitle());
    builder.addString(columnInfo.endDateIndex, newObject.realmGet$location());
    builder.addString(columnInfo.alldayIndex, newObject.realmGet$colorHex());

    // Create the underlying object and cache its proxy
    Row row = builder.createNewObject();
    // newProxyInstance binds the proxy to the new row. Caching it lets later references to
    // newObject reuse this row.
    CalendarContextRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Writes object into a new row and returns its object key. Unlike copy, it builds no proxy; it
   * writes through the native table pointer. An object already managed in this Realm returns its
   * existing key, and a realmId that is already present raises a duplicate-primary-key error.
   */
  public static long insert(Realm realm, CalendarContext object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(CalendarContext.class);
    long tableNativePtr = table.getNativePtr();
    CalendarContextColumnInfo columnInfo = (CalendarContextColumnInfo) realm.getSchema().getColumnInfo(CalendarContext.class);
    long pkColumnIndex = columnInfo.realmIdIndex;
    String primaryKeyValue = object.realmGet$realmId();
    long rowIndex = Table.NO_MATCH;
    // A null realmId skips the lookup, so rowIndex stays NO_MATCH and a row is created with a null
    // key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      // Insert never overwrites an existing row; a realmId that already exists makes this call
      // raise the duplicate-primary-key error instead.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Records the key before the columns are written, mapping the source object to its row for the
    // caller.
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.realmGet$bitmask(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.realmGet$confirmed(), false);
    String realmGet$label = object.realmGet$label();
    // Null strings are skipped rather than written, so the new row keeps the value it was created
    // with for that column.
    if (realmGet$label != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$label, false);
    }
    String realmGet$title = object.realmGet$title();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$title, false);
    }
    String realmGet$subtitle = object.realmGet$subtitle();
    if (realmGet$subtitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$subtitle, false);
    }
    String realmGet$location = object.realmGet$location();
    if (realmGet$location != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$location, false);
    }
    String realmGet$colorHex = object.realmGet$colorHex();
    if (realmGet$colorHex != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.alldayIndex, rowIndex, realmGet$colorHex, false);
    }
    return rowIndex;
  }

  /**
   * Applies the insert logic to each object from the iterator, sharing one table pointer and
   * column lookup. Objects already in the cache are skipped, so a repeated element is inserted
   * once, not rejected as a duplicate key.
   */
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(CalendarContext.class);
    long tableNativePtr = table.getNativePtr();
    CalendarContextColumnInfo columnInfo = (CalendarContextColumnInfo) realm.getSchema().getColumnInfo(CalendarContext.class);
    long pkColumnIndex = columnInfo.realmIdIndex;
    CalendarContext object = null;
    while (objects.hasNext()) {
      object = (CalendarContext) objects.next();
      if(!cache.containsKey(object)) {
        // An object already managed in this Realm is only recorded in the cache with its existing
        // key; nothing is written for it.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
        String primaryKeyValue = object.realmGet$realmId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.realmGet$bitmask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.realmGet$confirmed(), false);
        String realmGet$label = object.realmGet$label();
        if (realmGet$label != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$label, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$subtitle = object.realmGet$subtitle();
        if (realmGet$subtitle != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$subtitle, false);
        }
        String realmGet$location = object.realmGet$location();
        if (realmGet$location != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$location, false);
        }
        String realmGet$colorHex = object.realmGet$colorHex();
        if (realmGet$colorHex != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.alldayIndex, rowIndex, realmGet$colorHex, false);
        }
      }
    }
  }

  /**
   * Like insert, but when a row with the same realmId exists, it is reused and overwritten instead
   * of raising an error. Returns the object key of the row that was written.
   */
  public static long insertOrUpdate(Realm realm, CalendarContext object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(CalendarContext.class);
    long tableNativePtr = table.getNativePtr();
    CalendarContextColumnInfo columnInfo = (CalendarContextColumnInfo) realm.getSchema().getColumnInfo(CalendarContext.class);
    long pkColumnIndex = columnInfo.realmIdIndex;
    String primaryKeyValue = object.realmGet$realmId();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // Only a missing key creates a row; a found key falls through and overwrites that row.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.realmGet$bitmask(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.realmGet$confirmed(), false);
    String realmGet$label = object.realmGet$label();
    if (realmGet$label != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$label, false);
    } else {
      // Null must be written explicitly here, because a reused row may hold an old value that
      // would otherwise survive.
      Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
    }
    String realmGet$title = object.realmGet$title();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$title, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.locationIndex, rowIndex, false);
    }
    String realmGet$subtitle = object.realmGet$subtitle();
    if (realmGet$subtitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$subtitle, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, rowIndex, false);
    }
    String realmGet$location = object.realmGet$location();
    if (realmGet$location != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$location, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, rowIndex, false);
    }
    String realmGet$colorHex = object.realmGet$colorHex();
    if (realmGet$colorHex != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.alldayIndex, rowIndex, realmGet$colorHex, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.alldayIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Applies the insertOrUpdate logic to each object from the iterator. Cached objects are skipped
   * and already managed ones are only recorded with their keys.
   */
  public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(CalendarContext.class);
    long tableNativePtr = table.getNativePtr();
    CalendarContextColumnInfo columnInfo = (CalendarContextColumnInfo) realm.getSchema().getColumnInfo(CalendarContext.class);
    long pkColumnIndex = columnInfo.realmIdIndex;
    CalendarContext object = null;
    while (objects.hasNext()) {
      object = (CalendarContext) objects.next();
      // Skipping cached objects means each source object is written at most once per call, even if
      // it repeats in the iterator.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      String primaryKeyValue = object.realmGet$realmId();
      long rowIndex = Table.NO_MATCH;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.realmGet$bitmask(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.realmGet$confirmed(), false);
      String realmGet$label = object.realmGet$label();
      if (realmGet$label != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$label, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
      }
      String realmGet$title = object.realmGet$title();
      if (realmGet$title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$title, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.locationIndex, rowIndex, false);
      }
      String realmGet$subtitle = object.realmGet$subtitle();
      if (realmGet$subtitle != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$subtitle, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, rowIndex, false);
      }
      String realmGet$location = object.realmGet$location();
      if (realmGet$location != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$location, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, rowIndex, false);
      }
      String realmGet$colorHex = object.realmGet$colorHex();
      if (realmGet$colorHex != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.alldayIndex, rowIndex, realmGet$colorHex, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.alldayIndex, rowIndex, false);
      }
    }
  }

  /**
   * Copies a managed object into a new plain CalendarContext. The cache maps each managed object
   * to its copy and the smallest depth at which it was reached.
   */
  public static CalendarContext createDetachedCopy(CalendarContext realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Past the depth limit, or for null input, the result is null. For example, maxDepth 0 allows
    // depth 0 but returns null at depth 1.
    if (currentDepth > maxDepth || realmObject == null) {
       return null;
    }
    CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
    CalendarContext unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new CalendarContext();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A copy made at the same or a smaller depth is reused as is. For example, a copy cached at
      // minDepth 2 is returned when reached again at depth 3.
      if (currentDepth >= cachedObject.minDepth){
         return (CalendarContext) cachedObject.object;
      }
      unmanagedObject = (CalendarContext) cachedObject.object;
      // Reaching a cached object at a smaller depth, such as 1 after 2, refills the same instance
      // and lowers minDepth, so the shallower path wins.
      cachedObject.minDepth = currentDepth;
    }

    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // Each value is read through this proxy's getter and passed to the same-named setter, so the
    // plain copy keeps the accessor-to-column pairing seen here.
    unmanagedObject.realmSet$realmId(realmObject.realmGet$realmId());
    unmanagedObject.realmSet$bitmask(realmObject.realmGet$bitmask());
    unmanagedObject.realmSet$confirmed(realmObject.realmGet$confirmed());
    unmanagedObject.realmSet$label(realmObject.realmGet$label());
    unmanagedObject.realmSet$title(realmObject.realmGet$title());
    unmanagedObject.realmSet$subtitle(realmObject.realmGet$subtitle());
    unmanagedObject.realmSet$location(realmObject.realmGet$location());
    unmanagedObject.realmSet$colorHex(realmObject.realmGet$colorHex());

    return unmanagedObject;
  }

  /**
   * Overwrites the existing row for newObject's realmId with all of newObject's field values, then
   * returns the proxy that copyOrUpdate already bound to that row.
   */
  static CalendarContext update(Realm realm, CalendarContextColumnInfo columnInfo, CalendarContext realmObject, CalendarContext newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(CalendarContext.class), flags);
    // The primary key is added too; updateExistingTopLevelObject needs it to find the row it
    // overwrites.
    builder.addString(columnInfo.realmIdIndex, newObject.realmGet$realmId());
    builder.addInteger(columnInfo.dataSourcesIndex, newObject.realmGet$bitmask());
    builder.addBoolean(columnInfo.confirmedIndex, newObject.realmGet$confirmed());
    builder.addString(columnInfo.titleIndex, newObject.realmGet$label());
    builder.addString(columnInfo.locationIndex, newObject.realmGet$title());
    builder.addString(columnInfo.startDateIndex, newObject.realmGet$subtitle());
    builder.addString(columnInfo.endDateIndex, newObject.realmGet$location());
    builder.addString(columnInfo.alldayIndex, newObject.realmGet$colorHex());

    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  /**
   * Returns a proxy bound to row. The context is filled with acceptDefaultValue set to false and
   * no excluded fields, and it is cleared once the proxy exists.
   */
  static CalendarContextRealmProxy newProxyInstance (BaseRealm realm, Row row){
    // Default values are not applied to the new proxy
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(CalendarContext.class), false, Collections.<String>emptyList());

    CalendarContextRealmProxy obj = new CalendarContextRealmProxy();
    // Clearing right after construction keeps the thread-local context from leaking into the next
    // proxy built on this thread.
    objectContext.clear();
    return obj;
  }

  /**
   * Resolves column keys against schemaInfo, which must contain a "CalendarContext" object schema,
   * and wraps them for use by the accessors and the static helpers.
   */
  public static CalendarContextColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new CalendarContextColumnInfo(schemaInfo);
  }

}
