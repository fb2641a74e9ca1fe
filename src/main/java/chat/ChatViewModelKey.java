package chat;

import keys.ClassNames;

import javax.inject.Provider;

/**
 * Supplies the key derived from the chat view model's class name, either statically or as a
 * Provider.
 */
public final class ChatViewModelKey implements Provider {
  public static String getKey() {
    return ClassNames.toKey(ChatViewModelClassName.getClassName());
  }

  @Override
  public String get() {
    return getKey();
  }
}
