/*
 * Holds one trademark as a Realm object: scalar fields, lists of category bindings, links, media,
 * tags and products, and a separate RealmResults of MatchEntity exposed through getProducts. Every
 * field except bravano has a realmGet$/realmSet$ pair that reads or writes it, and the public
 * named accessors route through those pairs. Several named accessors map to fields with other
 * names, and several fields have two setters; the comments below give each mapping.
 */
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
 * Realm model of a trademark. The realmGet$ and realmSet$ methods are the accessors of trademark_TrademarkRealmProxyInterface
 * over the fields below. dataSources holds the DataSource bitmask that TrademarkManager reads through
 * realmGet$dataSources() and writes through realmSet$dataSources().
 */
public class Trademark extends RealmObject implements NamedExhibitorFilter, Identifiable, trademark_TrademarkRealmProxyInterface {
    @Nullable public String logoUrl;

    /**
     * Identifier matched by TrademarkManager's equalTo("realmId", ...) lookups; getId, getCode and
     * getRealmId all return it, and setCode writes it.
     */
    public String realmId;
    /**
     * Written by realmSet$dataSources() and read by realmGet$dataSources(), which hold the source bitmask.
     */
    int dataSources;
    /**
     * Written by realmSet$confirmed() and read by realmGet$confirmed(). Records with false are the ones
     * collectUnconfirmed removes.
     */
    boolean confirmed;
    /**
     * TrademarkManager copies this from the stored record onto an incoming one before upserting,
     * so confirming keeps the stored value.
     */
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
     * Returned by getProducts and set by setProducts. Unlike the products list, it has no
     * realmGet$/realmSet$ pair here, and the constructor starts it at null.
     */
    public RealmResults<MatchEntity> bravano;

    public Trademark() {
        // A managed proxy subclass gets its object context injected before anything else touches
        // the instance.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Clears bravano only; the products RealmList is left untouched.
        setProducts(null);
    }

    @Override
    public RealmList realmGet$products() {
        return products;
    }

    @Override
    public void realmSet$links(RealmList value) {
        this.links = value;
    }

    @Override
    public void realmSet$media(RealmList value) {
        this.media = value;
    }

    @Override
    public void realmSet$tags(RealmList value) {
        this.tags = value;
    }

    @Override
    public RealmList realmGet$tags() {
        return tags;
    }

    @Override
    public void realmSet$descriptionTitle(String value) {
        this.descriptionTitle = value;
    }

    @Override
    public String realmGet$descriptionTitle() {
        return descriptionTitle;
    }

    @Override
    public RealmList realmGet$links() {
        return links;
    }

    @Override
    public void realmSet$description(String value) {
        this.description = value;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$realmId() {
        return realmId;
    }

    @Override
    public boolean realmGet$confirmed() {
        return confirmed;
    }

    @Override
    public int realmGet$dataSources() {
        return dataSources;
    }

    @Override
    public void realmSet$dataSources(int value) {
        this.dataSources = value;
    }

    @Override
    public void realmSet$confirmed(boolean value) {
        this.confirmed = value;
    }

    @Override
    public void realmSet$realmId(String value) {
        this.realmId = value;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public String getId() {
        return realmGet$realmId();
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$lowerCaseSearchString() {
        return lowerCaseSearchString;
    }

    @Override
    public String realmGet$orderKey() {
        return orderKey;
    }

    @Override
    public long realmGet$storedLogoHash() {
        return storedLogoHash;
    }

    @Override
    public void realmSet$lowerCaseSearchString(String value) {
        this.lowerCaseSearchString = value;
    }

    @Override
    public void realmSet$orderKey(String value) {
        this.orderKey = value;
    }

    /**
     * Returns the MatchEntity results in bravano, not the Product list, which getProductList
     * returns.
     */
    public RealmResults<MatchEntity> getProducts() {
        return bravano;
    }

    @Override
    public void realmSet$storedLogoHash(long value) {
        this.storedLogoHash = value;
    }

    public void setProducts(RealmResults results) {
        this.bravano = results;
    }

    @Override
    public void realmSet$categoryBindings(RealmList value) {
        this.categoryBindings = value;
    }

    @Override
    public RealmList realmGet$categoryBindings() {
        return categoryBindings;
    }

    @Override
    public void realmSet$backgroundPictureUrl(String value) {
        this.backgroundPictureUrl = value;
    }

    @Override
    public String realmGet$backgroundPictureUrl() {
        return backgroundPictureUrl;
    }

    @Override
    public void realmSet$logoUrl(String value) {
        this.logoUrl = value;
    }

    @Override
    public String realmGet$logoUrl() {
        return logoUrl;
    }

    @Override
    public void realmSet$products(RealmList value) {
        this.products = value;
    }

    @Override
    public RealmList realmGet$media() {
        return media;
    }

    // Named accessors that the parsers and lists call; each goes through the proxy accessor.
    public String getCode() {
        // Named accessors go through the proxy accessors because on a managed object Realm's proxy
        // overrides those accessors to reach stored values, while the plain fields stay unset.
        // getCode returns realmId.
        return realmGet$realmId();
    }

    public void setCode(String value) {
        realmSet$realmId(value);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String value) {
        realmSet$name(value);
    }

    /**
     * getSubtitle and setSubtitle read and write orderKey, the same field as getOrderKey and
     * setOrderKey.
     */
    public String getSubtitle() {
        return realmGet$orderKey();
    }

    public void setSubtitle(String value) {
        realmSet$orderKey(value);
    }

    /**
     * setDescription and setText both write description; getRemark and getDescription both read
     * it.
     */
    public void setDescription(String value) {
        realmSet$description(value);
    }

    /**
     * Writes backgroundPictureUrl, the same field that setBackgroundPictureUrl writes.
     */
    public void setWebsite(String value) {
        realmSet$backgroundPictureUrl(value);
    }

    /**
     * Writes lowerCaseSearchString, as setLowerCaseSearchString does.
     */
    public void setZip(String value) {
        realmSet$lowerCaseSearchString(value);
    }

    /**
     * getNotes and setTitle use descriptionTitle, as do getDescriptionTitle and
     * setDescriptionTitle; none of them touches description.
     */
    public String getNotes() {
        return realmGet$descriptionTitle();
    }

    public void setTitle(String value) {
        realmSet$descriptionTitle(value);
    }

    public String getRemark() {
        return realmGet$description();
    }

    public void setText(String value) {
        realmSet$description(value);
    }

    /**
     * getCategories and setCategories work on categoryBindings, which getCategoryBindings and
     * setCategoryBindings share.
     */
    public RealmList<CategoryBinding> getCategories() {
        return realmGet$categoryBindings();
    }

    public void setCategories(RealmList<CategoryBinding> value) {
        realmSet$categoryBindings(value);
    }

    /**
     * This is the Product RealmList; getProducts returns the separate MatchEntity results.
     */
    public RealmList<Product> getProductList() {
        return realmGet$products();
    }

    public void setProductList(RealmList<Product> value) {
        realmSet$products(value);
    }

    /**
     * setImages writes media, as setMedia does; getMedia reads it.
     */
    public void setImages(RealmList<RemoteFile> value) {
        realmSet$media(value);
    }

    public void setLinks(RealmList<LinkRecord> value) {
        realmSet$links(value);
    }

    public RealmList<Tag> getTags() {
        return realmGet$tags();
    }

    public void setTags(RealmList<Tag> value) {
        realmSet$tags(value);
    }

    public String getRealmId() {
        return realmGet$realmId();
    }

    /**
     * Exposes the same bitmask int; decode it with DataSource.parseBitmask, as
     * TrademarkManager.getFilters does.
     */
    public int getDataSources() {
        return realmGet$dataSources();
    }

    public void setDataSources(int value) {
        realmSet$dataSources(value);
    }

    /**
     * Set true when TrademarkManager confirms a record or finds it by id; flagAll and flagQuery
     * can set it either way.
     */
    public boolean isConfirmed() {
        return realmGet$confirmed();
    }

    public void setConfirmed(boolean value) {
        realmSet$confirmed(value);
    }

    public String getLogoUrl() {
        return realmGet$logoUrl();
    }

    public void setLogoUrl(String value) {
        realmSet$logoUrl(value);
    }

    public String getBackgroundPictureUrl() {
        return realmGet$backgroundPictureUrl();
    }

    public void setBackgroundPictureUrl(String value) {
        realmSet$backgroundPictureUrl(value);
    }

    public long getStoredLogoHash() {
        return realmGet$storedLogoHash();
    }

    public void setStoredLogoHash(long value) {
        realmSet$storedLogoHash(value);
    }

    public String getOrderKey() {
        return realmGet$orderKey();
    }

    public void setOrderKey(String value) {
        realmSet$orderKey(value);
    }

    public String getDescriptionTitle() {
        return realmGet$descriptionTitle();
    }

    public void setDescriptionTitle(String value) {
        realmSet$descriptionTitle(value);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public String getLowerCaseSearchString() {
        return realmGet$lowerCaseSearchString();
    }

    public void setLowerCaseSearchString(String value) {
        realmSet$lowerCaseSearchString(value);
    }

    public RealmList<CategoryBinding> getCategoryBindings() {
        return realmGet$categoryBindings();
    }

    public void setCategoryBindings(RealmList<CategoryBinding> value) {
        realmSet$categoryBindings(value);
    }

    public RealmList<LinkRecord> getLinks() {
        return realmGet$links();
    }

    public RealmList<RemoteFile> getMedia() {
        return realmGet$media();
    }

    public void setMedia(RealmList<RemoteFile> value) {
        realmSet$media(value);
    }
}
