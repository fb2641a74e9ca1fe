/*
 * Final class with no members, marked Compose-stable with zero parameters.
 */
package app.match.event;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class StableSignal {}
