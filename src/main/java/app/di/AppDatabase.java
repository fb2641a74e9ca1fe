package app.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the app-wide Realm (the "app" folder, shared by all topics) and its configuration, as
 * opposed to the content Realm of the current topic.
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface AppDatabase {
}
