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
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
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

    // subtitle accessors
    @Override
    public String realmGet$subtitle() {
        return this.subtitle;
    }

    @Override
    public void realmSet$subtitle(String value) {
        this.subtitle = value;
    }

    @Override
    public String getId() {

        return realmGet$realmId();
    }

    // setters under the plain names, as the navigation parser calls them
    public void setRealmId(String realmId) {
        realmSet$realmId(realmId);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setLabel(String label) {
        realmSet$label(label);
    }

    public void setSubtitle(String subtitle) {
        realmSet$subtitle(subtitle);
    }

    // getters under the plain names, as the share pages call them
    public String getTitle() {
        return realmGet$title();
    }

    public String getLabel() {
        return realmGet$label();
    }

    public String getSubtitle() {
        return realmGet$subtitle();
    }

    // realmId accessors
    @Override
    public String realmGet$realmId() {
        return realmId;
    }

    @Override
    public void realmSet$realmId(String value) {
        this.realmId = value;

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
        return bitmask;
    }

    @Override
    public void realmSet$bitmask(int value) {
        this.bitmask = value;
    }

    // Named accessors that the parsers and lists call; each goes through the proxy accessor.
    public String getRealmId() {
        return realmGet$realmId();
    }

    public void setShortText(String value) {
        realmSet$label(value);
    }

    public void setText(String value) {
        realmSet$subtitle(value);
    }
}
