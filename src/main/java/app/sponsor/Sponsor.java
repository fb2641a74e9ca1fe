package app.sponsor;

import androidx.annotation.Nullable;

import repository.Identifiable;
import files.LocalFile;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.app_sponsor_SponsorRealmProxyInterface;

/**
 * Realm model for one sponsor; confirmed and bitmask follow the same pattern as the other sponsor
 * entities, where the managers read the bitmask as a set of data sources.
 */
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
     * Cleared by setAll/setFlag and set again by persist, so rows still false afterwards were not
     * delivered again by the current import.
     */
    boolean confirmed;
    /**
     * Encoded set of DataSource values that still reference this row; the row is deleted only once
     * this set becomes empty.
     */
    int bitmask;

    public Sponsor() {
        // Only Realm's generated proxy subclass passes this check, so plain unmanaged instances
        // skip the proxy setup.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // field accessors of the Realm proxy interface

    @Override
    public String a() {
        return realmId;
    }

    @Override
    public String a1() {
        return name;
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
    public void d(int i) {
        bitmask = i;
    }

    @Override
    public void e(boolean b) {
        confirmed = b;
    }

    @Override
    public void f(String entry) {
        realmId = entry;
    }

    /**
     * Identity is the stored realmId, so it stays null until something assigns one.
     */
    @Override
    public String getId() {
        return a();
    }

    @Override
    public LocalFile o0() {
        return image;
    }

    @Override
    public void R1(LocalFile localFile) {
        image = localFile;
    }

    @Override
    public void o5(String entry) {
        name = entry;
    }

    @Override
    public String t2() {
        return imageUrl;
    }

    @Override
    public void Y8(String entry) {
        imageUrl = entry;
    }

    @Override
    public RealmList D2() {
        return bindingContents;
    }

    @Override
    public void M9(RealmList realmList) {
        bindingContents = realmList;
    }

    @Override
    public RealmList A8() {
        return otherBindingContents;
    }

    @Override
    public void Q7(RealmList realmList) {
        otherBindingContents = realmList;
    }

    @Override
    public SponsorPlace I3() {
        return place;
    }

    @Override
    public void O9(SponsorPlace place) {
        this.place = place;
    }

    // Named accessors that the parsers and lists call; each goes through the proxy accessor.
    public void setId(String value) {
        f(value);
    }

    public String getKey() {
        return a();
    }

    public void setPlace(SponsorPlace value) {
        O9(value);
    }

    public void setGraphic(LocalFile value) {
        R1(value);
    }

    public void setTarget(String value) {
        Y8(value);
    }

    public void setTargetParam(String value) {
        o5(value);
    }

    public RealmList<SponsorMultiBindingContent> getIncludes() {
        return D2();
    }

    public void setIncludes(RealmList<SponsorMultiBindingContent> value) {
        M9(value);
    }

    public void setExcludes(RealmList<SponsorMultiBindingContent> value) {
        Q7(value);
    }
}
