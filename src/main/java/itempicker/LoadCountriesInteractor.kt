/*
 * Builds a country list from the JVM's available locales and streams it as Resource states:
 * loading first, then success or error. Each execute call stores its query in a shared field under
 * the mutex. The list is emitted only if that field still holds the same query, so a newer call on
 * the same instance suppresses older results.
 */
package itempicker

import android.util.Log
import androidx.compose.runtime.internal.StabilityInferred
import app.message.Resource
import de.elmenex.messeapp.core.presentation.itempicker.model.PickableItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Locale
import javax.inject.Inject
import app.context.ContextProvider

@StabilityInferred(parameters = 0)
class LoadCountriesInteractor @Inject constructor(private val contextProvider: ContextProvider) {

    private val mutex = Mutex()

    /**
     * Latest query given to execute; read and written only while holding mutex.
     */
    private var query: String? = null

    fun execute(query: String?): Flow<Resource<List<PickableItem>>> = flow {
        try {

            emit(Resource.loading())

            mutex.withLock {
                this@LoadCountriesInteractor.query = query
            }

            // Keeps two-letter country codes and the first locale for each code. A non-null query
            // must appear in the lowercased display name or equal the lowercased code; a null
            // query keeps every country.
            val countries = Locale.getAvailableLocales()
                .filter { locale -> locale.country.length == 2 }
                .distinctBy { it.country }
                .filter { locale ->
                    query?.let { query ->
                        val countryName = locale.displayCountry.lowercase(Locale.ROOT)
                        val countryCode = locale.country.lowercase(Locale.ROOT)
                        countryName.contains(query) || countryCode == query
                    } ?: true
                }
                .map { locale ->
                    PickableItem(
                        id = locale.country,
                        title = locale.displayCountry,
                        subtitle = locale.displayVariant
                    )
                }.sortedWith(CountryNameComparator())

            // For example, execute("a") followed by execute("ab") on one instance: the first call
            // finds "ab" stored, so it emits only loading.
            mutex.withLock {
                // Skip stale results if a newer query was started meanwhile
                if (query == this@LoadCountriesInteractor.query) {
                    emit(Resource.success(countries))
                }
            }

        } catch (e: Exception) {
            // Any exception ends the flow with an error resource carrying a fixed key rather than
            // propagating.
            Log.e("LoadCountries", "error", e)
            emit(Resource.error(Resource.DataItem("LoadCountries.Error")))
        }
    }
}
