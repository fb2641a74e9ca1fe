/*
 * Stores TopicRealmObject values in the Realm table named "JobOffer" and reads them back. Instance
 * accessors work on one managed row through the column keys held in JobOfferColumnInfo. Static
 * methods move whole object graphs between plain Java instances and that table. insert,
 * insertList, insertOrUpdate and insertOrUpdateList write through native table calls and share a
 * map from objects to row keys. copyOrUpdate hands each object to copy, which builds a new row, or
 * to update, which rewrites the row found by realmId; createDetachedCopy turns rows back into
 * plain objects down to a depth limit. A proxy can only serve accessors after
 * realm$injectObjectContext has read the thread-local object context, so callers fill that context
 * around each constructor call and clear it afterwards.
 */
package io.realm;

import app.catalog.CategoryBinding;
import media.RemoteFile;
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
import app.data.model.MatchEntity;
import app.match.records.PersonBinding;
import app.realm.model.TopicRealmObject;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Subclassing the model means code holding a TopicRealmObject reference reaches the database
 * without knowing it: every overridden accessor replaces the plain field with a read or write on
 * the row held in proxyState. The three RealmList fields keep the list wrappers after the first
 * getter call, so later calls on the same proxy return the same wrapper rather than building a new
 * one over the row's list column.
 */
public class JobOfferRealmProxy extends TopicRealmObject
    implements RealmObjectProxy {

    /**
     * Holds the column key of every field of "JobOffer". It has 26 fields, which matches the 26
     * passed to super and the 26 properties declared in createExpectedObjectSchemaInfo; all three
     * must change together.
     */
    static final class JobOfferColumnInfo extends ColumnInfo {
        /**
         * Column key of the primary-key column. insert, insertList, insertOrUpdate,
         * insertOrUpdateList and copyOrUpdate all search this column with the object's realmId to
         * choose between reusing an existing row and creating a new one, so a wrong key here would
         * make every write create duplicates or overwrite the wrong row.
         */
        long realmIdIndex;
        long dataSourcesIndex;
        long confirmedIndex;
        long titleIndex;
        long exhibitorIndex;
        long locationIndex;
        long employmentIndex;
        long careerLevelIndex;
        long descriptionShortIndex;
        long descriptionLongIndex;
        long requirementsIndex;
        long orderIndex;
        long logoUrlIndex;
        long backgroundImageUrlIndex;
        long startIndex;
        long updatedIndex;
        long showFromIndex;
        long showUntilIndex;
        long homeOfficeIndex;
        long lowerCaseSearchStringIndex;
        long emailIndex;
        long websiteIndex;
        long webUrlIndex;
        /**
         * This key and the two below it name list columns. They are passed to getModelList or to
         * new OsList to reach the list of links, never to the scalar get and set calls used for
         * the other keys.
         */
        long categoryBindingsIndex;
        long personBindingsIndex;
        long mediaIndex;

        /**
         * Looks up each property by name in the "JobOffer" object schema and keeps the column key
         * that addColumnDetails returns. Both name arguments are the same text for every field
         * here, so a stored column whose name differs from its Java field would need the second
         * argument changed while the first keeps the Java name.
         */
        JobOfferColumnInfo(OsSchemaInfo schemaInfo) {
            super(26);
            // The lookup uses the stored class name "JobOffer", not the Java class name
            // TopicRealmObject, so these column keys only fit a schema in which the class is
            // stored under that name; getObjectSchemaInfo is given no fallback name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("JobOffer");
            this.realmIdIndex = addColumnDetails("realmId", "realmId", objectSchemaInfo);
            this.dataSourcesIndex = addColumnDetails("dataSources", "dataSources", objectSchemaInfo);
            this.confirmedIndex = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.exhibitorIndex = addColumnDetails("exhibitor", "exhibitor", objectSchemaInfo);
            this.locationIndex = addColumnDetails("location", "location", objectSchemaInfo);
            this.employmentIndex = addColumnDetails("employment", "employment", objectSchemaInfo);
            this.careerLevelIndex = addColumnDetails("careerLevel", "careerLevel", objectSchemaInfo);
            this.descriptionShortIndex = addColumnDetails("descriptionShort", "descriptionShort", objectSchemaInfo);
            this.descriptionLongIndex = addColumnDetails("descriptionLong", "descriptionLong", objectSchemaInfo);
            this.requirementsIndex = addColumnDetails("requirements", "requirements", objectSchemaInfo);
            this.orderIndex = addColumnDetails("order", "order", objectSchemaInfo);
            this.logoUrlIndex = addColumnDetails("logoUrl", "logoUrl", objectSchemaInfo);
            this.backgroundImageUrlIndex = addColumnDetails("backgroundImageUrl", "backgroundImageUrl", objectSchemaInfo);
            this.startIndex = addColumnDetails("start", "start", objectSchemaInfo);
            this.updatedIndex = addColumnDetails("updated", "updated", objectSchemaInfo);
            this.showFromIndex = addColumnDetails("showFrom", "showFrom", objectSchemaInfo);
            this.showUntilIndex = addColumnDetails("showUntil", "showUntil", objectSchemaInfo);
            this.homeOfficeIndex = addColumnDetails("homeOffice", "homeOffice", objectSchemaInfo);
            this.lowerCaseSearchStringIndex = addColumnDetails("lowerCaseSearchString", "lowerCaseSearchString", objectSchemaInfo);
            this.emailIndex = addColumnDetails("email", "email", objectSchemaInfo);
            this.websiteIndex = addColumnDetails("website", "website", objectSchemaInfo);
            this.webUrlIndex = addColumnDetails("webUrl", "webUrl", objectSchemaInfo);
            this.categoryBindingsIndex = addColumnDetails("categoryBindings", "categoryBindings", objectSchemaInfo);
            this.personBindingsIndex = addColumnDetails("personBindings", "personBindings", objectSchemaInfo);
            this.mediaIndex = addColumnDetails("media", "media", objectSchemaInfo);
        }

        /**
         * Copies each column key from one info object to another. Both casts throw
         * ClassCastException if either argument is a different ColumnInfo subclass. A field added
         * to JobOfferColumnInfo has to be copied here as well, otherwise the destination keeps
         * whatever key it had before and accessors using it read the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final JobOfferColumnInfo src = (JobOfferColumnInfo) rawSrc;
            final JobOfferColumnInfo dst = (JobOfferColumnInfo) rawDst;
            dst.realmIdIndex = src.realmIdIndex;
            dst.dataSourcesIndex = src.dataSourcesIndex;
            dst.confirmedIndex = src.confirmedIndex;
            dst.titleIndex = src.titleIndex;
            dst.exhibitorIndex = src.exhibitorIndex;
            dst.locationIndex = src.locationIndex;
            dst.employmentIndex = src.employmentIndex;
            dst.careerLevelIndex = src.careerLevelIndex;
            dst.descriptionShortIndex = src.descriptionShortIndex;
            dst.descriptionLongIndex = src.descriptionLongIndex;
            dst.requirementsIndex = src.requirementsIndex;
            dst.orderIndex = src.orderIndex;
            dst.logoUrlIndex = src.logoUrlIndex;
            dst.backgroundImageUrlIndex = src.backgroundImageUrlIndex;
            dst.startIndex = src.startIndex;
            dst.updatedIndex = src.updatedIndex;
            dst.showFromIndex = src.showFromIndex;
            dst.showUntilIndex = src.showUntilIndex;
            dst.homeOfficeIndex = src.homeOfficeIndex;
            dst.lowerCaseSearchStringIndex = src.lowerCaseSearchStringIndex;
            dst.emailIndex = src.emailIndex;
            dst.websiteIndex = src.websiteIndex;
            dst.webUrlIndex = src.webUrlIndex;
            dst.categoryBindingsIndex = src.categoryBindingsIndex;
            dst.personBindingsIndex = src.personBindingsIndex;
            dst.mediaIndex = src.mediaIndex;
        }
    }

    /**
     * Built once when the class is loaded and never rebuilt; getExpectedObjectSchemaInfo returns
     * this same instance on every call, so callers that compare it with the schema on disk all see
     * one object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set only by realm$injectObjectContext from the thread-local context. Every accessor reads
     * its column key through this field, so it must be filled before any getter or setter runs,
     * and it stays fixed for the life of the proxy.
     */
    private JobOfferColumnInfo columnInfo;
    /**
     * Carries the realm, the row, the under-construction flag, the default-value flag and the
     * excluded-field names for this instance. It is null until realm$injectObjectContext runs; the
     * constructor and every accessor dereference it.
     */
    private ProxyState<TopicRealmObject> proxyState;
    /**
     * Created on the first getCategoryBindings call and returned unchanged afterwards;
     * personBindingsList and mediaList below follow the same rule for their own columns.
     */
    private RealmList<CategoryBinding> categoryBindingsList;
    private RealmList<PersonBinding> personBindingsList;
    private RealmList<RemoteFile> mediaList;

    /**
     * Package-private, so code outside io.realm cannot build a proxy directly and has to go
     * through the static factories that set the context first.
     */
    JobOfferRealmProxy() {
        // proxyState is null until realm$injectObjectContext() runs, so this line depends on realm$injectObjectContext() having been called
        // first. It only works when the object is created through newInstance or copyOrUpdate,
        // which fill the thread-local context before calling new.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so a proxy keeps the realm and row it received the first
        // time even if the thread-local context has since been set for another object.
        if (this.proxyState != null) {
            return;
        }
        // The per-thread context is the only channel for the realm, row and column info, because
        // the constructor takes no arguments; newInstance and copyOrUpdate store the values with
        // set immediately before calling new and clear them immediately after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (JobOfferColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TopicRealmObject>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides what setters do while isUnderConstruction() is true: with false they return
        // without writing, with true they write through the table. newInstance and copyOrUpdate
        // pass false, so any setter that runs during construction of their proxies has no effect
        // on the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The exhibitor setter and the three list setters compare their field name with this list
        // while under construction and skip the field when it is present. newInstance and
        // copyOrUpdate pass an empty list, so for their proxies nothing is skipped on that
        // account.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String getRealmId() {
        // Every getter first calls checkIfValid() on the realm before touching the row, so reads go through
        // the realm's own access check.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.realmIdIndex);
    }

    @Override
    public void setRealmId(String value) {
        // The primary key can be set only while isUnderConstruction() is true; otherwise the call throws. When isUnderConstruction()
        // is true the body does nothing, so the key is left to whoever creates the row.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            // Primary Key
            throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
        }
    }

    @Override
    public int getDataSources() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is read as a 64-bit long and narrowed with a cast, which keeps only the low
        // 32 bits. A stored value of 4294967297, that is 2^32 + 1, comes back as 1, and the setter
        // writes an int widened to long, so values written through setDataSources round-trip
        // unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.dataSourcesIndex);
    }

    @Override
    public void setDataSources(int value) {
        // The two setter branches follow one pattern. When isUnderConstruction() is true the write goes straight to
        // the table through the row's object key, and a false getAcceptDefaultValue$realm() turns it into a silent no-op.
        // Otherwise the realm is checked with checkIfValid() and the row is written directly.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The trailing true is the default-value flag of the table write; every
            // under-construction write in this class passes it, while the else branch writes
            // through the row, which takes no such flag.
            row.getTable().setLong(columnInfo.dataSourcesIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.dataSourcesIndex, value);
        }
    }

    @Override
    public boolean isConfirmed() {
        proxyState.getRealm$realm().checkIfValid();
        // confirmed is declared required in the schema, so a primitive boolean is read with no
        // null check, unlike getHomeOffice, whose column allows null.
        return proxyState.getRow$realm().getBoolean(columnInfo.confirmedIndex);
    }

    @Override
    public void setConfirmed(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.confirmedIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.confirmedIndex, value);
        }
    }

    @Override
    public String getTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    @Override
    public void setTitle(String value) {
        // title is the only String column besides realmId declared required in the schema, so both
        // branches reject null with IllegalArgumentException before any write, while the other
        // String setters store null with setNull. Under construction the acceptDefaultValue check
        // comes first, so with that flag false even a null title returns quietly instead of
        // throwing.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
        }
    }

    @Override
    public MatchEntity getExhibitor() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null for an empty link cell without asking the realm for an object, so callers
        // see null rather than a proxy for a missing row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.exhibitorIndex)) {
            return null;
        }
        // The linked object key is turned into a managed MatchEntity through the realm; false and
        // the empty list are the default-value flag and excluded fields the new proxy receives. No
        // field caches the result, so each call asks the realm again.
        return proxyState.getRealm$realm().get(MatchEntity.class, proxyState.getRow$realm().getLink(columnInfo.exhibitorIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setExhibitor(MatchEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field listed in getExcludeFields$realm() is skipped whole, so an excluded link is never written in the
            // isUnderConstruction() path.
            if (proxyState.getExcludeFields$realm().contains("exhibitor")) {
                return;
            }
            // An unmanaged exhibitor is first copied into the realm through copyToRealmOrUpdate, because a link can
            // only hold the object key of a managed row.
            if (value != null) {
                // RealmObject.isManaged tells whether value already has a row; only an unmanaged
                // value is copied, and a managed one is linked as it is.
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealmOrUpdate(value);
                }
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.exhibitorIndex);
            } else {
                // checkValidObject() is run on the target before its object key is used, in both branches; the
                // link is written only after that check returns.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.exhibitorIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // Once construction has finished, an unmanaged exhibitor is not copied into the realm
            // as it is in the branch above; checkValidObject is left to reject it, so callers here
            // must pass a MatchEntity that is already managed by this realm.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.exhibitorIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.exhibitorIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public String getLocation() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.locationIndex);
    }

    @Override
    public void setLocation(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // location and the other optional String columns take null and store it with setNull
            // on either path; compare setTitle, which throws instead because its column is
            // required.
            if (value == null) {
                row.getTable().setNull(columnInfo.locationIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.locationIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.locationIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.locationIndex, value);
            }
        }
    }

    @Override
    public String getEmployment() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.employmentIndex);
    }

    @Override
    public void setEmployment(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.employmentIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.employmentIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.employmentIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.employmentIndex, value);
            }
        }
    }

    @Override
    public String getCareerLevel() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.careerLevelIndex);
    }

    @Override
    public void setCareerLevel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.careerLevelIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.careerLevelIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.careerLevelIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.careerLevelIndex, value);
            }
        }
    }

    @Override
    public String getDescriptionShort() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionShortIndex);
    }

    @Override
    public void setDescriptionShort(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionShortIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionShortIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.descriptionShortIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.descriptionShortIndex, value);
            }
        }
    }

    @Override
    public String getDescriptionLong() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionLongIndex);
    }

    @Override
    public void setDescriptionLong(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionLongIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionLongIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.descriptionLongIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.descriptionLongIndex, value);
            }
        }
    }

    @Override
    public String getRequirements() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.requirementsIndex);
    }

    @Override
    public void setRequirements(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.requirementsIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.requirementsIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.requirementsIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.requirementsIndex, value);
            }
        }
    }

    @Override
    public String getOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.orderIndex);
    }

    @Override
    public void setOrder(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.orderIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.orderIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.orderIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.orderIndex, value);
            }
        }
    }

    @Override
    public String getLogoUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.logoUrlIndex);
    }

    @Override
    public void setLogoUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.logoUrlIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.logoUrlIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.logoUrlIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.logoUrlIndex, value);
            }
        }
    }

    @Override
    public String getBackgroundImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.backgroundImageUrlIndex);
    }

    @Override
    public void setBackgroundImageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.backgroundImageUrlIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.backgroundImageUrlIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.backgroundImageUrlIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.backgroundImageUrlIndex, value);
            }
        }
    }

    @Override
    public Date getStart() {
        proxyState.getRealm$realm().checkIfValid();
        // Checked with isNull first so that a missing date yields null rather than a Date object;
        // getUpdated, getShowFrom and getShowUntil use the same test before getDate.
        if (proxyState.getRow$realm().isNull(columnInfo.startIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.startIndex);
    }

    @Override
    public void setStart(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startIndex, row.getObjectKey(), true);
            } else {
                // Dates are handed to the table as Date objects here, while the static insert
                // methods pass getTime() milliseconds to nativeSetTimestamp; both routes store the
                // same instant.
                row.getTable().setDate(columnInfo.startIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.startIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.startIndex, value);
            }
        }
    }

    @Override
    public Date getUpdated() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.updatedIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.updatedIndex);
    }

    @Override
    public void setUpdated(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.updatedIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.updatedIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.updatedIndex, value);
            }
        }
    }

    @Override
    public Date getShowFrom() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.showFromIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.showFromIndex);
    }

    @Override
    public void setShowFrom(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.showFromIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.showFromIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.showFromIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.showFromIndex, value);
            }
        }
    }

    @Override
    public Date getShowUntil() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.showUntilIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.showUntilIndex);
    }

    @Override
    public void setShowUntil(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.showUntilIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.showUntilIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.showUntilIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.showUntilIndex, value);
            }
        }
    }

    @Override
    public Boolean getHomeOffice() {
        // homeOffice is a nullable boolean column, so the getter returns a boxed Boolean and tests
        // isNull first; this is how a stored null is told apart from false, which confirmed cannot
        // express.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.homeOfficeIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.homeOfficeIndex);
    }

    @Override
    public void setHomeOffice(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.homeOfficeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.homeOfficeIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.homeOfficeIndex);
            } else {
                // value is known to be non-null in this branch, so the auto-unboxing into the
                // primitive setter argument cannot throw NullPointerException.
                proxyState.getRow$realm().setBoolean(columnInfo.homeOfficeIndex, value);
            }
        }
    }

    @Override
    public String getLowerCaseSearchString() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lowerCaseSearchStringIndex);
    }

    @Override
    public void setLowerCaseSearchString(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lowerCaseSearchStringIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.lowerCaseSearchStringIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lowerCaseSearchStringIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.lowerCaseSearchStringIndex, value);
            }
        }
    }

    @Override
    public String getEmail() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.emailIndex);
    }

    @Override
    public void setEmail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emailIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.emailIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.emailIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.emailIndex, value);
            }
        }
    }

    @Override
    public String getWebsite() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.websiteIndex);
    }

    @Override
    public void setWebsite(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.websiteIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.websiteIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.websiteIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.websiteIndex, value);
            }
        }
    }

    @Override
    public String getWebUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.webUrlIndex);
    }

    @Override
    public void setWebUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.webUrlIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.webUrlIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.webUrlIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.webUrlIndex, value);
            }
        }
    }

    @Override
    public RealmList<CategoryBinding> getCategoryBindings() {
        proxyState.getRealm$realm().checkIfValid();
        // The wrapper is built once per proxy and reused, so it stays bound to the row this proxy
        // was constructed with. checkIfValid still runs on every call before the cached wrapper is
        // returned, so a closed realm is reported even when the list already exists.
        if (categoryBindingsList != null) {
            return categoryBindingsList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.categoryBindingsIndex);
            categoryBindingsList = new RealmList<CategoryBinding>(CategoryBinding.class, osList, proxyState.getRealm$realm());
            return categoryBindingsList;
        }
    }

    /**
     * Used for all three list setters. In the isUnderConstruction() path an unmanaged source list is rebuilt with
     * each unmanaged element copied through copyToRealmOrUpdate, while null and managed items are kept as they are.
     * After that the list is written the same way in both paths.
     */
    @Override
    public void setCategoryBindings(RealmList<CategoryBinding> value) {
        int objects = 0;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("categoryBindings")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CategoryBinding> original = value;
                value = new RealmList<CategoryBinding>();
                for (CategoryBinding item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Runs on both paths, so even during construction the realm is checked before the list
        // column is opened with getModelList.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.categoryBindingsIndex);
        // Equal lengths rewrite the list slot by slot with setRow and keep its size; any other
        // case empties it and rebuilds with addRow. With three stored links and a new list of
        // three, this gives three setRow calls; with a new list of two it gives removeAll and then
        // two addRow calls.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, set each element directly
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element reaches realmGet$proxyState() through a cast, so a null element or an object that is
                // not a RealmObjectProxy throws here.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            // Returns only after removeAll, so passing null clears the stored list rather than
            // leaving it as it was.
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }

    }

    @Override
    public RealmList<PersonBinding> getPersonBindings() {
        proxyState.getRealm$realm().checkIfValid();
        if (personBindingsList != null) {
            return personBindingsList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.personBindingsIndex);
            personBindingsList = new RealmList<PersonBinding>(PersonBinding.class, osList, proxyState.getRealm$realm());
            return personBindingsList;
        }
    }

    /**
     * Same steps as setCategoryBindings, applied to the personBindings column; "personBindings" is
     * the name checked against the excluded fields during construction.
     */
    @Override
    public void setPersonBindings(RealmList<PersonBinding> value) {
        int objects = 0;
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
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.personBindingsIndex);
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, set each element directly
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }

    }

    @Override
    public RealmList<RemoteFile> getMedia() {
        proxyState.getRealm$realm().checkIfValid();
        if (mediaList != null) {
            return mediaList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mediaIndex);
            mediaList = new RealmList<RemoteFile>(RemoteFile.class, osList, proxyState.getRealm$realm());
            return mediaList;
        }
    }

    /**
     * Same steps as setCategoryBindings, applied to the media column; "media" is the name checked
     * against the excluded fields during construction.
     */
    @Override
    public void setMedia(RealmList<RemoteFile> value) {
        int objects = 0;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("media")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RemoteFile> original = value;
                value = new RealmList<RemoteFile>();
                for (RemoteFile item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.mediaIndex);
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, set each element directly
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }

    }

    /**
     * Hands out the live state object, not a copy; the static insert and copy methods reach other
     * proxies' realms and rows through this method, and equals reads the other proxy's state
     * through the field directly.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Writes one object and everything it links to into realm and returns its row key. The row is
     * found by realmId or created, recorded in cache, and then every other column is overwritten:
     * null scalars become null cells, a null exhibitor clears the link, and each list is replaced.
     * Linked objects not yet in cache are written through the linked classes' insertOrUpdate
     * methods.
     */
    public static long insert(Realm realm, TopicRealmObject object, Map<RealmModel, Long> cache) {
        // Frozen proxies skip this shortcut and fall through to the full write, which reads their
        // values through their getters as if they were plain objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // Realms are compared by file path, so a managed object from another open instance of
            // the same file counts as already stored and its own row key is returned with nothing
            // written.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The table comes from the model class TopicRealmObject; its column keys are the ones the
        // schema's JobOfferColumnInfo carries, which is why the lookup on the next lines can cast
        // to that type.
        Table table = realm.getTable(TopicRealmObject.class);
        long tableNativePtr = table.getNativePtr();
        JobOfferColumnInfo columnInfo = (JobOfferColumnInfo) realm.getSchema().getColumnInfo(TopicRealmObject.class);
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((TopicRealmObject) object).getRealmId();
        // With a null realmId no search is made, rowIndex stays Table.NO_MATCH, and
        // createRowWithPrimaryKey below is called with null as the key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.realmIdIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Reached for a realmId that is not yet in the table and for a null realmId. For a
            // realmId that is found, the existing row is reused and its fields are overwritten by
            // the calls below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.realmIdIndex, primaryKeyValue);
        }
        // Recorded before any link is followed, so a cache.get for this object made while the
        // exhibitor or the lists are written below finds this row instead of writing the object
        // again.
        cache.put(object, rowIndex);
        // The false passed to each native setter marks the write as an ordinary value, not a
        // default one, which is the opposite of the flag the setters pass while under
        // construction.
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, ((TopicRealmObject) object).getDataSources(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, ((TopicRealmObject) object).isConfirmed(), false);
        String realmGet$title = ((TopicRealmObject) object).getTitle();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        MatchEntity exhibitorObj = ((TopicRealmObject) object).getExhibitor();
        if (exhibitorObj != null) {
            // A linked object already in the cache reuses its row. Otherwise it is inserted
            // through app_data_model_MatchEntityRealmProxy.insertOrUpdate, which adds its own entries to the same cache.
            Long cachedexhibitor = cache.get(exhibitorObj);
            if (cachedexhibitor == null) {
                cachedexhibitor = app_data_model_MatchEntityRealmProxy.insertOrUpdate(realm, exhibitorObj, cache);
            }
            // The link cell receives the row key of the linked object, taken from cache or from
            // the insertOrUpdate call just above.
            Table.nativeSetLink(tableNativePtr, columnInfo.exhibitorIndex, rowIndex, cachedexhibitor, false);
        } else {
            // A null exhibitor clears the stored link, so writing an object again without an
            // exhibitor removes a link stored earlier.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.exhibitorIndex, rowIndex);
        }
        String realmGet$location = ((TopicRealmObject) object).getLocation();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationIndex, rowIndex, false);
        }
        String realmGet$employment = ((TopicRealmObject) object).getEmployment();
        if (realmGet$employment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.employmentIndex, rowIndex, realmGet$employment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.employmentIndex, rowIndex, false);
        }
        String realmGet$careerLevel = ((TopicRealmObject) object).getCareerLevel();
        if (realmGet$careerLevel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.careerLevelIndex, rowIndex, realmGet$careerLevel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.careerLevelIndex, rowIndex, false);
        }
        String realmGet$descriptionShort = ((TopicRealmObject) object).getDescriptionShort();
        if (realmGet$descriptionShort != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionShortIndex, rowIndex, realmGet$descriptionShort, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionShortIndex, rowIndex, false);
        }
        String realmGet$descriptionLong = ((TopicRealmObject) object).getDescriptionLong();
        if (realmGet$descriptionLong != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionLongIndex, rowIndex, realmGet$descriptionLong, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionLongIndex, rowIndex, false);
        }
        String realmGet$requirements = ((TopicRealmObject) object).getRequirements();
        if (realmGet$requirements != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.requirementsIndex, rowIndex, realmGet$requirements, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.requirementsIndex, rowIndex, false);
        }
        String realmGet$order = ((TopicRealmObject) object).getOrder();
        if (realmGet$order != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderIndex, rowIndex, realmGet$order, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderIndex, rowIndex, false);
        }
        String realmGet$logoUrl = ((TopicRealmObject) object).getLogoUrl();
        if (realmGet$logoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$logoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, false);
        }
        String realmGet$backgroundImageUrl = ((TopicRealmObject) object).getBackgroundImageUrl();
        if (realmGet$backgroundImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundImageUrlIndex, rowIndex, realmGet$backgroundImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.backgroundImageUrlIndex, rowIndex, false);
        }
        java.util.Date realmGet$start = ((TopicRealmObject) object).getStart();
        if (realmGet$start != null) {
            // Dates are written through nativeSetTimestamp as their getTime() millisecond value,
            // so the Date's time zone plays no part in what is stored.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startIndex, rowIndex, realmGet$start.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startIndex, rowIndex, false);
        }
        java.util.Date realmGet$updated = ((TopicRealmObject) object).getUpdated();
        if (realmGet$updated != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedIndex, rowIndex, realmGet$updated.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedIndex, rowIndex, false);
        }
        java.util.Date realmGet$showFrom = ((TopicRealmObject) object).getShowFrom();
        if (realmGet$showFrom != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.showFromIndex, rowIndex, realmGet$showFrom.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showFromIndex, rowIndex, false);
        }
        java.util.Date realmGet$showUntil = ((TopicRealmObject) object).getShowUntil();
        if (realmGet$showUntil != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.showUntilIndex, rowIndex, realmGet$showUntil.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showUntilIndex, rowIndex, false);
        }
        Boolean realmGet$homeOffice = ((TopicRealmObject) object).getHomeOffice();
        if (realmGet$homeOffice != null) {
            // realmGet$homeOffice is non-null here, so unboxing it for nativeSetBoolean cannot
            // throw.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.homeOfficeIndex, rowIndex, realmGet$homeOffice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.homeOfficeIndex, rowIndex, false);
        }
        String realmGet$lowerCaseSearchString = ((TopicRealmObject) object).getLowerCaseSearchString();
        if (realmGet$lowerCaseSearchString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, rowIndex, realmGet$lowerCaseSearchString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, rowIndex, false);
        }
        String realmGet$email = ((TopicRealmObject) object).getEmail();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
        }
        String realmGet$website = ((TopicRealmObject) object).getWebsite();
        if (realmGet$website != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.websiteIndex, rowIndex, realmGet$website, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.websiteIndex, rowIndex, false);
        }
        String realmGet$webUrl = ((TopicRealmObject) object).getWebUrl();
        if (realmGet$webUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.webUrlIndex, rowIndex, realmGet$webUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.webUrlIndex, rowIndex, false);
        }
        // Opens the list column on the row just found or created; rowIndex came from this table a
        // moment earlier, which is why getUncheckedRow is enough here.
        OsList osListcategoryBindings = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoryBindingsIndex);
        RealmList<CategoryBinding> categoryBindingsList = ((TopicRealmObject) object).getCategoryBindings();
        // Same length rule as the list setters: equal sizes overwrite slot by slot with setRow,
        // anything else clears the list and rebuilds it with addRow. Each element's row key comes
        // from cache or, if absent, from CategoryBindingRealmProxy.insertOrUpdate.
        if (categoryBindingsList != null && categoryBindingsList.size() == osListcategoryBindings.size()) {
            // For lists of equal lengths, set each element directly
            int objectCount = categoryBindingsList.size();
            for (int i = 0; i < objectCount; i++) {
                CategoryBinding categoryBindingsItem = categoryBindingsList.get(i);
                Long cacheItemIndexcategoryBindings = cache.get(categoryBindingsItem);
                if (cacheItemIndexcategoryBindings == null) {
                    cacheItemIndexcategoryBindings = CategoryBindingRealmProxy.insertOrUpdate(realm, categoryBindingsItem, cache);
                }
                osListcategoryBindings.setRow(i, cacheItemIndexcategoryBindings);
            }
        } else {
            osListcategoryBindings.removeAll();
            if (categoryBindingsList != null) {
                for (CategoryBinding categoryBindingsItem : categoryBindingsList) {
                    Long cacheItemIndexcategoryBindings = cache.get(categoryBindingsItem);
                    if (cacheItemIndexcategoryBindings == null) {
                        cacheItemIndexcategoryBindings = CategoryBindingRealmProxy.insertOrUpdate(realm, categoryBindingsItem, cache);
                    }
                    osListcategoryBindings.addRow(cacheItemIndexcategoryBindings);
                }
            }
        }
        // The personBindings list follows the same replace rule, with
        // app_match_records_PersonBindingRealmProxy.insertOrUpdate for elements not yet in cache.
        OsList osListpersonBindings = new OsList(table.getUncheckedRow(rowIndex), columnInfo.personBindingsIndex);
        RealmList<PersonBinding> personBindingsList = ((TopicRealmObject) object).getPersonBindings();
        if (personBindingsList != null && personBindingsList.size() == osListpersonBindings.size()) {
            // For lists of equal lengths, set each element directly
            int objectCount = personBindingsList.size();
            for (int i = 0; i < objectCount; i++) {
                PersonBinding personBindingsItem = personBindingsList.get(i);
                Long cacheItemIndexpersonBindings = cache.get(personBindingsItem);
                if (cacheItemIndexpersonBindings == null) {
                    cacheItemIndexpersonBindings = app_match_records_PersonBindingRealmProxy.insertOrUpdate(realm, personBindingsItem, cache);
                }
                osListpersonBindings.setRow(i, cacheItemIndexpersonBindings);
            }
        } else {
            osListpersonBindings.removeAll();
            if (personBindingsList != null) {
                for (PersonBinding personBindingsItem : personBindingsList) {
                    Long cacheItemIndexpersonBindings = cache.get(personBindingsItem);
                    if (cacheItemIndexpersonBindings == null) {
                        cacheItemIndexpersonBindings = app_match_records_PersonBindingRealmProxy.insertOrUpdate(realm, personBindingsItem, cache);
                    }
                    osListpersonBindings.addRow(cacheItemIndexpersonBindings);
                }
            }
        }
        // The media list follows the same replace rule, with
        // media_RemoteFileRealmProxy.insertOrUpdate for elements not yet in cache.
        OsList osListmedia = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediaIndex);
        RealmList<RemoteFile> mediaList = ((TopicRealmObject) object).getMedia();
        if (mediaList != null && mediaList.size() == osListmedia.size()) {
            // For lists of equal lengths, set each element directly
            int objectCount = mediaList.size();
            for (int i = 0; i < objectCount; i++) {
                RemoteFile mediaItem = mediaList.get(i);
                Long cacheItemIndexmedia = cache.get(mediaItem);
                if (cacheItemIndexmedia == null) {
                    cacheItemIndexmedia = media_RemoteFileRealmProxy.insertOrUpdate(realm, mediaItem, cache);
                }
                osListmedia.setRow(i, cacheItemIndexmedia);
            }
        } else {
            osListmedia.removeAll();
            if (mediaList != null) {
                for (RemoteFile mediaItem : mediaList) {
                    Long cacheItemIndexmedia = cache.get(mediaItem);
                    if (cacheItemIndexmedia == null) {
                        cacheItemIndexmedia = media_RemoteFileRealmProxy.insertOrUpdate(realm, mediaItem, cache);
                    }
                    osListmedia.addRow(cacheItemIndexmedia);
                }
            }
        }
        // Returns the same key that was stored in cache for object on the way in.
        return rowIndex;
    }

    /**
     * Runs the same per-object writes as insert for each object from the iterator, with two
     * differences: objects already in cache are skipped entirely, and objects already stored in a
     * realm with the same path are only entered in cache under their own row key. The table, its
     * native pointer and the column info are looked up once for the whole batch. Nothing is
     * returned; callers read the row keys from cache.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TopicRealmObject.class);
        long tableNativePtr = table.getNativePtr();
        JobOfferColumnInfo columnInfo = (JobOfferColumnInfo) realm.getSchema().getColumnInfo(TopicRealmObject.class);
        long rowIndex = Table.NO_MATCH;
        TopicRealmObject object = null;
        while (objects.hasNext()) {
            object = (TopicRealmObject) objects.next();
            // The cache test comes first, so an object that appears twice in the iterator, or that
            // an earlier object already wrote through a link, is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                    continue;
                }
            }
            String primaryKeyValue = ((TopicRealmObject) object).getRealmId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr,columnInfo.realmIdIndex, primaryKeyValue);
            } else {
                rowIndex = Table.NO_MATCH;
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.realmIdIndex, primaryKeyValue);
            }
            // Each object is entered in cache before its links are written, for the same reason as
            // in insert.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, ((TopicRealmObject) object).getDataSources(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, ((TopicRealmObject) object).isConfirmed(), false);
            String realmGet$title = ((TopicRealmObject) object).getTitle();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
            }
            MatchEntity exhibitorObj = ((TopicRealmObject) object).getExhibitor();
            if (exhibitorObj != null) {
                Long cacheexhibitor = cache.get(exhibitorObj);
                if (cacheexhibitor == null) {
                    cacheexhibitor = app_data_model_MatchEntityRealmProxy.insertOrUpdate(realm, exhibitorObj, cache);
                }
                // The exhibitor link, like every field in this loop, is written exactly as insert
                // writes it, including clearing it below when the exhibitor is null.
                Table.nativeSetLink(tableNativePtr, columnInfo.exhibitorIndex, rowIndex, cacheexhibitor, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.exhibitorIndex, rowIndex);
            }
            String realmGet$location = ((TopicRealmObject) object).getLocation();
            if (realmGet$location != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.locationIndex, rowIndex, false);
            }
            String realmGet$employment = ((TopicRealmObject) object).getEmployment();
            if (realmGet$employment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.employmentIndex, rowIndex, realmGet$employment, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.employmentIndex, rowIndex, false);
            }
            String realmGet$careerLevel = ((TopicRealmObject) object).getCareerLevel();
            if (realmGet$careerLevel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.careerLevelIndex, rowIndex, realmGet$careerLevel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.careerLevelIndex, rowIndex, false);
            }
            String realmGet$descriptionShort = ((TopicRealmObject) object).getDescriptionShort();
            if (realmGet$descriptionShort != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionShortIndex, rowIndex, realmGet$descriptionShort, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionShortIndex, rowIndex, false);
            }
            String realmGet$descriptionLong = ((TopicRealmObject) object).getDescriptionLong();
            if (realmGet$descriptionLong != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionLongIndex, rowIndex, realmGet$descriptionLong, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionLongIndex, rowIndex, false);
            }
            String realmGet$requirements = ((TopicRealmObject) object).getRequirements();
            if (realmGet$requirements != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.requirementsIndex, rowIndex, realmGet$requirements, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.requirementsIndex, rowIndex, false);
            }
            String realmGet$order = ((TopicRealmObject) object).getOrder();
            if (realmGet$order != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderIndex, rowIndex, realmGet$order, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.orderIndex, rowIndex, false);
            }
            String realmGet$logoUrl = ((TopicRealmObject) object).getLogoUrl();
            if (realmGet$logoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$logoUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, false);
            }
            String realmGet$backgroundImageUrl = ((TopicRealmObject) object).getBackgroundImageUrl();
            if (realmGet$backgroundImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backgroundImageUrlIndex, rowIndex, realmGet$backgroundImageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.backgroundImageUrlIndex, rowIndex, false);
            }
            java.util.Date realmGet$start = ((TopicRealmObject) object).getStart();
            if (realmGet$start != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.startIndex, rowIndex, realmGet$start.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startIndex, rowIndex, false);
            }
            java.util.Date realmGet$updated = ((TopicRealmObject) object).getUpdated();
            if (realmGet$updated != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedIndex, rowIndex, realmGet$updated.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedIndex, rowIndex, false);
            }
            java.util.Date realmGet$showFrom = ((TopicRealmObject) object).getShowFrom();
            if (realmGet$showFrom != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.showFromIndex, rowIndex, realmGet$showFrom.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.showFromIndex, rowIndex, false);
            }
            java.util.Date realmGet$showUntil = ((TopicRealmObject) object).getShowUntil();
            if (realmGet$showUntil != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.showUntilIndex, rowIndex, realmGet$showUntil.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.showUntilIndex, rowIndex, false);
            }
            Boolean realmGet$homeOffice = ((TopicRealmObject) object).getHomeOffice();
            if (realmGet$homeOffice != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.homeOfficeIndex, rowIndex, realmGet$homeOffice, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.homeOfficeIndex, rowIndex, false);
            }
            String realmGet$lowerCaseSearchString = ((TopicRealmObject) object).getLowerCaseSearchString();
            if (realmGet$lowerCaseSearchString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, rowIndex, realmGet$lowerCaseSearchString, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, rowIndex, false);
            }
            String realmGet$email = ((TopicRealmObject) object).getEmail();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
            }
            String realmGet$website = ((TopicRealmObject) object).getWebsite();
            if (realmGet$website != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.websiteIndex, rowIndex, realmGet$website, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.websiteIndex, rowIndex, false);
            }
            String realmGet$webUrl = ((TopicRealmObject) object).getWebUrl();
            if (realmGet$webUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.webUrlIndex, rowIndex, realmGet$webUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.webUrlIndex, rowIndex, false);
            }
            OsList osListcategoryBindings = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoryBindingsIndex);
            RealmList<CategoryBinding> categoryBindingsList = ((TopicRealmObject) object).getCategoryBindings();
            // The three list sections in this loop use the same equal-length rule as insert and
            // the same insertOrUpdate calls for elements not yet in cache.
            if (categoryBindingsList != null && categoryBindingsList.size() == osListcategoryBindings.size()) {
                // For lists of equal lengths, set each element directly
                int objectCount = categoryBindingsList.size();
                for (int i = 0; i < objectCount; i++) {
                    CategoryBinding categoryBindingsItem = categoryBindingsList.get(i);
                    Long cacheItemIndexcategoryBindings = cache.get(categoryBindingsItem);
                    if (cacheItemIndexcategoryBindings == null) {
                        cacheItemIndexcategoryBindings = CategoryBindingRealmProxy.insertOrUpdate(realm, categoryBindingsItem, cache);
                    }
                    osListcategoryBindings.setRow(i, cacheItemIndexcategoryBindings);
                }
            } else {
                osListcategoryBindings.removeAll();
                if (categoryBindingsList != null) {
                    for (CategoryBinding categoryBindingsItem : categoryBindingsList) {
                        Long cacheItemIndexcategoryBindings = cache.get(categoryBindingsItem);
                        if (cacheItemIndexcategoryBindings == null) {
                            cacheItemIndexcategoryBindings = CategoryBindingRealmProxy.insertOrUpdate(realm, categoryBindingsItem, cache);
                        }
                        osListcategoryBindings.addRow(cacheItemIndexcategoryBindings);
                    }
                }
            }
            OsList osListpersonBindings = new OsList(table.getUncheckedRow(rowIndex), columnInfo.personBindingsIndex);
            RealmList<PersonBinding> personBindingsList = ((TopicRealmObject) object).getPersonBindings();
            if (personBindingsList != null && personBindingsList.size() == osListpersonBindings.size()) {
                // For lists of equal lengths, set each element directly
                int objectCount = personBindingsList.size();
                for (int i = 0; i < objectCount; i++) {
                    PersonBinding personBindingsItem = personBindingsList.get(i);
                    Long cacheItemIndexpersonBindings = cache.get(personBindingsItem);
                    if (cacheItemIndexpersonBindings == null) {
                        cacheItemIndexpersonBindings = app_match_records_PersonBindingRealmProxy.insertOrUpdate(realm, personBindingsItem, cache);
                    }
                    osListpersonBindings.setRow(i, cacheItemIndexpersonBindings);
                }
            } else {
                osListpersonBindings.removeAll();
                if (personBindingsList != null) {
                    for (PersonBinding personBindingsItem : personBindingsList) {
                        Long cacheItemIndexpersonBindings = cache.get(personBindingsItem);
                        if (cacheItemIndexpersonBindings == null) {
                            cacheItemIndexpersonBindings = app_match_records_PersonBindingRealmProxy.insertOrUpdate(realm, personBindingsItem, cache);
                        }
                        osListpersonBindings.addRow(cacheItemIndexpersonBindings);
                    }
                }
            }
            OsList osListmedia = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediaIndex);
            RealmList<RemoteFile> mediaList = ((TopicRealmObject) object).getMedia();
            if (mediaList != null && mediaList.size() == osListmedia.size()) {
                // For lists of equal lengths, set each element directly
                int objectCount = mediaList.size();
                for (int i = 0; i < objectCount; i++) {
                    RemoteFile mediaItem = mediaList.get(i);
                    Long cacheItemIndexmedia = cache.get(mediaItem);
                    if (cacheItemIndexmedia == null) {
                        cacheItemIndexmedia = media_RemoteFileRealmProxy.insertOrUpdate(realm, mediaItem, cache);
                    }
                    osListmedia.setRow(i, cacheItemIndexmedia);
                }
            } else {
                osListmedia.removeAll();
                if (mediaList != null) {
                    for (RemoteFile mediaItem : mediaList) {
                        Long cacheItemIndexmedia = cache.get(mediaItem);
                        if (cacheItemIndexmedia == null) {
                            cacheItemIndexmedia = media_RemoteFileRealmProxy.insertOrUpdate(realm, mediaItem, cache);
                        }
                        osListmedia.addRow(cacheItemIndexmedia);
                    }
                }
            }
        }
    }

    /**
     * Like insert in how it finds or creates the row and fills cache, but null values are not
     * written at all: a null scalar, a null exhibitor or a null list leaves the stored value as it
     * was. Lists are appended to with addRow, with no removeAll first. A stored row with location
     * "A" and two media links, given an object whose location is null and whose media list holds
     * one item, keeps location "A" and ends with three media links.
     */
    public static long insertOrUpdate(Realm realm, TopicRealmObject object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TopicRealmObject.class);
        long tableNativePtr = table.getNativePtr();
        JobOfferColumnInfo columnInfo = (JobOfferColumnInfo) realm.getSchema().getColumnInfo(TopicRealmObject.class);
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((TopicRealmObject) object).getRealmId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.realmIdIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.realmIdIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, ((TopicRealmObject) object).getDataSources(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, ((TopicRealmObject) object).isConfirmed(), false);
        String realmGet$title = ((TopicRealmObject) object).getTitle();
        // A null title writes nothing, so the stored title is kept; the same holds for every
        // nullable field below.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        MatchEntity exhibitorObj = ((TopicRealmObject) object).getExhibitor();
        if (exhibitorObj != null) {
            Long cachedexhibitor = cache.get(exhibitorObj);
            if (cachedexhibitor == null) {
                // Linked objects not yet in cache are written through the linked classes' insert
                // methods here and in the list loops below.
                cachedexhibitor = app_data_model_MatchEntityRealmProxy.insert(realm, exhibitorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.exhibitorIndex, rowIndex, cachedexhibitor, false);
        }
        String realmGet$location = ((TopicRealmObject) object).getLocation();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
        }
        String realmGet$employment = ((TopicRealmObject) object).getEmployment();
        if (realmGet$employment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.employmentIndex, rowIndex, realmGet$employment, false);
        }
        String realmGet$careerLevel = ((TopicRealmObject) object).getCareerLevel();
        if (realmGet$careerLevel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.careerLevelIndex, rowIndex, realmGet$careerLevel, false);
        }
        String realmGet$descriptionShort = ((TopicRealmObject) object).getDescriptionShort();
        if (realmGet$descriptionShort != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionShortIndex, rowIndex, realmGet$descriptionShort, false);
        }
        String realmGet$descriptionLong = ((TopicRealmObject) object).getDescriptionLong();
        if (realmGet$descriptionLong != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionLongIndex, rowIndex, realmGet$descriptionLong, false);
        }
        String realmGet$requirements = ((TopicRealmObject) object).getRequirements();
        if (realmGet$requirements != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.requirementsIndex, rowIndex, realmGet$requirements, false);
        }
        String realmGet$order = ((TopicRealmObject) object).getOrder();
        if (realmGet$order != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderIndex, rowIndex, realmGet$order, false);
        }
        String realmGet$logoUrl = ((TopicRealmObject) object).getLogoUrl();
        if (realmGet$logoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$logoUrl, false);
        }
        String realmGet$backgroundImageUrl = ((TopicRealmObject) object).getBackgroundImageUrl();
        if (realmGet$backgroundImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundImageUrlIndex, rowIndex, realmGet$backgroundImageUrl, false);
        }
        java.util.Date realmGet$start = ((TopicRealmObject) object).getStart();
        if (realmGet$start != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startIndex, rowIndex, realmGet$start.getTime(), false);
        }
        java.util.Date realmGet$updated = ((TopicRealmObject) object).getUpdated();
        if (realmGet$updated != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedIndex, rowIndex, realmGet$updated.getTime(), false);
        }
        java.util.Date realmGet$showFrom = ((TopicRealmObject) object).getShowFrom();
        if (realmGet$showFrom != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.showFromIndex, rowIndex, realmGet$showFrom.getTime(), false);
        }
        java.util.Date realmGet$showUntil = ((TopicRealmObject) object).getShowUntil();
        if (realmGet$showUntil != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.showUntilIndex, rowIndex, realmGet$showUntil.getTime(), false);
        }
        Boolean realmGet$homeOffice = ((TopicRealmObject) object).getHomeOffice();
        if (realmGet$homeOffice != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.homeOfficeIndex, rowIndex, realmGet$homeOffice, false);
        }
        String realmGet$lowerCaseSearchString = ((TopicRealmObject) object).getLowerCaseSearchString();
        if (realmGet$lowerCaseSearchString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, rowIndex, realmGet$lowerCaseSearchString, false);
        }
        String realmGet$email = ((TopicRealmObject) object).getEmail();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
        }
        String realmGet$website = ((TopicRealmObject) object).getWebsite();
        if (realmGet$website != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.websiteIndex, rowIndex, realmGet$website, false);
        }
        String realmGet$webUrl = ((TopicRealmObject) object).getWebUrl();
        if (realmGet$webUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.webUrlIndex, rowIndex, realmGet$webUrl, false);
        }
        RealmList<CategoryBinding> categoryBindingsList = ((TopicRealmObject) object).getCategoryBindings();
        // A non-null list is appended to the column as it stands, so items already stored stay
        // ahead of the new ones; an empty list adds nothing and a null list skips the section.
        if (categoryBindingsList != null) {
            OsList osListcategoryBindings = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoryBindingsIndex);
            for (CategoryBinding categoryBindingsItem : categoryBindingsList) {
                Long cacheItemIndexcategoryBindings = cache.get(categoryBindingsItem);
                if (cacheItemIndexcategoryBindings == null) {
                    cacheItemIndexcategoryBindings = CategoryBindingRealmProxy.insert(realm, categoryBindingsItem, cache);
                }
                osListcategoryBindings.addRow(cacheItemIndexcategoryBindings);
            }
        }
        RealmList<PersonBinding> personBindingsList = ((TopicRealmObject) object).getPersonBindings();
        if (personBindingsList != null) {
            OsList osListpersonBindings = new OsList(table.getUncheckedRow(rowIndex), columnInfo.personBindingsIndex);
            for (PersonBinding personBindingsItem : personBindingsList) {
                Long cacheItemIndexpersonBindings = cache.get(personBindingsItem);
                if (cacheItemIndexpersonBindings == null) {
                    cacheItemIndexpersonBindings = app_match_records_PersonBindingRealmProxy.insert(realm, personBindingsItem, cache);
                }
                osListpersonBindings.addRow(cacheItemIndexpersonBindings);
            }
        }
        RealmList<RemoteFile> mediaList = ((TopicRealmObject) object).getMedia();
        if (mediaList != null) {
            OsList osListmedia = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediaIndex);
            for (RemoteFile mediaItem : mediaList) {
                Long cacheItemIndexmedia = cache.get(mediaItem);
                if (cacheItemIndexmedia == null) {
                    cacheItemIndexmedia = media_RemoteFileRealmProxy.insert(realm, mediaItem, cache);
                }
                osListmedia.addRow(cacheItemIndexmedia);
            }
        }
        // Returns the row key also recorded in cache for object.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the skip rules of insertList: objects already in cache are
     * passed over, and objects stored in a realm with the same path are only entered in cache
     * under their own row key. Every other object gets the same null-skipping field writes and
     * list appends as insertOrUpdate.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TopicRealmObject.class);
        long tableNativePtr = table.getNativePtr();
        JobOfferColumnInfo columnInfo = (JobOfferColumnInfo) realm.getSchema().getColumnInfo(TopicRealmObject.class);
        long rowIndex = Table.NO_MATCH;
        TopicRealmObject object = null;
        while (objects.hasNext()) {
            object = (TopicRealmObject) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                    continue;
                }
            }
            String primaryKeyValue = ((TopicRealmObject) object).getRealmId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr,columnInfo.realmIdIndex, primaryKeyValue);
            } else {
                // Reset for each object, as in insertList, so a null realmId never reuses the
                // previous object's row.
                rowIndex = Table.NO_MATCH;
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.realmIdIndex, primaryKeyValue);
            }
            // Entered in cache before the exhibitor and lists are written, so lookups made during
            // those writes find this row.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, ((TopicRealmObject) object).getDataSources(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, ((TopicRealmObject) object).isConfirmed(), false);
            String realmGet$title = ((TopicRealmObject) object).getTitle();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            }
            MatchEntity exhibitorObj = ((TopicRealmObject) object).getExhibitor();
            if (exhibitorObj != null) {
                Long cachedexhibitor = cache.get(exhibitorObj);
                if (cachedexhibitor == null) {
                    cachedexhibitor = app_data_model_MatchEntityRealmProxy.insert(realm, exhibitorObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.exhibitorIndex, rowIndex, cachedexhibitor, false);
            }
            String realmGet$location = ((TopicRealmObject) object).getLocation();
            if (realmGet$location != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
            }
            String realmGet$employment = ((TopicRealmObject) object).getEmployment();
            if (realmGet$employment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.employmentIndex, rowIndex, realmGet$employment, false);
            }
            String realmGet$careerLevel = ((TopicRealmObject) object).getCareerLevel();
            if (realmGet$careerLevel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.careerLevelIndex, rowIndex, realmGet$careerLevel, false);
            }
            String realmGet$descriptionShort = ((TopicRealmObject) object).getDescriptionShort();
            if (realmGet$descriptionShort != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionShortIndex, rowIndex, realmGet$descriptionShort, false);
            }
            String realmGet$descriptionLong = ((TopicRealmObject) object).getDescriptionLong();
            if (realmGet$descriptionLong != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionLongIndex, rowIndex, realmGet$descriptionLong, false);
            }
            String realmGet$requirements = ((TopicRealmObject) object).getRequirements();
            if (realmGet$requirements != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.requirementsIndex, rowIndex, realmGet$requirements, false);
            }
            String realmGet$order = ((TopicRealmObject) object).getOrder();
            if (realmGet$order != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderIndex, rowIndex, realmGet$order, false);
            }
            String realmGet$logoUrl = ((TopicRealmObject) object).getLogoUrl();
            if (realmGet$logoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$logoUrl, false);
            }
            String realmGet$backgroundImageUrl = ((TopicRealmObject) object).getBackgroundImageUrl();
            if (realmGet$backgroundImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backgroundImageUrlIndex, rowIndex, realmGet$backgroundImageUrl, false);
            }
            java.util.Date realmGet$start = ((TopicRealmObject) object).getStart();
            if (realmGet$start != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.startIndex, rowIndex, realmGet$start.getTime(), false);
            }
            java.util.Date realmGet$updated = ((TopicRealmObject) object).getUpdated();
            if (realmGet$updated != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedIndex, rowIndex, realmGet$updated.getTime(), false);
            }
            java.util.Date realmGet$showFrom = ((TopicRealmObject) object).getShowFrom();
            if (realmGet$showFrom != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.showFromIndex, rowIndex, realmGet$showFrom.getTime(), false);
            }
            java.util.Date realmGet$showUntil = ((TopicRealmObject) object).getShowUntil();
            if (realmGet$showUntil != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.showUntilIndex, rowIndex, realmGet$showUntil.getTime(), false);
            }
            Boolean realmGet$homeOffice = ((TopicRealmObject) object).getHomeOffice();
            if (realmGet$homeOffice != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.homeOfficeIndex, rowIndex, realmGet$homeOffice, false);
            }
            String realmGet$lowerCaseSearchString = ((TopicRealmObject) object).getLowerCaseSearchString();
            if (realmGet$lowerCaseSearchString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, rowIndex, realmGet$lowerCaseSearchString, false);
            }
            String realmGet$email = ((TopicRealmObject) object).getEmail();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
            }
            String realmGet$website = ((TopicRealmObject) object).getWebsite();
            if (realmGet$website != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.websiteIndex, rowIndex, realmGet$website, false);
            }
            String realmGet$webUrl = ((TopicRealmObject) object).getWebUrl();
            if (realmGet$webUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.webUrlIndex, rowIndex, realmGet$webUrl, false);
            }
            // As in insertOrUpdate, the list is appended to rather than replaced, so writing the
            // same object twice with a two-item list leaves four links on the row.
            RealmList<CategoryBinding> categoryBindingsList = ((TopicRealmObject) object).getCategoryBindings();
            if (categoryBindingsList != null) {
                OsList osListcategoryBindings = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoryBindingsIndex);
                for (CategoryBinding categoryBindingsItem : categoryBindingsList) {
                    Long cacheItemIndexcategoryBindings = cache.get(categoryBindingsItem);
                    if (cacheItemIndexcategoryBindings == null) {
                        cacheItemIndexcategoryBindings = CategoryBindingRealmProxy.insert(realm, categoryBindingsItem, cache);
                    }
                    osListcategoryBindings.addRow(cacheItemIndexcategoryBindings);
                }
            }
            RealmList<PersonBinding> personBindingsList = ((TopicRealmObject) object).getPersonBindings();
            if (personBindingsList != null) {
                OsList osListpersonBindings = new OsList(table.getUncheckedRow(rowIndex), columnInfo.personBindingsIndex);
                for (PersonBinding personBindingsItem : personBindingsList) {
                    Long cacheItemIndexpersonBindings = cache.get(personBindingsItem);
                    if (cacheItemIndexpersonBindings == null) {
                        cacheItemIndexpersonBindings = app_match_records_PersonBindingRealmProxy.insert(realm, personBindingsItem, cache);
                    }
                    osListpersonBindings.addRow(cacheItemIndexpersonBindings);
                }
            }
            RealmList<RemoteFile> mediaList = ((TopicRealmObject) object).getMedia();
            if (mediaList != null) {
                OsList osListmedia = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mediaIndex);
                for (RemoteFile mediaItem : mediaList) {
                    Long cacheItemIndexmedia = cache.get(mediaItem);
                    if (cacheItemIndexmedia == null) {
                        cacheItemIndexmedia = media_RemoteFileRealmProxy.insert(realm, mediaItem, cache);
                    }
                    osListmedia.addRow(cacheItemIndexmedia);
                }
            }
        }
    }

    /**
     * Fills the thread-local context before the constructor runs, because realm$injectObjectContext() reads it, and
     * clears it with clear() right afterwards. Throwing between these two calls would leave the
     * context set.
     */
    static JobOfferRealmProxy newInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info comes from the schema of the realm passed in, so the new proxy uses that
        // realm's column keys, and the false and empty list make construction-time setters no-ops
        // with nothing excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TopicRealmObject.class), false, Collections.<String> emptyList());
        JobOfferRealmProxy obj = new JobOfferRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed TopicRealmObject for object. A non-frozen proxy in a realm with the same
     * path is returned as it is, and one from a realm on another thread is rejected. An object
     * already in cache returns its earlier copy. With update true and a row whose realmId matches,
     * a proxy for that row is built and filled by update; every other case goes to copy, which
     * creates a new row.
     */
    public static TopicRealmObject copyOrUpdate(Realm realm, JobOfferColumnInfo columnInfo, TopicRealmObject object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realm$realm = proxy.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so an object from a realm on another
                // thread is rejected even when both realms use the same file.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // An object copied earlier in the same operation, for example through a link from another
        // object, returns its existing managed copy instead of being written again.
        final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (TopicRealmObject) cachedRealmObject;
        }
        TopicRealmObject realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(TopicRealmObject.class);
            long pkColumnIndex = columnInfo.realmIdIndex;
            // findFirstString searches the primary-key column for the object's realmId;
            // Table.NO_MATCH turns canUpdate off, which sends the object to copy below.
            long rowIndex = table.findFirstString(pkColumnIndex, ((TopicRealmObject) object).getRealmId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The finally block clears the thread-local context even if the constructor
                // throws, so a later construction on this thread cannot pick up this row and
                // column info.
                try {
                    context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new JobOfferRealmProxy();
                    // Cached before update runs, so cache lookups made while update copies the
                    // exhibitor and lists find this proxy for object.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.clear();
                }
            }
        }
        // canUpdate is true only when update was requested and a matching row was found; copy also
        // receives the caller's update flag, which it passes on to the linked classes.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for newObject in two phases. All scalar fields, realmId included, go into
     * an OsObjectBuilder and createNewObject makes the row; then a proxy for that row is built and
     * cached, and only after that are the exhibitor link and the three lists set through the
     * proxy's own setters. The update flag is not used for this row itself, only passed to
     * copyOrUpdate of the linked classes.
     */
    public static TopicRealmObject copy(Realm realm, JobOfferColumnInfo columnInfo, TopicRealmObject newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TopicRealmObject) cachedRealmObject;
        }

        Table table = realm.getTable(TopicRealmObject.class);
        // The caller's import flags go to the builder, which applies them when createNewObject
        // writes the scalar values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.realmIdIndex, ((TopicRealmObject) newObject).getRealmId());
        builder.addInteger(columnInfo.dataSourcesIndex, ((TopicRealmObject) newObject).getDataSources());
        builder.addBoolean(columnInfo.confirmedIndex, ((TopicRealmObject) newObject).isConfirmed());
        builder.addString(columnInfo.titleIndex, ((TopicRealmObject) newObject).getTitle());
        builder.addString(columnInfo.locationIndex, ((TopicRealmObject) newObject).getLocation());
        builder.addString(columnInfo.employmentIndex, ((TopicRealmObject) newObject).getEmployment());
        builder.addString(columnInfo.careerLevelIndex, ((TopicRealmObject) newObject).getCareerLevel());
        builder.addString(columnInfo.descriptionShortIndex, ((TopicRealmObject) newObject).getDescriptionShort());
        builder.addString(columnInfo.descriptionLongIndex, ((TopicRealmObject) newObject).getDescriptionLong());
        builder.addString(columnInfo.requirementsIndex, ((TopicRealmObject) newObject).getRequirements());
        builder.addString(columnInfo.orderIndex, ((TopicRealmObject) newObject).getOrder());
        builder.addString(columnInfo.logoUrlIndex, ((TopicRealmObject) newObject).getLogoUrl());
        builder.addString(columnInfo.backgroundImageUrlIndex, ((TopicRealmObject) newObject).getBackgroundImageUrl());
        builder.addDate(columnInfo.startIndex, ((TopicRealmObject) newObject).getStart());
        builder.addDate(columnInfo.updatedIndex, ((TopicRealmObject) newObject).getUpdated());
        builder.addDate(columnInfo.showFromIndex, ((TopicRealmObject) newObject).getShowFrom());
        builder.addDate(columnInfo.showUntilIndex, ((TopicRealmObject) newObject).getShowUntil());
        builder.addBoolean(columnInfo.homeOfficeIndex, ((TopicRealmObject) newObject).getHomeOffice());
        builder.addString(columnInfo.lowerCaseSearchStringIndex, ((TopicRealmObject) newObject).getLowerCaseSearchString());
        builder.addString(columnInfo.emailIndex, ((TopicRealmObject) newObject).getEmail());
        builder.addString(columnInfo.websiteIndex, ((TopicRealmObject) newObject).getWebsite());
        builder.addString(columnInfo.webUrlIndex, ((TopicRealmObject) newObject).getWebUrl());

        // Create the underlying object and cache it before setting any object/objectlist references
        Row row = builder.createNewObject();
        // Built through newInstance, whose constructor finishes construction, so the setters
        // called on realmObjectCopy below take their direct-write branch and need managed values.
        JobOfferRealmProxy realmObjectCopy = newInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        MatchEntity exhibitorObj = ((TopicRealmObject) newObject).getExhibitor();
        if (exhibitorObj == null) {
            // Called even when the source has no exhibitor, so the new row's link is set to null
            // explicitly rather than left as createNewObject made it.
            realmObjectCopy.setExhibitor(null);
        } else {
            // A linked object copied earlier in this operation reuses its managed copy, so two
            // objects sharing one exhibitor end up linked to a single row.
            MatchEntity cacheexhibitor = (MatchEntity) cache.get(exhibitorObj);
            if (cacheexhibitor != null) {
                realmObjectCopy.setExhibitor(cacheexhibitor);
            } else {
                // copyOrUpdate of the linked class returns a managed object, which is what
                // setExhibitor needs outside construction for checkValidObject to accept it.
                realmObjectCopy.setExhibitor(app_data_model_MatchEntityRealmProxy.copyOrUpdate(realm, (app_data_model_MatchEntityRealmProxy.MatchEntityColumnInfo) realm.getSchema().getColumnInfo(MatchEntity.class), exhibitorObj, update, cache, flags));
            }
        }

        RealmList<CategoryBinding> categoryBindingsList = ((TopicRealmObject) newObject).getCategoryBindings();
        // A null source list leaves the new row's list as createNewObject made it; only a non-null
        // list is cleared and refilled.
        if (categoryBindingsList != null) {
            RealmList<CategoryBinding> categoryBindingsRealmList = realmObjectCopy.getCategoryBindings();
            // The list is emptied before filling and items are added in source order, each being
            // either the cached managed copy or the result of
            // CategoryBindingRealmProxy.copyOrUpdate.
            categoryBindingsRealmList.clear();
            for (int i = 0; i < categoryBindingsList.size(); i++) {
                CategoryBinding categoryBindingsItem = categoryBindingsList.get(i);
                CategoryBinding cachecategoryBindings = (CategoryBinding) cache.get(categoryBindingsItem);
                if (cachecategoryBindings != null) {
                    categoryBindingsRealmList.add(cachecategoryBindings);
                } else {
                    categoryBindingsRealmList.add(CategoryBindingRealmProxy.copyOrUpdate(realm, (CategoryBindingRealmProxy.CategoryBindingColumnInfo) realm.getSchema().getColumnInfo(CategoryBinding.class), categoryBindingsItem, update, cache, flags));
                }
            }
        }

        RealmList<PersonBinding> personBindingsList = ((TopicRealmObject) newObject).getPersonBindings();
        if (personBindingsList != null) {
            // Same fill rule for personBindings: clear, then add each cached copy or the result of
            // the linked class's copyOrUpdate, in source order.
            RealmList<PersonBinding> personBindingsRealmList = realmObjectCopy.getPersonBindings();
            personBindingsRealmList.clear();
            for (int i = 0; i < personBindingsList.size(); i++) {
                PersonBinding personBindingsItem = personBindingsList.get(i);
                PersonBinding cachepersonBindings = (PersonBinding) cache.get(personBindingsItem);
                if (cachepersonBindings != null) {
                    personBindingsRealmList.add(cachepersonBindings);
                } else {
                    personBindingsRealmList.add(app_match_records_PersonBindingRealmProxy.copyOrUpdate(realm, (app_match_records_PersonBindingRealmProxy.PersonBindingColumnInfo) realm.getSchema().getColumnInfo(PersonBinding.class), personBindingsItem, update, cache, flags));
                }
            }
        }

        RealmList<RemoteFile> mediaList = ((TopicRealmObject) newObject).getMedia();
        if (mediaList != null) {
            // Same fill rule for media, using media_RemoteFileRealmProxy.copyOrUpdate for items
            // not yet in cache.
            RealmList<RemoteFile> mediaRealmList = realmObjectCopy.getMedia();
            mediaRealmList.clear();
            for (int i = 0; i < mediaList.size(); i++) {
                RemoteFile mediaItem = mediaList.get(i);
                RemoteFile cachemedia = (RemoteFile) cache.get(mediaItem);
                if (cachemedia != null) {
                    mediaRealmList.add(cachemedia);
                } else {
                    mediaRealmList.add(media_RemoteFileRealmProxy.copyOrUpdate(realm, (media_RemoteFileRealmProxy.RemoteFileColumnInfo) realm.getSchema().getColumnInfo(RemoteFile.class), mediaItem, update, cache, flags));
                }
            }
        }

        // Returns the proxy created for the new row, which is also the value stored in cache under
        // newObject.
        return realmObjectCopy;
    }

    /**
     * Rewrites the row behind realmObject with every field of newObject in one
     * updateExistingTopLevelObject call. Unlike copy, the exhibitor and lists go into the builder
     * rather than through the proxy's setters. A null exhibitor writes a null link, and a null
     * list is written as an empty list, so stored links are cleared rather than kept.
     */
    static TopicRealmObject update(Realm realm, JobOfferColumnInfo columnInfo, TopicRealmObject realmObject, TopicRealmObject newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(TopicRealmObject.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The realmId written here is the same value copyOrUpdate searched for, so the primary key
        // of the row being updated does not change.
        builder.addString(columnInfo.realmIdIndex, ((TopicRealmObject) newObject).getRealmId());
        builder.addInteger(columnInfo.dataSourcesIndex, ((TopicRealmObject) newObject).getDataSources());
        builder.addBoolean(columnInfo.confirmedIndex, ((TopicRealmObject) newObject).isConfirmed());
        builder.addString(columnInfo.titleIndex, ((TopicRealmObject) newObject).getTitle());

        MatchEntity exhibitorObj = ((TopicRealmObject) newObject).getExhibitor();
        if (exhibitorObj == null) {
            builder.addNull(columnInfo.exhibitorIndex);
        } else {
            MatchEntity cacheexhibitor = (MatchEntity) cache.get(exhibitorObj);
            if (cacheexhibitor != null) {
                builder.addObject(columnInfo.exhibitorIndex, cacheexhibitor);
            } else {
                // true is passed where copy passes the caller's flag; update is reached only when
                // that flag was true, so both forms pass the same value.
                builder.addObject(columnInfo.exhibitorIndex, app_data_model_MatchEntityRealmProxy.copyOrUpdate(realm, (app_data_model_MatchEntityRealmProxy.MatchEntityColumnInfo) realm.getSchema().getColumnInfo(MatchEntity.class), exhibitorObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.locationIndex, ((TopicRealmObject) newObject).getLocation());
        builder.addString(columnInfo.employmentIndex, ((TopicRealmObject) newObject).getEmployment());
        builder.addString(columnInfo.careerLevelIndex, ((TopicRealmObject) newObject).getCareerLevel());
        builder.addString(columnInfo.descriptionShortIndex, ((TopicRealmObject) newObject).getDescriptionShort());
        builder.addString(columnInfo.descriptionLongIndex, ((TopicRealmObject) newObject).getDescriptionLong());
        builder.addString(columnInfo.requirementsIndex, ((TopicRealmObject) newObject).getRequirements());
        builder.addString(columnInfo.orderIndex, ((TopicRealmObject) newObject).getOrder());
        builder.addString(columnInfo.logoUrlIndex, ((TopicRealmObject) newObject).getLogoUrl());
        builder.addString(columnInfo.backgroundImageUrlIndex, ((TopicRealmObject) newObject).getBackgroundImageUrl());
        builder.addDate(columnInfo.startIndex, ((TopicRealmObject) newObject).getStart());
        builder.addDate(columnInfo.updatedIndex, ((TopicRealmObject) newObject).getUpdated());
        builder.addDate(columnInfo.showFromIndex, ((TopicRealmObject) newObject).getShowFrom());
        builder.addDate(columnInfo.showUntilIndex, ((TopicRealmObject) newObject).getShowUntil());
        builder.addBoolean(columnInfo.homeOfficeIndex, ((TopicRealmObject) newObject).getHomeOffice());
        builder.addString(columnInfo.lowerCaseSearchStringIndex, ((TopicRealmObject) newObject).getLowerCaseSearchString());
        builder.addString(columnInfo.emailIndex, ((TopicRealmObject) newObject).getEmail());
        builder.addString(columnInfo.websiteIndex, ((TopicRealmObject) newObject).getWebsite());
        builder.addString(columnInfo.webUrlIndex, ((TopicRealmObject) newObject).getWebUrl());

        RealmList<CategoryBinding> categoryBindingsList = ((TopicRealmObject) newObject).getCategoryBindings();
        if (categoryBindingsList != null) {
            // The managed items are gathered into a new unmanaged RealmList and handed to the
            // builder whole, so the stored list ends up with exactly these items in this order.
            RealmList<CategoryBinding> categoryBindingsManagedCopy = new RealmList<CategoryBinding>();
            for (int i = 0; i < categoryBindingsList.size(); i++) {
                CategoryBinding categoryBindingsItem = categoryBindingsList.get(i);
                CategoryBinding cachecategoryBindings = (CategoryBinding) cache.get(categoryBindingsItem);
                if (cachecategoryBindings != null) {
                    categoryBindingsManagedCopy.add(cachecategoryBindings);
                } else {
                    categoryBindingsManagedCopy.add(CategoryBindingRealmProxy.copyOrUpdate(realm, (CategoryBindingRealmProxy.CategoryBindingColumnInfo) realm.getSchema().getColumnInfo(CategoryBinding.class), categoryBindingsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.categoryBindingsIndex, categoryBindingsManagedCopy);
        } else {
            // A null source list becomes an empty list, which clears every stored categoryBindings
            // link on the row.
            builder.addObjectList(columnInfo.categoryBindingsIndex, new RealmList<CategoryBinding>());
        }

        RealmList<PersonBinding> personBindingsList = ((TopicRealmObject) newObject).getPersonBindings();
        if (personBindingsList != null) {
            RealmList<PersonBinding> personBindingsManagedCopy = new RealmList<PersonBinding>();
            for (int i = 0; i < personBindingsList.size(); i++) {
                PersonBinding personBindingsItem = personBindingsList.get(i);
                PersonBinding cachepersonBindings = (PersonBinding) cache.get(personBindingsItem);
                if (cachepersonBindings != null) {
                    personBindingsManagedCopy.add(cachepersonBindings);
                } else {
                    personBindingsManagedCopy.add(app_match_records_PersonBindingRealmProxy.copyOrUpdate(realm, (app_match_records_PersonBindingRealmProxy.PersonBindingColumnInfo) realm.getSchema().getColumnInfo(PersonBinding.class), personBindingsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.personBindingsIndex, personBindingsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.personBindingsIndex, new RealmList<PersonBinding>());
        }

        RealmList<RemoteFile> mediaList = ((TopicRealmObject) newObject).getMedia();
        if (mediaList != null) {
            RealmList<RemoteFile> mediaManagedCopy = new RealmList<RemoteFile>();
            for (int i = 0; i < mediaList.size(); i++) {
                RemoteFile mediaItem = mediaList.get(i);
                RemoteFile cachemedia = (RemoteFile) cache.get(mediaItem);
                if (cachemedia != null) {
                    mediaManagedCopy.add(cachemedia);
                } else {
                    mediaManagedCopy.add(media_RemoteFileRealmProxy.copyOrUpdate(realm, (media_RemoteFileRealmProxy.RemoteFileColumnInfo) realm.getSchema().getColumnInfo(RemoteFile.class), mediaItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.mediaIndex, mediaManagedCopy);
        } else {
            builder.addObjectList(columnInfo.mediaIndex, new RealmList<RemoteFile>());
        }

        // Every field is applied in this single call; nothing is written to this row before it, so
        // an exception from a linked copyOrUpdate above leaves this row's values as they were.
        builder.updateExistingTopLevelObject();
        // Returns the proxy that copyOrUpdate built for the existing row, now showing the updated
        // values.
        return realmObject;
    }

    /**
     * Called with the realm's schema info; the constructor looks up the "JobOffer" class in it, so
     * the schema has to contain that class.
     */
    public static JobOfferColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new JobOfferColumnInfo(schemaInfo);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The declared property count, 26, must match the builder calls below and the count in
        // JobOfferColumnInfo. The exhibitor link targets the class named "Exhibitor", which
        // differs from the Java type MatchEntity.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "JobOffer", false, 26, 0);
        // The three booleans are primary key, indexed and required. realmId is the required
        // primary key; dataSources, confirmed and title are required; the scalar columns after
        // exhibitor are all nullable, matching the null handling in the setters.
        builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "dataSources", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty("", "exhibitor", RealmFieldType.OBJECT, "Exhibitor");
        builder.addPersistedProperty("", "location", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "employment", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "careerLevel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "descriptionShort", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "descriptionLong", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "requirements", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "order", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "logoUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "backgroundImageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "start", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "updated", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "showFrom", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "showUntil", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "homeOffice", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "lowerCaseSearchString", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "email", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "website", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "webUrl", RealmFieldType.STRING, false, false, false);
        // List links name their element class by its stored name; these names must match the
        // classes that the insert, copy and detach methods pass each element to.
        builder.addPersistedLinkProperty("", "categoryBindings", RealmFieldType.LIST, "CategoryBinding");
        builder.addPersistedLinkProperty("", "personBindings", RealmFieldType.LIST, "PersonBinding");
        builder.addPersistedLinkProperty("", "media", RealmFieldType.LIST, "RemoteFile");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the instance built when the class loaded; no new schema object is created per
        // call.
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds an unmanaged TopicRealmObject from a managed one, recursing into the exhibitor and
     * list elements up to maxDepth. cache maps each managed object to its copy and the shallowest
     * depth at which it was filled, so shared or cyclic references yield one copy. Called with
     * currentDepth 0 and maxDepth 1, this copies the lists with their elements at depth 1; called
     * itself at depth 1 it sets all three lists to null, and at depth 2 it returns null.
     */
    public static TopicRealmObject createDetachedCopy(TopicRealmObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TopicRealmObject standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new TopicRealmObject();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // A copy filled at the same or a shallower depth already holds at least as many
            // levels, so it is returned as is. A copy filled deeper is reused but refilled from
            // this depth, and its minDepth lowered: an object first reached at depth 3 and later
            // at depth 1 is refilled with more levels and gets minDepth 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (TopicRealmObject) cachedObject.object;
            }
            standaloneObject = (TopicRealmObject) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // standaloneObject is a plain TopicRealmObject, not a proxy, so this calls the model's own
        // setter rather than the proxy override that throws for a primary key.
        standaloneObject.setRealmId(((TopicRealmObject) realmObject).getRealmId());
        standaloneObject.setDataSources(((TopicRealmObject) realmObject).getDataSources());
        standaloneObject.setConfirmed(((TopicRealmObject) realmObject).isConfirmed());
        standaloneObject.setTitle(((TopicRealmObject) realmObject).getTitle());

        // Exhibitor
        standaloneObject.setExhibitor(app_data_model_MatchEntityRealmProxy.createDetachedCopy(((TopicRealmObject) realmObject).getExhibitor(), currentDepth + 1, maxDepth, cache));

        standaloneObject.setLocation(((TopicRealmObject) realmObject).getLocation());
        standaloneObject.setEmployment(((TopicRealmObject) realmObject).getEmployment());
        standaloneObject.setCareerLevel(((TopicRealmObject) realmObject).getCareerLevel());
        standaloneObject.setDescriptionShort(((TopicRealmObject) realmObject).getDescriptionShort());
        standaloneObject.setDescriptionLong(((TopicRealmObject) realmObject).getDescriptionLong());
        standaloneObject.setRequirements(((TopicRealmObject) realmObject).getRequirements());
        standaloneObject.setOrder(((TopicRealmObject) realmObject).getOrder());
        standaloneObject.setLogoUrl(((TopicRealmObject) realmObject).getLogoUrl());
        standaloneObject.setBackgroundImageUrl(((TopicRealmObject) realmObject).getBackgroundImageUrl());
        standaloneObject.setStart(((TopicRealmObject) realmObject).getStart());
        standaloneObject.setUpdated(((TopicRealmObject) realmObject).getUpdated());
        standaloneObject.setShowFrom(((TopicRealmObject) realmObject).getShowFrom());
        standaloneObject.setShowUntil(((TopicRealmObject) realmObject).getShowUntil());
        standaloneObject.setHomeOffice(((TopicRealmObject) realmObject).getHomeOffice());
        standaloneObject.setLowerCaseSearchString(((TopicRealmObject) realmObject).getLowerCaseSearchString());
        standaloneObject.setEmail(((TopicRealmObject) realmObject).getEmail());
        standaloneObject.setWebsite(((TopicRealmObject) realmObject).getWebsite());
        standaloneObject.setWebUrl(((TopicRealmObject) realmObject).getWebUrl());

        // categoryBindings
        if (currentDepth == maxDepth) {
            standaloneObject.setCategoryBindings(null);
        } else {
            RealmList<CategoryBinding> managedcategoryBindingsList = ((TopicRealmObject) realmObject).getCategoryBindings();
            RealmList<CategoryBinding> standalonecategoryBindingsList = new RealmList<CategoryBinding>();
            // The new list is attached before it is filled, so the loop adds to the very list the
            // detached object holds.
            standaloneObject.setCategoryBindings(standalonecategoryBindingsList);
            int nextDepth = currentDepth + 1;
            // Each element is detached at nextDepth with the same cache, so an element shared with
            // the exhibitor graph or another list gets the same detached instance.
            int size = managedcategoryBindingsList.size();
            for (int i = 0; i < size; i++) {
                CategoryBinding item = CategoryBindingRealmProxy.createDetachedCopy(managedcategoryBindingsList.get(i), nextDepth, maxDepth, cache);
                standalonecategoryBindingsList.add(item);
            }
        }

        // personBindings
        if (currentDepth == maxDepth) {
            standaloneObject.setPersonBindings(null);
        } else {
            RealmList<PersonBinding> managedpersonBindingsList = ((TopicRealmObject) realmObject).getPersonBindings();
            RealmList<PersonBinding> standalonepersonBindingsList = new RealmList<PersonBinding>();
            standaloneObject.setPersonBindings(standalonepersonBindingsList);
            int nextDepth = currentDepth + 1;
            int size = managedpersonBindingsList.size();
            for (int i = 0; i < size; i++) {
                PersonBinding item = app_match_records_PersonBindingRealmProxy.createDetachedCopy(managedpersonBindingsList.get(i), nextDepth, maxDepth, cache);
                standalonepersonBindingsList.add(item);
            }
        }

        // media
        if (currentDepth == maxDepth) {
            standaloneObject.setMedia(null);
        } else {
            RealmList<RemoteFile> managedmediaList = ((TopicRealmObject) realmObject).getMedia();
            RealmList<RemoteFile> standalonemediaList = new RealmList<RemoteFile>();
            standaloneObject.setMedia(standalonemediaList);
            int nextDepth = currentDepth + 1;
            int size = managedmediaList.size();
            for (int i = 0; i < size; i++) {
                RemoteFile item = media_RemoteFileRealmProxy.createDetachedCopy(managedmediaList.get(i), nextDepth, maxDepth, cache);
                standalonemediaList.add(item);
            }
        }

        return standaloneObject;
    }

    @Override
    public String toString() {
        // RealmObject.isValid is false for a deleted row or a closed realm; the fixed text avoids
        // the getters, which would throw in that state.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("JobOffer = proxy[");
        stringBuilder.append("{realmId:");
        stringBuilder.append(getRealmId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataSources:");
        stringBuilder.append(getDataSources());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmed:");
        stringBuilder.append(isConfirmed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(getTitle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exhibitor:");
        // The exhibitor appears only as the word Exhibitor or null, and the lists only by size, so
        // the text never recurses into linked objects and cannot loop on a cycle.
        stringBuilder.append(getExhibitor() != null ? "Exhibitor" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        // Each nullable getter is called twice, once for the test and once for the value, so every
        // such field is read from the row twice.
        stringBuilder.append(getLocation() != null ? getLocation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{employment:");
        stringBuilder.append(getEmployment() != null ? getEmployment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{careerLevel:");
        stringBuilder.append(getCareerLevel() != null ? getCareerLevel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descriptionShort:");
        stringBuilder.append(getDescriptionShort() != null ? getDescriptionShort() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descriptionLong:");
        stringBuilder.append(getDescriptionLong() != null ? getDescriptionLong() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requirements:");
        stringBuilder.append(getRequirements() != null ? getRequirements() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order:");
        stringBuilder.append(getOrder() != null ? getOrder() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logoUrl:");
        stringBuilder.append(getLogoUrl() != null ? getLogoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backgroundImageUrl:");
        stringBuilder.append(getBackgroundImageUrl() != null ? getBackgroundImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{start:");
        stringBuilder.append(getStart() != null ? getStart() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updated:");
        stringBuilder.append(getUpdated() != null ? getUpdated() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showFrom:");
        stringBuilder.append(getShowFrom() != null ? getShowFrom() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showUntil:");
        stringBuilder.append(getShowUntil() != null ? getShowUntil() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{homeOffice:");
        stringBuilder.append(getHomeOffice() != null ? getHomeOffice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lowerCaseSearchString:");
        stringBuilder.append(getLowerCaseSearchString() != null ? getLowerCaseSearchString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(getEmail() != null ? getEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{website:");
        stringBuilder.append(getWebsite() != null ? getWebsite() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{webUrl:");
        stringBuilder.append(getWebUrl() != null ? getWebUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryBindings:");
        // getCategoryBindings creates the cached list wrapper if it did not exist yet, so calling
        // toString can fill categoryBindingsList and the two other list fields.
        stringBuilder.append("RealmList<CategoryBinding>[").append(getCategoryBindings().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{personBindings:");
        stringBuilder.append("RealmList<PersonBinding>[").append(getPersonBindings().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        stringBuilder.append("RealmList<RemoteFile>[").append(getMedia().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Reads the path, table name and row key without calling checkIfValid, unlike the getters.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Combines path, table name and row key with the usual 31 multiplier. These are a subset
        // of what equals compares, so equal proxies always hash alike; two proxies for the same
        // row that differ only in version or frozen state hash alike but are not equal.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its high and low halves. Key 4294967297,
        // that is 2^32 + 1, gives (2^32 + 1) ^ 1 = 2^32, whose int cast is 0, the same as key 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a plain TopicRealmObject never equals a proxy, even with
        // identical data.
        if (o == null || getClass() != o.getClass()) return false;

        JobOfferRealmProxy aJobOffer = (JobOfferRealmProxy)o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aJobOffer.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy for the same row compare unequal, as do two proxies whose
        // realms sit at different versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aJobOffer.proxyState.getRow$realm().getTable().getName();
        // Rows in different tables are told apart by table name before row keys, since keys alone
        // may repeat across tables.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row key is the last test; two proxies reaching this point share realm path, frozen
        // state, version and table, so the same key means the same row.
        if (proxyState.getRow$realm().getObjectKey() != aJobOffer.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
