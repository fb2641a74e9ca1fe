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
 * Realm-stored event; the short-named overrides of event_EventRealmProxyInterface read and write its fields.
 */
public class Event extends RealmObject implements Identifiable, event_EventRealmProxyInterface
{
	public String eventId;
	public String location;
	public String category;
	/**
	 * Package-private; read by c() and by EventDateRepository.getSources as a data-source bitmask.
	 */
	int position;
	boolean favorite;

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

	@Nullable
	public String phone;

	@Nullable
	public String address;

	@Nullable
	public String city;

	@Nullable
	public String country;

	@Nullable
	public RealmList<CategoryBinding> speakers;

	@Nullable
	public RealmList<EventDate> dates;

	@Nullable
	public RealmList<PersonBinding> bravano;

	@Nullable
	public RealmList<LinkRecord> documents;

	public Event()
	{
		// Only the Realm proxy subclass passes this check and gets its object context before use.
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	@Override
	public Date O1()
	{
		return this.endDate;
	}

	@Override
	public RealmList A()
	{
		return this.documents;
	}

	/**
	 * The parameter is named documents, but this setter writes bravano.
	 */
	@Override
	public void C(RealmList documents)
	{
		this.bravano = documents;
	}

	@Override
	public void g(String location)
	{
		this.location = location;
	}

	@Override
	public void D3(Date date)
	{
		this.endDate = date;
	}

	@Override
	public Location2 W()
	{
		return this.venue;
	}

	@Override
	public String Y()
	{
		return this.website;
	}

	@Override
	public RealmList F()
	{
		return this.bravano;
	}

	@Override
	public void x(RealmList documents)
	{
		this.documents = documents;
	}

	@Override
	public void G0(Location2 location2)
	{
		this.venue = location2;
	}

	@Override
	public String h()
	{
		return this.location;
	}

	@Override
	public void S(String website2)
	{
		this.website = website2;
	}

	@Override
	public String j()
	{
		return this.category;
	}

	@Override
	public int c()
	{
		return this.position;
	}

	@Override
	public String a()
	{
		return this.eventId;
	}

	@Override
	public void t(String phone)
	{
		this.phone = phone;
	}

	@Override
	public void l1(String email)
	{
		this.email = email;
	}

	@Override
	public void d(int i)
	{
		this.position = i;
	}

	@Override
	public String r0()
	{
		return this.description;
	}

	@Override
	public void w6(RealmList dates)
	{
		this.dates = dates;
	}

	@Override
	public void f(String eventId)
	{
		this.eventId = eventId;
	}

	@Override
	public String e1()
	{
		return this.email;
	}

	@Override
	public String v()
	{
		return this.phone;
	}

	@Override
	public RealmList Q4()
	{
		return this.dates;
	}

	@Override
	public String p0()
	{
		return this.city;
	}

	@Override
	public void q(String address)
	{
		this.address = address;
	}

	@Override
	public boolean b()
	{
		return this.favorite;
	}

	@Override
	public Date m1()
	{
		return this.startDate;
	}

	@Override
	public String r()
	{
		return this.address;
	}

	@Override
	public void e(boolean favorite)
	{
		this.favorite = favorite;
	}

	@Override
	public void q0(String city2)
	{
		this.city = city2;
	}

	@Override
	public String i()
	{
		return this.country;
	}

	@Override
	public void N8(Date date)
	{
		this.startDate = date;
	}

	@Override
	public void o(RealmList speakers)
	{
		this.speakers = speakers;
	}

	@Override
	public void u0(String description)
	{
		this.description = description;
	}

	@Override
	public void l(String category)
	{
		this.category = category;
	}

	@Override
	public void k(String country)
	{
		this.country = country;
	}

	@Override
	public RealmList p()
	{
		return this.speakers;
	}

	@Override
	public String getId()
	{
		// The id is eventId, read through a().
		return a();
	}

	// Named accessors that the parsers and lists call; each goes through the proxy accessor.
	public String getCategory()
	{
		return j();
	}

	public RealmList<EventDate> getDates()
	{
		return Q4();
	}

	public Date getEndDate()
	{
		return O1();
	}

	public String getEventId()
	{
		return a();
	}

	public String getLocation()
	{
		return h();
	}

	// The "name" attribute is stored in location (see EventXmlParser).
	public String getName()
	{
		return h();
	}

	public Date getStartDate()
	{
		return m1();
	}

	public String getWebsite()
	{
		return Y();
	}

	// Accessors under the column names of the "Event" table (io.realm.event_EventRealmProxy).
	public String getLogoUrl()
	{
		return v();
	}

	public String getBackgroundPictureUrl()
	{
		return r();
	}

	public RealmList<CategoryBinding> getCategoryBindings()
	{
		return p();
	}

	public RealmList<PersonBinding> getPersonBindings()
	{
		return F();
	}

	public RealmList<LinkRecord> getLinks()
	{
		return A();
	}

	public void setAddress(String value)
	{
		q(value);
	}

	public void setCategory(String value)
	{
		l(value);
	}

	public void setCity(String value)
	{
		q0(value);
	}

	public void setCountry(String value)
	{
		k(value);
	}

	public void setDates(RealmList<EventDate> value)
	{
		w6(value);
	}

	public void setDescription(String value)
	{
		u0(value);
	}

	public void setEmail(String value)
	{
		l1(value);
	}

	public void setEndDate(Date value)
	{
		D3(value);
	}

	public void setEventId(String value)
	{
		f(value);
	}

	public void setLocation(String value)
	{
		g(value);
	}

	public void setPhone(String value)
	{
		t(value);
	}

	public void setStartDate(Date value)
	{
		N8(value);
	}

	public void setVenue(Location2 value)
	{
		G0(value);
	}

	public void setWebsite(String value)
	{
		S(value);
	}

	public Location2 getVenue()
	{
		return W();
	}

	public void setRooms(RealmList<CategoryBinding> value)
	{
		o(value);
	}

	public void setBookmarks(RealmList<LinkRecord> value)
	{
		x(value);
	}

	public void setTickets(RealmList<PersonBinding> value)
	{
		C(value);
	}
}
