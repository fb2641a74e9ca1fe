/*
 * Empty final class whose only content is the Compose stability annotation with zero parameters.
 */
package app.routing3;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class ComposeStabilityMarkerA {
}
