/*
 * Realm model for an event: public fields hold its id, names, dates, contact texts, a venue and
 * four linked lists, and each field has a realmGet$/realmSet$ override. Named getters and setters
 * call those overrides rather than the fields, so a subclass that overrides them, such as a Realm
 * proxy, sees every access. Several named accessors work on fields of other names, noted at each
 * field. favorite and position have no named accessor. The dates list holds this event's EventDate
 * entries.
 */
package event;

import androidx.annotation.Nullable;

import repository.Identifiable;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.event_EventRealmProxyInterface;
import io.realm.RealmList;

import app.catalog.CategoryBinding;
import app.match.records.PersonBinding;
import app.realm.LinkRecord;

import java.util.Date;

/**
 * Realm-stored event; the realmGet$/realmSet$ overrides of event_EventRealmProxyInterface read and write its fields.
 */
public class Event extends RealmObject implements Identifiable, event_EventRealmProxyInterface
{
	/**
	 * Returned by getId and getEventId and written by setEventId.
	 */
	public String eventId;
	/**
	 * Backs both getLocation and getName; setLocation is the only named setter for either.
	 */
	public String location;
	public String category;
	/**
	 * Package-private; read by realmGet$position() and by EventDateRepository.getSources as a data-source bitmask.
	 */
	int position;
	boolean favorite;

	/**
	 * description, email, city and country have named setters, but in this class they are read
	 * only through their realmGet$ accessors.
	 */
	@Nullable
	public String description;

	@Nullable
	public Date startDate;

	@Nullable
	public Date endDate;

	@Nullable
	public Location2 venue;

	@Nullable
	public String website;

	@Nullable
	public String email;

	/**
	 * Written by setPhone and read back by getLogoUrl; there is no getPhone.
	 */
	@Nullable
	public String phone;

	/**
	 * Written by setAddress and read back by getBackgroundPictureUrl.
	 */
	@Nullable
	public String address;

	@Nullable
	public String city;

	@Nullable
	public String country;

	/**
	 * CategoryBinding list: getCategoryBindings reads it and setRooms replaces it.
	 */
	@Nullable
	public RealmList<CategoryBinding> speakers;

	/**
	 * This event's EventDate entries, reached through getDates and setDates.
	 */
	@Nullable
	public RealmList<EventDate> dates;

	/**
	 * PersonBinding list: getPersonBindings reads it and setTickets replaces it.
	 */
	@Nullable
	public RealmList<PersonBinding> bravano;

	/**
	 * LinkRecord list: getLinks reads it and setBookmarks replaces it.
	 */
	@Nullable
	public RealmList<LinkRecord> documents;

	public Event()
	{
		// Only a generated RealmObjectProxy subclass passes this check and gets its object context
		// injected. An Event made with new stays a plain unmanaged object whose accessors read and
		// write these fields directly.
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	/**
	 * The overrides come in get/set pairs covering all nineteen fields, in no particular order.
	 */
	@Override
	public Date realmGet$endDate()
	{
		return this.endDate;
	}

	@Override
	public RealmList realmGet$documents()
	{
		return this.documents;
	}

	@Override
	public void realmSet$bravano(RealmList value)
	{
		this.bravano = value;
	}

	@Override
	public void realmSet$location(String value)
	{
		this.location = value;
	}

	@Override
	public void realmSet$endDate(Date value)
	{
		this.endDate = value;
	}

	@Override
	public Location2 realmGet$venue()
	{
		return this.venue;
	}

	@Override
	public String realmGet$website()
	{
		return this.website;
	}

	@Override
	public RealmList realmGet$bravano()
	{
		return this.bravano;
	}

	@Override
	public void realmSet$documents(RealmList value)
	{
		this.documents = value;
	}

	@Override
	public void realmSet$venue(Location2 value)
	{
		this.venue = value;
	}

	@Override
	public String realmGet$location()
	{
		return this.location;
	}

	@Override
	public void realmSet$website(String value)
	{
		this.website = value;
	}

	@Override
	public String realmGet$category()
	{
		return this.category;
	}

	@Override
	public int realmGet$position()
	{
		return this.position;
	}

	@Override
	public String realmGet$eventId()
	{
		return this.eventId;
	}

	@Override
	public void realmSet$phone(String value)
	{
		this.phone = value;
	}

	@Override
	public void realmSet$email(String value)
	{
		this.email = value;
	}

	@Override
	public void realmSet$position(int value)
	{
		this.position = value;
	}

	@Override
	public String realmGet$description()
	{
		return this.description;
	}

	@Override
	public void realmSet$dates(RealmList value)
	{
		this.dates = value;
	}

	@Override
	public void realmSet$eventId(String value)
	{
		this.eventId = value;
	}

	@Override
	public String realmGet$email()
	{
		return this.email;
	}

	@Override
	public String realmGet$phone()
	{
		return this.phone;
	}

	@Override
	public RealmList realmGet$dates()
	{
		return this.dates;
	}

	@Override
	public String realmGet$city()
	{
		return this.city;
	}

	@Override
	public void realmSet$address(String value)
	{
		this.address = value;
	}

	@Override
	public boolean realmGet$favorite()
	{
		return this.favorite;
	}

	@Override
	public Date realmGet$startDate()
	{
		return this.startDate;
	}

	@Override
	public String realmGet$address()
	{
		return this.address;
	}

	@Override
	public void realmSet$favorite(boolean value)
	{
		this.favorite = value;
	}

	@Override
	public void realmSet$city(String value)
	{
		this.city = value;
	}

	@Override
	public String realmGet$country()
	{
		return this.country;
	}

	@Override
	public void realmSet$startDate(Date value)
	{
		this.startDate = value;
	}

	@Override
	public void realmSet$speakers(RealmList value)
	{
		this.speakers = value;
	}

	@Override
	public void realmSet$description(String value)
	{
		this.description = value;
	}

	@Override
	public void realmSet$category(String value)
	{
		this.category = value;
	}

	@Override
	public void realmSet$country(String value)
	{
		this.country = value;
	}

	@Override
	public RealmList realmGet$speakers()
	{
		return this.speakers;
	}

	@Override
	public String getId()
	{
		// The id is eventId, read through realmGet$eventId().
		return realmGet$eventId();
	}

	// Named accessors that the parsers and lists call; each goes through the proxy accessor.
	public String getCategory()
	{
		return realmGet$category();
	}

	public RealmList<EventDate> getDates()
	{
		return realmGet$dates();
	}

	public Date getEndDate()
	{
		return realmGet$endDate();
	}

	public String getEventId()
	{
		return realmGet$eventId();
	}

	public String getLocation()
	{
		return realmGet$location();
	}

	// The "name" attribute is stored in location (see EventXmlParser).
	public String getName()
	{
		// Shares the location field with getLocation, so setLocation also changes what this
		// returns.
		return realmGet$location();
	}

	public Date getStartDate()
	{
		return realmGet$startDate();
	}

	public String getWebsite()
	{
		return realmGet$website();
	}

	// Accessors under the column names of the "Event" table (io.realm.event_EventRealmProxy).
	public String getLogoUrl()
	{
		// Reads the phone field, the same one that setPhone writes.
		return realmGet$phone();
	}

	public String getBackgroundPictureUrl()
	{
		// Reads the address field, the same one that setAddress writes.
		return realmGet$address();
	}

	public RealmList<CategoryBinding> getCategoryBindings()
	{
		return realmGet$speakers();
	}

	public RealmList<PersonBinding> getPersonBindings()
	{
		return realmGet$bravano();
	}

	public RealmList<LinkRecord> getLinks()
	{
		return realmGet$documents();
	}

	public void setAddress(String value)
	{
		realmSet$address(value);
	}

	public void setCategory(String value)
	{
		realmSet$category(value);
	}

	public void setCity(String value)
	{
		realmSet$city(value);
	}

	public void setCountry(String value)
	{
		realmSet$country(value);
	}

	public void setDates(RealmList<EventDate> value)
	{
		realmSet$dates(value);
	}

	public void setDescription(String value)
	{
		realmSet$description(value);
	}

	public void setEmail(String value)
	{
		realmSet$email(value);
	}

	public void setEndDate(Date value)
	{
		realmSet$endDate(value);
	}

	public void setEventId(String value)
	{
		realmSet$eventId(value);
	}

	public void setLocation(String value)
	{
		realmSet$location(value);
	}

	public void setPhone(String value)
	{
		realmSet$phone(value);
	}

	public void setStartDate(Date value)
	{
		realmSet$startDate(value);
	}

	public void setVenue(Location2 value)
	{
		realmSet$venue(value);
	}

	public void setWebsite(String value)
	{
		realmSet$website(value);
	}

	public Location2 getVenue()
	{
		return realmGet$venue();
	}

	public void setRooms(RealmList<CategoryBinding> value)
	{
		realmSet$speakers(value);
	}

	public void setBookmarks(RealmList<LinkRecord> value)
	{
		realmSet$documents(value);
	}

	public void setTickets(RealmList<PersonBinding> value)
	{
		realmSet$bravano(value);
	}
}
