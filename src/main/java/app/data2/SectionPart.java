/*
 * Realm model for one entry inside a section: label, subtitle, icon, link, target, a kind, a part
 * type, a position and its parent DetailSection. The kind and the part type are stored as enum
 * constant names in strings and are converted back on read. SectionPartStore derives a missing id
 * from the parent section's id and this position. It also deletes parts whose section is null.
 */
package app.data2;

import androidx.annotation.Nullable;

import de.elmenex.messeapp.core.tools.LinkType;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.app_data2_SectionPartRealmProxyInterface;

public class SectionPart extends RealmObject implements repository.Identifiable, app_data2_SectionPartRealmProxyInterface {

    @Nullable
    public String label;
    @Nullable
    public String icon;
    /**
     * Holds a LinkType constant name or null.
     */
    @Nullable
    String kind;
    @Nullable
    public String link;
    @Nullable
    public String target;
    @Nullable
    public String subtitle;

    public int position;
    /**
     * Must be set before saving without an id, because SectionPartStore.assignId reads this
     * section's id.
     */
    public DetailSection section;

    String id;
    int bitmask;
    boolean confirmed;

    /**
     * Holds a PartType constant name, written by setPartType or as a raw string by setType.
     */
    String partType;

    public SectionPart() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public SectionPart(DetailSection section, SectionPart.PartType partType) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$section(section);
        setPartType(partType);
    }

    /**
     * A null kind gives null. A string that is not a LinkType name makes valueOf throw
     * IllegalArgumentException.
     */
    public LinkType getKindEnum() {
        if (realmGet$kind() == null) {
            return null;
        }

        return LinkType.valueOf(realmGet$kind());
    }

    /**
     * A null type throws NullPointerException when name() is called.
     */
    public void setKind(LinkType type) {
        realmSet$kind(type.name());
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$bitmask() {
        return bitmask;
    }

    @Override
    public void realmSet$bitmask(int value) {
        this.bitmask = value;
    }

    @Override
    public boolean realmGet$confirmed() {
        return confirmed;
    }

    @Override
    public void realmSet$confirmed(boolean value) {
        this.confirmed = value;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public String getId() {
        return realmGet$id();
    }

    @Override
    public void realmSet$label(String value) {
        this.label = value;
    }

    @Override
    public void realmSet$subtitle(String value) {
        this.subtitle = value;
    }

    @Override
    public void realmSet$icon(String value) {
        this.icon = value;
    }

    @Override
    public void realmSet$kind(String value) {
        this.kind = value;
    }

    @Override
    public void realmSet$link(String value) {
        this.link = value;
    }

    @Override
    public void realmSet$target(String value) {
        this.target = value;
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public String realmGet$subtitle() {
        return subtitle;
    }

    @Override
    public String realmGet$icon() {
        return icon;
    }

    @Override
    public String realmGet$kind() {
        return kind;
    }

    @Override
    public String realmGet$link() {
        return link;
    }

    @Override
    public String realmGet$target() {
        return target;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public void realmSet$position(int value) {
        this.position = value;
    }

    @Override
    public void realmSet$section(DetailSection value) {
        this.section = value;
    }

    @Override
    public DetailSection realmGet$section() {
        return section;
    }

    @Override
    public String realmGet$partType() {
        return partType;
    }

    @Override
    public void realmSet$partType(String value) {
        this.partType = value;
    }

    /**
     * A null partType makes valueOf throw NullPointerException, and an unknown name makes it throw
     * IllegalArgumentException.
     */
    public PartType getPartType() {
        return PartType.valueOf(realmGet$partType());
    }

    public void setPartType(PartType type) {
        realmSet$partType(type.name());
    }

    /**
     * Stored by name, so renaming a constant leaves existing rows unreadable through getPartType.
     */
    public enum PartType {
        BUTTON,
        ENTITY,
        OPTION
    }

    // Named accessors that the parsers and lists call; each goes through the proxy accessor.
    public void setLabel(String value) {
        realmSet$label(value);
    }

    public void setPosition(int value) {
        realmSet$position(value);
    }

    /**
     * Writes the string unchecked. Only a PartType name can later be read back through
     * getPartType.
     */
    public void setType(String value) {
        realmSet$partType(value);
    }

    /**
     * These setters feed fields under other names: text goes to subtitle, actionParam to link, and
     * idRef to target.
     */
    public void setText(String value) {
        realmSet$subtitle(value);
    }

    public void setActionParam(String value) {
        realmSet$link(value);
    }

    public void setIdRef(String value) {
        realmSet$target(value);
    }

    // getters under the plain names, as the dynamic detail page calls them
    public String getLabel() {
        return realmGet$label();
    }

    public String getSubtitle() {
        return realmGet$subtitle();
    }

    public String getLink() {
        return realmGet$link();
    }

    /**
     * Returns the raw stored name. getKindEnum converts it to a LinkType.
     */
    public String getKind() {
        return realmGet$kind();
    }
}
