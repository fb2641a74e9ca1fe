/*
 * Builds a PersonDetailPageItem from the app component and the user profile store. get() asks both
 * providers for their current value on every call and passes them to create in that order. Callers
 * holding both values can use create without a factory instance.
 */
package app.channels;

import app.action.AppComponent;
import app.match.backend.UserProfileStore;

import javax.inject.Provider;

public final class PersonDetailPageItemFactory implements Provider {
  private final Provider<AppComponent> componentProvider;

  private final Provider<UserProfileStore> userProfileStoreProvider;

  public PersonDetailPageItemFactory(Provider<AppComponent> componentProvider, Provider<UserProfileStore> userProfileStoreProvider) {
    this.componentProvider = componentProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
  }

  @Override
  public PersonDetailPageItem get() {
    // Component first and store second, matching the PersonDetailPageItem constructor.
    return create(componentProvider.get(), userProfileStoreProvider.get());
  }

  public static PersonDetailPageItem create(final AppComponent component,
      UserProfileStore userProfileStore) {
    return new PersonDetailPageItem(component, userProfileStore);
  }
}
