/*
 * Maintains EventDate rows in a main Realm on behalf of one DataSource. Confirming adds that
 * source to each entry's bitmask and sets confirmed before copying the entries in. Collecting
 * unconfirmed entries strips the source and deletes those left with none, returning unmanaged
 * copies of them. Every write joins a transaction already open on the main Realm or opens its own,
 * so these methods can run inside a caller's transaction. resolve and getOrCreate find or create a
 * matching Event record in the second Realm; use create(), optional setters, build(), and close()
 * when done.
 */
package event;

import android.util.Log;

import data.DataSource;
import repository.EntityRepository;
import data.Repository;
import data.RealmBuilder;

import app.model2.Event;

import app.content.UserContentType;
import app.error.MessageException;

import de.elmenex.messeapp.core.AppHolder;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import org.jetbrains.annotations.Contract;

/**
 * Reads and writes EventDate entries in the data Realm and their Event records in a
 * second Realm. Realms opened by the Builder are owned here and closed by close().
 */
public final class EventDateRepository implements Repository, EntityRepository<EventDate, Event>
{
	/**
	 * Main Realm holding the EventDate rows. realmOwned is true only when build() opened it, and
	 * only then does close() close it.
	 */
	private Realm realm;
	private boolean realmOwned;
	/**
	 * The single source this repository works for: confirmAll adds it, collectUnconfirmed strips
	 * it and applyFlagToMatches filters on it. queryUnconfirmed refuses to run while it is null.
	 */
	private DataSource bitmask;

	/**
	 * Realm where resolve keeps Event records; sourceRealmOwned plays the same part for close() as
	 * realmOwned.
	 */
	private Realm sourceRealm;
	private boolean sourceRealmOwned;

	private EventDateRepository()
	{
	}

	private static void removeInvalidEntries(Realm realm)
	{
		// an entry is invalid as soon as any of these fields is null
		RealmQuery<EventDate> query = realm.where(EventDate.class);
		query.isNull("date");
		query.or().isNull("startDateTime");
		query.or().isNull("endDateTime");
		query.or().isNull("accessProviderTypeName");
		query.or().isNull("event");

		RealmResults<EventDate> results = query.findAll();

		// Each entry is logged before the deletion, since deleted managed objects can no longer be
		// read.
		for (EventDate invalid: results) {
			Log.w("EventDate", "deleting invalid entry: "+invalid.realmGet$realmId());
		}

		// Needs an open write transaction on realm, which cleanInvalidEntries supplies.
		results.deleteAllFromRealm();
	}

	/**
	 * Example: an unconfirmed entry carrying this repository's source and one other keeps the
	 * other and stays. An entry whose only source was this repository's ends with none, so a copy
	 * goes into dates and the row is deleted.
	 */
	private void collectUnconfirmed(RealmQuery<EventDate> query, List<EventDate> dates, Realm realm)
	{
		RealmResults<EventDate> results = query.equalTo("confirmed", false).findAll();

		for (EventDate date : results)
		{
			// realm is already inside the transaction running this method, so setBitmask applies
			// at once.
			removeSource(date, this.bitmask);
			if (getSources(date).isEmpty())
			{
				// keep an unmanaged copy before the entry is deleted
				dates.add(realm.copyFromRealm(date, 0));

				// The copy above has to come before this call, because the managed date can no
				// longer be read once it is deleted.
				date.deleteFromRealm();
			}
		}
	}

	private static void applyFlag(EventDate date, boolean favorite, Realm realm)
	{
		date.realmSet$confirmed(favorite);
	}

	private void applyFlagToMatches(RealmQuery<EventDate> query, boolean favorite, Realm realm)
	{
		for (EventDate date : query.findAll())
		{
			// With a source configured, entries lacking it are skipped; with none configured,
			// every match is updated.
			if (this.bitmask != null && !getSources(date).contains(this.bitmask)) {
				continue;
			}

			date.realmSet$confirmed(favorite);
		}
	}

	private static void applyBitmask(EventDate date, EnumSet<DataSource> sources, Realm realm)
	{
		// Stores the whole set as one int through DataSource.getBitmask, replacing any earlier
		// value.
		date.realmSet$dataSources(DataSource.getBitmask(sources));
	}

	private void confirmAll(Collection<EventDate> dates)
	{
		for (EventDate date : dates)
		{
			// With no repository source, an entry must already carry one, or the whole call fails
			// with MessageException. If it does carry one, addSource ignores the null source and
			// only confirmed changes.
			if (this.bitmask == null && getSources(date).isEmpty())
			{
				throw new MessageException("there is no data source specified for the given EventDate: " + date.getId());
			}

			addSource(date, this.bitmask);
			date.realmSet$confirmed(true);
		}
	}

	private void removeSource(EventDate date, DataSource source)
	{
		// Read, change, write back: getSources decodes the int and setBitmask stores the reduced
		// set. A null entry or source changes nothing.
		if (date != null && source != null)
		{
			EnumSet<DataSource> sources = getSources(date);
			sources.remove(source);
			setBitmask(date, sources);
		}
	}

	private void applyFlagAsync(EventDate date, boolean favorite)
	{
		// Runs applyFlag inside a transaction already open on realm, or in one that
		// executeTransaction begins and commits before returning.
		Realm.Transaction transaction = (txRealm) -> EventDateRepository.applyFlag(date, favorite, txRealm);
		if (realm.isInTransaction())
		{
			// we are already in transaction, so execute synchronously
			transaction.execute(realm);
		} else
		{
			realm.executeTransaction(transaction);
		}
	}

	private void addSource(EventDate date, DataSource value)
	{
		// Mirror of removeSource: adding a source that is already present leaves the set as it
		// was, and the set is written back either way.
		if (date != null && value != null)
		{
			EnumSet<DataSource> sources = getSources(date);
			sources.add(value);
			setBitmask(date, sources);
		}
	}

	public static EventDateRepository.Builder create()
	{
		return new EventDateRepository.Builder();
	}


	public List<EventDate> getAllUnconfirmed()
	{
		return queryUnconfirmed(realm.where(EventDate.class));
	}

	/**
	 * Unconfirmed matches of the query lose this repository's source, and confirmed matches are
	 * left alone. The returned list holds unmanaged copies of only the entries deleted because no
	 * source remained.
	 */
	public List<EventDate> queryUnconfirmed(RealmQuery<EventDate> query)
	{
		if (this.bitmask == null)
		{
			throw new MessageException("handleUnconfirmedData needs a data source");
		}

		// keeps flat copy of remaining entities
		final List<EventDate> dates = new ArrayList<>();

		Realm.Transaction transaction = (txRealm) -> this.collectUnconfirmed(query, dates, txRealm);
		if (this.realm.isInTransaction())
		{
			// we are already in transaction, so execute synchronously
			transaction.execute(realm);
		} else
		{
			realm.executeTransaction(transaction);
		}

		return dates;
	}

	@Contract("null -> null")
	public List<EventDate> confirmAndCopy(Collection<EventDate> dates)
	{
		if (dates == null)
		{
			return null;
		}

		// Begins, and later commits or cancels, a transaction only when none is open; a caller's
		// own transaction is left for the caller to finish.
		boolean openTransaction = !realm.isInTransaction();
		if (openTransaction)
		{
			realm.beginTransaction();
		}

		try
		{
			// Updates the given objects before copying, so the stored rows carry the source and
			// the confirmed flag. Because realm is in a transaction here, setBitmask writes
			// straight into them.
			confirmAll(dates);
			List<EventDate> copied = realm.copyToRealmOrUpdate(dates);

			if (openTransaction)
			{
				realm.commitTransaction();
			}

			return copied;
		} catch (Throwable throwable)
		{
			// Rolls back only a transaction this call began, then rethrows the original error.
			if (openTransaction && realm.isInTransaction())
			{
				realm.cancelTransaction();
			}
			throw throwable;
		}
	}

	@Contract("null -> null")
	public EventDate confirmAndCopyOne(EventDate date)
	{
		List<EventDate> dates = confirmAndCopy(Collections.singleton(date));
		// Returns the single managed copy, or null if none came back.
		return dates != null && !dates.isEmpty() ? dates.get(0) : null;
	}

	public EventDate findByRealmId(String realmId)
	{
		EventDate date = realm.where(EventDate.class).equalTo("realmId", realmId).findFirst();
		if (date != null)
		{
			// A found entry is also marked confirmed; a miss returns null without writing.
			applyFlagAsync(date, true);
		}
		return date;
	}

	public void applyFlagToAll(boolean favorite)
	{
		applyFlagToQuery(favorite, realm.where(EventDate.class));
	}

	public void applyFlagToQuery(boolean favorite, RealmQuery<EventDate> query)
	{
		Realm.Transaction transaction = (txRealm) -> this.applyFlagToMatches(query, favorite, txRealm);

		if (realm.isInTransaction())
		{
			// we are already in transaction, so execute synchronously
			transaction.execute(realm);
		} else
		{
			realm.executeTransaction(transaction);
		}
	}

	public void setBitmask(EventDate date, EnumSet<DataSource> sources)
	{
		// Public path for replacing an entry's whole source set. It runs inside an open
		// transaction on realm or in a new one.
		Realm.Transaction transaction = (txRealm) -> EventDateRepository.applyBitmask(date, sources, txRealm);

		if (realm.isInTransaction())
		{
			// we are already in transaction, so execute synchronously
			transaction.execute(realm);
		} else
		{
			realm.executeTransaction(transaction);
		}
	}

	public void cleanInvalidEntries()
	{
		Realm.Transaction transaction = (txRealm) -> EventDateRepository.removeInvalidEntries(txRealm);

		if (realm.isInTransaction())
		{
			// we are already in transaction, so execute synchronously
			transaction.execute(realm);
		} else
		{
			realm.executeTransaction(transaction);
		}
	}

	public EnumSet<DataSource> getSources(EventDate date)
	{
		// The set is decoded from the int, so editing it changes nothing stored until it goes back
		// through setBitmask.
		return DataSource.parseBitmask(date.realmGet$dataSources());
	}

	@Override
	public void close()
	{
		// Realms given through setRealm or setSecondaryRealm before build() are not owned and stay
		// open.
		if (this.realmOwned)
		{
			this.realm.close();
		}
		if (this.sourceRealmOwned)
		{
			this.sourceRealm.close();
		}
	}

	public Realm getRealm()
	{
		return this.realm;
	}

	@Override
	public Event resolve(String realmId)
	{
		// the entry is keyed by its content type and the given id
		boolean openTransaction = !this.sourceRealm.isInTransaction();
		// Same transaction ownership rule as confirmAndCopy, applied to sourceRealm.
		if (openTransaction)
		{
			this.sourceRealm.beginTransaction();
		}

		try
		{
			UserContentType blockType = UserContentType.EVENT_DATE;
			// Example: realmId "42" gives the key "EVENT_DATE/42", made of the constant's name, a
			// slash and the id.
			String sourceRealmId = blockType.name() + '/' + realmId;
			Event source = this.sourceRealm.where(Event.class).equalTo("realmId", sourceRealmId).findFirst();
			if (source == null)
			{
				// Event here is the imported app.model2.Event, not this package's class. A new one
				// gets the key, the EVENT_DATE category and the raw id as title, and copyToRealm
				// returns its managed version.
				source = new Event();
				source.setRealmId(sourceRealmId);
				source.setCategoryEnum(blockType);
				source.setTitle(realmId);
				source = this.sourceRealm.copyToRealm(source);
			}

			if (openTransaction)
			{
				this.sourceRealm.commitTransaction();
			}
			return source;
		} catch (Throwable throwable)
		{
			if (openTransaction && this.sourceRealm.isInTransaction())
			{
				this.sourceRealm.cancelTransaction();
			}
			throw throwable;
		}
	}

	@Override
	public Event getOrCreate(EventDate object)
	{
		// Keyed only by the entry's realmId, so entries with equal realmIds share one Event.
		return resolve(object.realmGet$realmId());
	}

	public Realm getSourceRealm()
	{
		return this.sourceRealm;
	}

	/**
	 * Fills one repository in place: the setters return the builder, and every build() call
	 * returns that same instance.
	 */
	public static final class Builder implements RealmBuilder<EventDateRepository.Builder, EventDateRepository, Realm>
	{

		private EventDateRepository repository;

		private Builder()
		{
			this.repository = new EventDateRepository();
		}

		@Override
		public EventDateRepository build()
		{
			// Opens, and marks as owned, only the realms no setter supplied, using the app
			// database's two configurations.
			if (this.repository.realm == null)
			{
				this.repository.realm = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());
				this.repository.realmOwned = true;
			}
			if (this.repository.sourceRealm == null)
			{
				this.repository.sourceRealm = Realm.getInstance(AppHolder.getDatabase().getUserContentRealmConfiguration());
				this.repository.sourceRealmOwned = true;
			}
			return this.repository;
		}

		public EventDateRepository.Builder setBitmask(DataSource bitmask)
		{
			this.repository.bitmask = bitmask;
			return this;
		}

		@Override
		public EventDateRepository.Builder setRealm(Realm value)
		{
			this.repository.realm = value;
			return this;
		}

		@Override
		public EventDateRepository.Builder setSecondaryRealm(Realm realm)
		{
			this.repository.sourceRealm = realm;
			return this;
		}
	}
}
