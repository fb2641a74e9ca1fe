/*
 * Exposes a schema view that only reads. g converts a class name to its internal table name and,
 * when f holds that table, wraps it in t_2. h runs g on each model class name listed in the
 * metadata. The three other overrides always throw UnsupportedOperationException.
 */
package io.realm;

import io.realm.internal.Table;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Read-only schema; every operation that would change it throws.
 */
class u_2 extends h1_2 {

    u_2(a realm, io.realm.internal.b_2 dynamicColumnIndices) {
        super(realm, dynamicColumnIndices);
    }

    @Override
    public f1_2 g(String className) {
        c(className, "Null or empty class names are not allowed");
        String internalTableName = Table.t(className);
        if (!f.j0()
                .hasTable(internalTableName)) {
            // A missing table yields null instead of an exception.
            return null;
        }
        Table table = f.j0()
                .getTable(internalTableName);
        return new t_2(f, this,
                table, j(className));
    }

    @Override
    public Set<f1_2> h() {
        io.realm.internal.q_2 schemaMetadata = f.b0().n();
        Set<Class<? extends a1_2>> modelClasses = schemaMetadata.k();

        // LinkedHashSet keeps the metadata's class order and is presized to the class count.
        Set<f1_2> schemas = new LinkedHashSet<>(modelClasses.size());
        for (Class<? extends a1_2> modelClass : modelClasses) {
            // If a model class has no table, g returns null, and that null is stored as one entry.
            schemas.add(g(schemaMetadata.m(modelClass)));
        }

        return schemas;
    }

    @Override
    public f1_2 e(String className) {
        // e, t and v each throw at once, before doing any other work.
        throw new UnsupportedOperationException(
                "This 'RealmSchema' is immutable. Please use 'DynamicRealm.getSchema() to get a mutable instance.");
    }

    @Override
    public void t(String className) {
        throw new UnsupportedOperationException(
                "This 'RealmSchema' is immutable. Please use 'DynamicRealm.getSchema() to get a mutable instance.");
    }

    @Override
    public f1_2 v(String oldClassName, String newClassName) {
        throw new UnsupportedOperationException(
                "This 'RealmSchema' is immutable. Please use 'DynamicRealm.getSchema() to get a mutable instance.");
    }
}
