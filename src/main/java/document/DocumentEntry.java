package document;

import androidx.annotation.Nullable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * Realm model for a ticket guard (table "SyviRia"): a certificate of a type that unlocks the
 * ticket it links to. Its realm id is derived from the ticket id and typeName (see
 * SyviRiaManager.assignRealmId). The column accessors and the names callers use read and write the
 * same columns.
 */
public class DocumentEntry extends RealmObject {

    /**
     * The certificate types a guard may have; unknown types drop the guard. The constants are not
     * known from the code.
     */
    public enum CertificateType {
        ;

        @Nullable
        public static CertificateType fromValue(String value) {
            for (CertificateType type : values()) {
                if (type.name().equals(value)) {
                    return type;
                }
            }
            return null;
        }
    }

    @PrimaryKey
    private String realmId;
    private int dataSources;
    private boolean confirmed;
    private String typeName;
    @Nullable
    private Date unlockDateTime;
    private boolean hardLock;
    @Nullable
    private String localizedStatusText;
    @Nullable
    private Document ticket;

    public String getRealmId() { return realmId; }
    public void setRealmId(String value) { realmId = value; }
    public int getDataSources() { return dataSources; }
    public void setDataSources(int value) { dataSources = value; }
    public boolean isConfirmed() { return confirmed; }
    public void setConfirmed(boolean value) { confirmed = value; }
    public String getTypeName() { return typeName; }
    public void setTypeName(String value) { typeName = value; }
    public Date getUnlockDateTime() { return unlockDateTime; }
    public void setUnlockDateTime(Date value) { unlockDateTime = value; }
    public boolean isHardLock() { return hardLock; }
    public void setHardLock(boolean value) { hardLock = value; }
    public String getLocalizedStatusText() { return localizedStatusText; }
    public void setLocalizedStatusText(String value) { localizedStatusText = value; }
    public Document getTicket() { return ticket; }
    public void setTicket(Document value) { ticket = value; }

    // names the callers use

    public String getId() { return getRealmId(); }
    public String getEntryId() { return getTypeName(); }
    public Document getDocument() { return getTicket(); }
    public int getDataSourceBitmask() { return getDataSources(); }
    public void setDataSourceBitmask(int value) { setDataSources(value); }

    @Nullable
    public CertificateType getType() { return CertificateType.fromValue(getTypeName()); }
    public void setType(CertificateType value) { setTypeName(value.name()); }
    public Date getDate() { return getUnlockDateTime(); }
    public void setDate(Date value) { setUnlockDateTime(value); }
    public String getNote() { return getLocalizedStatusText(); }
    public void setNote(String value) { setLocalizedStatusText(value); }
    public String getLabel() { return getLocalizedStatusText(); }

    public boolean hasNoDate() {
        return getUnlockDateTime() == null;
    }
}
