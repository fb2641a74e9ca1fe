/*
 * Builds a conversation list page through the shared list builder, then applies the parent
 * fragment tag, which every page requires. Callers chain setParentFragmentTag before build.
 */
package app.conversations;

import app.globalsearch.BaseListBuilder;

import androidx.annotation.NonNull;

import javax.inject.Inject;
import javax.inject.Provider;

public class ConversationListFragmentBuilder
    extends BaseListBuilder<ConversationListFragmentBuilder, ConversationListPage> {
  private String parentFragmentTag;

  @Inject
  ConversationListFragmentBuilder(Provider<ConversationListPage> pageProvider) {
    super(pageProvider);
  }

  @Override
  @NonNull
  public ConversationListPage build() {
      ConversationListPage fragment = super.build();

      String temp = this.parentFragmentTag;
      // super.build() has already created the page at this point, so a missing tag discards that
      // page and throws instead of returning one without a parent.
      if (temp == null) {
          throw new IllegalStateException("parentFragmentTag may not be null");
      }
      fragment.setParentFragmentTag(temp);

      return fragment;
  }

  public ConversationListFragmentBuilder setParentFragmentTag(String parentFragmentTag) {
    this.parentFragmentTag = parentFragmentTag;
    return this;
  }
}
