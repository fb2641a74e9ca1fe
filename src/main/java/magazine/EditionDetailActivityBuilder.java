/*
 * Builds an EditionDetailActivityRequest: withEditionId stores the id under the editionId key of a
 * Bundle, withOptions keeps launch options, and build takes a request from the provider and passes
 * it both.
 */
package magazine;

import android.os.Bundle;

import androidx.core.app.ActivityOptionsCompat;

import javax.inject.Inject;
import javax.inject.Provider;

public class EditionDetailActivityBuilder {

    private Bundle extras;
    private Provider<EditionDetailActivityRequest> editionProvider;
    /**
     * Stays null unless withOptions is called, in which case build passes null options to the
     * request.
     */
    private ActivityOptionsCompat options;

    @Inject
    EditionDetailActivityBuilder(Provider<EditionDetailActivityRequest> editionProvider) {
        this.editionProvider = editionProvider;
        extras = new Bundle();
    }

    public EditionDetailActivityRequest build() {
        EditionDetailActivityRequest request = editionProvider.get();
        request.setExtras(extras);
        request.setOptions(options);
        return request;
    }

    public EditionDetailActivityBuilder withEditionId(String id) {
        extras.putString("editionId", id);
        return this;
    }

    public EditionDetailActivityBuilder withOptions(ActivityOptionsCompat options) {
        this.options = options;
        return this;
    }
}
