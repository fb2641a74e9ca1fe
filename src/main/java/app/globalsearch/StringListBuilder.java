/*
 * Builds a StandListDataSource, adding stand ids on top of the shared list settings of
 * BaseListBuilder. build passes the current ids to setStandIds.
 */
package app.globalsearch;

import androidx.annotation.NonNull;

import de.elmenex.messeapp.core.tools.AppUtils;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings("unused")
public class StringListBuilder extends BaseListBuilder<StringListBuilder, StandListDataSource> {

    protected String[] ids;

    @Inject
    StringListBuilder(Provider<StandListDataSource> list) {
        super(list);
    }

    @NonNull
    @Override
    protected String getDefaultTitle() {
        return super.getDefaultTitle();
    }

    @NonNull
    @Override
    public StandListDataSource build() {

        StandListDataSource built = super.build();
        built.setStandIds(ids);
        return built;
    }

    /**
     * Stores the result of AppUtils.nonNullArray only when it is non-null and non-empty, so
     * calling setIds() with no ids keeps the earlier ids.
     */
    public StringListBuilder setIds(String... ids) {
        String[] filteredIds = AppUtils.nonNullArray(String.class, ids);
        if (filteredIds != null && filteredIds.length > 0) {
            this.ids = filteredIds;
        }
        return this;
    }
}
