/*
 * Each item is a Realm-persisted record with display, contact and location fields, plus two fields
 * that MelnoRioItemManager maintains: a bitmask of the DataSources that delivered the item and a
 * confirmed flag. The item type and category are stored as enum constant names and are converted
 * back with valueOf on every read. getId exposes itemId, so repositories that work on Identifiable
 * see the item under that key. The managers query several fields by their string names, so
 * renaming a field changes those queries as well.
 */
package melnorio;

import androidx.annotation.Nullable;

import app.data.ShareContext;
import app.list.SortOrder;
import de.elmenex.messeapp.core.realm.melnorio.MelnoRioItemType;

import repository.Identifiable;

import io.realm.RealmObject;

import files.LocalFile;
/**
 * Repräsentiert ein einzelnes Item in der MelnoRio
 */
public class MelnoRioItem extends RealmObject implements Identifiable {

    /**
     * getId returns this value unchanged, so it is the key under which Identifiable code sees the
     * item.
     */
    public String itemId;

    /**
     * MelnoRioItemManager.findAndConfirm looks items up through a query on the field name
     * "realmId".
     */
    public String realmId;

    @Nullable
    public  String title;
    @Nullable
    public String subtitle;
    @Nullable
    public String description;
    @Nullable
    public LocalFile location;
    @Nullable
    public String url;
    @Nullable
    public String email;
    @Nullable
    public String address;
    @Nullable
    public String hall;
    @Nullable
    public String boothNumber;
    @Nullable
    String categoryName;  // enum

    @Nullable
    public String iconName;
    @Nullable
    public String imagePath;
    @Nullable
    public String thumbnailUrl;

    @Nullable
    public String sortKey;

    @Nullable
    public String notes;

    @Nullable
    public String videoUrl;

    /**
     * Holds the name of a MelnoRioItemType constant. The managers treat an item whose value here
     * is null as invalid and delete it.
     */
    String melnoRioItemTypeName;

    @Nullable
    public String linkTarget;
    public boolean visible;
    @Nullable
    public String extraInfo;
    @Nullable
    public ShareContext contact;

    /**
     * Stores the set of DataSources produced by DataSource.getBitmask, and the managers decode it
     * with DataSource.parseBitmask. An item whose set becomes empty during a sweep is copied out
     * and deleted.
     */
    int bitmask;
    /**
     * The managers set this to true whenever they save the item. collectUnconfirmed selects only
     * rows where "confirmed" is false.
     */
    boolean confirmed;

    public String getBoothNumber() {
        return boothNumber;
    }


    public String getSubtitle() {
        return subtitle;
    }



    public String getImagePath() {
        return imagePath;
    }

    public void setContact(ShareContext contact) {
        this.contact = contact;
    }

    public ShareContext getContact() {
        return contact;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }



    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public LocalFile getLocation() {
        return location;
    }



    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    public void setHall(String hall) {
        this.hall = hall;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getSortKey() {
        return sortKey;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public void setLinkTarget(String linkTarget) {
        this.linkTarget = linkTarget;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }



    public String getMelnoRioItemTypeName() {
        return melnoRioItemTypeName;
    }

    public void setMelnoRioItemTypeName(String melnoRioItemTypeName) {
        this.melnoRioItemTypeName = melnoRioItemTypeName;
    }



    public String getLinkTarget() {
        return linkTarget;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getItemId() {
        return itemId;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public int getBitmask() {
        return bitmask;
    }

    public void setLocation(LocalFile location) {
        this.location = location;
    }

    public String getEmail() {
        return email;
    }

    public void setBitmask(int bitmask) {
        this.bitmask = bitmask;
    }

    public String getDescription() {
        return description;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Delegates to getItemId, so an item without an itemId has a null Identifiable id.
     */
    @Override
    public String getId() {
        return getItemId();
    }

    public String getHall() {
        return hall;
    }

    public void setBoothNumber(String boothNumber) {
        this.boothNumber = boothNumber;
    }



    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setRealmId(String realmId) {
        this.realmId = realmId;
    }

    /**
     * Enum.valueOf throws NullPointerException when the stored name is null and
     * IllegalArgumentException when no constant has that name. A stored "EVENT" with no EVENT
     * constant therefore throws instead of returning null.
     */
    public MelnoRioItemType getMelnoRioItemType() {
        return MelnoRioItemType.valueOf(getMelnoRioItemTypeName());
    }

    public String getRealmId() {
        return realmId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public SortOrder getCategory() {
        // Without this check, valueOf(null) would throw. A missing category reads as null, but a
        // name that matches no SortOrder constant still throws.
        if (getCategoryName() == null) {
            return null;
        }

        return SortOrder.valueOf(getCategoryName());
    }

    public void setMelnoRioItemType(MelnoRioItemType melnoRioItemType) {
        // The constant's name() is stored, so a null argument throws NullPointerException here.
        setMelnoRioItemTypeName(melnoRioItemType.name());
    }

    public void setCategory(SortOrder category) {
        // A null category leaves the earlier name in place. To clear it, call
        // setCategoryName(null) directly.
        if (category != null) {
            setCategoryName(category.name());
        }
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getNotes() {
        return notes;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
