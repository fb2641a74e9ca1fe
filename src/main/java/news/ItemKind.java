/*
 * The kinds a news item records in typeName; UNKNOWN catches unrecognised names.
 */
package news;

public enum ItemKind {

    UNKNOWN, STORY,
    EVENTORGANIZER, ORGANIZATION
}
