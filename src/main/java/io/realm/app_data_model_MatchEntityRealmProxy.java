/*
 * Maps the MatchEntity model onto rows of the "Exhibitor" table and moves its data between Java
 * objects and the database. MatchEntityColumnInfo turns each field name into a column key. The
 * realmGet$ and realmSet$ methods read or write the row held in proxyState through those keys, so
 * accessor names and column names do not line up one to one. The static insert, insertOrUpdate,
 * copy, update and copyOrUpdate methods write unmanaged objects into a Realm. They recurse into
 * the proxies of the eight list element types and share one cache map, which lets cycles end at
 * rows already written. createDetachedCopy goes the other way and builds plain MatchEntity objects
 * down to a chosen depth. A proxy must be constructed while the thread-local object context is
 * filled, so that realm$injectObjectContext can pick up its Realm, row and column keys.
 */
package io.realm;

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

import app.catalog.CategoryBinding;
import event.EventDate;
import app.exhibition.StandBinding;
import app.realm.model.TopicRealmObject;
import app.realm.LinkRecord;
import media.RemoteFile;
import app.data.model.MatchEntity;
import news.NewsItem;
import app.product.Product;
import promotion2.EntityItem;
import app.match.records.PersonBinding;
import tags.Tag;
import trademark.Trademark;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses MatchEntity and implements RealmObjectProxy. Its realmGet$ and realmSet$ overrides
 * replace the model's own accessors, so a managed MatchEntity reads and writes its row through
 * them. In this class, instances are created by newProxyInstance and copyOrUpdate, which bind each
 * one to an existing row before returning it. The static methods work on whole objects and take
 * their table and column keys from the Realm passed in, not from any instance.
 */
public class app_data_model_MatchEntityRealmProxy extends MatchEntity implements RealmObjectProxy {

    // Column keys of the "Exhibitor" table
    static final class MatchEntityColumnInfo extends ColumnInfo {
        /**
         * There is one field per persisted column, 49 in all, and each holds the key that Row,
         * Table, OsList and OsObjectBuilder need to reach that column. The constructor assigns
         * them once from the open schema. copy() assigns them again from another instance, so they
         * cannot be final. Every accessor, insert and copy method reads these fields directly, and
         * none of them looks columns up by name again.
         */
        long realmIdIndex;
        long dataSourcesIndex;
        long confirmedIndex;
        long nameIndex;
        long subnameIndex;
        long cityIndex;
        long countryIndex;
        long regionIndex;
        long emailIndex;
        long phoneIndex;
        long faxIndex;
        long postCodeIndex;
        long zipAreaIndex;
        long regiNoIndex;
        long streetIndex;
        long webUrlIndex;
        long pictureUrlIndex;
        long pictureVersionIndex;
        long backgroundPictureUrlIndex;
        long backgroundPictureVersionIndex;
        long storedPictureHashIndex;
        long topOfTheListRankIndex;
        long linkedInTextIndex;
        long xingTextIndex;
        long facebookTextIndex;
        long twitterTextIndex;
        long youtubeTextIndex;
        long pinterestTextIndex;
        long tiktokTextIndex;
        long instagramTextIndex;
        long descriptionTitleIndex;
        long descriptionIndex;
        long webRepresentationUrlIndex;
        long idAliasIndex;
        long languageIndex;
        long levelIndex;
        long orderKeyIndex;
        long lowerCaseSearchStringIndex;
        long hasNewsIndex;
        long requestMessageIndex;
        long linksIndex;
        long mediaIndex;
        long standBindingsIndex;
        long categoryBindingsIndex;
        long personBindingsIndex;
        long productsIndex;
        long trademarksIndex;
        long tagsIndex;
        /**
         * connectionStatusNameIndex comes last, after the eight list keys. The same position holds
         * in the constructor, in copy(), in the schema builder and in toString, which keeps the
         * four listings easy to compare when a column is added.
         */
        long connectionStatusNameIndex;

        /**
         * Resolves every column key against the schema that is actually open. It first tells the
         * parent how many columns to expect, then registers the columns one by one, then the
         * backlinks. createColumnInfo wraps this constructor, and copyOrUpdate and the insert
         * methods receive or fetch the resulting object rather than building their own.
         */
        MatchEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // 49 is the number of addColumnDetails calls below. It must change together with them
            // and with the 49 passed at line 1809.
            super(49);
            // Every key is resolved by name against the schema's "Exhibitor" table, so the stored
            // key values follow that table and not the order of the lines below.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Exhibitor");
            // realmId is the primary key column. insert, insertOrUpdate and copyOrUpdate take
            // pkColumnIndex from this field when they look up an existing row with the same key.
            this.realmIdIndex = addColumnDetails("realmId", "realmId", objectSchemaInfo);
            this.dataSourcesIndex = addColumnDetails("dataSources", "dataSources", objectSchemaInfo);
            this.confirmedIndex = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.subnameIndex = addColumnDetails("subname", "subname", objectSchemaInfo);
            this.cityIndex = addColumnDetails("city", "city", objectSchemaInfo);
            this.countryIndex = addColumnDetails("country", "country", objectSchemaInfo);
            this.regionIndex = addColumnDetails("region", "region", objectSchemaInfo);
            this.emailIndex = addColumnDetails("email", "email", objectSchemaInfo);
            this.phoneIndex = addColumnDetails("phone", "phone", objectSchemaInfo);
            this.faxIndex = addColumnDetails("fax", "fax", objectSchemaInfo);
            this.postCodeIndex = addColumnDetails("postCode", "postCode", objectSchemaInfo);
            this.zipAreaIndex = addColumnDetails("zipArea", "zipArea", objectSchemaInfo);
            this.regiNoIndex = addColumnDetails("regiNo", "regiNo", objectSchemaInfo);
            this.streetIndex = addColumnDetails("street", "street", objectSchemaInfo);
            this.webUrlIndex = addColumnDetails("webUrl", "webUrl", objectSchemaInfo);
            this.pictureUrlIndex = addColumnDetails("pictureUrl", "pictureUrl", objectSchemaInfo);
            this.pictureVersionIndex = addColumnDetails("pictureVersion", "pictureVersion", objectSchemaInfo);
            this.backgroundPictureUrlIndex = addColumnDetails("backgroundPictureUrl", "backgroundPictureUrl", objectSchemaInfo);
            this.backgroundPictureVersionIndex = addColumnDetails("backgroundPictureVersion", "backgroundPictureVersion", objectSchemaInfo);
            this.storedPictureHashIndex = addColumnDetails("storedPictureHash", "storedPictureHash", objectSchemaInfo);
            this.topOfTheListRankIndex = addColumnDetails("topOfTheListRank", "topOfTheListRank", objectSchemaInfo);
            this.linkedInTextIndex = addColumnDetails("linkedInText", "linkedInText", objectSchemaInfo);
            this.xingTextIndex = addColumnDetails("xingText", "xingText", objectSchemaInfo);
            this.facebookTextIndex = addColumnDetails("facebookText", "facebookText", objectSchemaInfo);
            this.twitterTextIndex = addColumnDetails("twitterText", "twitterText", objectSchemaInfo);
            this.youtubeTextIndex = addColumnDetails("youtubeText", "youtubeText", objectSchemaInfo);
            this.pinterestTextIndex = addColumnDetails("pinterestText", "pinterestText", objectSchemaInfo);
            this.tiktokTextIndex = addColumnDetails("tiktokText", "tiktokText", objectSchemaInfo);
            this.instagramTextIndex = addColumnDetails("instagramText", "instagramText", objectSchemaInfo);
            this.descriptionTitleIndex = addColumnDetails("descriptionTitle", "descriptionTitle", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.webRepresentationUrlIndex = addColumnDetails("webRepresentationUrl", "webRepresentationUrl", objectSchemaInfo);
            this.idAliasIndex = addColumnDetails("idAlias", "idAlias", objectSchemaInfo);
            this.languageIndex = addColumnDetails("language", "language", objectSchemaInfo);
            this.levelIndex = addColumnDetails("level", "level", objectSchemaInfo);
            this.orderKeyIndex = addColumnDetails("orderKey", "orderKey", objectSchemaInfo);
            this.lowerCaseSearchStringIndex = addColumnDetails("lowerCaseSearchString", "lowerCaseSearchString", objectSchemaInfo);
            this.hasNewsIndex = addColumnDetails("hasNews", "hasNews", objectSchemaInfo);
            this.requestMessageIndex = addColumnDetails("requestMessage", "requestMessage", objectSchemaInfo);
            // The eight list columns start here. Their keys go to getModelList or to an OsList
            // constructor rather than to the scalar getters and setters, and the schema builder
            // declares them with addPersistedLinkProperty.
            this.linksIndex = addColumnDetails("links", "links", objectSchemaInfo);
            this.mediaIndex = addColumnDetails("media", "media", objectSchemaInfo);
            this.standBindingsIndex = addColumnDetails("standBindings", "standBindings", objectSchemaInfo);
            this.categoryBindingsIndex = addColumnDetails("categoryBindings", "categoryBindings", objectSchemaInfo);
            this.personBindingsIndex = addColumnDetails("personBindings", "personBindings", objectSchemaInfo);
            this.productsIndex = addColumnDetails("products", "products", objectSchemaInfo);
            this.trademarksIndex = addColumnDetails("trademarks", "trademarks", objectSchemaInfo);
            this.tagsIndex = addColumnDetails("tags", "tags", objectSchemaInfo);
            this.connectionStatusNameIndex = addColumnDetails("connectionStatusName", "connectionStatusName", objectSchemaInfo);
            // Backlinks are not columns of this table and are not counted in the 49. Each one
            // names a table and the "exhibitor" field in it that points here.
            addBacklinkDetails(schemaInfo, "newsItems", "NewsItem", "exhibitor");
            // realmGet$eventDates queries EventDate.class, whose name matches the table registered
            // here. realmGet$jobOffers and realmGet$promotions query TopicRealmObject.class and
            // EntityItem.class, while the next two registrations name the tables "JobOffer" and
            // "Promotion".
            addBacklinkDetails(schemaInfo, "eventDates", "EventDate", "exhibitor");
            addBacklinkDetails(schemaInfo, "jobOffers", "JobOffer", "exhibitor");
            addBacklinkDetails(schemaInfo, "promotions", "Promotion", "exhibitor");
        }

        /**
         * Overwrites each of the 49 keys in dst with the matching key from src, one assignment per
         * field. A column added to the class needs its own line here, or dst keeps whatever key it
         * held before for that column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be instances of this class; anything else fails the cast.
            final MatchEntityColumnInfo src = (MatchEntityColumnInfo) rawSrc;
            final MatchEntityColumnInfo dst = (MatchEntityColumnInfo) rawDst;
            dst.realmIdIndex = src.realmIdIndex;
            dst.dataSourcesIndex = src.dataSourcesIndex;
            dst.confirmedIndex = src.confirmedIndex;
            dst.nameIndex = src.nameIndex;
            dst.subnameIndex = src.subnameIndex;
            dst.cityIndex = src.cityIndex;
            dst.countryIndex = src.countryIndex;
            dst.regionIndex = src.regionIndex;
            dst.emailIndex = src.emailIndex;
            dst.phoneIndex = src.phoneIndex;
            dst.faxIndex = src.faxIndex;
            dst.postCodeIndex = src.postCodeIndex;
            dst.zipAreaIndex = src.zipAreaIndex;
            dst.regiNoIndex = src.regiNoIndex;
            dst.streetIndex = src.streetIndex;
            dst.webUrlIndex = src.webUrlIndex;
            dst.pictureUrlIndex = src.pictureUrlIndex;
            dst.pictureVersionIndex = src.pictureVersionIndex;
            dst.backgroundPictureUrlIndex = src.backgroundPictureUrlIndex;
            dst.backgroundPictureVersionIndex = src.backgroundPictureVersionIndex;
            dst.storedPictureHashIndex = src.storedPictureHashIndex;
            dst.topOfTheListRankIndex = src.topOfTheListRankIndex;
            dst.linkedInTextIndex = src.linkedInTextIndex;
            dst.xingTextIndex = src.xingTextIndex;
            dst.facebookTextIndex = src.facebookTextIndex;
            dst.twitterTextIndex = src.twitterTextIndex;
            dst.youtubeTextIndex = src.youtubeTextIndex;
            dst.pinterestTextIndex = src.pinterestTextIndex;
            dst.tiktokTextIndex = src.tiktokTextIndex;
            dst.instagramTextIndex = src.instagramTextIndex;
            dst.descriptionTitleIndex = src.descriptionTitleIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.webRepresentationUrlIndex = src.webRepresentationUrlIndex;
            dst.idAliasIndex = src.idAliasIndex;
            dst.languageIndex = src.languageIndex;
            dst.levelIndex = src.levelIndex;
            dst.orderKeyIndex = src.orderKeyIndex;
            dst.lowerCaseSearchStringIndex = src.lowerCaseSearchStringIndex;
            dst.hasNewsIndex = src.hasNewsIndex;
            dst.requestMessageIndex = src.requestMessageIndex;
            dst.linksIndex = src.linksIndex;
            dst.mediaIndex = src.mediaIndex;
            dst.standBindingsIndex = src.standBindingsIndex;
            dst.categoryBindingsIndex = src.categoryBindingsIndex;
            dst.personBindingsIndex = src.personBindingsIndex;
            dst.productsIndex = src.productsIndex;
            dst.trademarksIndex = src.trademarksIndex;
            dst.tagsIndex = src.tagsIndex;
            dst.connectionStatusNameIndex = src.connectionStatusNameIndex;
        }
    }

    /**
     * The expected schema is built once, when the class loads, and the same instance is shared by
     * every caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext, from the column info carried by the thread-local
     * context. The accessors read its fields directly, so it must be the MatchEntity column info
     * for the same Realm as the row.
     */
    private MatchEntityColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the accept-default flag and the exclude list for this instance. It
     * is null until realm$injectObjectContext runs. Any accessor, hashCode or equals call made
     * before then throws NullPointerException on its first use.
     */
    private ProxyState<MatchEntity> proxyState;
    /**
     * The eight list caches start null, and the matching getter fills each one on its first call.
     * The list setters open their own OsList and leave these fields as they are, so a wrapper
     * cached earlier stays the object that later getter calls return.
     */
    private RealmList<LinkRecord> linksCache;
    private RealmList<RemoteFile> mediaCache;
    private RealmList<StandBinding> standBindingsCache;
    private RealmList<CategoryBinding> categoryBindingsCache;
    private RealmList<PersonBinding> personBindingsCache;
    private RealmList<Product> productsCache;
    private RealmList<Trademark> trademarksCache;
    private RealmList<Tag> tagsCache;
    /**
     * The four backlink result caches are created by their getters on the first call and handed
     * back unchanged afterwards. Each one is typed by the Java class passed to
     * createBacklinkResults, not by the table name registered in the column info.
     */
    private RealmResults<NewsItem> newsItemsBacklinks;
    private RealmResults<EventDate> eventDatesBacklinks;
    private RealmResults<TopicRealmObject> jobOffersBacklinks;
    private RealmResults<EntityItem> promotionsBacklinks;

    /**
     * Setters called before this line see the proxy as under construction. So they write through
     * the table with the default flag, or they do nothing when defaults are not accepted. After
     * this line they take the normal checked path.
     */
    app_data_model_MatchEntityRealmProxy() {
        // proxyState is only assigned in realm$injectObjectContext, so that method must already
        // have run by the time this statement executes, or it throws NullPointerException.
        // newProxyInstance and copyOrUpdate fill the thread-local context just before calling this
        // constructor.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local context into a fresh ProxyState for this proxy. Both
     * newProxyInstance and copyOrUpdate set that context with the accept-default flag false and an
     * empty exclude list. As a result, the setters reached during construction return without
     * writing.
     */
    @Override
    public void realm$injectObjectContext() {
        // This runs at most once per instance. A second call keeps the state that was already
        // injected.
        if (this.proxyState != null) {
            return;
        }
        // The caller must have filled the thread-local object context before constructing the
        // proxy. newProxyInstance and copyOrUpdate do so and clear it afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast fails with ClassCastException if the context carries column info of another
        // class. Both places in this class that fill the context pass the MatchEntity column info.
        this.columnInfo = (MatchEntityColumnInfo) context.getColumnInfo();
        // The new ProxyState starts out under construction. That is the state the setters test,
        // and the constructor body ends it with setConstructionFinished.
        this.proxyState = new ProxyState<MatchEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Both callers in this class pass false. During construction, then, every scalar setter
        // and every list setter returns before writing, and the row keeps what it was created
        // with.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Only the list setters read this list, and only while the proxy is under construction. A
        // column name in it makes the matching setter return before it touches that list. Both
        // callers here pass an empty list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key. Like the other realmGet$ methods that touch the row, it checks the
     * Realm first, so an invalid Realm throws there instead of reaching the native row.
     */
    @Override
    public String realmGet$realmId() {
        proxyState.getRealm$realm().checkIfValid();
        // This getter reads the primary key column "realmId", which must not be null (see line
        // 1810).
        return proxyState.getRow$realm().getString(columnInfo.realmIdIndex);
    }

    /**
     * This is the setter paired with the primary key, as its error message names the realmId
     * column. Calls made while the proxy is built are ignored, and any later call throws. copy and
     * update set the key through OsObjectBuilder rather than through this method.
     */
    @Override
    public void realmSet$id(String value) {
        // During construction the primary key is left as the row was created with it.
        if (proxyState.isUnderConstruction()) {
            // The primary key is only set while the object is being created
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Once construction has finished, this always throws, even if the value equals the current
        // key. The validity check runs first, so a closed Realm reports that instead.
        throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }

    /**
     * realmGet$version and realmSet$version both use the integer column "dataSources". The column
     * is required, so the row holds no null here and the getter has no null branch.
     */
    @Override
    public int realmGet$version() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long and the getter casts it to int. Values outside the int range
        // lose their upper 32 bits; for example, 4294967297 reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.dataSourcesIndex);
    }

    /**
     * A scalar setter takes one of three paths. Under construction with defaults refused, it
     * returns and writes nothing. Under construction with defaults accepted, it writes through the
     * table with the default flag. Otherwise it checks the Realm and writes through the row. For
     * example, newProxyInstance refuses defaults, so a proxy it builds leaves the row untouched
     * until its constructor finishes.
     */
    @Override
    public void realmSet$version(int value) {
        if (proxyState.isUnderConstruction()) {
            // While the object is being constructed with defaults refused, the setter does
            // nothing. Field initializers in MatchEntity then cannot overwrite what the row
            // already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The final true marks the write as a default value set during construction.
            row.getTable().setLong(columnInfo.dataSourcesIndex, row.getObjectKey(), value, true);
            return;
        }
        // Past construction, the Realm must be valid before the row is written. The write itself
        // goes through Row, and the library only accepts it inside a write transaction.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.dataSourcesIndex, value);
    }

    @Override
    public boolean realmGet$dirty() {
        proxyState.getRealm$realm().checkIfValid();
        // realmGet$dirty reads the "confirmed" column. The getter name and the column name differ,
        // and so does the setter, realmSet$visible.
        return proxyState.getRow$realm().getBoolean(columnInfo.confirmedIndex);
    }

    /**
     * Writes the required boolean column "confirmed", which realmGet$dirty reads. The parameter is
     * a primitive and cannot be null, so unlike the string setters this one has no null branch.
     */
    @Override
    public void realmSet$visible(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // This is the same default-marked table write as in the integer setters, done with
            // setBoolean on the row's object key.
            row.getTable().setBoolean(columnInfo.confirmedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.confirmedIndex, value);
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        // realmGet$name reads the "name" column, and realmSet$jobTitle writes it. The column is
        // required, so null is rejected.
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Writes the required "name" column. Under construction, the accept-default check comes before
     * the null check. With defaults refused, a null therefore returns quietly instead of throwing,
     * and the exception only fires when defaults are accepted or once construction has finished.
     */
    @Override
    public void realmSet$jobTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // "name" is a required column. Null throws here, even during construction, rather than
            // being stored.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null value throws after the validity check, and the row is not touched.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @Override
    public String realmGet$country() {
        proxyState.getRealm$realm().checkIfValid();
        // realmGet$country reads the "subname" column, which realmSet$email writes. Accessor names
        // in this class do not follow the column names. Always check the columnInfo field an
        // accessor uses.
        return proxyState.getRow$realm().getString(columnInfo.subnameIndex);
    }

    /**
     * realmSet$email writes "subname", the column that realmGet$country reads. After
     * realmSet$email("x"), realmGet$country returns "x", while realmGet$email still returns the
     * "email" column, which realmSet$street writes.
     */
    @Override
    public void realmSet$email(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The column is nullable, so a null value clears it instead of throwing.
                row.getTable().setNull(columnInfo.subnameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.subnameIndex, row.getObjectKey(), value, true);
            return;
        }
        // After construction, null goes through setNull and any other value through setString.
        // Both run only after checkIfValid has passed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subnameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subnameIndex, value);
    }

    @Override
    public String realmGet$phone() {
        proxyState.getRealm$realm().checkIfValid();
        // realmGet$phone and realmSet$phone both use the "city" column.
        return proxyState.getRow$realm().getString(columnInfo.cityIndex);
    }

    /**
     * Writes the nullable "city" column, which realmGet$phone reads, so this pair round-trips.
     * Setting null reads back as null, and setting "0123" reads back as "0123".
     */
    @Override
    public void realmSet$phone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cityIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cityIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cityIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cityIndex, value);
    }

    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        // realmGet$description reads "country", while realmSet$description writes
        // "lowerCaseSearchString" (line 1218).
        return proxyState.getRow$realm().getString(columnInfo.countryIndex);
    }

    /**
     * realmSet$company writes "country", the column that realmGet$description reads. After
     * realmSet$company("X"), realmGet$description returns "X". realmSet$description writes
     * "lowerCaseSearchString" instead.
     */
    @Override
    public void realmSet$company(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countryIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.countryIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countryIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.countryIndex, value);
    }

    @Override
    public String realmGet$sortKey() {
        proxyState.getRealm$realm().checkIfValid();
        // realmGet$sortKey and realmSet$sortKey both use the "region" column.
        return proxyState.getRow$realm().getString(columnInfo.regionIndex);
    }

    /**
     * Writes "region", which realmGet$sortKey reads back. During construction with defaults
     * accepted, null becomes a default-marked setNull rather than being skipped.
     */
    @Override
    public void realmSet$sortKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.regionIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.regionIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.regionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.regionIndex, value);
    }

    @Override
    public String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        // realmGet$email reads "email", which realmSet$street writes.
        return proxyState.getRow$realm().getString(columnInfo.emailIndex);
    }

    /**
     * realmSet$street writes "email", so a value set here is read back through realmGet$email. The
     * "street" column itself is written by realmSet$website and read by realmGet$noteText.
     */
    @Override
    public void realmSet$street(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emailIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.emailIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.emailIndex, value);
    }

    @Override
    public String realmGet$xing() {
        proxyState.getRealm$realm().checkIfValid();
        // realmGet$xing and realmSet$xing both use the "phone" column.
        return proxyState.getRow$realm().getString(columnInfo.phoneIndex);
    }

    /**
     * Writes the "phone" column, which realmGet$xing reads, so realmSet$xing and realmGet$xing
     * round-trip through it.
     */
    @Override
    public void realmSet$xing(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.phoneIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phoneIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.phoneIndex, value);
    }

    @Override
    public String realmGet$zipCode() {
        proxyState.getRealm$realm().checkIfValid();
        // realmGet$zipCode and realmSet$zipCode both use the "fax" column.
        return proxyState.getRow$realm().getString(columnInfo.faxIndex);
    }

    /**
     * Writes "fax", which realmGet$zipCode reads. realmSet$zipCode("12345") followed by
     * realmGet$zipCode() returns "12345" from that column.
     */
    @Override
    public void realmSet$zipCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.faxIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.faxIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.faxIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.faxIndex, value);
    }

    @Override
    public String realmGet$postCode() {
        proxyState.getRealm$realm().checkIfValid();
        // realmGet$postCode reads "postCode", which realmSet$country writes.
        return proxyState.getRow$realm().getString(columnInfo.postCodeIndex);
    }

    /**
     * realmSet$country writes "postCode", while realmGet$country reads "subname". After
     * realmSet$country("DE"), realmGet$postCode returns "DE", and realmGet$country still returns
     * whatever "subname" holds.
     */
    @Override
    public void realmSet$country(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.postCodeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.postCodeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.postCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.postCodeIndex, value);
    }

    @Override
    public String realmGet$city() {
        proxyState.getRealm$realm().checkIfValid();
        // realmGet$city and realmSet$city both use the "zipArea" column.
        return proxyState.getRow$realm().getString(columnInfo.zipAreaIndex);
    }

    /**
     * Writes "zipArea", the same column realmGet$city reads, so this pair round-trips.
     */
    @Override
    public void realmSet$city(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.zipAreaIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.zipAreaIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.zipAreaIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.zipAreaIndex, value);
    }

    @Override
    public String realmGet$website() {
        proxyState.getRealm$realm().checkIfValid();
        // realmGet$website reads "regiNo", which realmSet$twitter writes. realmSet$website writes
        // "street" instead (line 605).
        return proxyState.getRow$realm().getString(columnInfo.regiNoIndex);
    }

    /**
     * realmSet$twitter writes "regiNo", which realmGet$website reads. realmGet$twitter reads
     * "requestMessage", a column written by realmSet$requestMessage, so the two twitter accessors
     * touch different columns.
     */
    @Override
    public void realmSet$twitter(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.regiNoIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.regiNoIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.regiNoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.regiNoIndex, value);
    }

    @Override
    public String realmGet$noteText() {
        proxyState.getRealm$realm().checkIfValid();
        // realmGet$noteText reads "street", which realmSet$website writes.
        return proxyState.getRow$realm().getString(columnInfo.streetIndex);
    }

    /**
     * realmSet$website writes "street", which realmGet$noteText reads. realmGet$website reads
     * "regiNo", so a value set here comes back through realmGet$noteText.
     */
    @Override
    public void realmSet$website(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.streetIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.streetIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.streetIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.streetIndex, value);
    }

    @Override
    public String realmGet$webUrl() {
        proxyState.getRealm$realm().checkIfValid();
        // realmGet$webUrl reads "webUrl", which realmSet$userNote writes.
        return proxyState.getRow$realm().getString(columnInfo.webUrlIndex);
    }

    /**
     * realmSet$userNote writes "webUrl", the column realmGet$webUrl reads.
     */
    @Override
    public void realmSet$userNote(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.webUrlIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.webUrlIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.webUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.webUrlIndex, value);
    }

    @Override
    public String realmGet$avatarUrl() {
        proxyState.getRealm$realm().checkIfValid();
        // realmGet$avatarUrl and realmSet$avatarUrl both use "pictureUrl".
        return proxyState.getRow$realm().getString(columnInfo.pictureUrlIndex);
    }

    /**
     * Writes "pictureUrl", the nullable string column that realmGet$avatarUrl reads.
     */
    @Override
    public void realmSet$avatarUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pictureUrlIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.pictureUrlIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pictureUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pictureUrlIndex, value);
    }

    @Override
    public long realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        // realmGet$createdAt and realmSet$createdAt both use the integer column "pictureVersion".
        return proxyState.getRow$realm().getLong(columnInfo.pictureVersionIndex);
    }

    /**
     * Writes the required integer "pictureVersion" as a full long. Neither side of this pair
     * narrows the value, so 4294967297 is stored and read back unchanged.
     */
    @Override
    public void realmSet$createdAt(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pictureVersionIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pictureVersionIndex, value);
    }

    @Override
    public String realmGet$updatedText() {
        proxyState.getRealm$realm().checkIfValid();
        // realmGet$updatedText and realmSet$updatedText both use "backgroundPictureUrl".
        return proxyState.getRow$realm().getString(columnInfo.backgroundPictureUrlIndex);
    }

    /**
     * Writes the nullable string "backgroundPictureUrl". A null value clears it through setNull
     * instead of storing text.
     */
    @Override
    public void realmSet$updatedText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.backgroundPictureUrlIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.backgroundPictureUrlIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.backgroundPictureUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.backgroundPictureUrlIndex, value);
    }

    @Override
    public long realmGet$lastSyncAt() {
        proxyState.getRealm$realm().checkIfValid();
        // realmGet$lastSyncAt and realmSet$lastSyncAt both use "backgroundPictureVersion".
        return proxyState.getRow$realm().getLong(columnInfo.backgroundPictureVersionIndex);
    }

    /**
     * Writes "backgroundPictureVersion". Like the other long setters, it has no null case and
     * passes the value through as is.
     */
    @Override
    public void realmSet$lastSyncAt(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.backgroundPictureVersionIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.backgroundPictureVersionIndex, value);
    }

    @Override
    public long realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        // realmGet$updatedAt and realmSet$updatedAt both use "storedPictureHash".
        return proxyState.getRow$realm().getLong(columnInfo.storedPictureHashIndex);
    }

    /**
     * Writes "storedPictureHash", a required integer column, read back as a long by
     * realmGet$updatedAt.
     */
    @Override
    public void realmSet$updatedAt(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.storedPictureHashIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.storedPictureHashIndex, value);
    }

    @Override
    public Integer realmGet$rating() {
        proxyState.getRealm$realm().checkIfValid();
        // "topOfTheListRank" is a nullable integer. A stored null comes back as a null Integer
        // rather than 0.
        if (proxyState.getRow$realm().isNull(columnInfo.topOfTheListRankIndex)) {
            return null;
        }
        // The stored long is narrowed to int, so values beyond the int range wrap.
        return (int) proxyState.getRow$realm().getLong(columnInfo.topOfTheListRankIndex);
    }

    /**
     * Writes the nullable integer "topOfTheListRank". A non-null Integer is unboxed with intValue
     * and widened to long, so 5 is stored as 5L. Because the value began as an int, the narrowing
     * cast in the getter returns it unchanged.
     */
    @Override
    public void realmSet$rating(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null Integer clears the column. Any other value is stored through intValue().
            if (value == null) {
                row.getTable().setNull(columnInfo.topOfTheListRankIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.topOfTheListRankIndex, row.getObjectKey(), value.intValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.topOfTheListRankIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.topOfTheListRankIndex, value.intValue());
    }

    @Override
    public String realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        // realmGet$userId and realmSet$userId both use "linkedInText".
        return proxyState.getRow$realm().getString(columnInfo.linkedInTextIndex);
    }

    /**
     * Writes "linkedInText", which realmGet$userId reads back, including null.
     */
    @Override
    public void realmSet$userId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkedInTextIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.linkedInTextIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkedInTextIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.linkedInTextIndex, value);
    }

    @Override
    public String realmGet$tagsText() {
        proxyState.getRealm$realm().checkIfValid();
        // realmGet$tagsText and realmSet$tagsText both use "xingText".
        return proxyState.getRow$realm().getString(columnInfo.xingTextIndex);
    }

    /**
     * Writes "xingText", which realmGet$tagsText reads, and it follows the same nullable-string
     * paths as the other setters.
     */
    @Override
    public void realmSet$tagsText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.xingTextIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.xingTextIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.xingTextIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.xingTextIndex, value);
    }

    @Override
    public String realmGet$pollRecordsText() {
        proxyState.getRealm$realm().checkIfValid();
        // realmGet$pollRecordsText reads "facebookText", which realmSet$note writes.
        return proxyState.getRow$realm().getString(columnInfo.facebookTextIndex);
    }

    /**
     * realmSet$note writes "facebookText", the column realmGet$pollRecordsText reads.
     */
    @Override
    public void realmSet$note(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.facebookTextIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.facebookTextIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.facebookTextIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.facebookTextIndex, value);
    }

    @Override
    public String realmGet$remarkText() {
        proxyState.getRealm$realm().checkIfValid();
        // realmGet$remarkText reads "twitterText", which realmSet$remark writes.
        return proxyState.getRow$realm().getString(columnInfo.twitterTextIndex);
    }

    /**
     * realmSet$remark writes "twitterText", the column realmGet$remarkText reads.
     */
    @Override
    public void realmSet$remark(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.twitterTextIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.twitterTextIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.twitterTextIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.twitterTextIndex, value);
    }

    @Override
    public String realmGet$headerTitle() {
        proxyState.getRealm$realm().checkIfValid();
        // realmGet$headerTitle and realmSet$headerTitle both use "youtubeText".
        return proxyState.getRow$realm().getString(columnInfo.youtubeTextIndex);
    }

    /**
     * Writes "youtubeText", which realmGet$headerTitle reads back.
     */
    @Override
    public void realmSet$headerTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.youtubeTextIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.youtubeTextIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.youtubeTextIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.youtubeTextIndex, value);
    }

    @Override
    public String realmGet$headerSubtitle() {
        proxyState.getRealm$realm().checkIfValid();
        // realmGet$headerSubtitle and realmSet$headerSubtitle both use "pinterestText".
        return proxyState.getRow$realm().getString(columnInfo.pinterestTextIndex);
    }

    /**
     * Writes "pinterestText", which realmGet$headerSubtitle reads back.
     */
    @Override
    public void realmSet$headerSubtitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pinterestTextIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.pinterestTextIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pinterestTextIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pinterestTextIndex, value);
    }

    @Override
    public String realmGet$footerText() {
        proxyState.getRealm$realm().checkIfValid();
        // realmGet$footerText and realmSet$footerText both use "tiktokText".
        return proxyState.getRow$realm().getString(columnInfo.tiktokTextIndex);
    }

    /**
     * Writes "tiktokText", which realmGet$footerText reads back.
     */
    @Override
    public void realmSet$footerText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tiktokTextIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tiktokTextIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tiktokTextIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tiktokTextIndex, value);
    }

    @Override
    public String realmGet$imageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        // realmGet$imageUrl and realmSet$imageUrl both use "instagramText".
        return proxyState.getRow$realm().getString(columnInfo.instagramTextIndex);
    }

    /**
     * Writes "instagramText", which realmGet$imageUrl reads back.
     */
    @Override
    public void realmSet$imageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.instagramTextIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.instagramTextIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.instagramTextIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.instagramTextIndex, value);
    }

    @Override
    public String realmGet$linkUrl() {
        proxyState.getRealm$realm().checkIfValid();
        // realmGet$linkUrl and realmSet$linkUrl both use "descriptionTitle".
        return proxyState.getRow$realm().getString(columnInfo.descriptionTitleIndex);
    }

    /**
     * Writes "descriptionTitle", which realmGet$linkUrl reads back.
     */
    @Override
    public void realmSet$linkUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionTitleIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionTitleIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionTitleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionTitleIndex, value);
    }

    @Override
    public String realmGet$notes() {
        proxyState.getRealm$realm().checkIfValid();
        // realmGet$notes and realmSet$notes both use "description".
        return proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    /**
     * realmSet$notes writes the "description" column. realmSet$description is a different method
     * and writes "lowerCaseSearchString".
     */
    @Override
    public void realmSet$notes(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
    }

    @Override
    public String realmGet$categoryId() {
        proxyState.getRealm$realm().checkIfValid();
        // realmGet$categoryId and realmSet$categoryId both use "webRepresentationUrl".
        return proxyState.getRow$realm().getString(columnInfo.webRepresentationUrlIndex);
    }

    /**
     * Writes "webRepresentationUrl", which realmGet$categoryId reads back.
     */
    @Override
    public void realmSet$categoryId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.webRepresentationUrlIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.webRepresentationUrlIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.webRepresentationUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.webRepresentationUrlIndex, value);
    }

    @Override
    public String realmGet$thumbnailUrl() {
        proxyState.getRealm$realm().checkIfValid();
        // realmGet$thumbnailUrl and realmSet$thumbnailUrl both use "idAlias".
        return proxyState.getRow$realm().getString(columnInfo.idAliasIndex);
    }

    /**
     * Writes "idAlias", which realmGet$thumbnailUrl reads back.
     */
    @Override
    public void realmSet$thumbnailUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idAliasIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idAliasIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idAliasIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idAliasIndex, value);
    }

    @Override
    public String realmGet$sourceType() {
        proxyState.getRealm$realm().checkIfValid();
        // realmGet$sourceType and realmSet$sourceType both use "language".
        return proxyState.getRow$realm().getString(columnInfo.languageIndex);
    }

    /**
     * Writes "language", which realmGet$sourceType reads back.
     */
    @Override
    public void realmSet$sourceType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.languageIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.languageIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.languageIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.languageIndex, value);
    }

    @Override
    public int realmGet$ratingValue() {
        proxyState.getRealm$realm().checkIfValid();
        // "level" is a required integer and is narrowed to int on read.
        return (int) proxyState.getRow$realm().getLong(columnInfo.levelIndex);
    }

    /**
     * Writes the required integer "level". The int parameter is widened to long, and the getter
     * narrows it back, so every int round-trips.
     */
    @Override
    public void realmSet$ratingValue(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.levelIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.levelIndex, value);
    }

    @Override
    public String realmGet$linkedIn() {
        proxyState.getRealm$realm().checkIfValid();
        // realmGet$linkedIn and realmSet$linkedIn both use "orderKey", which is a required string.
        return proxyState.getRow$realm().getString(columnInfo.orderKeyIndex);
    }

    /**
     * Writes the required "orderKey" column. As with realmSet$jobTitle, the accept-default check
     * runs first, so during construction with defaults refused, a null returns without throwing.
     */
    @Override
    public void realmSet$linkedIn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // "orderKey" is required. Null throws, even during construction.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderKey' to null.");
            }
            row.getTable().setString(columnInfo.orderKeyIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'orderKey' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.orderKeyIndex, value);
    }

    @Override
    public String realmGet$lowerCaseSearchString() {
        proxyState.getRealm$realm().checkIfValid();
        // realmGet$lowerCaseSearchString reads the column that realmSet$description writes.
        return proxyState.getRow$realm().getString(columnInfo.lowerCaseSearchStringIndex);
    }

    /**
     * realmSet$description writes "lowerCaseSearchString", and realmGet$description reads
     * "country". After realmSet$description("abc"), realmGet$lowerCaseSearchString returns "abc".
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lowerCaseSearchStringIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.lowerCaseSearchStringIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lowerCaseSearchStringIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lowerCaseSearchStringIndex, value);
    }

    @Override
    public boolean realmGet$isFavorite() {
        proxyState.getRealm$realm().checkIfValid();
        // realmGet$isFavorite and realmSet$isFavorite both use the boolean column "hasNews".
        return proxyState.getRow$realm().getBoolean(columnInfo.hasNewsIndex);
    }

    /**
     * Writes the required boolean "hasNews", which realmGet$isFavorite reads. The primitive
     * parameter means there is no null branch.
     */
    @Override
    public void realmSet$isFavorite(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasNewsIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasNewsIndex, value);
    }

    @Override
    public String realmGet$twitter() {
        proxyState.getRealm$realm().checkIfValid();
        // realmGet$twitter reads "requestMessage", which realmSet$requestMessage writes.
        return proxyState.getRow$realm().getString(columnInfo.requestMessageIndex);
    }

    /**
     * Writes "requestMessage", which realmGet$twitter reads. realmSet$twitter writes "regiNo"
     * instead.
     */
    @Override
    public void realmSet$requestMessage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.requestMessageIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.requestMessageIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.requestMessageIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.requestMessageIndex, value);
    }

    /**
     * Returns the managed list for the "links" column. Only the Java wrapper is cached. The
     * wrapper sits on the native OsList, so it reflects the row's list rather than a copy taken on
     * the first call.
     */
    @Override
    public RealmList<LinkRecord> realmGet$tagsB() {
        proxyState.getRealm$realm().checkIfValid();
        // The managed list wrapper is built once and then reused, so repeated calls return the
        // same RealmList instance.
        if (linksCache != null) {
            return linksCache;
        }
        // getModelList opens the list stored in this row's "links" column. LinkRecord.class tells
        // the RealmList which element type to hand out.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.linksIndex);
        linksCache = new RealmList<LinkRecord>(LinkRecord.class, osList, proxyState.getRealm$realm());
        return linksCache;
    }

    /**
     * Replaces the contents of the "links" list. During construction it can return early, or swap
     * an unmanaged list for one whose items are managed. It then writes through the row's OsList,
     * either slot by slot when the sizes match or by emptying and refilling the list.
     */
    @Override
    public void realmSet$tagsB(RealmList<LinkRecord> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in the exclude list is left as it is during construction.
            if (proxyState.getExcludeFields$realm().contains("links")) {
                return;
            }
            // This only runs while the object is under construction. Unmanaged items are passed
            // through realm.copyToRealmOrUpdate into a fresh list, while managed and null items are kept as they
            // are. Without this, the loops below would read a proxy state from objects that have
            // none.
            if (value != null && !value.isManaged()) {
                // The cast to Realm means this path needs a typed Realm instance. A Realm of
                // another BaseRealm subclass fails the cast here.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<LinkRecord> original = value;
                value = new RealmList<LinkRecord>();
                for (LinkRecord item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        // copyToRealmOrUpdate returns the managed counterpart of the item, and
                        // that object, not the original, goes into the new list. The caller's own
                        // list is left unchanged.
                        value.add(realm.copyToRealmOrUpdate(item));
                        continue;
                    }
                    // Managed items and nulls are added as they are. A managed item from another
                    // Realm is kept here and only meets checkValidObject further down.
                    value.add(item);
                }
            }
        }
        // The under-construction block has no return at its end, unlike the scalar setters.
        // Construction with defaults accepted therefore also reaches this validity check and the
        // row write below.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.linksIndex);
        // When the new list has exactly as many elements as the stored list, each slot is
        // overwritten in place with setRow. For example, 3 new items over 3 stored ones means 3
        // setRow calls and no removal. Any other size, or null, goes to the branch that empties
        // the list first.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LinkRecord linkedObject = value.get(i);
                // Every element is checked before its object key is read. A null element in value
                // reaches this check.
                proxyState.checkValidObject(linkedObject);
                // The cast and the key read on this line rely on checkValidObject having accepted
                // the element. The key stored in the slot is the element's object key in its own
                // table.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // The stored list is emptied before the null check. A null value therefore leaves the
            // list empty rather than untouched.
            osList.removeAll();
            if (value == null) {
                return;
            }
            // Any size mismatch rebuilds from scratch. For example, 2 new items over 5 stored ones
            // means removeAll, then 2 addRow calls in source order.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LinkRecord linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the managed list for the "media" column, typed RemoteFile, building the wrapper on
     * the first call and caching it in mediaCache.
     */
    @Override
    public RealmList<RemoteFile> realmGet$contactRecords() {
        proxyState.getRealm$realm().checkIfValid();
        if (mediaCache != null) {
            return mediaCache;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mediaIndex);
        mediaCache = new RealmList<RemoteFile>(RemoteFile.class, osList, proxyState.getRealm$realm());
        return mediaCache;
    }

    /**
     * Replaces the contents of the "media" list, which realmGet$contactRecords returns. During
     * construction it skips the write if "media" is named in the exclude list. After that it
     * follows the same slot-by-slot or rebuild logic as the "links" setter.
     */
    @Override
    public void realmSet$contactRecords(RealmList<RemoteFile> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("media")) {
                return;
            }
            // A list that is already managed skips this conversion, even if some of its items
            // belong to another Realm. Only an unmanaged list is copied item by item.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RemoteFile> original = value;
                value = new RealmList<RemoteFile>();
                for (RemoteFile item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealmOrUpdate(item));
                        continue;
                    }
                    value.add(item);
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mediaIndex);
        // Example: a stored list of 4 and a new list of 4 means 4 setRow calls, so the list keeps
        // its length. A new list of 3 means removeAll and 3 addRow calls.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RemoteFile linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RemoteFile linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the managed list for the "standBindings" column. The first call caches the wrapper,
     * and later calls return that same object after the validity check.
     */
    @Override
    public RealmList<StandBinding> realmGet$meetingRecords() {
        proxyState.getRealm$realm().checkIfValid();
        if (standBindingsCache != null) {
            return standBindingsCache;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.standBindingsIndex);
        standBindingsCache = new RealmList<StandBinding>(StandBinding.class, osList, proxyState.getRealm$realm());
        return standBindingsCache;
    }

    /**
     * Replaces the "standBindings" list. The exclude name tested during construction is the column
     * name "standBindings", not the accessor name meetingRecords.
     */
    @Override
    public void realmSet$meetingRecords(RealmList<StandBinding> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("standBindings")) {
                return;
            }
            // This runs only during construction with defaults accepted. Each unmanaged
            // StandBinding is copied or updated into the Realm before its key is written to the
            // list.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<StandBinding> original = value;
                value = new RealmList<StandBinding>();
                for (StandBinding item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealmOrUpdate(item));
                        continue;
                    }
                    value.add(item);
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.standBindingsIndex);
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                StandBinding linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                StandBinding linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the managed list for the "categoryBindings" column, typed CategoryBinding, cached
     * after the first call.
     */
    @Override
    public RealmList<CategoryBinding> realmGet$messageRecords() {
        proxyState.getRealm$realm().checkIfValid();
        if (categoryBindingsCache != null) {
            return categoryBindingsCache;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.categoryBindingsIndex);
        categoryBindingsCache = new RealmList<CategoryBinding>(CategoryBinding.class, osList, proxyState.getRealm$realm());
        return categoryBindingsCache;
    }

    /**
     * Replaces the "categoryBindings" list. A null value, once past construction, empties the
     * stored list rather than leaving it unchanged.
     */
    @Override
    public void realmSet$messageRecords(RealmList<CategoryBinding> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("categoryBindings")) {
                return;
            }
            // Null items survive this conversion unchanged. Outside it they reach
            // checkValidObject, which receives the null itself.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CategoryBinding> original = value;
                value = new RealmList<CategoryBinding>();
                for (CategoryBinding item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealmOrUpdate(item));
                        continue;
                    }
                    value.add(item);
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.categoryBindingsIndex);
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CategoryBinding linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CategoryBinding linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the managed list for the "personBindings" column, typed PersonBinding, cached after
     * the first call.
     */
    @Override
    public RealmList<PersonBinding> realmGet$ratingRecords() {
        proxyState.getRealm$realm().checkIfValid();
        if (personBindingsCache != null) {
            return personBindingsCache;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.personBindingsIndex);
        personBindingsCache = new RealmList<PersonBinding>(PersonBinding.class, osList, proxyState.getRealm$realm());
        return personBindingsCache;
    }

    /**
     * Replaces the "personBindings" list, which realmGet$ratingRecords returns. Construction,
     * exclusion and write handling match the other list setters, keyed on the column name
     * "personBindings".
     */
    @Override
    public void realmSet$ratingRecords(RealmList<PersonBinding> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("personBindings")) {
                return;
            }
            // The fresh RealmList built here is unmanaged. It only carries the managed items into
            // the write step below and is not stored anywhere.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PersonBinding> original = value;
                value = new RealmList<PersonBinding>();
                for (PersonBinding item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealmOrUpdate(item));
                        continue;
                    }
                    value.add(item);
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.personBindingsIndex);
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PersonBinding linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PersonBinding linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the managed list for the "products" column, typed Product, even though the accessor
     * is named realmGet$tagsA.
     */
    @Override
    public RealmList<Product> realmGet$tagsA() {
        proxyState.getRealm$realm().checkIfValid();
        if (productsCache != null) {
            return productsCache;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productsIndex);
        productsCache = new RealmList<Product>(Product.class, osList, proxyState.getRealm$realm());
        return productsCache;
    }

    /**
     * Replaces the "products" list. During construction the exclude list is checked for
     * "products", matching the column name rather than tagsA.
     */
    @Override
    public void realmSet$tagsA(RealmList<Product> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("products")) {
                return;
            }
            // Items already managed are kept even when they came from the same list as the
            // caller's. Only unmanaged ones go through copyToRealmOrUpdate.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Product> original = value;
                value = new RealmList<Product>();
                for (Product item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealmOrUpdate(item));
                        continue;
                    }
                    value.add(item);
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productsIndex);
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Product linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Product linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the managed list for the "trademarks" column, typed Trademark, behind the accessor
     * name realmGet$attachmentRecords.
     */
    @Override
    public RealmList<Trademark> realmGet$attachmentRecords() {
        proxyState.getRealm$realm().checkIfValid();
        if (trademarksCache != null) {
            return trademarksCache;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.trademarksIndex);
        trademarksCache = new RealmList<Trademark>(Trademark.class, osList, proxyState.getRealm$realm());
        return trademarksCache;
    }

    /**
     * Replaces the "trademarks" list. With 0 new items and 0 stored ones the sizes match and the
     * loop does nothing, so the list stays empty.
     */
    @Override
    public void realmSet$attachmentRecords(RealmList<Trademark> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("trademarks")) {
                return;
            }
            // The original list is read once through its iterator, and the new list keeps its
            // order, so positions in the stored list follow the caller's order.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Trademark> original = value;
                value = new RealmList<Trademark>();
                for (Trademark item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealmOrUpdate(item));
                        continue;
                    }
                    value.add(item);
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.trademarksIndex);
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Trademark linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Trademark linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the managed list for the "tags" column, typed Tag, behind the accessor name
     * realmGet$socialRecords.
     */
    @Override
    public RealmList<Tag> realmGet$socialRecords() {
        proxyState.getRealm$realm().checkIfValid();
        if (tagsCache != null) {
            return tagsCache;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tagsIndex);
        tagsCache = new RealmList<Tag>(Tag.class, osList, proxyState.getRealm$realm());
        return tagsCache;
    }

    /**
     * Replaces the "tags" list, the last of the eight list setters. The exclude name tested is
     * "tags".
     */
    @Override
    public void realmSet$socialRecords(RealmList<Tag> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tags")) {
                return;
            }
            // Unmanaged Tag items are copied or updated into the Realm before the list is written,
            // so every slot written below refers to a managed row.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Tag> original = value;
                value = new RealmList<Tag>();
                for (Tag item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealmOrUpdate(item));
                        continue;
                    }
                    value.add(item);
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tagsIndex);
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Tag linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Tag linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads "connectionStatusName", the nullable string column declared after the lists.
     */
    @Override
    public String realmGet$statusRaw() {
        proxyState.getRealm$realm().checkIfValid();
        // realmGet$statusRaw and realmSet$statusRaw both use "connectionStatusName".
        return proxyState.getRow$realm().getString(columnInfo.connectionStatusNameIndex);
    }

    /**
     * Writes "connectionStatusName", with the same construction-time default handling and
     * null-to-setNull rule as the other nullable string setters.
     */
    @Override
    public void realmSet$statusRaw(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.connectionStatusNameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.connectionStatusNameIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.connectionStatusNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.connectionStatusNameIndex, value);
    }

    @Override
    public RealmResults<NewsItem> realmGet$newsItems() {
        // Backlink results need a valid Realm and an attached row. Both checks run on every call,
        // even when the results are already cached.
        BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (newsItemsBacklinks == null) {
            // The results are built once, from the "exhibitor" link field of NewsItem, and reused
            // on later calls.
            newsItemsBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), NewsItem.class, "exhibitor");
        }
        return newsItemsBacklinks;
    }

    /**
     * Returns the EventDate objects whose "exhibitor" link points at this row. The Realm check and
     * the attachment check run on every call, before the cached results are returned.
     */
    @Override
    public RealmResults<EventDate> realmGet$eventDates() {
        BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (eventDatesBacklinks == null) {
            eventDatesBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), EventDate.class, "exhibitor");
        }
        return eventDatesBacklinks;
    }

    /**
     * Returns the objects of class TopicRealmObject whose "exhibitor" field points at this row.
     * The column info registers this backlink under the table name "JobOffer".
     */
    @Override
    public RealmResults<TopicRealmObject> realmGet$jobOffers() {
        BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (jobOffersBacklinks == null) {
            jobOffersBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), TopicRealmObject.class, "exhibitor");
        }
        return jobOffersBacklinks;
    }

    /**
     * Returns the objects of class EntityItem whose "exhibitor" field points at this row. The
     * column info registers this backlink under the table name "Promotion".
     */
    @Override
    public RealmResults<EntityItem> realmGet$promotions() {
        BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (promotionsBacklinks == null) {
            promotionsBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), EntityItem.class, "exhibitor");
        }
        return promotionsBacklinks;
    }

    /**
     * Describes the "Exhibitor" schema: 49 persisted properties in column order, then 4 computed
     * backlinks. The field initializer calls it once, and getExpectedObjectSchemaInfo hands out
     * the result.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The last two arguments are 49 persisted and 4 computed properties. They must match the
        // calls below, which also fix the property order.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Exhibitor", false, 49, 4);
        // "realmId" is the only property with the primary-key flag set, and it is marked required.
        builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, false, true);
        // In these calls the last boolean marks a required property. For example, "dataSources" is
        // required and "subname" at line 1814 is not.
        builder.addPersistedProperty("", "dataSources", RealmFieldType.INTEGER, false, false, true);
        // "confirmed" is a required boolean. This matches the primitive boolean accessors
        // realmGet$dirty and realmSet$visible, which have no null case.
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "subname", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "city", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "country", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "region", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "email", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "phone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "fax", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "postCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "zipArea", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "regiNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "street", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "webUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "pictureUrl", RealmFieldType.STRING, false, false, false);
        // "pictureVersion" is a required integer, matching the primitive long accessors
        // realmGet$createdAt and realmSet$createdAt.
        builder.addPersistedProperty("", "pictureVersion", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "backgroundPictureUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "backgroundPictureVersion", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "storedPictureHash", RealmFieldType.INTEGER, false, false, true);
        // "topOfTheListRank" is the one integer column that is not required. That is why its
        // accessors use Integer and check isNull before reading.
        builder.addPersistedProperty("", "topOfTheListRank", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "linkedInText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "xingText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "facebookText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "twitterText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "youtubeText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "pinterestText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tiktokText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "instagramText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "descriptionTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "webRepresentationUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "idAlias", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "language", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "level", RealmFieldType.INTEGER, false, false, true);
        // "orderKey" is a required string, which is why realmSet$linkedIn throws on null, the same
        // way the setter for "name" does.
        builder.addPersistedProperty("", "orderKey", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "lowerCaseSearchString", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "hasNews", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "requestMessage", RealmFieldType.STRING, false, false, false);
        // The list target here is the schema class "Link", not the Java name LinkRecord, and the
        // toString output follows it.
        builder.addPersistedLinkProperty("", "links", RealmFieldType.LIST, "Link");
        // "media" targets the schema class "RemoteFile", the same name as its Java class, unlike
        // "links", which targets "Link" for LinkRecord.
        builder.addPersistedLinkProperty("", "media", RealmFieldType.LIST, "RemoteFile");
        builder.addPersistedLinkProperty("", "standBindings", RealmFieldType.LIST, "StandBinding");
        builder.addPersistedLinkProperty("", "categoryBindings", RealmFieldType.LIST, "CategoryBinding");
        builder.addPersistedLinkProperty("", "personBindings", RealmFieldType.LIST, "PersonBinding");
        builder.addPersistedLinkProperty("", "products", RealmFieldType.LIST, "Product");
        builder.addPersistedLinkProperty("", "trademarks", RealmFieldType.LIST, "Trademark");
        builder.addPersistedLinkProperty("", "tags", RealmFieldType.LIST, "Tag");
        // "connectionStatusName" is declared after the lists, which matches where
        // MatchEntityColumnInfo registers it and where toString prints it.
        builder.addPersistedProperty("", "connectionStatusName", RealmFieldType.STRING, false, false, false);
        // Computed link properties are read-only backlinks, answered by the four realmGet$
        // backlink methods.
        builder.addComputedLinkProperty("newsItems", "NewsItem", "exhibitor");
        builder.addComputedLinkProperty("eventDates", "EventDate", "exhibitor");
        builder.addComputedLinkProperty("jobOffers", "JobOffer", "exhibitor");
        builder.addComputedLinkProperty("promotions", "Promotion", "exhibitor");
        // build produces the object stored in expectedObjectSchemaInfo when the class loads.
        return builder.build();
    }

    /**
     * Returns the instance built when the class loaded. Every caller receives that same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Writes one MatchEntity as a new row and returns the row key. It finds or creates the row by
     * primary key, records the row in cache and sets the scalar columns. It then walks the eight
     * lists and inserts each element that is not yet in cache through that element's own proxy. An
     * existing row with the same key makes it throw.
     */
    @SuppressWarnings("cast")
    public static long insert(Realm realm, MatchEntity object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm at the same path, and not frozen, is not written
        // again; only its existing row key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        // The table and the column keys are looked up once per call. Each nested insert for a list
        // element does its own lookup for its own class.
        Table table = realm.getTable(MatchEntity.class);
        long tableNativePtr = table.getNativePtr();
        MatchEntityColumnInfo columnInfo = (MatchEntityColumnInfo) realm.getSchema().getColumnInfo(MatchEntity.class);
        long pkColumnIndex = columnInfo.realmIdIndex;
        long rowIndex = Table.NO_MATCH;
        // The key is read through realmGet$realmId. The source may be a plain MatchEntity, a
        // frozen object or a proxy from a Realm at another path, and each answers through its own
        // accessor.
        Object primaryKeyValue = object.realmGet$realmId();
        // With a null key the lookup is skipped, and a row is created with a null primary key.
        if (primaryKeyValue != null) {
            // nativeFindFirstString returns Table.NO_MATCH when no row holds this key, which sends
            // the code to row creation.
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey makes the row with its key already set, so none of the
            // column writes below touch the key column.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // insert never overwrites. An existing row with the same key throws instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is put in the cache before its lists are written. A list item that links back
        // to this object resolves to this row instead of inserting it again and recursing without
        // end.
        cache.put(object, rowIndex);
        // The required primitive columns are written whatever their value: version, dirty,
        // createdAt, lastSyncAt, updatedAt, ratingValue and isFavorite have no null case. The
        // trailing false marks each write as not being a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.realmGet$version(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.realmGet$dirty(), false);
        String realmGet$name = object.realmGet$name();
        // A fresh row already holds defaults, so insert skips null strings instead of writing null
        // explicitly.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        // Each value is written to the column that its getter reads on a proxy, so a proxy built
        // over this row reads back the same values. realmGet$country, for example, fills
        // "subname".
        String realmGet$country = object.realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subnameIndex, rowIndex, realmGet$country, false);
        }
        String realmGet$phone = object.realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$phone, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, realmGet$description, false);
        }
        String realmGet$sortKey = object.realmGet$sortKey();
        if (realmGet$sortKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regionIndex, rowIndex, realmGet$sortKey, false);
        }
        String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
        }
        String realmGet$xing = object.realmGet$xing();
        if (realmGet$xing != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$xing, false);
        }
        String realmGet$zipCode = object.realmGet$zipCode();
        if (realmGet$zipCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.faxIndex, rowIndex, realmGet$zipCode, false);
        }
        String realmGet$postCode = object.realmGet$postCode();
        if (realmGet$postCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postCodeIndex, rowIndex, realmGet$postCode, false);
        }
        String realmGet$city = object.realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zipAreaIndex, rowIndex, realmGet$city, false);
        }
        String realmGet$website = object.realmGet$website();
        if (realmGet$website != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regiNoIndex, rowIndex, realmGet$website, false);
        }
        String realmGet$noteText = object.realmGet$noteText();
        if (realmGet$noteText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetIndex, rowIndex, realmGet$noteText, false);
        }
        String realmGet$webUrl = object.realmGet$webUrl();
        if (realmGet$webUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.webUrlIndex, rowIndex, realmGet$webUrl, false);
        }
        String realmGet$avatarUrl = object.realmGet$avatarUrl();
        if (realmGet$avatarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pictureUrlIndex, rowIndex, realmGet$avatarUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.pictureVersionIndex, rowIndex, object.realmGet$createdAt(), false);
        String realmGet$updatedText = object.realmGet$updatedText();
        if (realmGet$updatedText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundPictureUrlIndex, rowIndex, realmGet$updatedText, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.backgroundPictureVersionIndex, rowIndex, object.realmGet$lastSyncAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.storedPictureHashIndex, rowIndex, object.realmGet$updatedAt(), false);
        // realmGet$rating returns an Integer, held here as Number. longValue widens it, so 7 is
        // written as 7L. A null leaves the nullable column as the fresh row has it.
        Number realmGet$rating = object.realmGet$rating();
        if (realmGet$rating != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.topOfTheListRankIndex, rowIndex, realmGet$rating.longValue(), false);
        }
        String realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkedInTextIndex, rowIndex, realmGet$userId, false);
        }
        String realmGet$tagsText = object.realmGet$tagsText();
        if (realmGet$tagsText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.xingTextIndex, rowIndex, realmGet$tagsText, false);
        }
        String realmGet$pollRecordsText = object.realmGet$pollRecordsText();
        if (realmGet$pollRecordsText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facebookTextIndex, rowIndex, realmGet$pollRecordsText, false);
        }
        String realmGet$remarkText = object.realmGet$remarkText();
        if (realmGet$remarkText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.twitterTextIndex, rowIndex, realmGet$remarkText, false);
        }
        String realmGet$headerTitle = object.realmGet$headerTitle();
        if (realmGet$headerTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.youtubeTextIndex, rowIndex, realmGet$headerTitle, false);
        }
        String realmGet$headerSubtitle = object.realmGet$headerSubtitle();
        if (realmGet$headerSubtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pinterestTextIndex, rowIndex, realmGet$headerSubtitle, false);
        }
        String realmGet$footerText = object.realmGet$footerText();
        if (realmGet$footerText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tiktokTextIndex, rowIndex, realmGet$footerText, false);
        }
        String realmGet$imageUrl = object.realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instagramTextIndex, rowIndex, realmGet$imageUrl, false);
        }
        String realmGet$linkUrl = object.realmGet$linkUrl();
        if (realmGet$linkUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionTitleIndex, rowIndex, realmGet$linkUrl, false);
        }
        String realmGet$notes = object.realmGet$notes();
        if (realmGet$notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$notes, false);
        }
        String realmGet$categoryId = object.realmGet$categoryId();
        if (realmGet$categoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.webRepresentationUrlIndex, rowIndex, realmGet$categoryId, false);
        }
        String realmGet$thumbnailUrl = object.realmGet$thumbnailUrl();
        if (realmGet$thumbnailUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idAliasIndex, rowIndex, realmGet$thumbnailUrl, false);
        }
        String realmGet$sourceType = object.realmGet$sourceType();
        if (realmGet$sourceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$sourceType, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.levelIndex, rowIndex, object.realmGet$ratingValue(), false);
        String realmGet$linkedIn = object.realmGet$linkedIn();
        if (realmGet$linkedIn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderKeyIndex, rowIndex, realmGet$linkedIn, false);
        }
        String realmGet$lowerCaseSearchString = object.realmGet$lowerCaseSearchString();
        if (realmGet$lowerCaseSearchString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, rowIndex, realmGet$lowerCaseSearchString, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasNewsIndex, rowIndex, object.realmGet$isFavorite(), false);
        String realmGet$twitter = object.realmGet$twitter();
        if (realmGet$twitter != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.requestMessageIndex, rowIndex, realmGet$twitter, false);
        }

        // Lists come after the scalars. The row is new, so each OsList starts empty and only
        // addRow is used, in the source list's order. A null list is skipped, and that column
        // keeps its empty list.
        RealmList<LinkRecord> tagsBList = object.realmGet$tagsB();
        if (tagsBList != null) {
            // getUncheckedRow skips the row check, because rowIndex was just created in this table
            // a few steps earlier.
            OsList tagsBOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.linksIndex);
            for (LinkRecord tagsBItem : tagsBList) {
                // A list item already written in this call reuses its cached row key. Otherwise
                // the item is inserted first.
                Long cacheItemIndextagsB = cache.get(tagsBItem);
                if (cacheItemIndextagsB == null) {
                    // The element class's own insert writes the element and returns its row key,
                    // which is then appended to this row's list.
                    cacheItemIndextagsB = app_realm_LinkRecordRealmProxy.insert(realm, tagsBItem, cache);
                }
                tagsBOsList.addRow(cacheItemIndextagsB);
            }
        }

        RealmList<RemoteFile> contactRecordsList = object.realmGet$contactRecords();
        if (contactRecordsList != null) {
            OsList contactRecordsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediaIndex);
            for (RemoteFile contactRecordsItem : contactRecordsList) {
                Long cacheItemIndexcontactRecords = cache.get(contactRecordsItem);
                if (cacheItemIndexcontactRecords == null) {
                    cacheItemIndexcontactRecords = media_RemoteFileRealmProxy.insert(realm, contactRecordsItem, cache);
                }
                contactRecordsOsList.addRow(cacheItemIndexcontactRecords);
            }
        }

        RealmList<StandBinding> meetingRecordsList = object.realmGet$meetingRecords();
        if (meetingRecordsList != null) {
            OsList meetingRecordsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.standBindingsIndex);
            for (StandBinding meetingRecordsItem : meetingRecordsList) {
                Long cacheItemIndexmeetingRecords = cache.get(meetingRecordsItem);
                if (cacheItemIndexmeetingRecords == null) {
                    cacheItemIndexmeetingRecords = StandBindingRealmProxy.insert(realm, meetingRecordsItem, cache);
                }
                meetingRecordsOsList.addRow(cacheItemIndexmeetingRecords);
            }
        }

        RealmList<CategoryBinding> messageRecordsList = object.realmGet$messageRecords();
        if (messageRecordsList != null) {
            OsList messageRecordsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoryBindingsIndex);
            for (CategoryBinding messageRecordsItem : messageRecordsList) {
                Long cacheItemIndexmessageRecords = cache.get(messageRecordsItem);
                if (cacheItemIndexmessageRecords == null) {
                    cacheItemIndexmessageRecords = CategoryBindingRealmProxy.insert(realm, messageRecordsItem, cache);
                }
                messageRecordsOsList.addRow(cacheItemIndexmessageRecords);
            }
        }

        RealmList<PersonBinding> ratingRecordsList = object.realmGet$ratingRecords();
        if (ratingRecordsList != null) {
            OsList ratingRecordsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.personBindingsIndex);
            for (PersonBinding ratingRecordsItem : ratingRecordsList) {
                Long cacheItemIndexratingRecords = cache.get(ratingRecordsItem);
                if (cacheItemIndexratingRecords == null) {
                    cacheItemIndexratingRecords = app_match_records_PersonBindingRealmProxy.insert(realm, ratingRecordsItem, cache);
                }
                ratingRecordsOsList.addRow(cacheItemIndexratingRecords);
            }
        }

        RealmList<Product> tagsAList = object.realmGet$tagsA();
        if (tagsAList != null) {
            OsList tagsAOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productsIndex);
            for (Product tagsAItem : tagsAList) {
                Long cacheItemIndextagsA = cache.get(tagsAItem);
                if (cacheItemIndextagsA == null) {
                    cacheItemIndextagsA = app_product_ProductRealmProxy.insert(realm, tagsAItem, cache);
                }
                tagsAOsList.addRow(cacheItemIndextagsA);
            }
        }

        RealmList<Trademark> attachmentRecordsList = object.realmGet$attachmentRecords();
        if (attachmentRecordsList != null) {
            OsList attachmentRecordsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.trademarksIndex);
            for (Trademark attachmentRecordsItem : attachmentRecordsList) {
                Long cacheItemIndexattachmentRecords = cache.get(attachmentRecordsItem);
                if (cacheItemIndexattachmentRecords == null) {
                    cacheItemIndexattachmentRecords = trademark_TrademarkRealmProxy.insert(realm, attachmentRecordsItem, cache);
                }
                attachmentRecordsOsList.addRow(cacheItemIndexattachmentRecords);
            }
        }

        RealmList<Tag> socialRecordsList = object.realmGet$socialRecords();
        if (socialRecordsList != null) {
            OsList socialRecordsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsIndex);
            for (Tag socialRecordsItem : socialRecordsList) {
                Long cacheItemIndexsocialRecords = cache.get(socialRecordsItem);
                if (cacheItemIndexsocialRecords == null) {
                    cacheItemIndexsocialRecords = tags_TagRealmProxy.insert(realm, socialRecordsItem, cache);
                }
                socialRecordsOsList.addRow(cacheItemIndexsocialRecords);
            }
        }
        // In copy() this column is added to the builder with the other scalars. Here it is written
        // after the lists, to the same new row.
        String realmGet$statusRaw = object.realmGet$statusRaw();
        if (realmGet$statusRaw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.connectionStatusNameIndex, rowIndex, realmGet$statusRaw, false);
        }
        // The returned key is the same value put into cache for this object before the lists were
        // written.
        return rowIndex;
    }

    /**
     * Bulk insert shares one table pointer and one set of column keys across every object from the
     * iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MatchEntity.class);
        long tableNativePtr = table.getNativePtr();
        MatchEntityColumnInfo columnInfo = (MatchEntityColumnInfo) realm.getSchema().getColumnInfo(MatchEntity.class);
        long pkColumnIndex = columnInfo.realmIdIndex;
        long rowIndex;
        Object primaryKeyValue;
        // The loop runs until the iterator is exhausted. An empty iterator writes nothing, but the
        // table and column keys above are still resolved.
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields a RealmModel that is not a
            // MatchEntity.
            MatchEntity object = (MatchEntity) objects.next();
            // An object seen earlier in this call, through the iterator or through MatchEntityColumnInfo list, is
            // skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A managed same-path object records its existing key and writes nothing.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }

            // rowIndex is reset on every pass. Without the reset, an object with a null key would
            // keep the previous object's row index, skip row creation and land in the
            // duplicate-key branch.
            rowIndex = Table.NO_MATCH;
            primaryKeyValue = object.realmGet$realmId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // As in the single-object insert, a duplicate primary key throws partway through
                // the batch. Rows written before it are not rolled back here.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // The object is cached before its lists are walked, so a cycle through any list ends
            // at this row.
            cache.put(object, rowIndex);
            // From here the body mirrors the single-object insert. Scalars come first and null
            // strings are skipped, then the lists, then "connectionStatusName".
            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.realmGet$version(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.realmGet$dirty(), false);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            }
            String realmGet$country = object.realmGet$country();
            if (realmGet$country != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subnameIndex, rowIndex, realmGet$country, false);
            }
            String realmGet$phone = object.realmGet$phone();
            if (realmGet$phone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$phone, false);
            }
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, realmGet$description, false);
            }
            String realmGet$sortKey = object.realmGet$sortKey();
            if (realmGet$sortKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.regionIndex, rowIndex, realmGet$sortKey, false);
            }
            String realmGet$email = object.realmGet$email();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
            }
            String realmGet$xing = object.realmGet$xing();
            if (realmGet$xing != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$xing, false);
            }
            String realmGet$zipCode = object.realmGet$zipCode();
            if (realmGet$zipCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.faxIndex, rowIndex, realmGet$zipCode, false);
            }
            String realmGet$postCode = object.realmGet$postCode();
            if (realmGet$postCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.postCodeIndex, rowIndex, realmGet$postCode, false);
            }
            String realmGet$city = object.realmGet$city();
            if (realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zipAreaIndex, rowIndex, realmGet$city, false);
            }
            String realmGet$website = object.realmGet$website();
            if (realmGet$website != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.regiNoIndex, rowIndex, realmGet$website, false);
            }
            String realmGet$noteText = object.realmGet$noteText();
            if (realmGet$noteText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetIndex, rowIndex, realmGet$noteText, false);
            }
            String realmGet$webUrl = object.realmGet$webUrl();
            if (realmGet$webUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.webUrlIndex, rowIndex, realmGet$webUrl, false);
            }
            String realmGet$avatarUrl = object.realmGet$avatarUrl();
            if (realmGet$avatarUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pictureUrlIndex, rowIndex, realmGet$avatarUrl, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.pictureVersionIndex, rowIndex, object.realmGet$createdAt(), false);
            String realmGet$updatedText = object.realmGet$updatedText();
            if (realmGet$updatedText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backgroundPictureUrlIndex, rowIndex, realmGet$updatedText, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.backgroundPictureVersionIndex, rowIndex, object.realmGet$lastSyncAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.storedPictureHashIndex, rowIndex, object.realmGet$updatedAt(), false);
            Number realmGet$rating = object.realmGet$rating();
            if (realmGet$rating != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.topOfTheListRankIndex, rowIndex, realmGet$rating.longValue(), false);
            }
            String realmGet$userId = object.realmGet$userId();
            if (realmGet$userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkedInTextIndex, rowIndex, realmGet$userId, false);
            }
            String realmGet$tagsText = object.realmGet$tagsText();
            if (realmGet$tagsText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.xingTextIndex, rowIndex, realmGet$tagsText, false);
            }
            String realmGet$pollRecordsText = object.realmGet$pollRecordsText();
            if (realmGet$pollRecordsText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.facebookTextIndex, rowIndex, realmGet$pollRecordsText, false);
            }
            String realmGet$remarkText = object.realmGet$remarkText();
            if (realmGet$remarkText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.twitterTextIndex, rowIndex, realmGet$remarkText, false);
            }
            String realmGet$headerTitle = object.realmGet$headerTitle();
            if (realmGet$headerTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.youtubeTextIndex, rowIndex, realmGet$headerTitle, false);
            }
            String realmGet$headerSubtitle = object.realmGet$headerSubtitle();
            if (realmGet$headerSubtitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pinterestTextIndex, rowIndex, realmGet$headerSubtitle, false);
            }
            String realmGet$footerText = object.realmGet$footerText();
            if (realmGet$footerText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tiktokTextIndex, rowIndex, realmGet$footerText, false);
            }
            String realmGet$imageUrl = object.realmGet$imageUrl();
            if (realmGet$imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.instagramTextIndex, rowIndex, realmGet$imageUrl, false);
            }
            String realmGet$linkUrl = object.realmGet$linkUrl();
            if (realmGet$linkUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionTitleIndex, rowIndex, realmGet$linkUrl, false);
            }
            String realmGet$notes = object.realmGet$notes();
            if (realmGet$notes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$notes, false);
            }
            String realmGet$categoryId = object.realmGet$categoryId();
            if (realmGet$categoryId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.webRepresentationUrlIndex, rowIndex, realmGet$categoryId, false);
            }
            String realmGet$thumbnailUrl = object.realmGet$thumbnailUrl();
            if (realmGet$thumbnailUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idAliasIndex, rowIndex, realmGet$thumbnailUrl, false);
            }
            String realmGet$sourceType = object.realmGet$sourceType();
            if (realmGet$sourceType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$sourceType, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.levelIndex, rowIndex, object.realmGet$ratingValue(), false);
            String realmGet$linkedIn = object.realmGet$linkedIn();
            if (realmGet$linkedIn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderKeyIndex, rowIndex, realmGet$linkedIn, false);
            }
            String realmGet$lowerCaseSearchString = object.realmGet$lowerCaseSearchString();
            if (realmGet$lowerCaseSearchString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, rowIndex, realmGet$lowerCaseSearchString, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasNewsIndex, rowIndex, object.realmGet$isFavorite(), false);
            String realmGet$twitter = object.realmGet$twitter();
            if (realmGet$twitter != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.requestMessageIndex, rowIndex, realmGet$twitter, false);
            }

            // List elements go through their own proxies' single-object insert. That insert
            // receives this batch's cache, so objects already written in the batch resolve to
            // their rows.
            RealmList<LinkRecord> tagsBList = object.realmGet$tagsB();
            if (tagsBList != null) {
                OsList tagsBOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.linksIndex);
                for (LinkRecord tagsBItem : tagsBList) {
                    Long cacheItemIndextagsB = cache.get(tagsBItem);
                    if (cacheItemIndextagsB == null) {
                        cacheItemIndextagsB = app_realm_LinkRecordRealmProxy.insert(realm, tagsBItem, cache);
                    }
                    tagsBOsList.addRow(cacheItemIndextagsB);
                }
            }

            RealmList<RemoteFile> contactRecordsList = object.realmGet$contactRecords();
            if (contactRecordsList != null) {
                OsList contactRecordsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediaIndex);
                for (RemoteFile contactRecordsItem : contactRecordsList) {
                    Long cacheItemIndexcontactRecords = cache.get(contactRecordsItem);
                    if (cacheItemIndexcontactRecords == null) {
                        cacheItemIndexcontactRecords = media_RemoteFileRealmProxy.insert(realm, contactRecordsItem, cache);
                    }
                    contactRecordsOsList.addRow(cacheItemIndexcontactRecords);
                }
            }

            RealmList<StandBinding> meetingRecordsList = object.realmGet$meetingRecords();
            if (meetingRecordsList != null) {
                OsList meetingRecordsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.standBindingsIndex);
                for (StandBinding meetingRecordsItem : meetingRecordsList) {
                    Long cacheItemIndexmeetingRecords = cache.get(meetingRecordsItem);
                    if (cacheItemIndexmeetingRecords == null) {
                        cacheItemIndexmeetingRecords = StandBindingRealmProxy.insert(realm, meetingRecordsItem, cache);
                    }
                    meetingRecordsOsList.addRow(cacheItemIndexmeetingRecords);
                }
            }

            RealmList<CategoryBinding> messageRecordsList = object.realmGet$messageRecords();
            if (messageRecordsList != null) {
                OsList messageRecordsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoryBindingsIndex);
                for (CategoryBinding messageRecordsItem : messageRecordsList) {
                    Long cacheItemIndexmessageRecords = cache.get(messageRecordsItem);
                    if (cacheItemIndexmessageRecords == null) {
                        cacheItemIndexmessageRecords = CategoryBindingRealmProxy.insert(realm, messageRecordsItem, cache);
                    }
                    messageRecordsOsList.addRow(cacheItemIndexmessageRecords);
                }
            }

            RealmList<PersonBinding> ratingRecordsList = object.realmGet$ratingRecords();
            if (ratingRecordsList != null) {
                OsList ratingRecordsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.personBindingsIndex);
                for (PersonBinding ratingRecordsItem : ratingRecordsList) {
                    Long cacheItemIndexratingRecords = cache.get(ratingRecordsItem);
                    if (cacheItemIndexratingRecords == null) {
                        cacheItemIndexratingRecords = app_match_records_PersonBindingRealmProxy.insert(realm, ratingRecordsItem, cache);
                    }
                    ratingRecordsOsList.addRow(cacheItemIndexratingRecords);
                }
            }

            RealmList<Product> tagsAList = object.realmGet$tagsA();
            if (tagsAList != null) {
                OsList tagsAOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productsIndex);
                for (Product tagsAItem : tagsAList) {
                    Long cacheItemIndextagsA = cache.get(tagsAItem);
                    if (cacheItemIndextagsA == null) {
                        cacheItemIndextagsA = app_product_ProductRealmProxy.insert(realm, tagsAItem, cache);
                    }
                    tagsAOsList.addRow(cacheItemIndextagsA);
                }
            }

            RealmList<Trademark> attachmentRecordsList = object.realmGet$attachmentRecords();
            if (attachmentRecordsList != null) {
                OsList attachmentRecordsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.trademarksIndex);
                for (Trademark attachmentRecordsItem : attachmentRecordsList) {
                    Long cacheItemIndexattachmentRecords = cache.get(attachmentRecordsItem);
                    if (cacheItemIndexattachmentRecords == null) {
                        cacheItemIndexattachmentRecords = trademark_TrademarkRealmProxy.insert(realm, attachmentRecordsItem, cache);
                    }
                    attachmentRecordsOsList.addRow(cacheItemIndexattachmentRecords);
                }
            }

            RealmList<Tag> socialRecordsList = object.realmGet$socialRecords();
            if (socialRecordsList != null) {
                OsList socialRecordsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsIndex);
                for (Tag socialRecordsItem : socialRecordsList) {
                    Long cacheItemIndexsocialRecords = cache.get(socialRecordsItem);
                    if (cacheItemIndexsocialRecords == null) {
                        cacheItemIndexsocialRecords = tags_TagRealmProxy.insert(realm, socialRecordsItem, cache);
                    }
                    socialRecordsOsList.addRow(cacheItemIndexsocialRecords);
                }
            }
            String realmGet$statusRaw = object.realmGet$statusRaw();
            if (realmGet$statusRaw != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.connectionStatusNameIndex, rowIndex, realmGet$statusRaw, false);
            }
        }
    }

    /**
     * Writes one MatchEntity, reusing the row with the same primary key if there is one. Every
     * scalar column is overwritten, and a null string or rating writes an explicit null. Each list
     * is then synchronised with the source, and its elements also go through insertOrUpdate.
     * Returns the row key.
     */
    @SuppressWarnings("cast")
    public static long insertOrUpdate(Realm realm, MatchEntity object, Map<RealmModel, Long> cache) {
        // A managed same-path, non-frozen object returns its current key unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(MatchEntity.class);
        long tableNativePtr = table.getNativePtr();
        MatchEntityColumnInfo columnInfo = (MatchEntityColumnInfo) realm.getSchema().getColumnInfo(MatchEntity.class);
        long pkColumnIndex = columnInfo.realmIdIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$realmId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        // Unlike insert, a found row is reused and every column is overwritten.
        if (rowIndex == Table.NO_MATCH) {
            // A new row is created only when no row has the key. With a null key the lookup is
            // skipped, and createRowWithPrimaryKey is asked for a row with a null key.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The cache is filled before the lists, so cycles back to this object reuse this row key.
        cache.put(object, rowIndex);
        // Scalars are written in the same order as in insert. The primitive ones have no null
        // case, while each string and the Integer rating gets an explicit setNull in its else
        // branch.
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.realmGet$version(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.realmGet$dirty(), false);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // insertOrUpdate writes null explicitly, so values from the previous version of the
            // row do not survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$country = object.realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subnameIndex, rowIndex, realmGet$country, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subnameIndex, rowIndex, false);
        }
        String realmGet$phone = object.realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryIndex, rowIndex, false);
        }
        String realmGet$sortKey = object.realmGet$sortKey();
        if (realmGet$sortKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regionIndex, rowIndex, realmGet$sortKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.regionIndex, rowIndex, false);
        }
        String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
        }
        String realmGet$xing = object.realmGet$xing();
        if (realmGet$xing != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$xing, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneIndex, rowIndex, false);
        }
        String realmGet$zipCode = object.realmGet$zipCode();
        if (realmGet$zipCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.faxIndex, rowIndex, realmGet$zipCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.faxIndex, rowIndex, false);
        }
        String realmGet$postCode = object.realmGet$postCode();
        if (realmGet$postCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postCodeIndex, rowIndex, realmGet$postCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.postCodeIndex, rowIndex, false);
        }
        String realmGet$city = object.realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zipAreaIndex, rowIndex, realmGet$city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zipAreaIndex, rowIndex, false);
        }
        String realmGet$website = object.realmGet$website();
        if (realmGet$website != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regiNoIndex, rowIndex, realmGet$website, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.regiNoIndex, rowIndex, false);
        }
        String realmGet$noteText = object.realmGet$noteText();
        if (realmGet$noteText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetIndex, rowIndex, realmGet$noteText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetIndex, rowIndex, false);
        }
        String realmGet$webUrl = object.realmGet$webUrl();
        if (realmGet$webUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.webUrlIndex, rowIndex, realmGet$webUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.webUrlIndex, rowIndex, false);
        }
        String realmGet$avatarUrl = object.realmGet$avatarUrl();
        if (realmGet$avatarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pictureUrlIndex, rowIndex, realmGet$avatarUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pictureUrlIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.pictureVersionIndex, rowIndex, object.realmGet$createdAt(), false);
        String realmGet$updatedText = object.realmGet$updatedText();
        if (realmGet$updatedText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundPictureUrlIndex, rowIndex, realmGet$updatedText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.backgroundPictureUrlIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.backgroundPictureVersionIndex, rowIndex, object.realmGet$lastSyncAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.storedPictureHashIndex, rowIndex, object.realmGet$updatedAt(), false);
        // Unlike insert, a null rating here clears any value already stored in "topOfTheListRank"
        // on a reused row.
        Number realmGet$rating = object.realmGet$rating();
        if (realmGet$rating != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.topOfTheListRankIndex, rowIndex, realmGet$rating.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.topOfTheListRankIndex, rowIndex, false);
        }
        String realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkedInTextIndex, rowIndex, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkedInTextIndex, rowIndex, false);
        }
        String realmGet$tagsText = object.realmGet$tagsText();
        if (realmGet$tagsText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.xingTextIndex, rowIndex, realmGet$tagsText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.xingTextIndex, rowIndex, false);
        }
        String realmGet$pollRecordsText = object.realmGet$pollRecordsText();
        if (realmGet$pollRecordsText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facebookTextIndex, rowIndex, realmGet$pollRecordsText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.facebookTextIndex, rowIndex, false);
        }
        String realmGet$remarkText = object.realmGet$remarkText();
        if (realmGet$remarkText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.twitterTextIndex, rowIndex, realmGet$remarkText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.twitterTextIndex, rowIndex, false);
        }
        String realmGet$headerTitle = object.realmGet$headerTitle();
        if (realmGet$headerTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.youtubeTextIndex, rowIndex, realmGet$headerTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.youtubeTextIndex, rowIndex, false);
        }
        String realmGet$headerSubtitle = object.realmGet$headerSubtitle();
        if (realmGet$headerSubtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pinterestTextIndex, rowIndex, realmGet$headerSubtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pinterestTextIndex, rowIndex, false);
        }
        String realmGet$footerText = object.realmGet$footerText();
        if (realmGet$footerText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tiktokTextIndex, rowIndex, realmGet$footerText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tiktokTextIndex, rowIndex, false);
        }
        String realmGet$imageUrl = object.realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instagramTextIndex, rowIndex, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.instagramTextIndex, rowIndex, false);
        }
        String realmGet$linkUrl = object.realmGet$linkUrl();
        if (realmGet$linkUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionTitleIndex, rowIndex, realmGet$linkUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionTitleIndex, rowIndex, false);
        }
        String realmGet$notes = object.realmGet$notes();
        if (realmGet$notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$notes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String realmGet$categoryId = object.realmGet$categoryId();
        if (realmGet$categoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.webRepresentationUrlIndex, rowIndex, realmGet$categoryId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.webRepresentationUrlIndex, rowIndex, false);
        }
        String realmGet$thumbnailUrl = object.realmGet$thumbnailUrl();
        if (realmGet$thumbnailUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idAliasIndex, rowIndex, realmGet$thumbnailUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idAliasIndex, rowIndex, false);
        }
        String realmGet$sourceType = object.realmGet$sourceType();
        if (realmGet$sourceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$sourceType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.levelIndex, rowIndex, object.realmGet$ratingValue(), false);
        String realmGet$linkedIn = object.realmGet$linkedIn();
        if (realmGet$linkedIn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderKeyIndex, rowIndex, realmGet$linkedIn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderKeyIndex, rowIndex, false);
        }
        String realmGet$lowerCaseSearchString = object.realmGet$lowerCaseSearchString();
        if (realmGet$lowerCaseSearchString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, rowIndex, realmGet$lowerCaseSearchString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasNewsIndex, rowIndex, object.realmGet$isFavorite(), false);
        String realmGet$twitter = object.realmGet$twitter();
        if (realmGet$twitter != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.requestMessageIndex, rowIndex, realmGet$twitter, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.requestMessageIndex, rowIndex, false);
        }

        // The stored list is opened before the source is read, so the two sizes can be compared.
        OsList tagsBOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.linksIndex);
        RealmList<LinkRecord> tagsBList = object.realmGet$tagsB();
        // With equal sizes each slot is replaced with setRow. Otherwise the list is emptied, and
        // refilled only if the source is not null. A null source therefore clears it.
        if (tagsBList != null && tagsBList.size() == tagsBOsList.size()) {
            int objects = tagsBList.size();
            for (int i = 0; i < objects; i++) {
                LinkRecord tagsBItem = tagsBList.get(i);
                Long cacheItemIndextagsB = cache.get(tagsBItem);
                if (cacheItemIndextagsB == null) {
                    // Items go through insertOrUpdate, so linked rows with matching keys are
                    // overwritten too.
                    cacheItemIndextagsB = app_realm_LinkRecordRealmProxy.insertOrUpdate(realm, tagsBItem, cache);
                }
                // setRow replaces slot i in place. With 3 source items over 3 stored ones, the
                // list keeps length 3 and nothing is removed.
                tagsBOsList.setRow(i, cacheItemIndextagsB);
            }
        } else {
            // When the sizes differ or the source is null, the list is rebuilt. For example, 2
            // source items over 4 stored ones means removeAll, then 2 addRow calls. A null source
            // leaves it empty.
            tagsBOsList.removeAll();
            if (tagsBList != null) {
                for (LinkRecord tagsBItem : tagsBList) {
                    Long cacheItemIndextagsB = cache.get(tagsBItem);
                    if (cacheItemIndextagsB == null) {
                        cacheItemIndextagsB = app_realm_LinkRecordRealmProxy.insertOrUpdate(realm, tagsBItem, cache);
                    }
                    tagsBOsList.addRow(cacheItemIndextagsB);
                }
            }
        }

        // Each list repeats the same pattern on its own column: open the stored OsList, compare
        // sizes, then replace slots in place or empty the list and refill it.
        OsList contactRecordsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediaIndex);
        RealmList<RemoteFile> contactRecordsList = object.realmGet$contactRecords();
        if (contactRecordsList != null && contactRecordsList.size() == contactRecordsOsList.size()) {
            int objects = contactRecordsList.size();
            for (int i = 0; i < objects; i++) {
                RemoteFile contactRecordsItem = contactRecordsList.get(i);
                Long cacheItemIndexcontactRecords = cache.get(contactRecordsItem);
                if (cacheItemIndexcontactRecords == null) {
                    // Elements go through their class's insertOrUpdate. An element whose key
                    // already exists updates that row, where insert would throw.
                    cacheItemIndexcontactRecords = media_RemoteFileRealmProxy.insertOrUpdate(realm, contactRecordsItem, cache);
                }
                contactRecordsOsList.setRow(i, cacheItemIndexcontactRecords);
            }
        } else {
            contactRecordsOsList.removeAll();
            if (contactRecordsList != null) {
                for (RemoteFile contactRecordsItem : contactRecordsList) {
                    Long cacheItemIndexcontactRecords = cache.get(contactRecordsItem);
                    if (cacheItemIndexcontactRecords == null) {
                        cacheItemIndexcontactRecords = media_RemoteFileRealmProxy.insertOrUpdate(realm, contactRecordsItem, cache);
                    }
                    contactRecordsOsList.addRow(cacheItemIndexcontactRecords);
                }
            }
        }

        OsList meetingRecordsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.standBindingsIndex);
        RealmList<StandBinding> meetingRecordsList = object.realmGet$meetingRecords();
        if (meetingRecordsList != null && meetingRecordsList.size() == meetingRecordsOsList.size()) {
            int objects = meetingRecordsList.size();
            for (int i = 0; i < objects; i++) {
                StandBinding meetingRecordsItem = meetingRecordsList.get(i);
                Long cacheItemIndexmeetingRecords = cache.get(meetingRecordsItem);
                if (cacheItemIndexmeetingRecords == null) {
                    cacheItemIndexmeetingRecords = StandBindingRealmProxy.insertOrUpdate(realm, meetingRecordsItem, cache);
                }
                meetingRecordsOsList.setRow(i, cacheItemIndexmeetingRecords);
            }
        } else {
            meetingRecordsOsList.removeAll();
            if (meetingRecordsList != null) {
                for (StandBinding meetingRecordsItem : meetingRecordsList) {
                    Long cacheItemIndexmeetingRecords = cache.get(meetingRecordsItem);
                    if (cacheItemIndexmeetingRecords == null) {
                        cacheItemIndexmeetingRecords = StandBindingRealmProxy.insertOrUpdate(realm, meetingRecordsItem, cache);
                    }
                    meetingRecordsOsList.addRow(cacheItemIndexmeetingRecords);
                }
            }
        }

        OsList messageRecordsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoryBindingsIndex);
        RealmList<CategoryBinding> messageRecordsList = object.realmGet$messageRecords();
        if (messageRecordsList != null && messageRecordsList.size() == messageRecordsOsList.size()) {
            int objects = messageRecordsList.size();
            for (int i = 0; i < objects; i++) {
                CategoryBinding messageRecordsItem = messageRecordsList.get(i);
                Long cacheItemIndexmessageRecords = cache.get(messageRecordsItem);
                if (cacheItemIndexmessageRecords == null) {
                    cacheItemIndexmessageRecords = CategoryBindingRealmProxy.insertOrUpdate(realm, messageRecordsItem, cache);
                }
                messageRecordsOsList.setRow(i, cacheItemIndexmessageRecords);
            }
        } else {
            messageRecordsOsList.removeAll();
            if (messageRecordsList != null) {
                for (CategoryBinding messageRecordsItem : messageRecordsList) {
                    Long cacheItemIndexmessageRecords = cache.get(messageRecordsItem);
                    if (cacheItemIndexmessageRecords == null) {
                        cacheItemIndexmessageRecords = CategoryBindingRealmProxy.insertOrUpdate(realm, messageRecordsItem, cache);
                    }
                    messageRecordsOsList.addRow(cacheItemIndexmessageRecords);
                }
            }
        }

        OsList ratingRecordsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.personBindingsIndex);
        RealmList<PersonBinding> ratingRecordsList = object.realmGet$ratingRecords();
        if (ratingRecordsList != null && ratingRecordsList.size() == ratingRecordsOsList.size()) {
            int objects = ratingRecordsList.size();
            for (int i = 0; i < objects; i++) {
                PersonBinding ratingRecordsItem = ratingRecordsList.get(i);
                Long cacheItemIndexratingRecords = cache.get(ratingRecordsItem);
                if (cacheItemIndexratingRecords == null) {
                    cacheItemIndexratingRecords = app_match_records_PersonBindingRealmProxy.insertOrUpdate(realm, ratingRecordsItem, cache);
                }
                ratingRecordsOsList.setRow(i, cacheItemIndexratingRecords);
            }
        } else {
            ratingRecordsOsList.removeAll();
            if (ratingRecordsList != null) {
                for (PersonBinding ratingRecordsItem : ratingRecordsList) {
                    Long cacheItemIndexratingRecords = cache.get(ratingRecordsItem);
                    if (cacheItemIndexratingRecords == null) {
                        cacheItemIndexratingRecords = app_match_records_PersonBindingRealmProxy.insertOrUpdate(realm, ratingRecordsItem, cache);
                    }
                    ratingRecordsOsList.addRow(cacheItemIndexratingRecords);
                }
            }
        }

        OsList tagsAOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productsIndex);
        RealmList<Product> tagsAList = object.realmGet$tagsA();
        if (tagsAList != null && tagsAList.size() == tagsAOsList.size()) {
            int objects = tagsAList.size();
            for (int i = 0; i < objects; i++) {
                Product tagsAItem = tagsAList.get(i);
                Long cacheItemIndextagsA = cache.get(tagsAItem);
                if (cacheItemIndextagsA == null) {
                    cacheItemIndextagsA = app_product_ProductRealmProxy.insertOrUpdate(realm, tagsAItem, cache);
                }
                tagsAOsList.setRow(i, cacheItemIndextagsA);
            }
        } else {
            tagsAOsList.removeAll();
            if (tagsAList != null) {
                for (Product tagsAItem : tagsAList) {
                    Long cacheItemIndextagsA = cache.get(tagsAItem);
                    if (cacheItemIndextagsA == null) {
                        cacheItemIndextagsA = app_product_ProductRealmProxy.insertOrUpdate(realm, tagsAItem, cache);
                    }
                    tagsAOsList.addRow(cacheItemIndextagsA);
                }
            }
        }

        OsList attachmentRecordsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.trademarksIndex);
        RealmList<Trademark> attachmentRecordsList = object.realmGet$attachmentRecords();
        if (attachmentRecordsList != null && attachmentRecordsList.size() == attachmentRecordsOsList.size()) {
            int objects = attachmentRecordsList.size();
            for (int i = 0; i < objects; i++) {
                Trademark attachmentRecordsItem = attachmentRecordsList.get(i);
                Long cacheItemIndexattachmentRecords = cache.get(attachmentRecordsItem);
                if (cacheItemIndexattachmentRecords == null) {
                    cacheItemIndexattachmentRecords = trademark_TrademarkRealmProxy.insertOrUpdate(realm, attachmentRecordsItem, cache);
                }
                attachmentRecordsOsList.setRow(i, cacheItemIndexattachmentRecords);
            }
        } else {
            attachmentRecordsOsList.removeAll();
            if (attachmentRecordsList != null) {
                for (Trademark attachmentRecordsItem : attachmentRecordsList) {
                    Long cacheItemIndexattachmentRecords = cache.get(attachmentRecordsItem);
                    if (cacheItemIndexattachmentRecords == null) {
                        cacheItemIndexattachmentRecords = trademark_TrademarkRealmProxy.insertOrUpdate(realm, attachmentRecordsItem, cache);
                    }
                    attachmentRecordsOsList.addRow(cacheItemIndexattachmentRecords);
                }
            }
        }

        OsList socialRecordsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsIndex);
        RealmList<Tag> socialRecordsList = object.realmGet$socialRecords();
        if (socialRecordsList != null && socialRecordsList.size() == socialRecordsOsList.size()) {
            int objects = socialRecordsList.size();
            for (int i = 0; i < objects; i++) {
                Tag socialRecordsItem = socialRecordsList.get(i);
                Long cacheItemIndexsocialRecords = cache.get(socialRecordsItem);
                if (cacheItemIndexsocialRecords == null) {
                    cacheItemIndexsocialRecords = tags_TagRealmProxy.insertOrUpdate(realm, socialRecordsItem, cache);
                }
                socialRecordsOsList.setRow(i, cacheItemIndexsocialRecords);
            }
        } else {
            socialRecordsOsList.removeAll();
            if (socialRecordsList != null) {
                for (Tag socialRecordsItem : socialRecordsList) {
                    Long cacheItemIndexsocialRecords = cache.get(socialRecordsItem);
                    if (cacheItemIndexsocialRecords == null) {
                        cacheItemIndexsocialRecords = tags_TagRealmProxy.insertOrUpdate(realm, socialRecordsItem, cache);
                    }
                    socialRecordsOsList.addRow(cacheItemIndexsocialRecords);
                }
            }
        }
        // "connectionStatusName" is written after the lists, in the same overwrite-or-null manner.
        String realmGet$statusRaw = object.realmGet$statusRaw();
        // On a reused row this either replaces the stored status text or clears it, so nothing
        // from the earlier version of the row survives in this column.
        if (realmGet$statusRaw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.connectionStatusNameIndex, rowIndex, realmGet$statusRaw, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.connectionStatusNameIndex, rowIndex, false);
        }
        // Returns the key of the row that now holds the object, whether that row was found or
        // created above.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. The table and column keys are resolved once, then each object
     * from the iterator gets the single-object steps, with one cache shared across all of them and
     * their list elements.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MatchEntity.class);
        long tableNativePtr = table.getNativePtr();
        MatchEntityColumnInfo columnInfo = (MatchEntityColumnInfo) realm.getSchema().getColumnInfo(MatchEntity.class);
        long pkColumnIndex = columnInfo.realmIdIndex;
        long rowIndex;
        Object primaryKeyValue;
        while (objects.hasNext()) {
            MatchEntity object = (MatchEntity) objects.next();
            // Duplicates within the iterator are written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }

            // Reset for every object, so a null key cannot inherit the previous object's row.
            // Without it, that object would overwrite the previous row instead of getting its own.
            rowIndex = Table.NO_MATCH;
            primaryKeyValue = object.realmGet$realmId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // The cache entry comes before the list handling, so a list item that links back finds
            // this row.
            cache.put(object, rowIndex);
            // Scalars follow the same overwrite-or-null rules as the single-object insertOrUpdate,
            // in the same column order.
            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.realmGet$version(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.realmGet$dirty(), false);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String realmGet$country = object.realmGet$country();
            if (realmGet$country != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subnameIndex, rowIndex, realmGet$country, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subnameIndex, rowIndex, false);
            }
            String realmGet$phone = object.realmGet$phone();
            if (realmGet$phone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$phone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, rowIndex, false);
            }
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.countryIndex, rowIndex, false);
            }
            String realmGet$sortKey = object.realmGet$sortKey();
            if (realmGet$sortKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.regionIndex, rowIndex, realmGet$sortKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.regionIndex, rowIndex, false);
            }
            String realmGet$email = object.realmGet$email();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
            }
            String realmGet$xing = object.realmGet$xing();
            if (realmGet$xing != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$xing, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.phoneIndex, rowIndex, false);
            }
            String realmGet$zipCode = object.realmGet$zipCode();
            if (realmGet$zipCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.faxIndex, rowIndex, realmGet$zipCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.faxIndex, rowIndex, false);
            }
            String realmGet$postCode = object.realmGet$postCode();
            if (realmGet$postCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.postCodeIndex, rowIndex, realmGet$postCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.postCodeIndex, rowIndex, false);
            }
            String realmGet$city = object.realmGet$city();
            if (realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zipAreaIndex, rowIndex, realmGet$city, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.zipAreaIndex, rowIndex, false);
            }
            String realmGet$website = object.realmGet$website();
            if (realmGet$website != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.regiNoIndex, rowIndex, realmGet$website, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.regiNoIndex, rowIndex, false);
            }
            String realmGet$noteText = object.realmGet$noteText();
            if (realmGet$noteText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.streetIndex, rowIndex, realmGet$noteText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.streetIndex, rowIndex, false);
            }
            String realmGet$webUrl = object.realmGet$webUrl();
            if (realmGet$webUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.webUrlIndex, rowIndex, realmGet$webUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.webUrlIndex, rowIndex, false);
            }
            String realmGet$avatarUrl = object.realmGet$avatarUrl();
            if (realmGet$avatarUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pictureUrlIndex, rowIndex, realmGet$avatarUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pictureUrlIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.pictureVersionIndex, rowIndex, object.realmGet$createdAt(), false);
            String realmGet$updatedText = object.realmGet$updatedText();
            if (realmGet$updatedText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backgroundPictureUrlIndex, rowIndex, realmGet$updatedText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.backgroundPictureUrlIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.backgroundPictureVersionIndex, rowIndex, object.realmGet$lastSyncAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.storedPictureHashIndex, rowIndex, object.realmGet$updatedAt(), false);
            Number realmGet$rating = object.realmGet$rating();
            if (realmGet$rating != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.topOfTheListRankIndex, rowIndex, realmGet$rating.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.topOfTheListRankIndex, rowIndex, false);
            }
            String realmGet$userId = object.realmGet$userId();
            if (realmGet$userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkedInTextIndex, rowIndex, realmGet$userId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.linkedInTextIndex, rowIndex, false);
            }
            String realmGet$tagsText = object.realmGet$tagsText();
            if (realmGet$tagsText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.xingTextIndex, rowIndex, realmGet$tagsText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.xingTextIndex, rowIndex, false);
            }
            String realmGet$pollRecordsText = object.realmGet$pollRecordsText();
            if (realmGet$pollRecordsText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.facebookTextIndex, rowIndex, realmGet$pollRecordsText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.facebookTextIndex, rowIndex, false);
            }
            String realmGet$remarkText = object.realmGet$remarkText();
            if (realmGet$remarkText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.twitterTextIndex, rowIndex, realmGet$remarkText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.twitterTextIndex, rowIndex, false);
            }
            String realmGet$headerTitle = object.realmGet$headerTitle();
            if (realmGet$headerTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.youtubeTextIndex, rowIndex, realmGet$headerTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.youtubeTextIndex, rowIndex, false);
            }
            String realmGet$headerSubtitle = object.realmGet$headerSubtitle();
            if (realmGet$headerSubtitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pinterestTextIndex, rowIndex, realmGet$headerSubtitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pinterestTextIndex, rowIndex, false);
            }
            String realmGet$footerText = object.realmGet$footerText();
            if (realmGet$footerText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tiktokTextIndex, rowIndex, realmGet$footerText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tiktokTextIndex, rowIndex, false);
            }
            String realmGet$imageUrl = object.realmGet$imageUrl();
            if (realmGet$imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.instagramTextIndex, rowIndex, realmGet$imageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.instagramTextIndex, rowIndex, false);
            }
            String realmGet$linkUrl = object.realmGet$linkUrl();
            if (realmGet$linkUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionTitleIndex, rowIndex, realmGet$linkUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionTitleIndex, rowIndex, false);
            }
            String realmGet$notes = object.realmGet$notes();
            if (realmGet$notes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$notes, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
            }
            String realmGet$categoryId = object.realmGet$categoryId();
            if (realmGet$categoryId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.webRepresentationUrlIndex, rowIndex, realmGet$categoryId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.webRepresentationUrlIndex, rowIndex, false);
            }
            String realmGet$thumbnailUrl = object.realmGet$thumbnailUrl();
            if (realmGet$thumbnailUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idAliasIndex, rowIndex, realmGet$thumbnailUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idAliasIndex, rowIndex, false);
            }
            String realmGet$sourceType = object.realmGet$sourceType();
            if (realmGet$sourceType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.languageIndex, rowIndex, realmGet$sourceType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.languageIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.levelIndex, rowIndex, object.realmGet$ratingValue(), false);
            String realmGet$linkedIn = object.realmGet$linkedIn();
            if (realmGet$linkedIn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderKeyIndex, rowIndex, realmGet$linkedIn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.orderKeyIndex, rowIndex, false);
            }
            String realmGet$lowerCaseSearchString = object.realmGet$lowerCaseSearchString();
            if (realmGet$lowerCaseSearchString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, rowIndex, realmGet$lowerCaseSearchString, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasNewsIndex, rowIndex, object.realmGet$isFavorite(), false);
            String realmGet$twitter = object.realmGet$twitter();
            if (realmGet$twitter != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.requestMessageIndex, rowIndex, realmGet$twitter, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.requestMessageIndex, rowIndex, false);
            }

            OsList tagsBOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.linksIndex);
            RealmList<LinkRecord> tagsBList = object.realmGet$tagsB();
            // Equal sizes replace slots in place. Anything else empties the list and refills it
            // from the source, or leaves it empty when the source is null.
            if (tagsBList != null && tagsBList.size() == tagsBOsList.size()) {
                int objectCount = tagsBList.size();
                for (int i = 0; i < objectCount; i++) {
                    LinkRecord tagsBItem = tagsBList.get(i);
                    Long cacheItemIndextagsB = cache.get(tagsBItem);
                    if (cacheItemIndextagsB == null) {
                        cacheItemIndextagsB = app_realm_LinkRecordRealmProxy.insertOrUpdate(realm, tagsBItem, cache);
                    }
                    tagsBOsList.setRow(i, cacheItemIndextagsB);
                }
            } else {
                tagsBOsList.removeAll();
                if (tagsBList != null) {
                    for (LinkRecord tagsBItem : tagsBList) {
                        Long cacheItemIndextagsB = cache.get(tagsBItem);
                        if (cacheItemIndextagsB == null) {
                            cacheItemIndextagsB = app_realm_LinkRecordRealmProxy.insertOrUpdate(realm, tagsBItem, cache);
                        }
                        tagsBOsList.addRow(cacheItemIndextagsB);
                    }
                }
            }

            OsList contactRecordsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediaIndex);
            RealmList<RemoteFile> contactRecordsList = object.realmGet$contactRecords();
            if (contactRecordsList != null && contactRecordsList.size() == contactRecordsOsList.size()) {
                int objectCount = contactRecordsList.size();
                for (int i = 0; i < objectCount; i++) {
                    RemoteFile contactRecordsItem = contactRecordsList.get(i);
                    Long cacheItemIndexcontactRecords = cache.get(contactRecordsItem);
                    if (cacheItemIndexcontactRecords == null) {
                        cacheItemIndexcontactRecords = media_RemoteFileRealmProxy.insertOrUpdate(realm, contactRecordsItem, cache);
                    }
                    contactRecordsOsList.setRow(i, cacheItemIndexcontactRecords);
                }
            } else {
                contactRecordsOsList.removeAll();
                if (contactRecordsList != null) {
                    for (RemoteFile contactRecordsItem : contactRecordsList) {
                        Long cacheItemIndexcontactRecords = cache.get(contactRecordsItem);
                        if (cacheItemIndexcontactRecords == null) {
                            cacheItemIndexcontactRecords = media_RemoteFileRealmProxy.insertOrUpdate(realm, contactRecordsItem, cache);
                        }
                        contactRecordsOsList.addRow(cacheItemIndexcontactRecords);
                    }
                }
            }

            OsList meetingRecordsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.standBindingsIndex);
            RealmList<StandBinding> meetingRecordsList = object.realmGet$meetingRecords();
            if (meetingRecordsList != null && meetingRecordsList.size() == meetingRecordsOsList.size()) {
                int objectCount = meetingRecordsList.size();
                for (int i = 0; i < objectCount; i++) {
                    StandBinding meetingRecordsItem = meetingRecordsList.get(i);
                    Long cacheItemIndexmeetingRecords = cache.get(meetingRecordsItem);
                    if (cacheItemIndexmeetingRecords == null) {
                        cacheItemIndexmeetingRecords = StandBindingRealmProxy.insertOrUpdate(realm, meetingRecordsItem, cache);
                    }
                    meetingRecordsOsList.setRow(i, cacheItemIndexmeetingRecords);
                }
            } else {
                meetingRecordsOsList.removeAll();
                if (meetingRecordsList != null) {
                    for (StandBinding meetingRecordsItem : meetingRecordsList) {
                        Long cacheItemIndexmeetingRecords = cache.get(meetingRecordsItem);
                        if (cacheItemIndexmeetingRecords == null) {
                            cacheItemIndexmeetingRecords = StandBindingRealmProxy.insertOrUpdate(realm, meetingRecordsItem, cache);
                        }
                        meetingRecordsOsList.addRow(cacheItemIndexmeetingRecords);
                    }
                }
            }

            OsList messageRecordsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoryBindingsIndex);
            RealmList<CategoryBinding> messageRecordsList = object.realmGet$messageRecords();
            if (messageRecordsList != null && messageRecordsList.size() == messageRecordsOsList.size()) {
                int objectCount = messageRecordsList.size();
                for (int i = 0; i < objectCount; i++) {
                    CategoryBinding messageRecordsItem = messageRecordsList.get(i);
                    Long cacheItemIndexmessageRecords = cache.get(messageRecordsItem);
                    if (cacheItemIndexmessageRecords == null) {
                        cacheItemIndexmessageRecords = CategoryBindingRealmProxy.insertOrUpdate(realm, messageRecordsItem, cache);
                    }
                    messageRecordsOsList.setRow(i, cacheItemIndexmessageRecords);
                }
            } else {
                messageRecordsOsList.removeAll();
                if (messageRecordsList != null) {
                    for (CategoryBinding messageRecordsItem : messageRecordsList) {
                        Long cacheItemIndexmessageRecords = cache.get(messageRecordsItem);
                        if (cacheItemIndexmessageRecords == null) {
                            cacheItemIndexmessageRecords = CategoryBindingRealmProxy.insertOrUpdate(realm, messageRecordsItem, cache);
                        }
                        messageRecordsOsList.addRow(cacheItemIndexmessageRecords);
                    }
                }
            }

            OsList ratingRecordsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.personBindingsIndex);
            RealmList<PersonBinding> ratingRecordsList = object.realmGet$ratingRecords();
            if (ratingRecordsList != null && ratingRecordsList.size() == ratingRecordsOsList.size()) {
                int objectCount = ratingRecordsList.size();
                for (int i = 0; i < objectCount; i++) {
                    PersonBinding ratingRecordsItem = ratingRecordsList.get(i);
                    Long cacheItemIndexratingRecords = cache.get(ratingRecordsItem);
                    if (cacheItemIndexratingRecords == null) {
                        cacheItemIndexratingRecords = app_match_records_PersonBindingRealmProxy.insertOrUpdate(realm, ratingRecordsItem, cache);
                    }
                    ratingRecordsOsList.setRow(i, cacheItemIndexratingRecords);
                }
            } else {
                ratingRecordsOsList.removeAll();
                if (ratingRecordsList != null) {
                    for (PersonBinding ratingRecordsItem : ratingRecordsList) {
                        Long cacheItemIndexratingRecords = cache.get(ratingRecordsItem);
                        if (cacheItemIndexratingRecords == null) {
                            cacheItemIndexratingRecords = app_match_records_PersonBindingRealmProxy.insertOrUpdate(realm, ratingRecordsItem, cache);
                        }
                        ratingRecordsOsList.addRow(cacheItemIndexratingRecords);
                    }
                }
            }

            OsList tagsAOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productsIndex);
            RealmList<Product> tagsAList = object.realmGet$tagsA();
            if (tagsAList != null && tagsAList.size() == tagsAOsList.size()) {
                int objectCount = tagsAList.size();
                for (int i = 0; i < objectCount; i++) {
                    Product tagsAItem = tagsAList.get(i);
                    Long cacheItemIndextagsA = cache.get(tagsAItem);
                    if (cacheItemIndextagsA == null) {
                        cacheItemIndextagsA = app_product_ProductRealmProxy.insertOrUpdate(realm, tagsAItem, cache);
                    }
                    tagsAOsList.setRow(i, cacheItemIndextagsA);
                }
            } else {
                tagsAOsList.removeAll();
                if (tagsAList != null) {
                    for (Product tagsAItem : tagsAList) {
                        Long cacheItemIndextagsA = cache.get(tagsAItem);
                        if (cacheItemIndextagsA == null) {
                            cacheItemIndextagsA = app_product_ProductRealmProxy.insertOrUpdate(realm, tagsAItem, cache);
                        }
                        tagsAOsList.addRow(cacheItemIndextagsA);
                    }
                }
            }

            OsList attachmentRecordsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.trademarksIndex);
            RealmList<Trademark> attachmentRecordsList = object.realmGet$attachmentRecords();
            if (attachmentRecordsList != null && attachmentRecordsList.size() == attachmentRecordsOsList.size()) {
                int objectCount = attachmentRecordsList.size();
                for (int i = 0; i < objectCount; i++) {
                    Trademark attachmentRecordsItem = attachmentRecordsList.get(i);
                    Long cacheItemIndexattachmentRecords = cache.get(attachmentRecordsItem);
                    if (cacheItemIndexattachmentRecords == null) {
                        cacheItemIndexattachmentRecords = trademark_TrademarkRealmProxy.insertOrUpdate(realm, attachmentRecordsItem, cache);
                    }
                    attachmentRecordsOsList.setRow(i, cacheItemIndexattachmentRecords);
                }
            } else {
                attachmentRecordsOsList.removeAll();
                if (attachmentRecordsList != null) {
                    for (Trademark attachmentRecordsItem : attachmentRecordsList) {
                        Long cacheItemIndexattachmentRecords = cache.get(attachmentRecordsItem);
                        if (cacheItemIndexattachmentRecords == null) {
                            cacheItemIndexattachmentRecords = trademark_TrademarkRealmProxy.insertOrUpdate(realm, attachmentRecordsItem, cache);
                        }
                        attachmentRecordsOsList.addRow(cacheItemIndexattachmentRecords);
                    }
                }
            }

            OsList socialRecordsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsIndex);
            RealmList<Tag> socialRecordsList = object.realmGet$socialRecords();
            if (socialRecordsList != null && socialRecordsList.size() == socialRecordsOsList.size()) {
                int objectCount = socialRecordsList.size();
                for (int i = 0; i < objectCount; i++) {
                    Tag socialRecordsItem = socialRecordsList.get(i);
                    Long cacheItemIndexsocialRecords = cache.get(socialRecordsItem);
                    if (cacheItemIndexsocialRecords == null) {
                        cacheItemIndexsocialRecords = tags_TagRealmProxy.insertOrUpdate(realm, socialRecordsItem, cache);
                    }
                    socialRecordsOsList.setRow(i, cacheItemIndexsocialRecords);
                }
            } else {
                socialRecordsOsList.removeAll();
                if (socialRecordsList != null) {
                    for (Tag socialRecordsItem : socialRecordsList) {
                        Long cacheItemIndexsocialRecords = cache.get(socialRecordsItem);
                        if (cacheItemIndexsocialRecords == null) {
                            cacheItemIndexsocialRecords = tags_TagRealmProxy.insertOrUpdate(realm, socialRecordsItem, cache);
                        }
                        socialRecordsOsList.addRow(cacheItemIndexsocialRecords);
                    }
                }
            }
            String realmGet$statusRaw = object.realmGet$statusRaw();
            if (realmGet$statusRaw != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.connectionStatusNameIndex, rowIndex, realmGet$statusRaw, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.connectionStatusNameIndex, rowIndex, false);
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy without writing to it. The context is filled, the
     * constructor reads it through realm$injectObjectContext, and the context is cleared before
     * the proxy is returned.
     */
    static app_data_model_MatchEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A false flag means that defaults are refused, so field initializers run by the
        // constructor cannot touch the row. The empty list means that no fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MatchEntity.class), false, Collections.<String> emptyList());
        // The constructor ends construction, so setters called on the returned proxy take the
        // checked write path.
        app_data_model_MatchEntityRealmProxy obj = new app_data_model_MatchEntityRealmProxy();
        // The context is thread-local and must be cleared. Otherwise a later construction on this
        // thread would pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * realmObject must already be the proxy for the row whose key matches newObject. Every column
     * is written from newObject, and the method returns realmObject.
     */
    static MatchEntity update(Realm realm, MatchEntityColumnInfo columnInfo, MatchEntity realmObject, MatchEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Builds a full snapshot of newObject in an OsObjectBuilder and applies it to the existing
        // row in one call. No column is written until the last step.
        Table table = realm.getTable(MatchEntity.class);
        // flags are handed to the builder together with the table. The builder is the only place
        // in this method that reads them.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.realmIdIndex, newObject.realmGet$realmId());
        // All scalars, including nulls, are passed to the builder and applied together by
        // updateExistingTopLevelObject.
        builder.addInteger(columnInfo.dataSourcesIndex, newObject.realmGet$version());
        builder.addBoolean(columnInfo.confirmedIndex, newObject.realmGet$dirty());
        builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
        builder.addString(columnInfo.subnameIndex, newObject.realmGet$country());
        builder.addString(columnInfo.cityIndex, newObject.realmGet$phone());
        builder.addString(columnInfo.countryIndex, newObject.realmGet$description());
        builder.addString(columnInfo.regionIndex, newObject.realmGet$sortKey());
        builder.addString(columnInfo.emailIndex, newObject.realmGet$email());
        builder.addString(columnInfo.phoneIndex, newObject.realmGet$xing());
        builder.addString(columnInfo.faxIndex, newObject.realmGet$zipCode());
        builder.addString(columnInfo.postCodeIndex, newObject.realmGet$postCode());
        builder.addString(columnInfo.zipAreaIndex, newObject.realmGet$city());
        builder.addString(columnInfo.regiNoIndex, newObject.realmGet$website());
        builder.addString(columnInfo.streetIndex, newObject.realmGet$noteText());
        builder.addString(columnInfo.webUrlIndex, newObject.realmGet$webUrl());
        builder.addString(columnInfo.pictureUrlIndex, newObject.realmGet$avatarUrl());
        builder.addInteger(columnInfo.pictureVersionIndex, newObject.realmGet$createdAt());
        builder.addString(columnInfo.backgroundPictureUrlIndex, newObject.realmGet$updatedText());
        builder.addInteger(columnInfo.backgroundPictureVersionIndex, newObject.realmGet$lastSyncAt());
        builder.addInteger(columnInfo.storedPictureHashIndex, newObject.realmGet$updatedAt());
        // rating is passed as an Integer, so a null rating goes to the builder as null rather than
        // as 0.
        builder.addInteger(columnInfo.topOfTheListRankIndex, newObject.realmGet$rating());
        builder.addString(columnInfo.linkedInTextIndex, newObject.realmGet$userId());
        builder.addString(columnInfo.xingTextIndex, newObject.realmGet$tagsText());
        builder.addString(columnInfo.facebookTextIndex, newObject.realmGet$pollRecordsText());
        builder.addString(columnInfo.twitterTextIndex, newObject.realmGet$remarkText());
        builder.addString(columnInfo.youtubeTextIndex, newObject.realmGet$headerTitle());
        builder.addString(columnInfo.pinterestTextIndex, newObject.realmGet$headerSubtitle());
        builder.addString(columnInfo.tiktokTextIndex, newObject.realmGet$footerText());
        builder.addString(columnInfo.instagramTextIndex, newObject.realmGet$imageUrl());
        builder.addString(columnInfo.descriptionTitleIndex, newObject.realmGet$linkUrl());
        builder.addString(columnInfo.descriptionIndex, newObject.realmGet$notes());
        builder.addString(columnInfo.webRepresentationUrlIndex, newObject.realmGet$categoryId());
        builder.addString(columnInfo.idAliasIndex, newObject.realmGet$thumbnailUrl());
        builder.addString(columnInfo.languageIndex, newObject.realmGet$sourceType());
        builder.addInteger(columnInfo.levelIndex, newObject.realmGet$ratingValue());
        builder.addString(columnInfo.orderKeyIndex, newObject.realmGet$linkedIn());
        builder.addString(columnInfo.lowerCaseSearchStringIndex, newObject.realmGet$lowerCaseSearchString());
        builder.addBoolean(columnInfo.hasNewsIndex, newObject.realmGet$isFavorite());
        builder.addString(columnInfo.requestMessageIndex, newObject.realmGet$twitter());

        RealmList<LinkRecord> tagsBRealmList = newObject.realmGet$tagsB();
        if (tagsBRealmList != null) {
            // A list in newObject is rebuilt as a list of managed objects. Cached items are
            // reused, and the rest go through copyOrUpdate with update forced to true.
            RealmList<LinkRecord> tagsBManagedCopy = new RealmList<LinkRecord>();
            // Elements are resolved in order, so the managed list keeps the source order. An
            // element already in cache reuses the proxy created for it earlier in this call.
            for (int i = 0; i < tagsBRealmList.size(); i++) {
                LinkRecord tagsBItem = tagsBRealmList.get(i);
                LinkRecord cachetagsB = (LinkRecord) cache.get(tagsBItem);
                if (cachetagsB != null) {
                    tagsBManagedCopy.add(cachetagsB);
                } else {
                    // The nested copyOrUpdate gets update set to true. An element whose primary
                    // key already exists therefore overwrites that row instead of causing a
                    // duplicate.
                    tagsBManagedCopy.add(app_realm_LinkRecordRealmProxy.copyOrUpdate(realm, (app_realm_LinkRecordRealmProxy.LinkRecordColumnInfo) realm.getSchema().getColumnInfo(LinkRecord.class), tagsBItem, true, cache, flags));
                }
            }
            // When the builder runs, this managed list replaces the whole stored list. Items not
            // in it drop out of the list, but their rows are not deleted here.
            builder.addObjectList(columnInfo.linksIndex, tagsBManagedCopy);
        } else {
            // A null list is written as an empty list, so the update clears whatever was stored
            // there.
            builder.addObjectList(columnInfo.linksIndex, new RealmList<LinkRecord>());
        }

        RealmList<RemoteFile> contactRecordsRealmList = newObject.realmGet$contactRecords();
        if (contactRecordsRealmList != null) {
            RealmList<RemoteFile> contactRecordsManagedCopy = new RealmList<RemoteFile>();
            for (int i = 0; i < contactRecordsRealmList.size(); i++) {
                RemoteFile contactRecordsItem = contactRecordsRealmList.get(i);
                RemoteFile cachecontactRecords = (RemoteFile) cache.get(contactRecordsItem);
                if (cachecontactRecords != null) {
                    contactRecordsManagedCopy.add(cachecontactRecords);
                } else {
                    contactRecordsManagedCopy.add(media_RemoteFileRealmProxy.copyOrUpdate(realm, (media_RemoteFileRealmProxy.RemoteFileColumnInfo) realm.getSchema().getColumnInfo(RemoteFile.class), contactRecordsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.mediaIndex, contactRecordsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.mediaIndex, new RealmList<RemoteFile>());
        }

        RealmList<StandBinding> meetingRecordsRealmList = newObject.realmGet$meetingRecords();
        if (meetingRecordsRealmList != null) {
            RealmList<StandBinding> meetingRecordsManagedCopy = new RealmList<StandBinding>();
            for (int i = 0; i < meetingRecordsRealmList.size(); i++) {
                StandBinding meetingRecordsItem = meetingRecordsRealmList.get(i);
                StandBinding cachemeetingRecords = (StandBinding) cache.get(meetingRecordsItem);
                if (cachemeetingRecords != null) {
                    meetingRecordsManagedCopy.add(cachemeetingRecords);
                } else {
                    meetingRecordsManagedCopy.add(StandBindingRealmProxy.copyOrUpdate(realm, (StandBindingRealmProxy.StandBindingColumnInfo) realm.getSchema().getColumnInfo(StandBinding.class), meetingRecordsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.standBindingsIndex, meetingRecordsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.standBindingsIndex, new RealmList<StandBinding>());
        }

        RealmList<CategoryBinding> messageRecordsRealmList = newObject.realmGet$messageRecords();
        if (messageRecordsRealmList != null) {
            RealmList<CategoryBinding> messageRecordsManagedCopy = new RealmList<CategoryBinding>();
            for (int i = 0; i < messageRecordsRealmList.size(); i++) {
                CategoryBinding messageRecordsItem = messageRecordsRealmList.get(i);
                CategoryBinding cachemessageRecords = (CategoryBinding) cache.get(messageRecordsItem);
                if (cachemessageRecords != null) {
                    messageRecordsManagedCopy.add(cachemessageRecords);
                } else {
                    messageRecordsManagedCopy.add(CategoryBindingRealmProxy.copyOrUpdate(realm, (CategoryBindingRealmProxy.CategoryBindingColumnInfo) realm.getSchema().getColumnInfo(CategoryBinding.class), messageRecordsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.categoryBindingsIndex, messageRecordsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.categoryBindingsIndex, new RealmList<CategoryBinding>());
        }

        RealmList<PersonBinding> ratingRecordsRealmList = newObject.realmGet$ratingRecords();
        if (ratingRecordsRealmList != null) {
            RealmList<PersonBinding> ratingRecordsManagedCopy = new RealmList<PersonBinding>();
            for (int i = 0; i < ratingRecordsRealmList.size(); i++) {
                PersonBinding ratingRecordsItem = ratingRecordsRealmList.get(i);
                PersonBinding cacheratingRecords = (PersonBinding) cache.get(ratingRecordsItem);
                if (cacheratingRecords != null) {
                    ratingRecordsManagedCopy.add(cacheratingRecords);
                } else {
                    ratingRecordsManagedCopy.add(app_match_records_PersonBindingRealmProxy.copyOrUpdate(realm, (app_match_records_PersonBindingRealmProxy.PersonBindingColumnInfo) realm.getSchema().getColumnInfo(PersonBinding.class), ratingRecordsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.personBindingsIndex, ratingRecordsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.personBindingsIndex, new RealmList<PersonBinding>());
        }

        RealmList<Product> tagsARealmList = newObject.realmGet$tagsA();
        if (tagsARealmList != null) {
            RealmList<Product> tagsAManagedCopy = new RealmList<Product>();
            for (int i = 0; i < tagsARealmList.size(); i++) {
                Product tagsAItem = tagsARealmList.get(i);
                Product cachetagsA = (Product) cache.get(tagsAItem);
                if (cachetagsA != null) {
                    tagsAManagedCopy.add(cachetagsA);
                } else {
                    tagsAManagedCopy.add(app_product_ProductRealmProxy.copyOrUpdate(realm, (app_product_ProductRealmProxy.ProductColumnInfo) realm.getSchema().getColumnInfo(Product.class), tagsAItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.productsIndex, tagsAManagedCopy);
        } else {
            builder.addObjectList(columnInfo.productsIndex, new RealmList<Product>());
        }

        RealmList<Trademark> attachmentRecordsRealmList = newObject.realmGet$attachmentRecords();
        if (attachmentRecordsRealmList != null) {
            RealmList<Trademark> attachmentRecordsManagedCopy = new RealmList<Trademark>();
            for (int i = 0; i < attachmentRecordsRealmList.size(); i++) {
                Trademark attachmentRecordsItem = attachmentRecordsRealmList.get(i);
                Trademark cacheattachmentRecords = (Trademark) cache.get(attachmentRecordsItem);
                if (cacheattachmentRecords != null) {
                    attachmentRecordsManagedCopy.add(cacheattachmentRecords);
                } else {
                    attachmentRecordsManagedCopy.add(trademark_TrademarkRealmProxy.copyOrUpdate(realm, (trademark_TrademarkRealmProxy.TrademarkColumnInfo) realm.getSchema().getColumnInfo(Trademark.class), attachmentRecordsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.trademarksIndex, attachmentRecordsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.trademarksIndex, new RealmList<Trademark>());
        }

        RealmList<Tag> socialRecordsRealmList = newObject.realmGet$socialRecords();
        if (socialRecordsRealmList != null) {
            RealmList<Tag> socialRecordsManagedCopy = new RealmList<Tag>();
            for (int i = 0; i < socialRecordsRealmList.size(); i++) {
                Tag socialRecordsItem = socialRecordsRealmList.get(i);
                Tag cachesocialRecords = (Tag) cache.get(socialRecordsItem);
                if (cachesocialRecords != null) {
                    socialRecordsManagedCopy.add(cachesocialRecords);
                } else {
                    socialRecordsManagedCopy.add(tags_TagRealmProxy.copyOrUpdate(realm, (tags_TagRealmProxy.TagColumnInfo) realm.getSchema().getColumnInfo(Tag.class), socialRecordsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.tagsIndex, socialRecordsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.tagsIndex, new RealmList<Tag>());
        }
        // This is written last, but it is still set before updateExistingTopLevelObject applies
        // the whole builder.
        builder.addString(columnInfo.connectionStatusNameIndex, newObject.realmGet$statusRaw());

        // The row is written in one step here. Nothing from the builder reaches the row before
        // this call.
        builder.updateExistingTopLevelObject();
        // The proxy passed in is returned. After updateExistingTopLevelObject, its getters show
        // the values taken from newObject.
        return realmObject;
    }

    /**
     * Creates a new row from newObject and returns a managed proxy for it. Scalars go through an
     * OsObjectBuilder, and the row is created and cached. Then each non-null list is filled on the
     * new proxy, with elements resolved through cache or copied with their own copyOrUpdate.
     */
    @SuppressWarnings("cast")
    public static MatchEntity copy(Realm realm, MatchEntityColumnInfo columnInfo, MatchEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object copied earlier in the same call returns the proxy that was already built.
        RealmObjectProxy cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            return (MatchEntity) cachedProxy;
        }

        Table table = realm.getTable(MatchEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.realmIdIndex, newObject.realmGet$realmId());
        builder.addInteger(columnInfo.dataSourcesIndex, newObject.realmGet$version());
        builder.addBoolean(columnInfo.confirmedIndex, newObject.realmGet$dirty());
        builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
        builder.addString(columnInfo.subnameIndex, newObject.realmGet$country());
        builder.addString(columnInfo.cityIndex, newObject.realmGet$phone());
        builder.addString(columnInfo.countryIndex, newObject.realmGet$description());
        builder.addString(columnInfo.regionIndex, newObject.realmGet$sortKey());
        builder.addString(columnInfo.emailIndex, newObject.realmGet$email());
        builder.addString(columnInfo.phoneIndex, newObject.realmGet$xing());
        builder.addString(columnInfo.faxIndex, newObject.realmGet$zipCode());
        builder.addString(columnInfo.postCodeIndex, newObject.realmGet$postCode());
        builder.addString(columnInfo.zipAreaIndex, newObject.realmGet$city());
        builder.addString(columnInfo.regiNoIndex, newObject.realmGet$website());
        builder.addString(columnInfo.streetIndex, newObject.realmGet$noteText());
        builder.addString(columnInfo.webUrlIndex, newObject.realmGet$webUrl());
        builder.addString(columnInfo.pictureUrlIndex, newObject.realmGet$avatarUrl());
        builder.addInteger(columnInfo.pictureVersionIndex, newObject.realmGet$createdAt());
        builder.addString(columnInfo.backgroundPictureUrlIndex, newObject.realmGet$updatedText());
        builder.addInteger(columnInfo.backgroundPictureVersionIndex, newObject.realmGet$lastSyncAt());
        builder.addInteger(columnInfo.storedPictureHashIndex, newObject.realmGet$updatedAt());
        builder.addInteger(columnInfo.topOfTheListRankIndex, newObject.realmGet$rating());
        builder.addString(columnInfo.linkedInTextIndex, newObject.realmGet$userId());
        builder.addString(columnInfo.xingTextIndex, newObject.realmGet$tagsText());
        builder.addString(columnInfo.facebookTextIndex, newObject.realmGet$pollRecordsText());
        builder.addString(columnInfo.twitterTextIndex, newObject.realmGet$remarkText());
        builder.addString(columnInfo.youtubeTextIndex, newObject.realmGet$headerTitle());
        builder.addString(columnInfo.pinterestTextIndex, newObject.realmGet$headerSubtitle());
        builder.addString(columnInfo.tiktokTextIndex, newObject.realmGet$footerText());
        builder.addString(columnInfo.instagramTextIndex, newObject.realmGet$imageUrl());
        builder.addString(columnInfo.descriptionTitleIndex, newObject.realmGet$linkUrl());
        builder.addString(columnInfo.descriptionIndex, newObject.realmGet$notes());
        builder.addString(columnInfo.webRepresentationUrlIndex, newObject.realmGet$categoryId());
        builder.addString(columnInfo.idAliasIndex, newObject.realmGet$thumbnailUrl());
        builder.addString(columnInfo.languageIndex, newObject.realmGet$sourceType());
        builder.addInteger(columnInfo.levelIndex, newObject.realmGet$ratingValue());
        builder.addString(columnInfo.orderKeyIndex, newObject.realmGet$linkedIn());
        builder.addString(columnInfo.lowerCaseSearchStringIndex, newObject.realmGet$lowerCaseSearchString());
        builder.addBoolean(columnInfo.hasNewsIndex, newObject.realmGet$isFavorite());
        builder.addString(columnInfo.requestMessageIndex, newObject.realmGet$twitter());
        // Unlike insert and update, this method adds "connectionStatusName" with the other
        // scalars, before the row is created.
        builder.addString(columnInfo.connectionStatusNameIndex, newObject.realmGet$statusRaw());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance binds the row with defaults refused. Building the proxy therefore
        // leaves the values the builder just wrote as they are.
        app_data_model_MatchEntityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The key is the caller's object and the value is the new managed proxy. Every later list
        // lookup in this call and in nested copyOrUpdate calls goes through this map.
        cache.put(newObject, realmObjectCopy);

        RealmList<LinkRecord> tagsBRealmList = newObject.realmGet$tagsB();
        if (tagsBRealmList != null) {
            // The managed list belongs to the new row. It is cleared before items are added, so
            // only items from newObject remain.
            RealmList<LinkRecord> tagsBManagedCopy = realmObjectCopy.realmGet$tagsB();
            tagsBManagedCopy.clear();
            for (int i = 0; i < tagsBRealmList.size(); i++) {
                LinkRecord tagsBItem = tagsBRealmList.get(i);
                LinkRecord cachetagsB = (LinkRecord) cache.get(tagsBItem);
                if (cachetagsB != null) {
                    tagsBManagedCopy.add(cachetagsB);
                } else {
                    // Child copies pass the caller's update flag on, unlike update(), which always
                    // passes true.
                    tagsBManagedCopy.add(app_realm_LinkRecordRealmProxy.copyOrUpdate(realm, (app_realm_LinkRecordRealmProxy.LinkRecordColumnInfo) realm.getSchema().getColumnInfo(LinkRecord.class), tagsBItem, update, cache, flags));
                }
            }
        }

        RealmList<RemoteFile> contactRecordsRealmList = newObject.realmGet$contactRecords();
        if (contactRecordsRealmList != null) {
            // The getter returns the proxy's managed "media" list and caches it. Each item added
            // to it is written into the new row straight away.
            RealmList<RemoteFile> contactRecordsManagedCopy = realmObjectCopy.realmGet$contactRecords();
            contactRecordsManagedCopy.clear();
            for (int i = 0; i < contactRecordsRealmList.size(); i++) {
                RemoteFile contactRecordsItem = contactRecordsRealmList.get(i);
                RemoteFile cachecontactRecords = (RemoteFile) cache.get(contactRecordsItem);
                if (cachecontactRecords != null) {
                    contactRecordsManagedCopy.add(cachecontactRecords);
                } else {
                    contactRecordsManagedCopy.add(media_RemoteFileRealmProxy.copyOrUpdate(realm, (media_RemoteFileRealmProxy.RemoteFileColumnInfo) realm.getSchema().getColumnInfo(RemoteFile.class), contactRecordsItem, update, cache, flags));
                }
            }
        }

        RealmList<StandBinding> meetingRecordsRealmList = newObject.realmGet$meetingRecords();
        if (meetingRecordsRealmList != null) {
            RealmList<StandBinding> meetingRecordsManagedCopy = realmObjectCopy.realmGet$meetingRecords();
            meetingRecordsManagedCopy.clear();
            for (int i = 0; i < meetingRecordsRealmList.size(); i++) {
                StandBinding meetingRecordsItem = meetingRecordsRealmList.get(i);
                StandBinding cachemeetingRecords = (StandBinding) cache.get(meetingRecordsItem);
                if (cachemeetingRecords != null) {
                    meetingRecordsManagedCopy.add(cachemeetingRecords);
                } else {
                    meetingRecordsManagedCopy.add(StandBindingRealmProxy.copyOrUpdate(realm, (StandBindingRealmProxy.StandBindingColumnInfo) realm.getSchema().getColumnInfo(StandBinding.class), meetingRecordsItem, update, cache, flags));
                }
            }
        }

        RealmList<CategoryBinding> messageRecordsRealmList = newObject.realmGet$messageRecords();
        if (messageRecordsRealmList != null) {
            RealmList<CategoryBinding> messageRecordsManagedCopy = realmObjectCopy.realmGet$messageRecords();
            messageRecordsManagedCopy.clear();
            for (int i = 0; i < messageRecordsRealmList.size(); i++) {
                CategoryBinding messageRecordsItem = messageRecordsRealmList.get(i);
                CategoryBinding cachemessageRecords = (CategoryBinding) cache.get(messageRecordsItem);
                if (cachemessageRecords != null) {
                    messageRecordsManagedCopy.add(cachemessageRecords);
                } else {
                    messageRecordsManagedCopy.add(CategoryBindingRealmProxy.copyOrUpdate(realm, (CategoryBindingRealmProxy.CategoryBindingColumnInfo) realm.getSchema().getColumnInfo(CategoryBinding.class), messageRecordsItem, update, cache, flags));
                }
            }
        }

        RealmList<PersonBinding> ratingRecordsRealmList = newObject.realmGet$ratingRecords();
        if (ratingRecordsRealmList != null) {
            RealmList<PersonBinding> ratingRecordsManagedCopy = realmObjectCopy.realmGet$ratingRecords();
            ratingRecordsManagedCopy.clear();
            for (int i = 0; i < ratingRecordsRealmList.size(); i++) {
                PersonBinding ratingRecordsItem = ratingRecordsRealmList.get(i);
                PersonBinding cacheratingRecords = (PersonBinding) cache.get(ratingRecordsItem);
                if (cacheratingRecords != null) {
                    ratingRecordsManagedCopy.add(cacheratingRecords);
                } else {
                    ratingRecordsManagedCopy.add(app_match_records_PersonBindingRealmProxy.copyOrUpdate(realm, (app_match_records_PersonBindingRealmProxy.PersonBindingColumnInfo) realm.getSchema().getColumnInfo(PersonBinding.class), ratingRecordsItem, update, cache, flags));
                }
            }
        }

        RealmList<Product> tagsARealmList = newObject.realmGet$tagsA();
        if (tagsARealmList != null) {
            RealmList<Product> tagsAManagedCopy = realmObjectCopy.realmGet$tagsA();
            tagsAManagedCopy.clear();
            for (int i = 0; i < tagsARealmList.size(); i++) {
                Product tagsAItem = tagsARealmList.get(i);
                Product cachetagsA = (Product) cache.get(tagsAItem);
                if (cachetagsA != null) {
                    tagsAManagedCopy.add(cachetagsA);
                } else {
                    tagsAManagedCopy.add(app_product_ProductRealmProxy.copyOrUpdate(realm, (app_product_ProductRealmProxy.ProductColumnInfo) realm.getSchema().getColumnInfo(Product.class), tagsAItem, update, cache, flags));
                }
            }
        }

        RealmList<Trademark> attachmentRecordsRealmList = newObject.realmGet$attachmentRecords();
        if (attachmentRecordsRealmList != null) {
            RealmList<Trademark> attachmentRecordsManagedCopy = realmObjectCopy.realmGet$attachmentRecords();
            attachmentRecordsManagedCopy.clear();
            for (int i = 0; i < attachmentRecordsRealmList.size(); i++) {
                Trademark attachmentRecordsItem = attachmentRecordsRealmList.get(i);
                Trademark cacheattachmentRecords = (Trademark) cache.get(attachmentRecordsItem);
                if (cacheattachmentRecords != null) {
                    attachmentRecordsManagedCopy.add(cacheattachmentRecords);
                } else {
                    attachmentRecordsManagedCopy.add(trademark_TrademarkRealmProxy.copyOrUpdate(realm, (trademark_TrademarkRealmProxy.TrademarkColumnInfo) realm.getSchema().getColumnInfo(Trademark.class), attachmentRecordsItem, update, cache, flags));
                }
            }
        }

        RealmList<Tag> socialRecordsRealmList = newObject.realmGet$socialRecords();
        if (socialRecordsRealmList != null) {
            RealmList<Tag> socialRecordsManagedCopy = realmObjectCopy.realmGet$socialRecords();
            socialRecordsManagedCopy.clear();
            for (int i = 0; i < socialRecordsRealmList.size(); i++) {
                Tag socialRecordsItem = socialRecordsRealmList.get(i);
                Tag cachesocialRecords = (Tag) cache.get(socialRecordsItem);
                if (cachesocialRecords != null) {
                    socialRecordsManagedCopy.add(cachesocialRecords);
                } else {
                    socialRecordsManagedCopy.add(tags_TagRealmProxy.copyOrUpdate(realm, (tags_TagRealmProxy.TagColumnInfo) realm.getSchema().getColumnInfo(Tag.class), socialRecordsItem, update, cache, flags));
                }
            }
        }
        // For each list that was null in newObject, the new row keeps the list it was created
        // with. Every other list holds exactly the source items, now as managed objects.
        return realmObjectCopy;
    }

    /**
     * Decides between returning the object as it is, reusing a cached proxy, updating an existing
     * row and copying into a new row. Managed objects of a Realm at the same path return at once.
     * With update true and a matching key, update() runs; otherwise copy() runs.
     */
    public static MatchEntity copyOrUpdate(Realm realm, MatchEntityColumnInfo columnInfo, MatchEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Copying a managed object across threads throws. Frozen objects do not reach this
            // check and are copied as plain data.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object managed by a Realm at the same path is returned as it is, without a copy.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The context is fetched before the cache check, but it is only used when an existing row
        // is found below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MatchEntity) cachedRealmObject;
        }

        app_data_model_MatchEntityRealmProxy realmObject = null;
        boolean canUpdate = update;
        // An update is only attempted when update is true and a row with the same primary key
        // exists. Otherwise a new object is copied.
        if (canUpdate) {
            Table table = realm.getTable(MatchEntity.class);
            long pkColumnIndex = columnInfo.realmIdIndex;
            // The lookup uses the object's own key getter. A frozen proxy or a proxy from another
            // path supplies its key the same way as a plain object.
            long rowIndex = table.findFirstString(pkColumnIndex, object.realmGet$realmId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy for the existing row is built with defaults refused, so its
                    // construction leaves the row unchanged.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new app_data_model_MatchEntityRealmProxy();
                    // The proxy is cached before update() runs. A list element that refers back to
                    // this object then gets this proxy instead of starting another lookup.
                    cache.put(object, realmObject);
                } finally {
                    // The context is cleared in finally, so a failure while building the proxy
                    // cannot leave this row in the thread-local state.
                    objectContext.clear();
                }
            }
        }

        // update() overwrites the found row. copy() creates a new row and throws if the key is
        // taken, as the builder enforces.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Returns a new MatchEntityColumnInfo with keys resolved against schemaInfo. Each call builds
     * a separate instance.
     */
    public static MatchEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MatchEntityColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged MatchEntity from a managed one. Scalars are copied, and the lists are
     * followed one level deeper per call until maxDepth. The cache maps each managed object to its
     * copy and the lowest depth it was reached at, so shared and cyclic references give one copy
     * each.
     */
    public static MatchEntity createDetachedCopy(MatchEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input, or any depth past maxDepth, gives null. For example, with maxDepth 2, a list
        // item reached at depth 3 comes back as null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check cache - We populate the cache before unfolding the object
        // as it allow us to break the cycles created by object references.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MatchEntity unmanagedObject;
        if (cachedObject == null) {
            // The new object is cached before any field is copied. A cycle back to this row then
            // returns this same instance instead of recursing again.
            unmanagedObject = new MatchEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (MatchEntity) cachedObject.object;
            }
            // Example: an object first reached at depth 2 is reached again at depth 1. The second
            // visit refills the same unmanaged object and lowers minDepth to 1, so its lists can
            // now go one level deeper.
            unmanagedObject = (MatchEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        MatchEntity unmanagedCopy = unmanagedObject;
        MatchEntity realmSource = realmObject;
        // Fields are copied through the setters on MatchEntity, so the pairing of getters to
        // setters here follows the same column mapping as the proxy.
        unmanagedCopy.realmSet$id(realmSource.realmGet$realmId());
        unmanagedCopy.realmSet$version(realmSource.realmGet$version());
        unmanagedCopy.realmSet$visible(realmSource.realmGet$dirty());
        unmanagedCopy.realmSet$jobTitle(realmSource.realmGet$name());
        // realmGet$country reads "subname" and realmSet$email writes it, so this line carries the
        // "subname" column into the copy.
        unmanagedCopy.realmSet$email(realmSource.realmGet$country());
        unmanagedCopy.realmSet$phone(realmSource.realmGet$phone());
        unmanagedCopy.realmSet$company(realmSource.realmGet$description());
        unmanagedCopy.realmSet$sortKey(realmSource.realmGet$sortKey());
        // realmGet$email reads "email" and realmSet$street writes it, which keeps the copy's
        // "email" value where a proxy would look for it.
        unmanagedCopy.realmSet$street(realmSource.realmGet$email());
        unmanagedCopy.realmSet$xing(realmSource.realmGet$xing());
        unmanagedCopy.realmSet$zipCode(realmSource.realmGet$zipCode());
        // realmGet$postCode reads "postCode" and realmSet$country writes it, so the column is
        // preserved even though the names differ.
        unmanagedCopy.realmSet$country(realmSource.realmGet$postCode());
        unmanagedCopy.realmSet$city(realmSource.realmGet$city());
        unmanagedCopy.realmSet$twitter(realmSource.realmGet$website());
        unmanagedCopy.realmSet$website(realmSource.realmGet$noteText());
        unmanagedCopy.realmSet$userNote(realmSource.realmGet$webUrl());
        unmanagedCopy.realmSet$avatarUrl(realmSource.realmGet$avatarUrl());
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());
        unmanagedCopy.realmSet$updatedText(realmSource.realmGet$updatedText());
        unmanagedCopy.realmSet$lastSyncAt(realmSource.realmGet$lastSyncAt());
        unmanagedCopy.realmSet$updatedAt(realmSource.realmGet$updatedAt());
        unmanagedCopy.realmSet$rating(realmSource.realmGet$rating());
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        unmanagedCopy.realmSet$tagsText(realmSource.realmGet$tagsText());
        unmanagedCopy.realmSet$note(realmSource.realmGet$pollRecordsText());
        unmanagedCopy.realmSet$remark(realmSource.realmGet$remarkText());
        unmanagedCopy.realmSet$headerTitle(realmSource.realmGet$headerTitle());
        unmanagedCopy.realmSet$headerSubtitle(realmSource.realmGet$headerSubtitle());
        unmanagedCopy.realmSet$footerText(realmSource.realmGet$footerText());
        unmanagedCopy.realmSet$imageUrl(realmSource.realmGet$imageUrl());
        unmanagedCopy.realmSet$linkUrl(realmSource.realmGet$linkUrl());
        unmanagedCopy.realmSet$notes(realmSource.realmGet$notes());
        unmanagedCopy.realmSet$categoryId(realmSource.realmGet$categoryId());
        unmanagedCopy.realmSet$thumbnailUrl(realmSource.realmGet$thumbnailUrl());
        unmanagedCopy.realmSet$sourceType(realmSource.realmGet$sourceType());
        unmanagedCopy.realmSet$ratingValue(realmSource.realmGet$ratingValue());
        unmanagedCopy.realmSet$linkedIn(realmSource.realmGet$linkedIn());
        // realmGet$lowerCaseSearchString reads the column that realmSet$description writes, so the
        // search string crosses over through this pair.
        unmanagedCopy.realmSet$description(realmSource.realmGet$lowerCaseSearchString());
        unmanagedCopy.realmSet$isFavorite(realmSource.realmGet$isFavorite());
        unmanagedCopy.realmSet$requestMessage(realmSource.realmGet$twitter());

        // Deep copy of tagsB
        if (currentDepth == maxDepth) {
            // At maxDepth the lists are set to null, not to empty lists. With maxDepth 0, the top
            // object keeps its scalars, and all eight lists are null.
            unmanagedCopy.realmSet$tagsB(null);
        } else {
            final RealmList<LinkRecord> managedtagsBList = realmSource.realmGet$tagsB();
            final RealmList<LinkRecord> unmanagedtagsBList = new RealmList<LinkRecord>();
            // The empty list is attached before it is filled, so the copy is complete even if a
            // child recursion returns early.
            unmanagedCopy.realmSet$tagsB(unmanagedtagsBList);
            // Children are copied one level deeper. Depth 0 with maxDepth 1 copies the children,
            // and their own lists become null.
            int nextDepth = currentDepth + 1;
            // The size is read once from the managed list, and each index adds one entry to the
            // copy in the same order.
            int size = managedtagsBList.size();
            for (int i = 0; i < size; i++) {
                LinkRecord item = managedtagsBList.get(i);
                LinkRecord unmanagedItem = app_realm_LinkRecordRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanagedtagsBList.add(unmanagedItem);
            }
        }

        // Deep copy of contactRecords
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$contactRecords(null);
        } else {
            final RealmList<RemoteFile> managedcontactRecordsList = realmSource.realmGet$contactRecords();
            final RealmList<RemoteFile> unmanagedcontactRecordsList = new RealmList<RemoteFile>();
            unmanagedCopy.realmSet$contactRecords(unmanagedcontactRecordsList);
            int nextDepth = currentDepth + 1;
            int size = managedcontactRecordsList.size();
            for (int i = 0; i < size; i++) {
                RemoteFile item = managedcontactRecordsList.get(i);
                RemoteFile unmanagedItem = media_RemoteFileRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanagedcontactRecordsList.add(unmanagedItem);
            }
        }

        // Deep copy of meetingRecords
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$meetingRecords(null);
        } else {
            final RealmList<StandBinding> managedmeetingRecordsList = realmSource.realmGet$meetingRecords();
            final RealmList<StandBinding> unmanagedmeetingRecordsList = new RealmList<StandBinding>();
            unmanagedCopy.realmSet$meetingRecords(unmanagedmeetingRecordsList);
            int nextDepth = currentDepth + 1;
            int size = managedmeetingRecordsList.size();
            for (int i = 0; i < size; i++) {
                StandBinding item = managedmeetingRecordsList.get(i);
                StandBinding unmanagedItem = StandBindingRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanagedmeetingRecordsList.add(unmanagedItem);
            }
        }

        // Deep copy of messageRecords
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$messageRecords(null);
        } else {
            final RealmList<CategoryBinding> managedmessageRecordsList = realmSource.realmGet$messageRecords();
            final RealmList<CategoryBinding> unmanagedmessageRecordsList = new RealmList<CategoryBinding>();
            unmanagedCopy.realmSet$messageRecords(unmanagedmessageRecordsList);
            int nextDepth = currentDepth + 1;
            int size = managedmessageRecordsList.size();
            for (int i = 0; i < size; i++) {
                CategoryBinding item = managedmessageRecordsList.get(i);
                CategoryBinding unmanagedItem = CategoryBindingRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanagedmessageRecordsList.add(unmanagedItem);
            }
        }

        // Deep copy of ratingRecords
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$ratingRecords(null);
        } else {
            final RealmList<PersonBinding> managedratingRecordsList = realmSource.realmGet$ratingRecords();
            final RealmList<PersonBinding> unmanagedratingRecordsList = new RealmList<PersonBinding>();
            unmanagedCopy.realmSet$ratingRecords(unmanagedratingRecordsList);
            int nextDepth = currentDepth + 1;
            int size = managedratingRecordsList.size();
            for (int i = 0; i < size; i++) {
                PersonBinding item = managedratingRecordsList.get(i);
                PersonBinding unmanagedItem = app_match_records_PersonBindingRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanagedratingRecordsList.add(unmanagedItem);
            }
        }

        // Deep copy of tagsA
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$tagsA(null);
        } else {
            final RealmList<Product> managedtagsAList = realmSource.realmGet$tagsA();
            final RealmList<Product> unmanagedtagsAList = new RealmList<Product>();
            unmanagedCopy.realmSet$tagsA(unmanagedtagsAList);
            int nextDepth = currentDepth + 1;
            int size = managedtagsAList.size();
            for (int i = 0; i < size; i++) {
                Product item = managedtagsAList.get(i);
                Product unmanagedItem = app_product_ProductRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanagedtagsAList.add(unmanagedItem);
            }
        }

        // Deep copy of attachmentRecords
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$attachmentRecords(null);
        } else {
            final RealmList<Trademark> managedattachmentRecordsList = realmSource.realmGet$attachmentRecords();
            final RealmList<Trademark> unmanagedattachmentRecordsList = new RealmList<Trademark>();
            unmanagedCopy.realmSet$attachmentRecords(unmanagedattachmentRecordsList);
            int nextDepth = currentDepth + 1;
            int size = managedattachmentRecordsList.size();
            for (int i = 0; i < size; i++) {
                Trademark item = managedattachmentRecordsList.get(i);
                Trademark unmanagedItem = trademark_TrademarkRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanagedattachmentRecordsList.add(unmanagedItem);
            }
        }

        // Deep copy of socialRecords
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$socialRecords(null);
        } else {
            final RealmList<Tag> managedsocialRecordsList = realmSource.realmGet$socialRecords();
            final RealmList<Tag> unmanagedsocialRecordsList = new RealmList<Tag>();
            unmanagedCopy.realmSet$socialRecords(unmanagedsocialRecordsList);
            int nextDepth = currentDepth + 1;
            int size = managedsocialRecordsList.size();
            for (int i = 0; i < size; i++) {
                Tag item = managedsocialRecordsList.get(i);
                Tag unmanagedItem = tags_TagRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanagedsocialRecordsList.add(unmanagedItem);
            }
        }
        // "connectionStatusName" is copied after the lists, but it is still copied at every depth
        // that is reached.
        unmanagedCopy.realmSet$statusRaw(realmSource.realmGet$statusRaw());

        // Returns unmanagedObject, the same instance as unmanagedCopy and the object stored in
        // cache for this row.
        return unmanagedObject;
    }

    /**
     * Builds a one-line text of every column in schema order, labelled with column names rather
     * than accessor names. Nullable strings and the rating print "null", and lists print only
     * their size.
     */
    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // An invalid object gives a fixed text, without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The text opens with the schema name "Exhibitor" and closes with "]" after the last
        // column.
        StringBuilder stringBuilder = new StringBuilder("Exhibitor = proxy[");
        stringBuilder.append("{realmId:");
        stringBuilder.append(realmGet$realmId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataSources:");
        stringBuilder.append(realmGet$version());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmed:");
        stringBuilder.append(realmGet$dirty());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // "name" is required, so it is appended with no null fallback. A null String would still
        // print as "null" through StringBuilder.
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subname:");
        // The ternary calls the getter twice, so each nullable field reads the row twice.
        stringBuilder.append(realmGet$country() != null ? realmGet$country() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{region:");
        stringBuilder.append(realmGet$sortKey() != null ? realmGet$sortKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone:");
        stringBuilder.append(realmGet$xing() != null ? realmGet$xing() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fax:");
        stringBuilder.append(realmGet$zipCode() != null ? realmGet$zipCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postCode:");
        stringBuilder.append(realmGet$postCode() != null ? realmGet$postCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zipArea:");
        stringBuilder.append(realmGet$city() != null ? realmGet$city() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{regiNo:");
        stringBuilder.append(realmGet$website() != null ? realmGet$website() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{street:");
        stringBuilder.append(realmGet$noteText() != null ? realmGet$noteText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{webUrl:");
        stringBuilder.append(realmGet$webUrl() != null ? realmGet$webUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pictureUrl:");
        stringBuilder.append(realmGet$avatarUrl() != null ? realmGet$avatarUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pictureVersion:");
        stringBuilder.append(realmGet$createdAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backgroundPictureUrl:");
        stringBuilder.append(realmGet$updatedText() != null ? realmGet$updatedText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backgroundPictureVersion:");
        stringBuilder.append(realmGet$lastSyncAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storedPictureHash:");
        stringBuilder.append(realmGet$updatedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{topOfTheListRank:");
        stringBuilder.append(realmGet$rating() != null ? realmGet$rating() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkedInText:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{xingText:");
        stringBuilder.append(realmGet$tagsText() != null ? realmGet$tagsText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{facebookText:");
        stringBuilder.append(realmGet$pollRecordsText() != null ? realmGet$pollRecordsText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{twitterText:");
        stringBuilder.append(realmGet$remarkText() != null ? realmGet$remarkText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{youtubeText:");
        stringBuilder.append(realmGet$headerTitle() != null ? realmGet$headerTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pinterestText:");
        stringBuilder.append(realmGet$headerSubtitle() != null ? realmGet$headerSubtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tiktokText:");
        stringBuilder.append(realmGet$footerText() != null ? realmGet$footerText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{instagramText:");
        stringBuilder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descriptionTitle:");
        stringBuilder.append(realmGet$linkUrl() != null ? realmGet$linkUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$notes() != null ? realmGet$notes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{webRepresentationUrl:");
        stringBuilder.append(realmGet$categoryId() != null ? realmGet$categoryId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idAlias:");
        stringBuilder.append(realmGet$thumbnailUrl() != null ? realmGet$thumbnailUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{language:");
        stringBuilder.append(realmGet$sourceType() != null ? realmGet$sourceType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{level:");
        stringBuilder.append(realmGet$ratingValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderKey:");
        // "orderKey" is required like "name" and is appended directly, without the null ternary.
        stringBuilder.append(realmGet$linkedIn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lowerCaseSearchString:");
        stringBuilder.append(realmGet$lowerCaseSearchString() != null ? realmGet$lowerCaseSearchString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasNews:");
        stringBuilder.append(realmGet$isFavorite());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requestMessage:");
        stringBuilder.append(realmGet$twitter() != null ? realmGet$twitter() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{links:");
        // Lists are shown by size only, under their schema class names.
        stringBuilder.append("RealmList<Link>[").append(realmGet$tagsB().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        // realmGet$contactRecords builds and caches the "media" list wrapper if no earlier call
        // did, so calling toString can fill the list caches.
        stringBuilder.append("RealmList<RemoteFile>[").append(realmGet$contactRecords().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{standBindings:");
        stringBuilder.append("RealmList<StandBinding>[").append(realmGet$meetingRecords().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryBindings:");
        stringBuilder.append("RealmList<CategoryBinding>[").append(realmGet$messageRecords().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{personBindings:");
        stringBuilder.append("RealmList<PersonBinding>[").append(realmGet$ratingRecords().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{products:");
        stringBuilder.append("RealmList<Product>[").append(realmGet$tagsA().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trademarks:");
        stringBuilder.append("RealmList<Trademark>[").append(realmGet$attachmentRecords().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tags:");
        stringBuilder.append("RealmList<Tag>[").append(realmGet$socialRecords().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{connectionStatusName:");
        stringBuilder.append(realmGet$statusRaw() != null ? realmGet$statusRaw() : "null");
        stringBuilder.append("}");
        // The closing bracket matches the "proxy[" opened at the start.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state set by realm$injectObjectContext, which is null until that runs. insert,
     * copyOrUpdate and the list setters read other proxies' rows and Realms through this method.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash uses the Realm path, the table name and the row key, not field values. Two
        // proxies for the same row therefore hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // This is standard 17-and-31 mixing: result = 31 × (31 × (31 × 17 + hash(path)) +
        // hash(table)) + folded key.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits. For example, key 4294967298, which is 2^32 + 2,
        // gives 1 ^ 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is equal to itself without any Realm access, so this shortcut works
        // even on a closed Realm.
        if (this == o) return true;
        // Only proxies of exactly this class can be equal. A plain MatchEntity never equals one.
        if (o == null || getClass() != o.getClass()) return false;

        app_data_model_MatchEntityRealmProxy aExhibitor = (app_data_model_MatchEntityRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aExhibitor.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely. Two null paths count as equal, and one null and one
        // non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // The same row seen from a frozen and a live Realm, or at different versions, is not
        // equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aExhibitor.proxyState.getRow$realm().getTable().getName();
        // Table names are compared null-safely, in the same way as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equality comes down to the row key, once the path, frozen state, version and table all
        // match.
        return proxyState.getRow$realm().getObjectKey() == aExhibitor.proxyState.getRow$realm().getObjectKey();
    }

}
