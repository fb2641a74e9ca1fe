/*
 * Search entity types read from JSON by Jackson, each constant matched by the string in its
 * JsonProperty annotation, e.g. "jobOffer" deserializes as JOBOFFER.
 */
package de.elmenex.messeapp.core.update.json;

import com.fasterxml.jackson.annotation.JsonProperty;

@SuppressWarnings("unused")
public enum DynamicGlobalSearchConfigTypeJson {

    @JsonProperty("eventDate")
    EVENTDATE,

    @JsonProperty("exhibitor")
    EXHIBITOR,

    @JsonProperty("trademark")
    TRADEMARK,

    @JsonProperty("product")
    PRODUCT,

    @JsonProperty("jobOffer")
    JOBOFFER,

    @JsonProperty("promotion")
    PROMOTION,

    @JsonProperty("person")
    PERSON,

    @JsonProperty("newsItem")
    NEWSITEM,

    @JsonProperty("customEntity")
    CUSTOMENTITY,

    @JsonProperty("networking")
    NETWORKING
}
