/*
 * Stores CustomEntity rows in one Realm and resolves matching Event records in a second,
 * user-content Realm. Each entity carries a bitmask of DataSource values. A repository built with
 * a data source adds that source on insert and marks the entity confirmed. getUnconfirmed then
 * removes that source from entities still unconfirmed and deletes those left with no source. For
 * the sweep to find stale rows, setConfirmedForAll(false) must run before fresh data is inserted.
 * Every write joins the caller's open transaction if there is one, otherwise it runs its own.
 * close() releases only the Realms the builder opened.
 */
package customentity;

import app.content.UserContentType;
import app.error.MessageException;
import app.model2.Event;

import de.elmenex.messeapp.core.AppHolder;

import data.DataSource;
import repository.EntityRepository;
import data.RealmBuilder;
import data.Repository;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;

public final class CustomEntityRepository implements Repository, EntityRepository<CustomEntity, Event>
{
	private CustomEntityRepository() {
	
	}
	
	private Realm realm;
	private Realm sourceRealm;
	/**
	 * True only when build() opened the Realm itself, so close() never closes a Realm the caller
	 * supplied.
	 */
	private boolean ownsRealm;
	private boolean ownsSourceRealm;
	
	/**
	 * transactionRealm is unused. For a managed entity the setter must run inside a write
	 * transaction on that entity's Realm.
	 */
	private static void setConfirmedTransaction(CustomEntity customEntity, boolean confirmed, Realm transactionRealm) {
		customEntity.realmSet$confirmed(confirmed);
	}
	
	/**
	 * The source this repository acts for. When null, insertAll keeps existing flags and
	 * setConfirmedInQuery touches every match; getUnconfirmedQuery refuses to run.
	 */
	private DataSource dataSource;
	
	private void setConfirmedInQuery(RealmQuery query, boolean confirmed, Realm transactionRealm)
	{
		RealmResults<CustomEntity> realmResults = query.findAll();
		for(CustomEntity customEntity : realmResults) {
			// With a data source set, only entities already tagged with it change. Example: a
			// repository for source A leaves an entity flagged only B untouched.
			if(dataSource==null || getFlags(customEntity).contains(dataSource)) {
				setConfirmedTransaction(customEntity, confirmed, transactionRealm);
			}
		}
	}
	
	private static void setFlagsTransaction(CustomEntity customEntity, EnumSet<DataSource> sources, Realm transactionRealm) {
		int flags = DataSource.getBitmask(sources);
		customEntity.realmSet$flags(flags);
	}
	
	private void insertAll(Collection<CustomEntity> custom_entities) {
		for(CustomEntity custom_entity : custom_entities) {
			// An entity with no flags cannot gain one from a null data source, so it is rejected.
			// This runs before copyToRealmOrUpdate, so the added flag and confirmed=true are
			// copied along with the entity.
			if(dataSource==null && getFlags(custom_entity).size()==0) throw new MessageException("there is no data source specified for the given CustomEntity: " + custom_entity.getId());
			addFlag(custom_entity, dataSource);
			setConfirmedTransaction(custom_entity, true, realm);
		}
	}
	
	private void removeFlag(CustomEntity customEntity, DataSource flag)
	{
		// Read-modify-write of the bitmask; a null entity or flag leaves it unchanged.
		if(customEntity!=null && flag!=null) {
			EnumSet<DataSource> sources = getFlags(customEntity);
			sources.remove(flag);
			setFlagsForEntity(customEntity, sources);
		}
	}
	
	private void addFlag(CustomEntity customEntity, DataSource flag)
	{
		// Read-modify-write of the bitmask; a null entity or flag leaves it unchanged.
		if(customEntity!=null && flag!=null) {
				EnumSet<DataSource> sources = getFlags(customEntity);
				sources.add(flag);
				setFlagsForEntity(customEntity, sources);
		}
	}
	
	private void setConfirmedAsync(final CustomEntity customEntity, final boolean confirmed)
	{
		Realm.Transaction transaction = realm -> setConfirmedTransaction(customEntity, confirmed, realm);
		if(realm.isInTransaction()) transaction.execute(realm);
		else realm.executeTransaction(transaction);
	}
	
	public static Builder builder() {
		return new Builder();
	}
	
	private void collectUnconfirmed(final RealmQuery query, final List<CustomEntity> list, final Realm transactionRealm) {
		RealmQuery<CustomEntity> q = query.equalTo("confirmed", Boolean.FALSE);
		// For each unconfirmed match, this repository's source is dropped. An entity left with no
		// source at all is deleted.
		for (final CustomEntity customEntity : q.findAll()) {
			removeFlag(customEntity, dataSource);
			if(getFlags(customEntity).isEmpty()) {
				// The copy is taken before deleteFromRealm, because the managed object can no
				// longer be read once it is deleted. Depth 0 copies the entity without following
				// its links.
				final CustomEntity detachedCopy = transactionRealm.copyFromRealm(customEntity, 0);
				customEntity.deleteFromRealm();
				list.add(detachedCopy);
			}
		}
	}
	
	@org.jetbrains.annotations.Contract("null -> null")
	public CustomEntity insert(final CustomEntity customEntity) {
		final List<CustomEntity> list = insertList(java.util.Collections.singleton(customEntity));
		if (list == null || list.isEmpty()) {
			return null;
		} else {
			return list.get(0);
		}
	}
	
	@org.jetbrains.annotations.Contract("null -> null")
	public List<CustomEntity> insertList(final Collection<CustomEntity> list) {
		if (list == null) return null;
		// b records whether this call opened the transaction. Only then does it commit; if an
		// exception leaves that transaction open, the finally block cancels it, so a caller's
		// transaction is neither committed nor rolled back here.
		boolean b = false;
		if (!realm.isInTransaction()) {
			realm.beginTransaction();
			b = true;
		}
		try {
			insertAll(list);
			final List p = realm.copyToRealmOrUpdate(list);
			if (b) {
				realm.commitTransaction();
			}
			return (List<CustomEntity>)p;
		}
		finally {
			if (b && realm.isInTransaction()) {
				realm.cancelTransaction();
			}
		}
	}
	
	/**
	 * A found entity is also marked confirmed, so a lookup protects it from the unconfirmed sweep
	 * just as an insert does.
	 */
	public CustomEntity findByRealmId(final String s) {
		final CustomEntity customEntity = realm.where(CustomEntity.class).equalTo("realmId", s).findFirst();
		if (customEntity != null) {
			setConfirmedAsync(customEntity, true);
		}
		return customEntity;
	}
	
	public void setConfirmedForAll(boolean confirmed) {
		setConfirmedForQuery(confirmed, realm.where(CustomEntity.class));
	}
	
	public void setConfirmedForQuery(final boolean confirmed, final RealmQuery<CustomEntity> realmQuery) {
		final Realm.Transaction transaction = realm -> setConfirmedInQuery(realmQuery, confirmed, realm);
		if (this.realm.isInTransaction()) {
			transaction.execute(this.realm);
		}
		else {
			this.realm.executeTransaction(transaction);
		}
	}
	
	/**
	 * The lambda's realm parameter shadows the field. The transaction itself always runs on
	 * this.realm, joining an open transaction when there is one.
	 */
	public void setFlagsForEntity(final CustomEntity customEntity, final EnumSet<DataSource> enumSet) {
		final Realm.Transaction transaction = realm -> setFlagsTransaction(customEntity, enumSet, realm);
		if (this.realm.isInTransaction()) {
			transaction.execute(this.realm);
		}
		else {
			this.realm.executeTransaction(transaction);
		}
	}
	
	public EnumSet<DataSource> getFlags(final CustomEntity customEntity) {
		return DataSource.parseBitmask(customEntity.realmGet$flags());
	}
	
	@Override
	public Event getOrCreate(final CustomEntity customEntity) {
		// Uses the entity's realmId as the key passed to resolve.
		return resolve(customEntity.realmGet$realmId());
	}
	
	@Override
	public Event resolve(final String s) {
		// Same begin/commit/cancel pattern as insertList, but on sourceRealm. The Event key is
		// prefixed with the type name: for id "x" it is "CUSTOM_ENTITY/x". A missing Event is
		// created with that key, category CUSTOM_ENTITY and the bare id as title.
		boolean b = false;
		if (!sourceRealm.isInTransaction()) {
			sourceRealm.beginTransaction();
			b = true;
		}
		try {
			final UserContentType custom_ENTITY = UserContentType.CUSTOM_ENTITY;
			final String string = custom_ENTITY.name() + "/" + s;
			Event event = sourceRealm.where(Event.class).equalTo("realmId", string).findFirst();
			if (event == null) {
				event = new Event();
				event.setRealmId(string);
				event.setCategoryEnum(custom_ENTITY);
				event.setTitle(s);
				event = sourceRealm.copyToRealm(event);
			}
			if (b) {
				sourceRealm.commitTransaction();
			}
			return event;
		}
		finally {
			if (b && sourceRealm.isInTransaction()) {
				sourceRealm.cancelTransaction();
			}
		}
	}
	
	@Override
	public void close()
	{
		if(ownsRealm) realm.close();
		if(ownsSourceRealm) sourceRealm.close();
	}
	
	public Realm getSourceRealm() {
		return sourceRealm;
	}
	
	public List<CustomEntity> getUnconfirmed() {
		return getUnconfirmedQuery(realm.where(CustomEntity.class));
	}
	
	public List<CustomEntity> getUnconfirmedQuery(final RealmQuery<CustomEntity> realmQuery) {
		if(dataSource==null) throw new MessageException("handleUnconfirmedData needs a data source");
		final List<CustomEntity> list = new ArrayList<>();
		// The list is filled inside the transaction and returned afterwards. It holds detached
		// copies of the entities just deleted.
		final Realm.Transaction transaction = realm -> collectUnconfirmed(realmQuery, list, realm);
		if (realm.isInTransaction()) {
			transaction.execute(realm);
		}
		else {
			realm.executeTransaction(transaction);
		}
		return list;
	}
	
	
	public static final class Builder implements RealmBuilder<Builder, CustomEntityRepository, Realm> {
		/**
		 * One repository instance per Builder; build() returns that same instance each time.
		 */
		private CustomEntityRepository repository = new CustomEntityRepository();
		
		public Builder setFlags(DataSource flags)
		{
			repository.dataSource = flags;
			return this;
		}
		
		@Override
		public Builder setRealm(Realm realm) {
			repository.realm = realm;
			return this;
		}
		
		@Override
		public Builder setSecondaryRealm(Realm realm) {
			repository.sourceRealm = realm;
			return this;
		}
		
		private Builder() {}
		
		@Override
		public CustomEntityRepository build() {
			// A missing Realm is opened from the app database's configuration and flagged as
			// owned, so close() releases it.
			if (repository.realm == null) {
				repository.realm = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());
				repository.ownsRealm = true;
			}
			if(repository.sourceRealm == null) {
				repository.sourceRealm = Realm.getInstance(AppHolder.getDatabase().getUserContentRealmConfiguration());
				repository.ownsSourceRealm = true;
			}
			return repository;
		}
	}
	
}
