package io.realm;

/** Field accessors of a persisted model (SponsorMultiBindingContent), implemented by its generated proxy. */
public interface app_sponsor_SponsorMultiBindingContentRealmProxyInterface {

    String realmGet$realmId();

    boolean realmGet$confirmed();

    int realmGet$bitmask();

    void realmSet$bitmask(int value);

    String realmGet$sponsorKey();

    void realmSet$confirmed(boolean value);

    void realmSet$realmId(String value);

    String realmGet$placeKey();

    void realmSet$sponsorKey(String value);

    void realmSet$placeKey(String value);
}
