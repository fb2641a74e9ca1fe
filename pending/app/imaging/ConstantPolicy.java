/*
 * Holds one boolean fixed at construction, and both enablement checks report it, whether or not a
 * size is given.
 */
package app.imaging;

import coil.size.Size;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the same answer regardless of size.
 */
final class ConstantPolicy
        extends BasePolicy {

    private final boolean value;

    public ConstantPolicy(boolean value) {
        super();
        this.value = value;
    }

    /**
     * The size argument is never read.
     */
    @Override
    public boolean isEnabledFor(@NotNull Size size) {
        return this.value;
    }

    @Override
    public boolean isEnabled() {
        return this.value;
    }
}
