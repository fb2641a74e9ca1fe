package app.store;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm model for one group of RootItems of a RootElementConfig, at position itemGroup. Its id is
 * the hash of the config id and the position (see RootItemGroupStore.generateId).
 */
public class RootItemGroup extends RealmObject {

    @PrimaryKey
    private String realmId;
    private int dataSources;
    private boolean confirmed;
    private RootElementConfig parentRootElement;
    private int itemGroup;
    private RealmList<RootItem> items = new RealmList<>();

    public String getId() { return realmId; }
    public String getHashId() { return realmId; }
    public void setHashId(String value) { realmId = value; }
    public int getDataSourceBitmask() { return dataSources; }
    public void setDataSourceBitmask(int value) { dataSources = value; }
    public boolean isConfirmed() { return confirmed; }
    public void setConfirmed(boolean value) { confirmed = value; }

    public RootElementConfig getParent() { return parentRootElement; }
    public void setConfig(RootElementConfig value) { parentRootElement = value; }
    public int getSortIndex() { return itemGroup; }
    public void setSortIndex(int value) { itemGroup = value; }
    public RealmList<RootItem> getItems() { return items; }

    public String getIdSuffix() { return String.valueOf(itemGroup); }
}
