/*
 * Hands out its value once: the first take returns it and marks it consumed, and every later take
 * returns null.
 */
package de.elmenex.messeapp.core.tools;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public class SingleUseValue<T> {
  private final T value;
  private boolean consumed = false;

  public SingleUseValue(final T value) {
    this.value = value;
  }

  @Nullable
  public final T take() {
    if (!consumed) {
      consumed = true;
      return value;
    }
    return null;
  }
}
