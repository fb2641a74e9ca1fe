/*
 * Wraps a native binary value as a RealmAny of type BINARY, rebuilding the native form from the
 * stored byte array and comparing values by their byte contents.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.util.Arrays;

// RealmAny value holding binary data
final class c_2 extends j0_2 {

    c_2(NativeRealmAny value) {
        super(value.asBinary(), RealmAny.Type.BINARY, value);
    }

    @Override
    protected NativeRealmAny a() {
        return new NativeRealmAny(super.g(byte[].class));
    }

    @Override
    public boolean equals(Object obj) {
        // Only an exact c_2 class match counts, so subclasses never compare equal.
        if (obj == null || !c_2.class.equals(obj.getClass())) {
            return false;
        }
        r0_2 that = (r0_2) obj;
        // Arrays.equals compares contents, so two separate arrays holding the same bytes are
        // equal.
        return Arrays.equals((byte[]) this.g(byte[].class), (byte[]) that.g(byte[].class));
    }
}
