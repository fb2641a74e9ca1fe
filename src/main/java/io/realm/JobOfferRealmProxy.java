package io.realm;

import app.catalog.CategoryBinding;
import files.RemoteFile;
import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.data.model.MatchEntity;
import app.match.records.PersonBinding;
import app.realm.model.TopicRealmObject;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Proxy that backs a TopicRealmObject with a row of the "JobOffer" table, so every getter and
 * setter reads or writes that row instead of Java fields.
 */
public class JobOfferRealmProxy extends TopicRealmObject
    implements RealmObjectProxy {

    /**
     * Holds the column key of every field of "JobOffer". It has 23 fields, which matches the 23
     * passed to super and the 23 properties declared in createExpectedObjectSchemaInfo; all three
     * must change together.
     */
    static final class JobOfferColumnInfo extends ColumnInfo {
        long realmIdIndex;
        long dataSourcesIndex;
        long confirmedIndex;
        long titleIndex;
        long exhibitorIndex;
        long locationIndex;
        long employmentIndex;
        long careerLevelIndex;
        long descriptionShortIndex;
        long descriptionLongIndex;
        long requirementsIndex;
        long orderIndex;
        long logoUrlIndex;
        long backgroundImageUrlIndex;
        long startIndex;
        long updatedIndex;
        long showFromIndex;
        long showUntilIndex;
        long homeOfficeIndex;
        long lowerCaseSearchStringIndex;
        long categoryBindingsIndex;
        long personBindingsIndex;
        long mediaIndex;

        /**
         * Looks up each column by name in the stored schema. The same string is passed as both the
         * Java name and the stored name, so renaming a field here without renaming the schema
         * property would break the lookup.
         */
        JobOfferColumnInfo(OsSchemaInfo schemaInfo) {
            super(23);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("JobOffer");
            this.realmIdIndex = b("realmId", "realmId", objectSchemaInfo);
            this.dataSourcesIndex = b("dataSources", "dataSources", objectSchemaInfo);
            this.confirmedIndex = b("confirmed", "confirmed", objectSchemaInfo);
            this.titleIndex = b("title", "title", objectSchemaInfo);
            this.exhibitorIndex = b("exhibitor", "exhibitor", objectSchemaInfo);
            this.locationIndex = b("location", "location", objectSchemaInfo);
            this.employmentIndex = b("employment", "employment", objectSchemaInfo);
            this.careerLevelIndex = b("careerLevel", "careerLevel", objectSchemaInfo);
            this.descriptionShortIndex = b("descriptionShort", "descriptionShort", objectSchemaInfo);
            this.descriptionLongIndex = b("descriptionLong", "descriptionLong", objectSchemaInfo);
            this.requirementsIndex = b("requirements", "requirements", objectSchemaInfo);
            this.orderIndex = b("order", "order", objectSchemaInfo);
            this.logoUrlIndex = b("logoUrl", "logoUrl", objectSchemaInfo);
            this.backgroundImageUrlIndex = b("backgroundImageUrl", "backgroundImageUrl", objectSchemaInfo);
            this.startIndex = b("start", "start", objectSchemaInfo);
            this.updatedIndex = b("updated", "updated", objectSchemaInfo);
            this.showFromIndex = b("showFrom", "showFrom", objectSchemaInfo);
            this.showUntilIndex = b("showUntil", "showUntil", objectSchemaInfo);
            this.homeOfficeIndex = b("homeOffice", "homeOffice", objectSchemaInfo);
            this.lowerCaseSearchStringIndex = b("lowerCaseSearchString", "lowerCaseSearchString", objectSchemaInfo);
            this.categoryBindingsIndex = b("categoryBindings", "categoryBindings", objectSchemaInfo);
            this.personBindingsIndex = b("personBindings", "personBindings", objectSchemaInfo);
            this.mediaIndex = b("media", "media", objectSchemaInfo);
        }

        @Override
        protected final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final JobOfferColumnInfo src = (JobOfferColumnInfo) rawSrc;
            final JobOfferColumnInfo dst = (JobOfferColumnInfo) rawDst;
            dst.realmIdIndex = src.realmIdIndex;
            dst.dataSourcesIndex = src.dataSourcesIndex;
            dst.confirmedIndex = src.confirmedIndex;
            dst.titleIndex = src.titleIndex;
            dst.exhibitorIndex = src.exhibitorIndex;
            dst.locationIndex = src.locationIndex;
            dst.employmentIndex = src.employmentIndex;
            dst.careerLevelIndex = src.careerLevelIndex;
            dst.descriptionShortIndex = src.descriptionShortIndex;
            dst.descriptionLongIndex = src.descriptionLongIndex;
            dst.requirementsIndex = src.requirementsIndex;
            dst.orderIndex = src.orderIndex;
            dst.logoUrlIndex = src.logoUrlIndex;
            dst.backgroundImageUrlIndex = src.backgroundImageUrlIndex;
            dst.startIndex = src.startIndex;
            dst.updatedIndex = src.updatedIndex;
            dst.showFromIndex = src.showFromIndex;
            dst.showUntilIndex = src.showUntilIndex;
            dst.homeOfficeIndex = src.homeOfficeIndex;
            dst.lowerCaseSearchStringIndex = src.lowerCaseSearchStringIndex;
            dst.categoryBindingsIndex = src.categoryBindingsIndex;
            dst.personBindingsIndex = src.personBindingsIndex;
            dst.mediaIndex = src.mediaIndex;
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private JobOfferColumnInfo columnInfo;
    private ProxyState<TopicRealmObject> proxyState;
    private RealmList<CategoryBinding> categoryBindingsList;
    private RealmList<PersonBinding> personBindingsList;
    private RealmList<RemoteFile> mediaList;

    JobOfferRealmProxy() {
        // proxyState is null until D8() runs, so this line depends on D8() having been called
        // first. It only works when the object is created through newInstance or copyOrUpdate,
        // which fill the thread-local context before calling new.
        proxyState.k();
    }

    @Override
    public void D8() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        this.columnInfo = (JobOfferColumnInfo) context.c();
        this.proxyState = new ProxyState<TopicRealmObject>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    @Override
    public String getRealmId() {
        // Every getter first calls s() on the realm before touching the row, so reads go through
        // the realm's own access check.
        proxyState.e().s();
        return proxyState.f().getString(columnInfo.realmIdIndex);
    }

    @Override
    public void setRealmId(String value) {
        // The primary key can be set only while g() is true; otherwise the call throws. When g()
        // is true the body does nothing, so the key is left to whoever creates the row.
        if (!proxyState.g()) {
            proxyState.e().s();
            // Primary Key
            throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
        }
    }

    @Override
    public int getDataSources() {
        proxyState.e().s();
        return (int) proxyState.f().getLong(columnInfo.dataSourcesIndex);
    }

    @Override
    public void setDataSources(int value) {
        // The two setter branches follow one pattern. When g() is true the write goes straight to
        // the table through the row's object key, and a false c() turns it into a silent no-op.
        // Otherwise the realm is checked with s() and the row is written directly.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().L(columnInfo.dataSourcesIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().s();
            proxyState.f().setLong(columnInfo.dataSourcesIndex, value);
        }
    }

    @Override
    public boolean isConfirmed() {
        proxyState.e().s();
        return proxyState.f().getBoolean(columnInfo.confirmedIndex);
    }

    @Override
    public void setConfirmed(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().H(columnInfo.confirmedIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().s();
            proxyState.f().setBoolean(columnInfo.confirmedIndex, value);
        }
    }

    @Override
    public String getTitle() {
        proxyState.e().s();
        return proxyState.f().getString(columnInfo.titleIndex);
    }

    @Override
    public void setTitle(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            // title is declared non-nullable in the schema, so null is rejected in both branches
            // before anything is written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row.getTable().N(columnInfo.titleIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().s();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            proxyState.f().setString(columnInfo.titleIndex, value);
        }
    }

    @Override
    public MatchEntity getExhibitor() {
        proxyState.e().s();
        if (proxyState.f().isNullLink(columnInfo.exhibitorIndex)) {
            return null;
        }
        return proxyState.e().W(MatchEntity.class, proxyState.f().getLink(columnInfo.exhibitorIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setExhibitor(MatchEntity value) {
        // This cast assumes the proxy belongs to a Realm, not some other BaseRealm subclass;
        // anything else throws ClassCastException.
        Realm realm = (Realm) proxyState.e();
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            // A field listed in d() is skipped whole, so an excluded link is never written in the
            // g() path.
            if (proxyState.d().contains("exhibitor")) {
                return;
            }
            // An unmanaged exhibitor is first copied into the realm through O0, because a link can
            // only hold the object key of a managed row.
            if (value != null) {
                final boolean isManaged = RealmObject.jb(value);
                if (!isManaged) {
                    value = realm.O0(value);
                }
            }
            Row row = proxyState.f();
            if (value == null) {
                row.nullifyLink(columnInfo.exhibitorIndex);
            } else {
                // b() is run on the target before its object key is used, in both branches; the
                // link is written only after that check returns.
                proxyState.b(value);
                row.getTable().K(columnInfo.exhibitorIndex, row.getObjectKey(), ((RealmObjectProxy) value).B5().f().getObjectKey(), true);
            }
        } else {
            proxyState.e().s();
            if (value == null) {
                proxyState.f().nullifyLink(columnInfo.exhibitorIndex);
            } else {
                proxyState.b(value);
                proxyState.f().setLink(columnInfo.exhibitorIndex, ((RealmObjectProxy) value).B5().f().getObjectKey());
            }
        }
    }

    @Override
    public String getLocation() {
        proxyState.e().s();
        return proxyState.f().getString(columnInfo.locationIndex);
    }

    @Override
    public void setLocation(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            // Nullable columns are cleared with M, or setNull, rather than by writing an empty
            // value, so getters see a real null again.
            if (value == null) {
                row.getTable().M(columnInfo.locationIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.locationIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().s();
            if (value == null) {
                proxyState.f().setNull(columnInfo.locationIndex);
            } else {
                proxyState.f().setString(columnInfo.locationIndex, value);
            }
        }
    }

    @Override
    public String getEmployment() {
        proxyState.e().s();
        return proxyState.f().getString(columnInfo.employmentIndex);
    }

    @Override
    public void setEmployment(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().M(columnInfo.employmentIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.employmentIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().s();
            if (value == null) {
                proxyState.f().setNull(columnInfo.employmentIndex);
            } else {
                proxyState.f().setString(columnInfo.employmentIndex, value);
            }
        }
    }

    @Override
    public String getCareerLevel() {
        proxyState.e().s();
        return proxyState.f().getString(columnInfo.careerLevelIndex);
    }

    @Override
    public void setCareerLevel(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().M(columnInfo.careerLevelIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.careerLevelIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().s();
            if (value == null) {
                proxyState.f().setNull(columnInfo.careerLevelIndex);
            } else {
                proxyState.f().setString(columnInfo.careerLevelIndex, value);
            }
        }
    }

    @Override
    public String getDescriptionShort() {
        proxyState.e().s();
        return proxyState.f().getString(columnInfo.descriptionShortIndex);
    }

    @Override
    public void setDescriptionShort(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().M(columnInfo.descriptionShortIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.descriptionShortIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().s();
            if (value == null) {
                proxyState.f().setNull(columnInfo.descriptionShortIndex);
            } else {
                proxyState.f().setString(columnInfo.descriptionShortIndex, value);
            }
        }
    }

    @Override
    public String getDescriptionLong() {
        proxyState.e().s();
        return proxyState.f().getString(columnInfo.descriptionLongIndex);
    }

    @Override
    public void setDescriptionLong(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().M(columnInfo.descriptionLongIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.descriptionLongIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().s();
            if (value == null) {
                proxyState.f().setNull(columnInfo.descriptionLongIndex);
            } else {
                proxyState.f().setString(columnInfo.descriptionLongIndex, value);
            }
        }
    }

    @Override
    public String getRequirements() {
        proxyState.e().s();
        return proxyState.f().getString(columnInfo.requirementsIndex);
    }

    @Override
    public void setRequirements(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().M(columnInfo.requirementsIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.requirementsIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().s();
            if (value == null) {
                proxyState.f().setNull(columnInfo.requirementsIndex);
            } else {
                proxyState.f().setString(columnInfo.requirementsIndex, value);
            }
        }
    }

    @Override
    public String getOrder() {
        proxyState.e().s();
        return proxyState.f().getString(columnInfo.orderIndex);
    }

    @Override
    public void setOrder(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().M(columnInfo.orderIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.orderIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().s();
            if (value == null) {
                proxyState.f().setNull(columnInfo.orderIndex);
            } else {
                proxyState.f().setString(columnInfo.orderIndex, value);
            }
        }
    }

    @Override
    public String getLogoUrl() {
        proxyState.e().s();
        return proxyState.f().getString(columnInfo.logoUrlIndex);
    }

    @Override
    public void setLogoUrl(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().M(columnInfo.logoUrlIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.logoUrlIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().s();
            if (value == null) {
                proxyState.f().setNull(columnInfo.logoUrlIndex);
            } else {
                proxyState.f().setString(columnInfo.logoUrlIndex, value);
            }
        }
    }

    @Override
    public String getBackgroundImageUrl() {
        proxyState.e().s();
        return proxyState.f().getString(columnInfo.backgroundImageUrlIndex);
    }

    @Override
    public void setBackgroundImageUrl(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().M(columnInfo.backgroundImageUrlIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.backgroundImageUrlIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().s();
            if (value == null) {
                proxyState.f().setNull(columnInfo.backgroundImageUrlIndex);
            } else {
                proxyState.f().setString(columnInfo.backgroundImageUrlIndex, value);
            }
        }
    }

    @Override
    public Date getStart() {
        proxyState.e().s();
        // Dates and the Boolean homeOffice check isNull first, because the getDate and getBoolean
        // calls would not return null for an empty cell.
        if (proxyState.f().isNull(columnInfo.startIndex)) {
            return null;
        }
        return proxyState.f().getDate(columnInfo.startIndex);
    }

    @Override
    public void setStart(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().M(columnInfo.startIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.startIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().s();
            if (value == null) {
                proxyState.f().setNull(columnInfo.startIndex);
            } else {
                proxyState.f().setDate(columnInfo.startIndex, value);
            }
        }
    }

    @Override
    public Date getUpdated() {
        proxyState.e().s();
        if (proxyState.f().isNull(columnInfo.updatedIndex)) {
            return null;
        }
        return proxyState.f().getDate(columnInfo.updatedIndex);
    }

    @Override
    public void setUpdated(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().M(columnInfo.updatedIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.updatedIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().s();
            if (value == null) {
                proxyState.f().setNull(columnInfo.updatedIndex);
            } else {
                proxyState.f().setDate(columnInfo.updatedIndex, value);
            }
        }
    }

    @Override
    public Date getShowFrom() {
        proxyState.e().s();
        if (proxyState.f().isNull(columnInfo.showFromIndex)) {
            return null;
        }
        return proxyState.f().getDate(columnInfo.showFromIndex);
    }

    @Override
    public void setShowFrom(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().M(columnInfo.showFromIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.showFromIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().s();
            if (value == null) {
                proxyState.f().setNull(columnInfo.showFromIndex);
            } else {
                proxyState.f().setDate(columnInfo.showFromIndex, value);
            }
        }
    }

    @Override
    public Date getShowUntil() {
        proxyState.e().s();
        if (proxyState.f().isNull(columnInfo.showUntilIndex)) {
            return null;
        }
        return proxyState.f().getDate(columnInfo.showUntilIndex);
    }

    @Override
    public void setShowUntil(Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().M(columnInfo.showUntilIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.showUntilIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().s();
            if (value == null) {
                proxyState.f().setNull(columnInfo.showUntilIndex);
            } else {
                proxyState.f().setDate(columnInfo.showUntilIndex, value);
            }
        }
    }

    @Override
    public Boolean getHomeOffice() {
        proxyState.e().s();
        if (proxyState.f().isNull(columnInfo.homeOfficeIndex)) {
            return null;
        }
        // The primitive boolean from the row is auto-boxed into the Boolean return value.
        return proxyState.f().getBoolean(columnInfo.homeOfficeIndex);
    }

    @Override
    public void setHomeOffice(Boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().M(columnInfo.homeOfficeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().H(columnInfo.homeOfficeIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().s();
            if (value == null) {
                proxyState.f().setNull(columnInfo.homeOfficeIndex);
            } else {
                proxyState.f().setBoolean(columnInfo.homeOfficeIndex, value);
            }
        }
    }

    @Override
    public String getLowerCaseSearchString() {
        proxyState.e().s();
        return proxyState.f().getString(columnInfo.lowerCaseSearchStringIndex);
    }

    @Override
    public void setLowerCaseSearchString(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().M(columnInfo.lowerCaseSearchStringIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.lowerCaseSearchStringIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.e().s();
            if (value == null) {
                proxyState.f().setNull(columnInfo.lowerCaseSearchStringIndex);
            } else {
                proxyState.f().setString(columnInfo.lowerCaseSearchStringIndex, value);
            }
        }
    }

    @Override
    public RealmList<CategoryBinding> getCategoryBindings() {
        proxyState.e().s();
        if (categoryBindingsList != null) {
            return categoryBindingsList;
        } else {
            OsList osList = proxyState.f().getModelList(columnInfo.categoryBindingsIndex);
            categoryBindingsList = new RealmList<CategoryBinding>(CategoryBinding.class, osList, proxyState.e());
            return categoryBindingsList;
        }
    }

    /**
     * Used for all three list setters. In the g() path an unmanaged source list is rebuilt with
     * each unmanaged element copied through O0, while null and managed items are kept as they are.
     * After that the list is written the same way in both paths.
     */
    @Override
    public void setCategoryBindings(RealmList<CategoryBinding> value) {
        int objects = 0;
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("categoryBindings")) {
                return;
            }
            if (value != null && !value.y()) {
                final Realm realm = (Realm) proxyState.e();
                final RealmList<CategoryBinding> original = value;
                value = new RealmList<CategoryBinding>();
                for (CategoryBinding item : original) {
                    if (item == null || RealmObject.jb(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.O0(item));
                    }
                }
            }
        }

        proxyState.e().s();
        OsList links = proxyState.f().getModelList(columnInfo.categoryBindingsIndex);
        // When the lengths match, every slot is overwritten in place with U. Otherwise the list is
        // emptied with J and then refilled with k, and a null value leaves it empty. For example,
        // a 3-item value over a 3-item stored list gives 3 U calls, while a 2-item value gives one
        // J and 2 k calls.
        if (value != null && value.size() == links.X()) {
            // For lists of equal lengths, set each element directly
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element reaches B5() through a cast, so a null element or an object that is
                // not a RealmObjectProxy throws here.
                proxyState.b(linkedObject);
                links.U(i, ((RealmObjectProxy) linkedObject).B5().f().getObjectKey());
            }
        } else {
            links.J();
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.b(linkedObject);
                links.k(((RealmObjectProxy) linkedObject).B5().f().getObjectKey());
            }
        }

    }

    @Override
    public RealmList<PersonBinding> getPersonBindings() {
        proxyState.e().s();
        if (personBindingsList != null) {
            return personBindingsList;
        } else {
            OsList osList = proxyState.f().getModelList(columnInfo.personBindingsIndex);
            personBindingsList = new RealmList<PersonBinding>(PersonBinding.class, osList, proxyState.e());
            return personBindingsList;
        }
    }

    @Override
    public void setPersonBindings(RealmList<PersonBinding> value) {
        int objects = 0;
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("personBindings")) {
                return;
            }
            if (value != null && !value.y()) {
                final Realm realm = (Realm) proxyState.e();
                final RealmList<PersonBinding> original = value;
                value = new RealmList<PersonBinding>();
                for (PersonBinding item : original) {
                    if (item == null || RealmObject.jb(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.O0(item));
                    }
                }
            }
        }

        proxyState.e().s();
        OsList links = proxyState.f().getModelList(columnInfo.personBindingsIndex);
        if (value != null && value.size() == links.X()) {
            // For lists of equal lengths, set each element directly
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.b(linkedObject);
                links.U(i, ((RealmObjectProxy) linkedObject).B5().f().getObjectKey());
            }
        } else {
            links.J();
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.b(linkedObject);
                links.k(((RealmObjectProxy) linkedObject).B5().f().getObjectKey());
            }
        }

    }

    @Override
    public RealmList<RemoteFile> getMedia() {
        proxyState.e().s();
        if (mediaList != null) {
            return mediaList;
        } else {
            OsList osList = proxyState.f().getModelList(columnInfo.mediaIndex);
            mediaList = new RealmList<RemoteFile>(RemoteFile.class, osList, proxyState.e());
            return mediaList;
        }
    }

    @Override
    public void setMedia(RealmList<RemoteFile> value) {
        int objects = 0;
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("media")) {
                return;
            }
            if (value != null && !value.y()) {
                final Realm realm = (Realm) proxyState.e();
                final RealmList<RemoteFile> original = value;
                value = new RealmList<RemoteFile>();
                for (RemoteFile item : original) {
                    if (item == null || RealmObject.jb(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.O0(item));
                    }
                }
            }
        }

        proxyState.e().s();
        OsList links = proxyState.f().getModelList(columnInfo.mediaIndex);
        if (value != null && value.size() == links.X()) {
            // For lists of equal lengths, set each element directly
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.b(linkedObject);
                links.U(i, ((RealmObjectProxy) linkedObject).B5().f().getObjectKey());
            }
        } else {
            links.J();
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.b(linkedObject);
                links.k(((RealmObjectProxy) linkedObject).B5().f().getObjectKey());
            }
        }

    }

    @Override
    public ProxyState<?> B5() {
        return proxyState;
    }

    /**
     * Writes an object into the realm straight through native table calls, bypassing proxies, and
     * returns its row key. If the object is already managed by a realm at the same path, its
     * existing key is returned unchanged.
     */
    public static long insert(Realm realm, TopicRealmObject object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.hb(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.B5().e() != null && realmObjectProxy.B5().e().getPath().equals(realm.getPath())) {
                return realmObjectProxy.B5().f().getObjectKey();
            }
        }
        Table table = realm.a1(TopicRealmObject.class);
        long tableNativePtr = table.getNativePtr();
        JobOfferColumnInfo columnInfo = (JobOfferColumnInfo) realm.g0().i(TopicRealmObject.class);
        // The row is looked up by realmId. A null key skips the search and goes straight to row
        // creation with a null primary key.
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((TopicRealmObject) object).getRealmId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.realmIdIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.realmIdIndex, primaryKeyValue);
        }
        // The object is cached before its links are written. An object graph that cycles back here
        // then finds this row in the cache instead of being inserted again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, ((TopicRealmObject) object).getDataSources(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, ((TopicRealmObject) object).isConfirmed(), false);
        String realmGet$title = ((TopicRealmObject) object).getTitle();
        // In insert, a null value writes an explicit null, and the plain table decides whether
        // that is allowed. In insertOrUpdate, a null value leaves the existing cell untouched.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        MatchEntity exhibitorObj = ((TopicRealmObject) object).getExhibitor();
        if (exhibitorObj != null) {
            // A linked object already in the cache reuses its row. Otherwise it is inserted
            // through s2_2.Eb, which adds its own entries to the same cache.
            Long cachedexhibitor = cache.get(exhibitorObj);
            if (cachedexhibitor == null) {
                cachedexhibitor = s2_2.Eb(realm, exhibitorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.exhibitorIndex, rowIndex, cachedexhibitor, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.exhibitorIndex, rowIndex);
        }
        String realmGet$location = ((TopicRealmObject) object).getLocation();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationIndex, rowIndex, false);
        }
        String realmGet$employment = ((TopicRealmObject) object).getEmployment();
        if (realmGet$employment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.employmentIndex, rowIndex, realmGet$employment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.employmentIndex, rowIndex, false);
        }
        String realmGet$careerLevel = ((TopicRealmObject) object).getCareerLevel();
        if (realmGet$careerLevel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.careerLevelIndex, rowIndex, realmGet$careerLevel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.careerLevelIndex, rowIndex, false);
        }
        String realmGet$descriptionShort = ((TopicRealmObject) object).getDescriptionShort();
        if (realmGet$descriptionShort != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionShortIndex, rowIndex, realmGet$descriptionShort, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionShortIndex, rowIndex, false);
        }
        String realmGet$descriptionLong = ((TopicRealmObject) object).getDescriptionLong();
        if (realmGet$descriptionLong != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionLongIndex, rowIndex, realmGet$descriptionLong, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionLongIndex, rowIndex, false);
        }
        String realmGet$requirements = ((TopicRealmObject) object).getRequirements();
        if (realmGet$requirements != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.requirementsIndex, rowIndex, realmGet$requirements, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.requirementsIndex, rowIndex, false);
        }
        String realmGet$order = ((TopicRealmObject) object).getOrder();
        if (realmGet$order != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderIndex, rowIndex, realmGet$order, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderIndex, rowIndex, false);
        }
        String realmGet$logoUrl = ((TopicRealmObject) object).getLogoUrl();
        if (realmGet$logoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$logoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, false);
        }
        String realmGet$backgroundImageUrl = ((TopicRealmObject) object).getBackgroundImageUrl();
        if (realmGet$backgroundImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundImageUrlIndex, rowIndex, realmGet$backgroundImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.backgroundImageUrlIndex, rowIndex, false);
        }
        java.util.Date realmGet$start = ((TopicRealmObject) object).getStart();
        if (realmGet$start != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startIndex, rowIndex, realmGet$start.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startIndex, rowIndex, false);
        }
        java.util.Date realmGet$updated = ((TopicRealmObject) object).getUpdated();
        if (realmGet$updated != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedIndex, rowIndex, realmGet$updated.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedIndex, rowIndex, false);
        }
        java.util.Date realmGet$showFrom = ((TopicRealmObject) object).getShowFrom();
        if (realmGet$showFrom != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.showFromIndex, rowIndex, realmGet$showFrom.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showFromIndex, rowIndex, false);
        }
        java.util.Date realmGet$showUntil = ((TopicRealmObject) object).getShowUntil();
        if (realmGet$showUntil != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.showUntilIndex, rowIndex, realmGet$showUntil.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showUntilIndex, rowIndex, false);
        }
        Boolean realmGet$homeOffice = ((TopicRealmObject) object).getHomeOffice();
        if (realmGet$homeOffice != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.homeOfficeIndex, rowIndex, realmGet$homeOffice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.homeOfficeIndex, rowIndex, false);
        }
        String realmGet$lowerCaseSearchString = ((TopicRealmObject) object).getLowerCaseSearchString();
        if (realmGet$lowerCaseSearchString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, rowIndex, realmGet$lowerCaseSearchString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, rowIndex, false);
        }
        // The lists follow the same equal-length rule as the setters: overwrite in place when the
        // sizes match, else clear and append, and a null list is left empty.
        OsList osListcategoryBindings = new OsList(table.u(rowIndex), columnInfo.categoryBindingsIndex);
        RealmList<CategoryBinding> categoryBindingsList = ((TopicRealmObject) object).getCategoryBindings();
        if (categoryBindingsList != null && categoryBindingsList.size() == osListcategoryBindings.X()) {
            // For lists of equal lengths, set each element directly
            int objectCount = categoryBindingsList.size();
            for (int i = 0; i < objectCount; i++) {
                CategoryBinding categoryBindingsItem = categoryBindingsList.get(i);
                Long cacheItemIndexcategoryBindings = cache.get(categoryBindingsItem);
                if (cacheItemIndexcategoryBindings == null) {
                    cacheItemIndexcategoryBindings = q1_2.ub(realm, categoryBindingsItem, cache);
                }
                osListcategoryBindings.U(i, cacheItemIndexcategoryBindings);
            }
        } else {
            osListcategoryBindings.J();
            if (categoryBindingsList != null) {
                for (CategoryBinding categoryBindingsItem : categoryBindingsList) {
                    Long cacheItemIndexcategoryBindings = cache.get(categoryBindingsItem);
                    if (cacheItemIndexcategoryBindings == null) {
                        cacheItemIndexcategoryBindings = q1_2.ub(realm, categoryBindingsItem, cache);
                    }
                    osListcategoryBindings.k(cacheItemIndexcategoryBindings);
                }
            }
        }
        OsList osListpersonBindings = new OsList(table.u(rowIndex), columnInfo.personBindingsIndex);
        RealmList<PersonBinding> personBindingsList = ((TopicRealmObject) object).getPersonBindings();
        if (personBindingsList != null && personBindingsList.size() == osListpersonBindings.X()) {
            // For lists of equal lengths, set each element directly
            int objectCount = personBindingsList.size();
            for (int i = 0; i < objectCount; i++) {
                PersonBinding personBindingsItem = personBindingsList.get(i);
                Long cacheItemIndexpersonBindings = cache.get(personBindingsItem);
                if (cacheItemIndexpersonBindings == null) {
                    cacheItemIndexpersonBindings = e4_2.Cb(realm, personBindingsItem, cache);
                }
                osListpersonBindings.U(i, cacheItemIndexpersonBindings);
            }
        } else {
            osListpersonBindings.J();
            if (personBindingsList != null) {
                for (PersonBinding personBindingsItem : personBindingsList) {
                    Long cacheItemIndexpersonBindings = cache.get(personBindingsItem);
                    if (cacheItemIndexpersonBindings == null) {
                        cacheItemIndexpersonBindings = e4_2.Cb(realm, personBindingsItem, cache);
                    }
                    osListpersonBindings.k(cacheItemIndexpersonBindings);
                }
            }
        }
        OsList osListmedia = new OsList(table.u(rowIndex), columnInfo.mediaIndex);
        RealmList<RemoteFile> mediaList = ((TopicRealmObject) object).getMedia();
        if (mediaList != null && mediaList.size() == osListmedia.X()) {
            // For lists of equal lengths, set each element directly
            int objectCount = mediaList.size();
            for (int i = 0; i < objectCount; i++) {
                RemoteFile mediaItem = mediaList.get(i);
                Long cacheItemIndexmedia = cache.get(mediaItem);
                if (cacheItemIndexmedia == null) {
                    cacheItemIndexmedia = w2_2.ub(realm, mediaItem, cache);
                }
                osListmedia.U(i, cacheItemIndexmedia);
            }
        } else {
            osListmedia.J();
            if (mediaList != null) {
                for (RemoteFile mediaItem : mediaList) {
                    Long cacheItemIndexmedia = cache.get(mediaItem);
                    if (cacheItemIndexmedia == null) {
                        cacheItemIndexmedia = w2_2.ub(realm, mediaItem, cache);
                    }
                    osListmedia.k(cacheItemIndexmedia);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. Objects already in the cache are skipped, so an object repeated in the
     * iterator is written only once. rowIndex is reset for every object, including a null key, so
     * a value left from the previous object is never reused.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.a1(TopicRealmObject.class);
        long tableNativePtr = table.getNativePtr();
        JobOfferColumnInfo columnInfo = (JobOfferColumnInfo) realm.g0().i(TopicRealmObject.class);
        long rowIndex = Table.NO_MATCH;
        TopicRealmObject object = null;
        while (objects.hasNext()) {
            object = (TopicRealmObject) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.hb(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.B5().e() != null && realmObjectProxy.B5().e().getPath().equals(realm.getPath())) {
                    cache.put(object, Long.valueOf(realmObjectProxy.B5().f().getObjectKey()));
                    continue;
                }
            }
            String primaryKeyValue = ((TopicRealmObject) object).getRealmId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr,columnInfo.realmIdIndex, primaryKeyValue);
            } else {
                rowIndex = Table.NO_MATCH;
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.realmIdIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, ((TopicRealmObject) object).getDataSources(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, ((TopicRealmObject) object).isConfirmed(), false);
            String realmGet$title = ((TopicRealmObject) object).getTitle();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
            }
            MatchEntity exhibitorObj = ((TopicRealmObject) object).getExhibitor();
            if (exhibitorObj != null) {
                Long cacheexhibitor = cache.get(exhibitorObj);
                if (cacheexhibitor == null) {
                    cacheexhibitor = s2_2.Eb(realm, exhibitorObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.exhibitorIndex, rowIndex, cacheexhibitor, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.exhibitorIndex, rowIndex);
            }
            String realmGet$location = ((TopicRealmObject) object).getLocation();
            if (realmGet$location != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.locationIndex, rowIndex, false);
            }
            String realmGet$employment = ((TopicRealmObject) object).getEmployment();
            if (realmGet$employment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.employmentIndex, rowIndex, realmGet$employment, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.employmentIndex, rowIndex, false);
            }
            String realmGet$careerLevel = ((TopicRealmObject) object).getCareerLevel();
            if (realmGet$careerLevel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.careerLevelIndex, rowIndex, realmGet$careerLevel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.careerLevelIndex, rowIndex, false);
            }
            String realmGet$descriptionShort = ((TopicRealmObject) object).getDescriptionShort();
            if (realmGet$descriptionShort != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionShortIndex, rowIndex, realmGet$descriptionShort, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionShortIndex, rowIndex, false);
            }
            String realmGet$descriptionLong = ((TopicRealmObject) object).getDescriptionLong();
            if (realmGet$descriptionLong != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionLongIndex, rowIndex, realmGet$descriptionLong, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionLongIndex, rowIndex, false);
            }
            String realmGet$requirements = ((TopicRealmObject) object).getRequirements();
            if (realmGet$requirements != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.requirementsIndex, rowIndex, realmGet$requirements, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.requirementsIndex, rowIndex, false);
            }
            String realmGet$order = ((TopicRealmObject) object).getOrder();
            if (realmGet$order != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderIndex, rowIndex, realmGet$order, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.orderIndex, rowIndex, false);
            }
            String realmGet$logoUrl = ((TopicRealmObject) object).getLogoUrl();
            if (realmGet$logoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$logoUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, false);
            }
            String realmGet$backgroundImageUrl = ((TopicRealmObject) object).getBackgroundImageUrl();
            if (realmGet$backgroundImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backgroundImageUrlIndex, rowIndex, realmGet$backgroundImageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.backgroundImageUrlIndex, rowIndex, false);
            }
            java.util.Date realmGet$start = ((TopicRealmObject) object).getStart();
            if (realmGet$start != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.startIndex, rowIndex, realmGet$start.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startIndex, rowIndex, false);
            }
            java.util.Date realmGet$updated = ((TopicRealmObject) object).getUpdated();
            if (realmGet$updated != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedIndex, rowIndex, realmGet$updated.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedIndex, rowIndex, false);
            }
            java.util.Date realmGet$showFrom = ((TopicRealmObject) object).getShowFrom();
            if (realmGet$showFrom != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.showFromIndex, rowIndex, realmGet$showFrom.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.showFromIndex, rowIndex, false);
            }
            java.util.Date realmGet$showUntil = ((TopicRealmObject) object).getShowUntil();
            if (realmGet$showUntil != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.showUntilIndex, rowIndex, realmGet$showUntil.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.showUntilIndex, rowIndex, false);
            }
            Boolean realmGet$homeOffice = ((TopicRealmObject) object).getHomeOffice();
            if (realmGet$homeOffice != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.homeOfficeIndex, rowIndex, realmGet$homeOffice, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.homeOfficeIndex, rowIndex, false);
            }
            String realmGet$lowerCaseSearchString = ((TopicRealmObject) object).getLowerCaseSearchString();
            if (realmGet$lowerCaseSearchString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, rowIndex, realmGet$lowerCaseSearchString, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, rowIndex, false);
            }
            OsList osListcategoryBindings = new OsList(table.u(rowIndex), columnInfo.categoryBindingsIndex);
            RealmList<CategoryBinding> categoryBindingsList = ((TopicRealmObject) object).getCategoryBindings();
            if (categoryBindingsList != null && categoryBindingsList.size() == osListcategoryBindings.X()) {
                // For lists of equal lengths, set each element directly
                int objectCount = categoryBindingsList.size();
                for (int i = 0; i < objectCount; i++) {
                    CategoryBinding categoryBindingsItem = categoryBindingsList.get(i);
                    Long cacheItemIndexcategoryBindings = cache.get(categoryBindingsItem);
                    if (cacheItemIndexcategoryBindings == null) {
                        cacheItemIndexcategoryBindings = q1_2.ub(realm, categoryBindingsItem, cache);
                    }
                    osListcategoryBindings.U(i, cacheItemIndexcategoryBindings);
                }
            } else {
                osListcategoryBindings.J();
                if (categoryBindingsList != null) {
                    for (CategoryBinding categoryBindingsItem : categoryBindingsList) {
                        Long cacheItemIndexcategoryBindings = cache.get(categoryBindingsItem);
                        if (cacheItemIndexcategoryBindings == null) {
                            cacheItemIndexcategoryBindings = q1_2.ub(realm, categoryBindingsItem, cache);
                        }
                        osListcategoryBindings.k(cacheItemIndexcategoryBindings);
                    }
                }
            }
            OsList osListpersonBindings = new OsList(table.u(rowIndex), columnInfo.personBindingsIndex);
            RealmList<PersonBinding> personBindingsList = ((TopicRealmObject) object).getPersonBindings();
            if (personBindingsList != null && personBindingsList.size() == osListpersonBindings.X()) {
                // For lists of equal lengths, set each element directly
                int objectCount = personBindingsList.size();
                for (int i = 0; i < objectCount; i++) {
                    PersonBinding personBindingsItem = personBindingsList.get(i);
                    Long cacheItemIndexpersonBindings = cache.get(personBindingsItem);
                    if (cacheItemIndexpersonBindings == null) {
                        cacheItemIndexpersonBindings = e4_2.Cb(realm, personBindingsItem, cache);
                    }
                    osListpersonBindings.U(i, cacheItemIndexpersonBindings);
                }
            } else {
                osListpersonBindings.J();
                if (personBindingsList != null) {
                    for (PersonBinding personBindingsItem : personBindingsList) {
                        Long cacheItemIndexpersonBindings = cache.get(personBindingsItem);
                        if (cacheItemIndexpersonBindings == null) {
                            cacheItemIndexpersonBindings = e4_2.Cb(realm, personBindingsItem, cache);
                        }
                        osListpersonBindings.k(cacheItemIndexpersonBindings);
                    }
                }
            }
            OsList osListmedia = new OsList(table.u(rowIndex), columnInfo.mediaIndex);
            RealmList<RemoteFile> mediaList = ((TopicRealmObject) object).getMedia();
            if (mediaList != null && mediaList.size() == osListmedia.X()) {
                // For lists of equal lengths, set each element directly
                int objectCount = mediaList.size();
                for (int i = 0; i < objectCount; i++) {
                    RemoteFile mediaItem = mediaList.get(i);
                    Long cacheItemIndexmedia = cache.get(mediaItem);
                    if (cacheItemIndexmedia == null) {
                        cacheItemIndexmedia = w2_2.ub(realm, mediaItem, cache);
                    }
                    osListmedia.U(i, cacheItemIndexmedia);
                }
            } else {
                osListmedia.J();
                if (mediaList != null) {
                    for (RemoteFile mediaItem : mediaList) {
                        Long cacheItemIndexmedia = cache.get(mediaItem);
                        if (cacheItemIndexmedia == null) {
                            cacheItemIndexmedia = w2_2.ub(realm, mediaItem, cache);
                        }
                        osListmedia.k(cacheItemIndexmedia);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but an existing row is updated instead of reused. Null scalar fields and null
     * links leave the stored value as it was, and non-null links are written through the Cb, Ab
     * and sb insert-or-update helpers.
     */
    public static long insertOrUpdate(Realm realm, TopicRealmObject object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.hb(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.B5().e() != null && realmObjectProxy.B5().e().getPath().equals(realm.getPath())) {
                return realmObjectProxy.B5().f().getObjectKey();
            }
        }
        Table table = realm.a1(TopicRealmObject.class);
        long tableNativePtr = table.getNativePtr();
        JobOfferColumnInfo columnInfo = (JobOfferColumnInfo) realm.g0().i(TopicRealmObject.class);
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((TopicRealmObject) object).getRealmId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.realmIdIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.realmIdIndex, primaryKeyValue);
        } else {
            // P is only reached when a row with this key already exists. It is passed the primary
            // key value and its result is not used.
            Table.P(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, ((TopicRealmObject) object).getDataSources(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, ((TopicRealmObject) object).isConfirmed(), false);
        String realmGet$title = ((TopicRealmObject) object).getTitle();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        MatchEntity exhibitorObj = ((TopicRealmObject) object).getExhibitor();
        if (exhibitorObj != null) {
            Long cachedexhibitor = cache.get(exhibitorObj);
            if (cachedexhibitor == null) {
                cachedexhibitor = s2_2.Cb(realm, exhibitorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.exhibitorIndex, rowIndex, cachedexhibitor, false);
        }
        String realmGet$location = ((TopicRealmObject) object).getLocation();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
        }
        String realmGet$employment = ((TopicRealmObject) object).getEmployment();
        if (realmGet$employment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.employmentIndex, rowIndex, realmGet$employment, false);
        }
        String realmGet$careerLevel = ((TopicRealmObject) object).getCareerLevel();
        if (realmGet$careerLevel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.careerLevelIndex, rowIndex, realmGet$careerLevel, false);
        }
        String realmGet$descriptionShort = ((TopicRealmObject) object).getDescriptionShort();
        if (realmGet$descriptionShort != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionShortIndex, rowIndex, realmGet$descriptionShort, false);
        }
        String realmGet$descriptionLong = ((TopicRealmObject) object).getDescriptionLong();
        if (realmGet$descriptionLong != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionLongIndex, rowIndex, realmGet$descriptionLong, false);
        }
        String realmGet$requirements = ((TopicRealmObject) object).getRequirements();
        if (realmGet$requirements != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.requirementsIndex, rowIndex, realmGet$requirements, false);
        }
        String realmGet$order = ((TopicRealmObject) object).getOrder();
        if (realmGet$order != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderIndex, rowIndex, realmGet$order, false);
        }
        String realmGet$logoUrl = ((TopicRealmObject) object).getLogoUrl();
        if (realmGet$logoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$logoUrl, false);
        }
        String realmGet$backgroundImageUrl = ((TopicRealmObject) object).getBackgroundImageUrl();
        if (realmGet$backgroundImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundImageUrlIndex, rowIndex, realmGet$backgroundImageUrl, false);
        }
        java.util.Date realmGet$start = ((TopicRealmObject) object).getStart();
        if (realmGet$start != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startIndex, rowIndex, realmGet$start.getTime(), false);
        }
        java.util.Date realmGet$updated = ((TopicRealmObject) object).getUpdated();
        if (realmGet$updated != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedIndex, rowIndex, realmGet$updated.getTime(), false);
        }
        java.util.Date realmGet$showFrom = ((TopicRealmObject) object).getShowFrom();
        if (realmGet$showFrom != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.showFromIndex, rowIndex, realmGet$showFrom.getTime(), false);
        }
        java.util.Date realmGet$showUntil = ((TopicRealmObject) object).getShowUntil();
        if (realmGet$showUntil != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.showUntilIndex, rowIndex, realmGet$showUntil.getTime(), false);
        }
        Boolean realmGet$homeOffice = ((TopicRealmObject) object).getHomeOffice();
        if (realmGet$homeOffice != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.homeOfficeIndex, rowIndex, realmGet$homeOffice, false);
        }
        String realmGet$lowerCaseSearchString = ((TopicRealmObject) object).getLowerCaseSearchString();
        if (realmGet$lowerCaseSearchString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, rowIndex, realmGet$lowerCaseSearchString, false);
        }
        // Items are only appended here; the existing list is never cleared first. Running this on
        // an existing row adds to whatever list entries are already stored.
        RealmList<CategoryBinding> categoryBindingsList = ((TopicRealmObject) object).getCategoryBindings();
        if (categoryBindingsList != null) {
            OsList osListcategoryBindings = new OsList(table.u(rowIndex), columnInfo.categoryBindingsIndex);
            for (CategoryBinding categoryBindingsItem : categoryBindingsList) {
                Long cacheItemIndexcategoryBindings = cache.get(categoryBindingsItem);
                if (cacheItemIndexcategoryBindings == null) {
                    cacheItemIndexcategoryBindings = q1_2.sb(realm, categoryBindingsItem, cache);
                }
                osListcategoryBindings.k(cacheItemIndexcategoryBindings);
            }
        }
        RealmList<PersonBinding> personBindingsList = ((TopicRealmObject) object).getPersonBindings();
        if (personBindingsList != null) {
            OsList osListpersonBindings = new OsList(table.u(rowIndex), columnInfo.personBindingsIndex);
            for (PersonBinding personBindingsItem : personBindingsList) {
                Long cacheItemIndexpersonBindings = cache.get(personBindingsItem);
                if (cacheItemIndexpersonBindings == null) {
                    cacheItemIndexpersonBindings = e4_2.Ab(realm, personBindingsItem, cache);
                }
                osListpersonBindings.k(cacheItemIndexpersonBindings);
            }
        }
        RealmList<RemoteFile> mediaList = ((TopicRealmObject) object).getMedia();
        if (mediaList != null) {
            OsList osListmedia = new OsList(table.u(rowIndex), columnInfo.mediaIndex);
            for (RemoteFile mediaItem : mediaList) {
                Long cacheItemIndexmedia = cache.get(mediaItem);
                if (cacheItemIndexmedia == null) {
                    cacheItemIndexmedia = w2_2.sb(realm, mediaItem, cache);
                }
                osListmedia.k(cacheItemIndexmedia);
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip and per-object reset of rowIndex as
     * insertList.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.a1(TopicRealmObject.class);
        long tableNativePtr = table.getNativePtr();
        JobOfferColumnInfo columnInfo = (JobOfferColumnInfo) realm.g0().i(TopicRealmObject.class);
        long rowIndex = Table.NO_MATCH;
        TopicRealmObject object = null;
        while (objects.hasNext()) {
            object = (TopicRealmObject) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.hb(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.B5().e() != null && realmObjectProxy.B5().e().getPath().equals(realm.getPath())) {
                    cache.put(object, Long.valueOf(realmObjectProxy.B5().f().getObjectKey()));
                    continue;
                }
            }
            String primaryKeyValue = ((TopicRealmObject) object).getRealmId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr,columnInfo.realmIdIndex, primaryKeyValue);
            } else {
                rowIndex = Table.NO_MATCH;
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.realmIdIndex, primaryKeyValue);
            } else {
                Table.P(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.dataSourcesIndex, rowIndex, ((TopicRealmObject) object).getDataSources(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.confirmedIndex, rowIndex, ((TopicRealmObject) object).isConfirmed(), false);
            String realmGet$title = ((TopicRealmObject) object).getTitle();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            }
            MatchEntity exhibitorObj = ((TopicRealmObject) object).getExhibitor();
            if (exhibitorObj != null) {
                Long cachedexhibitor = cache.get(exhibitorObj);
                if (cachedexhibitor == null) {
                    cachedexhibitor = s2_2.Cb(realm, exhibitorObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.exhibitorIndex, rowIndex, cachedexhibitor, false);
            }
            String realmGet$location = ((TopicRealmObject) object).getLocation();
            if (realmGet$location != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
            }
            String realmGet$employment = ((TopicRealmObject) object).getEmployment();
            if (realmGet$employment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.employmentIndex, rowIndex, realmGet$employment, false);
            }
            String realmGet$careerLevel = ((TopicRealmObject) object).getCareerLevel();
            if (realmGet$careerLevel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.careerLevelIndex, rowIndex, realmGet$careerLevel, false);
            }
            String realmGet$descriptionShort = ((TopicRealmObject) object).getDescriptionShort();
            if (realmGet$descriptionShort != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionShortIndex, rowIndex, realmGet$descriptionShort, false);
            }
            String realmGet$descriptionLong = ((TopicRealmObject) object).getDescriptionLong();
            if (realmGet$descriptionLong != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionLongIndex, rowIndex, realmGet$descriptionLong, false);
            }
            String realmGet$requirements = ((TopicRealmObject) object).getRequirements();
            if (realmGet$requirements != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.requirementsIndex, rowIndex, realmGet$requirements, false);
            }
            String realmGet$order = ((TopicRealmObject) object).getOrder();
            if (realmGet$order != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderIndex, rowIndex, realmGet$order, false);
            }
            String realmGet$logoUrl = ((TopicRealmObject) object).getLogoUrl();
            if (realmGet$logoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$logoUrl, false);
            }
            String realmGet$backgroundImageUrl = ((TopicRealmObject) object).getBackgroundImageUrl();
            if (realmGet$backgroundImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backgroundImageUrlIndex, rowIndex, realmGet$backgroundImageUrl, false);
            }
            java.util.Date realmGet$start = ((TopicRealmObject) object).getStart();
            if (realmGet$start != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.startIndex, rowIndex, realmGet$start.getTime(), false);
            }
            java.util.Date realmGet$updated = ((TopicRealmObject) object).getUpdated();
            if (realmGet$updated != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedIndex, rowIndex, realmGet$updated.getTime(), false);
            }
            java.util.Date realmGet$showFrom = ((TopicRealmObject) object).getShowFrom();
            if (realmGet$showFrom != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.showFromIndex, rowIndex, realmGet$showFrom.getTime(), false);
            }
            java.util.Date realmGet$showUntil = ((TopicRealmObject) object).getShowUntil();
            if (realmGet$showUntil != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.showUntilIndex, rowIndex, realmGet$showUntil.getTime(), false);
            }
            Boolean realmGet$homeOffice = ((TopicRealmObject) object).getHomeOffice();
            if (realmGet$homeOffice != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.homeOfficeIndex, rowIndex, realmGet$homeOffice, false);
            }
            String realmGet$lowerCaseSearchString = ((TopicRealmObject) object).getLowerCaseSearchString();
            if (realmGet$lowerCaseSearchString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lowerCaseSearchStringIndex, rowIndex, realmGet$lowerCaseSearchString, false);
            }
            RealmList<CategoryBinding> categoryBindingsList = ((TopicRealmObject) object).getCategoryBindings();
            if (categoryBindingsList != null) {
                OsList osListcategoryBindings = new OsList(table.u(rowIndex), columnInfo.categoryBindingsIndex);
                for (CategoryBinding categoryBindingsItem : categoryBindingsList) {
                    Long cacheItemIndexcategoryBindings = cache.get(categoryBindingsItem);
                    if (cacheItemIndexcategoryBindings == null) {
                        cacheItemIndexcategoryBindings = q1_2.sb(realm, categoryBindingsItem, cache);
                    }
                    osListcategoryBindings.k(cacheItemIndexcategoryBindings);
                }
            }
            RealmList<PersonBinding> personBindingsList = ((TopicRealmObject) object).getPersonBindings();
            if (personBindingsList != null) {
                OsList osListpersonBindings = new OsList(table.u(rowIndex), columnInfo.personBindingsIndex);
                for (PersonBinding personBindingsItem : personBindingsList) {
                    Long cacheItemIndexpersonBindings = cache.get(personBindingsItem);
                    if (cacheItemIndexpersonBindings == null) {
                        cacheItemIndexpersonBindings = e4_2.Ab(realm, personBindingsItem, cache);
                    }
                    osListpersonBindings.k(cacheItemIndexpersonBindings);
                }
            }
            RealmList<RemoteFile> mediaList = ((TopicRealmObject) object).getMedia();
            if (mediaList != null) {
                OsList osListmedia = new OsList(table.u(rowIndex), columnInfo.mediaIndex);
                for (RemoteFile mediaItem : mediaList) {
                    Long cacheItemIndexmedia = cache.get(mediaItem);
                    if (cacheItemIndexmedia == null) {
                        cacheItemIndexmedia = w2_2.sb(realm, mediaItem, cache);
                    }
                    osListmedia.k(cacheItemIndexmedia);
                }
            }
        }
    }

    /**
     * Fills the thread-local context before the constructor runs, because D8() reads it, and
     * clears it with a() right afterwards. Throwing between these two calls would leave the
     * context set.
     */
    static JobOfferRealmProxy newInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        objectContext.g(realm, row, realm.g0().i(TopicRealmObject.class), false, Collections.<String> emptyList());
        JobOfferRealmProxy obj = new JobOfferRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns the object unchanged when it is already managed by a realm at the same path. An
     * object from another thread's realm, meaning a different b, is rejected. When update is true
     * and a row with the same realmId exists, it is overwritten; otherwise a new row is copied.
     */
    public static TopicRealmObject copyOrUpdate(Realm realm, JobOfferColumnInfo columnInfo, TopicRealmObject object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.hb(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.B5().e() != null) {
                final BaseRealm realm$realm = proxy.B5().e();
                // The thread check comes before the path check, so a same-path object from another
                // thread still throws.
                if (realm$realm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (TopicRealmObject) cachedRealmObject;
        }
        TopicRealmObject realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.a1(TopicRealmObject.class);
            long pkColumnIndex = columnInfo.realmIdIndex;
            // If realmId is null this looks up a null key; NO_MATCH sends the call to copy as an
            // insert.
            long rowIndex = table.h(pkColumnIndex, ((TopicRealmObject) object).getRealmId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The finally block clears the context even if building the proxy fails, so a
                // later proxy cannot pick up this row.
                try {
                    context.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new JobOfferRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.a();
                }
            }
        }
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row from the plain fields. The row is created and cached before any links or
     * lists are resolved, so a cycle that leads back to newObject gets this copy instead of
     * recursing forever.
     */
    public static TopicRealmObject copy(Realm realm, JobOfferColumnInfo columnInfo, TopicRealmObject newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TopicRealmObject) cachedRealmObject;
        }

        Table table = realm.a1(TopicRealmObject.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.W0(columnInfo.realmIdIndex, ((TopicRealmObject) newObject).getRealmId());
        builder.Q0(columnInfo.dataSourcesIndex, ((TopicRealmObject) newObject).getDataSources());
        builder.M0(columnInfo.confirmedIndex, ((TopicRealmObject) newObject).isConfirmed());
        builder.W0(columnInfo.titleIndex, ((TopicRealmObject) newObject).getTitle());
        builder.W0(columnInfo.locationIndex, ((TopicRealmObject) newObject).getLocation());
        builder.W0(columnInfo.employmentIndex, ((TopicRealmObject) newObject).getEmployment());
        builder.W0(columnInfo.careerLevelIndex, ((TopicRealmObject) newObject).getCareerLevel());
        builder.W0(columnInfo.descriptionShortIndex, ((TopicRealmObject) newObject).getDescriptionShort());
        builder.W0(columnInfo.descriptionLongIndex, ((TopicRealmObject) newObject).getDescriptionLong());
        builder.W0(columnInfo.requirementsIndex, ((TopicRealmObject) newObject).getRequirements());
        builder.W0(columnInfo.orderIndex, ((TopicRealmObject) newObject).getOrder());
        builder.W0(columnInfo.logoUrlIndex, ((TopicRealmObject) newObject).getLogoUrl());
        builder.W0(columnInfo.backgroundImageUrlIndex, ((TopicRealmObject) newObject).getBackgroundImageUrl());
        builder.N0(columnInfo.startIndex, ((TopicRealmObject) newObject).getStart());
        builder.N0(columnInfo.updatedIndex, ((TopicRealmObject) newObject).getUpdated());
        builder.N0(columnInfo.showFromIndex, ((TopicRealmObject) newObject).getShowFrom());
        builder.N0(columnInfo.showUntilIndex, ((TopicRealmObject) newObject).getShowUntil());
        builder.M0(columnInfo.homeOfficeIndex, ((TopicRealmObject) newObject).getHomeOffice());
        builder.W0(columnInfo.lowerCaseSearchStringIndex, ((TopicRealmObject) newObject).getLowerCaseSearchString());

        // Create the underlying object and cache it before setting any object/objectlist references
        Row row = builder.Y0();
        JobOfferRealmProxy realmObjectCopy = newInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        MatchEntity exhibitorObj = ((TopicRealmObject) newObject).getExhibitor();
        if (exhibitorObj == null) {
            // Links are set through the proxy's own setters on the new copy, which then run the
            // managed-object checks above.
            realmObjectCopy.setExhibitor(null);
        } else {
            MatchEntity cacheexhibitor = (MatchEntity) cache.get(exhibitorObj);
            if (cacheexhibitor != null) {
                realmObjectCopy.setExhibitor(cacheexhibitor);
            } else {
                realmObjectCopy.setExhibitor(s2_2.xb(realm, (s2_2.a) realm.g0().i(MatchEntity.class), exhibitorObj, update, cache, flags));
            }
        }

        RealmList<CategoryBinding> categoryBindingsList = ((TopicRealmObject) newObject).getCategoryBindings();
        if (categoryBindingsList != null) {
            RealmList<CategoryBinding> categoryBindingsRealmList = realmObjectCopy.getCategoryBindings();
            // The new list is cleared before the elements are copied in, so the result contains
            // exactly the source elements in source order.
            categoryBindingsRealmList.clear();
            for (int i = 0; i < categoryBindingsList.size(); i++) {
                CategoryBinding categoryBindingsItem = categoryBindingsList.get(i);
                CategoryBinding cachecategoryBindings = (CategoryBinding) cache.get(categoryBindingsItem);
                if (cachecategoryBindings != null) {
                    categoryBindingsRealmList.add(cachecategoryBindings);
                } else {
                    categoryBindingsRealmList.add(q1_2.nb(realm, (q1_2.a) realm.g0().i(CategoryBinding.class), categoryBindingsItem, update, cache, flags));
                }
            }
        }

        RealmList<PersonBinding> personBindingsList = ((TopicRealmObject) newObject).getPersonBindings();
        if (personBindingsList != null) {
            RealmList<PersonBinding> personBindingsRealmList = realmObjectCopy.getPersonBindings();
            personBindingsRealmList.clear();
            for (int i = 0; i < personBindingsList.size(); i++) {
                PersonBinding personBindingsItem = personBindingsList.get(i);
                PersonBinding cachepersonBindings = (PersonBinding) cache.get(personBindingsItem);
                if (cachepersonBindings != null) {
                    personBindingsRealmList.add(cachepersonBindings);
                } else {
                    personBindingsRealmList.add(e4_2.vb(realm, (e4_2.a) realm.g0().i(PersonBinding.class), personBindingsItem, update, cache, flags));
                }
            }
        }

        RealmList<RemoteFile> mediaList = ((TopicRealmObject) newObject).getMedia();
        if (mediaList != null) {
            RealmList<RemoteFile> mediaRealmList = realmObjectCopy.getMedia();
            mediaRealmList.clear();
            for (int i = 0; i < mediaList.size(); i++) {
                RemoteFile mediaItem = mediaList.get(i);
                RemoteFile cachemedia = (RemoteFile) cache.get(mediaItem);
                if (cachemedia != null) {
                    mediaRealmList.add(cachemedia);
                } else {
                    mediaRealmList.add(w2_2.nb(realm, (w2_2.a) realm.g0().i(RemoteFile.class), mediaItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes every field of newObject onto the existing row in one builder pass, which ends with
     * Z0. A null source list becomes an empty list rather than leaving the old one, and linked
     * objects are copied with update set to true.
     */
    static TopicRealmObject update(Realm realm, JobOfferColumnInfo columnInfo, TopicRealmObject realmObject, TopicRealmObject newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.a1(TopicRealmObject.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.W0(columnInfo.realmIdIndex, ((TopicRealmObject) newObject).getRealmId());
        builder.Q0(columnInfo.dataSourcesIndex, ((TopicRealmObject) newObject).getDataSources());
        builder.M0(columnInfo.confirmedIndex, ((TopicRealmObject) newObject).isConfirmed());
        builder.W0(columnInfo.titleIndex, ((TopicRealmObject) newObject).getTitle());

        MatchEntity exhibitorObj = ((TopicRealmObject) newObject).getExhibitor();
        if (exhibitorObj == null) {
            builder.T0(columnInfo.exhibitorIndex);
        } else {
            MatchEntity cacheexhibitor = (MatchEntity) cache.get(exhibitorObj);
            if (cacheexhibitor != null) {
                builder.U0(columnInfo.exhibitorIndex, cacheexhibitor);
            } else {
                builder.U0(columnInfo.exhibitorIndex, s2_2.xb(realm, (s2_2.a) realm.g0().i(MatchEntity.class), exhibitorObj, true, cache, flags));
            }
        }
        builder.W0(columnInfo.locationIndex, ((TopicRealmObject) newObject).getLocation());
        builder.W0(columnInfo.employmentIndex, ((TopicRealmObject) newObject).getEmployment());
        builder.W0(columnInfo.careerLevelIndex, ((TopicRealmObject) newObject).getCareerLevel());
        builder.W0(columnInfo.descriptionShortIndex, ((TopicRealmObject) newObject).getDescriptionShort());
        builder.W0(columnInfo.descriptionLongIndex, ((TopicRealmObject) newObject).getDescriptionLong());
        builder.W0(columnInfo.requirementsIndex, ((TopicRealmObject) newObject).getRequirements());
        builder.W0(columnInfo.orderIndex, ((TopicRealmObject) newObject).getOrder());
        builder.W0(columnInfo.logoUrlIndex, ((TopicRealmObject) newObject).getLogoUrl());
        builder.W0(columnInfo.backgroundImageUrlIndex, ((TopicRealmObject) newObject).getBackgroundImageUrl());
        builder.N0(columnInfo.startIndex, ((TopicRealmObject) newObject).getStart());
        builder.N0(columnInfo.updatedIndex, ((TopicRealmObject) newObject).getUpdated());
        builder.N0(columnInfo.showFromIndex, ((TopicRealmObject) newObject).getShowFrom());
        builder.N0(columnInfo.showUntilIndex, ((TopicRealmObject) newObject).getShowUntil());
        builder.M0(columnInfo.homeOfficeIndex, ((TopicRealmObject) newObject).getHomeOffice());
        builder.W0(columnInfo.lowerCaseSearchStringIndex, ((TopicRealmObject) newObject).getLowerCaseSearchString());

        RealmList<CategoryBinding> categoryBindingsList = ((TopicRealmObject) newObject).getCategoryBindings();
        if (categoryBindingsList != null) {
            RealmList<CategoryBinding> categoryBindingsManagedCopy = new RealmList<CategoryBinding>();
            for (int i = 0; i < categoryBindingsList.size(); i++) {
                CategoryBinding categoryBindingsItem = categoryBindingsList.get(i);
                CategoryBinding cachecategoryBindings = (CategoryBinding) cache.get(categoryBindingsItem);
                if (cachecategoryBindings != null) {
                    categoryBindingsManagedCopy.add(cachecategoryBindings);
                } else {
                    categoryBindingsManagedCopy.add(q1_2.nb(realm, (q1_2.a) realm.g0().i(CategoryBinding.class), categoryBindingsItem, true, cache, flags));
                }
            }
            builder.V0(columnInfo.categoryBindingsIndex, categoryBindingsManagedCopy);
        } else {
            builder.V0(columnInfo.categoryBindingsIndex, new RealmList<CategoryBinding>());
        }

        RealmList<PersonBinding> personBindingsList = ((TopicRealmObject) newObject).getPersonBindings();
        if (personBindingsList != null) {
            RealmList<PersonBinding> personBindingsManagedCopy = new RealmList<PersonBinding>();
            for (int i = 0; i < personBindingsList.size(); i++) {
                PersonBinding personBindingsItem = personBindingsList.get(i);
                PersonBinding cachepersonBindings = (PersonBinding) cache.get(personBindingsItem);
                if (cachepersonBindings != null) {
                    personBindingsManagedCopy.add(cachepersonBindings);
                } else {
                    personBindingsManagedCopy.add(e4_2.vb(realm, (e4_2.a) realm.g0().i(PersonBinding.class), personBindingsItem, true, cache, flags));
                }
            }
            builder.V0(columnInfo.personBindingsIndex, personBindingsManagedCopy);
        } else {
            builder.V0(columnInfo.personBindingsIndex, new RealmList<PersonBinding>());
        }

        RealmList<RemoteFile> mediaList = ((TopicRealmObject) newObject).getMedia();
        if (mediaList != null) {
            RealmList<RemoteFile> mediaManagedCopy = new RealmList<RemoteFile>();
            for (int i = 0; i < mediaList.size(); i++) {
                RemoteFile mediaItem = mediaList.get(i);
                RemoteFile cachemedia = (RemoteFile) cache.get(mediaItem);
                if (cachemedia != null) {
                    mediaManagedCopy.add(cachemedia);
                } else {
                    mediaManagedCopy.add(w2_2.nb(realm, (w2_2.a) realm.g0().i(RemoteFile.class), mediaItem, true, cache, flags));
                }
            }
            builder.V0(columnInfo.mediaIndex, mediaManagedCopy);
        } else {
            builder.V0(columnInfo.mediaIndex, new RealmList<RemoteFile>());
        }

        builder.Z0();
        return realmObject;
    }

    public static JobOfferColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new JobOfferColumnInfo(schemaInfo);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The declared property count, 23, must match the builder calls below and the count in
        // JobOfferColumnInfo. The exhibitor link targets the class named "Exhibitor", which
        // differs from the Java type MatchEntity.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "JobOffer", false, 23, 0);
        // The flags mark realmId as the primary key, and it and the next three fields are
        // required. The rest are optional.
        builder.c("", "realmId", RealmFieldType.STRING, true, false, true);
        builder.c("", "dataSources", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "title", RealmFieldType.STRING, false, false, true);
        builder.b("", "exhibitor", RealmFieldType.OBJECT, "Exhibitor");
        builder.c("", "location", RealmFieldType.STRING, false, false, false);
        builder.c("", "employment", RealmFieldType.STRING, false, false, false);
        builder.c("", "careerLevel", RealmFieldType.STRING, false, false, false);
        builder.c("", "descriptionShort", RealmFieldType.STRING, false, false, false);
        builder.c("", "descriptionLong", RealmFieldType.STRING, false, false, false);
        builder.c("", "requirements", RealmFieldType.STRING, false, false, false);
        builder.c("", "order", RealmFieldType.STRING, false, false, false);
        builder.c("", "logoUrl", RealmFieldType.STRING, false, false, false);
        builder.c("", "backgroundImageUrl", RealmFieldType.STRING, false, false, false);
        builder.c("", "start", RealmFieldType.DATE, false, false, false);
        builder.c("", "updated", RealmFieldType.DATE, false, false, false);
        builder.c("", "showFrom", RealmFieldType.DATE, false, false, false);
        builder.c("", "showUntil", RealmFieldType.DATE, false, false, false);
        builder.c("", "homeOffice", RealmFieldType.BOOLEAN, false, false, false);
        builder.c("", "lowerCaseSearchString", RealmFieldType.STRING, false, false, false);
        builder.b("", "categoryBindings", RealmFieldType.LIST, "CategoryBinding");
        builder.b("", "personBindings", RealmFieldType.LIST, "PersonBinding");
        builder.b("", "media", RealmFieldType.LIST, "RemoteFile");
        return builder.e();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Makes an unmanaged copy down to maxDepth. Above that depth it returns null, and at exactly
     * maxDepth the lists are set to null rather than empty. The cache keeps the shallowest depth
     * seen, so an object reached first deep and later shallower is refilled to the greater
     * remaining depth.
     */
    public static TopicRealmObject createDetachedCopy(TopicRealmObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TopicRealmObject standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new TopicRealmObject();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // A repeat visit at the same or a deeper level returns the existing copy as is, which
            // stops cycles from recursing.
            if (currentDepth >= cachedObject.a) {
                return (TopicRealmObject) cachedObject.b;
            }
            standaloneObject = (TopicRealmObject) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).B5().e();
        standaloneObject.setRealmId(((TopicRealmObject) realmObject).getRealmId());
        standaloneObject.setDataSources(((TopicRealmObject) realmObject).getDataSources());
        standaloneObject.setConfirmed(((TopicRealmObject) realmObject).isConfirmed());
        standaloneObject.setTitle(((TopicRealmObject) realmObject).getTitle());

        // Exhibitor
        standaloneObject.setExhibitor(s2_2.zb(((TopicRealmObject) realmObject).getExhibitor(), currentDepth + 1, maxDepth, cache));

        standaloneObject.setLocation(((TopicRealmObject) realmObject).getLocation());
        standaloneObject.setEmployment(((TopicRealmObject) realmObject).getEmployment());
        standaloneObject.setCareerLevel(((TopicRealmObject) realmObject).getCareerLevel());
        standaloneObject.setDescriptionShort(((TopicRealmObject) realmObject).getDescriptionShort());
        standaloneObject.setDescriptionLong(((TopicRealmObject) realmObject).getDescriptionLong());
        standaloneObject.setRequirements(((TopicRealmObject) realmObject).getRequirements());
        standaloneObject.setOrder(((TopicRealmObject) realmObject).getOrder());
        standaloneObject.setLogoUrl(((TopicRealmObject) realmObject).getLogoUrl());
        standaloneObject.setBackgroundImageUrl(((TopicRealmObject) realmObject).getBackgroundImageUrl());
        standaloneObject.setStart(((TopicRealmObject) realmObject).getStart());
        standaloneObject.setUpdated(((TopicRealmObject) realmObject).getUpdated());
        standaloneObject.setShowFrom(((TopicRealmObject) realmObject).getShowFrom());
        standaloneObject.setShowUntil(((TopicRealmObject) realmObject).getShowUntil());
        standaloneObject.setHomeOffice(((TopicRealmObject) realmObject).getHomeOffice());
        standaloneObject.setLowerCaseSearchString(((TopicRealmObject) realmObject).getLowerCaseSearchString());

        // categoryBindings
        if (currentDepth == maxDepth) {
            standaloneObject.setCategoryBindings(null);
        } else {
            RealmList<CategoryBinding> managedcategoryBindingsList = ((TopicRealmObject) realmObject).getCategoryBindings();
            RealmList<CategoryBinding> standalonecategoryBindingsList = new RealmList<CategoryBinding>();
            standaloneObject.setCategoryBindings(standalonecategoryBindingsList);
            int nextDepth = currentDepth + 1;
            int size = managedcategoryBindingsList.size();
            for (int i = 0; i < size; i++) {
                CategoryBinding item = q1_2.pb(managedcategoryBindingsList.get(i), nextDepth, maxDepth, cache);
                standalonecategoryBindingsList.add(item);
            }
        }

        // personBindings
        if (currentDepth == maxDepth) {
            standaloneObject.setPersonBindings(null);
        } else {
            RealmList<PersonBinding> managedpersonBindingsList = ((TopicRealmObject) realmObject).getPersonBindings();
            RealmList<PersonBinding> standalonepersonBindingsList = new RealmList<PersonBinding>();
            standaloneObject.setPersonBindings(standalonepersonBindingsList);
            int nextDepth = currentDepth + 1;
            int size = managedpersonBindingsList.size();
            for (int i = 0; i < size; i++) {
                PersonBinding item = e4_2.xb(managedpersonBindingsList.get(i), nextDepth, maxDepth, cache);
                standalonepersonBindingsList.add(item);
            }
        }

        // media
        if (currentDepth == maxDepth) {
            standaloneObject.setMedia(null);
        } else {
            RealmList<RemoteFile> managedmediaList = ((TopicRealmObject) realmObject).getMedia();
            RealmList<RemoteFile> standalonemediaList = new RealmList<RemoteFile>();
            standaloneObject.setMedia(standalonemediaList);
            int nextDepth = currentDepth + 1;
            int size = managedmediaList.size();
            for (int i = 0; i < size; i++) {
                RemoteFile item = w2_2.pb(managedmediaList.get(i), nextDepth, maxDepth, cache);
                standalonemediaList.add(item);
            }
        }

        return standaloneObject;
    }

    @Override
    public String toString() {
        // Reading fields of a deleted or closed object would fail, so invalid proxies print a
        // fixed marker instead. Lists are shown only by their size.
        if (!RealmObject.lb(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("JobOffer = proxy[");
        stringBuilder.append("{realmId:");
        stringBuilder.append(getRealmId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataSources:");
        stringBuilder.append(getDataSources());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmed:");
        stringBuilder.append(isConfirmed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(getTitle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exhibitor:");
        stringBuilder.append(getExhibitor() != null ? "Exhibitor" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(getLocation() != null ? getLocation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{employment:");
        stringBuilder.append(getEmployment() != null ? getEmployment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{careerLevel:");
        stringBuilder.append(getCareerLevel() != null ? getCareerLevel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descriptionShort:");
        stringBuilder.append(getDescriptionShort() != null ? getDescriptionShort() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descriptionLong:");
        stringBuilder.append(getDescriptionLong() != null ? getDescriptionLong() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requirements:");
        stringBuilder.append(getRequirements() != null ? getRequirements() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order:");
        stringBuilder.append(getOrder() != null ? getOrder() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logoUrl:");
        stringBuilder.append(getLogoUrl() != null ? getLogoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backgroundImageUrl:");
        stringBuilder.append(getBackgroundImageUrl() != null ? getBackgroundImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{start:");
        stringBuilder.append(getStart() != null ? getStart() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updated:");
        stringBuilder.append(getUpdated() != null ? getUpdated() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showFrom:");
        stringBuilder.append(getShowFrom() != null ? getShowFrom() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showUntil:");
        stringBuilder.append(getShowUntil() != null ? getShowUntil() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{homeOffice:");
        stringBuilder.append(getHomeOffice() != null ? getHomeOffice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lowerCaseSearchString:");
        stringBuilder.append(getLowerCaseSearchString() != null ? getLowerCaseSearchString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryBindings:");
        stringBuilder.append("RealmList<CategoryBinding>[").append(getCategoryBindings().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{personBindings:");
        stringBuilder.append("RealmList<PersonBinding>[").append(getPersonBindings().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        stringBuilder.append("RealmList<RemoteFile>[").append(getMedia().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash combines realm path, table name and object key in the usual 31-based form. The
        // key's two 32-bit halves are folded with an xor, the same way Long.hashCode does it.
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().getTable().r();
        long rowIndex = proxyState.f().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        JobOfferRealmProxy aJobOffer = (JobOfferRealmProxy)o;
        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = aJobOffer.proxyState.e();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.u0() != otherRealm.u0()) return false;
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

        String tableName = proxyState.f().getTable().r();
        String otherTableName = aJobOffer.proxyState.f().getTable().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.f().getObjectKey() != aJobOffer.proxyState.f().getObjectKey()) return false;

        return true;
    }
}
