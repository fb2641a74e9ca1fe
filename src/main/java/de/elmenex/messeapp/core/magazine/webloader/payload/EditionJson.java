package de.elmenex.messeapp.core.magazine.webloader.payload;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * JSON payload of one edition: its description and, in the package JSON, its articles.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EditionJson {
    public String id;
    public String titlelong;
    public String titleshort;
    public String subtitle;
    public String maintopic;
    public String previewimage;
    public String image;
    public String packagejson;
    public String zipPackage;
    public Long size;
    public String pdf;
    public List<ArticleJson> articles;
}
