/*
 * Declares the realmGet$ and realmSet$ pairs through which a generated proxy reads and writes each
 * field of an Event. There is one getter and one setter for each of 19 fields, so a field added to
 * the model needs both methods here.
 */
package io.realm;

import app.catalog.CategoryBinding;
import event.Location2;
import event.EventDate;
import app.realm.LinkRecord;
import app.match.records.PersonBinding;

import java.util.Date;

/**
 * Field accessors of Event, implemented by its generated proxy.
 * List-valued members use RealmList, and date members use java.util.Date.
 */
public interface event_EventRealmProxyInterface {
    /**
     * The documents, bravano, dates and speakers members each take or return a whole RealmList of
     * a distinct element type, so their pairs are matched by name and element type.
     */
    public RealmList<LinkRecord> realmGet$documents();
    public void realmSet$bravano(RealmList<PersonBinding> value);
    public void realmSet$endDate(Date value);
    public RealmList<PersonBinding> realmGet$bravano();
    /**
     * The venue is a single Location2 link rather than a list; it is the class whose proxy maps it
     * to the "Location" table.
     */
    public void realmSet$venue(Location2 value);
    public void realmSet$startDate(Date value);
    public Date realmGet$endDate();
    public RealmList<EventDate> realmGet$dates();
    public void realmSet$website(String value);
    public Location2 realmGet$venue();
    public String realmGet$website();
    public String realmGet$eventId();
    /**
     * favorite and position are primitives, so unlike the String, Date and list members they have
     * no null state to represent.
     */
    public boolean realmGet$favorite();
    public int realmGet$position();
    public void realmSet$position(int value);
    public void realmSet$favorite(boolean value);
    public String realmGet$email();
    public void realmSet$eventId(String value);
    public void realmSet$location(String value);
    public String realmGet$location();
    public String realmGet$country();
    public String realmGet$category();
    public void realmSet$country(String value);
    public void realmSet$category(String value);
    public void realmSet$email(String value);
    public Date realmGet$startDate();
    public void realmSet$speakers(RealmList<CategoryBinding> value);
    public RealmList<CategoryBinding> realmGet$speakers();
    public String realmGet$city();
    public void realmSet$address(String value);
    public void realmSet$city(String value);
    public String realmGet$address();
    public String realmGet$description();
    public void realmSet$phone(String value);
    public void realmSet$description(String value);
    public String realmGet$phone();
    public void realmSet$dates(RealmList<EventDate> value);
    public void realmSet$documents(RealmList<LinkRecord> value);
}
