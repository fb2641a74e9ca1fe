/*
 * A Realm model for a function a person can hold, keyed by realmId, with a name, a title, a
 * data-source bitmask and a confirmed mark that PersonFunctionStore maintains. The setters and
 * getName, getTitle and getId delegate to the realm$ accessor pairs, which Realm's proxy overrides
 * for a managed instance, while getFunctionId and getTargetName read their fields directly.
 */
package app.match.records;

import io.realm.RealmObject;
import io.realm.app_match_records_PersonFunctionRealmProxyInterface;

import repository.Identifiable;

public class PersonFunction extends RealmObject implements Identifiable, app_match_records_PersonFunctionRealmProxyInterface {
    /**
     * Returned by getId and matched by PersonFunctionStore.findByRealmId.
     */
    public String realmId;
    public String name;
    public String title;
    int flags;
    boolean confirmed;

    /**
     * A proxy subclass binds its Realm context here; a plain instance is simply unmanaged.
     */
    public PersonFunction() {
        super();
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    @Override
    public String realmGet$realmId() {
        return realmId;
    }

    @Override
    public boolean realmGet$confirmed() {
        return confirmed;
    }

    @Override
    public int realmGet$flags() {
        return flags;
    }

    /**
     * Written by PersonFunctionStore from an EnumSet of data sources via DataSource.getBitmask.
     */
    @Override
    public void realmSet$flags(int value) {
        this.flags = value;
    }

    @Override
    public void realmSet$confirmed(boolean value) {
        this.confirmed = value;
    }

    @Override
    public void realmSet$realmId(String value) {
        this.realmId = value;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public String getId() {
        return realmGet$realmId();
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    /** The function's key, as the person lists filter by it. */
    public String getFunctionId() {
        return realmId;
    }

    /** The display name of the function (the "targetName" attribute of the function data). */
    public String getTargetName() {
        return title;
    }

    // Named accessors that the parser calls; each goes through the proxy accessor.
    public void setFunctionId(String value) {
        realmSet$realmId(value);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String value) {
        realmSet$name(value);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String value) {
        realmSet$title(value);
    }
}
