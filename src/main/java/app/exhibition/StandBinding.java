/*
 * Realm-persisted link between an exhibitor and a stand, typed by a StandBindingType stored as its
 * constant name, with category bindings, a source bitmask and a confirmed flag that
 * StandBindingRepository manages.
 */
package app.exhibition;

import app.catalog.CategoryBinding;
import app.data.model.MatchEntity;
import repository.Identifiable;
import io.realm.RealmObject;
import io.realm.RealmList;

public class StandBinding extends RealmObject implements Identifiable {
    public Stand stand;
    public MatchEntity exhibitor;
    /**
     * Holds the enum constant name written by setType, e.g. "MAIN", not the lowercase key returned
     * by StandBindingType.getTypeName.
     */
    String typeName;
    public RealmList<CategoryBinding> categoryBindings;
    /**
     * When it is null, StandBindingRepository fills it on save from the exhibitor and stand ids.
     */
    String realmId;
    /**
     * Backs both getSourceMask and getDataSources, so the two accessor pairs always agree.
     */
    int dataSources;
    boolean confirmed;

    @Override
    public String getId() {
        return getRealmId();
    }

    public Stand getStand() {
        return stand;
    }

    public void setStand(Stand stand) {
        this.stand = stand;
    }

    public MatchEntity getExhibitor() {
        return exhibitor;
    }

    public void setExhibitor(MatchEntity exhibitor) {
        this.exhibitor = exhibitor;
    }

    public StandBindingType getType() {
        // valueOf throws IllegalArgumentException for a name that is not a constant, and
        // NullPointerException when no type was set.
        return StandBindingType.valueOf(getTypeName());
    }

    public void setType(StandBindingType type) {
        setTypeName(type.name());
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String type) {
        this.typeName = type;
    }

    public String getRealmId() {
        return realmId;
    }

    public void setRealmId(String realmId) {
        this.realmId = realmId;
    }

    public int getSourceMask() {
        return dataSources;
    }

    public void setSourceMask(int sourceMask) {
        this.dataSources = sourceMask;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    /**
     * Same list as getCategoryBindings, which delegates here.
     */
    public RealmList<CategoryBinding> getContacts() {
        return categoryBindings;
    }

    public void setContacts(RealmList<CategoryBinding> value) {
        categoryBindings = value;
    }

    @Override
    public String toString() {
        // Needs a stand that has a hall; e.g. hall code "A3" and stand code "117" give "A3 117".
        return getStand().getHall().getCode() + " " + getStand().getCode();
    }

    public int getDataSources() {
        return getSourceMask();
    }

    public void setDataSources(int value) {
        setSourceMask(value);
    }

    public RealmList<CategoryBinding> getCategoryBindings() {
        return getContacts();
    }

    public void setCategoryBindings(RealmList<CategoryBinding> value) {
        setContacts(value);
    }
}
