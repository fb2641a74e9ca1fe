/*
 * Provider that returns a new EntityListPageBuilder on every get, each given the same page
 * provider.
 */
package app.list3;

import javax.inject.Provider;

public final class EntityListPageBuilderFactory implements Provider<EntityListPageBuilder> {
    private final Provider<EntityListPage> pageProvider;

    public EntityListPageBuilderFactory(Provider<EntityListPage> pageProvider) {
        this.pageProvider = pageProvider;
    }

    public static EntityListPageBuilder newInstance(Provider<EntityListPage> provider) {
        return new EntityListPageBuilder(provider);
    }

    @Override
    public EntityListPageBuilder get() {
        return newInstance(pageProvider);
    }
}
