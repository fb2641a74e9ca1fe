/*
 * Declares a realmGet$ and realmSet$ pair for each stored DetailPage field. The strings are id,
 * entityId, type, title and description, alongside an int bitmask and a boolean confirmed. The
 * last field is links, a RealmList of DetailSection that gives the page its ordered sections.
 */
package io.realm;

import app.data2.DetailSection;

/** Field accessors of a persisted model (DetailPage), implemented by its generated proxy. */
public interface app_data2_DetailPageRealmProxyInterface {

    void realmSet$entityId(String value);

    void realmSet$links(RealmList<DetailSection> value);

    RealmList<DetailSection> realmGet$links();

    String realmGet$entityId();

    String realmGet$id();

    boolean realmGet$confirmed();

    int realmGet$bitmask();

    void realmSet$bitmask(int value);

    void realmSet$confirmed(boolean value);

    void realmSet$id(String value);

    String realmGet$type();

    void realmSet$type(String value);

    void realmSet$title(String value);

    String realmGet$title();

    void realmSet$description(String value);

    String realmGet$description();
}
