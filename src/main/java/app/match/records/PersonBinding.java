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

/**
 * Links a ProfileRecord to a PersonFunction together with its related result sets; flags holds the
 * data-source bitmask and personId is the key.
 */
public class PersonBinding extends RealmObject implements Identifiable, app_match_records_PersonBindingRealmProxyInterface {
    /**
     * Bitmask of data sources, read and written through DataSource.getBitmask and parseBitmask by
     * the store.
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

    String personId;
    public ProfileRecord person;
    public PersonFunction personFunction;
    public RealmResults<Event> companies;
    public RealmResults<EventDate> sessions;
    public RealmResults<MatchEntity> notes;
    public RealmResults<NewsItem> links;

    /**
     * The constructor sets all four result sets to null.
     */
    public PersonBinding() {
        super();
        // Only the Realm proxy subclass passes this check and gets its object context before use.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.setCompanies(null);
        this.setSessions(null);
        this.setNotes(null);
        this.setLinks(null);
    }

    @Override
    public String a() {
        return personId;
    }

    @Override
    public void P1(ProfileRecord person) {
        this.person = person;
    }

    @Override
    public boolean b() {
        return confirmed;
    }

    @Override
    public ProfileRecord b1() {
        return person;
    }

    @Override
    public int c() {
        return flags;
    }

    @Override
    public void d(int flags) {
        this.flags = flags;
    }

    @Override
    public void e(boolean confirmed) {
        this.confirmed = confirmed;
    }

    @Override
    public void f(String personId) {
        this.personId = personId;
    }

    /**
     * The id is personId, which the store derives from the person and function ids when it is
     * unset.
     */
    @Override
    public String getId() {
        return a();
    }

    @Override
    public void qa(PersonFunction personFunction) {
        this.personFunction = personFunction;
    }

    @Override
    public PersonFunction u9() {
        return personFunction;
    }

    // Named accessors that the parsers and lists call; each goes through the proxy accessor.
    public ProfileRecord getPerson() {
        return b1();
    }

    public PersonFunction getFunction() {
        return u9();
    }

    public void setFunction(PersonFunction value) {
        qa(value);
    }

    public void setPerson(ProfileRecord value) {
        P1(value);
    }
}
