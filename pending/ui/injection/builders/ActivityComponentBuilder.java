/*
 * Builder contract for an activity-scoped Hilt component: supply the Activity, then call build.
 */
package ui.injection.builders;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;

public interface ActivityComponentBuilder {

    ActivityComponentBuilder activity(Activity activity);

    ActivityComponent build();
}
