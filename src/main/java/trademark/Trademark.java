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
import io.realm.trademark_TrademarkRealmProxyInterface;

/**
 * Realm model of a trademark. The one letter methods are the accessors of trademark_TrademarkRealmProxyInterface over the fields
 * below. dataSources holds the DataSource bitmask that TrademarkManager reads through c() and writes
 * through d().
 */
public class Trademark extends RealmObject implements NamedExhibitorFilter, Identifiable, trademark_TrademarkRealmProxyInterface {
    @Nullable public String logoUrl;

    public String realmId;
    /**
     * Written by d() and read by c(), which hold the source bitmask.
     */
    int dataSources;
    /**
     * Written by e() and read by b(). Records with false are the ones collectUnconfirmed removes.
     */
    boolean confirmed;
    public long storedLogoHash;
    public String name;
    public String orderKey;
    @Nullable public String descriptionTitle;
    @Nullable public String lowerCaseSearchString;
    @Nullable public String backgroundPictureUrl;
    @Nullable public String description;

    public RealmList<CategoryBinding> categoryBindings;
    public RealmList<LinkRecord> links;
    public RealmList<RemoteFile> media;
    public RealmList<Tag> tags;
    public RealmList<Product> products;

    /**
     * Not a Realm list, and it starts null. Callers fill it through setProducts.
     */
    public RealmResults<MatchEntity> bravano;

    public Trademark() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setProducts(null);
    }

    @Override
    public RealmList A() {
        return products;
    }

    @Override
    public void A1(RealmList bravano) {
        this.links = bravano;
    }

    @Override
    public void B(RealmList regions) {
        this.media = regions;
    }

    @Override
    public void E(RealmList countries) {
        this.tags = countries;
    }

    @Override
    public RealmList G() {
        return tags;
    }

    @Override
    public void H(String street) {
        this.descriptionTitle = street;
    }

    @Override
    public String I() {
        return descriptionTitle;
    }

    @Override
    public RealmList N1() {
        return links;
    }

    @Override
    public void O(String phone) {
        this.description = phone;
    }

    @Override
    public String X() {
        return description;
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
        return dataSources;
    }

    @Override
    public void d(int sortIndex) {
        this.dataSources = sortIndex;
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
        return lowerCaseSearchString;
    }

    @Override
    public String j() {
        return orderKey;
    }

    @Override
    public long j1() {
        return storedLogoHash;
    }

    @Override
    public void k(String zip) {
        this.lowerCaseSearchString = zip;
    }

    @Override
    public void l(String subtitle) {
        this.orderKey = subtitle;
    }

    public RealmResults<MatchEntity> getProducts() {
        return bravano;
    }

    @Override
    public void n1(long timestamp) {
        this.storedLogoHash = timestamp;
    }

    public void setProducts(RealmResults results) {
        this.bravano = results;
    }

    @Override
    public void o(RealmList cities) {
        this.categoryBindings = cities;
    }

    @Override
    public RealmList p() {
        return categoryBindings;
    }

    @Override
    public void q(String website) {
        this.backgroundPictureUrl = website;
    }

    @Override
    public String r() {
        return backgroundPictureUrl;
    }

    @Override
    public void t(String description) {
        this.logoUrl = description;
    }

    @Override
    public String v() {
        return logoUrl;
    }

    @Override
    public void x(RealmList categories) {
        this.products = categories;
    }

    @Override
    public RealmList z() {
        return media;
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
        O(value);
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

    public String getRealmId() {
        return a();
    }

    public int getDataSources() {
        return c();
    }

    public void setDataSources(int value) {
        d(value);
    }

    public boolean isConfirmed() {
        return b();
    }

    public void setConfirmed(boolean value) {
        e(value);
    }

    public String getLogoUrl() {
        return v();
    }

    public void setLogoUrl(String value) {
        t(value);
    }

    public String getBackgroundPictureUrl() {
        return r();
    }

    public void setBackgroundPictureUrl(String value) {
        q(value);
    }

    public long getStoredLogoHash() {
        return j1();
    }

    public void setStoredLogoHash(long value) {
        n1(value);
    }

    public String getOrderKey() {
        return j();
    }

    public void setOrderKey(String value) {
        l(value);
    }

    public String getDescriptionTitle() {
        return I();
    }

    public void setDescriptionTitle(String value) {
        H(value);
    }

    public String getDescription() {
        return X();
    }

    public String getLowerCaseSearchString() {
        return i();
    }

    public void setLowerCaseSearchString(String value) {
        k(value);
    }

    public RealmList<CategoryBinding> getCategoryBindings() {
        return p();
    }

    public void setCategoryBindings(RealmList<CategoryBinding> value) {
        o(value);
    }

    public RealmList<LinkRecord> getLinks() {
        return N1();
    }

    public RealmList<RemoteFile> getMedia() {
        return z();
    }

    public void setMedia(RealmList<RemoteFile> value) {
        B(value);
    }
}
