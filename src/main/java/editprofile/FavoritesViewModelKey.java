package editprofile;

import javax.inject.Provider;

/**
 * FavoritesViewModelKey は EditUserProfileFavoritesViewModel に対するキー文字列を提供する。
 */
public final class FavoritesViewModelKey implements Provider {
  /**
   * The key is derived from the full view model class name string.
   */
  public static String provideKey() {
    return f8.c_2.c(FavoritesViewModelName.getName());
  }
}
