/*
 * Declares the get and set accessors through which a Realm model object and its proxy read and
 * write each persisted field, so both sides share one set of signatures. Plain values are Strings,
 * numbers and booleans, to-many links to other models are RealmList, and collections Realm
 * computes by query are RealmResults. Most fields have a matching getter and setter. Some have
 * only a getter and others only a setter, so callers can use a field only in the directions
 * declared here.
 */
package io.realm;

import app.catalog.CategoryBinding;
import app.exhibition.StandBinding;
import app.match.records.PersonBinding;
import app.product.Product;
import app.realm.LinkRecord;
import event.EventDate;
import app.realm.model.TopicRealmObject;
import media.RemoteFile;
import news.NewsItem;
import promotion2.EntityItem;
import tags.Tag;
import trademark.Trademark;

/** Field accessors of a persisted model (MatchEntity), implemented by its generated proxy. */
public interface app_data_model_MatchEntityRealmProxyInterface {

    /**
     * RealmList is Realm's list type for to-many links; the element type, not the field name,
     * tells which model the link points to.
     */
    RealmList<Trademark> realmGet$attachmentRecords();

    void realmSet$attachmentRecords(RealmList<Trademark> value);

    String realmGet$avatarUrl();

    void realmSet$avatarUrl(String value);

    String realmGet$categoryId();

    void realmSet$categoryId(String value);

    String realmGet$city();

    void realmSet$city(String value);

    /**
     * Only a setter is declared for company, so this interface offers no way to read it back.
     */
    void realmSet$company(String value);

    RealmList<RemoteFile> realmGet$contactRecords();

    void realmSet$contactRecords(RealmList<RemoteFile> value);

    String realmGet$country();

    void realmSet$country(String value);

    long realmGet$createdAt();

    void realmSet$createdAt(long value);

    String realmGet$description();

    void realmSet$description(String value);

    boolean realmGet$dirty();

    String realmGet$email();

    void realmSet$email(String value);

    /**
     * RealmResults is a query result that Realm computes from other objects rather than a stored
     * list, so eventDates and the other RealmResults fields declare no setter.
     */
    RealmResults<EventDate> realmGet$eventDates();

    String realmGet$footerText();

    void realmSet$footerText(String value);

    String realmGet$headerSubtitle();

    void realmSet$headerSubtitle(String value);

    String realmGet$headerTitle();

    void realmSet$headerTitle(String value);

    void realmSet$id(String value);

    String realmGet$imageUrl();

    void realmSet$imageUrl(String value);

    boolean realmGet$isFavorite();

    void realmSet$isFavorite(boolean value);

    RealmResults<TopicRealmObject> realmGet$jobOffers();

    void realmSet$jobTitle(String value);

    long realmGet$lastSyncAt();

    void realmSet$lastSyncAt(long value);

    String realmGet$linkUrl();

    void realmSet$linkUrl(String value);

    String realmGet$linkedIn();

    void realmSet$linkedIn(String value);

    /**
     * Only a getter is declared here, so this value can be read but not written through this
     * interface.
     */
    String realmGet$lowerCaseSearchString();

    RealmList<StandBinding> realmGet$meetingRecords();

    void realmSet$meetingRecords(RealmList<StandBinding> value);

    RealmList<CategoryBinding> realmGet$messageRecords();

    void realmSet$messageRecords(RealmList<CategoryBinding> value);

    String realmGet$name();

    RealmResults<NewsItem> realmGet$newsItems();

    void realmSet$note(String value);

    String realmGet$noteText();

    String realmGet$notes();

    void realmSet$notes(String value);

    String realmGet$phone();

    void realmSet$phone(String value);

    String realmGet$pollRecordsText();

    String realmGet$postCode();

    RealmResults<EntityItem> realmGet$promotions();

    /**
     * The boxed Integer lets rating hold null for an unset value, unlike ratingValue below, whose
     * primitive int can never be null.
     */
    Integer realmGet$rating();

    void realmSet$rating(Integer value);

    RealmList<PersonBinding> realmGet$ratingRecords();

    void realmSet$ratingRecords(RealmList<PersonBinding> value);

    int realmGet$ratingValue();

    void realmSet$ratingValue(int value);

    String realmGet$realmId();

    void realmSet$remark(String value);

    String realmGet$remarkText();

    void realmSet$requestMessage(String value);

    RealmList<Tag> realmGet$socialRecords();

    void realmSet$socialRecords(RealmList<Tag> value);

    String realmGet$sortKey();

    void realmSet$sortKey(String value);

    String realmGet$sourceType();

    void realmSet$sourceType(String value);

    String realmGet$statusRaw();

    void realmSet$statusRaw(String value);

    /**
     * street, like id, userNote and visible further on, can be written through this interface but
     * not read.
     */
    void realmSet$street(String value);

    RealmList<Product> realmGet$tagsA();

    void realmSet$tagsA(RealmList<Product> value);

    RealmList<LinkRecord> realmGet$tagsB();

    void realmSet$tagsB(RealmList<LinkRecord> value);

    String realmGet$tagsText();

    void realmSet$tagsText(String value);

    String realmGet$thumbnailUrl();

    void realmSet$thumbnailUrl(String value);

    String realmGet$twitter();

    void realmSet$twitter(String value);

    long realmGet$updatedAt();

    void realmSet$updatedAt(long value);

    String realmGet$updatedText();

    void realmSet$updatedText(String value);

    String realmGet$userId();

    void realmSet$userId(String value);

    void realmSet$userNote(String value);

    /**
     * version is a primitive int, so every object carries a number here and null cannot be stored.
     */
    int realmGet$version();

    void realmSet$version(int value);

    void realmSet$visible(boolean value);

    String realmGet$webUrl();

    /**
     * website has both accessors, while webUrl just above has only a getter.
     */
    String realmGet$website();

    void realmSet$website(String value);

    String realmGet$xing();

    void realmSet$xing(String value);

    String realmGet$zipCode();

    /**
     * zipCode can be both read and written, while postCode above declares only a getter.
     */
    void realmSet$zipCode(String value);
}
