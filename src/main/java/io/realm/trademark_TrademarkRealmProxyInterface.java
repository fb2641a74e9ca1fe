package io.realm;

import app.catalog.CategoryBinding;
import app.product.Product;
import app.realm.LinkRecord;
import media.RemoteFile;
import tags.Tag;

/** Field accessors of a persisted model (Trademark), implemented by its generated proxy. */
public interface trademark_TrademarkRealmProxyInterface {

    RealmList<Product> A();

    void A1(RealmList<LinkRecord> value);

    void B(RealmList<RemoteFile> value);

    void E(RealmList<Tag> value);

    RealmList<Tag> G();

    void H(String value);

    String I();

    RealmList<LinkRecord> N1();

    void O(String value);

    String X();

    String a();

    boolean b();

    int c();

    void d(int value);

    void e(boolean value);

    void f(String value);

    void g(String value);

    String h();

    String i();

    String j();

    long j1();

    void k(String value);

    void l(String value);

    void n1(long value);

    void o(RealmList<CategoryBinding> value);

    RealmList<CategoryBinding> p();

    void q(String value);

    String r();

    void t(String value);

    String v();

    void x(RealmList<Product> value);

    RealmList<RemoteFile> z();
}
