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
 * Realm model for a detail page; the short accessor methods implement the generated proxy
 * interface and read or write the matching fields.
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
        L(entity.getId());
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
                    entity = database.where(CustomEntity.class).equalTo("realmId", P()).findFirst();
                    break;
            }
            Log.d("DetailPage", "entity: " + entity);
            return entity == null ? null : database.copyFromRealm(entity);
        } catch (Exception e) {
            Log.e("DetailPage", "failed to get entity for id " + P());
        }
        return null;
    }

    @Override
    public String a() {
        return id;
    }

    @Override
    public int c() {
        return bitmask;
    }

    @Override
    public void d(int bitmask) {
        this.bitmask = bitmask;
    }

    @Override
    public boolean b() {
        return confirmed;
    }

    @Override
    public void e(boolean confirmed) {
        this.confirmed = confirmed;
    }

    @Override
    public void f(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return a();
    }

    @Override
    public String v() {
        return description;
    }

    @Override
    public void t(String description) {
        this.description = description;
    }

    @Override
    public String g0() {
        return type;
    }

    @Override
    public void k0(String type) {
        this.type = type;
    }

    /**
     * Throws if the stored type string is null or names no DetailPageType constant.
     */
    public DetailPageType getEntityType() {
        return DetailPageType.valueOf(g0());
    }

    public void setEntityType(DetailPageType type) {
        k0(type.name());
    }

    @Override
    public void m(String title) {
        this.title = title;
    }

    @Override
    public String n() {
        return title;
    }

    @Override
    public RealmList Oa() {
        return links;
    }

    @Override
    public void Na(RealmList links) {
        this.links = links;
    }

    @Override
    public String P() {
        return entityId;
    }

    @Override
    public void L(String entityId) {
        this.entityId = entityId;
    }

    public enum DetailPageType {
        CUSTOM_ENTITY,
    }

    // Named accessors that the parsers and lists call; each goes through the proxy accessor.
    public void setTitle(String value) {
        m(value);
    }

    public void setSections(RealmList<DetailSection> value) {
        Na(value);
    }

    public void setLogo(String value) {
        t(value);
    }

    // getters under the plain names, as the dynamic detail page calls them
    public String getTitle() {
        return n();
    }

    /** The logo shown in the page header (the detail page's "logo" attribute). */
    public String getImageUrl() {
        return v();
    }

    @SuppressWarnings("unchecked")
    public RealmList<DetailSection> getSections() {
        return Oa();
    }
}
