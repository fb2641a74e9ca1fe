package app.imaging;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the same answer regardless of size.
 */
final class ConstantPolicy
        extends BasePolicy {

    private final boolean value;

    public ConstantPolicy(boolean value) {
        super(null);
        this.value = value;
    }

    @Override
    public boolean isEnabledFor(@NotNull o.i_2 size) {
        return this.value;
    }

    @Override
    public boolean isEnabled() {
        return this.value;
    }
}
