/*
 * Returns a new AppRealmMigration from each get call through the static create method.
 */
package app.inject2;

import javax.inject.Provider;

public final class MigrationProvider implements Provider<AppRealmMigration> {
    @Override
    public AppRealmMigration get() {
        return create();
    }

    public static AppRealmMigration create() {
        return new AppRealmMigration();
    }
}
