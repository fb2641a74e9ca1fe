package app.action;

import dagger.hilt.android.components.ActivityComponent;
import org.jetbrains.annotations.NotNull;

/**
 * Exposes the activity component and does field injection into a PageManager.
 */
public interface ActivityInjector {
    @NotNull
    ActivityComponent getActivityComponent();

    void inject(@NotNull PageManager pageManager);

    /**
     * The registry that the page manager hands its fixed pages to after each reset.
     */
    @NotNull
    PageItemRegistry pageItemRegistry();
}
