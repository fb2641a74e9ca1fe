/*
 * Contract InjectableEditUserProfileInterestsFragment invokes on its component to inject an
 * interests fragment.
 */
package editprofile;

public abstract interface EditUserProfileInterestsFragmentInjector {
  public abstract void injectEditUserProfileInterestsFragment(EditUserProfileInterestsFragment fragment);
}
