package io.realm;

/** Field accessors of a persisted model (Edition), implemented by its generated proxy. */
public interface app_data3_EditionRealmProxyInterface {

    String A9();

    String C9();

    void G8(String value);

    String I2();

    void J0(String value);

    void J5(String value);

    void S9(String value);

    String a();

    boolean b();

    int c();

    void d(int value);

    void d2(String value);

    void e(boolean value);

    void f(String value);

    void i3(String value);

    String j();

    String j7();

    void ja(long value);

    void k8(String value);

    void l(String value);

    void m(String value);

    String m4();

    String n();

    String o0();

    void p6(String value);

    String r9();

    void s(String value);

    long t3();

    String u();

    String v1();
}
