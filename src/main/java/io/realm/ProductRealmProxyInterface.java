/*
 * Declares a getter and a setter for each persisted field of the Product model, so callers read
 * and change its values through this interface. Plain values are String, int, long and boolean.
 * Each to-many relation is a RealmList of the related model, and the category is a single Category
 * reference.
 */
package io.realm;

import app.catalog.Category;
import app.catalog.CategoryBinding;
import app.entity.EntityProperty;
import app.exhibition.Stand;
import app.realm.LinkRecord;
import media.RemoteFile;
import tags.Tag;

/** Field accessors of a persisted model (Product), implemented by its generated proxy. */
public interface ProductRealmProxyInterface {

    RealmList<LinkRecord> getAttachments();

    int getBitmask();

    Category getCategory();

    RealmList<Tag> getEvents();

    String getIdValue();

    String getImageUrl();

    RealmList<Stand> getLinks();

    String getLogo();

    String getLogoBackground();

    String getMail();

    RealmList<RemoteFile> getMediaItems();

    String getName();

    RealmList<CategoryBinding> getPersons();

    String getPhone();

    String getSubtitle();

    RealmList<EntityProperty> getTags();

    long getVersion();

    String getWebsite();

    boolean isConfirmed();

    /**
     * Setters for list relations take a whole RealmList, so this interface only offers replacing a
     * list, not adding or removing single items.
     */
    void setAttachments(RealmList<LinkRecord> value);

    void setBitmask(int value);

    void setCategory(Category value);

    void setConfirmed(boolean value);

    void setEvents(RealmList<Tag> value);

    void setId(String value);

    void setImageUrl(String value);

    void setLinks(RealmList<Stand> value);

    void setLogo(String value);

    void setLogoBackground(String value);

    void setMail(String value);

    void setMediaItems(RealmList<RemoteFile> value);

    void setName(String value);

    void setPersons(RealmList<CategoryBinding> value);

    void setPhone(String value);

    void setSubtitle(String value);

    void setTags(RealmList<EntityProperty> value);

    void setVersion(long value);

    void setWebsite(String value);
}
