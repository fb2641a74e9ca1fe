/*
 * Hands out a new ChatViewModelBuilder on each get(), passing it the stored ChatPageConfig
 * provider; newInstance does the same without needing a factory instance.
 */
package chat;

import javax.inject.Provider;

public final class ChatViewModelBuilderFactory implements Provider {
  private final Provider<ChatPageConfig> providerProvider;

  public ChatViewModelBuilderFactory(Provider<ChatPageConfig> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ChatViewModelBuilder get() {
    return newInstance(providerProvider);
  }

  public static ChatViewModelBuilder newInstance(Provider<ChatPageConfig> provider) {
    return new ChatViewModelBuilder(provider);
  }
}
