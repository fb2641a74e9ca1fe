package io.realm;

import app.data2.DetailPage;
import app.data2.SectionPart;

/** Field accessors of a persisted model (DetailSection), implemented by its generated proxy. */
public interface app_data2_DetailSectionRealmProxyInterface {

    void N4(DetailPage value);

    void S7(RealmList<SectionPart> value);

    int U();

    String a();

    boolean b();

    int c();

    void d(int value);

    void e(boolean value);

    void f(String value);

    DetailPage j8();

    void m(String value);

    String n();

    void x0(int value);

    RealmList<SectionPart> z4();
}
