package io.realm;

import app.data3.Edition;
import tags.Tag;

/** Field accessors of a persisted model, implemented by its generated proxy. */
public interface app_data3_ArticleRealmProxyInterface {

    String C6();

    void E(RealmList<Tag> tags);

    RealmList<Tag> G();

    Edition I8();

    void J0(String location);

    void N3(Edition edition);

    String a();

    void a5(String number);

    boolean b();

    int c();

    /**
     * Any int is accepted here, including zero and negative values.
     */
    void d(int bitmask);

    void e(boolean confirmed);

    String e6();

    void f(String id);

    String i();

    void i5(String country);

    String j();

    void k(String name);

    void l(String venue);

    void m(String cityName);

    String n();

    void s(String number);

    void t8(String starts);

    String u();

    String v1();

    String y4();
}
