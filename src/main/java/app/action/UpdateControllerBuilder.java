/*
 * Builds UpdateController pages through the base PageItemBuilder; runUpdate starts as true and
 * build copies it onto each controller the base builder produces.
 */
package app.action;

import javax.inject.Inject;
import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public class UpdateControllerBuilder extends PageItemBuilder<UpdateControllerBuilder, UpdateController> {
    private boolean runUpdate = true;

    @Inject
    UpdateControllerBuilder(Provider<UpdateController> provider) {
        super(provider);
    }

    @Override
    @NotNull
    public UpdateController build() {
        UpdateController controller = super.build();
        controller.setRunUpdate(runUpdate);
        return controller;
    }
}
