/*
 * Supplies the view model's fully qualified class name as a string key; getKey throws if that name
 * is null.
 */
package app.conversations;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ConversationListViewModelKey implements Provider {
  @Override
  public String get() {
    return getKey();
  }

  public static String getKey() {
      return Preconditions.checkNotNull(ConversationListViewModelName.getClassName());
  }
}
