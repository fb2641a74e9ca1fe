/*
 * Builds a UserProfileDetailFragment from the user profile store and the app component. get() asks
 * both providers for a value each time it runs. Note that the order here is store first, component
 * second, the reverse of the person page factory.
 */
package app.channels;

import app.action.AppComponent;
import app.match.backend.UserProfileStore;

import javax.inject.Provider;

public final class UserProfileDetailFragmentFactory implements Provider {
  private final Provider<UserProfileStore> userProfileStoreProvider;

  private final Provider<AppComponent> componentProvider;

  public UserProfileDetailFragmentFactory(Provider<UserProfileStore> userProfileStoreProvider, Provider<AppComponent> componentProvider) {
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.componentProvider = componentProvider;
  }

  @Override
  public UserProfileDetailFragment get() {
    // Parameters are passed in the same order the constructor expects: store, then component.
    return create(userProfileStoreProvider.get(), componentProvider.get());
  }

  public static UserProfileDetailFragment create(UserProfileStore userProfileStore,
      AppComponent component) {
    return new UserProfileDetailFragment(userProfileStore, component);
  }
}
