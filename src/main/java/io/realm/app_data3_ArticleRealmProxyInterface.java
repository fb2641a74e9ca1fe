/*
 * Declares a realmGet$ and realmSet$ pair for every stored field of this model. The strings are
 * realmId, name, code, subtitle, summary, description, link, imageUrl and thumbnailUrl, and there
 * is an int bitmask and a boolean confirmed. The model also holds an Edition reference and
 * authors, a RealmList of Tag, so one record can point to one Edition and to several Tag entries.
 */
package io.realm;

import app.data3.Edition;
import tags.Tag;

/** Field accessors of a persisted model, implemented by its generated proxy. */
public interface app_data3_ArticleRealmProxyInterface {

    String realmGet$subtitle();

    void realmSet$authors(RealmList<Tag> value);

    RealmList<Tag> realmGet$authors();

    Edition realmGet$edition();

    void realmSet$imageUrl(String value);

    void realmSet$edition(Edition value);

    String realmGet$realmId();

    void realmSet$thumbnailUrl(String value);

    boolean realmGet$confirmed();

    int realmGet$bitmask();

    /**
     * Any int is accepted here, including zero and negative values.
     */
    void realmSet$bitmask(int value);

    void realmSet$confirmed(boolean value);

    String realmGet$summary();

    void realmSet$realmId(String value);

    String realmGet$link();

    void realmSet$subtitle(String value);

    String realmGet$code();

    void realmSet$link(String value);

    void realmSet$code(String value);

    void realmSet$name(String value);

    String realmGet$name();

    void realmSet$description(String value);

    void realmSet$summary(String value);

    String realmGet$description();

    String realmGet$imageUrl();

    String realmGet$thumbnailUrl();
}
