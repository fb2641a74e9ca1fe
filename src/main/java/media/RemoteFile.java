package media;

import androidx.annotation.Nullable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm model for a media item that stays on the server: its url, content type and an optional
 * thumbnail url. The getters and setters are the ones the proxy media_RemoteFileRealmProxy overrides.
 */
public class RemoteFile extends RealmObject {

    @PrimaryKey
    private String realmId;
    private int dataSources;
    private boolean confirmed;
    private String url;
    private String contentType;
    @Nullable
    private String thumbnailUrl;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String value) {
        url = value;
    }

    public String getContentType() {
        return contentType;
    }

    /** The file's MIME type, i.e. its content type. */
    public String getMimeType() {
        return getContentType();
    }

    public void setContentType(String value) {
        contentType = value;
    }

    @Nullable
    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(@Nullable String value) {
        thumbnailUrl = value;
    }
}
