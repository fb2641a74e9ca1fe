/*
 * Provider returning a fresh ExhibitorStringListBuilder on each get(), each built around the same
 * ExhibitorStringList provider given at construction; the static newInstance performs the same
 * construction for callers holding a provider directly.
 */
package organization;

import javax.inject.Provider;

public final class ExhibitorStringListBuilderFactory implements Provider {
  @Override
  public ExhibitorStringListBuilder get() {
    return newInstance(this.exhibitorStringListProvider);
  }

  private final Provider<ExhibitorStringList> exhibitorStringListProvider;

  public ExhibitorStringListBuilderFactory(
      Provider<ExhibitorStringList> exhibitorStringListProvider) {
    this.exhibitorStringListProvider = exhibitorStringListProvider;
  }

  public static ExhibitorStringListBuilder newInstance(
      Provider<ExhibitorStringList> exhibitorStringListProvider) {
    return new ExhibitorStringListBuilder(exhibitorStringListProvider);
  }
}
