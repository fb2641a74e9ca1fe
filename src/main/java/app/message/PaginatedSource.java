/*
 * Contract for loading one numbered page, optionally narrowed by a nullable query string, as a
 * flow of Resource-wrapped paginated results.
 */
package app.message;

import de.elmenex.messeapp.core.business.domain.model.appsync.PaginatedResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PaginatedSource<T> {
    @NotNull
    kotlinx.coroutines.flow.Flow<Resource<PaginatedResult<T>>> fetchPage(int page, @Nullable String querry);
}
