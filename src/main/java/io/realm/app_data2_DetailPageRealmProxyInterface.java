package io.realm;

import app.data2.DetailSection;

/** Field accessors of a persisted model (DetailPage), implemented by its generated proxy. */
public interface app_data2_DetailPageRealmProxyInterface {

    void L(String value);

    void Na(RealmList<DetailSection> value);

    RealmList<DetailSection> Oa();

    String P();

    String a();

    boolean b();

    int c();

    void d(int value);

    void e(boolean value);

    void f(String value);

    String g0();

    void k0(String value);

    void m(String value);

    String n();

    void t(String value);

    String v();
}
