/*
 * A fluent builder for StandListController. Each with… method stores an id array after passing it
 * through AppUtils.nonNullArray. build() gets a controller from the base builder, which holds a
 * provider of controllers. It then copies all four arrays onto that controller, including null for
 * any array that was never set. The default title is the stand label string.
 */
package app.stand;

import androidx.annotation.NonNull;

import app.globalsearch.BaseListBuilder;

import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.tools.AppUtils;

import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Provider;

public class StandListBuilder extends BaseListBuilder<StandListBuilder, StandListController> {

    private String[] exhibitorIds;
    private String[] categoryIds;
    private String[] productIds;
    private String[] promotionIds;

    @Inject
    StandListBuilder(Provider<StandListController> controllerProvider) {
        super(controllerProvider);
    }

    @NonNull
    @Override
    protected String getDefaultTitle() {
        return AppUtils.resString(StringIds.STAND_LABEL);
    }

    @NonNull
    @Override
    public StandListController build() {
        // The four setters overwrite the controller's id fields. Ids that were never set arrive as
        // null, and applyFilters treats null as no restriction.
        StandListController standListController = super.build();
        standListController.setExhibitorIds(exhibitorIds);
        standListController.setCategoryIds(categoryIds);
        standListController.setProductIds(productIds);
        standListController.setPromotionIds(promotionIds);
        return standListController;
    }

    public StandListBuilder withCategoryIds(final String... categoryIds) {
        // Unlike the other with… methods, category ids are kept only when the array is non-null
        // and non-empty, and they are sorted. So an empty call leaves earlier category ids in
        // place. Example: withCategoryIds("b", "a") stores ["a", "b"].
        final String[] checkedArray = AppUtils.nonNullArray(String.class, categoryIds);
        if (checkedArray != null && checkedArray.length > 0) {
            Arrays.sort(checkedArray);
            this.categoryIds = checkedArray;
        }
        return this;
    }

    public StandListBuilder withExhibitorIds(String... exhibitorIds) {
        // Stored as returned, even when null or empty. applyFilters skips an array that is null or
        // empty.
        this.exhibitorIds = AppUtils.nonNullArray(String.class, exhibitorIds);
        return this;
    }

    public StandListBuilder withProductIds(String... productIds) {
        this.productIds = AppUtils.nonNullArray(String.class, productIds);
        return this;
    }

    public StandListBuilder withPromotionIds(String... promotionIds) {
        this.promotionIds = AppUtils.nonNullArray(String.class, promotionIds);
        return this;
    }
}
