/*
 * A Realm model that ties one person record to one person function and carries a data-source
 * bitmask and a confirmed mark, which PersonBindingStore reads and rewrites. The named getters and
 * setters delegate to the realm$ accessor pairs, and getId returns personId, so a binding is
 * identified by that derived key rather than by either link. The four result lists hold companies,
 * sessions, notes and links related to the binding.
 */
package app.match.records;

import app.data.model.MatchEntity;

import event.Event;
import event.EventDate;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmResults;
import io.realm.app_match_records_PersonBindingRealmProxyInterface;

import news.NewsItem;

import repository.Identifiable;

public class PersonBinding extends RealmObject implements Identifiable, app_match_records_PersonBindingRealmProxyInterface {
    /**
     * Bitmask of data sources; PersonBindingStore turns it into an EnumSet with
     * DataSource.parseBitmask and writes it back with DataSource.getBitmask.
     */
    int flags;

    /**
     * Unconfirmed entries lose the current data source and are deleted once no data source is
     * left.
     */
    boolean confirmed;

    public RealmResults<Event> getCompanies() {
        return companies;
    }

    public void setCompanies(RealmResults companies) {
        this.companies = companies;
    }

    public RealmResults<EventDate> getSessions() {
        return sessions;
    }

    public void setSessions(RealmResults sessions) {
        this.sessions = sessions;
    }

    public RealmResults<MatchEntity> getNotes() {
        return notes;
    }

    public void setNotes(RealmResults notes) {
        this.notes = notes;
    }

    public RealmResults<NewsItem> getLinks() {
        return links;
    }

    public void setLinks(RealmResults links) {
        this.links = links;
    }

    /**
     * Returned by getId; when it is null at save time, PersonBindingStore fills it with a hash of
     * the person's id followed directly by the function's id.
     */
    String personId;
    public ProfileRecord person;
    public PersonFunction personFunction;
    public RealmResults<Event> companies;
    public RealmResults<EventDate> sessions;
    public RealmResults<MatchEntity> notes;
    public RealmResults<NewsItem> links;

    /**
     * A managed proxy first binds its Realm context; the four result lists then start out null.
     */
    public PersonBinding() {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.setCompanies(null);
        this.setSessions(null);
        this.setNotes(null);
        this.setLinks(null);
    }

    /**
     * The realm$ pairs implement the proxy interface: on an unmanaged instance they read and write
     * the plain fields, while Realm's proxy subclass overrides them for a managed one.
     */
    @Override
    public String realmGet$personId() {
        return personId;
    }

    @Override
    public void realmSet$person(ProfileRecord value) {
        this.person = value;
    }

    @Override
    public boolean realmGet$confirmed() {
        return confirmed;
    }

    @Override
    public ProfileRecord realmGet$person() {
        return person;
    }

    @Override
    public int realmGet$flags() {
        return flags;
    }

    @Override
    public void realmSet$flags(int value) {
        this.flags = value;
    }

    @Override
    public void realmSet$confirmed(boolean value) {
        this.confirmed = value;
    }

    @Override
    public void realmSet$personId(String value) {
        this.personId = value;
    }

    @Override
    public String getId() {
        return realmGet$personId();
    }

    @Override
    public void realmSet$personFunction(PersonFunction value) {
        this.personFunction = value;
    }

    @Override
    public PersonFunction realmGet$personFunction() {
        return personFunction;
    }

    // Named accessors that the parsers and lists call; each goes through the proxy accessor.
    public ProfileRecord getPerson() {
        return realmGet$person();
    }

    public PersonFunction getFunction() {
        return realmGet$personFunction();
    }

    public void setFunction(PersonFunction value) {
        realmSet$personFunction(value);
    }

    public void setPerson(ProfileRecord value) {
        realmSet$person(value);
    }
}
