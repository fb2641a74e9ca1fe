package de.elmenex.messeapp.core.magazine.webloader.payload;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * JSON payload with the descriptions of all editions.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EditionDescriptionsJson {
    public List<EditionJson> pdfDescriptions;
}
