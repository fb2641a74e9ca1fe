package io.realm;

import io.realm.internal.Table;
import io.realm.internal.core.NativeRealmAny;

/**
 * Model value backed by a {@link NativeRealmAny}.
 */
final class o_2 extends c1_2 {

    o_2(a realm, NativeRealmAny nativeRealmAny) {
        super(i(realm, nativeRealmAny));
    }

    /**
     * Resolves the linked object from the table name, converted by Table.k, and its row key. f
     * always reports p_2 as the value class.
     */
    @SuppressWarnings("unchecked")
    private static <T extends a1_2> T i(a realm, NativeRealmAny nativeRealmAny) {
        // Looks up the linked object by its table name and row key.
        return realm.X(
                p_2.class,
                Table.k(nativeRealmAny.getRealmModelTableName(realm.j0())),
                nativeRealmAny.getRealmModelRowKey());
    }

    @Override
    Class<?> f() {
        return p_2.class;
    }
}
