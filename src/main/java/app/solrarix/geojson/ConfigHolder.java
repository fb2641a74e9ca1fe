/*
 * Exposes an IconProvider, which implementers declare to be never null.
 */
package app.solrarix.geojson;

import org.jetbrains.annotations.NotNull;

import app.icons.IconProvider;

public interface ConfigHolder {
    @NotNull IconProvider getIconProvider();
}
