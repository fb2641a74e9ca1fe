package app.match.records;

import io.realm.RealmObject;
import io.realm.app_match_records_PersonFunctionRealmProxyInterface;

import repository.Identifiable;

/**
 * Function or title record that a PersonBinding refers to; flags holds the data-source bitmask and
 * realmId is the key.
 */
public class PersonFunction extends RealmObject implements Identifiable, app_match_records_PersonFunctionRealmProxyInterface {
    public String realmId;
    public String name;
    public String title;
    int flags;
    boolean confirmed;

    public PersonFunction() {
        super();
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void H6(String title) {
        this.title = title;
    }

    @Override
    public String a() {
        return realmId;
    }

    @Override
    public boolean b() {
        return confirmed;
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
    public void f(String realmId) {
        this.realmId = realmId;
    }

    @Override
    public void g(String name) {
        this.name = name;
    }

    @Override
    public String getId() {
        return a();
    }

    @Override
    public String h() {
        return name;
    }

    @Override
    public String w7() {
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
        f(value);
    }

    public String getName() {
        return h();
    }

    public void setName(String value) {
        g(value);
    }

    public String getTitle() {
        return w7();
    }

    public void setTitle(String value) {
        H6(value);
    }
}
