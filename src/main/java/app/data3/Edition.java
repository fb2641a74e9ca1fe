/*
 * Holds one edition as a Realm object. The venue, dates, number, bitmask and confirmed fields have
 * realmGet$/realmSet$ accessors, which EditionRepository uses for its source flags and
 * confirmation, while the magazine columns (title, order key, package data) have plain getters and
 * setters over their fields. A few accessors map names onto other columns: getName and setName use
 * the title, getFilesPath the package's local path, getPdfFileName the pdf column, and
 * getDownloadSize and getFileSize the zip package size. toString returns the name column instead.
 */
package app.data3;

import androidx.annotation.Nullable;

import repository.Identifiable;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.internal.RealmObjectProxy;
import io.realm.app_data3_EditionRealmProxyInterface;

public class Edition extends RealmObject implements Identifiable, app_data3_EditionRealmProxyInterface {

    /**
     * Id column; getEditionId and getId read it, setEditionId writes it, and EditionRepository
     * builds the Event favourite key from it.
     */
    public String realmId;
    public String name;
    public String venue;
    public String city;
    @Nullable
    public String logoUrl;
    public String website;
    @Nullable
    public String contactEmail;
    @Nullable
    public String startDate;
    public String endDate;
    @Nullable
    public String region;
    @Nullable
    public String location;
    public String number;
    /** bitmask of the data sources that delivered this entry */
    int bitmask;
    /**
     * Set true when EditionRepository persists or looks up the edition; findUnconfirmed deletes an
     * edition still false once its source flags are empty.
     */
    boolean confirmed;
    /**
     * Realm results of this edition's articles, reached through getArticles and setArticles; the
     * constructor leaves it null.
     */
    public RealmResults<Article> articles;
    public long timestamp;
    /**
     * The magazine edition's own columns, as the generated proxy (EditionRealmProxy) stores them.
     */
    String title;
    String shortTitle;
    String orderKey;
    String subtitle;
    String mainSubject;
    String previewImageUrl;
    String image;
    String zipPackageUrl;
    /**
     * Zip package size, returned alike by getSize, getDownloadSize and getFileSize.
     */
    long zipPackageSize;
    String packageLocalPath;
    String packageInfo;
    String pdfFile;

    public Edition() {
        // Only a managed instance is a RealmObjectProxy and needs its object context injected
        // before any accessor runs.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Clears articles, so every new Edition starts without article results.
        setArticles(null);
    }

    @Override
    public String realmGet$realmId() {
        return realmId;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$region() {
        return region;
    }

    @Override
    public String realmGet$logoUrl() { return logoUrl; }

    @Override
    public String realmGet$contactEmail() {
        return contactEmail;
    }

    @Override
    public String realmGet$startDate() {
        return startDate;
    }

    @Override
    public String realmGet$endDate() {
        return endDate;
    }

    @Override
    public String realmGet$location() {
        return location;
    }

    public RealmResults<Article> getArticles() {
        return articles;
    }

    @Override
    public String realmGet$number() {
        return number;
    }

    @Override
    public String realmGet$venue() {
        return venue;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public String realmGet$website() {
        return website;
    }

    @Override
    public int realmGet$bitmask() {
        return bitmask;
    }

    @Override
    public boolean realmGet$confirmed() {
        return confirmed;
    }

    @Override
    public long realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public void realmSet$realmId(String value) {
        this.realmId = value;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public void realmSet$venue(String value) {
        this.venue = value;
    }

    @Override
    public void realmSet$city(String value) {
        this.city = value;
    }

    @Override
    public void realmSet$logoUrl(String value) { this.logoUrl = value; }

    @Override
    public void realmSet$website(String value) {
        this.website = value;
    }

    @Override
    public void realmSet$contactEmail(String value) {
        this.contactEmail = value;
    }

    @Override
    public void realmSet$startDate(String value) {
        this.startDate = value;
    }

    @Override
    public void realmSet$endDate(String value) {
        this.endDate = value;
    }

    @Override
    public void realmSet$region(String value) {
        this.region = value;
    }

    @Override
    public void realmSet$location(String value) {
        this.location = value;
    }

    public void setArticles(RealmResults articles) {
        this.articles = articles;
    }

    @Override
    public void realmSet$bitmask(int value) {
        this.bitmask = value;
    }

    @Override
    public void realmSet$confirmed(boolean value) {
        this.confirmed = value;
    }

    @Override
    public void realmSet$timestamp(long value) {
        this.timestamp = value;
    }

    @Override
    public void realmSet$number(String value) {
        this.number = value;
    }

    /**
     * Reads the title field; getName returns this same value.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public String getTitleShort() {
        return shortTitle;
    }

    public void setTitleShort(String value) {
        this.shortTitle = value;
    }

    public String getOrderKey() {
        return orderKey;
    }

    public void setOrderKey(String value) {
        this.orderKey = value;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String value) {
        this.subtitle = value;
    }

    public String getMainTopic() {
        return mainSubject;
    }

    public void setMainTopic(String value) {
        this.mainSubject = value;
    }

    public String getPreviewImage() {
        return previewImageUrl;
    }

    public void setPreviewImage(String value) {
        this.previewImageUrl = value;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String value) {
        this.image = value;
    }

    /**
     * Null means no package, and hasPackage then reports false.
     */
    public String getZipPackage() {
        return zipPackageUrl;
    }

    /** An edition has a package when a zip package is named for it. */
    public boolean hasPackage() {
        return getZipPackage() != null;
    }

    public void setZipPackage(String value) {
        this.zipPackageUrl = value;
    }

    public long getSize() {
        return zipPackageSize;
    }

    public void setSize(long value) {
        this.zipPackageSize = value;
    }

    /**
     * Folder the package was unpacked to; getFilesPath and setFilePath reach this same field.
     */
    public String getLocalPath() {
        return packageLocalPath;
    }

    public void setLocalPath(String value) {
        this.packageLocalPath = value;
    }

    /**
     * Package description kept as an unparsed string.
     */
    public String getPackageJson() {
        return packageInfo;
    }

    public void setPackageJson(String value) {
        this.packageInfo = value;
    }

    public String getPdf() {
        return pdfFile;
    }

    public void setPdf(String value) {
        this.pdfFile = value;
    }

    /**
     * The edition's id (the primary key), the long title and the folder the package was unpacked
     * to, under the names the loader and the detail screen use.
     */
    public String getEditionId() {
        return realmGet$realmId();
    }

    public void setEditionId(String editionId) {
        realmSet$realmId(editionId);
    }

    /**
     * Returns the title field, not the name column that toString and realmGet$name use, so the two
     * can differ.
     */
    public String getName() {
        return getTitle();
    }

    public void setName(String name) {
        setTitle(name);
    }

    public String getFilesPath() {
        return getLocalPath();
    }

    public void setFilePath(String filePath) {
        setLocalPath(filePath);
    }

    /**
     * Same value as getPdf.
     */
    public String getPdfFileName() {
        return getPdf();
    }

    /**
     * Size of the edition's zip package, shown before it is downloaded.
     */
    public long getDownloadSize() {
        return getSize();
    }

    /**
     * Same value as getDownloadSize and getSize.
     */
    public long getFileSize() {
        return getSize();
    }

    @Override
    public String toString() {
        return realmGet$name();
    }

    /**
     * Identifiable id is the realmId column, the value getEditionId also returns.
     */
    @Override public String getId() {
        return realmGet$realmId();
    }

    // Named accessors that the parsers and lists call; each goes through the proxy accessor.
    public void setNumber(String value) {
        // Writes the number column through the proxy setter.
        realmSet$number(value);
    }
}
