/*
 * Holds one article as a Realm object: public fields store its columns, the realmGet$/realmSet$
 * pairs implement the Realm proxy interface over those fields, and the named getters and setters
 * call those pairs rather than the fields. A Realm proxy subclass overrides the
 * realmGet$/realmSet$ methods, so on a stored article the named accessors reach the database,
 * while on a plain instance they read the fields. Several named accessors reuse columns under
 * other names: the title lives in name, the order key in code, the html in imageUrl and the topic
 * colour in thumbnailUrl. ArticleRepository works on bitmask and confirmed through
 * realmGet$/realmSet$ directly.
 */
package app.data3;

import androidx.annotation.Nullable;

import repository.Identifiable;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.app_data3_ArticleRealmProxyInterface;

import tags.Tag;

public class Article extends RealmObject implements Identifiable, app_data3_ArticleRealmProxyInterface {

    public String realmId;
    public String code;
    public String name;
    public String summary;
    public String subtitle;
    @Nullable
    public String description;
    /** bitmask of the data sources that delivered this entry */
    int bitmask;
    /**
     * Set true when a data source delivers or looks up the article;
     * ArticleRepository.findUnconfirmed deletes entries still false once no source flag remains in
     * bitmask.
     */
    boolean confirmed;
    @Nullable
    public String thumbnailUrl;
    @Nullable
    public String imageUrl;
    @Nullable
    public String link;
    /**
     * Author tags; getTags and setTags read and write this same list.
     */
    public RealmList<Tag> authors;
    /**
     * Owning edition; ArticleRepository.removeInvalidEntries deletes every article whose edition
     * is null, so a stored article needs one to survive that cleanup.
     */
    public Edition edition;

    public Article() {
        // Only a managed instance is a RealmObjectProxy, and it must get its object context before
        // any accessor runs; a plain new Article skips this and keeps its values in the fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$realmId() {
        return realmId;
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$subtitle() {
        return subtitle;
    }

    @Override
    public String realmGet$summary() {
        return summary;
    }

    @Override
    public String realmGet$imageUrl() {
        return imageUrl;
    }

    @Override
    public String realmGet$thumbnailUrl() {
        return thumbnailUrl;
    }

    @Override
    public String realmGet$link() {
        return link;
    }

    @Override
    public RealmList realmGet$authors() {
        return authors;
    }

    @Override
    public Edition realmGet$edition() {
        return edition;
    }

    @Override
    public int realmGet$bitmask() {
        return bitmask;
    }

    @Override
    public boolean realmGet$confirmed() {
        return confirmed;
    }

    @Override
    public void realmSet$realmId(String value) {
        this.realmId = value;
    }

    @Override
    public void realmSet$code(String value) {
        this.code = value;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public void realmSet$description(String value) {
        this.description = value;
    }

    @Override
    public void realmSet$subtitle(String value) {
        this.subtitle = value;
    }

    @Override
    public void realmSet$summary(String value) {
        this.summary = value;
    }

    @Override
    public void realmSet$imageUrl(String value) {
        this.imageUrl = value;
    }

    @Override
    public void realmSet$thumbnailUrl(String value) {
        this.thumbnailUrl = value;
    }

    @Override
    public void realmSet$link(String value) {
        this.link = value;
    }

    @Override
    public void realmSet$authors(RealmList value) {
        this.authors = value;
    }

    @Override
    public void realmSet$edition(Edition value) {
        this.edition = value;
    }

    @Override
    public void realmSet$bitmask(int value) {
        this.bitmask = value;
    }

    @Override
    public void realmSet$confirmed(boolean value) {
        this.confirmed = value;
    }

    /**
     * Identifiable id is the realmId column, the same value getArticleId returns.
     */
    @Override public String getId() {
        return realmGet$realmId();
    }

    // Named accessors that the parsers and lists call; each goes through the proxy accessor.
    public String getLink() {
        return realmGet$link();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getSubtitle() {
        return realmGet$subtitle();
    }

    public String getDescription() {
        return realmGet$description();
    }

    public Edition getEdition() {
        return realmGet$edition();
    }

    public void setEdition(Edition value) {
        realmSet$edition(value);
    }

    public String getCode() {
        return realmGet$code();
    }

    /**
     * Reads the realmId column; setArticleId writes that same column, so it also changes what
     * getId returns.
     */
    public String getArticleId() {
        return realmGet$realmId();
    }

    public void setArticleId(String value) {
        realmSet$realmId(value);
    }

    public void setCode(String value) {
        realmSet$code(value);
    }

    public void setName(String value) {
        realmSet$name(value);
    }

    public void setSubtitle(String value) {
        realmSet$subtitle(value);
    }

    public void setLink(String value) {
        realmSet$link(value);
    }

    /**
     * Tags are kept in the authors column, so an article's tags and its authors are one list.
     */
    public RealmList<Tag> getTags() {
        return realmGet$authors();
    }

    public void setTags(RealmList<Tag> value) {
        realmSet$authors(value);
    }

    /**
     * Title and name share one column: setTitle overwrites what getName returns, and setName
     * overwrites the title.
     */
    public String getTitle() {
        return realmGet$name();
    }

    public void setTitle(String value) {
        realmSet$name(value);
    }

    /**
     * The order key shares the code column with getCode and setCode, so setting either replaces
     * the other.
     */
    public String getOrderKey() {
        return realmGet$code();
    }

    public void setOrderKey(String value) {
        realmSet$code(value);
    }

    /**
     * Returns the link column; setKeywords writes the same column, so this search string and
     * getLink always hold one value.
     */
    public String getLowerCaseSearchString() {
        return realmGet$link();
    }

    public void setKeywords(String value) {
        realmSet$link(value);
    }

    /**
     * The article's main topic, kept in the description column, which the article list shows under
     * the title.
     */
    public String getMainTopic() {
        return realmGet$description();
    }

    public void setMainTopic(String value) {
        // Writes the description column, so the topic replaces any description and getDescription
        // returns it.
        realmSet$description(value);
    }

    /**
     * Colour of the main topic as a colour string such as "#0066cc"; the article list parses it for
     * the row's indicator.
     */
    public String getMainTopicColor() {
        return realmGet$thumbnailUrl();
    }

    public void setMainTopicColor(String value) {
        // Writes the thumbnailUrl column, so the colour string takes the place of any thumbnail
        // URL.
        realmSet$thumbnailUrl(value);
    }

    /**
     * The article's html as the edition package names it.
     */
    public String getHtml() {
        return realmGet$imageUrl();
    }

    public void setHtml(String value) {
        // Writes the imageUrl column; getHtml reads it back from there.
        realmSet$imageUrl(value);
    }
}
