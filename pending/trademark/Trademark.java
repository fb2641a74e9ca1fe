package trademark;

import androidx.annotation.Nullable;

import app.data.model.MatchEntity;
import app.catalog.CategoryBinding;
import media.RemoteFile;
import app.filter.NamedExhibitorFilter;
import app.product.Product;
import app.realm.LinkRecord;
import repository.Identifiable;
import tags.Tag;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.internal.RealmObjectProxy;
import io.realm.z5_2;

/**
 * Realm model of a trademark. The one letter methods are the accessors of z5_2 over the fields
 * below. sortIndex holds the DataSource bitmask that TrademarkManager reads through c() and writes
 * through d().
 */
public class Trademark extends RealmObject implements NamedExhibitorFilter, Identifiable, z5_2 {
    @Nullable public String description;

    public String realmId;
    /**
     * Written by d() and read by c(), which hold the source bitmask.
     */
    int sortIndex;
    /**
     * Written by e() and read by b(). Records with false are the ones collectUnconfirmed removes.
     */
    boolean confirmed;
    public long timestamp;
    public String name;
    public String subtitle;
    @Nullable public String street;
    @Nullable public String zip;
    @Nullable public String website;
    @Nullable public String phone;

    public RealmList<CategoryBinding> cities;
    public RealmList<LinkRecord> bravano;
    public RealmList<RemoteFile> regions;
    public RealmList<Tag> countries;
    public RealmList<Product> categories;

    /**
     * Not a Realm list, and it starts null. Callers fill it through setProducts.
     */
    public RealmResults<MatchEntity> products;

    public Trademark() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setProducts(null);
    }

    @Override
    public RealmList A() {
        return categories;
    }

    @Override
    public void A1(RealmList bravano) {
        this.bravano = bravano;
    }

    @Override
    public void B(RealmList regions) {
        this.regions = regions;
    }

    @Override
    public void E(RealmList countries) {
        this.countries = countries;
    }

    @Override
    public RealmList G() {
        return countries;
    }

    @Override
    public void H(String street) {
        this.street = street;
    }

    @Override
    public String I() {
        return street;
    }

    @Override
    public RealmList N1() {
        return bravano;
    }

    @Override
    public void O(String phone) {
        this.phone = phone;
    }

    @Override
    public String X() {
        return phone;
    }

    @Override
    public String a() {
        return realmId;
    }

    @Override
    public boolean b() {
        return confirmed;
    }

    @Override
    public int c() {
        return sortIndex;
    }

    @Override
    public void d(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    @Override
    public void e(boolean confirmed) {
        this.confirmed = confirmed;
    }

    @Override
    public void f(String realmId) {
        this.realmId = realmId;
    }

    @Override
    public void g(String name) {
        this.name = name;
    }

    @Override
    public String getId() {
        return a();
    }

    @Override
    public String h() {
        return name;
    }

    @Override
    public String i() {
        return zip;
    }

    @Override
    public String j() {
        return subtitle;
    }

    @Override
    public long j1() {
        return timestamp;
    }

    @Override
    public void k(String zip) {
        this.zip = zip;
    }

    @Override
    public void l(String subtitle) {
        this.subtitle = subtitle;
    }

    public RealmResults<MatchEntity> getProducts() {
        return products;
    }

    @Override
    public void n1(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setProducts(RealmResults results) {
        this.products = results;
    }

    @Override
    public void o(RealmList cities) {
        this.cities = cities;
    }

    @Override
    public RealmList p() {
        return cities;
    }

    @Override
    public void q(String website) {
        this.website = website;
    }

    @Override
    public String r() {
        return website;
    }

    @Override
    public void t(String description) {
        this.description = description;
    }

    @Override
    public String v() {
        return description;
    }

    @Override
    public void x(RealmList categories) {
        this.categories = categories;
    }

    @Override
    public RealmList z() {
        return regions;
    }

    // Named accessors that the parsers and lists call; each goes through the proxy accessor.
    public String getCode() {
        return a();
    }

    public void setCode(String value) {
        f(value);
    }

    public String getName() {
        return h();
    }

    public void setName(String value) {
        g(value);
    }

    public String getSubtitle() {
        return j();
    }

    public void setSubtitle(String value) {
        l(value);
    }

    public void setDescription(String value) {
        t(value);
    }

    public void setWebsite(String value) {
        q(value);
    }

    public void setZip(String value) {
        k(value);
    }

    public String getNotes() {
        return I();
    }

    public void setTitle(String value) {
        H(value);
    }

    public String getRemark() {
        return X();
    }

    public void setText(String value) {
        O(value);
    }

    public RealmList<CategoryBinding> getCategories() {
        return p();
    }

    public void setCategories(RealmList<CategoryBinding> value) {
        o(value);
    }

    public RealmList<Product> getProductList() {
        return A();
    }

    public void setProductList(RealmList<Product> value) {
        x(value);
    }

    public void setImages(RealmList<RemoteFile> value) {
        B(value);
    }

    public void setLinks(RealmList<LinkRecord> value) {
        A1(value);
    }

    public RealmList<Tag> getTags() {
        return G();
    }

    public void setTags(RealmList<Tag> value) {
        E(value);
    }
}
