/*
 * Backs a managed Article with a row of the Article table: each realmGet$ and realmSet$ accessor
 * reads or writes the column whose key ArticleColumnInfo looked up in the schema, and the authors
 * and edition accessors follow links into the Tag and Edition tables. The static copyOrUpdate,
 * copy and update methods turn an unmanaged Article into a row through OsObjectBuilder, insert and
 * insertOrUpdate write columns straight through the native table, and createDetachedCopy goes back
 * from a row to a plain Article. Each of these walks takes a cache keyed by the source object, so
 * an object reached twice maps to one row or one copy. Construction goes through a thread-local
 * object context that newProxyInstance and copyOrUpdate fill before the constructor and clear
 * after it.
 */
package io.realm;

import app.data3.Article;
import app.data3.Edition;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import tags.Tag;

/**
 * Managed proxy for Article, stored in the "Article" table. Its accessors read and write the row held in
 * proxyState, never the fields inherited from Article.
 */
@SuppressWarnings("all")
public class ArticleRealmProxy extends Article
    implements RealmObjectProxy {

    /**
     * Holds the column key of each of the 13 Article properties. The keys are found by property
     * name, so accessors never depend on a column's position, and every accessor and static writer
     * indexes the row through them.
     */
    static final class ArticleColumnInfo extends ColumnInfo {
        long realmIdColKey;
        long codeColKey;
        long nameColKey;
        long summaryColKey;
        long subtitleColKey;
        long descriptionColKey;
        long bitmaskColKey;
        long confirmedColKey;
        long thumbnailUrlColKey;
        long imageUrlColKey;
        long linkColKey;
        long authorsColKey;
        long editionColKey;

        ArticleColumnInfo(OsSchemaInfo schemaInfo) {
            // The argument sizes the column map for the 13 properties added below; a property
            // added to Article needs a key field, a line here and a line in copy.
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Article");
            // Each call records the key of the named property in the Article object schema, using
            // the same names that createExpectedObjectSchemaInfo declares.
            this.realmIdColKey = addColumnDetails("realmId", "realmId", objectSchemaInfo);
            this.codeColKey = addColumnDetails("code", "code", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.summaryColKey = addColumnDetails("summary", "summary", objectSchemaInfo);
            this.subtitleColKey = addColumnDetails("subtitle", "subtitle", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.bitmaskColKey = addColumnDetails("bitmask", "bitmask", objectSchemaInfo);
            this.confirmedColKey = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
            this.thumbnailUrlColKey = addColumnDetails("thumbnailUrl", "thumbnailUrl", objectSchemaInfo);
            this.imageUrlColKey = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            this.linkColKey = addColumnDetails("link", "link", objectSchemaInfo);
            this.authorsColKey = addColumnDetails("authors", "authors", objectSchemaInfo);
            this.editionColKey = addColumnDetails("edition", "edition", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ArticleColumnInfo src = (ArticleColumnInfo) rawSrc;
            final ArticleColumnInfo dst = (ArticleColumnInfo) rawDst;
            dst.realmIdColKey = src.realmIdColKey;
            dst.codeColKey = src.codeColKey;
            dst.nameColKey = src.nameColKey;
            dst.summaryColKey = src.summaryColKey;
            dst.subtitleColKey = src.subtitleColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.bitmaskColKey = src.bitmaskColKey;
            dst.confirmedColKey = src.confirmedColKey;
            dst.thumbnailUrlColKey = src.thumbnailUrlColKey;
            dst.imageUrlColKey = src.imageUrlColKey;
            dst.linkColKey = src.linkColKey;
            dst.authorsColKey = src.authorsColKey;
            dst.editionColKey = src.editionColKey;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller gets the same schema object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext from the thread's object context; every column read
     * and write of this proxy indexes the row with these keys.
     */
    private ArticleColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags of this proxy; it stays null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<Article> proxyState;
    /**
     * Created by the first realmGet$authors call and returned by later ones, so callers of one
     * proxy share one wrapper over the row's list.
     */
    private RealmList<Tag> authorsRealmList;

    ArticleRealmProxy() {
        // proxyState has no initializer, so a value stored into it while the superclass
        // constructor ran is kept; if realm$injectObjectContext has not set it by now, this line
        // throws NullPointerException. From here on the setters stop taking their
        // under-construction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the state already bound, so a proxy can't be moved onto another row
        // after it was built.
        if (this.proxyState != null) {
            return;
        }
        // The context is a thread-local that newProxyInstance and copyOrUpdate fill just before
        // they construct a proxy; constructing one without that step would read whatever the
        // thread's context holds at that moment.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ArticleColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Article>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Whether setter calls made during construction may write into the row; newProxyInstance
        // and copyOrUpdate both pass false, so such calls are ignored.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link fields that the authors and edition setters leave alone during
        // construction.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$realmId() {
        // Every accessor checks the realm first, so a read through a realm instance that can no
        // longer be used fails at this check instead of touching the row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.realmIdColKey);
    }

    @Override
    public void realmSet$realmId(String value) {
        // During construction the primary key is already in the row, written by the object builder
        // or by createRowWithPrimaryKey, so this call is ignored.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key will be set by the proxy on creation
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction this setter only validates the realm and then throws, so an
        // article's realmId can't change once its row exists; a different id needs a new object.
        throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$code() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.codeColKey);
    }

    @Override
    public void realmSet$code(String value) {
        // While the object is built the value is written only if defaults are accepted; outside
        // construction the write goes to the row after a validity check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null code clears the column, which createExpectedObjectSchemaInfo declares as
            // nullable.
            if (value == null) {
                row.getTable().setNull(columnInfo.codeColKey, row.getObjectKey(), true);
                return;
            }
            // The final true marks this as a default-value write made while the object is being
            // built.
            row.getTable().setString(columnInfo.codeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.codeColKey, value);
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction every string setter takes this shape: validate the realm, then write
        // either null or the string into the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @Override
    public String realmGet$summary() {
        // Reads straight from the row on each call, so a change made through another proxy of the
        // same row shows on the next call.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.summaryColKey);
    }

    @Override
    public void realmSet$summary(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.summaryColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.summaryColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.summaryColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.summaryColKey, value);
    }

    @Override
    public String realmGet$subtitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subtitleColKey);
    }

    @Override
    public void realmSet$subtitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subtitleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.subtitleColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subtitleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subtitleColKey, value);
    }

    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
    }

    @Override
    public int realmGet$bitmask() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is a 64-bit integer while the field is an int, so the value is narrowed; the
        // values this class writes all come from an int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.bitmaskColKey);
    }

    @Override
    public void realmSet$bitmask(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // bitmask and confirmed are required primitive columns, so their setters have no null
            // branch and write the value directly.
            row.getTable().setLong(columnInfo.bitmaskColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.bitmaskColKey, value);
    }

    @Override
    public boolean realmGet$confirmed() {
        proxyState.getRealm$realm().checkIfValid();
        // A required boolean column, so this getter returns a primitive and never null.
        return proxyState.getRow$realm().getBoolean(columnInfo.confirmedColKey);
    }

    @Override
    public void realmSet$confirmed(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.confirmedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.confirmedColKey, value);
    }

    @Override
    public String realmGet$thumbnailUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.thumbnailUrlColKey);
    }

    @Override
    public void realmSet$thumbnailUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.thumbnailUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.thumbnailUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.thumbnailUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.thumbnailUrlColKey, value);
    }

    @Override
    public String realmGet$imageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageUrlColKey);
    }

    @Override
    public void realmSet$imageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.imageUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageUrlColKey, value);
    }

    @Override
    public String realmGet$link() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.linkColKey);
    }

    @Override
    public void realmSet$link(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.linkColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.linkColKey, value);
    }

    @Override
    public RealmList<Tag> realmGet$authors() {
        proxyState.getRealm$realm().checkIfValid();
        // The wrapper is built once per proxy over the row's native list, so it reflects later
        // changes to the stored list without another call.
        if (authorsRealmList != null) {
            return authorsRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.authorsColKey);
        authorsRealmList = new RealmList<tags.Tag>(tags.Tag.class, osList, proxyState.getRealm$realm());
        return authorsRealmList;
    }

    @Override
    public void realmSet$authors(RealmList rawValue) {
        RealmList<tags.Tag> value = (RealmList<tags.Tag>) rawValue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // An excluded field keeps whatever the row holds, so an object can be built without
            // touching its authors.
            if (proxyState.getExcludeFields$realm().contains("authors")) {
                return;
            }
            // During construction an unmanaged list is rebuilt with each unmanaged Tag copied or
            // updated into this realm, while managed items and nulls go in as they are. This
            // branch has no return at its end, so the rebuilt list then goes through the same
            // write below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<tags.Tag> original = value;
                value = new RealmList<tags.Tag>();
                for (tags.Tag item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.authorsColKey);
        // A managed value is first copied into an unmanaged list, so assigning an article its own
        // authors list doesn't read from the list that removeAll is about to empty.
        if (value != null && value.isManaged()) {
            value = new RealmList<tags.Tag>(value.toArray(new tags.Tag[0]));
        }
        // The old links are removed before the new ones are added, so the call replaces the list
        // rather than appending; a null value leaves it empty.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            // Each element must be a valid object managed by this proxy's realm, because only its
            // object key is stored in the list.
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public Edition realmGet$edition() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link reads as null; otherwise the Edition is fetched from the realm by the object
        // key the link holds.
        if (proxyState.getRow$realm().isNullLink(columnInfo.editionColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(app.data3.Edition.class, proxyState.getRow$realm().getLink(columnInfo.editionColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$edition(Edition value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("edition")) {
                return;
            }
            // An unmanaged edition is copied or updated into this realm first, so only a managed
            // object key ever goes into the link.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null edition clears the link, as a default-free write during construction.
                row.getTable().nullifyLink(columnInfo.editionColKey, row.getObjectKey());
                return;
            }
            // Rejects an edition that is not a valid managed object of this realm before its key
            // is stored.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.editionColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction a null edition clears the link and a non-null one must be valid and
        // managed before its key is stored.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.editionColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.editionColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The expected Article schema has 13 persisted properties and no computed ones: realmId is
        // the primary key and is indexed, the primitives bitmask and confirmed are required, the
        // other strings may be null, authors is a list of Tag and edition a single link to
        // Edition.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Article", false, 13, 0);
        builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("", "code", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "summary", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "subtitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "bitmask", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "thumbnailUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "imageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "link", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "authors", RealmFieldType.LIST, "Tag");
        builder.addPersistedLinkProperty("", "edition", RealmFieldType.OBJECT, "Edition");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Reads a new set of column keys from the schema passed in, one per call.
     */
    public static ArticleColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ArticleColumnInfo(schemaInfo);
    }

    /**
     * Matches the object schema name "Article" used by createExpectedObjectSchemaInfo and
     * ArticleColumnInfo.
     */
    public static String getSimpleClassName() {
        return "Article";
    }

    static ArticleRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Binds the realm, row and Article column info to the thread's object context for the
        // constructor to pick up, with setter writes refused and no excluded fields; clearing it
        // right after keeps the next proxy built on this thread from reusing this row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Article.class), false, Collections.<String>emptyList());
        ArticleRealmProxy obj = new ArticleRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static Article copyOrUpdate(Realm realm, ArticleColumnInfo columnInfo, Article object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed, live and bound to a realm may need no copy; frozen objects
        // skip this check and are treated like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object belonging to a realm on another thread is rejected by comparing the
            // realms' thread ids.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same realm file on the same thread: the object is already stored here and comes back
            // unchanged. A managed object from another file on this thread goes on to be copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object to the proxy made for it during this walk, so an
        // article reached twice, for example through a cycle of links, yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Article) cachedRealmObject;
        }

        Article realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Article.class);
            long pkColumnKey = columnInfo.realmIdColKey;
            String pkValue = object.realmGet$realmId();
            // The primary key locates the existing row; a null realmId is searched with
            // findFirstNull, so it matches the first row whose realmId is null.
            long objKey = (pkValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, pkValue);
            // No row with this key means nothing to update, so the object is created by copy even
            // though update was asked for.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy is bound to the found row and cached before update runs, so links
                    // back to this article during the update resolve to it.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObjectCopy = new ArticleRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    // Cleared in finally, so a failing constructor doesn't leave this row bound in
                    // the thread's context.
                    objectContext.clear();
                }
            }
        }

        // Example: with update true and realmId "a1" already stored, update rewrites that row;
        // with no such row, or with update false, copy builds a new row from the object.
        return (canUpdate) ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static Article copy(Realm realm, ArticleColumnInfo columnInfo, Article newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the proxy already made for this source object during the current walk.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Article) cachedRealmObject;
        }

        Article unmanagedSource = newObject;
        Table table = realm.getTable(Article.class);
        // The caller's flags go to this builder and are passed unchanged to every nested Tag and
        // Edition copy below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.realmIdColKey, unmanagedSource.realmGet$realmId());
        builder.addString(columnInfo.codeColKey, unmanagedSource.realmGet$code());
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        builder.addString(columnInfo.summaryColKey, unmanagedSource.realmGet$summary());
        builder.addString(columnInfo.subtitleColKey, unmanagedSource.realmGet$subtitle());
        builder.addString(columnInfo.descriptionColKey, unmanagedSource.realmGet$description());
        builder.addInteger(columnInfo.bitmaskColKey, unmanagedSource.realmGet$bitmask());
        builder.addBoolean(columnInfo.confirmedColKey, unmanagedSource.realmGet$confirmed());
        builder.addString(columnInfo.thumbnailUrlColKey, unmanagedSource.realmGet$thumbnailUrl());
        builder.addString(columnInfo.imageUrlColKey, unmanagedSource.realmGet$imageUrl());
        builder.addString(columnInfo.linkColKey, unmanagedSource.realmGet$link());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is made on the new row with setter writes refused, so any setter call during
        // its construction can't overwrite the values the builder just wrote.
        ArticleRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        RealmList<tags.Tag> authorsUnmanagedList = unmanagedSource.realmGet$authors();
        if (authorsUnmanagedList != null) {
            RealmList<tags.Tag> authorsManagedList = managedCopy.realmGet$authors();
            // The new row's list is cleared before the items are added in source order, so the
            // managed list ends as a copy of the source list.
            authorsManagedList.clear();
            for (int i = 0; i < authorsUnmanagedList.size(); i++) {
                tags.Tag authorsUnmanagedItem = authorsUnmanagedList.get(i);
                // A Tag already handled in this walk is reused; otherwise it is copied or updated
                // into the realm with the same update choice, cache and flags.
                tags.Tag cacheauthors = (tags.Tag) cache.get(authorsUnmanagedItem);
                if (cacheauthors != null) {
                    authorsManagedList.add(cacheauthors);
                } else {
                    authorsManagedList.add(tags_TagRealmProxy.copyOrUpdate(realm, (tags_TagRealmProxy.TagColumnInfo) realm.getSchema().getColumnInfo(tags.Tag.class), authorsUnmanagedItem, update, cache, flags));
                }
            }
        }

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        app.data3.Edition editionObj = unmanagedSource.realmGet$edition();
        if (editionObj == null) {
            // A null source edition clears the link; a non-null one is linked through the cache or
            // through Edition's own copyOrUpdate, which may create or update that Edition.
            managedCopy.realmSet$edition(null);
        } else {
            app.data3.Edition cacheedition = (app.data3.Edition) cache.get(editionObj);
            if (cacheedition != null) {
                managedCopy.realmSet$edition(cacheedition);
            } else {
                managedCopy.realmSet$edition(EditionRealmProxy.copyOrUpdate(realm, (EditionRealmProxy.EditionColumnInfo) realm.getSchema().getColumnInfo(app.data3.Edition.class), editionObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    public static long insert(Realm realm, Article object, Map<RealmModel, Long> cache) {
        // An object already managed by this realm file and not frozen is not written again; only
        // its object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Article.class);
        // The native pointer lets each column be written directly without a builder; the final
        // false marks none of these writes as default values.
        long tableNativePtr = table.getNativePtr();
        ArticleColumnInfo columnInfo = (ArticleColumnInfo) realm.getSchema().getColumnInfo(Article.class);
        long pkColumnKey = columnInfo.realmIdColKey;
        String primaryKeyValue = object.realmGet$realmId();
        // The primary key is looked up first: a new key gets a fresh row, while a key already
        // present counts as a duplicate and throwDuplicatePrimaryKeyException raises an error for
        // it.
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$realmId());
        } else {
            Table.throwDuplicatePrimaryKeyException(object.realmGet$realmId());
        }
        // The key is cached as soon as the row exists, before any linked Tag or Edition is
        // inserted with the same cache.
        cache.put(object, objKey);
        String codeValue = object.realmGet$code();
        // insert skips null strings, so on the new row such a column keeps the value the row
        // started with.
        if (codeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, objKey, codeValue, false);
        }
        String nameValue = object.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
        }
        String summaryValue = object.realmGet$summary();
        if (summaryValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.summaryColKey, objKey, summaryValue, false);
        }
        String subtitleValue = object.realmGet$subtitle();
        if (subtitleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, objKey, subtitleValue, false);
        }
        String descriptionValue = object.realmGet$description();
        if (descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, descriptionValue, false);
        }
        // The two primitive fields are written without any null check.
        Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.realmGet$bitmask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.realmGet$confirmed(), false);
        String thumbnailUrlValue = object.realmGet$thumbnailUrl();
        if (thumbnailUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailUrlColKey, objKey, thumbnailUrlValue, false);
        }
        String imageUrlValue = object.realmGet$imageUrl();
        if (imageUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, imageUrlValue, false);
        }
        String linkValue = object.realmGet$link();
        if (linkValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkColKey, objKey, linkValue, false);
        }
        // The new row's authors list starts empty, so items are appended without clearing; a Tag
        // already in the cache is linked by its key instead of being inserted again.
        OsList authorsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.authorsColKey);
        RealmList<tags.Tag> authorsList = object.realmGet$authors();
        if (authorsList != null) {
            for (tags.Tag authorsItem : authorsList) {
                Long cacheItemIndexauthors = cache.get(authorsItem);
                if (cacheItemIndexauthors == null) {
                    cacheItemIndexauthors = tags_TagRealmProxy.insert(realm, authorsItem, cache);
                }
                authorsOsList.addRow(cacheItemIndexauthors);
            }
        }
        app.data3.Edition editionObj = object.realmGet$edition();
        // A null edition writes nothing, leaving the new row's link empty.
        if (editionObj != null) {
            Long cacheedition = cache.get(editionObj);
            if (cacheedition == null) {
                cacheedition = EditionRealmProxy.insert(realm, editionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.editionColKey, objKey, cacheedition, false);
        }
        return objKey;
    }

    /**
     * Applies the single-object insert rules to each element in turn, sharing one table pointer,
     * one column info and one cache across the whole iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Article.class);
        long tableNativePtr = table.getNativePtr();
        ArticleColumnInfo columnInfo = (ArticleColumnInfo) realm.getSchema().getColumnInfo(Article.class);
        Article object = null;
        while (objects.hasNext()) {
            object = (Article) objects.next();
            // An object already handled, earlier in this batch or through links, is skipped, so
            // listing the same article twice inserts it once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A managed object of this realm only has its key recorded, so later links to it
                // reuse the existing row.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long pkColumnKey = columnInfo.realmIdColKey;
            String primaryKeyValue = object.realmGet$realmId();
            long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$realmId());
            } else {
                // A key already in the table stops the batch at this element with the duplicate
                // primary key error.
                Table.throwDuplicatePrimaryKeyException(object.realmGet$realmId());
            }
            cache.put(object, objKey);
            String codeValue = object.realmGet$code();
            if (codeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, objKey, codeValue, false);
            }
            String nameValue = object.realmGet$name();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
            }
            String summaryValue = object.realmGet$summary();
            if (summaryValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.summaryColKey, objKey, summaryValue, false);
            }
            String subtitleValue = object.realmGet$subtitle();
            if (subtitleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, objKey, subtitleValue, false);
            }
            String descriptionValue = object.realmGet$description();
            if (descriptionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, descriptionValue, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.realmGet$bitmask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.realmGet$confirmed(), false);
            String thumbnailUrlValue = object.realmGet$thumbnailUrl();
            if (thumbnailUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thumbnailUrlColKey, objKey, thumbnailUrlValue, false);
            }
            String imageUrlValue = object.realmGet$imageUrl();
            if (imageUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, imageUrlValue, false);
            }
            String linkValue = object.realmGet$link();
            if (linkValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkColKey, objKey, linkValue, false);
            }
            OsList authorsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.authorsColKey);
            RealmList<tags.Tag> authorsList = object.realmGet$authors();
            if (authorsList != null) {
                for (tags.Tag authorsItem : authorsList) {
                    Long cacheItemIndexauthors = cache.get(authorsItem);
                    if (cacheItemIndexauthors == null) {
                        cacheItemIndexauthors = tags_TagRealmProxy.insert(realm, authorsItem, cache);
                    }
                    authorsOsList.addRow(cacheItemIndexauthors);
                }
            }
            app.data3.Edition editionObj = object.realmGet$edition();
            if (editionObj != null) {
                Long cacheedition = cache.get(editionObj);
                if (cacheedition == null) {
                    cacheedition = EditionRealmProxy.insert(realm, editionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.editionColKey, objKey, cacheedition, false);
            }
        }
    }

    /**
     * Unlike insert, an existing row with the same primary key is reused and overwritten, so
     * calling this twice with realmId "a1" leaves one row holding the second object's values.
     */
    public static long insertOrUpdate(Realm realm, Article object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Article.class);
        long tableNativePtr = table.getNativePtr();
        ArticleColumnInfo columnInfo = (ArticleColumnInfo) realm.getSchema().getColumnInfo(Article.class);
        long pkColumnKey = columnInfo.realmIdColKey;
        String primaryKeyValue = object.realmGet$realmId();
        long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$realmId());
        }
        cache.put(object, objKey);
        String codeValue = object.realmGet$code();
        if (codeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, objKey, codeValue, false);
        } else {
            // A null field is written as null, because a reused row may still hold a value from an
            // earlier write.
            Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, objKey, false);
        }
        String nameValue = object.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String summaryValue = object.realmGet$summary();
        if (summaryValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.summaryColKey, objKey, summaryValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.summaryColKey, objKey, false);
        }
        String subtitleValue = object.realmGet$subtitle();
        if (subtitleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, objKey, subtitleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subtitleColKey, objKey, false);
        }
        String descriptionValue = object.realmGet$description();
        if (descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, descriptionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.realmGet$bitmask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.realmGet$confirmed(), false);
        String thumbnailUrlValue = object.realmGet$thumbnailUrl();
        if (thumbnailUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailUrlColKey, objKey, thumbnailUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailUrlColKey, objKey, false);
        }
        String imageUrlValue = object.realmGet$imageUrl();
        if (imageUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, imageUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, objKey, false);
        }
        String linkValue = object.realmGet$link();
        if (linkValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkColKey, objKey, linkValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkColKey, objKey, false);
        }
        OsList authorsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.authorsColKey);
        // The list is emptied before the source items are added, so the stored authors end up
        // matching the source list, and a null source list leaves it empty.
        authorsOsList.removeAll();
        RealmList<tags.Tag> authorsList = object.realmGet$authors();
        if (authorsList != null) {
            for (tags.Tag authorsItem : authorsList) {
                Long cacheItemIndexauthors = cache.get(authorsItem);
                if (cacheItemIndexauthors == null) {
                    // Tags go to Tag's insertOrUpdate rather than its insert, so the whole graph
                    // follows the overwrite path.
                    cacheItemIndexauthors = tags_TagRealmProxy.insertOrUpdate(realm, authorsItem, cache);
                }
                authorsOsList.addRow(cacheItemIndexauthors);
            }
        }
        app.data3.Edition editionObj = object.realmGet$edition();
        if (editionObj != null) {
            Long cacheedition = cache.get(editionObj);
            if (cacheedition == null) {
                cacheedition = EditionRealmProxy.insertOrUpdate(realm, editionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.editionColKey, objKey, cacheedition, false);
        } else {
            // A null edition clears any link the reused row may still carry.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.editionColKey, objKey);
        }
        return objKey;
    }

    /**
     * Applies the single-object insertOrUpdate rules to each element in turn; a source object
     * listed twice is written once, at its first position, because of the cache check.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Article.class);
        long tableNativePtr = table.getNativePtr();
        ArticleColumnInfo columnInfo = (ArticleColumnInfo) realm.getSchema().getColumnInfo(Article.class);
        Article object = null;
        while (objects.hasNext()) {
            object = (Article) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long pkColumnKey = columnInfo.realmIdColKey;
            String primaryKeyValue = object.realmGet$realmId();
            long objKey = (primaryKeyValue == null) ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, primaryKeyValue);
            if (objKey == Table.NO_MATCH) {
                // A missing key creates the row and a present one is reused, so this batch form
                // raises no duplicate key error.
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$realmId());
            }
            cache.put(object, objKey);
            String codeValue = object.realmGet$code();
            if (codeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, objKey, codeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, objKey, false);
            }
            String nameValue = object.realmGet$name();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
            }
            String summaryValue = object.realmGet$summary();
            if (summaryValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.summaryColKey, objKey, summaryValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.summaryColKey, objKey, false);
            }
            String subtitleValue = object.realmGet$subtitle();
            if (subtitleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, objKey, subtitleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subtitleColKey, objKey, false);
            }
            String descriptionValue = object.realmGet$description();
            if (descriptionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, descriptionValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.bitmaskColKey, objKey, object.realmGet$bitmask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedColKey, objKey, object.realmGet$confirmed(), false);
            String thumbnailUrlValue = object.realmGet$thumbnailUrl();
            if (thumbnailUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thumbnailUrlColKey, objKey, thumbnailUrlValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailUrlColKey, objKey, false);
            }
            String imageUrlValue = object.realmGet$imageUrl();
            if (imageUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, imageUrlValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, objKey, false);
            }
            String linkValue = object.realmGet$link();
            if (linkValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkColKey, objKey, linkValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.linkColKey, objKey, false);
            }
            OsList authorsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.authorsColKey);
            // Each element's list is emptied before refilling, so a reused row loses its old
            // authors.
            authorsOsList.removeAll();
            RealmList<tags.Tag> authorsList = object.realmGet$authors();
            if (authorsList != null) {
                for (tags.Tag authorsItem : authorsList) {
                    Long cacheItemIndexauthors = cache.get(authorsItem);
                    if (cacheItemIndexauthors == null) {
                        cacheItemIndexauthors = tags_TagRealmProxy.insertOrUpdate(realm, authorsItem, cache);
                    }
                    authorsOsList.addRow(cacheItemIndexauthors);
                }
            }
            app.data3.Edition editionObj = object.realmGet$edition();
            if (editionObj != null) {
                Long cacheedition = cache.get(editionObj);
                if (cacheedition == null) {
                    cacheedition = EditionRealmProxy.insertOrUpdate(realm, editionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.editionColKey, objKey, cacheedition, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.editionColKey, objKey);
            }
        }
    }

    /**
     * Builds an unmanaged Article from a managed one, following links down to maxDepth; a null
     * source, or a call one level past the limit, returns null.
     */
    public static Article createDetachedCopy(Article realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Article unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Article();
            // The copy is cached with the depth it was first reached at before its fields are
            // filled, so a cycle back to this article returns the same copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Article) cachedObject.object;
            }
            unmanagedObject = (Article) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Article unmanagedCopy = unmanagedObject;
        Article realmSource = realmObject;
        unmanagedCopy.realmSet$realmId(realmSource.realmGet$realmId());
        unmanagedCopy.realmSet$code(realmSource.realmGet$code());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$summary(realmSource.realmGet$summary());
        unmanagedCopy.realmSet$subtitle(realmSource.realmGet$subtitle());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$bitmask(realmSource.realmGet$bitmask());
        unmanagedCopy.realmSet$confirmed(realmSource.realmGet$confirmed());
        unmanagedCopy.realmSet$thumbnailUrl(realmSource.realmGet$thumbnailUrl());
        unmanagedCopy.realmSet$imageUrl(realmSource.realmGet$imageUrl());
        unmanagedCopy.realmSet$link(realmSource.realmGet$link());

        // Deep copy of authors
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$authors(null);
        } else {
            RealmList<tags.Tag> managedauthorsList = realmSource.realmGet$authors();
            RealmList<tags.Tag> unmanagedauthorsList = new RealmList<tags.Tag>();
            unmanagedCopy.realmSet$authors(unmanagedauthorsList);
            // Each Tag is copied one level deeper with the same cache, so a Tag listed twice is
            // copied once and appears twice in the new list.
            int nextDepth = currentDepth + 1;
            int size = managedauthorsList.size();
            for (int i = 0; i < size; i++) {
                tags.Tag item = tags_TagRealmProxy.createDetachedCopy(managedauthorsList.get(i), nextDepth, maxDepth, cache);
                unmanagedauthorsList.add(item);
            }
        }

        // Deep copy of edition
        unmanagedCopy.realmSet$edition(EditionRealmProxy.createDetachedCopy(realmSource.realmGet$edition(), currentDepth + 1, maxDepth, cache));

        // The object returned is the cached copy, so every reference to this article within one
        // walk gets the same unmanaged object.
        return unmanagedObject;
    }

    /**
     * Rewrites the existing row behind realmObject with every field of newObject, nulls included,
     * in one builder pass, and returns realmObject; copyOrUpdate calls it only after finding that
     * row by primary key.
     */
    static Article update(Realm realm, ArticleColumnInfo columnInfo, Article realmObject, Article newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Article realmObjectTarget = realmObject;
        Article realmObjectSource = newObject;
        Table table = realm.getTable(Article.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // realmId is added too; it equals the key the row was found by, so the row keeps its
        // identity.
        builder.addString(columnInfo.realmIdColKey, realmObjectSource.realmGet$realmId());
        builder.addString(columnInfo.codeColKey, realmObjectSource.realmGet$code());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.summaryColKey, realmObjectSource.realmGet$summary());
        builder.addString(columnInfo.subtitleColKey, realmObjectSource.realmGet$subtitle());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addInteger(columnInfo.bitmaskColKey, realmObjectSource.realmGet$bitmask());
        builder.addBoolean(columnInfo.confirmedColKey, realmObjectSource.realmGet$confirmed());
        builder.addString(columnInfo.thumbnailUrlColKey, realmObjectSource.realmGet$thumbnailUrl());
        builder.addString(columnInfo.imageUrlColKey, realmObjectSource.realmGet$imageUrl());
        builder.addString(columnInfo.linkColKey, realmObjectSource.realmGet$link());
        RealmList<tags.Tag> authorsUnmanagedList = realmObjectSource.realmGet$authors();
        if (authorsUnmanagedList != null) {
            // Linked Tags are resolved through the cache or copied with update forced on, before
            // the list is handed to the builder.
            RealmList<tags.Tag> authorsManagedCopy = new RealmList<tags.Tag>();
            for (int i = 0; i < authorsUnmanagedList.size(); i++) {
                tags.Tag authorsItem = authorsUnmanagedList.get(i);
                tags.Tag cacheauthors = (tags.Tag) cache.get(authorsItem);
                if (cacheauthors != null) {
                    authorsManagedCopy.add(cacheauthors);
                } else {
                    authorsManagedCopy.add(tags_TagRealmProxy.copyOrUpdate(realm, (tags_TagRealmProxy.TagColumnInfo) realm.getSchema().getColumnInfo(tags.Tag.class), authorsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.authorsColKey, authorsManagedCopy);
        } else {
            // A null source list is written as an empty list, so update clears the stored authors.
            builder.addObjectList(columnInfo.authorsColKey, new RealmList<tags.Tag>());
        }
        app.data3.Edition editionObj = realmObjectSource.realmGet$edition();
        if (editionObj == null) {
            // A null source edition clears the link; otherwise the cached or freshly updated
            // Edition is linked.
            builder.addNull(columnInfo.editionColKey);
        } else {
            app.data3.Edition cacheedition = (app.data3.Edition) cache.get(editionObj);
            if (cacheedition != null) {
                builder.addObject(columnInfo.editionColKey, cacheedition);
            } else {
                builder.addObject(columnInfo.editionColKey, EditionRealmProxy.copyOrUpdate(realm, (EditionRealmProxy.EditionColumnInfo) realm.getSchema().getColumnInfo(app.data3.Edition.class), editionObj, true, cache, flags));
            }
        }

        // All collected values are written onto the existing row in one step.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object, or one whose realm is closed, prints as "Invalid object" instead of
        // throwing from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Article = proxy[");
        stringBuilder.append("{realmId:");
        stringBuilder.append(realmGet$realmId() != null ? realmGet$realmId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{summary:");
        stringBuilder.append(realmGet$summary() != null ? realmGet$summary() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtitle:");
        stringBuilder.append(realmGet$subtitle() != null ? realmGet$subtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bitmask:");
        stringBuilder.append(realmGet$bitmask());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmed:");
        stringBuilder.append(realmGet$confirmed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnailUrl:");
        stringBuilder.append(realmGet$thumbnailUrl() != null ? realmGet$thumbnailUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl:");
        stringBuilder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{link:");
        stringBuilder.append(realmGet$link() != null ? realmGet$link() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{authors:");
        // Lists print only their size and the edition only its type name, so printing doesn't walk
        // into linked objects.
        stringBuilder.append("RealmList<Tag>[").append(realmGet$authors().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{edition:");
        stringBuilder.append(realmGet$edition() != null ? "Edition" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines realm path, table name and object key, the same parts equals compares,
        // so proxies of one row in one realm file hash alike; the 64-bit key is folded to an int
        // by XOR-ing its high and low halves.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another ArticleRealmProxy can be equal; a plain Article never equals a proxy, even
        // with the same realmId.
        if (o == null || getClass() != o.getClass()) return false;
        ArticleRealmProxy other = (ArticleRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file, same frozen state, same table and same object key: both proxies refer to the
        // same stored article.
        if (proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
