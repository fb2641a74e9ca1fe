/*
 * Resolves the ActionBuilder from an optional branded builder and a default through
 * BrandedToolsModule.provideToolsInstance, and throws NullPointerException if that returns null.
 */
package app.di;

import javax.inject.Provider;

import com.google.common.base.Optional;
import dagger.internal.Preconditions;
import de.elmenex.messeapp.core.tools.ActionBuilder;

public final class ToolsProvider implements Provider<ActionBuilder> {
  private final Provider<Optional<ActionBuilder>> brandedProvider;

  private final Provider<ActionBuilder> defaultValueProvider;

  public ToolsProvider(Provider<Optional<ActionBuilder>> brandedProvider, Provider<ActionBuilder> defaultValueProvider) {
    this.brandedProvider = brandedProvider;
    this.defaultValueProvider = defaultValueProvider;
  }

  @Override
  public ActionBuilder get() {
    // Both providers are queried on each get(), branded first, so the default ActionBuilder is
    // created even when the Optional holds a value.
    return provideTools(brandedProvider.get(), defaultValueProvider.get());
  }

  public static ActionBuilder provideTools(Optional<ActionBuilder> branded, ActionBuilder defaultValue) {
    return Preconditions.checkNotNullFromProvides(BrandedToolsModule.Companion.provideToolsInstance(branded, defaultValue));
  }
}
