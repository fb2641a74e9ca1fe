package app.channels;

import app.action.AppComponent;
import app.match.backend.UserProfileStore;

import javax.inject.Provider;

/**
 * Static factory that passes component and profile store into a new page item.
 */
public final class PersonDetailPageItemFactory implements Provider {
  public static PersonDetailPageItem create(final AppComponent component,
      UserProfileStore userProfileStore) {
    return new PersonDetailPageItem(component, userProfileStore);
  }
}
