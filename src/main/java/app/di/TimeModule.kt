/*
 * Provides current-time sources so consumers can obtain time through injection. The Calendar is
 * captured once at injection, while the timestamp, epoch-millis and date suppliers read the clock
 * anew on every call.
 */
package app.di

import android.icu.util.Calendar
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import de.elmenex.messeapp.core.tools.AppUtils
import java.util.Date

@Module
@InstallIn(SingletonComponent::class)
object TimeModule {

    @Provides
    fun provideCalendar(): Calendar {
        // Calendar.getInstance returns a new calendar set to the moment of injection, and it keeps
        // that time afterwards.
        return Calendar.getInstance()
    }

    @Provides
    fun provideTimestampSupplier(): () -> String {
        // Builds a fresh Calendar on each invocation, so every call formats the current moment
        // through AppUtils.formatIsoDate.
        return {
            Calendar.getInstance().time.let {
                AppUtils.formatIsoDate(it)
            }
        }
    }

    @Provides
    fun provideEpochMillisSupplier(): () -> Long {
        return { System.currentTimeMillis() }
    }

    @Provides
    fun provideDateGenerator(): DateGenerator {
        // Each call to the generator creates a new Date holding the current time.
        return DateGenerator { Date() }
    }
}
