package app.data2;

import androidx.annotation.Nullable;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;

/**
 * Realm model for one section of a detail page; the short accessor methods implement the generated
 * proxy interface.
 */
public class DetailSection extends RealmObject implements repository.Identifiable, io.realm.app_data2_DetailSectionRealmProxyInterface {

    @Nullable
    public String title;
    public int position;
    public DetailPage page;

    public RealmList<SectionPart> parts;

    String id;
    int bitmask;
    boolean confirmed;

    /**
     * Delegates to the page constructor with null, so a section can exist with no page.
     */
    public DetailSection() {
        this(null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Sets the page through the accessor so a managed proxy also receives the value.
     */
    public DetailSection(DetailPage page) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        N4(page);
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
    public int U() {
        return position;
    }

    @Override
    public void x0(int index) {
        this.position = index;
    }

    @Override
    public String n() {
        return title;
    }

    @Override
    public void m(String title) {
        this.title = title;
    }

    @Override
    public void N4(DetailPage detailPage) {
        this.page = detailPage;
    }

    @Override
    public DetailPage j8() {
        return page;
    }

    @Override
    public RealmList z4() {
        return parts;
    }

    @Override
    public void S7(RealmList parts) {
        this.parts = parts;
    }

    // Named accessors that the parsers and lists call; each goes through the proxy accessor.
    public void setParts(RealmList<SectionPart> value) {
        S7(value);
    }

    public void setPosition(int value) {
        x0(value);
    }

    public void setTitle(String value) {
        m(value);
    }

    // getters under the plain names, as the dynamic detail page calls them
    public String getTitle() {
        return n();
    }

    @SuppressWarnings("unchecked")
    public RealmList<SectionPart> getParts() {
        return z4();
    }
}
