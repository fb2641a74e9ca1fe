/*
 * Contract InjectablePersonaPageFragment invokes on its component to inject a PersonaPageFragment.
 */
package editprofile;

public abstract interface PersonaPageFragmentInjector {
  public abstract void injectPersonaPageFragment(PersonaPageFragment fragment);
}
