/*
 * Contract InjectableEditUserProfileSocialsFragment invokes on its component to inject a socials
 * fragment.
 */
package editprofile;

public abstract interface EditUserProfileSocialsFragmentInjector {
  public abstract void injectEditUserProfileSocialsFragment(EditUserProfileSocialsFragment fragment);
}
