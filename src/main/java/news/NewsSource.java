/*
 * Realm entity for one news source, keyed by itemId. It holds a title, a source type stored by
 * name, a confirmed flag, and a data-source bitmask that NewsSourceRepository reads and writes.
 * getSourceType parses the stored name back into SourceType; setSourceType stores it and marks
 * NATIVE sources confirmed.
 */
package news;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.news_NewsSourceRealmProxyInterface;

import repository.Identifiable;

public class NewsSource
        extends RealmObject
        implements Identifiable, news_NewsSourceRealmProxyInterface {

    /**
     * Key matched by NewsSourceRepository.findByRealmId; getId returns it too.
     */
    public String    itemId;
    int     bitmask;
    boolean confirmed;
    public String    title;
    /**
     * Holds a SourceType name, written by setSourceType or directly through setType.
     */
    String  type;

    public enum SourceType {

        NATIVE, RSS, TWITTER, VIMEO, YOUTUBE
    }

    public NewsSource() {
        // Only a RealmObjectProxy instance gets its object context injected; a plain instance
        // skips it.
        if(this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public NewsSource(final String itemId) {
        if(this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.setItemId(itemId);
    }

    @Override
    public void setTitle(final String title) {
        this.title = title;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public void setType(final String type) {
        this.type = type;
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
    public String getId() {
        return getItemId();
    }

    public SourceType getSourceType() {
        // valueOf throws IllegalArgumentException for a name that is not a SourceType, and
        // NullPointerException while no type is stored.
        return SourceType.valueOf(this.getType());
    }

    public void setSourceType(final SourceType sourceType) {
        // Only NATIVE sets confirmed; other types leave the flag as it was. A null type fails at
        // name() after this comparison.
        if (sourceType == SourceType.NATIVE)
            this.setConfirmed(true);
        this.setType(sourceType.name());
    }


    @Override
    public String getType() {
        return this.type;
    }
}
