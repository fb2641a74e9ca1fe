/*
 * Contract InjectableEditUserProfileBasicInfoFragment invokes on its component to inject a
 * basic-info fragment.
 */
package editprofile;

public abstract interface EditUserProfileBasicInfoFragmentInjector {
  public abstract void injectEditUserProfileBasicInfoFragment(EditUserProfileBasicInfoFragment fragment);
}
