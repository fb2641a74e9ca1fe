/*
 * Supplies an ICU Calendar from TimeModule. get() just calls the static method, which throws
 * NullPointerException when TimeModule returns null.
 */
package app.di;

import android.icu.util.Calendar;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CalendarProvider implements Provider<Calendar> {
  public static Calendar provideCalendar() {
    return Preconditions.checkNotNullFromProvides(TimeModule.INSTANCE.provideCalendar());
  }

  @Override
  public Calendar get() {
    return provideCalendar();
  }
}
