/*
 * Builder for camera page items; it hands the injected CameraActivityRouter provider to its base
 * builder.
 */
package app.selfie.inject;

import app.action.PageItemBuilder;

import javax.inject.Inject;
import javax.inject.Provider;

public class CameraActivityBuilder extends PageItemBuilder<CameraActivityBuilder, CameraActivityRouter> {

    @Inject
    CameraActivityBuilder(Provider<CameraActivityRouter> activityFactory) {
        super(activityFactory);
    }
}
