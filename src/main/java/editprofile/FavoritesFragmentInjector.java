/*
 * Contract InjectableFavoritesFragment invokes on its component to inject a FavoritesFragment.
 */
package editprofile;

public abstract interface FavoritesFragmentInjector {
  public abstract void injectFavoritesFragment(FavoritesFragment fragment);
}
