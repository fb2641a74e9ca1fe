/*
 * Contract InjectableEditUserProfileContactFragment invokes on its component to inject a contact
 * fragment.
 */
package editprofile;

public abstract interface EditUserProfileContactFragmentInjector {
  public abstract void injectEditUserProfileContactFragment(EditUserProfileContactFragment fragment);
}
