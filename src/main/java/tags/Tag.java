package tags;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm model for a tag; its text is its id. The realmGet$/realmSet$ methods of realmId, dataSources and
 * confirmed are the accessors the proxy tags_TagRealmProxy overrides; the callers' names (name, key, tagName) use them.
 */
public class Tag extends RealmObject {

    @PrimaryKey
    String realmId;
    int dataSources;
    boolean confirmed;

    public String realmGet$realmId() {
        return realmId;
    }

    public void realmSet$realmId(String value) {
        realmId = value;
    }

    public int realmGet$dataSources() {
        return dataSources;
    }

    public void realmSet$dataSources(int value) {
        dataSources = value;
    }

    public boolean realmGet$confirmed() {
        return confirmed;
    }

    public void realmSet$confirmed(boolean value) {
        confirmed = value;
    }

    // names the callers use

    public String getName() {
        return realmGet$realmId();
    }

    public void setName(String value) {
        realmSet$realmId(value);
    }

    public String getKey() {
        return realmGet$realmId();
    }

    public void setKey(String value) {
        realmSet$realmId(value);
    }

    public String getTagName() {
        return realmGet$realmId();
    }

    public void setTagName(String value) {
        realmSet$realmId(value);
    }
}
