/*
 * Realm-persisted location record with a name, type, extras, realmId, a confirmed flag and an int
 * source bitmask, which LocationRepository uses to track confirmation and sources. The extras
 * string holds pipe-separated entries, read either as key=value pairs or by its first entry, and
 * type holds a LinkType constant name.
 */
package event;

import androidx.annotation.Nullable;

import de.elmenex.messeapp.core.tools.LinkType;

import repository.Identifiable;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.event_Location2RealmProxyInterface;

import java.util.HashMap;
import java.util.Map;

public class Location2 extends RealmObject implements Identifiable, event_Location2RealmProxyInterface {

    public String name;
    @Nullable String type;
    @Nullable public String extras;
    String realmId;
    boolean confirmed;
    int bitmask;

    /**
     * When Realm creates this object as a managed proxy, the object context is injected before any
     * field is accessed.
     */
    public Location2() {

        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override public String getType() {
        return type;
    }

    @Override public void setType(String type) {
        this.type = type;
    }

    @Override public String getRealmId() {
        return realmId;
    }

    @Override
    public boolean isConfirmed() {
        return confirmed;
    }

    @Override public int getBitmask() {
        return bitmask;
    }

    @Override public void setBitmask(int bitmask) {
        this.bitmask = bitmask;
    }

    @Override public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    @Override public void setRealmId(String realmId) {
        this.realmId = realmId;
    }

    @Override public void setName(String name) {
        this.name = name;
    }

    @Override public void setExtras(String extras) {
        this.extras = extras;
    }

    /**
     * The id is the realmId, which stays null until it is set or computed by LocationRepository.
     */
    @Override
    public String getId() {
        return this.getRealmId();
    }

    @Override
    public String getName() {
        return this.name;
    }

    /**
     * Splits extras on '|' and then each part on '='. Only parts that split into exactly two
     * pieces are kept, so "a=1|b|c=2=3" yields {a=1}. Returns null when extras is null.
     */
    public Map<String, String> getExtrasMap() {

        if (this.getExtras() == null) return null;

        Map<String, String> result = new HashMap<>();

        String[] parts = this.getExtras().split("\\|");

        for (String part : parts) {
            String[] kv = part.split("=");
            if (kv.length == 2) {
                result.put(kv[0], kv[1]);
            }
        }

        return result;
    }

    /**
     * Returns the text before the first '|', or all of extras when it has none; "a=1|b=2" gives
     * "a=1".
     */
    public String getPrimaryExtra() {

        if (this.getExtras() == null) return null;

        String[] parts = this.getExtras().split("\\|");
        return parts[0];
    }

    /**
     * valueOf throws IllegalArgumentException when type is not the name of a LinkType constant.
     */
    public LinkType getTypeEnum() {
        if (this.getType() == null) return null;
        return LinkType.valueOf(this.getType());
    }

    public void setExtrasValue(@Nullable String extras) {
        setExtras(extras);
    }

    /**
     * Stores the constant name so getTypeEnum can restore it; a null argument throws
     * NullPointerException.
     */
    public void setTypeEnum(LinkType type) {
        setType(type.name());
    }

    @Override
    public String getExtras() {
        return extras;
    }
}
