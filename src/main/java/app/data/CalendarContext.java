/*
 * Realm model for one calendar entry, holding five nullable text fields, a string id, a
 * data-source bitmask and a confirmed flag. Every named getter and setter goes through its
 * realmGet$/realmSet$ pair, which on a plain instance reads or writes the Java field and on a
 * managed RealmObjectProxy instance is overridden to reach the database. Callers should therefore
 * use the accessors rather than the public fields. CalendarContextManager writes bitmask and
 * confirmed through these proxy setters.
 */
package app.data;

import androidx.annotation.Nullable;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.app_data_CalendarContextRealmProxyInterface;

import repository.Identifiable;

public class CalendarContext
  extends RealmObject
  implements Identifiable, app_data_CalendarContextRealmProxyInterface
{

    /**
     * Exposed through getId and getRealmId, both of which read it via realmGet$realmId.
     */
    public String realmId;
    /**
     * Package-private encoded set of DataSource values, decoded with DataSource.parseBitmask and
     * rewritten with DataSource.getBitmask by CalendarContextManager.
     */
    int bitmask;
    /**
     * Set to true by CalendarContextManager for every context it saves.
     */
    boolean confirmed;

    //data
    @Nullable
    public String location;
    @Nullable
    public String title;
    @Nullable
    public String subtitle;
    @Nullable
    public String colorHex;
    @Nullable
    public String label;

    public CalendarContext() {
        // managed proxy instances set up their Realm state here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // location accessors of the Realm proxy interface
    @Override
    public String realmGet$location() {
        return this.location;
    }

    @Override
    public void realmSet$location(String value) {
        this.location = value;
    }

    // title accessors
    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    // subtitle accessors
    @Override
    public String realmGet$subtitle() {
        return this.subtitle;
    }

    @Override
    public void realmSet$subtitle(String value) {
        this.subtitle = value;
    }

    // colorHex accessors
    @Override
    public String realmGet$colorHex() {
        return this.colorHex;
    }

    @Override
    public void realmSet$colorHex(String value) {
        this.colorHex = value;
    }

    // label accessors
    @Override
    public String realmGet$label() {
        return this.label;
    }

    @Override
    public void realmSet$label(String value) {
        this.label = value;
    }

    // realmId accessors
    @Override
    public String realmGet$realmId() {
        return this.realmId;
    }

    @Override
    public void realmSet$realmId(String value) {
        this.realmId = value;
    }

    /**
     * Reads through the proxy getter, so a managed instance returns its stored id and not the
     * unused field.
     */
    @Override
    public String getId() {
        return realmGet$realmId();
    }



    // confirmed accessors
    @Override
    public boolean realmGet$confirmed() {
        return this.confirmed;
    }

    @Override
    public void realmSet$confirmed(boolean value) {
        this.confirmed = value;
    }

    // bitmask accessors
    @Override
    public int realmGet$bitmask() {
        return this.bitmask;
    }

    @Override
    public void realmSet$bitmask(int value) {
        this.bitmask = value;
    }

    // Named accessors that the parsers and lists call; each goes through the proxy accessor.
    public String getRealmId() {
        return realmGet$realmId();
    }

    public void setColorHex(String value) {
        realmSet$colorHex(value);
    }

    public void setLabel(String value) {
        realmSet$label(value);
    }

    public void setLocation(String value) {
        realmSet$location(value);
    }

    public void setRealmId(String value) {
        realmSet$realmId(value);
    }

    public void setSubtitle(String value) {
        realmSet$subtitle(value);
    }

    public void setTitle(String value) {
        realmSet$title(value);
    }

    // Named getters by Realm column (title, location, startDate, endDate, allday); the parser fills
    // these columns through setLabel, setTitle, setSubtitle, setLocation and setColorHex.
    public String getTitle() {
        // The title comes from the label field. For example, setLabel("Keynote") makes getTitle()
        // return "Keynote", while setTitle does not change it.
        return realmGet$label();
    }

    public String getLocation() {
        // Location is read from the title field, so setTitle("Hall 3") makes getLocation() return
        // "Hall 3".
        return realmGet$title();
    }

    public String getBeginTime() {
        // The begin time is kept as text in the subtitle field and returned unparsed.
        return realmGet$subtitle();
    }

    public String getEndTime() {
        // The end time is read from the location field.
        return realmGet$location();
    }

    public String getAllDay() {
        // The all-day value is the raw string held in the colorHex field.
        return realmGet$colorHex();
    }
}
