package io.realm;

import app.catalog.CategoryBinding;
import app.data.CalendarContext;
import app.data.ShareContext;
import app.data2.DetailPage;
import app.entity.EntityProperty;

/** Field accessors of a persisted model (CustomEntity), implemented by its generated proxy. */
public interface customentity_CustomEntityRealmProxyInterface {

    void A6(CalendarContext value);

    void D0(ShareContext value);

    String Ea();

    ShareContext F1();

    CalendarContext L2();

    String Va();

    String a();

    boolean b();

    int c();

    void d(int value);

    void d4(String value);

    void e(boolean value);

    RealmList<EntityProperty> e0();

    void f(String value);

    String i();

    void k(String value);

    void n4(DetailPage value);

    void o(RealmList<CategoryBinding> value);

    RealmList<CategoryBinding> p();

    DetailPage p5();

    void s0(RealmList<EntityProperty> value);

    void x6(String value);
}
