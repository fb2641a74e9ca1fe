/*
 * Creates ConversationListFragmentBuilder instances: newInstance wraps the given page provider,
 * and get() passes null in place of a provider.
 */
package app.conversations;

import javax.inject.Provider;

public final class ConversationListFragmentBuilder_Factory implements Provider {
  @Override
  public ConversationListFragmentBuilder get() {
    return newInstance(null);
  }

  public static ConversationListFragmentBuilder newInstance(Provider<ConversationListPage> value) {
    return new ConversationListFragmentBuilder(value);
  }
}
