/*
 * Realm entity for one news item, holding its texts, links, dates, flags and linked lists, read
 * and written through two sets of accessors. The overridden accessors store into fields whose
 * names often differ from their own: for example, setDescription writes thumbnailUrl and getUrl
 * reads description. The typed accessors at the end route through those overridden accessors, so
 * each typed accessor lands on the field of its own name. NewsItemRepository uses the confirmed
 * flag and the dataSources bitmask to track which data sources still deliver the item, and it
 * looks items up by realmId.
 */
package news;

import androidx.annotation.Nullable;

import app.catalog.CategoryBinding;
import app.data.model.MatchEntity;
import app.match.records.PersonBinding;
import app.realm.LinkRecord;

import de.elmenex.messeapp.core.tools.AppUtils;

import media.RemoteFile;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.news_NewsItemRealmProxyInterface;

import items.Item;

import java.util.Date;

import repository.Identifiable;

import tags.Tag;

/**
 * Persisted news entry; the item kind is kept as its enum name in typeName, and dataSources holds the
 * set of data sources that delivered it.
 */
public class NewsItem
        extends RealmObject
        implements Identifiable, Item, news_NewsItemRealmProxyInterface {

    /**
     * Key matched by NewsItemRepository.findByRealmId; getId and getItemId both return it, and
     * resolve builds the linked Event's key from it.
     */
    public String                    realmId;
    /**
     * Read and written by getBitmask and setBitmask as well as by getDataSources and
     * setDataSources.
     */
    int                     dataSources;
    /**
     * Set true by every repository save and by findByRealmId; queryUnconfirmed only handles
     * entries where it is false.
     */
    boolean                 confirmed;
    /**
     * NewsItemRepository.removeInvalidItems deletes the entries whose source is null.
     */
    NewsSource                newsSource;
    /**
     * Held through getSubtitle and setSubtitle.
     */
    String                    orderKey;
    String                    title;
    @Nullable
    String                    subtitle;
    @Nullable
    String                    description;
    @Nullable
    public String                    link;
    @Nullable
    String                    thumbnailUrl;
    @Nullable
    public String                    backgroundPictureUrl;
    @Nullable
    public Date                      publicationDate;
    @Nullable
    public MatchEntity             exhibitor;
    @Nullable
    public String                    lowerCaseSearchString;
    @Nullable
    String                  typeName;
    @Nullable
    public String                    externalUrl;
    /**
     * Held through getAttachments and setAttachments.
     */
    RealmList<CategoryBinding> categoryBindings;
    /**
     * Held through getSpeakersList and setSpeakersList.
     */
    RealmList<RemoteFile>      media;
    /**
     * Held through getMediaLinksList and setMediaLinksList.
     */
    RealmList<LinkRecord>      links;
    RealmList<Tag>             tags;
    /**
     * Held through getPlacesList and setPlacesList.
     */
    RealmList<PersonBinding>    personBindings;

    public NewsItem() {
        // Only a RealmObjectProxy instance gets its object context injected; a NewsItem made with
        // new skips this step.
        if(this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public RealmList getMediaLinksList() {
        return links;
    }

    @Override
    public void setSpeakersList(RealmList speakers) {
        this.media = speakers;
    }

    @Override
    public void setPlacesList(RealmList places) {
        this.personBindings = places;
    }

    @Override
    public void setDescription(final String description) {
        this.thumbnailUrl = description;
    }

    @Override
    public MatchEntity getLocation() {
        return this.exhibitor;
    }

    @Override
    public void setTagsList(RealmList tags) {
        this.tags = tags;
    }

    @Override
    public RealmList getPlacesList() {
        return this.personBindings;
    }

    @Override
    public RealmList getTagsList() {
        return this.tags;
    }

    @Override
    public String getDescription() {
        return thumbnailUrl;
    }

    @Override
    public void setUrl(final String url) {
        this.description = url;
    }

    @Override
    public String getUrl() {
        return this.description;
    }

    @Override
    public NewsSource getNewsSource() {
        return this.newsSource;
    }

    @Override
    public void setLocation(final MatchEntity location) {
        this.exhibitor = location;
    }

    @Override
    public void setPublishDate(final Date publishDate) {
        this.publicationDate = publishDate;
    }

    @Override
    public void setImageUrl(final String imageUrl) {
        this.link = imageUrl;
    }

    @Override
    public void setNewsSource(final NewsSource newsSource) {
        this.newsSource = newsSource;
    }

    @Override
    public String getItemId() {
        return this.realmId;
    }

    @Override
    public boolean isConfirmed() {
        return this.confirmed;
    }

    @Override
    public int getBitmask() {
        return this.dataSources;
    }

    @Override
    public void setBitmask(final int bitmask) {
        this.dataSources = bitmask;
    }

    @Override
    public void setConfirmed(final boolean confirmed) {
        this.confirmed = confirmed;
    }

    @Override
    public void setItemId(final String itemId) {
        this.realmId = itemId;
    }

    @Override
    public String getImageUrl() {
        return this.link;
    }

    @Override
    public String getId() {
        // The Identifiable id is the same realmId value that getItemId returns.
        return getItemId();
    }

    @Override
    public String getCategory() {
        return this.lowerCaseSearchString;
    }

    @Override
    public Date getPublishDate() {
        return this.publicationDate;
    }

    @Override
    public String getSubtitle() {
        return this.orderKey;
    }

    @Override
    public void setCategory(final String category) {
        this.lowerCaseSearchString = category;
    }

    @Override
    public void setSubtitle(final String subtitle) {
        this.orderKey = subtitle;
    }

    @Override
    public void setTitle(final String title) {
        this.title = title;
    }

    /**
     * The kind is stored by its enum name; unknown or missing names map to UNKNOWN.
     */
    public ItemKind getType() {
        // Reads typeName through getSourceId. For example, setType(STORY) stores "STORY", and
        // getType then parses that name back to STORY.
        return AppUtils.safeValueOf(ItemKind.UNKNOWN, getSourceId());
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    public void setType(final ItemKind type) {
        // Stores the constant's name, so EVENTORGANIZER becomes "EVENTORGANIZER". A null type
        // fails here with a NullPointerException before anything is written.
        setSourceId(type.name());
    }

    @Override
    public void setAttachments(final RealmList attachments) {
        this.categoryBindings = attachments;
    }

    @Override
    public void setExtra(final String extra) {
        this.externalUrl = extra;
    }

    @Override
    public RealmList getAttachments() {
        return this.categoryBindings;
    }

    @Override
    public String getExtra() {
        return this.externalUrl;
    }

    @Override
    public void setSummary(final String summary) {
        this.backgroundPictureUrl = summary;
    }

    @Override
    public String getSummary() {
        return this.backgroundPictureUrl;
    }

    @Override
    public void setThumbnail(final String thumbnail) {
        this.subtitle = thumbnail;
    }

    @Override
    public String getThumbnail() {
        return this.subtitle;
    }

    @Override
    public String getSourceId() {
        return this.typeName;
    }

    @Override
    public void setMediaLinksList(final RealmList mediaLinks) {
        this.links = mediaLinks;
    }

    @Override
    public void setSourceId(final String sourceId) {
        this.typeName = sourceId;
    }

    @Override
    public RealmList getSpeakersList() {
        return this.media;
    }

    // typed accessors under the names the news update uses, over the proxy accessors above
    @SuppressWarnings("unchecked")
    public RealmList<CategoryBinding> getCategoryBindings() {
        // The overridden getter returns a raw RealmList, so the element type is only asserted by
        // this unchecked conversion and never checked at runtime.
        return getAttachments();
    }

    public void setCategoryBindings(RealmList<CategoryBinding> categoryBindings) {
        setAttachments(categoryBindings);
    }

    @SuppressWarnings("unchecked")
    public RealmList<RemoteFile> getMedia() {
        return getSpeakersList();
    }

    public void setMedia(RealmList<RemoteFile> media) {
        setSpeakersList(media);
    }

    @SuppressWarnings("unchecked")
    public RealmList<LinkRecord> getLinks() {
        return getMediaLinksList();
    }

    public void setLinks(RealmList<LinkRecord> links) {
        setMediaLinksList(links);
    }

    @SuppressWarnings("unchecked")
    public RealmList<PersonBinding> getPersonBindings() {
        return getPlacesList();
    }

    public void setPersonBindings(RealmList<PersonBinding> personBindings) {
        setPlacesList(personBindings);
    }

    public String getRealmId() {
        return getItemId();
    }

    /**
     * Returns the raw bitmask int; NewsItemRepository.getDataSources decodes it into a set of
     * DataSource values.
     */
    public int getDataSources() {
        return getBitmask();
    }

    public void setDataSources(int value) {
        setBitmask(value);
    }

    public String getOrderKey() {
        return getSubtitle();
    }

    public void setOrderKey(String value) {
        setSubtitle(value);
    }

    public String getLink() {
        return getImageUrl();
    }

    public void setLink(String value) {
        setImageUrl(value);
    }

    public String getThumbnailUrl() {
        return getDescription();
    }

    public void setThumbnailUrl(String value) {
        setDescription(value);
    }

    public String getBackgroundPictureUrl() {
        return getSummary();
    }

    public void setBackgroundPictureUrl(String value) {
        setSummary(value);
    }

    public Date getPublicationDate() {
        return getPublishDate();
    }

    public void setPublicationDate(Date value) {
        setPublishDate(value);
    }

    public MatchEntity getExhibitor() {
        // Returns the same MatchEntity that getLocation returns.
        return getLocation();
    }

    public void setExhibitor(MatchEntity value) {
        setLocation(value);
    }

    public String getLowerCaseSearchString() {
        return getCategory();
    }

    public void setLowerCaseSearchString(String value) {
        setCategory(value);
    }

    /**
     * Returns the stored kind name unchanged; getType is the parsed ItemKind form.
     */
    public String getTypeName() {
        return getSourceId();
    }

    public void setTypeName(String value) {
        setSourceId(value);
    }

    public String getExternalUrl() {
        return getExtra();
    }

    public void setExternalUrl(String value) {
        setExtra(value);
    }

    public RealmList<Tag> getTags() {
        // Returns the same list as getTagsList, typed for callers.
        return getTagsList();
    }

    public void setTags(RealmList<Tag> value) {
        setTagsList(value);
    }
}
