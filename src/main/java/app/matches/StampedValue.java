/*
 * Abstract holder pairing a value with an int order. Both are set only by the constructor, since
 * neither field is reachable from anywhere else.
 */
package app.matches;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public abstract class StampedValue<T> {
    private final T value;

    private int order;

    public StampedValue(T value, int order) {
        this.value = value;
        this.order = order;
    }

    public final T getValue() {
        return this.value;
    }

    public final int getOrder() {
        return this.order;
    }
}
