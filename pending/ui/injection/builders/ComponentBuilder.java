/*
 * Builder contract that creates a Hilt ActivityRetainedComponent with no inputs.
 */
package ui.injection.builders;

import dagger.hilt.android.components.ActivityRetainedComponent;

public interface ComponentBuilder {

    ActivityRetainedComponent build();
}
