/*
 * Declares realmGet$ and realmSet$ pairs for the DetailSection fields: id, title, an int position,
 * bitmask and confirmed. It also has page, a reference up to its DetailPage, and parts, a
 * RealmList of SectionPart, so a section points both to its page and to its parts.
 */
package io.realm;

import app.data2.DetailPage;
import app.data2.SectionPart;

/** Field accessors of a persisted model (DetailSection), implemented by its generated proxy. */
public interface app_data2_DetailSectionRealmProxyInterface {

    void realmSet$page(DetailPage value);

    void realmSet$parts(RealmList<SectionPart> value);

    int realmGet$position();

    String realmGet$id();

    boolean realmGet$confirmed();

    int realmGet$bitmask();

    void realmSet$bitmask(int value);

    void realmSet$confirmed(boolean value);

    void realmSet$id(String value);

    DetailPage realmGet$page();

    void realmSet$title(String value);

    String realmGet$title();

    void realmSet$position(int value);

    RealmList<SectionPart> realmGet$parts();
}
