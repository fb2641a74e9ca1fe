package io.realm;

/** Field accessors of a persisted model (PersonFunction), implemented by its generated proxy. */
public interface app_match_records_PersonFunctionRealmProxyInterface {

    void H6(String value);

    String a();

    boolean b();

    int c();

    void d(int value);

    void e(boolean value);

    void f(String value);

    void g(String value);

    String h();

    String w7();
}
