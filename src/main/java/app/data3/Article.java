package app.data3;

import androidx.annotation.Nullable;

import repository.Identifiable;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.app_data3_ArticleRealmProxyInterface;

import tags.Tag;

/**
 * Realm-persisted article; bitmask and confirmed drive source tracking in ArticleRepository.
 */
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
     * Cleared before a sync and set again for entries a source still delivers.
     */
    boolean confirmed;
    @Nullable
    public String thumbnailUrl;
    @Nullable
    public String imageUrl;
    @Nullable
    public String link;
    public RealmList<Tag> authors;
    /**
     * Articles with a null edition are deleted by ArticleRepository.removeInvalidEntries.
     */
    public Edition edition;

    /**
     * Proxy subclasses need their internal setup run at construction.
     */
    public Article() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String a() {
        return realmId;
    }

    @Override
    public String j() {
        return code;
    }

    @Override
    public String n() {
        return name;
    }

    @Override
    public String u() {
        return description;
    }

    @Override
    public String C6() {
        return subtitle;
    }

    @Override
    public String e6() {
        return summary;
    }

    @Override
    public String v1() {
        return imageUrl;
    }

    @Override
    public String y4() {
        return thumbnailUrl;
    }

    @Override
    public String i() {
        return link;
    }

    @Override
    public RealmList G() {
        return authors;
    }

    @Override
    public Edition I8() {
        return edition;
    }

    @Override
    public int c() {
        return bitmask;
    }

    @Override
    public boolean b() {
        return confirmed;
    }

    @Override
    public void f(String realmId) {
        this.realmId = realmId;
    }

    @Override
    public void l(String code) {
        this.code = code;
    }

    @Override
    public void m(String name) {
        this.name = name;
    }

    @Override
    public void s(String description) {
        this.description = description;
    }

    @Override
    public void i5(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void t8(String summary) {
        this.summary = summary;
    }

    @Override
    public void J0(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void a5(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    @Override
    public void k(String link) {
        this.link = link;
    }

    @Override
    public void E(RealmList authors) {
        this.authors = authors;
    }

    @Override
    public void N3(Edition edition) {
        this.edition = edition;
    }

    @Override
    public void d(int bitmask) {
        this.bitmask = bitmask;
    }

    @Override
    public void e(boolean confirmed) {
        this.confirmed = confirmed;
    }

    /**
     * Identity is the realmId.
     */
    @Override public String getId() {
        return a();
    }

    // Named accessors that the parsers and lists call; each goes through the proxy accessor.
    public String getLink() {
        return i();
    }

    public String getName() {
        return n();
    }

    public String getSubtitle() {
        return C6();
    }

    public String getDescription() {
        return u();
    }

    public Edition getEdition() {
        return I8();
    }

    public void setEdition(Edition value) {
        N3(value);
    }

    public String getCode() {
        return j();
    }

    public String getArticleId() {
        return a();
    }

    public void setArticleId(String value) {
        f(value);
    }

    public void setCode(String value) {
        l(value);
    }

    public void setName(String value) {
        m(value);
    }

    public void setSubtitle(String value) {
        i5(value);
    }

    public void setLink(String value) {
        k(value);
    }

    public RealmList<Tag> getTags() {
        return G();
    }

    public void setTags(RealmList<Tag> value) {
        E(value);
    }

    public String getTitle() {
        return n();
    }

    public void setTitle(String value) {
        m(value);
    }

    public String getOrderKey() {
        return j();
    }

    public void setOrderKey(String value) {
        l(value);
    }

    public String getLowerCaseSearchString() {
        return i();
    }

    public void setKeywords(String value) {
        k(value);
    }

    /**
     * The article's main topic, kept in the description column, which the article list shows under
     * the title.
     */
    public String getMainTopic() {
        return u();
    }

    public void setMainTopic(String value) {
        s(value);
    }

    /**
     * Colour of the main topic as a colour string such as "#0066cc"; the article list parses it for
     * the row's indicator.
     */
    public String getMainTopicColor() {
        return y4();
    }

    public void setMainTopicColor(String value) {
        a5(value);
    }

    /**
     * The article's html as the edition package names it.
     */
    public String getHtml() {
        return v1();
    }

    public void setHtml(String value) {
        J0(value);
    }
}
