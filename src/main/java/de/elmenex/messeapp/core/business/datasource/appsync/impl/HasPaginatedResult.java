/*
 * Package-private contract for objects that hand out their data as a PaginatedResult of T,
 * declared never null.
 */
package de.elmenex.messeapp.core.business.datasource.appsync.impl;

import de.elmenex.messeapp.core.business.domain.model.appsync.PaginatedResult;

import org.jetbrains.annotations.NotNull;

interface HasPaginatedResult<T> {
    @NotNull
    PaginatedResult<T> getPaginatedResult();
}
