package ui.injection.builders;

import components.ComponentHandle;

/**
 * Builds a ComponentHandle with no inputs to bind first.
 */
public interface ComponentBuilder {

    ComponentHandle build();
}
