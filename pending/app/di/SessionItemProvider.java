package app.di;

import javax.inject.Provider;

import com.google.common.base.Optional;
import dagger.internal.Preconditions;
import data.mapper.Selector2;

public final class SessionItemProvider implements Provider<Selector2> {
  private final Provider<Optional<Selector2>> brandedProvider;

  private final Provider<Selector2> defaultValueProvider;

  public SessionItemProvider(Provider<Optional<Selector2>> brandedProvider, Provider<Selector2> defaultValueProvider) {
    this.brandedProvider = brandedProvider;
    this.defaultValueProvider = defaultValueProvider;
  }

  @Override
  public Selector2 get() {
    return provideSessionItem(brandedProvider.get(), defaultValueProvider.get());
  }

  /**
   * Both the branded instance and defaultValue go to BrandedSelectorModule, which determines the
   * Selector2 returned.
   */
  public static Selector2 provideSessionItem(Optional<Selector2> branded, Selector2 defaultValue) {
    return Preconditions.checkNotNullFromProvides(BrandedSelectorModule.INSTANCE.provideBrandedSelector(branded, defaultValue));
  }
}
