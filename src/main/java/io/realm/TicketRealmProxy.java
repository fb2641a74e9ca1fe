/*
 * Binds the Document model to rows of the Realm table named "Ticket". Each instance pairs a
 * ProxyState (owning realm plus bound row) with a TicketColumnInfo whose fields hold the column
 * key of every persisted field. Getters read through those keys and setters write through them.
 * The static helpers move whole objects between unmanaged and managed form: copyOrUpdate, copy and
 * update go through OsObjectBuilder; insert, insertList, insertOrUpdate and insertOrUpdateList
 * write columns directly by table pointer; createDetachedCopy builds plain Documents. Construction
 * depends on a thread-local object context, which newProxyInstance and copyOrUpdate set just
 * before creating a proxy and clear just after. The schema in createExpectedObjectSchemaInfo and
 * the keys resolved in TicketColumnInfo must describe the same 26 columns.
 */
package io.realm;

import document.Document;
import document.DocumentEntry;
import files.LocalFile;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Every accessor below first asks the owning realm to check that it is still usable, so a closed
 * realm or a call from the wrong thread fails before any row access. Setters take one of two
 * paths. While the proxy is under construction they write through the Table with the object key
 * and mark the value as a default. Afterwards they write through the Row, which needs an open
 * write transaction on this realm.
 */
@SuppressWarnings("all")
public class TicketRealmProxy extends Document
        implements RealmObjectProxy {

    /**
     * Returns the stored string at ownerEmailIndex. The schema declares this column nullable, so
     * null comes back unchanged when nothing was stored.
     */
    @Override
    public String getOwnerEmail() {
        // Validity is checked before the row is touched. Without this, a read on a closed realm
        // would reach the native row instead of raising the realm's own error.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ownerEmailIndex);
    }

    /**
     * Accepts null because ownerEmail is declared not required in the schema. Each branch clears
     * the column with setNull rather than writing an empty string.
     */
    @Override
    public void setOwnerEmail(String value) {
        if (proxyState.isUnderConstruction()) {
            // During construction, Java field initializers in the model run setters before the
            // proxy is fully built. When the context says default values are not accepted, those
            // writes are dropped so they cannot overwrite data already in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The Table-level setters take the column key and the row's object key explicitly. The
            // trailing true flags the write as a default value rather than an ordinary user
            // change.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ownerEmailIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ownerEmailIndex, row.getObjectKey(), value, true);
            }
        } else {
            // After construction, the write goes straight to the bound Row. It fails outside a
            // write transaction, and also when the row has been deleted.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.ownerEmailIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.ownerEmailIndex, value);
            }
        }
    }

    /**
     * Reads the primary key column. copyOrUpdate and the insert helpers also use this value to
     * find an existing row.
     */
    @Override
    @SuppressWarnings("cast")
    public String getRealmId() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is required in the schema, so for a valid row the returned string is expected
        // to be non-null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.realmIdIndex);
    }

    /**
     * The primary key of a managed object is fixed. A write during construction is ignored, and
     * any later write raises RealmException.
     */
    @Override
    public void setRealmId(String value) {
        if (proxyState.isUnderConstruction()) {
            // Primary key cannot be changed after it is set.
            return;
        }
        // The validity check runs before the exception is thrown. On a closed realm the caller
        // sees the realm's error instead of the primary key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }

    /**
     * The column is stored as an integer (a long) and narrowed to int here. Values written by this
     * class always come from an int, so they round-trip unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public int getDataSources() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dataSourcesIndex);
    }

    /**
     * dataSources is a primitive int, so neither path needs a null branch. The value is widened to
     * long when stored.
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
     * Reads a required boolean column, so there is no null check before getBoolean.
     */
    @Override
    public boolean isConfirmed() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.confirmedIndex);
    }

    /**
     * Like setDataSources, there is no null handling: the schema marks confirmed as required and
     * the parameter is a primitive.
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
     * typeName is a required string column, so a valid row is expected to give back a non-null
     * value.
     */
    @Override
    @SuppressWarnings("cast")
    public String getTypeName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeNameIndex);
    }

    /**
     * typeName rejects null on both paths with IllegalArgumentException. During construction, the
     * acceptDefaultValue check runs first, so a null default is silently ignored instead of
     * throwing when defaults are not accepted.
     */
    @Override
    public void setTypeName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The null check sits after the row is fetched but before any write, so a rejected
            // null leaves the column as it was.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'typeName' to null.");
            }
            row.getTable().setString(columnInfo.typeNameIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Here the realm validity check comes before the null check. For example,
            // setTypeName(null) on a closed realm reports the realm problem, not the null
            // argument.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'typeName' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.typeNameIndex, value);
        }
    }

    /**
     * gradeName is nullable; a null stored value is returned as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String getGradeName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gradeNameIndex);
    }

    /**
     * Follows the nullable-string pattern. Null clears the column through setNull and any other
     * value, including an empty string, is written as is.
     */
    @Override
    public void setGradeName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gradeNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.gradeNameIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.gradeNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.gradeNameIndex, value);
            }
        }
    }

    /**
     * Returns the nullable name column of the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String getName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Same nullable handling as setGradeName, but for the nameIndex column. Null is stored as a
     * true null, not as an empty string.
     */
    @Override
    public void setName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
            }
        }
    }

    /**
     * orderKey is required in the schema, so unlike most string getters here, a valid row should
     * not yield null.
     */
    @Override
    @SuppressWarnings("cast")
    public String getOrderKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.orderKeyIndex);
    }

    /**
     * orderKey is one of the two required string columns besides the primary key, so null is
     * refused with IllegalArgumentException. As with typeName, a null default during construction
     * is skipped silently when defaults are refused.
     */
    @Override
    public void setOrderKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderKey' to null.");
            }
            row.getTable().setString(columnInfo.orderKeyIndex, row.getObjectKey(), value, true);
        } else {
            // The realm is validated first, then the argument, then the write.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderKey' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.orderKeyIndex, value);
        }
    }

    /**
     * Returns the nullable status column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusIndex);
    }

    /**
     * Nullable string setter for statusIndex. insertOrUpdate also writes null here when the source
     * object's status is null, which clears an earlier value.
     */
    @Override
    public void setStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.statusIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.statusIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.statusIndex, value);
            }
        }
    }

    /**
     * Returns the nullable qrCodeContent column as stored, with no decoding.
     */
    @Override
    @SuppressWarnings("cast")
    public String getQrCodeContent() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.qrCodeContentIndex);
    }

    /**
     * The value is stored exactly as given. Null is allowed and clears the column.
     */
    @Override
    public void setQrCodeContent(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.qrCodeContentIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.qrCodeContentIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.qrCodeContentIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.qrCodeContentIndex, value);
            }
        }
    }

    /**
     * Follows the file link of this row. A null link gives null; otherwise the realm builds a
     * LocalFile proxy for the linked object key.
     */
    @Override
    public LocalFile getFile() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link is tested first because getLink needs a linked target to return a key.
        if (proxyState.getRow$realm().isNullLink(columnInfo.fileIndex)) {
            return null;
        }
        // Each call asks the realm for a fresh LocalFile proxy, with defaults refused and no
        // excluded fields. Two calls can therefore return distinct Java objects for the same
        // linked row.
        return proxyState.getRealm$realm().get(LocalFile.class, proxyState.getRow$realm().getLink(columnInfo.fileIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the link to a LocalFile. During construction an unmanaged value is first
     * copied into the realm. After construction only a managed, valid object of this realm is
     * accepted, because checkValidObject runs before the link is written.
     */
    @Override
    public void setFile(LocalFile value) {
        // The realm is cast to Realm up front because copyToRealmOrUpdate, used in the
        // construction path, is called on that type.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded fields are skipped; unmanaged values are copied into the Realm before linking.
            if (proxyState.getExcludeFields$realm().contains("file")) {
                return;
            }
            // A null value skips the managed check and falls through to nullifyLink below.
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    // copyToRealmOrUpdate returns the managed counterpart. The link below then
                    // uses that object's key rather than the unmanaged instance passed in.
                    value = realm.copyToRealmOrUpdate(value);
                }
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.fileIndex);
            } else {
                // Rejects a value that is not a valid managed object of this realm before its
                // object key is read for the link.
                proxyState.checkValidObject(value);
                // The object key of the target row is what gets stored in the link column, flagged
                // as a default like the other construction-time writes.
                row.getTable().setLink(columnInfo.fileIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Clearing the link returns at once, so checkValidObject is never applied to null.
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.fileIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // Unlike the construction path, no copy is made here. An unmanaged LocalFile reaching
            // this point is rejected by checkValidObject.
            proxyState.getRow$realm().setLink(columnInfo.fileIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Returns the nullable passbookLink column as a plain string. No link or URL handling happens
     * in this class.
     */
    @Override
    @SuppressWarnings("cast")
    public String getPassbookLink() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passbookLinkIndex);
    }

    /**
     * Nullable string setter for passbookLinkIndex. It has the same two-path structure as the
     * other optional strings.
     */
    @Override
    public void setPassbookLink(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.passbookLinkIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.passbookLinkIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.passbookLinkIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.passbookLinkIndex, value);
            }
        }
    }

    /**
     * Returns the nullable ownerCompany column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getOwnerCompany() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ownerCompanyIndex);
    }

    /**
     * Null clears ownerCompany; otherwise the given string replaces the stored one.
     */
    @Override
    public void setOwnerCompany(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ownerCompanyIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ownerCompanyIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.ownerCompanyIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.ownerCompanyIndex, value);
            }
        }
    }

    /**
     * Returns the nullable ownerFirstName column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getOwnerFirstName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ownerFirstNameIndex);
    }

    /**
     * Writes ownerFirstName, allowing null, through the construction or managed path.
     */
    @Override
    public void setOwnerFirstName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ownerFirstNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ownerFirstNameIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.ownerFirstNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.ownerFirstNameIndex, value);
            }
        }
    }

    /**
     * Returns the nullable ownerLastName column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getOwnerLastName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ownerLastNameIndex);
    }

    /**
     * Writes ownerLastName, allowing null.
     */
    @Override
    public void setOwnerLastName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ownerLastNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ownerLastNameIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.ownerLastNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.ownerLastNameIndex, value);
            }
        }
    }

    /**
     * validStart is a nullable DATE column. Null is tested first and returned as null; otherwise
     * getDate produces a Date.
     */
    @Override
    public Date getValidStart() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.validStartIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.validStartIndex);
    }

    /**
     * Stores a Date or clears the column. Nothing checks that validStart comes before validEnd.
     */
    @Override
    public void setValidStart(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.validStartIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.validStartIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.validStartIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.validStartIndex, value);
            }
        }
    }

    /**
     * Same nullable date read as getValidStart, for validEndIndex.
     */
    @Override
    public Date getValidEnd() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.validEndIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.validEndIndex);
    }

    /**
     * Stores or clears validEnd independently of validStart.
     */
    @Override
    public void setValidEnd(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.validEndIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.validEndIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.validEndIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.validEndIndex, value);
            }
        }
    }

    /**
     * Returns the nullable customInfo string without interpreting it.
     */
    @Override
    @SuppressWarnings("cast")
    public String getCustomInfo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.customInfoIndex);
    }

    /**
     * Writes customInfo, with null clearing the column.
     */
    @Override
    public void setCustomInfo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customInfoIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.customInfoIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.customInfoIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.customInfoIndex, value);
            }
        }
    }

    /**
     * Returns the nullable typeShort column. It is stored separately from the required typeName
     * and is not derived from it.
     */
    @Override
    @SuppressWarnings("cast")
    public String getTypeShort() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeShortIndex);
    }

    /**
     * Nullable setter for typeShort. Unlike setTypeName it accepts null.
     */
    @Override
    public void setTypeShort(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeShortIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.typeShortIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.typeShortIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.typeShortIndex, value);
            }
        }
    }

    /**
     * color is kept as an optional string column and returned as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String getColor() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.colorIndex);
    }

    /**
     * Writes the color string, allowing null.
     */
    @Override
    public void setColor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.colorIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.colorIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.colorIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.colorIndex, value);
            }
        }
    }

    /**
     * Returns the nullable articleNr string. The schema stores it as text, not as a number.
     */
    @Override
    @SuppressWarnings("cast")
    public String getArticleNr() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.articleNrIndex);
    }

    /**
     * Writes articleNr as text, so any formatting in the given value is preserved.
     */
    @Override
    public void setArticleNr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.articleNrIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.articleNrIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.articleNrIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.articleNrIndex, value);
            }
        }
    }

    /**
     * orderDate is a STRING column, unlike validStart and validEnd. It is returned as stored text
     * with no date parsing.
     */
    @Override
    @SuppressWarnings("cast")
    public String getOrderDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.orderDateIndex);
    }

    /**
     * Stores orderDate as text. No conversion to or from Date happens here.
     */
    @Override
    public void setOrderDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.orderDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.orderDateIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.orderDateIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.orderDateIndex, value);
            }
        }
    }

    /**
     * Returns orderNumber as a nullable string.
     */
    @Override
    @SuppressWarnings("cast")
    public String getOrderNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.orderNumberIndex);
    }

    /**
     * Writes the orderNumber text, allowing null.
     */
    @Override
    public void setOrderNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.orderNumberIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.orderNumberIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.orderNumberIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.orderNumberIndex, value);
            }
        }
    }

    /**
     * Returns the nullable orderFair column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getOrderFair() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.orderFairIndex);
    }

    /**
     * Writes orderFair, allowing null.
     */
    @Override
    public void setOrderFair(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.orderFairIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.orderFairIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.orderFairIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.orderFairIndex, value);
            }
        }
    }

    /**
     * orderSum is stored as a string column, so no numeric rounding or parsing is applied on read.
     */
    @Override
    @SuppressWarnings("cast")
    public String getOrderSum() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.orderSumIndex);
    }

    /**
     * Writes orderSum as text, so a value such as "12.50" keeps its exact characters.
     */
    @Override
    public void setOrderSum(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.orderSumIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.orderSumIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.orderSumIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.orderSumIndex, value);
            }
        }
    }

    /**
     * Returns the nullable orderEmail column. It is kept separately from ownerEmail.
     */
    @Override
    @SuppressWarnings("cast")
    public String getOrderEmail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.orderEmailIndex);
    }

    /**
     * Writes orderEmail, allowing null, through the construction or managed path.
     */
    @Override
    public void setOrderEmail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.orderEmailIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.orderEmailIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.orderEmailIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.orderEmailIndex, value);
            }
        }
    }

    /**
     * Built once when the class is initialized and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Ticket table, taken from the object context by
     * realm$injectObjectContext. Every getter and setter reads its key from here.
     */
    private TicketColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value policy and excluded fields for this instance. It stays
     * null until realm$injectObjectContext fills it.
     */
    private ProxyState<Document> proxyState;
    /**
     * Lazily filled cache for getEntries, so repeated calls return the same live results object.
     */
    private RealmResults<DocumentEntry> ticketGuardsList;

    /**
     * Marks construction as finished, which switches every setter from the default-value path to
     * the managed path. It relies on proxyState already being set from the thread-local context
     * that newProxyInstance and copyOrUpdate prepare just before calling this constructor.
     */
    TicketRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info and policies held in the current thread's
     * object context. The early return keeps the first binding if this is called again.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so it must have been set on the same thread that creates
        // the proxy; otherwise the values read below belong to nothing.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TicketColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Document>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Exposes the proxy state so that other proxies and helpers can reach this object's realm and
     * row, for example to read its object key when linking.
     */
    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns the objects whose "ticket" link points at this row, as live RealmResults of
     * DocumentEntry. The results are created on first call and reused afterwards.
     */
    @Override
    public RealmResults<DocumentEntry> getEntries() {
        BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        // Backlinks need a row that still exists, so a deleted or detached row fails here before
        // the query is built.
        proxyState.getRow$realm().checkIfAttached();
        if (ticketGuardsList == null) {
            ticketGuardsList = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), DocumentEntry.class, "ticket");
        }
        return ticketGuardsList;
    }

    /**
     * Returns the shared schema description built at class initialization.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys for the Ticket table from the given schema. Callers need a schema
     * that already contains that table.
     */
    public static TicketColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TicketColumnInfo(schemaInfo);
    }

    /**
     * Describes the "Ticket" class with capacity for 26 persisted properties and one computed
     * property. The three booleans on each addPersistedProperty are primary key, indexed and
     * required. realmId, dataSources, confirmed, typeName and orderKey are required, and
     * everything else is nullable.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Ticket", false, 26, 1);
        // realmId is the only primary key. The copy, update and insert helpers all look rows up by
        // this column.
        builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "dataSources", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "typeName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "gradeName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "orderKey", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "qrCodeContent", RealmFieldType.STRING, false, false, false);
        // file is a link to a LocalFile object. The setters, copy and insert helpers write object
        // keys into it, and getFile follows it back.
        builder.addPersistedLinkProperty("", "file", RealmFieldType.OBJECT, "LocalFile");
        builder.addPersistedProperty("", "passbookLink", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ownerEmail", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ownerCompany", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ownerFirstName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ownerLastName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "validStart", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "validEnd", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "customInfo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "typeShort", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "color", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "articleNr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "orderDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "orderNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "orderFair", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "orderSum", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "orderEmail", RealmFieldType.STRING, false, false, false);
        // Computed backlink: every SyviRia whose "ticket" field points at this object. It is
        // not stored in this table, which is why getEntries queries it rather than reading a
        // column.
        builder.addComputedLinkProperty("ticketGuards", "SyviRia", "ticket");
        // The builder's result is the schema that TicketColumnInfo later resolves against; the two
        // must list the same 26 fields.
        return builder.build();
    }

    /**
     * Wraps an existing row in a proxy. The context is set with the Document column info, defaults
     * refused and no excluded fields, then cleared right after construction.
     */
    static TicketRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Document.class), false, Collections.<String>emptyList());
        TicketRealmProxy obj = new TicketRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Makes a managed counterpart of object in realm. A live managed object from another thread
     * raises IllegalArgumentException, and one already in this realm's file is returned unchanged.
     * Otherwise the cache is consulted, then, when update is true, the row with the same realmId.
     * For example, with update true, a realmId "A" already in the table takes the update path; "B"
     * not present takes copy.
     */
    public static Document copyOrUpdate(Realm realm, TicketColumnInfo columnInfo, Document object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block, so even a frozen object from this realm file is copied
        // rather than returned as is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Managed objects from a different realm file fall through and are copied like
                // unmanaged ones.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies within one operation. The same
        // source reached twice, for example through two links, yields one row instead of two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Document) cachedRealmObject;
        }

        TicketRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.getTable(Document.class);
            // Looks up the primary key column for the source's realmId. Table.NO_MATCH means no
            // row has that key yet.
            long objKey = table.findFirstString(columnInfo.realmIdIndex, object.getRealmId());
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The context is cleared in finally, so a failing constructor does not leave this
                // thread's context pointing at the looked-up row.
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new TicketRealmProxy();
                    // The existing-row proxy is cached before update runs, so a nested reference
                    // back to this source during update resolves to the same proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                // This branch is only reached with update true, so canUpdate becomes true and the
                // update path is chosen.
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        // update overwrites the existing row through realmObject. copy creates a new row and
        // passes the update flag on to nested copies.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from every scalar field of newObject in one OsObjectBuilder pass, wraps it
     * in a proxy, and only then sets the file link. A source already in the cache returns its
     * earlier copy, with no second row.
     */
    public static Document copy(Realm realm, TicketColumnInfo columnInfo, Document newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Document) cachedRealmObject;
        }

        Table table = realm.getTable(Document.class);
        // The import flags go to the builder, which applies them while it writes the collected
        // values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.realmIdIndex, newObject.getRealmId());
        builder.addInteger(columnInfo.dataSourcesIndex, newObject.getDataSources());
        builder.addBoolean(columnInfo.confirmedIndex, newObject.isConfirmed());
        builder.addString(columnInfo.typeNameIndex, newObject.getTypeName());
        builder.addString(columnInfo.gradeNameIndex, newObject.getGradeName());
        builder.addString(columnInfo.nameIndex, newObject.getName());
        builder.addString(columnInfo.orderKeyIndex, newObject.getOrderKey());
        builder.addString(columnInfo.statusIndex, newObject.getStatus());
        builder.addString(columnInfo.qrCodeContentIndex, newObject.getQrCodeContent());
        builder.addString(columnInfo.passbookLinkIndex, newObject.getPassbookLink());
        builder.addString(columnInfo.ownerEmailIndex, newObject.getOwnerEmail());
        builder.addString(columnInfo.ownerCompanyIndex, newObject.getOwnerCompany());
        builder.addString(columnInfo.ownerFirstNameIndex, newObject.getOwnerFirstName());
        builder.addString(columnInfo.ownerLastNameIndex, newObject.getOwnerLastName());
        builder.addDate(columnInfo.validStartIndex, newObject.getValidStart());
        builder.addDate(columnInfo.validEndIndex, newObject.getValidEnd());
        builder.addString(columnInfo.customInfoIndex, newObject.getCustomInfo());
        builder.addString(columnInfo.typeShortIndex, newObject.getTypeShort());
        builder.addString(columnInfo.colorIndex, newObject.getColor());
        builder.addString(columnInfo.articleNrIndex, newObject.getArticleNr());
        builder.addString(columnInfo.orderDateIndex, newObject.getOrderDate());
        builder.addString(columnInfo.orderNumberIndex, newObject.getOrderNumber());
        builder.addString(columnInfo.orderFairIndex, newObject.getOrderFair());
        builder.addString(columnInfo.orderSumIndex, newObject.getOrderSum());
        builder.addString(columnInfo.orderEmailIndex, newObject.getOrderEmail());

        // createNewObject inserts the row holding all collected values. newProxyInstance then
        // binds a proxy to it with construction already finished.
        TicketRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The new copy is cached before the link is followed. A LocalFile graph that leads back to
        // this source reuses this row instead of recursing.
        cache.put(newObject, managedCopy);

        // The file link is set after the row exists.
        LocalFile fileObj = newObject.getFile();
        if (fileObj == null) {
            // managedCopy is past construction, so setFile takes its managed path and clears the
            // link with nullifyLink.
            managedCopy.setFile(null);
        } else {
            // A file already copied in this operation is linked directly. Otherwise it is copied
            // or updated with the same update flag, cache and flags.
            LocalFile cachefile = (LocalFile) cache.get(fileObj);
            if (cachefile != null) {
                managedCopy.setFile(cachefile);
            } else {
                managedCopy.setFile(files_LocalFileRealmProxy.copyOrUpdate(realm, (files_LocalFileRealmProxy.LocalFileColumnInfo) realm.getSchema().getColumnInfo(LocalFile.class), fileObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    /**
     * Writes an unmanaged Document as a new row and returns that row's object key. A live managed
     * object from this realm file just returns its own key. If a row with the same realmId already
     * exists, throwDuplicatePrimaryKeyException is called instead of overwriting.
     */
    public static long insert(Realm realm, Document object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Document.class);
        long tableNativePtr = table.getNativePtr();
        TicketColumnInfo columnInfo = (TicketColumnInfo) realm.getSchema().getColumnInfo(Document.class);
        long primaryKeyColumnIndex = columnInfo.realmIdIndex;
        String primaryKeyValue = object.getRealmId();
        long rowIndex = Table.NO_MATCH;
        // With a null primary key the lookup is skipped, so the row is created directly with a
        // null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the file link is followed. Later references to this object in
        // the same insert resolve to this row.
        cache.put(object, rowIndex);
        // The trailing false on these native setters marks the writes as ordinary values, not
        // defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.getDataSources(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.isConfirmed(), false);
        // For a freshly created row, null source values are skipped rather than written as null,
        // so those columns keep whatever the new row started with.
        String typeName = object.getTypeName();
        if (typeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeNameIndex, rowIndex, typeName, false);
        }

        String gradeName = object.getGradeName();
        if (gradeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gradeNameIndex, rowIndex, gradeName, false);
        }

        String name = object.getName();
        if (name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, name, false);
        }

        String orderKey = object.getOrderKey();
        if (orderKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderKeyIndex, rowIndex, orderKey, false);
        }

        String status = object.getStatus();
        if (status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, status, false);
        }

        String qrCodeContent = object.getQrCodeContent();
        if (qrCodeContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qrCodeContentIndex, rowIndex, qrCodeContent, false);
        }

        // A linked LocalFile already in the cache reuses its key. Otherwise it is inserted first
        // and its returned key is written into the file column.
        LocalFile fileObj = object.getFile();
        if (fileObj != null) {
            Long cacheFilefile = cache.get(fileObj);
            if (cacheFilefile == null) {
                cacheFilefile = files_LocalFileRealmProxy.insert(realm, fileObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.fileIndex, rowIndex, cacheFilefile, false);
        }

        String passbookLink = object.getPassbookLink();
        if (passbookLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passbookLinkIndex, rowIndex, passbookLink, false);
        }

        String ownerEmail = object.getOwnerEmail();
        if (ownerEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ownerEmailIndex, rowIndex, ownerEmail, false);
        }

        String ownerCompany = object.getOwnerCompany();
        if (ownerCompany != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ownerCompanyIndex, rowIndex, ownerCompany, false);
        }

        String ownerFirstName = object.getOwnerFirstName();
        if (ownerFirstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ownerFirstNameIndex, rowIndex, ownerFirstName, false);
        }

        String ownerLastName = object.getOwnerLastName();
        if (ownerLastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ownerLastNameIndex, rowIndex, ownerLastName, false);
        }

        // Dates are stored as Date.getTime() milliseconds; a null date leaves the column untouched
        // on this new row.
        Date validStart = object.getValidStart();
        if (validStart != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.validStartIndex, rowIndex, validStart.getTime(), false);
        }

        Date validEnd = object.getValidEnd();
        if (validEnd != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.validEndIndex, rowIndex, validEnd.getTime(), false);
        }

        String customInfo = object.getCustomInfo();
        if (customInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customInfoIndex, rowIndex, customInfo, false);
        }

        String typeShort = object.getTypeShort();
        if (typeShort != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeShortIndex, rowIndex, typeShort, false);
        }

        String color = object.getColor();
        if (color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorIndex, rowIndex, color, false);
        }

        String articleNr = object.getArticleNr();
        if (articleNr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.articleNrIndex, rowIndex, articleNr, false);
        }

        String orderDate = object.getOrderDate();
        if (orderDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderDateIndex, rowIndex, orderDate, false);
        }

        String orderNumber = object.getOrderNumber();
        if (orderNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderNumberIndex, rowIndex, orderNumber, false);
        }

        String orderFair = object.getOrderFair();
        if (orderFair != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderFairIndex, rowIndex, orderFair, false);
        }

        String orderSum = object.getOrderSum();
        if (orderSum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderSumIndex, rowIndex, orderSum, false);
        }

        String orderEmail = object.getOrderEmail();
        if (orderEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderEmailIndex, rowIndex, orderEmail, false);
        }

        // Despite its name, rowIndex holds the object key from the lookup or row creation, which
        // is what other tables store in their links.
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table pointer, column info and primary key column are resolved
     * once, then each object goes through the same steps as insert.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Document.class);
        long tableNativePtr = table.getNativePtr();
        TicketColumnInfo columnInfo = (TicketColumnInfo) realm.getSchema().getColumnInfo(Document.class);
        long primaryKeyColumnIndex = columnInfo.realmIdIndex;
        Document object = null;
        while (objects.hasNext()) {
            object = (Document) objects.next();
            // Objects already in the cache are skipped. That covers objects handled earlier in
            // this loop and objects inserted as linked values of an earlier one.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live managed object from this realm file just records its own key in the
                    // cache; no row is written for it.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.getRealmId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            } else {
                // A realmId that matches an existing row, including one created earlier in this
                // same loop, ends the loop with a duplicate primary key exception. Objects before
                // it have already been written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.getDataSources(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.isConfirmed(), false);
            String typeName = object.getTypeName();
            if (typeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeNameIndex, rowIndex, typeName, false);
            }

            String gradeName = object.getGradeName();
            if (gradeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gradeNameIndex, rowIndex, gradeName, false);
            }

            String name = object.getName();
            if (name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, name, false);
            }

            String orderKey = object.getOrderKey();
            if (orderKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderKeyIndex, rowIndex, orderKey, false);
            }

            String status = object.getStatus();
            if (status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, status, false);
            }

            String qrCodeContent = object.getQrCodeContent();
            if (qrCodeContent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.qrCodeContentIndex, rowIndex, qrCodeContent, false);
            }

            // Links resolve through the same shared cache, so many tickets pointing at one
            // LocalFile insert that file once.
            LocalFile fileObj = object.getFile();
            if (fileObj != null) {
                Long cacheFilefile = cache.get(fileObj);
                if (cacheFilefile == null) {
                    cacheFilefile = files_LocalFileRealmProxy.insert(realm, fileObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.fileIndex, rowIndex, cacheFilefile, false);
            }

            String passbookLink = object.getPassbookLink();
            if (passbookLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passbookLinkIndex, rowIndex, passbookLink, false);
            }

            String ownerEmail = object.getOwnerEmail();
            if (ownerEmail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ownerEmailIndex, rowIndex, ownerEmail, false);
            }

            String ownerCompany = object.getOwnerCompany();
            if (ownerCompany != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ownerCompanyIndex, rowIndex, ownerCompany, false);
            }

            String ownerFirstName = object.getOwnerFirstName();
            if (ownerFirstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ownerFirstNameIndex, rowIndex, ownerFirstName, false);
            }

            String ownerLastName = object.getOwnerLastName();
            if (ownerLastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ownerLastNameIndex, rowIndex, ownerLastName, false);
            }

            Date validStart = object.getValidStart();
            if (validStart != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.validStartIndex, rowIndex, validStart.getTime(), false);
            }

            Date validEnd = object.getValidEnd();
            if (validEnd != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.validEndIndex, rowIndex, validEnd.getTime(), false);
            }

            String customInfo = object.getCustomInfo();
            if (customInfo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customInfoIndex, rowIndex, customInfo, false);
            }

            String typeShort = object.getTypeShort();
            if (typeShort != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeShortIndex, rowIndex, typeShort, false);
            }

            String color = object.getColor();
            if (color != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.colorIndex, rowIndex, color, false);
            }

            String articleNr = object.getArticleNr();
            if (articleNr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.articleNrIndex, rowIndex, articleNr, false);
            }

            String orderDate = object.getOrderDate();
            if (orderDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderDateIndex, rowIndex, orderDate, false);
            }

            String orderNumber = object.getOrderNumber();
            if (orderNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderNumberIndex, rowIndex, orderNumber, false);
            }

            String orderFair = object.getOrderFair();
            if (orderFair != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderFairIndex, rowIndex, orderFair, false);
            }

            String orderSum = object.getOrderSum();
            if (orderSum != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderSumIndex, rowIndex, orderSum, false);
            }

            String orderEmail = object.getOrderEmail();
            if (orderEmail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderEmailIndex, rowIndex, orderEmail, false);
            }

        }
    }

    /**
     * Like insert, but a row that already has the same realmId is reused instead of raising an
     * error. Every column is then written, including nulls, so the row ends up matching the source
     * exactly.
     */
    public static long insertOrUpdate(Realm realm, Document object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Document.class);
        long tableNativePtr = table.getNativePtr();
        TicketColumnInfo columnInfo = (TicketColumnInfo) realm.getSchema().getColumnInfo(Document.class);
        long primaryKeyColumnIndex = columnInfo.realmIdIndex;
        String primaryKeyValue = object.getRealmId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; an existing row keeps its object key and is
        // overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.getDataSources(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.isConfirmed(), false);
        String typeName = object.getTypeName();
        // Unlike insert, a null value is written as null. For example, a row "A" whose status was
        // "paid" ends up with null status when the new object's status is null.
        if (typeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeNameIndex, rowIndex, typeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeNameIndex, rowIndex, false);
        }

        String gradeName = object.getGradeName();
        if (gradeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gradeNameIndex, rowIndex, gradeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gradeNameIndex, rowIndex, false);
        }

        String name = object.getName();
        if (name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }

        String orderKey = object.getOrderKey();
        if (orderKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderKeyIndex, rowIndex, orderKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderKeyIndex, rowIndex, false);
        }

        String status = object.getStatus();
        if (status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }

        String qrCodeContent = object.getQrCodeContent();
        if (qrCodeContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qrCodeContentIndex, rowIndex, qrCodeContent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qrCodeContentIndex, rowIndex, false);
        }

        LocalFile fileObj = object.getFile();
        if (fileObj != null) {
            Long cacheFilefile = cache.get(fileObj);
            if (cacheFilefile == null) {
                // Nested files use insertOrUpdate too, so an existing LocalFile row with the same
                // identity is updated rather than duplicated.
                cacheFilefile = files_LocalFileRealmProxy.insertOrUpdate(realm, fileObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.fileIndex, rowIndex, cacheFilefile, false);
        } else {
            // A null file removes any earlier link from the reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.fileIndex, rowIndex);
        }

        String passbookLink = object.getPassbookLink();
        if (passbookLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passbookLinkIndex, rowIndex, passbookLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passbookLinkIndex, rowIndex, false);
        }

        String ownerEmail = object.getOwnerEmail();
        if (ownerEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ownerEmailIndex, rowIndex, ownerEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ownerEmailIndex, rowIndex, false);
        }

        String ownerCompany = object.getOwnerCompany();
        if (ownerCompany != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ownerCompanyIndex, rowIndex, ownerCompany, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ownerCompanyIndex, rowIndex, false);
        }

        String ownerFirstName = object.getOwnerFirstName();
        if (ownerFirstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ownerFirstNameIndex, rowIndex, ownerFirstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ownerFirstNameIndex, rowIndex, false);
        }

        String ownerLastName = object.getOwnerLastName();
        if (ownerLastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ownerLastNameIndex, rowIndex, ownerLastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ownerLastNameIndex, rowIndex, false);
        }

        // Timestamps are written as epoch milliseconds, and a null date clears the stored value.
        Date validStart = object.getValidStart();
        if (validStart != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.validStartIndex, rowIndex, validStart.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.validStartIndex, rowIndex, false);
        }

        Date validEnd = object.getValidEnd();
        if (validEnd != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.validEndIndex, rowIndex, validEnd.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.validEndIndex, rowIndex, false);
        }

        String customInfo = object.getCustomInfo();
        if (customInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customInfoIndex, rowIndex, customInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customInfoIndex, rowIndex, false);
        }

        String typeShort = object.getTypeShort();
        if (typeShort != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeShortIndex, rowIndex, typeShort, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeShortIndex, rowIndex, false);
        }

        String color = object.getColor();
        if (color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorIndex, rowIndex, color, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.colorIndex, rowIndex, false);
        }

        String articleNr = object.getArticleNr();
        if (articleNr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.articleNrIndex, rowIndex, articleNr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.articleNrIndex, rowIndex, false);
        }

        String orderDate = object.getOrderDate();
        if (orderDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderDateIndex, rowIndex, orderDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderDateIndex, rowIndex, false);
        }

        String orderNumber = object.getOrderNumber();
        if (orderNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderNumberIndex, rowIndex, orderNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderNumberIndex, rowIndex, false);
        }

        String orderFair = object.getOrderFair();
        if (orderFair != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderFairIndex, rowIndex, orderFair, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderFairIndex, rowIndex, false);
        }

        String orderSum = object.getOrderSum();
        if (orderSum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderSumIndex, rowIndex, orderSum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderSumIndex, rowIndex, false);
        }

        String orderEmail = object.getOrderEmail();
        if (orderEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderEmailIndex, rowIndex, orderEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderEmailIndex, rowIndex, false);
        }

        // Returns the object key of the created or updated row.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the table pointer and column info looked up once for the
     * whole iterator. Rows with matching realmIds are overwritten and never rejected.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Document.class);
        long tableNativePtr = table.getNativePtr();
        TicketColumnInfo columnInfo = (TicketColumnInfo) realm.getSchema().getColumnInfo(Document.class);
        long primaryKeyColumnIndex = columnInfo.realmIdIndex;
        Document object = null;
        while (objects.hasNext()) {
            object = (Document) objects.next();
            // Skipping cached objects keeps each source object written once, even if the iterator
            // repeats it or an earlier object already reached it as a linked file.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.getRealmId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue  != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                // Rows are created only for realmIds not yet in the table; a repeated realmId
                // later in the iterator overwrites the row written for the earlier one.
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.getDataSources(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.isConfirmed(), false);
            String typeName = object.getTypeName();
            if (typeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeNameIndex, rowIndex, typeName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeNameIndex, rowIndex, false);
            }

            String gradeName = object.getGradeName();
            if (gradeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gradeNameIndex, rowIndex, gradeName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.gradeNameIndex, rowIndex, false);
            }

            String name = object.getName();
            if (name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }

            String orderKey = object.getOrderKey();
            if (orderKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderKeyIndex, rowIndex, orderKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.orderKeyIndex, rowIndex, false);
            }

            String status = object.getStatus();
            if (status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
            }

            String qrCodeContent = object.getQrCodeContent();
            if (qrCodeContent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.qrCodeContentIndex, rowIndex, qrCodeContent, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.qrCodeContentIndex, rowIndex, false);
            }

            LocalFile fileObj = object.getFile();
            if (fileObj != null) {
                Long cacheFilefile = cache.get(fileObj);
                if (cacheFilefile == null) {
                    cacheFilefile = files_LocalFileRealmProxy.insertOrUpdate(realm, fileObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.fileIndex, rowIndex, cacheFilefile, false);
            } else {
                // Clearing the link for a null file keeps an overwritten row from pointing at a
                // LocalFile it no longer references.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.fileIndex, rowIndex);
            }

            String passbookLink = object.getPassbookLink();
            if (passbookLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passbookLinkIndex, rowIndex, passbookLink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.passbookLinkIndex, rowIndex, false);
            }

            String ownerEmail = object.getOwnerEmail();
            if (ownerEmail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ownerEmailIndex, rowIndex, ownerEmail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ownerEmailIndex, rowIndex, false);
            }

            String ownerCompany = object.getOwnerCompany();
            if (ownerCompany != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ownerCompanyIndex, rowIndex, ownerCompany, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ownerCompanyIndex, rowIndex, false);
            }

            String ownerFirstName = object.getOwnerFirstName();
            if (ownerFirstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ownerFirstNameIndex, rowIndex, ownerFirstName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ownerFirstNameIndex, rowIndex, false);
            }

            String ownerLastName = object.getOwnerLastName();
            if (ownerLastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ownerLastNameIndex, rowIndex, ownerLastName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ownerLastNameIndex, rowIndex, false);
            }

            Date validStart = object.getValidStart();
            if (validStart != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.validStartIndex, rowIndex, validStart.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.validStartIndex, rowIndex, false);
            }

            Date validEnd = object.getValidEnd();
            if (validEnd != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.validEndIndex, rowIndex, validEnd.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.validEndIndex, rowIndex, false);
            }

            String customInfo = object.getCustomInfo();
            if (customInfo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customInfoIndex, rowIndex, customInfo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customInfoIndex, rowIndex, false);
            }

            String typeShort = object.getTypeShort();
            if (typeShort != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeShortIndex, rowIndex, typeShort, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeShortIndex, rowIndex, false);
            }

            String color = object.getColor();
            if (color != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.colorIndex, rowIndex, color, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.colorIndex, rowIndex, false);
            }

            String articleNr = object.getArticleNr();
            if (articleNr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.articleNrIndex, rowIndex, articleNr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.articleNrIndex, rowIndex, false);
            }

            String orderDate = object.getOrderDate();
            if (orderDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderDateIndex, rowIndex, orderDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.orderDateIndex, rowIndex, false);
            }

            String orderNumber = object.getOrderNumber();
            if (orderNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderNumberIndex, rowIndex, orderNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.orderNumberIndex, rowIndex, false);
            }

            String orderFair = object.getOrderFair();
            if (orderFair != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderFairIndex, rowIndex, orderFair, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.orderFairIndex, rowIndex, false);
            }

            String orderSum = object.getOrderSum();
            if (orderSum != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderSumIndex, rowIndex, orderSum, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.orderSumIndex, rowIndex, false);
            }

            String orderEmail = object.getOrderEmail();
            if (orderEmail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderEmailIndex, rowIndex, orderEmail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.orderEmailIndex, rowIndex, false);
            }

        }
    }

    /**
     * Builds an unmanaged Document from a managed one, following the file link up to maxDepth. For
     * example, with maxDepth 0 the ticket is copied at depth 0, and the file, reached at depth 1,
     * becomes null. The cache stores the shallowest depth each object was copied at.
     */
    public static Document createDetachedCopy(Document realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null input, nothing is copied and the caller stores null
        // in the link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Document unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Document();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at this depth or shallower is returned as is. If it was
            // first reached deeper, for example at depth 2 and now at depth 1, its fields are
            // copied again below so that its own links can go one level further.
            if (currentDepth >= cachedObject.minDepth) {
                return (Document) cachedObject.object;
            }
            unmanagedObject = (Document) cachedObject.object;
            // Lowering minDepth records that this object is now filled from the shallower depth,
            // which stops later visits at equal or greater depth.
            cachedObject.minDepth = currentDepth;
        }
        Document unmanagedCopy = unmanagedObject;
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // unmanagedCopy is a plain Document created with new, so these calls reach Document's own
        // setters rather than this proxy's column writes. Setting realmId therefore works here
        // even though the proxy forbids it.
        unmanagedCopy.setRealmId(((Document) realmObject).getRealmId());
        unmanagedCopy.setDataSources(((Document) realmObject).getDataSources());
        unmanagedCopy.setConfirmed(((Document) realmObject).isConfirmed());
        unmanagedCopy.setTypeName(((Document) realmObject).getTypeName());
        unmanagedCopy.setGradeName(((Document) realmObject).getGradeName());
        unmanagedCopy.setName(((Document) realmObject).getName());
        unmanagedCopy.setOrderKey(((Document) realmObject).getOrderKey());
        unmanagedCopy.setStatus(((Document) realmObject).getStatus());
        unmanagedCopy.setQrCodeContent(((Document) realmObject).getQrCodeContent());

        // Deep copy of file
        unmanagedCopy.setFile(files_LocalFileRealmProxy.createDetachedCopy(((Document) realmObject).getFile(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.setPassbookLink(((Document) realmObject).getPassbookLink());
        unmanagedCopy.setOwnerEmail(((Document) realmObject).getOwnerEmail());
        unmanagedCopy.setOwnerCompany(((Document) realmObject).getOwnerCompany());
        unmanagedCopy.setOwnerFirstName(((Document) realmObject).getOwnerFirstName());
        unmanagedCopy.setOwnerLastName(((Document) realmObject).getOwnerLastName());
        unmanagedCopy.setValidStart(((Document) realmObject).getValidStart());
        unmanagedCopy.setValidEnd(((Document) realmObject).getValidEnd());
        unmanagedCopy.setCustomInfo(((Document) realmObject).getCustomInfo());
        unmanagedCopy.setTypeShort(((Document) realmObject).getTypeShort());
        unmanagedCopy.setColor(((Document) realmObject).getColor());
        unmanagedCopy.setArticleNr(((Document) realmObject).getArticleNr());
        unmanagedCopy.setOrderDate(((Document) realmObject).getOrderDate());
        unmanagedCopy.setOrderNumber(((Document) realmObject).getOrderNumber());
        unmanagedCopy.setOrderFair(((Document) realmObject).getOrderFair());
        unmanagedCopy.setOrderSum(((Document) realmObject).getOrderSum());
        unmanagedCopy.setOrderEmail(((Document) realmObject).getOrderEmail());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row that has newObject's realmId with every field of newObject,
     * including nulls and the file link, and returns the proxy bound to that row. copyOrUpdate has
     * already confirmed that such a row exists and cached realmObject.
     */
    static Document update(Realm realm, TicketColumnInfo columnInfo, Document realmObject, Document newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Document.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.realmIdIndex, newObject.getRealmId());
        builder.addInteger(columnInfo.dataSourcesIndex, newObject.getDataSources());
        builder.addBoolean(columnInfo.confirmedIndex, newObject.isConfirmed());
        builder.addString(columnInfo.typeNameIndex, newObject.getTypeName());
        builder.addString(columnInfo.gradeNameIndex, newObject.getGradeName());
        builder.addString(columnInfo.nameIndex, newObject.getName());
        builder.addString(columnInfo.orderKeyIndex, newObject.getOrderKey());
        builder.addString(columnInfo.statusIndex, newObject.getStatus());
        builder.addString(columnInfo.qrCodeContentIndex, newObject.getQrCodeContent());

        LocalFile fileObj = newObject.getFile();
        if (fileObj == null) {
            // A null file is added as null, so the update clears any link the row had before.
            builder.addNull(columnInfo.fileIndex);
        } else {
            LocalFile cachefile = (LocalFile) cache.get(fileObj);
            if (cachefile != null) {
                builder.addObject(columnInfo.fileIndex, cachefile);
            } else {
                // An uncached file is always copied with update set to true, so an existing
                // LocalFile row with the same identity is overwritten instead of duplicated.
                builder.addObject(columnInfo.fileIndex, files_LocalFileRealmProxy.copyOrUpdate(realm, (files_LocalFileRealmProxy.LocalFileColumnInfo) realm.getSchema().getColumnInfo(LocalFile.class), fileObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.passbookLinkIndex, newObject.getPassbookLink());
        builder.addString(columnInfo.ownerEmailIndex, newObject.getOwnerEmail());
        builder.addString(columnInfo.ownerCompanyIndex, newObject.getOwnerCompany());
        builder.addString(columnInfo.ownerFirstNameIndex, newObject.getOwnerFirstName());
        builder.addString(columnInfo.ownerLastNameIndex, newObject.getOwnerLastName());
        builder.addDate(columnInfo.validStartIndex, newObject.getValidStart());
        builder.addDate(columnInfo.validEndIndex, newObject.getValidEnd());
        builder.addString(columnInfo.customInfoIndex, newObject.getCustomInfo());
        builder.addString(columnInfo.typeShortIndex, newObject.getTypeShort());
        builder.addString(columnInfo.colorIndex, newObject.getColor());
        builder.addString(columnInfo.articleNrIndex, newObject.getArticleNr());
        builder.addString(columnInfo.orderDateIndex, newObject.getOrderDate());
        builder.addString(columnInfo.orderNumberIndex, newObject.getOrderNumber());
        builder.addString(columnInfo.orderFairIndex, newObject.getOrderFair());
        builder.addString(columnInfo.orderSumIndex, newObject.getOrderSum());
        builder.addString(columnInfo.orderEmailIndex, newObject.getOrderEmail());
        // Writes every collected value to the existing top-level object with the same primary key,
        // in a single builder call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Renders each field as {name:value} inside "Ticket = proxy[...]". A deleted or otherwise
     * invalid object gives "Invalid object" instead of failing in a getter.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Ticket = proxy[");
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
        stringBuilder.append("{typeName:");
        stringBuilder.append(getTypeName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gradeName:");
        // Nullable fields print the literal text "null" when empty. Required fields such as
        // typeName and orderKey are appended directly.
        stringBuilder.append(getGradeName() != null ? getGradeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderKey:");
        stringBuilder.append(getOrderKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(getStatus() != null ? getStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qrCodeContent:");
        stringBuilder.append(getQrCodeContent() != null ? getQrCodeContent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{file:");
        // The linked file is shown only as the word "LocalFile" or "null". This avoids a nested
        // toString and any cycle through links.
        stringBuilder.append(getFile() != null ? "LocalFile" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passbookLink:");
        stringBuilder.append(getPassbookLink() != null ? getPassbookLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ownerEmail:");
        stringBuilder.append(getOwnerEmail() != null ? getOwnerEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ownerCompany:");
        stringBuilder.append(getOwnerCompany() != null ? getOwnerCompany() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ownerFirstName:");
        stringBuilder.append(getOwnerFirstName() != null ? getOwnerFirstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ownerLastName:");
        stringBuilder.append(getOwnerLastName() != null ? getOwnerLastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validStart:");
        stringBuilder.append(getValidStart() != null ? getValidStart() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validEnd:");
        stringBuilder.append(getValidEnd() != null ? getValidEnd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customInfo:");
        stringBuilder.append(getCustomInfo() != null ? getCustomInfo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeShort:");
        stringBuilder.append(getTypeShort() != null ? getTypeShort() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color:");
        stringBuilder.append(getColor() != null ? getColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{articleNr:");
        stringBuilder.append(getArticleNr() != null ? getArticleNr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderDate:");
        stringBuilder.append(getOrderDate() != null ? getOrderDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderNumber:");
        stringBuilder.append(getOrderNumber() != null ? getOrderNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderFair:");
        stringBuilder.append(getOrderFair() != null ? getOrderFair() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderSum:");
        stringBuilder.append(getOrderSum() != null ? getOrderSum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderEmail:");
        stringBuilder.append(getOrderEmail() != null ? getOrderEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the realm path, table name and object key with the usual 17/31 scheme. These are the
     * same inputs equals compares, so equal proxies always get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        // The object key is stable while the row exists, so the hash does not change when column
        // values change.
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its high and low halves. For example, key 5
        // contributes 5 and key 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share class, realm path, frozen state, realm version, table
     * and object key. A frozen snapshot and a live proxy of the same row are therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared, so a proxy is never equal to an unmanaged Document holding the
        // same values.
        if (o == null || getClass() != o.getClass()) return false;

        TicketRealmProxy aTicket = (TicketRealmProxy)o;

        BaseRealm otherRealm = aTicket.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read from different versions of the same realm compare unequal even when they
        // point at the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTicket.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same realm, version and table reduce equality to the object key of the row.
        return proxyState.getRow$realm().getObjectKey() == aTicket.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Holds the column key of each persisted Ticket field, resolved by name from the realm's
     * schema. The Index suffix is part of the field names, but each holds whatever key
     * addColumnDetails returns.
     */
    static final class TicketColumnInfo extends ColumnInfo {
        long realmIdIndex;
        long dataSourcesIndex;
        long confirmedIndex;
        long typeNameIndex;
        long gradeNameIndex;
        long nameIndex;
        long orderKeyIndex;
        long statusIndex;
        long qrCodeContentIndex;
        long fileIndex;
        long passbookLinkIndex;
        long ownerEmailIndex;
        long ownerCompanyIndex;
        long ownerFirstNameIndex;
        long ownerLastNameIndex;
        long validStartIndex;
        long validEndIndex;
        long customInfoIndex;
        long typeShortIndex;
        long colorIndex;
        long articleNrIndex;
        long orderDateIndex;
        long orderNumberIndex;
        long orderFairIndex;
        long orderSumIndex;
        long orderEmailIndex;

        /**
         * The 26 passed to super matches the number of persisted properties declared in
         * createExpectedObjectSchemaInfo. Each field is resolved by looking up its name in the
         * "Ticket" object schema.
         */
        TicketColumnInfo(OsSchemaInfo schemaInfo) {
            super(26);
            // Resolution needs the schema to contain a class named "Ticket"; the lookups below
            // depend on the object schema obtained here.
            OsObjectSchemaInfo info = schemaInfo.getObjectSchemaInfo("Ticket");
            // The Java field name and the stored column name are the same string for every field
            // of this class.
            this.realmIdIndex = addColumnDetails("realmId", "realmId", info);
            this.dataSourcesIndex = addColumnDetails("dataSources", "dataSources", info);
            this.confirmedIndex = addColumnDetails("confirmed", "confirmed", info);
            this.typeNameIndex = addColumnDetails("typeName", "typeName", info);
            this.gradeNameIndex = addColumnDetails("gradeName", "gradeName", info);
            this.nameIndex = addColumnDetails("name", "name", info);
            this.orderKeyIndex = addColumnDetails("orderKey", "orderKey", info);
            this.statusIndex = addColumnDetails("status", "status", info);
            this.qrCodeContentIndex = addColumnDetails("qrCodeContent", "qrCodeContent", info);
            this.fileIndex = addColumnDetails("file", "file", info);
            this.passbookLinkIndex = addColumnDetails("passbookLink", "passbookLink", info);
            this.ownerEmailIndex = addColumnDetails("ownerEmail", "ownerEmail", info);
            this.ownerCompanyIndex = addColumnDetails("ownerCompany", "ownerCompany", info);
            this.ownerFirstNameIndex = addColumnDetails("ownerFirstName", "ownerFirstName", info);
            this.ownerLastNameIndex = addColumnDetails("ownerLastName", "ownerLastName", info);
            this.validStartIndex = addColumnDetails("validStart", "validStart", info);
            this.validEndIndex = addColumnDetails("validEnd", "validEnd", info);
            this.customInfoIndex = addColumnDetails("customInfo", "customInfo", info);
            this.typeShortIndex = addColumnDetails("typeShort", "typeShort", info);
            this.colorIndex = addColumnDetails("color", "color", info);
            this.articleNrIndex = addColumnDetails("articleNr", "articleNr", info);
            this.orderDateIndex = addColumnDetails("orderDate", "orderDate", info);
            this.orderNumberIndex = addColumnDetails("orderNumber", "orderNumber", info);
            this.orderFairIndex = addColumnDetails("orderFair", "orderFair", info);
            this.orderSumIndex = addColumnDetails("orderSum", "orderSum", info);
            this.orderEmailIndex = addColumnDetails("orderEmail", "orderEmail", info);
            // Registers the ticketGuards backlink, which is computed from the "ticket" field of
            // SyviRia.
            addBacklinkDetails(schemaInfo, "ticketGuards", "SyviRia", "ticket");
        }

        /**
         * Copies every column key from src into dst field by field. Any column added to this class
         * must also be added here, or dst keeps its old key for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TicketColumnInfo src = (TicketColumnInfo) rawSrc;
            final TicketColumnInfo dst = (TicketColumnInfo) rawDst;
            dst.realmIdIndex = src.realmIdIndex;
            dst.dataSourcesIndex = src.dataSourcesIndex;
            dst.confirmedIndex = src.confirmedIndex;
            dst.typeNameIndex = src.typeNameIndex;
            dst.gradeNameIndex = src.gradeNameIndex;
            dst.nameIndex = src.nameIndex;
            dst.orderKeyIndex = src.orderKeyIndex;
            dst.statusIndex = src.statusIndex;
            dst.qrCodeContentIndex = src.qrCodeContentIndex;
            dst.fileIndex = src.fileIndex;
            dst.passbookLinkIndex = src.passbookLinkIndex;
            dst.ownerEmailIndex = src.ownerEmailIndex;
            dst.ownerCompanyIndex = src.ownerCompanyIndex;
            dst.ownerFirstNameIndex = src.ownerFirstNameIndex;
            dst.ownerLastNameIndex = src.ownerLastNameIndex;
            dst.validStartIndex = src.validStartIndex;
            dst.validEndIndex = src.validEndIndex;
            dst.customInfoIndex = src.customInfoIndex;
            dst.typeShortIndex = src.typeShortIndex;
            dst.colorIndex = src.colorIndex;
            dst.articleNrIndex = src.articleNrIndex;
            dst.orderDateIndex = src.orderDateIndex;
            dst.orderNumberIndex = src.orderNumberIndex;
            dst.orderFairIndex = src.orderFairIndex;
            dst.orderSumIndex = src.orderSumIndex;
            dst.orderEmailIndex = src.orderEmailIndex;
        }
    }
}
