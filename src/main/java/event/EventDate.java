/*
 * Realm model for one dated entry of an event, also used as a ScheduleEntry. It links to its Event
 * and holds category, person and link lists, dates and times, display texts, an access setting, a
 * data-source bitmask and a confirmed flag. Each field has a realmGet$/realmSet$ override, and
 * named accessors call those rather than touching fields, so a Realm proxy subclass sees every
 * access. Many named accessors work on fields of other names, and several fields can be reached
 * through two names; each field's comment lists them. EventDateRepository maintains dataSources
 * and confirmed and deletes entries that leave required fields null.
 */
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

public class EventDate extends RealmObject implements Identifiable, ScheduleEntry, event_EventDateRealmProxyInterface
{
	/**
	 * Returned by getId, getEventDateId and getRealmId, and written by setEventDateId.
	 * EventDateRepository finds entries by it and derives the matching Event key from it.
	 */
	public String realmId;

	/**
	 * Read by getName and getLocation and written by setName and setLocation.
	 */
	public String name;
	/**
	 * Read by getCategory and getOrderKey and written by setCategory and setOrderKey.
	 */
	public String orderKey;
	public boolean isSerial;

	/**
	 * Replaced by setRooms or setCategoryBindings and read by getCategoryBindings.
	 */
	public RealmList<CategoryBinding> categoryBindings;
	/**
	 * Read by getTickets and getPersonBindings and replaced by setTickets or setPersonBindings.
	 */
	public RealmList<PersonBinding> personBindings;
	/**
	 * Replaced by setBookmarks or setLinks and read by getLinks.
	 */
	public RealmList<LinkRecord> links;

	/**
	 * Holds a DataSource bitmask; EventDateRepository reads it via realmGet$dataSources() and writes it via realmSet$dataSources().
	 */
	int dataSources;
	/**
	 * Set true by EventDateRepository when it confirms an entry or finds it by realmId. Only
	 * entries with false here are considered by queryUnconfirmed.
	 */
	boolean confirmed;

	/**
	 * Written by both setDescription and setAlias and read by getAlias.
	 */
	@Nullable
	public String alias;

	// dates
	public Date date;

	/**
	 * Read by getStartTime and getEndDate and written by setStartTime and setEndDate.
	 */
	@Nullable
	public Date startTime;

	/**
	 * Read by getEndTime and getCheckInDate and written by setEndTime and setCheckInDate.
	 */
	@Nullable
	public Date endTime;

	/**
	 * Read by getStartDateTime and getDeadline and written by setStartDateTime and setDeadline.
	 * EventDateRepository.cleanInvalidEntries deletes any entry whose date, startDateTime,
	 * endDateTime, accessProviderTypeName or event is null.
	 */
	public Date startDateTime;

	/**
	 * Read by getEndDateTime and getReleaseDate and written by setEndDateTime and setReleaseDate;
	 * a null value gets the entry deleted as described at startDateTime.
	 */
	public Date endDateTime;

	/**
	 * Read by isActive and isFulltime and written by setActive and setFulltime.
	 */
	public boolean isFulltime;

	@Nullable
	public Location2 venue;

	/**
	 * Read by getVenueName and getCompany and written by setVenueName and setCompany.
	 */
	@Nullable
	public String company;

	/**
	 * Read by getWebsite and getInfoText and written by setWebsite and setInfoText.
	 */
	@Nullable
	public String infoText;

	/**
	 * Written by setEmail and setTeaserText and read by getTeaserText.
	 */
	@Nullable
	public String teaserText;

	/**
	 * Written by setPhone and setLogoUrl and read by getLogoUrl.
	 */
	@Nullable
	public String logoUrl;

	/**
	 * Written by setAddress and setBackgroundPictureUrl and read by getBackgroundPictureUrl.
	 */
	@Nullable
	public String backgroundPictureUrl;

	/**
	 * Read by getCity and getWebRepresentationUrl and written by setCity and
	 * setWebRepresentationUrl.
	 */
	@Nullable
	public String webRepresentationUrl;


	/**
	 * Text that getVisibilityType parses as an AccessLevel constant name. It is written by
	 * setVisibility and setAccessProviderTypeName and read raw by getAccessProviderTypeName.
	 */
	public String accessProviderTypeName;

	/**
	 * Written by setTicketType and setChannel and read by getChannel.
	 */
	@Nullable
	public AccessRecord channel;

	/**
	 * Read by getOrganizerName and getVideoOnDemandUrl and written by setOrganizerName and
	 * setVideoOnDemandUrl.
	 */
	@Nullable
	public String videoOnDemandUrl;

	/**
	 * Backs getMaxAttendees and getTopOfTheListRank. setMaxAttendees boxes an int, so only
	 * setTopOfTheListRank can store null; while it is null, a caller unboxing getMaxAttendees into
	 * an int gets a NullPointerException.
	 */
	@Nullable
	public Integer topOfTheListRank;

	/**
	 * Written by setNotes and setLowerCaseSearchString and read by getLowerCaseSearchString;
	 * nothing in this class lowercases the value.
	 */
	@Nullable
	public String lowerCaseSearchString;

	/**
	 * Written by setAccessProviderName and setLang and read by getLang.
	 */
	@Nullable
	public String lang;

	/**
	 * The owning Event of this package. A null value gets the entry deleted by
	 * EventDateRepository.cleanInvalidEntries.
	 */
	public Event event;

	/**
	 * Written by setMap and setExhibitor and read by getExhibitor.
	 */
	@Nullable
	public MatchEntity exhibitor;

	public EventDate()
	{
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		// Every new EventDate, managed or not, starts with "PUBLIC" here. That gives
		// getVisibilityType a value to parse and keeps the entry clear of the repository's null
		// check on this field.
		realmSet$accessProviderTypeName("PUBLIC");
	}

	@Override
	public String getId()
	{
		return realmGet$realmId();
	}

	@Override
	public RealmList realmGet$links()
	{
		return this.links;
	}

	@Override
	public void realmSet$links(RealmList value)
	{
		this.links = value;
	}

	@Override
	public RealmList realmGet$personBindings()
	{
		return this.personBindings;
	}

	@Override
	public void realmSet$personBindings(RealmList value)
	{
		this.personBindings = value;
	}

	@Override
	public RealmList realmGet$categoryBindings()
	{
		return this.categoryBindings;
	}

	@Override
	public void realmSet$categoryBindings(RealmList value)
	{
		this.categoryBindings = value;
	}

	@Override
	public String realmGet$alias()
	{
		return this.alias;
	}

	@Override
	public void realmSet$alias(String value)
	{
		this.alias = value;
	}

	@Override
	public String realmGet$backgroundPictureUrl()
	{
		return this.backgroundPictureUrl;
	}

	@Override
	public void realmSet$backgroundPictureUrl(String value)
	{
		this.backgroundPictureUrl = value;
	}

	@Override
	public String realmGet$webRepresentationUrl()
	{
		return this.webRepresentationUrl;
	}

	@Override
	public void realmSet$webRepresentationUrl(String value)
	{
		this.webRepresentationUrl = value;
	}

	@Override
	public Location2 realmGet$venue()
	{
		return this.venue;
	}

	@Override
	public void realmSet$venue(Location2 value)
	{
		this.venue = value;
	}

	@Override
	public String realmGet$company()
	{
		return this.company;
	}

	@Override
	public void realmSet$company(String value)
	{
		this.company = value;
	}

	@Override
	public String realmGet$infoText()
	{
		return this.infoText;
	}

	@Override
	public void realmSet$infoText(String value)
	{
		this.infoText = value;
	}

	@Override
	public void realmSet$accessProviderTypeName(String value)
	{
		this.accessProviderTypeName = value;
	}

	public AccessLevel getVisibilityType()
	{
		// Enum.valueOf needs an exact constant name: a null value throws NullPointerException and
		// unknown text throws IllegalArgumentException.
		return AccessLevel.valueOf(realmGet$accessProviderTypeName());
	}

	@Override
	public MatchEntity realmGet$exhibitor()
	{
		return this.exhibitor;
	}

	@Override
	public void realmSet$exhibitor(MatchEntity value)
	{
		this.exhibitor = value;
	}

	@Override
	public void realmSet$lang(String value)
	{
		this.lang = value;
	}

	@Override
	public String realmGet$lang()
	{
		return this.lang;
	}

	@Override
	public AccessRecord realmGet$channel()
	{
		return this.channel;
	}

	@Override
	public void realmSet$channel(AccessRecord value)
	{
		this.channel = value;
	}

	@Override
	public void realmSet$lowerCaseSearchString(String value)
	{
		this.lowerCaseSearchString = value;
	}

	@Override
	public String realmGet$videoOnDemandUrl()
	{
		return this.videoOnDemandUrl;
	}

	public String getOrganizerName()
	{
		return realmGet$videoOnDemandUrl();
	}

	@Override
	public void realmSet$videoOnDemandUrl(String value)
	{
		this.videoOnDemandUrl = value;
	}

	@Override
	public Integer realmGet$topOfTheListRank()
	{
		return this.topOfTheListRank;
	}

	@Override
	public void realmSet$topOfTheListRank(Integer value)
	{
		this.topOfTheListRank = value;
	}

	@Override
	public boolean realmGet$isFulltime()
	{
		return this.isFulltime;
	}

	@Override
	public void realmSet$isFulltime(boolean value)
	{
		this.isFulltime = value;
	}

	@Override
	public boolean realmGet$isSerial()
	{
		return this.isSerial;
	}

	@Override
	public void realmSet$isSerial(boolean value)
	{
		this.isSerial = value;
	}

	@Override
	public Date realmGet$date()
	{
		return this.date;
	}

	@Override
	public Date realmGet$endDateTime()
	{
		return this.endDateTime;
	}

	@Override
	public void realmSet$endDateTime(Date value)
	{
		this.endDateTime = value;
	}

	@Override
	public Date realmGet$startDateTime()
	{
		return this.startDateTime;
	}

	@Override
	public Date realmGet$endTime()
	{
		return this.endTime;
	}

	@Override
	public void realmSet$startDateTime(Date value)
	{
		this.startDateTime = value;
	}

	@Override
	public void realmSet$endTime(Date value)
	{
		this.endTime = value;
	}

	@Override
	public void realmSet$event(Event value)
	{
		this.event = value;
	}

	@Override
	public Event realmGet$event()
	{
		return this.event;
	}

	@Override
	public Date realmGet$startTime()
	{
		return this.startTime;
	}

	@Override
	public void realmSet$startTime(Date value)
	{
		this.startTime = value;
	}

	@Override
	public void realmSet$date(Date value)
	{
		this.date = value;
	}

	@Override
	public String realmGet$orderKey()
	{
		return this.orderKey;
	}

	@Override
	public void realmSet$orderKey(String value)
	{
		this.orderKey = value;
	}

	@Override
	public String realmGet$name()
	{
		return this.name;
	}

	@Override
	public void realmSet$name(String value)
	{
		this.name = value;
	}

	@Override
	public String realmGet$teaserText()
	{
		return this.teaserText;
	}

	@Override
	public void realmSet$teaserText(String value)
	{
		this.teaserText = value;
	}

	@Override
	public String realmGet$logoUrl()
	{
		return this.logoUrl;
	}

	@Override
	public void realmSet$logoUrl(String value)
	{
		this.logoUrl = value;
	}

	@Override
	public String realmGet$lowerCaseSearchString()
	{
		return this.lowerCaseSearchString;
	}

	@Override
	public int realmGet$dataSources()
	{
		return this.dataSources;
	}

	@Override
	public void realmSet$dataSources(int value)
	{
		this.dataSources = value;
	}

	@Override
	public String realmGet$accessProviderTypeName()
	{
		return this.accessProviderTypeName;
	}

	@Override
	public boolean realmGet$confirmed()
	{
		return this.confirmed;
	}

	@Override
	public void realmSet$confirmed(boolean value)
	{
		this.confirmed = value;
	}

	@Override
	public String realmGet$realmId()
	{
		return this.realmId;
	}

	@Override
	public void realmSet$realmId(String value)
	{
		this.realmId = value;
	}

	public boolean isActive()
	{
		return realmGet$isFulltime();
	}

	/** The day of the date; times of day are held in startTime and endTime. */
	public Date getDate()
	{
		return realmGet$date();
	}

	public Date getStartDate()
	{
		// Reads the same date field as getDate. setDate and setStartDate both write it, and a null
		// date gets the entry deleted by cleanInvalidEntries.
		return realmGet$date();
	}

	public Date getStartTime()
	{
		return realmGet$startTime();
	}

	public Date getEndDate()
	{
		return realmGet$startTime();
	}

	public Date getEndTime()
	{
		return realmGet$endTime();
	}

	public Date getCheckInDate()
	{
		return realmGet$endTime();
	}

	// Named accessors that the parsers and lists call; each goes through the proxy accessor.
	public String getCategory()
	{
		return realmGet$orderKey();
	}

	public Date getDeadline()
	{
		return realmGet$startDateTime();
	}

	public Event getEvent()
	{
		return realmGet$event();
	}

	public String getEventDateId()
	{
		return realmGet$realmId();
	}

	public String getLocation()
	{
		return realmGet$name();
	}

	// The "name" attribute is stored in location (see EventXmlParser).
	public String getName()
	{
		return realmGet$name();
	}

	public Integer getMaxAttendees()
	{
		return realmGet$topOfTheListRank();
	}

	public Date getReleaseDate()
	{
		return realmGet$endDateTime();
	}

	public RealmList<PersonBinding> getTickets()
	{
		return realmGet$personBindings();
	}

	public Location2 getVenue()
	{
		return realmGet$venue();
	}

	public String getVenueName()
	{
		return realmGet$company();
	}

	public String getWebsite()
	{
		return realmGet$infoText();
	}

	public void setAccessProviderName(String value)
	{
		realmSet$lang(value);
	}

	public void setActive(boolean value)
	{
		realmSet$isFulltime(value);
	}

	public void setAddress(String value)
	{
		realmSet$backgroundPictureUrl(value);
	}

	public void setBookmarks(RealmList<LinkRecord> value)
	{
		realmSet$links(value);
	}

	public void setCheckInDate(Date value)
	{
		realmSet$endTime(value);
	}

	public void setCity(String value)
	{
		realmSet$webRepresentationUrl(value);
	}

	public String getCity()
	{
		return realmGet$webRepresentationUrl();
	}

	public void setConfirmed(boolean value)
	{
		realmSet$confirmed(value);
	}

	public void setDeadline(Date value)
	{
		realmSet$startDateTime(value);
	}

	public void setDescription(String value)
	{
		realmSet$alias(value);
	}

	public void setEmail(String value)
	{
		realmSet$teaserText(value);
	}

	public void setEndDate(Date value)
	{
		realmSet$startTime(value);
	}

	public void setEvent(Event value)
	{
		realmSet$event(value);
	}

	public void setEventDateId(String value)
	{
		realmSet$realmId(value);
	}

	public void setLocation(String value)
	{
		realmSet$name(value);
	}

	public void setMap(MatchEntity value)
	{
		realmSet$exhibitor(value);
	}

	public void setMaxAttendees(int value)
	{
		realmSet$topOfTheListRank(value);
	}

	public void setNotes(String value)
	{
		realmSet$lowerCaseSearchString(value);
	}

	public void setOrganizerName(String value)
	{
		realmSet$videoOnDemandUrl(value);
	}

	public void setPhone(String value)
	{
		realmSet$logoUrl(value);
	}

	public void setReleaseDate(Date value)
	{
		realmSet$endDateTime(value);
	}

	public void setRooms(RealmList<CategoryBinding> value)
	{
		realmSet$categoryBindings(value);
	}

	public void setStartDate(Date value)
	{
		realmSet$date(value);
	}

	public void setTicketType(AccessRecord value)
	{
		realmSet$channel(value);
	}

	public void setTickets(RealmList<PersonBinding> value)
	{
		realmSet$personBindings(value);
	}

	public void setVenue(Location2 value)
	{
		realmSet$venue(value);
	}

	public void setVenueName(String value)
	{
		realmSet$company(value);
	}

	public void setVisibility(String value)
	{
		realmSet$accessProviderTypeName(value);
	}

	public void setWebsite(String value)
	{
		realmSet$infoText(value);
	}

	public void setCategory(String value)
	{
		realmSet$orderKey(value);
	}

	public String getRealmId()
	{
		return realmGet$realmId();
	}

	public int getDataSources()
	{
		// Raw int; EventDateRepository.getSources decodes it with DataSource.parseBitmask into a
		// set.
		return realmGet$dataSources();
	}

	public void setDataSources(int value)
	{
		realmSet$dataSources(value);
	}

	public boolean isConfirmed()
	{
		return realmGet$confirmed();
	}

	public String getAlias()
	{
		return realmGet$alias();
	}

	public void setAlias(String value)
	{
		realmSet$alias(value);
	}

	public void setName(String value)
	{
		realmSet$name(value);
	}

	public String getOrderKey()
	{
		return realmGet$orderKey();
	}

	public void setOrderKey(String value)
	{
		realmSet$orderKey(value);
	}

	public void setDate(Date value)
	{
		realmSet$date(value);
	}

	public void setStartTime(Date value)
	{
		realmSet$startTime(value);
	}

	public void setEndTime(Date value)
	{
		realmSet$endTime(value);
	}

	public Date getStartDateTime()
	{
		return realmGet$startDateTime();
	}

	public void setStartDateTime(Date value)
	{
		realmSet$startDateTime(value);
	}

	public Date getEndDateTime()
	{
		return realmGet$endDateTime();
	}

	public void setEndDateTime(Date value)
	{
		realmSet$endDateTime(value);
	}

	public boolean isFulltime()
	{
		return realmGet$isFulltime();
	}

	public void setFulltime(boolean value)
	{
		realmSet$isFulltime(value);
	}

	public String getCompany()
	{
		return realmGet$company();
	}

	public void setCompany(String value)
	{
		realmSet$company(value);
	}

	public String getInfoText()
	{
		return realmGet$infoText();
	}

	public void setInfoText(String value)
	{
		realmSet$infoText(value);
	}

	public String getTeaserText()
	{
		return realmGet$teaserText();
	}

	public void setTeaserText(String value)
	{
		realmSet$teaserText(value);
	}

	public String getLogoUrl()
	{
		return realmGet$logoUrl();
	}

	public void setLogoUrl(String value)
	{
		realmSet$logoUrl(value);
	}

	public String getBackgroundPictureUrl()
	{
		return realmGet$backgroundPictureUrl();
	}

	public void setBackgroundPictureUrl(String value)
	{
		realmSet$backgroundPictureUrl(value);
	}

	public String getWebRepresentationUrl()
	{
		return realmGet$webRepresentationUrl();
	}

	public void setWebRepresentationUrl(String value)
	{
		realmSet$webRepresentationUrl(value);
	}

	public String getAccessProviderTypeName()
	{
		return realmGet$accessProviderTypeName();
	}

	public void setAccessProviderTypeName(String value)
	{
		realmSet$accessProviderTypeName(value);
	}

	public AccessRecord getChannel()
	{
		return realmGet$channel();
	}

	public void setChannel(AccessRecord value)
	{
		realmSet$channel(value);
	}

	public String getVideoOnDemandUrl()
	{
		return realmGet$videoOnDemandUrl();
	}

	public void setVideoOnDemandUrl(String value)
	{
		realmSet$videoOnDemandUrl(value);
	}

	public Integer getTopOfTheListRank()
	{
		return realmGet$topOfTheListRank();
	}

	public void setTopOfTheListRank(Integer value)
	{
		realmSet$topOfTheListRank(value);
	}

	public String getLowerCaseSearchString()
	{
		return realmGet$lowerCaseSearchString();
	}

	public void setLowerCaseSearchString(String value)
	{
		realmSet$lowerCaseSearchString(value);
	}

	public MatchEntity getExhibitor()
	{
		return realmGet$exhibitor();
	}

	public void setExhibitor(MatchEntity value)
	{
		realmSet$exhibitor(value);
	}

	public String getLang()
	{
		return realmGet$lang();
	}

	public void setLang(String value)
	{
		realmSet$lang(value);
	}

	public boolean isSerial()
	{
		return realmGet$isSerial();
	}

	public void setSerial(boolean value)
	{
		realmSet$isSerial(value);
	}

	public RealmList<CategoryBinding> getCategoryBindings()
	{
		return realmGet$categoryBindings();
	}

	public void setCategoryBindings(RealmList<CategoryBinding> value)
	{
		realmSet$categoryBindings(value);
	}

	public RealmList<PersonBinding> getPersonBindings()
	{
		return realmGet$personBindings();
	}

	public void setPersonBindings(RealmList<PersonBinding> value)
	{
		realmSet$personBindings(value);
	}

	public RealmList<LinkRecord> getLinks()
	{
		return realmGet$links();
	}

	public void setLinks(RealmList<LinkRecord> value)
	{
		realmSet$links(value);
	}
}
