package app.message

import de.elmenex.messeapp.core.business.domain.model.appsync.PaginatedResult
import kotlinx.coroutines.flow.catch

/**
 * Loads one page from a paginated source and waits for its flow to end.
 */
object PaginatedLoader {
    /**
     * Returns the page's items and the token of the next page (null when there is none).
     * onError receives each emission that carries an error message; onFailure runs when the
     * source's flow fails.
     */
    suspend fun <T> fetchPage(
        source: PaginatedSource<T>,
        page: Int,
        nextToken: String?,
        onError: (Resource<PaginatedResult<T>>) -> Unit,
        onFailure: () -> Unit,
    ): Pair<List<T>, String?> {
        val items = mutableListOf<T>()
        var token: String? = null
        source.fetchPage(page, nextToken)
            .catch { onFailure() }
            .collect { resource ->
                if (resource.message != null) onError(resource)
                resource.data?.let {
                    items += it.items
                    token = it.nextToken
                }
            }
        return items to token
    }
}
