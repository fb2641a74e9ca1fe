/*
 * Creates an OrganizationDetailPageItem from the app component, which is asked from its provider
 * on each get() call.
 */
package app.channels;

import app.action.AppComponent;
import app.action.PageManager;

import javax.inject.Provider;

public final class OrganizationDetailPageItemFactory implements Provider {
  private final Provider<AppComponent> componentProvider;

  public OrganizationDetailPageItemFactory(Provider<AppComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public OrganizationDetailPageItem get() {
    return create(componentProvider.get());
  }

  public static OrganizationDetailPageItem create(AppComponent component) {
    // The cast requires the component to also implement PageManager; any other implementation
    // throws ClassCastException here.
    return new OrganizationDetailPageItem((PageManager) component);
  }
}
