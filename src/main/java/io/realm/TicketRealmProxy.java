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

@SuppressWarnings("all")
public class TicketRealmProxy extends Document
        implements RealmObjectProxy {

    @Override
    public String getOwnerEmail() {
        proxyState.e().s();
        return proxyState.f().getString(columnInfo.ownerEmailIndex);
    }

    /**
     * Nullable string setter. Null clears the column rather than storing an empty string. The same
     * pattern holds for the other optional string and date fields below.
     */
    @Override
    public void setOwnerEmail(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().M(columnInfo.ownerEmailIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.ownerEmailIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().s();
            if (value == null) {
                proxyState.f().setNull(columnInfo.ownerEmailIndex);
            } else {
                proxyState.f().setString(columnInfo.ownerEmailIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getRealmId() {
        proxyState.e().s();
        return (java.lang.String) proxyState.f().getString(columnInfo.realmIdIndex);
    }

    /**
     * realmId is the primary key and cannot be reassigned on an existing object. The guarded
     * branch returns silently and every other path throws.
     */
    @Override
    public void setRealmId(String value) {
        if (proxyState.g()) {
            // Primary key cannot be changed after it is set.
            return;
        }
        proxyState.e().s();
        throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public int getDataSources() {
        proxyState.e().s();
        return (int) proxyState.f().getLong(columnInfo.dataSourcesIndex);
    }

    @Override
    public void setDataSources(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().L(columnInfo.dataSourcesIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().s();
            proxyState.f().setLong(columnInfo.dataSourcesIndex, value);
        }
    }

    @Override
    public boolean isConfirmed() {
        proxyState.e().s();
        return proxyState.f().getBoolean(columnInfo.confirmedIndex);
    }

    @Override
    public void setConfirmed(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().H(columnInfo.confirmedIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().s();
            proxyState.f().setBoolean(columnInfo.confirmedIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getTypeName() {
        proxyState.e().s();
        return (java.lang.String) proxyState.f().getString(columnInfo.typeNameIndex);
    }

    /**
     * typeName may not be null. The null check comes before any write, so a rejected call leaves
     * the stored value unchanged on both paths.
     */
    @Override
    public void setTypeName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'typeName' to null.");
            }
            row.getTable().N(columnInfo.typeNameIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().s();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'typeName' to null.");
            }
            proxyState.f().setString(columnInfo.typeNameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getGradeName() {
        proxyState.e().s();
        return (java.lang.String) proxyState.f().getString(columnInfo.gradeNameIndex);
    }

    @Override
    public void setGradeName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().M(columnInfo.gradeNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.gradeNameIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().s();
            if (value == null) {
                proxyState.f().setNull(columnInfo.gradeNameIndex);
            } else {
                proxyState.f().setString(columnInfo.gradeNameIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getName() {
        proxyState.e().s();
        return (java.lang.String) proxyState.f().getString(columnInfo.nameIndex);
    }

    @Override
    public void setName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().M(columnInfo.nameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.nameIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().s();
            if (value == null) {
                proxyState.f().setNull(columnInfo.nameIndex);
            } else {
                proxyState.f().setString(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getOrderKey() {
        proxyState.e().s();
        return (java.lang.String) proxyState.f().getString(columnInfo.orderKeyIndex);
    }

    /**
     * orderKey is non-nullable like typeName, so null is rejected before anything is written.
     */
    @Override
    public void setOrderKey(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderKey' to null.");
            }
            row.getTable().N(columnInfo.orderKeyIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().s();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderKey' to null.");
            }
            proxyState.f().setString(columnInfo.orderKeyIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getStatus() {
        proxyState.e().s();
        return (java.lang.String) proxyState.f().getString(columnInfo.statusIndex);
    }

    @Override
    public void setStatus(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().M(columnInfo.statusIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.statusIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().s();
            if (value == null) {
                proxyState.f().setNull(columnInfo.statusIndex);
            } else {
                proxyState.f().setString(columnInfo.statusIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getQrCodeContent() {
        proxyState.e().s();
        return (java.lang.String) proxyState.f().getString(columnInfo.qrCodeContentIndex);
    }

    @Override
    public void setQrCodeContent(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().M(columnInfo.qrCodeContentIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.qrCodeContentIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().s();
            if (value == null) {
                proxyState.f().setNull(columnInfo.qrCodeContentIndex);
            } else {
                proxyState.f().setString(columnInfo.qrCodeContentIndex, value);
            }
        }
    }

    /**
     * A file link that is not set comes back as null rather than as an empty LocalFile.
     */
    @Override
    public LocalFile getFile() {
        proxyState.e().s();
        if (proxyState.f().isNullLink(columnInfo.fileIndex)) {
            return null;
        }
        return proxyState.e().W(LocalFile.class, proxyState.f().getLink(columnInfo.fileIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setFile(LocalFile value) {
        Realm realm = (Realm) proxyState.e();
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            // Excluded fields are skipped; unmanaged values are copied into the Realm before linking.
            if (proxyState.d().contains("file")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.jb(value);
                if (!isManaged) {
                    value = realm.O0(value);
                }
            }

            // The file link is written only after the value is known to be managed, because the
            // link stores the target's row key.
            Row row = proxyState.f();
            if (value == null) {
                row.nullifyLink(columnInfo.fileIndex);
            } else {
                proxyState.b(value);
                row.getTable().K(columnInfo.fileIndex, row.getObjectKey(), ((RealmObjectProxy) value).B5().f().getObjectKey(), true);
            }
        } else {
            // On this path a LocalFile without a row of its own cannot be linked, since its object
            // key is read right after.
            proxyState.e().s();
            if (value == null) {
                proxyState.f().nullifyLink(columnInfo.fileIndex);
                return;
            }
            proxyState.b(value);
            proxyState.f().setLink(columnInfo.fileIndex, ((RealmObjectProxy) value).B5().f().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getPassbookLink() {
        proxyState.e().s();
        return (java.lang.String) proxyState.f().getString(columnInfo.passbookLinkIndex);
    }

    @Override
    public void setPassbookLink(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().M(columnInfo.passbookLinkIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.passbookLinkIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().s();
            if (value == null) {
                proxyState.f().setNull(columnInfo.passbookLinkIndex);
            } else {
                proxyState.f().setString(columnInfo.passbookLinkIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getOwnerCompany() {
        proxyState.e().s();
        return (java.lang.String) proxyState.f().getString(columnInfo.ownerCompanyIndex);
    }

    @Override
    public void setOwnerCompany(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().M(columnInfo.ownerCompanyIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.ownerCompanyIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().s();
            if (value == null) {
                proxyState.f().setNull(columnInfo.ownerCompanyIndex);
            } else {
                proxyState.f().setString(columnInfo.ownerCompanyIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getOwnerFirstName() {
        proxyState.e().s();
        return (java.lang.String) proxyState.f().getString(columnInfo.ownerFirstNameIndex);
    }

    @Override
    public void setOwnerFirstName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().M(columnInfo.ownerFirstNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.ownerFirstNameIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().s();
            if (value == null) {
                proxyState.f().setNull(columnInfo.ownerFirstNameIndex);
            } else {
                proxyState.f().setString(columnInfo.ownerFirstNameIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getOwnerLastName() {
        proxyState.e().s();
        return (java.lang.String) proxyState.f().getString(columnInfo.ownerLastNameIndex);
    }

    @Override
    public void setOwnerLastName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().M(columnInfo.ownerLastNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.ownerLastNameIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().s();
            if (value == null) {
                proxyState.f().setNull(columnInfo.ownerLastNameIndex);
            } else {
                proxyState.f().setString(columnInfo.ownerLastNameIndex, value);
            }
        }
    }

    /**
     * Dates are nullable. A missing value is reported as null rather than as a default date.
     */
    @Override
    public Date getValidStart() {
        proxyState.e().s();
        if (proxyState.f().isNull(columnInfo.validStartIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().getDate(columnInfo.validStartIndex);
    }

    @Override
    public void setValidStart(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().M(columnInfo.validStartIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.validStartIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().s();
            if (value == null) {
                proxyState.f().setNull(columnInfo.validStartIndex);
            } else {
                proxyState.f().setDate(columnInfo.validStartIndex, value);
            }
        }
    }

    @Override
    public Date getValidEnd() {
        proxyState.e().s();
        if (proxyState.f().isNull(columnInfo.validEndIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().getDate(columnInfo.validEndIndex);
    }

    @Override
    public void setValidEnd(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().M(columnInfo.validEndIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.validEndIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().s();
            if (value == null) {
                proxyState.f().setNull(columnInfo.validEndIndex);
            } else {
                proxyState.f().setDate(columnInfo.validEndIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getCustomInfo() {
        proxyState.e().s();
        return (java.lang.String) proxyState.f().getString(columnInfo.customInfoIndex);
    }

    @Override
    public void setCustomInfo(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().M(columnInfo.customInfoIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.customInfoIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().s();
            if (value == null) {
                proxyState.f().setNull(columnInfo.customInfoIndex);
            } else {
                proxyState.f().setString(columnInfo.customInfoIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getTypeShort() {
        proxyState.e().s();
        return (java.lang.String) proxyState.f().getString(columnInfo.typeShortIndex);
    }

    @Override
    public void setTypeShort(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().M(columnInfo.typeShortIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.typeShortIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().s();
            if (value == null) {
                proxyState.f().setNull(columnInfo.typeShortIndex);
            } else {
                proxyState.f().setString(columnInfo.typeShortIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getColor() {
        proxyState.e().s();
        return (java.lang.String) proxyState.f().getString(columnInfo.colorIndex);
    }

    @Override
    public void setColor(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().M(columnInfo.colorIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.colorIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().s();
            if (value == null) {
                proxyState.f().setNull(columnInfo.colorIndex);
            } else {
                proxyState.f().setString(columnInfo.colorIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getArticleNr() {
        proxyState.e().s();
        return (java.lang.String) proxyState.f().getString(columnInfo.articleNrIndex);
    }

    @Override
    public void setArticleNr(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().M(columnInfo.articleNrIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.articleNrIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().s();
            if (value == null) {
                proxyState.f().setNull(columnInfo.articleNrIndex);
            } else {
                proxyState.f().setString(columnInfo.articleNrIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getOrderDate() {
        proxyState.e().s();
        return (java.lang.String) proxyState.f().getString(columnInfo.orderDateIndex);
    }

    @Override
    public void setOrderDate(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().M(columnInfo.orderDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.orderDateIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().s();
            if (value == null) {
                proxyState.f().setNull(columnInfo.orderDateIndex);
            } else {
                proxyState.f().setString(columnInfo.orderDateIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getOrderNumber() {
        proxyState.e().s();
        return (java.lang.String) proxyState.f().getString(columnInfo.orderNumberIndex);
    }

    @Override
    public void setOrderNumber(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().M(columnInfo.orderNumberIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.orderNumberIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().s();
            if (value == null) {
                proxyState.f().setNull(columnInfo.orderNumberIndex);
            } else {
                proxyState.f().setString(columnInfo.orderNumberIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getOrderFair() {
        proxyState.e().s();
        return (java.lang.String) proxyState.f().getString(columnInfo.orderFairIndex);
    }

    @Override
    public void setOrderFair(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().M(columnInfo.orderFairIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.orderFairIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().s();
            if (value == null) {
                proxyState.f().setNull(columnInfo.orderFairIndex);
            } else {
                proxyState.f().setString(columnInfo.orderFairIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getOrderSum() {
        proxyState.e().s();
        return (java.lang.String) proxyState.f().getString(columnInfo.orderSumIndex);
    }

    @Override
    public void setOrderSum(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().M(columnInfo.orderSumIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.orderSumIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().s();
            if (value == null) {
                proxyState.f().setNull(columnInfo.orderSumIndex);
            } else {
                proxyState.f().setString(columnInfo.orderSumIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getOrderEmail() {
        proxyState.e().s();
        return (java.lang.String) proxyState.f().getString(columnInfo.orderEmailIndex);
    }

    @Override
    public void setOrderEmail(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().M(columnInfo.orderEmailIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.orderEmailIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().s();
            if (value == null) {
                proxyState.f().setNull(columnInfo.orderEmailIndex);
            } else {
                proxyState.f().setString(columnInfo.orderEmailIndex, value);
            }
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private TicketColumnInfo columnInfo;
    private ProxyState<Document> proxyState;
    private RealmResults<DocumentEntry> ticketGuardsList;

    TicketRealmProxy() {
        proxyState.k();
    }

    /**
     * Runs once per proxy. The early return keeps a second call from replacing state that is
     * already set.
     */
    @Override
    public void D8() {
        if (this.proxyState != null) {
            return;
        }
        // The proxy's column info and state come from a thread-local context. newProxyInstance and
        // copyOrUpdate set that context before constructing the proxy and clear it afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        this.columnInfo = (TicketColumnInfo) context.c();
        this.proxyState = new ProxyState<Document>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> B5() {
        return proxyState;
    }

    /**
     * The backlink results are created once and then reused, so later calls return the same live
     * collection rather than running a new query.
     */
    @Override
    public RealmResults<DocumentEntry> getEntries() {
        BaseRealm realm = proxyState.e();
        realm.s();
        // The row must still be attached. A deleted object cannot be queried for backlinks.
        proxyState.f().checkIfAttached();
        if (ticketGuardsList == null) {
            ticketGuardsList = RealmResults.q(realm, proxyState.f(), DocumentEntry.class, "ticket");
        }
        return ticketGuardsList;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static TicketColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TicketColumnInfo(schemaInfo);
    }

    /**
     * Schema for the Ticket table. The 26 passed here matches the 26 persisted properties declared
     * below, and the 1 matches the single ticketGuards backlink. Adding or removing a field must
     * change these counts and TicketColumnInfo to match.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Ticket", false, 26, 1);
        // realmId is the only field flagged as primary key. The insert and update paths look rows
        // up through this column.
        builder.c("", "realmId", RealmFieldType.STRING, true, false, true);
        builder.c("", "dataSources", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        // typeName and orderKey are declared non-nullable. Their setters throw on null for the
        // same reason.
        builder.c("", "typeName", RealmFieldType.STRING, false, false, true);
        builder.c("", "gradeName", RealmFieldType.STRING, false, false, false);
        builder.c("", "name", RealmFieldType.STRING, false, false, false);
        builder.c("", "orderKey", RealmFieldType.STRING, false, false, true);
        builder.c("", "status", RealmFieldType.STRING, false, false, false);
        builder.c("", "qrCodeContent", RealmFieldType.STRING, false, false, false);
        builder.b("", "file", RealmFieldType.OBJECT, "LocalFile");
        builder.c("", "passbookLink", RealmFieldType.STRING, false, false, false);
        builder.c("", "ownerEmail", RealmFieldType.STRING, false, false, false);
        builder.c("", "ownerCompany", RealmFieldType.STRING, false, false, false);
        builder.c("", "ownerFirstName", RealmFieldType.STRING, false, false, false);
        builder.c("", "ownerLastName", RealmFieldType.STRING, false, false, false);
        builder.c("", "validStart", RealmFieldType.DATE, false, false, false);
        builder.c("", "validEnd", RealmFieldType.DATE, false, false, false);
        builder.c("", "customInfo", RealmFieldType.STRING, false, false, false);
        builder.c("", "typeShort", RealmFieldType.STRING, false, false, false);
        builder.c("", "color", RealmFieldType.STRING, false, false, false);
        builder.c("", "articleNr", RealmFieldType.STRING, false, false, false);
        builder.c("", "orderDate", RealmFieldType.STRING, false, false, false);
        builder.c("", "orderNumber", RealmFieldType.STRING, false, false, false);
        builder.c("", "orderFair", RealmFieldType.STRING, false, false, false);
        builder.c("", "orderSum", RealmFieldType.STRING, false, false, false);
        builder.c("", "orderEmail", RealmFieldType.STRING, false, false, false);
        // Computed backlink: every SyviRia whose "ticket" field points at this object. It is
        // not stored in this table, which is why getEntries queries it rather than reading a
        // column.
        builder.a("ticketGuards", "SyviRia", "ticket");
        return builder.e();
    }

    /**
     * The context is set only around construction. It is cleared right after, so it never leaks
     * into the next object built on this thread.
     */
    static TicketRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        objectContext.g(realm, row, realm.g0().i(Document.class), false, Collections.<String>emptyList());
        TicketRealmProxy obj = new TicketRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns a managed object for the given Ticket. An object already managed by a Realm with the
     * same path comes back as it is. An object from a Realm on another thread is rejected, because
     * its field values cannot be read here.
     */
    public static Document copyOrUpdate(Realm realm, TicketColumnInfo columnInfo, Document object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.hb(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.B5().e() != null) {
                final BaseRealm otherRealm = proxy.B5().e();
                // Realms opened on different threads cannot share objects, so this check comes
                // before any field of the object is read.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        // The cache is shared across one whole copy operation. An object met again, for example
        // through a link cycle, maps to the proxy already made instead of being copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Document) cachedRealmObject;
        }

        TicketRealmProxy realmObject = null;
        boolean canUpdate;
        // Only with update set is the table searched by realmId. A key of -1 means no row has that
        // id, and the object is inserted as new through copy().
        if (update) {
            Table table = realm.a1(Document.class);
            long objKey = table.h(columnInfo.realmIdIndex, object.getRealmId());
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy must be constructed while the object context is set, because D8
                    // reads its column info and state from that thread-local context. The finally
                    // block clears the context even if construction throws.
                    objectContext.g(realm, table.u(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new TicketRealmProxy();
                    // The proxy is cached before update() runs, so a link that points back to this
                    // object during the update finds the existing proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object. All plain columns go into one builder so the row
     * is created in a single step; the file link is set only afterwards.
     */
    public static Document copy(Realm realm, TicketColumnInfo columnInfo, Document newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Document) cachedRealmObject;
        }

        Table table = realm.a1(Document.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.W0(columnInfo.realmIdIndex, newObject.getRealmId());
        builder.Q0(columnInfo.dataSourcesIndex, newObject.getDataSources());
        builder.M0(columnInfo.confirmedIndex, newObject.isConfirmed());
        builder.W0(columnInfo.typeNameIndex, newObject.getTypeName());
        builder.W0(columnInfo.gradeNameIndex, newObject.getGradeName());
        builder.W0(columnInfo.nameIndex, newObject.getName());
        builder.W0(columnInfo.orderKeyIndex, newObject.getOrderKey());
        builder.W0(columnInfo.statusIndex, newObject.getStatus());
        builder.W0(columnInfo.qrCodeContentIndex, newObject.getQrCodeContent());
        builder.W0(columnInfo.passbookLinkIndex, newObject.getPassbookLink());
        builder.W0(columnInfo.ownerEmailIndex, newObject.getOwnerEmail());
        builder.W0(columnInfo.ownerCompanyIndex, newObject.getOwnerCompany());
        builder.W0(columnInfo.ownerFirstNameIndex, newObject.getOwnerFirstName());
        builder.W0(columnInfo.ownerLastNameIndex, newObject.getOwnerLastName());
        builder.N0(columnInfo.validStartIndex, newObject.getValidStart());
        builder.N0(columnInfo.validEndIndex, newObject.getValidEnd());
        builder.W0(columnInfo.customInfoIndex, newObject.getCustomInfo());
        builder.W0(columnInfo.typeShortIndex, newObject.getTypeShort());
        builder.W0(columnInfo.colorIndex, newObject.getColor());
        builder.W0(columnInfo.articleNrIndex, newObject.getArticleNr());
        builder.W0(columnInfo.orderDateIndex, newObject.getOrderDate());
        builder.W0(columnInfo.orderNumberIndex, newObject.getOrderNumber());
        builder.W0(columnInfo.orderFairIndex, newObject.getOrderFair());
        builder.W0(columnInfo.orderSumIndex, newObject.getOrderSum());
        builder.W0(columnInfo.orderEmailIndex, newObject.getOrderEmail());

        TicketRealmProxy managedCopy = newProxyInstance(realm, builder.Y0());
        // The copy is cached before the linked file is followed, so a file graph that points back
        // here resolves to this proxy and does not recurse.
        cache.put(newObject, managedCopy);

        // The file link is set after the row exists.
        LocalFile fileObj = newObject.getFile();
        if (fileObj == null) {
            managedCopy.setFile(null);
        } else {
            // A file already copied earlier in this operation is reused, so two tickets that share
            // one unmanaged file still share one managed file.
            LocalFile cachefile = (LocalFile) cache.get(fileObj);
            if (cachefile != null) {
                managedCopy.setFile(cachefile);
            } else {
                // The same update flag is passed down, so the linked file is updated or inserted
                // on the same terms as this ticket.
                managedCopy.setFile(LocalFileRealmProxy.copyOrUpdate(realm, (LocalFileRealmProxy.LocalFileColumnInfo) realm.g0().i(LocalFile.class), fileObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    /**
     * Writes the object straight into the table and returns its row key. Null fields are skipped,
     * so on a new row they keep their default, and existing values are never cleared. Use
     * insertOrUpdate for a full overwrite.
     */
    public static long insert(Realm realm, Document object, Map<RealmModel, Long> cache) {
        // A managed object already in this same Realm file needs no write. Its existing key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.hb(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.B5().e() != null && proxy.B5().e().getPath().equals(realm.getPath())) {
                return proxy.B5().f().getObjectKey();
            }
        }
        Table table = realm.a1(Document.class);
        long tableNativePtr = table.getNativePtr();
        TicketColumnInfo columnInfo = (TicketColumnInfo) realm.g0().i(Document.class);
        long primaryKeyColumnIndex = columnInfo.realmIdIndex;
        String primaryKeyValue = object.getRealmId();
        long rowIndex = -1L;
        // A null realmId skips the search, and createRowWithPrimaryKey receives null as the key
        // value.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        } else {
            Table.P(primaryKeyValue);
        }
        // The key is cached before the file link is followed, so a cycle that comes back to this
        // object reuses the row rather than inserting it again.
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

        LocalFile fileObj = object.getFile();
        if (fileObj != null) {
            // A file inserted earlier in the same batch is linked by its cached row key rather
            // than inserted again.
            Long cacheFilefile = cache.get(fileObj);
            if (cacheFilefile == null) {
                cacheFilefile = LocalFileRealmProxy.insert(realm, fileObj, cache);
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

        return rowIndex;
    }

    /**
     * Batch form of insert. Objects already in the cache were written earlier in this batch, for
     * example through a link, and are skipped, so duplicates in the iterator produce only one
     * write.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.a1(Document.class);
        long tableNativePtr = table.getNativePtr();
        TicketColumnInfo columnInfo = (TicketColumnInfo) realm.g0().i(Document.class);
        long primaryKeyColumnIndex = columnInfo.realmIdIndex;
        Document object = null;
        while (objects.hasNext()) {
            object = (Document) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.hb(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.B5().e() != null && proxy.B5().e().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.B5().f().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.getRealmId();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            } else {
                Table.P(primaryKeyValue);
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

            LocalFile fileObj = object.getFile();
            if (fileObj != null) {
                Long cacheFilefile = cache.get(fileObj);
                if (cacheFilefile == null) {
                    cacheFilefile = LocalFileRealmProxy.insert(realm, fileObj, cache);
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
     * Like insert, but a row with the same realmId is reused, and every column is written. A null
     * value clears the stored value and a null file removes the link, so the row ends up matching
     * the object exactly.
     */
    public static long insertOrUpdate(Realm realm, Document object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.hb(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.B5().e() != null && proxy.B5().e().getPath().equals(realm.getPath())) {
                return proxy.B5().f().getObjectKey();
            }
        }
        Table table = realm.a1(Document.class);
        long tableNativePtr = table.getNativePtr();
        TicketColumnInfo columnInfo = (TicketColumnInfo) realm.g0().i(Document.class);
        long primaryKeyColumnIndex = columnInfo.realmIdIndex;
        String primaryKeyValue = object.getRealmId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        // A missing row is created. An existing one is overwritten in place with no error.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, object.getDataSources(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, object.isConfirmed(), false);
        String typeName = object.getTypeName();
        if (typeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeNameIndex, rowIndex, typeName, false);
        } else {
            // typeName is declared required in the schema, yet null is written here as it is for
            // the optional columns.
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
                cacheFilefile = LocalFileRealmProxy.insertOrUpdate(realm, fileObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.fileIndex, rowIndex, cacheFilefile, false);
        } else {
            // Without this, a ticket whose file was removed would keep pointing at the old file
            // row.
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

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. A repeated object in the iterator is written only once,
     * because of the cache check.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.a1(Document.class);
        long tableNativePtr = table.getNativePtr();
        TicketColumnInfo columnInfo = (TicketColumnInfo) realm.g0().i(Document.class);
        long primaryKeyColumnIndex = columnInfo.realmIdIndex;
        Document object = null;
        while (objects.hasNext()) {
            object = (Document) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.hb(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.B5().e() != null && proxy.B5().e().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.B5().f().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.getRealmId();
            long rowIndex = -1L;
            if (primaryKeyValue  != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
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
                    cacheFilefile = LocalFileRealmProxy.insertOrUpdate(realm, fileObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.fileIndex, rowIndex, cacheFilefile, false);
            } else {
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
     * Builds an unmanaged copy that follows links up to maxDepth. The cache maps each managed
     * object to its copy and the depth at which it was made, so an object reached twice, or in a
     * cycle, yields one shared copy rather than endless recursion.
     */
    public static Document createDetachedCopy(Document realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A depth past maxDepth gives null. A link that lies beyond the limit therefore arrives as
        // null on the parent copy, not as a shallow object.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Document unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Document();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // If the cached copy was made at this depth or shallower, it already holds at least as
            // many levels as this call could add, so it is returned unchanged.
            if (currentDepth >= cachedObject.a) {
                return (Document) cachedObject.b;
            }
            // Reached at a shallower depth than before: the same instance is refilled and its
            // recorded depth lowered, so links cut off last time are filled in further now.
            unmanagedObject = (Document) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Document unmanagedCopy = unmanagedObject;
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).B5().e();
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
        unmanagedCopy.setFile(LocalFileRealmProxy.createDetachedCopy(((Document) realmObject).getFile(), currentDepth + 1, maxDepth, cache));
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
     * Overwrites every column of an existing row with the values of newObject, including nulls, in
     * one builder pass. It returns the managed proxy and not newObject.
     */
    static Document update(Realm realm, TicketColumnInfo columnInfo, Document realmObject, Document newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.a1(Document.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.W0(columnInfo.realmIdIndex, newObject.getRealmId());
        builder.Q0(columnInfo.dataSourcesIndex, newObject.getDataSources());
        builder.M0(columnInfo.confirmedIndex, newObject.isConfirmed());
        builder.W0(columnInfo.typeNameIndex, newObject.getTypeName());
        builder.W0(columnInfo.gradeNameIndex, newObject.getGradeName());
        builder.W0(columnInfo.nameIndex, newObject.getName());
        builder.W0(columnInfo.orderKeyIndex, newObject.getOrderKey());
        builder.W0(columnInfo.statusIndex, newObject.getStatus());
        builder.W0(columnInfo.qrCodeContentIndex, newObject.getQrCodeContent());

        LocalFile fileObj = newObject.getFile();
        if (fileObj == null) {
            // A null file clears the link on the stored row rather than leaving the old one in
            // place.
            builder.T0(columnInfo.fileIndex);
        } else {
            LocalFile cachefile = (LocalFile) cache.get(fileObj);
            if (cachefile != null) {
                builder.U0(columnInfo.fileIndex, cachefile);
            } else {
                // Linked files are always copied with update set, so a file whose key already
                // exists is updated, not duplicated.
                builder.U0(columnInfo.fileIndex, LocalFileRealmProxy.copyOrUpdate(realm, (LocalFileRealmProxy.LocalFileColumnInfo) realm.g0().i(LocalFile.class), fileObj, true, cache, flags));
            }
        }

        builder.W0(columnInfo.passbookLinkIndex, newObject.getPassbookLink());
        builder.W0(columnInfo.ownerEmailIndex, newObject.getOwnerEmail());
        builder.W0(columnInfo.ownerCompanyIndex, newObject.getOwnerCompany());
        builder.W0(columnInfo.ownerFirstNameIndex, newObject.getOwnerFirstName());
        builder.W0(columnInfo.ownerLastNameIndex, newObject.getOwnerLastName());
        builder.N0(columnInfo.validStartIndex, newObject.getValidStart());
        builder.N0(columnInfo.validEndIndex, newObject.getValidEnd());
        builder.W0(columnInfo.customInfoIndex, newObject.getCustomInfo());
        builder.W0(columnInfo.typeShortIndex, newObject.getTypeShort());
        builder.W0(columnInfo.colorIndex, newObject.getColor());
        builder.W0(columnInfo.articleNrIndex, newObject.getArticleNr());
        builder.W0(columnInfo.orderDateIndex, newObject.getOrderDate());
        builder.W0(columnInfo.orderNumberIndex, newObject.getOrderNumber());
        builder.W0(columnInfo.orderFairIndex, newObject.getOrderFair());
        builder.W0(columnInfo.orderSumIndex, newObject.getOrderSum());
        builder.W0(columnInfo.orderEmailIndex, newObject.getOrderEmail());
        // Nothing is written until this call. Every field above is applied to the row together.
        builder.Z0();
        return realmObject;
    }

    /**
     * Only the presence of the file link is printed, as "LocalFile" or "null", so printing never
     * walks into linked objects.
     */
    @Override
    public String toString() {
        // An object that fails this check prints a fixed marker and reads no field, so printing a
        // deleted ticket does not throw.
        if (!RealmObject.lb(this)) {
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
     * The hash combines file path, table name and object key, so two proxies for the same row in
     * the same Realm file hash alike. For object key 5 the last term adds 5. For key 2^32+1 the
     * fold gives (1 ^ 1) in the low bits, so it adds 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().getTable().r();
        long rowIndex = proxyState.f().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share Realm path, table, object key and the version read
     * by getVersionID. The same row seen at different versions counts as unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class check rules out subclasses, so equality stays symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        TicketRealmProxy aTicket = (TicketRealmProxy)o;

        BaseRealm otherRealm = aTicket.proxyState.e();
        BaseRealm thisRealm = proxyState.e();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.u0() != otherRealm.u0()) return false;
        if (!thisRealm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
            return false;
        }

        String tableName = proxyState.f().getTable().r();
        String otherTableName = aTicket.proxyState.f().getTable().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.f().getObjectKey() == aTicket.proxyState.f().getObjectKey();
    }

    /**
     * Column keys for each Ticket field, resolved by name from the live schema. They are not fixed
     * positions, so field order in the schema does not affect these lookups.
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

        TicketColumnInfo(OsSchemaInfo schemaInfo) {
            super(26);
            OsObjectSchemaInfo info = schemaInfo.b("Ticket");
            this.realmIdIndex = b("realmId", "realmId", info);
            this.dataSourcesIndex = b("dataSources", "dataSources", info);
            this.confirmedIndex = b("confirmed", "confirmed", info);
            this.typeNameIndex = b("typeName", "typeName", info);
            this.gradeNameIndex = b("gradeName", "gradeName", info);
            this.nameIndex = b("name", "name", info);
            this.orderKeyIndex = b("orderKey", "orderKey", info);
            this.statusIndex = b("status", "status", info);
            this.qrCodeContentIndex = b("qrCodeContent", "qrCodeContent", info);
            this.fileIndex = b("file", "file", info);
            this.passbookLinkIndex = b("passbookLink", "passbookLink", info);
            this.ownerEmailIndex = b("ownerEmail", "ownerEmail", info);
            this.ownerCompanyIndex = b("ownerCompany", "ownerCompany", info);
            this.ownerFirstNameIndex = b("ownerFirstName", "ownerFirstName", info);
            this.ownerLastNameIndex = b("ownerLastName", "ownerLastName", info);
            this.validStartIndex = b("validStart", "validStart", info);
            this.validEndIndex = b("validEnd", "validEnd", info);
            this.customInfoIndex = b("customInfo", "customInfo", info);
            this.typeShortIndex = b("typeShort", "typeShort", info);
            this.colorIndex = b("color", "color", info);
            this.articleNrIndex = b("articleNr", "articleNr", info);
            this.orderDateIndex = b("orderDate", "orderDate", info);
            this.orderNumberIndex = b("orderNumber", "orderNumber", info);
            this.orderFairIndex = b("orderFair", "orderFair", info);
            this.orderSumIndex = b("orderSum", "orderSum", info);
            this.orderEmailIndex = b("orderEmail", "orderEmail", info);
            // Registers the ticketGuards backlink, which is computed from the "ticket" field of
            // SyviRia.
            a(schemaInfo, "ticketGuards", "SyviRia", "ticket");
        }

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
