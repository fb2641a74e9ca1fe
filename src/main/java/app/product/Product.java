/*
 * Realm model of a product, holding its descriptive data, related lists and results, plus the
 * confirmed flag and data-source bitmask that ProductRepository uses during imports. The
 * overridden accessors serve interfaces whose method names differ from the fields they reach.
 * getEvents returns tags, getTags returns properties, getLinks returns stands, getPersons returns
 * categoryBindings and getVersion returns storedLogoHash. The methods after the last section
 * comment sit on top of those accessors, so each alias and its interface method read or write the
 * same field.
 */
package app.product;

import androidx.annotation.Nullable;

import app.catalog.Category;
import app.catalog.CategoryBinding;
import app.entity.EntityProperty;
import app.exhibition.Stand;
import media.RemoteFile;
import app.realm.LinkRecord;
import repository.Identifiable;
import app.data.model.MatchEntity;
import tags.Tag;
import io.realm.ProductRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.internal.RealmObjectProxy;
import trademark.Trademark;

public class Product extends RealmObject implements Identifiable, ProductRealmProxyInterface {

    /**
     * Matched by ProductRepository when looking up a stored product; getId, getKey and getRealmId
     * all return it.
     */
    public String realmId;

    public String name;

    @Nullable
    public String subtitle;

    @Nullable
    public String backgroundPictureUrl;

    @Nullable
    public String logoUrl;

    @Nullable
    public Category type;

    public RealmList<Tag> tags;

    public String website;

    @Nullable
    public String mail;

    @Nullable
    public String phone;

    /**
     * Read and written through getVersion and setVersion; ProductRepository copies it from the
     * stored product onto an incoming one before saving.
     */
    public long storedLogoHash;

    public RealmList<Stand> stands;

    public RealmList<RemoteFile> media;

    public RealmList<LinkRecord> links;

    @Nullable
    public String imageUrl;

    /**
     * getBravano and getTrademarks read this field and setBravano writes it, while the bravano
     * field below is reached through getSessions and setSessions.
     */
    public RealmResults<Trademark> trademarks;

    public RealmResults<MatchEntity> bravano;

    public RealmList<CategoryBinding> categoryBindings;

    public RealmList<EntityProperty> properties;

    /**
     * ProductRepository sets this to true for each saved product and to false before an import;
     * products still false afterwards lose the repository's data source.
     */
    boolean confirmed;

    /**
     * Bitmask of DataSource values, encoded with DataSource.getBitmask and decoded with
     * parseBitmask; ProductRepository deletes a product once its mask has no source left.
     */
    int dataSources;

    public String orderKey;

    @Nullable
    public String descriptionTitle;

    @Nullable
    public String description;

    @Nullable
    public String customData;

    @Nullable
    public String lowerCaseSearchString;

    //section: constructors

    public Product() {

        // Proxy instances receive their Realm object context before the setters below run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        // setSessions clears the bravano field and setBravano clears trademarks, so both results
        // fields start null.
        setSessions(null);
        setBravano(null);
    }

    @Override
    public RealmList<Tag> getEvents() {
        // The interface's events map to the tags field.
        return this.tags;
    }

    @Override
    public RealmList getTags() {
        // The interface's tags map to the properties field; getProperties reads it through here.
        return this.properties;
    }

    @Override
    public RealmList getAttachments() {
        // Attachments map to the links field, while getLinks below returns stands.
        return this.links;
    }

    @Override
    public void setAttachments(RealmList attachments) {
        this.links = attachments;
    }

    @Override
    public void setMediaItems(RealmList visitTimes) {
        // The media items map to the media field; setImages and setMedia write it through here.
        this.media = visitTimes;
    }

    @Override
    public void setEvents(RealmList exhibitions) {
        this.tags = exhibitions;
    }

    @Override
    public RealmList getMediaItems() {
        return this.media;
    }

    //section: getters and setters

    @Override
    public RealmList getLinks() {
        // Links map to stands, so getLinks and getStands return the same list.
        return this.stands;
    }

    public RealmList<Stand> getStands() {
        return this.stands;
    }

    @Override
    public RealmList getPersons() {
        // Persons map to categoryBindings; getCategories and getCategoryBindings both read it
        // through here.
        return this.categoryBindings;
    }

    @Override
    public void setTags(RealmList properties) {
        this.properties = properties;
    }

    /**
     * Returns the trademarks field, not the field named bravano.
     */
    public RealmResults<Trademark> getBravano() {
        return trademarks;
    }

    @Override
    public void setLinks(RealmList standLinks) {
        this.stands = standLinks;
    }

    /**
     * Returns the field named bravano.
     */
    public RealmResults<MatchEntity> getSessions() {
        return bravano;
    }

    public void setSessions(RealmResults positions) {
        this.bravano = positions;
    }

    @Override
    public void setPersons(RealmList persons) {
        this.categoryBindings = persons;
    }

    @Override
    public long getVersion() {
        // Version maps to storedLogoHash.
        return storedLogoHash;
    }

    @Override
    public void setVersion(long version) {
        this.storedLogoHash = version;
    }

    @Override
    public Category getCategory() {
        return this.type;
    }

    @Override
    public void setCategory(Category category) {
        this.type = category;
    }

    public void setBravano(RealmResults bravano) {
        this.trademarks = bravano;
    }

    @Override
    public String getWebsite() {
        return website;
    }

    @Override
    public void setWebsite(String website) {
        this.website = website;
    }

    @Override
    public String getId() {
        // Delegates to getIdValue, so getId and setId both use realmId.
        return getIdValue();
    }

    @Override
    public void setId(String id) {
        this.realmId = id;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public String getMail() {
        return mail;
    }

    @Override
    public void setMail(String mail) {
        this.mail = mail;
    }

    @Override
    public String getLogo() {
        return logoUrl;
    }

    @Override
    public void setLogo(String logo) {
        this.logoUrl = logo;
    }

    @Override
    public String getLogoBackground() {
        return backgroundPictureUrl;
    }

    @Override
    public void setLogoBackground(String logoBackground) {
        this.backgroundPictureUrl = logoBackground;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String getIdValue() {
        return realmId;
    }

    @Override
    public boolean isConfirmed() {
        return confirmed;
    }

    @Override
    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    @Override
    public int getBitmask() {
        return dataSources;
    }

    @Override
    public void setBitmask(int bitmask) {
        this.dataSources = bitmask;
    }

    public String getOrderKey() {
        return orderKey;
    }

    public void setOrderKey(String orderKey) {
        this.orderKey = orderKey;
    }

    public String getDescriptionTitle() {
        return descriptionTitle;
    }

    public void setDescriptionTitle(String descriptionTitle) {
        this.descriptionTitle = descriptionTitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCustomData() {
        return customData;
    }

    public void setCustomData(String customData) {
        this.customData = customData;
    }

    public String getLowerCaseSearchString() {
        return lowerCaseSearchString;
    }

    public void setLowerCaseSearchString(String lowerCaseSearchString) {
        this.lowerCaseSearchString = lowerCaseSearchString;
    }

    // The names the parser and the cells use for the stored columns, through the accessors above.

    public String getKey() {
        return getIdValue();
    }

    public void setKey(String key) {
        setId(key);
    }

    public void setStands(RealmList<Stand> stands) {
        setLinks(stands);
    }

    /**
     * Stores the value as given; no conversion to lower case happens here.
     */
    public void setSearchTerms(String searchTerms) {
        setLowerCaseSearchString(searchTerms);
    }

    public void setProperties(RealmList<EntityProperty> properties) {
        setTags(properties);
    }

    public void setProductType(Category productType) {
        setCategory(productType);
    }

    public void setImages(RealmList<RemoteFile> images) {
        setMediaItems(images);
    }

    public RealmList<CategoryBinding> getCategories() {
        return getPersons();
    }

    public RealmList<CategoryBinding> getCategoryBindings() {
        return getPersons();
    }

    public void setCategories(RealmList<CategoryBinding> categories) {
        setPersons(categories);
    }

    /**
     * setBackgroundImage and setBackgroundPictureUrl both write backgroundPictureUrl through
     * setLogoBackground.
     */
    public void setBackgroundImage(String backgroundImage) {
        setLogoBackground(backgroundImage);
    }

    public String getLogoUrl() {
        return getLogo();
    }

    public String getSortKey() {
        return getOrderKey();
    }


    /**
     * Reads trademarks through getBravano.
     */
    public RealmResults<Trademark> getTrademarks() {
        return getBravano();
    }

    public String getRealmId() {
        return getIdValue();
    }

    public int getDataSources() {
        return getBitmask();
    }

    public void setDataSources(int value) {
        setBitmask(value);
    }

    public void setLogoUrl(String value) {
        setLogo(value);
    }

    public String getBackgroundPictureUrl() {
        return getLogoBackground();
    }

    public void setBackgroundPictureUrl(String value) {
        setLogoBackground(value);
    }

    /**
     * Reads storedLogoHash through getVersion.
     */
    public long getStoredLogoHash() {
        return getVersion();
    }

    public void setStoredLogoHash(long value) {
        setVersion(value);
    }

    public Category getType() {
        return getCategory();
    }

    public void setType(Category value) {
        setCategory(value);
    }

    public void setCategoryBindings(RealmList<CategoryBinding> value) {
        setPersons(value);
    }

    public RealmList<RemoteFile> getMedia() {
        return getMediaItems();
    }

    public void setMedia(RealmList<RemoteFile> value) {
        setMediaItems(value);
    }

    public RealmList<EntityProperty> getProperties() {
        return getTags();
    }
}
