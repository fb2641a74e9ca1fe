package io.realm;

/** Field accessors of a persisted model (ShareContext), implemented by its generated proxy. */
public interface app_data_ShareContextRealmProxyInterface {

    String M();

    void T(String value);

    String a();

    boolean b();

    int c();

    void d(int value);

    void e(boolean value);

    void f(String value);

    void m(String value);

    String m8();

    String n();

    void u3(String value);
}
