package io.realm;

import app.catalog.CategoryBinding;
import event.Event;
import event.EventDate;
import event.Location2;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.realm.LinkRecord;
import app.match.records.PersonBinding;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class event_EventRealmProxy extends Event implements RealmObjectProxy {

    /**
     * Holds the column keys of the Event table, looked up by name from the live schema, so the
     * code never relies on column order.
     */
    static final class EventColumnInfo extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;
        long o;
        long p;
        long q;
        long r;
        long s;
        long t;
        long u;
        long v;
        long w;

        EventColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity passed here must match the 19 columns registered below.
            super(19);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Event");
            this.e = addColumnDetails("realmId", "realmId", objectSchemaInfo);
            this.f = addColumnDetails("dataSources", "dataSources", objectSchemaInfo);
            this.g = addColumnDetails("confirmed", "confirmed", objectSchemaInfo);
            this.h = addColumnDetails("alias", "alias", objectSchemaInfo);
            this.i = addColumnDetails("name", "name", objectSchemaInfo);
            this.j = addColumnDetails("orderKey", "orderKey", objectSchemaInfo);
            this.k = addColumnDetails("startDate", "startDate", objectSchemaInfo);
            this.l = addColumnDetails("endDate", "endDate", objectSchemaInfo);
            this.m = addColumnDetails("location", "location", objectSchemaInfo);
            this.n = addColumnDetails("infoText", "infoText", objectSchemaInfo);
            this.o = addColumnDetails("teaserText", "teaserText", objectSchemaInfo);
            this.p = addColumnDetails("logoUrl", "logoUrl", objectSchemaInfo);
            this.q = addColumnDetails("backgroundPictureUrl", "backgroundPictureUrl", objectSchemaInfo);
            this.r = addColumnDetails("webRepresentationUrl", "webRepresentationUrl", objectSchemaInfo);
            this.s = addColumnDetails("lowerCaseSearchString", "lowerCaseSearchString", objectSchemaInfo);
            this.t = addColumnDetails("categoryBindings", "categoryBindings", objectSchemaInfo);
            this.u = addColumnDetails("eventDates", "eventDates", objectSchemaInfo);
            this.v = addColumnDetails("personBindings", "personBindings", objectSchemaInfo);
            this.w = addColumnDetails("links", "links", objectSchemaInfo);
        }

        /**
         * Every key field has to be copied here. A field left out would keep a stale column key
         * after the schema is refreshed.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EventColumnInfo src = (EventColumnInfo) rawSrc;
            final EventColumnInfo dst = (EventColumnInfo) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
            dst.q = src.q;
            dst.r = src.r;
            dst.s = src.s;
            dst.t = src.t;
            dst.u = src.u;
            dst.v = src.v;
            dst.w = src.w;
        }
    }

    /**
     * The schema is built once when the class loads and is shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo z = createExpectedObjectSchemaInfo();
    private EventColumnInfo t;
    private ProxyState<Event> u;
    private RealmList<CategoryBinding> v;
    private RealmList<EventDate> w;
    private RealmList<PersonBinding> x;
    private RealmList<LinkRecord> y;
    
    event_EventRealmProxy() {
        u.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection runs at most once per proxy. A non-null proxy state means the row and realm
        // are already bound, and rebinding would replace them.
        if (this.u != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.t = (EventColumnInfo) context.getColumnInfo();
        this.u = new ProxyState<Event>(this);
        u.setRealm$realm(context.getRealm());
        u.setRow$realm(context.getRow());
        u.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        u.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String a() {
        u.getRealm$realm().checkIfValid();
        return (java.lang.String) u.getRow$realm().getString(t.e);
    }

    @Override
    public void f(String value) {
        // During construction the primary key setter is a no-op, so a field initializer cannot
        // overwrite the key the row was created with. After construction any call throws, so the
        // key can never change on a managed object.
        if (u.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        u.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'realmId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public int c() {
        u.getRealm$realm().checkIfValid();
        return (int) u.getRow$realm().getLong(t.f);
    }

    @Override
    public void d(int value) {
        if (u.isUnderConstruction()) {
            // When default values are not accepted, values assigned by field initializers while
            // the proxy is being built are dropped and the row keeps what it was created with.
            if (!u.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = u.getRow$realm();
            // While under construction the value is written through the table with the trailing
            // flag set to true, instead of through the row setter used for ordinary writes.
            row$realm.getTable().setLong(t.f, row$realm.getObjectKey(), value, true);
            return;
        }

        u.getRealm$realm().checkIfValid();
        u.getRow$realm().setLong(t.f, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean b() {
        u.getRealm$realm().checkIfValid();
        return (boolean) u.getRow$realm().getBoolean(t.g);
    }

    @Override
    public void e(boolean value) {
        if (u.isUnderConstruction()) {
            if (!u.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = u.getRow$realm();
            row$realm.getTable().setBoolean(t.g, row$realm.getObjectKey(), value, true);
            return;
        }

        u.getRealm$realm().checkIfValid();
        u.getRow$realm().setBoolean(t.g, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String r0() {
        u.getRealm$realm().checkIfValid();
        return (String) u.getRow$realm().getString(t.h);
    }

    @Override
    public void u0(String value) {
        if (u.isUnderConstruction()) {
            if (!u.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = u.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(t.h, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(t.h, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        u.getRealm$realm().checkIfValid();
        if (value == null) {
            u.getRow$realm().setNull(t.h);
        } else {
            u.getRow$realm().setString(t.h, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String h() {
        u.getRealm$realm().checkIfValid();
        return (java.lang.String) u.getRow$realm().getString(t.i);
    }

    @Override
    public void g(String value) {
        if (u.isUnderConstruction()) {
            if (!u.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = u.getRow$realm();
            if (value == null) {
                // This required string column rejects null both during construction and
                // afterwards.
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row$realm.getTable().setString(t.i, row$realm.getObjectKey(), value, true);
            return;
        }

        u.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        } else {
            u.getRow$realm().setString(t.i, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String j() {
        u.getRealm$realm().checkIfValid();
        return (java.lang.String) u.getRow$realm().getString(t.j);
    }

    @Override
    public void l(String value) {
        if (u.isUnderConstruction()) {
            if (!u.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = u.getRow$realm();
            if (value == null) {
                // The required column rejects null with an exception instead of storing it.
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderKey' to null.");
            }
            row$realm.getTable().setString(t.j, row$realm.getObjectKey(), value, true);
            return;
        }

        u.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'orderKey' to null.");
        } else {
            u.getRow$realm().setString(t.j, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date m1() {
        u.getRealm$realm().checkIfValid();
        // Nullable dates are checked first, so an unset column comes back as null instead of being
        // read as a date value.
        if (u.getRow$realm().isNull(t.k)) {
            return null;
        }
        return (java.util.Date) u.getRow$realm().getDate(t.k);
    }

    @Override
    public void N8(java.util.Date value) {
        if (u.isUnderConstruction()) {
            if (!u.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = u.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(t.k, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setDate(t.k, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        u.getRealm$realm().checkIfValid();
        if (value == null) {
            u.getRow$realm().setNull(t.k);
        } else {
            u.getRow$realm().setDate(t.k, (java.util.Date) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date O1() {
        u.getRealm$realm().checkIfValid();
        if (u.getRow$realm().isNull(t.l)) {
            return null;
        }
        return (java.util.Date) u.getRow$realm().getDate(t.l);
    }

    @Override
    public void D3(java.util.Date value) {
        if (u.isUnderConstruction()) {
            if (!u.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = u.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(t.l, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setDate(t.l, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        u.getRealm$realm().checkIfValid();
        if (value == null) {
            u.getRow$realm().setNull(t.l);
        } else {
            u.getRow$realm().setDate(t.l, (java.util.Date) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Location2 W() {
        u.getRealm$realm().checkIfValid();
        // A missing link returns null without a lookup in the linked table.
        if (u.getRow$realm().isNullLink(t.m)) {
            return null;
        }
        // The linked object is fetched by key as a fresh proxy on each call, without any field
        // exclusions.
        return (Location2) u.getRealm$realm().get(Location2.class, u.getRow$realm().getLink(t.m), false, Collections.<String>emptyList());
    }

    @Override
    public void G0(Location2 value) {
        Realm realm = (Realm) u.getRealm$realm();
        if (u.isUnderConstruction()) {
            if (!u.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded fields are left untouched during construction, so a partial update keeps
            // the stored link.
            if (u.getExcludeFields$realm().contains("location")) {
                return;
            }
            // An unmanaged venue has no object key yet. It is copied into this Realm first so that
            // a link can be written to its row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row$realm = u.getRow$realm();
            if (value == null) {
                row$realm.nullifyLink(t.m);
            } else {
                // The target must be a valid managed object of this Realm. Otherwise reading its
                // object key below would be meaningless.
                u.checkValidObject(value);
                row$realm.getTable().setLink(t.m, row$realm.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        u.getRealm$realm().checkIfValid();
        if (value == null) {
            u.getRow$realm().nullifyLink(t.m);
        } else {
            u.checkValidObject(value);
            u.getRow$realm().setLink(t.m, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String Y() {
        u.getRealm$realm().checkIfValid();
        return (String) u.getRow$realm().getString(t.n);
    }

    @Override
    public void S(String value) {
        if (u.isUnderConstruction()) {
            if (!u.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = u.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(t.n, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(t.n, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        u.getRealm$realm().checkIfValid();
        if (value == null) {
            u.getRow$realm().setNull(t.n);
        } else {
            u.getRow$realm().setString(t.n, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String e1() {
        u.getRealm$realm().checkIfValid();
        return (String) u.getRow$realm().getString(t.o);
    }

    @Override
    public void l1(String value) {
        if (u.isUnderConstruction()) {
            if (!u.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = u.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(t.o, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(t.o, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        u.getRealm$realm().checkIfValid();
        if (value == null) {
            u.getRow$realm().setNull(t.o);
        } else {
            u.getRow$realm().setString(t.o, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String v() {
        u.getRealm$realm().checkIfValid();
        return (String) u.getRow$realm().getString(t.p);
    }

    @Override
    public void t(String value) {
        if (u.isUnderConstruction()) {
            if (!u.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = u.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(t.p, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(t.p, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        u.getRealm$realm().checkIfValid();
        if (value == null) {
            u.getRow$realm().setNull(t.p);
        } else {
            u.getRow$realm().setString(t.p, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String r() {
        u.getRealm$realm().checkIfValid();
        return (String) u.getRow$realm().getString(t.q);
    }

    @Override
    public void q(String value) {
        if (u.isUnderConstruction()) {
            if (!u.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = u.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(t.q, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(t.q, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        u.getRealm$realm().checkIfValid();
        if (value == null) {
            u.getRow$realm().setNull(t.q);
        } else {
            u.getRow$realm().setString(t.q, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String p0() {
        u.getRealm$realm().checkIfValid();
        return (java.lang.String) u.getRow$realm().getString(t.r);
    }

    @Override
    public void q0(String value) {
        if (u.isUnderConstruction()) {
            if (!u.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = u.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(t.r, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(t.r, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        u.getRealm$realm().checkIfValid();
        if (value == null) {
            u.getRow$realm().setNull(t.r);
        } else {
            u.getRow$realm().setString(t.r, (java.lang.String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String i() {
        u.getRealm$realm().checkIfValid();
        return (java.lang.String) u.getRow$realm().getString(t.s);
    }

    @Override
    public void k(String value) {
        if (u.isUnderConstruction()) {
            if (!u.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = u.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(t.s, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(t.s, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        u.getRealm$realm().checkIfValid();
        if (value == null) {
            u.getRow$realm().setNull(t.s);
        } else {
            u.getRow$realm().setString(t.s, (java.lang.String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<CategoryBinding> p() {
        u.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (v != null) {
            return v;
        } else {
            OsList osList = u.getRow$realm().getModelList(t.t);
            v = new RealmList<CategoryBinding>(CategoryBinding.class, osList, u.getRealm$realm());
            return v;
        }
    }

    @Override
    public void o(RealmList rawvalue) {
        RealmList<CategoryBinding> value = (RealmList<CategoryBinding>) rawvalue;
        if (u.isUnderConstruction()) {
            if (!u.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded list fields keep their stored contents during construction.
            if (u.getExcludeFields$realm().contains("categoryBindings")) {
                return;
            }
            // Unmanaged elements are copied into the Realm before linking. Null elements and
            // already managed elements are kept as they are, in their original order.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) u.getRealm$realm();
                final RealmList<CategoryBinding> original = value;
                value = new RealmList<CategoryBinding>();
                for (CategoryBinding item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // This validity check also runs after the construction branch, so list setters always
        // write through even while the proxy is being built, unless they returned early above.
        u.getRealm$realm().checkIfValid();
        OsList links = u.getRow$realm().getModelList(t.t);
        // When the new list has the same length as the stored one, each slot is overwritten in
        // place; for example 3 stored and 3 given means three setRow calls. Any length difference,
        // for example 3 stored and 2 given, clears the stored list and appends 2 rows. A null
        // value leaves the list empty.
        if (value != null && value.size() == links.size()) {
            // Equal sizes: overwrite each entry in place instead of clearing the list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CategoryBinding linkedObject = value.get(i);
                u.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CategoryBinding linkedObject = value.get(i);
                u.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }
    
    @Override
    @SuppressWarnings("cast")
    public RealmList<EventDate> Q4() {
        u.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (w != null) {
            return w;
        } else {
            OsList osList = u.getRow$realm().getModelList(t.u);
            w = new RealmList<EventDate>(EventDate.class, osList, u.getRealm$realm());
            return w;
        }
    }

    @Override
    public void w6(RealmList rawvalue) {
        RealmList<EventDate> value = (RealmList<EventDate>) rawvalue;
        if (u.isUnderConstruction()) {
            if (!u.getAcceptDefaultValue$realm()) {
                return;
            }
            if (u.getExcludeFields$realm().contains("eventDates")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) u.getRealm$realm();
                final RealmList<EventDate> original = value;
                value = new RealmList<EventDate>();
                for (EventDate item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        u.getRealm$realm().checkIfValid();
        OsList links = u.getRow$realm().getModelList(t.u);
        if (value != null && value.size() == links.size()) {
            // Equal sizes: overwrite each entry in place instead of clearing the list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                EventDate linkedObject = value.get(i);
                u.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                EventDate linkedObject = value.get(i);
                u.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }
    
    @Override
    @SuppressWarnings("cast")
    public RealmList<PersonBinding> F() {
        u.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (x != null) {
            return x;
        } else {
            OsList osList = u.getRow$realm().getModelList(t.v);
            x = new RealmList<PersonBinding>(PersonBinding.class, osList, u.getRealm$realm());
            return x;
        }
    }

    @Override
    public void C(RealmList rawvalue) {
        RealmList<PersonBinding> value = (RealmList<PersonBinding>) rawvalue;
        if (u.isUnderConstruction()) {
            if (!u.getAcceptDefaultValue$realm()) {
                return;
            }
            if (u.getExcludeFields$realm().contains("personBindings")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) u.getRealm$realm();
                final RealmList<PersonBinding> original = value;
                value = new RealmList<PersonBinding>();
                for (PersonBinding item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        u.getRealm$realm().checkIfValid();
        OsList links = u.getRow$realm().getModelList(t.v);
        if (value != null && value.size() == links.size()) {
            // Equal sizes: overwrite each entry in place instead of clearing the list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PersonBinding linkedObject = value.get(i);
                u.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PersonBinding linkedObject = value.get(i);
                u.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }
    
    @Override
    @SuppressWarnings("cast")
    public RealmList<LinkRecord> A() {
        u.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (y != null) {
            return y;
        } else {
            OsList osList = u.getRow$realm().getModelList(t.w);
            y = new RealmList<LinkRecord>(LinkRecord.class, osList, u.getRealm$realm());
            return y;
        }
    }

    @Override
    public void x(RealmList rawvalue) {
        RealmList<LinkRecord> value = (RealmList<LinkRecord>) rawvalue;
        if (u.isUnderConstruction()) {
            if (!u.getAcceptDefaultValue$realm()) {
                return;
            }
            if (u.getExcludeFields$realm().contains("links")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) u.getRealm$realm();
                final RealmList<LinkRecord> original = value;
                value = new RealmList<LinkRecord>();
                for (LinkRecord item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        u.getRealm$realm().checkIfValid();
        OsList links = u.getRow$realm().getModelList(t.w);
        if (value != null && value.size() == links.size()) {
            // Equal sizes: overwrite each entry in place instead of clearing the list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LinkRecord linkedObject = value.get(i);
                u.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LinkRecord linkedObject = value.get(i);
                u.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // For a deleted or closed object, a fixed text is returned instead of reading any field,
        // since the getters would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Event = proxy[");        
        stringBuilder.append("{realmId:");
        stringBuilder.append(a());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataSources:");
        stringBuilder.append(c());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmed:");
        stringBuilder.append(b());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alias:");
        stringBuilder.append(r0() != null ? r0() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(h());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderKey:");
        stringBuilder.append(j());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startDate:");
        stringBuilder.append(m1() != null ? m1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endDate:");
        stringBuilder.append(O1() != null ? O1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        // The venue is printed only as a marker of presence, so toString never walks into the
        // linked object.
        stringBuilder.append(W() != null ? "Location" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{infoText:");
        stringBuilder.append(Y() != null ? Y() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teaserText:");
        stringBuilder.append(e1() != null ? e1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logoUrl:");
        stringBuilder.append(v() != null ? v() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backgroundPictureUrl:");
        stringBuilder.append(r() != null ? r() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{webRepresentationUrl:");
        stringBuilder.append(p0() != null ? p0() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lowerCaseSearchString:");
        stringBuilder.append(i() != null ? i() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryBindings:");
        // Lists are printed only by their size, which keeps the output bounded whatever the list
        // contents are.
        stringBuilder.append("RealmList<CategoryBinding>[").append(p().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventDates:");
        stringBuilder.append("RealmList<EventDate>[").append(Q4().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{personBindings:");
        stringBuilder.append("RealmList<PersonBinding>[").append(F().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{links:");
        stringBuilder.append("RealmList<Link>[").append(A().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return u;
    }

    /**
     * The hash depends only on the realm path, table name and object key, so it stays stable
     * across versions of the same row. For example an object key of 0x100000002 folds to
     * (int)(0x100000002 ^ 0x1) = 3.
     */
    @Override
    public int hashCode() {
        String realmName = u.getRealm$realm().getPath();
        String tableName = u.getRow$realm().getTable().getName();
        long rowIndex = u.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share the Realm path, frozen state, snapshot version,
     * table and object key. The same row read at two different versions is therefore not equal,
     * although it hashes the same.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        event_EventRealmProxy aEvent = (event_EventRealmProxy)o;

        BaseRealm realm = u.getRealm$realm();
        BaseRealm otherRealm = aEvent.u.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs keeps frozen snapshots of different versions from being treated as
        // the same object.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = u.getRow$realm().getTable().getName();
        String otherTableName = aEvent.u.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (u.getRow$realm().getObjectKey() != aEvent.u.getRow$realm().getObjectKey()) return false;

        return true;
    }
    
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The schema declares 19 persisted properties and no computed ones. The count must match
        // super(19) in the column info and the number of columns registered there.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Event", false, 19, 0);
        // realmId is the primary key. Its arguments mark it as primary key, not indexed, and
        // required.
        builder.addPersistedProperty("", "realmId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "dataSources", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "confirmed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "alias", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "orderKey", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "startDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "endDate", RealmFieldType.DATE, false, false, false);
        // Link and list properties carry no nullability flag. A single link may be null, and each
        // list holds links to rows of the named class.
        builder.addPersistedLinkProperty("", "location", RealmFieldType.OBJECT, "Location");
        builder.addPersistedProperty("", "infoText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "teaserText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "logoUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "backgroundPictureUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "webRepresentationUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lowerCaseSearchString", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "categoryBindings", RealmFieldType.LIST, "CategoryBinding");
        builder.addPersistedLinkProperty("", "eventDates", RealmFieldType.LIST, "EventDate");
        builder.addPersistedLinkProperty("", "personBindings", RealmFieldType.LIST, "PersonBinding");
        builder.addPersistedLinkProperty("", "links", RealmFieldType.LIST, "Link");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return z;
    }

    public static EventColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EventColumnInfo(schemaInfo);
    }

    /**
     * Inserts one object without creating proxies. If the object is already managed, live, and in
     * a Realm with this same path, its existing key is returned and nothing is written.
     */
    public static long insert(Realm realm, Event object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Event.class);
        long tableNativePtr = table.getNativePtr();
        EventColumnInfo columnInfo = (EventColumnInfo) realm.getSchema().getColumnInfo(Event.class);
        String primaryKeyValue = object.a();
        long rowIndex = -1;
        // A null primary key skips the lookup, so a row keyed by null is always created, even if a
        // row with a null key already exists.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.e, primaryKeyValue);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.e, primaryKeyValue);
        } else {
            // Plain insert never overwrites a row. A primary key that is already present throws.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The new key is cached before links are followed, so a cycle that leads back to this
        // object resolves to this row instead of inserting it again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.c(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.b(), false);
        String realmGet$description = object.r0();
        // Null optional values are simply not written. The freshly created row keeps its defaults,
        // so no explicit null is needed here.
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$description, false);
        }
        String realmGet$location = object.h();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$location, false);
        }
        String realmGet$category = object.j();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$category, false);
        }
        java.util.Date realmGet$startDate = object.m1();
        if (realmGet$startDate != null) {
            // Dates are stored as milliseconds since the epoch; for example 1000 ms after the
            // epoch is written as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.k, rowIndex, realmGet$startDate.getTime(), false);
        }
        java.util.Date realmGet$endDate = object.O1();
        if (realmGet$endDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.l, rowIndex, realmGet$endDate.getTime(), false);
        }

        Location2 realmGetVenue = object.W();
        if (realmGetVenue != null) {
            // A venue already handled in this pass reuses its cached key. Otherwise it is inserted
            // first, so the link points at an existing row.
            Long cacheVenue = cache.get(realmGetVenue);
            if (cacheVenue == null) {
                // The key returned by the recursive insert is used directly for the link. It is
                // also cached by that call, so further references reuse it.
                cacheVenue = event_Location2RealmProxy.insert(realm, realmGetVenue, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.m, rowIndex, cacheVenue, false);
        }
        String realmGetWebsite = object.Y();
        if (realmGetWebsite != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGetWebsite, false);
        }
        String realmGetEmail = object.e1();
        if (realmGetEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGetEmail, false);
        }
        String realmGetPhone = object.v();
        if (realmGetPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGetPhone, false);
        }
        String realmGetAddress = object.r();
        if (realmGetAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGetAddress, false);
        }
        String realmGetCity = object.p0();
        if (realmGetCity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGetCity, false);
        }
        String realmGetCountry = object.i();
        if (realmGetCountry != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGetCountry, false);
        }

        RealmList<CategoryBinding> categoryBindingsList = object.p();
        if (categoryBindingsList != null) {
            // Elements are appended to the stored list of the new row, which starts out empty.
            // Duplicates in the source list produce duplicate links to the same row.
            OsList categoryBindingsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.t);
            for (CategoryBinding categoryBindingsItem : categoryBindingsList) {
                Long cacheItemIndexCategoryBindings = cache.get(categoryBindingsItem);
                if (cacheItemIndexCategoryBindings == null) {
                    cacheItemIndexCategoryBindings = CategoryBindingRealmProxy.insert(realm, categoryBindingsItem, cache);
                }
                categoryBindingsOsList.addRow(cacheItemIndexCategoryBindings);
            }
        }
        RealmList<EventDate> eventDatesList = object.Q4();
        if (eventDatesList != null) {
            OsList eventDatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.u);
            for (EventDate eventDatesItem : eventDatesList) {
                Long cacheItemIndexEventDates = cache.get(eventDatesItem);
                if (cacheItemIndexEventDates == null) {
                    cacheItemIndexEventDates = EventDateRealmProxy.insert(realm, eventDatesItem, cache);
                }
                eventDatesOsList.addRow(cacheItemIndexEventDates);
            }
        }
        RealmList<PersonBinding> personBindingsList = object.F();
        if (personBindingsList != null) {
            OsList personBindingsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.v);
            for (PersonBinding personBindingsItem : personBindingsList) {
                Long cacheItemIndexPersonBindings = cache.get(personBindingsItem);
                if (cacheItemIndexPersonBindings == null) {
                    cacheItemIndexPersonBindings = app_match_records_PersonBindingRealmProxy.insert(realm, personBindingsItem, cache);
                }
                personBindingsOsList.addRow(cacheItemIndexPersonBindings);
            }
        }
        RealmList<LinkRecord> linksList = object.A();
        if (linksList != null) {
            OsList linksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.w);
            for (LinkRecord linksItem : linksList) {
                Long cacheItemIndexLinks = cache.get(linksItem);
                if (cacheItemIndexLinks == null) {
                    cacheItemIndexLinks = app_realm_LinkRecordRealmProxy.insert(realm, linksItem, cache);
                }
                linksOsList.addRow(cacheItemIndexLinks);
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. Objects already present in the cache are skipped, so the same instance
     * appearing twice in the iterator is written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Event.class);
        long tableNativePtr = table.getNativePtr();
        EventColumnInfo columnInfo = (EventColumnInfo) realm.getSchema().getColumnInfo(Event.class);
        String primaryKeyValue = null;
        Event object = null;
        while (objects.hasNext()) {
            object = (Event) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // Live objects managed by this same Realm file only record their existing key and are
            // not rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            primaryKeyValue = object.a();
            long rowIndex = -1;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.e, primaryKeyValue);
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.e, primaryKeyValue);
            } else {
                // As in single insert, an existing primary key throws instead of updating.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.c(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.b(), false);
            String realmGet$description = object.r0();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$description, false);
            }
            String realmGet$location = object.h();
            if (realmGet$location != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$location, false);
            }
            String realmGet$category = object.j();
            if (realmGet$category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$category, false);
            }
            java.util.Date realmGet$startDate = object.m1();
            if (realmGet$startDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.k, rowIndex, realmGet$startDate.getTime(), false);
            }
            java.util.Date realmGet$endDate = object.O1();
            if (realmGet$endDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.l, rowIndex, realmGet$endDate.getTime(), false);
            }

            Location2 realmGetVenue = object.W();
            if (realmGetVenue != null) {
                Long cacheVenue = cache.get(realmGetVenue);
                if (cacheVenue == null) {
                    cacheVenue = event_Location2RealmProxy.insert(realm, realmGetVenue, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.m, rowIndex, cacheVenue, false);
            }
            String realmGetWebsite = object.Y();
            if (realmGetWebsite != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGetWebsite, false);
            }
            String realmGetEmail = object.e1();
            if (realmGetEmail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGetEmail, false);
            }
            String realmGetPhone = object.v();
            if (realmGetPhone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGetPhone, false);
            }
            String realmGetAddress = object.r();
            if (realmGetAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGetAddress, false);
            }
            String realmGetCity = object.p0();
            if (realmGetCity != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGetCity, false);
            }
            String realmGetCountry = object.i();
            if (realmGetCountry != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGetCountry, false);
            }

            RealmList<CategoryBinding> categoryBindingsList = object.p();
            if (categoryBindingsList != null) {
                OsList categoryBindingsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.t);
                for (CategoryBinding categoryBindingsItem : categoryBindingsList) {
                    Long cacheItemIndexCategoryBindings = cache.get(categoryBindingsItem);
                    if (cacheItemIndexCategoryBindings == null) {
                        cacheItemIndexCategoryBindings = CategoryBindingRealmProxy.insert(realm, categoryBindingsItem, cache);
                    }
                    categoryBindingsOsList.addRow(cacheItemIndexCategoryBindings);
                }
            }
            RealmList<EventDate> eventDatesList = object.Q4();
            if (eventDatesList != null) {
                OsList eventDatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.u);
                for (EventDate eventDatesItem : eventDatesList) {
                    Long cacheItemIndexEventDates = cache.get(eventDatesItem);
                    if (cacheItemIndexEventDates == null) {
                        cacheItemIndexEventDates = EventDateRealmProxy.insert(realm, eventDatesItem, cache);
                    }
                    eventDatesOsList.addRow(cacheItemIndexEventDates);
                }
            }
            RealmList<PersonBinding> personBindingsList = object.F();
            if (personBindingsList != null) {
                OsList personBindingsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.v);
                for (PersonBinding personBindingsItem : personBindingsList) {
                    Long cacheItemIndexPersonBindings = cache.get(personBindingsItem);
                    if (cacheItemIndexPersonBindings == null) {
                        cacheItemIndexPersonBindings = app_match_records_PersonBindingRealmProxy.insert(realm, personBindingsItem, cache);
                    }
                    personBindingsOsList.addRow(cacheItemIndexPersonBindings);
                }
            }
            RealmList<LinkRecord> linksList = object.A();
            if (linksList != null) {
                OsList linksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.w);
                for (LinkRecord linksItem : linksList) {
                    Long cacheItemIndexLinks = cache.get(linksItem);
                    if (cacheItemIndexLinks == null) {
                        cacheItemIndexLinks = app_realm_LinkRecordRealmProxy.insert(realm, linksItem, cache);
                    }
                    linksOsList.addRow(cacheItemIndexLinks);
                }
            }
        }
    }

    /**
     * Insert-or-update for one object. Unlike insert, an existing row with the same primary key is
     * reused and overwritten instead of raising an error.
     */
    public static long insertOrUpdate(Realm realm, Event object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Event.class);
        long tableNativePtr = table.getNativePtr();
        EventColumnInfo columnInfo = (EventColumnInfo) realm.getSchema().getColumnInfo(Event.class);
        String primaryKeyValue = object.a();
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.e, primaryKeyValue);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.e, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.c(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.b(), false);
        String realmGet$description = object.r0();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$location = object.h();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$location, false);
        } else {
            // A null reaching this branch is written as null into a column declared as required.
            // The outcome is up to the storage layer.
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$category = object.j();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        java.util.Date realmGet$startDate = object.m1();
        if (realmGet$startDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.k, rowIndex, realmGet$startDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        java.util.Date realmGet$endDate = object.O1();
        if (realmGet$endDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.l, rowIndex, realmGet$endDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }

        Location2 realmGetVenue = object.W();
        if (realmGetVenue != null) {
            Long cacheVenue = cache.get(realmGetVenue);
            if (cacheVenue == null) {
                cacheVenue = event_Location2RealmProxy.insertOrUpdate(realm, realmGetVenue, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.m, rowIndex, cacheVenue, false);
        } else {
            // A null venue clears any link left over from an earlier version of the row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.m, rowIndex);
        }
        String realmGetWebsite = object.Y();
        if (realmGetWebsite != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGetWebsite, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String realmGetEmail = object.e1();
        if (realmGetEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGetEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        String realmGetPhone = object.v();
        if (realmGetPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGetPhone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        String realmGetAddress = object.r();
        if (realmGetAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGetAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        String realmGetCity = object.p0();
        if (realmGetCity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGetCity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        String realmGetCountry = object.i();
        if (realmGetCountry != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGetCountry, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }

        // The stored list is opened before reading the source so its current length can decide
        // between overwriting in place and rebuilding.
        OsList categoryBindingsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.t);
        RealmList<CategoryBinding> categoryBindingsList = object.p();
        // With equal lengths, slots are overwritten by index. With any other length, or a null
        // source, the stored list is emptied first, and a null source leaves it empty.
        if (categoryBindingsList != null && categoryBindingsList.size() == categoryBindingsOsList.size()) {
            // Equal sizes: overwrite each entry in place instead of clearing the list.
            int objects = categoryBindingsList.size();
            for (int i = 0; i < objects; i++) {
                CategoryBinding categoryBindingsItem = (CategoryBinding) categoryBindingsList.get(i);
                Long cacheItemIndexCategoryBindings = cache.get(categoryBindingsItem);
                if (cacheItemIndexCategoryBindings == null) {
                    // Elements go through their own insert-or-update as well, so existing element
                    // rows are overwritten rather than rejected.
                    cacheItemIndexCategoryBindings = CategoryBindingRealmProxy.insertOrUpdate(realm, categoryBindingsItem, cache);
                }
                categoryBindingsOsList.setRow(i, cacheItemIndexCategoryBindings);
            }
        } else {
            categoryBindingsOsList.removeAll();
            if (categoryBindingsList != null) {
                for (CategoryBinding categoryBindingsItem : categoryBindingsList) {
                    Long cacheItemIndexCategoryBindings = cache.get(categoryBindingsItem);
                    if (cacheItemIndexCategoryBindings == null) {
                        cacheItemIndexCategoryBindings = CategoryBindingRealmProxy.insertOrUpdate(realm, categoryBindingsItem, cache);
                    }
                    categoryBindingsOsList.addRow(cacheItemIndexCategoryBindings);
                }
            }
        }

        OsList eventDatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.u);
        RealmList<EventDate> eventDatesList = object.Q4();
        if (eventDatesList != null && eventDatesList.size() == eventDatesOsList.size()) {
            // Equal sizes: overwrite each entry in place instead of clearing the list.
            int objects = eventDatesList.size();
            for (int i = 0; i < objects; i++) {
                EventDate eventDatesItem = (EventDate) eventDatesList.get(i);
                Long cacheItemIndexEventDates = cache.get(eventDatesItem);
                if (cacheItemIndexEventDates == null) {
                    cacheItemIndexEventDates = EventDateRealmProxy.insertOrUpdate(realm, eventDatesItem, cache);
                }
                eventDatesOsList.setRow(i, cacheItemIndexEventDates);
            }
        } else {
            eventDatesOsList.removeAll();
            if (eventDatesList != null) {
                for (EventDate eventDatesItem : eventDatesList) {
                    Long cacheItemIndexEventDates = cache.get(eventDatesItem);
                    if (cacheItemIndexEventDates == null) {
                        cacheItemIndexEventDates = EventDateRealmProxy.insertOrUpdate(realm, eventDatesItem, cache);
                    }
                    eventDatesOsList.addRow(cacheItemIndexEventDates);
                }
            }
        }

        OsList personBindingsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.v);
        RealmList<PersonBinding> personBindingsList = object.F();
        if (personBindingsList != null && personBindingsList.size() == personBindingsOsList.size()) {
            // Equal sizes: overwrite each entry in place instead of clearing the list.
            int objects = personBindingsList.size();
            for (int i = 0; i < objects; i++) {
                PersonBinding personBindingsItem = (PersonBinding) personBindingsList.get(i);
                Long cacheItemIndexPersonBindings = cache.get(personBindingsItem);
                if (cacheItemIndexPersonBindings == null) {
                    cacheItemIndexPersonBindings = app_match_records_PersonBindingRealmProxy.insertOrUpdate(realm, personBindingsItem, cache);
                }
                personBindingsOsList.setRow(i, cacheItemIndexPersonBindings);
            }
        } else {
            personBindingsOsList.removeAll();
            if (personBindingsList != null) {
                for (PersonBinding personBindingsItem : personBindingsList) {
                    Long cacheItemIndexPersonBindings = cache.get(personBindingsItem);
                    if (cacheItemIndexPersonBindings == null) {
                        cacheItemIndexPersonBindings = app_match_records_PersonBindingRealmProxy.insertOrUpdate(realm, personBindingsItem, cache);
                    }
                    personBindingsOsList.addRow(cacheItemIndexPersonBindings);
                }
            }
        }

        OsList linksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.w);
        RealmList<LinkRecord> linksList = object.A();
        if (linksList != null && linksList.size() == linksOsList.size()) {
            // Equal sizes: overwrite each entry in place instead of clearing the list.
            int objects = linksList.size();
            for (int i = 0; i < objects; i++) {
                LinkRecord linksItem = (LinkRecord) linksList.get(i);
                Long cacheItemIndexLinks = cache.get(linksItem);
                if (cacheItemIndexLinks == null) {
                    cacheItemIndexLinks = app_realm_LinkRecordRealmProxy.insertOrUpdate(realm, linksItem, cache);
                }
                linksOsList.setRow(i, cacheItemIndexLinks);
            }
        } else {
            linksOsList.removeAll();
            if (linksList != null) {
                for (LinkRecord linksItem : linksList) {
                    Long cacheItemIndexLinks = cache.get(linksItem);
                    if (cacheItemIndexLinks == null) {
                        cacheItemIndexLinks = app_realm_LinkRecordRealmProxy.insertOrUpdate(realm, linksItem, cache);
                    }
                    linksOsList.addRow(cacheItemIndexLinks);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It applies the same overwrite rules to each object and skips instances
     * that are already cached.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Event.class);
        long tableNativePtr = table.getNativePtr();
        EventColumnInfo columnInfo = (EventColumnInfo) realm.getSchema().getColumnInfo(Event.class);
        String primaryKeyValue = null;
        Event object = null;
        while (objects.hasNext()) {
            object = (Event) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            primaryKeyValue = object.a();
            long rowIndex = -1;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.e, primaryKeyValue);
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.e, primaryKeyValue);
            }
            // Caching before the links are processed lets later objects in the same batch that
            // link here reuse this key.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.c(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.b(), false);
            String realmGet$description = object.r0();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String realmGet$location = object.h();
            if (realmGet$location != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$location, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            String realmGet$category = object.j();
            if (realmGet$category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$category, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            java.util.Date realmGet$startDate = object.m1();
            if (realmGet$startDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.k, rowIndex, realmGet$startDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
            java.util.Date realmGet$endDate = object.O1();
            if (realmGet$endDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.l, rowIndex, realmGet$endDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }

            Location2 realmGetVenue = object.W();
            if (realmGetVenue != null) {
                Long cacheVenue = cache.get(realmGetVenue);
                if (cacheVenue == null) {
                    cacheVenue = event_Location2RealmProxy.insertOrUpdate(realm, realmGetVenue, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.m, rowIndex, cacheVenue, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.m, rowIndex);
            }
            String realmGetWebsite = object.Y();
            if (realmGetWebsite != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGetWebsite, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
            }
            String realmGetEmail = object.e1();
            if (realmGetEmail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGetEmail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
            }
            String realmGetPhone = object.v();
            if (realmGetPhone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGetPhone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
            }
            String realmGetAddress = object.r();
            if (realmGetAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGetAddress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
            }
            String realmGetCity = object.p0();
            if (realmGetCity != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGetCity, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
            }
            String realmGetCountry = object.i();
            if (realmGetCountry != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGetCountry, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
            }

            OsList categoryBindingsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.t);
            RealmList<CategoryBinding> categoryBindingsList = object.p();
            if (categoryBindingsList != null && categoryBindingsList.size() == categoryBindingsOsList.size()) {
                // Equal sizes: overwrite each entry in place instead of clearing the list.
                int size = categoryBindingsList.size();
                for (int i = 0; i < size; i++) {
                    CategoryBinding categoryBindingsItem = (CategoryBinding) categoryBindingsList.get(i);
                    Long cacheItemIndexCategoryBindings = cache.get(categoryBindingsItem);
                    if (cacheItemIndexCategoryBindings == null) {
                        cacheItemIndexCategoryBindings = CategoryBindingRealmProxy.insertOrUpdate(realm, categoryBindingsItem, cache);
                    }
                    categoryBindingsOsList.setRow(i, cacheItemIndexCategoryBindings);
                }
            } else {
                categoryBindingsOsList.removeAll();
                if (categoryBindingsList != null) {
                    for (CategoryBinding categoryBindingsItem : categoryBindingsList) {
                        Long cacheItemIndexCategoryBindings = cache.get(categoryBindingsItem);
                        if (cacheItemIndexCategoryBindings == null) {
                            cacheItemIndexCategoryBindings = CategoryBindingRealmProxy.insertOrUpdate(realm, categoryBindingsItem, cache);
                        }
                        categoryBindingsOsList.addRow(cacheItemIndexCategoryBindings);
                    }
                }
            }

            OsList eventDatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.u);
            RealmList<EventDate> eventDatesList = object.Q4();
            if (eventDatesList != null && eventDatesList.size() == eventDatesOsList.size()) {
                // Equal sizes: overwrite each entry in place instead of clearing the list.
                int size = eventDatesList.size();
                for (int i = 0; i < size; i++) {
                    EventDate eventDatesItem = (EventDate) eventDatesList.get(i);
                    Long cacheItemIndexEventDates = cache.get(eventDatesItem);
                    if (cacheItemIndexEventDates == null) {
                        cacheItemIndexEventDates = EventDateRealmProxy.insertOrUpdate(realm, eventDatesItem, cache);
                    }
                    eventDatesOsList.setRow(i, cacheItemIndexEventDates);
                }
            } else {
                eventDatesOsList.removeAll();
                if (eventDatesList != null) {
                    for (EventDate eventDatesItem : eventDatesList) {
                        Long cacheItemIndexEventDates = cache.get(eventDatesItem);
                        if (cacheItemIndexEventDates == null) {
                            cacheItemIndexEventDates = EventDateRealmProxy.insertOrUpdate(realm, eventDatesItem, cache);
                        }
                        eventDatesOsList.addRow(cacheItemIndexEventDates);
                    }
                }
            }

            OsList personBindingsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.v);
            RealmList<PersonBinding> personBindingsList = object.F();
            if (personBindingsList != null && personBindingsList.size() == personBindingsOsList.size()) {
                // Equal sizes: overwrite each entry in place instead of clearing the list.
                int size = personBindingsList.size();
                for (int i = 0; i < size; i++) {
                    PersonBinding personBindingsItem = (PersonBinding) personBindingsList.get(i);
                    Long cacheItemIndexPersonBindings = cache.get(personBindingsItem);
                    if (cacheItemIndexPersonBindings == null) {
                        cacheItemIndexPersonBindings = app_match_records_PersonBindingRealmProxy.insertOrUpdate(realm, personBindingsItem, cache);
                    }
                    personBindingsOsList.setRow(i, cacheItemIndexPersonBindings);
                }
            } else {
                personBindingsOsList.removeAll();
                if (personBindingsList != null) {
                    for (PersonBinding personBindingsItem : personBindingsList) {
                        Long cacheItemIndexPersonBindings = cache.get(personBindingsItem);
                        if (cacheItemIndexPersonBindings == null) {
                            cacheItemIndexPersonBindings = app_match_records_PersonBindingRealmProxy.insertOrUpdate(realm, personBindingsItem, cache);
                        }
                        personBindingsOsList.addRow(cacheItemIndexPersonBindings);
                    }
                }
            }

            OsList linksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.w);
            RealmList<LinkRecord> linksList = object.A();
            if (linksList != null && linksList.size() == linksOsList.size()) {
                // Equal sizes: overwrite each entry in place instead of clearing the list.
                int size = linksList.size();
                for (int i = 0; i < size; i++) {
                    LinkRecord linksItem = (LinkRecord) linksList.get(i);
                    Long cacheItemIndexLinks = cache.get(linksItem);
                    if (cacheItemIndexLinks == null) {
                        cacheItemIndexLinks = app_realm_LinkRecordRealmProxy.insertOrUpdate(realm, linksItem, cache);
                    }
                    linksOsList.setRow(i, cacheItemIndexLinks);
                }
            } else {
                linksOsList.removeAll();
                if (linksList != null) {
                    for (LinkRecord linksItem : linksList) {
                        Long cacheItemIndexLinks = cache.get(linksItem);
                        if (cacheItemIndexLinks == null) {
                            cacheItemIndexLinks = app_realm_LinkRecordRealmProxy.insertOrUpdate(realm, linksItem, cache);
                        }
                        linksOsList.addRow(cacheItemIndexLinks);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth levels. A null input, or a depth beyond the limit,
     * yields null.
     */
    public static Event createDetachedCopy(Event realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        Event unmanagedObject;
        // The cache maps each managed object to its copy and to the shallowest depth at which it
        // was copied. This lets shared and cyclic references collapse into one copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new Event();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, (RealmModel) unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is already at least as deep and is
            // reused. If the object is now reached closer to the root, the existing copy is
            // refilled so its children can go deeper.
            if (currentDepth >= cachedObject.minDepth) {
                return (Event) cachedObject.object;
            }
            unmanagedObject = (Event) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // This value is read but not used further in the copy.
        Realm realmObjectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.f(realmObject.a());
        unmanagedObject.d(realmObject.c());
        unmanagedObject.e(realmObject.b());
        unmanagedObject.u0(realmObject.r0());
        unmanagedObject.g(realmObject.h());
        unmanagedObject.l(realmObject.j());
        unmanagedObject.N8(realmObject.m1());
        unmanagedObject.D3(realmObject.O1());
        // The venue is copied one level deeper. At the depth limit the nested copy returns null,
        // so the copied venue becomes null.
        unmanagedObject.G0(event_Location2RealmProxy.createDetachedCopy(realmObject.W(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.S(realmObject.Y());
        unmanagedObject.l1(realmObject.e1());
        unmanagedObject.t(realmObject.v());
        unmanagedObject.q(realmObject.r());
        unmanagedObject.q0(realmObject.p0());
        unmanagedObject.k(realmObject.i());

        // At the depth limit, list fields are set to null rather than to empty lists, which marks
        // them as not loaded.
        if (currentDepth == maxDepth) {
            unmanagedObject.o(null);
        } else {
            RealmList<CategoryBinding> managedspeakersList = realmObject.p();
            RealmList<CategoryBinding> unmanagedspeakersList = new RealmList<CategoryBinding>();
            unmanagedObject.o(unmanagedspeakersList);
            int nextDepth = currentDepth + 1;
            // Each element is copied at the next depth, and order is kept. An element beyond the
            // limit is added as null.
            int size = managedspeakersList.size();
            for (int i = 0; i < size; i++) {
                CategoryBinding item = CategoryBindingRealmProxy.createDetachedCopy(managedspeakersList.get(i), nextDepth, maxDepth, cache);
                unmanagedspeakersList.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.w6(null);
        } else {
            RealmList<EventDate> manageddatesList = realmObject.Q4();
            RealmList<EventDate> unmanageddatesList = new RealmList<EventDate>();
            unmanagedObject.w6(unmanageddatesList);
            int nextDepth = currentDepth + 1;
            int size = manageddatesList.size();
            for (int i = 0; i < size; i++) {
                EventDate item = EventDateRealmProxy.createDetachedCopy(manageddatesList.get(i), nextDepth, maxDepth, cache);
                unmanageddatesList.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.C(null);
        } else {
            RealmList<PersonBinding> managedexhibitorsList = realmObject.F();
            RealmList<PersonBinding> unmanagedexhibitorsList = new RealmList<PersonBinding>();
            unmanagedObject.C(unmanagedexhibitorsList);
            int nextDepth = currentDepth + 1;
            int size = managedexhibitorsList.size();
            for (int i = 0; i < size; i++) {
                PersonBinding item = app_match_records_PersonBindingRealmProxy.createDetachedCopy(managedexhibitorsList.get(i), nextDepth, maxDepth, cache);
                unmanagedexhibitorsList.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.x(null);
        } else {
            RealmList<LinkRecord> managedlinksList = realmObject.A();
            RealmList<LinkRecord> unmanagedlinksList = new RealmList<LinkRecord>();
            unmanagedObject.x(unmanagedlinksList);
            int nextDepth = currentDepth + 1;
            int size = managedlinksList.size();
            for (int i = 0; i < size; i++) {
                LinkRecord item = app_realm_LinkRecordRealmProxy.createDetachedCopy(managedlinksList.get(i), nextDepth, maxDepth, cache);
                unmanagedlinksList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Creates a new managed object from an unmanaged one. Scalar columns go in first through the
     * builder, which creates the row in one step.
     */
    public static Event copy(Realm realm, EventColumnInfo columnInfo, Event newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Event) cachedRealmObject;
        }
        Table table = realm.getTable(Event.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.e, newObject.a());
        builder.addInteger(columnInfo.f, newObject.c());
        builder.addBoolean(columnInfo.g, newObject.b());
        builder.addString(columnInfo.h, newObject.r0());
        builder.addString(columnInfo.i, newObject.h());
        builder.addString(columnInfo.j, newObject.j());
        builder.addDate(columnInfo.k, newObject.m1());
        builder.addDate(columnInfo.l, newObject.O1());
        // The venue column is left out of the builder. It is linked after the object exists,
        // through the setter, because the target may need to be copied first.
        builder.addString(columnInfo.n, newObject.Y());
        builder.addString(columnInfo.o, newObject.e1());
        builder.addString(columnInfo.p, newObject.v());
        builder.addString(columnInfo.q, newObject.r());
        builder.addString(columnInfo.r, newObject.p0());
        builder.addString(columnInfo.s, newObject.i());
        event_EventRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The new proxy is cached before links are followed, so a reference back to this source
        // object resolves to this copy instead of creating a second one.
        cache.put(newObject, managedCopy);

        Location2 venueObj = newObject.W();
        if (venueObj == null) {
            managedCopy.G0(null);
        } else {
            Location2 cachevenue = (Location2) cache.get(venueObj);
            if (cachevenue != null) {
                managedCopy.G0(cachevenue);
            } else {
                managedCopy.G0(event_Location2RealmProxy.copyOrUpdate(realm, (event_Location2RealmProxy.Location2ColumnInfo) realm.getSchema().getColumnInfo(Location2.class), venueObj, update, cache, flags));
            }
        }

        RealmList<CategoryBinding> speakersList = newObject.p();
        if (speakersList != null) {
            RealmList<CategoryBinding> speakersManagedList = managedCopy.p();
            // The managed list is cleared before filling, so the copy holds exactly the source
            // elements, in source order.
            speakersManagedList.clear();
            for (int i = 0; i < speakersList.size(); i++) {
                CategoryBinding speakersItem = speakersList.get(i);
                // Elements already copied in this operation are reused from the cache. Others are
                // copied or updated recursively with the same update flag.
                CategoryBinding cachespeakers = (CategoryBinding) cache.get(speakersItem);
                if (cachespeakers != null) {
                    speakersManagedList.add(cachespeakers);
                } else {
                    speakersManagedList.add(CategoryBindingRealmProxy.copyOrUpdate(realm, (CategoryBindingRealmProxy.CategoryBindingColumnInfo) realm.getSchema().getColumnInfo(CategoryBinding.class), speakersItem, update, cache, flags));
                }
            }
        }

        RealmList<EventDate> datesList = newObject.Q4();
        if (datesList != null) {
            RealmList<EventDate> datesManagedList = managedCopy.Q4();
            datesManagedList.clear();
            for (int i = 0; i < datesList.size(); i++) {
                EventDate datesItem = datesList.get(i);
                EventDate cachedates = (EventDate) cache.get(datesItem);
                if (cachedates != null) {
                    datesManagedList.add(cachedates);
                } else {
                    datesManagedList.add(EventDateRealmProxy.copyOrUpdate(realm, (EventDateRealmProxy.EventDateColumnInfo) realm.getSchema().getColumnInfo(EventDate.class), datesItem, update, cache, flags));
                }
            }
        }

        RealmList<PersonBinding> bravanoList = newObject.F();
        if (bravanoList != null) {
            RealmList<PersonBinding> bravanoManagedList = managedCopy.F();
            bravanoManagedList.clear();
            for (int i = 0; i < bravanoList.size(); i++) {
                PersonBinding bravanoItem = bravanoList.get(i);
                PersonBinding cacheexhibitors = (PersonBinding) cache.get(bravanoItem);
                if (cacheexhibitors != null) {
                    bravanoManagedList.add(cacheexhibitors);
                } else {
                    bravanoManagedList.add(app_match_records_PersonBindingRealmProxy.copyOrUpdate(realm, (app_match_records_PersonBindingRealmProxy.PersonBindingColumnInfo) realm.getSchema().getColumnInfo(PersonBinding.class), bravanoItem, update, cache, flags));
                }
            }
        }

        RealmList<LinkRecord> documentsList = newObject.A();
        if (documentsList != null) {
            RealmList<LinkRecord> documentsManagedList = managedCopy.A();
            documentsManagedList.clear();
            for (int i = 0; i < documentsList.size(); i++) {
                LinkRecord documentsItem = documentsList.get(i);
                LinkRecord cachedocuments = (LinkRecord) cache.get(documentsItem);
                if (cachedocuments != null) {
                    documentsManagedList.add(cachedocuments);
                } else {
                    documentsManagedList.add(app_realm_LinkRecordRealmProxy.copyOrUpdate(realm, (app_realm_LinkRecordRealmProxy.LinkRecordColumnInfo) realm.getSchema().getColumnInfo(LinkRecord.class), documentsItem, update, cache, flags));
                }
            }
        }
        return managedCopy;
    }

    public static Event copyOrUpdate(Realm realm, EventColumnInfo columnInfo, Event object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects are never short-circuited here. They fall through and are copied like
        // unmanaged input, so the result is a live object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Objects managed by a Realm on another thread are rejected outright. Objects
                // managed by this same Realm file are returned as they are, without copying.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Event) cachedRealmObject;
        }
        event_EventRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.getTable(Event.class);
            long objKey = table.findFirstString(columnInfo.e, object.a());
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                // Bind a proxy to the existing row so it can be updated.
                try {
                    // The thread-local object context is cleared in the finally block. If the
                    // proxy constructor throws, a row bound here would otherwise stay attached to
                    // the context and be picked up by the next proxy built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new event_EventRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        // The updating path is taken only when update is true and a matching primary key row was
        // found. Otherwise copy creates a new object, which fails on a duplicate key through the
        // builder.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Wraps an existing row in a new proxy without any copying or validation.
     */
    static event_EventRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be set before the constructor runs, because realm$injectObjectContext
        // reads the realm, row and column info from it. It is cleared right after so that no later
        // construction inherits this row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Event.class), false, Collections.<String>emptyList());
        event_EventRealmProxy obj = new event_EventRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites an existing row from newObject. All columns, including links and lists, are
     * collected in the builder and applied together by updateExistingTopLevelObject. The proxy
     * bound to that row is returned.
     */
    static Event update(Realm realm, EventColumnInfo columnInfo, Event realmObject, Event newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Event.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.e, newObject.a());
        builder.addInteger(columnInfo.f, newObject.c());
        builder.addBoolean(columnInfo.g, newObject.b());
        builder.addString(columnInfo.h, newObject.r0());
        builder.addString(columnInfo.i, newObject.h());
        builder.addString(columnInfo.j, newObject.j());
        builder.addDate(columnInfo.k, newObject.m1());
        builder.addDate(columnInfo.l, newObject.O1());
        Location2 venueObj = newObject.W();
        if (venueObj == null) {
            // A null venue is written as an explicit null, so an update clears an existing link.
            builder.addNull(columnInfo.m);
        } else {
            Location2 cachevenue = (Location2) cache.get(venueObj);
            if (cachevenue != null) {
                builder.addObject(columnInfo.m, cachevenue);
            } else {
                // Nested objects are always copied in update mode here, whatever flag the caller
                // passed.
                builder.addObject(columnInfo.m, event_Location2RealmProxy.copyOrUpdate(realm, (event_Location2RealmProxy.Location2ColumnInfo) realm.getSchema().getColumnInfo(Location2.class), venueObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.n, newObject.Y());
        builder.addString(columnInfo.o, newObject.e1());
        builder.addString(columnInfo.p, newObject.v());
        builder.addString(columnInfo.q, newObject.r());
        builder.addString(columnInfo.r, newObject.p0());
        builder.addString(columnInfo.s, newObject.i());
        RealmList<CategoryBinding> speakersList = newObject.p();
        if (speakersList != null) {
            RealmList<CategoryBinding> speakersManagedCopy = new RealmList<CategoryBinding>();
            for (int i = 0; i < speakersList.size(); i++) {
                CategoryBinding speakersItem = speakersList.get(i);
                CategoryBinding cachespeakers = (CategoryBinding) cache.get(speakersItem);
                if (cachespeakers != null) {
                    speakersManagedCopy.add(cachespeakers);
                } else {
                    speakersManagedCopy.add(CategoryBindingRealmProxy.copyOrUpdate(realm, (CategoryBindingRealmProxy.CategoryBindingColumnInfo) realm.getSchema().getColumnInfo(CategoryBinding.class), speakersItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.t, speakersManagedCopy);
        } else {
            // A null source list is stored as an empty list. An update therefore always replaces
            // the stored list and never leaves the old contents.
            builder.addObjectList(columnInfo.t, new RealmList<CategoryBinding>());
        }
        RealmList<EventDate> datesList = newObject.Q4();
        if (datesList != null) {
            RealmList<EventDate> datesManagedCopy = new RealmList<EventDate>();
            for (int i = 0; i < datesList.size(); i++) {
                EventDate datesItem = datesList.get(i);
                EventDate cachedates = (EventDate) cache.get(datesItem);
                if (cachedates != null) {
                    datesManagedCopy.add(cachedates);
                } else {
                    datesManagedCopy.add(EventDateRealmProxy.copyOrUpdate(realm, (EventDateRealmProxy.EventDateColumnInfo) realm.getSchema().getColumnInfo(EventDate.class), datesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.u, datesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.u, new RealmList<EventDate>());
        }
        RealmList<PersonBinding> bravanoList = newObject.F();
        if (bravanoList != null) {
            RealmList<PersonBinding> bravanoManagedCopy = new RealmList<PersonBinding>();
            for (int i = 0; i < bravanoList.size(); i++) {
                PersonBinding bravanoItem = bravanoList.get(i);
                PersonBinding cacheexhibitors = (PersonBinding) cache.get(bravanoItem);
                if (cacheexhibitors != null) {
                    bravanoManagedCopy.add(cacheexhibitors);
                } else {
                    bravanoManagedCopy.add(app_match_records_PersonBindingRealmProxy.copyOrUpdate(realm, (app_match_records_PersonBindingRealmProxy.PersonBindingColumnInfo) realm.getSchema().getColumnInfo(PersonBinding.class), bravanoItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.v, bravanoManagedCopy);
        } else {
            builder.addObjectList(columnInfo.v, new RealmList<PersonBinding>());
        }
        RealmList<LinkRecord> documentsList = newObject.A();
        if (documentsList != null) {
            RealmList<LinkRecord> documentsManagedCopy = new RealmList<LinkRecord>();
            for (int i = 0; i < documentsList.size(); i++) {
                LinkRecord documentsItem = documentsList.get(i);
                LinkRecord cachedocuments = (LinkRecord) cache.get(documentsItem);
                if (cachedocuments != null) {
                    documentsManagedCopy.add(cachedocuments);
                } else {
                    documentsManagedCopy.add(app_realm_LinkRecordRealmProxy.copyOrUpdate(realm, (app_realm_LinkRecordRealmProxy.LinkRecordColumnInfo) realm.getSchema().getColumnInfo(LinkRecord.class), documentsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.w, documentsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.w, new RealmList<LinkRecord>());
        }
        // Until this call, nothing in this method has changed the target row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }
}
