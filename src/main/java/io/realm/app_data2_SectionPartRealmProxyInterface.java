/*
 * Declares a realmGet$ and realmSet$ pair for each stored SectionPart field. The strings are id,
 * label, subtitle, icon, kind, partType, link and target, next to an int position, an int bitmask
 * and a boolean confirmed. The field section refers back to the owning DetailSection.
 * Implementations read and write the stored value behind each pair.
 */
package io.realm;

import app.data2.DetailSection;

/** Field accessors of a persisted model (SectionPart), implemented by its generated proxy. */
public interface app_data2_SectionPartRealmProxyInterface {

    String realmGet$subtitle();

    void realmSet$target(String value);

    void realmSet$subtitle(String value);

    String realmGet$icon();

    String realmGet$kind();

    void realmSet$label(String value);

    void realmSet$icon(String value);

    DetailSection realmGet$section();

    int realmGet$position();

    String realmGet$link();

    String realmGet$label();

    void realmSet$kind(String value);

    String realmGet$target();

    String realmGet$id();

    boolean realmGet$confirmed();

    int realmGet$bitmask();

    void realmSet$bitmask(int value);

    void realmSet$confirmed(boolean value);

    void realmSet$id(String value);

    String realmGet$partType();

    void realmSet$partType(String value);

    void realmSet$section(DetailSection value);

    void realmSet$position(int value);

    void realmSet$link(String value);
}
