/*
 * Realm-stored sponsor record: an id, name, image link and image URL, two lists of
 * SponsorMultiBindingContent, an optional SponsorPlace, and the confirmed and bitmask fields that
 * SponsorManager uses to track syncing. Every field has a realmGet$/realmSet$ pair from the proxy
 * interface. The named setters and getters at the end call those pairs instead of touching fields
 * directly, so a managed instance reads and writes through its proxy. confirmed and bitmask have
 * no named accessors, so the manager reaches them through the proxy methods.
 */
package app.sponsor;

import androidx.annotation.Nullable;

import repository.Identifiable;
import files.LocalFile;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.app_sponsor_SponsorRealmProxyInterface;

public class Sponsor extends RealmObject implements Identifiable, app_sponsor_SponsorRealmProxyInterface {

    public String realmId;
    @Nullable
    public String name;
    @Nullable
    public String imageUrl;
    public LocalFile image;
    public RealmList<SponsorMultiBindingContent> bindingContents;
    public RealmList<SponsorMultiBindingContent> otherBindingContents;
    @Nullable
    public SponsorPlace place;
    /**
     * False after a setFlag(false) pass until the record is persisted again;
     * SponsorManager.queryUnconfirmed only looks at rows where this is false.
     */
    boolean confirmed;
    /**
     * The set of DataSource values bound to this record, encoded by DataSource.getBitmask and read
     * back by DataSource.parseBitmask. A row whose set becomes empty during the unconfirmed pass
     * is deleted.
     */
    int bitmask;

    public Sponsor() {
        // A Realm proxy instance gets its object context injected here. A plain instance skips
        // this step and stays an unmanaged object until it is written.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // field accessors of the Realm proxy interface

    @Override
    public String realmGet$realmId() {
        return realmId;
    }

    @Override
    public String realmGet$name() {
        return name;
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
        bitmask = value;
    }

    @Override
    public void realmSet$confirmed(boolean value) {
        confirmed = value;
    }

    @Override
    public void realmSet$realmId(String value) {
        realmId = value;
    }

    @Override
    public String getId() {
        // Reads realmId through the proxy getter, so a managed instance returns the stored value
        // and not the plain field.
        return realmGet$realmId();
    }

    @Override
    public LocalFile realmGet$image() {
        return image;
    }

    @Override
    public void realmSet$image(LocalFile value) {
        image = value;
    }

    @Override
    public void realmSet$name(String value) {
        name = value;
    }

    @Override
    public String realmGet$imageUrl() {
        return imageUrl;
    }

    @Override
    public void realmSet$imageUrl(String value) {
        imageUrl = value;
    }

    @Override
    public RealmList realmGet$bindingContents() {
        return bindingContents;
    }

    @Override
    public void realmSet$bindingContents(RealmList value) {
        bindingContents = value;
    }

    @Override
    public RealmList realmGet$otherBindingContents() {
        return otherBindingContents;
    }

    @Override
    public void realmSet$otherBindingContents(RealmList value) {
        otherBindingContents = value;
    }

    @Override
    public SponsorPlace realmGet$place() {
        return place;
    }

    @Override
    public void realmSet$place(SponsorPlace value) {
        this.place = value;
    }

    // Named accessors that the parsers and lists call; each goes through the proxy accessor.
    public void setId(String value) {
        realmSet$realmId(value);
    }

    public String getKey() {
        // Returns the same realmId value as getId.
        return realmGet$realmId();
    }

    public void setPlace(SponsorPlace value) {
        realmSet$place(value);
    }

    public void setGraphic(LocalFile value) {
        realmSet$image(value);
    }

    /**
     * Writes the imageUrl field.
     */
    public void setTarget(String value) {
        realmSet$imageUrl(value);
    }

    /**
     * Writes the name field.
     */
    public void setTargetParam(String value) {
        realmSet$name(value);
    }

    /**
     * Returns bindingContents. setExcludes below writes the separate otherBindingContents list.
     */
    public RealmList<SponsorMultiBindingContent> getIncludes() {
        return realmGet$bindingContents();
    }

    public void setIncludes(RealmList<SponsorMultiBindingContent> value) {
        realmSet$bindingContents(value);
    }

    public void setExcludes(RealmList<SponsorMultiBindingContent> value) {
        realmSet$otherBindingContents(value);
    }
}
