/*
 * Holds an ObjectId under the OBJECT_ID tag, read from a NativeRealmAny, and rebuilds a
 * NativeRealmAny in a().
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import org.bson.types.ObjectId;

final class f0_2 extends j0_2 {
    f0_2(NativeRealmAny nativeRealmAny) {
        super(nativeRealmAny.asObjectId(), o0_2.a.OBJECT_ID, nativeRealmAny);
    }

    @Override
    protected NativeRealmAny a() {
        return new NativeRealmAny(super.g(ObjectId.class));
    }
}
