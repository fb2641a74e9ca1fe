/*
 * Creates a new ChatPageFragmentFactory on each get(), giving every factory the same
 * ChatListController provider; the static newInstance does the same for callers that hold only the
 * provider.
 */
package app.ui.fragment;

import javax.inject.Provider;

public final class ChatPageFragmentFactoryProvider implements Provider {
  private final Provider<ChatListController> fragmentProvider;

  public ChatPageFragmentFactoryProvider(Provider<ChatListController> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ChatPageFragmentFactory get() {
    return newInstance(fragmentProvider);
  }

  public static ChatPageFragmentFactory newInstance(
      Provider<ChatListController> fragmentProvider) {
    return new ChatPageFragmentFactory(fragmentProvider);
  }
}
