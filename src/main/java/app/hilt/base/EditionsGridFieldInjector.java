/*
 * Static setters that assign injected dependencies into EditionsGridFragment's public fields: the
 * base URL string, the EditionLoader service and the AppComponent stored as editionsLoader.
 */
package app.hilt.base;

import app.action.AppComponent;
import magazine.loader.EditionLoader;

public final class EditionsGridFieldInjector {
    public static void setBaseUrl(EditionsGridFragment object, String baseUrl) {
        object.baseUrl = baseUrl;
    }

    public static void setEditionsService(EditionsGridFragment object, EditionLoader editionsService) {
        object.editionsService = editionsService;
    }

    public static void setEditionsLoader(EditionsGridFragment object, AppComponent editionsLoader) {
        object.editionsLoader = editionsLoader;
    }
}
