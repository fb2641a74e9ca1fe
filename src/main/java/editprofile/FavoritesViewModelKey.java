/*
 * Supplies the favorites view-model key as the name from FavoritesViewModelName.
 * checkNotNullFromProvides throws if that name is null, and get returns the same value as the
 * static method.
 */
package editprofile;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * FavoritesViewModelKey は EditUserProfileFavoritesViewModel に対するキー文字列を提供する。
 */
public final class FavoritesViewModelKey implements Provider {
  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(FavoritesViewModelName.getName());
  }

  @Override
  public String get() {
    return provideKey();
  }
}
