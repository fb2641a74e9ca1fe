package app.channels;

import app.action.AppComponent;
import app.match.backend.UserProfileStore;

import javax.inject.Provider;

/**
 * Static factory that builds a detail fragment from the given profile store and component.
 */
public final class UserProfileDetailFragmentFactory implements Provider {
  public static UserProfileDetailFragment create(UserProfileStore userProfileStore,
      AppComponent component) {
    return new UserProfileDetailFragment(userProfileStore, component);
  }
}
