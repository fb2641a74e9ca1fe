/*
 * Builder for EntityListPage that takes the page from an injected provider. It then sets the
 * entity id and type on the page, both of which are required.
 */
package app.list3;

import app.globalsearch.BaseListBuilder;

import androidx.annotation.NonNull;

import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.tools.AppUtils;

import javax.inject.Inject;
import javax.inject.Provider;

public class EntityListPageBuilder extends BaseListBuilder<EntityListPageBuilder, EntityListPage> {

    private String entityId;
    private EntityListPage.EntityType entityType;

    @Inject
    EntityListPageBuilder(Provider<EntityListPage> provider) {
        super(provider);
    }

    @Override
    protected @NonNull String getDefaultTitle() {
        return AppUtils.resString(StringIds.entityListTitle);
    }

    @Override
    public @NonNull EntityListPage build() {
        // The base build creates the page first, and the check below runs only after that.
        EntityListPage page = super.build();


        // Building without a call to both withEntityId and withEntityType throws
        // IllegalArgumentException.
        if (entityId == null || entityType == null) {
            throw new IllegalArgumentException("entityId and entityType must be set");
        }

        page.setEntityId(entityId);
        page.setEntityType(entityType);

        return page;
    }

    public EntityListPageBuilder withEntityId(String id) {
        this.entityId = id;
        return this;
    }

    public EntityListPageBuilder withEntityType(EntityListPage.EntityType type) {
        this.entityType = type;
        return this;
    }
}
