/*
 * Stand binding kinds, each with a lowercase key; forTypeName matches keys ignoring case, e.g.
 * "Main" gives MAIN, and throws IllegalArgumentException for any other name.
 */
package app.exhibition;

public enum StandBindingType {
    MAIN("main"),
    SECONDARY("secondary"),
    SPECIAL("special");

    private String typeName;

    StandBindingType(String typeName) {
        this.typeName = typeName;
    }

    public static StandBindingType forTypeName(String name) {
        for (StandBindingType type : values()) {
            if (type.typeName.equalsIgnoreCase(name))
                return type;
        }

        throw new IllegalArgumentException("no stand binding type for type name " + name);
    }

    public String getTypeName() {
        return typeName;
    }
}
