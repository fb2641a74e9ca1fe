package app.data.model;

import androidx.annotation.Nullable;

import app.attachment.Attachment;
import app.bookmark.Bookmark;
import app.category.Category;
import app.chat.Chat;
import app.contact.Contact;
import repository.Identifiable;
import app.interest.Interest;
import app.language.Language;
import app.link.Link;
import app.meeting.Meeting;
import app.model.EntityModel;
import app.offer.Offer;
import tags.Tag;
import app.topic.Topic;

import de.elmenex.messeapp.core.match.data.MatchConnectionStatus;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.app_data_model_MatchEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.jetbrains.annotations.NotNull;

/**
 * Realm model for a match; fields are reached through realmGet$ and realmSet$ accessors so a
 * managed proxy can override them.
 */
public class MatchEntity extends RealmObject implements Identifiable, EntityModel, app_data_model_MatchEntityRealmProxyInterface {
    @Nullable
    public String twitterUrl;
    @Nullable
    public String instagramUrl;
    @Nullable
    public String description;
    @Nullable
    public String language;
    @Nullable
    public String sortKey;
    @Nullable
    public String searchText;
    @Nullable
    public String headerText;
    @Nullable
    public String department;
    @Nullable
    public String salutation;
    /**
     * Score defaults to 0 when never set.
     */
    public int score;
    public String userId;
    @Nullable
    public String externalId;
    public boolean favorite;
    @Nullable
    public String note;
    public RealmList<Topic> topics;
    public RealmList<Interest> interests;
    public RealmList<Offer> offers;
    public RealmList<Category> categories;
    public RealmList<Language> languages;
    public RealmList<Link> links;
    public RealmList<Attachment> attachments;
    /**
     * Results fields are not stored columns; they are nulled in the constructor and set by the
     * setters below.
     */
    public RealmResults<Meeting> meetings;
    public RealmResults<Chat> chats;
    public RealmResults<Contact> contacts;
    public RealmResults<Bookmark> bookmarks;
    public RealmList<Tag> tags;
    public String id;
    public boolean selected;
    /**
     * Package-private; outside code reads it through realmGet$sortOrder only.
     */
    int sortOrder;
    // Raw name of the MatchConnectionStatus
    @Nullable
    String connectionStatus;
    /**
     * Package-private; read and written only through the realmGet$hidden and realmSet$hidden
     * accessors.
     */
    boolean hidden;
    public String name;
    @Nullable
    public String firstName;
    @Nullable
    public String lastName;
    @Nullable
    public String title;
    @Nullable
    public String position;
    @Nullable
    public String company;
    @Nullable
    public String email;
    @Nullable
    public String phone;
    @Nullable
    public String mobile;
    @Nullable
    public String fax;
    @Nullable
    public String street;
    @Nullable
    public String zipCode;
    @Nullable
    public String city;
    @Nullable
    public String country;
    /**
     * Timestamps are plain longs defaulting to 0, so an unset value reads as 0 rather than null.
     */
    public long lastModified;
    @Nullable
    public String imageUrl;
    public long createdAt;
    public long updatedAt;
    /**
     * Boxed so that "no rating" is null, distinct from a rating of 0.
     */
    @Nullable
    public Integer rating;
    @Nullable
    public String website;
    @Nullable
    public String xingUrl;
    @Nullable
    public String linkedInUrl;
    @Nullable
    public String facebookUrl;

    public MatchEntity() {
        // A managed proxy must get its Realm context before any setter below runs, or those writes
        // have no object context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The results fields start as null on every new object, including managed proxies.
        setMeetings(null);
        setChats(null);
        setContacts(null);
        setBookmarks(null);
    }

    @Override
    public RealmList realmGet$topics() {
        return topics;
    }

    @Override
    public void realmSet$links(RealmList list) {
        links = list;
    }

    @Override
    public void realmSet$interests(RealmList list) {
        interests = list;
    }

    @Override
    public void realmSet$languages(RealmList list) {
        languages = list;
    }

    @Override
    public String realmGet$company() {
        return company;
    }

    @Override
    public void realmSet$tags(RealmList list) {
        tags = list;
    }

    @Override
    public void realmSet$lastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    @Override
    public String realmGet$zipCode() {
        return zipCode;
    }

    @Override
    public RealmList realmGet$languages() {
        return languages;
    }

    @Override
    public RealmList realmGet$tags() {
        return tags;
    }

    @Override
    public void realmSet$twitterUrl(String s) {
        twitterUrl = s;
    }

    @Override
    public void realmSet$searchText(String s) {
        searchText = s;
    }

    @Override
    public String realmGet$searchText() {
        return searchText;
    }

    @Override
    public void realmSet$lastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public void realmSet$note(String s) {
        note = s;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$salutation() {
        return salutation;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public void realmSet$zipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    @Override
    public void realmSet$createdAt(long createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public RealmList realmGet$links() {
        return links;
    }

    @Override
    public void realmSet$sortKey(String s) {
        sortKey = s;
    }

    @Override
    public String realmGet$linkedInUrl() {
        return linkedInUrl;
    }

    @Override
    public void realmSet$language(String s) {
        language = s;
    }

    @Override
    public String realmGet$facebookUrl() {
        return facebookUrl;
    }

    @Override
    public void realmSet$mobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public String realmGet$instagramUrl() {
        return instagramUrl;
    }

    @Override
    public void realmSet$company(String company) {
        this.company = company;
    }

    @Override
    public void realmSet$department(String s) {
        department = s;
    }

    @Override
    public String realmGet$connectionStatus() {
        return connectionStatus;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public String realmGet$xingUrl() {
        return xingUrl;
    }

    @Override
    public void realmSet$updatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public String realmGet$sortKey() {
        return sortKey;
    }

    @Override
    public void realmSet$website(String website) {
        this.website = website;
    }

    @Override
    public String realmGet$street() {
        return street;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$position() {
        return position;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$website() {
        return website;
    }

    @Override
    public String realmGet$fax() {
        return fax;
    }

    @Override
    public boolean realmGet$hidden() {
        return hidden;
    }

    @Override
    public void realmSet$favorite(boolean z) {
        favorite = z;
    }

    @Override
    public void realmSet$firstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public int realmGet$sortOrder() {
        return sortOrder;
    }

    @Override
    public void realmSet$linkedInUrl(String linkedInUrl) {
        this.linkedInUrl = linkedInUrl;
    }

    @Override
    public void realmSet$sortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public void realmSet$country(String country) {
        this.country = country;
    }

    @Override
    public void realmSet$offers(RealmList list) {
        offers = list;
    }

    @Override
    public void realmSet$hidden(boolean hidden) {
        this.hidden = hidden;
    }

    @Override
    public void realmSet$fax(String fax) {
        this.fax = fax;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$country() {
        return country;
    }

    @Override
    public void realmSet$facebookUrl(String facebookUrl) {
        this.facebookUrl = facebookUrl;
    }

    @Override
    public long realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public RealmList realmGet$offers() {
        return offers;
    }

    @Override
    public void realmSet$salutation(String s) {
        salutation = s;
    }

    /**
     * Goes through the accessor, so a managed proxy returns the stored id rather than this field.
     */
    @Override
    public String getId() {
        return realmGet$id();
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$twitterUrl() {
        return twitterUrl;
    }

    @Override
    public String realmGet$externalId() {
        return externalId;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public String realmGet$note() {
        return note;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$xingUrl(String xingUrl) {
        this.xingUrl = xingUrl;
    }

    @Override
    public void realmSet$externalId(String s) {
        externalId = s;
    }

    @Override
    public void realmSet$instagramUrl(String s) {
        instagramUrl = s;
    }

    @Override
    public void realmSet$position(String position) {
        this.position = position;
    }

    @Override
    public void realmSet$userId(String s) {
        userId = s;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$language() {
        return language;
    }

    /**
     * Never returns null: a missing value maps to UNDEFINED.
     */
    @NotNull
    public MatchConnectionStatus getConnectionStatus() {
        if (realmGet$connectionStatus() == null) {
            return MatchConnectionStatus.UNDEFINED;
        }
        // A stored string that is not a constant name makes valueOf throw
        // IllegalArgumentException.
        return MatchConnectionStatus.valueOf(realmGet$connectionStatus());
    }

    @Override
    public void realmSet$rating(Integer rating) {
        this.rating = rating;
    }

    @Override
    public int realmGet$score() {
        return score;
    }

    @Override
    public boolean realmGet$favorite() {
        return favorite;
    }

    @Override
    public void realmSet$street(String street) {
        this.street = street;
    }

    /**
     * Null until setChats is called, since the constructor clears it.
     */
    public RealmResults getChats() {
        return chats;
    }

    @Override
    public void realmSet$categories(RealmList list) {
        categories = list;
    }

    /**
     * Null until setContacts is called, since the constructor clears it.
     */
    public RealmResults getContacts() {
        return contacts;
    }

    @Override
    public RealmList realmGet$categories() {
        return categories;
    }

    @Override
    public String realmGet$headerText() {
        return headerText;
    }

    /**
     * Null until setMeetings is called, since the constructor clears it.
     */
    public RealmResults getMeetings() {
        return meetings;
    }

    @Override
    public void realmSet$imageUrl(String s) {
        this.imageUrl = s;
    }

    @Override
    public void realmSet$headerText(String s) {
        headerText = s;
    }

    @Override
    public void realmSet$connectionStatus(String connectionStatus) {
        this.connectionStatus = connectionStatus;
    }

    @Override
    public String realmGet$mobile() {
        return mobile;
    }

    /**
     * Null until setBookmarks is called, since the constructor clears it.
     */
    public RealmResults getBookmarks() {
        return bookmarks;
    }

    @Override
    public String realmGet$imageUrl() {
        return imageUrl;
    }

    public void setChats(RealmResults results) {
        chats = results;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public void realmSet$description(String s) {
        description = s;
    }

    public void setContacts(RealmResults results) {
        contacts = results;
    }

    @Override
    public Integer realmGet$rating() {
        return rating;
    }

    @Override
    public long realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    public void setMeetings(RealmResults results) {
        meetings = results;
    }

    @Override
    public void realmSet$score(int i) {
        score = i;
    }

    public void setBookmarks(RealmResults results) {
        bookmarks = results;
    }

    @Override
    public RealmList realmGet$attachments() {
        return attachments;
    }

    /**
     * Stores the enum's name(), e.g. UNDEFINED as "UNDEFINED", which is what getConnectionStatus
     * parses back; a null status throws.
     */
    public void setConnectionStatus(@NotNull MatchConnectionStatus status) {
        realmSet$connectionStatus(status.name());
    }

    @Override
    public void realmSet$topics(RealmList list) {
        topics = list;
    }

    @Override
    public void realmSet$attachments(RealmList list) {
        attachments = list;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public RealmList realmGet$interests() {
        return interests;
    }

    @Override
    public long realmGet$lastModified() {
        return lastModified;
    }

    @Override
    public String realmGet$department() {
        return department;
    }
}
