package app.data2;

import androidx.annotation.Nullable;

import de.elmenex.messeapp.core.tools.LinkType;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.app_data2_SectionPartRealmProxyInterface;

/**
 * Realm model for one part of a section; kind and partType are stored as enum names in string
 * fields.
 */
public class SectionPart extends RealmObject implements repository.Identifiable, app_data2_SectionPartRealmProxyInterface {

    @Nullable
    public String label;
    @Nullable
    public String icon;
    @Nullable
    String kind;
    @Nullable
    public String link;
    @Nullable
    public String target;
    @Nullable
    public String subtitle;

    public int position;
    public DetailSection section;

    String id;
    int bitmask;
    boolean confirmed;

    String partType;

    public SectionPart() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Sets the section before the part type; SectionPartStore.assignId reads the section id.
     */
    public SectionPart(DetailSection section, SectionPart.PartType partType) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        r6(section);
        setPartType(partType);
    }

    /**
     * Returns null for an unset kind, but throws if the stored string names no LinkType constant.
     */
    public LinkType getKindEnum() {
        if (M0() == null) {
            return null;
        }

        return LinkType.valueOf(M0());
    }

    /**
     * Throws NullPointerException when type is null.
     */
    public void setKind(LinkType type) {
        X1(type.name());
    }

    @Override
    public String a() {
        return id;
    }

    @Override
    public int c() {
        return bitmask;
    }

    @Override
    public void d(int bitmask) {
        this.bitmask = bitmask;
    }

    @Override
    public boolean b() {
        return confirmed;
    }

    @Override
    public void e(boolean confirmed) {
        this.confirmed = confirmed;
    }

    @Override
    public void f(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return a();
    }

    @Override
    public void Ma(String string) {
        this.label = string;
    }

    @Override
    public void L0(String string) {
        this.subtitle = string;
    }

    @Override
    public void T(String string) {
        this.icon = string;
    }

    @Override
    public void X1(String string) {
        this.kind = string;
    }

    @Override
    public void y8(String string) {
        this.link = string;
    }

    @Override
    public void F5(String string) {
        this.target = string;
    }

    @Override
    public String W9() {
        return label;
    }

    @Override
    public String A0() {
        return subtitle;
    }

    @Override
    public String M() {
        return icon;
    }

    @Override
    public String M0() {
        return kind;
    }

    @Override
    public String V4() {
        return link;
    }

    @Override
    public String X9() {
        return target;
    }

    @Override
    public int U() {
        return position;
    }

    @Override
    public void x0(int index) {
        this.position = index;
    }

    @Override
    public void r6(DetailSection detailSection) {
        this.section = detailSection;
    }

    @Override
    public DetailSection T4() {
        return section;
    }

    @Override
    public String n5() {
        return partType;
    }

    @Override
    public void q5(String partType) {
        this.partType = partType;
    }

    /**
     * Throws if partType is null or names no PartType constant.
     */
    public PartType getPartType() {
        return PartType.valueOf(n5());
    }

    public void setPartType(PartType type) {
        q5(type.name());
    }

    public enum PartType {
        BUTTON,
        ENTITY,
        OPTION
    }

    // Named accessors that the parsers and lists call; each goes through the proxy accessor.
    public void setLabel(String value) {
        Ma(value);
    }

    public void setPosition(int value) {
        x0(value);
    }

    public void setType(String value) {
        q5(value);
    }

    public void setText(String value) {
        L0(value);
    }

    public void setActionParam(String value) {
        y8(value);
    }

    public void setIdRef(String value) {
        F5(value);
    }

    // getters under the plain names, as the dynamic detail page calls them
    public String getLabel() {
        return W9();
    }

    public String getSubtitle() {
        return A0();
    }

    public String getLink() {
        return V4();
    }

    public String getKind() {
        return M0();
    }
}
