/*
 * Holds optional string comparison operators; each defaults to null, so a caller sets only those
 * it needs.
 */
package de.elmenex.messeapp.core.business.datasource.appsync

data class ModelStringKeyConditionInput(
    val eq: String? = null,
    val le: String? = null,
    val lt: String? = null,
    val ge: String? = null,
    val gt: String? = null,
    val between: List<String>? = null,
    val beginsWith: String? = null
)
