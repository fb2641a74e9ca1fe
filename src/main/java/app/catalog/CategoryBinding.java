/*
 * Realm model that links one Category to another entity by that entity's id. It carries an
 * optional rank and an enabled flag that also serves as the direct-binding flag. It has the same
 * source bitmask and confirmed flag that CategoryBindingManager maintains, and its id is the hash
 * that manager derives from the category and entity id.
 */
package app.catalog;

import androidx.annotation.Nullable;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import repository.Identifiable;

/**
 * Used to bind categories to other entities.
 *
 */

public class CategoryBinding extends RealmObject implements Identifiable {

    /**
     * Must be non-null for CategoryBindingManager.assignId to hash it; that manager's cleanInvalid
     * deletes bindings whose category is null.
     */
    public Category category;
    public String entityId;
    @Nullable
    public Integer rank;
    public boolean enabled;

    String realmId;
    int bitmask;
    boolean confirmed;

    /**
     * New bindings start enabled, so a non-direct binding needs setDirect(false).
     */
    public CategoryBinding() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.setEnabled(true);
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public Category getCategory() {
        return category;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public Integer getRank() {
        return rank;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getEntityId() {
        return entityId;
    }

    /** Whether the binding is direct (the stored "direct" column, see {@link #isEnabled()}). */
    public boolean isActive() {
        return isEnabled();
    }

    public void setDirect(boolean direct) {
        setEnabled(direct);
    }

    public void setOwnerId(String ownerId) {
        setEntityId(ownerId);
    }

    @Override
    public String getId() {
        return getRealmId();
    }

    public String getRealmId() {
        return realmId;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public int getBitmask() {
        return bitmask;
    }

    public void setRealmId(String realmId) {
        this.realmId = realmId;
    }

    public void setBitmask(int bitmask) {
        this.bitmask = bitmask;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }
}
