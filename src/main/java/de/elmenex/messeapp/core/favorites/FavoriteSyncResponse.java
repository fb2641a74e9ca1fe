package de.elmenex.messeapp.core.favorites;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Answer of a favourites sync: the server time and the favourites and notes changed on the server.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class FavoriteSyncResponse {
    @JsonProperty
    public String currentTime;

    @JsonProperty
    public List<UserContentJson> favorites;

    @JsonProperty
    public List<UserContentJson> notes;
}
