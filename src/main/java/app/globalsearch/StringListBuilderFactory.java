package app.globalsearch;

import javax.inject.Provider;

/**
 * Static factory that makes a StringListBuilder from the data source provider.
 */
@SuppressWarnings("unused")
public final class StringListBuilderFactory implements Provider {

    public static StringListBuilder create(Provider<StandListDataSource> list) {
        return new StringListBuilder(list);
    }
}
