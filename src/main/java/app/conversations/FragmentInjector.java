/*
 * Hook that ConversationListHiltFragment casts its generated component to in order to inject
 * itself.
 */
package app.conversations;

public interface FragmentInjector {
  void inject(ConversationListFragment fragment);
}
