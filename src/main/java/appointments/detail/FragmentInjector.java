/*
 * Component entry point that injects the fields of a CalendarEntryFragment.
 */
package appointments.detail;

public interface FragmentInjector {
  void inject(CalendarEntryFragment calendarEntryFragment);
}
