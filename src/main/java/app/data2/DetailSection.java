/*
 * Realm model for one section of a detail page: a nullable title, a position, a back-reference to
 * its DetailPage and a list of SectionPart children. The id, bitmask and confirmed fields carry
 * the same bookkeeping that the stores in this package keep for their records.
 */
package app.data2;

import androidx.annotation.Nullable;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;

/**
 * Realm model for one section of a detail page; the realmGet$ and realmSet$ accessors implement
 * the generated proxy interface.
 */
public class DetailSection extends RealmObject implements repository.Identifiable, io.realm.app_data2_DetailSectionRealmProxyInterface {

    @Nullable
    public String title;
    public int position;
    /**
     * Parent page, set by the constructor that takes a page.
     */
    public DetailPage page;

    public RealmList<SectionPart> parts;

    String id;
    int bitmask;
    boolean confirmed;

    /**
     * Delegates with a null page, because Realm needs a public no-argument constructor. No parent
     * is set in that case.
     */
    public DetailSection() {
        this(null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The object context is injected before the setter runs, so that on a proxy the write goes
     * through the managed context.
     */
    public DetailSection(DetailPage page) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$page(page);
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
    public int realmGet$position() {
        return position;
    }

    @Override
    public void realmSet$position(int value) {
        this.position = value;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    @Override
    public void realmSet$page(DetailPage value) {
        this.page = value;
    }

    @Override
    public DetailPage realmGet$page() {
        return page;
    }

    @Override
    public RealmList realmGet$parts() {
        return parts;
    }

    @Override
    public void realmSet$parts(RealmList value) {
        this.parts = value;
    }

    // Named accessors that the parsers and lists call; each goes through the proxy accessor.
    public void setParts(RealmList<SectionPart> value) {
        realmSet$parts(value);
    }

    public void setPosition(int value) {
        realmSet$position(value);
    }

    public void setTitle(String value) {
        realmSet$title(value);
    }

    // getters under the plain names, as the dynamic detail page calls them
    public String getTitle() {
        return realmGet$title();
    }

    /**
     * The cast is unchecked because the proxy accessor returns a raw RealmList.
     */
    @SuppressWarnings("unchecked")
    public RealmList<SectionPart> getParts() {
        return realmGet$parts();
    }
}
