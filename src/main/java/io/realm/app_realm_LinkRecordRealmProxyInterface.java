package io.realm;

/** Field accessors of a persisted model (LinkRecord), implemented by its generated proxy. */
public interface app_realm_LinkRecordRealmProxyInterface {

    String G7();

    String N();

    String a();

    boolean b();

    int c();

    void d(int value);

    void e(boolean value);

    void f(String value);

    void h0(String value);

    void l5(String value);

    String p4();

    void w3(String value);
}
