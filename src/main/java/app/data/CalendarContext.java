package app.data;

import androidx.annotation.Nullable;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.app_data_CalendarContextRealmProxyInterface;

import repository.Identifiable;

/**
 * Realm model; fields are read and written through the proxy interface accessors below.
 */
public class CalendarContext
  extends RealmObject
  implements Identifiable, app_data_CalendarContextRealmProxyInterface
{

    public String realmId;
    /**
     * Holds the DataSource set as a bitmask; parse and build it through DataSource.
     */
    int bitmask;
    /**
     * Set true by the managers whenever the context is saved.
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

    /**
     * Runs the proxy setup only for managed subclasses; plain instances skip it.
     */
    public CalendarContext() {
        // managed proxy instances set up their Realm state here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // location accessors of the Realm proxy interface
    @Override
    public String n() {
        return this.location;
    }

    @Override
    public void m(String location) {
        this.location = location;
    }

    // title accessors
    @Override
    public String W() {
        return this.title;
    }

    @Override
    public void D1(String title) {
        this.title = title;
    }

    // subtitle accessors
    @Override
    public String m1() {
        return this.subtitle;
    }

    @Override
    public void a8(String subtitle) {
        this.subtitle = subtitle;
    }

    // colorHex accessors
    @Override
    public String O1() {
        return this.colorHex;
    }

    @Override
    public void I6(String colorHex) {
        this.colorHex = colorHex;
    }

    // label accessors
    @Override
    public String D9() {
        return this.label;
    }

    @Override
    public void K3(String label) {
        this.label = label;
    }

    // realmId accessors
    @Override
    public String a() {
        return this.realmId;
    }

    @Override
    public void f(String realmId) {
        this.realmId = realmId;
    }

    @Override
    public String getId() {
        return a();
    }



    // confirmed accessors
    @Override
    public boolean b() {
        return this.confirmed;
    }

    @Override
    public void e(boolean confirmed) {
        this.confirmed = confirmed;
    }

    // bitmask accessors
    @Override
    public int c() {
        return this.bitmask;
    }

    @Override
    public void d(int bitmask) {
        this.bitmask = bitmask;
    }

    // Named accessors that the parsers and lists call; each goes through the proxy accessor.
    public String getRealmId() {
        return a();
    }

    public void setColorHex(String value) {
        I6(value);
    }

    public void setLabel(String value) {
        K3(value);
    }

    public void setLocation(String value) {
        m(value);
    }

    public void setRealmId(String value) {
        f(value);
    }

    public void setSubtitle(String value) {
        a8(value);
    }

    public void setTitle(String value) {
        D1(value);
    }

    // Named getters by Realm column (title, location, startDate, endDate, allday); the parser fills
    // these columns through setLabel, setTitle, setSubtitle, setLocation and setColorHex.
    public String getTitle() {
        return D9();
    }

    public String getLocation() {
        return W();
    }

    public String getBeginTime() {
        return m1();
    }

    public String getEndTime() {
        return n();
    }

    public String getAllDay() {
        return O1();
    }
}
