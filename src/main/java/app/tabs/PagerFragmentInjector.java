/*
 * Injection entry point that BaseHiltPagerFragment casts its component to.
 */
package app.tabs;

@SuppressWarnings("ALL")
public interface PagerFragmentInjector {

    public abstract void inject(CalendarEntryFragment fragment);

}
