/*
 * Holds a Boolean under the BOOLEAN tag, built from a plain value or a NativeRealmAny, and
 * rebuilds a NativeRealmAny in a().
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

final class e_2 extends j0_2 {
    e_2(Boolean value) {
        super(value, o0_2.a.BOOLEAN);
    }

    e_2(NativeRealmAny nativeRealmAny) {
        super(nativeRealmAny.asBoolean(), o0_2.a.BOOLEAN, nativeRealmAny);
    }

    @Override
    protected NativeRealmAny a() {
        return new NativeRealmAny(super.g(Boolean.class));
    }
}
