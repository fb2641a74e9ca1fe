/*
 * Realm-persisted stand inside a hall, with display texts, an optional number, an optional area
 * range, and the products, extra items and bindings linked to it. It also carries the sourceMask
 * and confirmed bookkeeping that StandRepository reads and writes. getId returns the realmId,
 * which is the field StandRepository.findByRealmId looks up.
 */
package app.exhibition;

import androidx.annotation.Nullable;

import app.product.Product;
import repository.Identifiable;
import io.realm.RealmObject;
import io.realm.RealmResults;
import promotion2.EntityItem;

public class Stand extends RealmObject implements Identifiable {
    public String realmId;
    public String title;
    public String code;
    public String name;
    @Nullable
    public String number;
    @Nullable
    public String description;
    public String location;
    /**
     * Both area bounds are nullable and independent of each other; no code here keeps areaMin at
     * or below areaMax.
     */
    @Nullable
    public Double areaMax;
    @Nullable
    public Double areaMin;
    /**
     * StandRepository.deleteInvalid removes any stand whose hall is null, and
     * StandBinding.toString reads this hall's code.
     */
    public Hall hall;
    public RealmResults<Product> exhibits;
    public RealmResults<EntityItem> extras;
    /**
     * Result set of StandBinding records; like exhibits and extras, the constructor sets it to
     * null.
     */
    public RealmResults<StandBinding> bindings;
    /**
     * Bitmask of DataSource values; StandRepository removes the stand once an unconfirmed pass
     * strips its last source.
     */
    int sourceMask;
    /**
     * StandRepository sets it on save and on findByRealmId; handleUnconfirmed examines only stands
     * where it is false.
     */
    boolean confirmed;

    public Stand() {
        // For a Realm proxy subclass, the object context is injected before the setters below run
        // on it.
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
        setBindings(null);
        setExhibits(null);
        setExtras(null);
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

    @Nullable
    public String getDescription() {
        return description;
    }

    public void setDescription(@Nullable String description) {
        this.description = description;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public RealmResults<Product> getExhibits() {
        return exhibits;
    }

    public void setExhibits(RealmResults<Product> exhibits) {
        this.exhibits = exhibits;
    }

    public RealmResults<StandBinding> getBindings() {
        return bindings;
    }

    public void setBindings(RealmResults<StandBinding> bindings) {
        this.bindings = bindings;
    }

    public String getRealmId() {
        return realmId;
    }

    public void setRealmId(String realmId) {
        this.realmId = realmId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Nullable
    public Double getAreaMax() {
        return areaMax;
    }

    public void setAreaMax(@Nullable Double value) {
        areaMax = value;
    }

    @Nullable
    public Double getAreaMin() {
        return areaMin;
    }

    public void setAreaMin(@Nullable Double value) {
        areaMin = value;
    }

    public Hall getHall() {
        return hall;
    }

    public void setHall(Hall hall) {
        this.hall = hall;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Nullable
    public String getNumber() {
        return number;
    }

    public void setNumber(@Nullable String number) {
        this.number = number;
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

    public void setExtras(RealmResults<EntityItem> extras) {
        this.extras = extras;
    }
}
