/*
 * Declares accessor methods for a persisted record holding strings, Date values, one LocalFile
 * reference, an int and a boolean. It has no list relations and no state of its own.
 */
package io.realm;

import files.LocalFile;
import java.util.Date;

/** Field accessors of a persisted model, implemented by its generated proxy. */
public interface t5_2 {

    String A5();

    void E7(String city);

    String E8();

    String F4();

    String I9();

    String J4();

    LocalFile K();

    void K2(String number);

    void O3(String number);

    Date P0();

    String R9();

    /**
     * S0 and U1 take a Date even though S0's parameter is named number. The parameter type, not
     * its name, decides what may be passed.
     */
    void S0(Date number);

    void T3(String s);

    void U1(Date endAt);

    String W2();

    void X8(String venue);

    String a();

    boolean b();

    String b8();

    void ba(String number);

    int c();

    /**
     * c0 takes a LocalFile and K returns one. This is the record's only reference to another
     * model.
     */
    void c0(LocalFile logo);

    String c5();

    void ca(String url);

    void d(int number);

    void d7(String number);

    void e(boolean yes);

    void e3(String number);

    void e7(String number);

    String ea();

    void f(String id);

    void g(String subtitle);

    void ga(String title);

    String h();

    String j();

    void j3(String description);

    void l(String note);

    String l0();

    void l3(String logoName);

    void m2(String mapUrl);

    String o2();

    String oa();

    void q6(String fax);

    String s4();

    void v4(String timezone);

    String w();

    String w5();

    Date x1();

    void y(String contactEmail);

    String z2();

    String z6();

    void z7(String organizer);
}
