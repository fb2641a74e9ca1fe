package de.elmenex.messeapp.core.match.data

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The response model of the proposals and the requests endpoint.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MatchItemsResponse @JsonCreator constructor(
    /**
     * This array can be omitted / null when "extraItems" (i.e. grouped proposals) are requested.
     */
    @JsonProperty("items") val items: List<RequestGroupJson>?,

    /**
     * This parameter can be omitted / null when "extraItems" (i.e. grouped proposals) are requested.
     */
    @JsonProperty("page") val page: Int?,

    /**
     * This parameter can be omitted / null when "extraItems" (i.e. grouped proposals) are requested.
     */
    @JsonProperty("itemsPerPage") val itemsPerPage: Int?,

    /**
     * This parameter is optional, e.g. returned by the requests endpoint.
     */
    @JsonProperty("totalUnviewedConnections") val totalUnviewedConnections: Long?,

    /**
     * Whether a further page is available.
     */
    @JsonProperty("hasNextPage") val hasNextPage: Boolean,

    /**
     * This array is optional, e.g. when no grouped proposals are grouped.
     */
    @JsonProperty("extraItems") val extraItems: List<MatchPersonJson>?
)
