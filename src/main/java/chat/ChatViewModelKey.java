/*
 * Supplies ChatViewModelClassName's text as a key and throws if that text is null; get() delegates
 * to getKey().
 */
package chat;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatViewModelKey implements Provider {
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(ChatViewModelClassName.getClassName());
  }

  @Override
  public String get() {
    return getKey();
  }
}
