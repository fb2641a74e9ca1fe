package app.data;

import androidx.annotation.Nullable;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.app_data_ShareContextRealmProxyInterface;

import repository.Identifiable;

/**
 * Realm model for shared contexts, with the same bitmask and confirmation fields as
 * CalendarContext.
 */
public class ShareContext
  extends RealmObject
  implements Identifiable, app_data_ShareContextRealmProxyInterface
{

    //id
    public String realmId;

    //data
    @Nullable
    public String title;
    @Nullable
    public String label;
    @Nullable
    public String subtitle;

    //source
    int bitmask;

    //confirmed
    boolean confirmed;

    /**
     * Proxy setup only applies to managed subclasses.
     */
    public ShareContext() {
        // managed proxy instances set up their Realm state here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // title accessors of the Realm proxy interface
    @Override
    public String n() {
        return this.title;
    }

    @Override
    public void m(String title) {
        this.title = title;
    }

    // label accessors
    @Override
    public String m8() {
        return this.label;
    }

    @Override
    public void u3(String label) {
        this.label = label;
    }

    // subtitle accessors
    @Override
    public String M() {
        return this.subtitle;
    }

    @Override
    public void T(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public String getId() {

        return a();
    }

    // setters under the plain names, as the navigation parser calls them
    public void setRealmId(String realmId) {
        f(realmId);
    }

    public void setTitle(String title) {
        m(title);
    }

    public void setLabel(String label) {
        u3(label);
    }

    public void setSubtitle(String subtitle) {
        T(subtitle);
    }

    // getters under the plain names, as the share pages call them
    public String getTitle() {
        return n();
    }

    public String getLabel() {
        return m8();
    }

    public String getSubtitle() {
        return M();
    }

    // realmId accessors
    @Override
    public String a() {
        return realmId;
    }

    @Override
    public void f(String s) {
        this.realmId = s;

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
        return bitmask;
    }

    @Override
    public void d(int i) {
        this.bitmask = i;
    }

    // Named accessors that the parsers and lists call; each goes through the proxy accessor.
    public String getRealmId() {
        return a();
    }

    public void setShortText(String value) {
        u3(value);
    }

    public void setText(String value) {
        T(value);
    }
}
