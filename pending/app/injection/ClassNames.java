package app.injection;

/** Null checks used by the injection providers. */
public final class ClassNames {

    /** Checks that the given value is not {@code null}.*/
    public static <T> T checkNotNull(T value) {
        // Throws NullPointerException for a null value.
        value.getClass();
        return value;
    }

    /** Checks that a provides method did not return {@code null}.*/
    public static <T> T checkProvidesResult(T value) {
        // Unlike checkNotNull, this throws with a message stating the @Provides rule.
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    public static <T> void checkBuilderRequirement(T object, Class<T> clazz) {
        // Throws IllegalStateException naming the missing type, e.g. "java.lang.String must be
        // set".
        if (object == null) {
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }
}
