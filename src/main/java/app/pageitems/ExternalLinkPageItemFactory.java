/*
 * Provider that gives a new ExternalLinkPageItem on every get() call by delegating to the static
 * newInstance.
 */
package app.pageitems;

import javax.inject.Provider;

public final class ExternalLinkPageItemFactory implements Provider<ExternalLinkPageItem> {
  @Override
  public ExternalLinkPageItem get() {
    return newInstance();
  }

  public static ExternalLinkPageItem newInstance() {
    return new ExternalLinkPageItem();
  }
}
