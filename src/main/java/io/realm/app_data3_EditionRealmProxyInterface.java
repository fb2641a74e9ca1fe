/*
 * Declares a realmGet$ and realmSet$ pair for every stored Edition field. Most are strings:
 * realmId, name, number, city, region, location, venue, website, contactEmail and logoUrl, plus
 * the start and end dates, which are held as text. The rest are a long timestamp, an int bitmask
 * and a boolean confirmed. No field refers to another model, so an Edition stands alone.
 */
package io.realm;

/** Field accessors of a persisted model (Edition), implemented by its generated proxy. */
public interface app_data3_EditionRealmProxyInterface {

    String realmGet$website();

    String realmGet$contactEmail();

    void realmSet$contactEmail(String value);

    String realmGet$logoUrl();

    void realmSet$startDate(String value);

    void realmSet$website(String value);

    void realmSet$number(String value);

    String realmGet$realmId();

    boolean realmGet$confirmed();

    int realmGet$bitmask();

    void realmSet$bitmask(int value);

    void realmSet$endDate(String value);

    void realmSet$confirmed(boolean value);

    void realmSet$realmId(String value);

    void realmSet$venue(String value);

    String realmGet$city();

    String realmGet$endDate();

    void realmSet$timestamp(long value);

    void realmSet$logoUrl(String value);

    void realmSet$city(String value);

    void realmSet$name(String value);

    String realmGet$number();

    String realmGet$name();

    String realmGet$location();

    void realmSet$location(String value);

    String realmGet$venue();

    void realmSet$region(String value);

    long realmGet$timestamp();

    String realmGet$region();

    String realmGet$startDate();
}
