// In-memory stand-in for Realm's io.realm.internal.modules.CompositeMediator: joins the mediators
// of several modules into one schema.
package io.realm.internal.modules;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CompositeMediator extends RealmProxyMediator {
    private final Map<Class<? extends RealmModel>, RealmProxyMediator> mediators = new HashMap<>();
    private final List<RealmProxyMediator> all = new ArrayList<>();

    public CompositeMediator(RealmProxyMediator... mediators) {
        for (RealmProxyMediator mediator : mediators) {
            all.add(mediator);
            for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) {
                this.mediators.put(clazz, mediator);
            }
        }
    }

    private RealmProxyMediator mediator(Class<? extends RealmModel> clazz) {
        RealmProxyMediator mediator = mediators.get(getOriginalModelClass(clazz));
        if (mediator == null) {
            throw getMissingProxyClassException(clazz);
        }
        return mediator;
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<>();
        for (RealmProxyMediator mediator : all) {
            map.putAll(mediator.getExpectedObjectSchemaInfoMap());
        }
        return map;
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo osSchemaInfo) {
        return mediator(clazz).createColumnInfo(clazz, osSchemaInfo);
    }

    @Override
    protected String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        return mediator(clazz).getSimpleClassName(clazz);
    }

    @Override
    protected <T extends RealmModel> Class<T> getClazzImpl(String className) {
        for (RealmProxyMediator mediator : all) {
            try {
                return mediator.getClazz(className);
            } catch (RealmException ignored) {
                // not in this module
            }
        }
        throw getMissingProxyClassException(className);
    }

    @Override
    protected boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        return mediator(clazz).hasPrimaryKey(clazz);
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo,
            boolean acceptDefaultValue, List<String> excludeFields) {
        return mediator(clazz).newInstance(clazz, baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(mediators.keySet()));
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return mediator(object.getClass()).copyOrUpdate(realm, object, update, cache, flags);
    }

    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        return mediator(object.getClass()).insertOrUpdate(realm, object, cache);
    }

    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            mediator(object.getClass()).insertOrUpdate(realm, Collections.singletonList(object));
        }
    }

    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            mediator(object.getClass()).insert(realm, Collections.singletonList(object));
        }
    }

    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return mediator(realmObject.getClass()).createDetachedCopy(realmObject, maxDepth, cache);
    }

    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        return mediator(clazz).isEmbedded(clazz);
    }

    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        mediator(managedObject.getClass()).updateEmbeddedObject(realm, unmanagedObject, managedObject, cache, flags);
    }

    @Override
    public boolean transformerApplied() {
        // This stub always returns false; Realm's CompositeMediator returns true only when every
        // joined mediator reports that the transformer was applied.
        return false;
    }
}
