package tags;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm model for a tag; its text is its id. a/f (realmId), c/d (dataSources) and b/e (confirmed)
 * are the accessors the proxy tags_TagRealmProxy overrides; the callers' names (name, key, tagName) use them.
 */
public class Tag extends RealmObject {

    @PrimaryKey
    String realmId;
    int dataSources;
    boolean confirmed;

    public String a() {
        return realmId;
    }

    public void f(String value) {
        realmId = value;
    }

    public int c() {
        return dataSources;
    }

    public void d(int value) {
        dataSources = value;
    }

    public boolean b() {
        return confirmed;
    }

    public void e(boolean value) {
        confirmed = value;
    }

    // names the callers use

    public String getName() {
        return a();
    }

    public void setName(String value) {
        f(value);
    }

    public String getKey() {
        return a();
    }

    public void setKey(String value) {
        f(value);
    }

    public String getTagName() {
        return a();
    }

    public void setTagName(String value) {
        f(value);
    }
}
