/*
 * Holds no state; the annotation records Compose's inferred stability.
 */
package app.section;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class Payload {
}
