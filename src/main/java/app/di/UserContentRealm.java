package app.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the user content Realm (bookings and favorites, user_content.realm) and its
 * configuration.
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface UserContentRealm {
}
