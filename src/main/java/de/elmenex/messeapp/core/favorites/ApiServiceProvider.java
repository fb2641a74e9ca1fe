/*
 * Creates FavoriteSyncManager objects: the static create method passes its Retrofit builder,
 * string provider, context provider and CSV exporter straight to the FavoriteSyncManager
 * constructor and returns the new instance.
 */
package de.elmenex.messeapp.core.favorites;

import de.elmenex.messeapp.core.tools.CsvExporter;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.context.ContextProvider;

public final class ApiServiceProvider implements Provider<FavoriteSyncManager> {

    public static FavoriteSyncManager create(Retrofit.Builder builder, Provider<String> topicSupportedProvider, ContextProvider contextProvider, CsvExporter csvExporter) {
        return new FavoriteSyncManager(builder, topicSupportedProvider, contextProvider, csvExporter);
    }

    @Override public FavoriteSyncManager get() {
        return null;
    }

}
