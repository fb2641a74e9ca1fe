package files;

import androidx.annotation.Nullable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm model for a file that is downloaded from sourceUrl and kept in the files path under
 * localFilename. remoteVersion is the version offered by the server, localVersion the one on disk;
 * a file is downloaded again while they differ, or when remoteVersion is -1.
 * The callers' names (id/key, url, fileName, mimeType, version/hash, downloadedVersion) read and
 * write the same columns through the accessors the proxy files_LocalFileRealmProxy overrides.
 */
public class LocalFile extends RealmObject {

    @PrimaryKey
    private String realmId;
    private int dataSources;
    private boolean confirmed;
    private String sourceUrl;
    @Nullable
    private String localFilename;
    private String contentType;
    private long remoteVersion;
    private long localVersion;

    public String getRealmId() {
        return realmId;
    }

    public void setRealmId(String value) {
        realmId = value;
    }

    public int getDataSources() {
        return dataSources;
    }

    public void setDataSources(int value) {
        dataSources = value;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public void setConfirmed(boolean value) {
        confirmed = value;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String value) {
        sourceUrl = value;
    }

    @Nullable
    public String getLocalFilename() {
        return localFilename;
    }

    public void setLocalFilename(@Nullable String value) {
        localFilename = value;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String value) {
        contentType = value;
    }

    public long getRemoteVersion() {
        return remoteVersion;
    }

    public void setRemoteVersion(long value) {
        remoteVersion = value;
    }

    public long getLocalVersion() {
        return localVersion;
    }

    public void setLocalVersion(long value) {
        localVersion = value;
    }

    // names the callers use

    public String getId() {
        return getRealmId();
    }

    public void setId(String value) {
        setRealmId(value);
    }

    public String getKey() {
        return getRealmId();
    }

    public void setKey(String value) {
        setRealmId(value);
    }

    public String getUrl() {
        return getSourceUrl();
    }

    public void setUrl(String value) {
        setSourceUrl(value);
        // a file given no id (sponsor graphics, category images) is known by its URL
        if (getRealmId() == null) {
            setRealmId(value);
        }
    }

    @Nullable
    public String getFileName() {
        return getLocalFilename();
    }

    public void setFileName(@Nullable String value) {
        setLocalFilename(value);
    }

    @Nullable
    public String getFilename() {
        return getLocalFilename();
    }

    public void setFilename(@Nullable String value) {
        setLocalFilename(value);
    }

    public void setRemotePath(String value) {
        setLocalFilename(value);
    }

    public String getMimeType() {
        return getContentType();
    }

    public void setMimeType(String value) {
        setContentType(value);
    }

    public long getVersion() {
        return getRemoteVersion();
    }

    public void setVersion(long value) {
        setRemoteVersion(value);
    }

    public long getHash() {
        return getRemoteVersion();
    }

    public void setHash(long value) {
        setRemoteVersion(value);
    }

    public void setUrlHash(int value) {
        setRemoteVersion(value);
    }

    public long getDownloadedVersion() {
        return getLocalVersion();
    }

    public void setDownloadedVersion(long value) {
        setLocalVersion(value);
    }
}
