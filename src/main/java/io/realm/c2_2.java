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

public class c2_2 extends MapPoint
    implements RealmObjectProxy {

  /**
   * Holds the column index of each GeoCoordinate property. The schema name differs from the
   * MapPoint class name.
   */
  static final class a extends ColumnInfo {
    long realmIdIndex;
    long dataSourcesIndex;
    long confirmedIndex;
    long latitudeIndex;
    long longitudeIndex;

    a(OsSchemaInfo schemaInfo) {
      // The count passed here must equal the number of columns registered below.
      super(5);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("GeoCoordinate");
      this.realmIdIndex = addColumnDetails("realmId", "realmId", objectSchemaInfo);
      this.dataSourcesIndex = addColumnDetails("dataSources", "dataSources", objectSchemaInfo);
      this.confirmedIndex = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
      this.latitudeIndex = addColumnDetails("latitude", "latitude", objectSchemaInfo);
      this.longitudeIndex = addColumnDetails("longitude", "longitude", objectSchemaInfo);
    }

    @Override
    protected final void c(ColumnInfo src, ColumnInfo dst) {
      final a srcInfo = (a) src;
      final a dstInfo = (a) dst;
      dstInfo.realmIdIndex = srcInfo.realmIdIndex;
      dstInfo.dataSourcesIndex = srcInfo.dataSourcesIndex;
      dstInfo.confirmedIndex = srcInfo.confirmedIndex;
      dstInfo.latitudeIndex = srcInfo.latitudeIndex;
      dstInfo.longitudeIndex = srcInfo.longitudeIndex;
    }
  }

  /**
   * Built once when the class loads and shared by all callers.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  private a columnInfo;
  private ProxyState<MapPoint> proxyState;

  c2_2() {
    proxyState.k();
  }

  /**
   * Returns early once proxyState is set, so repeated calls do not rebind the proxy.
   */
  @Override
  public void D8() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
    columnInfo = (a) context.c();
    proxyState = new ProxyState<MapPoint>(this);
    proxyState.m(context.e());
    proxyState.n(context.f());
    proxyState.j(context.b());
    proxyState.l(context.d());
  }

  @Override
  public ProxyState<?> B5() {
    return proxyState;
  }

  @SuppressWarnings("cast")
  @Override
  public String getRealmId() {
    proxyState.e().s();
    return proxyState.f().getString(columnInfo.realmIdIndex);
  }

  @Override
  public boolean isConfirmed() {
    proxyState.e().s();
    return (boolean) proxyState.f().getBoolean(columnInfo.confirmedIndex);
  }

  @Override
  public int getDataSources() {
    proxyState.e().s();
    // The stored long is narrowed to int, so values outside the int range are truncated.
    return (int) proxyState.f().getLong(columnInfo.dataSourcesIndex);
  }

  @Override
  public double getLatitude() {
    proxyState.e().s();
    return (double) proxyState.f().getDouble(columnInfo.latitudeIndex);
  }

  @Override
  public double getLongitude() {
    proxyState.e().s();
    return (double) proxyState.f().getDouble(columnInfo.longitudeIndex);
  }

  /**
   * realmId is the primary key. For a managed object this always throws, after the thread check on
   * the first line.
   */
  @Override
  public void setRealmId(String value) {
    if (proxyState.g()) {
      // Primary Key
      return;
    }
    proxyState.e().s();
    // Primary Key
    throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
  }

  /**
   * This setter writes the dataSources column despite its name.
   */
  @Override
  public void setLevel(int value) {
    if (!proxyState.g()) {
      proxyState.e().s();
      proxyState.f().setLong(columnInfo.dataSourcesIndex, value);
    } else if (proxyState.c()) {
      Row row = proxyState.f();
      row.getTable().L(columnInfo.dataSourcesIndex, row.getObjectKey(), value, true);
    }
  }

  /**
   * This setter writes the confirmed column despite its name.
   */
  @Override
  public void setEnabled(boolean value) {
    if (!proxyState.g()) {
      proxyState.e().s();
      proxyState.f().setBoolean(columnInfo.confirmedIndex, value);
    } else if (proxyState.c()) {
      Row row = proxyState.f();
      row.getTable().H(columnInfo.confirmedIndex, row.getObjectKey(), value, true);
    }
  }

  @Override
  public void setLatitude(double value) {
    if (!proxyState.g()) {
      proxyState.e().s();
      proxyState.f().setDouble(columnInfo.latitudeIndex, value);
    } else if (proxyState.c()) {
      Row row = proxyState.f();
      row.getTable().J(columnInfo.latitudeIndex, row.getObjectKey(), value, true);
    }
  }

  @Override
  public void setLongitude(double value) {
    if (!proxyState.g()) {
      proxyState.e().s();
      proxyState.f().setDouble(columnInfo.longitudeIndex, value);
    } else if (proxyState.c()) {
      Row row = proxyState.f();
      row.getTable().J(columnInfo.longitudeIndex, row.getObjectKey(), value, true);
    }
  }

  /**
   * The context is filled before the constructor runs and reset just after, so the new proxy sees
   * exactly this row.
   */
  static c2_2 newRowObject(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
    objectContext.g(realm, row, realm.g0().i(MapPoint.class), false, Collections.<String> emptyList());
    c2_2 obj = new c2_2();
    objectContext.a();
    return obj;
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static a createColumnInfo(OsSchemaInfo schemaInfo) {
    return new a(schemaInfo);
  }

  public static MapPoint copyOrUpdate(Realm realm, a columnInfo, MapPoint object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.hb(object)) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).B5().e();
      if (otherRealm != null) {
        // Objects bound to a Realm on another thread are rejected before any lookup or write.
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm at the same path is returned as is, with no copy
        // and no cache entry.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
    // The cache maps each source object to its result, so an object met twice in one graph is
    // copied only once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (MapPoint) cachedRealmObject;
    }
    MapPoint realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.a1(MapPoint.class);
      long pkColumnIndex = columnInfo.realmIdIndex;
      String value = object.getRealmId();
      long rowIndex = table.h(pkColumnIndex, value);
      // When no row has this realmId, the update request becomes a plain copy; copy() still
      // receives the original update flag.
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new c2_2();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }
    // update() fills an existing row and copy() creates a new one.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  public static MapPoint copy(Realm realm, a columnInfo, MapPoint newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (MapPoint) cachedRealmObject;
    }
    Table table = realm.a1(MapPoint.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.W0(columnInfo.realmIdIndex, newObject.getRealmId());
    builder.Q0(columnInfo.dataSourcesIndex, newObject.getDataSources());
    builder.M0(columnInfo.confirmedIndex, newObject.isConfirmed());
    builder.O0(columnInfo.latitudeIndex, newObject.getLatitude());
    builder.O0(columnInfo.longitudeIndex, newObject.getLongitude());
    // The row is created from the builder's values first and then wrapped in a proxy.
    c2_2 realmObject = newRowObject(realm, builder.Y0());
    // Caching after creation lets later references to the same source reuse this row.
    cache.put(newObject, realmObject);
    return realmObject;
  }

  public static long insert(Realm realm, MapPoint object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.hb(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.B5().e() != null && proxy.B5().e().getPath().equals(realm.getPath())) {
        return proxy.B5().f().getObjectKey();
      }
    }
    Table table = realm.a1(MapPoint.class);
    long tableNativePtr = table.getNativePtr();
    a columnInfo = (a) realm.g0().i(MapPoint.class);
    long pkColumnIndex = columnInfo.realmIdIndex;
    String primaryKeyValue = object.getRealmId();
    long rowIndex = Table.NO_MATCH;
    // A null realmId skips the lookup, so rowIndex stays NO_MATCH and a row is created with a null
    // primary key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.P(primaryKeyValue);
    }
    // The row is cached before its fields are set, so the cache already holds the key while the
    // writes below run.
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.getDataSources(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.isConfirmed(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, object.getLatitude(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, object.getLongitude(), false);
    return rowIndex;
  }

  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.a1(MapPoint.class);
    long tableNativePtr = table.getNativePtr();
    a columnInfo = (a) realm.g0().i(MapPoint.class);
    long pkColumnIndex = columnInfo.realmIdIndex;
    MapPoint object = null;
    while (objects.hasNext()) {
      object = (MapPoint) objects.next();
      // Objects already in the cache are skipped, so a duplicate in the iterator is written only
      // once.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.hb(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          // Objects already managed at this path are only cached under their existing key and are
          // not written again.
          if (proxy.B5().e() != null && proxy.B5().e().getPath().equals(realm.getPath())) {
            cache.put(object, proxy.B5().f().getObjectKey());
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
          Table.P(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.getDataSources(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.isConfirmed(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, object.getLatitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, object.getLongitude(), false);
      }
    }
  }

  public static long insertOrUpdate(Realm realm, MapPoint object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.hb(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.B5().e() != null && proxy.B5().e().getPath().equals(realm.getPath())) {
        return proxy.B5().f().getObjectKey();
      }
    }
    Table table = realm.a1(MapPoint.class);
    long tableNativePtr = table.getNativePtr();
    a columnInfo = (a) realm.g0().i(MapPoint.class);
    long pkColumnIndex = columnInfo.realmIdIndex;
    String primaryKeyValue = object.getRealmId();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // With no else branch, an existing row with the same realmId is reused and its four other
    // columns are overwritten.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.getDataSources(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.isConfirmed(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, object.getLatitude(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, object.getLongitude(), false);
    return rowIndex;
  }

  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.a1(MapPoint.class);
    long tableNativePtr = table.getNativePtr();
    a columnInfo = (a) realm.g0().i(MapPoint.class);
    long pkColumnIndex = columnInfo.realmIdIndex;
    MapPoint object = null;
    while (objects.hasNext()) {
      object = (MapPoint) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.hb(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.B5().e() != null && proxy.B5().e().getPath().equals(realm.getPath())) {
            cache.put(object, proxy.B5().f().getObjectKey());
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
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.getDataSources(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.isConfirmed(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, object.getLatitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, object.getLongitude(), false);
      }
    }
  }

  public static MapPoint createDetachedCopy(MapPoint realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // A null source or a depth past maxDepth yields null, so callers must accept null for any
    // object beyond the depth limit.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    MapPoint unmanagedObject;
    if (cachedObject != null) {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (MapPoint) cachedObject.b;
      } else {
        unmanagedObject = (MapPoint) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    } else {
      unmanagedObject = new MapPoint();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    MapPoint realmObjectSource = realmObject;
    MapPoint unmanagedCopy = unmanagedObject;
    // realm1 is unused here. The cast assumes realmObject is a managed proxy.
    Realm realm1 = (Realm)((RealmObjectProxy)realmObject).B5().e();
    unmanagedCopy.setRealmId(realmObjectSource.getRealmId());
    // dataSources is copied through setLevel and confirmed through setEnabled.
    unmanagedCopy.setLevel(realmObjectSource.getDataSources());
    unmanagedCopy.setEnabled(realmObjectSource.isConfirmed());
    unmanagedCopy.setLatitude(realmObjectSource.getLatitude());
    unmanagedCopy.setLongitude(realmObjectSource.getLongitude());
    return unmanagedObject;
  }

  static MapPoint update(Realm realm, a columnInfo, MapPoint realmObject, MapPoint newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    MapPoint realmObjectSource = newObject;
    Table table = realm.a1(MapPoint.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.W0(columnInfo.realmIdIndex, realmObjectSource.getRealmId());
    builder.Q0(columnInfo.dataSourcesIndex, realmObjectSource.getDataSources());
    builder.M0(columnInfo.confirmedIndex, realmObjectSource.isConfirmed());
    builder.O0(columnInfo.latitudeIndex, realmObjectSource.getLatitude());
    builder.O0(columnInfo.longitudeIndex, realmObjectSource.getLongitude());
    // Writes the builder's values onto the existing row with the same primary key. The already
    // bound proxy is returned.
    builder.Z0();
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid object returns a fixed text before any getter reads the row.
    if (!RealmObject.lb(this)) {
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
    stringBuilder.append(getDataSources());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("confirmed");
    stringBuilder.append(":");
    stringBuilder.append(isConfirmed());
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

  @Override
  public int hashCode() {
    // The hash uses only path, table name and object key, matching the fields equals compares.
    String realmName = proxyState.e().getPath();
    String tableName = proxyState.f().getTable().r();
    long rowIndex = proxyState.f().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit object key into an int. For example, key 0x100000002 gives 1 ^ 2 = 3.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    c2_2 aGeoCoordinate = (c2_2)o;

    BaseRealm realm = proxyState.e();
    BaseRealm otherRealm = aGeoCoordinate.proxyState.e();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // Null-safe comparison: two null paths count as equal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.u0() != otherRealm.u0()) return false;
    // Proxies of the same row read at different versions are not equal.
    if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

    String tableName = proxyState.f().getTable().r();
    String otherTableName = aGeoCoordinate.proxyState.f().getTable().r();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Two proxies are equal only if path, frozen state, version, table name and object key all
    // match.
    if (proxyState.f().getObjectKey() != aGeoCoordinate.proxyState.f().getObjectKey()) return false;

    return true;
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The class name and the five properties must match the names in the column info above,
    // including "GeoCoordinate".
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GeoCoordinate", false, 5, 0);
    // realmId is the only STRING column and is the one looked up as the primary key elsewhere.
    builder.c("", "realmId", RealmFieldType.STRING, true, false, true);
    builder.c("", "dataSources", RealmFieldType.INTEGER, false, false, true);
    builder.c("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
    builder.c("", "latitude", RealmFieldType.DOUBLE, false, false, true);
    builder.c("", "longitude", RealmFieldType.DOUBLE, false, false, true);
    return builder.e();
  }
}
