/*
 * Maps MelnoRioItem objects onto rows of the "MelnoRioItem" table in a Realm database. The nested
 * column-info class resolves 25 column keys from the schema, and every overridden getter and
 * setter reads or writes one column of the bound row through proxyState. copyOrUpdate either
 * overwrites a row found by realmId (update) or creates one (copy); insert and insertOrUpdate
 * write straight through native table pointers without building proxies; createDetachedCopy reads
 * rows back into plain objects. Each path passes one identity cache through the linked LocalFile
 * and ShareContext copies, so shared or cyclic links are handled once per operation. Proxies must
 * be constructed while the per-realm object context holds a realm and row.
 */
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

/**
 * Extends MelnoRioItem so a managed object can be used wherever the model type is expected, but
 * every accessor goes to the database row instead of superclass fields. Accessor names and column
 * names often differ. For example, getBoothNumber reads the newsSourceId column, getVideoUrl reads
 * buttontitle and isVisible reads autoRotate, so a change to one side must follow this pairing.
 */
public class melnorio_MelnoRioItemRealmProxy extends MelnoRioItem
	implements RealmObjectProxy
{
	/**
	 * The schema is built once, when the class loads, and every call to getExpectedObjectSchemaInfo() returns this same
	 * instance.
	 */
	private static final OsObjectSchemaInfo expectedObjectSchemaInfo = melnorio_MelnoRioItemRealmProxy.createExpectedObjectSchemaInfo();
	/**
	 * Column keys used by every accessor of this instance, taken from the object context in
	 * realm$injectObjectContext. They must come from the same schema as the bound row, or reads
	 * and writes land in the wrong columns.
	 */
	private melnorio_MelnoRioItemRealmProxy.MelnoRioItemColumnInfo columnInfo;
	/**
	 * Holds the realm, bound row, accept-default flag and excluded field names. It stays null
	 * until realm$injectObjectContext runs, and that method treats null as "not yet injected", so
	 * it is filled only once.
	 */
	private ProxyState<MelnoRioItem> proxyState;

	// Column keys of the "MelnoRioItem" table
	static final class MelnoRioItemColumnInfo extends ColumnInfo
	{
		/**
		 * Key of the primary-key column. The insert paths search it with findFirstString and
		 * create rows keyed on it, and copyOrUpdate uses it to find the row to overwrite.
		 */
		long realmIdColKey;
		/**
		 * The INTEGER column behind getBitmask and setBitmask. The Java side uses int and the
		 * column uses long.
		 */
		long dataSourcesColKey;
		long confirmedColKey;
		long melnoRioItemTypeNameColKey;
		long titleColKey;
		/**
		 * Link column pointing at a LocalFile row. It is read by getLocation and written by
		 * setLocation and the copy and insert paths.
		 */
		long fileColKey;
		long subtitleColKey;
		long buttontitleColKey;
		long iconNameColKey;
		long descriptionColKey;
		long categoryTypeColKey;
		long parentCatIdColKey;
		long catIdColKey;
		long newsSourceIdColKey;
		long sortOrderNameColKey;
		long navigationTargetColKey;
		long personFunctionIdColKey;
		long entityTypeColKey;
		long entityIdColKey;
		long modeColKey;
		long filterColKey;
		long urlColKey;
		long autoRotateColKey;
		long bgColorHexColKey;
		/**
		 * Link column pointing at a ShareContext row, read by getContact and written by
		 * setContact.
		 */
		long shareContextColKey;

		MelnoRioItemColumnInfo(OsSchemaInfo schemaInfo)
		{

			// The 25 here must equal the number of column keys looked up below. Each lookup fills
			// one of the fields realmIdColKey to shareContextColKey, in schema order.
			super(25);

			// The table is looked up by the class name "MelnoRioItem".
			// createExpectedObjectSchemaInfo registers the same name, so renaming the table means
			// changing both strings.
			OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MelnoRioItem");
			// Each call passes the schema column name twice and stores the returned key in its
			// field. The names are the schema names, not the accessor names: "buttontitle", for
			// example, backs getVideoUrl.
			this.realmIdColKey = addColumnDetails("realmId", "realmId", objectSchemaInfo);
			this.dataSourcesColKey = addColumnDetails("dataSources", "dataSources", objectSchemaInfo);
			this.confirmedColKey = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
			this.melnoRioItemTypeNameColKey = addColumnDetails("melnoRioItemTypeName", "melnoRioItemTypeName", objectSchemaInfo);
			this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
			this.fileColKey = addColumnDetails("file", "file", objectSchemaInfo);
			this.subtitleColKey = addColumnDetails("subtitle", "subtitle", objectSchemaInfo);
			this.buttontitleColKey = addColumnDetails("buttontitle", "buttontitle", objectSchemaInfo);
			this.iconNameColKey = addColumnDetails("iconName", "iconName", objectSchemaInfo);
			this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
			this.categoryTypeColKey = addColumnDetails("categoryType", "categoryType", objectSchemaInfo);
			this.parentCatIdColKey = addColumnDetails("parentCatId", "parentCatId", objectSchemaInfo);
			this.catIdColKey = addColumnDetails("catId", "catId", objectSchemaInfo);
			this.newsSourceIdColKey = addColumnDetails("newsSourceId", "newsSourceId", objectSchemaInfo);
			this.sortOrderNameColKey = addColumnDetails("sortOrderName", "sortOrderName", objectSchemaInfo);
			this.navigationTargetColKey = addColumnDetails("navigationTarget", "navigationTarget", objectSchemaInfo);
			this.personFunctionIdColKey = addColumnDetails("personFunctionId", "personFunctionId", objectSchemaInfo);
			this.entityTypeColKey = addColumnDetails("entityType", "entityType", objectSchemaInfo);
			this.entityIdColKey = addColumnDetails("entityId", "entityId", objectSchemaInfo);
			this.modeColKey = addColumnDetails("mode", "mode", objectSchemaInfo);
			this.filterColKey = addColumnDetails("filter", "filter", objectSchemaInfo);
			this.urlColKey = addColumnDetails("url", "url", objectSchemaInfo);
			this.autoRotateColKey = addColumnDetails("autoRotate", "autoRotate", objectSchemaInfo);
			this.bgColorHexColKey = addColumnDetails("bgColorHex", "bgColorHex", objectSchemaInfo);
			this.shareContextColKey = addColumnDetails("shareContext", "shareContext", objectSchemaInfo);
		}

		/**
		 * Copies all 25 column keys from src into dst. A column added to the constructor and left
		 * out here would keep a stale key after the copy.
		 */
		@Override
		protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst)
		{
			// Both casts fail with ClassCastException if a ColumnInfo for a different model is
			// passed, so the source and destination must both describe this table.
			final melnorio_MelnoRioItemRealmProxy.MelnoRioItemColumnInfo src = (melnorio_MelnoRioItemRealmProxy.MelnoRioItemColumnInfo) rawSrc;
			final melnorio_MelnoRioItemRealmProxy.MelnoRioItemColumnInfo dst = (melnorio_MelnoRioItemRealmProxy.MelnoRioItemColumnInfo) rawDst;
			dst.realmIdColKey = src.realmIdColKey;
			dst.dataSourcesColKey = src.dataSourcesColKey;
			dst.confirmedColKey = src.confirmedColKey;
			dst.melnoRioItemTypeNameColKey = src.melnoRioItemTypeNameColKey;
			dst.titleColKey = src.titleColKey;
			dst.fileColKey = src.fileColKey;
			dst.subtitleColKey = src.subtitleColKey;
			dst.buttontitleColKey = src.buttontitleColKey;
			dst.iconNameColKey = src.iconNameColKey;
			dst.descriptionColKey = src.descriptionColKey;
			dst.categoryTypeColKey = src.categoryTypeColKey;
			dst.parentCatIdColKey = src.parentCatIdColKey;
			dst.catIdColKey = src.catIdColKey;
			dst.newsSourceIdColKey = src.newsSourceIdColKey;
			dst.sortOrderNameColKey = src.sortOrderNameColKey;
			dst.navigationTargetColKey = src.navigationTargetColKey;
			dst.personFunctionIdColKey = src.personFunctionIdColKey;
			dst.entityTypeColKey = src.entityTypeColKey;
			dst.entityIdColKey = src.entityIdColKey;
			dst.modeColKey = src.modeColKey;
			dst.filterColKey = src.filterColKey;
			dst.urlColKey = src.urlColKey;
			dst.autoRotateColKey = src.autoRotateColKey;
			dst.bgColorHexColKey = src.bgColorHexColKey;
			dst.shareContextColKey = src.shareContextColKey;
		}
	}

	/**
	 * Package-private: proxies are built only through newProxyInstance or copyOrUpdate, both of
	 * which fill the object context first.
	 */
	melnorio_MelnoRioItemRealmProxy()
	{

		// proxyState must already be set by realm$injectObjectContext at this point, or this call
		// throws NullPointerException. Marking construction finished switches every setter from
		// its construction branch to its normal branch.
		this.proxyState.setConstructionFinished();
	}

	/**
	 * The object context is filled before the constructor runs and cleared right after. Any proxy
	 * built between those two calls takes its realm, row and column info from that context.
	 */
	static melnorio_MelnoRioItemRealmProxy newProxyInstance(BaseRealm realm, Row row)
	{
		// The context is fetched once and held in a local, so the set and the clear below act on
		// the same object.
		final BaseRealm.RealmObjectContext localRealmContext = BaseRealm.objectContext.get();
		// acceptDefaultValue is false and no fields are excluded. Any setter run during
		// construction therefore returns without writing, and the row keeps the values it already
		// holds.
		localRealmContext.set(realm, row, realm.getSchema().getColumnInfo(MelnoRioItem.class), false, Collections.emptyList());
		// The constructor chain reads the context that was just set. A proxy created with no
		// context would have no realm or row.
		melnorio_MelnoRioItemRealmProxy proxy = new melnorio_MelnoRioItemRealmProxy();
		// Clearing right after construction keeps this row from being picked up by the next proxy
		// built from the same context.
		localRealmContext.clear();
		return proxy;
	}

	/**
	 * melnoRioItem is the managed proxy that already exists for the primary key, and newObject
	 * holds the incoming values. Every column, realmId included, is rewritten through the builder.
	 */
	static MelnoRioItem update(Realm realm, melnorio_MelnoRioItemRealmProxy.MelnoRioItemColumnInfo info, MelnoRioItem melnoRioItem, MelnoRioItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
	{
		// Looked up by class from the realm's schema. The table is the same one whose row
		// melnoRioItem is already bound to.
		final Table table = realm.getTable(MelnoRioItem.class);
		// The builder collects values by column key and writes them together at
		// updateExistingTopLevelObject. The flags are passed to the builder and to the linked
		// copyOrUpdate calls unchanged.
		OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
		// realmId is written with the incoming getItemId. copyOrUpdate found this row by that same
		// value, so the primary key ends up as it was.
		osObjectBuilder.addString(info.realmIdColKey, newObject.getItemId());
		// The int from getBitmask is written to the INTEGER column dataSources, and confirmed
		// takes the boolean from isConfirmed.
		osObjectBuilder.addInteger(info.dataSourcesColKey, newObject.getBitmask());
		osObjectBuilder.addBoolean(info.confirmedColKey, newObject.isConfirmed());
		osObjectBuilder.addString(info.melnoRioItemTypeNameColKey, newObject.getMelnoRioItemTypeName());
		osObjectBuilder.addString(info.titleColKey, newObject.getTitle());
		// getLocation supplies the value for the "file" link column.
		LocalFile linkedObject = newObject.getLocation();

		if (linkedObject == null)
		{
			// A null link clears the column, so an update never keeps an old file link the source
			// no longer has.
			osObjectBuilder.addNull(info.fileColKey);
		} else
		{

			// The cache is checked first, so an object reached twice in one copy, or through a
			// cycle, maps to the same managed copy.
			LocalFile cached = (LocalFile) cache.get(linkedObject);

			// A cached entry is already a managed copy made in this operation, so it is linked as
			// is. Otherwise the LocalFile goes through copyOrUpdate with update forced to true,
			// matching the overwrite behaviour of this method, and it shares the cache so later
			// references reuse it.
			if (cached != null) osObjectBuilder.addObject(info.fileColKey, cached);
			else
				osObjectBuilder.addObject(info.fileColKey, files_LocalFileRealmProxy.copyOrUpdate(realm, (files_LocalFileRealmProxy.LocalFileColumnInfo) realm.getSchema().getColumnInfo(LocalFile.class), linkedObject, true, cache, flags));
		}

		osObjectBuilder.addString(info.subtitleColKey, newObject.getSubtitle());
		// Column and getter pairs here, in copy, in insert and in the accessors all follow one
		// mapping: buttontitle takes getVideoUrl, categoryType getEmail, parentCatId getAddress,
		// and so on. All four places must stay in step when a field is added or renamed.
		osObjectBuilder.addString(info.buttontitleColKey, newObject.getVideoUrl());
		osObjectBuilder.addString(info.iconNameColKey, newObject.getIconName());
		osObjectBuilder.addString(info.descriptionColKey, newObject.getDescription());
		osObjectBuilder.addString(info.categoryTypeColKey, newObject.getEmail());
		osObjectBuilder.addString(info.parentCatIdColKey, newObject.getAddress());
		// catId is filled from getRealmId, while the primary key realmId comes from getItemId.
		// These are two separate columns.
		osObjectBuilder.addString(info.catIdColKey, newObject.getRealmId());
		osObjectBuilder.addString(info.newsSourceIdColKey, newObject.getBoothNumber());
		osObjectBuilder.addString(info.sortOrderNameColKey, newObject.getCategoryName());
		osObjectBuilder.addString(info.navigationTargetColKey, newObject.getLinkTarget());
		osObjectBuilder.addString(info.personFunctionIdColKey, newObject.getImagePath());
		osObjectBuilder.addString(info.entityTypeColKey, newObject.getThumbnailUrl());
		osObjectBuilder.addString(info.entityIdColKey, newObject.getSortKey());
		osObjectBuilder.addString(info.modeColKey, newObject.getNotes());
		osObjectBuilder.addString(info.filterColKey, newObject.getHall());
		osObjectBuilder.addString(info.urlColKey, newObject.getUrl());
		// autoRotate is a required BOOLEAN filled from isVisible.
		osObjectBuilder.addBoolean(info.autoRotateColKey, newObject.isVisible());
		osObjectBuilder.addString(info.bgColorHexColKey, newObject.getExtraInfo());
		// The shareContext link goes through the same null, cached and copyOrUpdate steps as the
		// file link.
		ShareContext shareContext = newObject.getContact();

		if (shareContext == null)
		{
			// Clears the link on the existing row, so a contact the incoming object no longer has
			// is removed.
			osObjectBuilder.addNull(info.shareContextColKey);
		} else
		{

			ShareContext cachedShareContext = (ShareContext) cache.get(shareContext);

			// A cached managed ShareContext is linked directly. Otherwise it is copied or updated
			// with update forced to true, as for the file link.
			if (cachedShareContext != null) osObjectBuilder.addObject(info.shareContextColKey, cachedShareContext);
			else
				osObjectBuilder.addObject(info.shareContextColKey, app_data_ShareContextRealmProxy.copyOrUpdate(realm, (app_data_ShareContextRealmProxy.ShareContextColumnInfo) realm.getSchema().getColumnInfo(ShareContext.class), shareContext, true, cache, flags));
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
	public static MelnoRioItem copy(Realm realm, melnorio_MelnoRioItemRealmProxy.MelnoRioItemColumnInfo info, MelnoRioItem melnoRioItem, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
	{
		// The lookup uses the source object's equals and hashCode. For proxies of this class those
		// compare realm path, table name and object key.
		RealmObjectProxy cachedRealmObject = cache.get(melnoRioItem);

		if (cachedRealmObject != null)
		{
			return (MelnoRioItem) cachedRealmObject;
		}

		// Values are only staged in the builder. Nothing reaches the table until createNewObject
		// runs.
		final Table table = realm.getTable(MelnoRioItem.class);
		OsObjectBuilder builder = new OsObjectBuilder(table, flags);
		// The primary key is staged with the other scalar columns, so the row is created with its
		// key already set.
		builder.addString(info.realmIdColKey, melnoRioItem.getItemId());
		builder.addInteger(info.dataSourcesColKey, melnoRioItem.getBitmask());
		builder.addBoolean(info.confirmedColKey, melnoRioItem.isConfirmed());
		builder.addString(info.melnoRioItemTypeNameColKey, melnoRioItem.getMelnoRioItemTypeName());
		builder.addString(info.titleColKey, melnoRioItem.getTitle());
		builder.addString(info.subtitleColKey, melnoRioItem.getSubtitle());
		builder.addString(info.buttontitleColKey, melnoRioItem.getVideoUrl());
		builder.addString(info.iconNameColKey, melnoRioItem.getIconName());
		builder.addString(info.descriptionColKey, melnoRioItem.getDescription());
		builder.addString(info.categoryTypeColKey, melnoRioItem.getEmail());
		builder.addString(info.parentCatIdColKey, melnoRioItem.getAddress());
		builder.addString(info.catIdColKey, melnoRioItem.getRealmId());
		builder.addString(info.newsSourceIdColKey, melnoRioItem.getBoothNumber());
		builder.addString(info.sortOrderNameColKey, melnoRioItem.getCategoryName());
		builder.addString(info.navigationTargetColKey, melnoRioItem.getLinkTarget());
		builder.addString(info.personFunctionIdColKey, melnoRioItem.getImagePath());
		builder.addString(info.entityTypeColKey, melnoRioItem.getThumbnailUrl());
		builder.addString(info.entityIdColKey, melnoRioItem.getSortKey());
		builder.addString(info.modeColKey, melnoRioItem.getNotes());
		builder.addString(info.filterColKey, melnoRioItem.getHall());
		builder.addString(info.urlColKey, melnoRioItem.getUrl());
		// autoRotate comes from isVisible, the same pairing used in update and the insert paths.
		builder.addBoolean(info.autoRotateColKey, melnoRioItem.isVisible());
		builder.addString(info.bgColorHexColKey, melnoRioItem.getExtraInfo());
		// The row is created from the scalar columns only. Links are attached afterwards through
		// the proxy setters.
		melnorio_MelnoRioItemRealmProxy proxy = newProxyInstance(realm, builder.createNewObject());
		// The new proxy is cached before the links are followed. A link chain that leads back to
		// this object then resolves to this proxy rather than recursing forever.
		cache.put(melnoRioItem, proxy);
		// Links are handled after the row exists. The proxy from newProxyInstance has finished
		// construction, so setLocation takes its normal branch, which links by object key and
		// needs a managed LocalFile. That is why an uncached link goes through copyOrUpdate first.
		LocalFile linkedObject = melnoRioItem.getLocation();

		if (linkedObject == null)
		{
			// A null source link is written as an explicit null link, leaving the new row's file
			// column empty.
			proxy.setLocation(null);
		} else
		{

			LocalFile cacheLocalFile = (LocalFile) cache.get(linkedObject);

			if (cacheLocalFile != null)
			{
				// The cached value is the managed copy made earlier in this operation, so the same
				// LocalFile is not copied twice.
				proxy.setLocation(cacheLocalFile);
			} else
			{
				// update is passed on unchanged, so linked objects get the same
				// create-or-overwrite rule as this one.
				proxy.setLocation(files_LocalFileRealmProxy.copyOrUpdate(realm, (files_LocalFileRealmProxy.LocalFileColumnInfo) realm.getSchema().getColumnInfo(LocalFile.class), linkedObject, update, cache, flags));
			}
		}

		// ShareContext follows the same steps as the file link: a null clears, a cached copy is
		// reused, and anything else is copied with update passed through.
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
				proxy.setContact(app_data_ShareContextRealmProxy.copyOrUpdate(realm, (app_data_ShareContextRealmProxy.ShareContextColumnInfo) realm.getSchema().getColumnInfo(ShareContext.class), shareContext, update, cache, flags));
			}
		}

		// Returns the managed proxy, not the unmanaged input. Later changes must go through this
		// result to reach the database.
		return proxy;
	}

	/**
	 * This is the entry point for copying into the given realm. An object already managed by a realm
	 * on the same path is returned as it is, and no copy is made.
	 */
	public static MelnoRioItem copyOrUpdate(Realm realm, melnorio_MelnoRioItemRealmProxy.MelnoRioItemColumnInfo info, MelnoRioItem melnoRioItem, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
	{
		// Frozen objects skip this shortcut even when they come from this realm. They go on to the
		// cache lookup and then to copy or update.
		if (melnoRioItem instanceof RealmObjectProxy && !RealmObject.isFrozen(melnoRioItem))
		{
			RealmObjectProxy obj = (RealmObjectProxy) melnoRioItem;

			// A proxy whose state has no realm is treated like an unmanaged object and falls
			// through to the copy logic.
			if (obj.realmGet$proxyState().getRealm$realm() != null)
			{
				BaseRealm otherRealm = obj.realmGet$proxyState().getRealm$realm();

				// A managed object from a realm on another thread is rejected, before any lookup
				// or write takes place.
				if (otherRealm.threadId != realm.threadId)
				{
					throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
				}

				// Same thread and same realm file means the object already lives here, so it is
				// returned unchanged with no write. Passing in a proxy read from this realm
				// returns that very proxy.
				if (otherRealm.getPath().equals(realm.getPath()))
					return melnoRioItem;
			}
		}

		// Fetched before the update branch so that branch sets and clears the same context object.
		final BaseRealm.RealmObjectContext localRealmContext = BaseRealm.objectContext.get();
		// A source already handled earlier in this operation, for example one reached again
		// through a link, returns its existing managed copy instead of being written again.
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

			final Table table = realm.getTable(MelnoRioItem.class);
			// Searches the realmId column for the source's getItemId value. A match is the row to
			// overwrite, and NO_MATCH means there is none.
			long objKey = table.findFirstString(info.realmIdColKey, melnoRioItem.getItemId());

			// findFirstString() returns -1 when no row holds this primary key.
			if (objKey == Table.NO_MATCH)
			{
				// With no row to overwrite, the final call goes to copy, which creates the row
				// with this key.
				canUpdate = false;
			} else
			{
				// The finally block clears the object context even if building the proxy throws,
				// so no stale row is left for the next proxy built on this thread.
				try
				{
					// Binds the new proxy to the found row with default values refused, so setters
					// run during construction leave the stored values alone before update writes
					// them.
					localRealmContext.set(realm, table.getUncheckedRow(objKey), info, false, Collections.emptyList());

					proxy = new melnorio_MelnoRioItemRealmProxy();
					// Cached before update runs, so links that lead back to this source resolve to
					// this proxy.
					cache.put(melnoRioItem, proxy);
				} finally
				{
					localRealmContext.clear();
				}
			}
		}

		// Example: with update true and a row keyed "a", update overwrites that row and returns
		// the proxy bound to it. With update true and no such row, or with update false, copy
		// builds a new row instead.
		return canUpdate ? update(realm, info, proxy, melnoRioItem, cache, flags) : copy(realm, info, melnoRioItem, update, cache, flags);
	}

	/**
	 * Builds a fresh MelnoRioItemColumnInfo on each call, resolving keys against the given schema.
	 */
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

		// Each cache entry holds the unmanaged copy together with the shallowest depth it has been
		// filled at. The depth decides whether a revisit can reuse the copy.
		RealmObjectProxy.CacheData cachedObject = cache.get(realmModel);
		MelnoRioItem unmanagedObject;

		if (cachedObject == null)
		{
			// A plain MelnoRioItem made with new, not a proxy, so the result has no row behind it.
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

			// Example: with maxDepth 2, an object first reached at depth 2 had its links at depth
			// 3 cut to null. Reached again at depth 1, minDepth becomes 1 and its fields are
			// filled again, so its links are copied at depth 2.
			unmanagedObject = (MelnoRioItem) cachedObject.object;
			cachedObject.minDepth = currentDepth;
		}

		// realmModel must be a managed proxy here, since the cast to RealmObjectProxy fails for a
		// plain MelnoRioItem.
		final Realm realm = (Realm) ((RealmObjectProxy) realmModel).realmGet$proxyState().getRealm$realm();
		// Scalars are read through the proxy getters, each of which checks that the realm is valid
		// before reading the row.
		unmanagedObject.setItemId(realmModel.getItemId());
		unmanagedObject.setBitmask(realmModel.getBitmask());
		unmanagedObject.setConfirmed(realmModel.isConfirmed());
		unmanagedObject.setMelnoRioItemTypeName(realmModel.getMelnoRioItemTypeName());
		unmanagedObject.setTitle(realmModel.getTitle());
		// The link is copied one level deeper with the same cache, so a LocalFile shared by
		// several items becomes one unmanaged instance.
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
		// The ShareContext link recurses the same way as the file link. Past maxDepth it comes
		// back null.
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
		// dataSources is a required INTEGER column, read back through getLong and narrowed to int
		// by getBitmask.
		builder.addPersistedProperty("", "dataSources", RealmFieldType.INTEGER, false, false, true);
		builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
		// Optional strings use false for all three flags: not the primary key, not indexed and not
		// required, so null is allowed.
		builder.addPersistedProperty("", "melnoRioItemTypeName", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
		// The two object links, file and shareContext, are declared by target class name, so those
		// classes must exist in the same schema.
		builder.addPersistedLinkProperty("", "file", RealmFieldType.OBJECT, "LocalFile");
		builder.addPersistedProperty("", "subtitle", RealmFieldType.STRING, false, false, false);
		// buttontitle is the column behind getVideoUrl and setVideoUrl.
		builder.addPersistedProperty("", "buttontitle", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("", "iconName", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
		// categoryType, parentCatId and catId back getEmail, getAddress and getRealmId, in that
		// order.
		builder.addPersistedProperty("", "categoryType", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("", "parentCatId", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("", "catId", RealmFieldType.STRING, false, false, false);
		// newsSourceId through url back, in order, getBoothNumber, getCategoryName, getLinkTarget,
		// getImagePath, getThumbnailUrl, getSortKey, getNotes, getHall and getUrl.
		builder.addPersistedProperty("", "newsSourceId", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("", "sortOrderName", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("", "navigationTarget", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("", "personFunctionId", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("", "entityType", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("", "entityId", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("", "mode", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("", "filter", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
		// autoRotate is required and backs isVisible. bgColorHex, next, backs getExtraInfo.
		builder.addPersistedProperty("", "autoRotate", RealmFieldType.BOOLEAN, false, false, true);
		builder.addPersistedProperty("", "bgColorHex", RealmFieldType.STRING, false, false, false);
		builder.addPersistedLinkProperty("", "shareContext", RealmFieldType.OBJECT, "ShareContext");
		// Builds the schema from the 25 registered properties. The static field caches the result,
		// so this runs once.
		return builder.build();
	}

	/**
	 * Returns the shared instance built at class load, the same object on every call.
	 */
	public static OsObjectSchemaInfo getExpectedObjectSchemaInfo()
	{
		return melnorio_MelnoRioItemRealmProxy.expectedObjectSchemaInfo;
	}

	/**
	 * Inserts one object without making a proxy and returns its object key. A managed object on
	 * the same realm path only yields its existing key, and nothing is written.
	 */
	public static long insert(Realm realm, MelnoRioItem object, Map<RealmModel, Long> cache)
	{
		if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object))
		{
			final RealmObjectProxy objectProxy = (RealmObjectProxy) object;

			// A managed object from a different realm file fails the path check and is written
			// here as new data.
			if ((objectProxy.realmGet$proxyState().getRealm$realm() != null) && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))
			{
				return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
			}

		}

		// Works on the native table pointer directly, with no OsObjectBuilder and no proxy, so
		// each column is written with its own call.
		final Table table = realm.getTable(MelnoRioItem.class);
		final long tableNativePtr = table.getNativePtr();
		final melnorio_MelnoRioItemRealmProxy.MelnoRioItemColumnInfo columnInfo = (melnorio_MelnoRioItemRealmProxy.MelnoRioItemColumnInfo) realm.getSchema().getColumnInfo(MelnoRioItem.class);
		long key = columnInfo.realmIdColKey;
		final String primaryKeyValue = object.getItemId();
		long objKey = Table.NO_MATCH;

		if (primaryKeyValue != null)
		{
			// Example: if getItemId returns "x" and a row already holds "x", this returns that
			// row's key, and the else branch below then throws.
			objKey = Table.nativeFindFirstString(tableNativePtr, key, primaryKeyValue);
		}

		// When no row matches, including when realmId is null, a row is created with this primary
		// key. A null key is never looked up.
		if (objKey == Table.NO_MATCH)
		{
			objKey = OsObject.createRowWithPrimaryKey(table, key, primaryKeyValue);
		} else
		{
			// This call happens only when a row with this primary key already exists.
			Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
		}

		// The key is cached before the links are followed, so linked objects pointing back here
		// reuse this row.
		cache.put(object, objKey);

		// The required primitives dataSources and confirmed are written unconditionally, because
		// an int or boolean has no null to skip.
		Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColKey, objKey, object.getBitmask(), false);
		Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
		// Null strings and null links are skipped here, not written. On a row that already
		// existed, those columns keep their earlier values.
		String melnoRioItemTypeName = object.getMelnoRioItemTypeName();

		if (melnoRioItemTypeName != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.melnoRioItemTypeNameColKey, objKey, melnoRioItemTypeName, false);
		}

		String title = object.getTitle();

		if (title != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, title, false);
		}

		LocalFile fileObj = object.getLocation();

		if (fileObj != null)
		{
			// The cache maps source objects to object keys. A LocalFile already written in this
			// operation is linked without a second insert.
			Long fileCacheIndex = cache.get(fileObj);

			if (fileCacheIndex == null)
			{
				// An unseen linked file is inserted through the same non-updating path, and its
				// new key is then linked.
				fileCacheIndex = files_LocalFileRealmProxy.insert(realm, fileObj, cache);
			}

			// Links by the target's object key. The LocalFile row exists by now, either from the
			// cache or from the insert just above.
			Table.nativeSetLink(tableNativePtr, columnInfo.fileColKey, objKey, fileCacheIndex, false);
		}

		String subtitle = object.getSubtitle();

		if (subtitle != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, objKey, subtitle, false);
		}

		String buttontitle = object.getVideoUrl();

		if (buttontitle != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.buttontitleColKey, objKey, buttontitle, false);
		}

		String iconName = object.getIconName();

		if (iconName != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.iconNameColKey, objKey, iconName, false);
		}

		String description = object.getDescription();

		if (description != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, description, false);
		}

		String categoryType = object.getEmail();

		if (categoryType != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.categoryTypeColKey, objKey, categoryType, false);
		}

		String parentCatId = object.getAddress();

		if (parentCatId != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.parentCatIdColKey, objKey, parentCatId, false);
		}

		// catId comes from getRealmId here, not from getItemId, which supplied the primary key.
		String catId = object.getRealmId();

		if (catId != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.catIdColKey, objKey, catId, false);
		}

		String newsSourceId = object.getBoothNumber();

		if (newsSourceId != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.newsSourceIdColKey, objKey, newsSourceId, false);
		}

		String sortOrderName = object.getCategoryName();

		if (sortOrderName != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.sortOrderNameColKey, objKey, sortOrderName, false);
		}

		String navigationTarget = object.getLinkTarget();

		if (navigationTarget != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.navigationTargetColKey, objKey, navigationTarget, false);
		}

		String personFunctionId = object.getImagePath();

		if (personFunctionId != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.personFunctionIdColKey, objKey, personFunctionId, false);
		}

		String entityType = object.getThumbnailUrl();

		if (entityType != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.entityTypeColKey, objKey, entityType, false);
		}

		String entityId = object.getSortKey();

		if (entityId != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.entityIdColKey, objKey, entityId, false);
		}

		String mode = object.getNotes();

		if (mode != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.modeColKey, objKey, mode, false);
		}

		String filter = object.getHall();

		if (filter != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.filterColKey, objKey, filter, false);
		}

		String url = object.getUrl();

		if (url != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, url, false);
		}

		// autoRotate is written from isVisible on every insert, since a boolean column has no null
		// case.
		Table.nativeSetBoolean(tableNativePtr, columnInfo.autoRotateColKey, objKey, object.isVisible(), false);
		String bgColorHex = object.getExtraInfo();

		if (bgColorHex != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.bgColorHexColKey, objKey, bgColorHex, false);
		}

		ShareContext shareContextObj = object.getContact();

		if (shareContextObj != null)
		{
			Long shareContextCacheIndex = cache.get(shareContextObj);

			if (shareContextCacheIndex == null)
			{
				// An uncached ShareContext is inserted through its own class's insert, sharing
				// this cache so it is written once.
				shareContextCacheIndex = app_data_ShareContextRealmProxy.insert(realm, shareContextObj, cache);
			}

			Table.nativeSetLink(tableNativePtr, columnInfo.shareContextColKey, objKey, shareContextCacheIndex, false);
		}

		// Returns the key of the row just created, which callers can store in the cache or use to
		// link to this object.
		return objKey;
	}

	/**
	 * This is the batch form of insert. Objects already in the cache, such as repeats in the iterator
	 * or objects written as links earlier, are skipped, so each one is written once.
	 */
	public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache)
	{
		// The table, pointer and column info are looked up once for the whole batch instead of
		// once per object.
		final Table table = realm.getTable(MelnoRioItem.class);
		final long tableNativePtr = table.getNativePtr();
		final melnorio_MelnoRioItemRealmProxy.MelnoRioItemColumnInfo columnInfo = (melnorio_MelnoRioItemRealmProxy.MelnoRioItemColumnInfo) realm.getSchema().getColumnInfo(MelnoRioItem.class);
		final long primaryKeyColumnIndex = columnInfo.realmIdColKey;
		MelnoRioItem object;

		while (objects.hasNext())
		{
			// The cast fails for any element that is not a MelnoRioItem, so the iterator must hold
			// only this type.
			object = (MelnoRioItem) objects.next();

			if (cache.containsKey(object))
			{
				continue;
			}

			if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object))
			{
				final RealmObjectProxy objectProxy = (RealmObjectProxy) object;

				if ((objectProxy.realmGet$proxyState().getRealm$realm() != null) && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))
				{
					// A managed object on the same realm path only records its key. Its row is not
					// rewritten.
					cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
					continue;
				}

			}

			final String primaryKeyValue = object.getItemId();
			long objKey = Table.NO_MATCH;

			if (primaryKeyValue != null)
			{
				objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
			}

			// Same duplicate rule as the single insert: a realmId already in the table throws and
			// ends the loop, and earlier elements have already been written by then.
			if (objKey == Table.NO_MATCH)
			{
				objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
			} else
			{
				Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
			}

			// Cached before links, as in the single insert, so a later element equal to this one
			// is skipped at the containsKey check.
			cache.put(object, objKey);

			Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColKey, objKey, object.getBitmask(), false);
			Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
			String melnoRioItemTypeName = object.getMelnoRioItemTypeName();

			if (melnoRioItemTypeName != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.melnoRioItemTypeNameColKey, objKey, melnoRioItemTypeName, false);
			}

			String title = object.getTitle();

			if (title != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, title, false);
			}

			LocalFile fileObj = object.getLocation();

			if (fileObj != null)
			{
				Long fileCacheIndex = cache.get(fileObj);

				if (fileCacheIndex == null)
				{
					// Uses the single-object insert of the linked class, passing the batch's cache
					// so the LocalFile is shared across items.
					fileCacheIndex = files_LocalFileRealmProxy.insert(realm, fileObj, cache);
				}

				Table.nativeSetLink(tableNativePtr, columnInfo.fileColKey, objKey, fileCacheIndex, false);
			}

			String subtitle = object.getSubtitle();

			if (subtitle != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, objKey, subtitle, false);
			}

			String buttontitle = object.getVideoUrl();

			if (buttontitle != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.buttontitleColKey, objKey, buttontitle, false);
			}

			String iconName = object.getIconName();

			if (iconName != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.iconNameColKey, objKey, iconName, false);
			}

			String description = object.getDescription();

			if (description != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, description, false);
			}

			String categoryType = object.getEmail();

			if (categoryType != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.categoryTypeColKey, objKey, categoryType, false);
			}

			String parentCatId = object.getAddress();

			if (parentCatId != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.parentCatIdColKey, objKey, parentCatId, false);
			}

			String catId = object.getRealmId();

			if (catId != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.catIdColKey, objKey, catId, false);
			}

			String newsSourceId = object.getBoothNumber();

			if (newsSourceId != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.newsSourceIdColKey, objKey, newsSourceId, false);
			}

			String sortOrderName = object.getCategoryName();

			if (sortOrderName != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.sortOrderNameColKey, objKey, sortOrderName, false);
			}

			String navigationTarget = object.getLinkTarget();

			if (navigationTarget != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.navigationTargetColKey, objKey, navigationTarget, false);
			}

			String personFunctionId = object.getImagePath();

			if (personFunctionId != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.personFunctionIdColKey, objKey, personFunctionId, false);
			}

			String entityType = object.getThumbnailUrl();

			if (entityType != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.entityTypeColKey, objKey, entityType, false);
			}

			String entityId = object.getSortKey();

			if (entityId != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.entityIdColKey, objKey, entityId, false);
			}

			String mode = object.getNotes();

			if (mode != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.modeColKey, objKey, mode, false);
			}

			String filter = object.getHall();

			if (filter != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.filterColKey, objKey, filter, false);
			}

			String url = object.getUrl();

			if (url != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, url, false);
			}

			// autoRotate is written from isVisible for every element, with no null check.
			Table.nativeSetBoolean(tableNativePtr, columnInfo.autoRotateColKey, objKey, object.isVisible(), false);
			String bgColorHex = object.getExtraInfo();

			if (bgColorHex != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.bgColorHexColKey, objKey, bgColorHex, false);
			}

			ShareContext shareContextObj = object.getContact();

			if (shareContextObj != null)
			{
				Long shareContextCacheIndex = cache.get(shareContextObj);

				if (shareContextCacheIndex == null)
				{
					shareContextCacheIndex = app_data_ShareContextRealmProxy.insert(realm, shareContextObj, cache);
				}

				// Links the ShareContext by its key, taken from the cache or from the insert just
				// above.
				Table.nativeSetLink(tableNativePtr, columnInfo.shareContextColKey, objKey, shareContextCacheIndex, false);
			}
		}
	}

	/**
	 * This is the insert-or-update form. Unlike insert, null strings are written as null and null
	 * links are cleared, so the row ends up matching the object in every column.
	 */
	public static long insertOrUpdate(Realm realm, MelnoRioItem object, Map<RealmModel, Long> cache)
	{
		if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object))
		{
			final RealmObjectProxy objectProxy = (RealmObjectProxy) object;

			if ((objectProxy.realmGet$proxyState().getRealm$realm() != null) && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))
			{
				// An object already managed in this realm only returns its key, with no columns
				// rewritten, because its row already holds its values.
				return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
			}

		}

		final Table table = realm.getTable(MelnoRioItem.class);
		final long tableNativePtr = table.getNativePtr();
		final melnorio_MelnoRioItemRealmProxy.MelnoRioItemColumnInfo columnInfo = (melnorio_MelnoRioItemRealmProxy.MelnoRioItemColumnInfo) realm.getSchema().getColumnInfo(MelnoRioItem.class);
		long key = columnInfo.realmIdColKey;
		final String primaryKeyValue = object.getItemId();
		long objKey = Table.NO_MATCH;

		if (primaryKeyValue != null)
		{
			// Example: realmId "x" already present gives that row's key, and every column below is
			// overwritten. If "x" is absent, a new row keyed "x" is created.
			objKey = Table.nativeFindFirstString(tableNativePtr, key, primaryKeyValue);
		}

		// An existing row with this primary key is reused directly, with no extra call, so
		// repeated saves of the same realmId overwrite that row.
		if (objKey == Table.NO_MATCH)
		{
			objKey = OsObject.createRowWithPrimaryKey(table, key, primaryKeyValue);
		}

		// Cached before links are followed, so links that lead back here reuse this key.
		cache.put(object, objKey);

		Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColKey, objKey, object.getBitmask(), false);
		Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
		String melnoRioItemTypeName = object.getMelnoRioItemTypeName();

		if (melnoRioItemTypeName != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.melnoRioItemTypeNameColKey, objKey, melnoRioItemTypeName, false);
		} else
		{
			// A null value clears the column here, where insert would leave it untouched.
			Table.nativeSetNull(tableNativePtr, columnInfo.melnoRioItemTypeNameColKey, objKey, false);
		}

		String title = object.getTitle();

		if (title != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, title, false);
		} else
		{
			Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
		}

		LocalFile fileObj = object.getLocation();

		if (fileObj != null)
		{
			Long fileCacheIndex = cache.get(fileObj);

			if (fileCacheIndex == null)
			{
				// Linked objects use the insert-or-update path as well, so they are overwritten
				// too, not only created.
				fileCacheIndex = files_LocalFileRealmProxy.insertOrUpdate(realm, fileObj, cache);
			}

			Table.nativeSetLink(tableNativePtr, columnInfo.fileColKey, objKey, fileCacheIndex, false);
		} else
		{
			// nativeNullifyLink removes a link left by an earlier save, so an object whose file
			// became null also drops it from the stored row.
			Table.nativeNullifyLink(tableNativePtr, columnInfo.fileColKey, objKey);
		}

		String subtitle = object.getSubtitle();

		if (subtitle != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, objKey, subtitle, false);
		} else
		{
			Table.nativeSetNull(tableNativePtr, columnInfo.subtitleColKey, objKey, false);
		}

		String buttontitle = object.getVideoUrl();

		if (buttontitle != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.buttontitleColKey, objKey, buttontitle, false);
		} else
		{
			Table.nativeSetNull(tableNativePtr, columnInfo.buttontitleColKey, objKey, false);
		}

		String iconName = object.getIconName();

		if (iconName != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.iconNameColKey, objKey, iconName, false);
		} else
		{
			Table.nativeSetNull(tableNativePtr, columnInfo.iconNameColKey, objKey, false);
		}

		String description = object.getDescription();

		if (description != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, description, false);
		} else
		{
			Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objKey, false);
		}

		String categoryType = object.getEmail();

		if (categoryType != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.categoryTypeColKey, objKey, categoryType, false);
		} else
		{
			Table.nativeSetNull(tableNativePtr, columnInfo.categoryTypeColKey, objKey, false);
		}

		String parentCatId = object.getAddress();

		if (parentCatId != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.parentCatIdColKey, objKey, parentCatId, false);
		} else
		{
			Table.nativeSetNull(tableNativePtr, columnInfo.parentCatIdColKey, objKey, false);
		}

		String catId = object.getRealmId();

		if (catId != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.catIdColKey, objKey, catId, false);
		} else
		{
			Table.nativeSetNull(tableNativePtr, columnInfo.catIdColKey, objKey, false);
		}

		String newsSourceId = object.getBoothNumber();

		if (newsSourceId != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.newsSourceIdColKey, objKey, newsSourceId, false);
		} else
		{
			Table.nativeSetNull(tableNativePtr, columnInfo.newsSourceIdColKey, objKey, false);
		}

		String sortOrderName = object.getCategoryName();

		if (sortOrderName != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.sortOrderNameColKey, objKey, sortOrderName, false);
		} else
		{
			Table.nativeSetNull(tableNativePtr, columnInfo.sortOrderNameColKey, objKey, false);
		}

		String navigationTarget = object.getLinkTarget();

		if (navigationTarget != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.navigationTargetColKey, objKey, navigationTarget, false);
		} else
		{
			Table.nativeSetNull(tableNativePtr, columnInfo.navigationTargetColKey, objKey, false);
		}

		String personFunctionId = object.getImagePath();

		if (personFunctionId != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.personFunctionIdColKey, objKey, personFunctionId, false);
		} else
		{
			Table.nativeSetNull(tableNativePtr, columnInfo.personFunctionIdColKey, objKey, false);
		}

		String entityType = object.getThumbnailUrl();

		if (entityType != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.entityTypeColKey, objKey, entityType, false);
		} else
		{
			Table.nativeSetNull(tableNativePtr, columnInfo.entityTypeColKey, objKey, false);
		}

		String entityId = object.getSortKey();

		if (entityId != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.entityIdColKey, objKey, entityId, false);
		} else
		{
			Table.nativeSetNull(tableNativePtr, columnInfo.entityIdColKey, objKey, false);
		}

		String mode = object.getNotes();

		if (mode != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.modeColKey, objKey, mode, false);
		} else
		{
			Table.nativeSetNull(tableNativePtr, columnInfo.modeColKey, objKey, false);
		}

		String filter = object.getHall();

		if (filter != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.filterColKey, objKey, filter, false);
		} else
		{
			Table.nativeSetNull(tableNativePtr, columnInfo.filterColKey, objKey, false);
		}

		String url = object.getUrl();

		if (url != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, url, false);
		} else
		{
			Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, objKey, false);
		}

		Table.nativeSetBoolean(tableNativePtr, columnInfo.autoRotateColKey, objKey, object.isVisible(), false);
		String bgColorHex = object.getExtraInfo();

		if (bgColorHex != null)
		{
			Table.nativeSetString(tableNativePtr, columnInfo.bgColorHexColKey, objKey, bgColorHex, false);
		} else
		{
			Table.nativeSetNull(tableNativePtr, columnInfo.bgColorHexColKey, objKey, false);
		}

		ShareContext shareContextObj = object.getContact();

		if (shareContextObj != null)
		{
			Long shareContextCacheIndex = cache.get(shareContextObj);

			if (shareContextCacheIndex == null)
			{
				// ShareContext targets are also insert-or-update, so their stored rows are
				// overwritten from the source too.
				shareContextCacheIndex = app_data_ShareContextRealmProxy.insertOrUpdate(realm, shareContextObj, cache);
			}

			Table.nativeSetLink(tableNativePtr, columnInfo.shareContextColKey, objKey, shareContextCacheIndex, false);
		} else
		{
			Table.nativeNullifyLink(tableNativePtr, columnInfo.shareContextColKey, objKey);
		}

		// Returns the key of the row written, whether it was reused or newly created.
		return objKey;
	}

	/**
	 * This is the batch form of insertOrUpdate, with the same skip rules as insert, but every column is
	 * overwritten, nulls included.
	 */
	public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache)
	{
		// Table, pointer, column info and primary-key column are set up once per batch, as in the
		// batch insert.
		final Table table = realm.getTable(MelnoRioItem.class);
		final long tableNativePtr = table.getNativePtr();
		final melnorio_MelnoRioItemRealmProxy.MelnoRioItemColumnInfo columnInfo = (melnorio_MelnoRioItemRealmProxy.MelnoRioItemColumnInfo) realm.getSchema().getColumnInfo(MelnoRioItem.class);
		final long primaryKeyColumnIndex = columnInfo.realmIdColKey;
		MelnoRioItem object;

		while (objects.hasNext())
		{
			object = (MelnoRioItem) objects.next();

			// An object already handled earlier in this batch, as an element or as a link, is not
			// written again even if it changed in between.
			if (cache.containsKey(object))
			{
				continue;
			}

			if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object))
			{
				final RealmObjectProxy objectProxy = (RealmObjectProxy) object;

				if ((objectProxy.realmGet$proxyState().getRealm$realm() != null) && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))
				{
					cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
					continue;
				}

			}

			final String primaryKeyValue = object.getItemId();
			long objKey = Table.NO_MATCH;

			if (primaryKeyValue != null)
			{
				objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
			}

			// There is no duplicate check. Two different source objects with the same realmId both
			// resolve to one row, and the later one's values overwrite the earlier one's.
			if (objKey == Table.NO_MATCH)
			{
				objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
			}

			// Cached before links so repeated or cyclic references in the batch reuse this key.
			cache.put(object, objKey);

			Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesColKey, objKey, object.getBitmask(), false);
			Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.isConfirmed(), false);
			String melnoRioItemTypeName = object.getMelnoRioItemTypeName();

			if (melnoRioItemTypeName != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.melnoRioItemTypeNameColKey, objKey, melnoRioItemTypeName, false);
			} else
			{
				Table.nativeSetNull(tableNativePtr, columnInfo.melnoRioItemTypeNameColKey, objKey, false);
			}

			String title = object.getTitle();

			if (title != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, title, false);
			} else
			{
				Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
			}

			LocalFile fileObj = object.getLocation();

			if (fileObj != null)
			{
				Long fileCacheIndex = cache.get(fileObj);

				if (fileCacheIndex == null)
				{
					fileCacheIndex = files_LocalFileRealmProxy.insertOrUpdate(realm, fileObj, cache);
				}

				Table.nativeSetLink(tableNativePtr, columnInfo.fileColKey, objKey, fileCacheIndex, false);
			} else
			{
				// A null file clears any existing link on a reused row.
				Table.nativeNullifyLink(tableNativePtr, columnInfo.fileColKey, objKey);
			}

			String subtitle = object.getSubtitle();

			if (subtitle != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, objKey, subtitle, false);
			} else
			{
				Table.nativeSetNull(tableNativePtr, columnInfo.subtitleColKey, objKey, false);
			}

			String buttontitle = object.getVideoUrl();

			if (buttontitle != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.buttontitleColKey, objKey, buttontitle, false);
			} else
			{
				Table.nativeSetNull(tableNativePtr, columnInfo.buttontitleColKey, objKey, false);
			}

			String iconName = object.getIconName();

			if (iconName != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.iconNameColKey, objKey, iconName, false);
			} else
			{
				Table.nativeSetNull(tableNativePtr, columnInfo.iconNameColKey, objKey, false);
			}

			String description = object.getDescription();

			if (description != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, description, false);
			} else
			{
				Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objKey, false);
			}

			String categoryType = object.getEmail();

			if (categoryType != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.categoryTypeColKey, objKey, categoryType, false);
			} else
			{
				Table.nativeSetNull(tableNativePtr, columnInfo.categoryTypeColKey, objKey, false);
			}

			String parentCatId = object.getAddress();

			if (parentCatId != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.parentCatIdColKey, objKey, parentCatId, false);
			} else
			{
				Table.nativeSetNull(tableNativePtr, columnInfo.parentCatIdColKey, objKey, false);
			}

			String catId = object.getRealmId();

			if (catId != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.catIdColKey, objKey, catId, false);
			} else
			{
				Table.nativeSetNull(tableNativePtr, columnInfo.catIdColKey, objKey, false);
			}

			String newsSourceId = object.getBoothNumber();

			if (newsSourceId != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.newsSourceIdColKey, objKey, newsSourceId, false);
			} else
			{
				Table.nativeSetNull(tableNativePtr, columnInfo.newsSourceIdColKey, objKey, false);
			}

			String sortOrderName = object.getCategoryName();

			if (sortOrderName != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.sortOrderNameColKey, objKey, sortOrderName, false);
			} else
			{
				Table.nativeSetNull(tableNativePtr, columnInfo.sortOrderNameColKey, objKey, false);
			}

			String navigationTarget = object.getLinkTarget();

			if (navigationTarget != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.navigationTargetColKey, objKey, navigationTarget, false);
			} else
			{
				Table.nativeSetNull(tableNativePtr, columnInfo.navigationTargetColKey, objKey, false);
			}

			String personFunctionId = object.getImagePath();

			if (personFunctionId != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.personFunctionIdColKey, objKey, personFunctionId, false);
			} else
			{
				Table.nativeSetNull(tableNativePtr, columnInfo.personFunctionIdColKey, objKey, false);
			}

			String entityType = object.getThumbnailUrl();

			if (entityType != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.entityTypeColKey, objKey, entityType, false);
			} else
			{
				Table.nativeSetNull(tableNativePtr, columnInfo.entityTypeColKey, objKey, false);
			}

			String entityId = object.getSortKey();

			if (entityId != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.entityIdColKey, objKey, entityId, false);
			} else
			{
				Table.nativeSetNull(tableNativePtr, columnInfo.entityIdColKey, objKey, false);
			}

			String mode = object.getNotes();

			if (mode != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.modeColKey, objKey, mode, false);
			} else
			{
				Table.nativeSetNull(tableNativePtr, columnInfo.modeColKey, objKey, false);
			}

			String filter = object.getHall();

			if (filter != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.filterColKey, objKey, filter, false);
			} else
			{
				Table.nativeSetNull(tableNativePtr, columnInfo.filterColKey, objKey, false);
			}

			String url = object.getUrl();

			if (url != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, url, false);
			} else
			{
				Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, objKey, false);
			}

			Table.nativeSetBoolean(tableNativePtr, columnInfo.autoRotateColKey, objKey, object.isVisible(), false);
			String bgColorHex = object.getExtraInfo();

			if (bgColorHex != null)
			{
				Table.nativeSetString(tableNativePtr, columnInfo.bgColorHexColKey, objKey, bgColorHex, false);
			} else
			{
				Table.nativeSetNull(tableNativePtr, columnInfo.bgColorHexColKey, objKey, false);
			}

			ShareContext shareContextObj = object.getContact();

			if (shareContextObj != null)
			{
				Long shareContextCacheIndex = cache.get(shareContextObj);

				if (shareContextCacheIndex == null)
				{
					shareContextCacheIndex = app_data_ShareContextRealmProxy.insertOrUpdate(realm, shareContextObj, cache);
				}

				Table.nativeSetLink(tableNativePtr, columnInfo.shareContextColKey, objKey, shareContextCacheIndex, false);
			} else
			{
				// A null contact clears any existing shareContext link, so the row matches the
				// source.
				Table.nativeNullifyLink(tableNativePtr, columnInfo.shareContextColKey, objKey);
			}
		}
	}

	/**
	 * Reads the newsSourceId column. As in every getter here, checkIfValid runs on the realm
	 * before the row is touched.
	 */
	@Override
	public String getBoothNumber()
	{
		this.proxyState.getRealm$realm().checkIfValid();
		return this.proxyState.getRow$realm().getString(this.columnInfo.newsSourceIdColKey);
	}

	/**
	 * copyOrUpdate, insert, insertOrUpdate and equals use this to reach another proxy's realm and
	 * row.
	 */
	@Override
	public ProxyState<?> realmGet$proxyState()
	{
		return this.proxyState;
	}

	/**
	 * Reads the buttontitle column.
	 */
	@Override
	public String getVideoUrl()
	{
		this.proxyState.getRealm$realm().checkIfValid();
		return this.proxyState.getRow$realm().getString(this.columnInfo.buttontitleColKey);
	}

	/**
	 * Reads the personFunctionId column.
	 */
	@Override
	public String getImagePath()
	{
		this.proxyState.getRealm$realm().checkIfValid();
		return this.proxyState.getRow$realm().getString(this.columnInfo.personFunctionIdColKey);
	}

	/**
	 * In the isUnderConstruction() branch the setter returns without writing when getAcceptDefaultValue$realm() is false, or when
	 * "shareContext" is listed in getExcludeFields$realm().
	 */
	@Override
	public void setContact(ShareContext shareContext)
	{
		// The cast to Realm is needed for copyToRealmOrUpdate in the construction branch.
		final Realm realm = (Realm) this.proxyState.getRealm$realm();

		if (this.proxyState.isUnderConstruction())
		{
			if (!this.proxyState.getAcceptDefaultValue$realm())
			{
				return;
			}

			if (this.proxyState.getExcludeFields$realm().contains("shareContext"))
			{
				return;
			}

			// A ShareContext that is not managed is first copied into the realm with copyToRealmOrUpdate, because a
			// link can only point at a managed row.
			if (shareContext != null && !RealmObject.isManaged(shareContext))
			{
				shareContext = realm.copyToRealmOrUpdate(shareContext);
			}

			Row row = this.proxyState.getRow$realm();

			if (shareContext == null)
			{
				row.nullifyLink(this.columnInfo.shareContextColKey);
				return;
			}

			// proxyState checks the target before its object key is read and linked.
			this.proxyState.checkValidObject(shareContext);
			// The link is set by the target's object key, which is why the target has to be
			// managed by this point.
			row.getTable().setLink(this.columnInfo.shareContextColKey, row.getObjectKey(), ((RealmObjectProxy) shareContext).realmGet$proxyState().getRow$realm().getObjectKey(), true);
			return;
		}

		this.proxyState.getRealm$realm().checkIfValid();

		if (shareContext == null)
		{
			this.proxyState.getRow$realm().nullifyLink(this.columnInfo.shareContextColKey);
			return;
		}

		// In the normal path a non-null value is linked by its object key. It must already be a
		// managed proxy, since it is cast to RealmObjectProxy.
		this.proxyState.checkValidObject(shareContext);
		// Outside construction, the link is written through the Row, not through the table with an
		// explicit object key.
		this.proxyState.getRow$realm().setLink(this.columnInfo.shareContextColKey, ((RealmObjectProxy) shareContext).realmGet$proxyState().getRow$realm().getObjectKey());
	}

	/**
	 * This runs only once. The proxy state is filled from the current object context, which newProxyInstance and
	 * copyOrUpdate set just before constructing the proxy.
	 */
	@Override
	public void realm$injectObjectContext()
	{
		if (this.proxyState != null)
		{
			return;
		}

		final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
		// The cast ties this proxy to MelnoRioItemColumnInfo, so a context filled with another
		// class's column info fails here.
		this.columnInfo = (melnorio_MelnoRioItemRealmProxy.MelnoRioItemColumnInfo) context.getColumnInfo();
		this.proxyState = new ProxyState<>(this);
		this.proxyState.setRealm$realm(context.getRealm());
		this.proxyState.setRow$realm(context.getRow());
		// The accept-default flag and excluded fields set here control the construction branch of
		// every setter.
		this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
		this.proxyState.setExcludeFields$realm(context.getExcludeFields());
	}

	@Override
	public ShareContext getContact()
	{
		this.proxyState.getRealm$realm().checkIfValid();

		// A null link returns null without asking the realm for a proxy.
		if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.shareContextColKey))
		{
			return null;
		}

		// A new proxy for the linked row is returned on each call, so two calls give separate but
		// equal objects.
		return this.proxyState.getRealm$realm().get(ShareContext.class, this.proxyState.getRow$realm().getLink(this.columnInfo.shareContextColKey), false, Collections.emptyList());
	}

	/**
	 * Reads the filter column.
	 */
	@Override
	public String getHall()
	{
		this.proxyState.getRealm$realm().checkIfValid();
		return this.proxyState.getRow$realm().getString(this.columnInfo.filterColKey);
	}

	/**
	 * The string setters share one pattern. In the isUnderConstruction() branch nothing is written when getAcceptDefaultValue$realm() is
	 * false, and writes go through the table with the row's object key. Otherwise a null value
	 * sets the column to null, and anything else sets the string.
	 */
	@Override
	public void setEmail(String categoryType)
	{
		// Writes the categoryType column.
		if (this.proxyState.isUnderConstruction())
		{
			if (!this.proxyState.getAcceptDefaultValue$realm())
			{
				return;
			}

			Row row = this.proxyState.getRow$realm();

			if (categoryType == null)
			{
				row.getTable().setNull(this.columnInfo.categoryTypeColKey, row.getObjectKey(), true);
				return;
			}

			row.getTable().setString(this.columnInfo.categoryTypeColKey, row.getObjectKey(), categoryType, true);
			return;
		}

		// Outside construction, checkIfValid runs before the write, as in all the setters here.
		this.proxyState.getRealm$realm().checkIfValid();

		if (categoryType == null)
		{
			this.proxyState.getRow$realm().setNull(this.columnInfo.categoryTypeColKey);
			return;
		}

		this.proxyState.getRow$realm().setString(this.columnInfo.categoryTypeColKey, categoryType);
	}

	/**
	 * Reads the parentCatId column.
	 */
	@Override
	public String getAddress()
	{
		this.proxyState.getRealm$realm().checkIfValid();
		return this.proxyState.getRow$realm().getString(this.columnInfo.parentCatIdColKey);
	}

	/**
	 * Writes the description column. The column name matches the accessor here.
	 */
	@Override
	public void setDescription(String description)
	{
		if (this.proxyState.isUnderConstruction())
		{
			if (!this.proxyState.getAcceptDefaultValue$realm())
			{
				return;
			}

			Row row = this.proxyState.getRow$realm();

			if (description == null)
			{
				row.getTable().setNull(this.columnInfo.descriptionColKey, row.getObjectKey(), true);
				return;
			}

			row.getTable().setString(this.columnInfo.descriptionColKey, row.getObjectKey(), description, true);
			return;
		}

		this.proxyState.getRealm$realm().checkIfValid();

		if (description == null)
		{
			this.proxyState.getRow$realm().setNull(this.columnInfo.descriptionColKey);
			return;
		}

		this.proxyState.getRow$realm().setString(this.columnInfo.descriptionColKey, description);
	}

	@Override
	public String getDescription()
	{
		this.proxyState.getRealm$realm().checkIfValid();
		return this.proxyState.getRow$realm().getString(this.columnInfo.descriptionColKey);
	}

	/**
	 * Reads the entityType column.
	 */
	@Override
	public String getThumbnailUrl()
	{
		this.proxyState.getRealm$realm().checkIfValid();
		return this.proxyState.getRow$realm().getString(this.columnInfo.entityTypeColKey);
	}

	@Override
	public LocalFile getLocation()
	{
		this.proxyState.getRealm$realm().checkIfValid();

		// Returns null for an empty link. Otherwise the realm returns a new LocalFile proxy for
		// the linked row on each call.
		if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.fileColKey))
		{
			return null;
		}

		return this.proxyState.getRealm$realm().get(LocalFile.class, this.proxyState.getRow$realm().getLink(this.columnInfo.fileColKey), false, Collections.emptyList());

	}

	/**
	 * Writes the entityId column.
	 */
	@Override
	public void setSortKey(String entityId)
	{
		if (this.proxyState.isUnderConstruction())
		{
			if (!this.proxyState.getAcceptDefaultValue$realm())
			{
				return;
			}

			Row row = this.proxyState.getRow$realm();

			if (entityId == null)
			{
				row.getTable().setNull(this.columnInfo.entityIdColKey, row.getObjectKey(), true);
				return;
			}

			row.getTable().setString(this.columnInfo.entityIdColKey, row.getObjectKey(), entityId, true);
			return;
		}

		this.proxyState.getRealm$realm().checkIfValid();

		if (entityId == null)
		{
			this.proxyState.getRow$realm().setNull(this.columnInfo.entityIdColKey);
			return;
		}

		this.proxyState.getRow$realm().setString(this.columnInfo.entityIdColKey, entityId);
	}

	/**
	 * Writes the catId column. It does not touch the primary key realmId, which setItemId guards.
	 */
	@Override
	public void setRealmId(String catId)
	{
		if (this.proxyState.isUnderConstruction())
		{
			if (!this.proxyState.getAcceptDefaultValue$realm())
			{
				return;
			}

			Row row = this.proxyState.getRow$realm();

			if (catId == null)
			{
				row.getTable().setNull(this.columnInfo.catIdColKey, row.getObjectKey(), true);
				return;
			}

			row.getTable().setString(this.columnInfo.catIdColKey, row.getObjectKey(), catId, true);
			return;
		}

		this.proxyState.getRealm$realm().checkIfValid();

		if (catId == null)
		{
			this.proxyState.getRow$realm().setNull(this.columnInfo.catIdColKey);
			return;
		}

		this.proxyState.getRow$realm().setString(this.columnInfo.catIdColKey, catId);
	}

	/**
	 * Writes the sortOrderName column.
	 */
	@Override
	public void setCategoryName(String sortOrderName)
	{
		if (this.proxyState.isUnderConstruction())
		{
			if (!this.proxyState.getAcceptDefaultValue$realm())
			{
				return;
			}

			Row row = this.proxyState.getRow$realm();

			if (sortOrderName == null)
			{
				row.getTable().setNull(this.columnInfo.sortOrderNameColKey, row.getObjectKey(), true);
				return;
			}

			row.getTable().setString(this.columnInfo.sortOrderNameColKey, row.getObjectKey(), sortOrderName, true);
			return;
		}

		this.proxyState.getRealm$realm().checkIfValid();

		if (sortOrderName == null)
		{
			this.proxyState.getRow$realm().setNull(this.columnInfo.sortOrderNameColKey);
			return;
		}

		this.proxyState.getRow$realm().setString(this.columnInfo.sortOrderNameColKey, sortOrderName);
	}

	/**
	 * Reads the entityId column.
	 */
	@Override
	public String getSortKey()
	{
		this.proxyState.getRealm$realm().checkIfValid();
		return this.proxyState.getRow$realm().getString(this.columnInfo.entityIdColKey);
	}

	/**
	 * Reads the navigationTarget column.
	 */
	@Override
	public String getLinkTarget()
	{
		this.proxyState.getRealm$realm().checkIfValid();
		return this.proxyState.getRow$realm().getString(this.columnInfo.navigationTargetColKey);
	}

	/**
	 * Writes the navigationTarget column.
	 */
	@Override
	public void setLinkTarget(String navigationTarget)
	{
		if (this.proxyState.isUnderConstruction())
		{
			if (!this.proxyState.getAcceptDefaultValue$realm())
			{
				return;
			}

			Row row = this.proxyState.getRow$realm();

			if (navigationTarget == null)
			{
				row.getTable().setNull(this.columnInfo.navigationTargetColKey, row.getObjectKey(), true);
				return;
			}

			row.getTable().setString(this.columnInfo.navigationTargetColKey, row.getObjectKey(), navigationTarget, true);
			return;
		}

		this.proxyState.getRealm$realm().checkIfValid();

		if (navigationTarget == null)
		{
			this.proxyState.getRow$realm().setNull(this.columnInfo.navigationTargetColKey);
			return;
		}

		this.proxyState.getRow$realm().setString(this.columnInfo.navigationTargetColKey, navigationTarget);
	}

	/**
	 * Writes the url column.
	 */
	@Override
	public void setUrl(String url)
	{
		if (this.proxyState.isUnderConstruction())
		{
			if (!this.proxyState.getAcceptDefaultValue$realm())
			{
				return;
			}

			Row row = this.proxyState.getRow$realm();

			if (url == null)
			{
				row.getTable().setNull(this.columnInfo.urlColKey, row.getObjectKey(), true);
				return;
			}

			row.getTable().setString(this.columnInfo.urlColKey, row.getObjectKey(), url, true);
			return;
		}

		this.proxyState.getRealm$realm().checkIfValid();

		if (url == null)
		{
			this.proxyState.getRow$realm().setNull(this.columnInfo.urlColKey);
			return;
		}

		this.proxyState.getRow$realm().setString(this.columnInfo.urlColKey, url);
	}

	/**
	 * Writes the mode column.
	 */
	@Override
	public void setNotes(String mode)
	{
		if (this.proxyState.isUnderConstruction())
		{
			if (!this.proxyState.getAcceptDefaultValue$realm())
			{
				return;
			}

			Row row = this.proxyState.getRow$realm();

			if (mode == null)
			{
				row.getTable().setNull(this.columnInfo.modeColKey, row.getObjectKey(), true);
				return;
			}

			row.getTable().setString(this.columnInfo.modeColKey, row.getObjectKey(), mode, true);
			return;
		}

		this.proxyState.getRealm$realm().checkIfValid();

		if (mode == null)
		{
			this.proxyState.getRow$realm().setNull(this.columnInfo.modeColKey);
			return;
		}

		this.proxyState.getRow$realm().setString(this.columnInfo.modeColKey, mode);
	}

	/**
	 * Writes the filter column.
	 */
	@Override
	public void setHall(String filter)
	{
		if (this.proxyState.isUnderConstruction())
		{
			if (!this.proxyState.getAcceptDefaultValue$realm())
			{
				return;
			}

			Row row = this.proxyState.getRow$realm();

			if (filter == null)
			{
				row.getTable().setNull(this.columnInfo.filterColKey, row.getObjectKey(), true);
				return;
			}

			row.getTable().setString(this.columnInfo.filterColKey, row.getObjectKey(), filter, true);
			return;
		}

		this.proxyState.getRealm$realm().checkIfValid();

		if (filter == null)
		{
			this.proxyState.getRow$realm().setNull(this.columnInfo.filterColKey);
			return;
		}

		this.proxyState.getRow$realm().setString(this.columnInfo.filterColKey, filter);
	}

	@Override
	public String getMelnoRioItemTypeName()
	{
		this.proxyState.getRealm$realm().checkIfValid();
		return this.proxyState.getRow$realm().getString(this.columnInfo.melnoRioItemTypeNameColKey);
	}

	/**
	 * Writes the melnoRioItemTypeName column, which accepts null.
	 */
	@Override
	public void setMelnoRioItemTypeName(String melnoRioItemTypeName)
	{
		if (this.proxyState.isUnderConstruction())
		{
			if (!this.proxyState.getAcceptDefaultValue$realm())
			{
				return;
			}

			Row row = this.proxyState.getRow$realm();

			if (melnoRioItemTypeName == null)
			{
				row.getTable().setNull(this.columnInfo.melnoRioItemTypeNameColKey, row.getObjectKey(), true);
				return;
			}

			row.getTable().setString(this.columnInfo.melnoRioItemTypeNameColKey, row.getObjectKey(), melnoRioItemTypeName, true);
			return;
		}

		this.proxyState.getRealm$realm().checkIfValid();

		if (melnoRioItemTypeName == null)
		{
			this.proxyState.getRow$realm().setNull(this.columnInfo.melnoRioItemTypeNameColKey);
			return;
		}

		this.proxyState.getRow$realm().setString(this.columnInfo.melnoRioItemTypeNameColKey, melnoRioItemTypeName);
	}

	@Override
	public String getUrl()
	{
		this.proxyState.getRealm$realm().checkIfValid();
		return this.proxyState.getRow$realm().getString(this.columnInfo.urlColKey);
	}

	/**
	 * Reads the bgColorHex column.
	 */
	@Override
	public String getExtraInfo()
	{
		this.proxyState.getRealm$realm().checkIfValid();
		return this.proxyState.getRow$realm().getString(this.columnInfo.bgColorHexColKey);
	}

	/**
	 * Writes the buttontitle column.
	 */
	@Override
	public void setVideoUrl(String buttontitle)
	{
		if (this.proxyState.isUnderConstruction())
		{
			if (!this.proxyState.getAcceptDefaultValue$realm())
			{
				return;
			}

			Row row = this.proxyState.getRow$realm();

			if (buttontitle == null)
			{
				row.getTable().setNull(this.columnInfo.buttontitleColKey, row.getObjectKey(), true);
				return;
			}

			row.getTable().setString(this.columnInfo.buttontitleColKey, row.getObjectKey(), buttontitle, true);
			return;
		}

		this.proxyState.getRealm$realm().checkIfValid();

		if (buttontitle == null)
		{
			this.proxyState.getRow$realm().setNull(this.columnInfo.buttontitleColKey);
			return;
		}

		this.proxyState.getRow$realm().setString(this.columnInfo.buttontitleColKey, buttontitle);
	}

	/**
	 * Writes the personFunctionId column.
	 */
	@Override
	public void setImagePath(String personFunctionId)
	{
		if (this.proxyState.isUnderConstruction())
		{
			if (!this.proxyState.getAcceptDefaultValue$realm())
			{
				return;
			}

			Row row = this.proxyState.getRow$realm();

			if (personFunctionId == null)
			{
				row.getTable().setNull(this.columnInfo.personFunctionIdColKey, row.getObjectKey(), true);
				return;
			}

			row.getTable().setString(this.columnInfo.personFunctionIdColKey, row.getObjectKey(), personFunctionId, true);
			return;
		}

		this.proxyState.getRealm$realm().checkIfValid();

		if (personFunctionId == null)
		{
			this.proxyState.getRow$realm().setNull(this.columnInfo.personFunctionIdColKey);
			return;
		}

		this.proxyState.getRow$realm().setString(this.columnInfo.personFunctionIdColKey, personFunctionId);
	}

	/**
	 * Writes the entityType column.
	 */
	@Override
	public void setThumbnailUrl(String entityType)
	{
		if (this.proxyState.isUnderConstruction())
		{
			if (!this.proxyState.getAcceptDefaultValue$realm())
			{
				return;
			}

			Row row = this.proxyState.getRow$realm();

			if (entityType == null)
			{
				row.getTable().setNull(this.columnInfo.entityTypeColKey, row.getObjectKey(), true);
				return;
			}

			row.getTable().setString(this.columnInfo.entityTypeColKey, row.getObjectKey(), entityType, true);
			return;
		}

		this.proxyState.getRealm$realm().checkIfValid();

		if (entityType == null)
		{
			this.proxyState.getRow$realm().setNull(this.columnInfo.entityTypeColKey);
			return;
		}

		this.proxyState.getRow$realm().setString(this.columnInfo.entityTypeColKey, entityType);
	}

	/**
	 * Reads the primary key realmId, the value copyOrUpdate and the insert paths use to find an
	 * existing row.
	 */
	@Override
	public String getItemId()
	{
		this.proxyState.getRealm$realm().checkIfValid();
		return this.proxyState.getRow$realm().getString(this.columnInfo.realmIdColKey);
	}

	/**
	 * Reads the required confirmed column, so a stored row always has a boolean here.
	 */
	@Override
	public boolean isConfirmed()
	{
		this.proxyState.getRealm$realm().checkIfValid();
		return this.proxyState.getRow$realm().getBoolean(this.columnInfo.confirmedColKey);
	}

	/**
	 * The column is stored as a long and narrowed to int here. A stored value outside int range is
	 * truncated.
	 */
	@Override
	public int getBitmask()
	{
		this.proxyState.getRealm$realm().checkIfValid();
		return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.dataSourcesColKey);
	}

	/**
	 * This follows the same rules as setShareContext: in the isUnderConstruction() branch, an unmanaged file is
	 * copied in first and the "file" entry in getExcludeFields$realm() blocks the write.
	 */
	@Override
	public void setLocation(LocalFile file)
	{
		final Realm realm = (Realm) this.proxyState.getRealm$realm();

		if (this.proxyState.isUnderConstruction())
		{
			if (!this.proxyState.getAcceptDefaultValue$realm())
			{
				return;
			}

			if (this.proxyState.getExcludeFields$realm().contains("file"))
			{
				return;
			}

			// An unmanaged LocalFile is copied in first, so the link below has a managed row to
			// point at.
			if (file != null && !RealmObject.isManaged(file))
			{
				file = realm.copyToRealmOrUpdate(file);
			}

			Row row = this.proxyState.getRow$realm();

			if (file == null)
			{
				row.nullifyLink(this.columnInfo.fileColKey);
				return;
			}

			this.proxyState.checkValidObject(file);
			row.getTable().setLink(this.columnInfo.fileColKey, row.getObjectKey(), ((RealmObjectProxy) file).realmGet$proxyState().getRow$realm().getObjectKey(), true);
			return;
		}

		this.proxyState.getRealm$realm().checkIfValid();

		if (file == null)
		{
			this.proxyState.getRow$realm().nullifyLink(this.columnInfo.fileColKey);
			return;
		}

		this.proxyState.checkValidObject(file);

		this.proxyState.getRow$realm().setLink(this.columnInfo.fileColKey, ((RealmObjectProxy) file).realmGet$proxyState().getRow$realm().getObjectKey());
	}

	/**
	 * Reads the categoryType column.
	 */
	@Override
	public String getEmail()
	{
		this.proxyState.getRealm$realm().checkIfValid();
		return this.proxyState.getRow$realm().getString(this.columnInfo.categoryTypeColKey);
	}

	/**
	 * Primitive columns have no null case, so the value is always written.
	 */
	@Override
	public void setBitmask(int dataSources)
	{
		if (this.proxyState.isUnderConstruction())
		{
			if (!this.proxyState.getAcceptDefaultValue$realm())
			{
				return;
			}

			Row row = this.proxyState.getRow$realm();
			// The int widens to long without loss. setBitmask(-1) stores -1 and getBitmask returns
			// -1.
			row.getTable().setLong(this.columnInfo.dataSourcesColKey, row.getObjectKey(), dataSources, true);
			return;
		}

		this.proxyState.getRealm$realm().checkIfValid();
		this.proxyState.getRow$realm().setLong(this.columnInfo.dataSourcesColKey, dataSources);
	}

	@Override
	public String getIconName()
	{
		this.proxyState.getRealm$realm().checkIfValid();
		return this.proxyState.getRow$realm().getString(this.columnInfo.iconNameColKey);
	}

	/**
	 * Writes the required confirmed column. There is no null case, so the value is always written.
	 */
	@Override
	public void setConfirmed(boolean confirmed)
	{
		if (this.proxyState.isUnderConstruction())
		{
			if (!this.proxyState.getAcceptDefaultValue$realm())
			{
				return;
			}

			Row row = this.proxyState.getRow$realm();
			row.getTable().setBoolean(this.columnInfo.confirmedColKey, row.getObjectKey(), confirmed, true);
			return;
		}

		this.proxyState.getRealm$realm().checkIfValid();
		this.proxyState.getRow$realm().setBoolean(this.columnInfo.confirmedColKey, confirmed);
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

		// getClass equality means a plain MelnoRioItem with the same values never equals a proxy.
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}

		melnorio_MelnoRioItemRealmProxy other = (melnorio_MelnoRioItemRealmProxy) o;
		BaseRealm realm = this.proxyState.getRealm$realm();
		BaseRealm otherRealm = other.proxyState.getRealm$realm();
		String path = realm.getPath();
		String otherPath = otherRealm.getPath();

		// Null-safe path comparison: two null paths count as equal, and a null path never equals a
		// non-null one.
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

		String tableName = this.proxyState.getRow$realm().getTable().getName();
		String otherTableName = other.proxyState.getRow$realm().getTable().getName();

		if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
		{
			return false;
		}

		// With path, frozen state, version and table all matching, equal object keys mean the same
		// row.
		return this.proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
	}

	/**
	 * realmId is the primary key. In the isUnderConstruction() branch the new value is silently ignored, and
	 * otherwise any call throws, so a stored key never changes.
	 */
	@Override
	public void setItemId(String realmId)
	{
		if (this.proxyState.isUnderConstruction())
		{
			// Returning here lets setItemId calls made during construction pass without effect.
			// The copy paths set realmId through the builder instead.
			return;
		}

		// checkIfValid runs first, so an invalid realm fails on that check before the primary-key
		// exception.
		this.proxyState.getRealm$realm().checkIfValid();
		throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
	}

	/**
	 * Writes the bgColorHex column.
	 */
	@Override
	public void setExtraInfo(String bgColorHex)
	{
		if (this.proxyState.isUnderConstruction())
		{
			if (!this.proxyState.getAcceptDefaultValue$realm())
			{
				return;
			}

			Row row = this.proxyState.getRow$realm();

			if (bgColorHex == null)
			{
				row.getTable().setNull(this.columnInfo.bgColorHexColKey, row.getObjectKey(), true);
				return;
			}

			row.getTable().setString(this.columnInfo.bgColorHexColKey, row.getObjectKey(), bgColorHex, true);
			return;
		}

		this.proxyState.getRealm$realm().checkIfValid();

		if (bgColorHex == null)
		{
			this.proxyState.getRow$realm().setNull(this.columnInfo.bgColorHexColKey);
			return;
		}

		this.proxyState.getRow$realm().setString(this.columnInfo.bgColorHexColKey, bgColorHex);
	}

	/**
	 * Reads the required autoRotate column.
	 */
	@Override
	public boolean isVisible()
	{
		this.proxyState.getRealm$realm().checkIfValid();
		return this.proxyState.getRow$realm().getBoolean(this.columnInfo.autoRotateColKey);
	}

	/**
	 * Reads the catId column, which is separate from the primary key read by getItemId.
	 */
	@Override
	public String getRealmId()
	{
		this.proxyState.getRealm$realm().checkIfValid();
		return this.proxyState.getRow$realm().getString(this.columnInfo.catIdColKey);
	}

	/**
	 * Writes the newsSourceId column.
	 */
	@Override
	public void setBoothNumber(String newsSourceId)
	{
		if (this.proxyState.isUnderConstruction())
		{
			if (!this.proxyState.getAcceptDefaultValue$realm())
			{
				return;
			}

			Row row = this.proxyState.getRow$realm();

			if (newsSourceId == null)
			{
				row.getTable().setNull(this.columnInfo.newsSourceIdColKey, row.getObjectKey(), true);
				return;
			}

			row.getTable().setString(this.columnInfo.newsSourceIdColKey, row.getObjectKey(), newsSourceId, true);
			return;
		}

		this.proxyState.getRealm$realm().checkIfValid();

		if (newsSourceId == null)
		{
			this.proxyState.getRow$realm().setNull(this.columnInfo.newsSourceIdColKey);
			return;
		}

		this.proxyState.getRow$realm().setString(this.columnInfo.newsSourceIdColKey, newsSourceId);
	}

	/**
	 * 527 is 17 * 31, the seed of the usual 31-based hash. The key is folded to 32 bits, so
	 * 0x1_0000_0001 becomes 1 ^ 1 = 0 before being added.
	 */
	@Override
	public int hashCode()
	{
		String path = this.proxyState.getRealm$realm().getPath();
		String tableName = this.proxyState.getRow$realm().getTable().getName();
		long objectKey = this.proxyState.getRow$realm().getObjectKey();
		// Realm version is not part of the hash, even though equals checks it. Equal objects still
		// hash alike, and the same row at different versions merely collides.
		return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
			+ (int) (objectKey >>> 32 ^ objectKey);
	}

	/**
	 * Writes the required autoRotate column, with no null case.
	 */
	@Override
	public void setVisible(boolean autoRotate)
	{
		if (this.proxyState.isUnderConstruction())
		{
			if (!this.proxyState.getAcceptDefaultValue$realm())
			{
				return;
			}

			Row row = this.proxyState.getRow$realm();
			row.getTable().setBoolean(this.columnInfo.autoRotateColKey, row.getObjectKey(), autoRotate, true);
			return;
		}

		this.proxyState.getRealm$realm().checkIfValid();
		this.proxyState.getRow$realm().setBoolean(this.columnInfo.autoRotateColKey, autoRotate);
	}

	@Override
	public void setTitle(String title)
	{
		if (this.proxyState.isUnderConstruction())
		{
			if (!this.proxyState.getAcceptDefaultValue$realm())
			{
				return;
			}

			Row row = this.proxyState.getRow$realm();

			if (title == null)
			{
				row.getTable().setNull(this.columnInfo.titleColKey, row.getObjectKey(), true);
				return;
			}

			row.getTable().setString(this.columnInfo.titleColKey, row.getObjectKey(), title, true);
			return;
		}

		this.proxyState.getRealm$realm().checkIfValid();

		if (title == null)
		{
			this.proxyState.getRow$realm().setNull(this.columnInfo.titleColKey);
			return;
		}

		this.proxyState.getRow$realm().setString(this.columnInfo.titleColKey, title);
	}

	@Override
	public String getTitle()
	{
		this.proxyState.getRealm$realm().checkIfValid();
		return this.proxyState.getRow$realm().getString(this.columnInfo.titleColKey);
	}

	/**
	 * Writes the parentCatId column.
	 */
	@Override
	public void setAddress(String parentCatId)
	{
		if (this.proxyState.isUnderConstruction())
		{
			if (!this.proxyState.getAcceptDefaultValue$realm())
			{
				return;
			}

			Row row = this.proxyState.getRow$realm();

			if (parentCatId == null)
			{
				row.getTable().setNull(this.columnInfo.parentCatIdColKey, row.getObjectKey(), true);
				return;
			}

			row.getTable().setString(this.columnInfo.parentCatIdColKey, row.getObjectKey(), parentCatId, true);
			return;
		}

		this.proxyState.getRealm$realm().checkIfValid();

		if (parentCatId == null)
		{
			this.proxyState.getRow$realm().setNull(this.columnInfo.parentCatIdColKey);
			return;
		}

		this.proxyState.getRow$realm().setString(this.columnInfo.parentCatIdColKey, parentCatId);
	}

	/**
	 * Reads the sortOrderName column.
	 */
	@Override
	public String getCategoryName()
	{
		this.proxyState.getRealm$realm().checkIfValid();
		return this.proxyState.getRow$realm().getString(this.columnInfo.sortOrderNameColKey);
	}

	/**
	 * Reads the mode column.
	 */
	@Override
	public String getNotes()
	{
		this.proxyState.getRealm$realm().checkIfValid();
		return this.proxyState.getRow$realm().getString(this.columnInfo.modeColKey);
	}

	@Override
	public void setSubtitle(String subtitle)
	{
		if (this.proxyState.isUnderConstruction())
		{
			if (!this.proxyState.getAcceptDefaultValue$realm())
			{
				return;
			}

			Row row = this.proxyState.getRow$realm();

			if (subtitle == null)
			{
				row.getTable().setNull(this.columnInfo.subtitleColKey, row.getObjectKey(), true);
				return;
			}

			row.getTable().setString(this.columnInfo.subtitleColKey, row.getObjectKey(), subtitle, true);
			return;
		}

		this.proxyState.getRealm$realm().checkIfValid();

		if (subtitle == null)
		{
			this.proxyState.getRow$realm().setNull(this.columnInfo.subtitleColKey);
			return;
		}

		this.proxyState.getRow$realm().setString(this.columnInfo.subtitleColKey, subtitle);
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

	/**
	 * Reads the subtitle column. The column name matches the accessor here.
	 */
	@Override
	public String getSubtitle()
	{
		this.proxyState.getRealm$realm().checkIfValid();
		return this.proxyState.getRow$realm().getString(this.columnInfo.subtitleColKey);
	}

	/**
	 * Writes the iconName column. In the construction branch nothing is written unless default
	 * values are accepted.
	 */
	@Override
	public void setIconName(String iconName)
	{
		if (this.proxyState.isUnderConstruction())
		{
			if (!this.proxyState.getAcceptDefaultValue$realm())
			{
				return;
			}

			Row row = this.proxyState.getRow$realm();

			if (iconName == null)
			{
				row.getTable().setNull(this.columnInfo.iconNameColKey, row.getObjectKey(), true);
				return;
			}

			row.getTable().setString(this.columnInfo.iconNameColKey, row.getObjectKey(), iconName, true);
			return;
		}

		this.proxyState.getRealm$realm().checkIfValid();

		if (iconName == null)
		{
			this.proxyState.getRow$realm().setNull(this.columnInfo.iconNameColKey);
			return;
		}

		this.proxyState.getRow$realm().setString(this.columnInfo.iconNameColKey, iconName);
	}
}
