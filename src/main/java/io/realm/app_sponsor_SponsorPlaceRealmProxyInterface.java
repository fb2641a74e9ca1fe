package io.realm;

import app.entity.EntityProperty;

/** Field accessors of a persisted model (SponsorPlace), implemented by its generated proxy. */
public interface app_sponsor_SponsorPlaceRealmProxyInterface {

    String a();

    boolean b();

    int c();

    void d(int value);

    void e(boolean value);

    RealmList<EntityProperty> e0();

    void f(String value);

    String h1();

    String p7();

    void s0(RealmList<EntityProperty> value);

    void w0(String value);

    void x3(String value);
}
