package event;

import androidx.annotation.Nullable;

import repository.Identifiable;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.event_EventDateRealmProxyInterface;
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
public class EventDate extends RealmObject implements Identifiable, ScheduleEntry, event_EventDateRealmProxyInterface
{
	public String realmId;

	public String name;
	public String orderKey;
	public boolean isSerial;

	public RealmList<CategoryBinding> categoryBindings;
	public RealmList<PersonBinding> personBindings;
	public RealmList<LinkRecord> links;

	/**
	 * Holds a DataSource bitmask; EventDateRepository reads it via c() and writes it via d().
	 */
	int dataSources;
	/**
	 * Set to true by the repository when an entry is confirmed or looked up by id.
	 */
	boolean confirmed;

	@Nullable
	public String alias;

	// dates
	public Date date;

	@Nullable
	public Date startTime;

	@Nullable
	public Date endTime;

	public Date startDateTime;

	public Date endDateTime;

	public boolean isFulltime;

	@Nullable
	public Location2 venue;

	@Nullable
	public String company;

	@Nullable
	public String infoText;

	@Nullable
	public String teaserText;

	@Nullable
	public String logoUrl;

	@Nullable
	public String backgroundPictureUrl;

	@Nullable
	public String webRepresentationUrl;


	/**
	 * Defaults to "PUBLIC" in the constructor; getVisibilityType expects a name of an AccessLevel
	 * constant.
	 */
	public String accessProviderTypeName;

	@Nullable
	public AccessRecord channel;

	@Nullable
	public String videoOnDemandUrl;

	@Nullable
	public Integer topOfTheListRank;

	@Nullable
	public String lowerCaseSearchString;

	@Nullable
	public String lang;

	public Event event;

	@Nullable
	public MatchEntity exhibitor;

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
		return this.links;
	}

	@Override
	public void x(RealmList documents)
	{
		this.links = documents;
	}

	@Override
	public RealmList F()
	{
		return this.personBindings;
	}

	@Override
	public void C(RealmList ticketLinks)
	{
		this.personBindings = ticketLinks;
	}

	@Override
	public RealmList p()
	{
		return this.categoryBindings;
	}

	@Override
	public void o(RealmList rooms)
	{
		this.categoryBindings = rooms;
	}

	@Override
	public String r0()
	{
		return this.alias;
	}

	@Override
	public void u0(String description)
	{
		this.alias = description;
	}

	@Override
	public String r()
	{
		return this.backgroundPictureUrl;
	}

	@Override
	public void q(String address)
	{
		this.backgroundPictureUrl = address;
	}

	@Override
	public String p0()
	{
		return this.webRepresentationUrl;
	}

	@Override
	public void q0(String city)
	{
		this.webRepresentationUrl = city;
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
		return this.company;
	}

	@Override
	public void v0(String venueName)
	{
		this.company = venueName;
	}

	@Override
	public String Y()
	{
		return this.infoText;
	}

	@Override
	public void S(String website)
	{
		this.infoText = website;
	}

	@Override
	public void Z7(String visibility)
	{
		this.accessProviderTypeName = visibility;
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
		return this.exhibitor;
	}

	@Override
	public void J(MatchEntity location)
	{
		this.exhibitor = location;
	}

	@Override
	public void g4(String providerName)
	{
		this.lang = providerName;
	}

	@Override
	public String E2()
	{
		return this.lang;
	}

	@Override
	public AccessRecord ab()
	{
		return this.channel;
	}

	@Override
	public void E4(AccessRecord ticketType)
	{
		this.channel = ticketType;
	}

	/**
	 * k writes lowerCaseSearchString, and i() further down reads it, not a country.
	 */
	@Override
	public void k(String notes)
	{
		this.lowerCaseSearchString = notes;
	}

	@Override
	public String n6()
	{
		return this.videoOnDemandUrl;
	}

	public String getOrganizerName()
	{
		return n6();
	}

	@Override
	public void h5(String organizerName)
	{
		this.videoOnDemandUrl = organizerName;
	}

	@Override
	public Integer t0()
	{
		return this.topOfTheListRank;
	}

	@Override
	public void n0(Integer maxAttendees)
	{
		this.topOfTheListRank = maxAttendees;
	}

	@Override
	public boolean G2()
	{
		return this.isFulltime;
	}

	@Override
	public void v5(boolean active)
	{
		this.isFulltime = active;
	}

	@Override
	public boolean P3()
	{
		return this.isSerial;
	}

	@Override
	public void F3(boolean confirmed)
	{
		this.isSerial = confirmed;
	}

	@Override
	public Date X0()
	{
		return this.date;
	}

	@Override
	public Date E5()
	{
		return this.endDateTime;
	}

	@Override
	public void k2(Date releaseDate2)
	{
		this.endDateTime = releaseDate2;
	}

	@Override
	public Date Ia()
	{
		return this.startDateTime;
	}

	@Override
	public Date fa()
	{
		return this.endTime;
	}

	@Override
	public void La(Date deadline2)
	{
		this.startDateTime = deadline2;
	}

	@Override
	public void Ra(Date checkInDate2)
	{
		this.endTime = checkInDate2;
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
		return this.startTime;
	}

	@Override
	public void d5(Date endDate2)
	{
		this.startTime = endDate2;
	}

	@Override
	public void C1(Date date)
	{
		this.date = date;
	}

	@Override
	public String j()
	{
		return this.orderKey;
	}

	@Override
	public void l(String category2)
	{
		this.orderKey = category2;
	}

	@Override
	public String h()
	{
		return this.name;
	}

	@Override
	public void g(String location2)
	{
		this.name = location2;
	}

	@Override
	public String e1()
	{
		return this.teaserText;
	}

	@Override
	public void l1(String email)
	{
		this.teaserText = email;
	}

	@Override
	public String v()
	{
		return this.logoUrl;
	}

	@Override
	public void t(String phone2)
	{
		this.logoUrl = phone2;
	}

	@Override
	public String i()
	{
		return this.lowerCaseSearchString;
	}

	@Override
	public int c()
	{
		return this.dataSources;
	}

	@Override
	public void d(int position)
	{
		this.dataSources = position;
	}

	@Override
	public String v7()
	{
		return this.accessProviderTypeName;
	}

	@Override
	public boolean b()
	{
		return this.confirmed;
	}

	@Override
	public void e(boolean favorite)
	{
		this.confirmed = favorite;
	}

	@Override
	public String a()
	{
		return this.realmId;
	}

	/**
	 * Sets realmId; the parameter name reads eventId but no Event id is stored here.
	 */
	@Override
	public void f(String eventId)
	{
		this.realmId = eventId;
	}

	public boolean isActive()
	{
		return G2();
	}

	/** The day of the date; times of day are held in startTime and endTime. */
	public Date getDate()
	{
		return X0();
	}

	public Date getStartDate()
	{
		return X0();
	}

	public Date getStartTime()
	{
		return W6();
	}

	public Date getEndDate()
	{
		return W6();
	}

	public Date getEndTime()
	{
		return fa();
	}

	public Date getCheckInDate()
	{
		return fa();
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

	public String getCity()
	{
		return p0();
	}

	public void setConfirmed(boolean value)
	{
		e(value);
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

	public String getRealmId()
	{
		return a();
	}

	public int getDataSources()
	{
		return c();
	}

	public void setDataSources(int value)
	{
		d(value);
	}

	public boolean isConfirmed()
	{
		return b();
	}

	public String getAlias()
	{
		return r0();
	}

	public void setAlias(String value)
	{
		u0(value);
	}

	public void setName(String value)
	{
		g(value);
	}

	public String getOrderKey()
	{
		return j();
	}

	public void setOrderKey(String value)
	{
		l(value);
	}

	public void setDate(Date value)
	{
		C1(value);
	}

	public void setStartTime(Date value)
	{
		d5(value);
	}

	public void setEndTime(Date value)
	{
		Ra(value);
	}

	public Date getStartDateTime()
	{
		return Ia();
	}

	public void setStartDateTime(Date value)
	{
		La(value);
	}

	public Date getEndDateTime()
	{
		return E5();
	}

	public void setEndDateTime(Date value)
	{
		k2(value);
	}

	public boolean isFulltime()
	{
		return G2();
	}

	public void setFulltime(boolean value)
	{
		v5(value);
	}

	public String getCompany()
	{
		return j0();
	}

	public void setCompany(String value)
	{
		v0(value);
	}

	public String getInfoText()
	{
		return Y();
	}

	public void setInfoText(String value)
	{
		S(value);
	}

	public String getTeaserText()
	{
		return e1();
	}

	public void setTeaserText(String value)
	{
		l1(value);
	}

	public String getLogoUrl()
	{
		return v();
	}

	public void setLogoUrl(String value)
	{
		t(value);
	}

	public String getBackgroundPictureUrl()
	{
		return r();
	}

	public void setBackgroundPictureUrl(String value)
	{
		q(value);
	}

	public String getWebRepresentationUrl()
	{
		return p0();
	}

	public void setWebRepresentationUrl(String value)
	{
		q0(value);
	}

	public String getAccessProviderTypeName()
	{
		return v7();
	}

	public void setAccessProviderTypeName(String value)
	{
		Z7(value);
	}

	public AccessRecord getChannel()
	{
		return ab();
	}

	public void setChannel(AccessRecord value)
	{
		E4(value);
	}

	public String getVideoOnDemandUrl()
	{
		return n6();
	}

	public void setVideoOnDemandUrl(String value)
	{
		h5(value);
	}

	public Integer getTopOfTheListRank()
	{
		return t0();
	}

	public void setTopOfTheListRank(Integer value)
	{
		n0(value);
	}

	public String getLowerCaseSearchString()
	{
		return i();
	}

	public void setLowerCaseSearchString(String value)
	{
		k(value);
	}

	public MatchEntity getExhibitor()
	{
		return D();
	}

	public void setExhibitor(MatchEntity value)
	{
		J(value);
	}

	public String getLang()
	{
		return E2();
	}

	public void setLang(String value)
	{
		g4(value);
	}

	public boolean isSerial()
	{
		return P3();
	}

	public void setSerial(boolean value)
	{
		F3(value);
	}

	public RealmList<CategoryBinding> getCategoryBindings()
	{
		return p();
	}

	public void setCategoryBindings(RealmList<CategoryBinding> value)
	{
		o(value);
	}

	public RealmList<PersonBinding> getPersonBindings()
	{
		return F();
	}

	public void setPersonBindings(RealmList<PersonBinding> value)
	{
		C(value);
	}

	public RealmList<LinkRecord> getLinks()
	{
		return A();
	}

	public void setLinks(RealmList<LinkRecord> value)
	{
		x(value);
	}
}
