/*
 * Hands out whatever EditionGridFragmentRequest the injected provider returns on each build, with
 * no extras or options to set.
 */
package magazine;

import javax.inject.Inject;
import javax.inject.Provider;

public class EditionGridFragmentHolder {

    private Provider<EditionGridFragmentRequest> gridProvider;

    @Inject
    EditionGridFragmentHolder(Provider<EditionGridFragmentRequest> gridProvider) {
        this.gridProvider = gridProvider;
    }

    public EditionGridFragmentRequest build() {
        return gridProvider.get();
    }
}
