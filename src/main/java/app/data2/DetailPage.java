package app.data2;

import android.util.Log;

import androidx.annotation.Nullable;

import customentity.CustomEntity;

import de.elmenex.messeapp.core.AppHolder;

import io.realm.RealmObject;
import io.realm.app_data2_DetailPageRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.Realm;
import io.realm.RealmList;

/**
 * Realm model for a detail page; the realmGet$ and realmSet$ accessors implement the generated
 * proxy interface and read or write the matching fields.
 */
public class DetailPage extends RealmObject implements repository.Identifiable, app_data2_DetailPageRealmProxyInterface {

    public String title;
    @Nullable
    public String description;
    public String entityId;

    public RealmList<DetailSection> links;

    String id;
    String type;
    int bitmask;
    boolean confirmed;

    /**
     * Every constructor injects the object context first when running as a Realm proxy, before any
     * accessor is used.
     */
    public DetailPage() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public DetailPage(repository.Identifiable entity, DetailPageType type) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Goes through the accessors, so the values also reach a managed proxy.
        realmSet$entityId(entity.getId());
        setEntityType(type);
    }

    /**
     * Returns null when loading fails or the type has no case; the returned entity is an unmanaged
     * copy, since the Realm instance closes when this method returns.
     */
    public RealmObject loadEntity() {
        try (Realm database = AppHolder.getDatabase().getRealm()) {
            RealmObject entity = null;
            switch (getEntityType()) {
                case CUSTOM_ENTITY:
                    entity = database.where(CustomEntity.class).equalTo("realmId", realmGet$entityId()).findFirst();
                    break;
            }
            Log.d("DetailPage", "entity: " + entity);
            return entity == null ? null : database.copyFromRealm(entity);
        } catch (Exception e) {
            Log.e("DetailPage", "failed to get entity for id " + realmGet$entityId());
        }
        return null;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$bitmask() {
        return bitmask;
    }

    @Override
    public void realmSet$bitmask(int value) {
        this.bitmask = value;
    }

    @Override
    public boolean realmGet$confirmed() {
        return confirmed;
    }

    @Override
    public void realmSet$confirmed(boolean value) {
        this.confirmed = value;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public String getId() {
        return realmGet$id();
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String value) {
        this.description = value;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }

    /**
     * Throws if the stored type string is null or names no DetailPageType constant.
     */
    public DetailPageType getEntityType() {
        return DetailPageType.valueOf(realmGet$type());
    }

    public void setEntityType(DetailPageType type) {
        realmSet$type(type.name());
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public RealmList realmGet$links() {
        return links;
    }

    @Override
    public void realmSet$links(RealmList value) {
        this.links = value;
    }

    @Override
    public String realmGet$entityId() {
        return entityId;
    }

    @Override
    public void realmSet$entityId(String value) {
        this.entityId = value;
    }

    public enum DetailPageType {
        CUSTOM_ENTITY,
    }

    // Named accessors that the parsers and lists call; each goes through the proxy accessor.
    public void setTitle(String value) {
        realmSet$title(value);
    }

    public void setSections(RealmList<DetailSection> value) {
        realmSet$links(value);
    }

    public void setLogo(String value) {
        realmSet$description(value);
    }

    // getters under the plain names, as the dynamic detail page calls them
    public String getTitle() {
        return realmGet$title();
    }

    /** The logo shown in the page header (the detail page's "logo" attribute). */
    public String getImageUrl() {
        return realmGet$description();
    }

    @SuppressWarnings("unchecked")
    public RealmList<DetailSection> getSections() {
        return realmGet$links();
    }
}
