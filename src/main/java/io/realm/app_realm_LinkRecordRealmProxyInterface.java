package io.realm;

/** Field accessors of a persisted model (LinkRecord), implemented by its generated proxy. */
public interface app_realm_LinkRecordRealmProxyInterface {

    String realmGet$firstPart();

    String realmGet$secondPart();

    String realmGet$hash();

    boolean realmGet$confirmed();

    int realmGet$bitmask();

    void realmSet$bitmask(int value);

    void realmSet$confirmed(boolean value);

    void realmSet$hash(String value);

    void realmSet$secondPart(String value);

    void realmSet$firstPart(String value);

    String realmGet$thirdPart();

    void realmSet$thirdPart(String value);
}
