package io.realm;

import app.data.LocalFile;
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

public class a3_2 extends MelnoRioItem
	implements RealmObjectProxy
{
	/**
	 * The schema is built once, when the class loads, and every call to vb() returns this same
	 * instance.
	 */
	private static final OsObjectSchemaInfo B = a3_2.ub();
	private a3_2.a z;
	private ProxyState<MelnoRioItem> A;

	// Column keys of the "MelnoRioItem" table
	static final class a extends ColumnInfo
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

		a(OsSchemaInfo schemaInfo)
		{

			// The 25 here must equal the number of column keys looked up below. Each lookup fills
			// one of the fields e to C, in schema order.
			super(25);

			OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MelnoRioItem");
			this.e = b("realmId", "realmId", objectSchemaInfo);
			this.f = b("dataSources", "dataSources", objectSchemaInfo);
			this.g = b("confirmed", "confirmed", objectSchemaInfo);
			this.h = b("melnoRioItemTypeName", "melnoRioItemTypeName", objectSchemaInfo);
			this.i = b("title", "title", objectSchemaInfo);
			this.j = b("file", "file", objectSchemaInfo);
			this.k = b("subtitle", "subtitle", objectSchemaInfo);
			this.l = b("buttontitle", "buttontitle", objectSchemaInfo);
			this.m = b("iconName", "iconName", objectSchemaInfo);
			this.n = b("description", "description", objectSchemaInfo);
			this.o = b("categoryType", "categoryType", objectSchemaInfo);
			this.p = b("parentCatId", "parentCatId", objectSchemaInfo);
			this.q = b("catId", "catId", objectSchemaInfo);
			this.r = b("newsSourceId", "newsSourceId", objectSchemaInfo);
			this.s = b("sortOrderName", "sortOrderName", objectSchemaInfo);
			this.t = b("navigationTarget", "navigationTarget", objectSchemaInfo);
			this.u = b("personFunctionId", "personFunctionId", objectSchemaInfo);
			this.v = b("entityType", "entityType", objectSchemaInfo);
			this.w = b("entityId", "entityId", objectSchemaInfo);
			this.x = b("mode", "mode", objectSchemaInfo);
			this.y = b("filter", "filter", objectSchemaInfo);
			this.z = b("url", "url", objectSchemaInfo);
			this.A = b("autoRotate", "autoRotate", objectSchemaInfo);
			this.B = b("bgColorHex", "bgColorHex", objectSchemaInfo);
			this.C = b("shareContext", "shareContext", objectSchemaInfo);
		}

		/**
		 * Copies all 25 column keys from src into dst. A column added to the constructor and left
		 * out here would keep a stale key after the copy.
		 */
		@Override
		protected final void c(ColumnInfo src, ColumnInfo dst)
		{
			final a3_2.a s = (a3_2.a) src;
			final a3_2.a d = (a3_2.a) dst;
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

	a3_2()
	{

		this.A.k();
	}

	/**
	 * The object context is filled before the constructor runs and cleared right after. Any proxy
	 * built between those two calls takes its realm, row and column info from that context.
	 */
	static a3_2 Ab(BaseRealm R, Row row)
	{
		final BaseRealm.RealmObjectContext localRealmContext = BaseRealm.x.get();
		localRealmContext.g(R, row, R.g0().i(MelnoRioItem.class), false, Collections.emptyList());
		a3_2 P = new a3_2();
		localRealmContext.a();
		return P;
	}

	/**
	 * melnoRioItem is the managed proxy that already exists for the primary key, and newObject
	 * holds the incoming values. Every column, realmId included, is rewritten through the builder.
	 */
	static MelnoRioItem Bb(Realm R, a3_2.a info, MelnoRioItem melnoRioItem, MelnoRioItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> S)
	{
		final Table T = R.a1(MelnoRioItem.class);
		OsObjectBuilder osObjectBuilder = new OsObjectBuilder(T, S);
		osObjectBuilder.W0(info.e, newObject.getRealmId());
		osObjectBuilder.Q0(info.f, newObject.getDataSources());
		osObjectBuilder.M0(info.g, newObject.isConfirmed());
		osObjectBuilder.W0(info.h, newObject.getMelnoRioItemTypeName());
		osObjectBuilder.W0(info.i, newObject.getTitle());
		LocalFile linkedObject = newObject.getFile();

		if (linkedObject == null)
		{
			// A null link clears the column, so an update never keeps an old file link the source
			// no longer has.
			osObjectBuilder.T0(info.j);
		} else
		{

			// The cache is checked first, so an object reached twice in one copy, or through a
			// cycle, maps to the same managed copy.
			LocalFile cached = (LocalFile) cache.get(linkedObject);

			if (cached != null) osObjectBuilder.U0(info.j, cached);
			else
				osObjectBuilder.U0(info.j, u2_2.nb(R, (u2_2.a) R.g0().i(LocalFile.class), linkedObject, true, cache, S));
		}

		osObjectBuilder.W0(info.k, newObject.getSubtitle());
		osObjectBuilder.W0(info.l, newObject.getButtontitle());
		osObjectBuilder.W0(info.m, newObject.getIconName());
		osObjectBuilder.W0(info.n, newObject.getDescription());
		osObjectBuilder.W0(info.o, newObject.getCategoryType());
		osObjectBuilder.W0(info.p, newObject.getParentCatId());
		osObjectBuilder.W0(info.q, newObject.getCatId());
		osObjectBuilder.W0(info.r, newObject.getNewsSourceId());
		osObjectBuilder.W0(info.s, newObject.getSortOrderName());
		osObjectBuilder.W0(info.t, newObject.getNavigationTarget());
		osObjectBuilder.W0(info.u, newObject.getPersonFunctionId());
		osObjectBuilder.W0(info.v, newObject.getEntityType());
		osObjectBuilder.W0(info.w, newObject.getEntityId());
		osObjectBuilder.W0(info.x, newObject.getMode());
		osObjectBuilder.W0(info.y, newObject.getFilter());
		osObjectBuilder.W0(info.z, newObject.getUrl());
		osObjectBuilder.M0(info.A, newObject.isAutoRotate());
		osObjectBuilder.W0(info.B, newObject.getBgColorHex());
		ShareContext shareContext = newObject.getShareContext();

		if (shareContext == null)
		{
			osObjectBuilder.T0(info.C);
		} else
		{

			ShareContext cachedShareContext = (ShareContext) cache.get(shareContext);

			if (cachedShareContext != null) osObjectBuilder.U0(info.C, cachedShareContext);
			else
				osObjectBuilder.U0(info.C, y1_2.nb(R, (y1_2.a) R.g0().i(ShareContext.class), shareContext, true, cache, S));
		}

		// Z0() is called only after every column, links included, has been set on the builder. The
		// managed proxy passed in, not a fresh one, is returned.
		osObjectBuilder.Z0();
		return melnoRioItem;
	}

	/**
	 * Creates a new managed row from an unmanaged object. A cached copy returned at the start
	 * means each source object is copied at most once per operation.
	 */
	public static MelnoRioItem qb(Realm R, a3_2.a info, MelnoRioItem melnoRioItem, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> S)
	{
		RealmObjectProxy cachedRealmObject = cache.get(melnoRioItem);

		if (cachedRealmObject != null)
		{
			return (MelnoRioItem) cachedRealmObject;
		}

		final Table T = R.a1(MelnoRioItem.class);
		OsObjectBuilder builder = new OsObjectBuilder(T, S);
		builder.W0(info.e, melnoRioItem.getRealmId());
		builder.Q0(info.f, melnoRioItem.getDataSources());
		builder.M0(info.g, melnoRioItem.isConfirmed());
		builder.W0(info.h, melnoRioItem.getMelnoRioItemTypeName());
		builder.W0(info.i, melnoRioItem.getTitle());
		builder.W0(info.k, melnoRioItem.getSubtitle());
		builder.W0(info.l, melnoRioItem.getButtontitle());
		builder.W0(info.m, melnoRioItem.getIconName());
		builder.W0(info.n, melnoRioItem.getDescription());
		builder.W0(info.o, melnoRioItem.getCategoryType());
		builder.W0(info.p, melnoRioItem.getParentCatId());
		builder.W0(info.q, melnoRioItem.getCatId());
		builder.W0(info.r, melnoRioItem.getNewsSourceId());
		builder.W0(info.s, melnoRioItem.getSortOrderName());
		builder.W0(info.t, melnoRioItem.getNavigationTarget());
		builder.W0(info.u, melnoRioItem.getPersonFunctionId());
		builder.W0(info.v, melnoRioItem.getEntityType());
		builder.W0(info.w, melnoRioItem.getEntityId());
		builder.W0(info.x, melnoRioItem.getMode());
		builder.W0(info.y, melnoRioItem.getFilter());
		builder.W0(info.z, melnoRioItem.getUrl());
		builder.M0(info.A, melnoRioItem.isAutoRotate());
		builder.W0(info.B, melnoRioItem.getBgColorHex());
		// The row is created from the scalar columns only. Links are attached afterwards through
		// the proxy setters.
		a3_2 proxy = Ab(R, builder.Y0());
		// The new proxy is cached before the links are followed. A link chain that leads back to
		// this object then resolves to this proxy rather than recursing forever.
		cache.put(melnoRioItem, proxy);
		LocalFile linkedObject = melnoRioItem.getFile();

		if (linkedObject == null)
		{
			proxy.setFile(null);
		} else
		{

			LocalFile cacheLocalFile = (LocalFile) cache.get(linkedObject);

			if (cacheLocalFile != null)
			{
				proxy.setFile(cacheLocalFile);
			} else
			{
				// update is passed on unchanged, so linked objects get the same
				// create-or-overwrite rule as this one.
				proxy.setFile(u2_2.nb(R, (u2_2.a) R.g0().i(LocalFile.class), linkedObject, update, cache, S));
			}
		}

		ShareContext shareContext = melnoRioItem.getShareContext();

		if (shareContext == null)
		{
			proxy.setShareContext(null);
		} else
		{

			final ShareContext cachedShareContext = (ShareContext) cache.get(shareContext);

			if (cachedShareContext != null)
			{
				proxy.setShareContext(cachedShareContext);
			} else
			{
				proxy.setShareContext(y1_2.nb(R, (y1_2.a) R.g0().i(ShareContext.class), shareContext, update, cache, S));
			}
		}

		return proxy;
	}

	/**
	 * This is the entry point for copying into the realm R. An object already managed by a realm
	 * on the same path is returned as it is, and no copy is made.
	 */
	public static MelnoRioItem rb(Realm R, a3_2.a info, MelnoRioItem melnoRioItem, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> S)
	{
		if (melnoRioItem instanceof RealmObjectProxy && !RealmObject.hb(melnoRioItem))
		{
			RealmObjectProxy obj = (RealmObjectProxy) melnoRioItem;

			if (obj.B5().e() != null)
			{
				BaseRealm otherRealm = obj.B5().e();

				// A managed object from a realm on another thread is rejected, before any lookup
				// or write takes place.
				if (otherRealm.b != R.b)
				{
					throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
				}

				if (otherRealm.getPath().equals(R.getPath()))
					return melnoRioItem;
			}
		}

		final BaseRealm.RealmObjectContext localRealmContext = BaseRealm.x.get();
		RealmObjectProxy cachedRealmObject = cache.get(melnoRioItem);

		if (cachedRealmObject != null)
		{
			return (MelnoRioItem) cachedRealmObject;
		}

		a3_2 proxy = null;
		// With update set, an existing row keyed by realmId is overwritten in place. If no such
		// row exists, canUpdate drops to false and a new row is created, yet update still flows
		// into qb for the links.
		boolean canUpdate = update;

		if (canUpdate)
		{

			final Table T = R.a1(MelnoRioItem.class);
			long j = T.h(info.e, melnoRioItem.getRealmId());

			// h() returns -1 when no row holds this primary key.
			if (j == -1)
			{
				canUpdate = false;
			} else
			{
				// The finally block clears the object context even if building the proxy throws,
				// so no stale row is left for the next proxy built on this thread.
				try
				{
					localRealmContext.g(R, T.u(j), info, false, Collections.emptyList());

					proxy = new a3_2();
					cache.put(melnoRioItem, proxy);
				} finally
				{
					localRealmContext.a();
				}
			}
		}

		return canUpdate ? Bb(R, info, proxy, melnoRioItem, cache, S) : qb(R, info, melnoRioItem, update, cache, S);
	}

	public static a3_2.a sb(OsSchemaInfo schemaInfo)
	{
		return new a3_2.a(schemaInfo);
	}

	/**
	 * Builds an unmanaged copy, following links down to maxDepth. With maxDepth 1, the item at
	 * depth 0 and its file at depth 1 are copied, while the file's own links at depth 2 come back
	 * null.
	 */
	public static MelnoRioItem tb(MelnoRioItem realmModel, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache)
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
			if (currentDepth >= cachedObject.a)
			{
				return (MelnoRioItem) cachedObject.b;
			}

			unmanagedObject = (MelnoRioItem) cachedObject.b;
			cachedObject.a = currentDepth;
		}

		final Realm R = (Realm) ((RealmObjectProxy) realmModel).B5().e();
		unmanagedObject.setRealmId(realmModel.getRealmId());
		unmanagedObject.setDataSources(realmModel.getDataSources());
		unmanagedObject.setConfirmed(realmModel.isConfirmed());
		unmanagedObject.setMelnoRioItemTypeName(realmModel.getMelnoRioItemTypeName());
		unmanagedObject.setTitle(realmModel.getTitle());
		unmanagedObject.setFile(u2_2.pb(realmModel.getFile(), currentDepth + 1, maxDepth, cache));
		unmanagedObject.setSubtitle(realmModel.getSubtitle());
		unmanagedObject.setButtontitle(realmModel.getButtontitle());
		unmanagedObject.setIconName(realmModel.getIconName());
		unmanagedObject.setDescription(realmModel.getDescription());
		unmanagedObject.setCategoryType(realmModel.getCategoryType());
		unmanagedObject.setParentCatId(realmModel.getParentCatId());
		unmanagedObject.setCatId(realmModel.getCatId());
		unmanagedObject.setNewsSourceId(realmModel.getNewsSourceId());
		unmanagedObject.setSortOrderName(realmModel.getSortOrderName());
		unmanagedObject.setNavigationTarget(realmModel.getNavigationTarget());
		unmanagedObject.setPersonFunctionId(realmModel.getPersonFunctionId());
		unmanagedObject.setEntityType(realmModel.getEntityType());
		unmanagedObject.setEntityId(realmModel.getEntityId());
		unmanagedObject.setMode(realmModel.getMode());
		unmanagedObject.setFilter(realmModel.getFilter());
		unmanagedObject.setUrl(realmModel.getUrl());
		unmanagedObject.setAutoRotate(realmModel.isAutoRotate());
		unmanagedObject.setBgColorHex(realmModel.getBgColorHex());
		unmanagedObject.setShareContext(y1_2.pb(realmModel.getShareContext(), currentDepth + 1, maxDepth, cache));
		return unmanagedObject;
	}

	private static OsObjectSchemaInfo ub()
	{

		// The column count of 25 must match the super(25) call in the column-info class, the
		// number of fields registered below, and the key copies in c(). Adding a field means
		// changing all four.
		final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MelnoRioItem", false, 25, 0);
		// realmId is the primary key and must be non-null. dataSources, confirmed and autoRotate
		// are also required, while every other string column accepts null.
		builder.c("", "realmId", RealmFieldType.STRING, true, false, true);
		builder.c("", "dataSources", RealmFieldType.INTEGER, false, false, true);
		builder.c("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
		builder.c("", "melnoRioItemTypeName", RealmFieldType.STRING, false, false, false);
		builder.c("", "title", RealmFieldType.STRING, false, false, false);
		// The two object links, file and shareContext, are declared by target class name, so those
		// classes must exist in the same schema.
		builder.b("", "file", RealmFieldType.OBJECT, "LocalFile");
		builder.c("", "subtitle", RealmFieldType.STRING, false, false, false);
		builder.c("", "buttontitle", RealmFieldType.STRING, false, false, false);
		builder.c("", "iconName", RealmFieldType.STRING, false, false, false);
		builder.c("", "description", RealmFieldType.STRING, false, false, false);
		builder.c("", "categoryType", RealmFieldType.STRING, false, false, false);
		builder.c("", "parentCatId", RealmFieldType.STRING, false, false, false);
		builder.c("", "catId", RealmFieldType.STRING, false, false, false);
		builder.c("", "newsSourceId", RealmFieldType.STRING, false, false, false);
		builder.c("", "sortOrderName", RealmFieldType.STRING, false, false, false);
		builder.c("", "navigationTarget", RealmFieldType.STRING, false, false, false);
		builder.c("", "personFunctionId", RealmFieldType.STRING, false, false, false);
		builder.c("", "entityType", RealmFieldType.STRING, false, false, false);
		builder.c("", "entityId", RealmFieldType.STRING, false, false, false);
		builder.c("", "mode", RealmFieldType.STRING, false, false, false);
		builder.c("", "filter", RealmFieldType.STRING, false, false, false);
		builder.c("", "url", RealmFieldType.STRING, false, false, false);
		builder.c("", "autoRotate", RealmFieldType.BOOLEAN, false, false, true);
		builder.c("", "bgColorHex", RealmFieldType.STRING, false, false, false);
		builder.b("", "shareContext", RealmFieldType.OBJECT, "ShareContext");
		return builder.e();
	}

	public static OsObjectSchemaInfo vb()
	{
		return a3_2.B;
	}

	/**
	 * Inserts one object without making a proxy and returns its object key. A managed object on
	 * the same realm path only yields its existing key, and nothing is written.
	 */
	public static long wb(Realm R, MelnoRioItem object, Map<RealmModel, Long> cache)
	{
		if (object instanceof RealmObjectProxy && !RealmObject.hb(object))
		{
			final RealmObjectProxy objectProxy = (RealmObjectProxy) object;

			if ((objectProxy.B5().e() != null) && objectProxy.B5().e().getPath().equals(R.getPath()))
			{
				return objectProxy.B5().f().getObjectKey();
			}

		}

		final Table T = R.a1(MelnoRioItem.class);
		final long tableNativePtr = T.getNativePtr();
		final a3_2.a columnInfo = (a3_2.a) R.g0().i(MelnoRioItem.class);
		long key = columnInfo.e;
		final String primaryKeyValue = object.getRealmId();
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
			Table.P(primaryKeyValue);
		}

		// The key is cached before the links are followed, so linked objects pointing back here
		// reuse this row.
		cache.put(object, objKey);

		Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.getDataSources(), false);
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

		LocalFile fileObj = object.getFile();

		if (fileObj != null)
		{
			Long fileCacheIndex = cache.get(fileObj);

			if (fileCacheIndex == null)
			{
				// An unseen linked file is inserted through the same non-updating path, and its
				// new key is then linked.
				fileCacheIndex = u2_2.sb(R, fileObj, cache);
			}

			Table.nativeSetLink(tableNativePtr, columnInfo.j, objKey, fileCacheIndex, false);
		}

		String subtitle = object.getSubtitle();

		if (subtitle != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, subtitle, false);
		}

		String buttontitle = object.getButtontitle();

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

		String categoryType = object.getCategoryType();

		if (categoryType != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.o, objKey, categoryType, false);
		}

		String parentCatId = object.getParentCatId();

		if (parentCatId != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.p, objKey, parentCatId, false);
		}

		String catId = object.getCatId();

		if (catId != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.q, objKey, catId, false);
		}

		String newsSourceId = object.getNewsSourceId();

		if (newsSourceId != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.r, objKey, newsSourceId, false);
		}

		String sortOrderName = object.getSortOrderName();

		if (sortOrderName != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.s, objKey, sortOrderName, false);
		}

		String navigationTarget = object.getNavigationTarget();

		if (navigationTarget != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.t, objKey, navigationTarget, false);
		}

		String personFunctionId = object.getPersonFunctionId();

		if (personFunctionId != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.u, objKey, personFunctionId, false);
		}

		String entityType = object.getEntityType();

		if (entityType != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.v, objKey, entityType, false);
		}

		String entityId = object.getEntityId();

		if (entityId != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.w, objKey, entityId, false);
		}

		String mode = object.getMode();

		if (mode != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.x, objKey, mode, false);
		}

		String filter = object.getFilter();

		if (filter != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.y, objKey, filter, false);
		}

		String url = object.getUrl();

		if (url != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.z, objKey, url, false);
		}

		Table.nativeSetBoolean(tableNativePtr, columnInfo.A, objKey, object.isAutoRotate(), false);
		String bgColorHex = object.getBgColorHex();

		if (bgColorHex != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.B, objKey, bgColorHex, false);
		}

		ShareContext shareContextObj = object.getShareContext();

		if (shareContextObj != null)
		{
			Long shareContextCacheIndex = cache.get(shareContextObj);

			if (shareContextCacheIndex == null)
			{
				shareContextCacheIndex = y1_2.sb(R, shareContextObj, cache);
			}

			Table.nativeSetLink(tableNativePtr, columnInfo.C, objKey, shareContextCacheIndex, false);
		}

		return objKey;
	}

	/**
	 * This is the batch form of wb. Objects already in the cache, such as repeats in the iterator
	 * or objects written as links earlier, are skipped, so each one is written once.
	 */
	public static void xb(Realm R, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache)
	{
		final Table T = R.a1(MelnoRioItem.class);
		final long tableNativePtr = T.getNativePtr();
		final a3_2.a columnInfo = (a3_2.a) R.g0().i(MelnoRioItem.class);
		final long primaryKeyColumnIndex = columnInfo.e;
		MelnoRioItem object;

		while (objects.hasNext())
		{
			object = (MelnoRioItem) objects.next();

			if (cache.containsKey(object))
			{
				continue;
			}

			if (object instanceof RealmObjectProxy && !RealmObject.hb(object))
			{
				final RealmObjectProxy objectProxy = (RealmObjectProxy) object;

				if ((objectProxy.B5().e() != null) && objectProxy.B5().e().getPath().equals(R.getPath()))
				{
					// A managed object on the same realm path only records its key. Its row is not
					// rewritten.
					cache.put(object, objectProxy.B5().f().getObjectKey());
					continue;
				}

			}

			final String primaryKeyValue = object.getRealmId();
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
				Table.P(primaryKeyValue);
			}

			cache.put(object, objKey);

			Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.getDataSources(), false);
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

			LocalFile fileObj = object.getFile();

			if (fileObj != null)
			{
				Long fileCacheIndex = cache.get(fileObj);

				if (fileCacheIndex == null)
				{
					fileCacheIndex = u2_2.sb(R, fileObj, cache);
				}

				Table.nativeSetLink(tableNativePtr, columnInfo.j, objKey, fileCacheIndex, false);
			}

			String subtitle = object.getSubtitle();

			if (subtitle != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, subtitle, false);
			}

			String buttontitle = object.getButtontitle();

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

			String categoryType = object.getCategoryType();

			if (categoryType != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.o, objKey, categoryType, false);
			}

			String parentCatId = object.getParentCatId();

			if (parentCatId != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.p, objKey, parentCatId, false);
			}

			String catId = object.getCatId();

			if (catId != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.q, objKey, catId, false);
			}

			String newsSourceId = object.getNewsSourceId();

			if (newsSourceId != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.r, objKey, newsSourceId, false);
			}

			String sortOrderName = object.getSortOrderName();

			if (sortOrderName != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.s, objKey, sortOrderName, false);
			}

			String navigationTarget = object.getNavigationTarget();

			if (navigationTarget != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.t, objKey, navigationTarget, false);
			}

			String personFunctionId = object.getPersonFunctionId();

			if (personFunctionId != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.u, objKey, personFunctionId, false);
			}

			String entityType = object.getEntityType();

			if (entityType != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.v, objKey, entityType, false);
			}

			String entityId = object.getEntityId();

			if (entityId != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.w, objKey, entityId, false);
			}

			String mode = object.getMode();

			if (mode != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.x, objKey, mode, false);
			}

			String filter = object.getFilter();

			if (filter != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.y, objKey, filter, false);
			}

			String url = object.getUrl();

			if (url != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.z, objKey, url, false);
			}

			Table.nativeSetBoolean(tableNativePtr, columnInfo.A, objKey, object.isAutoRotate(), false);
			String bgColorHex = object.getBgColorHex();

			if (bgColorHex != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.B, objKey, bgColorHex, false);
			}

			ShareContext shareContextObj = object.getShareContext();

			if (shareContextObj != null)
			{
				Long shareContextCacheIndex = cache.get(shareContextObj);

				if (shareContextCacheIndex == null)
				{
					shareContextCacheIndex = y1_2.sb(R, shareContextObj, cache);
				}

				Table.nativeSetLink(tableNativePtr, columnInfo.C, objKey, shareContextCacheIndex, false);
			}
		}
	}

	/**
	 * This is the insert-or-update form. Unlike wb, null strings are written as null and null
	 * links are cleared, so the row ends up matching the object in every column.
	 */
	public static long yb(Realm R, MelnoRioItem object, Map<RealmModel, Long> cache)
	{
		if (object instanceof RealmObjectProxy && !RealmObject.hb(object))
		{
			final RealmObjectProxy objectProxy = (RealmObjectProxy) object;

			if ((objectProxy.B5().e() != null) && objectProxy.B5().e().getPath().equals(R.getPath()))
			{
				return objectProxy.B5().f().getObjectKey();
			}

		}

		final Table T = R.a1(MelnoRioItem.class);
		final long tableNativePtr = T.getNativePtr();
		final a3_2.a columnInfo = (a3_2.a) R.g0().i(MelnoRioItem.class);
		long key = columnInfo.e;
		final String primaryKeyValue = object.getRealmId();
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

		Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.getDataSources(), false);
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

		LocalFile fileObj = object.getFile();

		if (fileObj != null)
		{
			Long fileCacheIndex = cache.get(fileObj);

			if (fileCacheIndex == null)
			{
				// Linked objects use the insert-or-update path as well, so they are overwritten
				// too, not only created.
				fileCacheIndex = u2_2.ub(R, fileObj, cache);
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

		String buttontitle = object.getButtontitle();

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

		String categoryType = object.getCategoryType();

		if (categoryType != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.o, objKey, categoryType, false);
		} else
		{
			Table.nativeSetNull(tableNativePtr, columnInfo.o, objKey, false);
		}

		String parentCatId = object.getParentCatId();

		if (parentCatId != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.p, objKey, parentCatId, false);
		} else
		{
			Table.nativeSetNull(tableNativePtr, columnInfo.p, objKey, false);
		}

		String catId = object.getCatId();

		if (catId != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.q, objKey, catId, false);
		} else
		{
			Table.nativeSetNull(tableNativePtr, columnInfo.q, objKey, false);
		}

		String newsSourceId = object.getNewsSourceId();

		if (newsSourceId != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.r, objKey, newsSourceId, false);
		} else
		{
			Table.nativeSetNull(tableNativePtr, columnInfo.r, objKey, false);
		}

		String sortOrderName = object.getSortOrderName();

		if (sortOrderName != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.s, objKey, sortOrderName, false);
		} else
		{
			Table.nativeSetNull(tableNativePtr, columnInfo.s, objKey, false);
		}

		String navigationTarget = object.getNavigationTarget();

		if (navigationTarget != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.t, objKey, navigationTarget, false);
		} else
		{
			Table.nativeSetNull(tableNativePtr, columnInfo.t, objKey, false);
		}

		String personFunctionId = object.getPersonFunctionId();

		if (personFunctionId != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.u, objKey, personFunctionId, false);
		} else
		{
			Table.nativeSetNull(tableNativePtr, columnInfo.u, objKey, false);
		}

		String entityType = object.getEntityType();

		if (entityType != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.v, objKey, entityType, false);
		} else
		{
			Table.nativeSetNull(tableNativePtr, columnInfo.v, objKey, false);
		}

		String entityId = object.getEntityId();

		if (entityId != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.w, objKey, entityId, false);
		} else
		{
			Table.nativeSetNull(tableNativePtr, columnInfo.w, objKey, false);
		}

		String mode = object.getMode();

		if (mode != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.x, objKey, mode, false);
		} else
		{
			Table.nativeSetNull(tableNativePtr, columnInfo.x, objKey, false);
		}

		String filter = object.getFilter();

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

		Table.nativeSetBoolean(tableNativePtr, columnInfo.A, objKey, object.isAutoRotate(), false);
		String bgColorHex = object.getBgColorHex();

		if (bgColorHex != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.B, objKey, bgColorHex, false);
		} else
		{
			Table.nativeSetNull(tableNativePtr, columnInfo.B, objKey, false);
		}

		ShareContext shareContextObj = object.getShareContext();

		if (shareContextObj != null)
		{
			Long shareContextCacheIndex = cache.get(shareContextObj);

			if (shareContextCacheIndex == null)
			{
				shareContextCacheIndex = y1_2.ub(R, shareContextObj, cache);
			}

			Table.nativeSetLink(tableNativePtr, columnInfo.C, objKey, shareContextCacheIndex, false);
		} else
		{
			Table.nativeNullifyLink(tableNativePtr, columnInfo.C, objKey);
		}

		return objKey;
	}

	/**
	 * This is the batch form of yb, with the same skip rules as xb, but every column is
	 * overwritten, nulls included.
	 */
	public static void zb(Realm R, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache)
	{
		final Table T = R.a1(MelnoRioItem.class);
		final long tableNativePtr = T.getNativePtr();
		final a3_2.a columnInfo = (a3_2.a) R.g0().i(MelnoRioItem.class);
		final long primaryKeyColumnIndex = columnInfo.e;
		MelnoRioItem object;

		while (objects.hasNext())
		{
			object = (MelnoRioItem) objects.next();

			if (cache.containsKey(object))
			{
				continue;
			}

			if (object instanceof RealmObjectProxy && !RealmObject.hb(object))
			{
				final RealmObjectProxy objectProxy = (RealmObjectProxy) object;

				if ((objectProxy.B5().e() != null) && objectProxy.B5().e().getPath().equals(R.getPath()))
				{
					cache.put(object, objectProxy.B5().f().getObjectKey());
					continue;
				}

			}

			final String primaryKeyValue = object.getRealmId();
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

			Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.getDataSources(), false);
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

			LocalFile fileObj = object.getFile();

			if (fileObj != null)
			{
				Long fileCacheIndex = cache.get(fileObj);

				if (fileCacheIndex == null)
				{
					fileCacheIndex = u2_2.ub(R, fileObj, cache);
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

			String buttontitle = object.getButtontitle();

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

			String categoryType = object.getCategoryType();

			if (categoryType != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.o, objKey, categoryType, false);
			} else
			{
				Table.nativeSetNull(tableNativePtr, columnInfo.o, objKey, false);
			}

			String parentCatId = object.getParentCatId();

			if (parentCatId != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.p, objKey, parentCatId, false);
			} else
			{
				Table.nativeSetNull(tableNativePtr, columnInfo.p, objKey, false);
			}

			String catId = object.getCatId();

			if (catId != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.q, objKey, catId, false);
			} else
			{
				Table.nativeSetNull(tableNativePtr, columnInfo.q, objKey, false);
			}

			String newsSourceId = object.getNewsSourceId();

			if (newsSourceId != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.r, objKey, newsSourceId, false);
			} else
			{
				Table.nativeSetNull(tableNativePtr, columnInfo.r, objKey, false);
			}

			String sortOrderName = object.getSortOrderName();

			if (sortOrderName != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.s, objKey, sortOrderName, false);
			} else
			{
				Table.nativeSetNull(tableNativePtr, columnInfo.s, objKey, false);
			}

			String navigationTarget = object.getNavigationTarget();

			if (navigationTarget != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.t, objKey, navigationTarget, false);
			} else
			{
				Table.nativeSetNull(tableNativePtr, columnInfo.t, objKey, false);
			}

			String personFunctionId = object.getPersonFunctionId();

			if (personFunctionId != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.u, objKey, personFunctionId, false);
			} else
			{
				Table.nativeSetNull(tableNativePtr, columnInfo.u, objKey, false);
			}

			String entityType = object.getEntityType();

			if (entityType != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.v, objKey, entityType, false);
			} else
			{
				Table.nativeSetNull(tableNativePtr, columnInfo.v, objKey, false);
			}

			String entityId = object.getEntityId();

			if (entityId != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.w, objKey, entityId, false);
			} else
			{
				Table.nativeSetNull(tableNativePtr, columnInfo.w, objKey, false);
			}

			String mode = object.getMode();

			if (mode != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.x, objKey, mode, false);
			} else
			{
				Table.nativeSetNull(tableNativePtr, columnInfo.x, objKey, false);
			}

			String filter = object.getFilter();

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

			Table.nativeSetBoolean(tableNativePtr, columnInfo.A, objKey, object.isAutoRotate(), false);
			String bgColorHex = object.getBgColorHex();

			if (bgColorHex != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.B, objKey, bgColorHex, false);
			} else
			{
				Table.nativeSetNull(tableNativePtr, columnInfo.B, objKey, false);
			}

			ShareContext shareContextObj = object.getShareContext();

			if (shareContextObj != null)
			{
				Long shareContextCacheIndex = cache.get(shareContextObj);

				if (shareContextCacheIndex == null)
				{
					shareContextCacheIndex = y1_2.ub(R, shareContextObj, cache);
				}

				Table.nativeSetLink(tableNativePtr, columnInfo.C, objKey, shareContextCacheIndex, false);
			} else
			{
				Table.nativeNullifyLink(tableNativePtr, columnInfo.C, objKey);
			}
		}
	}

	@Override
	public String getNewsSourceId()
	{
		this.A.e().s();
		return this.A.f().getString(this.z.r);
	}

	@Override
	public ProxyState<?> B5()
	{
		return this.A;
	}

	@Override
	public String getButtontitle()
	{
		this.A.e().s();
		return this.A.f().getString(this.z.l);
	}

	@Override
	public String getPersonFunctionId()
	{
		this.A.e().s();
		return this.A.f().getString(this.z.u);
	}

	/**
	 * In the g() branch the setter returns without writing when c() is false, or when
	 * "shareContext" is listed in d().
	 */
	@Override
	public void setShareContext(ShareContext shareContext)
	{
		final Realm R = (Realm) this.A.e();

		if (this.A.g())
		{
			if (!this.A.c())
			{
				return;
			}

			if (this.A.d().contains("shareContext"))
			{
				return;
			}

			// A ShareContext that is not managed is first copied into the realm with O0, because a
			// link can only point at a managed row.
			if (shareContext != null && !RealmObject.jb(shareContext))
			{
				shareContext = R.O0(shareContext);
			}

			Row row = this.A.f();

			if (shareContext == null)
			{
				row.nullifyLink(this.z.C);
				return;
			}

			this.A.b(shareContext);
			// The link is set by the target's object key, which is why the target has to be
			// managed by this point.
			row.getTable().K(this.z.C, row.getObjectKey(), ((RealmObjectProxy) shareContext).B5().f().getObjectKey(), true);
			return;
		}

		this.A.e().s();

		if (shareContext == null)
		{
			this.A.f().nullifyLink(this.z.C);
			return;
		}

		// In the normal path a non-null value is linked by its object key. It must already be a
		// managed proxy, since it is cast to RealmObjectProxy.
		this.A.b(shareContext);
		this.A.f().setLink(this.z.C, ((RealmObjectProxy) shareContext).B5().f().getObjectKey());
	}

	/**
	 * This runs only once. The proxy state is filled from the current object context, which Ab and
	 * rb set just before constructing the proxy.
	 */
	@Override
	public void D8()
	{
		if (this.A != null)
		{
			return;
		}

		final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
		this.z = (a3_2.a) context.c();
		this.A = new ProxyState<>(this);
		this.A.m(context.e());
		this.A.n(context.f());
		this.A.j(context.b());
		this.A.l(context.d());
	}

	@Override
	public ShareContext getShareContext()
	{
		this.A.e().s();

		if (this.A.f().isNullLink(this.z.C))
		{
			return null;
		}

		// A new proxy for the linked row is returned on each call, so two calls give separate but
		// equal objects.
		return this.A.e().W(ShareContext.class, this.A.f().getLink(this.z.C), false, Collections.emptyList());
	}

	@Override
	public String getFilter()
	{
		this.A.e().s();
		return this.A.f().getString(this.z.y);
	}

	/**
	 * The string setters share one pattern. In the g() branch nothing is written when c() is
	 * false, and writes go through the table with the row's object key. Otherwise a null value
	 * sets the column to null, and anything else sets the string.
	 */
	@Override
	public void setCategoryType(String categoryType)
	{
		if (this.A.g())
		{
			if (!this.A.c())
			{
				return;
			}

			Row row = this.A.f();

			if (categoryType == null)
			{
				row.getTable().M(this.z.o, row.getObjectKey(), true);
				return;
			}

			row.getTable().N(this.z.o, row.getObjectKey(), categoryType, true);
			return;
		}

		this.A.e().s();

		if (categoryType == null)
		{
			this.A.f().setNull(this.z.o);
			return;
		}

		this.A.f().setString(this.z.o, categoryType);
	}

	@Override
	public String getParentCatId()
	{
		this.A.e().s();
		return this.A.f().getString(this.z.p);
	}

	@Override
	public void setDescription(String description)
	{
		if (this.A.g())
		{
			if (!this.A.c())
			{
				return;
			}

			Row row = this.A.f();

			if (description == null)
			{
				row.getTable().M(this.z.n, row.getObjectKey(), true);
				return;
			}

			row.getTable().N(this.z.n, row.getObjectKey(), description, true);
			return;
		}

		this.A.e().s();

		if (description == null)
		{
			this.A.f().setNull(this.z.n);
			return;
		}

		this.A.f().setString(this.z.n, description);
	}

	@Override
	public String getDescription()
	{
		this.A.e().s();
		return this.A.f().getString(this.z.n);
	}

	@Override
	public String getEntityType()
	{
		this.A.e().s();
		return this.A.f().getString(this.z.v);
	}

	@Override
	public LocalFile getFile()
	{
		this.A.e().s();

		if (this.A.f().isNullLink(this.z.j))
		{
			return null;
		}

		return this.A.e().W(LocalFile.class, this.A.f().getLink(this.z.j), false, Collections.emptyList());

	}

	@Override
	public void setEntityId(String entityId)
	{
		if (this.A.g())
		{
			if (!this.A.c())
			{
				return;
			}

			Row row = this.A.f();

			if (entityId == null)
			{
				row.getTable().M(this.z.w, row.getObjectKey(), true);
				return;
			}

			row.getTable().N(this.z.w, row.getObjectKey(), entityId, true);
			return;
		}

		this.A.e().s();

		if (entityId == null)
		{
			this.A.f().setNull(this.z.w);
			return;
		}

		this.A.f().setString(this.z.w, entityId);
	}

	@Override
	public void setCatId(String catId)
	{
		if (this.A.g())
		{
			if (!this.A.c())
			{
				return;
			}

			Row row = this.A.f();

			if (catId == null)
			{
				row.getTable().M(this.z.q, row.getObjectKey(), true);
				return;
			}

			row.getTable().N(this.z.q, row.getObjectKey(), catId, true);
			return;
		}

		this.A.e().s();

		if (catId == null)
		{
			this.A.f().setNull(this.z.q);
			return;
		}

		this.A.f().setString(this.z.q, catId);
	}

	@Override
	public void setSortOrderName(String sortOrderName)
	{
		if (this.A.g())
		{
			if (!this.A.c())
			{
				return;
			}

			Row row = this.A.f();

			if (sortOrderName == null)
			{
				row.getTable().M(this.z.s, row.getObjectKey(), true);
				return;
			}

			row.getTable().N(this.z.s, row.getObjectKey(), sortOrderName, true);
			return;
		}

		this.A.e().s();

		if (sortOrderName == null)
		{
			this.A.f().setNull(this.z.s);
			return;
		}

		this.A.f().setString(this.z.s, sortOrderName);
	}

	@Override
	public String getEntityId()
	{
		this.A.e().s();
		return this.A.f().getString(this.z.w);
	}

	@Override
	public String getNavigationTarget()
	{
		this.A.e().s();
		return this.A.f().getString(this.z.t);
	}

	@Override
	public void setNavigationTarget(String navigationTarget)
	{
		if (this.A.g())
		{
			if (!this.A.c())
			{
				return;
			}

			Row row = this.A.f();

			if (navigationTarget == null)
			{
				row.getTable().M(this.z.t, row.getObjectKey(), true);
				return;
			}

			row.getTable().N(this.z.t, row.getObjectKey(), navigationTarget, true);
			return;
		}

		this.A.e().s();

		if (navigationTarget == null)
		{
			this.A.f().setNull(this.z.t);
			return;
		}

		this.A.f().setString(this.z.t, navigationTarget);
	}

	@Override
	public void setUrl(String url)
	{
		if (this.A.g())
		{
			if (!this.A.c())
			{
				return;
			}

			Row row = this.A.f();

			if (url == null)
			{
				row.getTable().M(this.z.z, row.getObjectKey(), true);
				return;
			}

			row.getTable().N(this.z.z, row.getObjectKey(), url, true);
			return;
		}

		this.A.e().s();

		if (url == null)
		{
			this.A.f().setNull(this.z.z);
			return;
		}

		this.A.f().setString(this.z.z, url);
	}

	@Override
	public void setMode(String mode)
	{
		if (this.A.g())
		{
			if (!this.A.c())
			{
				return;
			}

			Row row = this.A.f();

			if (mode == null)
			{
				row.getTable().M(this.z.x, row.getObjectKey(), true);
				return;
			}

			row.getTable().N(this.z.x, row.getObjectKey(), mode, true);
			return;
		}

		this.A.e().s();

		if (mode == null)
		{
			this.A.f().setNull(this.z.x);
			return;
		}

		this.A.f().setString(this.z.x, mode);
	}

	@Override
	public void setFilter(String filter)
	{
		if (this.A.g())
		{
			if (!this.A.c())
			{
				return;
			}

			Row row = this.A.f();

			if (filter == null)
			{
				row.getTable().M(this.z.y, row.getObjectKey(), true);
				return;
			}

			row.getTable().N(this.z.y, row.getObjectKey(), filter, true);
			return;
		}

		this.A.e().s();

		if (filter == null)
		{
			this.A.f().setNull(this.z.y);
			return;
		}

		this.A.f().setString(this.z.y, filter);
	}

	@Override
	public String getMelnoRioItemTypeName()
	{
		this.A.e().s();
		return this.A.f().getString(this.z.h);
	}

	@Override
	public void setMelnoRioItemTypeName(String melnoRioItemTypeName)
	{
		if (this.A.g())
		{
			if (!this.A.c())
			{
				return;
			}

			Row row = this.A.f();

			if (melnoRioItemTypeName == null)
			{
				row.getTable().M(this.z.h, row.getObjectKey(), true);
				return;
			}

			row.getTable().N(this.z.h, row.getObjectKey(), melnoRioItemTypeName, true);
			return;
		}

		this.A.e().s();

		if (melnoRioItemTypeName == null)
		{
			this.A.f().setNull(this.z.h);
			return;
		}

		this.A.f().setString(this.z.h, melnoRioItemTypeName);
	}

	@Override
	public String getUrl()
	{
		this.A.e().s();
		return this.A.f().getString(this.z.z);
	}

	@Override
	public String getBgColorHex()
	{
		this.A.e().s();
		return this.A.f().getString(this.z.B);
	}

	@Override
	public void setButtontitle(String buttontitle)
	{
		if (this.A.g())
		{
			if (!this.A.c())
			{
				return;
			}

			Row row = this.A.f();

			if (buttontitle == null)
			{
				row.getTable().M(this.z.l, row.getObjectKey(), true);
				return;
			}

			row.getTable().N(this.z.l, row.getObjectKey(), buttontitle, true);
			return;
		}

		this.A.e().s();

		if (buttontitle == null)
		{
			this.A.f().setNull(this.z.l);
			return;
		}

		this.A.f().setString(this.z.l, buttontitle);
	}

	@Override
	public void setPersonFunctionId(String personFunctionId)
	{
		if (this.A.g())
		{
			if (!this.A.c())
			{
				return;
			}

			Row row = this.A.f();

			if (personFunctionId == null)
			{
				row.getTable().M(this.z.u, row.getObjectKey(), true);
				return;
			}

			row.getTable().N(this.z.u, row.getObjectKey(), personFunctionId, true);
			return;
		}

		this.A.e().s();

		if (personFunctionId == null)
		{
			this.A.f().setNull(this.z.u);
			return;
		}

		this.A.f().setString(this.z.u, personFunctionId);
	}

	@Override
	public void setEntityType(String entityType)
	{
		if (this.A.g())
		{
			if (!this.A.c())
			{
				return;
			}

			Row row = this.A.f();

			if (entityType == null)
			{
				row.getTable().M(this.z.v, row.getObjectKey(), true);
				return;
			}

			row.getTable().N(this.z.v, row.getObjectKey(), entityType, true);
			return;
		}

		this.A.e().s();

		if (entityType == null)
		{
			this.A.f().setNull(this.z.v);
			return;
		}

		this.A.f().setString(this.z.v, entityType);
	}

	@Override
	public String getRealmId()
	{
		this.A.e().s();
		return this.A.f().getString(this.z.e);
	}

	@Override
	public boolean isConfirmed()
	{
		this.A.e().s();
		return this.A.f().getBoolean(this.z.g);
	}

	/**
	 * The column is stored as a long and narrowed to int here. A stored value outside int range is
	 * truncated.
	 */
	@Override
	public int getDataSources()
	{
		this.A.e().s();
		return (int) this.A.f().getLong(this.z.f);
	}

	/**
	 * This follows the same rules as setShareContext: in the g() branch, an unmanaged file is
	 * copied in first and the "file" entry in d() blocks the write.
	 */
	@Override
	public void setFile(LocalFile file)
	{
		final Realm R = (Realm) this.A.e();

		if (this.A.g())
		{
			if (!this.A.c())
			{
				return;
			}

			if (this.A.d().contains("file"))
			{
				return;
			}

			if (file != null && !RealmObject.jb(file))
			{
				file = R.O0(file);
			}

			Row row = this.A.f();

			if (file == null)
			{
				row.nullifyLink(this.z.j);
				return;
			}

			this.A.b(file);
			row.getTable().K(this.z.j, row.getObjectKey(), ((RealmObjectProxy) file).B5().f().getObjectKey(), true);
			return;
		}

		this.A.e().s();

		if (file == null)
		{
			this.A.f().nullifyLink(this.z.j);
			return;
		}

		this.A.b(file);

		this.A.f().setLink(this.z.j, ((RealmObjectProxy) file).B5().f().getObjectKey());
	}

	@Override
	public String getCategoryType()
	{
		this.A.e().s();
		return this.A.f().getString(this.z.o);
	}

	/**
	 * Primitive columns have no null case, so the value is always written.
	 */
	@Override
	public void setDataSources(int dataSources)
	{
		if (this.A.g())
		{
			if (!this.A.c())
			{
				return;
			}

			Row row = this.A.f();
			row.getTable().L(this.z.f, row.getObjectKey(), dataSources, true);
			return;
		}

		this.A.e().s();
		this.A.f().setLong(this.z.f, dataSources);
	}

	@Override
	public String getIconName()
	{
		this.A.e().s();
		return this.A.f().getString(this.z.m);
	}

	@Override
	public void setConfirmed(boolean confirmed)
	{
		if (this.A.g())
		{
			if (!this.A.c())
			{
				return;
			}

			Row row = this.A.f();
			row.getTable().H(this.z.g, row.getObjectKey(), confirmed, true);
			return;
		}

		this.A.e().s();
		this.A.f().setBoolean(this.z.g, confirmed);
	}

	/**
	 * Two proxies are equal only when realm path, u0(), realm version, table name and object key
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

		a3_2 other = (a3_2) o;
		BaseRealm realm = this.A.e();
		BaseRealm otherRealm = other.A.e();
		String path = realm.getPath();
		String otherPath = otherRealm.getPath();

		if (path != null ? !path.equals(otherPath) : otherPath != null)
		{
			return false;
		}

		if (realm.u0() != otherRealm.u0())
		{
			return false;
		}

		if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID()))
		{
			return false;
		}

		String tableName = this.A.f().getTable().r();
		String otherTableName = other.A.f().getTable().r();

		if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
		{
			return false;
		}

		return this.A.f().getObjectKey() == other.A.f().getObjectKey();
	}

	/**
	 * realmId is the primary key. In the g() branch the new value is silently ignored, and
	 * otherwise any call throws, so a stored key never changes.
	 */
	@Override
	public void setRealmId(String realmId)
	{
		if (this.A.g())
		{
			return;
		}

		this.A.e().s();
		throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
	}

	@Override
	public void setBgColorHex(String bgColorHex)
	{
		if (this.A.g())
		{
			if (!this.A.c())
			{
				return;
			}

			Row row = this.A.f();

			if (bgColorHex == null)
			{
				row.getTable().M(this.z.B, row.getObjectKey(), true);
				return;
			}

			row.getTable().N(this.z.B, row.getObjectKey(), bgColorHex, true);
			return;
		}

		this.A.e().s();

		if (bgColorHex == null)
		{
			this.A.f().setNull(this.z.B);
			return;
		}

		this.A.f().setString(this.z.B, bgColorHex);
	}

	@Override
	public boolean isAutoRotate()
	{
		this.A.e().s();
		return this.A.f().getBoolean(this.z.A);
	}

	@Override
	public String getCatId()
	{
		this.A.e().s();
		return this.A.f().getString(this.z.q);
	}

	@Override
	public void setNewsSourceId(String newsSourceId)
	{
		if (this.A.g())
		{
			if (!this.A.c())
			{
				return;
			}

			Row row = this.A.f();

			if (newsSourceId == null)
			{
				row.getTable().M(this.z.r, row.getObjectKey(), true);
				return;
			}

			row.getTable().N(this.z.r, row.getObjectKey(), newsSourceId, true);
			return;
		}

		this.A.e().s();

		if (newsSourceId == null)
		{
			this.A.f().setNull(this.z.r);
			return;
		}

		this.A.f().setString(this.z.r, newsSourceId);
	}

	/**
	 * 527 is 17 * 31, the seed of the usual 31-based hash. The key is folded to 32 bits, so
	 * 0x1_0000_0001 becomes 1 ^ 1 = 0 before being added.
	 */
	@Override
	public int hashCode()
	{
		String path = this.A.e().getPath();
		String tableName = this.A.f().getTable().r();
		long objectKey = this.A.f().getObjectKey();
		// Realm version is not part of the hash, even though equals checks it. Equal objects still
		// hash alike, and the same row at different versions merely collides.
		return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
			+ (int) (objectKey >>> 32 ^ objectKey);
	}

	@Override
	public void setAutoRotate(boolean autoRotate)
	{
		if (this.A.g())
		{
			if (!this.A.c())
			{
				return;
			}

			Row row = this.A.f();
			row.getTable().H(this.z.A, row.getObjectKey(), autoRotate, true);
			return;
		}

		this.A.e().s();
		this.A.f().setBoolean(this.z.A, autoRotate);
	}

	@Override
	public void setTitle(String title)
	{
		if (this.A.g())
		{
			if (!this.A.c())
			{
				return;
			}

			Row row = this.A.f();

			if (title == null)
			{
				row.getTable().M(this.z.i, row.getObjectKey(), true);
				return;
			}

			row.getTable().N(this.z.i, row.getObjectKey(), title, true);
			return;
		}

		this.A.e().s();

		if (title == null)
		{
			this.A.f().setNull(this.z.i);
			return;
		}

		this.A.f().setString(this.z.i, title);
	}

	@Override
	public String getTitle()
	{
		this.A.e().s();
		return this.A.f().getString(this.z.i);
	}

	@Override
	public void setParentCatId(String parentCatId)
	{
		if (this.A.g())
		{
			if (!this.A.c())
			{
				return;
			}

			Row row = this.A.f();

			if (parentCatId == null)
			{
				row.getTable().M(this.z.p, row.getObjectKey(), true);
				return;
			}

			row.getTable().N(this.z.p, row.getObjectKey(), parentCatId, true);
			return;
		}

		this.A.e().s();

		if (parentCatId == null)
		{
			this.A.f().setNull(this.z.p);
			return;
		}

		this.A.f().setString(this.z.p, parentCatId);
	}

	@Override
	public String getSortOrderName()
	{
		this.A.e().s();
		return this.A.f().getString(this.z.s);
	}

	@Override
	public String getMode()
	{
		this.A.e().s();
		return this.A.f().getString(this.z.x);
	}

	@Override
	public void setSubtitle(String subtitle)
	{
		if (this.A.g())
		{
			if (!this.A.c())
			{
				return;
			}

			Row row = this.A.f();

			if (subtitle == null)
			{
				row.getTable().M(this.z.k, row.getObjectKey(), true);
				return;
			}

			row.getTable().N(this.z.k, row.getObjectKey(), subtitle, true);
			return;
		}

		this.A.e().s();

		if (subtitle == null)
		{
			this.A.f().setNull(this.z.k);
			return;
		}

		this.A.f().setString(this.z.k, subtitle);
	}

	/**
	 * Invalid proxies print as "Invalid object", without reading any column.
	 */
	@Override
	public String toString()
	{
		if (!RealmObject.lb(this))
		{
			return "Invalid object";
		}

		// Links print only as their type name or "null". Printing a linked object's own fields
		// could recurse without end through a cycle.
		return "MelnoRioItem = proxy[" + "{realmId:" + getRealmId() + "}" +
			"," + "{dataSources:" + getDataSources() + "}" +
			"," + "{confirmed:" + isConfirmed() + "}" +
			"," + "{melnoRioItemTypeName:" + (getMelnoRioItemTypeName() != null ? getMelnoRioItemTypeName() : "null") + "}" +
			"," + "{title:" + (getTitle() != null ? getTitle() : "null") + "}" +
			"," + "{file:" + (getFile() != null ? "LocalFile" : "null") + "}" +
			"," + "{subtitle:" + (getSubtitle() != null ? getSubtitle() : "null") + "}" +
			"," + "{buttontitle:" + (getButtontitle() != null ? getButtontitle() : "null") + "}" +
			"," + "{iconName:" + (getIconName() != null ? getIconName() : "null") + "}" +
			"," + "{description:" + (getDescription() != null ? getDescription() : "null") + "}" +
			"," + "{categoryType:" + (getCategoryType() != null ? getCategoryType() : "null") + "}" +
			"," + "{parentCatId:" + (getParentCatId() != null ? getParentCatId() : "null") + "}" +
			"," + "{catId:" + (getCatId() != null ? getCatId() : "null") + "}" +
			"," + "{newsSourceId:" + (getNewsSourceId() != null ? getNewsSourceId() : "null") + "}" +
			"," + "{sortOrderName:" + (getSortOrderName() != null ? getSortOrderName() : "null") + "}" +
			"," + "{navigationTarget:" + (getNavigationTarget() != null ? getNavigationTarget() : "null") + "}" +
			"," + "{personFunctionId:" + (getPersonFunctionId() != null ? getPersonFunctionId() : "null") + "}" +
			"," + "{entityType:" + (getEntityType() != null ? getEntityType() : "null") + "}" +
			"," + "{entityId:" + (getEntityId() != null ? getEntityId() : "null") + "}" +
			"," + "{mode:" + (getMode() != null ? getMode() : "null") + "}" +
			"," + "{filter:" + (getFilter() != null ? getFilter() : "null") + "}" +
			"," + "{url:" + (getUrl() != null ? getUrl() : "null") + "}" +
			"," + "{autoRotate:" + isAutoRotate() + "}" +
			"," + "{bgColorHex:" + (getBgColorHex() != null ? getBgColorHex() : "null") + "}" +
			"," + "{shareContext:" + (getShareContext() != null ? "ShareContext" : "null") + "}" +
			"]";
	}

	@Override
	public String getSubtitle()
	{
		this.A.e().s();
		return this.A.f().getString(this.z.k);
	}

	@Override
	public void setIconName(String iconName)
	{
		if (this.A.g())
		{
			if (!this.A.c())
			{
				return;
			}

			Row row = this.A.f();

			if (iconName == null)
			{
				row.getTable().M(this.z.m, row.getObjectKey(), true);
				return;
			}

			row.getTable().N(this.z.m, row.getObjectKey(), iconName, true);
			return;
		}

		this.A.e().s();

		if (iconName == null)
		{
			this.A.f().setNull(this.z.m);
			return;
		}

		this.A.f().setString(this.z.m, iconName);
	}
}
