package event.parser;

import io.reactivex.Observable;

import android.util.Log;

import androidx.annotation.NonNull;

import app.catalog.Category;
import app.catalog.CategoryBinding;
import app.catalog.CategoryBindingManager;
import app.catalog.CategoryManager;
import app.catalog.CategoryEntityType;

import app.content.RealmUtils;

import app.data.model.ExhibitorRepository;
import app.data.model.MatchEntity;

import app.match.records.PersonBinding;
import app.match.records.PersonBindingStore;
import app.match.records.PersonFunction;
import app.match.records.PersonFunctionStore;
import app.match.records.PersonStore;
import app.match.records.ProfileRecord;

import app.realm.LinkDataManager;
import app.realm.LinkRecord;

import access.AccessRecord;
import access.ChannelManager;

import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.messeapp.core.update.BaseXmlParser;

import event.Event;
import event.EventDate;
import event.EventDateRepository;
import event.EventRepository;
import event.Location2;
import event.LocationRepository;

import data.DataSource;
import repository.Identifiable;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.util.List;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import text.TextUtils2;

/**
 * Event XML content provider parser. Reads new Event records from the XML data format.
 */
public class EventXmlParser extends BaseXmlParser {


  /**
   * The realm session every repository is built on; the caller owns it and this parser never
   * closes it.
   */
  private Realm realm;
  /**
   * Static, so it is shared by all instances and reset only by readEventsFromFile; it counts both
   * finished events and finished event dates.
   */
  private static int eventCount;
  private EventRepository eventComponent;
  private EventDateRepository dateComponent;
  private ExhibitorRepository exhibitorRepository;
  private LocationRepository locationRepository;
  private CategoryManager categoryRepository;
  private CategoryBindingManager dateRepository;
  private PersonStore personRepository;
  private PersonBindingStore eventPersonRepository;
  private PersonFunctionStore personFunctionRepository;
  private LinkDataManager linkRepository;
  private ChannelManager channelRepository;
  private Location2 dateLocation;
  private Event event;
  private Location2 eventLocation;
  private AccessRecord channel;
  private RealmList<PersonBinding> eventPersons;
  private RealmList<CategoryBinding> eventCategories;
  private RealmList<CategoryBinding> dateCategories;
  private RealmList<PersonBinding> datePersons;
  private RealmList<LinkRecord> eventLinks;
  private RealmList<EventDate> eventDates;
  private RealmList<LinkRecord> dateLinks;
  /**
   * Prefix for every "webrep" attribute; taken from the "events" root tag, so attributes parsed
   * before that tag see an empty prefix.
   */
  private String webrepBaseUrl = "";


  /**
   * Instantiate parser for given data source.
   *
   * @param realm the realm session to work on.
   */
  public EventXmlParser(Realm realm) {
    this.realm = realm;
  }


  /**
   * Read all events from the given XML data input source.
   *
   * @param filepath The path to the XML file
   * @param realm The realm session to use
   * @return true if all records could be read correctly. Otherwise false.
   */
  public static boolean readEventsFromFile(String filepath, Realm realm) {
    InputStream input = null;
    EventXmlParser parser = new EventXmlParser(realm);
    // Reset before parsing so the count covers only this file.
    eventCount = 0;

    try {
      File file = new File(filepath);

      // A missing file counts as success: nothing to import, and stored records keep their flags
      // because resetFlags never runs.
      if (!file.exists()) {
        return true;
      }

      input = AppUtils.decompressIfNeeded(new FileInputStream(file));
      parser.parseStream(input);
      // Closing here and again in finally is harmless; the second close only matters when parsing
      // threw.
      input.close();

      return true;

    } catch (IOException | XmlPullParserException e) {
      Log.e(AppUtils.logTag, "readAllEventsFromFile: " + e);
      e.printStackTrace();

    } finally {
      try {
        if (input != null) {
          input.close();
        }

      } catch (IOException e) {
        Log.e(AppUtils.logTag, "cannot close inputstream: " + e);
      }
    }

    // Reached only after an IO or XML error was logged; records already confirmed before the
    // failure stay confirmed.
    return false;
  }


  /**
   * Clears the confirmation flags of the stored records before parsing.
   */
  private void resetFlags() {
    // Everything starts unconfirmed; each record seen in the document is confirmed again while
    // saving, so whatever stays unconfirmed is what loadRepositories picks up.
    eventComponent.setAllEventsFlag(false);
    dateComponent.applyFlagToAll(false);
    locationRepository.setAllConfirmed(false);
    dateRepository.setAllConfirmed(false);
    linkRepository.setAllConfirmed(false);
    eventPersonRepository.setConfirmedForAll(false);
    channelRepository.setEnabledForAll(false);
  }


  /**
   * Start parsing all XML objects from stream.
   *
   * @param input document to parse.
   * @throws IOException if IO problem occurs.
   * @throws XmlPullParserException if XML pull parser exception occurs.
   */
  private void parseStream(InputStream input) throws IOException, XmlPullParserException {
    // Each parseStream builds a fresh pull parser, so the inherited parser field always points at
    // the current document.
    XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
    factory.setNamespaceAware(true);
    parser = factory.newPullParser();
    // Input is always decoded as UTF-8 whatever the XML prolog declares.
    BufferedReader r = new BufferedReader(new InputStreamReader(input, "UTF-8"), 4096);
    parser.setInput(r);

    // Repositories must exist before resetFlags, which calls into them.
    createRepositories();
    resetFlags();

    parseEventsDocument();
    // Must run after the whole document is parsed so only records absent from it remain
    // unconfirmed.
    loadRepositories();
    closeRepositories();
  }


  /**
   * Reads all events from document. Iterates over event XML tree and parses everything until end
   * of document is reached.
   *
   * @throws IOException if IO problem occurs.
   * @throws XmlPullParserException if XML pull parser exception occurs.
   */
  private void parseEventsDocument() throws IOException, XmlPullParserException {
    // Text and end tags only advance the cursor; start tags are dispatched below. Cases that end
    // in continue have already moved the cursor past their element.
    while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
      if (parser.getEventType() != XmlPullParser.START_TAG) {
        // The closing "event" tag is where the collected event is stored; the state is cleared in
        // finally so a failure cannot leak into the next event.
        if (isEndTag("event")) {
          try {
            saveEvent();
            updateDateFlags();
            eventCount++;
          } finally {
            resetEventState();
          }
        }

        parser.next();
        continue;
      }

      String name = parser.getName();
      switch (name) {
        case "event":
          event = parseEvent();

          // An invalid event is skipped whole, so its dates, categories and persons are never
          // read.
          if (event == null) {
            Log.w("EventParser", "failed to parse event");
            skipToEndTag(name); // skip the event
            continue;
          }

          break;
        case "dates":
          parseEventDates();
          skipToEndTag(name);
          continue;
        case "cats":
          eventCategories = parseCategories(CategoryEntityType.EVENT);
          skipToEndTag(name);
          continue;
        case "persons":
          eventPersons = parsePersons();
          skipToEndTag(name);
          continue;
        case "links":
          eventLinks = parseLinks();
          skipToEndTag(name);
          continue;
        case "infotext":
          // readText already advances the cursor, hence continue instead of the trailing next().
          String web = readText(name);
          if (!AppUtils.isEmpty(web)) {
            // A top-level "infotext" or "teasertext" outside any event would meet a null event
            // here.
            event.setWebsite(web);
          }
          continue;
        case "teasertext":
          String email = readText(name);
          if (!AppUtils.isEmpty(email)) {
            event.setEmail(email);
          }
          continue;
        case "events":
          // The attribute is optional; null is mapped to "" so concatenation never yields the text
          // "null".
          webrepBaseUrl = parser.getAttributeValue(null, "webrepBaseUrl");
          if (null == webrepBaseUrl) {
            webrepBaseUrl = "";
          }
          break;
      }

      parser.next();
    }
  }


  /**
   * Reads event dates. Iterates over "date" nodes of XML tree and parses everything until end of
   * "dates" container is reached.
   *
   * @throws XmlPullParserException if parser exception occurs.
   * @throws IOException if IO problem occurs.
   */
  private void parseEventDates() throws XmlPullParserException, IOException {
    // A new list per "dates" block; parseCategory takes the last entry of this list as owner of
    // date categories.
    eventDates = new RealmList<>();
    // Moves to the first child tag; the loop ends at the first tag that is not a "date" start tag,
    // normally the "dates" end tag.
    parser.nextTag(); // get into dates tag
    while (isStartTag("date")) {
      parseEventDate();
      skipToEndTag("date");
    }
  }


  /**
   * Reads one event date and stores it.
   *
   * @throws XmlPullParserException if XML pull parser exception occurs.
   * @throws IOException if IO problem occurs.
   */
  private void parseEventDate() throws XmlPullParserException, IOException {

    // parseEventDateAttributes replaces this object again, so this assignment only matters when
    // reading attributes throws first.
    dateLocation = new Location2();
    EventDate date = new EventDate();

    // A failed attribute read or validation is logged and the date is skipped up to its end tag;
    // its children are passed over as the loop below passes them, text included.
    try {
      parseEventDateAttributes(date);
    } catch (Exception e) {
      Log.e("EventParser", "Error parsing event date", e);
      resetDateState();
      while (!isEndTag("date")) {
        parser.next();
      }
      return;
    }

    eventDates.add(date);
    // Links the date back to the event read earlier in the same "event" element;
    // buildEventDateKeywords relies on this.
    date.setEvent(event);
    parser.next(); // go one deeper

    // Walks the children until the "date" end tag; text between the child tags is passed over.
    while (!isEndTag("date")) {
      if (parser.getEventType() == XmlPullParser.START_TAG) {
        switch (parser.getName()) {
          case "teasertext":
            String tease = readText("teasertext");
            if (!AppUtils.isEmpty(tease)) {
              date.setEmail(tease);
            }
            continue;
          case "infotext":
            String web = readText("infotext");
            if (!AppUtils.isEmpty(web)) {
              date.setWebsite(web);
            }
            continue;
          case "cats":
            dateCategories = parseCategories(CategoryEntityType.EVENTDATE);
            skipToEndTag("cats");
            continue;
          case "persons":
            datePersons = parsePersons();
            skipToEndTag("persons");
            continue;
          case "links":
            dateLinks = parseLinks();
            skipToEndTag("links");
            continue;
        }
      }

      parser.next();
    }


    applyFinishEventDate(date);
    // Dates are counted together with events in the same counter.
    eventCount++;
  }


  /**
   * Extracts the event from current XML node.
   *
   * @return null if event could not be read.
   */
  private Event parseEvent() {
    Event event = new Event();
    eventLocation = new Location2();

    try {
      parseEventAttributes(event);

      // Runs after validation, so the name used for the fallback key is known to be non-null.
      applyDefaultOrderKey(event);

      // a location without name is discarded
      if (eventLocation.getName() == null) {
        eventLocation = null;
      }

      return event;

    } catch (Exception e) {
      Log.e("EventParser", "Error parsing event", e);
      return null;
    }
  }


  /**
   * Parses all attributes of one event record.
   *
   * @param event the new database object which is being filled
   */
  private void parseEventAttributes(Event event) throws Exception {
    // Read explicitly so validation sees the id whatever the attribute order; the loop below
    // ignores "id".
    event.setEventId(parser.getAttributeValue(null, "id"));

    // for all attributes in XML node
    for (int i = 0; i < parser.getAttributeCount(); i++) {
      applyEventAttribute(event, parser.getAttributeName(i), parser.getAttributeValue(i));
    }

    validateEvent(event);
  }


  /**
   * Apply the attribute value
   */
  private void applyEventAttribute(Event event, String name, String value) {
    if ("name".equals(name)) { // the event name
      // The "name" attribute is stored through setLocation; validateEvent reads getName, so that
      // is where the name must end up.
      event.setLocation(TextUtils2.unescape(value));

    } else if ("alias".equals(name)) {
      event.setDescription(value);

    } else if ("orderKey".equals(name)) { // section key
      // The section key is derived from the attribute text; events without it get one from the
      // name in applyDefaultOrderKey.
      event.setCategory(RealmUtils.getSectionKey(value));

    } else if ("location".equals(name)) { // a human readable location name
      eventLocation.setName(TextUtils2.unescape(value));

    } else if ("start".equals(name)) { // date (first day) is when the event starts
      try {
        // "0000-00-00" means no date and leaves the field unset; unparseable values are dropped
        // silently.
        if (!value.equals("0000-00-00")) {
          event.setStartDate(AppUtils.getDateFormat().parse(value));
        }
      } catch (ParseException ignored) {
      }

    } else if ("end".equals(name)) { // date (last day) of the event
      try {
        if (!value.equals("0000-00-00")) {
          event.setEndDate(AppUtils.getDateFormat().parse(value));
        }
      } catch (ParseException ignored) {
      }

    } else if ("webrep".equals(name)) { // info url, relative to the base url of the document
      // Relies on the "events" tag, which carries webrepBaseUrl, coming before the first event.
      event.setCity(webrepBaseUrl + value);

    } else if ("locationActionType".equals(name)) { // the type of the location action
      // Unlike the other attributes this needs the app-wide database to be available during
      // import.
      eventLocation.setTypeEnum(AppHolder.getDatabase().getActionBuilder().findLinkType(value));

    } else if ("locationActionParams".equals(name)) { // some parameters for the action
      eventLocation.setExtrasValue(value);

    } else if ("logo".equals(name)) { // the URL of a logo image
      event.setPhone(value);

    } else if ("backgroundimage".equals(name)) { // the URL of a background image
      event.setAddress(value);

    }
  }


  /**
   * Initializes the database repositories for use.
   */
  private void createRepositories() {
    // All source-bound repositories share DataSource.EVENT, which keeps the confirm/unconfirm
    // cycle limited to event data.
    EventRepository.Builder builder = EventRepository.builder();
    DataSource source = DataSource.EVENT;
    eventComponent =
        builder
            .dataSource(source)
            .setRealm(realm)
            .build();

    dateComponent =
        EventDateRepository.create()
            .setBitmask(source)
            .setRealm(realm)
            .build();

    exhibitorRepository =
        ExhibitorRepository.builder()
            .setDataSource(source)
            .setRealm(realm)
            .build();

    locationRepository =
        LocationRepository.builder()
            .dataSource(source)
            .setRealm(realm)
            .build();

    categoryRepository =
        CategoryManager.builder()
            .setRealm(realm)
            .build();

    dateRepository =
        CategoryBindingManager.builder()
            .setDataSource(source)
            .setRealm(realm)
            .build();

    linkRepository =
        LinkDataManager.builder()
            .setSource(source)
            .setRealm(realm)
            .build();

    eventPersonRepository =
        PersonBindingStore.builder()
            .setDataSource(source)
            .setRealm(realm)
            .build();

    channelRepository =
        ChannelManager.builder()
            .dataSource(source)
            .setRealm(realm)
            .build();

    personRepository =
        PersonStore.builder()
            .setRealm(realm)
            .build();

    personFunctionRepository =
        PersonFunctionStore.builder()
            .setRealm(realm)
            .build();

    // Overwrites the category manager built above; only this second instance is closed, the first
    // is not.
    categoryRepository =
        CategoryManager.builder()
            .setRealm(realm)
            .build();
  }


  /**
   * Fetches the records left unconfirmed after parsing.
   */
  private void loadRepositories() {
    // Return values are ignored; the calls matter only for what the repositories do internally.
    eventComponent.findUnconfirmedEvents();
    dateComponent.getAllUnconfirmed();
    locationRepository.findUnconfirmed();
    dateRepository.getAllUnconfirmed();
    linkRepository.getUnconfirmed();
    eventPersonRepository.getUnconfirmed();
    channelRepository.getUnconfirmedChannels();
  }


  /**
   * Clean up repositories.
   */
  private void closeRepositories() {
    // Every repository built in createRepositories is closed here; the realm itself stays open.
    eventComponent.close();
    dateComponent.close();
    exhibitorRepository.close();
    locationRepository.close();
    categoryRepository.close();
    dateRepository.close();
    personRepository.close();
    eventPersonRepository.close();
    personFunctionRepository.close();
    linkRepository.close();
    channelRepository.close();
  }


  /**
   * Allocate the XML data to the new event date object.
   *
   * @param event the database record to fill
   */
  private void parseEventDateAttributes(EventDate event) throws Exception {
    // Read before the loop so validation and the exhibitor warning can use the id.
    event.setEventDateId(parser.getAttributeValue(null, "id"));
    dateLocation = new Location2();

    for (int i = 0; i < parser.getAttributeCount(); i++) {
      applyEventDateAttribute(event, parser.getAttributeName(i), parser.getAttributeValue(i));
    }

    // A date without its own named location shares the event's location object, which may be null.
    if (AppUtils.isBlank(dateLocation.getName())) {
      // copy master event location into event date location
      dateLocation = eventLocation;
    }

    applyDefaultDateOrderKey(event);

    // Throws after all attributes are applied; the caller then drops the date.
    validateEventDate(event);
  }


  /**
   * Apply the attribute value
   */
  private void applyEventDateAttribute(EventDate event, String name, String value) {
    if ("name".equals(name)) {
      event.setLocation(TextUtils2.unescape(value));

    } else if ("date".equals(name)) { // the date the event takes place
      try {
        event.setStartDate(AppUtils.getDateFormat().parse(value));
      } catch (ParseException ignored) {
      }

    } else if ("start".equals(name)) { // start time
      // "start" and "end" hold times; the zero-date check only filters the literal "0000-00-00".
      try {
        // if value is a zero date, just skip
        if (!value.equals("0000-00-00")) {
          event.setEndDate(AppUtils.getTimeFormat().parse(value));
        }
      } catch (ParseException ex) {
        Log.e(getClass().getSimpleName(), "wrong time format", ex);
      }

    } else if ("end".equals(name)) { // end time
      try {
        // if value is a zero date, just skip
        if (!value.equals("0000-00-00")) {
          event.setCheckInDate(AppUtils.getTimeFormat().parse(value));
        }
      } catch (ParseException ex) {
        Log.e(getClass().getSimpleName(), "wrong time format", ex);
      }

    } else if ("startdatetime".equals(name)) {
      try {
        event.setDeadline(AppUtils.getDateTimeFormat().parse(value));
      } catch (ParseException ex) {
        Log.e(getClass().getSimpleName(), "wrong datetime format", ex);
      }

    } else if ("enddatetime".equals(name)) {
      try {
        event.setReleaseDate(AppUtils.getDateTimeFormat().parse(value));
      } catch (ParseException ex) {
        Log.e(getClass().getSimpleName(), "wrong datetime format", ex);
      }

    } else if ("company".equals(name)) {
      event.setVenueName(TextUtils2.unescape(value));

    } else if ("alias".equals(name)) {
      event.setDescription(value);

    } else if ("fulltime".equals(name)) {
      // Only a case-insensitive "true" counts; any other value, including a missing attribute, is
      // false.
      event.setActive("true".equalsIgnoreCase(value));

    } else if ("logo".equals(name)) { // the URL of a logo image
      event.setPhone(value);

    } else if ("backgroundimage".equals(name)) { // the URL of a background image
      event.setAddress(value);

    } else if ("location".equals(name)) { // location name, escaped line breaks are restored
      // Turns literal backslash-n sequences into real line breaks before unescaping.
      dateLocation.setName(TextUtils2.unescape(value.replace("\\n", "\n")));

    } else if ("locationActionType".equals(name)) { // the type of the location action
      dateLocation.setTypeEnum(AppHolder.getDatabase().getActionBuilder().findLinkType(value));

    } else if ("locationActionParams".equals(name)) { // some parameters for the action
      dateLocation.setExtrasValue(value);

    } else if ("webrep".equals(name)) { // info url, relative to the base url of the document
      event.setCity(webrepBaseUrl + value);

    } else if ("totl".equals(name)) {
      // A non-numeric "totl" throws NumberFormatException, which aborts the rest of the attribute
      // loop for this date.
      event.setMaxAttendees(Integer.parseInt(value));

    } else if ("organizationId".equals(name)) { // the id of the related exhibitor
      // Bravano must already be stored before events are imported; an unknown id is logged and
      // stored as null.
      MatchEntity exhibitor = exhibitorRepository.findByRealmId(value);
      if (null == exhibitor) {
        Log.w("EventParser", "unknown exhibitor '" + value + "' for event date '" + event.getEventDateId() + "'");
      }
      event.setMap(exhibitor);

    } else if ("lang".equals(name)) {
      event.setAccessProviderName(value);

    } else if ("channelId".equals(name)) { // the id of the related channel
      // The channel is created lazily, so a channel exists only when one of these attributes
      // appears.
      getChannel().setChannelId(value);

    } else if ("channelName".equals(name)) { // the name of the related channel
      getChannel().setChannelName(value);

    } else if ("videoOnDemandUrl".equals(name)) { // the url to the vod stream
      event.setOrganizerName(value);

    } else if ("accessProvider".equals(name)) {
      event.setVisibility(value);

    }
  }


  /**
   * Check if parsed event date record contains a name and id. Will abort import otherwise.
   *
   * @param event to check
   * @throws Exception if event is not valid
   */
  private void validateEventDate(EventDate event) throws Exception {
    String eventDateName = event.getName();
    String eventDateId = event.getEventDateId();
    if (eventDateId == null || eventDateName == null) {
      String message = String.format(
          "Invalid eventDate: [id: %s] [name: %s]", eventDateId, eventDateName);

      throw new Exception(message);
    }
  }


  /**
   * Check if parsed event record contains a name and id. Will abort import otherwise.
   */
  private void validateEvent(Event event) throws Exception {
    String eventName = event.getName();
    String eventId = event.getEventId();
    if (eventId == null || eventName == null) {
      String message = String.format(
          "Invalid event: [id: %s] [name: %s]", eventId, eventName);

      throw new Exception(message);
    }
  }


  /**
   * Store date helper data structures into database after a date record was completely read.
   * Resets the date helper members afterwards.
   *
   * @param date the imported date to save
   */
  private void applyFinishEventDate(EventDate date) {
    try {
      // A location without a name is never confirmed, though it is still attached to the date
      // below.
      if (null != dateLocation && null != dateLocation.getName()) {
        locationRepository.confirmLocation(dateLocation);
      }
      if (null != datePersons) {
        eventPersonRepository.save(datePersons);
      }
      // Only a channel with an event id is saved and linked to the date.
      if (null != channel && null != channel.getEventId()) {
        channelRepository.saveChannel(channel);
        date.setTicketType(channel);
      }
      // Categories and links are passed on even when null; no null check is made here.
      dateRepository.saveBindings(dateCategories);
      linkRepository.processLinks(dateLinks);

      date.setVenue(dateLocation);
      date.setRooms(dateCategories);
      date.setBookmarks(dateLinks);
      date.setTickets(datePersons);

      // The keyword text is written onto the copy returned by confirmAndCopyOne, not onto the
      // parsed object.
      buildEventDateKeywords(dateComponent.confirmAndCopyOne(date));

    } finally {
      // Date helpers are cleared even on failure so the next date starts empty.
      resetDateState();
    }
  }


  /**
   * Store event helper data structures into database after an event record was completely read.
   */
  private void saveEvent() {
    if (null != eventLocation) {
      locationRepository.confirmLocation(eventLocation);
    }
    if (null != eventPersons) {
      eventPersonRepository.save(eventPersons);
    }
    dateRepository.saveBindings(eventCategories);
    linkRepository.processLinks(eventLinks);

    event.setVenue(eventLocation);
    event.setRooms(eventCategories);
    event.setDates(eventDates);
    event.setBookmarks(eventLinks);
    event.setTickets(eventPersons);

    // event is replaced by the stored copy, so updateDateFlags works on the persisted dates.
    buildEventKeywords(event = eventComponent.copyEvent(event));
  }


  /**
   * Builds the search keywords of the event.
   *
   * @param event data object
   */
  private void buildEventKeywords(Event event) {
    StringBuilder notes = new StringBuilder();
    // Keywords are lowercased and joined with ";" after each one, e.g. names giving "a" and "b"
    // produce "a;b;".
    List<String> keywords = RealmUtils.extractUmlautSnippets(event.getName());

    if (AppHolder.getDatabase().getSettings().isWebsiteSearchEnabled()) {
      keywords.addAll(RealmUtils.extractUmlautSnippets(event.getWebsite()));
    }

    for (String keyword : keywords) {
      notes.append(keyword.toLowerCase(Locale.ENGLISH));
      notes.append(";");
    }

    event.setCountry(notes.toString());
  }


  /**
   * Builds the search keywords of the event date.
   *
   * @param event data object
   */
  private void buildEventDateKeywords(EventDate event) {
    StringBuilder notes = new StringBuilder();
    List<String> keywords = RealmUtils.extractUmlautSnippets(event.getName());
    keywords.addAll(RealmUtils.extractUmlautSnippets(event.getVenueName()));

    if (null != event.getVenue()) {
      keywords.addAll(RealmUtils.extractUmlautSnippets(event.getVenue().getName()));
    }

    keywords.addAll(RealmUtils.extractUmlautSnippets(event.getEvent().getName()));

    if (AppHolder.getDatabase().getSettings().isEventVenueSearchEnabled() && null != event.getEvent().getVenue()) {
      keywords.addAll(RealmUtils.extractUmlautSnippets(event.getEvent().getVenue().getName()));
    }

    if (AppHolder.getDatabase().getSettings().isWebsiteSearchEnabled()) {
      keywords.addAll(RealmUtils.extractUmlautSnippets(event.getWebsite()));
    }

    if (AppHolder.getDatabase().getSettings().isPersonSearchEnabled()) {
      // A binding with a null person would fail here; parsePerson only returns bindings with both
      // person and function.
      for (PersonBinding person : event.getTickets()) {
        keywords.addAll(RealmUtils.extractUmlautSnippets(person.getPerson().getDisplayName()));
      }
    }

    for (String keyword : keywords) {
      notes.append(keyword.toLowerCase(Locale.ENGLISH));
      notes.append(";");
    }

    event.setNotes(notes.toString());
  }


  /**
   * Marks all dates of the event as confirmed if the event has more than one date and all dates
   * carry the event name.
   */
  private void updateDateFlags() {
    String eventName = event.getName();

    // Exactly one date is left as it is; with no dates the loop below finds nothing and all zero
    // dates are marked.
    if (event.getDates().size() == 1) {
      return;
    }

    for (EventDate date : event.getDates()) {
      // Stops at the first date whose name differs; a date with a null name would throw here.
      if (!date.getName().equals(eventName)) {
        return;
      }
    }

    // Synchronous iteration; dispose frees the subscription at once.
    Observable.fromIterable(event.getDates())
        .subscribe(EventXmlParser::setFulltimeFlag)
        .dispose();
  }


  /**
   * Reset helper members. Enables parser reuse and helps with garbage collection.
   */
  private void resetDateState() {
    dateLocation = null;
    datePersons = null;
    dateCategories = null;
    dateLinks = null;
    channel = null;
  }


  /**
   * Reset helper members. Enables parser reuse and helps with garbage collection.
   */
  private void resetEventState() {
    event = null;
    eventLocation = null;
    eventPersons = null;
    eventCategories = null;
    eventLinks = null;
    eventDates = null;
  }


  /**
   * Uses the name as order key if the event has none.
   */
  private void applyDefaultOrderKey(Event event) {
    if (AppUtils.isEmpty(event.getCategory())) {
      event.setCategory(RealmUtils.getSectionKey(event.getName()));
    }
  }


  /**
   * Uses the name as order key if the event date has none.
   */
  private void applyDefaultDateOrderKey(EventDate event) {
    if (AppUtils.isEmpty(event.getCategory())) {
      event.setCategory(RealmUtils.getSectionKey(event.getName()));
    }
  }


  /**
   * Marks the given event date as confirmed.
   *
   * @param event the event date to update
   */
  private static void setFulltimeFlag(EventDate event) throws Exception {
    event.setSerial(true);
  }


  /**
   * Checks whether the category belongs to the given entity type.
   */
  private static boolean matchesCategoryType(CategoryEntityType type, Category category) throws Exception {
    return category.getEntityTypeEnum() == type;
  }


  /**
   * A category belongs to either an event or an event date.
   *
   * @param dateCategories type of categories
   */
  private RealmList<CategoryBinding> parseCategories(CategoryEntityType dateCategories)
      throws IOException, XmlPullParserException {
    RealmList<CategoryBinding> result = new RealmList<>();

    parser.nextTag(); // get into cats tag
    while (isStartTag("cat")) {
      CategoryBinding category = parseCategory(dateCategories);
      if (category != null) {
        result.add(category);
      }
      skipToEndTag("cat");
    }

    return result;
  }


  /**
   * Parse a category from the categories list.
   *
   * @param bind the type to store
   * @return the new category binding to assign
   */
  private CategoryBinding parseCategory(CategoryEntityType bind) {
    Identifiable owner = null;
    String ownerType = null;
    String categoryId;
    Category category;

    if (bind == CategoryEntityType.EVENT) {
      owner = event;
      ownerType = "event";

    } else if (bind == CategoryEntityType.EVENTDATE) {
      // Date categories belong to the most recent date in eventDates, so "cats" must appear inside
      // a date after it was added.
      owner = eventDates.get(eventDates.size() - 1);
      ownerType = "event data";

    } else {
      Log.w("EventParser", "invalid categoryType: " + bind);
      return null;
    }

    categoryId = parser.getAttributeValue(null, "idref");

    if (categoryId == null) {
      Log.e("EventParser", "null categoryId on " + ownerType + " " + owner.getId());
      return null;
    }

    // The filter keeps only categories whose stored type matches the requested one.
    category = categoryRepository.findByCategoryId(
        categoryId, matchedCategory -> matchesCategoryType(bind, matchedCategory));

    if (category == null) {
      Log.w("EventParser", "unknown category for " + ownerType + " '" + owner.getId()
          + "', category: " + categoryId);
      return null;
    }

    category.setEntityType(bind);
    // Binding is direct unless the attribute is exactly "false"; a missing attribute means direct.
    boolean direct = !"false".equals(parser.getAttributeValue(null, "direct"));
    CategoryBinding result = new CategoryBinding();
    result.setCategory(category);
    result.setOwnerId(owner.getId());
    result.setDirect(direct);

    return result;
  }


  /**
   * Reads the person links of an event or an event date.
   */
  private RealmList<PersonBinding> parsePersons() throws XmlPullParserException, IOException {
    RealmList<PersonBinding> result = new RealmList<>();

    parser.nextTag(); // get into persons tag
    while (isStartTag("person")) {
      PersonBinding person = parsePerson();
      if (person != null) {
        result.add(person);
      }
      skipToEndTag("person");
    }

    return result;
  }


  /**
   * Parses one person tucked into an event list. Will return null if record can not be parsed.
   *
   * @return the person record if all stuff fits together
   */
  private PersonBinding parsePerson() throws XmlPullParserException, IOException {
    PersonBinding result = new PersonBinding();
    String name;
    String value;

    for (int i = 0; i < parser.getAttributeCount(); i++) {
      name = parser.getAttributeName(i);
      switch (name) {
        case "idref":
          value = parser.getAttributeValue(i);
          ProfileRecord person = personRepository.findByRealmId(value);

          if (person == null) {
            Log.w("EventParser", "unknown person for event '" + event.getEventId()
                + "', person: " + value);
            // One unknown reference drops the whole binding.
            return null;
          }

          result.setPerson(person);
          break;
        case "functionidref":
          value = parser.getAttributeValue(i);
          PersonFunction role = personFunctionRepository.findByRealmId(value);

          if (role == null) {
            Log.w("EventParser", "unknown person function for event '" + event.getEventId()
                + "', person function: " + value);
            return null;
          }

          result.setFunction(role);
          break;
        default:
          Log.w("EventParser", "Unknown XML attribute name for person link: " + name);
          break;
      }
    }

    // Both attributes are required; a binding lacking either is dropped.
    if (result.getPerson() == null || result.getFunction() == null) {
      return null;
    }

    return result;
  }


  /**
   * Reads all links of the current container.
   *
   * @return list of links found.
   */
  private RealmList<LinkRecord> parseLinks() throws IOException, XmlPullParserException {
    parser.nextTag(); // get into links tag

    RealmList<LinkRecord> result = new RealmList<>();
    while (isStartTag("link")) {
      LinkRecord item = parseLink();
      if (item != null) {
        result.add(item);
      }
      skipToEndTag("link");
    }

    return result;
  }


  /**
   * Reads one link from the current XML node.
   *
   * @return the link or null if something is wrong with the link.
   */
  private LinkRecord parseLink() {
    LinkRecord link = new LinkRecord();
    String label = null;

    for (int i = 0; i < parser.getAttributeCount(); i++) {
      label = parser.getAttributeName(i);

      switch (label) {
        case "url":
          link.setThirdPart(parser.getAttributeValue(i));
          break;
        case "type":
        // "type" and "typ" are accepted as the same attribute.
        case "typ":
          link.setSecondPart(parser.getAttributeValue(i));
          break;
        case "text":
          link.setFirstPart(parser.getAttributeValue(i));
          break;
        default:
          Log.w("EventParser", "Unknown event XML attribute name for Event link: " + label);
          break;
      }
    }

    // A link missing any part is dropped; parseLinks then skips to the end of its tag.
    if (link.getFirstPart() == null || link.getThirdPart() == null || link.getSecondPart() == null) {
      return null;
    }

    return link;
  }


  /**
   * Lazy getter.
   *
   * @return the current channel
   */
  @NonNull
  private AccessRecord getChannel() {
    // Cleared by resetDateState, so each date gets its own channel object.
    if (null == channel) {
      channel = new AccessRecord();
    }

    return channel;
  }
}
