/*
 * Injectable flag that reports the start page as enabled only while BackendHelper reports a
 * logged-in user.
 */
package startpage;

import androidx.compose.runtime.internal.StabilityInferred;

import javax.inject.Inject;

import app.match.backend.BackendHelper;

@StabilityInferred(parameters = 0)
public final class StartPageFeature {

    @Inject
    public StartPageFeature() {
    }

    public final boolean isEnabled() {
        return BackendHelper.INSTANCE.checkLoggedIn();
    }
}
