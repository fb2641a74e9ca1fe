/*
 * Realm model for a category node. It holds a parent link, lists of children and bindings, display
 * data, a badge link, and the source bitmask and confirmed flag that CategoryManager maintains.
 * The entity type is kept as a CategoryEntityType constant name and converted back through
 * getEntityTypeEnum. Many fields have two accessor names, one delegating to the other, so both
 * reach the same column. hasChildrenInRealm answers by querying a short-lived Realm; hasAncestor
 * answers by following parent links.
 */
package app.catalog;

import androidx.annotation.Nullable;

import de.elmenex.messeapp.core.AppHolder;

import repository.Identifiable;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.internal.RealmObjectProxy;

import files.LocalFile;

public class Category extends RealmObject implements Identifiable {

    @Nullable
    public String imageUrl;
    public boolean active;
    @Nullable
    public Category parentCategory;

    @Nullable
    public LocalFile iconImage;
    /**
     * Both constructors set this list and categoryBindings to null; setChildren is the only other
     * writer in this class.
     */
    public RealmResults<Category> children;

    public RealmResults<CategoryBinding> categoryBindings;
    public String code;
    /**
     * The entity type is stored as a String, the name of a CategoryEntityType constant, because realm
     * fields cannot hold the enum.
     */
    String categoryTypeName;

    /**
     * External id, returned by getExternalId and getCategoryId and matched by
     * CategoryManager.findByCategoryId. Together with the entity type, it forms the hash id.
     */
    public String categoryId;

    /**
     * Sort key, reached through getKey, getSortKey and getOrderKey.
     */
    public String orderKey;
    /**
     * DataSource bitmask, read and written by CategoryManager through getBitmask and setBitmask.
     */
    int dataSources;
    /**
     * Set to true by CategoryManager on save and in findByCategoryId; getUnconfirmed collects the
     * categories where it is false.
     */
    boolean confirmed;
    @Nullable
    public ContentItem badge;
    @Nullable
    public String thumbnailUrl;
    @Nullable
    public String tag;

    /**
     * Hash id that CategoryManager.assignId derives from the external id and entity type. It is
     * also returned by getId and matched against parentCategory.realmId in hasChildrenInRealm.
     */
    String realmId;
    @Nullable
    public String name;
    @Nullable
    public String alias;
    public boolean synthetic;
    /**
     * The lowercased keywords, each followed by ';', that CategoryParser stores for searching.
     */
    @Nullable
    public String lowerCaseSearchString;

    /**
     * A Realm proxy subclass gets its object context injected before the setters run.
     */
    public Category(CategoryEntityType entityType) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setChildren(null);
        setCategoryBindings(null);
        this.setEntityType(entityType);
    }

    public Category() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.setChildren(null);
        this.setCategoryBindings(null);
    }

    public Category getParent() {
        return parentCategory;
    }

    public String getEntityType() {
        return categoryTypeName;
    }

    public boolean isActive() {
        return active;
    }

    public String getRealmId() {
        return realmId;
    }

    public int getBitmask() {
        return dataSources;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public ContentItem getBadge() {
        return badge;
    }

    /** The badge under the name the list cells read it by. */
    public ContentItem getContentItem() {
        return badge;
    }

    /**
     * Convenience method for retrieving the entityType as its enum equivalent
     */
    public CategoryEntityType getEntityTypeEnum() {
        // valueOf expects the constant name stored by setEntityType(CategoryEntityType), not the
        // lower-case stringRep. Any other text throws IllegalArgumentException, and a null type
        // throws NullPointerException.
        return CategoryEntityType.valueOf(getEntityType());
    }

    public CategoryEntityType getCategoryType() {
        return getEntityTypeEnum();
    }

    /**
     * Returns the same value as getExternalId.
     */
    public String getCategoryId() {
        return getExternalId();
    }

    public String getSortKey() {
        return getKey();
    }

    public RealmResults<CategoryBinding> getBindings() {
        return getCategoryBindings();
    }

    /**
     * Opens a Realm from the app database, checks whether any category names this one as its
     * parent by realmId, and closes the Realm on return. This works even when the children field
     * is null.
     */
    public boolean hasChildrenInRealm() {

        try (Realm realm = AppHolder.getDatabase().getRealm()) {
            return realm.where(Category.class).equalTo("parentCategory.realmId", this.getRealmId()).findFirst() != null;
        }
    }

    /**
     * A null id returns true, so a missing filter matches every category; otherwise the method
     * climbs the parent links, comparing each ancestor's external id. Example: with C under B
     * under A, C.hasAncestor(A's id) checks B, then recurses into B, which checks A and returns
     * true. A category without a parent returns false, and the category's own id is never
     * compared.
     */
    public boolean hasAncestor(@Nullable String externalId) {

        if (externalId == null) {
            return true;
        }

        if (this.getParent() == null) {
            return false;
        }

        if (this.getParent().getExternalId().equals(externalId)) {
            return true;
        }

        return this.getParent().hasAncestor(externalId);
    }

    public RealmResults<CategoryBinding> getCategoryBindings() {
        return categoryBindings;
    }

    /**
     * Stores the constant name, the form getEntityTypeEnum reads back; a null argument throws
     * NullPointerException.
     */
    public void setEntityType(CategoryEntityType entityType) {
        this.setEntityType(entityType.name());
    }

    public RealmResults<Category> getChildren() {
        return children;
    }

    public void setCategoryBindings(RealmResults<CategoryBinding> categoryBindings) {
        this.categoryBindings = categoryBindings;
    }

    public void setChildren(RealmResults<Category> subcategories) {
        this.children = subcategories;
    }

    /**
     * The Identifiable id is the realm hash id, not the external id.
     */
    @Override
    public String getId() {
        return getRealmId();
    }

    public String getKey() {
        return orderKey;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String value) {
        code = value;
    }

    public String getTag() {
        return tag;
    }

    public void setRealmId(String realmId) {
        this.realmId = realmId;
    }

    public void setBitmask(int bitmask) {
        this.dataSources = bitmask;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    public void setKey(String key) {
        this.orderKey = key;
    }

    public void setEntityType(String entityType) {
        this.categoryTypeName = entityType;
    }

    public void setParent(@Nullable Category parent) {
        this.parentCategory = parent;
    }

    public void setTag(String key) {
        this.tag = key;
    }

    public void setThumbnailUrl(String iconUrl) {
        this.thumbnailUrl = iconUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getExternalId() {
        return categoryId;
    }

    public void setExternalId(String externalId) {
        this.categoryId = externalId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String url) {
        this.imageUrl = url;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setAttachment(LocalFile attachment) {
        this.iconImage = attachment;
    }

    public void setBadge(ContentItem currentBadge) {
        this.badge = currentBadge;
    }

    public LocalFile getAttachment() {
        return iconImage;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public boolean isSynthetic() {
        return synthetic;
    }

    public void setSynthetic(boolean synthetic) {
        this.synthetic = synthetic;
    }

    public String getKeywords() {
        return lowerCaseSearchString;
    }

    public void setKeywords(String keywords) {
        this.lowerCaseSearchString = keywords;
    }

    /**
     * The accessors from here on follow the field names and delegate to the ones above, so either
     * name reaches the same field.
     */
    public int getDataSources() {
        return getBitmask();
    }

    public void setDataSources(int value) {
        setBitmask(value);
    }

    public void setCategoryId(String value) {
        setExternalId(value);
    }

    public String getCategoryTypeName() {
        return getEntityType();
    }

    public void setCategoryTypeName(String value) {
        setEntityType(value);
    }

    public String getOrderKey() {
        return getKey();
    }

    public void setOrderKey(String value) {
        setKey(value);
    }

    public Category getParentCategory() {
        return getParent();
    }

    public void setParentCategory(Category value) {
        setParent(value);
    }

    public LocalFile getIconImage() {
        return getAttachment();
    }

    public void setIconImage(LocalFile value) {
        setAttachment(value);
    }

    public String getLowerCaseSearchString() {
        return getKeywords();
    }

    public void setLowerCaseSearchString(String value) {
        setKeywords(value);
    }
}
