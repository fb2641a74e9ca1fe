package model.serialization;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *
 * The decision, if a field should be part of the serialization or de-serialization process, can be done via this Annotation.
 *
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FieldSerialization {

    /**
     * When false, the annotated field is skipped on serialization.
     */
    boolean serialize() default true;

    /**
     * When false, the annotated field is skipped on deserialization.
     */
    boolean deserialize() default true;
}
