/*
 * Declares a realmGet$ and realmSet$ pair for each stored CalendarContext field. These are the
 * strings realmId, title, subtitle, label, location and colorHex, an int bitmask and a boolean
 * confirmed, and none of them refers to another model.
 */
package io.realm;

/** Field accessors of a persisted model (CalendarContext), implemented by its generated proxy. */
public interface app_data_CalendarContextRealmProxyInterface {

    void realmSet$title(String value);

    String realmGet$label();

    void realmSet$colorHex(String value);

    void realmSet$label(String value);

    String realmGet$colorHex();

    String realmGet$title();

    String realmGet$realmId();

    void realmSet$subtitle(String value);

    boolean realmGet$confirmed();

    int realmGet$bitmask();

    void realmSet$bitmask(int value);

    void realmSet$confirmed(boolean value);

    void realmSet$realmId(String value);

    void realmSet$location(String value);

    String realmGet$subtitle();

    String realmGet$location();
}
