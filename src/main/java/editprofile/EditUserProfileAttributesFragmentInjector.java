/*
 * Contract InjectableEditUserProfileAttributesFragment invokes on its component to inject an
 * attributes fragment.
 */
package editprofile;

public abstract interface EditUserProfileAttributesFragmentInjector {
  public abstract void injectEditUserProfileAttributesFragment(EditUserProfileAttributesFragment fragment);
}
