/*
 * Each constant keys one String-array id filter that PersonListPresenter applies as a Realm in
 * clause.
 */
package app.matches;

/**
 * Filter keys for {@link PersonListPresenter}
 */
public enum PersonFilterKey {
    EVENT_DATE_CATEGORY_IDS,
    EVENT_IDS,
    EVENT_DATE_IDS,
    EXHIBITOR_IDS,
    PERSON_FUNCTION_IDS,
    NEWS_ITEM_IDS,
    MATCH_CATEGORY_IDS,
    PERSON_IDS,
    PERSON_CATEGORY_IDS
}
