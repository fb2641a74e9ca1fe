/*
 * Declares the get/set pairs through which a NewsItem's persisted fields are read and written:
 * eleven strings, an int bitmask, a boolean confirmed flag, a publish Date, two single object
 * links (location and newsSource) and five RealmList collections. An implementer backs each pair
 * with one stored field, so a value passed to a setter is what the matching getter later returns.
 */
package io.realm;

import app.catalog.CategoryBinding;
import app.data.model.MatchEntity;
import app.match.records.PersonBinding;
import app.realm.LinkRecord;
import java.util.Date;
import media.RemoteFile;
import news.NewsSource;
import tags.Tag;

/** Field accessors of a persisted model (NewsItem), implemented by its generated proxy. */
public interface news_NewsItemRealmProxyInterface {

    /**
     * List-valued fields come as RealmList, so callers change them through the returned list or
     * replace the whole list with the matching setter.
     */
    RealmList<CategoryBinding> getAttachments();

    int getBitmask();

    String getCategory();

    String getDescription();

    String getExtra();

    String getImageUrl();

    String getItemId();

    MatchEntity getLocation();

    RealmList<LinkRecord> getMediaLinksList();

    /**
     * Link to a NewsSource object; the NewsSource proxy in this document keys that type by a
     * string itemId.
     */
    NewsSource getNewsSource();

    RealmList<PersonBinding> getPlacesList();

    Date getPublishDate();

    String getSourceId();

    RealmList<RemoteFile> getSpeakersList();

    String getSubtitle();

    String getSummary();

    RealmList<Tag> getTagsList();

    String getThumbnail();

    String getTitle();

    String getUrl();

    /**
     * The boolean getter uses the is-prefix while its setter is setConfirmed, so both names must
     * change together.
     */
    boolean isConfirmed();

    void setAttachments(RealmList<CategoryBinding> value);

    void setBitmask(int value);

    void setCategory(String value);

    void setConfirmed(boolean value);

    void setDescription(String value);

    void setExtra(String value);

    void setImageUrl(String value);

    void setItemId(String value);

    void setLocation(MatchEntity value);

    void setMediaLinksList(RealmList<LinkRecord> value);

    void setNewsSource(NewsSource value);

    void setPlacesList(RealmList<PersonBinding> value);

    void setPublishDate(Date value);

    void setSourceId(String value);

    void setSpeakersList(RealmList<RemoteFile> value);

    void setSubtitle(String value);

    void setSummary(String value);

    void setTagsList(RealmList<Tag> value);

    void setThumbnail(String value);

    void setTitle(String value);

    void setUrl(String value);
}
