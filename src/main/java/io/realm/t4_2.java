package io.realm;

/** Field accessors of a persisted model, implemented by its generated proxy. */
public interface t4_2 {

    String D7();

    String Q();

    String a();

    boolean b();

    void b0(String value);

    int c();

    /**
     * Any int is accepted here, including zero and negative values.
     */
    void d(int value);

    void e(boolean value);

    void f(String id);

    void j4(String value);

    String l2();

    void u5(String value);
}
