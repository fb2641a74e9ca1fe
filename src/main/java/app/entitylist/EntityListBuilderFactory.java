/*
 * Supplies EntityListBuilder instances through newInstance, because get() always throws.
 */
package app.entitylist;

import javax.inject.Provider;

public final class EntityListBuilderFactory implements Provider {
    // builders are created through newInstance
    @Override
    public EntityListBuilder get() {
        throw new UnsupportedOperationException();
    }

    public static EntityListBuilder newInstance(Provider<EntityListBase> provider) {
        return new EntityListBuilder(provider);
    }
}
