package data;

import java.util.EnumSet;

/**
 * Where a stored entity came from. An entity keeps the set of its sources as an int bitmask, one
 * bit per constant (bit = ordinal), so constants must only be appended.
 */
public enum DataSource {
    EXHIBITOR,
    EXHIBITOR_CATEGORY,
    STAND_BINDING_CATEGORY,
    EVENT,
    EVENT_CATEGORY,
    EVENT_DATE_CATEGORY,
    NEWS,
    NEWS_CATEGORY,
    NEWS_SOURCE,
    PRODUCT,
    PRODUCT_CATEGORY,
    TRADEMARK,
    TRADEMARK_CATEGORY,
    PERSON,
    PERSON_CATEGORY,
    PERSON_FUNCTION,
    SOTUSER_CATEGORY,
    MATCH,
    MATCH_CATEGORY,
    CUSTOM_ENTITY,
    CUSTOM_ENTITY_CATEGORY,
    JOB_OFFER,
    PROMOTION,
    SPONSOR,
    MAGAZINE,
    ROUTING,
    FLEX_NAVI,
    GEOFENCE,
    LOCAL_NOTIFICATION_CONFIG;

    public static int getBitmask(EnumSet<DataSource> sources) {
        int bitmask = 0;
        for (DataSource source : sources) {
            bitmask |= 1 << source.ordinal();
        }
        return bitmask;
    }

    public static EnumSet<DataSource> parseBitmask(int bitmask) {
        EnumSet<DataSource> sources = EnumSet.noneOf(DataSource.class);
        for (DataSource source : values()) {
            if ((bitmask & (1 << source.ordinal())) != 0) {
                sources.add(source);
            }
        }
        return sources;
    }
}
