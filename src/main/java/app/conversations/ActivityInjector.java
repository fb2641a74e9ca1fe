/*
 * Declares a single hook that injects dependencies into a conversation list fragment.
 */
package app.conversations;

import de.elmenex.messeapp.core.presentation.chat.conversationlist.ConversationListFragment;

public interface ActivityInjector {
  void inject(ConversationListFragment fragment);
}
