/*
 * Maps PersonBinding objects onto rows of a Realm table: each proxy instance reads and writes its
 * fields through a Row, using column keys held in PersonBindingColumnInfo. Static helpers do three
 * jobs. copyOrUpdate, copy and update copy unmanaged objects into a Realm. insert, insertOrUpdate
 * and their list forms write objects straight through native table calls. createDetachedCopy pulls
 * managed objects back out as plain objects. On each of these paths an identity cache keyed by the
 * source object keeps the same object, and its linked person and personFunction objects, from
 * being written or copied twice. Four reverse link lists, back to objects whose "personBindings"
 * field points here, are built lazily and kept per instance.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import event.Event;
import event.EventDate;
import app.data.model.MatchEntity;
import news.NewsItem;
import app.match.records.PersonBinding;
import app.match.records.PersonFunction;
import app.match.records.ProfileRecord;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public class app_match_records_PersonBindingRealmProxy extends PersonBinding
    implements RealmObjectProxy {

  /**
   * Holds column keys for the five persisted fields, looked up by name once from the schema and
   * reused by every getter and setter; the backlink registrations let the reverse link results
   * below resolve.
   */
  static final class PersonBindingColumnInfo extends ColumnInfo {
    long realmIdIndex;
    long dataSourcesIndex;
    long confirmedIndex;
    long personIndex;
    long personFunctionIndex;

    PersonBindingColumnInfo(OsSchemaInfo schemaInfo) {
      // The 5 matches the five addColumnDetails calls that follow.
      super(5);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PersonBinding");
      this.realmIdIndex = addColumnDetails("realmId", "realmId", objectSchemaInfo);
      this.dataSourcesIndex = addColumnDetails("dataSources", "dataSources", objectSchemaInfo);
      this.confirmedIndex = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
      this.personIndex = addColumnDetails("person", "person", objectSchemaInfo);
      this.personFunctionIndex = addColumnDetails("personFunction", "personFunction", objectSchemaInfo);
      // Each registration names the reverse field, the class that holds the forward link, and that
      // class's field "personBindings" which points at this class.
      addBacklinkDetails(schemaInfo, "events", "Event", "personBindings");
      addBacklinkDetails(schemaInfo, "eventDates", "EventDate", "personBindings");
      addBacklinkDetails(schemaInfo, "bravano", "Exhibitor", "personBindings");
      addBacklinkDetails(schemaInfo, "newsItems", "NewsItem", "personBindings");
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final PersonBindingColumnInfo src = (PersonBindingColumnInfo) rawSrc;
      final PersonBindingColumnInfo dst = (PersonBindingColumnInfo) rawDst;
      dst.realmIdIndex = src.realmIdIndex;
      dst.dataSourcesIndex = src.dataSourcesIndex;
      dst.confirmedIndex = src.confirmedIndex;
      dst.personIndex = src.personIndex;
      dst.personFunctionIndex = src.personFunctionIndex;
    }
  }

  /**
   * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Null until realm$injectObjectContext runs; every accessor below dereferences it without a
   * check.
   */
  private PersonBindingColumnInfo columnInfo;

  /**
   * Carries the Realm, row, default-value flag and excluded fields for this instance; getters and
   * setters consult it on every call.
   */
  private ProxyState<PersonBinding> proxyState;

  /**
   * The four reverse link results start null and are created on the first call of their getter,
   * which returns the same instance afterward.
   */
  private RealmResults<Event> events;

  private RealmResults<EventDate> eventDates;

  private RealmResults<MatchEntity> bravano;

  private RealmResults<NewsItem> newsItems;

  app_match_records_PersonBindingRealmProxy() {
    // Relies on proxyState already being set from the thread-local context that newProxyInstance
    // and copyOrUpdate fill in before construction; after this, setters take their
    // non-construction branch.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Makes injection happen only once per instance, so a later call leaves the existing state and
    // row in place.
    if (proxyState != null) {
      return;
    }
    // Reads what the caller placed in the thread-local context just before constructing the proxy;
    // the context must be set at this point, or the wrong row would be bound.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (PersonBindingColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<PersonBinding>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$personId() {
    // Validity is checked before the row is read, so a Realm that cannot be used fails here rather
    // than in the native read.
    proxyState.getRealm$realm().checkIfValid();
    // The accessor is named personId but reads the "realmId" column, so realmIdIndex is the key to
    // use.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.realmIdIndex);
  }

  @Override
  public void realmSet$personId(String value) {
    // the primary key can only be written while the object is being created
    if (!proxyState.isUnderConstruction()) {
      // Outside construction the Realm is checked first, so a closed Realm reports that instead of
      // the primary-key error. During construction the call returns without writing; the key is
      // supplied when the row is created in copy and insert.
      proxyState.getRealm$realm().checkIfValid();
      throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$flags() {
    proxyState.getRealm$realm().checkIfValid();
    // The column holds a 64-bit integer and is narrowed to int here, so only the low 32 bits
    // survive; for example 4294967301 (2^32 + 5) reads back as 5.
    return (int) proxyState.getRow$realm().getLong(columnInfo.dataSourcesIndex);
  }

  @Override
  public void realmSet$flags(int value) {
    // During construction the value is written only when default values are accepted, through the
    // table with the default flag true; afterward it is written straight to the row after a
    // validity check.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.dataSourcesIndex, row.getObjectKey(), value, true);
    } else {
        proxyState.getRealm$realm().checkIfValid();
        // Widening int to long keeps the value exactly, so a round trip through the getter returns
        // what was set.
        proxyState.getRow$realm().setLong(columnInfo.dataSourcesIndex, (long)value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$confirmed() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.confirmedIndex);
  }

  @Override
  public void realmSet$confirmed(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.confirmedIndex, row.getObjectKey(), value, true);
    } else {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.confirmedIndex, value);
    }
  }

  @Override
  public ProfileRecord realmGet$person() {
    proxyState.getRealm$realm().checkIfValid();
    // A null link yields null; otherwise the linked row key is resolved through the Realm into a
    // ProfileRecord proxy with no excluded fields.
    if (proxyState.getRow$realm().isNullLink(columnInfo.personIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(ProfileRecord.class, proxyState.getRow$realm().getLink(columnInfo.personIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$person(ProfileRecord value) {
    // The cast to Realm is what gives access to copyToRealm in the construction branch.
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // During construction, fields named in the exclude set are skipped entirely, leaving the
      // link as it was.
      if (!(proxyState.getExcludeFields$realm().contains("person"))) {
        // An unmanaged value is copied into this Realm first so that it has a row key to link to;
        // a managed value is linked as it is.
        if (value != null && !RealmObject.isManaged(value)) {
          value = realm.copyToRealm(value);
        }
        final Row row = proxyState.getRow$realm();
        if (value == null) {
          row.nullifyLink(columnInfo.personIndex);
        } else {
          // checkValidObject runs before the value's row key is read, so an unusable object is
          // rejected before anything is written.
          proxyState.checkValidObject(value);
          row.getTable().setLink(columnInfo.personIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        }
      }
    } else {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
          proxyState.getRow$realm().nullifyLink(columnInfo.personIndex);
        } else {
          proxyState.checkValidObject(value);
          // Unlike the construction branch, nothing is copied here; the value is cast to
          // RealmObjectProxy and its existing row key is linked.
          proxyState.getRow$realm().setLink(columnInfo.personIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }
  }

  @Override
  public PersonFunction realmGet$personFunction() {
    proxyState.getRealm$realm().checkIfValid();
    // Same lookup as realmGet$person, applied to the personFunction column and resolved as
    // PersonFunction.
    if (proxyState.getRow$realm().isNullLink(columnInfo.personFunctionIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(PersonFunction.class, proxyState.getRow$realm().getLink(columnInfo.personFunctionIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$personFunction(PersonFunction value) {
    // Follows the same rules as realmSet$person: exclude set and copyToRealm only while under
    // construction, and a direct link or nullify afterward.
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (!(proxyState.getExcludeFields$realm().contains("personFunction"))) {
        if (value != null && !RealmObject.isManaged(value)) {
          value = realm.copyToRealm(value);
        }
        final Row row = proxyState.getRow$realm();
        if (value == null) {
          row.nullifyLink(columnInfo.personFunctionIndex);
        } else {
          proxyState.checkValidObject(value);
          row.getTable().setLink(columnInfo.personFunctionIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        }
      }
    } else {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
          proxyState.getRow$realm().nullifyLink(columnInfo.personFunctionIndex);
        } else {
          proxyState.checkValidObject(value);
          proxyState.getRow$realm().setLink(columnInfo.personFunctionIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }
  }

  public static PersonBindingColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    // Each call builds fresh column info from the given schema; nothing is cached here.
    return new PersonBindingColumnInfo(schemaInfo);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Sized for 5 persisted and 4 computed properties, matching the add calls below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PersonBinding", false, 5, 4);
    // realmId is the primary key, which copyOrUpdate and insert search with findFirstString.
    builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, false, true);
    builder.addPersistedProperty("", "dataSources", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedLinkProperty("", "person", RealmFieldType.OBJECT, "Person");
    builder.addPersistedLinkProperty("", "personFunction", RealmFieldType.OBJECT, "PersonFunction");
    // Computed links have no stored column; they are derived from the "personBindings" field of
    // the named class.
    builder.addComputedLinkProperty("events", "Event", "personBindings");
    builder.addComputedLinkProperty("eventDates", "EventDate", "personBindings");
    builder.addComputedLinkProperty("bravano", "Exhibitor", "personBindings");
    builder.addComputedLinkProperty("newsItems", "NewsItem", "personBindings");
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  // Wraps an existing row in a new proxy instance
  static app_match_records_PersonBindingRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
    // The thread-local context is filled in before construction and cleared after, so that
    // realm$injectObjectContext binds this exact row.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Passes false for accepting defaults and no excluded fields: the wrapped row already holds
    // its data, so setters called during construction return early and write nothing.
    objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(PersonBinding.class), false, Collections.<String>emptyList());
    app_match_records_PersonBindingRealmProxy proxy = new app_match_records_PersonBindingRealmProxy();
    // Clearing right after construction keeps this context from leaking into the next proxy built
    // on the same thread.
    objectContext.clear();
    return proxy;
  }

  public static PersonBinding copyOrUpdate(Realm realm, PersonBindingColumnInfo columnInfo,
      PersonBinding object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A live proxy from another thread is rejected, and one from the same Realm file is returned
    // unchanged because it already lives there; frozen objects skip this check and are copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
      if (otherRealm != null) {
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A cache hit returns the object already produced earlier in this operation, so shared
    // references and cycles end up as a single row.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (PersonBinding) cachedRealmObject;
    }

    PersonBinding realmObject = null;
    // canUpdate starts from update and drops to false when no row has the key. For example, update
    // true with an absent key "a" goes to copy, which creates a new row.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(PersonBinding.class);
      long pkColumnIndex = columnInfo.realmIdIndex;
      long rowIndex = table.findFirstString(pkColumnIndex, object.realmGet$personId());
      if (rowIndex != Table.NO_MATCH) {
        try {
          // Wraps the matched row the same way newProxyInstance does; the finally block clears the
          // context even if construction throws.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new app_match_records_PersonBindingRealmProxy();
          // Cached before update runs, so nested references back to this object reuse this proxy
          // instead of searching again.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      } else {
        canUpdate = false;
      }
    }

    if (canUpdate) {
      return update(realm, columnInfo, realmObject, object, cache, flags);
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  public static PersonBinding copy(Realm realm, PersonBindingColumnInfo columnInfo,
      PersonBinding newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
    if (cachedRealmObject != null) {
      return (PersonBinding) cachedRealmObject;
    }

    Table table = realm.getTable(PersonBinding.class);
    // The scalars, including the primary key, are gathered into the builder and written in one
    // createNewObject call that creates the row.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.realmIdIndex, newObject.realmGet$personId());
    builder.addInteger(columnInfo.dataSourcesIndex, newObject.realmGet$flags());
    builder.addBoolean(columnInfo.confirmedIndex, newObject.realmGet$confirmed());

    app_match_records_PersonBindingRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    // Cached before the links are copied, so a link cycle back to newObject finds this copy
    // instead of recursing forever.
    cache.put(newObject, realmObjectCopy);

    ProfileRecord personObj = newObject.realmGet$person();
    if (personObj == null) {
      // realmObjectCopy has finished construction, so these setters take the direct-write branch
      // and need managed values, which the cache or copyOrUpdate supply.
      realmObjectCopy.realmSet$person(null);
    } else {
      ProfileRecord cachePerson = (ProfileRecord) cache.get(personObj);
      if (cachePerson != null) {
        realmObjectCopy.realmSet$person(cachePerson);
      } else {
        // Passes the caller's update flag on, so a linked ProfileRecord whose key already exists
        // is updated only when update is true.
        realmObjectCopy.realmSet$person(PersonRealmProxy.copyOrUpdate(realm, (PersonRealmProxy.PersonColumnInfo) realm.getSchema().getColumnInfo(ProfileRecord.class), personObj, update, cache, flags));
      }
    }

    PersonFunction personFunctionObj = newObject.realmGet$personFunction();
    if (personFunctionObj == null) {
      realmObjectCopy.realmSet$personFunction(null);
    } else {
      PersonFunction cachePersonFunction = (PersonFunction) cache.get(personFunctionObj);
      if (cachePersonFunction != null) {
        realmObjectCopy.realmSet$personFunction(cachePersonFunction);
      } else {
        realmObjectCopy.realmSet$personFunction(app_match_records_PersonFunctionRealmProxy.copyOrUpdate(realm, (app_match_records_PersonFunctionRealmProxy.PersonFunctionColumnInfo) realm.getSchema().getColumnInfo(PersonFunction.class), personFunctionObj, update, cache, flags));
      }
    }
    return realmObjectCopy;
  }

  public static long insert(Realm realm, PersonBinding object, Map<RealmModel, Long> cache) {
    // An object already managed by this Realm file is not written again; its existing object key
    // is returned.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(PersonBinding.class);
    long tableNativePtr = table.getNativePtr();
    PersonBindingColumnInfo columnInfo = (PersonBindingColumnInfo) realm.getSchema().getColumnInfo(PersonBinding.class);
    long pkColumnIndex = columnInfo.realmIdIndex;
    String primaryKeyValue = object.realmGet$personId();
    // A null key skips the lookup, leaving rowIndex at -1 for the comparison with NO_MATCH below.
    long rowIndex = -1;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      // An existing row with the same key throws rather than being overwritten; insertOrUpdate
      // reuses that row instead.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Recorded before the links are written, so a link chain that leads back to this object
    // resolves to this row without recursing.
    cache.put(object, rowIndex);
    // The trailing false marks these as ordinary writes, not default values.
    Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.realmGet$flags(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.realmGet$confirmed(), false);

    ProfileRecord personObj = object.realmGet$person();
    // A null link is left untouched on the new row; insertOrUpdate instead nullifies it
    // explicitly.
    if (personObj != null) {
      // A linked object already written in this call reuses its row key; otherwise it is inserted
      // recursively and the returned key is linked.
      Long cachePerson = cache.get(personObj);
      if (cachePerson == null) {
        cachePerson = PersonRealmProxy.insert(realm, personObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.personIndex, rowIndex, cachePerson, false);
    }

    PersonFunction personFunctionObj = object.realmGet$personFunction();
    if (personFunctionObj != null) {
      Long cachePersonFunction = cache.get(personFunctionObj);
      if (cachePersonFunction == null) {
        cachePersonFunction = app_match_records_PersonFunctionRealmProxy.insert(realm, personFunctionObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.personFunctionIndex, rowIndex, cachePersonFunction, false);
    }
    return rowIndex;
  }

  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    // The table, native pointer and column info are fetched once and reused for every element.
    Table table = realm.getTable(PersonBinding.class);
    long tableNativePtr = table.getNativePtr();
    PersonBindingColumnInfo columnInfo = (PersonBindingColumnInfo) realm.getSchema().getColumnInfo(PersonBinding.class);
    long pkColumnIndex = columnInfo.realmIdIndex;
    PersonBinding object = null;
    while (objects.hasNext()) {
      object = (PersonBinding) objects.next();
      // Skips objects handled earlier in this batch, including those already written as links of
      // earlier elements.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        // A managed object from this Realm file is only recorded under its existing key, so later
        // links to it resolve without a write.
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      // From here each element follows the same steps as insert, including the duplicate-key
      // exception.
      String primaryKeyValue = object.realmGet$personId();
      long rowIndex = -1;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      } else {
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      cache.put(object, rowIndex);
      Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.realmGet$flags(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.realmGet$confirmed(), false);

      ProfileRecord personObj = object.realmGet$person();
      if (personObj != null) {
        Long cachePerson = cache.get(personObj);
        if (cachePerson == null) {
          cachePerson = PersonRealmProxy.insert(realm, personObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.personIndex, rowIndex, cachePerson, false);
      }

      PersonFunction personFunctionObj = object.realmGet$personFunction();
      if (personFunctionObj != null) {
        Long cachePersonFunction = cache.get(personFunctionObj);
        if (cachePersonFunction == null) {
          cachePersonFunction = app_match_records_PersonFunctionRealmProxy.insert(realm, personFunctionObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.personFunctionIndex, rowIndex, cachePersonFunction, false);
      }
    }
  }

  public static long insertOrUpdate(Realm realm, PersonBinding object, Map<RealmModel, Long> cache) {
    // Same short-circuit as insert: an object already managed by this Realm file returns its key
    // with no write.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(PersonBinding.class);
    long tableNativePtr = table.getNativePtr();
    PersonBindingColumnInfo columnInfo = (PersonBindingColumnInfo) realm.getSchema().getColumnInfo(PersonBinding.class);
    long pkColumnIndex = columnInfo.realmIdIndex;
    String primaryKeyValue = object.realmGet$personId();
    long rowIndex = -1;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // No duplicate check here: when a row already has the key, it is reused and its fields are
    // overwritten.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // Cached before the links are written so that cycles through person or personFunction end at
    // this row.
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.realmGet$flags(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.realmGet$confirmed(), false);

    ProfileRecord personObj = object.realmGet$person();
    if (personObj != null) {
      Long cachePerson = cache.get(personObj);
      if (cachePerson == null) {
        cachePerson = PersonRealmProxy.insertOrUpdate(realm, personObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.personIndex, rowIndex, cachePerson, false);
    } else {
      // Clearing the link on null makes the row match the object exactly, dropping any link left
      // from an earlier write.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.personIndex, rowIndex);
    }

    PersonFunction personFunctionObj = object.realmGet$personFunction();
    if (personFunctionObj != null) {
      Long cachePersonFunction = cache.get(personFunctionObj);
      if (cachePersonFunction == null) {
        cachePersonFunction = app_match_records_PersonFunctionRealmProxy.insertOrUpdate(realm, personFunctionObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.personFunctionIndex, rowIndex, cachePersonFunction, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.personFunctionIndex, rowIndex);
    }
    return rowIndex;
  }

  public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    // Batch form of insertOrUpdate; the table handles are fetched once for the whole iterator.
    Table table = realm.getTable(PersonBinding.class);
    long tableNativePtr = table.getNativePtr();
    PersonBindingColumnInfo columnInfo = (PersonBindingColumnInfo) realm.getSchema().getColumnInfo(PersonBinding.class);
    long pkColumnIndex = columnInfo.realmIdIndex;
    PersonBinding object = null;
    while (objects.hasNext()) {
      object = (PersonBinding) objects.next();
      // Already-cached elements are skipped, so an object listed twice, or reached earlier as a
      // link, is written once.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      // Existing keys are reused rather than rejected, and null links are cleared, just as in
      // insertOrUpdate.
      String primaryKeyValue = object.realmGet$personId();
      long rowIndex = -1;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.realmGet$flags(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.realmGet$confirmed(), false);

      ProfileRecord personObj = object.realmGet$person();
      if (personObj != null) {
        Long cachePerson = cache.get(personObj);
        if (cachePerson == null) {
          cachePerson = PersonRealmProxy.insertOrUpdate(realm, personObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.personIndex, rowIndex, cachePerson, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.personIndex, rowIndex);
      }

      PersonFunction personFunctionObj = object.realmGet$personFunction();
      if (personFunctionObj != null) {
        Long cachePersonFunction = cache.get(personFunctionObj);
        if (cachePersonFunction == null) {
          cachePersonFunction = app_match_records_PersonFunctionRealmProxy.insertOrUpdate(realm, personFunctionObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.personFunctionIndex, rowIndex, cachePersonFunction, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.personFunctionIndex, rowIndex);
      }
    }
  }

  public static PersonBinding createDetachedCopy(PersonBinding realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Past maxDepth the result is null, which cuts deep link chains. With maxDepth 1, this object
    // is copied at depth 0, its links at depth 1, and their links at depth 2 become null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Check if object is already cached
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    PersonBinding unmanagedObject;
    // Each cache entry records the shallowest depth at which the object has been copied so far.
    if (cachedObject == null) {
      // Object is not cached, update the cache with the current object
      unmanagedObject = new PersonBinding();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Object is already in the cache, check if the cached object needs updating
      if (currentDepth >= cachedObject.minDepth) {
        return (PersonBinding) cachedObject.object;
      }
      unmanagedObject = (PersonBinding) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }

    Realm objectContextRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

    // Scalars are copied by value; only the two links recurse, one level deeper, through the
    // shared cache.
    unmanagedObject.realmSet$personId(realmObject.realmGet$personId());
    unmanagedObject.realmSet$flags(realmObject.realmGet$flags());
    unmanagedObject.realmSet$confirmed(realmObject.realmGet$confirmed());

    // Deep copy of person
    unmanagedObject.realmSet$person(PersonRealmProxy.createDetachedCopy(realmObject.realmGet$person(), currentDepth + 1, maxDepth, cache));

    // Deep copy of personFunction
    unmanagedObject.realmSet$personFunction(app_match_records_PersonFunctionRealmProxy.createDetachedCopy(realmObject.realmGet$personFunction(), currentDepth + 1, maxDepth, cache));

    return unmanagedObject;
  }

  // Writes all fields of newObject onto the existing row matched by its primary key
  static PersonBinding update(Realm realm, PersonBindingColumnInfo columnInfo,
      PersonBinding realmObject, PersonBinding newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Collects every field, links included, then updateExistingTopLevelObject overwrites the row
    // matched by the primary key in one step.
    Table table = realm.getTable(PersonBinding.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.realmIdIndex, newObject.realmGet$personId());
    builder.addInteger(columnInfo.dataSourcesIndex, newObject.realmGet$flags());
    builder.addBoolean(columnInfo.confirmedIndex, newObject.realmGet$confirmed());

    ProfileRecord personObj = newObject.realmGet$person();
    if (personObj == null) {
      // A null link is written explicitly as null, so any link left from before is cleared.
      builder.addNull(columnInfo.personIndex);
    } else {
      ProfileRecord cachePerson = (ProfileRecord) cache.get(personObj);
      if (cachePerson != null) {
        builder.addObject(columnInfo.personIndex, cachePerson);
      } else {
        // Passes true for update, so linked objects with existing keys are overwritten as well
        // rather than duplicated.
        builder.addObject(columnInfo.personIndex, PersonRealmProxy.copyOrUpdate(realm, (PersonRealmProxy.PersonColumnInfo) realm.getSchema().getColumnInfo(ProfileRecord.class), personObj, true, cache, flags));
      }
    }

    PersonFunction personFunctionObj = newObject.realmGet$personFunction();
    if (personFunctionObj == null) {
      builder.addNull(columnInfo.personFunctionIndex);
    } else {
      PersonFunction cachePersonFunction = (PersonFunction) cache.get(personFunctionObj);
      if (cachePersonFunction != null) {
        builder.addObject(columnInfo.personFunctionIndex, cachePersonFunction);
      } else {
        builder.addObject(columnInfo.personFunctionIndex, app_match_records_PersonFunctionRealmProxy.copyOrUpdate(realm, (app_match_records_PersonFunctionRealmProxy.PersonFunctionColumnInfo) realm.getSchema().getColumnInfo(PersonFunction.class), personFunctionObj, true, cache, flags));
      }
    }

    // The row is written only here; each addObject call above only stages its value in the
    // builder.
    builder.updateExistingTopLevelObject();
    // Returns the proxy that copyOrUpdate created for the matched row; it reads the new values
    // because it is bound to that row.
    return realmObject;
  }

  @Override
  public String toString() {
    // An invalid object returns fixed text instead of letting the getters below throw.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("PersonBinding = proxy[");
    stringBuilder.append("{realmId:");
    stringBuilder.append(realmGet$personId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dataSources:");
    stringBuilder.append(realmGet$flags());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{confirmed:");
    stringBuilder.append(realmGet$confirmed());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{person:");
    // Links print only a class label or null, not their contents, so output stays short and link
    // cycles are never followed.
    stringBuilder.append(realmGet$person() != null ? "Person" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{personFunction:");
    stringBuilder.append(realmGet$personFunction() != null ? "PersonFunction" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // Built from the Realm path, table name and object key, the same values equals compares, so
    // proxies that are equal hash alike.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XOR of its high and low halves; key 0x100000002 gives 1
    // ^ 2 = 3.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only instances of this exact proxy class can be equal, so an unmanaged PersonBinding never
    // equals a proxy.
    if (o == null || getClass() != o.getClass()) return false;

    app_match_records_PersonBindingRealmProxy aPersonBinding = (app_match_records_PersonBindingRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aPersonBinding.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Objects in the same file at different versions compare unequal, for example a frozen
    // snapshot and a live object after a later commit.
    if (realm.getVersion() != otherRealm.getVersion()) {
      return false;
    }
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    // After matching the file and version, the table and then the object key decide whether both
    // proxies point at the same row.
    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aPersonBinding.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getObjectKey() != aPersonBinding.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  @Override
  public RealmResults<EventDate> getSessions() {
    // Returns EventDate objects whose "personBindings" field links to this row; requires a usable
    // Realm and an attached row, and builds the result only once.
    BaseRealm realm = proxyState.getRealm$realm();
    realm.checkIfValid();
    proxyState.getRow$realm().checkIfAttached();
    if (eventDates == null) {
      eventDates = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), EventDate.class, "personBindings");
    }
    return eventDates;
  }

  @Override
  public RealmResults<Event> getCompanies() {
    // Same pattern for Event objects linking here through "personBindings", kept in the events
    // field.
    BaseRealm realm = proxyState.getRealm$realm();
    realm.checkIfValid();
    proxyState.getRow$realm().checkIfAttached();
    if (events == null) {
      events = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), Event.class, "personBindings");
    }
    return events;
  }

  @Override
  public RealmResults<MatchEntity> getNotes() {
    // Same pattern for MatchEntity objects linking here through "personBindings", kept in the
    // bravano field.
    BaseRealm realm = proxyState.getRealm$realm();
    realm.checkIfValid();
    proxyState.getRow$realm().checkIfAttached();
    if (bravano == null) {
      bravano = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), MatchEntity.class, "personBindings");
    }
    return bravano;
  }

  @Override
  public RealmResults<NewsItem> getLinks() {
    // Same pattern for NewsItem objects linking here through "personBindings", kept in the
    // newsItems field.
    BaseRealm realm = proxyState.getRealm$realm();
    realm.checkIfValid();
    proxyState.getRow$realm().checkIfAttached();
    if (newsItems == null) {
      newsItems = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), NewsItem.class, "personBindings");
    }
    return newsItems;
  }
}
