package io.realm;

/** Field accessors of a persisted model (PersonFunction), implemented by its generated proxy. */
public interface app_match_records_PersonFunctionRealmProxyInterface {

    void realmSet$title(String value);

    String realmGet$realmId();

    boolean realmGet$confirmed();

    int realmGet$flags();

    void realmSet$flags(int value);

    void realmSet$confirmed(boolean value);

    void realmSet$realmId(String value);

    void realmSet$name(String value);

    String realmGet$name();

    String realmGet$title();
}
