/*
 * Holds one exhibitor record for Realm. Its columns cover contact, address, social-profile,
 * picture and ordering data, and it has to-many lists of links, media, stands, categories,
 * persons, products, trademarks and tags, plus backlinked news, event dates, job offers and
 * promotions. The public getters and setters never touch the fields directly; they call the
 * realmGet$/realmSet$ accessors, so on a managed proxy they read and write the database. Several
 * of them share one column under different names. The class also parses the stored connection
 * status, records favourite changes in the separate user content Realm, and finds the first linked
 * person's match profile id.
 */
package app.data.model;

import androidx.annotation.Nullable;

import app.catalog.CategoryBinding;
import app.content.RealmUtils;
import app.content.UserContentType;
import app.exhibition.StandBinding;
import app.match.records.MatchConnectionRecord;
import app.match.records.PersonBinding;
import app.product.Product;
import app.realm.LinkRecord;
import event.EventDate;
import app.realm.model.TopicRealmObject;
import media.RemoteFile;
import news.NewsItem;
import promotion2.EntityItem;
import repository.Identifiable;
import tags.Tag;
import trademark.Trademark;

import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.match.data.MatchConnectionStatus;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Ignore;
import io.realm.app_data_model_MatchEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.jetbrains.annotations.NotNull;

/**
 * Realm model of the "Exhibitor" table; fields are reached through realmGet$ and realmSet$
 * accessors so a managed proxy (io.realm.app_data_model_MatchEntityRealmProxy) can override them. The accessor names do not
 * follow the column names: each one below reads or writes the column that app_data_model_MatchEntityRealmProxy maps it to.
 */
public class MatchEntity extends RealmObject implements Identifiable, app_data_model_MatchEntityRealmProxyInterface {
    /**
     * Identity of the record: getId, getIdValue and getRealmId all return it, and
     * addFavoriteChange uses it as the key into the user content Realm.
     */
    public String realmId;
    /**
     * Stored through realmGet$version and realmSet$version, which getDataSources and
     * setDataSources wrap.
     */
    int dataSources;
    /**
     * Stored through realmGet$dirty and realmSet$visible, which getConfirmed and setConfirmed
     * wrap.
     */
    boolean confirmed;
    public String name;
    @Nullable
    public String subname;
    @Nullable
    public String city;
    @Nullable
    public String country;
    @Nullable
    public String region;
    @Nullable
    public String email;
    @Nullable
    public String phone;
    @Nullable
    public String fax;
    @Nullable
    public String postCode;
    @Nullable
    public String zipArea;
    @Nullable
    public String regiNo;
    @Nullable
    public String street;
    @Nullable
    public String webUrl;
    @Nullable
    public String pictureUrl;
    /**
     * Held through the createdAt accessor pair; getPictureVersion, setPictureVersion and
     * setCreatedAt all reach this column.
     */
    public long pictureVersion;
    @Nullable
    public String backgroundPictureUrl;
    /**
     * Held through the lastSyncAt accessor pair; setLastSyncAt and setBackgroundPictureVersion
     * both write it.
     */
    public long backgroundPictureVersion;
    /**
     * Held through the updatedAt accessor pair, which getStoredPictureHash and
     * setStoredPictureHash wrap.
     */
    public long storedPictureHash;
    /**
     * An Integer, so the column can hold null for "no rank"; getRating and getTopOfTheListRank
     * both return it through the rating accessor pair.
     */
    @Nullable
    public Integer topOfTheListRank;
    @Nullable
    public String linkedInText;
    @Nullable
    public String xingText;
    @Nullable
    public String facebookText;
    @Nullable
    public String twitterText;
    @Nullable
    public String youtubeText;
    @Nullable
    public String pinterestText;
    @Nullable
    public String tiktokText;
    @Nullable
    public String instagramText;
    @Nullable
    public String descriptionTitle;
    @Nullable
    public String description;
    @Nullable
    public String webRepresentationUrl;
    @Nullable
    public String idAlias;
    @Nullable
    public String language;
    /**
     * Held through the ratingValue accessor pair; setRatingValue and setLevel write the same
     * column.
     */
    public int level;
    /**
     * Held through the linkedIn accessor pair; getLinkedIn does not read this, it reads
     * linkedInText.
     */
    public String orderKey;
    /**
     * Read by realmGet$lowerCaseSearchString but written by realmSet$description, which
     * setLowerCaseSearchString calls.
     */
    @Nullable
    public String lowerCaseSearchString;
    /**
     * Held through the isFavorite accessor pair, so realmGet$isFavorite reports this flag;
     * favourite changes are recorded in the user content Realm instead (see addFavoriteChange).
     */
    public boolean hasNews;
    /**
     * Read by realmGet$twitter and written by realmSet$requestMessage.
     */
    @Nullable
    public String requestMessage;
    /**
     * The lists are also reached under other names: links via tagsB, media via contactRecords,
     * standBindings via meetingRecords, categoryBindings via messageRecords, personBindings via
     * ratingRecords, products via tagsA, trademarks via attachmentRecords and tags via
     * socialRecords.
     */
    public RealmList<LinkRecord> links;
    public RealmList<RemoteFile> media;
    public RealmList<StandBinding> standBindings;
    public RealmList<CategoryBinding> categoryBindings;
    public RealmList<PersonBinding> personBindings;
    public RealmList<Product> products;
    public RealmList<Trademark> trademarks;
    public RealmList<Tag> tags;
    /**
     * Holds a MatchConnectionStatus name() or null; getConnectionStatus turns null into UNDEFINED
     * and parses anything else with valueOf.
     */
    @Nullable
    public String connectionStatusName;
    /**
     * Backlinks from the "exhibitor" field of these tables; not columns of this table.
     */
    public RealmResults<NewsItem> newsItems;
    public RealmResults<EventDate> eventDates;
    public RealmResults<TopicRealmObject> jobOffers;
    public RealmResults<EntityItem> promotions;
    /**
     * Set on the copies that a list shows highlighted in front of its regular rows; not a column.
     */
    @Ignore
    public boolean isSynced;

    public MatchEntity() {
        // A managed proxy must get its Realm context before any accessor runs.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$realmId() {
        return realmId;
    }

    /**
     * Writes realmId; realmGet$realmId is the matching reader.
     */
    @Override
    public void realmSet$id(String value) {
        this.realmId = value;
    }

    @Override
    public int realmGet$version() {
        return dataSources;
    }

    @Override
    public void realmSet$version(int value) {
        this.dataSources = value;
    }

    @Override
    public boolean realmGet$dirty() {
        return confirmed;
    }

    @Override
    public void realmSet$visible(boolean value) {
        this.confirmed = value;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    /**
     * Writes name, the column realmGet$name reads; setName and setJobTitle both land here.
     */
    @Override
    public void realmSet$jobTitle(String value) {
        this.name = value;
    }

    /**
     * Returns subname, whereas realmSet$country writes postCode.
     */
    @Override
    public String realmGet$country() {
        return subname;
    }

    /**
     * Writes subname, whereas realmGet$email reads email.
     */
    @Override
    public void realmSet$email(String value) {
        this.subname = value;
    }

    @Override
    public String realmGet$phone() {
        return city;
    }

    @Override
    public void realmSet$phone(String value) {
        this.city = value;
    }

    /**
     * Returns country, whereas realmSet$description writes lowerCaseSearchString.
     */
    @Override
    public String realmGet$description() {
        return country;
    }

    /**
     * Writes country; both setCompany and setCountry go through here.
     */
    @Override
    public void realmSet$company(String value) {
        this.country = value;
    }

    @Override
    public String realmGet$sortKey() {
        return region;
    }

    @Override
    public void realmSet$sortKey(String value) {
        this.region = value;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    /**
     * Writes email; setEmail goes through this accessor.
     */
    @Override
    public void realmSet$street(String value) {
        this.email = value;
    }

    /**
     * Returns phone; realmSet$xing is its writer.
     */
    @Override
    public String realmGet$xing() {
        return phone;
    }

    @Override
    public void realmSet$xing(String value) {
        this.phone = value;
    }

    /**
     * The zipCode accessor pair reads and writes fax, not postCode.
     */
    @Override
    public String realmGet$zipCode() {
        return fax;
    }

    @Override
    public void realmSet$zipCode(String value) {
        this.fax = value;
    }

    @Override
    public String realmGet$postCode() {
        return postCode;
    }

    /**
     * Writes postCode; setZipCode and setPostCode both call it.
     */
    @Override
    public void realmSet$country(String value) {
        this.postCode = value;
    }

    /**
     * The city accessor pair reads and writes zipArea; the city column uses the phone pair.
     */
    @Override
    public String realmGet$city() {
        return zipArea;
    }

    @Override
    public void realmSet$city(String value) {
        this.zipArea = value;
    }

    /**
     * Returns regiNo, whereas realmSet$website writes street.
     */
    @Override
    public String realmGet$website() {
        return regiNo;
    }

    /**
     * Writes regiNo, whereas realmGet$twitter returns requestMessage.
     */
    @Override
    public void realmSet$twitter(String value) {
        this.regiNo = value;
    }

    /**
     * Returns street, the column realmSet$website writes.
     */
    @Override
    public String realmGet$noteText() {
        return street;
    }

    @Override
    public void realmSet$website(String value) {
        this.street = value;
    }

    @Override
    public String realmGet$webUrl() {
        return webUrl;
    }

    /**
     * Writes webUrl; setWebsite, setUserNote and setWebUrl all call it.
     */
    @Override
    public void realmSet$userNote(String value) {
        this.webUrl = value;
    }

    @Override
    public String realmGet$avatarUrl() {
        return pictureUrl;
    }

    @Override
    public void realmSet$avatarUrl(String value) {
        this.pictureUrl = value;
    }

    @Override
    public long realmGet$createdAt() {
        return pictureVersion;
    }

    @Override
    public void realmSet$createdAt(long value) {
        this.pictureVersion = value;
    }

    @Override
    public String realmGet$updatedText() {
        return backgroundPictureUrl;
    }

    @Override
    public void realmSet$updatedText(String value) {
        this.backgroundPictureUrl = value;
    }

    @Override
    public long realmGet$lastSyncAt() {
        return backgroundPictureVersion;
    }

    @Override
    public void realmSet$lastSyncAt(long value) {
        this.backgroundPictureVersion = value;
    }

    @Override
    public long realmGet$updatedAt() {
        return storedPictureHash;
    }

    @Override
    public void realmSet$updatedAt(long value) {
        this.storedPictureHash = value;
    }

    @Override
    public Integer realmGet$rating() {
        return topOfTheListRank;
    }

    @Override
    public void realmSet$rating(Integer value) {
        this.topOfTheListRank = value;
    }

    @Override
    public String realmGet$userId() {
        return linkedInText;
    }

    @Override
    public void realmSet$userId(String value) {
        this.linkedInText = value;
    }

    @Override
    public String realmGet$tagsText() {
        return xingText;
    }

    @Override
    public void realmSet$tagsText(String value) {
        this.xingText = value;
    }

    /**
     * Returns facebookText, the column realmSet$note writes.
     */
    @Override
    public String realmGet$pollRecordsText() {
        return facebookText;
    }

    @Override
    public void realmSet$note(String value) {
        this.facebookText = value;
    }

    /**
     * Returns twitterText; realmSet$remark is its writer.
     */
    @Override
    public String realmGet$remarkText() {
        return twitterText;
    }

    @Override
    public void realmSet$remark(String value) {
        this.twitterText = value;
    }

    @Override
    public String realmGet$headerTitle() {
        return youtubeText;
    }

    @Override
    public void realmSet$headerTitle(String value) {
        this.youtubeText = value;
    }

    @Override
    public String realmGet$headerSubtitle() {
        return pinterestText;
    }

    @Override
    public void realmSet$headerSubtitle(String value) {
        this.pinterestText = value;
    }

    @Override
    public String realmGet$footerText() {
        return tiktokText;
    }

    @Override
    public void realmSet$footerText(String value) {
        this.tiktokText = value;
    }

    @Override
    public String realmGet$imageUrl() {
        return instagramText;
    }

    @Override
    public void realmSet$imageUrl(String value) {
        this.instagramText = value;
    }

    @Override
    public String realmGet$linkUrl() {
        return descriptionTitle;
    }

    @Override
    public void realmSet$linkUrl(String value) {
        this.descriptionTitle = value;
    }

    @Override
    public String realmGet$notes() {
        return description;
    }

    @Override
    public void realmSet$notes(String value) {
        this.description = value;
    }

    @Override
    public String realmGet$categoryId() {
        return webRepresentationUrl;
    }

    @Override
    public void realmSet$categoryId(String value) {
        this.webRepresentationUrl = value;
    }

    @Override
    public String realmGet$thumbnailUrl() {
        return idAlias;
    }

    @Override
    public void realmSet$thumbnailUrl(String value) {
        this.idAlias = value;
    }

    @Override
    public String realmGet$sourceType() {
        return language;
    }

    @Override
    public void realmSet$sourceType(String value) {
        this.language = value;
    }

    @Override
    public int realmGet$ratingValue() {
        return level;
    }

    @Override
    public void realmSet$ratingValue(int value) {
        this.level = value;
    }

    @Override
    public String realmGet$linkedIn() {
        return orderKey;
    }

    @Override
    public void realmSet$linkedIn(String value) {
        this.orderKey = value;
    }

    @Override
    public String realmGet$lowerCaseSearchString() {
        return lowerCaseSearchString;
    }

    /**
     * Writes lowerCaseSearchString, whereas realmGet$description returns country.
     */
    @Override
    public void realmSet$description(String value) {
        this.lowerCaseSearchString = value;
    }

    @Override
    public boolean realmGet$isFavorite() {
        return hasNews;
    }

    @Override
    public void realmSet$isFavorite(boolean value) {
        this.hasNews = value;
    }

    /**
     * Records a favourite change on the exhibitor's user content entry, where the favourites are
     * read from: the entity stays a favourite unless the change removed it.
     */
    public void addFavoriteChange(favorites.FavoriteChange change) {
        // The id is read once before the transaction, so the lambda works with a plain string
        // rather than with this object.
        final String id = realmGet$realmId();
        // Try-with-resources closes the user content Realm after the synchronous transaction ends,
        // including when the transaction throws.
        try (Realm userContent = AppHolder.getDatabase().getUserContentRealm()) {
            // The entity is looked up by the EXHIBITOR type and this record's id, then given the
            // change inside the same transaction.
            userContent.executeTransaction(r -> RealmUtils.findEntity(r, UserContentType.EXHIBITOR, id, true).setTimeSlot(change));
        }
    }

    @Override
    public String realmGet$twitter() {
        return requestMessage;
    }

    @Override
    public void realmSet$requestMessage(String value) {
        this.requestMessage = value;
    }

    @Override
    public RealmList<LinkRecord> realmGet$tagsB() {
        return links;
    }

    @Override
    public void realmSet$tagsB(RealmList<LinkRecord> value) {
        this.links = value;
    }

    @Override
    public RealmList<RemoteFile> realmGet$contactRecords() {
        return media;
    }

    @Override
    public void realmSet$contactRecords(RealmList<RemoteFile> value) {
        this.media = value;
    }

    @Override
    public RealmList<StandBinding> realmGet$meetingRecords() {
        return standBindings;
    }

    @Override
    public void realmSet$meetingRecords(RealmList<StandBinding> value) {
        this.standBindings = value;
    }

    @Override
    public RealmList<CategoryBinding> realmGet$messageRecords() {
        return categoryBindings;
    }

    @Override
    public void realmSet$messageRecords(RealmList<CategoryBinding> value) {
        this.categoryBindings = value;
    }

    @Override
    public RealmList<PersonBinding> realmGet$ratingRecords() {
        return personBindings;
    }

    @Override
    public void realmSet$ratingRecords(RealmList<PersonBinding> value) {
        this.personBindings = value;
    }

    @Override
    public RealmList<Product> realmGet$tagsA() {
        return products;
    }

    @Override
    public void realmSet$tagsA(RealmList<Product> value) {
        this.products = value;
    }

    @Override
    public RealmList<Trademark> realmGet$attachmentRecords() {
        return trademarks;
    }

    @Override
    public void realmSet$attachmentRecords(RealmList<Trademark> value) {
        this.trademarks = value;
    }

    @Override
    public RealmList<Tag> realmGet$socialRecords() {
        return tags;
    }

    @Override
    public void realmSet$socialRecords(RealmList<Tag> value) {
        this.tags = value;
    }

    @Override
    public String realmGet$statusRaw() {
        return connectionStatusName;
    }

    @Override
    public void realmSet$statusRaw(String value) {
        this.connectionStatusName = value;
    }

    @Override
    public RealmResults<NewsItem> realmGet$newsItems() {
        return newsItems;
    }

    @Override
    public RealmResults<EventDate> realmGet$eventDates() {
        return eventDates;
    }

    @Override
    public RealmResults<TopicRealmObject> realmGet$jobOffers() {
        return jobOffers;
    }

    @Override
    public RealmResults<EntityItem> realmGet$promotions() {
        return promotions;
    }

    /**
     * Identifiable's id is the Realm id, so getId, getIdValue and getRealmId return the same
     * value.
     */
    @NotNull
    @Override
    public String getId() {
        return realmGet$realmId();
    }

    public String getIdValue() {
        return realmGet$realmId();
    }

    public String getName() {
        return realmGet$name();
    }

    /**
     * The stand bindings list, the same one getStandBindings returns.
     */
    public RealmList<StandBinding> getMeetingRecords() {
        return realmGet$meetingRecords();
    }

    /**
     * Reads linkedInText through realmGet$userId, not orderKey, which realmGet$linkedIn returns.
     */
    public String getLinkedIn() {
        return realmGet$userId();
    }

    public RealmList<CategoryBinding> getMessageRecords() {
        return realmGet$messageRecords();
    }

    /**
     * Same column as getTopOfTheListRank.
     */
    public Integer getRating() {
        return realmGet$rating();
    }

    public RealmList<Trademark> getAttachmentRecords() {
        return realmGet$attachmentRecords();
    }

    /**
     * Reads webRepresentationUrl.
     */
    public String getCategoryId() {
        return realmGet$categoryId();
    }

    /**
     * Reads description through realmGet$notes; getNotes returns the same value.
     */
    public String getDescription() {
        return realmGet$notes();
    }

    /**
     * Reads phone through realmGet$xing.
     */
    public String getPhone() {
        return realmGet$xing();
    }

    public String getRealmId() {
        return realmGet$realmId();
    }

    public String getAvatarUrl() {
        return realmGet$avatarUrl();
    }

    public RealmResults<NewsItem> getNewsItems() {
        return realmGet$newsItems();
    }

    /**
     * Reads street.
     */
    public String getNoteText() {
        return realmGet$noteText();
    }

    public RealmList<Tag> getSocialRecords() {
        return realmGet$socialRecords();
    }

    /**
     * Reads descriptionTitle.
     */
    public String getLinkUrl() {
        return realmGet$linkUrl();
    }

    public String getNotes() {
        return realmGet$notes();
    }

    /**
     * The products list, the same one getProducts returns.
     */
    public RealmList<Product> getTagsA() {
        return realmGet$tagsA();
    }

    /**
     * Reads postCode, the same value getPostCode returns.
     */
    public String getZipCode() {
        return realmGet$postCode();
    }

    public RealmList<Product> getProducts() {
        return realmGet$tagsA();
    }

    /**
     * Writes language, as setLanguage does.
     */
    public void setSourceType(String value) {
        realmSet$sourceType(value);
    }

    /**
     * Writes webRepresentationUrl, which getCategoryId and getWebRepresentationUrl read back.
     */
    public void setCategoryId(String value) {
        realmSet$categoryId(value);
    }

    /**
     * Writes country, the same column setCountry writes.
     */
    public void setCompany(String value) {
        realmSet$company(value);
    }

    /**
     * Writes linkedInText, as setLinkedInText and setUserId do.
     */
    public void setLinkedIn(String value) {
        realmSet$userId(value);
    }

    /**
     * Writes realmId.
     */
    public void setId(String value) {
        realmSet$id(value);
    }

    /**
     * Writes name, the same column setName writes.
     */
    public void setJobTitle(String value) {
        realmSet$jobTitle(value);
    }

    /**
     * Writes email through realmSet$street.
     */
    public void setEmail(String value) {
        realmSet$street(value);
    }

    /**
     * Writes topOfTheListRank, as setTopOfTheListRank does.
     */
    public void setRating(Integer value) {
        realmSet$rating(value);
    }

    /**
     * Writes phone through realmSet$xing.
     */
    public void setPhone(String value) {
        realmSet$xing(value);
    }

    /**
     * Writes region, as setRegion does.
     */
    public void setSortKey(String value) {
        realmSet$sortKey(value);
    }

    /**
     * Writes street through realmSet$website.
     */
    public void setStreet(String value) {
        realmSet$website(value);
    }

    /**
     * Writes xingText through realmSet$tagsText, the column getXingText reads; realmGet$xing
     * instead returns phone.
     */
    public void setXing(String value) {
        realmSet$tagsText(value);
    }

    /**
     * Writes postCode, which getZipCode and getPostCode read.
     */
    public void setZipCode(String value) {
        realmSet$country(value);
    }

    /**
     * Writes country through realmSet$company.
     */
    public void setCountry(String value) {
        realmSet$company(value);
    }

    /**
     * Writes twitterText through realmSet$remark, read by getTwitterText; realmGet$twitter returns
     * requestMessage instead.
     */
    public void setTwitter(String value) {
        realmSet$remark(value);
    }

    /**
     * Writes webUrl; setUserNote and setWebUrl write the same column.
     */
    public void setWebsite(String value) {
        realmSet$userNote(value);
    }

    public void setUserNote(String value) {
        realmSet$userNote(value);
    }

    public void setAvatarUrl(String value) {
        realmSet$avatarUrl(value);
    }

    /**
     * Writes pictureVersion.
     */
    public void setCreatedAt(long value) {
        realmSet$createdAt(value);
    }

    /**
     * Writes backgroundPictureUrl.
     */
    public void setUpdatedText(String value) {
        realmSet$updatedText(value);
    }

    /**
     * Writes backgroundPictureVersion.
     */
    public void setLastSyncAt(long value) {
        realmSet$lastSyncAt(value);
    }

    /**
     * Writes linkedInText.
     */
    public void setUserId(String value) {
        realmSet$userId(value);
    }

    /**
     * Writes facebookText, as setFacebookText does.
     */
    public void setNote(String value) {
        realmSet$note(value);
    }

    /**
     * Writes twitterText.
     */
    public void setRemark(String value) {
        realmSet$remark(value);
    }

    /**
     * Writes xingText.
     */
    public void setTagsText(String value) {
        realmSet$tagsText(value);
    }

    /**
     * Writes youtubeText.
     */
    public void setHeaderTitle(String value) {
        realmSet$headerTitle(value);
    }

    /**
     * Writes pinterestText.
     */
    public void setHeaderSubtitle(String value) {
        realmSet$headerSubtitle(value);
    }

    /**
     * Writes instagramText.
     */
    public void setImageUrl(String value) {
        realmSet$imageUrl(value);
    }

    /**
     * Writes tiktokText.
     */
    public void setFooterText(String value) {
        realmSet$footerText(value);
    }

    /**
     * Writes idAlias.
     */
    public void setThumbnailUrl(String value) {
        realmSet$thumbnailUrl(value);
    }

    /**
     * Writes level.
     */
    public void setRatingValue(int value) {
        realmSet$ratingValue(value);
    }

    /**
     * Writes description through realmSet$notes; realmSet$description would write
     * lowerCaseSearchString instead.
     */
    public void setDescription(String value) {
        realmSet$notes(value);
    }

    /**
     * Writes descriptionTitle.
     */
    public void setLinkUrl(String value) {
        realmSet$linkUrl(value);
    }

    public void setNotes(String value) {
        realmSet$notes(value);
    }

    /**
     * Writes city through realmSet$phone.
     */
    public void setCity(String value) {
        realmSet$phone(value);
    }

    /**
     * The record-named list setters write the same lists as setCategoryBindings, setStandBindings,
     * setMedia, setLinks, setPersonBindings, setTags, setProducts and setTrademarks.
     */
    public void setMessageRecords(RealmList<CategoryBinding> value) {
        realmSet$messageRecords(value);
    }

    public void setMeetingRecords(RealmList<StandBinding> value) {
        realmSet$meetingRecords(value);
    }

    public void setContactRecords(RealmList<RemoteFile> value) {
        realmSet$contactRecords(value);
    }

    public void setTagsB(RealmList<LinkRecord> value) {
        realmSet$tagsB(value);
    }

    public void setRatingRecords(RealmList<PersonBinding> value) {
        realmSet$ratingRecords(value);
    }

    public void setSocialRecords(RealmList<Tag> value) {
        realmSet$socialRecords(value);
    }

    public void setTagsA(RealmList<Product> value) {
        realmSet$tagsA(value);
    }

    public void setAttachmentRecords(RealmList<Trademark> value) {
        realmSet$attachmentRecords(value);
    }

    public int getDataSources() {
        return realmGet$version();
    }

    public void setDataSources(int value) {
        realmSet$version(value);
    }

    /**
     * Reads confirmed through realmGet$dirty; setConfirmed writes it through realmSet$visible.
     */
    public boolean getConfirmed() {
        return realmGet$dirty();
    }

    public void setConfirmed(boolean value) {
        realmSet$visible(value);
    }

    public void setName(String value) {
        realmSet$jobTitle(value);
    }

    /**
     * Reads subname through realmGet$country.
     */
    public String getSubname() {
        return realmGet$country();
    }

    public void setSubname(String value) {
        realmSet$email(value);
    }

    public String getCity() {
        return realmGet$phone();
    }

    /**
     * Reads country through realmGet$description.
     */
    public String getCountry() {
        return realmGet$description();
    }

    public String getRegion() {
        return realmGet$sortKey();
    }

    public void setRegion(String value) {
        realmSet$sortKey(value);
    }

    public String getEmail() {
        return realmGet$email();
    }

    /**
     * Reads fax through realmGet$zipCode.
     */
    public String getFax() {
        return realmGet$zipCode();
    }

    public void setFax(String value) {
        realmSet$zipCode(value);
    }

    public String getPostCode() {
        return realmGet$postCode();
    }

    public void setPostCode(String value) {
        realmSet$country(value);
    }

    /**
     * Reads zipArea through the city accessor pair.
     */
    public String getZipArea() {
        return realmGet$city();
    }

    public void setZipArea(String value) {
        realmSet$city(value);
    }

    /**
     * Reads regiNo through realmGet$website; setRegiNo writes it through realmSet$twitter.
     */
    public String getRegiNo() {
        return realmGet$website();
    }

    public void setRegiNo(String value) {
        realmSet$twitter(value);
    }

    /**
     * Reads street through realmGet$noteText.
     */
    public String getStreet() {
        return realmGet$noteText();
    }

    public String getWebUrl() {
        return realmGet$webUrl();
    }

    public void setWebUrl(String value) {
        realmSet$userNote(value);
    }

    public String getPictureUrl() {
        return realmGet$avatarUrl();
    }

    public void setPictureUrl(String value) {
        realmSet$avatarUrl(value);
    }

    public long getPictureVersion() {
        return realmGet$createdAt();
    }

    public void setPictureVersion(long value) {
        realmSet$createdAt(value);
    }

    public String getBackgroundPictureUrl() {
        return realmGet$updatedText();
    }

    public void setBackgroundPictureUrl(String value) {
        realmSet$updatedText(value);
    }

    public long getBackgroundPictureVersion() {
        return realmGet$lastSyncAt();
    }

    public void setBackgroundPictureVersion(long value) {
        realmSet$lastSyncAt(value);
    }

    public long getStoredPictureHash() {
        return realmGet$updatedAt();
    }

    public void setStoredPictureHash(long value) {
        realmSet$updatedAt(value);
    }

    public Integer getTopOfTheListRank() {
        return realmGet$rating();
    }

    public void setTopOfTheListRank(Integer value) {
        realmSet$rating(value);
    }

    public String getLinkedInText() {
        return realmGet$userId();
    }

    public void setLinkedInText(String value) {
        realmSet$userId(value);
    }

    public String getXingText() {
        return realmGet$tagsText();
    }

    public void setXingText(String value) {
        realmSet$tagsText(value);
    }

    /**
     * Reads facebookText through realmGet$pollRecordsText.
     */
    public String getFacebookText() {
        return realmGet$pollRecordsText();
    }

    public void setFacebookText(String value) {
        realmSet$note(value);
    }

    public String getTwitterText() {
        return realmGet$remarkText();
    }

    public void setTwitterText(String value) {
        realmSet$remark(value);
    }

    public String getYoutubeText() {
        return realmGet$headerTitle();
    }

    public void setYoutubeText(String value) {
        realmSet$headerTitle(value);
    }

    public String getPinterestText() {
        return realmGet$headerSubtitle();
    }

    public void setPinterestText(String value) {
        realmSet$headerSubtitle(value);
    }

    public String getTiktokText() {
        return realmGet$footerText();
    }

    public void setTiktokText(String value) {
        realmSet$footerText(value);
    }

    public String getInstagramText() {
        return realmGet$imageUrl();
    }

    public void setInstagramText(String value) {
        realmSet$imageUrl(value);
    }

    public String getDescriptionTitle() {
        return realmGet$linkUrl();
    }

    public void setDescriptionTitle(String value) {
        realmSet$linkUrl(value);
    }

    public String getWebRepresentationUrl() {
        return realmGet$categoryId();
    }

    public void setWebRepresentationUrl(String value) {
        realmSet$categoryId(value);
    }

    public String getIdAlias() {
        return realmGet$thumbnailUrl();
    }

    public void setIdAlias(String value) {
        realmSet$thumbnailUrl(value);
    }

    public String getLanguage() {
        return realmGet$sourceType();
    }

    public void setLanguage(String value) {
        realmSet$sourceType(value);
    }

    public int getLevel() {
        return realmGet$ratingValue();
    }

    public void setLevel(int value) {
        realmSet$ratingValue(value);
    }

    /**
     * Reads orderKey through realmGet$linkedIn.
     */
    public String getOrderKey() {
        return realmGet$linkedIn();
    }

    public void setOrderKey(String value) {
        realmSet$linkedIn(value);
    }

    public String getLowerCaseSearchString() {
        return realmGet$lowerCaseSearchString();
    }

    /**
     * Goes through realmSet$description, the writer of this column.
     */
    public void setLowerCaseSearchString(String value) {
        realmSet$description(value);
    }

    /**
     * Reads hasNews through realmGet$isFavorite.
     */
    public boolean getHasNews() {
        return realmGet$isFavorite();
    }

    public void setHasNews(boolean value) {
        realmSet$isFavorite(value);
    }

    /**
     * Reads requestMessage through realmGet$twitter.
     */
    public String getRequestMessage() {
        return realmGet$twitter();
    }

    public void setRequestMessage(String value) {
        realmSet$requestMessage(value);
    }

    public RealmList<LinkRecord> getLinks() {
        return realmGet$tagsB();
    }

    public void setLinks(RealmList<LinkRecord> value) {
        realmSet$tagsB(value);
    }

    public RealmList<RemoteFile> getMedia() {
        return realmGet$contactRecords();
    }

    public void setMedia(RealmList<RemoteFile> value) {
        realmSet$contactRecords(value);
    }

    public RealmList<StandBinding> getStandBindings() {
        return realmGet$meetingRecords();
    }

    public void setStandBindings(RealmList<StandBinding> value) {
        realmSet$meetingRecords(value);
    }

    public RealmList<CategoryBinding> getCategoryBindings() {
        return realmGet$messageRecords();
    }

    public void setCategoryBindings(RealmList<CategoryBinding> value) {
        realmSet$messageRecords(value);
    }

    public RealmList<PersonBinding> getPersonBindings() {
        return realmGet$ratingRecords();
    }

    public void setPersonBindings(RealmList<PersonBinding> value) {
        realmSet$ratingRecords(value);
    }

    public void setProducts(RealmList<Product> value) {
        realmSet$tagsA(value);
    }

    public RealmList<Trademark> getTrademarks() {
        return realmGet$attachmentRecords();
    }

    public void setTrademarks(RealmList<Trademark> value) {
        realmSet$attachmentRecords(value);
    }

    public RealmList<Tag> getTags() {
        return realmGet$socialRecords();
    }

    public void setTags(RealmList<Tag> value) {
        realmSet$socialRecords(value);
    }

    public String getConnectionStatusName() {
        return realmGet$statusRaw();
    }

    public void setConnectionStatusName(String value) {
        realmSet$statusRaw(value);
    }

    @NotNull
    public MatchConnectionStatus getConnectionStatus() {
        if (realmGet$statusRaw() == null) {
            return MatchConnectionStatus.UNDEFINED;
        }
        // valueOf throws IllegalArgumentException for a name the enum lacks; for example, a stored
        // "FOO" makes this call throw instead of returning UNDEFINED.
        return MatchConnectionStatus.valueOf(realmGet$statusRaw());
    }

    /**
     * Stores the enum's name(), which is what getConnectionStatus parses back; a null status
     * throws.
     */
    public void setConnectionStatus(@NotNull MatchConnectionStatus status) {
        realmSet$statusRaw(status.name());
    }

    /**
     * Realm id of the match profile of the first linked person that has one, or null when none of
     * the organization's persons has a match profile.
     */
    @Nullable
    public String getMatchRealmId() {
        // Bindings are checked in list order and the loop stops at the first person with a match;
        // an empty list returns null.
        for (PersonBinding binding : getPersonBindings()) {
            MatchConnectionRecord matchProfile = binding.getPerson().getFirstMatch();
            if (matchProfile != null) {
                return matchProfile.getRealmId();
            }
        }
        return null;
    }
}
