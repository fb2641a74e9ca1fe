package app.imaging;

import coil.size.Size;

import org.jetbrains.annotations.NotNull;

/**
 * Decides whether a feature may be used, in general and for an image of a given size.
 */
abstract class BasePolicy {

    public abstract boolean isEnabledFor(@NotNull Size size);

    public abstract boolean isEnabled();
}
