/*
 * Adapts an OsList to hold o0_2 values. Each write passes the value through g_2.c with the Realm
 * and hands its native form from b() to the list. Reads wrap the stored native value via r0_2.b.
 * The type check in e lets null through and rejects any other value that is not an o0_2.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.core.NativeRealmAny;

import java.util.Locale;

import javax.annotation.Nullable;

final class p0_2 extends y_2<o0_2> {

    p0_2(a realm, OsList osList, Class<o0_2> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void c(Object object) {
        //noinspection ConstantConditions
        final o0_2 value =
                g_2.c(a, (o0_2) object);
        //noinspection ResultOfMethodCallIgnored
        b.j(value.b());
    }

    @Override
    protected void e(@Nullable Object value) {
        if (value == null) return;
        if (!(value instanceof o0_2)) {
            throw new IllegalArgumentException(
                    String.format(Locale.ENGLISH,
                            "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                            "java.util.RealmAny",
                            value.getClass().getName()));
        }
    }

    @Override
    public boolean f() {
        return false;
    }

    @Override
    public void k(int pos, Object object) {
        //noinspection ConstantConditions
        d(pos);
        // This runs after d(pos), so the position is checked before the value is converted and
        // written.
        final o0_2 value =
                g_2.c(a, (o0_2) object);
        //noinspection ResultOfMethodCallIgnored
        b.C(pos, value.b());
    }

    @Override
    protected void r(int index, Object object) {
        // Unlike k, no d check runs before this write.
        final o0_2 value =
                g_2.c(a, (o0_2) object);
        //noinspection ResultOfMethodCallIgnored
        b.T(index, value.b());
    }

    @Override
    public o0_2 g(int index) {
        NativeRealmAny nativeObject = (NativeRealmAny) b.s(index);
        // A null slot is read as an empty NativeRealmAny, so g never returns null; it returns an
        // o0_2 wrapping that empty value.
        if (nativeObject == null) {
            nativeObject = new NativeRealmAny();
        }
        return new o0_2(
                r0_2.b(a, nativeObject));
    }
}
