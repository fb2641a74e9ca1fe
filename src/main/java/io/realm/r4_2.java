package io.realm;

/** Field accessors of a persisted model (EntityProperty), implemented by its generated proxy. */
public interface r4_2 {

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
