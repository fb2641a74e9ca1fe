/*
 * Binds the Trademark model to one row of a Realm table: each realmGet$ or realmSet$ override
 * reads or writes the row held by proxyState, using column keys resolved once into
 * TrademarkColumnInfo. The static routines turn plain Trademark objects into stored rows, either
 * through OsObjectBuilder and proxies (copyOrUpdate, copy, update) or through native table calls
 * keyed by a cache of object keys (insert, insertOrUpdate). Both paths recurse into the proxy
 * classes of the five linked list types. createDetachedCopy goes the other way, building unmanaged
 * copies down to a depth limit. A proxy can only be built while the thread's BaseRealm object
 * context is filled, because realm$injectObjectContext reads its row, realm and column keys from
 * there.
 */
package io.realm;

import app.catalog.CategoryBinding;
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
import media.RemoteFile;
import app.data.model.MatchEntity;
import app.product.Product;
import tags.Tag;
import trademark.Trademark;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses Trademark so a proxy can be handed out wherever a Trademark is expected. Every
 * accessor is overridden to work on the bound row, so the inherited Trademark fields are not where
 * a managed proxy keeps its data.
 */
public class trademark_TrademarkRealmProxy extends Trademark
    implements RealmObjectProxy {

  /**
   * Holds one column key per persisted property of the Trademark table. All getters, setters and
   * the native insert routines index the row through these keys rather than through column names,
   * so a key that is wrong here corrupts reads and writes silently.
   */
  static final class TrademarkColumnInfo extends ColumnInfo {
    /**
     * Column key of the realmId primary key. The primary-key lookups in copyOrUpdate, insert and
     * insertOrUpdate search this column (findFirstString and nativeFindFirstString).
     */
    long realmIdIndex;
    long dataSourcesIndex;
    long confirmedIndex;
    long nameIndex;
    long logoUrlIndex;
    long backgroundPictureUrlIndex;
    long storedLogoHashIndex;
    long orderKeyIndex;
    long descriptionTitleIndex;
    long descriptionIndex;
    long lowerCaseSearchStringIndex;
    long productsIndex;
    long categoryBindingsIndex;
    long linksIndex;
    long tagsIndex;
    long mediaIndex;

    /**
     * Looks up the "Trademark" object schema once and asks addColumnDetails for each property's
     * key, keeping the returned long in the matching field. The 16 passed to super matches the 16
     * addColumnDetails calls below; a new persisted field needs a new call here, a new field, and
     * a new line in copy.
     */
    TrademarkColumnInfo(OsSchemaInfo schemaInfo) {
      super(16);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Trademark");
      this.realmIdIndex = addColumnDetails("realmId", "realmId", objectSchemaInfo);
      this.dataSourcesIndex = addColumnDetails("dataSources", "dataSources", objectSchemaInfo);
      this.confirmedIndex = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
      this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
      this.logoUrlIndex = addColumnDetails("logoUrl", "logoUrl", objectSchemaInfo);
      this.backgroundPictureUrlIndex = addColumnDetails("backgroundPictureUrl", "backgroundPictureUrl", objectSchemaInfo);
      this.storedLogoHashIndex = addColumnDetails("storedLogoHash", "storedLogoHash", objectSchemaInfo);
      this.orderKeyIndex = addColumnDetails("orderKey", "orderKey", objectSchemaInfo);
      this.descriptionTitleIndex = addColumnDetails("descriptionTitle", "descriptionTitle", objectSchemaInfo);
      this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
      this.lowerCaseSearchStringIndex = addColumnDetails("lowerCaseSearchString", "lowerCaseSearchString", objectSchemaInfo);
      this.productsIndex = addColumnDetails("products", "products", objectSchemaInfo);
      this.categoryBindingsIndex = addColumnDetails("categoryBindings", "categoryBindings", objectSchemaInfo);
      this.linksIndex = addColumnDetails("links", "links", objectSchemaInfo);
      this.tagsIndex = addColumnDetails("tags", "tags", objectSchemaInfo);
      this.mediaIndex = addColumnDetails("media", "media", objectSchemaInfo);
      // "bravano" is not a stored column. It is computed from the Exhibitor objects whose
      // "trademarks" list points at this row, as declared by addComputedLinkProperty in
      // createExpectedObjectSchemaInfo.
      addBacklinkDetails(schemaInfo, "bravano", "Exhibitor", "trademarks");
    }

    /**
     * Overwrites every column key of dst with the one held by src, field by field. A column field
     * added to this class but left out here would keep its old key in dst after the copy.
     */
    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      // Both arguments must be trademark_TrademarkRealmProxy.TrademarkColumnInfo; any other ColumnInfo subclass fails with
      // ClassCastException.
      final trademark_TrademarkRealmProxy.TrademarkColumnInfo src2 = (trademark_TrademarkRealmProxy.TrademarkColumnInfo) src;
      final trademark_TrademarkRealmProxy.TrademarkColumnInfo dst2 = (trademark_TrademarkRealmProxy.TrademarkColumnInfo) dst;
      dst2.realmIdIndex = src2.realmIdIndex;
      dst2.dataSourcesIndex = src2.dataSourcesIndex;
      dst2.confirmedIndex = src2.confirmedIndex;
      dst2.nameIndex = src2.nameIndex;
      dst2.logoUrlIndex = src2.logoUrlIndex;
      dst2.backgroundPictureUrlIndex = src2.backgroundPictureUrlIndex;
      dst2.storedLogoHashIndex = src2.storedLogoHashIndex;
      dst2.orderKeyIndex = src2.orderKeyIndex;
      dst2.descriptionTitleIndex = src2.descriptionTitleIndex;
      dst2.descriptionIndex = src2.descriptionIndex;
      dst2.lowerCaseSearchStringIndex = src2.lowerCaseSearchStringIndex;
      dst2.productsIndex = src2.productsIndex;
      dst2.categoryBindingsIndex = src2.categoryBindingsIndex;
      dst2.linksIndex = src2.linksIndex;
      dst2.tagsIndex = src2.tagsIndex;
      dst2.mediaIndex = src2.mediaIndex;
    }
  }

  /**
   * Built once, when the class is initialised, by createExpectedObjectSchemaInfo.
   * getExpectedObjectSchemaInfo hands out this same instance on every call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column keys for this proxy, taken from the object context in realm$injectObjectContext. Every
   * realmGet$ and realmSet$ method reads its key from here, so they all fail with a
   * NullPointerException if injection has not run.
   */
  private trademark_TrademarkRealmProxy.TrademarkColumnInfo columnInfo;

  /**
   * The realm and row this proxy is bound to, plus the construction-time flags (accept defaults,
   * excluded fields). It stays null until realm$injectObjectContext runs, and that method uses the
   * null check to run its injection at most once.
   */
  private ProxyState<Trademark> proxyState;
  /**
   * Lazily built wrapper over the products link list. The getter creates it on first call and
   * returns the same instance afterwards; nothing in this class resets it. The four fields below
   * work the same way for their own lists.
   */
  private RealmList<Product> productsList;
  private RealmList<CategoryBinding> categoryBindingsList;
  private RealmList<LinkRecord> linksList;
  private RealmList<Tag> tagsList;
  private RealmList<RemoteFile> mediaList;
  /**
   * Lazily built backlink results returned by getProducts. It is created on the first call and
   * reused after that.
   */
  private RealmResults<MatchEntity> bravanoList;

  /**
   * proxyState must already be set when this runs. Every caller in this class sets the thread's
   * object context just before new trademark_TrademarkRealmProxy() and clears it afterwards.
   */
  trademark_TrademarkRealmProxy() {
    // Marks the end of construction. From here on isUnderConstruction() is false, so every setter
    // takes its checked path: realmSet$realmId throws instead of ignoring the value, and the list
    // setters no longer copy unmanaged items into the Realm.
    proxyState.setConstructionFinished();
  }

  /**
   * Copies the binding out of the thread's object context into this proxy. Because of the null
   * check below, only the first call has any effect, so a proxy is never rebound to another row.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast assumes the context was filled with this class's TrademarkColumnInfo, as
    // newProxyInstance and copyOrUpdate do. A context set up for another model class would fail
    // here with a ClassCastException.
    this.columnInfo = (trademark_TrademarkRealmProxy.TrademarkColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<Trademark>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // The accept-default flag and the excluded field names only matter while the proxy is under
    // construction. The setters consult them to decide whether to store a value at all.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public String realmGet$realmId() {
    // Each getter checks the Realm before touching the row, so a read through a Realm that can no
    // longer be used fails there instead of reaching the row.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.realmIdIndex);
  }

  @Override
  public void realmSet$realmId(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    // This is a primary key field and can be set only during creation
    proxyState.getRealm$realm().checkIfValid();
    // The Realm check above runs first, so a Realm that can no longer be used reports that error
    // rather than this one. After construction this setter never writes, whatever the value.
    throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
  }

  @Override
  public int realmGet$dataSources() {
    proxyState.getRealm$realm().checkIfValid();
    // The column holds a 64-bit integer but the getter narrows it to int. A stored 4294967301
    // (2^32 + 5) reads back as 5, and a stored -1 stays -1.
    return (int) proxyState.getRow$realm().getLong(columnInfo.dataSourcesIndex);
  }

  @Override
  public void realmSet$dataSources(int value) {
    // While under construction, a value is written only if defaults are accepted, and it is
    // flagged as TrademarkColumnInfo default (last argument true). Otherwise the call is dropped.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // The key from getObjectKey addresses the row within its table. The last argument true
      // stores the value as a default, which is only done on this construction path; the
      // non-construction path below writes through the Row instead.
      row.getTable().setLong(columnInfo.dataSourcesIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // This is a plain write to the live row. Realm only accepts it inside a write transaction on
    // the Realm the proxy belongs to.
    proxyState.getRow$realm().setLong(columnInfo.dataSourcesIndex, value);
  }

  @Override
  public boolean realmGet$confirmed() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.confirmedIndex);
  }

  /**
   * Follows the same three-way pattern as realmSet$dataSources. Under construction without
   * accepted defaults it drops the value, under construction with defaults it stores a default
   * through the table, and otherwise it checks the Realm and writes to the row.
   */
  @Override
  public void realmSet$confirmed(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.confirmedIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.confirmedIndex, value);
  }

  @Override
  public String realmGet$name() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.nameIndex);
  }

  /**
   * name is a required column (see createExpectedObjectSchemaInfo), so null is rejected on both
   * paths. Under construction, the accept-default check comes first. A null passed while defaults
   * are not accepted is therefore dropped without an exception; with defaults accepted, the same
   * null throws.
   */
  @Override
  public void realmSet$name(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
      }
      row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
  }

  @Override
  public String realmGet$logoUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.logoUrlIndex);
  }

  /**
   * logoUrl is a nullable column. A null value is turned into setNull rather than passed to
   * setString, on the construction path and on the normal path alike. The four other optional
   * string setters below follow the same steps.
   */
  @Override
  public void realmSet$logoUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.logoUrlIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.logoUrlIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.logoUrlIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.logoUrlIndex, value);
  }

  @Override
  public String realmGet$backgroundPictureUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.backgroundPictureUrlIndex);
  }

  /**
   * Same null handling as realmSet$logoUrl: null clears the column with setNull, and any other
   * value, including an empty string, is stored with setString.
   */
  @Override
  public void realmSet$backgroundPictureUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.backgroundPictureUrlIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.backgroundPictureUrlIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.backgroundPictureUrlIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.backgroundPictureUrlIndex, value);
  }

  @Override
  public long realmGet$storedLogoHash() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getLong(columnInfo.storedLogoHashIndex);
  }

  @Override
  public void realmSet$storedLogoHash(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.storedLogoHashIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.storedLogoHashIndex, value);
  }

  @Override
  public String realmGet$orderKey() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.orderKeyIndex);
  }

  /**
   * orderKey is required like name. Null throws IllegalArgumentException unless construction is
   * running with defaults not accepted, in which case the call returns before the null check.
   */
  @Override
  public void realmSet$orderKey(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'orderKey' to null.");
      }
      row.getTable().setString(columnInfo.orderKeyIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'orderKey' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.orderKeyIndex, value);
  }

  @Override
  public String realmGet$descriptionTitle() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.descriptionTitleIndex);
  }

  /**
   * Nullable string setter with the same steps as realmSet$logoUrl, writing to the
   * descriptionTitle column.
   */
  @Override
  public void realmSet$descriptionTitle(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.descriptionTitleIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.descriptionTitleIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.descriptionTitleIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.descriptionTitleIndex, value);
  }

  @Override
  public String realmGet$description() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
  }

  /**
   * Nullable string setter with the same steps as realmSet$logoUrl, writing to the description
   * column.
   */
  @Override
  public void realmSet$description(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.descriptionIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.descriptionIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
  }

  @Override
  public String realmGet$lowerCaseSearchString() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.lowerCaseSearchStringIndex);
  }

  /**
   * Nullable string setter with the same steps as realmSet$logoUrl. Whatever string arrives is
   * stored exactly as given; this setter does not change its case.
   */
  @Override
  public void realmSet$lowerCaseSearchString(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.lowerCaseSearchStringIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.lowerCaseSearchStringIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.lowerCaseSearchStringIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.lowerCaseSearchStringIndex, value);
  }

  /**
   * Returns a RealmList wrapped around the row's OsList for the products column. Once built, the
   * wrapper is cached in productsList and returned on later calls, after the Realm check.
   */
  @Override
  public RealmList<Product> realmGet$products() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (productsList != null) {
      return productsList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productsIndex);
      productsList = new RealmList<Product>(Product.class, osList, proxyState.getRealm$realm());
      return productsList;
    }
  }

  /**
   * Replaces the stored products links with the given list. During construction the call is
   * dropped when defaults are not accepted or "products" is excluded. In that phase, an unmanaged
   * list is first rebuilt with each unmanaged item copied in through copyToRealm, while null and
   * already managed items are kept. Each item then passes proxyState.checkValidObject and is cast
   * to RealmObjectProxy to read its object key. Outside construction no copying happens, so every
   * item must already be an object that check accepts.
   */
  @Override
  public void realmSet$products(RealmList rawvalue) {
    // The parameter arrives as a raw RealmList, so the cast to RealmList<Product> is unchecked. An
    // element of another type only fails later, where it is read as a Product.
    RealmList<Product> products = (RealmList<Product>) rawvalue;
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("products")) {
        return;
      }
      // Only this construction branch turns unmanaged items into stored objects. The loop keeps
      // the original order and builds a new unmanaged RealmList so the caller's list is left as it
      // was.
      if (products != null && !products.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<Product> original = products;
        products = new RealmList<Product>();
        for (Product item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            products.add(item);
          } else {
            products.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productsIndex);
    // When the new list has as many items as the stored one, each position is overwritten in place
    // with setRow. For example, a stored list of 3 and a new list of 3 give three setRow calls and
    // no removals.
    if (products != null && products.size() == osList.size()) {
      int objects = products.size();
      for (int i = 0; i < objects; i++) {
        Product linkedObject = products.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // Any size difference, or a null list, clears the stored list first. A new list of 2 over a
      // stored list of 3 becomes removeAll followed by two addRow calls, and null leaves the list
      // empty.
      osList.removeAll();
      if (products == null) {
        return;
      }
      int objects = products.size();
      for (int i = 0; i < objects; i++) {
        Product linkedObject = products.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Same lazy, cached wrapper as realmGet$products, built over the categoryBindings column.
   */
  @Override
  public RealmList<CategoryBinding> realmGet$categoryBindings() {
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
   * Same steps as realmSet$products for the categoryBindings column: during construction it checks
   * the default flag and "categoryBindings" in the excluded fields, copies unmanaged items in, and
   * then either overwrites positions of equal-sized lists or clears and re-adds.
   */
  @Override
  public void realmSet$categoryBindings(RealmList rawvalue) {
    RealmList<CategoryBinding> categoryBindings = (RealmList<CategoryBinding>) rawvalue;
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("categoryBindings")) {
        return;
      }
      if (categoryBindings != null && !categoryBindings.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<CategoryBinding> original = categoryBindings;
        categoryBindings = new RealmList<CategoryBinding>();
        for (CategoryBinding item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            categoryBindings.add(item);
          } else {
            categoryBindings.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.categoryBindingsIndex);
    // The in-place path is taken only when both lists have the same length. The items are
    // rewritten in order, so reordering the same bindings also goes through setRow.
    if (categoryBindings != null && categoryBindings.size() == osList.size()) {
      int objects = categoryBindings.size();
      for (int i = 0; i < objects; i++) {
        CategoryBinding linkedObject = categoryBindings.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      osList.removeAll();
      if (categoryBindings == null) {
        return;
      }
      int objects = categoryBindings.size();
      for (int i = 0; i < objects; i++) {
        CategoryBinding linkedObject = categoryBindings.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Same lazy, cached wrapper as realmGet$products, built over the links column.
   */
  @Override
  public RealmList<LinkRecord> realmGet$links() {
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
   * Same replacement steps as realmSet$products for the links column. The construction-time
   * exclusion is checked under the field name "links".
   */
  @Override
  public void realmSet$links(RealmList rawvalue) {
    RealmList<LinkRecord> links = (RealmList<LinkRecord>) rawvalue;
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("links")) {
        return;
      }
      if (links != null && !links.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<LinkRecord> original = links;
        links = new RealmList<LinkRecord>();
        for (LinkRecord item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            links.add(item);
          } else {
            links.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.linksIndex);
    if (links != null && links.size() == osList.size()) {
      int objects = links.size();
      for (int i = 0; i < objects; i++) {
        LinkRecord linkedObject = links.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      osList.removeAll();
      if (links == null) {
        return;
      }
      int objects = links.size();
      for (int i = 0; i < objects; i++) {
        LinkRecord linkedObject = links.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Same lazy, cached wrapper as realmGet$products, built over the tags column.
   */
  @Override
  public RealmList<Tag> realmGet$tags() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (tagsList != null) {
      return tagsList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tagsIndex);
      tagsList = new RealmList<Tag>(Tag.class, osList, proxyState.getRealm$realm());
      return tagsList;
    }
  }

  /**
   * Same replacement steps as realmSet$products for the tags column. During construction the value
   * is dropped when "tags" is in the excluded fields, and an unmanaged list has its unmanaged Tag
   * items copied in first.
   */
  @Override
  public void realmSet$tags(RealmList rawvalue) {
    RealmList<Tag> tags = (RealmList<Tag>) rawvalue;
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("tags")) {
        return;
      }
      if (tags != null && !tags.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<Tag> original = tags;
        tags = new RealmList<Tag>();
        for (Tag item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            tags.add(item);
          } else {
            tags.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tagsIndex);
    if (tags != null && tags.size() == osList.size()) {
      int objects = tags.size();
      for (int i = 0; i < objects; i++) {
        Tag linkedObject = tags.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      osList.removeAll();
      if (tags == null) {
        return;
      }
      int objects = tags.size();
      for (int i = 0; i < objects; i++) {
        Tag linkedObject = tags.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Same lazy, cached wrapper as realmGet$products, built over the media column.
   */
  @Override
  public RealmList<RemoteFile> realmGet$media() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (mediaList != null) {
      return mediaList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mediaIndex);
      mediaList = new RealmList<RemoteFile>(RemoteFile.class, osList, proxyState.getRealm$realm());
      return mediaList;
    }
  }

  /**
   * Same replacement steps as realmSet$products for the media column. A null list ends with the
   * stored list cleared, because removeAll runs before the null return.
   */
  @Override
  public void realmSet$media(RealmList rawvalue) {
    RealmList<RemoteFile> media = (RealmList<RemoteFile>) rawvalue;
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("media")) {
        return;
      }
      if (media != null && !media.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<RemoteFile> original = media;
        media = new RealmList<RemoteFile>();
        for (RemoteFile item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            media.add(item);
          } else {
            media.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mediaIndex);
    if (media != null && media.size() == osList.size()) {
      int objects = media.size();
      for (int i = 0; i < objects; i++) {
        RemoteFile linkedObject = media.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      osList.removeAll();
      if (media == null) {
        return;
      }
      int objects = media.size();
      for (int i = 0; i < objects; i++) {
        RemoteFile linkedObject = media.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Despite its name, this does not read the stored products list (see realmGet$products). It
   * returns backlink results over MatchEntity objects whose "trademarks" field links to this row.
   * checkIfAttached makes the call fail when the row is no longer attached. The results are built
   * once and then reused from bravanoList.
   */
  @Override
  public RealmResults<MatchEntity> getProducts() {
    final BaseRealm realm = proxyState.getRealm$realm();
    realm.checkIfValid();
    proxyState.getRow$realm().checkIfAttached();
    if (bravanoList == null) {
      bravanoList = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), MatchEntity.class, "trademarks");
    }
    return bravanoList;
  }

  /**
   * Returns the one shared schema description built at class initialisation.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Describes the table this proxy expects: 16 persisted properties and 1 computed one, matching
   * the counts passed to the Builder. In each addPersistedProperty call the three flags mark
   * primary key, indexed and required. realmId is the only primary key, and the required flag is
   * set on name and orderKey, which are exactly the string setters that reject null.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Trademark", false, 16, 1);
    builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, false, true);
    builder.addPersistedProperty("", "dataSources", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "logoUrl", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "backgroundPictureUrl", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "storedLogoHash", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "orderKey", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "descriptionTitle", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "lowerCaseSearchString", RealmFieldType.STRING, false, false, false);
    builder.addPersistedLinkProperty("", "products", RealmFieldType.LIST, "Product");
    builder.addPersistedLinkProperty("", "categoryBindings", RealmFieldType.LIST, "CategoryBinding");
    // The links list targets the class named "Link" in the schema, while the Java element type is
    // LinkRecord. toString also prints the list under the name Link.
    builder.addPersistedLinkProperty("", "links", RealmFieldType.LIST, "Link");
    builder.addPersistedLinkProperty("", "tags", RealmFieldType.LIST, "Tag");
    builder.addPersistedLinkProperty("", "media", RealmFieldType.LIST, "RemoteFile");
    // Declares the computed "bravano" backlink from Exhibitor.trademarks. It has no column of
    // its own.
    builder.addComputedLinkProperty("bravano", "Exhibitor", "trademarks");
    return builder.build();
  }

  /**
   * Builds a fresh TrademarkColumnInfo that resolves its column keys from the given schema. The
   * constructor does all the work.
   */
  public static trademark_TrademarkRealmProxy.TrademarkColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new trademark_TrademarkRealmProxy.TrademarkColumnInfo(schemaInfo);
  }

  /**
   * Turns any Trademark into one stored in this Realm. A managed, unfrozen object from another
   * thread is rejected, and one already in a Realm with this path is returned unchanged. Objects
   * from a Realm with a different path, frozen objects and unmanaged objects go on to be copied.
   * If the cache already holds a result for this object in the current call tree, that result is
   * returned. With update set, a row whose realmId matches is reused through update(); otherwise
   * copy() creates a new row.
   */
  public static Trademark copyOrUpdate(Realm realm, trademark_TrademarkRealmProxy.TrademarkColumnInfo columnInfo, Trademark object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to their managed results within one call tree. An object
    // reached twice, or through TrademarkColumnInfo cycle, is written once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Trademark) cachedRealmObject;
    }

    trademark_TrademarkRealmProxy realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(Trademark.class);
      // Looks up an existing row by primary key. With no match, canUpdate turns false and the
      // object falls through to copy(), so update=true still inserts new objects.
      long rowIndex = table.findFirstString(columnInfo.realmIdIndex, object.realmGet$realmId());
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // The proxy is bound to the found row with defaults not accepted and no excluded fields.
          // It is cached before update() runs, so links that lead back to this object reuse it
          // instead of recursing again.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new trademark_TrademarkRealmProxy();
          cache.put(object, realmObject);
        } finally {
          // Clearing in finally keeps the context from leaking into the next proxy built on this
          // thread, even if the constructor throws.
          objectContext.clear();
        }
      }
    }

    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from newObject. All 11 scalar and string columns, realmId included, go
   * through OsObjectBuilder in one createNewObject call. Only after that are the five link lists
   * filled, item by item through the cache or the target type's copyOrUpdate, passing the same
   * update flag and cache down.
   */
  public static Trademark copy(Realm realm, trademark_TrademarkRealmProxy.TrademarkColumnInfo columnInfo, Trademark newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Trademark) cachedRealmObject;
        }

        Table table = realm.getTable(Trademark.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.realmIdIndex, newObject.realmGet$realmId());
        builder.addInteger(columnInfo.dataSourcesIndex, newObject.realmGet$dataSources());
        builder.addBoolean(columnInfo.confirmedIndex, newObject.realmGet$confirmed());
        builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
        builder.addString(columnInfo.logoUrlIndex, newObject.realmGet$logoUrl());
        builder.addString(columnInfo.backgroundPictureUrlIndex, newObject.realmGet$backgroundPictureUrl());
        builder.addInteger(columnInfo.storedLogoHashIndex, newObject.realmGet$storedLogoHash());
        builder.addString(columnInfo.orderKeyIndex, newObject.realmGet$orderKey());
        builder.addString(columnInfo.descriptionTitleIndex, newObject.realmGet$descriptionTitle());
        builder.addString(columnInfo.descriptionIndex, newObject.realmGet$description());
        builder.addString(columnInfo.lowerCaseSearchStringIndex, newObject.realmGet$lowerCaseSearchString());

        // createNewObject inserts the row with all scalar values already set. The Trademark table
        // has a primary key column, so a realmId already in use fails here rather than later.
        Row row = builder.createNewObject();
        trademark_TrademarkRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The new proxy is cached before any list is walked. A cycle that leads back to newObject
        // then resolves to this same copy instead of creating a second row.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Product> productsList = newObject.realmGet$products();
        if (productsList != null) {
            RealmList<Product> productsRealmList = realmObjectCopy.realmGet$products();
            // The freshly created list is cleared before filling, so it ends with exactly the
            // source items in source order. A null source list leaves the new row's list
            // untouched.
            productsRealmList.clear();
            for (int i = 0; i < productsList.size(); i++) {
                Product productsItem = productsList.get(i);
                Product cacheproducts = (Product) cache.get(productsItem);
                if (cacheproducts != null) {
                    productsRealmList.add(cacheproducts);
                } else {
                    productsRealmList.add(app_product_ProductRealmProxy.copyOrUpdate(realm, (app_product_ProductRealmProxy.ProductColumnInfo) realm.getSchema().getColumnInfo(Product.class), productsItem, update, cache, flags));
                }
            }
        }

        RealmList<CategoryBinding> categoryBindingsList = newObject.realmGet$categoryBindings();
        if (categoryBindingsList != null) {
            RealmList<CategoryBinding> categoryBindingsRealmList = realmObjectCopy.realmGet$categoryBindings();
            categoryBindingsRealmList.clear();
            for (int i = 0; i < categoryBindingsList.size(); i++) {
                CategoryBinding categoryBindingsItem = categoryBindingsList.get(i);
                CategoryBinding cachecategoryBindings = (CategoryBinding) cache.get(categoryBindingsItem);
                if (cachecategoryBindings != null) {
                    categoryBindingsRealmList.add(cachecategoryBindings);
                } else {
                    categoryBindingsRealmList.add(CategoryBindingRealmProxy.copyOrUpdate(realm, (CategoryBindingRealmProxy.CategoryBindingColumnInfo) realm.getSchema().getColumnInfo(CategoryBinding.class), categoryBindingsItem, update, cache, flags));
                }
            }
        }

        RealmList<LinkRecord> linksList = newObject.realmGet$links();
        if (linksList != null) {
            RealmList<LinkRecord> linksRealmList = realmObjectCopy.realmGet$links();
            linksRealmList.clear();
            for (int i = 0; i < linksList.size(); i++) {
                LinkRecord linksItem = linksList.get(i);
                LinkRecord cachelinks = (LinkRecord) cache.get(linksItem);
                if (cachelinks != null) {
                    linksRealmList.add(cachelinks);
                } else {
                    linksRealmList.add(app_realm_LinkRecordRealmProxy.copyOrUpdate(realm, (app_realm_LinkRecordRealmProxy.LinkRecordColumnInfo) realm.getSchema().getColumnInfo(LinkRecord.class), linksItem, update, cache, flags));
                }
            }
        }

        RealmList<Tag> tagsList = newObject.realmGet$tags();
        if (tagsList != null) {
            RealmList<Tag> tagsRealmList = realmObjectCopy.realmGet$tags();
            tagsRealmList.clear();
            for (int i = 0; i < tagsList.size(); i++) {
                Tag tagsItem = tagsList.get(i);
                Tag cachetags = (Tag) cache.get(tagsItem);
                if (cachetags != null) {
                    tagsRealmList.add(cachetags);
                } else {
                    tagsRealmList.add(tags_TagRealmProxy.copyOrUpdate(realm, (tags_TagRealmProxy.TagColumnInfo) realm.getSchema().getColumnInfo(Tag.class), tagsItem, update, cache, flags));
                }
            }
        }

        RealmList<RemoteFile> mediaList = newObject.realmGet$media();
        if (mediaList != null) {
            RealmList<RemoteFile> mediaRealmList = realmObjectCopy.realmGet$media();
            mediaRealmList.clear();
            for (int i = 0; i < mediaList.size(); i++) {
                RemoteFile mediaItem = mediaList.get(i);
                RemoteFile cachemedia = (RemoteFile) cache.get(mediaItem);
                if (cachemedia != null) {
                    mediaRealmList.add(cachemedia);
                } else {
                    mediaRealmList.add(media_RemoteFileRealmProxy.copyOrUpdate(realm, (media_RemoteFileRealmProxy.RemoteFileColumnInfo) realm.getSchema().getColumnInfo(RemoteFile.class), mediaItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

  /**
   * Writes one Trademark through native table calls, without creating proxies, and returns the
   * object key used for links. A managed, unfrozen object from a Realm with this path just returns
   * its own key. Otherwise, a realmId already present throws through
   * throwDuplicatePrimaryKeyException, so this never overwrites. A null realmId skips the lookup
   * and goes straight to row creation.
   */
  public static long insert(Realm realm, Trademark object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(Trademark.class);
    long tableNativePtr = table.getNativePtr();
    trademark_TrademarkRealmProxy.TrademarkColumnInfo columnInfo = (trademark_TrademarkRealmProxy.TrademarkColumnInfo) realm.getSchema().getColumnInfo(Trademark.class);
    long pkColumnIndex = columnInfo.realmIdIndex;
    String primaryKeyValue = object.realmGet$realmId();
    long rowIndex = Table.NO_MATCH;
    // Only a non-null key is searched for, so rowIndex stays NO_MATCH for null and the row is
    // created with that null key.
    if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The key is cached before the lists are written, so an item list that refers back to this
    // object (directly or through a cycle) gets this key instead of inserting it twice.
    cache.put(object, rowIndex);
    // The last argument false writes each value as a normal value, not a default. The scalar
    // columns are always written; string columns are written only when the value is non-null.
    Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.realmGet$dataSources(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.realmGet$confirmed(), false);
    String realmGet$name = object.realmGet$name();
    // A null name is skipped, so the column keeps whatever the newly created row started with.
    // insertOrUpdate instead writes null explicitly.
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    }
    String realmGet$logoUrl = object.realmGet$logoUrl();
    if (realmGet$logoUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$logoUrl, false);
    }
    String realmGet$backgroundPictureUrl = object.realmGet$backgroundPictureUrl();
    if (realmGet$backgroundPictureUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.backgroundPictureUrlIndex, rowIndex, realmGet$backgroundPictureUrl, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.storedLogoHashIndex, rowIndex, object.realmGet$storedLogoHash(), false);
    String realmGet$orderKey = object.realmGet$orderKey();
    if (realmGet$orderKey != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.orderKeyIndex, rowIndex, realmGet$orderKey, false);
    }
    String realmGet$descriptionTitle = object.realmGet$descriptionTitle();
    if (realmGet$descriptionTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionTitleIndex, rowIndex, realmGet$descriptionTitle, false);
    }
    String realmGet$description = object.realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
    }
    String realmGet$lowerCaseSearchString = object.realmGet$lowerCaseSearchString();
    if (realmGet$lowerCaseSearchString != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, rowIndex, realmGet$lowerCaseSearchString, false);
    }

    // The row is new, so items are only appended. Each item's key comes from the cache or from the
    // Product proxy's insert, which adds it to the same cache. The same pattern repeats for the
    // four lists below.
    RealmList<Product> productsList = object.realmGet$products();
    if (productsList != null) {
      OsList productsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productsIndex);
      for (Product productsItem : productsList) {
        Long cacheItemIndexproducts = cache.get(productsItem);
        if (cacheItemIndexproducts == null) {
          cacheItemIndexproducts = app_product_ProductRealmProxy.insert(realm, productsItem, cache);
        }
        productsOsList.addRow(cacheItemIndexproducts);
      }
    }

    RealmList<CategoryBinding> categoryBindingsList = object.realmGet$categoryBindings();
    if (categoryBindingsList != null) {
      OsList categoryBindingsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoryBindingsIndex);
      for (CategoryBinding categoryBindingsItem : categoryBindingsList) {
        Long cacheItemIndexcategoryBindings = cache.get(categoryBindingsItem);
        if (cacheItemIndexcategoryBindings == null) {
          cacheItemIndexcategoryBindings = CategoryBindingRealmProxy.insert(realm, categoryBindingsItem, cache);
        }
        categoryBindingsOsList.addRow(cacheItemIndexcategoryBindings);
      }
    }

    RealmList<LinkRecord> linksList = object.realmGet$links();
    if (linksList != null) {
      OsList linksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.linksIndex);
      for (LinkRecord linksItem : linksList) {
        Long cacheItemIndexlinks = cache.get(linksItem);
        if (cacheItemIndexlinks == null) {
          cacheItemIndexlinks = app_realm_LinkRecordRealmProxy.insert(realm, linksItem, cache);
        }
        linksOsList.addRow(cacheItemIndexlinks);
      }
    }

    RealmList<Tag> tagsList = object.realmGet$tags();
    if (tagsList != null) {
      OsList tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsIndex);
      for (Tag tagsItem : tagsList) {
        Long cacheItemIndextags = cache.get(tagsItem);
        if (cacheItemIndextags == null) {
          cacheItemIndextags = tags_TagRealmProxy.insert(realm, tagsItem, cache);
        }
        tagsOsList.addRow(cacheItemIndextags);
      }
    }

    RealmList<RemoteFile> mediaList = object.realmGet$media();
    if (mediaList != null) {
      OsList mediaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediaIndex);
      for (RemoteFile mediaItem : mediaList) {
        Long cacheItemIndexmedia = cache.get(mediaItem);
        if (cacheItemIndexmedia == null) {
          cacheItemIndexmedia = media_RemoteFileRealmProxy.insert(realm, mediaItem, cache);
        }
        mediaOsList.addRow(cacheItemIndexmedia);
      }
    }
    return rowIndex;
  }

  /**
   * Batch form of insert that resolves the table, native pointer and column keys once for all
   * objects. An object already in the cache is skipped, so the same instance listed twice is
   * written once. Two distinct instances with the same realmId still throw the duplicate primary
   * key exception on the second one.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(Trademark.class);
    long tableNativePtr = table.getNativePtr();
    trademark_TrademarkRealmProxy.TrademarkColumnInfo columnInfo = (trademark_TrademarkRealmProxy.TrademarkColumnInfo) realm.getSchema().getColumnInfo(Trademark.class);
    long pkColumnIndex = columnInfo.realmIdIndex;
    Trademark object = null;
    while (objects.hasNext()) {
      object = (Trademark) objects.next();
      if(!cache.containsKey(object)) {
        // A managed, unfrozen object from a Realm with this path is not written again; its
        // existing key is only recorded in the cache so later links to it resolve.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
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
        // From here on, the body matches single-object insert: scalars written with the default
        // flag false, null strings skipped, and each link list appended item by item through the
        // cache or the target proxy's insert.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.realmGet$dataSources(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.realmGet$confirmed(), false);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$logoUrl = object.realmGet$logoUrl();
        if (realmGet$logoUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$logoUrl, false);
        }
        String realmGet$backgroundPictureUrl = object.realmGet$backgroundPictureUrl();
        if (realmGet$backgroundPictureUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.backgroundPictureUrlIndex, rowIndex, realmGet$backgroundPictureUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.storedLogoHashIndex, rowIndex, object.realmGet$storedLogoHash(), false);
        String realmGet$orderKey = object.realmGet$orderKey();
        if (realmGet$orderKey != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.orderKeyIndex, rowIndex, realmGet$orderKey, false);
        }
        String realmGet$descriptionTitle = object.realmGet$descriptionTitle();
        if (realmGet$descriptionTitle != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.descriptionTitleIndex, rowIndex, realmGet$descriptionTitle, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        String realmGet$lowerCaseSearchString = object.realmGet$lowerCaseSearchString();
        if (realmGet$lowerCaseSearchString != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, rowIndex, realmGet$lowerCaseSearchString, false);
        }

        RealmList<Product> productsList = object.realmGet$products();
        if (productsList != null) {
          OsList productsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productsIndex);
          for (Product productsItem : productsList) {
            Long cacheItemIndexproducts = cache.get(productsItem);
            if (cacheItemIndexproducts == null) {
              cacheItemIndexproducts = app_product_ProductRealmProxy.insert(realm, productsItem, cache);
            }
            productsOsList.addRow(cacheItemIndexproducts);
          }
        }

        RealmList<CategoryBinding> categoryBindingsList = object.realmGet$categoryBindings();
        if (categoryBindingsList != null) {
          OsList categoryBindingsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoryBindingsIndex);
          for (CategoryBinding categoryBindingsItem : categoryBindingsList) {
            Long cacheItemIndexcategoryBindings = cache.get(categoryBindingsItem);
            if (cacheItemIndexcategoryBindings == null) {
              cacheItemIndexcategoryBindings = CategoryBindingRealmProxy.insert(realm, categoryBindingsItem, cache);
            }
            categoryBindingsOsList.addRow(cacheItemIndexcategoryBindings);
          }
        }

        RealmList<LinkRecord> linksList = object.realmGet$links();
        if (linksList != null) {
          OsList linksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.linksIndex);
          for (LinkRecord linksItem : linksList) {
            Long cacheItemIndexlinks = cache.get(linksItem);
            if (cacheItemIndexlinks == null) {
              cacheItemIndexlinks = app_realm_LinkRecordRealmProxy.insert(realm, linksItem, cache);
            }
            linksOsList.addRow(cacheItemIndexlinks);
          }
        }

        RealmList<Tag> tagsList = object.realmGet$tags();
        if (tagsList != null) {
          OsList tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsIndex);
          for (Tag tagsItem : tagsList) {
            Long cacheItemIndextags = cache.get(tagsItem);
            if (cacheItemIndextags == null) {
              cacheItemIndextags = tags_TagRealmProxy.insert(realm, tagsItem, cache);
            }
            tagsOsList.addRow(cacheItemIndextags);
          }
        }

        RealmList<RemoteFile> mediaList = object.realmGet$media();
        if (mediaList != null) {
          OsList mediaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediaIndex);
          for (RemoteFile mediaItem : mediaList) {
            Long cacheItemIndexmedia = cache.get(mediaItem);
            if (cacheItemIndexmedia == null) {
              cacheItemIndexmedia = media_RemoteFileRealmProxy.insert(realm, mediaItem, cache);
            }
            mediaOsList.addRow(cacheItemIndexmedia);
          }
        }
      }
    }
  }

  /**
   * Like insert, but a matching realmId reuses the existing row instead of throwing, so this both
   * creates and overwrites. Every column is rewritten: null strings are stored as null explicitly,
   * and each list is either overwritten position by position or cleared and rebuilt. Linked items
   * are written through the target types' insertOrUpdate, sharing the same cache.
   */
  public static long insertOrUpdate(Realm realm, Trademark object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(Trademark.class);
    long tableNativePtr = table.getNativePtr();
    trademark_TrademarkRealmProxy.TrademarkColumnInfo columnInfo = (trademark_TrademarkRealmProxy.TrademarkColumnInfo) realm.getSchema().getColumnInfo(Trademark.class);
    long pkColumnIndex = columnInfo.realmIdIndex;
    String primaryKeyValue = object.realmGet$realmId();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // No else branch: when the key is found, rowIndex keeps the existing row and all the writes
    // below overwrite it.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.realmGet$dataSources(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.realmGet$confirmed(), false);
    String realmGet$name = object.realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    } else {
      // Unlike insert, a null here is written explicitly, so a value left over from an earlier
      // version of the row is cleared instead of kept.
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }
    String realmGet$logoUrl = object.realmGet$logoUrl();
    if (realmGet$logoUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$logoUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, false);
    }
    String realmGet$backgroundPictureUrl = object.realmGet$backgroundPictureUrl();
    if (realmGet$backgroundPictureUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.backgroundPictureUrlIndex, rowIndex, realmGet$backgroundPictureUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.backgroundPictureUrlIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.storedLogoHashIndex, rowIndex, object.realmGet$storedLogoHash(), false);
    String realmGet$orderKey = object.realmGet$orderKey();
    if (realmGet$orderKey != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.orderKeyIndex, rowIndex, realmGet$orderKey, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.orderKeyIndex, rowIndex, false);
    }
    String realmGet$descriptionTitle = object.realmGet$descriptionTitle();
    if (realmGet$descriptionTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionTitleIndex, rowIndex, realmGet$descriptionTitle, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.descriptionTitleIndex, rowIndex, false);
    }
    String realmGet$description = object.realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
    }
    String realmGet$lowerCaseSearchString = object.realmGet$lowerCaseSearchString();
    if (realmGet$lowerCaseSearchString != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, rowIndex, realmGet$lowerCaseSearchString, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, rowIndex, false);
    }

    // The OsList is bound to the row before the source list is checked, so a null source list also
    // reaches removeAll and leaves the stored list empty.
    OsList productsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productsIndex);
    RealmList<Product> productsList = object.realmGet$products();
    // Same-length lists are overwritten with setRow; any other length clears and re-appends. For
    // example, a stored 4 against a new 4 gives four setRow calls, a new 5 gives removeAll plus
    // five addRow calls, and null gives only removeAll.
    if (productsList != null && productsList.size() == productsOsList.size()) {
      int objects = productsList.size();
      for (int i = 0; i < objects; i++) {
        Product productsItem = productsList.get(i);
        Long cacheItemIndexproducts = cache.get(productsItem);
        if (cacheItemIndexproducts == null) {
          cacheItemIndexproducts = app_product_ProductRealmProxy.insertOrUpdate(realm, productsItem, cache);
        }
        productsOsList.setRow(i, cacheItemIndexproducts);
      }
    } else {
      productsOsList.removeAll();
      if (productsList != null) {
        for (Product productsItem : productsList) {
          Long cacheItemIndexproducts = cache.get(productsItem);
          if (cacheItemIndexproducts == null) {
            cacheItemIndexproducts = app_product_ProductRealmProxy.insertOrUpdate(realm, productsItem, cache);
          }
          productsOsList.addRow(cacheItemIndexproducts);
        }
      }
    }

    // Same overwrite-or-rebuild logic as products, for the categoryBindings column, with items
    // resolved through CategoryBindingRealmProxy.insertOrUpdate.
    OsList categoryBindingsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoryBindingsIndex);
    RealmList<CategoryBinding> categoryBindingsList = object.realmGet$categoryBindings();
    if (categoryBindingsList != null && categoryBindingsList.size() == categoryBindingsOsList.size()) {
      int objects = categoryBindingsList.size();
      for (int i = 0; i < objects; i++) {
        CategoryBinding categoryBindingsItem = categoryBindingsList.get(i);
        Long cacheItemIndexcategoryBindings = cache.get(categoryBindingsItem);
        if (cacheItemIndexcategoryBindings == null) {
          cacheItemIndexcategoryBindings = CategoryBindingRealmProxy.insertOrUpdate(realm, categoryBindingsItem, cache);
        }
        categoryBindingsOsList.setRow(i, cacheItemIndexcategoryBindings);
      }
    } else {
      categoryBindingsOsList.removeAll();
      if (categoryBindingsList != null) {
        for (CategoryBinding categoryBindingsItem : categoryBindingsList) {
          Long cacheItemIndexcategoryBindings = cache.get(categoryBindingsItem);
          if (cacheItemIndexcategoryBindings == null) {
            cacheItemIndexcategoryBindings = CategoryBindingRealmProxy.insertOrUpdate(realm, categoryBindingsItem, cache);
          }
          categoryBindingsOsList.addRow(cacheItemIndexcategoryBindings);
        }
      }
    }

    // Same overwrite-or-rebuild logic as products, for the links column.
    OsList linksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.linksIndex);
    RealmList<LinkRecord> linksList = object.realmGet$links();
    if (linksList != null && linksList.size() == linksOsList.size()) {
      int objects = linksList.size();
      for (int i = 0; i < objects; i++) {
        LinkRecord linksItem = linksList.get(i);
        Long cacheItemIndexlinks = cache.get(linksItem);
        if (cacheItemIndexlinks == null) {
          cacheItemIndexlinks = app_realm_LinkRecordRealmProxy.insertOrUpdate(realm, linksItem, cache);
        }
        linksOsList.setRow(i, cacheItemIndexlinks);
      }
    } else {
      linksOsList.removeAll();
      if (linksList != null) {
        for (LinkRecord linksItem : linksList) {
          Long cacheItemIndexlinks = cache.get(linksItem);
          if (cacheItemIndexlinks == null) {
            cacheItemIndexlinks = app_realm_LinkRecordRealmProxy.insertOrUpdate(realm, linksItem, cache);
          }
          linksOsList.addRow(cacheItemIndexlinks);
        }
      }
    }

    // Same overwrite-or-rebuild logic as products, for the tags column.
    OsList tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsIndex);
    RealmList<Tag> tagsList = object.realmGet$tags();
    if (tagsList != null && tagsList.size() == tagsOsList.size()) {
      int objects = tagsList.size();
      for (int i = 0; i < objects; i++) {
        Tag tagsItem = tagsList.get(i);
        Long cacheItemIndextags = cache.get(tagsItem);
        if (cacheItemIndextags == null) {
          cacheItemIndextags = tags_TagRealmProxy.insertOrUpdate(realm, tagsItem, cache);
        }
        tagsOsList.setRow(i, cacheItemIndextags);
      }
    } else {
      tagsOsList.removeAll();
      if (tagsList != null) {
        for (Tag tagsItem : tagsList) {
          Long cacheItemIndextags = cache.get(tagsItem);
          if (cacheItemIndextags == null) {
            cacheItemIndextags = tags_TagRealmProxy.insertOrUpdate(realm, tagsItem, cache);
          }
          tagsOsList.addRow(cacheItemIndextags);
        }
      }
    }

    // Same overwrite-or-rebuild logic as products, for the media column.
    OsList mediaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediaIndex);
    RealmList<RemoteFile> mediaList = object.realmGet$media();
    if (mediaList != null && mediaList.size() == mediaOsList.size()) {
      int objects = mediaList.size();
      for (int i = 0; i < objects; i++) {
        RemoteFile mediaItem = mediaList.get(i);
        Long cacheItemIndexmedia = cache.get(mediaItem);
        if (cacheItemIndexmedia == null) {
          cacheItemIndexmedia = media_RemoteFileRealmProxy.insertOrUpdate(realm, mediaItem, cache);
        }
        mediaOsList.setRow(i, cacheItemIndexmedia);
      }
    } else {
      mediaOsList.removeAll();
      if (mediaList != null) {
        for (RemoteFile mediaItem : mediaList) {
          Long cacheItemIndexmedia = cache.get(mediaItem);
          if (cacheItemIndexmedia == null) {
            cacheItemIndexmedia = media_RemoteFileRealmProxy.insertOrUpdate(realm, mediaItem, cache);
          }
          mediaOsList.addRow(cacheItemIndexmedia);
        }
      }
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate. Table lookups are hoisted out of the loop, objects already in
   * the cache are skipped, and managed same-path objects only have their key recorded. Each
   * remaining object is created or overwritten exactly as in the single-object version. The loop
   * counters are named objectsSize so they do not shadow the iterator parameter.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(Trademark.class);
    long tableNativePtr = table.getNativePtr();
    trademark_TrademarkRealmProxy.TrademarkColumnInfo columnInfo = (trademark_TrademarkRealmProxy.TrademarkColumnInfo) realm.getSchema().getColumnInfo(Trademark.class);
    long pkColumnIndex = columnInfo.realmIdIndex;
    Trademark object = null;
    while (objects.hasNext()) {
      object = (Trademark) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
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
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.realmGet$dataSources(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.realmGet$confirmed(), false);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$logoUrl = object.realmGet$logoUrl();
        if (realmGet$logoUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$logoUrl, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, false);
        }
        String realmGet$backgroundPictureUrl = object.realmGet$backgroundPictureUrl();
        if (realmGet$backgroundPictureUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.backgroundPictureUrlIndex, rowIndex, realmGet$backgroundPictureUrl, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.backgroundPictureUrlIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.storedLogoHashIndex, rowIndex, object.realmGet$storedLogoHash(), false);
        String realmGet$orderKey = object.realmGet$orderKey();
        if (realmGet$orderKey != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.orderKeyIndex, rowIndex, realmGet$orderKey, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.orderKeyIndex, rowIndex, false);
        }
        String realmGet$descriptionTitle = object.realmGet$descriptionTitle();
        if (realmGet$descriptionTitle != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.descriptionTitleIndex, rowIndex, realmGet$descriptionTitle, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.descriptionTitleIndex, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String realmGet$lowerCaseSearchString = object.realmGet$lowerCaseSearchString();
        if (realmGet$lowerCaseSearchString != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, rowIndex, realmGet$lowerCaseSearchString, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, rowIndex, false);
        }

        // Per-object list rewrite, identical to the single-object insertOrUpdate: positions are
        // overwritten when the lengths match, and otherwise the list is cleared and rebuilt, with
        // null leaving it empty.
        OsList productsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productsIndex);
        RealmList<Product> productsList = object.realmGet$products();
        if (productsList != null && productsList.size() == productsOsList.size()) {
          int objectsSize = productsList.size();
          for (int i = 0; i < objectsSize; i++) {
            Product productsItem = productsList.get(i);
            Long cacheItemIndexproducts = cache.get(productsItem);
            if (cacheItemIndexproducts == null) {
              cacheItemIndexproducts = app_product_ProductRealmProxy.insertOrUpdate(realm, productsItem, cache);
            }
            productsOsList.setRow(i, cacheItemIndexproducts);
          }
        } else {
          productsOsList.removeAll();
          if (productsList != null) {
            for (Product productsItem : productsList) {
              Long cacheItemIndexproducts = cache.get(productsItem);
              if (cacheItemIndexproducts == null) {
                cacheItemIndexproducts = app_product_ProductRealmProxy.insertOrUpdate(realm, productsItem, cache);
              }
              productsOsList.addRow(cacheItemIndexproducts);
            }
          }
        }

        OsList categoryBindingsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoryBindingsIndex);
        RealmList<CategoryBinding> categoryBindingsList = object.realmGet$categoryBindings();
        if (categoryBindingsList != null && categoryBindingsList.size() == categoryBindingsOsList.size()) {
          int objectsSize = categoryBindingsList.size();
          for (int i = 0; i < objectsSize; i++) {
            CategoryBinding categoryBindingsItem = categoryBindingsList.get(i);
            Long cacheItemIndexcategoryBindings = cache.get(categoryBindingsItem);
            if (cacheItemIndexcategoryBindings == null) {
              cacheItemIndexcategoryBindings = CategoryBindingRealmProxy.insertOrUpdate(realm, categoryBindingsItem, cache);
            }
            categoryBindingsOsList.setRow(i, cacheItemIndexcategoryBindings);
          }
        } else {
          categoryBindingsOsList.removeAll();
          if (categoryBindingsList != null) {
            for (CategoryBinding categoryBindingsItem : categoryBindingsList) {
              Long cacheItemIndexcategoryBindings = cache.get(categoryBindingsItem);
              if (cacheItemIndexcategoryBindings == null) {
                cacheItemIndexcategoryBindings = CategoryBindingRealmProxy.insertOrUpdate(realm, categoryBindingsItem, cache);
              }
              categoryBindingsOsList.addRow(cacheItemIndexcategoryBindings);
            }
          }
        }

        OsList linksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.linksIndex);
        RealmList<LinkRecord> linksList = object.realmGet$links();
        if (linksList != null && linksList.size() == linksOsList.size()) {
          int objectsSize = linksList.size();
          for (int i = 0; i < objectsSize; i++) {
            LinkRecord linksItem = linksList.get(i);
            Long cacheItemIndexlinks = cache.get(linksItem);
            if (cacheItemIndexlinks == null) {
              cacheItemIndexlinks = app_realm_LinkRecordRealmProxy.insertOrUpdate(realm, linksItem, cache);
            }
            linksOsList.setRow(i, cacheItemIndexlinks);
          }
        } else {
          linksOsList.removeAll();
          if (linksList != null) {
            for (LinkRecord linksItem : linksList) {
              Long cacheItemIndexlinks = cache.get(linksItem);
              if (cacheItemIndexlinks == null) {
                cacheItemIndexlinks = app_realm_LinkRecordRealmProxy.insertOrUpdate(realm, linksItem, cache);
              }
              linksOsList.addRow(cacheItemIndexlinks);
            }
          }
        }

        OsList tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsIndex);
        RealmList<Tag> tagsList = object.realmGet$tags();
        if (tagsList != null && tagsList.size() == tagsOsList.size()) {
          int objectsSize = tagsList.size();
          for (int i = 0; i < objectsSize; i++) {
            Tag tagsItem = tagsList.get(i);
            Long cacheItemIndextags = cache.get(tagsItem);
            if (cacheItemIndextags == null) {
              cacheItemIndextags = tags_TagRealmProxy.insertOrUpdate(realm, tagsItem, cache);
            }
            tagsOsList.setRow(i, cacheItemIndextags);
          }
        } else {
          tagsOsList.removeAll();
          if (tagsList != null) {
            for (Tag tagsItem : tagsList) {
              Long cacheItemIndextags = cache.get(tagsItem);
              if (cacheItemIndextags == null) {
                cacheItemIndextags = tags_TagRealmProxy.insertOrUpdate(realm, tagsItem, cache);
              }
              tagsOsList.addRow(cacheItemIndextags);
            }
          }
        }

        OsList mediaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediaIndex);
        RealmList<RemoteFile> mediaList = object.realmGet$media();
        if (mediaList != null && mediaList.size() == mediaOsList.size()) {
          int objectsSize = mediaList.size();
          for (int i = 0; i < objectsSize; i++) {
            RemoteFile mediaItem = mediaList.get(i);
            Long cacheItemIndexmedia = cache.get(mediaItem);
            if (cacheItemIndexmedia == null) {
              cacheItemIndexmedia = media_RemoteFileRealmProxy.insertOrUpdate(realm, mediaItem, cache);
            }
            mediaOsList.setRow(i, cacheItemIndexmedia);
          }
        } else {
          mediaOsList.removeAll();
          if (mediaList != null) {
            for (RemoteFile mediaItem : mediaList) {
              Long cacheItemIndexmedia = cache.get(mediaItem);
              if (cacheItemIndexmedia == null) {
                cacheItemIndexmedia = media_RemoteFileRealmProxy.insertOrUpdate(realm, mediaItem, cache);
              }
              mediaOsList.addRow(cacheItemIndexmedia);
            }
          }
        }
      }
    }
  }

  /**
   * Builds an unmanaged Trademark from a managed one, following links down to maxDepth. Above the
   * limit, or for null, it returns null. Copies are shared through the cache, so a row reached
   * through several paths maps to one unmanaged object. Example with maxDepth 1: the top object at
   * depth 0 gets its lists filled with children copied at depth 1, and those children have their
   * own lists set to null.
   */
  public static Trademark createDetachedCopy(Trademark realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Trademark unmanagedObject;
    // The first visit creates the copy and records the depth it was reached at, before any field
    // is read, so cycles back to this object return this copy.
    if (cachedObject == null) {
      unmanagedObject = new Trademark();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse the cached copy; refill it when reached at a lower depth than before.
      if (currentDepth >= cachedObject.minDepth) {
        return (Trademark) cachedObject.object;
      }
      unmanagedObject = (Trademark) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // These calls go to the plain Trademark target, not to a proxy, so realmId is set normally
    // here instead of being ignored or rejected.
    unmanagedObject.realmSet$realmId(realmObject.realmGet$realmId());
    unmanagedObject.realmSet$dataSources(realmObject.realmGet$dataSources());
    unmanagedObject.realmSet$confirmed(realmObject.realmGet$confirmed());
    unmanagedObject.realmSet$name(realmObject.realmGet$name());
    unmanagedObject.realmSet$logoUrl(realmObject.realmGet$logoUrl());
    unmanagedObject.realmSet$backgroundPictureUrl(realmObject.realmGet$backgroundPictureUrl());
    unmanagedObject.realmSet$storedLogoHash(realmObject.realmGet$storedLogoHash());
    unmanagedObject.realmSet$orderKey(realmObject.realmGet$orderKey());
    unmanagedObject.realmSet$descriptionTitle(realmObject.realmGet$descriptionTitle());
    unmanagedObject.realmSet$description(realmObject.realmGet$description());
    unmanagedObject.realmSet$lowerCaseSearchString(realmObject.realmGet$lowerCaseSearchString());

    // Deep copy of products
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$products(null);
    } else {
      RealmList<Product> managedproductsList = realmObject.realmGet$products();
      RealmList<Product> unmanagedproductsList = new RealmList<Product>();
      unmanagedObject.realmSet$products(unmanagedproductsList);
      // Children are copied one level deeper. Items beyond the limit come back as null from the
      // child proxy's createDetachedCopy and are still added, which keeps list positions aligned.
      int nextDepth = currentDepth + 1;
      int size = managedproductsList.size();
      for (int i = 0; i < size; i++) {
        Product item = app_product_ProductRealmProxy.createDetachedCopy(managedproductsList.get(i), nextDepth, maxDepth, cache);
        unmanagedproductsList.add(item);
      }
    }

    // Deep copy of categoryBindings
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$categoryBindings(null);
    } else {
      RealmList<CategoryBinding> managedcategoryBindingsList = realmObject.realmGet$categoryBindings();
      RealmList<CategoryBinding> unmanagedcategoryBindingsList = new RealmList<CategoryBinding>();
      unmanagedObject.realmSet$categoryBindings(unmanagedcategoryBindingsList);
      int nextDepth = currentDepth + 1;
      int size = managedcategoryBindingsList.size();
      for (int i = 0; i < size; i++) {
        CategoryBinding item = CategoryBindingRealmProxy.createDetachedCopy(managedcategoryBindingsList.get(i), nextDepth, maxDepth, cache);
        unmanagedcategoryBindingsList.add(item);
      }
    }

    // Deep copy of links
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$links(null);
    } else {
      RealmList<LinkRecord> managedlinksList = realmObject.realmGet$links();
      RealmList<LinkRecord> unmanagedlinksList = new RealmList<LinkRecord>();
      unmanagedObject.realmSet$links(unmanagedlinksList);
      int nextDepth = currentDepth + 1;
      int size = managedlinksList.size();
      for (int i = 0; i < size; i++) {
        LinkRecord item = app_realm_LinkRecordRealmProxy.createDetachedCopy(managedlinksList.get(i), nextDepth, maxDepth, cache);
        unmanagedlinksList.add(item);
      }
    }

    // Deep copy of tags
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$tags(null);
    } else {
      RealmList<Tag> managedtagsList = realmObject.realmGet$tags();
      RealmList<Tag> unmanagedtagsList = new RealmList<Tag>();
      unmanagedObject.realmSet$tags(unmanagedtagsList);
      int nextDepth = currentDepth + 1;
      int size = managedtagsList.size();
      for (int i = 0; i < size; i++) {
        Tag item = tags_TagRealmProxy.createDetachedCopy(managedtagsList.get(i), nextDepth, maxDepth, cache);
        unmanagedtagsList.add(item);
      }
    }

    // Deep copy of media
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$media(null);
    } else {
      RealmList<RemoteFile> managedmediaList = realmObject.realmGet$media();
      RealmList<RemoteFile> unmanagedmediaList = new RealmList<RemoteFile>();
      unmanagedObject.realmSet$media(unmanagedmediaList);
      int nextDepth = currentDepth + 1;
      int size = managedmediaList.size();
      for (int i = 0; i < size; i++) {
        RemoteFile item = media_RemoteFileRealmProxy.createDetachedCopy(managedmediaList.get(i), nextDepth, maxDepth, cache);
        unmanagedmediaList.add(item);
      }
    }

    return unmanagedObject;
  }

  /**
   * Builds a proxy for an existing row. The context is filled with this realm's Trademark column
   * keys, defaults not accepted and no excluded fields, and cleared right after construction. The
   * copy path uses this to wrap rows it has just created.
   */
  static trademark_TrademarkRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(Trademark.class), false, Collections.<String> emptyList());
    trademark_TrademarkRealmProxy proxyObject = new trademark_TrademarkRealmProxy();
    objectContext.clear();
    return proxyObject;
  }

  /**
   * Overwrites an existing row with everything from newObject: all scalar columns and all five
   * lists, staged in OsObjectBuilder and applied in one updateExistingTopLevelObject call. A null
   * source list is staged as an empty list, so it clears the stored links. Linked items always go
   * through copyOrUpdate with update=true, whatever flag the top-level caller used. The proxy
   * passed in as realmObject is returned as it is, already bound to the row.
   */
  static Trademark update(Realm realm, trademark_TrademarkRealmProxy.TrademarkColumnInfo columnInfo, Trademark realmObject, Trademark newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(Trademark.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.realmIdIndex, newObject.realmGet$realmId());
    builder.addInteger(columnInfo.dataSourcesIndex, newObject.realmGet$dataSources());
    builder.addBoolean(columnInfo.confirmedIndex, newObject.realmGet$confirmed());
    builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
    builder.addString(columnInfo.logoUrlIndex, newObject.realmGet$logoUrl());
    builder.addString(columnInfo.backgroundPictureUrlIndex, newObject.realmGet$backgroundPictureUrl());
    builder.addInteger(columnInfo.storedLogoHashIndex, newObject.realmGet$storedLogoHash());
    builder.addString(columnInfo.orderKeyIndex, newObject.realmGet$orderKey());
    builder.addString(columnInfo.descriptionTitleIndex, newObject.realmGet$descriptionTitle());
    builder.addString(columnInfo.descriptionIndex, newObject.realmGet$description());
    builder.addString(columnInfo.lowerCaseSearchStringIndex, newObject.realmGet$lowerCaseSearchString());

    RealmList<Product> productsList = newObject.realmGet$products();
    if (productsList != null) {
      // A new unmanaged RealmList gathers the resolved managed items. The builder writes the whole
      // list at the end rather than editing the stored list item by item.
      RealmList<Product> productsRealmList = new RealmList<Product>();
      for (int i = 0; i < productsList.size(); i++) {
        Product productsItem = productsList.get(i);
        Product cacheproducts = (Product) cache.get(productsItem);
        if (cacheproducts != null) {
          productsRealmList.add(cacheproducts);
        } else {
          productsRealmList.add(app_product_ProductRealmProxy.copyOrUpdate(realm, (app_product_ProductRealmProxy.ProductColumnInfo) realm.getSchema().getColumnInfo(Product.class), productsItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.productsIndex, productsRealmList);
    } else {
      builder.addObjectList(columnInfo.productsIndex, new RealmList<Product>());
    }

    RealmList<CategoryBinding> categoryBindingsList = newObject.realmGet$categoryBindings();
    if (categoryBindingsList != null) {
      RealmList<CategoryBinding> categoryBindingsRealmList = new RealmList<CategoryBinding>();
      for (int i = 0; i < categoryBindingsList.size(); i++) {
        CategoryBinding categoryBindingsItem = categoryBindingsList.get(i);
        CategoryBinding cachecategoryBindings = (CategoryBinding) cache.get(categoryBindingsItem);
        if (cachecategoryBindings != null) {
          categoryBindingsRealmList.add(cachecategoryBindings);
        } else {
          categoryBindingsRealmList.add(CategoryBindingRealmProxy.copyOrUpdate(realm, (CategoryBindingRealmProxy.CategoryBindingColumnInfo) realm.getSchema().getColumnInfo(CategoryBinding.class), categoryBindingsItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.categoryBindingsIndex, categoryBindingsRealmList);
    } else {
      builder.addObjectList(columnInfo.categoryBindingsIndex, new RealmList<CategoryBinding>());
    }

    RealmList<LinkRecord> linksList = newObject.realmGet$links();
    if (linksList != null) {
      RealmList<LinkRecord> linksRealmList = new RealmList<LinkRecord>();
      for (int i = 0; i < linksList.size(); i++) {
        LinkRecord linksItem = linksList.get(i);
        LinkRecord cachelinks = (LinkRecord) cache.get(linksItem);
        if (cachelinks != null) {
          linksRealmList.add(cachelinks);
        } else {
          linksRealmList.add(app_realm_LinkRecordRealmProxy.copyOrUpdate(realm, (app_realm_LinkRecordRealmProxy.LinkRecordColumnInfo) realm.getSchema().getColumnInfo(LinkRecord.class), linksItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.linksIndex, linksRealmList);
    } else {
      builder.addObjectList(columnInfo.linksIndex, new RealmList<LinkRecord>());
    }

    RealmList<Tag> tagsList = newObject.realmGet$tags();
    if (tagsList != null) {
      RealmList<Tag> tagsRealmList = new RealmList<Tag>();
      for (int i = 0; i < tagsList.size(); i++) {
        Tag tagsItem = tagsList.get(i);
        Tag cachetags = (Tag) cache.get(tagsItem);
        if (cachetags != null) {
          tagsRealmList.add(cachetags);
        } else {
          tagsRealmList.add(tags_TagRealmProxy.copyOrUpdate(realm, (tags_TagRealmProxy.TagColumnInfo) realm.getSchema().getColumnInfo(Tag.class), tagsItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.tagsIndex, tagsRealmList);
    } else {
      builder.addObjectList(columnInfo.tagsIndex, new RealmList<Tag>());
    }

    RealmList<RemoteFile> mediaList = newObject.realmGet$media();
    if (mediaList != null) {
      RealmList<RemoteFile> mediaRealmList = new RealmList<RemoteFile>();
      for (int i = 0; i < mediaList.size(); i++) {
        RemoteFile mediaItem = mediaList.get(i);
        RemoteFile cachemedia = (RemoteFile) cache.get(mediaItem);
        if (cachemedia != null) {
          mediaRealmList.add(cachemedia);
        } else {
          mediaRealmList.add(media_RemoteFileRealmProxy.copyOrUpdate(realm, (media_RemoteFileRealmProxy.RemoteFileColumnInfo) realm.getSchema().getColumnInfo(RemoteFile.class), mediaItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.mediaIndex, mediaRealmList);
    } else {
      builder.addObjectList(columnInfo.mediaIndex, new RealmList<RemoteFile>());
    }

    // Every value staged above, including realmId, is applied to the existing object in this
    // single call. Nothing reaches the row before it.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  /**
   * Prints the scalar values and only the size of each link list, so the string does not walk
   * linked objects. Nullable strings print the literal null. A proxy that is no longer valid
   * prints "Invalid object" and reads no field.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Trademark = proxy[");
    stringBuilder.append("{realmId:");
    stringBuilder.append(realmGet$realmId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dataSources:");
    stringBuilder.append(realmGet$dataSources());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{confirmed:");
    stringBuilder.append(realmGet$confirmed());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{logoUrl:");
    stringBuilder.append(realmGet$logoUrl() != null ? realmGet$logoUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{backgroundPictureUrl:");
    stringBuilder.append(realmGet$backgroundPictureUrl() != null ? realmGet$backgroundPictureUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{storedLogoHash:");
    stringBuilder.append(realmGet$storedLogoHash());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{orderKey:");
    stringBuilder.append(realmGet$orderKey());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{descriptionTitle:");
    stringBuilder.append(realmGet$descriptionTitle() != null ? realmGet$descriptionTitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{description:");
    stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lowerCaseSearchString:");
    stringBuilder.append(realmGet$lowerCaseSearchString() != null ? realmGet$lowerCaseSearchString() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{products:");
    stringBuilder.append("RealmList<Product>[").append(realmGet$products().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{categoryBindings:");
    stringBuilder.append("RealmList<CategoryBinding>[").append(realmGet$categoryBindings().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{links:");
    stringBuilder.append("RealmList<Link>[").append(realmGet$links().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{tags:");
    stringBuilder.append("RealmList<Tag>[").append(realmGet$tags().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{media:");
    stringBuilder.append("RealmList<RemoteFile>[").append(realmGet$media().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Other proxies and the static routines read the row and realm through this; the list setters,
   * for example, use it to get each linked item's object key.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Derives the hash from Realm path, table name and object key, the same identity equals
   * compares. The 64-bit key is folded as (int)(key ^ (key >>> 32)); a key of 5 contributes 5.
   * Frozen state and version are left out, which is consistent because objects that are equal
   * always share all three inputs.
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
   * Two proxies are equal only when they share Realm path, frozen state, Realm version, table name
   * and object key. The same row seen through a live Realm and a frozen one, or through two
   * different versions, is therefore not equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only another trademark_TrademarkRealmProxy can be equal. A plain unmanaged Trademark never is.
    if (o == null || getClass() != o.getClass()) return false;

    trademark_TrademarkRealmProxy aTrademark = (trademark_TrademarkRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aTrademark.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) {
      return false;
    }
    // Comparing the shared Realm version IDs separates snapshots of the same file taken at
    // different points, even when path, table and key all match.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aTrademark.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The object key is compared last, once path, frozen state, version and table are known to
    // match.
    if (proxyState.getRow$realm().getObjectKey() != aTrademark.proxyState.getRow$realm().getObjectKey()) {
      return false;
    }

    return true;
  }
}
