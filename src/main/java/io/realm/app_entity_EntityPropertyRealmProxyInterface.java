package io.realm;

/** Field accessors of a persisted model (EntityProperty), implemented by its generated proxy. */
public interface app_entity_EntityPropertyRealmProxyInterface {

    int getBitmask();

    String getKey();

    String getName();

    String getOrderKey();

    String getValue();

    boolean isConfirmed();

    void setBitmask(int value);

    void setConfirmed(boolean value);

    void setKey(String value);

    void setName(String value);

    void setOrderKey(String value);

    void setValue(String value);
}
