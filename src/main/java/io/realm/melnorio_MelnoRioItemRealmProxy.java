package io.realm;

import files.LocalFile;
import app.data.ShareContext;
import melnorio.MelnoRioItem;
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

public class melnorio_MelnoRioItemRealmProxy extends MelnoRioItem
	implements RealmObjectProxy
{
	/**
	 * The schema is built once, when the class loads, and every call to getExpectedObjectSchemaInfo() returns this same
	 * instance.
	 */
	private static final OsObjectSchemaInfo B = melnorio_MelnoRioItemRealmProxy.createExpectedObjectSchemaInfo();
	private melnorio_MelnoRioItemRealmProxy.MelnoRioItemColumnInfo z;
	private ProxyState<MelnoRioItem> A;

	// Column keys of the "MelnoRioItem" table
	static final class MelnoRioItemColumnInfo extends ColumnInfo
	{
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
		long z;
		long A;
		long B;
		long C;

		MelnoRioItemColumnInfo(OsSchemaInfo schemaInfo)
		{

			// The 25 here must equal the number of column keys looked up below. Each lookup fills
			// one of the fields e to C, in schema order.
			super(25);

			OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MelnoRioItem");
			this.e = addColumnDetails("realmId", "realmId", objectSchemaInfo);
			this.f = addColumnDetails("dataSources", "dataSources", objectSchemaInfo);
			this.g = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
			this.h = addColumnDetails("melnoRioItemTypeName", "melnoRioItemTypeName", objectSchemaInfo);
			this.i = addColumnDetails("title", "title", objectSchemaInfo);
			this.j = addColumnDetails("file", "file", objectSchemaInfo);
			this.k = addColumnDetails("subtitle", "subtitle", objectSchemaInfo);
			this.l = addColumnDetails("buttontitle", "buttontitle", objectSchemaInfo);
			this.m = addColumnDetails("iconName", "iconName", objectSchemaInfo);
			this.n = addColumnDetails("description", "description", objectSchemaInfo);
			this.o = addColumnDetails("categoryType", "categoryType", objectSchemaInfo);
			this.p = addColumnDetails("parentCatId", "parentCatId", objectSchemaInfo);
			this.q = addColumnDetails("catId", "catId", objectSchemaInfo);
			this.r = addColumnDetails("newsSourceId", "newsSourceId", objectSchemaInfo);
			this.s = addColumnDetails("sortOrderName", "sortOrderName", objectSchemaInfo);
			this.t = addColumnDetails("navigationTarget", "navigationTarget", objectSchemaInfo);
			this.u = addColumnDetails("personFunctionId", "personFunctionId", objectSchemaInfo);
			this.v = addColumnDetails("entityType", "entityType", objectSchemaInfo);
			this.w = addColumnDetails("entityId", "entityId", objectSchemaInfo);
			this.x = addColumnDetails("mode", "mode", objectSchemaInfo);
			this.y = addColumnDetails("filter", "filter", objectSchemaInfo);
			this.z = addColumnDetails("url", "url", objectSchemaInfo);
			this.A = addColumnDetails("autoRotate", "autoRotate", objectSchemaInfo);
			this.B = addColumnDetails("bgColorHex", "bgColorHex", objectSchemaInfo);
			this.C = addColumnDetails("shareContext", "shareContext", objectSchemaInfo);
		}

		/**
		 * Copies all 25 column keys from src into dst. A column added to the constructor and left
		 * out here would keep a stale key after the copy.
		 */
		@Override
		protected final void copy(ColumnInfo src, ColumnInfo dst)
		{
			final melnorio_MelnoRioItemRealmProxy.MelnoRioItemColumnInfo s = (melnorio_MelnoRioItemRealmProxy.MelnoRioItemColumnInfo) src;
			final melnorio_MelnoRioItemRealmProxy.MelnoRioItemColumnInfo d = (melnorio_MelnoRioItemRealmProxy.MelnoRioItemColumnInfo) dst;
			d.e = s.e;
			d.f = s.f;
			d.g = s.g;
			d.h = s.h;
			d.i = s.i;
			d.j = s.j;
			d.k = s.k;
			d.l = s.l;
			d.m = s.m;
			d.n = s.n;
			d.o = s.o;
			d.p = s.p;
			d.q = s.q;
			d.r = s.r;
			d.s = s.s;
			d.t = s.t;
			d.u = s.u;
			d.v = s.v;
			d.w = s.w;
			d.x = s.x;
			d.y = s.y;
			d.z = s.z;
			d.A = s.A;
			d.B = s.B;
			d.C = s.C;
		}
	}

	melnorio_MelnoRioItemRealmProxy()
	{

		this.A.setConstructionFinished();
	}

	/**
	 * The object context is filled before the constructor runs and cleared right after. Any proxy
	 * built between those two calls takes its realm, row and column info from that context.
	 */
	static melnorio_MelnoRioItemRealmProxy newProxyInstance(BaseRealm R, Row row)
	{
		final BaseRealm.RealmObjectContext localRealmContext = BaseRealm.objectContext.get();
		localRealmContext.set(R, row, R.getSchema().getColumnInfo(MelnoRioItem.class), false, Collections.emptyList());
		melnorio_MelnoRioItemRealmProxy P = new melnorio_MelnoRioItemRealmProxy();
		localRealmContext.clear();
		return P;
	}

	/**
	 * melnoRioItem is the managed proxy that already exists for the primary key, and newObject
	 * holds the incoming values. Every column, realmId included, is rewritten through the builder.
	 */
	static MelnoRioItem update(Realm R, melnorio_MelnoRioItemRealmProxy.MelnoRioItemColumnInfo info, MelnoRioItem melnoRioItem, MelnoRioItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> S)
	{
		final Table T = R.getTable(MelnoRioItem.class);
		OsObjectBuilder osObjectBuilder = new OsObjectBuilder(T, S);
		osObjectBuilder.addString(info.e, newObject.getItemId());
		osObjectBuilder.addInteger(info.f, newObject.getBitmask());
		osObjectBuilder.addBoolean(info.g, newObject.isConfirmed());
		osObjectBuilder.addString(info.h, newObject.getMelnoRioItemTypeName());
		osObjectBuilder.addString(info.i, newObject.getTitle());
		LocalFile linkedObject = newObject.getLocation();

		if (linkedObject == null)
		{
			// A null link clears the column, so an update never keeps an old file link the source
			// no longer has.
			osObjectBuilder.addNull(info.j);
		} else
		{

			// The cache is checked first, so an object reached twice in one copy, or through a
			// cycle, maps to the same managed copy.
			LocalFile cached = (LocalFile) cache.get(linkedObject);

			if (cached != null) osObjectBuilder.addObject(info.j, cached);
			else
				osObjectBuilder.addObject(info.j, files_LocalFileRealmProxy.copyOrUpdate(R, (files_LocalFileRealmProxy.a) R.getSchema().getColumnInfo(LocalFile.class), linkedObject, true, cache, S));
		}

		osObjectBuilder.addString(info.k, newObject.getSubtitle());
		osObjectBuilder.addString(info.l, newObject.getVideoUrl());
		osObjectBuilder.addString(info.m, newObject.getIconName());
		osObjectBuilder.addString(info.n, newObject.getDescription());
		osObjectBuilder.addString(info.o, newObject.getEmail());
		osObjectBuilder.addString(info.p, newObject.getAddress());
		osObjectBuilder.addString(info.q, newObject.getRealmId());
		osObjectBuilder.addString(info.r, newObject.getBoothNumber());
		osObjectBuilder.addString(info.s, newObject.getCategoryName());
		osObjectBuilder.addString(info.t, newObject.getLinkTarget());
		osObjectBuilder.addString(info.u, newObject.getImagePath());
		osObjectBuilder.addString(info.v, newObject.getThumbnailUrl());
		osObjectBuilder.addString(info.w, newObject.getSortKey());
		osObjectBuilder.addString(info.x, newObject.getNotes());
		osObjectBuilder.addString(info.y, newObject.getHall());
		osObjectBuilder.addString(info.z, newObject.getUrl());
		osObjectBuilder.addBoolean(info.A, newObject.isVisible());
		osObjectBuilder.addString(info.B, newObject.getExtraInfo());
		ShareContext shareContext = newObject.getContact();

		if (shareContext == null)
		{
			osObjectBuilder.addNull(info.C);
		} else
		{

			ShareContext cachedShareContext = (ShareContext) cache.get(shareContext);

			if (cachedShareContext != null) osObjectBuilder.addObject(info.C, cachedShareContext);
			else
				osObjectBuilder.addObject(info.C, app_data_ShareContextRealmProxy.copyOrUpdate(R, (app_data_ShareContextRealmProxy.ShareContextColumnInfo) R.getSchema().getColumnInfo(ShareContext.class), shareContext, true, cache, S));
		}

		// updateExistingTopLevelObject() is called only after every column, links included, has been set on the builder. The
		// managed proxy passed in, not a fresh one, is returned.
		osObjectBuilder.updateExistingTopLevelObject();
		return melnoRioItem;
	}

	/**
	 * Creates a new managed row from an unmanaged object. A cached copy returned at the start
	 * means each source object is copied at most once per operation.
	 */
	public static MelnoRioItem copy(Realm R, melnorio_MelnoRioItemRealmProxy.MelnoRioItemColumnInfo info, MelnoRioItem melnoRioItem, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> S)
	{
		RealmObjectProxy cachedRealmObject = cache.get(melnoRioItem);

		if (cachedRealmObject != null)
		{
			return (MelnoRioItem) cachedRealmObject;
		}

		final Table T = R.getTable(MelnoRioItem.class);
		OsObjectBuilder builder = new OsObjectBuilder(T, S);
		builder.addString(info.e, melnoRioItem.getItemId());
		builder.addInteger(info.f, melnoRioItem.getBitmask());
		builder.addBoolean(info.g, melnoRioItem.isConfirmed());
		builder.addString(info.h, melnoRioItem.getMelnoRioItemTypeName());
		builder.addString(info.i, melnoRioItem.getTitle());
		builder.addString(info.k, melnoRioItem.getSubtitle());
		builder.addString(info.l, melnoRioItem.getVideoUrl());
		builder.addString(info.m, melnoRioItem.getIconName());
		builder.addString(info.n, melnoRioItem.getDescription());
		builder.addString(info.o, melnoRioItem.getEmail());
		builder.addString(info.p, melnoRioItem.getAddress());
		builder.addString(info.q, melnoRioItem.getRealmId());
		builder.addString(info.r, melnoRioItem.getBoothNumber());
		builder.addString(info.s, melnoRioItem.getCategoryName());
		builder.addString(info.t, melnoRioItem.getLinkTarget());
		builder.addString(info.u, melnoRioItem.getImagePath());
		builder.addString(info.v, melnoRioItem.getThumbnailUrl());
		builder.addString(info.w, melnoRioItem.getSortKey());
		builder.addString(info.x, melnoRioItem.getNotes());
		builder.addString(info.y, melnoRioItem.getHall());
		builder.addString(info.z, melnoRioItem.getUrl());
		builder.addBoolean(info.A, melnoRioItem.isVisible());
		builder.addString(info.B, melnoRioItem.getExtraInfo());
		// The row is created from the scalar columns only. Links are attached afterwards through
		// the proxy setters.
		melnorio_MelnoRioItemRealmProxy proxy = newProxyInstance(R, builder.createNewObject());
		// The new proxy is cached before the links are followed. A link chain that leads back to
		// this object then resolves to this proxy rather than recursing forever.
		cache.put(melnoRioItem, proxy);
		LocalFile linkedObject = melnoRioItem.getLocation();

		if (linkedObject == null)
		{
			proxy.setLocation(null);
		} else
		{

			LocalFile cacheLocalFile = (LocalFile) cache.get(linkedObject);

			if (cacheLocalFile != null)
			{
				proxy.setLocation(cacheLocalFile);
			} else
			{
				// update is passed on unchanged, so linked objects get the same
				// create-or-overwrite rule as this one.
				proxy.setLocation(files_LocalFileRealmProxy.copyOrUpdate(R, (files_LocalFileRealmProxy.a) R.getSchema().getColumnInfo(LocalFile.class), linkedObject, update, cache, S));
			}
		}

		ShareContext shareContext = melnoRioItem.getContact();

		if (shareContext == null)
		{
			proxy.setContact(null);
		} else
		{

			final ShareContext cachedShareContext = (ShareContext) cache.get(shareContext);

			if (cachedShareContext != null)
			{
				proxy.setContact(cachedShareContext);
			} else
			{
				proxy.setContact(app_data_ShareContextRealmProxy.copyOrUpdate(R, (app_data_ShareContextRealmProxy.ShareContextColumnInfo) R.getSchema().getColumnInfo(ShareContext.class), shareContext, update, cache, S));
			}
		}

		return proxy;
	}

	/**
	 * This is the entry point for copying into the realm R. An object already managed by a realm
	 * on the same path is returned as it is, and no copy is made.
	 */
	public static MelnoRioItem copyOrUpdate(Realm R, melnorio_MelnoRioItemRealmProxy.MelnoRioItemColumnInfo info, MelnoRioItem melnoRioItem, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> S)
	{
		if (melnoRioItem instanceof RealmObjectProxy && !RealmObject.isFrozen(melnoRioItem))
		{
			RealmObjectProxy obj = (RealmObjectProxy) melnoRioItem;

			if (obj.realmGet$proxyState().getRealm$realm() != null)
			{
				BaseRealm otherRealm = obj.realmGet$proxyState().getRealm$realm();

				// A managed object from a realm on another thread is rejected, before any lookup
				// or write takes place.
				if (otherRealm.threadId != R.threadId)
				{
					throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
				}

				if (otherRealm.getPath().equals(R.getPath()))
					return melnoRioItem;
			}
		}

		final BaseRealm.RealmObjectContext localRealmContext = BaseRealm.objectContext.get();
		RealmObjectProxy cachedRealmObject = cache.get(melnoRioItem);

		if (cachedRealmObject != null)
		{
			return (MelnoRioItem) cachedRealmObject;
		}

		melnorio_MelnoRioItemRealmProxy proxy = null;
		// With update set, an existing row keyed by realmId is overwritten in place. If no such
		// row exists, canUpdate drops to false and a new row is created, yet update still flows
		// into copy for the links.
		boolean canUpdate = update;

		if (canUpdate)
		{

			final Table T = R.getTable(MelnoRioItem.class);
			long j = T.findFirstString(info.e, melnoRioItem.getItemId());

			// findFirstString() returns -1 when no row holds this primary key.
			if (j == -1)
			{
				canUpdate = false;
			} else
			{
				// The finally block clears the object context even if building the proxy throws,
				// so no stale row is left for the next proxy built on this thread.
				try
				{
					localRealmContext.set(R, T.getUncheckedRow(j), info, false, Collections.emptyList());

					proxy = new melnorio_MelnoRioItemRealmProxy();
					cache.put(melnoRioItem, proxy);
				} finally
				{
					localRealmContext.clear();
				}
			}
		}

		return canUpdate ? update(R, info, proxy, melnoRioItem, cache, S) : copy(R, info, melnoRioItem, update, cache, S);
	}

	public static melnorio_MelnoRioItemRealmProxy.MelnoRioItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo)
	{
		return new melnorio_MelnoRioItemRealmProxy.MelnoRioItemColumnInfo(schemaInfo);
	}

	/**
	 * Builds an unmanaged copy, following links down to maxDepth. With maxDepth 1, the item at
	 * depth 0 and its file at depth 1 are copied, while the file's own links at depth 2 come back
	 * null.
	 */
	public static MelnoRioItem createDetachedCopy(MelnoRioItem realmModel, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache)
	{
		// Past maxDepth, or for a null model, the result is null. This also makes null links come
		// out as null.
		if (currentDepth > maxDepth || realmModel == null)
		{
			return null;
		}

		RealmObjectProxy.CacheData cachedObject = cache.get(realmModel);
		MelnoRioItem unmanagedObject;

		if (cachedObject == null)
		{
			unmanagedObject = new MelnoRioItem();
			// The copy is cached before its fields are filled, so a cycle returns this same
			// unmanaged instance.
			cache.put(realmModel, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
		} else
		{

			// An object already copied at the same or a shallower depth is reused as it stands.
			// Reached now at a shallower depth, it is filled again with the lower depth recorded,
			// so links that were cut off before can now be copied.
			if (currentDepth >= cachedObject.minDepth)
			{
				return (MelnoRioItem) cachedObject.object;
			}

			unmanagedObject = (MelnoRioItem) cachedObject.object;
			cachedObject.minDepth = currentDepth;
		}

		final Realm R = (Realm) ((RealmObjectProxy) realmModel).realmGet$proxyState().getRealm$realm();
		unmanagedObject.setItemId(realmModel.getItemId());
		unmanagedObject.setBitmask(realmModel.getBitmask());
		unmanagedObject.setConfirmed(realmModel.isConfirmed());
		unmanagedObject.setMelnoRioItemTypeName(realmModel.getMelnoRioItemTypeName());
		unmanagedObject.setTitle(realmModel.getTitle());
		unmanagedObject.setLocation(files_LocalFileRealmProxy.createDetachedCopy(realmModel.getLocation(), currentDepth + 1, maxDepth, cache));
		unmanagedObject.setSubtitle(realmModel.getSubtitle());
		unmanagedObject.setVideoUrl(realmModel.getVideoUrl());
		unmanagedObject.setIconName(realmModel.getIconName());
		unmanagedObject.setDescription(realmModel.getDescription());
		unmanagedObject.setEmail(realmModel.getEmail());
		unmanagedObject.setAddress(realmModel.getAddress());
		unmanagedObject.setRealmId(realmModel.getRealmId());
		unmanagedObject.setBoothNumber(realmModel.getBoothNumber());
		unmanagedObject.setCategoryName(realmModel.getCategoryName());
		unmanagedObject.setLinkTarget(realmModel.getLinkTarget());
		unmanagedObject.setImagePath(realmModel.getImagePath());
		unmanagedObject.setThumbnailUrl(realmModel.getThumbnailUrl());
		unmanagedObject.setSortKey(realmModel.getSortKey());
		unmanagedObject.setNotes(realmModel.getNotes());
		unmanagedObject.setHall(realmModel.getHall());
		unmanagedObject.setUrl(realmModel.getUrl());
		unmanagedObject.setVisible(realmModel.isVisible());
		unmanagedObject.setExtraInfo(realmModel.getExtraInfo());
		unmanagedObject.setContact(app_data_ShareContextRealmProxy.createDetachedCopy(realmModel.getContact(), currentDepth + 1, maxDepth, cache));
		return unmanagedObject;
	}

	private static OsObjectSchemaInfo createExpectedObjectSchemaInfo()
	{

		// The column count of 25 must match the super(25) call in the column-info class, the
		// number of fields registered below, and the key copies in getAcceptDefaultValue$realm(). Adding a field means
		// changing all four.
		final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MelnoRioItem", false, 25, 0);
		// realmId is the primary key and must be non-null. dataSources, confirmed and autoRotate
		// are also required, while every other string column accepts null.
		builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, false, true);
		builder.addPersistedProperty("", "dataSources", RealmFieldType.INTEGER, false, false, true);
		builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
		builder.addPersistedProperty("", "melnoRioItemTypeName", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
		// The two object links, file and shareContext, are declared by target class name, so those
		// classes must exist in the same schema.
		builder.addPersistedLinkProperty("", "file", RealmFieldType.OBJECT, "LocalFile");
		builder.addPersistedProperty("", "subtitle", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("", "buttontitle", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("", "iconName", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("", "categoryType", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("", "parentCatId", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("", "catId", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("", "newsSourceId", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("", "sortOrderName", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("", "navigationTarget", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("", "personFunctionId", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("", "entityType", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("", "entityId", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("", "mode", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("", "filter", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("", "autoRotate", RealmFieldType.BOOLEAN, false, false, true);
		builder.addPersistedProperty("", "bgColorHex", RealmFieldType.STRING, false, false, false);
		builder.addPersistedLinkProperty("", "shareContext", RealmFieldType.OBJECT, "ShareContext");
		return builder.build();
	}

	public static OsObjectSchemaInfo getExpectedObjectSchemaInfo()
	{
		return melnorio_MelnoRioItemRealmProxy.B;
	}

	/**
	 * Inserts one object without making a proxy and returns its object key. A managed object on
	 * the same realm path only yields its existing key, and nothing is written.
	 */
	public static long insert(Realm R, MelnoRioItem object, Map<RealmModel, Long> cache)
	{
		if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object))
		{
			final RealmObjectProxy objectProxy = (RealmObjectProxy) object;

			if ((objectProxy.realmGet$proxyState().getRealm$realm() != null) && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(R.getPath()))
			{
				return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
			}

		}

		final Table T = R.getTable(MelnoRioItem.class);
		final long tableNativePtr = T.getNativePtr();
		final melnorio_MelnoRioItemRealmProxy.MelnoRioItemColumnInfo columnInfo = (melnorio_MelnoRioItemRealmProxy.MelnoRioItemColumnInfo) R.getSchema().getColumnInfo(MelnoRioItem.class);
		long key = columnInfo.e;
		final String primaryKeyValue = object.getItemId();
		long objKey = -1L;

		if (primaryKeyValue != null)
		{
			objKey = Table.nativeFindFirstString(tableNativePtr, key, primaryKeyValue);
		}

		// When no row matches, including when realmId is null, a row is created with this primary
		// key. A null key is never looked up.
		if (objKey == -1L)
		{
			objKey = OsObject.createRowWithPrimaryKey(T, key, primaryKeyValue);
		} else
		{
			// This call happens only when a row with this primary key already exists.
			Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
		}

		// The key is cached before the links are followed, so linked objects pointing back here
		// reuse this row.
		cache.put(object, objKey);

		Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.getBitmask(), false);
		Table.nativeSetBoolean(tableNativePtr, columnInfo.g, objKey, object.isConfirmed(), false);
		// Null strings and null links are skipped here, not written. On a row that already
		// existed, those columns keep their earlier values.
		String melnoRioItemTypeName = object.getMelnoRioItemTypeName();

		if (melnoRioItemTypeName != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, melnoRioItemTypeName, false);
		}

		String title = object.getTitle();

		if (title != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, title, false);
		}

		LocalFile fileObj = object.getLocation();

		if (fileObj != null)
		{
			Long fileCacheIndex = cache.get(fileObj);

			if (fileCacheIndex == null)
			{
				// An unseen linked file is inserted through the same non-updating path, and its
				// new key is then linked.
				fileCacheIndex = files_LocalFileRealmProxy.insert(R, fileObj, cache);
			}

			Table.nativeSetLink(tableNativePtr, columnInfo.j, objKey, fileCacheIndex, false);
		}

		String subtitle = object.getSubtitle();

		if (subtitle != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, subtitle, false);
		}

		String buttontitle = object.getVideoUrl();

		if (buttontitle != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, buttontitle, false);
		}

		String iconName = object.getIconName();

		if (iconName != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, iconName, false);
		}

		String description = object.getDescription();

		if (description != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.n, objKey, description, false);
		}

		String categoryType = object.getEmail();

		if (categoryType != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.o, objKey, categoryType, false);
		}

		String parentCatId = object.getAddress();

		if (parentCatId != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.p, objKey, parentCatId, false);
		}

		String catId = object.getRealmId();

		if (catId != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.q, objKey, catId, false);
		}

		String newsSourceId = object.getBoothNumber();

		if (newsSourceId != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.r, objKey, newsSourceId, false);
		}

		String sortOrderName = object.getCategoryName();

		if (sortOrderName != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.s, objKey, sortOrderName, false);
		}

		String navigationTarget = object.getLinkTarget();

		if (navigationTarget != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.t, objKey, navigationTarget, false);
		}

		String personFunctionId = object.getImagePath();

		if (personFunctionId != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.u, objKey, personFunctionId, false);
		}

		String entityType = object.getThumbnailUrl();

		if (entityType != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.v, objKey, entityType, false);
		}

		String entityId = object.getSortKey();

		if (entityId != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.w, objKey, entityId, false);
		}

		String mode = object.getNotes();

		if (mode != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.x, objKey, mode, false);
		}

		String filter = object.getHall();

		if (filter != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.y, objKey, filter, false);
		}

		String url = object.getUrl();

		if (url != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.z, objKey, url, false);
		}

		Table.nativeSetBoolean(tableNativePtr, columnInfo.A, objKey, object.isVisible(), false);
		String bgColorHex = object.getExtraInfo();

		if (bgColorHex != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.B, objKey, bgColorHex, false);
		}

		ShareContext shareContextObj = object.getContact();

		if (shareContextObj != null)
		{
			Long shareContextCacheIndex = cache.get(shareContextObj);

			if (shareContextCacheIndex == null)
			{
				shareContextCacheIndex = app_data_ShareContextRealmProxy.insert(R, shareContextObj, cache);
			}

			Table.nativeSetLink(tableNativePtr, columnInfo.C, objKey, shareContextCacheIndex, false);
		}

		return objKey;
	}

	/**
	 * This is the batch form of insert. Objects already in the cache, such as repeats in the iterator
	 * or objects written as links earlier, are skipped, so each one is written once.
	 */
	public static void insert(Realm R, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache)
	{
		final Table T = R.getTable(MelnoRioItem.class);
		final long tableNativePtr = T.getNativePtr();
		final melnorio_MelnoRioItemRealmProxy.MelnoRioItemColumnInfo columnInfo = (melnorio_MelnoRioItemRealmProxy.MelnoRioItemColumnInfo) R.getSchema().getColumnInfo(MelnoRioItem.class);
		final long primaryKeyColumnIndex = columnInfo.e;
		MelnoRioItem object;

		while (objects.hasNext())
		{
			object = (MelnoRioItem) objects.next();

			if (cache.containsKey(object))
			{
				continue;
			}

			if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object))
			{
				final RealmObjectProxy objectProxy = (RealmObjectProxy) object;

				if ((objectProxy.realmGet$proxyState().getRealm$realm() != null) && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(R.getPath()))
				{
					// A managed object on the same realm path only records its key. Its row is not
					// rewritten.
					cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
					continue;
				}

			}

			final String primaryKeyValue = object.getItemId();
			long objKey = -1L;

			if (primaryKeyValue != null)
			{
				objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
			}

			if (objKey == -1L)
			{
				objKey = OsObject.createRowWithPrimaryKey(T, primaryKeyColumnIndex, primaryKeyValue);
			} else
			{
				Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
			}

			cache.put(object, objKey);

			Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.getBitmask(), false);
			Table.nativeSetBoolean(tableNativePtr, columnInfo.g, objKey, object.isConfirmed(), false);
			String melnoRioItemTypeName = object.getMelnoRioItemTypeName();

			if (melnoRioItemTypeName != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, melnoRioItemTypeName, false);
			}

			String title = object.getTitle();

			if (title != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, title, false);
			}

			LocalFile fileObj = object.getLocation();

			if (fileObj != null)
			{
				Long fileCacheIndex = cache.get(fileObj);

				if (fileCacheIndex == null)
				{
					fileCacheIndex = files_LocalFileRealmProxy.insert(R, fileObj, cache);
				}

				Table.nativeSetLink(tableNativePtr, columnInfo.j, objKey, fileCacheIndex, false);
			}

			String subtitle = object.getSubtitle();

			if (subtitle != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, subtitle, false);
			}

			String buttontitle = object.getVideoUrl();

			if (buttontitle != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, buttontitle, false);
			}

			String iconName = object.getIconName();

			if (iconName != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, iconName, false);
			}

			String description = object.getDescription();

			if (description != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.n, objKey, description, false);
			}

			String categoryType = object.getEmail();

			if (categoryType != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.o, objKey, categoryType, false);
			}

			String parentCatId = object.getAddress();

			if (parentCatId != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.p, objKey, parentCatId, false);
			}

			String catId = object.getRealmId();

			if (catId != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.q, objKey, catId, false);
			}

			String newsSourceId = object.getBoothNumber();

			if (newsSourceId != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.r, objKey, newsSourceId, false);
			}

			String sortOrderName = object.getCategoryName();

			if (sortOrderName != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.s, objKey, sortOrderName, false);
			}

			String navigationTarget = object.getLinkTarget();

			if (navigationTarget != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.t, objKey, navigationTarget, false);
			}

			String personFunctionId = object.getImagePath();

			if (personFunctionId != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.u, objKey, personFunctionId, false);
			}

			String entityType = object.getThumbnailUrl();

			if (entityType != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.v, objKey, entityType, false);
			}

			String entityId = object.getSortKey();

			if (entityId != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.w, objKey, entityId, false);
			}

			String mode = object.getNotes();

			if (mode != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.x, objKey, mode, false);
			}

			String filter = object.getHall();

			if (filter != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.y, objKey, filter, false);
			}

			String url = object.getUrl();

			if (url != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.z, objKey, url, false);
			}

			Table.nativeSetBoolean(tableNativePtr, columnInfo.A, objKey, object.isVisible(), false);
			String bgColorHex = object.getExtraInfo();

			if (bgColorHex != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.B, objKey, bgColorHex, false);
			}

			ShareContext shareContextObj = object.getContact();

			if (shareContextObj != null)
			{
				Long shareContextCacheIndex = cache.get(shareContextObj);

				if (shareContextCacheIndex == null)
				{
					shareContextCacheIndex = app_data_ShareContextRealmProxy.insert(R, shareContextObj, cache);
				}

				Table.nativeSetLink(tableNativePtr, columnInfo.C, objKey, shareContextCacheIndex, false);
			}
		}
	}

	/**
	 * This is the insert-or-update form. Unlike insert, null strings are written as null and null
	 * links are cleared, so the row ends up matching the object in every column.
	 */
	public static long insertOrUpdate(Realm R, MelnoRioItem object, Map<RealmModel, Long> cache)
	{
		if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object))
		{
			final RealmObjectProxy objectProxy = (RealmObjectProxy) object;

			if ((objectProxy.realmGet$proxyState().getRealm$realm() != null) && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(R.getPath()))
			{
				return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
			}

		}

		final Table T = R.getTable(MelnoRioItem.class);
		final long tableNativePtr = T.getNativePtr();
		final melnorio_MelnoRioItemRealmProxy.MelnoRioItemColumnInfo columnInfo = (melnorio_MelnoRioItemRealmProxy.MelnoRioItemColumnInfo) R.getSchema().getColumnInfo(MelnoRioItem.class);
		long key = columnInfo.e;
		final String primaryKeyValue = object.getItemId();
		long objKey = -1L;

		if (primaryKeyValue != null)
		{
			objKey = Table.nativeFindFirstString(tableNativePtr, key, primaryKeyValue);
		}

		// An existing row with this primary key is reused directly, with no extra call, so
		// repeated saves of the same realmId overwrite that row.
		if (objKey == -1L)
		{
			objKey = OsObject.createRowWithPrimaryKey(T, key, primaryKeyValue);
		}

		cache.put(object, objKey);

		Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.getBitmask(), false);
		Table.nativeSetBoolean(tableNativePtr, columnInfo.g, objKey, object.isConfirmed(), false);
		String melnoRioItemTypeName = object.getMelnoRioItemTypeName();

		if (melnoRioItemTypeName != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, melnoRioItemTypeName, false);
		} else
		{
			Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
		}

		String title = object.getTitle();

		if (title != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, title, false);
		} else
		{
			Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
		}

		LocalFile fileObj = object.getLocation();

		if (fileObj != null)
		{
			Long fileCacheIndex = cache.get(fileObj);

			if (fileCacheIndex == null)
			{
				// Linked objects use the insert-or-update path as well, so they are overwritten
				// too, not only created.
				fileCacheIndex = files_LocalFileRealmProxy.insertOrUpdate(R, fileObj, cache);
			}

			Table.nativeSetLink(tableNativePtr, columnInfo.j, objKey, fileCacheIndex, false);
		} else
		{
			Table.nativeNullifyLink(tableNativePtr, columnInfo.j, objKey);
		}

		String subtitle = object.getSubtitle();

		if (subtitle != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, subtitle, false);
		} else
		{
			Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
		}

		String buttontitle = object.getVideoUrl();

		if (buttontitle != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, buttontitle, false);
		} else
		{
			Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
		}

		String iconName = object.getIconName();

		if (iconName != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, iconName, false);
		} else
		{
			Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
		}

		String description = object.getDescription();

		if (description != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.n, objKey, description, false);
		} else
		{
			Table.nativeSetNull(tableNativePtr, columnInfo.n, objKey, false);
		}

		String categoryType = object.getEmail();

		if (categoryType != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.o, objKey, categoryType, false);
		} else
		{
			Table.nativeSetNull(tableNativePtr, columnInfo.o, objKey, false);
		}

		String parentCatId = object.getAddress();

		if (parentCatId != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.p, objKey, parentCatId, false);
		} else
		{
			Table.nativeSetNull(tableNativePtr, columnInfo.p, objKey, false);
		}

		String catId = object.getRealmId();

		if (catId != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.q, objKey, catId, false);
		} else
		{
			Table.nativeSetNull(tableNativePtr, columnInfo.q, objKey, false);
		}

		String newsSourceId = object.getBoothNumber();

		if (newsSourceId != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.r, objKey, newsSourceId, false);
		} else
		{
			Table.nativeSetNull(tableNativePtr, columnInfo.r, objKey, false);
		}

		String sortOrderName = object.getCategoryName();

		if (sortOrderName != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.s, objKey, sortOrderName, false);
		} else
		{
			Table.nativeSetNull(tableNativePtr, columnInfo.s, objKey, false);
		}

		String navigationTarget = object.getLinkTarget();

		if (navigationTarget != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.t, objKey, navigationTarget, false);
		} else
		{
			Table.nativeSetNull(tableNativePtr, columnInfo.t, objKey, false);
		}

		String personFunctionId = object.getImagePath();

		if (personFunctionId != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.u, objKey, personFunctionId, false);
		} else
		{
			Table.nativeSetNull(tableNativePtr, columnInfo.u, objKey, false);
		}

		String entityType = object.getThumbnailUrl();

		if (entityType != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.v, objKey, entityType, false);
		} else
		{
			Table.nativeSetNull(tableNativePtr, columnInfo.v, objKey, false);
		}

		String entityId = object.getSortKey();

		if (entityId != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.w, objKey, entityId, false);
		} else
		{
			Table.nativeSetNull(tableNativePtr, columnInfo.w, objKey, false);
		}

		String mode = object.getNotes();

		if (mode != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.x, objKey, mode, false);
		} else
		{
			Table.nativeSetNull(tableNativePtr, columnInfo.x, objKey, false);
		}

		String filter = object.getHall();

		if (filter != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.y, objKey, filter, false);
		} else
		{
			Table.nativeSetNull(tableNativePtr, columnInfo.y, objKey, false);
		}

		String url = object.getUrl();

		if (url != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.z, objKey, url, false);
		} else
		{
			Table.nativeSetNull(tableNativePtr, columnInfo.z, objKey, false);
		}

		Table.nativeSetBoolean(tableNativePtr, columnInfo.A, objKey, object.isVisible(), false);
		String bgColorHex = object.getExtraInfo();

		if (bgColorHex != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.B, objKey, bgColorHex, false);
		} else
		{
			Table.nativeSetNull(tableNativePtr, columnInfo.B, objKey, false);
		}

		ShareContext shareContextObj = object.getContact();

		if (shareContextObj != null)
		{
			Long shareContextCacheIndex = cache.get(shareContextObj);

			if (shareContextCacheIndex == null)
			{
				shareContextCacheIndex = app_data_ShareContextRealmProxy.insertOrUpdate(R, shareContextObj, cache);
			}

			Table.nativeSetLink(tableNativePtr, columnInfo.C, objKey, shareContextCacheIndex, false);
		} else
		{
			Table.nativeNullifyLink(tableNativePtr, columnInfo.C, objKey);
		}

		return objKey;
	}

	/**
	 * This is the batch form of insertOrUpdate, with the same skip rules as insert, but every column is
	 * overwritten, nulls included.
	 */
	public static void insertOrUpdate(Realm R, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache)
	{
		final Table T = R.getTable(MelnoRioItem.class);
		final long tableNativePtr = T.getNativePtr();
		final melnorio_MelnoRioItemRealmProxy.MelnoRioItemColumnInfo columnInfo = (melnorio_MelnoRioItemRealmProxy.MelnoRioItemColumnInfo) R.getSchema().getColumnInfo(MelnoRioItem.class);
		final long primaryKeyColumnIndex = columnInfo.e;
		MelnoRioItem object;

		while (objects.hasNext())
		{
			object = (MelnoRioItem) objects.next();

			if (cache.containsKey(object))
			{
				continue;
			}

			if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object))
			{
				final RealmObjectProxy objectProxy = (RealmObjectProxy) object;

				if ((objectProxy.realmGet$proxyState().getRealm$realm() != null) && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(R.getPath()))
				{
					cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
					continue;
				}

			}

			final String primaryKeyValue = object.getItemId();
			long objKey = -1L;

			if (primaryKeyValue != null)
			{
				objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
			}

			if (objKey == -1L)
			{
				objKey = OsObject.createRowWithPrimaryKey(T, primaryKeyColumnIndex, primaryKeyValue);
			}

			cache.put(object, objKey);

			Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.getBitmask(), false);
			Table.nativeSetBoolean(tableNativePtr, columnInfo.g, objKey, object.isConfirmed(), false);
			String melnoRioItemTypeName = object.getMelnoRioItemTypeName();

			if (melnoRioItemTypeName != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, melnoRioItemTypeName, false);
			} else
			{
				Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
			}

			String title = object.getTitle();

			if (title != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, title, false);
			} else
			{
				Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
			}

			LocalFile fileObj = object.getLocation();

			if (fileObj != null)
			{
				Long fileCacheIndex = cache.get(fileObj);

				if (fileCacheIndex == null)
				{
					fileCacheIndex = files_LocalFileRealmProxy.insertOrUpdate(R, fileObj, cache);
				}

				Table.nativeSetLink(tableNativePtr, columnInfo.j, objKey, fileCacheIndex, false);
			} else
			{
				Table.nativeNullifyLink(tableNativePtr, columnInfo.j, objKey);
			}

			String subtitle = object.getSubtitle();

			if (subtitle != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, subtitle, false);
			} else
			{
				Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
			}

			String buttontitle = object.getVideoUrl();

			if (buttontitle != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, buttontitle, false);
			} else
			{
				Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
			}

			String iconName = object.getIconName();

			if (iconName != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, iconName, false);
			} else
			{
				Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
			}

			String description = object.getDescription();

			if (description != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.n, objKey, description, false);
			} else
			{
				Table.nativeSetNull(tableNativePtr, columnInfo.n, objKey, false);
			}

			String categoryType = object.getEmail();

			if (categoryType != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.o, objKey, categoryType, false);
			} else
			{
				Table.nativeSetNull(tableNativePtr, columnInfo.o, objKey, false);
			}

			String parentCatId = object.getAddress();

			if (parentCatId != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.p, objKey, parentCatId, false);
			} else
			{
				Table.nativeSetNull(tableNativePtr, columnInfo.p, objKey, false);
			}

			String catId = object.getRealmId();

			if (catId != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.q, objKey, catId, false);
			} else
			{
				Table.nativeSetNull(tableNativePtr, columnInfo.q, objKey, false);
			}

			String newsSourceId = object.getBoothNumber();

			if (newsSourceId != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.r, objKey, newsSourceId, false);
			} else
			{
				Table.nativeSetNull(tableNativePtr, columnInfo.r, objKey, false);
			}

			String sortOrderName = object.getCategoryName();

			if (sortOrderName != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.s, objKey, sortOrderName, false);
			} else
			{
				Table.nativeSetNull(tableNativePtr, columnInfo.s, objKey, false);
			}

			String navigationTarget = object.getLinkTarget();

			if (navigationTarget != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.t, objKey, navigationTarget, false);
			} else
			{
				Table.nativeSetNull(tableNativePtr, columnInfo.t, objKey, false);
			}

			String personFunctionId = object.getImagePath();

			if (personFunctionId != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.u, objKey, personFunctionId, false);
			} else
			{
				Table.nativeSetNull(tableNativePtr, columnInfo.u, objKey, false);
			}

			String entityType = object.getThumbnailUrl();

			if (entityType != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.v, objKey, entityType, false);
			} else
			{
				Table.nativeSetNull(tableNativePtr, columnInfo.v, objKey, false);
			}

			String entityId = object.getSortKey();

			if (entityId != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.w, objKey, entityId, false);
			} else
			{
				Table.nativeSetNull(tableNativePtr, columnInfo.w, objKey, false);
			}

			String mode = object.getNotes();

			if (mode != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.x, objKey, mode, false);
			} else
			{
				Table.nativeSetNull(tableNativePtr, columnInfo.x, objKey, false);
			}

			String filter = object.getHall();

			if (filter != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.y, objKey, filter, false);
			} else
			{
				Table.nativeSetNull(tableNativePtr, columnInfo.y, objKey, false);
			}

			String url = object.getUrl();

			if (url != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.z, objKey, url, false);
			} else
			{
				Table.nativeSetNull(tableNativePtr, columnInfo.z, objKey, false);
			}

			Table.nativeSetBoolean(tableNativePtr, columnInfo.A, objKey, object.isVisible(), false);
			String bgColorHex = object.getExtraInfo();

			if (bgColorHex != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.B, objKey, bgColorHex, false);
			} else
			{
				Table.nativeSetNull(tableNativePtr, columnInfo.B, objKey, false);
			}

			ShareContext shareContextObj = object.getContact();

			if (shareContextObj != null)
			{
				Long shareContextCacheIndex = cache.get(shareContextObj);

				if (shareContextCacheIndex == null)
				{
					shareContextCacheIndex = app_data_ShareContextRealmProxy.insertOrUpdate(R, shareContextObj, cache);
				}

				Table.nativeSetLink(tableNativePtr, columnInfo.C, objKey, shareContextCacheIndex, false);
			} else
			{
				Table.nativeNullifyLink(tableNativePtr, columnInfo.C, objKey);
			}
		}
	}

	@Override
	public String getBoothNumber()
	{
		this.A.getRealm$realm().checkIfValid();
		return this.A.getRow$realm().getString(this.z.r);
	}

	@Override
	public ProxyState<?> realmGet$proxyState()
	{
		return this.A;
	}

	@Override
	public String getVideoUrl()
	{
		this.A.getRealm$realm().checkIfValid();
		return this.A.getRow$realm().getString(this.z.l);
	}

	@Override
	public String getImagePath()
	{
		this.A.getRealm$realm().checkIfValid();
		return this.A.getRow$realm().getString(this.z.u);
	}

	/**
	 * In the isUnderConstruction() branch the setter returns without writing when getAcceptDefaultValue$realm() is false, or when
	 * "shareContext" is listed in getExcludeFields$realm().
	 */
	@Override
	public void setContact(ShareContext shareContext)
	{
		final Realm R = (Realm) this.A.getRealm$realm();

		if (this.A.isUnderConstruction())
		{
			if (!this.A.getAcceptDefaultValue$realm())
			{
				return;
			}

			if (this.A.getExcludeFields$realm().contains("shareContext"))
			{
				return;
			}

			// A ShareContext that is not managed is first copied into the realm with copyToRealmOrUpdate, because a
			// link can only point at a managed row.
			if (shareContext != null && !RealmObject.isManaged(shareContext))
			{
				shareContext = R.copyToRealmOrUpdate(shareContext);
			}

			Row row = this.A.getRow$realm();

			if (shareContext == null)
			{
				row.nullifyLink(this.z.C);
				return;
			}

			this.A.checkValidObject(shareContext);
			// The link is set by the target's object key, which is why the target has to be
			// managed by this point.
			row.getTable().setLink(this.z.C, row.getObjectKey(), ((RealmObjectProxy) shareContext).realmGet$proxyState().getRow$realm().getObjectKey(), true);
			return;
		}

		this.A.getRealm$realm().checkIfValid();

		if (shareContext == null)
		{
			this.A.getRow$realm().nullifyLink(this.z.C);
			return;
		}

		// In the normal path a non-null value is linked by its object key. It must already be a
		// managed proxy, since it is cast to RealmObjectProxy.
		this.A.checkValidObject(shareContext);
		this.A.getRow$realm().setLink(this.z.C, ((RealmObjectProxy) shareContext).realmGet$proxyState().getRow$realm().getObjectKey());
	}

	/**
	 * This runs only once. The proxy state is filled from the current object context, which newProxyInstance and
	 * copyOrUpdate set just before constructing the proxy.
	 */
	@Override
	public void realm$injectObjectContext()
	{
		if (this.A != null)
		{
			return;
		}

		final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
		this.z = (melnorio_MelnoRioItemRealmProxy.MelnoRioItemColumnInfo) context.getColumnInfo();
		this.A = new ProxyState<>(this);
		this.A.setRealm$realm(context.getRealm());
		this.A.setRow$realm(context.getRow());
		this.A.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
		this.A.setExcludeFields$realm(context.getExcludeFields());
	}

	@Override
	public ShareContext getContact()
	{
		this.A.getRealm$realm().checkIfValid();

		if (this.A.getRow$realm().isNullLink(this.z.C))
		{
			return null;
		}

		// A new proxy for the linked row is returned on each call, so two calls give separate but
		// equal objects.
		return this.A.getRealm$realm().get(ShareContext.class, this.A.getRow$realm().getLink(this.z.C), false, Collections.emptyList());
	}

	@Override
	public String getHall()
	{
		this.A.getRealm$realm().checkIfValid();
		return this.A.getRow$realm().getString(this.z.y);
	}

	/**
	 * The string setters share one pattern. In the isUnderConstruction() branch nothing is written when getAcceptDefaultValue$realm() is
	 * false, and writes go through the table with the row's object key. Otherwise a null value
	 * sets the column to null, and anything else sets the string.
	 */
	@Override
	public void setEmail(String categoryType)
	{
		if (this.A.isUnderConstruction())
		{
			if (!this.A.getAcceptDefaultValue$realm())
			{
				return;
			}

			Row row = this.A.getRow$realm();

			if (categoryType == null)
			{
				row.getTable().setNull(this.z.o, row.getObjectKey(), true);
				return;
			}

			row.getTable().setString(this.z.o, row.getObjectKey(), categoryType, true);
			return;
		}

		this.A.getRealm$realm().checkIfValid();

		if (categoryType == null)
		{
			this.A.getRow$realm().setNull(this.z.o);
			return;
		}

		this.A.getRow$realm().setString(this.z.o, categoryType);
	}

	@Override
	public String getAddress()
	{
		this.A.getRealm$realm().checkIfValid();
		return this.A.getRow$realm().getString(this.z.p);
	}

	@Override
	public void setDescription(String description)
	{
		if (this.A.isUnderConstruction())
		{
			if (!this.A.getAcceptDefaultValue$realm())
			{
				return;
			}

			Row row = this.A.getRow$realm();

			if (description == null)
			{
				row.getTable().setNull(this.z.n, row.getObjectKey(), true);
				return;
			}

			row.getTable().setString(this.z.n, row.getObjectKey(), description, true);
			return;
		}

		this.A.getRealm$realm().checkIfValid();

		if (description == null)
		{
			this.A.getRow$realm().setNull(this.z.n);
			return;
		}

		this.A.getRow$realm().setString(this.z.n, description);
	}

	@Override
	public String getDescription()
	{
		this.A.getRealm$realm().checkIfValid();
		return this.A.getRow$realm().getString(this.z.n);
	}

	@Override
	public String getThumbnailUrl()
	{
		this.A.getRealm$realm().checkIfValid();
		return this.A.getRow$realm().getString(this.z.v);
	}

	@Override
	public LocalFile getLocation()
	{
		this.A.getRealm$realm().checkIfValid();

		if (this.A.getRow$realm().isNullLink(this.z.j))
		{
			return null;
		}

		return this.A.getRealm$realm().get(LocalFile.class, this.A.getRow$realm().getLink(this.z.j), false, Collections.emptyList());

	}

	@Override
	public void setSortKey(String entityId)
	{
		if (this.A.isUnderConstruction())
		{
			if (!this.A.getAcceptDefaultValue$realm())
			{
				return;
			}

			Row row = this.A.getRow$realm();

			if (entityId == null)
			{
				row.getTable().setNull(this.z.w, row.getObjectKey(), true);
				return;
			}

			row.getTable().setString(this.z.w, row.getObjectKey(), entityId, true);
			return;
		}

		this.A.getRealm$realm().checkIfValid();

		if (entityId == null)
		{
			this.A.getRow$realm().setNull(this.z.w);
			return;
		}

		this.A.getRow$realm().setString(this.z.w, entityId);
	}

	@Override
	public void setRealmId(String catId)
	{
		if (this.A.isUnderConstruction())
		{
			if (!this.A.getAcceptDefaultValue$realm())
			{
				return;
			}

			Row row = this.A.getRow$realm();

			if (catId == null)
			{
				row.getTable().setNull(this.z.q, row.getObjectKey(), true);
				return;
			}

			row.getTable().setString(this.z.q, row.getObjectKey(), catId, true);
			return;
		}

		this.A.getRealm$realm().checkIfValid();

		if (catId == null)
		{
			this.A.getRow$realm().setNull(this.z.q);
			return;
		}

		this.A.getRow$realm().setString(this.z.q, catId);
	}

	@Override
	public void setCategoryName(String sortOrderName)
	{
		if (this.A.isUnderConstruction())
		{
			if (!this.A.getAcceptDefaultValue$realm())
			{
				return;
			}

			Row row = this.A.getRow$realm();

			if (sortOrderName == null)
			{
				row.getTable().setNull(this.z.s, row.getObjectKey(), true);
				return;
			}

			row.getTable().setString(this.z.s, row.getObjectKey(), sortOrderName, true);
			return;
		}

		this.A.getRealm$realm().checkIfValid();

		if (sortOrderName == null)
		{
			this.A.getRow$realm().setNull(this.z.s);
			return;
		}

		this.A.getRow$realm().setString(this.z.s, sortOrderName);
	}

	@Override
	public String getSortKey()
	{
		this.A.getRealm$realm().checkIfValid();
		return this.A.getRow$realm().getString(this.z.w);
	}

	@Override
	public String getLinkTarget()
	{
		this.A.getRealm$realm().checkIfValid();
		return this.A.getRow$realm().getString(this.z.t);
	}

	@Override
	public void setLinkTarget(String navigationTarget)
	{
		if (this.A.isUnderConstruction())
		{
			if (!this.A.getAcceptDefaultValue$realm())
			{
				return;
			}

			Row row = this.A.getRow$realm();

			if (navigationTarget == null)
			{
				row.getTable().setNull(this.z.t, row.getObjectKey(), true);
				return;
			}

			row.getTable().setString(this.z.t, row.getObjectKey(), navigationTarget, true);
			return;
		}

		this.A.getRealm$realm().checkIfValid();

		if (navigationTarget == null)
		{
			this.A.getRow$realm().setNull(this.z.t);
			return;
		}

		this.A.getRow$realm().setString(this.z.t, navigationTarget);
	}

	@Override
	public void setUrl(String url)
	{
		if (this.A.isUnderConstruction())
		{
			if (!this.A.getAcceptDefaultValue$realm())
			{
				return;
			}

			Row row = this.A.getRow$realm();

			if (url == null)
			{
				row.getTable().setNull(this.z.z, row.getObjectKey(), true);
				return;
			}

			row.getTable().setString(this.z.z, row.getObjectKey(), url, true);
			return;
		}

		this.A.getRealm$realm().checkIfValid();

		if (url == null)
		{
			this.A.getRow$realm().setNull(this.z.z);
			return;
		}

		this.A.getRow$realm().setString(this.z.z, url);
	}

	@Override
	public void setNotes(String mode)
	{
		if (this.A.isUnderConstruction())
		{
			if (!this.A.getAcceptDefaultValue$realm())
			{
				return;
			}

			Row row = this.A.getRow$realm();

			if (mode == null)
			{
				row.getTable().setNull(this.z.x, row.getObjectKey(), true);
				return;
			}

			row.getTable().setString(this.z.x, row.getObjectKey(), mode, true);
			return;
		}

		this.A.getRealm$realm().checkIfValid();

		if (mode == null)
		{
			this.A.getRow$realm().setNull(this.z.x);
			return;
		}

		this.A.getRow$realm().setString(this.z.x, mode);
	}

	@Override
	public void setHall(String filter)
	{
		if (this.A.isUnderConstruction())
		{
			if (!this.A.getAcceptDefaultValue$realm())
			{
				return;
			}

			Row row = this.A.getRow$realm();

			if (filter == null)
			{
				row.getTable().setNull(this.z.y, row.getObjectKey(), true);
				return;
			}

			row.getTable().setString(this.z.y, row.getObjectKey(), filter, true);
			return;
		}

		this.A.getRealm$realm().checkIfValid();

		if (filter == null)
		{
			this.A.getRow$realm().setNull(this.z.y);
			return;
		}

		this.A.getRow$realm().setString(this.z.y, filter);
	}

	@Override
	public String getMelnoRioItemTypeName()
	{
		this.A.getRealm$realm().checkIfValid();
		return this.A.getRow$realm().getString(this.z.h);
	}

	@Override
	public void setMelnoRioItemTypeName(String melnoRioItemTypeName)
	{
		if (this.A.isUnderConstruction())
		{
			if (!this.A.getAcceptDefaultValue$realm())
			{
				return;
			}

			Row row = this.A.getRow$realm();

			if (melnoRioItemTypeName == null)
			{
				row.getTable().setNull(this.z.h, row.getObjectKey(), true);
				return;
			}

			row.getTable().setString(this.z.h, row.getObjectKey(), melnoRioItemTypeName, true);
			return;
		}

		this.A.getRealm$realm().checkIfValid();

		if (melnoRioItemTypeName == null)
		{
			this.A.getRow$realm().setNull(this.z.h);
			return;
		}

		this.A.getRow$realm().setString(this.z.h, melnoRioItemTypeName);
	}

	@Override
	public String getUrl()
	{
		this.A.getRealm$realm().checkIfValid();
		return this.A.getRow$realm().getString(this.z.z);
	}

	@Override
	public String getExtraInfo()
	{
		this.A.getRealm$realm().checkIfValid();
		return this.A.getRow$realm().getString(this.z.B);
	}

	@Override
	public void setVideoUrl(String buttontitle)
	{
		if (this.A.isUnderConstruction())
		{
			if (!this.A.getAcceptDefaultValue$realm())
			{
				return;
			}

			Row row = this.A.getRow$realm();

			if (buttontitle == null)
			{
				row.getTable().setNull(this.z.l, row.getObjectKey(), true);
				return;
			}

			row.getTable().setString(this.z.l, row.getObjectKey(), buttontitle, true);
			return;
		}

		this.A.getRealm$realm().checkIfValid();

		if (buttontitle == null)
		{
			this.A.getRow$realm().setNull(this.z.l);
			return;
		}

		this.A.getRow$realm().setString(this.z.l, buttontitle);
	}

	@Override
	public void setImagePath(String personFunctionId)
	{
		if (this.A.isUnderConstruction())
		{
			if (!this.A.getAcceptDefaultValue$realm())
			{
				return;
			}

			Row row = this.A.getRow$realm();

			if (personFunctionId == null)
			{
				row.getTable().setNull(this.z.u, row.getObjectKey(), true);
				return;
			}

			row.getTable().setString(this.z.u, row.getObjectKey(), personFunctionId, true);
			return;
		}

		this.A.getRealm$realm().checkIfValid();

		if (personFunctionId == null)
		{
			this.A.getRow$realm().setNull(this.z.u);
			return;
		}

		this.A.getRow$realm().setString(this.z.u, personFunctionId);
	}

	@Override
	public void setThumbnailUrl(String entityType)
	{
		if (this.A.isUnderConstruction())
		{
			if (!this.A.getAcceptDefaultValue$realm())
			{
				return;
			}

			Row row = this.A.getRow$realm();

			if (entityType == null)
			{
				row.getTable().setNull(this.z.v, row.getObjectKey(), true);
				return;
			}

			row.getTable().setString(this.z.v, row.getObjectKey(), entityType, true);
			return;
		}

		this.A.getRealm$realm().checkIfValid();

		if (entityType == null)
		{
			this.A.getRow$realm().setNull(this.z.v);
			return;
		}

		this.A.getRow$realm().setString(this.z.v, entityType);
	}

	@Override
	public String getItemId()
	{
		this.A.getRealm$realm().checkIfValid();
		return this.A.getRow$realm().getString(this.z.e);
	}

	@Override
	public boolean isConfirmed()
	{
		this.A.getRealm$realm().checkIfValid();
		return this.A.getRow$realm().getBoolean(this.z.g);
	}

	/**
	 * The column is stored as a long and narrowed to int here. A stored value outside int range is
	 * truncated.
	 */
	@Override
	public int getBitmask()
	{
		this.A.getRealm$realm().checkIfValid();
		return (int) this.A.getRow$realm().getLong(this.z.f);
	}

	/**
	 * This follows the same rules as setShareContext: in the isUnderConstruction() branch, an unmanaged file is
	 * copied in first and the "file" entry in getExcludeFields$realm() blocks the write.
	 */
	@Override
	public void setLocation(LocalFile file)
	{
		final Realm R = (Realm) this.A.getRealm$realm();

		if (this.A.isUnderConstruction())
		{
			if (!this.A.getAcceptDefaultValue$realm())
			{
				return;
			}

			if (this.A.getExcludeFields$realm().contains("file"))
			{
				return;
			}

			if (file != null && !RealmObject.isManaged(file))
			{
				file = R.copyToRealmOrUpdate(file);
			}

			Row row = this.A.getRow$realm();

			if (file == null)
			{
				row.nullifyLink(this.z.j);
				return;
			}

			this.A.checkValidObject(file);
			row.getTable().setLink(this.z.j, row.getObjectKey(), ((RealmObjectProxy) file).realmGet$proxyState().getRow$realm().getObjectKey(), true);
			return;
		}

		this.A.getRealm$realm().checkIfValid();

		if (file == null)
		{
			this.A.getRow$realm().nullifyLink(this.z.j);
			return;
		}

		this.A.checkValidObject(file);

		this.A.getRow$realm().setLink(this.z.j, ((RealmObjectProxy) file).realmGet$proxyState().getRow$realm().getObjectKey());
	}

	@Override
	public String getEmail()
	{
		this.A.getRealm$realm().checkIfValid();
		return this.A.getRow$realm().getString(this.z.o);
	}

	/**
	 * Primitive columns have no null case, so the value is always written.
	 */
	@Override
	public void setBitmask(int dataSources)
	{
		if (this.A.isUnderConstruction())
		{
			if (!this.A.getAcceptDefaultValue$realm())
			{
				return;
			}

			Row row = this.A.getRow$realm();
			row.getTable().setLong(this.z.f, row.getObjectKey(), dataSources, true);
			return;
		}

		this.A.getRealm$realm().checkIfValid();
		this.A.getRow$realm().setLong(this.z.f, dataSources);
	}

	@Override
	public String getIconName()
	{
		this.A.getRealm$realm().checkIfValid();
		return this.A.getRow$realm().getString(this.z.m);
	}

	@Override
	public void setConfirmed(boolean confirmed)
	{
		if (this.A.isUnderConstruction())
		{
			if (!this.A.getAcceptDefaultValue$realm())
			{
				return;
			}

			Row row = this.A.getRow$realm();
			row.getTable().setBoolean(this.z.g, row.getObjectKey(), confirmed, true);
			return;
		}

		this.A.getRealm$realm().checkIfValid();
		this.A.getRow$realm().setBoolean(this.z.g, confirmed);
	}

	/**
	 * Two proxies are equal only when realm path, isFrozen(), realm version, table name and object key
	 * all match. The same row read at two versions is therefore not equal.
	 */
	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}

		if (o == null || getClass() != o.getClass())
		{
			return false;
		}

		melnorio_MelnoRioItemRealmProxy other = (melnorio_MelnoRioItemRealmProxy) o;
		BaseRealm realm = this.A.getRealm$realm();
		BaseRealm otherRealm = other.A.getRealm$realm();
		String path = realm.getPath();
		String otherPath = otherRealm.getPath();

		if (path != null ? !path.equals(otherPath) : otherPath != null)
		{
			return false;
		}

		if (realm.isFrozen() != otherRealm.isFrozen())
		{
			return false;
		}

		if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID()))
		{
			return false;
		}

		String tableName = this.A.getRow$realm().getTable().getName();
		String otherTableName = other.A.getRow$realm().getTable().getName();

		if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
		{
			return false;
		}

		return this.A.getRow$realm().getObjectKey() == other.A.getRow$realm().getObjectKey();
	}

	/**
	 * realmId is the primary key. In the isUnderConstruction() branch the new value is silently ignored, and
	 * otherwise any call throws, so a stored key never changes.
	 */
	@Override
	public void setItemId(String realmId)
	{
		if (this.A.isUnderConstruction())
		{
			return;
		}

		this.A.getRealm$realm().checkIfValid();
		throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
	}

	@Override
	public void setExtraInfo(String bgColorHex)
	{
		if (this.A.isUnderConstruction())
		{
			if (!this.A.getAcceptDefaultValue$realm())
			{
				return;
			}

			Row row = this.A.getRow$realm();

			if (bgColorHex == null)
			{
				row.getTable().setNull(this.z.B, row.getObjectKey(), true);
				return;
			}

			row.getTable().setString(this.z.B, row.getObjectKey(), bgColorHex, true);
			return;
		}

		this.A.getRealm$realm().checkIfValid();

		if (bgColorHex == null)
		{
			this.A.getRow$realm().setNull(this.z.B);
			return;
		}

		this.A.getRow$realm().setString(this.z.B, bgColorHex);
	}

	@Override
	public boolean isVisible()
	{
		this.A.getRealm$realm().checkIfValid();
		return this.A.getRow$realm().getBoolean(this.z.A);
	}

	@Override
	public String getRealmId()
	{
		this.A.getRealm$realm().checkIfValid();
		return this.A.getRow$realm().getString(this.z.q);
	}

	@Override
	public void setBoothNumber(String newsSourceId)
	{
		if (this.A.isUnderConstruction())
		{
			if (!this.A.getAcceptDefaultValue$realm())
			{
				return;
			}

			Row row = this.A.getRow$realm();

			if (newsSourceId == null)
			{
				row.getTable().setNull(this.z.r, row.getObjectKey(), true);
				return;
			}

			row.getTable().setString(this.z.r, row.getObjectKey(), newsSourceId, true);
			return;
		}

		this.A.getRealm$realm().checkIfValid();

		if (newsSourceId == null)
		{
			this.A.getRow$realm().setNull(this.z.r);
			return;
		}

		this.A.getRow$realm().setString(this.z.r, newsSourceId);
	}

	/**
	 * 527 is 17 * 31, the seed of the usual 31-based hash. The key is folded to 32 bits, so
	 * 0x1_0000_0001 becomes 1 ^ 1 = 0 before being added.
	 */
	@Override
	public int hashCode()
	{
		String path = this.A.getRealm$realm().getPath();
		String tableName = this.A.getRow$realm().getTable().getName();
		long objectKey = this.A.getRow$realm().getObjectKey();
		// Realm version is not part of the hash, even though equals checks it. Equal objects still
		// hash alike, and the same row at different versions merely collides.
		return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
			+ (int) (objectKey >>> 32 ^ objectKey);
	}

	@Override
	public void setVisible(boolean autoRotate)
	{
		if (this.A.isUnderConstruction())
		{
			if (!this.A.getAcceptDefaultValue$realm())
			{
				return;
			}

			Row row = this.A.getRow$realm();
			row.getTable().setBoolean(this.z.A, row.getObjectKey(), autoRotate, true);
			return;
		}

		this.A.getRealm$realm().checkIfValid();
		this.A.getRow$realm().setBoolean(this.z.A, autoRotate);
	}

	@Override
	public void setTitle(String title)
	{
		if (this.A.isUnderConstruction())
		{
			if (!this.A.getAcceptDefaultValue$realm())
			{
				return;
			}

			Row row = this.A.getRow$realm();

			if (title == null)
			{
				row.getTable().setNull(this.z.i, row.getObjectKey(), true);
				return;
			}

			row.getTable().setString(this.z.i, row.getObjectKey(), title, true);
			return;
		}

		this.A.getRealm$realm().checkIfValid();

		if (title == null)
		{
			this.A.getRow$realm().setNull(this.z.i);
			return;
		}

		this.A.getRow$realm().setString(this.z.i, title);
	}

	@Override
	public String getTitle()
	{
		this.A.getRealm$realm().checkIfValid();
		return this.A.getRow$realm().getString(this.z.i);
	}

	@Override
	public void setAddress(String parentCatId)
	{
		if (this.A.isUnderConstruction())
		{
			if (!this.A.getAcceptDefaultValue$realm())
			{
				return;
			}

			Row row = this.A.getRow$realm();

			if (parentCatId == null)
			{
				row.getTable().setNull(this.z.p, row.getObjectKey(), true);
				return;
			}

			row.getTable().setString(this.z.p, row.getObjectKey(), parentCatId, true);
			return;
		}

		this.A.getRealm$realm().checkIfValid();

		if (parentCatId == null)
		{
			this.A.getRow$realm().setNull(this.z.p);
			return;
		}

		this.A.getRow$realm().setString(this.z.p, parentCatId);
	}

	@Override
	public String getCategoryName()
	{
		this.A.getRealm$realm().checkIfValid();
		return this.A.getRow$realm().getString(this.z.s);
	}

	@Override
	public String getNotes()
	{
		this.A.getRealm$realm().checkIfValid();
		return this.A.getRow$realm().getString(this.z.x);
	}

	@Override
	public void setSubtitle(String subtitle)
	{
		if (this.A.isUnderConstruction())
		{
			if (!this.A.getAcceptDefaultValue$realm())
			{
				return;
			}

			Row row = this.A.getRow$realm();

			if (subtitle == null)
			{
				row.getTable().setNull(this.z.k, row.getObjectKey(), true);
				return;
			}

			row.getTable().setString(this.z.k, row.getObjectKey(), subtitle, true);
			return;
		}

		this.A.getRealm$realm().checkIfValid();

		if (subtitle == null)
		{
			this.A.getRow$realm().setNull(this.z.k);
			return;
		}

		this.A.getRow$realm().setString(this.z.k, subtitle);
	}

	/**
	 * Invalid proxies print as "Invalid object", without reading any column.
	 */
	@Override
	public String toString()
	{
		if (!RealmObject.isValid(this))
		{
			return "Invalid object";
		}

		// Links print only as their type name or "null". Printing a linked object's own fields
		// could recurse without end through a cycle.
		return "MelnoRioItem = proxy[" + "{realmId:" + getItemId() + "}" +
			"," + "{dataSources:" + getBitmask() + "}" +
			"," + "{confirmed:" + isConfirmed() + "}" +
			"," + "{melnoRioItemTypeName:" + (getMelnoRioItemTypeName() != null ? getMelnoRioItemTypeName() : "null") + "}" +
			"," + "{title:" + (getTitle() != null ? getTitle() : "null") + "}" +
			"," + "{file:" + (getLocation() != null ? "LocalFile" : "null") + "}" +
			"," + "{subtitle:" + (getSubtitle() != null ? getSubtitle() : "null") + "}" +
			"," + "{buttontitle:" + (getVideoUrl() != null ? getVideoUrl() : "null") + "}" +
			"," + "{iconName:" + (getIconName() != null ? getIconName() : "null") + "}" +
			"," + "{description:" + (getDescription() != null ? getDescription() : "null") + "}" +
			"," + "{categoryType:" + (getEmail() != null ? getEmail() : "null") + "}" +
			"," + "{parentCatId:" + (getAddress() != null ? getAddress() : "null") + "}" +
			"," + "{catId:" + (getRealmId() != null ? getRealmId() : "null") + "}" +
			"," + "{newsSourceId:" + (getBoothNumber() != null ? getBoothNumber() : "null") + "}" +
			"," + "{sortOrderName:" + (getCategoryName() != null ? getCategoryName() : "null") + "}" +
			"," + "{navigationTarget:" + (getLinkTarget() != null ? getLinkTarget() : "null") + "}" +
			"," + "{personFunctionId:" + (getImagePath() != null ? getImagePath() : "null") + "}" +
			"," + "{entityType:" + (getThumbnailUrl() != null ? getThumbnailUrl() : "null") + "}" +
			"," + "{entityId:" + (getSortKey() != null ? getSortKey() : "null") + "}" +
			"," + "{mode:" + (getNotes() != null ? getNotes() : "null") + "}" +
			"," + "{filter:" + (getHall() != null ? getHall() : "null") + "}" +
			"," + "{url:" + (getUrl() != null ? getUrl() : "null") + "}" +
			"," + "{autoRotate:" + isVisible() + "}" +
			"," + "{bgColorHex:" + (getExtraInfo() != null ? getExtraInfo() : "null") + "}" +
			"," + "{shareContext:" + (getContact() != null ? "ShareContext" : "null") + "}" +
			"]";
	}

	@Override
	public String getSubtitle()
	{
		this.A.getRealm$realm().checkIfValid();
		return this.A.getRow$realm().getString(this.z.k);
	}

	@Override
	public void setIconName(String iconName)
	{
		if (this.A.isUnderConstruction())
		{
			if (!this.A.getAcceptDefaultValue$realm())
			{
				return;
			}

			Row row = this.A.getRow$realm();

			if (iconName == null)
			{
				row.getTable().setNull(this.z.m, row.getObjectKey(), true);
				return;
			}

			row.getTable().setString(this.z.m, row.getObjectKey(), iconName, true);
			return;
		}

		this.A.getRealm$realm().checkIfValid();

		if (iconName == null)
		{
			this.A.getRow$realm().setNull(this.z.m);
			return;
		}

		this.A.getRow$realm().setString(this.z.m, iconName);
	}
}
