package io.realm;

/** Field accessors of a persisted model (Location2), implemented by its generated proxy. */
public interface app_routing_edge_Location2RealmProxyInterface {

    int getBitmask();

    String getBuilding();

    String getFloor();

    String getKey();

    String getName();

    boolean isConfirmed();

    void setBitmask(int value);

    void setBuilding(String value);

    void setConfirmed(boolean value);

    void setFloor(String value);

    void setKey(String value);

    void setName(String value);
}
