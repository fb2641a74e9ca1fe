package app.data3;

import androidx.annotation.Nullable;

import repository.Identifiable;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.internal.RealmObjectProxy;
import io.realm.app_data3_EditionRealmProxyInterface;

/**
 * Realm-persisted edition; same source bitmask and confirmed rules as Article.
 */
public class Edition extends RealmObject implements Identifiable, app_data3_EditionRealmProxyInterface {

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
    boolean confirmed;
    /**
     * Not set through the generated accessors; the constructor clears it to null.
     */
    public RealmResults<Article> articles;
    /**
     * Stored as a plain long with no unit given here.
     */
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
    long zipPackageSize;
    String packageLocalPath;
    String packageInfo;
    String pdfFile;

    /**
     * Proxy setup must run before the field is reset.
     */
    public Edition() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setArticles(null);
    }

    @Override
    public String a() {
        return realmId;
    }

    @Override
    public String n() {
        return name;
    }

    @Override
    public String u() {
        return region;
    }

    @Override
    public String I2() { return logoUrl; }

    @Override
    public String C9() {
        return contactEmail;
    }

    @Override
    public String v1() {
        return startDate;
    }

    @Override
    public String j7() {
        return endDate;
    }

    @Override
    public String o0() {
        return location;
    }

    public RealmResults<Article> getArticles() {
        return articles;
    }

    @Override
    public String m4() {
        return number;
    }

    @Override
    public String r9() {
        return venue;
    }

    @Override
    public String j() {
        return city;
    }

    @Override
    public String A9() {
        return website;
    }

    @Override
    public int c() {
        return bitmask;
    }

    @Override
    public boolean b() {
        return confirmed;
    }

    @Override
    public long t3() {
        return timestamp;
    }

    @Override
    public void f(String realmId) {
        this.realmId = realmId;
    }

    @Override
    public void m(String name) {
        this.name = name;
    }

    @Override
    public void i3(String venue) {
        this.venue = venue;
    }

    @Override
    public void l(String city) {
        this.city = city;
    }

    @Override
    public void k8(String logoUrl) { this.logoUrl = logoUrl; }

    @Override
    public void J5(String website) {
        this.website = website;
    }

    @Override
    public void G8(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    @Override
    public void J0(String startDate) {
        this.startDate = startDate;
    }

    @Override
    public void d2(String endDate) {
        this.endDate = endDate;
    }

    @Override
    public void s(String region) {
        this.region = region;
    }

    @Override
    public void p6(String location) {
        this.location = location;
    }

    public void setArticles(RealmResults articles) {
        this.articles = articles;
    }

    @Override
    public void d(int bitMask) {
        this.bitmask = bitMask;
    }

    @Override
    public void e(boolean confirmed) {
        this.confirmed = confirmed;
    }

    @Override
    public void ja(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void S9(String number) {
        this.number = number;
    }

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

    public String getLocalPath() {
        return packageLocalPath;
    }

    public void setLocalPath(String value) {
        this.packageLocalPath = value;
    }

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
        return a();
    }

    public void setEditionId(String editionId) {
        f(editionId);
    }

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

    public String getPdfFileName() {
        return getPdf();
    }

    /**
     * Size of the edition's zip package, shown before it is downloaded.
     */
    public long getDownloadSize() {
        return getSize();
    }

    public long getFileSize() {
        return getSize();
    }

    /**
     * Lists show the edition by name; null when name is null.
     */
    @Override
    public String toString() {
        return n();
    }

    @Override public String getId() {
        return a();
    }

    // Named accessors that the parsers and lists call; each goes through the proxy accessor.
    public void setNumber(String value) {
        S9(value);
    }
}
