package app.di;

import android.icu.util.Calendar;

import javax.inject.Provider;

import app.injection.ClassNames;

public final class CalendarProvider implements Provider<Calendar> {
  /**
   * Uses android.icu.util.Calendar, not java.util.Calendar; ICU Calendar needs API level 24.
   */
  public static Calendar provideCalendar() {
    return ClassNames.checkProvidesResult(TimeModule.INSTANCE.provideCalendar());
  }
}
