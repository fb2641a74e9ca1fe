package event;

import androidx.annotation.Nullable;

import repository.Identifiable;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.n2_2;
import io.realm.RealmList;

import app.catalog.CategoryBinding;
import app.match.records.PersonBinding;
import app.realm.LinkRecord;
import access.AccessRecord;
import app.data.model.MatchEntity;
import schedule.ScheduleEntry;
import ui.types.AccessLevel;

import java.util.Date;

/**
 * Realm-stored dated occurrence of an Event, also usable as a ScheduleEntry.
 */
public class EventDate extends RealmObject implements Identifiable, ScheduleEntry, n2_2
{
	public String eventDateId;

	public String location;
	public String category;
	public boolean confirmed;

	public RealmList<CategoryBinding> rooms;
	public RealmList<PersonBinding> tickets;
	public RealmList<LinkRecord> bookmarks;

	/**
	 * Holds a DataSource bitmask; EventDateRepository reads it via c() and writes it via d().
	 */
	int position;
	/**
	 * Set to true by the repository when an entry is confirmed or looked up by id.
	 */
	boolean favorite;

	@Nullable
	public String description;

	// dates
	public Date startDate;

	@Nullable
	public Date endDate;

	@Nullable
	public Date checkInDate;

	public Date deadline;

	public Date releaseDate;

	public boolean active;

	@Nullable
	public Location2 venue;

	@Nullable
	public String venueName;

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


	/**
	 * Defaults to "PUBLIC" in the constructor; getVisibilityType expects a name of an AccessLevel
	 * constant.
	 */
	public String visibility;

	@Nullable
	public AccessRecord ticketType;

	@Nullable
	public String organizerName;

	@Nullable
	public Integer maxAttendees;

	@Nullable
	public String notes;

	@Nullable
	public String accessProviderName;

	public Event event;

	@Nullable
	public MatchEntity map;

	public EventDate()
	{
		// Only the Realm proxy subclass passes this check and gets its object context before use.
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		// Sets the default through the setter, after the proxy context has been injected.
		Z7("PUBLIC");
	}

	@Override
	public String getId()
	{
		return a();
	}

	@Override
	public RealmList A()
	{
		return this.bookmarks;
	}

	@Override
	public void x(RealmList documents)
	{
		this.bookmarks = documents;
	}

	@Override
	public RealmList F()
	{
		return this.tickets;
	}

	@Override
	public void C(RealmList ticketLinks)
	{
		this.tickets = ticketLinks;
	}

	@Override
	public RealmList p()
	{
		return this.rooms;
	}

	@Override
	public void o(RealmList rooms)
	{
		this.rooms = rooms;
	}

	@Override
	public String r0()
	{
		return this.description;
	}

	@Override
	public void u0(String description)
	{
		this.description = description;
	}

	@Override
	public String r()
	{
		return this.address;
	}

	@Override
	public void q(String address)
	{
		this.address = address;
	}

	@Override
	public String p0()
	{
		return this.city;
	}

	@Override
	public void q0(String city)
	{
		this.city = city;
	}

	@Override
	public Location2 W()
	{
		return this.venue;
	}

	@Override
	public void G0(Location2 venue)
	{
		this.venue = venue;
	}

	@Override
	public String j0()
	{
		return this.venueName;
	}

	@Override
	public void v0(String venueName)
	{
		this.venueName = venueName;
	}

	@Override
	public String Y()
	{
		return this.website;
	}

	@Override
	public void S(String website)
	{
		this.website = website;
	}

	@Override
	public void Z7(String visibility)
	{
		this.visibility = visibility;
	}

	public AccessLevel getVisibilityType()
	{
		// AccessLevel.valueOf throws IllegalArgumentException for a value that is no constant
		// name, and NullPointerException for null.
		return AccessLevel.valueOf(v7());
	}

	@Override
	public MatchEntity D()
	{
		return this.map;
	}

	@Override
	public void J(MatchEntity location)
	{
		this.map = location;
	}

	@Override
	public void g4(String providerName)
	{
		this.accessProviderName = providerName;
	}

	@Override
	public String E2()
	{
		return this.accessProviderName;
	}

	@Override
	public AccessRecord ab()
	{
		return this.ticketType;
	}

	@Override
	public void E4(AccessRecord ticketType)
	{
		this.ticketType = ticketType;
	}

	/**
	 * k writes notes, and i() further down reads notes, not a country.
	 */
	@Override
	public void k(String notes)
	{
		this.notes = notes;
	}

	@Override
	public String n6()
	{
		return this.organizerName;
	}

	public String getOrganizerName()
	{
		return this.organizerName;
	}

	@Override
	public void h5(String organizerName)
	{
		this.organizerName = organizerName;
	}

	@Override
	public Integer t0()
	{
		return this.maxAttendees;
	}

	@Override
	public void n0(Integer maxAttendees)
	{
		this.maxAttendees = maxAttendees;
	}

	@Override
	public boolean G2()
	{
		return this.active;
	}

	@Override
	public void v5(boolean active)
	{
		this.active = active;
	}

	@Override
	public boolean P3()
	{
		return this.confirmed;
	}

	@Override
	public void F3(boolean confirmed)
	{
		this.confirmed = confirmed;
	}

	@Override
	public Date X0()
	{
		return this.startDate;
	}

	@Override
	public Date E5()
	{
		return this.releaseDate;
	}

	@Override
	public void k2(Date releaseDate2)
	{
		this.releaseDate = releaseDate2;
	}

	@Override
	public Date Ia()
	{
		return this.deadline;
	}

	@Override
	public Date fa()
	{
		return this.checkInDate;
	}

	@Override
	public void La(Date deadline2)
	{
		this.deadline = deadline2;
	}

	@Override
	public void Ra(Date checkInDate2)
	{
		this.checkInDate = checkInDate2;
	}

	@Override
	public void j2(Event event2)
	{
		this.event = event2;
	}

	@Override
	public Event S6()
	{
		return this.event;
	}

	@Override
	public Date W6()
	{
		return this.endDate;
	}

	@Override
	public void d5(Date endDate2)
	{
		this.endDate = endDate2;
	}

	@Override
	public void C1(Date date)
	{
		this.startDate = date;
	}

	@Override
	public String j()
	{
		return this.category;
	}

	@Override
	public void l(String category2)
	{
		this.category = category2;
	}

	@Override
	public String h()
	{
		return this.location;
	}

	@Override
	public void g(String location2)
	{
		this.location = location2;
	}

	@Override
	public String e1()
	{
		return this.email;
	}

	@Override
	public void l1(String email)
	{
		this.email = email;
	}

	@Override
	public String v()
	{
		return this.phone;
	}

	@Override
	public void t(String phone2)
	{
		this.phone = phone2;
	}

	@Override
	public String i()
	{
		return this.notes;
	}

	@Override
	public int c()
	{
		return this.position;
	}

	@Override
	public void d(int position)
	{
		this.position = position;
	}

	@Override
	public String v7()
	{
		return this.visibility;
	}

	@Override
	public boolean b()
	{
		return this.favorite;
	}

	@Override
	public void e(boolean favorite)
	{
		this.favorite = favorite;
	}

	@Override
	public String a()
	{
		return this.eventDateId;
	}

	/**
	 * Sets eventDateId; the parameter name reads eventId but no Event id is stored here.
	 */
	@Override
	public void f(String eventId)
	{
		this.eventDateId = eventId;
	}

	public boolean isActive()
	{
		return this.active;
	}

	/** The day of the date; times of day are held in endDate (start) and checkInDate (end). */
	public Date getDate()
	{
		return this.startDate;
	}

	public Date getStartDate()
	{
		return this.startDate;
	}

	public Date getStartTime()
	{
		return this.endDate;
	}

	public Date getEndDate()
	{
		return this.endDate;
	}

	public Date getEndTime()
	{
		return this.checkInDate;
	}

	public Date getCheckInDate()
	{
		return this.checkInDate;
	}

	// Named accessors that the parsers and lists call; each goes through the proxy accessor.
	public String getCategory()
	{
		return j();
	}

	public Date getDeadline()
	{
		return Ia();
	}

	public Event getEvent()
	{
		return S6();
	}

	public String getEventDateId()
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

	public Integer getMaxAttendees()
	{
		return t0();
	}

	public Date getReleaseDate()
	{
		return E5();
	}

	public RealmList<PersonBinding> getTickets()
	{
		return F();
	}

	public Location2 getVenue()
	{
		return W();
	}

	public String getVenueName()
	{
		return j0();
	}

	public String getWebsite()
	{
		return Y();
	}

	public void setAccessProviderName(String value)
	{
		g4(value);
	}

	public void setActive(boolean value)
	{
		v5(value);
	}

	public void setAddress(String value)
	{
		q(value);
	}

	public void setBookmarks(RealmList<LinkRecord> value)
	{
		x(value);
	}

	public void setCheckInDate(Date value)
	{
		Ra(value);
	}

	public void setCity(String value)
	{
		q0(value);
	}

	public void setConfirmed(boolean value)
	{
		F3(value);
	}

	public void setDeadline(Date value)
	{
		La(value);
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
		d5(value);
	}

	public void setEvent(Event value)
	{
		j2(value);
	}

	public void setEventDateId(String value)
	{
		f(value);
	}

	public void setLocation(String value)
	{
		g(value);
	}

	public void setMap(MatchEntity value)
	{
		J(value);
	}

	public void setMaxAttendees(int value)
	{
		n0(value);
	}

	public void setNotes(String value)
	{
		k(value);
	}

	public void setOrganizerName(String value)
	{
		h5(value);
	}

	public void setPhone(String value)
	{
		t(value);
	}

	public void setReleaseDate(Date value)
	{
		k2(value);
	}

	public void setRooms(RealmList<CategoryBinding> value)
	{
		o(value);
	}

	public void setStartDate(Date value)
	{
		C1(value);
	}

	public void setTicketType(AccessRecord value)
	{
		E4(value);
	}

	public void setTickets(RealmList<PersonBinding> value)
	{
		C(value);
	}

	public void setVenue(Location2 value)
	{
		G0(value);
	}

	public void setVenueName(String value)
	{
		v0(value);
	}

	public void setVisibility(String value)
	{
		Z7(value);
	}

	public void setWebsite(String value)
	{
		S(value);
	}

	public void setCategory(String value)
	{
		l(value);
	}
}
