/*
 * Jackson fills these public fields by key name; unknown keys are skipped and a missing key leaves
 * its field null.
 */
package de.elmenex.messeapp.core.magazine.webloader.payload;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * JSON payload of one article of an edition.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ArticleJson {
    public String id;
    public String title;
    public String subtitle;
    public String maintopic;
    public String maintopiccolor;
    public String link;
    public String html;
    public String[] words;
}
