package io.realm;

/** Field accessors of a persisted model (CalendarContext), implemented by its generated proxy. */
public interface app_data_CalendarContextRealmProxyInterface {

    void D1(String value);

    String D9();

    void I6(String value);

    void K3(String value);

    String O1();

    String W();

    String a();

    void a8(String value);

    boolean b();

    int c();

    void d(int value);

    void e(boolean value);

    void f(String value);

    void m(String value);

    String m1();

    String n();
}
