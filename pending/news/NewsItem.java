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
import io.realm.x3_2;

import items.Item;

import java.util.Date;

import repository.Identifiable;

import tags.Tag;

/**
 * Persisted news entry; the item kind is kept as its enum name in sourceId, and bitmask holds the
 * set of data sources that delivered it.
 */
public class NewsItem
        extends RealmObject
        implements Identifiable, Item, x3_2 {

    public String                    itemId;
    /**
     * Encoded set of DataSource values; read and written through DataSource.getBitmask and
     * parseBitmask.
     */
    int                     bitmask;
    /**
     * False marks an entry that the current import has not yet seen again; such entries may be
     * removed by the repository.
     */
    boolean                 confirmed;
    public NewsSource                newsSource;
    public String                    subtitle;
    public String                    title;
    @Nullable
    public String                    thumbnail;
    @Nullable
    public String                    url;
    @Nullable
    public String                    imageUrl;
    @Nullable
    public String                    description;
    @Nullable
    public String                    summary;
    @Nullable
    public Date                      publishDate;
    @Nullable
    public MatchEntity             location;
    @Nullable
    public String                    category;
    /**
     * Holds the ItemKind name written by setType, not a separate identifier.
     */
    @Nullable
    String                  sourceId;
    @Nullable
    public String                    extra;
    public RealmList<CategoryBinding> attachments;
    public RealmList<RemoteFile>      speakers;
    public RealmList<LinkRecord>      mediaLinks;
    public RealmList<Tag>             tags;
    public RealmList<PersonBinding>    places;

    public NewsItem() {
        // Realm-managed subclasses need this call during construction; plain instances skip it.
        if(this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public RealmList getMediaLinksList() {
        return mediaLinks;
    }

    @Override
    public void setSpeakersList(RealmList speakers) {
        this.speakers = speakers;
    }

    @Override
    public void setPlacesList(RealmList places) {
        this.places = places;
    }

    @Override
    public void setDescription(final String description) {
        this.description = description;
    }

    @Override
    public MatchEntity getLocation() {
        return this.location;
    }

    @Override
    public void setTagsList(RealmList tags) {
        this.tags = tags;
    }

    @Override
    public RealmList getPlacesList() {
        return this.places;
    }

    @Override
    public RealmList getTagsList() {
        return this.tags;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void setUrl(final String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public NewsSource getNewsSource() {
        return this.newsSource;
    }

    @Override
    public void setLocation(final MatchEntity location) {
        this.location = location;
    }

    @Override
    public void setPublishDate(final Date publishDate) {
        this.publishDate = publishDate;
    }

    @Override
    public void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void setNewsSource(final NewsSource newsSource) {
        this.newsSource = newsSource;
    }

    @Override
    public String getItemId() {
        return this.itemId;
    }

    @Override
    public boolean isConfirmed() {
        return this.confirmed;
    }

    @Override
    public int getBitmask() {
        return this.bitmask;
    }

    @Override
    public void setBitmask(final int bitmask) {
        this.bitmask = bitmask;
    }

    @Override
    public void setConfirmed(final boolean confirmed) {
        this.confirmed = confirmed;
    }

    @Override
    public void setItemId(final String itemId) {
        this.itemId = itemId;
    }

    @Override
    public String getImageUrl() {
        return this.imageUrl;
    }

    /**
     * The identifier used by repositories is the item id itself.
     */
    @Override
    public String getId() {
        return getItemId();
    }

    @Override
    public String getCategory() {
        return this.category;
    }

    @Override
    public Date getPublishDate() {
        return this.publishDate;
    }

    @Override
    public String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public void setCategory(final String category) {
        this.category = category;
    }

    @Override
    public void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void setTitle(final String title) {
        this.title = title;
    }

    /**
     * The kind is stored by its enum name; unknown or missing names map to UNKNOWN.
     */
    public ItemKind getType() {
        return AppUtils.safeValueOf(ItemKind.UNKNOWN, getSourceId());
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    /**
     * Throws on a null type, because name() is called on it; read back through getType.
     */
    public void setType(final ItemKind type) {
        setSourceId(type.name());
    }

    @Override
    public void setAttachments(final RealmList attachments) {
        this.attachments = attachments;
    }

    @Override
    public void setExtra(final String extra) {
        this.extra = extra;
    }

    @Override
    public RealmList getAttachments() {
        return this.attachments;
    }

    @Override
    public String getExtra() {
        return this.extra;
    }

    @Override
    public void setSummary(final String summary) {
        this.summary = summary;
    }

    @Override
    public String getSummary() {
        return this.summary;
    }

    @Override
    public void setThumbnail(final String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public String getThumbnail() {
        return this.thumbnail;
    }

    @Override
    public String getSourceId() {
        return this.sourceId;
    }

    @Override
    public void setMediaLinksList(final RealmList mediaLinks) {
        this.mediaLinks = mediaLinks;
    }

    @Override
    public void setSourceId(final String sourceId) {
        this.sourceId = sourceId;
    }

    @Override
    public RealmList getSpeakersList() {
        return this.speakers;
    }

    // typed accessors under the names the news update uses, over the proxy accessors above
    @SuppressWarnings("unchecked")
    public RealmList<CategoryBinding> getCategoryBindings() {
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
}
