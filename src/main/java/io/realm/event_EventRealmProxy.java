/*
 * Maps Event objects onto a 19-column Realm table. A proxy instance reads and writes its bound row
 * through ProxyState, using column keys held in EventColumnInfo, while static methods move whole
 * object graphs in and out of the table. insert and insertOrUpdate write raw native rows and
 * record source-to-key pairs in a shared cache. copy and update go through OsObjectBuilder, and
 * copyOrUpdate chooses between them by primary key. createDetachedCopy builds unmanaged copies
 * down to a depth limit. Both places here that construct a proxy fill the thread-local
 * BaseRealm.objectContext just before the constructor and clear it right after.
 */
package io.realm;

import app.catalog.CategoryBinding;
import event.Event;
import event.EventDate;
import event.Location2;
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
import app.realm.LinkRecord;
import app.match.records.PersonBinding;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Each instance is bound to one Event row. Its accessors keep no field values in Java, only column
 * keys, the proxy state and four lazily built list wrappers. Several accessor names differ from
 * the columns they use, so the column key in each method is the reliable guide.
 */
public class event_EventRealmProxy extends Event implements RealmObjectProxy {

    /**
     * Holds the column keys of the Event table, looked up by name from the live schema, so the
     * code never relies on column order.
     */
    static final class EventColumnInfo extends ColumnInfo {
        /**
         * Each key belongs to the column of the same name, not to the accessor of a similar name.
         * For example, realmIdIndex serves realmGet$eventId, and aliasIndex serves
         * realmGet$description.
         */
        long realmIdIndex;
        long dataSourcesIndex;
        long confirmedIndex;
        long aliasIndex;
        long nameIndex;
        long orderKeyIndex;
        long startDateIndex;
        long endDateIndex;
        long locationIndex;
        long infoTextIndex;
        long teaserTextIndex;
        long logoUrlIndex;
        long backgroundPictureUrlIndex;
        long webRepresentationUrlIndex;
        long lowerCaseSearchStringIndex;
        long categoryBindingsIndex;
        long eventDatesIndex;
        long personBindingsIndex;
        long linksIndex;

        /**
         * Each addColumnDetails call passes the same name twice and stores the returned key in the
         * matching field. Adding a persisted field therefore needs a line here, a line in copy,
         * and a property in createExpectedObjectSchemaInfo.
         */
        EventColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity passed here must match the 19 columns registered below.
            super(19);
            // The lookup uses the internal class name Event, the same name given to the schema
            // builder below.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Event");
            this.realmIdIndex = addColumnDetails("realmId", "realmId", objectSchemaInfo);
            this.dataSourcesIndex = addColumnDetails("dataSources", "dataSources", objectSchemaInfo);
            this.confirmedIndex = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
            this.aliasIndex = addColumnDetails("alias", "alias", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.orderKeyIndex = addColumnDetails("orderKey", "orderKey", objectSchemaInfo);
            this.startDateIndex = addColumnDetails("startDate", "startDate", objectSchemaInfo);
            this.endDateIndex = addColumnDetails("endDate", "endDate", objectSchemaInfo);
            this.locationIndex = addColumnDetails("location", "location", objectSchemaInfo);
            this.infoTextIndex = addColumnDetails("infoText", "infoText", objectSchemaInfo);
            this.teaserTextIndex = addColumnDetails("teaserText", "teaserText", objectSchemaInfo);
            this.logoUrlIndex = addColumnDetails("logoUrl", "logoUrl", objectSchemaInfo);
            this.backgroundPictureUrlIndex = addColumnDetails("backgroundPictureUrl", "backgroundPictureUrl", objectSchemaInfo);
            this.webRepresentationUrlIndex = addColumnDetails("webRepresentationUrl", "webRepresentationUrl", objectSchemaInfo);
            this.lowerCaseSearchStringIndex = addColumnDetails("lowerCaseSearchString", "lowerCaseSearchString", objectSchemaInfo);
            this.categoryBindingsIndex = addColumnDetails("categoryBindings", "categoryBindings", objectSchemaInfo);
            this.eventDatesIndex = addColumnDetails("eventDates", "eventDates", objectSchemaInfo);
            this.personBindingsIndex = addColumnDetails("personBindings", "personBindings", objectSchemaInfo);
            this.linksIndex = addColumnDetails("links", "links", objectSchemaInfo);
        }

        /**
         * Every key field has to be copied here. A field left out would keep a stale column key
         * after the schema is refreshed.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast, so passing column info built for another class throws
            // ClassCastException before anything is copied.
            final EventColumnInfo src = (EventColumnInfo) rawSrc;
            final EventColumnInfo dst = (EventColumnInfo) rawDst;
            dst.realmIdIndex = src.realmIdIndex;
            dst.dataSourcesIndex = src.dataSourcesIndex;
            dst.confirmedIndex = src.confirmedIndex;
            dst.aliasIndex = src.aliasIndex;
            dst.nameIndex = src.nameIndex;
            dst.orderKeyIndex = src.orderKeyIndex;
            dst.startDateIndex = src.startDateIndex;
            dst.endDateIndex = src.endDateIndex;
            dst.locationIndex = src.locationIndex;
            dst.infoTextIndex = src.infoTextIndex;
            dst.teaserTextIndex = src.teaserTextIndex;
            dst.logoUrlIndex = src.logoUrlIndex;
            dst.backgroundPictureUrlIndex = src.backgroundPictureUrlIndex;
            dst.webRepresentationUrlIndex = src.webRepresentationUrlIndex;
            dst.lowerCaseSearchStringIndex = src.lowerCaseSearchStringIndex;
            dst.categoryBindingsIndex = src.categoryBindingsIndex;
            dst.eventDatesIndex = src.eventDatesIndex;
            dst.personBindingsIndex = src.personBindingsIndex;
            dst.linksIndex = src.linksIndex;
        }
    }

    /**
     * The schema is built once when the class loads and is shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set once by realm$injectObjectContext. Every accessor takes its column keys from here.
     */
    private EventColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. After that it carries the realm, the row,
     * the default-value flag and the excluded field names for this proxy.
     */
    private ProxyState<Event> proxyState;
    /**
     * Lazily filled wrappers, one for each list column. Each list getter creates its wrapper on
     * the first call and returns the same instance afterwards.
     */
    private RealmList<CategoryBinding> categoryBindingsRealmList;
    private RealmList<EventDate> eventDatesRealmList;
    private RealmList<PersonBinding> personBindingsRealmList;
    private RealmList<LinkRecord> linksRealmList;
    
    /**
     * The body relies on proxyState already being set by realm$injectObjectContext. If it were
     * null here, this call would throw NullPointerException. After this call the construction
     * branches in the setters no longer apply.
     */
    event_EventRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection runs at most once per proxy. A non-null proxy state means the row and realm
        // are already bound, and rebinding would replace them.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local. newProxyInstance and copyOrUpdate fill it immediately
        // before building a proxy and clear it afterwards, so this reads exactly the row meant for
        // this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to hold Event column info, which both construction sites
        // obtain for Event.class.
        this.columnInfo = (EventColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Event>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copies the context flags that the setters consult while the proxy is under construction:
        // whether default values are accepted, and which fields are excluded.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the realmId primary key column. checkIfValid runs first, so a realm that is unusable
     * here fails before the row is read.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$eventId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.realmIdIndex);
    }

    @Override
    public void realmSet$eventId(String value) {
        // During construction the primary key setter is a no-op, so a field initializer cannot
        // overwrite the key the row was created with. After construction any call throws, so the
        // key can never change on a managed object.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Validity is checked before the throw, so on an unusable realm the validity error is
        // raised instead of the primary key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }

    /**
     * Reads the required dataSources integer column. The stored long is narrowed to int, so a
     * stored value outside the int range keeps only its low 32 bits; for example, 4294967297 reads
     * as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$position() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dataSourcesIndex);
    }

    @Override
    public void realmSet$position(int value) {
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, values assigned by field initializers while
            // the proxy is being built are dropped and the row keeps what it was created with.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // While under construction the value is written through the table with the trailing
            // flag set to true, instead of through the row setter used for ordinary writes.
            row$realm.getTable().setLong(columnInfo.dataSourcesIndex, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Ordinary writes go through the row setter, with the int widened to long.
        proxyState.getRow$realm().setLong(columnInfo.dataSourcesIndex, (long) value);
    }

    /**
     * Reads the required confirmed boolean column. There is no null case.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$favorite() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.confirmedIndex);
    }

    /**
     * Follows the same two-phase pattern as realmSet$position, writing the confirmed column.
     */
    @Override
    public void realmSet$favorite(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.confirmedIndex, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.confirmedIndex, value);
    }

    /**
     * Reads the optional alias column, which may return null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.aliasIndex);
    }

    /**
     * Writes the optional alias column. Null is stored as a real null both during construction and
     * afterwards, unlike the required name and orderKey columns.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.aliasIndex, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.aliasIndex, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.aliasIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.aliasIndex, (String) value);
        }
    }

    /**
     * Reads the required name column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$location() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Writes the required name column. Null is rejected in both phases, and the check runs before
     * any write, so the row is left unchanged.
     */
    @Override
    public void realmSet$location(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                // This required string column rejects null both during construction and
                // afterwards.
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row$realm.getTable().setString(columnInfo.nameIndex, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameIndex, (String) value);
        }
    }

    /**
     * Reads the required orderKey column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$category() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.orderKeyIndex);
    }

    /**
     * Writes the required orderKey column, with the same null rejection as realmSet$location.
     */
    @Override
    public void realmSet$category(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                // The required column rejects null with an exception instead of storing it.
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderKey' to null.");
            }
            row$realm.getTable().setString(columnInfo.orderKeyIndex, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'orderKey' to null.");
        } else {
            proxyState.getRow$realm().setString(columnInfo.orderKeyIndex, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$startDate() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable dates are checked first, so an unset column comes back as null instead of being
        // read as a date value.
        if (proxyState.getRow$realm().isNull(columnInfo.startDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.startDateIndex);
    }

    /**
     * Writes the optional startDate column. Null clears it, and any other value is stored as a
     * date.
     */
    @Override
    public void realmSet$startDate(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.startDateIndex, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setDate(columnInfo.startDateIndex, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startDateIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.startDateIndex, (java.util.Date) value);
        }
    }

    /**
     * Reads the optional endDate column, returning null when it is unset.
     */
    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$endDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.endDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.endDateIndex);
    }

    /**
     * Writes the optional endDate column with the same rules as realmSet$startDate.
     */
    @Override
    public void realmSet$endDate(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.endDateIndex, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setDate(columnInfo.endDateIndex, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endDateIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.endDateIndex, (java.util.Date) value);
        }
    }

    /**
     * Reads the single link stored in the location column and returns it as a Location2.
     */
    @Override
    @SuppressWarnings("cast")
    public Location2 realmGet$venue() {
        proxyState.getRealm$realm().checkIfValid();
        // A missing link returns null without a lookup in the linked table.
        if (proxyState.getRow$realm().isNullLink(columnInfo.locationIndex)) {
            return null;
        }
        // The linked object is fetched by key as a fresh proxy on each call, without any field
        // exclusions.
        return (Location2) proxyState.getRealm$realm().get(Location2.class, proxyState.getRow$realm().getLink(columnInfo.locationIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$venue(Location2 value) {
        // The cast to Realm is needed for copyToRealm in the construction branch. It runs on every
        // call, before either branch.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded fields are left untouched during construction, so a partial update keeps
            // the stored link.
            if (proxyState.getExcludeFields$realm().contains("location")) {
                return;
            }
            // An unmanaged venue has no object key yet. It is copied into this Realm first so that
            // a link can be written to its row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.nullifyLink(columnInfo.locationIndex);
            } else {
                // The target must be a valid managed object of this Realm. Otherwise reading its
                // object key below would be meaningless.
                proxyState.checkValidObject(value);
                row$realm.getTable().setLink(columnInfo.locationIndex, row$realm.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Outside construction there is no copyToRealm step, so the value goes straight to
        // checkValidObject before its object key is read.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.locationIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.locationIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads the optional infoText column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$website() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.infoTextIndex);
    }

    /**
     * Writes the optional infoText column. Null is stored as null.
     */
    @Override
    public void realmSet$website(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.infoTextIndex, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.infoTextIndex, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.infoTextIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.infoTextIndex, (String) value);
        }
    }

    /**
     * Reads the optional teaserText column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.teaserTextIndex);
    }

    /**
     * Writes the optional teaserText column. Null is stored as null.
     */
    @Override
    public void realmSet$email(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.teaserTextIndex, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.teaserTextIndex, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.teaserTextIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.teaserTextIndex, (String) value);
        }
    }

    /**
     * Reads the optional logoUrl column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$phone() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.logoUrlIndex);
    }

    /**
     * Writes the optional logoUrl column. Null is stored as null.
     */
    @Override
    public void realmSet$phone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.logoUrlIndex, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.logoUrlIndex, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.logoUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.logoUrlIndex, (String) value);
        }
    }

    /**
     * Reads the optional backgroundPictureUrl column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$address() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.backgroundPictureUrlIndex);
    }

    /**
     * Writes the optional backgroundPictureUrl column. Null is stored as null.
     */
    @Override
    public void realmSet$address(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.backgroundPictureUrlIndex, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.backgroundPictureUrlIndex, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.backgroundPictureUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.backgroundPictureUrlIndex, (String) value);
        }
    }

    /**
     * Reads the optional webRepresentationUrl column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$city() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.webRepresentationUrlIndex);
    }

    /**
     * Writes the optional webRepresentationUrl column. Null is stored as null.
     */
    @Override
    public void realmSet$city(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.webRepresentationUrlIndex, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.webRepresentationUrlIndex, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.webRepresentationUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.webRepresentationUrlIndex, (java.lang.String) value);
        }
    }

    /**
     * Reads the optional lowerCaseSearchString column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$country() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lowerCaseSearchStringIndex);
    }

    /**
     * Writes the optional lowerCaseSearchString column. Null is stored as null.
     */
    @Override
    public void realmSet$country(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.lowerCaseSearchStringIndex, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.lowerCaseSearchStringIndex, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lowerCaseSearchStringIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lowerCaseSearchStringIndex, (java.lang.String) value);
        }
    }

    /**
     * Returns the categoryBindings list of CategoryBinding links. The validity check runs on every
     * call, even when the cached wrapper is returned.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<CategoryBinding> realmGet$speakers() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (categoryBindingsRealmList != null) {
            return categoryBindingsRealmList;
        } else {
            // getModelList gives the native link list of this row. The wrapper reads through to
            // it, so the cached instance keeps showing later changes.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.categoryBindingsIndex);
            categoryBindingsRealmList = new RealmList<CategoryBinding>(CategoryBinding.class, osList, proxyState.getRealm$realm());
            return categoryBindingsRealmList;
        }
    }

    @Override
    public void realmSet$speakers(RealmList rawvalue) {
        // Under erasure this cast checks nothing. An element of another type surfaces as
        // ClassCastException when value.get(i) is assigned to a CategoryBinding variable below.
        RealmList<CategoryBinding> value = (RealmList<CategoryBinding>) rawvalue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded list fields keep their stored contents during construction.
            if (proxyState.getExcludeFields$realm().contains("categoryBindings")) {
                return;
            }
            // Unmanaged elements are copied into the Realm before linking. Null elements and
            // already managed elements are kept as they are, in their original order.
            if (value != null && !value.isManaged()) {
                // The copies go into a fresh RealmList, so the caller's original list is not
                // modified.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CategoryBinding> original = value;
                value = new RealmList<CategoryBinding>();
                for (CategoryBinding item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // This validity check also runs after the construction branch, so list setters always
        // write through even while the proxy is being built, unless they returned early above.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.categoryBindingsIndex);
        // When the new list has the same length as the stored one, each slot is overwritten in
        // place; for example 3 stored and 3 given means three setRow calls. Any length difference,
        // for example 3 stored and 2 given, clears the stored list and appends 2 rows. A null
        // value leaves the list empty.
        if (value != null && value.size() == links.size()) {
            // Equal sizes: overwrite each entry in place instead of clearing the list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CategoryBinding linkedObject = value.get(i);
                // Each element is validated before its object key is read and written into slot i.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // When the sizes differ, the stored list is cleared first and then rebuilt by
            // appending in source order.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CategoryBinding linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }
    
    /**
     * Returns the eventDates list of EventDate links, created once and then reused from the cached
     * field.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<EventDate> realmGet$dates() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (eventDatesRealmList != null) {
            return eventDatesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.eventDatesIndex);
            eventDatesRealmList = new RealmList<EventDate>(EventDate.class, osList, proxyState.getRealm$realm());
            return eventDatesRealmList;
        }
    }

    /**
     * Replaces the eventDates list using the same rules as realmSet$speakers: elements are copied
     * into the realm during construction, slots are overwritten in place when the sizes match, and
     * otherwise the list is cleared and rebuilt.
     */
    @Override
    public void realmSet$dates(RealmList rawvalue) {
        RealmList<EventDate> value = (RealmList<EventDate>) rawvalue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("eventDates")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<EventDate> original = value;
                value = new RealmList<EventDate>();
                for (EventDate item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Reached both after the construction branch and for ordinary calls.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.eventDatesIndex);
        if (value != null && value.size() == links.size()) {
            // Equal sizes: overwrite each entry in place instead of clearing the list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                EventDate linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value leaves eventDates empty, and a value of different length replaces the
            // whole list.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                EventDate linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }
    
    /**
     * Returns the personBindings list of PersonBinding links, created once and then reused.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<PersonBinding> realmGet$bravano() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (personBindingsRealmList != null) {
            return personBindingsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.personBindingsIndex);
            personBindingsRealmList = new RealmList<PersonBinding>(PersonBinding.class, osList, proxyState.getRealm$realm());
            return personBindingsRealmList;
        }
    }

    /**
     * Replaces the personBindings list using the same rules as the other list setters. The
     * excluded-field check uses the column name personBindings.
     */
    @Override
    public void realmSet$bravano(RealmList rawvalue) {
        RealmList<PersonBinding> value = (RealmList<PersonBinding>) rawvalue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("personBindings")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PersonBinding> original = value;
                value = new RealmList<PersonBinding>();
                for (PersonBinding item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.personBindingsIndex);
        if (value != null && value.size() == links.size()) {
            // Equal sizes: overwrite each entry in place instead of clearing the list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PersonBinding linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // When the lengths differ, or the value is null, the stored links are removed before
            // any new ones are added.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PersonBinding linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }
    
    /**
     * Returns the links list, whose elements are typed LinkRecord in Java. The wrapper is cached
     * after the first call.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<LinkRecord> realmGet$documents() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (linksRealmList != null) {
            return linksRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.linksIndex);
            linksRealmList = new RealmList<LinkRecord>(LinkRecord.class, osList, proxyState.getRealm$realm());
            return linksRealmList;
        }
    }

    /**
     * Replaces the links list using the same rules as the other list setters. The excluded-field
     * check uses the column name links.
     */
    @Override
    public void realmSet$documents(RealmList rawvalue) {
        RealmList<LinkRecord> value = (RealmList<LinkRecord>) rawvalue;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("links")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<LinkRecord> original = value;
                value = new RealmList<LinkRecord>();
                for (LinkRecord item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.linksIndex);
        if (value != null && value.size() == links.size()) {
            // Equal sizes: overwrite each entry in place instead of clearing the list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LinkRecord linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value leaves the links list empty, and a value of different length replaces
            // the whole list.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LinkRecord linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // For a deleted or closed object, a fixed text is returned instead of reading any field,
        // since the getters would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Event = proxy[");        
        stringBuilder.append("{realmId:");
        // Required columns are appended directly. Each optional getter below is called twice, once
        // for the null test and once for the value, so each field is read twice.
        stringBuilder.append(realmGet$eventId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataSources:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmed:");
        stringBuilder.append(realmGet$favorite());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alias:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$location());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderKey:");
        stringBuilder.append(realmGet$category());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startDate:");
        stringBuilder.append(realmGet$startDate() != null ? realmGet$startDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endDate:");
        stringBuilder.append(realmGet$endDate() != null ? realmGet$endDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        // The venue is printed only as a marker of presence, so toString never walks into the
        // linked object.
        stringBuilder.append(realmGet$venue() != null ? "Location" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{infoText:");
        stringBuilder.append(realmGet$website() != null ? realmGet$website() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teaserText:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logoUrl:");
        stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backgroundPictureUrl:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{webRepresentationUrl:");
        stringBuilder.append(realmGet$city() != null ? realmGet$city() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lowerCaseSearchString:");
        stringBuilder.append(realmGet$country() != null ? realmGet$country() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryBindings:");
        // Lists are printed only by their size, which keeps the output bounded whatever the list
        // contents are.
        stringBuilder.append("RealmList<CategoryBinding>[").append(realmGet$speakers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventDates:");
        stringBuilder.append("RealmList<EventDate>[").append(realmGet$dates().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{personBindings:");
        stringBuilder.append("RealmList<PersonBinding>[").append(realmGet$bravano().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{links:");
        // The label uses the schema class name Link, while the elements are LinkRecord objects in
        // Java.
        stringBuilder.append("RealmList<Link>[").append(realmGet$documents().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the live state, not a copy. Other proxies and the static methods read this row's
     * object key through it when they link to this object.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash depends only on the realm path, table name and object key, so it stays stable
     * across versions of the same row. For example an object key of 0x100000002 folds to
     * (int)(0x100000002 ^ 0x1) = 3.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // A null path or table name adds 0 to the hash instead of throwing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share the Realm path, frozen state, snapshot version,
     * table and object key. The same row read at two different versions is therefore not equal,
     * although it hashes the same.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass must match exactly, a proxy never equals a plain unmanaged Event, even
        // one holding the same values.
        if (o == null || getClass() != o.getClass()) return false;

        event_EventRealmProxy aEvent = (event_EventRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aEvent.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // The path comparison is null-safe on both sides. Two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs keeps frozen snapshots of different versions from being treated as
        // the same object.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEvent.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After the same realm version and table, the object key alone decides equality.
        if (proxyState.getRow$realm().getObjectKey() != aEvent.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
    
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The schema declares 19 persisted properties and no computed ones. The count must match
        // super(19) in the column info and the number of columns registered there.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Event", false, 19, 0);
        // realmId is the primary key. Its arguments mark it as primary key, not indexed, and
        // required.
        builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, false, true);
        // The flags after the type are primary key, indexed and required, in that order.
        // dataSources and confirmed are required primitives.
        builder.addPersistedProperty("", "dataSources", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        // alias is optional because its last flag is false, which matches the setter that stores
        // null for it.
        builder.addPersistedProperty("", "alias", RealmFieldType.STRING, false, false, false);
        // name and orderKey are required strings, which is why their setters throw on null.
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "orderKey", RealmFieldType.STRING, false, false, true);
        // startDate and endDate are optional, so their getters check for null first.
        builder.addPersistedProperty("", "startDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "endDate", RealmFieldType.DATE, false, false, false);
        // Link and list properties carry no nullability flag. A single link may be null, and each
        // list holds links to rows of the named class.
        builder.addPersistedLinkProperty("", "location", RealmFieldType.OBJECT, "Location");
        builder.addPersistedProperty("", "infoText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "teaserText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "logoUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "backgroundPictureUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "webRepresentationUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lowerCaseSearchString", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "categoryBindings", RealmFieldType.LIST, "CategoryBinding");
        builder.addPersistedLinkProperty("", "eventDates", RealmFieldType.LIST, "EventDate");
        builder.addPersistedLinkProperty("", "personBindings", RealmFieldType.LIST, "PersonBinding");
        // The list targets the schema class named Link, which the accessors use as LinkRecord.
        builder.addPersistedLinkProperty("", "links", RealmFieldType.LIST, "Link");
        return builder.build();
    }

    /**
     * Returns the instance built when the class loaded, so every caller receives the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info from the given schema on every call. Nothing is cached here, unlike
     * the expected schema.
     */
    public static EventColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EventColumnInfo(schemaInfo);
    }

    /**
     * Inserts one object without creating proxies. If the object is already managed, live, and in
     * a Realm with this same path, its existing key is returned and nothing is written.
     */
    public static long insert(Realm realm, Event object, Map<RealmModel, Long> cache) {
        // Frozen objects skip this shortcut. A frozen copy from this same file therefore goes on
        // to the key lookup and, since its key is found, throws as a duplicate.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The table, its native pointer and the column info are fetched once and used by every raw
        // native write below.
        Table table = realm.getTable(Event.class);
        long tableNativePtr = table.getNativePtr();
        EventColumnInfo columnInfo = (EventColumnInfo) realm.getSchema().getColumnInfo(Event.class);
        String primaryKeyValue = object.realmGet$eventId();
        long rowIndex = -1;
        // A null primary key skips the lookup, so a row keyed by null is always created, even if a
        // row with a null key already exists.
        if (primaryKeyValue != null) {
            // nativeFindFirstString returns -1 when no row holds this key.
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.realmIdIndex, primaryKeyValue);
        }
        if (rowIndex == -1) {
            // createRowWithPrimaryKey creates the row and stores the key together, so realmId is
            // not written again below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.realmIdIndex, primaryKeyValue);
        } else {
            // Plain insert never overwrites a row. A primary key that is already present throws.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The new key is cached before links are followed, so a cycle that leads back to this
        // object resolves to this row instead of inserting it again.
        cache.put(object, rowIndex);
        // Primitive columns are always written, since an int or boolean has no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.realmGet$position(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.realmGet$favorite(), false);
        String realmGet$description = object.realmGet$description();
        // Null optional values are simply not written. The freshly created row keeps its defaults,
        // so no explicit null is needed here.
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aliasIndex, rowIndex, realmGet$description, false);
        }
        String realmGet$location = object.realmGet$location();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$location, false);
        }
        String realmGet$category = object.realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderKeyIndex, rowIndex, realmGet$category, false);
        }
        java.util.Date realmGet$startDate = object.realmGet$startDate();
        if (realmGet$startDate != null) {
            // Dates are stored as milliseconds since the epoch; for example 1000 ms after the
            // epoch is written as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate.getTime(), false);
        }
        java.util.Date realmGet$endDate = object.realmGet$endDate();
        if (realmGet$endDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate.getTime(), false);
        }

        Location2 realmGetVenue = object.realmGet$venue();
        if (realmGetVenue != null) {
            // A venue already handled in this pass reuses its cached key. Otherwise it is inserted
            // first, so the link points at an existing row.
            Long cacheVenue = cache.get(realmGetVenue);
            if (cacheVenue == null) {
                // The key returned by the recursive insert is used directly for the link. It is
                // also cached by that call, so further references reuse it.
                cacheVenue = event_Location2RealmProxy.insert(realm, realmGetVenue, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.locationIndex, rowIndex, cacheVenue, false);
        }
        // The website getter feeds the infoText column. The next five getters feed teaserText,
        // logoUrl, backgroundPictureUrl, webRepresentationUrl and lowerCaseSearchString, in that
        // order.
        String realmGetWebsite = object.realmGet$website();
        if (realmGetWebsite != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.infoTextIndex, rowIndex, realmGetWebsite, false);
        }
        String realmGetEmail = object.realmGet$email();
        if (realmGetEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teaserTextIndex, rowIndex, realmGetEmail, false);
        }
        String realmGetPhone = object.realmGet$phone();
        if (realmGetPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGetPhone, false);
        }
        String realmGetAddress = object.realmGet$address();
        if (realmGetAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundPictureUrlIndex, rowIndex, realmGetAddress, false);
        }
        String realmGetCity = object.realmGet$city();
        if (realmGetCity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.webRepresentationUrlIndex, rowIndex, realmGetCity, false);
        }
        String realmGetCountry = object.realmGet$country();
        if (realmGetCountry != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, rowIndex, realmGetCountry, false);
        }

        RealmList<CategoryBinding> categoryBindingsList = object.realmGet$speakers();
        if (categoryBindingsList != null) {
            // Elements are appended to the stored list of the new row, which starts out empty.
            // Duplicates in the source list produce duplicate links to the same row.
            OsList categoryBindingsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoryBindingsIndex);
            // An element already in the cache links to its cached key without being inserted
            // again. The recursive insert puts any new element into the cache as well.
            for (CategoryBinding categoryBindingsItem : categoryBindingsList) {
                Long cacheItemIndexCategoryBindings = cache.get(categoryBindingsItem);
                if (cacheItemIndexCategoryBindings == null) {
                    cacheItemIndexCategoryBindings = CategoryBindingRealmProxy.insert(realm, categoryBindingsItem, cache);
                }
                categoryBindingsOsList.addRow(cacheItemIndexCategoryBindings);
            }
        }
        RealmList<EventDate> eventDatesList = object.realmGet$dates();
        if (eventDatesList != null) {
            OsList eventDatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eventDatesIndex);
            for (EventDate eventDatesItem : eventDatesList) {
                Long cacheItemIndexEventDates = cache.get(eventDatesItem);
                if (cacheItemIndexEventDates == null) {
                    // EventDate elements are inserted through their own proxy class, sharing this
                    // cache, so an element reachable from two events is written only once.
                    cacheItemIndexEventDates = EventDateRealmProxy.insert(realm, eventDatesItem, cache);
                }
                eventDatesOsList.addRow(cacheItemIndexEventDates);
            }
        }
        RealmList<PersonBinding> personBindingsList = object.realmGet$bravano();
        if (personBindingsList != null) {
            OsList personBindingsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.personBindingsIndex);
            for (PersonBinding personBindingsItem : personBindingsList) {
                Long cacheItemIndexPersonBindings = cache.get(personBindingsItem);
                if (cacheItemIndexPersonBindings == null) {
                    cacheItemIndexPersonBindings = app_match_records_PersonBindingRealmProxy.insert(realm, personBindingsItem, cache);
                }
                personBindingsOsList.addRow(cacheItemIndexPersonBindings);
            }
        }
        RealmList<LinkRecord> linksList = object.realmGet$documents();
        if (linksList != null) {
            OsList linksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.linksIndex);
            for (LinkRecord linksItem : linksList) {
                Long cacheItemIndexLinks = cache.get(linksItem);
                if (cacheItemIndexLinks == null) {
                    cacheItemIndexLinks = app_realm_LinkRecordRealmProxy.insert(realm, linksItem, cache);
                }
                linksOsList.addRow(cacheItemIndexLinks);
            }
        }
        // Returns the object key of the newly created row.
        return rowIndex;
    }

    /**
     * Batch form of insert. Objects already present in the cache are skipped, so the same instance
     * appearing twice in the iterator is written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table and column info are resolved once for the whole batch rather than once per
        // object.
        Table table = realm.getTable(Event.class);
        long tableNativePtr = table.getNativePtr();
        EventColumnInfo columnInfo = (EventColumnInfo) realm.getSchema().getColumnInfo(Event.class);
        // primaryKeyValue and object are reused across loop iterations and are always reassigned
        // before use.
        String primaryKeyValue = null;
        Event object = null;
        while (objects.hasNext()) {
            object = (Event) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // Live objects managed by this same Realm file only record their existing key and are
            // not rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here on, the body for each object matches single insert. A change to one of
            // them needs the same change in the other.
            primaryKeyValue = object.realmGet$eventId();
            long rowIndex = -1;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.realmIdIndex, primaryKeyValue);
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.realmIdIndex, primaryKeyValue);
            } else {
                // As in single insert, an existing primary key throws instead of updating.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before fields and links are written, so a later object in the batch that
            // links to this one reuses the key.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.realmGet$position(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.realmGet$favorite(), false);
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.aliasIndex, rowIndex, realmGet$description, false);
            }
            String realmGet$location = object.realmGet$location();
            if (realmGet$location != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$location, false);
            }
            String realmGet$category = object.realmGet$category();
            if (realmGet$category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderKeyIndex, rowIndex, realmGet$category, false);
            }
            java.util.Date realmGet$startDate = object.realmGet$startDate();
            if (realmGet$startDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate.getTime(), false);
            }
            java.util.Date realmGet$endDate = object.realmGet$endDate();
            if (realmGet$endDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate.getTime(), false);
            }

            // A venue already inserted earlier in this batch, or by a nested insert, is linked by
            // its cached key.
            Location2 realmGetVenue = object.realmGet$venue();
            if (realmGetVenue != null) {
                Long cacheVenue = cache.get(realmGetVenue);
                if (cacheVenue == null) {
                    cacheVenue = event_Location2RealmProxy.insert(realm, realmGetVenue, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.locationIndex, rowIndex, cacheVenue, false);
            }
            String realmGetWebsite = object.realmGet$website();
            if (realmGetWebsite != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.infoTextIndex, rowIndex, realmGetWebsite, false);
            }
            String realmGetEmail = object.realmGet$email();
            if (realmGetEmail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.teaserTextIndex, rowIndex, realmGetEmail, false);
            }
            String realmGetPhone = object.realmGet$phone();
            if (realmGetPhone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGetPhone, false);
            }
            String realmGetAddress = object.realmGet$address();
            if (realmGetAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backgroundPictureUrlIndex, rowIndex, realmGetAddress, false);
            }
            String realmGetCity = object.realmGet$city();
            if (realmGetCity != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.webRepresentationUrlIndex, rowIndex, realmGetCity, false);
            }
            String realmGetCountry = object.realmGet$country();
            if (realmGetCountry != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, rowIndex, realmGetCountry, false);
            }

            // Each list column of a new row starts empty, so elements are only appended, with no
            // clearing step.
            RealmList<CategoryBinding> categoryBindingsList = object.realmGet$speakers();
            if (categoryBindingsList != null) {
                OsList categoryBindingsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoryBindingsIndex);
                for (CategoryBinding categoryBindingsItem : categoryBindingsList) {
                    Long cacheItemIndexCategoryBindings = cache.get(categoryBindingsItem);
                    if (cacheItemIndexCategoryBindings == null) {
                        cacheItemIndexCategoryBindings = CategoryBindingRealmProxy.insert(realm, categoryBindingsItem, cache);
                    }
                    categoryBindingsOsList.addRow(cacheItemIndexCategoryBindings);
                }
            }
            RealmList<EventDate> eventDatesList = object.realmGet$dates();
            if (eventDatesList != null) {
                OsList eventDatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eventDatesIndex);
                for (EventDate eventDatesItem : eventDatesList) {
                    Long cacheItemIndexEventDates = cache.get(eventDatesItem);
                    if (cacheItemIndexEventDates == null) {
                        cacheItemIndexEventDates = EventDateRealmProxy.insert(realm, eventDatesItem, cache);
                    }
                    eventDatesOsList.addRow(cacheItemIndexEventDates);
                }
            }
            RealmList<PersonBinding> personBindingsList = object.realmGet$bravano();
            if (personBindingsList != null) {
                OsList personBindingsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.personBindingsIndex);
                for (PersonBinding personBindingsItem : personBindingsList) {
                    Long cacheItemIndexPersonBindings = cache.get(personBindingsItem);
                    if (cacheItemIndexPersonBindings == null) {
                        cacheItemIndexPersonBindings = app_match_records_PersonBindingRealmProxy.insert(realm, personBindingsItem, cache);
                    }
                    personBindingsOsList.addRow(cacheItemIndexPersonBindings);
                }
            }
            RealmList<LinkRecord> linksList = object.realmGet$documents();
            if (linksList != null) {
                OsList linksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.linksIndex);
                for (LinkRecord linksItem : linksList) {
                    Long cacheItemIndexLinks = cache.get(linksItem);
                    if (cacheItemIndexLinks == null) {
                        cacheItemIndexLinks = app_realm_LinkRecordRealmProxy.insert(realm, linksItem, cache);
                    }
                    linksOsList.addRow(cacheItemIndexLinks);
                }
            }
        }
    }

    /**
     * Insert-or-update for one object. Unlike insert, an existing row with the same primary key is
     * reused and overwritten instead of raising an error.
     */
    public static long insertOrUpdate(Realm realm, Event object, Map<RealmModel, Long> cache) {
        // Uses the same shortcut as insert. A live object managed by this same file returns its
        // key, and its fields are not rewritten.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Event.class);
        long tableNativePtr = table.getNativePtr();
        EventColumnInfo columnInfo = (EventColumnInfo) realm.getSchema().getColumnInfo(Event.class);
        String primaryKeyValue = object.realmGet$eventId();
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.realmIdIndex, primaryKeyValue);
        }
        // There is no duplicate check. A row found by key is reused, and every column below is
        // overwritten on it.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.realmIdIndex, primaryKeyValue);
        }
        // Cached before links are followed, so a cycle back to this object resolves to this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.realmGet$position(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.realmGet$favorite(), false);
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aliasIndex, rowIndex, realmGet$description, false);
        } else {
            // Unlike insert, a null optional value is written as null, which clears the old
            // content. For example, an existing alias is erased when the new object's description
            // is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.aliasIndex, rowIndex, false);
        }
        String realmGet$location = object.realmGet$location();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$location, false);
        } else {
            // A null reaching this branch is written as null into a column declared as required.
            // The outcome is up to the storage layer.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$category = object.realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderKeyIndex, rowIndex, realmGet$category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderKeyIndex, rowIndex, false);
        }
        java.util.Date realmGet$startDate = object.realmGet$startDate();
        if (realmGet$startDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, rowIndex, false);
        }
        java.util.Date realmGet$endDate = object.realmGet$endDate();
        if (realmGet$endDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, rowIndex, false);
        }

        // The venue is written through its own insertOrUpdate, so an existing Location2 row with
        // the same key is updated rather than rejected.
        Location2 realmGetVenue = object.realmGet$venue();
        if (realmGetVenue != null) {
            Long cacheVenue = cache.get(realmGetVenue);
            if (cacheVenue == null) {
                cacheVenue = event_Location2RealmProxy.insertOrUpdate(realm, realmGetVenue, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.locationIndex, rowIndex, cacheVenue, false);
        } else {
            // A null venue clears any link left over from an earlier version of the row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.locationIndex, rowIndex);
        }
        String realmGetWebsite = object.realmGet$website();
        if (realmGetWebsite != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.infoTextIndex, rowIndex, realmGetWebsite, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.infoTextIndex, rowIndex, false);
        }
        String realmGetEmail = object.realmGet$email();
        if (realmGetEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teaserTextIndex, rowIndex, realmGetEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.teaserTextIndex, rowIndex, false);
        }
        String realmGetPhone = object.realmGet$phone();
        if (realmGetPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGetPhone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, false);
        }
        String realmGetAddress = object.realmGet$address();
        if (realmGetAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundPictureUrlIndex, rowIndex, realmGetAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.backgroundPictureUrlIndex, rowIndex, false);
        }
        String realmGetCity = object.realmGet$city();
        if (realmGetCity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.webRepresentationUrlIndex, rowIndex, realmGetCity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.webRepresentationUrlIndex, rowIndex, false);
        }
        String realmGetCountry = object.realmGet$country();
        if (realmGetCountry != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, rowIndex, realmGetCountry, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, rowIndex, false);
        }

        // The stored list is opened before reading the source so its current length can decide
        // between overwriting in place and rebuilding.
        OsList categoryBindingsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoryBindingsIndex);
        RealmList<CategoryBinding> categoryBindingsList = object.realmGet$speakers();
        // With equal lengths, slots are overwritten by index. With any other length, or a null
        // source, the stored list is emptied first, and a null source leaves it empty.
        if (categoryBindingsList != null && categoryBindingsList.size() == categoryBindingsOsList.size()) {
            // Equal sizes: overwrite each entry in place instead of clearing the list.
            int objects = categoryBindingsList.size();
            for (int i = 0; i < objects; i++) {
                CategoryBinding categoryBindingsItem = (CategoryBinding) categoryBindingsList.get(i);
                Long cacheItemIndexCategoryBindings = cache.get(categoryBindingsItem);
                if (cacheItemIndexCategoryBindings == null) {
                    // Elements go through their own insert-or-update as well, so existing element
                    // rows are overwritten rather than rejected.
                    cacheItemIndexCategoryBindings = CategoryBindingRealmProxy.insertOrUpdate(realm, categoryBindingsItem, cache);
                }
                // setRow replaces the link in slot i. For example, with stored keys 7 and 8 and
                // new keys 9 and 8, only slot 0 ends up pointing at a different row.
                categoryBindingsOsList.setRow(i, cacheItemIndexCategoryBindings);
            }
        } else {
            // Clearing happens before the null check, so a null source list empties the stored
            // list.
            categoryBindingsOsList.removeAll();
            if (categoryBindingsList != null) {
                for (CategoryBinding categoryBindingsItem : categoryBindingsList) {
                    Long cacheItemIndexCategoryBindings = cache.get(categoryBindingsItem);
                    if (cacheItemIndexCategoryBindings == null) {
                        cacheItemIndexCategoryBindings = CategoryBindingRealmProxy.insertOrUpdate(realm, categoryBindingsItem, cache);
                    }
                    categoryBindingsOsList.addRow(cacheItemIndexCategoryBindings);
                }
            }
        }

        // eventDates follows the same in-place or rebuild rule as categoryBindings.
        OsList eventDatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eventDatesIndex);
        RealmList<EventDate> eventDatesList = object.realmGet$dates();
        if (eventDatesList != null && eventDatesList.size() == eventDatesOsList.size()) {
            // Equal sizes: overwrite each entry in place instead of clearing the list.
            int objects = eventDatesList.size();
            for (int i = 0; i < objects; i++) {
                EventDate eventDatesItem = (EventDate) eventDatesList.get(i);
                Long cacheItemIndexEventDates = cache.get(eventDatesItem);
                if (cacheItemIndexEventDates == null) {
                    cacheItemIndexEventDates = EventDateRealmProxy.insertOrUpdate(realm, eventDatesItem, cache);
                }
                eventDatesOsList.setRow(i, cacheItemIndexEventDates);
            }
        } else {
            eventDatesOsList.removeAll();
            if (eventDatesList != null) {
                for (EventDate eventDatesItem : eventDatesList) {
                    Long cacheItemIndexEventDates = cache.get(eventDatesItem);
                    if (cacheItemIndexEventDates == null) {
                        cacheItemIndexEventDates = EventDateRealmProxy.insertOrUpdate(realm, eventDatesItem, cache);
                    }
                    eventDatesOsList.addRow(cacheItemIndexEventDates);
                }
            }
        }

        // personBindings follows the same in-place or rebuild rule.
        OsList personBindingsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.personBindingsIndex);
        RealmList<PersonBinding> personBindingsList = object.realmGet$bravano();
        if (personBindingsList != null && personBindingsList.size() == personBindingsOsList.size()) {
            // Equal sizes: overwrite each entry in place instead of clearing the list.
            int objects = personBindingsList.size();
            for (int i = 0; i < objects; i++) {
                PersonBinding personBindingsItem = (PersonBinding) personBindingsList.get(i);
                Long cacheItemIndexPersonBindings = cache.get(personBindingsItem);
                if (cacheItemIndexPersonBindings == null) {
                    cacheItemIndexPersonBindings = app_match_records_PersonBindingRealmProxy.insertOrUpdate(realm, personBindingsItem, cache);
                }
                personBindingsOsList.setRow(i, cacheItemIndexPersonBindings);
            }
        } else {
            personBindingsOsList.removeAll();
            if (personBindingsList != null) {
                for (PersonBinding personBindingsItem : personBindingsList) {
                    Long cacheItemIndexPersonBindings = cache.get(personBindingsItem);
                    if (cacheItemIndexPersonBindings == null) {
                        cacheItemIndexPersonBindings = app_match_records_PersonBindingRealmProxy.insertOrUpdate(realm, personBindingsItem, cache);
                    }
                    personBindingsOsList.addRow(cacheItemIndexPersonBindings);
                }
            }
        }

        // links follows the same in-place or rebuild rule.
        OsList linksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.linksIndex);
        RealmList<LinkRecord> linksList = object.realmGet$documents();
        if (linksList != null && linksList.size() == linksOsList.size()) {
            // Equal sizes: overwrite each entry in place instead of clearing the list.
            int objects = linksList.size();
            for (int i = 0; i < objects; i++) {
                LinkRecord linksItem = (LinkRecord) linksList.get(i);
                Long cacheItemIndexLinks = cache.get(linksItem);
                if (cacheItemIndexLinks == null) {
                    cacheItemIndexLinks = app_realm_LinkRecordRealmProxy.insertOrUpdate(realm, linksItem, cache);
                }
                linksOsList.setRow(i, cacheItemIndexLinks);
            }
        } else {
            linksOsList.removeAll();
            if (linksList != null) {
                for (LinkRecord linksItem : linksList) {
                    Long cacheItemIndexLinks = cache.get(linksItem);
                    if (cacheItemIndexLinks == null) {
                        cacheItemIndexLinks = app_realm_LinkRecordRealmProxy.insertOrUpdate(realm, linksItem, cache);
                    }
                    linksOsList.addRow(cacheItemIndexLinks);
                }
            }
        }
        // Returns the key of the reused or newly created row.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It applies the same overwrite rules to each object and skips instances
     * that are already cached.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table and column info are fetched once for the whole batch.
        Table table = realm.getTable(Event.class);
        long tableNativePtr = table.getNativePtr();
        EventColumnInfo columnInfo = (EventColumnInfo) realm.getSchema().getColumnInfo(Event.class);
        String primaryKeyValue = null;
        Event object = null;
        while (objects.hasNext()) {
            object = (Event) objects.next();
            // An instance already cached, from this batch or from a nested call, is not written
            // again.
            if (cache.containsKey(object)) {
                continue;
            }
            // A live object of this same file only has its key recorded, and its columns are not
            // overwritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            primaryKeyValue = object.realmGet$eventId();
            long rowIndex = -1;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.realmIdIndex, primaryKeyValue);
            }
            // No duplicate error here. An existing row is updated in place.
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.realmIdIndex, primaryKeyValue);
            }
            // Caching before the links are processed lets later objects in the same batch that
            // link here reuse this key.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.realmGet$position(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.realmGet$favorite(), false);
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.aliasIndex, rowIndex, realmGet$description, false);
            } else {
                // A null optional value clears the column, as in single insertOrUpdate.
                Table.nativeSetNull(tableNativePtr, columnInfo.aliasIndex, rowIndex, false);
            }
            String realmGet$location = object.realmGet$location();
            if (realmGet$location != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$location, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String realmGet$category = object.realmGet$category();
            if (realmGet$category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderKeyIndex, rowIndex, realmGet$category, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.orderKeyIndex, rowIndex, false);
            }
            java.util.Date realmGet$startDate = object.realmGet$startDate();
            if (realmGet$startDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, rowIndex, false);
            }
            java.util.Date realmGet$endDate = object.realmGet$endDate();
            if (realmGet$endDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, rowIndex, false);
            }

            Location2 realmGetVenue = object.realmGet$venue();
            if (realmGetVenue != null) {
                Long cacheVenue = cache.get(realmGetVenue);
                if (cacheVenue == null) {
                    cacheVenue = event_Location2RealmProxy.insertOrUpdate(realm, realmGetVenue, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.locationIndex, rowIndex, cacheVenue, false);
            } else {
                // A null venue unlinks the location column of a reused row.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.locationIndex, rowIndex);
            }
            String realmGetWebsite = object.realmGet$website();
            if (realmGetWebsite != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.infoTextIndex, rowIndex, realmGetWebsite, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.infoTextIndex, rowIndex, false);
            }
            String realmGetEmail = object.realmGet$email();
            if (realmGetEmail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.teaserTextIndex, rowIndex, realmGetEmail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.teaserTextIndex, rowIndex, false);
            }
            String realmGetPhone = object.realmGet$phone();
            if (realmGetPhone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGetPhone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, false);
            }
            String realmGetAddress = object.realmGet$address();
            if (realmGetAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backgroundPictureUrlIndex, rowIndex, realmGetAddress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.backgroundPictureUrlIndex, rowIndex, false);
            }
            String realmGetCity = object.realmGet$city();
            if (realmGetCity != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.webRepresentationUrlIndex, rowIndex, realmGetCity, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.webRepresentationUrlIndex, rowIndex, false);
            }
            String realmGetCountry = object.realmGet$country();
            if (realmGetCountry != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, rowIndex, realmGetCountry, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, rowIndex, false);
            }

            // Each of the four list columns is synced by the same rule as in single
            // insertOrUpdate: slots are overwritten when the lengths match, and otherwise the list
            // is cleared and refilled.
            OsList categoryBindingsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoryBindingsIndex);
            RealmList<CategoryBinding> categoryBindingsList = object.realmGet$speakers();
            if (categoryBindingsList != null && categoryBindingsList.size() == categoryBindingsOsList.size()) {
                // Equal sizes: overwrite each entry in place instead of clearing the list.
                int size = categoryBindingsList.size();
                for (int i = 0; i < size; i++) {
                    CategoryBinding categoryBindingsItem = (CategoryBinding) categoryBindingsList.get(i);
                    Long cacheItemIndexCategoryBindings = cache.get(categoryBindingsItem);
                    if (cacheItemIndexCategoryBindings == null) {
                        cacheItemIndexCategoryBindings = CategoryBindingRealmProxy.insertOrUpdate(realm, categoryBindingsItem, cache);
                    }
                    categoryBindingsOsList.setRow(i, cacheItemIndexCategoryBindings);
                }
            } else {
                // A null source list ends up as an empty stored list.
                categoryBindingsOsList.removeAll();
                if (categoryBindingsList != null) {
                    for (CategoryBinding categoryBindingsItem : categoryBindingsList) {
                        Long cacheItemIndexCategoryBindings = cache.get(categoryBindingsItem);
                        if (cacheItemIndexCategoryBindings == null) {
                            cacheItemIndexCategoryBindings = CategoryBindingRealmProxy.insertOrUpdate(realm, categoryBindingsItem, cache);
                        }
                        categoryBindingsOsList.addRow(cacheItemIndexCategoryBindings);
                    }
                }
            }

            // eventDates is synced by the same rule.
            OsList eventDatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eventDatesIndex);
            RealmList<EventDate> eventDatesList = object.realmGet$dates();
            if (eventDatesList != null && eventDatesList.size() == eventDatesOsList.size()) {
                // Equal sizes: overwrite each entry in place instead of clearing the list.
                int size = eventDatesList.size();
                for (int i = 0; i < size; i++) {
                    EventDate eventDatesItem = (EventDate) eventDatesList.get(i);
                    Long cacheItemIndexEventDates = cache.get(eventDatesItem);
                    if (cacheItemIndexEventDates == null) {
                        cacheItemIndexEventDates = EventDateRealmProxy.insertOrUpdate(realm, eventDatesItem, cache);
                    }
                    eventDatesOsList.setRow(i, cacheItemIndexEventDates);
                }
            } else {
                eventDatesOsList.removeAll();
                if (eventDatesList != null) {
                    for (EventDate eventDatesItem : eventDatesList) {
                        Long cacheItemIndexEventDates = cache.get(eventDatesItem);
                        if (cacheItemIndexEventDates == null) {
                            cacheItemIndexEventDates = EventDateRealmProxy.insertOrUpdate(realm, eventDatesItem, cache);
                        }
                        eventDatesOsList.addRow(cacheItemIndexEventDates);
                    }
                }
            }

            // personBindings is synced by the same rule.
            OsList personBindingsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.personBindingsIndex);
            RealmList<PersonBinding> personBindingsList = object.realmGet$bravano();
            if (personBindingsList != null && personBindingsList.size() == personBindingsOsList.size()) {
                // Equal sizes: overwrite each entry in place instead of clearing the list.
                int size = personBindingsList.size();
                for (int i = 0; i < size; i++) {
                    PersonBinding personBindingsItem = (PersonBinding) personBindingsList.get(i);
                    Long cacheItemIndexPersonBindings = cache.get(personBindingsItem);
                    if (cacheItemIndexPersonBindings == null) {
                        cacheItemIndexPersonBindings = app_match_records_PersonBindingRealmProxy.insertOrUpdate(realm, personBindingsItem, cache);
                    }
                    personBindingsOsList.setRow(i, cacheItemIndexPersonBindings);
                }
            } else {
                personBindingsOsList.removeAll();
                if (personBindingsList != null) {
                    for (PersonBinding personBindingsItem : personBindingsList) {
                        Long cacheItemIndexPersonBindings = cache.get(personBindingsItem);
                        if (cacheItemIndexPersonBindings == null) {
                            cacheItemIndexPersonBindings = app_match_records_PersonBindingRealmProxy.insertOrUpdate(realm, personBindingsItem, cache);
                        }
                        personBindingsOsList.addRow(cacheItemIndexPersonBindings);
                    }
                }
            }

            // links is synced by the same rule.
            OsList linksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.linksIndex);
            RealmList<LinkRecord> linksList = object.realmGet$documents();
            if (linksList != null && linksList.size() == linksOsList.size()) {
                // Equal sizes: overwrite each entry in place instead of clearing the list.
                int size = linksList.size();
                for (int i = 0; i < size; i++) {
                    LinkRecord linksItem = (LinkRecord) linksList.get(i);
                    Long cacheItemIndexLinks = cache.get(linksItem);
                    if (cacheItemIndexLinks == null) {
                        cacheItemIndexLinks = app_realm_LinkRecordRealmProxy.insertOrUpdate(realm, linksItem, cache);
                    }
                    linksOsList.setRow(i, cacheItemIndexLinks);
                }
            } else {
                linksOsList.removeAll();
                if (linksList != null) {
                    for (LinkRecord linksItem : linksList) {
                        Long cacheItemIndexLinks = cache.get(linksItem);
                        if (cacheItemIndexLinks == null) {
                            cacheItemIndexLinks = app_realm_LinkRecordRealmProxy.insertOrUpdate(realm, linksItem, cache);
                        }
                        linksOsList.addRow(cacheItemIndexLinks);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth levels. A null input, or a depth beyond the limit,
     * yields null.
     */
    public static Event createDetachedCopy(Event realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        Event unmanagedObject;
        // The cache maps each managed object to its copy and to the shallowest depth at which it
        // was copied. This lets shared and cyclic references collapse into one copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            // The new copy is cached before any field is filled, so a cycle that reaches this
            // object again finds the copy and does not recurse forever.
            unmanagedObject = new Event();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, (RealmModel) unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is already at least as deep and is
            // reused. If the object is now reached closer to the root, the existing copy is
            // refilled so its children can go deeper.
            if (currentDepth >= cachedObject.minDepth) {
                return (Event) cachedObject.object;
            }
            unmanagedObject = (Event) cachedObject.object;
            // The shallower depth is recorded before refilling, so later visits at this depth or
            // deeper return the copy without filling it again.
            cachedObject.minDepth = currentDepth;
        }
        // This value is read but not used further in the copy.
        Realm realmObjectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The primary key is copied like any other field. Scalar fields are set from the managed
        // getters in schema order.
        unmanagedObject.realmSet$eventId(realmObject.realmGet$eventId());
        unmanagedObject.realmSet$position(realmObject.realmGet$position());
        unmanagedObject.realmSet$favorite(realmObject.realmGet$favorite());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$location(realmObject.realmGet$location());
        unmanagedObject.realmSet$category(realmObject.realmGet$category());
        unmanagedObject.realmSet$startDate(realmObject.realmGet$startDate());
        unmanagedObject.realmSet$endDate(realmObject.realmGet$endDate());
        // The venue is copied one level deeper. At the depth limit the nested copy returns null,
        // so the copied venue becomes null.
        unmanagedObject.realmSet$venue(event_Location2RealmProxy.createDetachedCopy(realmObject.realmGet$venue(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$website(realmObject.realmGet$website());
        unmanagedObject.realmSet$email(realmObject.realmGet$email());
        unmanagedObject.realmSet$phone(realmObject.realmGet$phone());
        unmanagedObject.realmSet$address(realmObject.realmGet$address());
        unmanagedObject.realmSet$city(realmObject.realmGet$city());
        unmanagedObject.realmSet$country(realmObject.realmGet$country());

        // At the depth limit, list fields are set to null rather than to empty lists, which marks
        // them as not loaded.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$speakers(null);
        } else {
            RealmList<CategoryBinding> managedspeakersList = realmObject.realmGet$speakers();
            RealmList<CategoryBinding> unmanagedspeakersList = new RealmList<CategoryBinding>();
            unmanagedObject.realmSet$speakers(unmanagedspeakersList);
            // For example, with currentDepth 0 and maxDepth 2 the elements are copied at depth 1,
            // while with maxDepth 0 the branch above sets the list to null.
            int nextDepth = currentDepth + 1;
            // Each element is copied at the next depth, and order is kept. An element beyond the
            // limit is added as null.
            int size = managedspeakersList.size();
            for (int i = 0; i < size; i++) {
                // The shared cache makes an element that appears twice map to a single copy.
                CategoryBinding item = CategoryBindingRealmProxy.createDetachedCopy(managedspeakersList.get(i), nextDepth, maxDepth, cache);
                unmanagedspeakersList.add(item);
            }
        }

        // eventDates follows the same depth rule as categoryBindings.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$dates(null);
        } else {
            RealmList<EventDate> manageddatesList = realmObject.realmGet$dates();
            RealmList<EventDate> unmanageddatesList = new RealmList<EventDate>();
            unmanagedObject.realmSet$dates(unmanageddatesList);
            int nextDepth = currentDepth + 1;
            int size = manageddatesList.size();
            for (int i = 0; i < size; i++) {
                EventDate item = EventDateRealmProxy.createDetachedCopy(manageddatesList.get(i), nextDepth, maxDepth, cache);
                unmanageddatesList.add(item);
            }
        }

        // personBindings follows the same depth rule.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$bravano(null);
        } else {
            RealmList<PersonBinding> managedbravanoList = realmObject.realmGet$bravano();
            RealmList<PersonBinding> unmanagedbravanoList = new RealmList<PersonBinding>();
            unmanagedObject.realmSet$bravano(unmanagedbravanoList);
            int nextDepth = currentDepth + 1;
            int size = managedbravanoList.size();
            for (int i = 0; i < size; i++) {
                PersonBinding item = app_match_records_PersonBindingRealmProxy.createDetachedCopy(managedbravanoList.get(i), nextDepth, maxDepth, cache);
                unmanagedbravanoList.add(item);
            }
        }

        // links follows the same depth rule.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$documents(null);
        } else {
            RealmList<LinkRecord> managedlinksList = realmObject.realmGet$documents();
            RealmList<LinkRecord> unmanagedlinksList = new RealmList<LinkRecord>();
            unmanagedObject.realmSet$documents(unmanagedlinksList);
            int nextDepth = currentDepth + 1;
            int size = managedlinksList.size();
            for (int i = 0; i < size; i++) {
                LinkRecord item = app_realm_LinkRecordRealmProxy.createDetachedCopy(managedlinksList.get(i), nextDepth, maxDepth, cache);
                unmanagedlinksList.add(item);
            }
        }

        // Returns the filled copy. If the cache was used, the same instance may also appear inside
        // other copies.
        return unmanagedObject;
    }

    /**
     * Creates a new managed object from an unmanaged one. Scalar columns go in first through the
     * builder, which creates the row in one step.
     */
    public static Event copy(Realm realm, EventColumnInfo columnInfo, Event newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache maps source objects to managed copies already made in this operation, so a
        // second visit returns the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Event) cachedRealmObject;
        }
        Table table = realm.getTable(Event.class);
        // The import flags passed to the builder apply to every column added below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key goes in with the other scalar columns, so the row is created with its
        // key already set.
        builder.addString(columnInfo.realmIdIndex, newObject.realmGet$eventId());
        builder.addInteger(columnInfo.dataSourcesIndex, newObject.realmGet$position());
        builder.addBoolean(columnInfo.confirmedIndex, newObject.realmGet$favorite());
        builder.addString(columnInfo.aliasIndex, newObject.realmGet$description());
        builder.addString(columnInfo.nameIndex, newObject.realmGet$location());
        builder.addString(columnInfo.orderKeyIndex, newObject.realmGet$category());
        builder.addDate(columnInfo.startDateIndex, newObject.realmGet$startDate());
        builder.addDate(columnInfo.endDateIndex, newObject.realmGet$endDate());
        // The venue column is left out of the builder. It is linked after the object exists,
        // through the setter, because the target may need to be copied first.
        builder.addString(columnInfo.infoTextIndex, newObject.realmGet$website());
        builder.addString(columnInfo.teaserTextIndex, newObject.realmGet$email());
        builder.addString(columnInfo.logoUrlIndex, newObject.realmGet$phone());
        builder.addString(columnInfo.backgroundPictureUrlIndex, newObject.realmGet$address());
        builder.addString(columnInfo.webRepresentationUrlIndex, newObject.realmGet$city());
        builder.addString(columnInfo.lowerCaseSearchStringIndex, newObject.realmGet$country());
        // createNewObject inserts the row from the collected values, and newProxyInstance wraps
        // it. From this point the proxy is fully constructed, so its setters take their ordinary
        // branch.
        event_EventRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The new proxy is cached before links are followed, so a reference back to this source
        // object resolves to this copy instead of creating a second one.
        cache.put(newObject, managedCopy);

        Location2 venueObj = newObject.realmGet$venue();
        if (venueObj == null) {
            // An explicit null unlinks the location column on the new row.
            managedCopy.realmSet$venue(null);
        } else {
            Location2 cachevenue = (Location2) cache.get(venueObj);
            if (cachevenue != null) {
                managedCopy.realmSet$venue(cachevenue);
            } else {
                // A venue not yet copied in this operation is copied or updated with the caller's
                // update flag.
                managedCopy.realmSet$venue(event_Location2RealmProxy.copyOrUpdate(realm, (event_Location2RealmProxy.Location2ColumnInfo) realm.getSchema().getColumnInfo(Location2.class), venueObj, update, cache, flags));
            }
        }

        RealmList<CategoryBinding> speakersList = newObject.realmGet$speakers();
        if (speakersList != null) {
            // The managed list comes from the proxy getter, which also fills its cached wrapper.
            RealmList<CategoryBinding> speakersManagedList = managedCopy.realmGet$speakers();
            // The managed list is cleared before filling, so the copy holds exactly the source
            // elements, in source order.
            speakersManagedList.clear();
            for (int i = 0; i < speakersList.size(); i++) {
                CategoryBinding speakersItem = speakersList.get(i);
                // Elements already copied in this operation are reused from the cache. Others are
                // copied or updated recursively with the same update flag.
                CategoryBinding cachespeakers = (CategoryBinding) cache.get(speakersItem);
                if (cachespeakers != null) {
                    speakersManagedList.add(cachespeakers);
                } else {
                    speakersManagedList.add(CategoryBindingRealmProxy.copyOrUpdate(realm, (CategoryBindingRealmProxy.CategoryBindingColumnInfo) realm.getSchema().getColumnInfo(CategoryBinding.class), speakersItem, update, cache, flags));
                }
            }
        }

        RealmList<EventDate> datesList = newObject.realmGet$dates();
        if (datesList != null) {
            // eventDates is cleared and refilled the same way, reusing cached copies.
            RealmList<EventDate> datesManagedList = managedCopy.realmGet$dates();
            datesManagedList.clear();
            for (int i = 0; i < datesList.size(); i++) {
                EventDate datesItem = datesList.get(i);
                EventDate cachedates = (EventDate) cache.get(datesItem);
                if (cachedates != null) {
                    datesManagedList.add(cachedates);
                } else {
                    datesManagedList.add(EventDateRealmProxy.copyOrUpdate(realm, (EventDateRealmProxy.EventDateColumnInfo) realm.getSchema().getColumnInfo(EventDate.class), datesItem, update, cache, flags));
                }
            }
        }

        RealmList<PersonBinding> bravanoList = newObject.realmGet$bravano();
        if (bravanoList != null) {
            // personBindings is cleared and refilled the same way.
            RealmList<PersonBinding> bravanoManagedList = managedCopy.realmGet$bravano();
            bravanoManagedList.clear();
            for (int i = 0; i < bravanoList.size(); i++) {
                PersonBinding bravanoItem = bravanoList.get(i);
                PersonBinding cachebravano = (PersonBinding) cache.get(bravanoItem);
                if (cachebravano != null) {
                    bravanoManagedList.add(cachebravano);
                } else {
                    bravanoManagedList.add(app_match_records_PersonBindingRealmProxy.copyOrUpdate(realm, (app_match_records_PersonBindingRealmProxy.PersonBindingColumnInfo) realm.getSchema().getColumnInfo(PersonBinding.class), bravanoItem, update, cache, flags));
                }
            }
        }

        RealmList<LinkRecord> documentsList = newObject.realmGet$documents();
        if (documentsList != null) {
            // links is cleared and refilled the same way.
            RealmList<LinkRecord> documentsManagedList = managedCopy.realmGet$documents();
            documentsManagedList.clear();
            for (int i = 0; i < documentsList.size(); i++) {
                LinkRecord documentsItem = documentsList.get(i);
                LinkRecord cachedocuments = (LinkRecord) cache.get(documentsItem);
                if (cachedocuments != null) {
                    documentsManagedList.add(cachedocuments);
                } else {
                    documentsManagedList.add(app_realm_LinkRecordRealmProxy.copyOrUpdate(realm, (app_realm_LinkRecordRealmProxy.LinkRecordColumnInfo) realm.getSchema().getColumnInfo(LinkRecord.class), documentsItem, update, cache, flags));
                }
            }
        }
        // Returns the new managed proxy.
        return managedCopy;
    }

    public static Event copyOrUpdate(Realm realm, EventColumnInfo columnInfo, Event object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects are never short-circuited here. They fall through and are copied like
        // unmanaged input, so the result is a live object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Objects managed by a Realm on another thread are rejected outright. Objects
                // managed by this same Realm file are returned as they are, without copying.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The thread-local context is fetched here and is only filled when an existing row is
        // bound below.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache check runs after the managed checks, so a managed object of this file returns
        // itself even if it is also cached.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Event) cachedRealmObject;
        }
        event_EventRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.getTable(Event.class);
            // A null primary key is looked up as well. If no row matches, objKey is -1 and a new
            // object is copied.
            long objKey = table.findFirstString(columnInfo.realmIdIndex, object.realmGet$eventId());
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                // Bind a proxy to the existing row so it can be updated.
                try {
                    // The thread-local object context is cleared in the finally block. If the
                    // proxy constructor throws, a row bound here would otherwise stay attached to
                    // the context and be picked up by the next proxy built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new event_EventRealmProxy();
                    // Cached before update runs, so nested references back to this source object
                    // resolve to the proxy for the existing row.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            // With update false, canUpdate is false too, so the copy path is always taken.
            canUpdate = update;
        }
        // The updating path is taken only when update is true and a matching primary key row was
        // found. Otherwise copy creates a new object, which fails on a duplicate key through the
        // builder.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Wraps an existing row in a new proxy without any copying or validation.
     */
    static event_EventRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be set before the constructor runs, because realm$injectObjectContext
        // reads the realm, row and column info from it. It is cleared right after so that no later
        // construction inherits this row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Event.class), false, Collections.<String>emptyList());
        event_EventRealmProxy obj = new event_EventRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites an existing row from newObject. All columns, including links and lists, are
     * collected in the builder and applied together by updateExistingTopLevelObject. The proxy
     * bound to that row is returned.
     */
    static Event update(Realm realm, EventColumnInfo columnInfo, Event realmObject, Event newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Event.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key is written back with the same value that located the row.
        builder.addString(columnInfo.realmIdIndex, newObject.realmGet$eventId());
        builder.addInteger(columnInfo.dataSourcesIndex, newObject.realmGet$position());
        builder.addBoolean(columnInfo.confirmedIndex, newObject.realmGet$favorite());
        builder.addString(columnInfo.aliasIndex, newObject.realmGet$description());
        builder.addString(columnInfo.nameIndex, newObject.realmGet$location());
        builder.addString(columnInfo.orderKeyIndex, newObject.realmGet$category());
        builder.addDate(columnInfo.startDateIndex, newObject.realmGet$startDate());
        builder.addDate(columnInfo.endDateIndex, newObject.realmGet$endDate());
        // The venue link is set through the builder here rather than through the setter used by
        // copy.
        Location2 venueObj = newObject.realmGet$venue();
        if (venueObj == null) {
            // A null venue is written as an explicit null, so an update clears an existing link.
            builder.addNull(columnInfo.locationIndex);
        } else {
            Location2 cachevenue = (Location2) cache.get(venueObj);
            if (cachevenue != null) {
                // A venue already copied in this operation is linked as it is.
                builder.addObject(columnInfo.locationIndex, cachevenue);
            } else {
                // Nested objects are always copied in update mode here, whatever flag the caller
                // passed.
                builder.addObject(columnInfo.locationIndex, event_Location2RealmProxy.copyOrUpdate(realm, (event_Location2RealmProxy.Location2ColumnInfo) realm.getSchema().getColumnInfo(Location2.class), venueObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.infoTextIndex, newObject.realmGet$website());
        builder.addString(columnInfo.teaserTextIndex, newObject.realmGet$email());
        builder.addString(columnInfo.logoUrlIndex, newObject.realmGet$phone());
        builder.addString(columnInfo.backgroundPictureUrlIndex, newObject.realmGet$address());
        builder.addString(columnInfo.webRepresentationUrlIndex, newObject.realmGet$city());
        builder.addString(columnInfo.lowerCaseSearchStringIndex, newObject.realmGet$country());
        // Each list is rebuilt as a new RealmList of managed elements and handed to the builder
        // whole.
        RealmList<CategoryBinding> speakersList = newObject.realmGet$speakers();
        if (speakersList != null) {
            RealmList<CategoryBinding> speakersManagedCopy = new RealmList<CategoryBinding>();
            for (int i = 0; i < speakersList.size(); i++) {
                CategoryBinding speakersItem = speakersList.get(i);
                CategoryBinding cachespeakers = (CategoryBinding) cache.get(speakersItem);
                if (cachespeakers != null) {
                    speakersManagedCopy.add(cachespeakers);
                } else {
                    // Elements are copied or updated with update set to true, whatever the outer
                    // call requested.
                    speakersManagedCopy.add(CategoryBindingRealmProxy.copyOrUpdate(realm, (CategoryBindingRealmProxy.CategoryBindingColumnInfo) realm.getSchema().getColumnInfo(CategoryBinding.class), speakersItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.categoryBindingsIndex, speakersManagedCopy);
        } else {
            // A null source list is stored as an empty list. An update therefore always replaces
            // the stored list and never leaves the old contents.
            builder.addObjectList(columnInfo.categoryBindingsIndex, new RealmList<CategoryBinding>());
        }
        // eventDates is rebuilt the same way, and a null source becomes an empty list.
        RealmList<EventDate> datesList = newObject.realmGet$dates();
        if (datesList != null) {
            RealmList<EventDate> datesManagedCopy = new RealmList<EventDate>();
            for (int i = 0; i < datesList.size(); i++) {
                EventDate datesItem = datesList.get(i);
                EventDate cachedates = (EventDate) cache.get(datesItem);
                if (cachedates != null) {
                    datesManagedCopy.add(cachedates);
                } else {
                    datesManagedCopy.add(EventDateRealmProxy.copyOrUpdate(realm, (EventDateRealmProxy.EventDateColumnInfo) realm.getSchema().getColumnInfo(EventDate.class), datesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.eventDatesIndex, datesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.eventDatesIndex, new RealmList<EventDate>());
        }
        // personBindings is rebuilt the same way.
        RealmList<PersonBinding> bravanoList = newObject.realmGet$bravano();
        if (bravanoList != null) {
            RealmList<PersonBinding> bravanoManagedCopy = new RealmList<PersonBinding>();
            for (int i = 0; i < bravanoList.size(); i++) {
                PersonBinding bravanoItem = bravanoList.get(i);
                PersonBinding cachebravano = (PersonBinding) cache.get(bravanoItem);
                if (cachebravano != null) {
                    bravanoManagedCopy.add(cachebravano);
                } else {
                    bravanoManagedCopy.add(app_match_records_PersonBindingRealmProxy.copyOrUpdate(realm, (app_match_records_PersonBindingRealmProxy.PersonBindingColumnInfo) realm.getSchema().getColumnInfo(PersonBinding.class), bravanoItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.personBindingsIndex, bravanoManagedCopy);
        } else {
            builder.addObjectList(columnInfo.personBindingsIndex, new RealmList<PersonBinding>());
        }
        // links is rebuilt the same way.
        RealmList<LinkRecord> documentsList = newObject.realmGet$documents();
        if (documentsList != null) {
            RealmList<LinkRecord> documentsManagedCopy = new RealmList<LinkRecord>();
            for (int i = 0; i < documentsList.size(); i++) {
                LinkRecord documentsItem = documentsList.get(i);
                LinkRecord cachedocuments = (LinkRecord) cache.get(documentsItem);
                if (cachedocuments != null) {
                    documentsManagedCopy.add(cachedocuments);
                } else {
                    documentsManagedCopy.add(app_realm_LinkRecordRealmProxy.copyOrUpdate(realm, (app_realm_LinkRecordRealmProxy.LinkRecordColumnInfo) realm.getSchema().getColumnInfo(LinkRecord.class), documentsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.linksIndex, documentsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.linksIndex, new RealmList<LinkRecord>());
        }
        // Until this call, nothing in this method has changed the target row.
        builder.updateExistingTopLevelObject();
        // Returns the proxy bound before the write. Because it reads through to the row, it shows
        // the new values.
        return realmObject;
    }
}
