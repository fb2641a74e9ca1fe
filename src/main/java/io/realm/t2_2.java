/*
 * Declares accessor methods for a larger persisted record: string, long, int and boolean values, a
 * boxed Integer, and eight RealmList relations to other models. Each relation has one getter
 * returning its RealmList and one setter taking a whole RealmList of the same element type. There
 * is no state or required call order here.
 */
package io.realm;

import app.catalog.CategoryBinding;
import app.exhibition.StandBinding;
import media.RemoteFile;
import app.product.Product;
import app.realm.LinkRecord;
import app.match.records.PersonBinding;
import tags.Tag;
import trademark.Trademark;

/** Field accessors of a persisted model, implemented by its generated proxy. */
public interface t2_2 {

    /**
     * A returns the LinkRecord list and x takes one. Products, RemoteFiles, PersonBindings, Tags,
     * StandBindings, CategoryBindings and Trademarks each have their own getter and setter pair in
     * the same shape.
     */
    RealmList<LinkRecord> A();

    void A1(RealmList<Product> products);

    void B(RealmList<RemoteFile> mediaItems);

    void C(RealmList<PersonBinding> persons);

    String D4();

    void E(RealmList<Tag> tags);

    void E0(long value);

    String E1();

    RealmList<PersonBinding> F();

    RealmList<Tag> G();

    void G6(String value);

    void H(String value);

    String I();

    void J1(String value);

    void K0(String value);

    String L1();

    String L6();

    String L9();

    void M1(String value);

    void M2(long value);

    void M4(String value);

    RealmList<Product> N1();

    void O(String value);

    String O5();

    void P5(String value);

    String P7();

    void P8(String value);

    String Q0();

    String R7();

    void S5(String value);

    void Ta(String value);

    String U0();

    void V1(String value);

    String V7();

    void W0(long value);

    String X();

    void X4(String value);

    String Xa();

    void Z0(String value);

    String Z8();

    String a();

    String a4();

    String a7();

    boolean b();

    void b2(boolean value);

    void b4(String value);

    int c();

    void c3(String value);

    void d(int value);

    void d0(String value);

    void da(RealmList<StandBinding> bravano);

    void e(boolean value);

    void e8(String value);

    void f(String id);

    String f0();

    void f3(String value);

    /**
     * f5, t1 and z0 return long, and E0, M2 and W0 take long; being primitive, none of these can
     * carry null.
     */
    long f5();

    void g(String value);

    RealmList<StandBinding> g2();

    void g6(String value);

    String h();

    String h6();

    String i();

    void i0(String value);

    String i1();

    String j();

    void j5(String value);

    void k(String value);

    void k4(String value);

    void ka(String value);

    void l(String value);

    String m0();

    String m9();

    /**
     * n0 takes a boxed Integer and t0 returns one, so unlike the primitive int of c, d, n7 and u4,
     * this value may be null.
     */
    void n0(Integer rank);

    int n7();

    boolean n9();

    void na(String value);

    void o(RealmList<CategoryBinding> categoryBindings);

    RealmList<CategoryBinding> p();

    String p0();

    void q(String value);

    void q0(String value);

    void q1(String value);

    String q8();

    String r();

    String s1();

    void s6(String value);

    Integer t0();

    long t1();

    String t5();

    void u4(int priority);

    RealmList<Trademark> v6();

    void x(RealmList<LinkRecord> links);

    void y9(RealmList<Trademark> trademarks);

    String ya();

    /**
     * z returns the RemoteFile list that B sets. In Realm, a list read from a managed object stays
     * bound to that object's stored data.
     */
    RealmList<RemoteFile> z();

    long z0();

    String z5();
}
