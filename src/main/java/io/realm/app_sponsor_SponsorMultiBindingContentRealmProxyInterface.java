package io.realm;

/** Field accessors of a persisted model (SponsorMultiBindingContent), implemented by its generated proxy. */
public interface app_sponsor_SponsorMultiBindingContentRealmProxyInterface {

    String a();

    boolean b();

    int c();

    void d(int value);

    String d9();

    void e(boolean value);

    void f(String value);

    String h1();

    void la(String value);

    void w0(String value);
}
