/*
 * Holds the fully qualified class name of the conversation list view model.
 */
package app.conversations;

public final class ConversationListViewModelName {
  public static String getClassName() {
    return "de.elmenex.messeapp.core.presentation.chat.conversationlist.ConversationListViewModel";
  }
}
