/*
 * Lists the entity kinds the app links to. Each constant fixes one LinkType at construction, which
 * getActionType returns, and carries an explicit JSON name that Jackson uses when reading or
 * writing it.
 */
package de.elmenex.messeapp.core.business.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import de.elmenex.messeapp.core.tools.LinkType;

import org.jetbrains.annotations.NotNull;

public enum EntityType {
    @JsonProperty("ORGANIZATION") ORGANIZATION(LinkType.ORGANIZATION_LINK),
    @JsonProperty("PRODUCT") PRODUCT(LinkType.PRODUCT_LINK),
    @JsonProperty("TRADEMARK") TRADEMARK(LinkType.TRADEMARK_LINK),
    @JsonProperty("EVENT") EVENT(LinkType.EVENT_LINK),
    @JsonProperty("EVENTDATE") EVENTDATE(LinkType.EVENTDATE_LINK),
    @JsonProperty("PERSON") PERSON(LinkType.PERSON_LINK),
    @JsonProperty("NEWS") NEWS(LinkType.NEWS_LINK),
    @JsonProperty("JOBOFFER") JOBOFFER(LinkType.JOBOFFER_LINK),
    /**
     * The JSON name here is "COUPON" rather than the constant's own name, so JSON COUPON maps to
     * PROMOTION and back.
     */
    @JsonProperty("COUPON") PROMOTION(LinkType.PROMOTION_LINK);

    private @NotNull final LinkType actionType;

    EntityType(final LinkType actionType) {
        this.actionType = actionType;
    }

    public final @NotNull LinkType getActionType() {
        return actionType;
    }
}
