/*
 * Realm model of a link made of three text parts, a hash used as its id, a source bitmask and a
 * confirmed flag. Each field is reached through realmGet$ and realmSet$ accessors, and the named
 * getters and setters call those. On a managed proxy subclass that overrides the accessors, reads
 * and writes then go to the database instead of these plain fields.
 */
package app.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.app_realm_LinkRecordRealmProxyInterface;

import repository.Identifiable;

public class LinkRecord extends RealmObject implements Identifiable, app_realm_LinkRecordRealmProxyInterface {

    /**
     * Also serves as the record's id through getId; LinkDataManager fills it from the three parts
     * when it is null.
     */
    String hash;

    public String firstPart;

    public String secondPart;

    public String thirdPart;

    /**
     * Packed set of DataSource values, read and written through DataSource.parseBitmask and
     * DataSource.getBitmask.
     */
    int bitmask;

    /**
     * Set true on every upsert from processLinks; rows still false are the ones getUnconfirmed
     * strips and may delete.
     */
    boolean confirmed;

    /**
     * Only a managed proxy subclass passes the instanceof check, so plain unmanaged objects skip
     * the context injection.
     */
    public LinkRecord() {
        // managed proxies get their object context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$firstPart() {
        return firstPart;
    }

    @Override
    public String realmGet$secondPart() {
        return secondPart;
    }

    @Override
    public String realmGet$hash() {
        return hash;
    }

    @Override
    public boolean realmGet$confirmed() {
        return confirmed;
    }

    @Override
    public int realmGet$bitmask() {
        return bitmask;
    }

    @Override
    public void realmSet$bitmask(int value) {
        this.bitmask = value;
    }

    @Override
    public void realmSet$confirmed(boolean value) {
        this.confirmed = value;
    }

    @Override
    public void realmSet$hash(String value) {
        this.hash = value;
    }

    @Override
    public String getId() {
        // The id is null until a hash is generated or set, so records should be hashed before
        // anything relies on their id.
        return realmGet$hash();
    }

    @Override
    public void realmSet$secondPart(String value) {
        this.secondPart = value;
    }

    @Override
    public void realmSet$firstPart(String value) {
        this.firstPart = value;
    }

    @Override
    public String realmGet$thirdPart() {
        return thirdPart;
    }

    @Override
    public void realmSet$thirdPart(String value) {
        this.thirdPart = value;
    }

    // Named accessors that the parsers and lists call; each goes through the proxy accessor.
    public String getFirstPart() {
        // Goes through the proxy accessor, so on a managed object it reads the stored value rather
        // than this object's field.
        return realmGet$firstPart();
    }

    public String getSecondPart() {
        return realmGet$secondPart();
    }

    public String getThirdPart() {
        return realmGet$thirdPart();
    }

    public void setFirstPart(String value) {
        realmSet$firstPart(value);
    }

    public void setSecondPart(String value) {
        realmSet$secondPart(value);
    }

    public void setThirdPart(String value) {
        realmSet$thirdPart(value);
    }
}
