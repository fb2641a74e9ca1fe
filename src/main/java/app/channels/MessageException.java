/*
 * Checked exception that carries only a message text, and that text may be null.
 */
package app.channels;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class MessageException extends Exception {

  public MessageException(@Nullable String s) {
    super(s);
  }
}
