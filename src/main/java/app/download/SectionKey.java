package app.download;

/**
 * The data sections (XML web service files) a full data update downloads and parses, each
 * parsed by its own step of the update transaction.
 */
public enum SectionKey {
    BRAVANO,
    CATEGORIES,
    CUSTOM_ENTITIES,
    CUSTOM_ENTITY_CATEGORIES,
    EVENTS,
    EVENT_CATEGORIES,
    EVENTDATE_CATEGORIES,
    HALLS,
    JOBOFFER_CATEGORIES,
    MATCH_CATEGORIES,
    NEWS_CATEGORIES,
    PERSONS,
    PERSON_CATEGORIES,
    PERSON_FUNCTIONS,
    PRODUCTS,
    PRODUCT_CATEGORIES,
    SOTUSER_CATEGORIES,
    SPONSORS,
    STAND_BINDING_CATEGORIES,
    TRADEMARKS,
    TRADEMARK_CATEGORIES
}
