/*
 * Returns a new RealmSchemaMigration from each get call through the static create method.
 */
package app.inject2;

import javax.inject.Provider;

public final class HolderProvider implements Provider<RealmSchemaMigration> {
    @Override
    public RealmSchemaMigration get() {
        return create();
    }

    public static RealmSchemaMigration create() {
        return new RealmSchemaMigration();
    }
}
