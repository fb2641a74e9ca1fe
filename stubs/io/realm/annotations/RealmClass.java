// Stand-in for Realm's io.realm.annotations.RealmClass: marks a Realm model class (RealmObject
// carries it; the build's Kotlin all-open setting keys on it, so Kotlin models and their
// properties are open for the generated proxies to override).
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Inherited
public @interface RealmClass {
}
