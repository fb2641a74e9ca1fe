package access;

import androidx.annotation.Nullable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm model for a channel (table "Channel"): the id and name of the access channel an event date
 * belongs to (EventDate.ticketType).
 */
public class AccessRecord extends RealmObject {

    @PrimaryKey
    private String realmId;
    private int dataSources;
    private boolean confirmed;
    @Nullable
    private String name;

    public String getId() { return realmId; }
    public String getEventId() { return realmId; }
    public void setChannelId(String value) { realmId = value; }
    public int getDataSourceBitmask() { return dataSources; }
    public void setDataSourceBitmask(int value) { dataSources = value; }
    public boolean isConfirmed() { return confirmed; }
    public void setConfirmed(boolean value) { confirmed = value; }
    @Nullable
    public String getName() { return name; }
    public void setChannelName(@Nullable String value) { name = value; }
}
