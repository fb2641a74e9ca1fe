/*
 * Collects fragment arguments in the args bundle inherited from FragmentBuilder and hands that
 * bundle to a new generated fragment subclass; initialTab is chained before build so the chosen
 * tab is in the bundle.
 */
package matchlists;

import org.androidannotations.api.builder.FragmentBuilder;

import app.matchlists.MatchListsFragment;
import app.matchlists.MatchListsFragment_;
import app.networking.ContactStatus;

/**
 * Builds the match lists fragment (its generated subclass) with the tab to open first.
 */
public final class MatchListsFragmentBuilder extends FragmentBuilder<MatchListsFragmentBuilder, MatchListsFragment> {

  public static MatchListsFragmentBuilder builder() {
    return new MatchListsFragmentBuilder();
  }

  public MatchListsFragmentBuilder initialTab(ContactStatus listType) {
    // The enum goes in as a Serializable under the key listType, and a null listType is stored as
    // null.
    args.putSerializable("listType", listType);
    return this;
  }

  @Override
  public MatchListsFragment build() {
    MatchListsFragment_ fragment_ = new MatchListsFragment_();
    fragment_.setArguments(args);
    return fragment_;
  }
}
