package io.realm;

/** Field accessors of a persisted model (ShareContext), implemented by its generated proxy. */
public interface app_data_ShareContextRealmProxyInterface {

    String realmGet$subtitle();

    void realmSet$subtitle(String value);

    String realmGet$realmId();

    boolean realmGet$confirmed();

    int realmGet$bitmask();

    void realmSet$bitmask(int value);

    void realmSet$confirmed(boolean value);

    void realmSet$realmId(String value);

    void realmSet$title(String value);

    String realmGet$label();

    String realmGet$title();

    void realmSet$label(String value);
}
