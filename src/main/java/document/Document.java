/*
 * Holds one ticket as a Realm row: its type string, grade, owner details, validity window, QR
 * content, an optional file link and order fields, plus a back-link collection of guards that
 * Realm fills in. getType turns the stored type string into an enum constant on each call.
 * formatDateRange hands both validity dates to AppUtils. The lock checks walk the linked guards:
 * isActive is the negation of hasFormattedEntry, and isRedeemed is the same as hasValidEntry.
 * Neither check stores anything, so each call reads the guards as they are at that moment.
 */
package document;

import androidx.annotation.Nullable;

import de.elmenex.messeapp.core.tools.AppUtils;
import files.LocalFile;
import io.realm.RealmObject;
import repository.Identifiable;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * Realm model for a ticket (table "Ticket", proxy TicketRealmProxy). Its entries are the
 * DocumentEntry rows (the ticket guards) that link to it. The getters and setters named after the
 * columns are the ones the proxy overrides; the other names are the ones callers use, reading and
 * writing the same columns.
 */
public class Document extends RealmObject implements Identifiable {

    /** The ticket kinds, named after typeName (compared ignoring case). */
    public enum DocumentType {
        /**
         * getType matches these constants by name() alone, so renaming one changes which stored
         * typeName strings resolve to it; a string that matches none reads back as a null type.
         */
        PDF,
        QRCODE,
        HTML
    }

    /**
     * The access levels a ticket grade may name; other grades are not kept. The constants are not
     * known from the code.
     */
    public enum DocumentAccess {
    }

    /**
     * getId, getKey and setKey all go through this column; only getKey has a matching setter.
     */
    @PrimaryKey
    private String realmId;
    /**
     * setDataSourceBitmask writes this int and getDataSourceBitmask reads it back unchanged.
     */
    private int dataSources;
    private boolean confirmed;
    /**
     * Kept as free text rather than an enum column, so a value no constant matches is still stored
     * and only getType reports it as null.
     */
    private String typeName;
    @Nullable
    private String gradeName;
    @Nullable
    private String name;
    private String orderKey;
    @Nullable
    private String status;
    @Nullable
    private String qrCodeContent;
    /**
     * Nullable link to the LocalFile row; getLocalFile returns the same reference, so callers must
     * handle a ticket that has no file.
     */
    @Nullable
    private LocalFile file;
    @Nullable
    private String passbookLink;
    @Nullable
    private String ownerEmail;
    @Nullable
    private String ownerCompany;
    @Nullable
    private String ownerFirstName;
    @Nullable
    private String ownerLastName;
    /**
     * validStart and validEnd may each be null, and formatDateRange passes them on as they are, so
     * AppUtils.formatDateRange decides how a missing date is shown.
     */
    @Nullable
    private Date validStart;
    @Nullable
    private Date validEnd;
    @Nullable
    private String customInfo;
    @Nullable
    private String typeShort;
    @Nullable
    private String color;
    @Nullable
    private String articleNr;
    @Nullable
    private String orderDate;
    @Nullable
    private String orderNumber;
    @Nullable
    private String orderFair;
    @Nullable
    private String orderSum;
    @Nullable
    private String orderEmail;
    /**
     * Realm fills this with every DocumentEntry whose ticket field points at this row, so it is
     * declared final and null here. On an unmanaged copy it stays null, which is why each method
     * below checks getEntries() for null before iterating.
     */
    @LinkingObjects("ticket")
    private final RealmResults<DocumentEntry> ticketGuards = null;

    public String getRealmId() { return realmId; }
    public void setRealmId(String value) { realmId = value; }
    public int getDataSources() { return dataSources; }
    public void setDataSources(int value) { dataSources = value; }
    public boolean isConfirmed() { return confirmed; }
    public void setConfirmed(boolean value) { confirmed = value; }
    public String getTypeName() { return typeName; }
    public void setTypeName(String value) { typeName = value; }
    public String getGradeName() { return gradeName; }
    public void setGradeName(String value) { gradeName = value; }
    public String getName() { return name; }
    public void setName(String value) { name = value; }
    public String getOrderKey() { return orderKey; }
    public void setOrderKey(String value) { orderKey = value; }
    public String getStatus() { return status; }
    public void setStatus(String value) { status = value; }
    public String getQrCodeContent() { return qrCodeContent; }
    public void setQrCodeContent(String value) { qrCodeContent = value; }
    public LocalFile getFile() { return file; }
    public void setFile(LocalFile value) { file = value; }
    public String getPassbookLink() { return passbookLink; }
    public void setPassbookLink(String value) { passbookLink = value; }
    public String getOwnerEmail() { return ownerEmail; }
    public void setOwnerEmail(String value) { ownerEmail = value; }
    public String getOwnerCompany() { return ownerCompany; }
    public void setOwnerCompany(String value) { ownerCompany = value; }
    public String getOwnerFirstName() { return ownerFirstName; }
    public void setOwnerFirstName(String value) { ownerFirstName = value; }
    public String getOwnerLastName() { return ownerLastName; }
    public void setOwnerLastName(String value) { ownerLastName = value; }
    public Date getValidStart() { return validStart; }
    public void setValidStart(Date value) { validStart = value; }
    public Date getValidEnd() { return validEnd; }
    public void setValidEnd(Date value) { validEnd = value; }
    public String getCustomInfo() { return customInfo; }
    public void setCustomInfo(String value) { customInfo = value; }
    public String getTypeShort() { return typeShort; }
    public void setTypeShort(String value) { typeShort = value; }
    public String getColor() { return color; }
    public void setColor(String value) { color = value; }
    public String getArticleNr() { return articleNr; }
    public void setArticleNr(String value) { articleNr = value; }
    public String getOrderDate() { return orderDate; }
    public void setOrderDate(String value) { orderDate = value; }
    public String getOrderNumber() { return orderNumber; }
    public void setOrderNumber(String value) { orderNumber = value; }
    public String getOrderFair() { return orderFair; }
    public void setOrderFair(String value) { orderFair = value; }
    public String getOrderSum() { return orderSum; }
    public void setOrderSum(String value) { orderSum = value; }
    public String getOrderEmail() { return orderEmail; }
    public void setOrderEmail(String value) { orderEmail = value; }
    public RealmResults<DocumentEntry> getEntries() { return ticketGuards; }

    // names the callers use

    public String getId() { return getRealmId(); }
    public String getKey() { return getRealmId(); }
    public void setKey(String value) { setRealmId(value); }
    public int getDataSourceBitmask() { return getDataSources(); }
    public void setDataSourceBitmask(int value) { setDataSources(value); }
    /**
     * Category is the grade column, so setCategory overwrites gradeName.
     */
    public String getCategory() { return getGradeName(); }
    public void setCategory(String value) { setGradeName(value); }
    /**
     * getTitle, getNote and getHeadline all read the same name column, so a change to name shows
     * up under all three.
     */
    public String getTitle() { return getName(); }
    public void setTitle(String value) { setName(value); }
    public String getNote() { return getName(); }
    public String getHeadline() { return getName(); }
    /**
     * Caption and details both read customInfo, and setCaption writes it.
     */
    public String getCaption() { return getCustomInfo(); }
    public void setCaption(String value) { setCustomInfo(value); }
    public String getDetails() { return getCustomInfo(); }
    public String getStatusText() { return getStatus(); }
    public String getQrContent() { return getQrCodeContent(); }
    public LocalFile getLocalFile() { return getFile(); }
    public String getWalletUrl() { return getPassbookLink(); }
    public String getEmail() { return getOwnerEmail(); }
    public void setEmail(String value) { setOwnerEmail(value); }
    public String getCompany() { return getOwnerCompany(); }
    public void setCompany(String value) { setOwnerCompany(value); }
    public String getFirstName() { return getOwnerFirstName(); }
    public void setFirstName(String value) { setOwnerFirstName(value); }
    public String getLastName() { return getOwnerLastName(); }
    /**
     * getLastName and getDisplayName both read ownerLastName, and setDisplayName writes that
     * column.
     */
    public String getDisplayName() { return getOwnerLastName(); }
    public void setDisplayName(String value) { setOwnerLastName(value); }
    public Date getValidFrom() { return getValidStart(); }
    public Date getValidUntil() { return getValidEnd(); }
    /**
     * colorHex and statusColor return the same color column.
     */
    public String getColorHex() { return getColor(); }
    public String getStatusColor() { return getColor(); }
    public String getTicketNumber() { return getOrderNumber(); }
    public String getPrice() { return getOrderSum(); }
    public String getAmount() { return getOrderSum(); }
    public String getQuantity() { return getArticleNr(); }
    public String getCurrency() { return getOrderFair(); }

    /**
     * Example: typeName "QrCode" matches QRCODE through equalsIgnoreCase. A null typeName makes
     * equalsIgnoreCase return false for every constant, so the loop ends and null is returned.
     */
    @Nullable
    public DocumentType getType() {
        for (DocumentType type : DocumentType.values()) {
            if (type.name().equalsIgnoreCase(getTypeName())) {
                return type;
            }
        }
        // Reached for an unknown or null typeName, so callers must check the result for null.
        return null;
    }

    public String formatDateRange() {
        return AppUtils.formatDateRange(getValidStart(), getValidEnd());
    }

    /**
     * False both for an unmanaged copy, whose back-links are null, and for a ticket that no guard
     * points to.
     */
    public boolean hasEntries() {
        return getEntries() != null && !getEntries().isEmpty();
    }

    /** True while an entry is still waiting to be unlocked (it has no unlock date). */
    public boolean hasFormattedEntry() {
        // Without entries, or on an unmanaged copy, the loop is skipped and the method returns
        // false.
        if (getEntries() != null) {
            for (DocumentEntry entry : getEntries()) {
                // Returns at the first guard whose unlockDateTime is null; guards that have a
                // date, even a future one, do not count.
                if (entry.hasNoDate()) {
                    return true;
                }
            }
        }
        return false;
    }

    /** True when an entry holds a hard lock. */
    public boolean hasValidEntry() {
        // Uses the same null guard as above and returns true at the first guard with hardLock set,
        // whatever its unlock date.
        if (getEntries() != null) {
            for (DocumentEntry entry : getEntries()) {
                if (entry.isHardLock()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Example: guard A with a date and guard B without one make hasFormattedEntry true, so
     * isActive is false. A ticket with no guards, or an unmanaged copy, counts as active.
     */
    public boolean isActive() {
        return !hasFormattedEntry();
    }

    /**
     * Example: one guard with hardLock true is enough to make this true. A ticket with no guards,
     * or an unmanaged copy, is never redeemed.
     */
    public boolean isRedeemed() {
        return hasValidEntry();
    }
}
