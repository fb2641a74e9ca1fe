/*
 * Builds a language list from the JVM's available locales and streams it as Resource states:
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
class LoadLanguagesInteractor @Inject constructor(private val contextProvider: ContextProvider) {

    private val mutex = Mutex()

    /**
     * Latest query given to execute; read and written only while holding mutex.
     */
    private var query: String? = null

    fun execute(query: String?): Flow<Resource<List<PickableItem>>> = flow {
        try {

            emit(Resource.loading())

            mutex.withLock {
                this@LoadLanguagesInteractor.query = query
            }

            // Keeps two-letter language codes and the first locale for each code, so the subtitle
            // is that locale's country. A non-null query must appear in the lowercased display
            // name or equal the lowercased code; null keeps all.
            val languages = Locale.getAvailableLocales()
                .filter { locale -> locale.language.length == 2 }
                .distinctBy { it.language }
                .filter { locale ->
                    query?.let { query ->
                        val displayLanguage = locale.displayLanguage.lowercase(Locale.ROOT)
                        val language = locale.language.lowercase(Locale.ROOT)
                        displayLanguage.contains(query) || language == query
                    } ?: true
                }
                .map { locale ->
                    PickableItem(
                        id = locale.language,
                        title = locale.displayLanguage,
                        subtitle = locale.displayCountry
                    )
                }.sortedWith(LanguageNameComparator())

            // For example, execute("e") followed by execute("en") on one instance: the first call
            // finds "en" stored, so it emits only loading.
            mutex.withLock {
                // Skip stale results if a newer query was started meanwhile
                if (query == this@LoadLanguagesInteractor.query) {
                    emit(Resource.success(languages))
                }
            }

        } catch (e: Exception) {
            // Any exception ends the flow with an error resource carrying a fixed key rather than
            // propagating.
            Log.e("LoadLanguages", "error", e)
            emit(Resource.error(Resource.DataItem("LoadLanguages.Error")))
        }
    }
}
