/*
 * SupportedLanguagesResource's response is read into this class; a missing key leaves the list
 * null.
 */
package de.elmenex.messeapp.core.magazine.webloader.payload;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * JSON payload of supportedLanguages.json.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupportedLanguagesJson {
    public List<String> supportedLanguages;
}
