/*
 * Maps the ProfileRecord model onto rows of a persisted table named "Person": accessor overrides
 * read and write the bound row instead of plain Java fields, while static helpers write unmanaged
 * objects into a Realm or detach managed ones back into plain objects. Column keys are resolved
 * once per schema into PersonColumnInfo, and every accessor and helper indexes row columns through
 * it. A proxy gets its Realm, row and column info from a thread-local RealmObjectContext, so that
 * context must be set before `new PersonRealmProxy()` and cleared afterwards. The insert, copy and
 * detach helpers each thread an identity cache through recursive calls into
 * CategoryBindingRealmProxy so that shared or cyclic links are handled once.
 */
package io.realm;

import app.catalog.CategoryBinding;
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
import app.match.records.MatchConnectionRecord;
import app.match.records.PersonBinding;
import app.match.records.ProfileRecord;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Subclass of ProfileRecord whose overridden getters and setters go through a ProxyState to a
 * table row rather than the superclass fields. It implements RealmObjectProxy so library code and
 * the static helpers below can reach that state. An instance only works once
 * realm$injectObjectContext has bound it to a Realm and a row. Until then, columnInfo and
 * proxyState are both null.
 */
public class PersonRealmProxy extends ProfileRecord
    implements RealmObjectProxy {

    /**
     * Holds the column key of each persisted Person property, looked up by name from the schema.
     * Accessors can then index row columns directly instead of resolving names on every call. The
     * fields here, the assignments in copy and the property list in createExpectedObjectSchemaInfo
     * describe the same 23 columns and have to be changed together.
     */
    static final class PersonColumnInfo extends ColumnInfo {
        long realmIdIndex;
        long dataSourcesIndex;
        long confirmedIndex;
        long salutationIndex;
        long titleIndex;
        long firstNameIndex;
        long lastNameIndex;
        long displayNameIndex;
        long orderKeyIndex;
        long companyIndex;
        long departmentIndex;
        long phoneIndex;
        long faxIndex;
        long mailIndex;
        long webIndex;
        long infoTextIndex;
        long positionIndex;
        long pictureUrlIndex;
        long backgroundPictureUrlIndex;
        long pictureVersionIndex;
        long storedPictureHashIndex;
        long lowerCaseSearchStringIndex;
        long categoryBindingsIndex;


        /**
         * Resolves each key against the "Person" object schema. super(23) sizes the info for the
         * 23 addColumnDetails calls that follow. Each call passes the Java field name and the
         * internal column name, which are identical here, and its returned key goes into the
         * matching field.
         */
        PersonColumnInfo(OsSchemaInfo schemaInfo) {
            super(23);
            // The schema class is named "Person" even though the Java model is ProfileRecord. The
            // table itself is reached elsewhere through ProfileRecord.class, so the two names must
            // keep mapping to each other.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Person");
            this.realmIdIndex = addColumnDetails("realmId", "realmId", objectSchemaInfo);
            this.dataSourcesIndex = addColumnDetails("dataSources", "dataSources", objectSchemaInfo);
            this.confirmedIndex = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
            this.salutationIndex = addColumnDetails("salutation", "salutation", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.firstNameIndex = addColumnDetails("firstName", "firstName", objectSchemaInfo);
            this.lastNameIndex = addColumnDetails("lastName", "lastName", objectSchemaInfo);
            this.displayNameIndex = addColumnDetails("displayName", "displayName", objectSchemaInfo);
            this.orderKeyIndex = addColumnDetails("orderKey", "orderKey", objectSchemaInfo);
            this.companyIndex = addColumnDetails("company", "company", objectSchemaInfo);
            this.departmentIndex = addColumnDetails("department", "department", objectSchemaInfo);
            this.phoneIndex = addColumnDetails("phone", "phone", objectSchemaInfo);
            this.faxIndex = addColumnDetails("fax", "fax", objectSchemaInfo);
            this.mailIndex = addColumnDetails("mail", "mail", objectSchemaInfo);
            this.webIndex = addColumnDetails("web", "web", objectSchemaInfo);
            this.infoTextIndex = addColumnDetails("infoText", "infoText", objectSchemaInfo);
            this.positionIndex = addColumnDetails("position", "position", objectSchemaInfo);
            this.pictureUrlIndex = addColumnDetails("pictureUrl", "pictureUrl", objectSchemaInfo);
            this.backgroundPictureUrlIndex = addColumnDetails("backgroundPictureUrl", "backgroundPictureUrl", objectSchemaInfo);
            this.pictureVersionIndex = addColumnDetails("pictureVersion", "pictureVersion", objectSchemaInfo);
            this.storedPictureHashIndex = addColumnDetails("storedPictureHash", "storedPictureHash", objectSchemaInfo);
            this.lowerCaseSearchStringIndex = addColumnDetails("lowerCaseSearchString", "lowerCaseSearchString", objectSchemaInfo);
            this.categoryBindingsIndex = addColumnDetails("categoryBindings", "categoryBindings", objectSchemaInfo);
            // Records the two computed backlinks: PersonBinding objects and SeriesOfTopicsUser
            // objects whose "person" field points at this row. They have no index fields, because
            // the backlink getters query them by class and field name.
            addBacklinkDetails(schemaInfo, "personBindings", "PersonBinding", "person");
            addBacklinkDetails(schemaInfo, "sotUserLink", "SeriesOfTopicsUser", "person");
        }

        /**
         * Copies every column key from src to dst, so both arguments must really be
         * PersonColumnInfo or the casts throw ClassCastException. A key added to the constructor
         * but not here keeps its old value in dst after a copy, and accessors would then read the
         * wrong column.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final PersonColumnInfo srcInfo = (PersonColumnInfo) src;
            final PersonColumnInfo dstInfo = (PersonColumnInfo) dst;
            dstInfo.realmIdIndex = srcInfo.realmIdIndex;
            dstInfo.dataSourcesIndex = srcInfo.dataSourcesIndex;
            dstInfo.confirmedIndex = srcInfo.confirmedIndex;
            dstInfo.salutationIndex = srcInfo.salutationIndex;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.firstNameIndex = srcInfo.firstNameIndex;
            dstInfo.lastNameIndex = srcInfo.lastNameIndex;
            dstInfo.displayNameIndex = srcInfo.displayNameIndex;
            dstInfo.orderKeyIndex = srcInfo.orderKeyIndex;
            dstInfo.companyIndex = srcInfo.companyIndex;
            dstInfo.departmentIndex = srcInfo.departmentIndex;
            dstInfo.phoneIndex = srcInfo.phoneIndex;
            dstInfo.faxIndex = srcInfo.faxIndex;
            dstInfo.mailIndex = srcInfo.mailIndex;
            dstInfo.webIndex = srcInfo.webIndex;
            dstInfo.infoTextIndex = srcInfo.infoTextIndex;
            dstInfo.positionIndex = srcInfo.positionIndex;
            dstInfo.pictureUrlIndex = srcInfo.pictureUrlIndex;
            dstInfo.backgroundPictureUrlIndex = srcInfo.backgroundPictureUrlIndex;
            dstInfo.pictureVersionIndex = srcInfo.pictureVersionIndex;
            dstInfo.storedPictureHashIndex = srcInfo.storedPictureHashIndex;
            dstInfo.lowerCaseSearchStringIndex = srcInfo.lowerCaseSearchStringIndex;
            dstInfo.categoryBindingsIndex = srcInfo.categoryBindingsIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();


    /**
     * Assigned only in realm$injectObjectContext. Every accessor reads its column keys from here,
     * so an accessor called on a proxy that was never injected fails on this null field.
     */
    private PersonColumnInfo columnInfo;
    /**
     * Carries the Realm, row, default-value flag and excluded field names taken from the object
     * context. Being non-null is also what marks the proxy as already injected.
     */
    private ProxyState<ProfileRecord> proxyState;
    /**
     * Built lazily by the first getCategoryBindings call and returned on every later call, so all
     * callers share one wrapper around the row's link list.
     */
    private RealmList<CategoryBinding> categoryBindingsList;
    /**
     * Backlink query results, created on the first call to getPinnedItemsList and reused after
     * that.
     */
    private RealmResults<PersonBinding> personBindingsList;
    /**
     * Backlink query results, created on the first call to getMatches and reused after that.
     */
    private RealmResults<MatchConnectionRecord> sotUserLinkList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run by this
     * point. That call reads the thread-local context that newProxyInstance and copyOrUpdate set
     * just before `new`. Marking construction finished switches every setter from its construction
     * branch to direct row writes.
     */
    PersonRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls this thread's RealmObjectContext into the proxy: column info, Realm, row, the
     * accept-default-value flag and the excluded field names. The context belongs to the calling
     * thread, so the set, construct and clear steps must all happen on the same thread.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call is a no-op, so an injected proxy cannot be rebound to another row through
        // a later context.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PersonColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ProfileRecord>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key column. checkIfValid runs first so that a closed Realm fails before
     * the row is touched.
     */
    @Override
    public String getRealmId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.realmIdIndex);
    }

    /**
     * While the object is under construction, the call is silently ignored, so an assignment made
     * during construction cannot disturb the key. Once construction is finished, every call throws
     * RealmException after the validity check, even if the value passed equals the stored key.
     */
    @Override
    public void setRealmId(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
        }
    }

    /**
     * The column holds a 64-bit integer, and the int cast keeps only its low 32 bits. For example,
     * a stored 4294967297 (2^32 + 1) reads back as 1.
     */
    @Override
    public int getDataSources() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dataSourcesIndex);
    }

    /**
     * Holds the rule shared by every setter. During construction, if the context does not accept
     * default values, the value is dropped, so setter calls made while the proxy is being built
     * leave an existing row unchanged. If defaults are accepted, the write goes through the table
     * using the row's object key, with the trailing flag set to true. After construction, the
     * Realm is validated and the row is written directly.
     */
    @Override
    public void setDataSources(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dataSourcesIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.dataSourcesIndex, value);
        }
    }

    /**
     * The schema marks this boolean column as required, so the read always produces true or false
     * and never null.
     */
    @Override
    public boolean getConfirmed() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.confirmedIndex);
    }

    /**
     * Same three-way construction, default and direct scheme as setDataSources. There is no null
     * branch because the parameter is a primitive.
     */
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

    /**
     * The schema declares this string column as optional, so the getter can return null.
     */
    @Override
    public String getSalutation() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.salutationIndex);
    }

    /**
     * String setters add a null split to the shared scheme. A null value is stored with setNull
     * instead of being passed to setString, both in the construction branch and in the direct
     * branch. Clearing a field therefore means passing null.
     */
    @Override
    public void setSalutation(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.salutationIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.salutationIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.salutationIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.salutationIndex, value);
            }
        }
    }

    /**
     * Optional string column, so the getter may return null.
     */
    @Override
    public String getTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    /**
     * Uses the null-to-setNull routing of setSalutation, applied to the title column.
     */
    @Override
    public void setTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.titleIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
            }
        }
    }

    /**
     * Optional string column, so the getter may return null.
     */
    @Override
    public String getFirstName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.firstNameIndex);
    }

    /**
     * Null is stored with setNull and any other value with setString, both during and after
     * construction.
     */
    @Override
    public void setFirstName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firstNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.firstNameIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.firstNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.firstNameIndex, value);
            }
        }
    }

    /**
     * Optional string column, so the getter may return null.
     */
    @Override
    public String getLastName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastNameIndex);
    }

    @Override
    public void setLastName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.lastNameIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.lastNameIndex, value);
            }
        }
    }

    /**
     * Optional string column, so the getter may return null.
     */
    @Override
    public String getDisplayName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.displayNameIndex);
    }

    @Override
    public void setDisplayName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.displayNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.displayNameIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.displayNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.displayNameIndex, value);
            }
        }
    }

    /**
     * Optional string column, so the getter may return null. Nothing in this proxy derives it from
     * other fields.
     */
    @Override
    public String getOrderKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.orderKeyIndex);
    }

    @Override
    public void setOrderKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.orderKeyIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.orderKeyIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.orderKeyIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.orderKeyIndex, value);
            }
        }
    }

    /**
     * Optional string column, so the getter may return null.
     */
    @Override
    public String getCompany() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.companyIndex);
    }

    @Override
    public void setCompany(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.companyIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.companyIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.companyIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.companyIndex, value);
            }
        }
    }

    @Override
    public String getDepartment() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.departmentIndex);
    }

    @Override
    public void setDepartment(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.departmentIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.departmentIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.departmentIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.departmentIndex, value);
            }
        }
    }

    /**
     * Optional string column, so the getter returns the stored text unchanged or null.
     */
    @Override
    public String getPhone() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.phoneIndex);
    }

    @Override
    public void setPhone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.phoneIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.phoneIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.phoneIndex, value);
            }
        }
    }

    @Override
    public String getFax() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.faxIndex);
    }

    @Override
    public void setFax(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.faxIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.faxIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.faxIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.faxIndex, value);
            }
        }
    }

    /**
     * Optional string column, so the getter returns the stored text unchanged or null.
     */
    @Override
    public String getMail() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mailIndex);
    }

    @Override
    public void setMail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mailIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.mailIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.mailIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.mailIndex, value);
            }
        }
    }

    @Override
    public String getWeb() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.webIndex);
    }

    @Override
    public void setWeb(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.webIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.webIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.webIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.webIndex, value);
            }
        }
    }

    @Override
    public String getInfoText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.infoTextIndex);
    }

    @Override
    public void setInfoText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.infoTextIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.infoTextIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.infoTextIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.infoTextIndex, value);
            }
        }
    }

    @Override
    public String getPosition() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.positionIndex);
    }

    @Override
    public void setPosition(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.positionIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.positionIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.positionIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.positionIndex, value);
            }
        }
    }

    /**
     * Optional string column, so the getter returns the stored text unchanged or null.
     */
    @Override
    public String getPictureUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pictureUrlIndex);
    }

    @Override
    public void setPictureUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pictureUrlIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.pictureUrlIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.pictureUrlIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.pictureUrlIndex, value);
            }
        }
    }

    @Override
    public String getBackgroundPictureUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.backgroundPictureUrlIndex);
    }

    @Override
    public void setBackgroundPictureUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.backgroundPictureUrlIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.backgroundPictureUrlIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.backgroundPictureUrlIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.backgroundPictureUrlIndex, value);
            }
        }
    }

    /**
     * Returns the full 64-bit value without any narrowing, unlike getDataSources.
     */
    @Override
    public long getPictureVersion() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.pictureVersionIndex);
    }

    @Override
    public void setPictureVersion(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pictureVersionIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.pictureVersionIndex, value);
        }
    }

    /**
     * The schema marks this integer column as required, so the getter always returns a number. It
     * is stored exactly as written by setStoredPictureHash.
     */
    @Override
    public long getStoredPictureHash() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.storedPictureHashIndex);
    }

    @Override
    public void setStoredPictureHash(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.storedPictureHashIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.storedPictureHashIndex, value);
        }
    }

    /**
     * Returns the stored string unchanged. Nothing in this proxy lowercases it, so the text is
     * whatever the caller last wrote.
     */
    @Override
    public String getLowerCaseSearchString() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lowerCaseSearchStringIndex);
    }

    /**
     * Writes the value exactly as given, with no case conversion here. Null is stored with setNull
     * and any other value with setString.
     */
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

    /**
     * The first call wraps the row's link list in a RealmList and caches it. Later calls return
     * that same instance, so every caller sees one list that follows the row. The validity check
     * runs on every call, including calls served from the cache.
     */
    @Override
    public RealmList<CategoryBinding> getCategoryBindings() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (categoryBindingsList != null) {
            return categoryBindingsList;
        } else {
            // The OsList is the link column of this row; the RealmList built over it reads and
            // writes that column directly.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.categoryBindingsIndex);
            categoryBindingsList = new RealmList<CategoryBinding>(CategoryBinding.class, osList, proxyState.getRealm$realm());
            return categoryBindingsList;
        }
    }

    /**
     * Replaces the row's link list with the given items. During construction, an unmanaged list is
     * first converted to managed objects. The list is then either overwritten slot by slot or
     * cleared and rebuilt, depending on its length.
     */
    @Override
    public void setCategoryBindings(RealmList<CategoryBinding> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in the context's exclude list keeps its current links during
            // construction, whatever value is passed.
            if (proxyState.getExcludeFields$realm().contains("categoryBindings")) {
                return;
            }
            // For an unmanaged list, builds a new list and leaves the caller's list unchanged.
            // Null and already-managed items are kept as they are, while each unmanaged item is
            // replaced by the object returned from copyToRealmOrUpdate. The cast to Realm requires
            // the proxy's Realm to be a Realm instance.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<CategoryBinding> original = value;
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

        // The construction branch has no return at its end, so an accepted value falls through to
        // this point and is written like any other.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.categoryBindingsIndex);
        int i = 0;
        // When the lengths match, each slot is overwritten in place with setRow and nothing is
        // removed. For example, 3 items against 3 existing links give setRow at 0, 1 and 2.
        // Otherwise the list is cleared and rebuilt with addRow: 2 items against 3 links give
        // removeAll followed by two appends, and a null value ends with an empty list.
        if (value != null && value.size() == links.size()) {
            int viewSize = value.size();
            for (i = 0; i < viewSize; i++) {
                RealmModel linkedObject = value.get(i);
                // Each item is checked against this proxy's Realm before its object key is read
                // through the RealmObjectProxy cast. Items therefore have to be managed objects by
                // this point, which the construction branch above arranges for unmanaged ones.
                proxyState.checkValidObject((CategoryBinding) linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int viewSize = value.size();
            for (i = 0; i < viewSize; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject((CategoryBinding) linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the PersonBinding objects whose "person" link points at this row. checkIfAttached
     * runs before the query is built, so a row that is no longer attached fails here. The results
     * are created once and cached in personBindingsList.
     */
    @Override
    public RealmResults<PersonBinding> getPinnedItemsList() {
        BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (personBindingsList == null) {
            personBindingsList = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), PersonBinding.class, "person");
        }
        return personBindingsList;
    }

    /**
     * Returns the MatchConnectionRecord objects whose "person" field links to this row. The
     * results are created lazily once and kept in sotUserLinkList, after the same validity and
     * attachment checks as getPinnedItemsList.
     */
    @Override
    public RealmResults<MatchConnectionRecord> getMatches() {
        BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (sotUserLinkList == null) {
            sotUserLinkList = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), MatchConnectionRecord.class, "person");
        }
        return sotUserLinkList;
    }

    /**
     * Exposes the bound Realm and row to library code and to the static helpers. Those helpers
     * read the object key and Realm path through this method.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Writes one object into the table without creating a proxy and returns the row key. The cache
     * maps each model already written to its key. Because the same map is passed into
     * CategoryBindingRealmProxy.insert, objects that are shared or reached again through links are
     * written only once.
     */
    public static long insert(Realm realm, ProfileRecord object, Map<RealmModel, Long> cache) {
        // An unfrozen object that is already managed by a Realm with the same file path is not
        // copied; its existing key is returned and nothing is written. Frozen objects, and objects
        // from a different file, are written as new rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ProfileRecord.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the target Realm's schema rather than from any proxy, because the
        // object passed in may be unmanaged.
        PersonColumnInfo columnInfo = (PersonColumnInfo) realm.getSchema().getColumnInfo(ProfileRecord.class);
        long primaryKeyColumnIndex = columnInfo.realmIdIndex;
        String primaryKeyValue = object.getRealmId();
        // -1 is the same value as Table.NO_MATCH. A null realmId skips the search, so the row is
        // created through createRowWithPrimaryKey with a null key.
        long pkColumnKey = -1;
        if (primaryKeyValue != null) {
            pkColumnKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        long rowIndex = pkColumnKey;
        // Only a missing key creates a row. If the realmId is already present,
        // throwDuplicatePrimaryKeyException throws, so insert never overwrites an existing row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache entry is recorded before any links are written. A CategoryBinding that leads
        // back to this object then resolves to this row instead of inserting it a second time.
        cache.put(object, rowIndex);
        // Primitive columns are written unconditionally, so zero and false are stored as values
        // like any other.
        long jbDataSourcesIndex = columnInfo.dataSourcesIndex;
                Table.nativeSetLong(
                        tableNativePtr,
                        jbDataSourcesIndex,
                        rowIndex,
                        object.getDataSources(),
                        false);
        long jbConfirmedIndex = columnInfo.confirmedIndex;
                Table.nativeSetBoolean(
                        tableNativePtr,
                        jbConfirmedIndex,
                        rowIndex,
                        object.getConfirmed(),
                        false);
        // Null strings are skipped: the freshly created row keeps whatever its nullable column
        // holds from creation. insertOrUpdate, by contrast, writes null explicitly because it may
        // be reusing an old row.
        String realmGet$salutation = object.getSalutation();
        if (realmGet$salutation != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.salutationIndex,
                        rowIndex,
                        realmGet$salutation,
                        false);
        }
        String realmGet$title = object.getTitle();
        if (realmGet$title != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.titleIndex,
                        rowIndex,
                        realmGet$title,
                        false);
        }
        String realmGet$firstName = object.getFirstName();
        if (realmGet$firstName != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.firstNameIndex,
                        rowIndex,
                        realmGet$firstName,
                        false);
        }
        String realmGet$lastName = object.getLastName();
        if (realmGet$lastName != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.lastNameIndex,
                        rowIndex,
                        realmGet$lastName,
                        false);
        }
        String realmGet$displayName = object.getDisplayName();
        if (realmGet$displayName != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.displayNameIndex,
                        rowIndex,
                        realmGet$displayName,
                        false);
        }
        String realmGet$orderKey = object.getOrderKey();
        if (realmGet$orderKey != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.orderKeyIndex,
                        rowIndex,
                        realmGet$orderKey,
                        false);
        }
        String realmGet$company = object.getCompany();
        if (realmGet$company != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.companyIndex,
                        rowIndex,
                        realmGet$company,
                        false);
        }
        String realmGet$department = object.getDepartment();
        if (realmGet$department != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.departmentIndex,
                        rowIndex,
                        realmGet$department,
                        false);
        }
        String realmGet$phone = object.getPhone();
        if (realmGet$phone != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.phoneIndex,
                        rowIndex,
                        realmGet$phone,
                        false);
        }
        String realmGet$fax = object.getFax();
        if (realmGet$fax != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.faxIndex,
                        rowIndex,
                        realmGet$fax,
                        false);
        }
        String realmGet$mail = object.getMail();
        if (realmGet$mail != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.mailIndex,
                        rowIndex,
                        realmGet$mail,
                        false);
        }
        String realmGet$web = object.getWeb();
        if (realmGet$web != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.webIndex,
                        rowIndex,
                        realmGet$web,
                        false);
        }
        String realmGet$infoText = object.getInfoText();
        if (realmGet$infoText != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.infoTextIndex,
                        rowIndex,
                        realmGet$infoText,
                        false);
        }
        String realmGet$position = object.getPosition();
        if (realmGet$position != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.positionIndex,
                        rowIndex,
                        realmGet$position,
                        false);
        }
        String realmGet$pictureUrl = object.getPictureUrl();
        if (realmGet$pictureUrl != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.pictureUrlIndex,
                        rowIndex,
                        realmGet$pictureUrl,
                        false);
        }
        String realmGet$backgroundPictureUrl = object.getBackgroundPictureUrl();
        if (realmGet$backgroundPictureUrl != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.backgroundPictureUrlIndex,
                        rowIndex,
                        realmGet$backgroundPictureUrl,
                        false);
        }
        long jbPictureVersionIndex = columnInfo.pictureVersionIndex;
                Table.nativeSetLong(
                        tableNativePtr,
                        jbPictureVersionIndex,
                        rowIndex,
                        object.getPictureVersion(),
                        false);
        long jbStoredPictureHashIndex = columnInfo.storedPictureHashIndex;
                Table.nativeSetLong(
                        tableNativePtr,
                        jbStoredPictureHashIndex,
                        rowIndex,
                        object.getStoredPictureHash(),
                        false);
        String realmGet$lowerCaseSearchString = object.getLowerCaseSearchString();
        if (realmGet$lowerCaseSearchString != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.lowerCaseSearchStringIndex,
                        rowIndex,
                        realmGet$lowerCaseSearchString,
                        false);
        }
        // A null list leaves the link column as the new row has it. Each item is resolved through
        // the cache first, and only otherwise inserted recursively; its key is then appended. A
        // binding that appears twice in the list is inserted once and linked twice.
        RealmList<CategoryBinding> jbCategoryBindingsList = object.getCategoryBindings();
        if (jbCategoryBindingsList != null) {
            long jbCategoryBindingsIndex = columnInfo.categoryBindingsIndex;
                OsList jbCategoryBindingsOsList =
                    new OsList(table.getUncheckedRow(rowIndex), jbCategoryBindingsIndex);
                for (CategoryBinding jbCategoryBindingsItem : jbCategoryBindingsList) {
                    Long cacheItemIndexjbCategoryBindings = cache.get(jbCategoryBindingsItem);
                    if (cacheItemIndexjbCategoryBindings == null) {
                        cacheItemIndexjbCategoryBindings = CategoryBindingRealmProxy.insert(realm, jbCategoryBindingsItem, cache);
                    }
                    jbCategoryBindingsOsList.addRow(cacheItemIndexjbCategoryBindings);
                }
        }
        return rowIndex;
    }

    /**
     * Does the per-object work of insert for every object from the iterator, sharing one table
     * handle, one column info and one cache across all of them. The iterator must yield
     * ProfileRecord instances, or the cast below throws.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ProfileRecord.class);
        long tableNativePtr = table.getNativePtr();
        PersonColumnInfo columnInfo = (PersonColumnInfo) realm.getSchema().getColumnInfo(ProfileRecord.class);
        long primaryKeyColumnIndex = columnInfo.realmIdIndex;
        ProfileRecord object;
        while (objects.hasNext()) {
            object = (ProfileRecord) objects.next();
            // Objects already present in the cache are skipped. This covers objects that appeared
            // earlier in the iterator and objects already written as a link target.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Managed, unfrozen objects from the same file are not written. Their existing key
                // is still cached so that later links to them reuse it.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = object.getRealmId();
            long pkColumnKey = -1;
            if (primaryKeyValue != null) {
                pkColumnKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }
            long rowIndex = pkColumnKey;
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            } else {
                // A realmId that already exists throws here and ends the loop. The objects handled
                // before it have already been written by this call.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            long jbDataSourcesIndex = columnInfo.dataSourcesIndex;
                Table.nativeSetLong(
                        tableNativePtr,
                        jbDataSourcesIndex,
                        rowIndex,
                        object.getDataSources(),
                        false);
            long jbConfirmedIndex = columnInfo.confirmedIndex;
                Table.nativeSetBoolean(
                        tableNativePtr,
                        jbConfirmedIndex,
                        rowIndex,
                        object.getConfirmed(),
                        false);
            // As in insert, a null string leaves the new row's column untouched rather than
            // writing null.
            String realmGet$salutation = object.getSalutation();
            if (realmGet$salutation != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.salutationIndex,
                        rowIndex,
                        realmGet$salutation,
                        false);
            }
            String realmGet$title = object.getTitle();
            if (realmGet$title != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.titleIndex,
                        rowIndex,
                        realmGet$title,
                        false);
            }
            String realmGet$firstName = object.getFirstName();
            if (realmGet$firstName != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.firstNameIndex,
                        rowIndex,
                        realmGet$firstName,
                        false);
            }
            String realmGet$lastName = object.getLastName();
            if (realmGet$lastName != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.lastNameIndex,
                        rowIndex,
                        realmGet$lastName,
                        false);
            }
            String realmGet$displayName = object.getDisplayName();
            if (realmGet$displayName != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.displayNameIndex,
                        rowIndex,
                        realmGet$displayName,
                        false);
            }
            String realmGet$orderKey = object.getOrderKey();
            if (realmGet$orderKey != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.orderKeyIndex,
                        rowIndex,
                        realmGet$orderKey,
                        false);
            }
            String realmGet$company = object.getCompany();
            if (realmGet$company != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.companyIndex,
                        rowIndex,
                        realmGet$company,
                        false);
            }
            String realmGet$department = object.getDepartment();
            if (realmGet$department != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.departmentIndex,
                        rowIndex,
                        realmGet$department,
                        false);
            }
            String realmGet$phone = object.getPhone();
            if (realmGet$phone != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.phoneIndex,
                        rowIndex,
                        realmGet$phone,
                        false);
            }
            String realmGet$fax = object.getFax();
            if (realmGet$fax != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.faxIndex,
                        rowIndex,
                        realmGet$fax,
                        false);
            }
            String realmGet$mail = object.getMail();
            if (realmGet$mail != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.mailIndex,
                        rowIndex,
                        realmGet$mail,
                        false);
            }
            String realmGet$web = object.getWeb();
            if (realmGet$web != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.webIndex,
                        rowIndex,
                        realmGet$web,
                        false);
            }
            String realmGet$infoText = object.getInfoText();
            if (realmGet$infoText != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.infoTextIndex,
                        rowIndex,
                        realmGet$infoText,
                        false);
            }
            String realmGet$position = object.getPosition();
            if (realmGet$position != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.positionIndex,
                        rowIndex,
                        realmGet$position,
                        false);
            }
            String realmGet$pictureUrl = object.getPictureUrl();
            if (realmGet$pictureUrl != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.pictureUrlIndex,
                        rowIndex,
                        realmGet$pictureUrl,
                        false);
            }
            String realmGet$backgroundPictureUrl = object.getBackgroundPictureUrl();
            if (realmGet$backgroundPictureUrl != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.backgroundPictureUrlIndex,
                        rowIndex,
                        realmGet$backgroundPictureUrl,
                        false);
            }
            long jbPictureVersionIndex = columnInfo.pictureVersionIndex;
                Table.nativeSetLong(
                        tableNativePtr,
                        jbPictureVersionIndex,
                        rowIndex,
                        object.getPictureVersion(),
                        false);
            long jbStoredPictureHashIndex = columnInfo.storedPictureHashIndex;
                Table.nativeSetLong(
                        tableNativePtr,
                        jbStoredPictureHashIndex,
                        rowIndex,
                        object.getStoredPictureHash(),
                        false);
            String realmGet$lowerCaseSearchString = object.getLowerCaseSearchString();
            if (realmGet$lowerCaseSearchString != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.lowerCaseSearchStringIndex,
                        rowIndex,
                        realmGet$lowerCaseSearchString,
                        false);
            }
            // Each linked binding is resolved through the shared cache, so a binding referenced by
            // several objects in the batch is inserted only once.
            RealmList<CategoryBinding> jbCategoryBindingsList = object.getCategoryBindings();
            if (jbCategoryBindingsList != null) {
                long jbCategoryBindingsIndex = columnInfo.categoryBindingsIndex;
                OsList jbCategoryBindingsOsList =
                    new OsList(table.getUncheckedRow(rowIndex), jbCategoryBindingsIndex);
                for (CategoryBinding jbCategoryBindingsItem : jbCategoryBindingsList) {
                    Long cacheItemIndexjbCategoryBindings = cache.get(jbCategoryBindingsItem);
                    if (cacheItemIndexjbCategoryBindings == null) {
                        cacheItemIndexjbCategoryBindings = CategoryBindingRealmProxy.insert(realm, jbCategoryBindingsItem, cache);
                    }
                    jbCategoryBindingsOsList.addRow(cacheItemIndexjbCategoryBindings);
                }
            }
        }
    }

    /**
     * Behaves like insert, except that a row whose realmId already exists is reused and every
     * column of it is overwritten instead of raising a duplicate-key error. It returns the key of
     * the row written, whether new or existing.
     */
    public static long insertOrUpdate(Realm realm, ProfileRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ProfileRecord.class);
        long tableNativePtr = table.getNativePtr();
        PersonColumnInfo columnInfo = (PersonColumnInfo) realm.getSchema().getColumnInfo(ProfileRecord.class);
        long primaryKeyColumnIndex = columnInfo.realmIdIndex;
        String primaryKeyValue = object.getRealmId();
        long pkColumnKey = -1;
        if (primaryKeyValue != null) {
            pkColumnKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        long rowIndex = pkColumnKey;
        // A row is created only when the key is missing. Otherwise rowIndex keeps the found key
        // and the writes below update that row in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        long jbDataSourcesIndex = columnInfo.dataSourcesIndex;
        // Primitives are overwritten on both new and reused rows.
        Table.nativeSetLong(tableNativePtr, jbDataSourcesIndex, rowIndex, object.getDataSources(), false);
        long jbConfirmedIndex = columnInfo.confirmedIndex;
        Table.nativeSetBoolean(tableNativePtr, jbConfirmedIndex, rowIndex, object.getConfirmed(), false);
        String realmGet$salutation = object.getSalutation();
        if (realmGet$salutation != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.salutationIndex,
                        rowIndex,
                        realmGet$salutation,
                        false);
        } else {
                // On a reused row the old value would otherwise survive. A null string is
                // therefore written as an explicit null so the column matches the model.
                Table.nativeSetNull(
                        tableNativePtr,
                        columnInfo.salutationIndex,
                        rowIndex,
                        false);
        }
        String realmGet$title = object.getTitle();
        if (realmGet$title != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.titleIndex,
                        rowIndex,
                        realmGet$title,
                        false);
        } else {
                Table.nativeSetNull(
                        tableNativePtr,
                        columnInfo.titleIndex,
                        rowIndex,
                        false);
        }
        String realmGet$firstName = object.getFirstName();
        if (realmGet$firstName != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.firstNameIndex,
                        rowIndex,
                        realmGet$firstName,
                        false);
        } else {
                Table.nativeSetNull(
                        tableNativePtr,
                        columnInfo.firstNameIndex,
                        rowIndex,
                        false);
        }
        String realmGet$lastName = object.getLastName();
        if (realmGet$lastName != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.lastNameIndex,
                        rowIndex,
                        realmGet$lastName,
                        false);
        } else {
                Table.nativeSetNull(
                        tableNativePtr,
                        columnInfo.lastNameIndex,
                        rowIndex,
                        false);
        }
        String realmGet$displayName = object.getDisplayName();
        if (realmGet$displayName != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.displayNameIndex,
                        rowIndex,
                        realmGet$displayName,
                        false);
        } else {
                Table.nativeSetNull(
                        tableNativePtr,
                        columnInfo.displayNameIndex,
                        rowIndex,
                        false);
        }
        String realmGet$orderKey = object.getOrderKey();
        if (realmGet$orderKey != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.orderKeyIndex,
                        rowIndex,
                        realmGet$orderKey,
                        false);
        } else {
                Table.nativeSetNull(
                        tableNativePtr,
                        columnInfo.orderKeyIndex,
                        rowIndex,
                        false);
        }
        String realmGet$company = object.getCompany();
        if (realmGet$company != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.companyIndex,
                        rowIndex,
                        realmGet$company,
                        false);
        } else {
                Table.nativeSetNull(
                        tableNativePtr,
                        columnInfo.companyIndex,
                        rowIndex,
                        false);
        }
        String realmGet$department = object.getDepartment();
        if (realmGet$department != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.departmentIndex,
                        rowIndex,
                        realmGet$department,
                        false);
        } else {
                Table.nativeSetNull(
                        tableNativePtr,
                        columnInfo.departmentIndex,
                        rowIndex,
                        false);
        }
        String realmGet$phone = object.getPhone();
        if (realmGet$phone != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.phoneIndex,
                        rowIndex,
                        realmGet$phone,
                        false);
        } else {
                Table.nativeSetNull(
                        tableNativePtr,
                        columnInfo.phoneIndex,
                        rowIndex,
                        false);
        }
        String realmGet$fax = object.getFax();
        if (realmGet$fax != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.faxIndex,
                        rowIndex,
                        realmGet$fax,
                        false);
        } else {
                Table.nativeSetNull(
                        tableNativePtr,
                        columnInfo.faxIndex,
                        rowIndex,
                        false);
        }
        String realmGet$mail = object.getMail();
        if (realmGet$mail != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.mailIndex,
                        rowIndex,
                        realmGet$mail,
                        false);
        } else {
                Table.nativeSetNull(
                        tableNativePtr,
                        columnInfo.mailIndex,
                        rowIndex,
                        false);
        }
        String realmGet$web = object.getWeb();
        if (realmGet$web != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.webIndex,
                        rowIndex,
                        realmGet$web,
                        false);
        } else {
                Table.nativeSetNull(
                        tableNativePtr,
                        columnInfo.webIndex,
                        rowIndex,
                        false);
        }
        String realmGet$infoText = object.getInfoText();
        if (realmGet$infoText != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.infoTextIndex,
                        rowIndex,
                        realmGet$infoText,
                        false);
        } else {
                Table.nativeSetNull(
                        tableNativePtr,
                        columnInfo.infoTextIndex,
                        rowIndex,
                        false);
        }
        String realmGet$position = object.getPosition();
        if (realmGet$position != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.positionIndex,
                        rowIndex,
                        realmGet$position,
                        false);
        } else {
                Table.nativeSetNull(
                        tableNativePtr,
                        columnInfo.positionIndex,
                        rowIndex,
                        false);
        }
        String realmGet$pictureUrl = object.getPictureUrl();
        if (realmGet$pictureUrl != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.pictureUrlIndex,
                        rowIndex,
                        realmGet$pictureUrl,
                        false);
        } else {
                Table.nativeSetNull(
                        tableNativePtr,
                        columnInfo.pictureUrlIndex,
                        rowIndex,
                        false);
        }
        String realmGet$backgroundPictureUrl = object.getBackgroundPictureUrl();
        if (realmGet$backgroundPictureUrl != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.backgroundPictureUrlIndex,
                        rowIndex,
                        realmGet$backgroundPictureUrl,
                        false);
        } else {
                Table.nativeSetNull(
                        tableNativePtr,
                        columnInfo.backgroundPictureUrlIndex,
                        rowIndex,
                        false);
        }
        long jbPictureVersionIndex = columnInfo.pictureVersionIndex;
        Table.nativeSetLong(tableNativePtr, jbPictureVersionIndex, rowIndex, object.getPictureVersion(), false);
        long jbStoredPictureHashIndex = columnInfo.storedPictureHashIndex;
        Table.nativeSetLong(tableNativePtr, jbStoredPictureHashIndex, rowIndex, object.getStoredPictureHash(), false);
        String realmGet$lowerCaseSearchString = object.getLowerCaseSearchString();
        if (realmGet$lowerCaseSearchString != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.lowerCaseSearchStringIndex,
                        rowIndex,
                        realmGet$lowerCaseSearchString,
                        false);
        } else {
                Table.nativeSetNull(
                        tableNativePtr,
                        columnInfo.lowerCaseSearchStringIndex,
                        rowIndex,
                        false);
        }
        // The OsList is opened on the row before the model's list is read, so the old and new
        // lengths can be compared.
        long jbCategoryBindingsIndex = columnInfo.categoryBindingsIndex;
        OsList jbCategoryBindingsOsList = new OsList(table.getUncheckedRow(rowIndex), jbCategoryBindingsIndex);
        RealmList<CategoryBinding> jbCategoryBindingsList = object.getCategoryBindings();
        // When the lengths match, each slot is replaced in place with setRow. Items missing from
        // the cache go through CategoryBindingRealmProxy.insertOrUpdate, so existing bindings are
        // updated rather than rejected. For example, lists of 4 and 4 give four setRow calls and
        // no removal.
        if (jbCategoryBindingsList != null && jbCategoryBindingsList.size() == jbCategoryBindingsOsList.size()) {
            // same length: overwrite each element in place
            int objectCount = jbCategoryBindingsList.size();
            for (int i = 0; i < objectCount; i++) {
                CategoryBinding jbCategoryBindingsItem = jbCategoryBindingsList.get(i);
                Long cacheItemIndexjbCategoryBindings = cache.get(jbCategoryBindingsItem);
                if (cacheItemIndexjbCategoryBindings == null) {
                    cacheItemIndexjbCategoryBindings = CategoryBindingRealmProxy.insertOrUpdate(realm, jbCategoryBindingsItem, cache);
                }
                jbCategoryBindingsOsList.setRow(i, cacheItemIndexjbCategoryBindings);
            }
        } else {
            // Any other case, including a null model list, clears every link first. Only a
            // non-null list then appends its items, so a null list leaves the row with no links.
            jbCategoryBindingsOsList.removeAll();
            if (jbCategoryBindingsList != null) {
                for (CategoryBinding jbCategoryBindingsItem : jbCategoryBindingsList) {
                    Long cacheItemIndexjbCategoryBindings = cache.get(jbCategoryBindingsItem);
                    if (cacheItemIndexjbCategoryBindings == null) {
                        cacheItemIndexjbCategoryBindings = CategoryBindingRealmProxy.insertOrUpdate(realm, jbCategoryBindingsItem, cache);
                    }
                    jbCategoryBindingsOsList.addRow(cacheItemIndexjbCategoryBindings);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Runs insertOrUpdate's logic over an iterator with one shared table, column info and cache.
     * Existing rows are updated instead of raising duplicate-key errors.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ProfileRecord.class);
        long tableNativePtr = table.getNativePtr();
        PersonColumnInfo columnInfo = (PersonColumnInfo) realm.getSchema().getColumnInfo(ProfileRecord.class);
        long primaryKeyColumnIndex = columnInfo.realmIdIndex;
        ProfileRecord object;
        while (objects.hasNext()) {
            object = (ProfileRecord) objects.next();
            // Objects already present in the cache are skipped. This covers repeats within the
            // iterator and objects already written through a link.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Same-file managed objects are only recorded under their existing key; none of
                // their columns are rewritten.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = object.getRealmId();
            long pkColumnKey = -1;
            if (primaryKeyValue != null) {
                pkColumnKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }
            long rowIndex = pkColumnKey;
            // A realmId that is found reuses its row, and every column below overwrites it,
            // including explicit nulls for empty strings.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            long jbDataSourcesIndex = columnInfo.dataSourcesIndex;
            Table.nativeSetLong(tableNativePtr, jbDataSourcesIndex, rowIndex, object.getDataSources(), false);
            long jbConfirmedIndex = columnInfo.confirmedIndex;
            Table.nativeSetBoolean(tableNativePtr, jbConfirmedIndex, rowIndex, object.getConfirmed(), false);
            String realmGet$salutation = object.getSalutation();
            if (realmGet$salutation != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.salutationIndex,
                        rowIndex,
                        realmGet$salutation,
                        false);
            } else {
                Table.nativeSetNull(
                        tableNativePtr,
                        columnInfo.salutationIndex,
                        rowIndex,
                        false);
            }
            String realmGet$title = object.getTitle();
            if (realmGet$title != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.titleIndex,
                        rowIndex,
                        realmGet$title,
                        false);
            } else {
                Table.nativeSetNull(
                        tableNativePtr,
                        columnInfo.titleIndex,
                        rowIndex,
                        false);
            }
            String realmGet$firstName = object.getFirstName();
            if (realmGet$firstName != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.firstNameIndex,
                        rowIndex,
                        realmGet$firstName,
                        false);
            } else {
                Table.nativeSetNull(
                        tableNativePtr,
                        columnInfo.firstNameIndex,
                        rowIndex,
                        false);
            }
            String realmGet$lastName = object.getLastName();
            if (realmGet$lastName != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.lastNameIndex,
                        rowIndex,
                        realmGet$lastName,
                        false);
            } else {
                Table.nativeSetNull(
                        tableNativePtr,
                        columnInfo.lastNameIndex,
                        rowIndex,
                        false);
            }
            String realmGet$displayName = object.getDisplayName();
            if (realmGet$displayName != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.displayNameIndex,
                        rowIndex,
                        realmGet$displayName,
                        false);
            } else {
                Table.nativeSetNull(
                        tableNativePtr,
                        columnInfo.displayNameIndex,
                        rowIndex,
                        false);
            }
            String realmGet$orderKey = object.getOrderKey();
            if (realmGet$orderKey != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.orderKeyIndex,
                        rowIndex,
                        realmGet$orderKey,
                        false);
            } else {
                Table.nativeSetNull(
                        tableNativePtr,
                        columnInfo.orderKeyIndex,
                        rowIndex,
                        false);
            }
            String realmGet$company = object.getCompany();
            if (realmGet$company != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.companyIndex,
                        rowIndex,
                        realmGet$company,
                        false);
            } else {
                Table.nativeSetNull(
                        tableNativePtr,
                        columnInfo.companyIndex,
                        rowIndex,
                        false);
            }
            String realmGet$department = object.getDepartment();
            if (realmGet$department != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.departmentIndex,
                        rowIndex,
                        realmGet$department,
                        false);
            } else {
                Table.nativeSetNull(
                        tableNativePtr,
                        columnInfo.departmentIndex,
                        rowIndex,
                        false);
            }
            String realmGet$phone = object.getPhone();
            if (realmGet$phone != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.phoneIndex,
                        rowIndex,
                        realmGet$phone,
                        false);
            } else {
                Table.nativeSetNull(
                        tableNativePtr,
                        columnInfo.phoneIndex,
                        rowIndex,
                        false);
            }
            String realmGet$fax = object.getFax();
            if (realmGet$fax != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.faxIndex,
                        rowIndex,
                        realmGet$fax,
                        false);
            } else {
                Table.nativeSetNull(
                        tableNativePtr,
                        columnInfo.faxIndex,
                        rowIndex,
                        false);
            }
            String realmGet$mail = object.getMail();
            if (realmGet$mail != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.mailIndex,
                        rowIndex,
                        realmGet$mail,
                        false);
            } else {
                Table.nativeSetNull(
                        tableNativePtr,
                        columnInfo.mailIndex,
                        rowIndex,
                        false);
            }
            String realmGet$web = object.getWeb();
            if (realmGet$web != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.webIndex,
                        rowIndex,
                        realmGet$web,
                        false);
            } else {
                Table.nativeSetNull(
                        tableNativePtr,
                        columnInfo.webIndex,
                        rowIndex,
                        false);
            }
            String realmGet$infoText = object.getInfoText();
            if (realmGet$infoText != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.infoTextIndex,
                        rowIndex,
                        realmGet$infoText,
                        false);
            } else {
                Table.nativeSetNull(
                        tableNativePtr,
                        columnInfo.infoTextIndex,
                        rowIndex,
                        false);
            }
            String realmGet$position = object.getPosition();
            if (realmGet$position != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.positionIndex,
                        rowIndex,
                        realmGet$position,
                        false);
            } else {
                Table.nativeSetNull(
                        tableNativePtr,
                        columnInfo.positionIndex,
                        rowIndex,
                        false);
            }
            String realmGet$pictureUrl = object.getPictureUrl();
            if (realmGet$pictureUrl != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.pictureUrlIndex,
                        rowIndex,
                        realmGet$pictureUrl,
                        false);
            } else {
                Table.nativeSetNull(
                        tableNativePtr,
                        columnInfo.pictureUrlIndex,
                        rowIndex,
                        false);
            }
            String realmGet$backgroundPictureUrl = object.getBackgroundPictureUrl();
            if (realmGet$backgroundPictureUrl != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.backgroundPictureUrlIndex,
                        rowIndex,
                        realmGet$backgroundPictureUrl,
                        false);
            } else {
                Table.nativeSetNull(
                        tableNativePtr,
                        columnInfo.backgroundPictureUrlIndex,
                        rowIndex,
                        false);
            }
            long jbPictureVersionIndex = columnInfo.pictureVersionIndex;
            Table.nativeSetLong(tableNativePtr, jbPictureVersionIndex, rowIndex, object.getPictureVersion(), false);
            long jbStoredPictureHashIndex = columnInfo.storedPictureHashIndex;
            Table.nativeSetLong(tableNativePtr, jbStoredPictureHashIndex, rowIndex, object.getStoredPictureHash(), false);
            String realmGet$lowerCaseSearchString = object.getLowerCaseSearchString();
            if (realmGet$lowerCaseSearchString != null) {
                Table.nativeSetString(
                        tableNativePtr,
                        columnInfo.lowerCaseSearchStringIndex,
                        rowIndex,
                        realmGet$lowerCaseSearchString,
                        false);
            } else {
                Table.nativeSetNull(
                        tableNativePtr,
                        columnInfo.lowerCaseSearchStringIndex,
                        rowIndex,
                        false);
            }
            long jbCategoryBindingsIndex = columnInfo.categoryBindingsIndex;
            // Each object's link list is compared by length with its replacement. Equal lengths
            // are overwritten slot by slot; any other case is cleared and rebuilt.
            OsList jbCategoryBindingsOsList = new OsList(table.getUncheckedRow(rowIndex), jbCategoryBindingsIndex);
            RealmList<CategoryBinding> jbCategoryBindingsList = object.getCategoryBindings();
            if (jbCategoryBindingsList != null && jbCategoryBindingsList.size() == jbCategoryBindingsOsList.size()) {
                // same length: overwrite each element in place
                int objectCount = jbCategoryBindingsList.size();
                for (int i = 0; i < objectCount; i++) {
                    CategoryBinding jbCategoryBindingsItem = jbCategoryBindingsList.get(i);
                    Long cacheItemIndexjbCategoryBindings = cache.get(jbCategoryBindingsItem);
                    if (cacheItemIndexjbCategoryBindings == null) {
                        cacheItemIndexjbCategoryBindings = CategoryBindingRealmProxy.insertOrUpdate(realm, jbCategoryBindingsItem, cache);
                    }
                    jbCategoryBindingsOsList.setRow(i, cacheItemIndexjbCategoryBindings);
                }
            } else {
                jbCategoryBindingsOsList.removeAll();
                if (jbCategoryBindingsList != null) {
                    for (CategoryBinding jbCategoryBindingsItem : jbCategoryBindingsList) {
                        Long cacheItemIndexjbCategoryBindings = cache.get(jbCategoryBindingsItem);
                        if (cacheItemIndexjbCategoryBindings == null) {
                            cacheItemIndexjbCategoryBindings = CategoryBindingRealmProxy.insertOrUpdate(realm, jbCategoryBindingsItem, cache);
                        }
                        jbCategoryBindingsOsList.addRow(cacheItemIndexjbCategoryBindings);
                    }
                }
            }
        }
    }

    /**
     * Wraps an existing row in a proxy. The context is set with acceptDefaultValue false and no
     * excluded fields, so setter calls made during construction cannot change the row. It is
     * cleared after `new` so that a later construction on this thread does not pick up this row.
     */
    static PersonRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ProfileRecord.class), false, Collections.<String> emptyList());
        PersonRealmProxy obj = new PersonRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the managed counterpart of the object in this Realm. An object already managed here
     * is returned as is, an earlier result is reused from the cache, and otherwise the object is
     * either merged into the row with the same realmId or copied into a new row.
     */
    public static ProfileRecord copyOrUpdate(Realm realm, PersonColumnInfo columnInfo, ProfileRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // An object owned by a Realm on another thread is rejected with
                // IllegalArgumentException. One from the same file path is returned unchanged.
                // Frozen objects skip this whole check and go on to be copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source models to the proxies produced for them, so an object reached a
        // second time through a link returns the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProfileRecord) cachedRealmObject;
        }

        PersonRealmProxy realmObject = null;
        boolean canUpdate = update;
        // Only when update is requested is the realmId looked up. A missing key turns canUpdate
        // off, and the object is copied as a new row instead.
        if (canUpdate) {
            Table table = realm.getTable(ProfileRecord.class);
            long pkColumnInfo = columnInfo.realmIdIndex;
            String value = object.getRealmId();
            long objKey = table.findFirstString(pkColumnInfo, value);
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The proxy for the existing row is cached before updateFromBuilder runs, so
                // recursive calls through linked bindings find it. The finally block clears the
                // context even if construction throws.
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new PersonRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // copy receives the caller's original update flag. An object whose key was not found still
        // passes update=true on to its linked bindings.
        return canUpdate ? updateFromBuilder(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects every column value from newObject, realmId included, into an OsObjectBuilder.
     * updateExistingTopLevelObject then writes them into the row already bound to realmObject, and
     * that proxy is returned. All values must be added before that final call.
     */
    static ProfileRecord updateFromBuilder(Realm realm, PersonColumnInfo columnInfo, ProfileRecord realmObject, ProfileRecord newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(ProfileRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.realmIdIndex, newObject.getRealmId());
        builder.addInteger(columnInfo.dataSourcesIndex, newObject.getDataSources());
        builder.addBoolean(columnInfo.confirmedIndex, newObject.getConfirmed());
        builder.addString(columnInfo.salutationIndex, newObject.getSalutation());
        builder.addString(columnInfo.titleIndex, newObject.getTitle());
        builder.addString(columnInfo.firstNameIndex, newObject.getFirstName());
        builder.addString(columnInfo.lastNameIndex, newObject.getLastName());
        builder.addString(columnInfo.displayNameIndex, newObject.getDisplayName());
        builder.addString(columnInfo.orderKeyIndex, newObject.getOrderKey());
        builder.addString(columnInfo.companyIndex, newObject.getCompany());
        builder.addString(columnInfo.departmentIndex, newObject.getDepartment());
        builder.addString(columnInfo.phoneIndex, newObject.getPhone());
        builder.addString(columnInfo.faxIndex, newObject.getFax());
        builder.addString(columnInfo.mailIndex, newObject.getMail());
        builder.addString(columnInfo.webIndex, newObject.getWeb());
        builder.addString(columnInfo.infoTextIndex, newObject.getInfoText());
        builder.addString(columnInfo.positionIndex, newObject.getPosition());
        builder.addString(columnInfo.pictureUrlIndex, newObject.getPictureUrl());
        builder.addString(columnInfo.backgroundPictureUrlIndex, newObject.getBackgroundPictureUrl());
        builder.addInteger(columnInfo.pictureVersionIndex, newObject.getPictureVersion());
        builder.addInteger(columnInfo.storedPictureHashIndex, newObject.getStoredPictureHash());
        builder.addString(columnInfo.lowerCaseSearchStringIndex, newObject.getLowerCaseSearchString());

        // Linked bindings are resolved through the cache or through
        // CategoryBindingRealmProxy.copyOrUpdate, always with update=true. The resolved managed
        // objects are handed to the builder as a list.
        RealmList<CategoryBinding> categoryBindingsRealmList = newObject.getCategoryBindings();
        if (categoryBindingsRealmList != null) {
            RealmList<CategoryBinding> categoryBindingsManagedCopy = new RealmList<CategoryBinding>();
            for (int i = 0; i < categoryBindingsRealmList.size(); i++) {
                CategoryBinding categoryBindingsItem = categoryBindingsRealmList.get(i);
                CategoryBinding cachecategoryBindings = (CategoryBinding) cache.get(categoryBindingsItem);
                if (cachecategoryBindings != null) {
                    categoryBindingsManagedCopy.add(cachecategoryBindings);
                } else {
                    categoryBindingsManagedCopy.add(CategoryBindingRealmProxy.copyOrUpdate(realm, (CategoryBindingRealmProxy.CategoryBindingColumnInfo) realm.getSchema().getColumnInfo(CategoryBinding.class), categoryBindingsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.categoryBindingsIndex, categoryBindingsManagedCopy);
        } else {
            // A null list is sent as an empty list, so the row's existing links are cleared rather
            // than kept.
            builder.addObjectList(columnInfo.categoryBindingsIndex, new RealmList<CategoryBinding>());
        }
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Creates a new row from newObject's values and returns a proxy for it. The cache check is
     * repeated here because the method is public and can be called without going through
     * copyOrUpdate.
     */
    public static ProfileRecord copy(Realm realm, PersonColumnInfo columnInfo, ProfileRecord newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProfileRecord) cachedRealmObject;
        }
        Table table = realm.getTable(ProfileRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.realmIdIndex, newObject.getRealmId());
        builder.addInteger(columnInfo.dataSourcesIndex, newObject.getDataSources());
        builder.addBoolean(columnInfo.confirmedIndex, newObject.getConfirmed());
        builder.addString(columnInfo.salutationIndex, newObject.getSalutation());
        builder.addString(columnInfo.titleIndex, newObject.getTitle());
        builder.addString(columnInfo.firstNameIndex, newObject.getFirstName());
        builder.addString(columnInfo.lastNameIndex, newObject.getLastName());
        builder.addString(columnInfo.displayNameIndex, newObject.getDisplayName());
        builder.addString(columnInfo.orderKeyIndex, newObject.getOrderKey());
        builder.addString(columnInfo.companyIndex, newObject.getCompany());
        builder.addString(columnInfo.departmentIndex, newObject.getDepartment());
        builder.addString(columnInfo.phoneIndex, newObject.getPhone());
        builder.addString(columnInfo.faxIndex, newObject.getFax());
        builder.addString(columnInfo.mailIndex, newObject.getMail());
        builder.addString(columnInfo.webIndex, newObject.getWeb());
        builder.addString(columnInfo.infoTextIndex, newObject.getInfoText());
        builder.addString(columnInfo.positionIndex, newObject.getPosition());
        builder.addString(columnInfo.pictureUrlIndex, newObject.getPictureUrl());
        builder.addString(columnInfo.backgroundPictureUrlIndex, newObject.getBackgroundPictureUrl());
        builder.addInteger(columnInfo.pictureVersionIndex, newObject.getPictureVersion());
        builder.addInteger(columnInfo.storedPictureHashIndex, newObject.getStoredPictureHash());
        builder.addString(columnInfo.lowerCaseSearchStringIndex, newObject.getLowerCaseSearchString());

        // createNewObject writes the row from the values gathered above, and newProxyInstance
        // wraps it. The link list is filled afterwards through that proxy rather than through the
        // builder.
        PersonRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is cached before its bindings are copied. A binding that links back to this
        // object then resolves to this copy instead of recursing without end.
        cache.put(newObject, realmObjectCopy);

        RealmList<CategoryBinding> categoryBindingsRealmList = newObject.getCategoryBindings();
        if (categoryBindingsRealmList != null) {
            // The managed list is cleared first, then filled in source order. Each item comes from
            // the cache or from copyOrUpdate with the caller's update flag, and a null source list
            // leaves the new row's links as created.
            RealmList<CategoryBinding> categoryBindingsManagedCopy = realmObjectCopy.getCategoryBindings();
            categoryBindingsManagedCopy.clear();
            for (int i = 0; i < categoryBindingsRealmList.size(); i++) {
                CategoryBinding categoryBindingsItem = categoryBindingsRealmList.get(i);
                CategoryBinding cachecategoryBindings = (CategoryBinding) cache.get(categoryBindingsItem);
                if (cachecategoryBindings != null) {
                    categoryBindingsManagedCopy.add(cachecategoryBindings);
                } else {
                    categoryBindingsManagedCopy.add(CategoryBindingRealmProxy.copyOrUpdate(realm, (CategoryBindingRealmProxy.CategoryBindingColumnInfo) realm.getSchema().getColumnInfo(CategoryBinding.class), categoryBindingsItem, update, cache, flags));
                }
            }
        }
        return realmObjectCopy;
    }

    /**
     * Resolves a fresh set of column keys for the given schema.
     */
    public static PersonColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PersonColumnInfo(schemaInfo);
    }

    /**
     * Declares the schema this proxy expects for "Person": 23 stored properties and 2 computed
     * backlinks.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts 23 and 2 match the persisted and computed properties added below, and must
        // change together with them.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Person", false, 23, 2);
        // The three booleans after the type are primary key, indexed and required. realmId is the
        // primary key, the integer and boolean columns are required, and every other string column
        // is optional.
        builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "dataSources", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "salutation", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "firstName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "displayName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "orderKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "company", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "department", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "phone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "fax", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mail", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "web", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "infoText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "position", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "pictureUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "backgroundPictureUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "pictureVersion", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "storedPictureHash", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "lowerCaseSearchString", RealmFieldType.STRING, false, false, false);
        // A list of links to CategoryBinding objects, read and written through the
        // categoryBindings column key.
        builder.addPersistedLinkProperty("", "categoryBindings", RealmFieldType.LIST, "CategoryBinding");
        // Computed properties are not stored; they come from the "person" field of PersonBinding
        // and SeriesOfTopicsUser objects, and back the two backlink getters.
        builder.addComputedLinkProperty("personBindings", "PersonBinding", "person");
        builder.addComputedLinkProperty("sotUserLink", "SeriesOfTopicsUser", "person");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return SCHEMA_INFO;
    }

    /**
     * Builds a plain ProfileRecord holding the managed object's values, following category
     * bindings down to maxDepth. The cache records each copy together with the shallowest depth at
     * which it was filled, so shared objects are copied once. A depth beyond maxDepth, or a null
     * object, yields null.
     */
    public static ProfileRecord createDetachedCopy(ProfileRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProfileRecord unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ProfileRecord();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already filled at this depth or a shallower one is reused as it is. When the
            // object is reached again at a shallower depth, the existing copy is refilled so its
            // links can be expanded further. For example, an object first met at depth 2 and later
            // at depth 1 is rewritten with minDepth 1.
            if (currentDepth >= cachedObject.minDepth) {
                ProfileRecord cachedUnmanagedObject = (ProfileRecord) cachedObject.object;
                return cachedUnmanagedObject;
            }
            unmanagedObject = (ProfileRecord) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm contextRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.setRealmId(realmObject.getRealmId());
        unmanagedObject.setDataSources(realmObject.getDataSources());
        unmanagedObject.setConfirmed(realmObject.getConfirmed());
        unmanagedObject.setSalutation(realmObject.getSalutation());
        unmanagedObject.setTitle(realmObject.getTitle());
        unmanagedObject.setFirstName(realmObject.getFirstName());
        unmanagedObject.setLastName(realmObject.getLastName());
        unmanagedObject.setDisplayName(realmObject.getDisplayName());
        unmanagedObject.setOrderKey(realmObject.getOrderKey());
        unmanagedObject.setCompany(realmObject.getCompany());
        unmanagedObject.setDepartment(realmObject.getDepartment());
        unmanagedObject.setPhone(realmObject.getPhone());
        unmanagedObject.setFax(realmObject.getFax());
        unmanagedObject.setMail(realmObject.getMail());
        unmanagedObject.setWeb(realmObject.getWeb());
        unmanagedObject.setInfoText(realmObject.getInfoText());
        unmanagedObject.setPosition(realmObject.getPosition());
        unmanagedObject.setPictureUrl(realmObject.getPictureUrl());
        unmanagedObject.setBackgroundPictureUrl(realmObject.getBackgroundPictureUrl());
        unmanagedObject.setPictureVersion(realmObject.getPictureVersion());
        unmanagedObject.setStoredPictureHash(realmObject.getStoredPictureHash());
        unmanagedObject.setLowerCaseSearchString(realmObject.getLowerCaseSearchString());

        // Deep copy of categoryBindings
        if (currentDepth == maxDepth) {
            unmanagedObject.setCategoryBindings(null);
        } else {
            RealmList<CategoryBinding> managedcategoryBindingsList = realmObject.getCategoryBindings();
            RealmList<CategoryBinding> unmanagedcategoryBindingsList = new RealmList<CategoryBinding>();
            unmanagedObject.setCategoryBindings(unmanagedcategoryBindingsList);
            int nextDepth = currentDepth + 1;
            int size = managedcategoryBindingsList.size();
            for (int i = 0; i < size; i++) {
                CategoryBinding item = CategoryBindingRealmProxy.createDetachedCopy(managedcategoryBindingsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcategoryBindingsList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Produces "Person = proxy[" followed by one {name:value} group per field, separated by
     * commas, and a closing "]". A proxy that is no longer valid yields "Invalid object" before
     * any column is read.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Person = proxy[");
        stringBuilder.append("{realmId:");
        stringBuilder.append(getRealmId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataSources:");
        stringBuilder.append(getDataSources());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmed:");
        stringBuilder.append(getConfirmed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{salutation:");
        // Null strings print as the word null.
        stringBuilder.append(getSalutation() != null ? getSalutation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstName:");
        stringBuilder.append(getFirstName() != null ? getFirstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
        stringBuilder.append(getLastName() != null ? getLastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayName:");
        stringBuilder.append(getDisplayName() != null ? getDisplayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderKey:");
        stringBuilder.append(getOrderKey() != null ? getOrderKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{company:");
        stringBuilder.append(getCompany() != null ? getCompany() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{department:");
        stringBuilder.append(getDepartment() != null ? getDepartment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone:");
        stringBuilder.append(getPhone() != null ? getPhone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fax:");
        stringBuilder.append(getFax() != null ? getFax() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mail:");
        stringBuilder.append(getMail() != null ? getMail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{web:");
        stringBuilder.append(getWeb() != null ? getWeb() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{infoText:");
        stringBuilder.append(getInfoText() != null ? getInfoText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(getPosition() != null ? getPosition() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pictureUrl:");
        stringBuilder.append(getPictureUrl() != null ? getPictureUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backgroundPictureUrl:");
        stringBuilder.append(getBackgroundPictureUrl() != null ? getBackgroundPictureUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pictureVersion:");
        stringBuilder.append(getPictureVersion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storedPictureHash:");
        stringBuilder.append(getStoredPictureHash());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lowerCaseSearchString:");
        stringBuilder.append(getLowerCaseSearchString() != null ? getLowerCaseSearchString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryBindings:");
        // Only the list's size is printed, not its elements. For example, two bindings show as
        // RealmList<CategoryBinding>[2].
        stringBuilder.append("RealmList<CategoryBinding>[").append(getCategoryBindings().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm file path, the table name and the object key, starting from 17 and
     * multiplying by 31 at each step. The fold of the 64-bit key mixes its two halves: key 5
     * contributes 5, while key 4294967296 becomes (2^32 ^ 1), cast to int, which is 1.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are of the same class, in Realm files with the same path,
     * with the same frozen state and the same version, and point at the same table and object key.
     * For example, a live proxy and a frozen proxy of one row are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PersonRealmProxy aPerson = (PersonRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aPerson.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Proxies of the same row read at different versions compare unequal, even though
        // hashCode, which ignores the version, gives them the same value.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPerson.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is the last test, so two proxies on different rows of one table and
        // version differ only here.
        if (proxyState.getRow$realm().getObjectKey() != aPerson.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
