/*
 * Lists the entity kinds a category can apply to, each paired with a lower-case text form;
 * forStringRep maps that text back to its constant, ignoring case.
 */
package app.catalog;

/**
 * Defines the entity types a category may belong to.
 *
 */
public enum CategoryEntityType {
    EXHIBITOR("organization"),
    STAND_BINDING("standregistration"),
    EVENT("event"),
    EVENTDATE("eventdate"),
    NEWS("news"),
    PRODUCT("product"),
    TRADEMARK("trademark"),
    CUSTOM_ENTITY("customentity"),
    PERSON("person"),
    SOTUSER("sotuser"),
    MATCH("match"),
    JOBOFFER("joboffer"),
    ;

    private String stringRep;

    CategoryEntityType(String stringRep) {
        this.stringRep = stringRep;
    }

    public String stringRep() {
        return stringRep;
    }

    /**
     * Returns the first constant whose text form equals the argument, ignoring case; for example,
     * "Organization" gives EXHIBITOR. No match, including a null argument, throws
     * IllegalArgumentException.
     */
    public static CategoryEntityType forStringRep(String stringRep) {

        for (CategoryEntityType type : values()) {

            if (type.stringRep.equalsIgnoreCase(stringRep)) {
                return type;
            }
        }

        throw new IllegalArgumentException("no category type for string rep " + stringRep);
    }
}
