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

public class news_NewsItemRealmProxy extends NewsItem
    implements RealmObjectProxy {

  /**
   * Column keys for the NewsItem table, resolved at runtime from the schema in the order the
   * constructor adds them. Each long is the key for one named column.
   */
  static final class NewsItemColumnInfo extends ColumnInfo {
    long e;
    long f;
    long g;
    long h;
    long i;
    long j;
    long k;
    long l;
    long m;
    long n;
    long o;
    long p;
    long q;
    long r;
    long s;
    long t;
    long u;
    long v;
    long w;
    long x;
    long y;

    NewsItemColumnInfo(OsSchemaInfo schemaInfo) {
      // The capacity 21 matches the 21 columns added below and the 21 properties in createExpectedObjectSchemaInfo().
      super(21);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NewsItem");
      this.e = addColumnDetails("realmId", "realmId", objectSchemaInfo);
      this.f = addColumnDetails("dataSources", "dataSources", objectSchemaInfo);
      this.g = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
      this.h = addColumnDetails("newsSource", "newsSource", objectSchemaInfo);
      this.i = addColumnDetails("orderKey", "orderKey", objectSchemaInfo);
      this.j = addColumnDetails("title", "title", objectSchemaInfo);
      this.k = addColumnDetails("subtitle", "subtitle", objectSchemaInfo);
      this.l = addColumnDetails("description", "description", objectSchemaInfo);
      this.m = addColumnDetails("link", "link", objectSchemaInfo);
      this.n = addColumnDetails("thumbnailUrl", "thumbnailUrl", objectSchemaInfo);
      this.o = addColumnDetails("backgroundPictureUrl", "backgroundPictureUrl", objectSchemaInfo);
      this.p = addColumnDetails("publicationDate", "publicationDate", objectSchemaInfo);
      this.q = addColumnDetails("exhibitor", "exhibitor", objectSchemaInfo);
      this.r = addColumnDetails("lowerCaseSearchString", "lowerCaseSearchString", objectSchemaInfo);
      this.s = addColumnDetails("typeName", "typeName", objectSchemaInfo);
      this.t = addColumnDetails("externalUrl", "externalUrl", objectSchemaInfo);
      this.u = addColumnDetails("categoryBindings", "categoryBindings", objectSchemaInfo);
      this.v = addColumnDetails("media", "media", objectSchemaInfo);
      this.w = addColumnDetails("links", "links", objectSchemaInfo);
      this.x = addColumnDetails("tags", "tags", objectSchemaInfo);
      this.y = addColumnDetails("personBindings", "personBindings", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      // The casts assume both sides hold NewsItem column info. Every key is copied, so the
      // destination mirrors the source after a schema refresh.
      final NewsItemColumnInfo srcInfo = (NewsItemColumnInfo) src;
      final NewsItemColumnInfo dstInfo = (NewsItemColumnInfo) dst;
      dstInfo.e = srcInfo.e;
      dstInfo.f = srcInfo.f;
      dstInfo.g = srcInfo.g;
      dstInfo.h = srcInfo.h;
      dstInfo.i = srcInfo.i;
      dstInfo.j = srcInfo.j;
      dstInfo.k = srcInfo.k;
      dstInfo.l = srcInfo.l;
      dstInfo.m = srcInfo.m;
      dstInfo.n = srcInfo.n;
      dstInfo.o = srcInfo.o;
      dstInfo.p = srcInfo.p;
      dstInfo.q = srcInfo.q;
      dstInfo.r = srcInfo.r;
      dstInfo.s = srcInfo.s;
      dstInfo.t = srcInfo.t;
      dstInfo.u = srcInfo.u;
      dstInfo.v = srcInfo.v;
      dstInfo.w = srcInfo.w;
      dstInfo.x = srcInfo.x;
      dstInfo.y = srcInfo.y;
    }
  }

  /**
   * The schema description is built once, when the class loads, and shared by every call to getExpectedObjectSchemaInfo().
   */
  private static final OsObjectSchemaInfo C = createExpectedObjectSchemaInfo();
  private RealmList<Tag> A;
  private RealmList<PersonBinding> B;
  private news_NewsItemRealmProxy.NewsItemColumnInfo v;
  private ProxyState<NewsItem> w;
  private RealmList<CategoryBinding> x;
  private RealmList<RemoteFile> y;
  private RealmList<LinkRecord> z;

  /**
   * realm$injectObjectContext must already have set w by this point, or this line fails on a null
   * field.
   */
  news_NewsItemRealmProxy() {
    w.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Injection runs at most once per proxy. A second call keeps the first Realm, row and column
    // info.
    if (this.w != null) {
      return;
    }
    // The context is thread-local, and is filled by whoever creates the proxy (newProxyInstance, copyOrUpdate) just before
    // construction.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.v = (news_NewsItemRealmProxy.NewsItemColumnInfo) context.getColumnInfo();
    this.w = new ProxyState<NewsItem>(this);
    w.setRealm$realm(context.getRealm());
    w.setRow$realm(context.getRow());
    w.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    w.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  @Override
  public String getItemId() {
    w.getRealm$realm().checkIfValid();
    return (java.lang.String) w.getRow$realm().getString(v.e);
  }

  @Override
  public void setItemId(String value) {
    // While the object is under construction, a value for the primary key is dropped, because the
    // key was already fixed when the row was created. Any later call throws, so realmId can never
    // change on a live object.
    if (w.isUnderConstruction()) {
      // default value of the primary key is always ignored.

    } else {
      // The Realm is checked first, so a closed or wrong-thread Realm reports that fault before
      // the primary-key error.
      w.getRealm$realm().checkIfValid();
      throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }
  }

  @Override
  public int getBitmask() {
    w.getRealm$realm().checkIfValid();
    return (int) w.getRow$realm().getLong(v.f);
  }

  @Override
  public void setBitmask(int value) {
    // During construction, defaults are written only when the object context allows default
    // values. Otherwise the call is a no-op, so field initialisers do not overwrite copied data.
    if (w.isUnderConstruction()) {
      if (!w.getAcceptDefaultValue$realm()) {
        return;
      }
    }

    if (!w.isUnderConstruction()) {
      w.getRealm$realm().checkIfValid();
      w.getRow$realm().setLong(v.f, value);
      return;
    }
    // Under construction the write goes through the Table with the default flag set to true,
    // marking it as a default value rather than a user change.
    w.getRow$realm().getTable().setLong(v.f, w.getRow$realm().getObjectKey(), value, true);
  }

  @Override
  public boolean isConfirmed() {
    w.getRealm$realm().checkIfValid();
    return (boolean) w.getRow$realm().getBoolean(v.g);
  }

  @Override
  public void setConfirmed(boolean value) {
    if (w.isUnderConstruction()) {
      if (!w.getAcceptDefaultValue$realm()) {
        return;
      }
    }

    if (!w.isUnderConstruction()) {
      w.getRealm$realm().checkIfValid();
      w.getRow$realm().setBoolean(v.g, value);
      return;
    }
    w.getRow$realm().getTable().setBoolean(v.g, w.getRow$realm().getObjectKey(), value, true);
  }

  @Override
  public NewsSource getNewsSource() {
    w.getRealm$realm().checkIfValid();
    // A null link returns null without resolving a target object.
    if (w.getRow$realm().isNullLink(v.h)) {
      return null;
    }
    // The linked object is read with no excluded fields and without accepting defaults.
    return w.getRealm$realm().get(NewsSource.class, w.getRow$realm().getLink(v.h), false, Collections.<String> emptyList());
  }

  @Override
  public void setNewsSource(NewsSource value) {
    final Realm realm = (Realm) w.getRealm$realm();
    if (w.isUnderConstruction()) {
      if (!w.getAcceptDefaultValue$realm()) {
        return;
      }
      // A field excluded from this copy is left at whatever the new row already holds.
      if (w.getExcludeFields$realm().contains("newsSource")) {
        return;
      }
      // An unmanaged target is first copied into this Realm, so only a managed row key is stored
      // in the link.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }

      final Row row = w.getRow$realm();
      if (value == null) {
        row.nullifyLink(v.h);
      } else {
        w.checkValidObject(value);

        // Under construction the link is set through the Table with the default flag, like the
        // scalar setters.
        row.getTable().setLink(v.h, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    w.getRealm$realm().checkIfValid();
    if (value == null) {
      w.getRow$realm().nullifyLink(v.h);
    } else {
      w.checkValidObject(value);

      // After construction, the link is written directly on the row of a valid managed target.
      w.getRow$realm().setLink(v.h, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String getSubtitle() {
    w.getRealm$realm().checkIfValid();
    return (java.lang.String) w.getRow$realm().getString(v.i);
  }

  @Override
  public void setSubtitle(String value) {
    if (w.isUnderConstruction()) {
      if (!w.getAcceptDefaultValue$realm()) {
        return;
      }
      // orderKey is required, so null is refused in every path, including defaults during
      // construction.
      if (value == null) {
        // The message names orderKey because v.i is the orderKey column.
        throw new IllegalArgumentException("Trying to set non-nullable field 'orderKey' to null.");
      }
    }

    if (!w.isUnderConstruction()) {
      w.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'orderKey' to null.");
      }
      w.getRow$realm().setString(v.i, value);
      return;
    }
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'orderKey' to null.");
    }
    w.getRow$realm().getTable().setString(v.i, w.getRow$realm().getObjectKey(), value, true);
  }

  @SuppressWarnings("cast")
  @Override
  public String getTitle() {
    w.getRealm$realm().checkIfValid();
    return (java.lang.String) w.getRow$realm().getString(v.j);
  }

  @Override
  public void setTitle(String value) {
    if (w.isUnderConstruction()) {
      if (!w.getAcceptDefaultValue$realm()) {
        return;
      }
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
      }
    }

    if (!w.isUnderConstruction()) {
      w.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
      }
      w.getRow$realm().setString(v.j, value);
      return;
    }
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
    }
    w.getRow$realm().getTable().setString(v.j, w.getRow$realm().getObjectKey(), value, true);
  }

  @SuppressWarnings("cast")
  @Override
  public String getThumbnail() {
    w.getRealm$realm().checkIfValid();
    return (java.lang.String) w.getRow$realm().getString(v.k);
  }

  @Override
  public void setThumbnail(String value) {
    if (w.isUnderConstruction()) {
      if (!w.getAcceptDefaultValue$realm()) {
        return;
      }
    }

    if (!w.isUnderConstruction()) {
      w.getRealm$realm().checkIfValid();
      // Nullable columns store an explicit null instead of refusing it.
      if (value == null) {
        w.getRow$realm().setNull(v.k);
        return;
      }
      w.getRow$realm().setString(v.k, value);
      return;
    }
    if (value == null) {
      w.getRow$realm().getTable().setNull(v.k, w.getRow$realm().getObjectKey(), true);
      return;
    }
    w.getRow$realm().getTable().setString(v.k, w.getRow$realm().getObjectKey(), value, true);
  }

  @SuppressWarnings("cast")
  @Override
  public String getUrl() {
    w.getRealm$realm().checkIfValid();
    return (java.lang.String) w.getRow$realm().getString(v.l);
  }

  @Override
  public void setUrl(String value) {
    if (w.isUnderConstruction()) {
      if (!w.getAcceptDefaultValue$realm()) {
        return;
      }
    }

    if (!w.isUnderConstruction()) {
      w.getRealm$realm().checkIfValid();
      if (value == null) {
        w.getRow$realm().setNull(v.l);
        return;
      }
      w.getRow$realm().setString(v.l, value);
      return;
    }
    if (value == null) {
      w.getRow$realm().getTable().setNull(v.l, w.getRow$realm().getObjectKey(), true);
      return;
    }
    w.getRow$realm().getTable().setString(v.l, w.getRow$realm().getObjectKey(), value, true);
  }

  @SuppressWarnings("cast")
  @Override
  public String getImageUrl() {
    w.getRealm$realm().checkIfValid();
    return (java.lang.String) w.getRow$realm().getString(v.m);
  }

  @Override
  public void setImageUrl(String value) {
    if (w.isUnderConstruction()) {
      if (!w.getAcceptDefaultValue$realm()) {
        return;
      }
    }

    if (!w.isUnderConstruction()) {
      w.getRealm$realm().checkIfValid();
      if (value == null) {
        w.getRow$realm().setNull(v.m);
        return;
      }
      w.getRow$realm().setString(v.m, value);
      return;
    }
    if (value == null) {
      w.getRow$realm().getTable().setNull(v.m, w.getRow$realm().getObjectKey(), true);
      return;
    }
    w.getRow$realm().getTable().setString(v.m, w.getRow$realm().getObjectKey(), value, true);
  }

  @SuppressWarnings("cast")
  @Override
  public String getDescription() {
    w.getRealm$realm().checkIfValid();
    return (java.lang.String) w.getRow$realm().getString(v.n);
  }

  @Override
  public void setDescription(String value) {
    if (w.isUnderConstruction()) {
      if (!w.getAcceptDefaultValue$realm()) {
        return;
      }
    }

    if (!w.isUnderConstruction()) {
      w.getRealm$realm().checkIfValid();
      if (value == null) {
        w.getRow$realm().setNull(v.n);
        return;
      }
      w.getRow$realm().setString(v.n, value);
      return;
    }
    if (value == null) {
      w.getRow$realm().getTable().setNull(v.n, w.getRow$realm().getObjectKey(), true);
      return;
    }
    w.getRow$realm().getTable().setString(v.n, w.getRow$realm().getObjectKey(), value, true);
  }

  @SuppressWarnings("cast")
  @Override
  public String getSummary() {
    w.getRealm$realm().checkIfValid();
    return (java.lang.String) w.getRow$realm().getString(v.o);
  }

  @Override
  public void setSummary(String value) {
    if (w.isUnderConstruction()) {
      if (!w.getAcceptDefaultValue$realm()) {
        return;
      }
    }

    if (!w.isUnderConstruction()) {
      w.getRealm$realm().checkIfValid();
      if (value == null) {
        w.getRow$realm().setNull(v.o);
        return;
      }
      w.getRow$realm().setString(v.o, value);
      return;
    }
    if (value == null) {
      w.getRow$realm().getTable().setNull(v.o, w.getRow$realm().getObjectKey(), true);
      return;
    }
    w.getRow$realm().getTable().setString(v.o, w.getRow$realm().getObjectKey(), value, true);
  }

  @SuppressWarnings("cast")
  @Override
  public Date getPublishDate() {
    w.getRealm$realm().checkIfValid();
    // A null date column returns null instead of calling getDate.
    if (w.getRow$realm().isNull(v.p)) {
      return null;
    }
    return (java.util.Date) w.getRow$realm().getDate(v.p);
  }

  @Override
  public void setPublishDate(Date value) {
    if (w.isUnderConstruction()) {
      if (!w.getAcceptDefaultValue$realm()) {
        return;
      }
    }

    if (!w.isUnderConstruction()) {
      w.getRealm$realm().checkIfValid();
      if (value == null) {
        w.getRow$realm().setNull(v.p);
        return;
      }
      w.getRow$realm().setDate(v.p, value);
      return;
    }
    if (value == null) {
      w.getRow$realm().getTable().setNull(v.p, w.getRow$realm().getObjectKey(), true);
      return;
    }
    w.getRow$realm().getTable().setDate(v.p, w.getRow$realm().getObjectKey(), value, true);
  }

  @Override
  public MatchEntity getLocation() {
    w.getRealm$realm().checkIfValid();
    if (w.getRow$realm().isNullLink(v.q)) {
      return null;
    }
    return w.getRealm$realm().get(MatchEntity.class, w.getRow$realm().getLink(v.q), false, Collections.<String> emptyList());
  }

  @Override
  public void setLocation(MatchEntity value) {
    final Realm realm = (Realm) w.getRealm$realm();
    if (w.isUnderConstruction()) {
      if (!w.getAcceptDefaultValue$realm()) {
        return;
      }
      // The exclusion check uses the column name exhibitor, which is the column v.q holds.
      if (w.getExcludeFields$realm().contains("exhibitor")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }

      final Row row = w.getRow$realm();
      if (value == null) {
        row.nullifyLink(v.q);
      } else {
        w.checkValidObject(value);

        row.getTable().setLink(v.q, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    w.getRealm$realm().checkIfValid();
    if (value == null) {
      w.getRow$realm().nullifyLink(v.q);
    } else {
      w.checkValidObject(value);

      w.getRow$realm().setLink(v.q, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String getCategory() {
    w.getRealm$realm().checkIfValid();
    return (java.lang.String) w.getRow$realm().getString(v.r);
  }

  @Override
  public void setCategory(String value) {
    if (w.isUnderConstruction()) {
      if (!w.getAcceptDefaultValue$realm()) {
        return;
      }
    }

    if (!w.isUnderConstruction()) {
      w.getRealm$realm().checkIfValid();
      if (value == null) {
        w.getRow$realm().setNull(v.r);
        return;
      }
      w.getRow$realm().setString(v.r, value);
      return;
    }
    if (value == null) {
      w.getRow$realm().getTable().setNull(v.r, w.getRow$realm().getObjectKey(), true);
      return;
    }
    w.getRow$realm().getTable().setString(v.r, w.getRow$realm().getObjectKey(), value, true);
  }

  @SuppressWarnings("cast")
  @Override
  public String getSourceId() {
    w.getRealm$realm().checkIfValid();
    return (java.lang.String) w.getRow$realm().getString(v.s);
  }

  @Override
  public void setSourceId(String value) {
    if (w.isUnderConstruction()) {
      if (!w.getAcceptDefaultValue$realm()) {
        return;
      }
    }

    if (!w.isUnderConstruction()) {
      w.getRealm$realm().checkIfValid();
      if (value == null) {
        w.getRow$realm().setNull(v.s);
        return;
      }
      w.getRow$realm().setString(v.s, value);
      return;
    }
    if (value == null) {
      w.getRow$realm().getTable().setNull(v.s, w.getRow$realm().getObjectKey(), true);
      return;
    }
    w.getRow$realm().getTable().setString(v.s, w.getRow$realm().getObjectKey(), value, true);
  }

  @SuppressWarnings("cast")
  @Override
  public String getExtra() {
    w.getRealm$realm().checkIfValid();
    return (java.lang.String) w.getRow$realm().getString(v.t);
  }

  @Override
  public void setExtra(String value) {
    if (w.isUnderConstruction()) {
      if (!w.getAcceptDefaultValue$realm()) {
        return;
      }
    }

    if (!w.isUnderConstruction()) {
      w.getRealm$realm().checkIfValid();
      if (value == null) {
        w.getRow$realm().setNull(v.t);
        return;
      }
      w.getRow$realm().setString(v.t, value);
      return;
    }
    if (value == null) {
      w.getRow$realm().getTable().setNull(v.t, w.getRow$realm().getObjectKey(), true);
      return;
    }
    w.getRow$realm().getTable().setString(v.t, w.getRow$realm().getObjectKey(), value, true);
  }

  @Override
  public RealmList<CategoryBinding> getAttachments() {
    w.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (x != null) {
      return x;
    } else {
      // The managed list is backed by the row's native list, so changes through it are written
      // straight to the Realm.
      OsList osList = w.getRow$realm().getModelList(v.u);
      x = new RealmList<CategoryBinding>(CategoryBinding.class, osList, w.getRealm$realm());
      return x;
    }
  }

  @Override
  public void setAttachments(RealmList rawvalue) {
    RealmList<CategoryBinding> value = (RealmList<CategoryBinding>) rawvalue;
    if (w.isUnderConstruction()) {
      if (!w.getAcceptDefaultValue$realm()) {
        return;
      }
      if (w.getExcludeFields$realm().contains("categoryBindings")) {
        return;
      }
      // During construction an unmanaged list is rebuilt into a new list. Managed and null items
      // go in as they are, and unmanaged items are first copied into this Realm. The caller's list
      // is never written to.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) w.getRealm$realm();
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
    w.getRealm$realm().checkIfValid();
    OsList osList = w.getRow$realm().getModelList(v.u);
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
        w.checkValidObject(linkedObject);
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
        w.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @Override
  public RealmList<RemoteFile> getSpeakersList() {
    w.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (y != null) {
      return y;
    } else {
      OsList osList = w.getRow$realm().getModelList(v.v);
      y = new RealmList<RemoteFile>(RemoteFile.class, osList, w.getRealm$realm());
      return y;
    }
  }

  @Override
  public void setSpeakersList(RealmList rawvalue) {
    RealmList<RemoteFile> value = (RealmList<RemoteFile>) rawvalue;
    if (w.isUnderConstruction()) {
      if (!w.getAcceptDefaultValue$realm()) {
        return;
      }
      if (w.getExcludeFields$realm().contains("media")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) w.getRealm$realm();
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

    w.getRealm$realm().checkIfValid();
    OsList osList = w.getRow$realm().getModelList(v.v);
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        w.checkValidObject(linkedObject);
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
        w.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @Override
  public RealmList<LinkRecord> getMediaLinksList() {
    w.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (z != null) {
      return z;
    } else {
      OsList osList = w.getRow$realm().getModelList(v.w);
      z = new RealmList<LinkRecord>(LinkRecord.class, osList, w.getRealm$realm());
      return z;
    }
  }

  @Override
  public void setMediaLinksList(RealmList rawvalue) {
    RealmList<LinkRecord> value = (RealmList<LinkRecord>) rawvalue;
    if (w.isUnderConstruction()) {
      if (!w.getAcceptDefaultValue$realm()) {
        return;
      }
      if (w.getExcludeFields$realm().contains("links")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) w.getRealm$realm();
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

    w.getRealm$realm().checkIfValid();
    OsList osList = w.getRow$realm().getModelList(v.w);
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        w.checkValidObject(linkedObject);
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
        w.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @Override
  public RealmList<Tag> getTagsList() {
    w.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (A != null) {
      return A;
    } else {
      OsList osList = w.getRow$realm().getModelList(v.x);
      A = new RealmList<Tag>(Tag.class, osList, w.getRealm$realm());
      return A;
    }
  }

  @Override
  public void setTagsList(RealmList rawvalue) {
        RealmList<Tag> value = (RealmList<Tag>) rawvalue;
    if (w.isUnderConstruction()) {
      if (!w.getAcceptDefaultValue$realm()) {
        return;
      }
      if (w.getExcludeFields$realm().contains("tags")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) w.getRealm$realm();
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

    w.getRealm$realm().checkIfValid();
    OsList osList = w.getRow$realm().getModelList(v.x);
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        w.checkValidObject(linkedObject);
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
        w.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @Override
  public RealmList<PersonBinding> getPlacesList() {
    w.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (B != null) {
      return B;
    } else {
      OsList osList = w.getRow$realm().getModelList(v.y);
      B = new RealmList<PersonBinding>(PersonBinding.class, osList, w.getRealm$realm());
      return B;
    }
  }

  @Override
  public void setPlacesList(RealmList rawvalue) {
    RealmList<PersonBinding> value = (RealmList<PersonBinding>) rawvalue;
    if (w.isUnderConstruction()) {
      if (!w.getAcceptDefaultValue$realm()) {
        return;
      }
      if (w.getExcludeFields$realm().contains("personBindings")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) w.getRealm$realm();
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

    w.getRealm$realm().checkIfValid();
    OsList osList = w.getRow$realm().getModelList(v.y);
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        w.checkValidObject(linkedObject);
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
        w.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return w;
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // This describes 21 persisted properties and no computed ones, which must stay in step with
    // the ColumnInfo count.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "NewsItem", false, 21, 0);
    // realmId is the primary key and required, so it is the only column used for lookup in update
    // and upsert paths.
    builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, false, true);
    // dataSources is a required integer read through realmGet$bitmask and cast to int.
    builder.addPersistedProperty("", "dataSources", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
    // Object links are nullable by nature and take the target class name. exhibitor links to
    // Exhibitor and is read as MatchEntity.
    builder.addPersistedLinkProperty("", "newsSource", RealmFieldType.OBJECT, "NewsSource");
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
    builder.addPersistedLinkProperty("", "categoryBindings", RealmFieldType.LIST, "CategoryBinding");
    builder.addPersistedLinkProperty("", "media", RealmFieldType.LIST, "RemoteFile");
    // The links list targets the Link class and is read here as LinkRecord.
    builder.addPersistedLinkProperty("", "links", RealmFieldType.LIST, "Link");
    builder.addPersistedLinkProperty("", "tags", RealmFieldType.LIST, "Tag");
    builder.addPersistedLinkProperty("", "personBindings", RealmFieldType.LIST, "PersonBinding");
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return C;
  }

  /**
   * A new column-info object is made per schema, so keys are not shared across Realm files.
   */
  public static news_NewsItemRealmProxy.NewsItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new news_NewsItemRealmProxy.NewsItemColumnInfo(schemaInfo);
  }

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
    builder.addString(columnInfo.e, newObject.getItemId());
    // The primary key is added with the other scalars, since the row cannot exist without it.
    builder.addInteger(columnInfo.f, newObject.getBitmask());
    builder.addBoolean(columnInfo.g, newObject.isConfirmed());
    builder.addString(columnInfo.i, newObject.getSubtitle());
    builder.addString(columnInfo.j, newObject.getTitle());
    builder.addString(columnInfo.k, newObject.getThumbnail());
    builder.addString(columnInfo.l, newObject.getUrl());
    builder.addString(columnInfo.m, newObject.getImageUrl());
    builder.addString(columnInfo.n, newObject.getDescription());
    builder.addString(columnInfo.o, newObject.getSummary());
    builder.addDate(columnInfo.p, newObject.getPublishDate());
    builder.addString(columnInfo.r, newObject.getCategory());
    builder.addString(columnInfo.s, newObject.getSourceId());
    builder.addString(columnInfo.t, newObject.getExtra());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.createNewObject();
    news_NewsItemRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    // The cache entry must exist before any link is followed, because a linked object that points
    // back here finds this copy in the cache.
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    NewsSource newsSourceObj = newObject.getNewsSource();
    if (newsSourceObj == null) {
      realmObjectCopy.setNewsSource(null);
    } else {
      // A link target already copied in this pass is reused instead of being copied again.
      NewsSource cachenewsSource = (NewsSource) cache.get(newsSourceObj);
      if (cachenewsSource != null) {
        realmObjectCopy.setNewsSource(cachenewsSource);
      } else {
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

    return realmObjectCopy;
  }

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
      long pkColumnIndex = columnInfo.e;
      String value = object.getItemId();
      long rowIndex = table.findFirstString(pkColumnIndex, value);
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        // try/finally clears the thread-local object context even if the proxy constructor throws,
        // so a later proxy does not pick up this row.
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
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
    news_NewsItemRealmProxy.NewsItemColumnInfo columnInfo = (news_NewsItemRealmProxy.NewsItemColumnInfo) realm.getSchema().getColumnInfo(NewsItem.class);
    long pkColumnIndex = columnInfo.e;
    String primaryKeyValue = object.getItemId();
    long rowIndex = Table.NO_MATCH;
    // A null primary key skips the lookup and goes straight to row creation with a null key.
    if (primaryKeyValue != null) {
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
    Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.getBitmask(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.isConfirmed(), false);

    NewsSource newsSourceObjsponsorsList = object.getNewsSource();
    if (newsSourceObjsponsorsList != null) {
      // Link targets are inserted on demand and reused through the cache by row key.
      Long cachenewsSource = cache.get(newsSourceObjsponsorsList);
      if (cachenewsSource == null) {
        cachenewsSource = news_NewsSourceRealmProxy.insert(realm, newsSourceObjsponsorsList, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cachenewsSource, false);
    }
    // The subtitle getter holds the value of the orderKey column (v.i). The names here follow the
    // getter, not the stored column.
    String realmGet$subtitle = object.getSubtitle();
    if (realmGet$subtitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$subtitle, false);
    }
    String realmGet$title = object.getTitle();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$title, false);
    }
    String realmGet$thumbnail = object.getThumbnail();
    if (realmGet$thumbnail != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$thumbnail, false);
    }
    String realmGet$url = object.getUrl();
    if (realmGet$url != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$url, false);
    }
    String realmGet$imageUrl = object.getImageUrl();
    if (realmGet$imageUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$imageUrl, false);
    }
    String realmGet$description = object.getDescription();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$description, false);
    }
    String realmGet$summary = object.getSummary();
    if (realmGet$summary != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$summary, false);
    }
    Date realmGet$publishDate = object.getPublishDate();
    if (realmGet$publishDate != null) {
      // Dates are stored as a timestamp in epoch milliseconds taken from Date.getTime().
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.p, rowIndex, realmGet$publishDate.getTime(), false);
    }

    MatchEntity locationObjsponsorsList = object.getLocation();
    if (locationObjsponsorsList != null) {
      Long cachelocation = cache.get(locationObjsponsorsList);
      if (cachelocation == null) {
        cachelocation = app_data_model_MatchEntityRealmProxy.insert(realm, locationObjsponsorsList, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.q, rowIndex, cachelocation, false);
    }
    String realmGet$category = object.getCategory();
    if (realmGet$category != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$category, false);
    }
    String realmGet$sourceId = object.getSourceId();
    if (realmGet$sourceId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$sourceId, false);
    }
    String realmGet$extra = object.getExtra();
    if (realmGet$extra != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$extra, false);
    }

    RealmList<CategoryBinding> categoryBindingsList = object.getAttachments();
    if (categoryBindingsList != null) {
      // Elements are appended to the freshly created row's list. No removeAll is needed, because
      // the row is new.
      OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.u);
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
      OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.v);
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
      OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.w);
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
      OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.x);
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
      OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.y);
      for (PersonBinding personBindingsItem : personBindingsList) {
        Long cacheItemIndexpersonBindings = cache.get(personBindingsItem);
        if (cacheItemIndexpersonBindings == null) {
          cacheItemIndexpersonBindings = app_match_records_PersonBindingRealmProxy.insert(realm, personBindingsItem, cache);
        }
        osList.addRow(cacheItemIndexpersonBindings);
      }
    }

    return rowIndex;
  }

  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(NewsItem.class);
    long tableNativePtr = table.getNativePtr();
    news_NewsItemRealmProxy.NewsItemColumnInfo columnInfo = (news_NewsItemRealmProxy.NewsItemColumnInfo) realm.getSchema().getColumnInfo(NewsItem.class);
    long pkColumnIndex = columnInfo.e;
    NewsItem object = null;
    while (objects.hasNext()) {
      object = (NewsItem) objects.next();
      // insert skips objects already in the cache, so an object that appears twice in the iterator, or
      // was reached earlier through NewsItemColumnInfo link, is inserted once.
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
      Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.getBitmask(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.isConfirmed(), false);

      NewsSource newsSourceObjsponsorsList = object.getNewsSource();
      if (newsSourceObjsponsorsList != null) {
        Long cachenewsSource = cache.get(newsSourceObjsponsorsList);
        if (cachenewsSource == null) {
          cachenewsSource = news_NewsSourceRealmProxy.insert(realm, newsSourceObjsponsorsList, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cachenewsSource, false);
      }
      String realmGet$subtitle = object.getSubtitle();
      if (realmGet$subtitle != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$subtitle, false);
      }
      String realmGet$title = object.getTitle();
      if (realmGet$title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$title, false);
      }
      String realmGet$thumbnail = object.getThumbnail();
      if (realmGet$thumbnail != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$thumbnail, false);
      }
      String realmGet$url = object.getUrl();
      if (realmGet$url != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$url, false);
      }
      String realmGet$imageUrl = object.getImageUrl();
      if (realmGet$imageUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$imageUrl, false);
      }
      String realmGet$description = object.getDescription();
      if (realmGet$description != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$description, false);
      }
      String realmGet$summary = object.getSummary();
      if (realmGet$summary != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$summary, false);
      }
      Date realmGet$publishDate = object.getPublishDate();
      if (realmGet$publishDate != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.p, rowIndex, realmGet$publishDate.getTime(), false);
      }

      MatchEntity locationObjsponsorsList = object.getLocation();
      if (locationObjsponsorsList != null) {
        Long cachelocation = cache.get(locationObjsponsorsList);
        if (cachelocation == null) {
          cachelocation = app_data_model_MatchEntityRealmProxy.insert(realm, locationObjsponsorsList, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.q, rowIndex, cachelocation, false);
      }
      String realmGet$category = object.getCategory();
      if (realmGet$category != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$category, false);
      }
      String realmGet$sourceId = object.getSourceId();
      if (realmGet$sourceId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$sourceId, false);
      }
      String realmGet$extra = object.getExtra();
      if (realmGet$extra != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$extra, false);
      }

      RealmList<CategoryBinding> categoryBindingsList = object.getAttachments();
      if (categoryBindingsList != null) {
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.u);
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
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.v);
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
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.w);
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
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.x);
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
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.y);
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
    long pkColumnIndex = columnInfo.e;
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
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.getBitmask(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.isConfirmed(), false);

    NewsSource newsSourceObjsponsorsList = object.getNewsSource();
    if (newsSourceObjsponsorsList != null) {
      Long cachenewsSource = cache.get(newsSourceObjsponsorsList);
      if (cachenewsSource == null) {
        cachenewsSource = news_NewsSourceRealmProxy.insertOrUpdate(realm, newsSourceObjsponsorsList, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cachenewsSource, false);
    } else {
      // Unlike insert, a null link is written as an explicit nullify, so an update clears a link the
      // old row had.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
    }
    String realmGet$subtitle = object.getSubtitle();
    if (realmGet$subtitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$subtitle, false);
    } else {
      // Nulls are written explicitly so an update clears old values. Columns the schema marks
      // required (orderKey, title) receive setNull here when the getter returns null.
      Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
    }
    String realmGet$title = object.getTitle();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$title, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
    }
    String realmGet$thumbnail = object.getThumbnail();
    if (realmGet$thumbnail != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$thumbnail, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
    }
    String realmGet$url = object.getUrl();
    if (realmGet$url != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$url, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
    }
    String realmGet$imageUrl = object.getImageUrl();
    if (realmGet$imageUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$imageUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
    }
    String realmGet$description = object.getDescription();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$description, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
    }
    String realmGet$summary = object.getSummary();
    if (realmGet$summary != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$summary, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
    }
    Date realmGet$publishDate = object.getPublishDate();
    if (realmGet$publishDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.p, rowIndex, realmGet$publishDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
    }

    MatchEntity locationObjsponsorsList = object.getLocation();
    if (locationObjsponsorsList != null) {
      Long cachelocation = cache.get(locationObjsponsorsList);
      if (cachelocation == null) {
        cachelocation = app_data_model_MatchEntityRealmProxy.insertOrUpdate(realm, locationObjsponsorsList, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.q, rowIndex, cachelocation, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.q, rowIndex);
    }
    String realmGet$category = object.getCategory();
    if (realmGet$category != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$category, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
    }
    String realmGet$sourceId = object.getSourceId();
    if (realmGet$sourceId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$sourceId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
    }
    String realmGet$extra = object.getExtra();
    if (realmGet$extra != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$extra, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
    }

    // The list for the target row is opened before reading the source, so its current length can
    // be compared. An equal length overwrites slots in place; otherwise the list is cleared and
    // rebuilt.
    OsList categoryBindingsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.u);
    RealmList<CategoryBinding> categoryBindingsList = object.getAttachments();
    // A list that is null or a different length falls to the clear-and-rebuild branch below.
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

    OsList mediaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.v);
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

    OsList linksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.w);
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

    OsList tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.x);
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

    OsList personBindingsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.y);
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

    return rowIndex;
  }

  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(NewsItem.class);
    long tableNativePtr = table.getNativePtr();
    news_NewsItemRealmProxy.NewsItemColumnInfo columnInfo = (news_NewsItemRealmProxy.NewsItemColumnInfo) realm.getSchema().getColumnInfo(NewsItem.class);
    long pkColumnIndex = columnInfo.e;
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
      String primaryKeyValue = object.getItemId();
      long rowIndex = Table.NO_MATCH;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.getBitmask(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.isConfirmed(), false);

      NewsSource newsSourceObjsponsorsList = object.getNewsSource();
      if (newsSourceObjsponsorsList != null) {
        Long cachenewsSource = cache.get(newsSourceObjsponsorsList);
        if (cachenewsSource == null) {
          cachenewsSource = news_NewsSourceRealmProxy.insertOrUpdate(realm, newsSourceObjsponsorsList, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cachenewsSource, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
      }
      String realmGet$subtitle = object.getSubtitle();
      if (realmGet$subtitle != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$subtitle, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
      }
      String realmGet$title = object.getTitle();
      if (realmGet$title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$title, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
      }
      String realmGet$thumbnail = object.getThumbnail();
      if (realmGet$thumbnail != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$thumbnail, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
      }
      String realmGet$url = object.getUrl();
      if (realmGet$url != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$url, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
      }
      String realmGet$imageUrl = object.getImageUrl();
      if (realmGet$imageUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$imageUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
      }
      String realmGet$description = object.getDescription();
      if (realmGet$description != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$description, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
      }
      String realmGet$summary = object.getSummary();
      if (realmGet$summary != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$summary, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
      }
      Date realmGet$publishDate = object.getPublishDate();
      if (realmGet$publishDate != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.p, rowIndex, realmGet$publishDate.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
      }

      MatchEntity locationObjsponsorsList = object.getLocation();
      if (locationObjsponsorsList != null) {
        Long cachelocation = cache.get(locationObjsponsorsList);
        if (cachelocation == null) {
          cachelocation = app_data_model_MatchEntityRealmProxy.insertOrUpdate(realm, locationObjsponsorsList, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.q, rowIndex, cachelocation, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.q, rowIndex);
      }
      String realmGet$category = object.getCategory();
      if (realmGet$category != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$category, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
      }
      String realmGet$sourceId = object.getSourceId();
      if (realmGet$sourceId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$sourceId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
      }
      String realmGet$extra = object.getExtra();
      if (realmGet$extra != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$extra, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
      }

      OsList categoryBindingsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.u);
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

      OsList mediaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.v);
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

      OsList linksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.w);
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

      OsList tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.x);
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

      OsList personBindingsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.y);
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

  public static NewsItem createDetachedCopy(NewsItem realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Past maxDepth, or for a null source, the copy is null, so deep graphs are cut off rather
    // than followed forever.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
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
        return (NewsItem)cachedObject.object;
      }
      unmanagedObject = (NewsItem)cachedObject.object;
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
      RealmList<CategoryBinding> managedcategoryBindingsList = realmSource.getAttachments();
      RealmList<CategoryBinding> unmanagedcategoryBindingsList = new RealmList<CategoryBinding>();
      // The empty list is attached to the copy before it is filled, so a cycle reaching this
      // object sees the same list instance.
      unmanagedCopy.setAttachments(unmanagedcategoryBindingsList);
      int nextDepth = currentDepth + 1;
      int size = managedcategoryBindingsList.size();
      for (int i = 0; i < size; i++) {
        CategoryBinding item = CategoryBindingRealmProxy.createDetachedCopy(managedcategoryBindingsList.get(i), nextDepth, maxDepth, cache);
        unmanagedcategoryBindingsList.add(item);
      }
    }

    // Deep copy of media
    if (currentDepth == maxDepth) {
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
    builder.addString(columnInfo.e, newObject.getItemId());
    builder.addInteger(columnInfo.f, newObject.getBitmask());
    builder.addBoolean(columnInfo.g, newObject.isConfirmed());
    NewsSource newsSourceObj = newObject.getNewsSource();
    if (newsSourceObj == null) {
      // A null link is written as null, so the update clears an old link.
      builder.addNull(columnInfo.h);
    } else {
      NewsSource cachenewsSource = (NewsSource) cache.get(newsSourceObj);
      if (cachenewsSource != null) {
        builder.addObject(columnInfo.h, cachenewsSource);
      } else {
        // Linked objects are copied with update set to true, so existing rows with matching keys
        // are updated, not duplicated.
        builder.addObject(columnInfo.h, news_NewsSourceRealmProxy.copyOrUpdate(realm, (news_NewsSourceRealmProxy.NewsSourceColumnInfo) realm.getSchema().getColumnInfo(NewsSource.class), newsSourceObj, true, cache, flags));
      }
    }
    builder.addString(columnInfo.i, newObject.getSubtitle());
    builder.addString(columnInfo.j, newObject.getTitle());
    builder.addString(columnInfo.k, newObject.getThumbnail());
    builder.addString(columnInfo.l, newObject.getUrl());
    builder.addString(columnInfo.m, newObject.getImageUrl());
    builder.addString(columnInfo.n, newObject.getDescription());
    builder.addString(columnInfo.o, newObject.getSummary());
    builder.addDate(columnInfo.p, newObject.getPublishDate());

    MatchEntity locationObj = newObject.getLocation();
    if (locationObj == null) {
      builder.addNull(columnInfo.q);
    } else {
      MatchEntity cachelocation = (MatchEntity) cache.get(locationObj);
      if (cachelocation != null) {
        builder.addObject(columnInfo.q, cachelocation);
      } else {
        builder.addObject(columnInfo.q, app_data_model_MatchEntityRealmProxy.copyOrUpdate(realm, (app_data_model_MatchEntityRealmProxy.MatchEntityColumnInfo) realm.getSchema().getColumnInfo(MatchEntity.class), locationObj, true, cache, flags));
      }
    }
    builder.addString(columnInfo.r, newObject.getCategory());
    builder.addString(columnInfo.s, newObject.getSourceId());
    builder.addString(columnInfo.t, newObject.getExtra());

    RealmList<CategoryBinding> categoryBindingsList = newObject.getAttachments();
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
      builder.addObjectList(columnInfo.u, categoryBindingsRealmList);
    } else {
      // A null list is written as empty, which clears the stored list.
      builder.addObjectList(columnInfo.u, new RealmList<CategoryBinding>());
    }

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
      builder.addObjectList(columnInfo.v, mediaRealmList);
    } else {
      builder.addObjectList(columnInfo.v, new RealmList<RemoteFile>());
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
      builder.addObjectList(columnInfo.w, linksRealmList);
    } else {
      builder.addObjectList(columnInfo.w, new RealmList<LinkRecord>());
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
      builder.addObjectList(columnInfo.x, tagsRealmList);
    } else {
      builder.addObjectList(columnInfo.x, new RealmList<Tag>());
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
      builder.addObjectList(columnInfo.y, personBindingsRealmList);
    } else {
      builder.addObjectList(columnInfo.y, new RealmList<PersonBinding>());
    }

    // All fields set on the builder are applied to the row found by the primary key. The same
    // managed proxy is returned, not a new one.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  @Override
  public int hashCode() {
    // hashCode uses only the path, table name and object key, never field values, so it stays
    // stable while the row's data changes.
    String realmName = w.getRealm$realm().getPath();
    String tableName = w.getRow$realm().getTable().getName();
    long rowIndex = w.getRow$realm().getObjectKey();

    // The result starts at 17 and each part is mixed in as result*31+part. Empty path and name
    // parts contribute 0.
    int result = 17;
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

    news_NewsItemRealmProxy aNewsItem = (news_NewsItemRealmProxy)o;

    // Both proxies must have been injected, or reading their Realm fails.
    final BaseRealm otherRealm = aNewsItem.w.getRealm$realm();
    final BaseRealm thisRealm = w.getRealm$realm();
    String path = thisRealm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
    // Comparing version IDs keeps a live object apart from a frozen or older snapshot of the same
    // row. This can make equals differ between two calls once the Realm advances, while hashCode
    // ignores the version.
    if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = w.getRow$realm().getTable().getName();
    String otherTableName = aNewsItem.w.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (w.getRow$realm().getObjectKey() != aNewsItem.w.getRow$realm().getObjectKey()) return false;

    return true;
  }

  @Override
  public String toString() {
    // An invalid or deleted object prints a fixed marker instead of reading columns, which would
    // throw.
    if (!RealmObject.isValid(this)) return "Invalid object";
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
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
