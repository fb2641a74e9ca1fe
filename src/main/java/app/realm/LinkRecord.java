package app.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.app_realm_LinkRecordRealmProxyInterface;

import repository.Identifiable;

/**
 * Realm-stored link: hash is the id, bitmask holds the set of data sources, confirmed marks
 * whether the last sync saw it.
 */
public class LinkRecord extends RealmObject implements Identifiable, app_realm_LinkRecordRealmProxyInterface {

    String hash;

    public String firstPart;

    public String secondPart;

    public String thirdPart;

    /**
     * Encoded with DataSource.getBitmask and read back with DataSource.parseBitmask; an empty set
     * means the link is orphaned.
     */
    int bitmask;

    boolean confirmed;

    public LinkRecord() {
        // managed proxies get their object context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String G7() {
        return firstPart;
    }

    @Override
    public String N() {
        return secondPart;
    }

    @Override
    public String a() {
        return hash;
    }

    @Override
    public boolean b() {
        return confirmed;
    }

    @Override
    public int c() {
        return bitmask;
    }

    @Override
    public void d(int bitmask) {
        this.bitmask = bitmask;
    }

    @Override
    public void e(boolean confirmed) {
        this.confirmed = confirmed;
    }

    @Override
    public void f(String hash) {
        this.hash = hash;
    }

    @Override
    public String getId() {
        // Id equals the hash, so the id is null until a hash is set.
        return a();
    }

    @Override
    public void h0(String secondPart) {
        this.secondPart = secondPart;
    }

    @Override
    public void l5(String firstPart) {
        this.firstPart = firstPart;
    }

    @Override
    public String p4() {
        return thirdPart;
    }

    @Override
    public void w3(String thirdPart) {
        this.thirdPart = thirdPart;
    }

    // Named accessors that the parsers and lists call; each goes through the proxy accessor.
    public String getFirstPart() {
        return G7();
    }

    public String getSecondPart() {
        return N();
    }

    public String getThirdPart() {
        return p4();
    }

    public void setFirstPart(String value) {
        l5(value);
    }

    public void setSecondPart(String value) {
        h0(value);
    }

    public void setThirdPart(String value) {
        w3(value);
    }
}
