/*
 * Provider that makes a new ActivityPageItemBuilder on every get() call, each given the same
 * ActivityPageItem provider that this factory holds. The static newInstance builds one without a
 * factory instance.
 */
package app.pageitems;

import javax.inject.Provider;

public final class ActivityPageItemBuilderFactory implements Provider<ActivityPageItemBuilder> {
  private final Provider<ActivityPageItem> pageItemProvider;

  public ActivityPageItemBuilderFactory(Provider<ActivityPageItem> pageItemProvider) {
    this.pageItemProvider = pageItemProvider;
  }

  @Override
  public ActivityPageItemBuilder get() {
    return newInstance(pageItemProvider);
  }

  public static ActivityPageItemBuilder newInstance(Provider<ActivityPageItem> pageItemProvider) {
    return new ActivityPageItemBuilder(pageItemProvider);
  }
}
