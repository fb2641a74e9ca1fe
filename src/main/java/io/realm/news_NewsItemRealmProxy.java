/*
 * Maps NewsItem objects onto a Realm table. The proxy subclass overrides each accessor so that it
 * reads and writes columns of one managed row, and static helpers copy, insert, upsert or detach
 * whole object graphs. NewsItemColumnInfo resolves the column keys from the live schema. A proxy
 * gets those keys, its Realm and its row from the thread-local object context, which must be
 * filled just before the constructor runs and cleared after it. copyOrUpdate either updates the
 * row whose realmId matches or inserts a new row through copy. insert and insertOrUpdate write
 * through native table calls and share a cache from source objects to row keys, which avoids
 * repeated work and ends cycles; createDetachedCopy builds plain NewsItem objects back out, down
 * to a depth limit.
 */
package io.realm;

import app.catalog.CategoryBinding;
import media.RemoteFile;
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
import app.data.model.MatchEntity;
import news.NewsItem;
import news.NewsSource;
import app.match.records.PersonBinding;
import tags.Tag;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Each instance is tied to exactly one row once realm$injectObjectContext has run. Accessor names
 * and stored column names differ for several fields, so always check which columnInfo key an
 * accessor uses rather than trusting its name. The RealmList fields below are lazily built managed
 * views, one per list column.
 */
public class news_NewsItemRealmProxy extends NewsItem
    implements RealmObjectProxy {

  /**
   * Column keys for the NewsItem table, resolved at runtime from the schema in the order the
   * constructor adds them. Each long is the key for one named column.
   */
  static final class NewsItemColumnInfo extends ColumnInfo {
    /**
     * realmIdColKey is the primary-key column. copyOrUpdate, insert and insertOrUpdate look rows
     * up by this key alone, so it is the only column used to decide between creating and reusing a
     * row.
     */
    long realmIdColKey;
    long dataSourcesColKey;
    long confirmedColKey;
    /**
     * newsSourceColKey, and exhibitorColKey further down, are single-object link columns. They are
     * read with isNullLink and getLink and written with setLink or nullifyLink, never as scalar
     * values.
     */
    long newsSourceColKey;
    long orderKeyColKey;
    long titleColKey;
    long subtitleColKey;
    long descriptionColKey;
    long linkColKey;
    long thumbnailUrlColKey;
    long backgroundPictureUrlColKey;
    long publicationDateColKey;
    long exhibitorColKey;
    long lowerCaseSearchStringColKey;
    long typeNameColKey;
    long externalUrlColKey;
    /**
     * The last five keys belong to list-of-link columns. Accessors open them with getModelList and
     * the insert paths open them with new OsList, and the slots of these lists hold target object
     * keys.
     */
    long categoryBindingsColKey;
    long mediaColKey;
    long linksColKey;
    long tagsColKey;
    long personBindingsColKey;

    /**
     * Looks up the NewsItem object schema once and then registers every column with
     * addColumnDetails, passing the same name as Java name and stored name, so no property is
     * renamed. Each call returns the key that the matching field keeps for the life of this info
     * object.
     */
    NewsItemColumnInfo(OsSchemaInfo schemaInfo) {
      // The capacity 21 matches the 21 columns added below and the 21 properties in createExpectedObjectSchemaInfo().
      super(21);
      // The lookup is keyed by the stored class name NewsItem. That name must match the class name
      // given to the builder in createExpectedObjectSchemaInfo, or the columns cannot be found.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NewsItem");
      this.realmIdColKey = addColumnDetails("realmId", "realmId", objectSchemaInfo);
      this.dataSourcesColKey = addColumnDetails("dataSources", "dataSources", objectSchemaInfo);
      this.confirmedColKey = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
      this.newsSourceColKey = addColumnDetails("newsSource", "newsSource", objectSchemaInfo);
      this.orderKeyColKey = addColumnDetails("orderKey", "orderKey", objectSchemaInfo);
      this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
      this.subtitleColKey = addColumnDetails("subtitle", "subtitle", objectSchemaInfo);
      this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
      this.linkColKey = addColumnDetails("link", "link", objectSchemaInfo);
      this.thumbnailUrlColKey = addColumnDetails("thumbnailUrl", "thumbnailUrl", objectSchemaInfo);
      this.backgroundPictureUrlColKey = addColumnDetails("backgroundPictureUrl", "backgroundPictureUrl", objectSchemaInfo);
      this.publicationDateColKey = addColumnDetails("publicationDate", "publicationDate", objectSchemaInfo);
      this.exhibitorColKey = addColumnDetails("exhibitor", "exhibitor", objectSchemaInfo);
      this.lowerCaseSearchStringColKey = addColumnDetails("lowerCaseSearchString", "lowerCaseSearchString", objectSchemaInfo);
      this.typeNameColKey = addColumnDetails("typeName", "typeName", objectSchemaInfo);
      this.externalUrlColKey = addColumnDetails("externalUrl", "externalUrl", objectSchemaInfo);
      this.categoryBindingsColKey = addColumnDetails("categoryBindings", "categoryBindings", objectSchemaInfo);
      this.mediaColKey = addColumnDetails("media", "media", objectSchemaInfo);
      this.linksColKey = addColumnDetails("links", "links", objectSchemaInfo);
      this.tagsColKey = addColumnDetails("tags", "tags", objectSchemaInfo);
      this.personBindingsColKey = addColumnDetails("personBindings", "personBindings", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      // The casts assume both sides hold NewsItem column info. Every key is copied, so the
      // destination mirrors the source after a schema refresh.
      final NewsItemColumnInfo srcInfo = (NewsItemColumnInfo) src;
      final NewsItemColumnInfo dstInfo = (NewsItemColumnInfo) dst;
      // The keys are copied in the same order as in the constructor. A new column has to be added
      // here, in the constructor and in the schema builder, or a refreshed info object keeps a
      // stale key for it.
      dstInfo.realmIdColKey = srcInfo.realmIdColKey;
      dstInfo.dataSourcesColKey = srcInfo.dataSourcesColKey;
      dstInfo.confirmedColKey = srcInfo.confirmedColKey;
      dstInfo.newsSourceColKey = srcInfo.newsSourceColKey;
      dstInfo.orderKeyColKey = srcInfo.orderKeyColKey;
      dstInfo.titleColKey = srcInfo.titleColKey;
      dstInfo.subtitleColKey = srcInfo.subtitleColKey;
      dstInfo.descriptionColKey = srcInfo.descriptionColKey;
      dstInfo.linkColKey = srcInfo.linkColKey;
      dstInfo.thumbnailUrlColKey = srcInfo.thumbnailUrlColKey;
      dstInfo.backgroundPictureUrlColKey = srcInfo.backgroundPictureUrlColKey;
      dstInfo.publicationDateColKey = srcInfo.publicationDateColKey;
      dstInfo.exhibitorColKey = srcInfo.exhibitorColKey;
      dstInfo.lowerCaseSearchStringColKey = srcInfo.lowerCaseSearchStringColKey;
      dstInfo.typeNameColKey = srcInfo.typeNameColKey;
      dstInfo.externalUrlColKey = srcInfo.externalUrlColKey;
      dstInfo.categoryBindingsColKey = srcInfo.categoryBindingsColKey;
      dstInfo.mediaColKey = srcInfo.mediaColKey;
      dstInfo.linksColKey = srcInfo.linksColKey;
      dstInfo.tagsColKey = srcInfo.tagsColKey;
      dstInfo.personBindingsColKey = srcInfo.personBindingsColKey;
    }
  }

  /**
   * The schema description is built once, when the class loads, and shared by every call to getExpectedObjectSchemaInfo().
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Each cached list view starts as null and is filled by its getter on the first read. After that
   * the same RealmList instance is returned for as long as this proxy lives, so callers holding it
   * see later changes made through the setters.
   */
  private RealmList<Tag> tagsRealmList;
  private RealmList<PersonBinding> personBindingsRealmList;
  /**
   * columnInfo and proxyState are assigned only in realm$injectObjectContext. Every accessor
   * dereferences both, so a proxy that was never injected fails on its first field access.
   */
  private news_NewsItemRealmProxy.NewsItemColumnInfo columnInfo;
  private ProxyState<NewsItem> proxyState;
  private RealmList<CategoryBinding> categoryBindingsRealmList;
  private RealmList<RemoteFile> mediaRealmList;
  private RealmList<LinkRecord> linksRealmList;

  /**
   * realm$injectObjectContext must already have set proxyState by this point, or this line fails on a null
   * field.
   */
  news_NewsItemRealmProxy() {
    // Until this call isUnderConstruction reports true, so setters invoked while the object is
    // being built take the default-value path that writes through the Table. After it, every
    // setter takes the live path, which checks the Realm and writes the row directly.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Injection runs at most once per proxy. A second call keeps the first Realm, row and column
    // info.
    if (this.proxyState != null) {
      return;
    }
    // The context is thread-local, and is filled by whoever creates the proxy (newProxyInstance, copyOrUpdate) just before
    // construction.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast assumes the context was filled with NewsItem column info. newProxyInstance and
    // copyOrUpdate both do this before they construct a proxy.
    this.columnInfo = (news_NewsItemRealmProxy.NewsItemColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<NewsItem>(this);
    // From here on the proxy reaches its Realm and row only through proxyState. The context values
    // are read once, so clearing the context after construction does not affect this proxy.
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Reads the realmId primary-key column as a string. checkIfValid runs first, so a Realm that is
   * closed or used from the wrong thread throws before the row is touched.
   */
  @SuppressWarnings("cast")
  @Override
  public String getItemId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.realmIdColKey);
  }

  @Override
  public void setItemId(String value) {
    // While the object is under construction, a value for the primary key is dropped, because the
    // key was already fixed when the row was created. Any later call throws, so realmId can never
    // change on a live object.
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.

    } else {
      // The Realm is checked first, so a closed or wrong-thread Realm reports that fault before
      // the primary-key error.
      proxyState.getRealm$realm().checkIfValid();
      throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }
  }

  /**
   * Reads the dataSources integer column and narrows the stored long to int. A value outside int
   * range keeps only its low 32 bits; for example 4294967297 reads back as 1.
   */
  @Override
  public int getBitmask() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.dataSourcesColKey);
  }

  @Override
  public void setBitmask(int value) {
    // During construction, defaults are written only when the object context allows default
    // values. Otherwise the call is a no-op, so field initialisers do not overwrite copied data.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
    }

    // Live path: the int is widened to long and written to dataSources on the row, after the Realm
    // has been checked.
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.dataSourcesColKey, value);
      return;
    }
    // Under construction the write goes through the Table with the default flag set to true,
    // marking it as a default value rather than a user change.
    proxyState.getRow$realm().getTable().setLong(columnInfo.dataSourcesColKey, proxyState.getRow$realm().getObjectKey(), value, true);
  }

  /**
   * Reads the confirmed boolean column. The schema marks it required, so no null test is made
   * before getBoolean.
   */
  @Override
  public boolean isConfirmed() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.confirmedColKey);
  }

  /**
   * Follows the same three paths as setBitmask. During construction the write is skipped when
   * defaults are refused; after construction it is a checked row write; otherwise it is a Table
   * write flagged as a default.
   */
  @Override
  public void setConfirmed(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
    }

    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setBoolean(columnInfo.confirmedColKey, value);
      return;
    }
    proxyState.getRow$realm().getTable().setBoolean(columnInfo.confirmedColKey, proxyState.getRow$realm().getObjectKey(), value, true);
  }

  /**
   * Resolves the newsSource link to a managed NewsSource. No proxy for the target is cached on
   * this object, so each call looks up the target row by the key stored in the link.
   */
  @Override
  public NewsSource getNewsSource() {
    proxyState.getRealm$realm().checkIfValid();
    // A null link returns null without resolving a target object.
    if (proxyState.getRow$realm().isNullLink(columnInfo.newsSourceColKey)) {
      return null;
    }
    // The linked object is read with no excluded fields and without accepting defaults.
    return proxyState.getRealm$realm().get(NewsSource.class, proxyState.getRow$realm().getLink(columnInfo.newsSourceColKey), false, Collections.<String> emptyList());
  }

  @Override
  public void setNewsSource(NewsSource value) {
    // The cast to Realm is needed for copyToRealm, which only the construction path below uses.
    final Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // A field excluded from this copy is left at whatever the new row already holds.
      if (proxyState.getExcludeFields$realm().contains("newsSource")) {
        return;
      }
      // An unmanaged target is first copied into this Realm, so only a managed row key is stored
      // in the link.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.newsSourceColKey);
      } else {
        // checkValidObject runs before the target's key is read, so a target that is not a valid
        // managed object of this Realm is rejected instead of being linked.
        proxyState.checkValidObject(value);

        // Under construction the link is set through the Table with the default flag, like the
        // scalar setters.
        row.getTable().setLink(columnInfo.newsSourceColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    // Live path: unmanaged values are not copied in here. checkValidObject rejects them, so
    // callers must pass a managed NewsSource or null.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.newsSourceColKey);
    } else {
      proxyState.checkValidObject(value);

      // After construction, the link is written directly on the row of a valid managed target.
      proxyState.getRow$realm().setLink(columnInfo.newsSourceColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  /**
   * Reads the orderKey column, not a column named subtitle. The subtitle column is read by
   * getThumbnail.
   */
  @SuppressWarnings("cast")
  @Override
  public String getSubtitle() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.orderKeyColKey);
  }

  @Override
  public void setSubtitle(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // orderKey is required, so null is refused in every path, including defaults during
      // construction.
      if (value == null) {
        // The message names orderKey because columnInfo.orderKeyColKey is the orderKey column.
        throw new IllegalArgumentException("Trying to set non-nullable field 'orderKey' to null.");
      }
    }

    // After construction the Realm is checked before the null test, so a closed Realm reports that
    // fault first, even when the value is null.
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'orderKey' to null.");
      }
      proxyState.getRow$realm().setString(columnInfo.orderKeyColKey, value);
      return;
    }
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'orderKey' to null.");
    }
    // The default-flagged Table write addresses this row by its object key. It is reached only
    // under construction with defaults accepted and a non-null value.
    proxyState.getRow$realm().getTable().setString(columnInfo.orderKeyColKey, proxyState.getRow$realm().getObjectKey(), value, true);
  }

  /**
   * Reads the title column, which the schema marks required.
   */
  @SuppressWarnings("cast")
  @Override
  public String getTitle() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
  }

  /**
   * title follows the same null rule as orderKey: each path throws IllegalArgumentException for
   * null, and the message names the title column.
   */
  @Override
  public void setTitle(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
      }
    }

    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
      }
      proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
      return;
    }
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
    }
    proxyState.getRow$realm().getTable().setString(columnInfo.titleColKey, proxyState.getRow$realm().getObjectKey(), value, true);
  }

  /**
   * Reads the nullable subtitle column, so the result can be null.
   */
  @SuppressWarnings("cast")
  @Override
  public String getThumbnail() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subtitleColKey);
  }

  /**
   * Writes the subtitle column. Unlike the required columns, null is accepted: after construction
   * it becomes setNull on the row, and during construction it becomes the Table's setNull with the
   * default flag.
   */
  @Override
  public void setThumbnail(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
    }

    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      // Nullable columns store an explicit null instead of refusing it.
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.subtitleColKey);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.subtitleColKey, value);
      return;
    }
    // Construction path with defaults accepted: null is stored as a default-flagged null on this
    // row's key rather than being refused.
    if (value == null) {
      proxyState.getRow$realm().getTable().setNull(columnInfo.subtitleColKey, proxyState.getRow$realm().getObjectKey(), true);
      return;
    }
    proxyState.getRow$realm().getTable().setString(columnInfo.subtitleColKey, proxyState.getRow$realm().getObjectKey(), value, true);
  }

  /**
   * Reads the nullable description column.
   */
  @SuppressWarnings("cast")
  @Override
  public String getUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
  }

  /**
   * Writes the description column. Null is stored as an explicit null in both the construction
   * path and the live path.
   */
  @Override
  public void setUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
    }

    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
      return;
    }
    if (value == null) {
      proxyState.getRow$realm().getTable().setNull(columnInfo.descriptionColKey, proxyState.getRow$realm().getObjectKey(), true);
      return;
    }
    proxyState.getRow$realm().getTable().setString(columnInfo.descriptionColKey, proxyState.getRow$realm().getObjectKey(), value, true);
  }

  /**
   * Reads the nullable link column. This is a plain string column, not an object link, so no
   * target lookup happens.
   */
  @SuppressWarnings("cast")
  @Override
  public String getImageUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.linkColKey);
  }

  /**
   * Writes the link string column. Null and construction handling match setThumbnail exactly; only
   * the column key differs.
   */
  @Override
  public void setImageUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
    }

    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.linkColKey);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.linkColKey, value);
      return;
    }
    if (value == null) {
      proxyState.getRow$realm().getTable().setNull(columnInfo.linkColKey, proxyState.getRow$realm().getObjectKey(), true);
      return;
    }
    proxyState.getRow$realm().getTable().setString(columnInfo.linkColKey, proxyState.getRow$realm().getObjectKey(), value, true);
  }

  /**
   * Reads the thumbnailUrl column, not description. The description column is read by getUrl.
   */
  @SuppressWarnings("cast")
  @Override
  public String getDescription() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.thumbnailUrlColKey);
  }

  /**
   * Writes the thumbnailUrl column, so a value set here appears under the thumbnailUrl label in
   * toString.
   */
  @Override
  public void setDescription(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
    }

    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.thumbnailUrlColKey);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.thumbnailUrlColKey, value);
      return;
    }
    if (value == null) {
      proxyState.getRow$realm().getTable().setNull(columnInfo.thumbnailUrlColKey, proxyState.getRow$realm().getObjectKey(), true);
      return;
    }
    proxyState.getRow$realm().getTable().setString(columnInfo.thumbnailUrlColKey, proxyState.getRow$realm().getObjectKey(), value, true);
  }

  /**
   * Reads the nullable backgroundPictureUrl column.
   */
  @SuppressWarnings("cast")
  @Override
  public String getSummary() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.backgroundPictureUrlColKey);
  }

  /**
   * Writes backgroundPictureUrl. It is nullable and follows the same construction and live paths
   * as the other optional strings.
   */
  @Override
  public void setSummary(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
    }

    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.backgroundPictureUrlColKey);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.backgroundPictureUrlColKey, value);
      return;
    }
    if (value == null) {
      proxyState.getRow$realm().getTable().setNull(columnInfo.backgroundPictureUrlColKey, proxyState.getRow$realm().getObjectKey(), true);
      return;
    }
    proxyState.getRow$realm().getTable().setString(columnInfo.backgroundPictureUrlColKey, proxyState.getRow$realm().getObjectKey(), value, true);
  }

  /**
   * Reads the nullable publicationDate column as a java.util.Date.
   */
  @SuppressWarnings("cast")
  @Override
  public Date getPublishDate() {
    proxyState.getRealm$realm().checkIfValid();
    // A null date column returns null instead of calling getDate.
    if (proxyState.getRow$realm().isNull(columnInfo.publicationDateColKey)) {
      return null;
    }
    return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.publicationDateColKey);
  }

  /**
   * Null clears publicationDate with setNull. A non-null Date is written with setDate after
   * construction, or with the Table's setDate carrying the default flag during construction.
   */
  @Override
  public void setPublishDate(Date value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
    }

    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.publicationDateColKey);
        return;
      }
      proxyState.getRow$realm().setDate(columnInfo.publicationDateColKey, value);
      return;
    }
    if (value == null) {
      proxyState.getRow$realm().getTable().setNull(columnInfo.publicationDateColKey, proxyState.getRow$realm().getObjectKey(), true);
      return;
    }
    proxyState.getRow$realm().getTable().setDate(columnInfo.publicationDateColKey, proxyState.getRow$realm().getObjectKey(), value, true);
  }

  /**
   * Follows the exhibitor link and returns null when it is empty. Otherwise it returns a
   * MatchEntity for the target row, looked up by the stored key on every call.
   */
  @Override
  public MatchEntity getLocation() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.exhibitorColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(MatchEntity.class, proxyState.getRow$realm().getLink(columnInfo.exhibitorColKey), false, Collections.<String> emptyList());
  }

  /**
   * Same flow as setNewsSource, but for the exhibitor link. The construction path may first copy
   * an unmanaged MatchEntity into this Realm; the live path needs an already managed one.
   */
  @Override
  public void setLocation(MatchEntity value) {
    final Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // The exclusion check uses the column name exhibitor, which is the column columnInfo.exhibitorColKey holds.
      if (proxyState.getExcludeFields$realm().contains("exhibitor")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.exhibitorColKey);
      } else {
        proxyState.checkValidObject(value);

        row.getTable().setLink(columnInfo.exhibitorColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    // Live path: an unmanaged value is not copied in here, and checkValidObject rejects it before
    // any key is read.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.exhibitorColKey);
    } else {
      proxyState.checkValidObject(value);

      proxyState.getRow$realm().setLink(columnInfo.exhibitorColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  /**
   * Reads the lowerCaseSearchString column.
   */
  @SuppressWarnings("cast")
  @Override
  public String getCategory() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lowerCaseSearchStringColKey);
  }

  /**
   * Writes lowerCaseSearchString exactly as given. Nothing in this setter changes the case of the
   * value, so callers must pass the form they want stored.
   */
  @Override
  public void setCategory(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
    }

    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.lowerCaseSearchStringColKey);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.lowerCaseSearchStringColKey, value);
      return;
    }
    if (value == null) {
      proxyState.getRow$realm().getTable().setNull(columnInfo.lowerCaseSearchStringColKey, proxyState.getRow$realm().getObjectKey(), true);
      return;
    }
    proxyState.getRow$realm().getTable().setString(columnInfo.lowerCaseSearchStringColKey, proxyState.getRow$realm().getObjectKey(), value, true);
  }

  /**
   * Reads the nullable typeName column.
   */
  @SuppressWarnings("cast")
  @Override
  public String getSourceId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeNameColKey);
  }

  /**
   * Writes typeName. Null becomes an explicit null, as for the other optional strings.
   */
  @Override
  public void setSourceId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
    }

    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.typeNameColKey);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.typeNameColKey, value);
      return;
    }
    if (value == null) {
      proxyState.getRow$realm().getTable().setNull(columnInfo.typeNameColKey, proxyState.getRow$realm().getObjectKey(), true);
      return;
    }
    proxyState.getRow$realm().getTable().setString(columnInfo.typeNameColKey, proxyState.getRow$realm().getObjectKey(), value, true);
  }

  /**
   * Reads the nullable externalUrl column.
   */
  @SuppressWarnings("cast")
  @Override
  public String getExtra() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.externalUrlColKey);
  }

  /**
   * Writes externalUrl. It is nullable and uses the same construction and live paths as the other
   * optional strings.
   */
  @Override
  public void setExtra(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
    }

    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.externalUrlColKey);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.externalUrlColKey, value);
      return;
    }
    if (value == null) {
      proxyState.getRow$realm().getTable().setNull(columnInfo.externalUrlColKey, proxyState.getRow$realm().getObjectKey(), true);
      return;
    }
    proxyState.getRow$realm().getTable().setString(columnInfo.externalUrlColKey, proxyState.getRow$realm().getObjectKey(), value, true);
  }

  /**
   * Exposes the categoryBindings list column. The view is built once per proxy and kept in
   * categoryBindingsRealmList, so two calls return the same instance.
   */
  @Override
  public RealmList<CategoryBinding> getAttachments() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (categoryBindingsRealmList != null) {
      return categoryBindingsRealmList;
    } else {
      // The managed list is backed by the row's native list, so changes through it are written
      // straight to the Realm.
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.categoryBindingsColKey);
      categoryBindingsRealmList = new RealmList<CategoryBinding>(CategoryBinding.class, osList, proxyState.getRealm$realm());
      return categoryBindingsRealmList;
    }
  }

  /**
   * Replaces the stored categoryBindings list with the contents of the given list. The raw
   * parameter is cast without any check of its element type, and every element must end up as a
   * managed object of this Realm before its key is stored.
   */
  @Override
  public void setAttachments(RealmList rawvalue) {
    RealmList<CategoryBinding> value = (RealmList<CategoryBinding>) rawvalue;
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("categoryBindings")) {
        return;
      }
      // During construction an unmanaged list is rebuilt into a new list. Managed and null items
      // go in as they are, and unmanaged items are first copied into this Realm. The caller's list
      // is never written to.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<CategoryBinding> original = value;
        value = new RealmList<CategoryBinding>();
        for (CategoryBinding item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    // This check runs after the construction-time copy, so it guards only the native list access
    // below, not copyToRealm.
    proxyState.getRealm$realm().checkIfValid();
    // The native list is opened fresh from the row here, not taken from the cached field, so the
    // write goes straight to the stored list either way.
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.categoryBindingsColKey);
    // When the new list has the same length as the stored list, each slot is overwritten in place
    // with setRow. Only a length change clears the stored list and re-adds. Example: 3 stored and
    // 3 given gives three setRow calls. 3 stored and 2 given gives removeAll, then two addRow
    // calls.
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        // Every element must be a managed object of this Realm, because its object key is stored.
        // checkValidObject rejects anything else before the key is read.
        proxyState.checkValidObject(linkedObject);
        // setRow puts the key of element i into slot i, so the stored order follows the given list
        // exactly.
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // removeAll runs before the null check, so passing null empties the stored list rather than
      // leaving it as it was.
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        proxyState.checkValidObject(linkedObject);
        // addRow appends each key after removeAll, so the stored list ends up in the given order
        // with the given length.
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Exposes the media list column of RemoteFile links. The view is cached in mediaRealmList after
   * the first call.
   */
  @Override
  public RealmList<RemoteFile> getSpeakersList() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (mediaRealmList != null) {
      return mediaRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mediaColKey);
      mediaRealmList = new RealmList<RemoteFile>(RemoteFile.class, osList, proxyState.getRealm$realm());
      return mediaRealmList;
    }
  }

  /**
   * Writes the media list with the same rules as setAttachments: unmanaged items are copied in
   * during construction, an equal length overwrites slots in place, any other length clears and
   * re-appends, and null empties the list.
   */
  @Override
  public void setSpeakersList(RealmList rawvalue) {
    RealmList<RemoteFile> value = (RealmList<RemoteFile>) rawvalue;
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("media")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<RemoteFile> original = value;
        value = new RealmList<RemoteFile>();
        for (RemoteFile item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mediaColKey);
    // Example: with stored [a, b], giving [c] leads to removeAll and one addRow(c), while giving
    // [c, d] leads to setRow(0, c) and setRow(1, d).
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Exposes the links column as LinkRecord objects. The view is cached in linksRealmList after the
   * first call.
   */
  @Override
  public RealmList<LinkRecord> getMediaLinksList() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (linksRealmList != null) {
      return linksRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.linksColKey);
      linksRealmList = new RealmList<LinkRecord>(LinkRecord.class, osList, proxyState.getRealm$realm());
      return linksRealmList;
    }
  }

  /**
   * Writes the links list. The exclusion check during construction uses the stored name links, not
   * the accessor name.
   */
  @Override
  public void setMediaLinksList(RealmList rawvalue) {
    RealmList<LinkRecord> value = (RealmList<LinkRecord>) rawvalue;
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("links")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<LinkRecord> original = value;
        value = new RealmList<LinkRecord>();
        for (LinkRecord item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.linksColKey);
    // An empty given list against an empty stored list takes this branch and runs zero iterations,
    // so nothing is written.
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Exposes the tags list column. The view is cached in tagsRealmList after the first call.
   */
  @Override
  public RealmList<Tag> getTagsList() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (tagsRealmList != null) {
      return tagsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tagsColKey);
      tagsRealmList = new RealmList<Tag>(Tag.class, osList, proxyState.getRealm$realm());
      return tagsRealmList;
    }
  }

  /**
   * Writes the tags list of Tag links, using the same construction-time copy and length-based
   * overwrite rules as the other list setters.
   */
  @Override
  public void setTagsList(RealmList rawvalue) {
        RealmList<Tag> value = (RealmList<Tag>) rawvalue;
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("tags")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<Tag> original = value;
        value = new RealmList<Tag>();
        for (Tag item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tagsColKey);
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // Any length mismatch clears every stored link first. For example, 5 stored and 6 given
      // leads to removeAll and then six addRow calls.
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Exposes the personBindings list column. The view is cached in personBindingsRealmList after
   * the first call.
   */
  @Override
  public RealmList<PersonBinding> getPlacesList() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (personBindingsRealmList != null) {
      return personBindingsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.personBindingsColKey);
      personBindingsRealmList = new RealmList<PersonBinding>(PersonBinding.class, osList, proxyState.getRealm$realm());
      return personBindingsRealmList;
    }
  }

  /**
   * Writes personBindings. The exclusion check uses that stored name, and the overwrite and clear
   * rules match the other list setters.
   */
  @Override
  public void setPlacesList(RealmList rawvalue) {
    RealmList<PersonBinding> value = (RealmList<PersonBinding>) rawvalue;
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("personBindings")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<PersonBinding> original = value;
        value = new RealmList<PersonBinding>();
        for (PersonBinding item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.personBindingsColKey);
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Returns the state set at injection. Other proxies' link and list setters, and the static
   * helpers here, read its Realm and row to get this object's key and to check its thread.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Builds the schema that the Realm expects for NewsItem: property names, types, primary key,
   * required flags and link targets, listed in the same order as the column-info constructor.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // This describes 21 persisted properties and no computed ones, which must stay in step with
    // the ColumnInfo count.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "NewsItem", false, 21, 0);
    // realmId is the primary key and required, so it is the only column used for lookup in update
    // and upsert paths.
    builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, false, true);
    // dataSources is a required integer read through realmGet$bitmask and cast to int.
    builder.addPersistedProperty("", "dataSources", RealmFieldType.INTEGER, false, false, true);
    // In each addPersistedProperty call the three booleans mean primary key, indexed and required.
    // Only realmId sets the first one, and confirmed sets only required.
    builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
    // Object links are nullable by nature and take the target class name. exhibitor links to
    // Exhibitor and is read as MatchEntity.
    builder.addPersistedLinkProperty("", "newsSource", RealmFieldType.OBJECT, "NewsSource");
    // orderKey and title pass true as the last flag, so both columns are required; this is why
    // their setters refuse null.
    builder.addPersistedProperty("", "orderKey", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, true);
    // The string columns from subtitle onward are optional and may hold null.
    builder.addPersistedProperty("", "subtitle", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "link", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "thumbnailUrl", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "backgroundPictureUrl", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "publicationDate", RealmFieldType.DATE, false, false, false);
    builder.addPersistedLinkProperty("", "exhibitor", RealmFieldType.OBJECT, "Exhibitor");
    builder.addPersistedProperty("", "lowerCaseSearchString", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "typeName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "externalUrl", RealmFieldType.STRING, false, false, false);
    // The five LIST properties correspond to the five list columns that the list setters and
    // insert paths open as OsList. Each names the stored class of its elements.
    builder.addPersistedLinkProperty("", "categoryBindings", RealmFieldType.LIST, "CategoryBinding");
    builder.addPersistedLinkProperty("", "media", RealmFieldType.LIST, "RemoteFile");
    // The links list targets the Link class and is read here as LinkRecord.
    builder.addPersistedLinkProperty("", "links", RealmFieldType.LIST, "Link");
    builder.addPersistedLinkProperty("", "tags", RealmFieldType.LIST, "Tag");
    builder.addPersistedLinkProperty("", "personBindings", RealmFieldType.LIST, "PersonBinding");
    // build() produces the object schema that is kept in expectedObjectSchemaInfo and handed out
    // by getExpectedObjectSchemaInfo.
    return builder.build();
  }

  /**
   * Returns the one schema object built at class load, so every caller receives the same instance.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * A new column-info object is made per schema, so keys are not shared across Realm files.
   */
  public static news_NewsItemRealmProxy.NewsItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new news_NewsItemRealmProxy.NewsItemColumnInfo(schemaInfo);
  }

  /**
   * Wraps an existing row in a proxy. It fills the thread-local context with the Realm, the row
   * and this class's column info, runs the constructor, whose injection reads that context, and
   * then clears the context.
   */
  static news_NewsItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Proxies built here are not allowed to take default values, and they exclude no fields.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(NewsItem.class), false, Collections.<String>emptyList());
    news_NewsItemRealmProxy obj = new news_NewsItemRealmProxy();
    // The context is cleared right after construction so it does not leak into the next proxy made
    // on this thread.
    objectContext.clear();
    return obj;
  }

  /**
   * Creates a new row from a NewsItem that is not managed here. Scalars go into one
   * OsObjectBuilder call; links and lists are then set through the new proxy, calling each
   * target's copyOrUpdate for targets not yet in the cache.
   */
  public static NewsItem copy(Realm realm, news_NewsItemRealmProxy.NewsItemColumnInfo columnInfo,
      NewsItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A source object already copied in this pass returns its earlier copy. This is what ends
    // recursion through cyclic references.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (NewsItem) cachedRealmObject;
    }

    // The builder collects scalar values and creates the row in one native call, honoring the
    // import flags.
    OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(NewsItem.class), flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.realmIdColKey, newObject.getItemId());
    // The primary key is added with the other scalars, since the row cannot exist without it.
    builder.addInteger(columnInfo.dataSourcesColKey, newObject.getBitmask());
    builder.addBoolean(columnInfo.confirmedColKey, newObject.isConfirmed());
    // Builder entries are paired with columns by key, not by getter name. For example, getSubtitle
    // goes to orderKey, getThumbnail to subtitle and getDescription to thumbnailUrl.
    builder.addString(columnInfo.orderKeyColKey, newObject.getSubtitle());
    builder.addString(columnInfo.titleColKey, newObject.getTitle());
    builder.addString(columnInfo.subtitleColKey, newObject.getThumbnail());
    builder.addString(columnInfo.descriptionColKey, newObject.getUrl());
    builder.addString(columnInfo.linkColKey, newObject.getImageUrl());
    builder.addString(columnInfo.thumbnailUrlColKey, newObject.getDescription());
    builder.addString(columnInfo.backgroundPictureUrlColKey, newObject.getSummary());
    // Link and list columns are not added to the builder, because they need the new row to exist
    // before targets can be attached to it.
    builder.addDate(columnInfo.publicationDateColKey, newObject.getPublishDate());
    builder.addString(columnInfo.lowerCaseSearchStringColKey, newObject.getCategory());
    builder.addString(columnInfo.typeNameColKey, newObject.getSourceId());
    builder.addString(columnInfo.externalUrlColKey, newObject.getExtra());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.createNewObject();
    // newProxyInstance returns a proxy whose construction is finished, so the setters below take
    // the live path, with checkIfValid and checkValidObject on each target.
    news_NewsItemRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    // The cache entry must exist before any link is followed, because a linked object that points
    // back here finds this copy in the cache.
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    NewsSource newsSourceObj = newObject.getNewsSource();
    if (newsSourceObj == null) {
      // A null source link is still set explicitly, and the live setter turns it into nullifyLink
      // on the new row.
      realmObjectCopy.setNewsSource(null);
    } else {
      // A link target already copied in this pass is reused instead of being copied again.
      NewsSource cachenewsSource = (NewsSource) cache.get(newsSourceObj);
      if (cachenewsSource != null) {
        realmObjectCopy.setNewsSource(cachenewsSource);
      } else {
        // The update flag is passed through unchanged, together with the same cache and flags, so
        // the target follows the same copy-or-update choice as this object.
        NewsSource newnewsSource =
            news_NewsSourceRealmProxy.copyOrUpdate(realm, (news_NewsSourceRealmProxy.NewsSourceColumnInfo) realm.getSchema().getColumnInfo(NewsSource.class), newsSourceObj, update, cache, flags);
        realmObjectCopy.setNewsSource(newnewsSource);
      }
    }

    MatchEntity locationObj = newObject.getLocation();
    if (locationObj == null) {
      realmObjectCopy.setLocation(null);
    } else {
      MatchEntity cachelocation = (MatchEntity) cache.get(locationObj);
      if (cachelocation != null) {
        realmObjectCopy.setLocation(cachelocation);
      } else {
        // MatchEntity targets are copied through app_data_model_MatchEntityRealmProxy with the
        // same cache, so a target shared with another object in this pass is copied once.
        MatchEntity newlocation =
            app_data_model_MatchEntityRealmProxy.copyOrUpdate(realm, (app_data_model_MatchEntityRealmProxy.MatchEntityColumnInfo) realm.getSchema().getColumnInfo(MatchEntity.class), locationObj, update, cache, flags);
        realmObjectCopy.setLocation(newlocation);
      }
    }

    // A null source list leaves the new row's list untouched, so it stays empty.
    RealmList<CategoryBinding> categoryBindingsList = newObject.getAttachments();
    if (categoryBindingsList != null) {
      RealmList<CategoryBinding> categoryBindingsRealmList = realmObjectCopy.getAttachments();
      // The new row's list is cleared before copying, so only the source list's elements end up in
      // it, in source order.
      categoryBindingsRealmList.clear();
      // Items are added through the managed list, so each add stores the target's key in the new
      // row. An item already in the cache adds its earlier copy again, so a repeated source item
      // fills several slots with one row.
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

    // The media list repeats the categoryBindings steps: clear the new list, then add cached or
    // freshly copied items in source order.
    RealmList<RemoteFile> mediaList = newObject.getSpeakersList();
    if (mediaList != null) {
      RealmList<RemoteFile> mediaRealmList = realmObjectCopy.getSpeakersList();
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

    // The links list copies LinkRecord items through app_realm_LinkRecordRealmProxy, in the same
    // clear-then-add order.
    RealmList<LinkRecord> linksList = newObject.getMediaLinksList();
    if (linksList != null) {
      RealmList<LinkRecord> linksRealmList = realmObjectCopy.getMediaLinksList();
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

    // Tags are copied through tags_TagRealmProxy. A tag met earlier in the pass is added by its
    // cached copy instead of being copied again.
    RealmList<Tag> tagsList = newObject.getTagsList();
    if (tagsList != null) {
      RealmList<Tag> tagsRealmList = realmObjectCopy.getTagsList();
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

    // personBindings is the last list to be copied. Its items go through
    // app_match_records_PersonBindingRealmProxy with the same cache and flags.
    RealmList<PersonBinding> personBindingsList = newObject.getPlacesList();
    if (personBindingsList != null) {
      RealmList<PersonBinding> personBindingsRealmList = realmObjectCopy.getPlacesList();
      personBindingsRealmList.clear();
      for (int i = 0; i < personBindingsList.size(); i++) {
        PersonBinding personBindingsItem = personBindingsList.get(i);
        PersonBinding cachepersonBindings = (PersonBinding) cache.get(personBindingsItem);
        if (cachepersonBindings != null) {
          personBindingsRealmList.add(cachepersonBindings);
        } else {
          personBindingsRealmList.add(app_match_records_PersonBindingRealmProxy.copyOrUpdate(realm, (app_match_records_PersonBindingRealmProxy.PersonBindingColumnInfo) realm.getSchema().getColumnInfo(PersonBinding.class), personBindingsItem, update, cache, flags));
        }
      }
    }

    // The result is the managed copy, not newObject. copy only calls getters on the source, so the
    // caller's object stays as it was.
    return realmObjectCopy;
  }

  /**
   * Entry point for bringing one NewsItem into this Realm. It refuses live objects owned by
   * another thread, returns objects already managed at this Realm's path, reuses cache hits, and
   * otherwise updates the row whose realmId matches (when update is true) or inserts through copy.
   */
  public static NewsItem copyOrUpdate(Realm realm, news_NewsItemRealmProxy.NewsItemColumnInfo columnInfo,
      NewsItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A live managed object owned by a Realm on another thread is refused. Frozen objects skip
    // this check because they may cross threads.
    if (object instanceof RealmObjectProxy
        && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
      throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
          " threads cannot be copied into this Realm instance.");
    }
    // An object already managed by a Realm at the same path is returned unchanged. No copy is made
    // and the update flag is ignored.
    if (object instanceof RealmObjectProxy
        && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return object;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (NewsItem) cachedRealmObject;
    }

    NewsItem realmObject = null;
    boolean canUpdate = update;
    // Update mode looks up an existing row by realmId. If none is found it falls back to insert
    // (copy), so the same call can either update or create.
    if (canUpdate) {
      Table table = realm.getTable(NewsItem.class);
      // The lookup uses the primary-key column, so two source objects with one realmId map to one
      // row.
      long pkColumnIndex = columnInfo.realmIdColKey;
      String value = object.getItemId();
      // findFirstString is an exact match on the stored key, so for example "A1" and "a1" lead to
      // different rows.
      long rowIndex = table.findFirstString(pkColumnIndex, value);
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        // try/finally clears the thread-local object context even if the proxy constructor throws,
        // so a later proxy does not pick up this row.
        try {
          // The context receives the row that was found and this columnInfo, with defaults refused
          // and no fields excluded, the same settings newProxyInstance uses.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
          // The constructor consumes the context, so the proxy is bound to the existing row before
          // update rewrites its columns.
          realmObject = new news_NewsItemRealmProxy();
          // The existing proxy is cached before update runs, so cycles that reach this object again
          // reuse it instead of looking it up twice.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // canUpdate is true only when a matching row exists. It then updates that row through update;
    // otherwise copy inserts a new one.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Inserts one object with direct native table calls, without building proxies, and returns the
   * new row key. Link targets and list items go through their own classes' insert with the same
   * cache.
   */
  public static long insert(Realm realm, NewsItem object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
        && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      // Already-managed objects of this Realm are not re-inserted. Their existing key is returned.
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(NewsItem.class);
    long tableNativePtr = table.getNativePtr();
    // Column info comes from this Realm's schema rather than a parameter, so the keys match this
    // Realm file.
    news_NewsItemRealmProxy.NewsItemColumnInfo columnInfo = (news_NewsItemRealmProxy.NewsItemColumnInfo) realm.getSchema().getColumnInfo(NewsItem.class);
    long pkColumnIndex = columnInfo.realmIdColKey;
    String primaryKeyValue = object.getItemId();
    long rowIndex = Table.NO_MATCH;
    // A null primary key skips the lookup and goes straight to row creation with a null key.
    if (primaryKeyValue != null) {
      // The lookup uses the native table pointer directly. rowIndex stays NO_MATCH when no row
      // holds the key.
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      // A new row is created holding only the key, and every other column starts at its default.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      // Plain insert throws when a row with the same realmId already exists. insertOrUpdate below updates that
      // row instead.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The row is cached before links are written, so a linked object that refers back here
    // resolves to this row without being inserted twice.
    cache.put(object, rowIndex);
    // Only non-null values are written in this insert path. A null field keeps whatever the
    // freshly created row holds.
    Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColKey, rowIndex, object.getBitmask(), false);
    // The two primitive columns are written unconditionally because they cannot be null. The false
    // argument marks each write as an ordinary value, not a default.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, rowIndex, object.isConfirmed(), false);

    // A null newsSource is skipped, which leaves the new row's link empty.
    NewsSource newsSourceObjsponsorsList = object.getNewsSource();
    if (newsSourceObjsponsorsList != null) {
      // Link targets are inserted on demand and reused through the cache by row key.
      Long cachenewsSource = cache.get(newsSourceObjsponsorsList);
      if (cachenewsSource == null) {
        // A target not yet seen is inserted first, and its row key is cached by its own insert.
        // For example, two items sharing one NewsSource object insert it once and both link to
        // that row.
        cachenewsSource = news_NewsSourceRealmProxy.insert(realm, newsSourceObjsponsorsList, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.newsSourceColKey, rowIndex, cachenewsSource, false);
    }
    // The subtitle getter holds the value of the orderKey column (columnInfo.orderKeyColKey). The names here follow the
    // getter, not the stored column.
    String realmGet$subtitle = object.getSubtitle();
    if (realmGet$subtitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.orderKeyColKey, rowIndex, realmGet$subtitle, false);
    }
    // title and orderKey are required, yet a null getter value is simply skipped here, so the row
    // keeps the initial value it was created with.
    String realmGet$title = object.getTitle();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
    }
    // The optional strings are written by key: thumbnail to subtitle, url to description, imageUrl
    // to link, description to thumbnailUrl and summary to backgroundPictureUrl.
    String realmGet$thumbnail = object.getThumbnail();
    if (realmGet$thumbnail != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, rowIndex, realmGet$thumbnail, false);
    }
    String realmGet$url = object.getUrl();
    if (realmGet$url != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$url, false);
    }
    String realmGet$imageUrl = object.getImageUrl();
    if (realmGet$imageUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.linkColKey, rowIndex, realmGet$imageUrl, false);
    }
    String realmGet$description = object.getDescription();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.thumbnailUrlColKey, rowIndex, realmGet$description, false);
    }
    String realmGet$summary = object.getSummary();
    if (realmGet$summary != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.backgroundPictureUrlColKey, rowIndex, realmGet$summary, false);
    }
    Date realmGet$publishDate = object.getPublishDate();
    if (realmGet$publishDate != null) {
      // Dates are stored as a timestamp in epoch milliseconds taken from Date.getTime().
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.publicationDateColKey, rowIndex, realmGet$publishDate.getTime(), false);
    }

    // The exhibitor link is handled like newsSource. The MatchEntity insert returns the target row
    // key that is stored in the link.
    MatchEntity locationObjsponsorsList = object.getLocation();
    if (locationObjsponsorsList != null) {
      Long cachelocation = cache.get(locationObjsponsorsList);
      if (cachelocation == null) {
        cachelocation = app_data_model_MatchEntityRealmProxy.insert(realm, locationObjsponsorsList, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.exhibitorColKey, rowIndex, cachelocation, false);
    }
    // category, sourceId and extra go to lowerCaseSearchString, typeName and externalUrl
    // respectively, and each is skipped when null.
    String realmGet$category = object.getCategory();
    if (realmGet$category != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseSearchStringColKey, rowIndex, realmGet$category, false);
    }
    String realmGet$sourceId = object.getSourceId();
    if (realmGet$sourceId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeNameColKey, rowIndex, realmGet$sourceId, false);
    }
    String realmGet$extra = object.getExtra();
    if (realmGet$extra != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.externalUrlColKey, rowIndex, realmGet$extra, false);
    }

    RealmList<CategoryBinding> categoryBindingsList = object.getAttachments();
    if (categoryBindingsList != null) {
      // Elements are appended to the freshly created row's list. No removeAll is needed, because
      // the row is new.
      OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoryBindingsColKey);
      for (CategoryBinding categoryBindingsItem : categoryBindingsList) {
        Long cacheItemIndexcategoryBindings = cache.get(categoryBindingsItem);
        if (cacheItemIndexcategoryBindings == null) {
          cacheItemIndexcategoryBindings = CategoryBindingRealmProxy.insert(realm, categoryBindingsItem, cache);
        }
        // addRow appends, so the list order follows the source iteration order. An item already
        // cached adds its earlier key again rather than a second row.
        osList.addRow(cacheItemIndexcategoryBindings);
      }
    }

    // The media, links, tags and personBindings lists use the same append-only pattern, each
    // calling its own target class's insert.
    RealmList<RemoteFile> mediaList = object.getSpeakersList();
    if (mediaList != null) {
      OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediaColKey);
      for (RemoteFile mediaItem : mediaList) {
        Long cacheItemIndexmedia = cache.get(mediaItem);
        if (cacheItemIndexmedia == null) {
          cacheItemIndexmedia = media_RemoteFileRealmProxy.insert(realm, mediaItem, cache);
        }
        osList.addRow(cacheItemIndexmedia);
      }
    }

    RealmList<LinkRecord> linksList = object.getMediaLinksList();
    if (linksList != null) {
      OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.linksColKey);
      for (LinkRecord linksItem : linksList) {
        Long cacheItemIndexlinks = cache.get(linksItem);
        if (cacheItemIndexlinks == null) {
          cacheItemIndexlinks = app_realm_LinkRecordRealmProxy.insert(realm, linksItem, cache);
        }
        osList.addRow(cacheItemIndexlinks);
      }
    }

    RealmList<Tag> tagsList = object.getTagsList();
    if (tagsList != null) {
      OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsColKey);
      for (Tag tagsItem : tagsList) {
        Long cacheItemIndextags = cache.get(tagsItem);
        if (cacheItemIndextags == null) {
          cacheItemIndextags = tags_TagRealmProxy.insert(realm, tagsItem, cache);
        }
        osList.addRow(cacheItemIndextags);
      }
    }

    RealmList<PersonBinding> personBindingsList = object.getPlacesList();
    if (personBindingsList != null) {
      OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.personBindingsColKey);
      for (PersonBinding personBindingsItem : personBindingsList) {
        Long cacheItemIndexpersonBindings = cache.get(personBindingsItem);
        if (cacheItemIndexpersonBindings == null) {
          cacheItemIndexpersonBindings = app_match_records_PersonBindingRealmProxy.insert(realm, personBindingsItem, cache);
        }
        osList.addRow(cacheItemIndexpersonBindings);
      }
    }

    // Returns the key of the row just created. A caller linking to this object stores this key, as
    // this method does with its own targets.
    return rowIndex;
  }

  /**
   * Bulk form of insert. The Table, native pointer and column info are fetched once and reused for
   * every element; each element is then handled as in the single-object insert, except that cached
   * or already managed ones are skipped.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(NewsItem.class);
    long tableNativePtr = table.getNativePtr();
    news_NewsItemRealmProxy.NewsItemColumnInfo columnInfo = (news_NewsItemRealmProxy.NewsItemColumnInfo) realm.getSchema().getColumnInfo(NewsItem.class);
    long pkColumnIndex = columnInfo.realmIdColKey;
    // object is declared outside the loop and reassigned on each pass. The cast assumes every
    // element of the iterator is a NewsItem.
    NewsItem object = null;
    // An empty iterator writes nothing and the method returns at once.
    while (objects.hasNext()) {
      object = (NewsItem) objects.next();
      // insert skips objects already in the cache, so an object that appears twice in the iterator, or
      // was reached earlier through a link, is inserted once.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy
          && !RealmObject.isFrozen(object)
          && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
          && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        // Objects already managed by this Realm are only recorded by their existing key; their
        // data is not written again.
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      // A null realmId skips the lookup and goes straight to creating a row with a null key.
      String primaryKeyValue = object.getItemId();
      long rowIndex = Table.NO_MATCH;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      } else {
        // As with insert, a duplicate realmId in bulk insert throws, which aborts the remaining
        // iterator elements.
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      cache.put(object, rowIndex);
      // From here each column write mirrors the single-object insert, but it uses the native
      // pointer shared across the whole loop.
      Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColKey, rowIndex, object.getBitmask(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, rowIndex, object.isConfirmed(), false);

      // Link targets reached here may already be in the cache from an earlier element, in which
      // case their key is reused without a new insert.
      NewsSource newsSourceObjsponsorsList = object.getNewsSource();
      if (newsSourceObjsponsorsList != null) {
        Long cachenewsSource = cache.get(newsSourceObjsponsorsList);
        if (cachenewsSource == null) {
          cachenewsSource = news_NewsSourceRealmProxy.insert(realm, newsSourceObjsponsorsList, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.newsSourceColKey, rowIndex, cachenewsSource, false);
      }
      String realmGet$subtitle = object.getSubtitle();
      if (realmGet$subtitle != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.orderKeyColKey, rowIndex, realmGet$subtitle, false);
      }
      String realmGet$title = object.getTitle();
      if (realmGet$title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
      }
      String realmGet$thumbnail = object.getThumbnail();
      if (realmGet$thumbnail != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, rowIndex, realmGet$thumbnail, false);
      }
      String realmGet$url = object.getUrl();
      if (realmGet$url != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$url, false);
      }
      String realmGet$imageUrl = object.getImageUrl();
      if (realmGet$imageUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.linkColKey, rowIndex, realmGet$imageUrl, false);
      }
      String realmGet$description = object.getDescription();
      if (realmGet$description != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.thumbnailUrlColKey, rowIndex, realmGet$description, false);
      }
      String realmGet$summary = object.getSummary();
      if (realmGet$summary != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.backgroundPictureUrlColKey, rowIndex, realmGet$summary, false);
      }
      Date realmGet$publishDate = object.getPublishDate();
      if (realmGet$publishDate != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.publicationDateColKey, rowIndex, realmGet$publishDate.getTime(), false);
      }

      MatchEntity locationObjsponsorsList = object.getLocation();
      if (locationObjsponsorsList != null) {
        Long cachelocation = cache.get(locationObjsponsorsList);
        if (cachelocation == null) {
          cachelocation = app_data_model_MatchEntityRealmProxy.insert(realm, locationObjsponsorsList, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.exhibitorColKey, rowIndex, cachelocation, false);
      }
      String realmGet$category = object.getCategory();
      if (realmGet$category != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseSearchStringColKey, rowIndex, realmGet$category, false);
      }
      String realmGet$sourceId = object.getSourceId();
      if (realmGet$sourceId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.typeNameColKey, rowIndex, realmGet$sourceId, false);
      }
      String realmGet$extra = object.getExtra();
      if (realmGet$extra != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.externalUrlColKey, rowIndex, realmGet$extra, false);
      }

      RealmList<CategoryBinding> categoryBindingsList = object.getAttachments();
      if (categoryBindingsList != null) {
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoryBindingsColKey);
        for (CategoryBinding categoryBindingsItem : categoryBindingsList) {
          Long cacheItemIndexcategoryBindings = cache.get(categoryBindingsItem);
          if (cacheItemIndexcategoryBindings == null) {
            cacheItemIndexcategoryBindings = CategoryBindingRealmProxy.insert(realm, categoryBindingsItem, cache);
          }
          osList.addRow(cacheItemIndexcategoryBindings);
        }
      }

      RealmList<RemoteFile> mediaList = object.getSpeakersList();
      if (mediaList != null) {
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediaColKey);
        for (RemoteFile mediaItem : mediaList) {
          Long cacheItemIndexmedia = cache.get(mediaItem);
          if (cacheItemIndexmedia == null) {
            cacheItemIndexmedia = media_RemoteFileRealmProxy.insert(realm, mediaItem, cache);
          }
          osList.addRow(cacheItemIndexmedia);
        }
      }

      RealmList<LinkRecord> linksList = object.getMediaLinksList();
      if (linksList != null) {
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.linksColKey);
        for (LinkRecord linksItem : linksList) {
          Long cacheItemIndexlinks = cache.get(linksItem);
          if (cacheItemIndexlinks == null) {
            cacheItemIndexlinks = app_realm_LinkRecordRealmProxy.insert(realm, linksItem, cache);
          }
          osList.addRow(cacheItemIndexlinks);
        }
      }

      // Each list is opened on the new row by key and appended to in source order, just as in the
      // single-object insert.
      RealmList<Tag> tagsList = object.getTagsList();
      if (tagsList != null) {
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsColKey);
        for (Tag tagsItem : tagsList) {
          Long cacheItemIndextags = cache.get(tagsItem);
          if (cacheItemIndextags == null) {
            cacheItemIndextags = tags_TagRealmProxy.insert(realm, tagsItem, cache);
          }
          osList.addRow(cacheItemIndextags);
        }
      }

      RealmList<PersonBinding> personBindingsList = object.getPlacesList();
      if (personBindingsList != null) {
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.personBindingsColKey);
        for (PersonBinding personBindingsItem : personBindingsList) {
          Long cacheItemIndexpersonBindings = cache.get(personBindingsItem);
          if (cacheItemIndexpersonBindings == null) {
            cacheItemIndexpersonBindings = app_match_records_PersonBindingRealmProxy.insert(realm, personBindingsItem, cache);
          }
          osList.addRow(cacheItemIndexpersonBindings);
        }
      }

    }
  }

  /**
   * Upserts one object through native calls. It finds or creates the row by realmId, rewrites
   * every column with nulls and nullified links where the source has no value, and reconciles each
   * list against what is already stored.
   */
  public static long insertOrUpdate(Realm realm, NewsItem object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      // An object already in this Realm is returned by key, and its fields are not rewritten.
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(NewsItem.class);
    long tableNativePtr = table.getNativePtr();
    news_NewsItemRealmProxy.NewsItemColumnInfo columnInfo = (news_NewsItemRealmProxy.NewsItemColumnInfo) realm.getSchema().getColumnInfo(NewsItem.class);
    long pkColumnIndex = columnInfo.realmIdColKey;
    String primaryKeyValue = object.getItemId();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // insertOrUpdate upserts. It reuses the row with the same realmId if present and creates one otherwise,
    // and it never throws on duplicates.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // A row that was found and a row that was just created are cached the same way, so later links
    // to this source object use this key.
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColKey, rowIndex, object.getBitmask(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, rowIndex, object.isConfirmed(), false);

    NewsSource newsSourceObjsponsorsList = object.getNewsSource();
    if (newsSourceObjsponsorsList != null) {
      Long cachenewsSource = cache.get(newsSourceObjsponsorsList);
      if (cachenewsSource == null) {
        // Link targets go through the target's insertOrUpdate rather than insert, so the upsert
        // rule applies down the graph.
        cachenewsSource = news_NewsSourceRealmProxy.insertOrUpdate(realm, newsSourceObjsponsorsList, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.newsSourceColKey, rowIndex, cachenewsSource, false);
    } else {
      // Unlike insert, a null link is written as an explicit nullify, so an update clears a link the
      // old row had.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.newsSourceColKey, rowIndex);
    }
    String realmGet$subtitle = object.getSubtitle();
    if (realmGet$subtitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.orderKeyColKey, rowIndex, realmGet$subtitle, false);
    } else {
      // Nulls are written explicitly so an update clears old values. Columns the schema marks
      // required (orderKey, title) receive setNull here when the getter returns null.
      Table.nativeSetNull(tableNativePtr, columnInfo.orderKeyColKey, rowIndex, false);
    }
    String realmGet$title = object.getTitle();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
    } else {
      // title receives an explicit null here when the getter returns null, the same handling as
      // orderKey above.
      Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
    }
    String realmGet$thumbnail = object.getThumbnail();
    if (realmGet$thumbnail != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, rowIndex, realmGet$thumbnail, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.subtitleColKey, rowIndex, false);
    }
    String realmGet$url = object.getUrl();
    if (realmGet$url != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$url, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
    }
    String realmGet$imageUrl = object.getImageUrl();
    if (realmGet$imageUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.linkColKey, rowIndex, realmGet$imageUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.linkColKey, rowIndex, false);
    }
    String realmGet$description = object.getDescription();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.thumbnailUrlColKey, rowIndex, realmGet$description, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailUrlColKey, rowIndex, false);
    }
    String realmGet$summary = object.getSummary();
    if (realmGet$summary != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.backgroundPictureUrlColKey, rowIndex, realmGet$summary, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.backgroundPictureUrlColKey, rowIndex, false);
    }
    Date realmGet$publishDate = object.getPublishDate();
    if (realmGet$publishDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.publicationDateColKey, rowIndex, realmGet$publishDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.publicationDateColKey, rowIndex, false);
    }

    // The exhibitor link is upserted like newsSource, and a null value nullifies any link the
    // reused row held.
    MatchEntity locationObjsponsorsList = object.getLocation();
    if (locationObjsponsorsList != null) {
      Long cachelocation = cache.get(locationObjsponsorsList);
      if (cachelocation == null) {
        cachelocation = app_data_model_MatchEntityRealmProxy.insertOrUpdate(realm, locationObjsponsorsList, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.exhibitorColKey, rowIndex, cachelocation, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.exhibitorColKey, rowIndex);
    }
    String realmGet$category = object.getCategory();
    if (realmGet$category != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseSearchStringColKey, rowIndex, realmGet$category, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lowerCaseSearchStringColKey, rowIndex, false);
    }
    String realmGet$sourceId = object.getSourceId();
    if (realmGet$sourceId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeNameColKey, rowIndex, realmGet$sourceId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.typeNameColKey, rowIndex, false);
    }
    String realmGet$extra = object.getExtra();
    if (realmGet$extra != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.externalUrlColKey, rowIndex, realmGet$extra, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.externalUrlColKey, rowIndex, false);
    }

    // The list for the target row is opened before reading the source, so its current length can
    // be compared. An equal length overwrites slots in place; otherwise the list is cleared and
    // rebuilt.
    OsList categoryBindingsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoryBindingsColKey);
    RealmList<CategoryBinding> categoryBindingsList = object.getAttachments();
    // A list that is null or a different length falls to the clear-and-rebuild branch below.
    if (categoryBindingsList != null && categoryBindingsList.size() == categoryBindingsOsList.size()) {
      // Example: with 2 stored and 2 given, both slots are overwritten in place; with 2 stored and
      // 3 given, the list is cleared and all three keys are appended.
      int objectCount = categoryBindingsList.size();
      for (int i = 0; i < objectCount; i++) {
        CategoryBinding categoryBindingsItem = categoryBindingsList.get(i);
        Long cacheItemIndexcategoryBindings = cache.get(categoryBindingsItem);
        if (cacheItemIndexcategoryBindings == null) {
          // Items missing from the cache are upserted before their key is stored in the slot, so a
          // slot never points at an unwritten target.
          cacheItemIndexcategoryBindings = CategoryBindingRealmProxy.insertOrUpdate(realm, categoryBindingsItem, cache);
        }
        categoryBindingsOsList.setRow(i, cacheItemIndexcategoryBindings);
      }
    } else {
      // With a null source list, the stored list is emptied and left empty.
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

    // The media, links, tags and personBindings lists repeat the same reconcile step, each with
    // its own target's insertOrUpdate.
    OsList mediaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediaColKey);
    RealmList<RemoteFile> mediaList = object.getSpeakersList();
    if (mediaList != null && mediaList.size() == mediaOsList.size()) {
      int objectCount = mediaList.size();
      for (int i = 0; i < objectCount; i++) {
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

    OsList linksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.linksColKey);
    RealmList<LinkRecord> linksList = object.getMediaLinksList();
    if (linksList != null && linksList.size() == linksOsList.size()) {
      int objectCount = linksList.size();
      for (int i = 0; i < objectCount; i++) {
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

    OsList tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsColKey);
    RealmList<Tag> tagsList = object.getTagsList();
    if (tagsList != null && tagsList.size() == tagsOsList.size()) {
      int objectCount = tagsList.size();
      for (int i = 0; i < objectCount; i++) {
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

    OsList personBindingsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.personBindingsColKey);
    RealmList<PersonBinding> personBindingsList = object.getPlacesList();
    if (personBindingsList != null && personBindingsList.size() == personBindingsOsList.size()) {
      int objectCount = personBindingsList.size();
      for (int i = 0; i < objectCount; i++) {
        PersonBinding personBindingsItem = personBindingsList.get(i);
        Long cacheItemIndexpersonBindings = cache.get(personBindingsItem);
        if (cacheItemIndexpersonBindings == null) {
          cacheItemIndexpersonBindings = app_match_records_PersonBindingRealmProxy.insertOrUpdate(realm, personBindingsItem, cache);
        }
        personBindingsOsList.setRow(i, cacheItemIndexpersonBindings);
      }
    } else {
      personBindingsOsList.removeAll();
      if (personBindingsList != null) {
        for (PersonBinding personBindingsItem : personBindingsList) {
          Long cacheItemIndexpersonBindings = cache.get(personBindingsItem);
          if (cacheItemIndexpersonBindings == null) {
            cacheItemIndexpersonBindings = app_match_records_PersonBindingRealmProxy.insertOrUpdate(realm, personBindingsItem, cache);
          }
          personBindingsOsList.addRow(cacheItemIndexpersonBindings);
        }
      }
    }

    // Returns the key of the row that was reused or created.
    return rowIndex;
  }

  /**
   * Bulk form of insertOrUpdate. The Table, pointer and column info are fetched once, and each new
   * element is upserted column by column as in the single-object form.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(NewsItem.class);
    long tableNativePtr = table.getNativePtr();
    news_NewsItemRealmProxy.NewsItemColumnInfo columnInfo = (news_NewsItemRealmProxy.NewsItemColumnInfo) realm.getSchema().getColumnInfo(NewsItem.class);
    long pkColumnIndex = columnInfo.realmIdColKey;
    NewsItem object = null;
    while (objects.hasNext()) {
      object = (NewsItem) objects.next();
      // Bulk upsert skips objects already handled earlier in the pass, through the same cache as
      // the links.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy
          && !RealmObject.isFrozen(object)
          && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
          && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      // There is no duplicate check here: an existing row with the same realmId is reused and
      // overwritten.
      String primaryKeyValue = object.getItemId();
      long rowIndex = Table.NO_MATCH;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColKey, rowIndex, object.getBitmask(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, rowIndex, object.isConfirmed(), false);

      NewsSource newsSourceObjsponsorsList = object.getNewsSource();
      if (newsSourceObjsponsorsList != null) {
        Long cachenewsSource = cache.get(newsSourceObjsponsorsList);
        if (cachenewsSource == null) {
          cachenewsSource = news_NewsSourceRealmProxy.insertOrUpdate(realm, newsSourceObjsponsorsList, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.newsSourceColKey, rowIndex, cachenewsSource, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.newsSourceColKey, rowIndex);
      }
      String realmGet$subtitle = object.getSubtitle();
      if (realmGet$subtitle != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.orderKeyColKey, rowIndex, realmGet$subtitle, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.orderKeyColKey, rowIndex, false);
      }
      String realmGet$title = object.getTitle();
      if (realmGet$title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
      }
      String realmGet$thumbnail = object.getThumbnail();
      if (realmGet$thumbnail != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, rowIndex, realmGet$thumbnail, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.subtitleColKey, rowIndex, false);
      }
      String realmGet$url = object.getUrl();
      if (realmGet$url != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$url, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
      }
      String realmGet$imageUrl = object.getImageUrl();
      if (realmGet$imageUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.linkColKey, rowIndex, realmGet$imageUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.linkColKey, rowIndex, false);
      }
      String realmGet$description = object.getDescription();
      if (realmGet$description != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.thumbnailUrlColKey, rowIndex, realmGet$description, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailUrlColKey, rowIndex, false);
      }
      String realmGet$summary = object.getSummary();
      if (realmGet$summary != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.backgroundPictureUrlColKey, rowIndex, realmGet$summary, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.backgroundPictureUrlColKey, rowIndex, false);
      }
      Date realmGet$publishDate = object.getPublishDate();
      if (realmGet$publishDate != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.publicationDateColKey, rowIndex, realmGet$publishDate.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.publicationDateColKey, rowIndex, false);
      }

      MatchEntity locationObjsponsorsList = object.getLocation();
      if (locationObjsponsorsList != null) {
        Long cachelocation = cache.get(locationObjsponsorsList);
        if (cachelocation == null) {
          cachelocation = app_data_model_MatchEntityRealmProxy.insertOrUpdate(realm, locationObjsponsorsList, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.exhibitorColKey, rowIndex, cachelocation, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.exhibitorColKey, rowIndex);
      }
      String realmGet$category = object.getCategory();
      if (realmGet$category != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseSearchStringColKey, rowIndex, realmGet$category, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.lowerCaseSearchStringColKey, rowIndex, false);
      }
      String realmGet$sourceId = object.getSourceId();
      if (realmGet$sourceId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.typeNameColKey, rowIndex, realmGet$sourceId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.typeNameColKey, rowIndex, false);
      }
      String realmGet$extra = object.getExtra();
      if (realmGet$extra != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.externalUrlColKey, rowIndex, realmGet$extra, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.externalUrlColKey, rowIndex, false);
      }

      // Lists are reconciled per element. If two elements in the iterator share one realmId, both
      // write to one row and the values of the later one remain.
      OsList categoryBindingsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoryBindingsColKey);
      RealmList<CategoryBinding> categoryBindingsList = object.getAttachments();
      if (categoryBindingsList != null && categoryBindingsList.size() == categoryBindingsOsList.size()) {
        int objectCount = categoryBindingsList.size();
        for (int i = 0; i < objectCount; i++) {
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

      OsList mediaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediaColKey);
      RealmList<RemoteFile> mediaList = object.getSpeakersList();
      if (mediaList != null && mediaList.size() == mediaOsList.size()) {
        int objectCount = mediaList.size();
        for (int i = 0; i < objectCount; i++) {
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

      // The links list is reconciled against the stored one with the same equal-length and rebuild
      // rules as the other lists.
      OsList linksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.linksColKey);
      RealmList<LinkRecord> linksList = object.getMediaLinksList();
      if (linksList != null && linksList.size() == linksOsList.size()) {
        int objectCount = linksList.size();
        for (int i = 0; i < objectCount; i++) {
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

      OsList tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsColKey);
      RealmList<Tag> tagsList = object.getTagsList();
      if (tagsList != null && tagsList.size() == tagsOsList.size()) {
        int objectCount = tagsList.size();
        for (int i = 0; i < objectCount; i++) {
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

      OsList personBindingsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.personBindingsColKey);
      RealmList<PersonBinding> personBindingsList = object.getPlacesList();
      if (personBindingsList != null && personBindingsList.size() == personBindingsOsList.size()) {
        int objectCount = personBindingsList.size();
        for (int i = 0; i < objectCount; i++) {
          PersonBinding personBindingsItem = personBindingsList.get(i);
          Long cacheItemIndexpersonBindings = cache.get(personBindingsItem);
          if (cacheItemIndexpersonBindings == null) {
            cacheItemIndexpersonBindings = app_match_records_PersonBindingRealmProxy.insertOrUpdate(realm, personBindingsItem, cache);
          }
          personBindingsOsList.setRow(i, cacheItemIndexpersonBindings);
        }
      } else {
        personBindingsOsList.removeAll();
        if (personBindingsList != null) {
          for (PersonBinding personBindingsItem : personBindingsList) {
            Long cacheItemIndexpersonBindings = cache.get(personBindingsItem);
            if (cacheItemIndexpersonBindings == null) {
              cacheItemIndexpersonBindings = app_match_records_PersonBindingRealmProxy.insertOrUpdate(realm, personBindingsItem, cache);
            }
            personBindingsOsList.addRow(cacheItemIndexpersonBindings);
          }
        }
      }

    }
  }

  /**
   * Builds an unmanaged NewsItem from a managed one, following links and lists down to maxDepth.
   * The cache maps each managed source to its unmanaged copy and to the shallowest depth at which
   * it was copied.
   */
  public static NewsItem createDetachedCopy(NewsItem realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Past maxDepth, or for a null source, the copy is null, so deep graphs are cut off rather
    // than followed forever.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // A cache hit decides below whether the existing copy is returned as it is or filled again
    // from a shallower depth.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    NewsItem unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new NewsItem();
      // The copy is cached before fields are filled, so cycles back to this object return this
      // instance.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // Example: an object first copied at depth 2 and met again at depth 3 returns the copy
        // unchanged; met again at depth 1, it is filled again so that deeper links get copied.
        return (NewsItem)cachedObject.object;
      }
      unmanagedObject = (NewsItem)cachedObject.object;
      // minDepth is lowered before the refill, so a later meeting at the same depth returns early
      // instead of refilling once more.
      cachedObject.minDepth = currentDepth;
    }
    NewsItem unmanagedCopy = unmanagedObject;
    NewsItem realmSource = realmObject;
    // The copy reads through the managed source, so this Realm must be open and on this thread.
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

    // Deep copy of itemId
    unmanagedCopy.setItemId(realmSource.getItemId());

    // Deep copy of bitmask
    unmanagedCopy.setBitmask(realmSource.getBitmask());

    // Deep copy of confirmed
    unmanagedCopy.setConfirmed(realmSource.isConfirmed());

    // Deep copy of newsSource
    unmanagedCopy.setNewsSource(news_NewsSourceRealmProxy.createDetachedCopy(realmSource.getNewsSource(), currentDepth + 1, maxDepth, cache));

    // Deep copy of subtitle
    unmanagedCopy.setSubtitle(realmSource.getSubtitle());

    // Deep copy of title
    unmanagedCopy.setTitle(realmSource.getTitle());

    // Deep copy of thumbnail
    unmanagedCopy.setThumbnail(realmSource.getThumbnail());

    // Deep copy of url
    unmanagedCopy.setUrl(realmSource.getUrl());

    // Deep copy of imageUrl
    unmanagedCopy.setImageUrl(realmSource.getImageUrl());

    // Deep copy of description
    unmanagedCopy.setDescription(realmSource.getDescription());

    // Deep copy of summary
    unmanagedCopy.setSummary(realmSource.getSummary());

    // Deep copy of publishDate
    unmanagedCopy.setPublishDate(realmSource.getPublishDate());

    // Deep copy of location
    unmanagedCopy.setLocation(app_data_model_MatchEntityRealmProxy.createDetachedCopy(realmSource.getLocation(), currentDepth + 1, maxDepth, cache));

    // Deep copy of category
    unmanagedCopy.setCategory(realmSource.getCategory());

    // Deep copy of sourceId
    unmanagedCopy.setSourceId(realmSource.getSourceId());

    // Deep copy of extra
    unmanagedCopy.setExtra(realmSource.getExtra());

    // Deep copy of categoryBindings
    if (currentDepth == maxDepth) {
      // At maxDepth, list fields become null rather than an empty list. A caller cannot tell a
      // cut-off list from a missing one.
      unmanagedCopy.setAttachments(null);
    } else {
      // The managed list is read only after the depth test, so at maxDepth no list is loaded at
      // all.
      RealmList<CategoryBinding> managedcategoryBindingsList = realmSource.getAttachments();
      RealmList<CategoryBinding> unmanagedcategoryBindingsList = new RealmList<CategoryBinding>();
      // The empty list is attached to the copy before it is filled, so a cycle reaching this
      // object sees the same list instance.
      unmanagedCopy.setAttachments(unmanagedcategoryBindingsList);
      // Since currentDepth is below maxDepth here, nextDepth never exceeds maxDepth, so element
      // copies are not cut to null by depth.
      int nextDepth = currentDepth + 1;
      int size = managedcategoryBindingsList.size();
      for (int i = 0; i < size; i++) {
        CategoryBinding item = CategoryBindingRealmProxy.createDetachedCopy(managedcategoryBindingsList.get(i), nextDepth, maxDepth, cache);
        unmanagedcategoryBindingsList.add(item);
      }
    }

    // Deep copy of media
    if (currentDepth == maxDepth) {
      // media gets the same cut-off as categoryBindings: null at maxDepth, otherwise a new list
      // filled one level deeper.
      unmanagedCopy.setSpeakersList(null);
    } else {
      RealmList<RemoteFile> managedmediaList = realmSource.getSpeakersList();
      RealmList<RemoteFile> unmanagedmediaList = new RealmList<RemoteFile>();
      unmanagedCopy.setSpeakersList(unmanagedmediaList);
      int nextDepth = currentDepth + 1;
      int size = managedmediaList.size();
      for (int i = 0; i < size; i++) {
        RemoteFile item = media_RemoteFileRealmProxy.createDetachedCopy(managedmediaList.get(i), nextDepth, maxDepth, cache);
        unmanagedmediaList.add(item);
      }
    }

    // Deep copy of links
    if (currentDepth == maxDepth) {
      unmanagedCopy.setMediaLinksList(null);
    } else {
      RealmList<LinkRecord> managedlinksList = realmSource.getMediaLinksList();
      RealmList<LinkRecord> unmanagedlinksList = new RealmList<LinkRecord>();
      unmanagedCopy.setMediaLinksList(unmanagedlinksList);
      int nextDepth = currentDepth + 1;
      int size = managedlinksList.size();
      for (int i = 0; i < size; i++) {
        LinkRecord item = app_realm_LinkRecordRealmProxy.createDetachedCopy(managedlinksList.get(i), nextDepth, maxDepth, cache);
        unmanagedlinksList.add(item);
      }
    }

    // Deep copy of tags
    if (currentDepth == maxDepth) {
      // tags are copied through tags_TagRealmProxy's createDetachedCopy with the same shared
      // cache, so a tag met twice yields one unmanaged copy.
      unmanagedCopy.setTagsList(null);
    } else {
      RealmList<Tag> managedtagsList = realmSource.getTagsList();
      RealmList<Tag> unmanagedtagsList = new RealmList<Tag>();
      unmanagedCopy.setTagsList(unmanagedtagsList);
      int nextDepth = currentDepth + 1;
      int size = managedtagsList.size();
      for (int i = 0; i < size; i++) {
        Tag item = tags_TagRealmProxy.createDetachedCopy(managedtagsList.get(i), nextDepth, maxDepth, cache);
        unmanagedtagsList.add(item);
      }
    }

    // Deep copy of personBindings
    if (currentDepth == maxDepth) {
      // personBindings is the last list to be detached and follows the same cut-off and fill
      // order.
      unmanagedCopy.setPlacesList(null);
    } else {
      RealmList<PersonBinding> managedpersonBindingsList = realmSource.getPlacesList();
      RealmList<PersonBinding> unmanagedpersonBindingsList = new RealmList<PersonBinding>();
      unmanagedCopy.setPlacesList(unmanagedpersonBindingsList);
      int nextDepth = currentDepth + 1;
      int size = managedpersonBindingsList.size();
      for (int i = 0; i < size; i++) {
        PersonBinding item = app_match_records_PersonBindingRealmProxy.createDetachedCopy(managedpersonBindingsList.get(i), nextDepth, maxDepth, cache);
        unmanagedpersonBindingsList.add(item);
      }
    }

    // Returns the cached instance, which can also be reachable from other places in the copied
    // graph.
    return unmanagedObject;
  }

  /**
   * Every column of the existing row is rebuilt from newObject and written in one
   * updateExistingObject call. A null list in newObject becomes an empty list, which clears the
   * stored one.
   */
  static NewsItem update(Realm realm, news_NewsItemRealmProxy.NewsItemColumnInfo columnInfo, NewsItem realmObject,
      NewsItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(NewsItem.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // realmId is written back as well. It is equal to the key copyOrUpdate used to find this row.
    builder.addString(columnInfo.realmIdColKey, newObject.getItemId());
    builder.addInteger(columnInfo.dataSourcesColKey, newObject.getBitmask());
    builder.addBoolean(columnInfo.confirmedColKey, newObject.isConfirmed());
    NewsSource newsSourceObj = newObject.getNewsSource();
    if (newsSourceObj == null) {
      // A null link is written as null, so the update clears an old link.
      builder.addNull(columnInfo.newsSourceColKey);
    } else {
      // A target already copied in this pass is linked by its cached managed copy instead of being
      // copied again.
      NewsSource cachenewsSource = (NewsSource) cache.get(newsSourceObj);
      if (cachenewsSource != null) {
        builder.addObject(columnInfo.newsSourceColKey, cachenewsSource);
      } else {
        // Linked objects are copied with update set to true, so existing rows with matching keys
        // are updated, not duplicated.
        builder.addObject(columnInfo.newsSourceColKey, news_NewsSourceRealmProxy.copyOrUpdate(realm, (news_NewsSourceRealmProxy.NewsSourceColumnInfo) realm.getSchema().getColumnInfo(NewsSource.class), newsSourceObj, true, cache, flags));
      }
    }
    // Scalar columns are added by key with the same getter-to-column pairing as in copy, for
    // example getSubtitle to orderKey.
    builder.addString(columnInfo.orderKeyColKey, newObject.getSubtitle());
    builder.addString(columnInfo.titleColKey, newObject.getTitle());
    builder.addString(columnInfo.subtitleColKey, newObject.getThumbnail());
    builder.addString(columnInfo.descriptionColKey, newObject.getUrl());
    builder.addString(columnInfo.linkColKey, newObject.getImageUrl());
    builder.addString(columnInfo.thumbnailUrlColKey, newObject.getDescription());
    builder.addString(columnInfo.backgroundPictureUrlColKey, newObject.getSummary());
    builder.addDate(columnInfo.publicationDateColKey, newObject.getPublishDate());

    MatchEntity locationObj = newObject.getLocation();
    if (locationObj == null) {
      builder.addNull(columnInfo.exhibitorColKey);
    } else {
      // The exhibitor target is linked by its cached copy, or copied with update true when it was
      // not seen yet.
      MatchEntity cachelocation = (MatchEntity) cache.get(locationObj);
      if (cachelocation != null) {
        builder.addObject(columnInfo.exhibitorColKey, cachelocation);
      } else {
        builder.addObject(columnInfo.exhibitorColKey, app_data_model_MatchEntityRealmProxy.copyOrUpdate(realm, (app_data_model_MatchEntityRealmProxy.MatchEntityColumnInfo) realm.getSchema().getColumnInfo(MatchEntity.class), locationObj, true, cache, flags));
      }
    }
    builder.addString(columnInfo.lowerCaseSearchStringColKey, newObject.getCategory());
    builder.addString(columnInfo.typeNameColKey, newObject.getSourceId());
    builder.addString(columnInfo.externalUrlColKey, newObject.getExtra());

    RealmList<CategoryBinding> categoryBindingsList = newObject.getAttachments();
    if (categoryBindingsList != null) {
      // A fresh RealmList collects the managed items, and the builder writes it as the whole new
      // content of the stored list.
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
      builder.addObjectList(columnInfo.categoryBindingsColKey, categoryBindingsRealmList);
    } else {
      // A null list is written as empty, which clears the stored list.
      builder.addObjectList(columnInfo.categoryBindingsColKey, new RealmList<CategoryBinding>());
    }

    // The media, links, tags and personBindings lists follow the same rebuild, with each uncached
    // item passed to copyOrUpdate with update true.
    RealmList<RemoteFile> mediaList = newObject.getSpeakersList();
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
      builder.addObjectList(columnInfo.mediaColKey, mediaRealmList);
    } else {
      builder.addObjectList(columnInfo.mediaColKey, new RealmList<RemoteFile>());
    }

    RealmList<LinkRecord> linksList = newObject.getMediaLinksList();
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
      builder.addObjectList(columnInfo.linksColKey, linksRealmList);
    } else {
      builder.addObjectList(columnInfo.linksColKey, new RealmList<LinkRecord>());
    }

    RealmList<Tag> tagsList = newObject.getTagsList();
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
      builder.addObjectList(columnInfo.tagsColKey, tagsRealmList);
    } else {
      builder.addObjectList(columnInfo.tagsColKey, new RealmList<Tag>());
    }

    RealmList<PersonBinding> personBindingsList = newObject.getPlacesList();
    if (personBindingsList != null) {
      RealmList<PersonBinding> personBindingsRealmList = new RealmList<PersonBinding>();
      for (int i = 0; i < personBindingsList.size(); i++) {
        PersonBinding personBindingsItem = personBindingsList.get(i);
        PersonBinding cachepersonBindings = (PersonBinding) cache.get(personBindingsItem);
        if (cachepersonBindings != null) {
          personBindingsRealmList.add(cachepersonBindings);
        } else {
          personBindingsRealmList.add(app_match_records_PersonBindingRealmProxy.copyOrUpdate(realm, (app_match_records_PersonBindingRealmProxy.PersonBindingColumnInfo) realm.getSchema().getColumnInfo(PersonBinding.class), personBindingsItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.personBindingsColKey, personBindingsRealmList);
    } else {
      builder.addObjectList(columnInfo.personBindingsColKey, new RealmList<PersonBinding>());
    }

    // All fields set on the builder are applied to the row found by the primary key. The same
    // managed proxy is returned, not a new one.
    builder.updateExistingTopLevelObject();
    // realmObject is the proxy that copyOrUpdate created for the existing row, so callers get the
    // object they would get from a query.
    return realmObject;
  }

  @Override
  public int hashCode() {
    // hashCode uses only the path, table name and object key, never field values, so it stays
    // stable while the row's data changes.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    // The result starts at 17 and each part is mixed in as result*31+part. Empty path and name
    // parts contribute 0.
    int result = 17;
    // Example: with a null path the path part adds 0, giving 31 * 17 = 527 before the table name
    // is mixed in.
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The 64-bit key is folded to 32 bits. Example: key 0x1_0000_0002 gives 0x1 ^ 0x2 = 3, so keys
    // differing only in high bits can collide.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they share the Realm file path, the frozen state, the snapshot
   * version, the table name and the object key. The same row read at two versions is not equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass is used, not instanceof, so a plain NewsItem is never equal to a proxy.
    if (o == null || getClass() != o.getClass()) return false;

    // The cast follows the exact-class test above, so only proxies of this class reach it.
    news_NewsItemRealmProxy aNewsItem = (news_NewsItemRealmProxy)o;

    // Both proxies must have been injected, or reading their Realm fails.
    final BaseRealm otherRealm = aNewsItem.proxyState.getRealm$realm();
    final BaseRealm thisRealm = proxyState.getRealm$realm();
    String path = thisRealm.getPath();
    String otherPath = otherRealm.getPath();
    // Paths are compared with null handling: two null paths count as equal, and one null path
    // never equals a non-null one.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // A frozen proxy never equals a live proxy, even one for the same row.
    if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
    // Comparing version IDs keeps a live object apart from a frozen or older snapshot of the same
    // row. This can make equals differ between two calls once the Realm advances, while hashCode
    // ignores the version.
    if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aNewsItem.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Object keys are compared last. Once path, frozen state, version and table all match, equal
    // keys mean the same row seen in the same version.
    if (proxyState.getRow$realm().getObjectKey() != aNewsItem.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  @Override
  public String toString() {
    // An invalid or deleted object prints a fixed marker instead of reading columns, which would
    // throw.
    if (!RealmObject.isValid(this)) return "Invalid object";
    // The labels use stored column names while the values come from accessors; for example
    // {subtitle:...} prints getThumbnail and {description:...} prints getUrl.
    StringBuilder stringBuilder = new StringBuilder("NewsItem = proxy[");
    stringBuilder.append("{realmId:");
    stringBuilder.append(getItemId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dataSources:");
    stringBuilder.append(getBitmask());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{confirmed:");
    stringBuilder.append(isConfirmed());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{newsSource:");
    // Link fields print only the target type name or "null", to avoid walking the linked object
    // graph.
    stringBuilder.append(getNewsSource() != null ? "NewsSource" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{orderKey:");
    // The orderKey label prints the subtitle getter, which reads the orderKey column.
    stringBuilder.append(getSubtitle());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{title:");
    stringBuilder.append(getTitle());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{subtitle:");
    // Optional strings print the literal text null when the column holds no value.
    stringBuilder.append(getThumbnail() != null ? getThumbnail() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{description:");
    stringBuilder.append(getUrl() != null ? getUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{link:");
    stringBuilder.append(getImageUrl() != null ? getImageUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{thumbnailUrl:");
    stringBuilder.append(getDescription() != null ? getDescription() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{backgroundPictureUrl:");
    stringBuilder.append(getSummary() != null ? getSummary() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{publicationDate:");
    // The Object cast gives both branches of the ternary one type, so the Date is appended through
    // its own toString.
    stringBuilder.append(getPublishDate() != null ? (Object) getPublishDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{exhibitor:");
    // The exhibitor field is read through realmGet$location.
    stringBuilder.append(getLocation() != null ? "Exhibitor" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lowerCaseSearchString:");
    stringBuilder.append(getCategory() != null ? getCategory() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{typeName:");
    stringBuilder.append(getSourceId() != null ? getSourceId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{externalUrl:");
    stringBuilder.append(getExtra() != null ? getExtra() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{categoryBindings:");
    // Lists print only their size.
    stringBuilder.append("RealmList<CategoryBinding>[").append(getAttachments().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{media:");
    stringBuilder.append("RealmList<RemoteFile>[").append(getSpeakersList().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{links:");
    // The links list is labelled with the schema's element class name Link, not LinkRecord.
    stringBuilder.append("RealmList<Link>[").append(getMediaLinksList().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{tags:");
    stringBuilder.append("RealmList<Tag>[").append(getTagsList().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{personBindings:");
    stringBuilder.append("RealmList<PersonBinding>[").append(getPlacesList().size()).append("]");
    stringBuilder.append("}");
    // The closing bracket ends the proxy[...] wrapper that opened the string.
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
