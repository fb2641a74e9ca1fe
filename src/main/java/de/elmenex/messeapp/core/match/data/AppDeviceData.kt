/*
 * Immutable pair of a device id and its JWT, compared by value.
 */
package de.elmenex.messeapp.core.match.data

data class AppDeviceData(val id: String, val jwt: String)
