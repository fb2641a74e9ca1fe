/*
 * Pairs an interest id with credits; instances compare by value.
 */
package de.elmenex.messeapp.core.solrarix.geofencing.domain.model

import androidx.annotation.Keep

@Keep
data class SelectorInterest(
    val credits: Double,
    val id: String
)
