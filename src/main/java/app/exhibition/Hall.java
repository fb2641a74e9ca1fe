/*
 * Realm-persisted exhibition hall with display texts, an optional description and floor, the
 * stands that point to it, and a string id that getId returns. It also holds two bookkeeping
 * fields that HallRepository maintains: sourceMask, a bitmask of the DataSource values that
 * delivered the hall, and confirmed, which is set whenever the hall is saved or looked up by id.
 */
package app.exhibition;

import androidx.annotation.Nullable;

import io.realm.RealmObject;
import io.realm.RealmResults;
import repository.Identifiable;

public class Hall extends RealmObject implements Identifiable {
    public String title;
    public String subtitle;
    public String code;
    @Nullable
    public String description;
    public String location;
    @Nullable
    public String floor;
    /**
     * Result set of stands; the constructor clears it to null, and no code here fills it.
     */
    public RealmResults<Stand> stands;
    public String realmId;
    /**
     * HallRepository decodes it with DataSource.parseBitmask and writes it with
     * DataSource.getBitmask; zero means no source, which lets an unconfirmed hall be deleted.
     */
    int sourceMask;
    /**
     * Cleared by setAllConfirmed(false) and set again on save or findByRealmId; handleUnconfirmed
     * examines only halls that are still false.
     */
    boolean confirmed;

    public Hall() {
        setStands(null);
    }

    @Override
    public String getId() {
        return getRealmId();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getCode() {
        return code;
    }

    /** The hall's display name (stored in the displayName column, read through {@link #getCode()}). */
    public String getDisplayName() {
        return getCode();
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setStands(RealmResults<Stand> stands) {
        this.stands = stands;
    }

    public String getRealmId() {
        return realmId;
    }

    public void setRealmId(String realmId) {
        this.realmId = realmId;
    }

    public int getSourceMask() {
        return sourceMask;
    }

    public void setSourceMask(int sourceMask) {
        this.sourceMask = sourceMask;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }
}
