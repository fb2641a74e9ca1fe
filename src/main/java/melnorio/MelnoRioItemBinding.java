package melnorio;

import repository.Identifiable;

import io.realm.RealmObject;

/**
 * Parent/child edge in the MelnoRio tree, with its position and depth. It carries the same source
 * bitmask and confirmed flag as MelnoRioItem.
 */
public class MelnoRioItemBinding extends RealmObject implements Identifiable {

    /**
     * Derived by MelnoRioItemBindingManager.assignId from the parent id, the child id and
     * sortIndex, when it is not set before saving.
     */
    String itemId;
    public MelnoRioItem parent;
    public MelnoRioItem child;
    public int sortIndex;
    public int level;
    /**
     * Set of DataSources, encoded as a bitmask and decoded with DataSource.parseBitmask.
     */
    int bitmask;
    boolean confirmed;

    public MelnoRioItemBinding() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public MelnoRioItem getParent() {
        return parent;
    }

    public MelnoRioItem getChild() {
        return child;
    }

    public String getItemId() {
        return itemId;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public int getBitmask() {
        return bitmask;
    }

    public void setBitmask(int bitmask) {
        this.bitmask = bitmask;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    @Override
    public String getId() {
        return getItemId();
    }

    public void setChild(MelnoRioItem child) {
        this.child = child;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public void setParent(MelnoRioItem parent) {
        this.parent = parent;
    }
}
