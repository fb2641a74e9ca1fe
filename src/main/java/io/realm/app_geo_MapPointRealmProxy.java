/*
 * Maps the MapPoint model onto a database table registered under the name "GeoCoordinate", with
 * five columns and the string realmId as primary key. MapPointColumnInfo resolves the column
 * indices from the schema once, and each proxy holds those indices plus a ProxyState that binds it
 * to a realm and a row. realm$injectObjectContext fills both from the shared object context, which
 * newRowObject and copyOrUpdate set just before constructing a proxy and clear right after.
 * Getters and setters read and write that row directly. Static helpers copy unmanaged objects in
 * (copyOrUpdate, copy, update, insert, insertOrUpdate), copy managed rows out (createDetachedCopy)
 * and declare the expected schema.
 */
package io.realm;

import app.geo.MapPoint;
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
 * A managed MapPoint whose accessors go to a stored row instead of the inherited fields; it is
 * only usable after columnInfo and proxyState have been injected.
 */
public class app_geo_MapPointRealmProxy extends MapPoint
    implements RealmObjectProxy {

  /**
   * Holds the column index of each persisted field of "GeoCoordinate", looked up by column name,
   * so accessors avoid a name lookup on every read or write.
   */
  static final class MapPointColumnInfo extends ColumnInfo {
    long realmIdIndex;
    long dataSourcesIndex;
    long confirmedIndex;
    long latitudeIndex;
    long longitudeIndex;

    MapPointColumnInfo(OsSchemaInfo schemaInfo) {
      // Five is the number of columns registered below; each addColumnDetails call passes the same
      // name twice, so field name and column name are identical here.
      super(5);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GeoCoordinate");
      this.realmIdIndex = addColumnDetails("realmId", "realmId", objectSchemaInfo);
      this.dataSourcesIndex = addColumnDetails("dataSources", "dataSources", objectSchemaInfo);
      this.confirmedIndex = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
      this.latitudeIndex = addColumnDetails("latitude", "latitude", objectSchemaInfo);
      this.longitudeIndex = addColumnDetails("longitude", "longitude", objectSchemaInfo);
    }

    /**
     * Copies every index from one info object to another of the same type, so an existing info can
     * be refreshed in place; a column added to this class but left out here would keep its old
     * index.
     */
    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      final MapPointColumnInfo srcInfo = (MapPointColumnInfo) src;
      final MapPointColumnInfo dstInfo = (MapPointColumnInfo) dst;
      dstInfo.realmIdIndex = srcInfo.realmIdIndex;
      dstInfo.dataSourcesIndex = srcInfo.dataSourcesIndex;
      dstInfo.confirmedIndex = srcInfo.confirmedIndex;
      dstInfo.latitudeIndex = srcInfo.latitudeIndex;
      dstInfo.longitudeIndex = srcInfo.longitudeIndex;
    }
  }

  /**
   * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  private MapPointColumnInfo columnInfo;
  /**
   * Null until realm$injectObjectContext runs; every accessor dereferences it without a null
   * check.
   */
  private ProxyState<MapPoint> proxyState;

  app_geo_MapPointRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Returns early once injected, so a second call cannot rebind this proxy to a different row or
    // realm.
    if (proxyState != null) {
      return;
    }
    // Reads the realm, row, column info, default-value flag and excluded fields that the caller
    // placed in the shared context before constructing this proxy.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (MapPointColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<MapPoint>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @SuppressWarnings("cast")
  @Override
  public String getRealmId() {
    // Every getter first checks that the owning realm is still valid, so a read after the realm is
    // closed fails there instead of reading a stale row.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.realmIdIndex);
  }

  /**
   * Backed by the "confirmed" column, not by a column named after the accessor.
   */
  @Override
  public boolean getEnabled() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.confirmedIndex);
  }

  /**
   * Backed by the "dataSources" column; the stored long is narrowed to int, so 4294967297 comes
   * back as 1.
   */
  @Override
  public int getLevel() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.dataSourcesIndex);
  }

  @Override
  public double getLatitude() {
    proxyState.getRealm$realm().checkIfValid();
    return (double) proxyState.getRow$realm().getDouble(columnInfo.latitudeIndex);
  }

  @Override
  public double getLongitude() {
    proxyState.getRealm$realm().checkIfValid();
    return (double) proxyState.getRow$realm().getDouble(columnInfo.longitudeIndex);
  }

  /**
   * realmId is the primary key: while the object is under construction the call is silently
   * ignored, and afterwards it always throws once the realm is found valid.
   */
  @Override
  public void setRealmId(String value) {
    if (proxyState.isUnderConstruction()) {
      // Primary Key
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Primary Key
    throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
  }

  @Override
  public void setLevel(int value) {
    // A live object writes straight into its row; during construction the value is written only
    // when default values are accepted, with the last flag marking it as a default, and is dropped
    // otherwise. The other setters follow the same pattern.
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.dataSourcesIndex, value);
    } else if (proxyState.getAcceptDefaultValue$realm()) {
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.dataSourcesIndex, row.getObjectKey(), value, true);
    }
  }

  @Override
  public void setEnabled(boolean value) {
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setBoolean(columnInfo.confirmedIndex, value);
    } else if (proxyState.getAcceptDefaultValue$realm()) {
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.confirmedIndex, row.getObjectKey(), value, true);
    }
  }

  @Override
  public void setLatitude(double value) {
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setDouble(columnInfo.latitudeIndex, value);
    } else if (proxyState.getAcceptDefaultValue$realm()) {
      Row row = proxyState.getRow$realm();
      row.getTable().setDouble(columnInfo.latitudeIndex, row.getObjectKey(), value, true);
    }
  }

  @Override
  public void setLongitude(double value) {
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setDouble(columnInfo.longitudeIndex, value);
    } else if (proxyState.getAcceptDefaultValue$realm()) {
      Row row = proxyState.getRow$realm();
      row.getTable().setDouble(columnInfo.longitudeIndex, row.getObjectKey(), value, true);
    }
  }

  /**
   * Wraps an existing row in a new proxy, taking column info from the realm's schema, with default
   * values off and no excluded fields.
   */
  static app_geo_MapPointRealmProxy newRowObject(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The context has to be set before construction so that injection can find it.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(MapPoint.class), false, Collections.<String> emptyList());
    app_geo_MapPointRealmProxy obj = new app_geo_MapPointRealmProxy();
    // Clearing right after construction keeps this row from being picked up by the next proxy
    // built on the thread.
    objectContext.clear();
    return obj;
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static MapPointColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new MapPointColumnInfo(schemaInfo);
  }

  /**
   * Returns the managed object matching the given one: the object itself if it already lives in
   * this realm, a cached result, an existing row updated by primary key when update is true, or
   * otherwise a new row made by copy.
   */
  public static MapPoint copyOrUpdate(Realm realm, MapPointColumnInfo columnInfo, MapPoint object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects skip this shortcut and are always copied, even when they come from the same
    // path.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
      if (otherRealm != null) {
        // A managed object from another thread is rejected before any path comparison.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same thread and same file path means the object is already managed here, so it is
        // returned as is.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps each source object to its managed result, so an object met twice in one
    // operation becomes only one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (MapPoint) cachedRealmObject;
    }
    MapPoint realmObject = null;
    boolean canUpdate = update;
    // With update requested, realmId is looked up first; if no row matches, canUpdate turns false
    // and the call falls through to copy, which creates a row.
    if (canUpdate) {
      Table table = realm.getTable(MapPoint.class);
      long pkColumnIndex = columnInfo.realmIdIndex;
      String value = object.getRealmId();
      long rowIndex = table.findFirstString(pkColumnIndex, value);
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // Wraps the matched row in a proxy and caches it before update runs, while the finally
          // block clears the context even if construction throws.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new app_geo_MapPointRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row holding all five values of newObject in one builder call and returns a proxy
   * over it; a cache hit returns the earlier result instead.
   */
  public static MapPoint copy(Realm realm, MapPointColumnInfo columnInfo, MapPoint newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (MapPoint) cachedRealmObject;
    }
    Table table = realm.getTable(MapPoint.class);
    // Values are gathered by column index and written when createNewObject runs; flags are passed
    // through to the builder unchanged.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.realmIdIndex, newObject.getRealmId());
    builder.addInteger(columnInfo.dataSourcesIndex, newObject.getLevel());
    builder.addBoolean(columnInfo.confirmedIndex, newObject.getEnabled());
    builder.addDouble(columnInfo.latitudeIndex, newObject.getLatitude());
    builder.addDouble(columnInfo.longitudeIndex, newObject.getLongitude());
    app_geo_MapPointRealmProxy realmObject = newRowObject(realm, builder.createNewObject());
    // Caching only after the row exists lets later lookups for the same source reuse this proxy.
    cache.put(newObject, realmObject);
    return realmObject;
  }

  /**
   * Writes one object to the table and returns its object key, throwing if a row with the same
   * realmId already exists; an object already managed by a realm at the same path just returns its
   * own key.
   */
  public static long insert(Realm realm, MapPoint object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(MapPoint.class);
    long tableNativePtr = table.getNativePtr();
    MapPointColumnInfo columnInfo = (MapPointColumnInfo) realm.getSchema().getColumnInfo(MapPoint.class);
    long pkColumnIndex = columnInfo.realmIdIndex;
    String primaryKeyValue = object.getRealmId();
    long rowIndex = Table.NO_MATCH;
    // A null realmId skips the lookup, so rowIndex stays NO_MATCH and a row is created with that
    // key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      // Found a match: plain insert refuses to overwrite, unlike insertOrUpdate.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The key is cached before the fields are written, so a later call with the same object sees
    // it as already handled.
    cache.put(object, rowIndex);
    // The four non-key columns are written through the native pointer with the default flag false,
    // unlike the construction-time setters, which pass true.
    Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.getLevel(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.getEnabled(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, object.getLatitude(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, object.getLongitude(), false);
    return rowIndex;
  }

  /**
   * Batch form of insert; objects already in the cache, including repeats within this iterator,
   * are skipped, so each distinct object is written at most once.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(MapPoint.class);
    long tableNativePtr = table.getNativePtr();
    MapPointColumnInfo columnInfo = (MapPointColumnInfo) realm.getSchema().getColumnInfo(MapPoint.class);
    long pkColumnIndex = columnInfo.realmIdIndex;
    MapPoint object = null;
    while (objects.hasNext()) {
      object = (MapPoint) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
            // An object already managed here only has its existing key recorded, and no row is
            // written.
            continue;
          }
        }
        String primaryKeyValue = object.getRealmId();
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
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.getLevel(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.getEnabled(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, object.getLatitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, object.getLongitude(), false);
      }
    }
  }

  /**
   * Same as insert except that a matching realmId reuses that row and overwrites its four other
   * columns instead of throwing.
   */
  public static long insertOrUpdate(Realm realm, MapPoint object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(MapPoint.class);
    long tableNativePtr = table.getNativePtr();
    MapPointColumnInfo columnInfo = (MapPointColumnInfo) realm.getSchema().getColumnInfo(MapPoint.class);
    long pkColumnIndex = columnInfo.realmIdIndex;
    String primaryKeyValue = object.getRealmId();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // Only a missing key creates a row; a found row falls through and is overwritten below.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.getLevel(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.getEnabled(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, object.getLatitude(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, object.getLongitude(), false);
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate, with the same cache-based skipping as the batch insert.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(MapPoint.class);
    long tableNativePtr = table.getNativePtr();
    MapPointColumnInfo columnInfo = (MapPointColumnInfo) realm.getSchema().getColumnInfo(MapPoint.class);
    long pkColumnIndex = columnInfo.realmIdIndex;
    MapPoint object = null;
    while (objects.hasNext()) {
      object = (MapPoint) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        String primaryKeyValue = object.getRealmId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.getLevel(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.getEnabled(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, object.getLatitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, object.getLongitude(), false);
      }
    }
  }

  /**
   * Builds an unmanaged MapPoint holding the values of a managed one; it returns null when the
   * depth limit is passed or the input is null.
   */
  public static MapPoint createDetachedCopy(MapPoint realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // With maxDepth 0, a call at depth 0 copies the object, while a call at depth 1 returns null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    MapPoint unmanagedObject;
    // A cached copy made at depth 2 and met again at depth 1 is refilled and its minDepth lowered
    // to 1; met again at depth 2 or deeper, it is returned as it is.
    if (cachedObject != null) {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (MapPoint) cachedObject.object;
      } else {
        unmanagedObject = (MapPoint) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    } else {
      // The new copy is cached before its fields are filled, so a later encounter during the same
      // operation finds it.
      unmanagedObject = new MapPoint();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    MapPoint realmObjectSource = realmObject;
    MapPoint unmanagedCopy = unmanagedObject;
    Realm realm1 = (Realm)((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
    // setRealmId on an unmanaged MapPoint sets the field directly, unlike the proxy's setter,
    // which throws.
    unmanagedCopy.setRealmId(realmObjectSource.getRealmId());
    unmanagedCopy.setLevel(realmObjectSource.getLevel());
    unmanagedCopy.setEnabled(realmObjectSource.getEnabled());
    unmanagedCopy.setLatitude(realmObjectSource.getLatitude());
    unmanagedCopy.setLongitude(realmObjectSource.getLongitude());
    return unmanagedObject;
  }

  /**
   * Overwrites the row already matched by realmId with every field of newObject and returns
   * realmObject, the proxy over that row.
   */
  static MapPoint update(Realm realm, MapPointColumnInfo columnInfo, MapPoint realmObject, MapPoint newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    MapPoint realmObjectSource = newObject;
    Table table = realm.getTable(MapPoint.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.realmIdIndex, realmObjectSource.getRealmId());
    builder.addInteger(columnInfo.dataSourcesIndex, realmObjectSource.getLevel());
    builder.addBoolean(columnInfo.confirmedIndex, realmObjectSource.getEnabled());
    builder.addDouble(columnInfo.latitudeIndex, realmObjectSource.getLatitude());
    builder.addDouble(columnInfo.longitudeIndex, realmObjectSource.getLongitude());
    // All five columns are written together in this single call, including the unchanged primary
    // key.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  /**
   * Labels use the column names, giving for example GeoCoordinate =
   * proxy[{realmId:a},{dataSources:3},{confirmed:true},{latitude:1.5},{longitude:2.0}]; a null
   * realmId prints as null.
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("GeoCoordinate = proxy[");
    stringBuilder.append("{");
    stringBuilder.append("realmId");
    stringBuilder.append(":");
    stringBuilder.append(getRealmId() != null ? getRealmId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("dataSources");
    stringBuilder.append(":");
    stringBuilder.append(getLevel());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("confirmed");
    stringBuilder.append(":");
    stringBuilder.append(getEnabled());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("latitude");
    stringBuilder.append(":");
    stringBuilder.append(getLatitude());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("longitude");
    stringBuilder.append(":");
    stringBuilder.append(getLongitude());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Hashes realm path, table name and object key, the same identity that equals compares, so two
   * proxies over one row hash alike.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    // Starts at 17 and multiplies by 31 before each term; the key's high and low 32 bits are XORed
    // together, so key 5 adds 5.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only for the same file path, frozen state, realm version, table name and
   * object key; field values are never compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    app_geo_MapPointRealmProxy aGeoCoordinate = (app_geo_MapPointRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aGeoCoordinate.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // A frozen and a live proxy over the same row are not equal.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Proxies from different versions of one realm are unequal even when they point to the same
    // row.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aGeoCoordinate.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getObjectKey() != aGeoCoordinate.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  /**
   * Declares the table "GeoCoordinate" with five persisted properties and no computed ones, in the
   * same order as the column lookups in MapPointColumnInfo.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GeoCoordinate", false, 5, 0);
    // realmId is the only property declared with the first flag set, marking it as the key that
    // lookups, inserts and setRealmId all rely on.
    builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, false, true);
    builder.addPersistedProperty("", "dataSources", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "latitude", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("", "longitude", RealmFieldType.DOUBLE, false, false, true);
    return builder.build();
  }
}
