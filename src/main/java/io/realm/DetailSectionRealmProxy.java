/*
 * Maps app.data2.DetailSection objects onto rows of the "Section" table by routing each field
 * accessor to a column, and provides the static routines that write plain objects into a Realm or
 * read managed ones back out. DetailSectionColumnInfo resolves the seven column keys from the
 * schema, and every instance method reads or writes through proxyState's row using those keys. A
 * proxy is built by binding a realm, row and column info into the thread-local object context,
 * calling the constructor and then clearing the context; realm$injectObjectContext copies that
 * context into the instance. copyOrUpdate, copy and update share an identity cache with the
 * DetailPage and SectionPart proxies, so each linked object is copied once. The insert family does
 * the same with object keys through raw Table calls.
 */
package io.realm;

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
 * Accessor names differ from column names: id uses realmId, bitmask uses dataSources, page uses
 * parentDetailPage and parts uses sectionParts. Each getter checks the owning Realm before it
 * reads its row.
 */
public class DetailSectionRealmProxy extends app.data2.DetailSection
    implements RealmObjectProxy {

  /**
   * Holds the column key for each of the seven persisted properties, looked up once from the
   * schema entry named "Section". Every accessor and static writer indexes the row or table with
   * these keys, so they must come from the schema of the table the row belongs to.
   */
  static final class DetailSectionColumnInfo extends ColumnInfo {
    long realmIdIndex;
    long dataSourcesIndex;
    long isConfirmedIndex;
    long titleIndex;
    long parentDetailPageIndex;
    long positionIndex;
    long sectionPartsIndex;

    DetailSectionColumnInfo(OsSchemaInfo schemaInfo) {
      // The 7 is the column count and matches the seven addColumnDetails calls below and the seven
      // properties in createExpectedObjectSchemaInfo, so adding a property means changing all
      // three places.
      super(7);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Section");
      // Each call passes the same name twice and stores the returned key, which the accessors and
      // static writers then use as a column index.
      this.realmIdIndex = addColumnDetails("realmId", "realmId", objectSchemaInfo);
      this.dataSourcesIndex = addColumnDetails("dataSources", "dataSources", objectSchemaInfo);
      this.isConfirmedIndex = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
      this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
      this.parentDetailPageIndex = addColumnDetails("parentDetailPage", "parentDetailPage", objectSchemaInfo);
      this.positionIndex = addColumnDetails("position", "position", objectSchemaInfo);
      this.sectionPartsIndex = addColumnDetails("sectionParts", "sectionParts", objectSchemaInfo);
    }

    /**
     * Overwrites every key in dst with the one from src, so a ColumnInfo already held by proxies
     * can be refreshed in place. Both arguments are cast, so anything other than a
     * DetailSectionColumnInfo throws ClassCastException.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final DetailSectionColumnInfo src = (DetailSectionColumnInfo) rawSrc;
      final DetailSectionColumnInfo dst = (DetailSectionColumnInfo) rawDst;
      dst.realmIdIndex = src.realmIdIndex;
      dst.dataSourcesIndex = src.dataSourcesIndex;
      dst.isConfirmedIndex = src.isConfirmedIndex;
      dst.titleIndex = src.titleIndex;
      dst.parentDetailPageIndex = src.parentDetailPageIndex;
      dst.positionIndex = src.positionIndex;
      dst.sectionPartsIndex = src.sectionPartsIndex;
    }
  }

  /**
   * Built once when the class is loaded and handed out unchanged by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * columnInfo and proxyState both stay null until realm$injectObjectContext runs, and every
   * accessor dereferences them.
   */
  private DetailSectionColumnInfo columnInfo;
  private ProxyState<app.data2.DetailSection> proxyState;
  /**
   * Filled lazily by realmGet$parts and returned again on each later call, so all callers share
   * one RealmList per proxy.
   */
  private RealmList<app.data2.SectionPart> sectionPartsRealmList;

  /**
   * Uses proxyState at once, so the thread-local object context must be set before new is called,
   * as newProxyInstance and copyOrUpdate do.
   */
  DetailSectionRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Returns early once proxyState is set, so a second call cannot rebind the proxy to another
    // row.
    if (proxyState != null) {
      return;
    }
    // Reads the per-thread context filled by objectContext.set. The realm, row, default-value flag
    // and excluded field names all come from whatever was last set on this thread.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (DetailSectionColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<app.data2.DetailSection>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public String realmGet$id() {
    proxyState.getRealm$realm().checkIfValid();
    // The id property lives in the realmId column, which is the table's primary key.
    return proxyState.getRow$realm().getString(columnInfo.realmIdIndex);
  }

  /**
   * Never writes. During construction it returns quietly, because the primary key is supplied when
   * the row is created (by builder.addString in copy, or by createRowWithPrimaryKey in insert).
   * Outside construction it always throws, after the validity check.
   */
  @Override
  public void realmSet$id(String value) {
    // The primary key can only be assigned while the object is under construction
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }
  }

  @Override
  public int realmGet$bitmask() {
    proxyState.getRealm$realm().checkIfValid();
    // The column holds a long, which is narrowed here to int: a stored 4294967297 (2^32 + 1) reads
    // back as 1.
    return (int) proxyState.getRow$realm().getLong(columnInfo.dataSourcesIndex);
  }

  @Override
  public void realmSet$bitmask(int value) {
    // During construction the write is dropped when the context's acceptDefaultValue flag is
    // false. Otherwise it goes through the table, using the row's object key and a final true
    // flag. After construction the Realm is checked and the row is written directly. The other
    // scalar setters follow the same pattern.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // The write goes through the table and the object key, not through the row setter used in
      // the else branch.
      row.getTable().setLong(columnInfo.dataSourcesIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.dataSourcesIndex, value);
    }
  }

  @Override
  public boolean realmGet$confirmed() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.isConfirmedIndex);
  }

  @Override
  public void realmSet$confirmed(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isConfirmedIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setBoolean(columnInfo.isConfirmedIndex, value);
    }
  }

  @Override
  public String realmGet$title() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.titleIndex);
  }

  @Override
  public void realmSet$title(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // title is the only nullable scalar column, so in both branches a null value is written with
      // setNull instead of setString.
      if (value == null) {
        row.getTable().setNull(columnInfo.titleIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.titleIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
      }
    }
  }

  @Override
  public app.data2.DetailPage realmGet$page() {
    proxyState.getRealm$realm().checkIfValid();
    // A null link returns null without any lookup. Otherwise the linked DetailPage is fetched by
    // its object key, with acceptDefaultValue false and no excluded fields.
    if (proxyState.getRow$realm().isNullLink(columnInfo.parentDetailPageIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(app.data2.DetailPage.class, proxyState.getRow$realm().getLink(columnInfo.parentDetailPageIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$page(app.data2.DetailPage value) {
    // The cast happens before any branch, but realm is only used in the construction branch, to
    // copy an unmanaged value.
    final Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Returns without writing when the names returned by proxyState.getExcludeFields$realm() include this field.
      if (proxyState.getExcludeFields$realm().contains("parentDetailPage")) {
        return;
      }
      // Only a value that fails isManaged() is passed through realm.copyToRealmOrUpdate before its object key is stored.
      if (value != null && !RealmObject.isManaged(value)) {
        // After this line value is the managed copy, so the cast to RealmObjectProxy below holds
        // for it.
        value = realm.copyToRealmOrUpdate(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.parentDetailPageIndex);
      } else {
        // checkValidObject runs before the object key is taken from the value's own proxy state.
        proxyState.checkValidObject(value);
        final RealmObjectProxy valueProxy = (RealmObjectProxy) value;
        row.getTable().setLink(columnInfo.parentDetailPageIndex, row.getObjectKey(), valueProxy.realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
    } else {
      // Outside construction no copy is made, so value must already be a managed proxy;
      // checkValidObject runs before the cast.
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.parentDetailPageIndex);
      } else {
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.parentDetailPageIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @Override
  public int realmGet$position() {
    proxyState.getRealm$realm().checkIfValid();
    // Same int narrowing as realmGet$bitmask.
    return (int) proxyState.getRow$realm().getLong(columnInfo.positionIndex);
  }

  @Override
  public void realmSet$position(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.positionIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.positionIndex, value);
    }
  }

  @Override
  public RealmList<app.data2.SectionPart> realmGet$parts() {
    proxyState.getRealm$realm().checkIfValid();
    // Returns the cached list when there is one; otherwise it builds a RealmList over the row's
    // sectionParts OsList once and keeps it.
    if (sectionPartsRealmList != null) {
      return sectionPartsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sectionPartsIndex);
      sectionPartsRealmList = new RealmList<app.data2.SectionPart>(app.data2.SectionPart.class, osList, proxyState.getRealm$realm());
      return sectionPartsRealmList;
    }
  }

  @Override
  public void realmSet$parts(RealmList rawValue) {
    RealmList<app.data2.SectionPart> value = (RealmList<app.data2.SectionPart>) rawValue;
    // During construction the same acceptDefaultValue and excluded-field checks as realmSet$page
    // apply. A value that passes them falls through to the shared write below, just as in the
    // non-construction case.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("sectionParts")) {
        return;
      }
      // A list that answers false to isManaged() is rebuilt here with every non-null element that fails
      // isManaged() replaced by realm.copyToRealmOrUpdate(item); null elements and elements passing isManaged() are kept as they
      // are.
      if (value != null && !value.isManaged()) {
        // The list is rebuilt element by element so that its order is kept while unmanaged items
        // are swapped for their managed copies.
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        RealmList<app.data2.SectionPart> original = value;
        value = new RealmList<app.data2.SectionPart>();
        for (app.data2.SectionPart item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealmOrUpdate(item));
          }
        }
      }
    }

    // From here both cases share one write path, which replaces the stored links with value.
    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.sectionPartsIndex);
    // Example: with stored links [a, b, c] and value [x, y, z], slots 0 to 2 are rewritten with
    // setRow. With value [x, y], the list is cleared and x and y are appended. Outside
    // construction the caller must supply managed elements, since each one is checked and cast.
    if (value != null && value.size() == links.size()) {
      // Lists of equal length are updated element by element
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      links.removeAll();
      // A null value leaves the list emptied by removeAll.
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Declares the expected "Section" class, whose counts 7 and 0 match the seven persisted property
   * calls below. realmId is flagged as primary key and required. title is the only non-link
   * property with the last flag false, which matches its null handling. The two link properties
   * point to DetailPage and SectionPart.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Section", false, 7, 0);
    builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, false, true);
    builder.addPersistedProperty("", "dataSources", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
    builder.addPersistedLinkProperty("", "parentDetailPage", RealmFieldType.OBJECT, "DetailPage");
    builder.addPersistedProperty("", "position", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedLinkProperty("", "sectionParts", RealmFieldType.LIST, "SectionPart");
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * The constructor looks up column keys by name in the schemaInfo passed in, so the result
   * follows that schema rather than expectedObjectSchemaInfo.
   */
  public static DetailSectionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new DetailSectionColumnInfo(schemaInfo);
  }

  /**
   * Binds realm, row and this class's column info with acceptDefaultValue false and no excluded
   * fields, constructs the proxy, then clears the context so the next construction on this thread
   * starts empty.
   */
  static DetailSectionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(
      realm,
      row,
      realm.getSchema().getColumnInfo(app.data2.DetailSection.class),
      false,
      Collections.<String>emptyList());
    DetailSectionRealmProxy obj = new DetailSectionRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Chooses between returning, reusing, updating and copying. An object already managed by a Realm
   * at the same path on the same thread comes back unchanged, and one from a Realm on another
   * thread throws. Frozen objects and objects with no Realm skip these checks. A cache hit returns
   * the earlier copy. With update true, an existing row with the same realmId is wrapped in a new
   * proxy, cached and overwritten by update; in every other case copy creates a new row.
   */
  public static app.data2.DetailSection copyOrUpdate(Realm realm, DetailSectionColumnInfo columnInfo, app.data2.DetailSection object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null)) {
      final BaseRealm otherBaseRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
      if (otherBaseRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
      }
      if (otherBaseRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to their managed counterparts for the whole operation, so an
    // object reached twice, for example through a cycle of links, is handled once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (app.data2.DetailSection) cachedRealmObject;
    }

    app.data2.DetailSection realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(app.data2.DetailSection.class);
      long pkColumnIndex = columnInfo.realmIdIndex;
      String value = object.realmGet$id();
      long objKey = table.findFirstString(pkColumnIndex, value);
      // findFirstString gives -1 when no row holds this id, which falls back to copy even though
      // update was asked for.
      if (objKey == -1L) {
        canUpdate = false;
      } else {
        try {
          // The context is cleared in finally, so a failure while constructing the proxy does not
          // leave this row bound to the thread.
          objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
          realmObject = new DetailSectionRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // realmObject is non-null exactly when canUpdate is still true, because both were set in the
    // same branch.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from newObject's scalar fields and then resolves its links. The proxy is
   * cached before any link is followed, so a DetailPage or SectionPart that leads back to
   * newObject gets this same copy. Each link uses a cached copy when there is one and otherwise
   * recurses into the linked class's copyOrUpdate with the same update flag.
   */
  public static app.data2.DetailSection copy(Realm realm, DetailSectionColumnInfo columnInfo, app.data2.DetailSection newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (app.data2.DetailSection) cachedRealmObject;
    }

    Table table = realm.getTable(app.data2.DetailSection.class);
    // The builder collects the column values and createNewObject writes them as one new row, so
    // realmId must be among them.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.realmIdIndex, newObject.realmGet$id());
    builder.addInteger(columnInfo.dataSourcesIndex, newObject.realmGet$bitmask());
    builder.addBoolean(columnInfo.isConfirmedIndex, newObject.realmGet$confirmed());
    builder.addString(columnInfo.titleIndex, newObject.realmGet$title());
    builder.addInteger(columnInfo.positionIndex, newObject.realmGet$position());

    // Create the underlying object and cache it before setting any object/objectlist references
    DetailSectionRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    app.data2.DetailPage parentDetailPageObj = newObject.realmGet$page();
    if (parentDetailPageObj == null) {
      // A null page clears the link on the new row.
      realmObjectCopy.realmSet$page(null);
    } else {
      app.data2.DetailPage cachedParentDetailPage =
           (app.data2.DetailPage) cache.get(parentDetailPageObj);
      if (cachedParentDetailPage != null) {
        realmObjectCopy.realmSet$page(cachedParentDetailPage);
      } else {
        realmObjectCopy.realmSet$page(DetailPageRealmProxy.copyOrUpdate(realm, (DetailPageRealmProxy.DetailPageColumnInfo) realm.getSchema().getColumnInfo(app.data2.DetailPage.class), parentDetailPageObj, update, cache, flags));
      }
    }

    RealmList<app.data2.SectionPart> sectionPartsList = newObject.realmGet$parts();
    if (sectionPartsList != null) {
      // The new row's list is cleared and refilled in newObject's order. A null source list leaves
      // it untouched.
      RealmList<app.data2.SectionPart> sectionPartsRealmList = realmObjectCopy.realmGet$parts();
      sectionPartsRealmList.clear();
      for (int i = 0; i < sectionPartsList.size(); i++) {
        app.data2.SectionPart sectionPartsItem = sectionPartsList.get(i);
        app.data2.SectionPart cachesectionParts =
             (app.data2.SectionPart) cache.get(sectionPartsItem);
        if (cachesectionParts != null) {
          sectionPartsRealmList.add(cachesectionParts);
        } else {
          sectionPartsRealmList.add(SectionPartRealmProxy.copyOrUpdate(realm, (SectionPartRealmProxy.SectionPartColumnInfo) realm.getSchema().getColumnInfo(app.data2.SectionPart.class), sectionPartsItem, update, cache, flags));
        }
      }
    }

    return realmObjectCopy;
  }

  /**
   * Writes one object with raw Table calls and returns its object key. An object managed by a
   * Realm at the same path returns its existing key. A non-null realmId already in the table
   * throws through throwDuplicatePrimaryKeyException. Otherwise a row is created with that key,
   * including when realmId is null, because the lookup is skipped and objKey stays -1.
   */
  public static long insert(Realm realm, app.data2.DetailSection object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null)
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(app.data2.DetailSection.class);
    long tableNativePtr = table.getNativePtr();
    DetailSectionColumnInfo columnInfo = (DetailSectionColumnInfo) realm.getSchema().getColumnInfo(app.data2.DetailSection.class);
    long pkColumnIndex = columnInfo.realmIdIndex;
    String primaryKeyValue = object.realmGet$id();
    long objKey = -1L;
    if (primaryKeyValue != null) {
      objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (objKey == -1L) {
      objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The key is cached before links are followed, so a cycle through DetailPage or SectionPart
    // that comes back here reuses it.
    cache.put(object, objKey);
    Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, objKey, object.realmGet$bitmask(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isConfirmedIndex, objKey, object.realmGet$confirmed(), false);
    String realmGet$title = object.realmGet$title();
    // A null title is skipped, leaving the value the new row was created with; insertOrUpdate
    // writes null explicitly instead.
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
    }

    app.data2.DetailPage parentDetailPageObj = object.realmGet$page();
    // A linked object not yet in the cache is inserted first, so its key exists before the link is
    // set.
    if (parentDetailPageObj != null) {
      Long cacheparentDetailPage = cache.get(parentDetailPageObj);
      if (cacheparentDetailPage == null) {
        cacheparentDetailPage = DetailPageRealmProxy.insert(realm, parentDetailPageObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.parentDetailPageIndex, objKey, cacheparentDetailPage, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, objKey, object.realmGet$position(), false);

    RealmList<app.data2.SectionPart> sectionPartsList = object.realmGet$parts();
    if (sectionPartsList != null) {
      // Items are appended in source order, each resolved through the cache or inserted first.
      OsList sectionPartsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.sectionPartsIndex);
      for (app.data2.SectionPart sectionPartsItem : sectionPartsList) {
        Long cacheItemIndexsectionParts = cache.get(sectionPartsItem);
        if (cacheItemIndexsectionParts == null) {
          cacheItemIndexsectionParts = SectionPartRealmProxy.insert(realm, sectionPartsItem, cache);
        }
        sectionPartsOsList.addRow(cacheItemIndexsectionParts);
      }
    }

    return objKey;
  }

  /**
   * Applies the same per-object steps as insert to each object of the iterator, fetching the table
   * pointer and column info only once. Objects already in the cache are skipped. For managed
   * objects at the same path, only their existing key is recorded. A duplicate non-null realmId
   * throws partway through, after the earlier objects have already been written.
   */
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(app.data2.DetailSection.class);
    long tableNativePtr = table.getNativePtr();
    DetailSectionColumnInfo columnInfo = (DetailSectionColumnInfo) realm.getSchema().getColumnInfo(app.data2.DetailSection.class);
    long pkColumnIndex = columnInfo.realmIdIndex;
    app.data2.DetailSection object = null;
    while (objects.hasNext()) {
      object = (app.data2.DetailSection) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
        String primaryKeyValue = object.realmGet$id();
        long objKey = -1L;
        if (primaryKeyValue != null) {
          objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (objKey == -1L) {
          objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, objKey, object.realmGet$bitmask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isConfirmedIndex, objKey, object.realmGet$confirmed(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
        }

        app.data2.DetailPage parentDetailPageObj = object.realmGet$page();
        if (parentDetailPageObj != null) {
          Long cacheparentDetailPage = cache.get(parentDetailPageObj);
          if (cacheparentDetailPage == null) {
            cacheparentDetailPage = DetailPageRealmProxy.insert(realm, parentDetailPageObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.parentDetailPageIndex, objKey, cacheparentDetailPage, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, objKey, object.realmGet$position(), false);

        RealmList<app.data2.SectionPart> sectionPartsList = object.realmGet$parts();
        if (sectionPartsList != null) {
          OsList sectionPartsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.sectionPartsIndex);
          for (app.data2.SectionPart sectionPartsItem : sectionPartsList) {
            Long cacheItemIndexsectionParts = cache.get(sectionPartsItem);
            if (cacheItemIndexsectionParts == null) {
              cacheItemIndexsectionParts = SectionPartRealmProxy.insert(realm, sectionPartsItem, cache);
            }
            sectionPartsOsList.addRow(cacheItemIndexsectionParts);
          }
        }

      }
    }
  }

  /**
   * Works like insert, but an existing row with the same realmId is overwritten instead of
   * throwing. Every column is therefore written: a null title and a null page are stored as null
   * rather than skipped, and linked objects go through their own class's insertOrUpdate.
   */
  public static long insertOrUpdate(Realm realm, app.data2.DetailSection object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null)
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(app.data2.DetailSection.class);
    long tableNativePtr = table.getNativePtr();
    DetailSectionColumnInfo columnInfo = (DetailSectionColumnInfo) realm.getSchema().getColumnInfo(app.data2.DetailSection.class);
    long pkColumnIndex = columnInfo.realmIdIndex;
    String primaryKeyValue = object.realmGet$id();
    long objKey = -1L;
    if (primaryKeyValue != null) {
      objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (objKey == -1L) {
      objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, objKey);
    Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, objKey, object.realmGet$bitmask(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isConfirmedIndex, objKey, object.realmGet$confirmed(), false);
    String realmGet$title = object.realmGet$title();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
    }

    app.data2.DetailPage parentDetailPageObj = object.realmGet$page();
    if (parentDetailPageObj != null) {
      Long cacheparentDetailPage = cache.get(parentDetailPageObj);
      if (cacheparentDetailPage == null) {
        cacheparentDetailPage = DetailPageRealmProxy.insertOrUpdate(realm, parentDetailPageObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.parentDetailPageIndex, objKey, cacheparentDetailPage, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.parentDetailPageIndex, objKey);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, objKey, object.realmGet$position(), false);

    // Reconciled with the same rule as realmSet$parts: equal sizes rewrite each slot with setRow,
    // and anything else clears the list and appends. A null source list leaves the list empty.
    // Example: 2 stored links and 2 source items give two setRow calls and no removal.
    OsList sectionPartsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.sectionPartsIndex);
    RealmList<app.data2.SectionPart> sectionPartsList = object.realmGet$parts();
    if (sectionPartsList != null && sectionPartsList.size() == sectionPartsOsList.size()) {
      // Lists of equal length are updated element by element
      int objects = sectionPartsList.size();
      for (int i = 0; i < objects; i++) {
        app.data2.SectionPart sectionPartsItem = sectionPartsList.get(i);
        Long cacheItemIndexsectionParts = cache.get(sectionPartsItem);
        if (cacheItemIndexsectionParts == null) {
          cacheItemIndexsectionParts = SectionPartRealmProxy.insertOrUpdate(realm, sectionPartsItem, cache);
        }
        sectionPartsOsList.setRow(i, cacheItemIndexsectionParts);
      }
    } else {
      sectionPartsOsList.removeAll();
      if (sectionPartsList != null) {
        for (app.data2.SectionPart sectionPartsItem : sectionPartsList) {
          Long cacheItemIndexsectionParts = cache.get(sectionPartsItem);
          if (cacheItemIndexsectionParts == null) {
            cacheItemIndexsectionParts = SectionPartRealmProxy.insertOrUpdate(realm, sectionPartsItem, cache);
          }
          sectionPartsOsList.addRow(cacheItemIndexsectionParts);
        }
      }
    }

    return objKey;
  }

  /**
   * Batch form of insertOrUpdate, skipping objects already in the cache as insertList does. Each
   * object's row is created or overwritten, and its title, page and parts are written exactly as
   * in insertOrUpdate.
   */
  public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(app.data2.DetailSection.class);
    long tableNativePtr = table.getNativePtr();
    DetailSectionColumnInfo columnInfo = (DetailSectionColumnInfo) realm.getSchema().getColumnInfo(app.data2.DetailSection.class);
    long pkColumnIndex = columnInfo.realmIdIndex;
    app.data2.DetailSection object = null;
    while (objects.hasNext()) {
      object = (app.data2.DetailSection) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
        String primaryKeyValue = object.realmGet$id();
        long objKey = -1L;
        if (primaryKeyValue != null) {
          objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (objKey == -1L) {
          objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, objKey, object.realmGet$bitmask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isConfirmedIndex, objKey, object.realmGet$confirmed(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
        }

        app.data2.DetailPage parentDetailPageObj = object.realmGet$page();
        if (parentDetailPageObj != null) {
          Long cacheparentDetailPage = cache.get(parentDetailPageObj);
          if (cacheparentDetailPage == null) {
            cacheparentDetailPage = DetailPageRealmProxy.insertOrUpdate(realm, parentDetailPageObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.parentDetailPageIndex, objKey, cacheparentDetailPage, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.parentDetailPageIndex, objKey);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, objKey, object.realmGet$position(), false);

        OsList sectionPartsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.sectionPartsIndex);
        RealmList<app.data2.SectionPart> sectionPartsList = object.realmGet$parts();
        if (sectionPartsList != null && sectionPartsList.size() == sectionPartsOsList.size()) {
          // Lists of equal length are updated element by element
          int partCount = sectionPartsList.size();
          for (int i = 0; i < partCount; i++) {
            app.data2.SectionPart sectionPartsItem = sectionPartsList.get(i);
            Long cacheItemIndexsectionParts = cache.get(sectionPartsItem);
            if (cacheItemIndexsectionParts == null) {
              cacheItemIndexsectionParts = SectionPartRealmProxy.insertOrUpdate(realm, sectionPartsItem, cache);
            }
            sectionPartsOsList.setRow(i, cacheItemIndexsectionParts);
          }
        } else {
          sectionPartsOsList.removeAll();
          if (sectionPartsList != null) {
            for (app.data2.SectionPart sectionPartsItem : sectionPartsList) {
              Long cacheItemIndexsectionParts = cache.get(sectionPartsItem);
              if (cacheItemIndexsectionParts == null) {
                cacheItemIndexsectionParts = SectionPartRealmProxy.insertOrUpdate(realm, sectionPartsItem, cache);
              }
              sectionPartsOsList.addRow(cacheItemIndexsectionParts);
            }
          }
        }

      }
    }
  }

  /**
   * Builds an unmanaged copy, following links down to maxDepth. A null source, or a currentDepth
   * above maxDepth, gives null. The cache remembers the shallowest depth at which each object was
   * copied. A later visit at the same or greater depth reuses that copy. A shallower visit refills
   * it, so links that were cut off before can be followed further. Example: with maxDepth 0, parts
   * is set to null and the page is requested at depth 1, beyond the limit.
   */
  public static app.data2.DetailSection createDetachedCopy(app.data2.DetailSection realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    app.data2.DetailSection unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new app.data2.DetailSection();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      if (currentDepth >= cachedObject.minDepth) {
        return (app.data2.DetailSection) cachedObject.object;
      }
      // Reuse previously created object but update its depth.
      unmanagedObject = (app.data2.DetailSection) cachedObject.object;
      // Lowering minDepth before refilling means later visits at depths between the old and new
      // value now reuse this copy.
      cachedObject.minDepth = currentDepth;
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$bitmask(realmObject.realmGet$bitmask());
    unmanagedObject.realmSet$confirmed(realmObject.realmGet$confirmed());
    unmanagedObject.realmSet$title(realmObject.realmGet$title());

    // Deep copy of parentDetailPage
    unmanagedObject.realmSet$page(DetailPageRealmProxy.createDetachedCopy(realmObject.realmGet$page(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$position(realmObject.realmGet$position());

    // Deep copy of sectionParts
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$parts(null);
    } else {
      RealmList<app.data2.SectionPart> managedsectionPartsList = realmObject.realmGet$parts();
      RealmList<app.data2.SectionPart> unmanagedsectionPartsList = new RealmList<app.data2.SectionPart>();
      unmanagedObject.realmSet$parts(unmanagedsectionPartsList);
      int nextDepth = currentDepth + 1;
      int size = managedsectionPartsList.size();
      for (int i = 0; i < size; i++) {
        app.data2.SectionPart item = SectionPartRealmProxy.createDetachedCopy(managedsectionPartsList.get(i), nextDepth, maxDepth, cache);
        unmanagedsectionPartsList.add(item);
      }
    }

    return unmanagedObject;
  }

  /**
   * Overwrites the existing row behind realmObject with every field of newObject through one
   * builder, then returns realmObject. Links are always resolved with update true. The realmId
   * added first is the value copyOrUpdate used to find this row.
   */
  static app.data2.DetailSection update(Realm realm, DetailSectionColumnInfo columnInfo, app.data2.DetailSection realmObject, app.data2.DetailSection newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(app.data2.DetailSection.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.realmIdIndex, newObject.realmGet$id());
    builder.addInteger(columnInfo.dataSourcesIndex, newObject.realmGet$bitmask());
    builder.addBoolean(columnInfo.isConfirmedIndex, newObject.realmGet$confirmed());
    builder.addString(columnInfo.titleIndex, newObject.realmGet$title());

    // Add all "object reference" fields
    app.data2.DetailPage parentDetailPageObj = newObject.realmGet$page();
    if (parentDetailPageObj == null) {
      builder.addNull(columnInfo.parentDetailPageIndex);
    } else {
      app.data2.DetailPage cachedParentDetailPage = (app.data2.DetailPage) cache.get(parentDetailPageObj);
      if (cachedParentDetailPage != null) {
        builder.addObject(columnInfo.parentDetailPageIndex, cachedParentDetailPage);
      } else {
        builder.addObject(columnInfo.parentDetailPageIndex, DetailPageRealmProxy.copyOrUpdate(realm, (DetailPageRealmProxy.DetailPageColumnInfo) realm.getSchema().getColumnInfo(app.data2.DetailPage.class), parentDetailPageObj, true, cache, flags));
      }
    }
    builder.addInteger(columnInfo.positionIndex, newObject.realmGet$position());
    RealmList<app.data2.SectionPart> sectionPartsList = newObject.realmGet$parts();
    if (sectionPartsList != null) {
      RealmList<app.data2.SectionPart> sectionPartsManagedCopy = new RealmList<app.data2.SectionPart>();
      for (int i = 0; i < sectionPartsList.size(); i++) {
        app.data2.SectionPart sectionPartsItem = sectionPartsList.get(i);
        app.data2.SectionPart cachesectionParts = (app.data2.SectionPart) cache.get(sectionPartsItem);
        if (cachesectionParts != null) {
          sectionPartsManagedCopy.add(cachesectionParts);
        } else {
          sectionPartsManagedCopy.add(SectionPartRealmProxy.copyOrUpdate(realm, (SectionPartRealmProxy.SectionPartColumnInfo) realm.getSchema().getColumnInfo(app.data2.SectionPart.class), sectionPartsItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.sectionPartsIndex, sectionPartsManagedCopy);
    } else {
      // A null parts list is written as an empty list, so the stored links are cleared rather than
      // kept.
      builder.addObjectList(columnInfo.sectionPartsIndex, new RealmList<app.data2.SectionPart>());
    }

    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  @Override
  public String toString() {
    // Returns a fixed text instead of reading fields when isValid() is false for this object.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Links are summarised rather than expanded. The page prints as the word DetailPage and the
    // parts as their count, for example Section =
    // proxy[{realmId:a},{dataSources:3},{confirmed:true},{title:null},{parentDetailPage:null},{position:0},{sectionParts:RealmList<SectionPart>[2]}].
    StringBuilder stringBuilder = new StringBuilder("Section = proxy[");
    stringBuilder.append("{realmId:");
    stringBuilder.append(realmGet$id());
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
    stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{parentDetailPage:");
    stringBuilder.append(realmGet$page() != null ? "DetailPage" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{position:");
    stringBuilder.append(realmGet$position());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sectionParts:");
    stringBuilder.append("RealmList<SectionPart>[").append(realmGet$parts().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Hashes only the Realm path, the table name and the object key. equals compares all three of
   * these, so equal proxies always get equal hashes.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key to 32 bits. A key of 5 contributes 5, while 2^32 + 5 contributes 4,
    // because the high word 1 XOR the low word 5 is 4.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when both are exactly this class and share Realm path, frozen
   * state, version ID, table name and object key. An unmanaged DetailSection never equals a proxy,
   * because of the getClass check.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    DetailSectionRealmProxy aDetailSection = (DetailSectionRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aDetailSection.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Two proxies on the same file still differ when isFrozen() or the version ID of the two Realms
    // differ.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aDetailSection.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getObjectKey() != aDetailSection.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }
}
