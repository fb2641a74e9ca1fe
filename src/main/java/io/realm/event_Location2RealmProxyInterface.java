package io.realm;

/** Field accessors of a persisted model (Location2), implemented by its generated proxy. */
public interface event_Location2RealmProxyInterface {

    int getBitmask();

    String getExtras();

    String getName();

    String getRealmId();

    String getType();

    boolean isConfirmed();

    void setBitmask(int value);

    void setConfirmed(boolean value);

    void setExtras(String value);

    void setName(String value);

    void setRealmId(String value);

    void setType(String value);
}
