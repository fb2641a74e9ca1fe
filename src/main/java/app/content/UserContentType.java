package app.content;

/**
 * The types of content that a user can create.
 */
public enum UserContentType {

    CATEGORY,

    CUSTOM_ENTITY,

    PRODUCT,

    ARTICLE,

    EDITION,

    EXHIBITOR,

    NEWS_ITEM,

    TRADEMARK,

    EVENT_DATE,

    EVENT,

    PROMOTION,

    SERIES_OF_TOPICS_USER,

    PERSON,

    JOB_OFFER;

}
