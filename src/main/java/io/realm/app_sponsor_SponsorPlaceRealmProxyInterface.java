/*
 * Declares realmGet$ and realmSet$ accessors for a SponsorPlace record. Its fields are an id, a
 * name, a description, a confirmed flag, a bitmask and a list of EntityProperty settings.
 */
package io.realm;

import app.entity.EntityProperty;

/** Field accessors of a persisted model (SponsorPlace), implemented by its generated proxy. */
public interface app_sponsor_SponsorPlaceRealmProxyInterface {

    String realmGet$realmId();

    boolean realmGet$confirmed();

    int realmGet$bitmask();

    void realmSet$bitmask(int value);

    void realmSet$confirmed(boolean value);

    /**
     * Settings form a list of linked EntityProperty objects.
     */
    RealmList<EntityProperty> realmGet$settings();

    void realmSet$realmId(String value);

    String realmGet$description();

    String realmGet$name();

    void realmSet$settings(RealmList<EntityProperty> value);

    void realmSet$description(String value);

    void realmSet$name(String value);
}
