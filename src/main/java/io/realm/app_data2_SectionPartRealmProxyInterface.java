package io.realm;

import app.data2.DetailSection;

/** Field accessors of a persisted model (SectionPart), implemented by its generated proxy. */
public interface app_data2_SectionPartRealmProxyInterface {

    String A0();

    void F5(String value);

    void L0(String value);

    String M();

    String M0();

    void Ma(String value);

    void T(String value);

    DetailSection T4();

    int U();

    String V4();

    String W9();

    void X1(String value);

    String X9();

    String a();

    boolean b();

    int c();

    void d(int value);

    void e(boolean value);

    void f(String value);

    String n5();

    void q5(String value);

    void r6(DetailSection value);

    void x0(int value);

    void y8(String value);
}
