package app.store;

import androidx.annotation.Nullable;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Realm model for one configuration of a root element (dashboard, navigation drawer, app
 * shortcuts): its type, an optional custom value it applies to and the UTC time from which it is
 * valid. Its item groups are the RootItemGroup rows that link to it. Its id is the hash of type,
 * custom value and validity time (see RootElementStore.generateId).
 */
public class RootElementConfig extends RealmObject {

    public enum ConfigType {
        UNDEFINED,
        DASHBOARD,
        NAVIGATION_DRAWER,
        APP_SHORTCUTS
    }

    private static final String UTC_PATTERN = "yyyy-MM-dd HH:mm:ss";

    @PrimaryKey
    private String realmId;
    private int dataSources;
    private boolean confirmed;
    private String typeString;
    @Nullable
    private String customValue;
    @Nullable
    private String fromUtcDateTimeString;
    @LinkingObjects("parentRootElement")
    private final RealmResults<RootItemGroup> itemGroups = null;

    private static SimpleDateFormat utcFormat() {
        SimpleDateFormat format = new SimpleDateFormat(UTC_PATTERN, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    public String getId() { return realmId; }
    public String getHashId() { return realmId; }
    public void setHashId(String value) { realmId = value; }
    public int getDataSourceBitmask() { return dataSources; }
    public void setDataSourceBitmask(int value) { dataSources = value; }
    public boolean isConfirmed() { return confirmed; }
    public void setConfirmed(boolean value) { confirmed = value; }

    public ConfigType getConfigType() {
        for (ConfigType type : ConfigType.values()) {
            if (type.name().equals(typeString)) {
                return type;
            }
        }
        return ConfigType.UNDEFINED;
    }

    public void setConfigType(ConfigType value) { typeString = value.name(); }
    @Nullable
    public String getCustomValue() { return customValue; }
    public void setCustomValue(@Nullable String value) { customValue = value; }

    public void setFromUtcDateTime(@Nullable Date value) {
        fromUtcDateTimeString = value == null ? null : utcFormat().format(value);
    }

    @Nullable
    public Date getValidFrom() {
        if (fromUtcDateTimeString == null) {
            return null;
        }
        try {
            return utcFormat().parse(fromUtcDateTimeString);
        } catch (ParseException e) {
            return null;
        }
    }

    public RealmResults<RootItemGroup> getItemGroups() { return itemGroups; }

    public String getIdPrefix() { return typeString; }
    public String getIdMiddle() { return customValue; }
    public String getIdSuffix() { return fromUtcDateTimeString; }
}
