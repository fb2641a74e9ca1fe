/*
 * Stores one Realm row with a hash-based primary key, a data-source bitmask, a confirmed flag, a
 * title, a target id and normal and selected icon names. Several getters read the same field:
 * getId and getHashId return the key, getTarget and getPageId return targetId, and getSelectedIcon
 * returns iconSelectedName. getIdPrefix, getIdMiddle and getIdSuffix return title, targetId and
 * iconName in that order.
 */
package app.store;

import androidx.annotation.Nullable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm model for one entry of a navigation, dashboard or shortcut group: a title, the page it
 * opens (targetId) and its icons. Its id is the hash of title, targetId and icon (see
 * RootItemStore.generateId).
 */
public class RootItem extends RealmObject {

    @PrimaryKey
    private String realmId;
    private int dataSources;
    private boolean confirmed;
    private String title;
    private String targetId;
    @Nullable
    private String iconName;
    @Nullable
    private String iconSelectedName;

    public String getId() { return realmId; }
    public String getHashId() { return realmId; }
    public void setHashId(String value) { realmId = value; }
    public int getDataSourceBitmask() { return dataSources; }
    public void setDataSourceBitmask(int value) { dataSources = value; }
    public boolean isConfirmed() { return confirmed; }
    public void setConfirmed(boolean value) { confirmed = value; }

    public String getTitle() { return title; }
    public void setTitle(String value) { title = value; }
    public String getTargetId() { return targetId; }
    public void setTargetId(String value) { targetId = value; }
    public String getTarget() { return targetId; }
    public String getPageId() { return targetId; }
    @Nullable
    public String getIcon() { return iconName; }
    public void setIcon(@Nullable String value) { iconName = value; }
    @Nullable
    public String getIconSelected() { return iconSelectedName; }
    public void setIconSelected(@Nullable String value) { iconSelectedName = value; }
    @Nullable
    public String getSelectedIcon() { return iconSelectedName; }

    /**
     * The setters never touch realmId, so changing the title, target or icon leaves the key
     * matching the old combination until setHashId is called again.
     */
    public String getIdPrefix() { return title; }
    public String getIdMiddle() { return targetId; }
    public String getIdSuffix() { return iconName; }
}
