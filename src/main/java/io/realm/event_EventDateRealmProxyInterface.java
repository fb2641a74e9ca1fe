/*
 * Declares realmGet$ and realmSet$ accessors for an EventDate record. It holds several dates, text
 * and URL fields, a language code, boolean flags, an integer dataSources value and an optional
 * integer rank. It also links to one Event, one Location2 venue, one MatchEntity exhibitor and one
 * AccessRecord channel. The links, personBindings and categoryBindings lists are declared as raw
 * RealmList, so the element type is not fixed by this interface.
 */
package io.realm;

import access.AccessRecord;
import app.data.model.MatchEntity;
import event.Event;
import event.Location2;

import java.util.Date;

/**
 * Field accessors of EventDate, implemented by its generated proxy.
 */
public interface event_EventDateRealmProxyInterface {
    /**
     * Raw RealmList types mean callers must cast the elements themselves, and a setter accepts a
     * list of any element type at compile time.
     */
    public RealmList realmGet$links();
    public void realmSet$personBindings(RealmList value);
    /**
     * A date is kept separately from startTime, endTime, startDateTime and endDateTime, all as
     * java.util.Date values.
     */
    public void realmSet$date(Date value);
    public MatchEntity realmGet$exhibitor();
    public String realmGet$lang();
    /**
     * The channel is a linked AccessRecord object.
     */
    public void realmSet$channel(AccessRecord value);
    public Date realmGet$endDateTime();
    public RealmList realmGet$personBindings();
    public void realmSet$isSerial(boolean value);
    public void realmSet$venue(Location2 value);
    public boolean realmGet$isFulltime();
    public Date realmGet$startDateTime();
    public void realmSet$exhibitor(MatchEntity value);
    public void realmSet$startDateTime(Date value);
    public boolean realmGet$isSerial();
    public void realmSet$endTime(Date value);
    public void realmSet$infoText(String value);
    public Event realmGet$event();
    public Location2 realmGet$venue();
    public Date realmGet$startTime();
    public Date realmGet$date();
    public String realmGet$infoText();
    public void realmSet$accessProviderTypeName(String value);
    public String realmGet$realmId();
    public AccessRecord realmGet$channel();
    public boolean realmGet$confirmed();
    /**
     * dataSources is a primitive int, so unlike the Integer rank it cannot be null.
     */
    public int realmGet$dataSources();
    public void realmSet$dataSources(int value);
    public void realmSet$startTime(Date value);
    public void realmSet$confirmed(boolean value);
    public String realmGet$teaserText();
    public void realmSet$realmId(String value);
    public Date realmGet$endTime();
    public void realmSet$name(String value);
    public void realmSet$lang(String value);
    public String realmGet$name();
    public void realmSet$videoOnDemandUrl(String value);
    public String realmGet$lowerCaseSearchString();
    public String realmGet$orderKey();
    public String realmGet$company();
    public void realmSet$event(Event value);
    public void realmSet$lowerCaseSearchString(String value);
    public void realmSet$endDateTime(Date value);
    public void realmSet$orderKey(String value);
    public void realmSet$teaserText(String value);
    /**
     * topOfTheListRank is a boxed Integer, so null is a legal value distinct from any rank number.
     */
    public void realmSet$topOfTheListRank(Integer value);
    public String realmGet$videoOnDemandUrl();
    public void realmSet$categoryBindings(RealmList value);
    public RealmList realmGet$categoryBindings();
    public String realmGet$webRepresentationUrl();
    public void realmSet$backgroundPictureUrl(String value);
    public void realmSet$webRepresentationUrl(String value);
    public String realmGet$backgroundPictureUrl();
    public String realmGet$alias();
    public void realmSet$logoUrl(String value);
    public Integer realmGet$topOfTheListRank();
    public void realmSet$alias(String value);
    public String realmGet$logoUrl();
    public void realmSet$company(String value);
    public void realmSet$isFulltime(boolean value);
    public String realmGet$accessProviderTypeName();
    public void realmSet$links(RealmList value);
}
