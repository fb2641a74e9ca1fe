/*
 * Declares getter and setter methods for one persisted record's fields: single references to a
 * Category, a ContentItem and a LocalFile, plus string, boolean and int values. It holds no state
 * of its own and imposes no call order.
 */
package io.realm;

import app.catalog.Category;
import app.catalog.ContentItem;
import files.LocalFile;

/** Field accessors of a persisted model, implemented by its generated proxy. */
public interface t1 {

    void F8(Category category);

    void K1(LocalFile localFile);

    Category T6();

    String V9();

    boolean Y5();

    void Y9(ContentItem contentItem);

    String a();

    boolean b();

    int c();

    ContentItem c8();

    void d(int sortOrder);

    void e(boolean enabled);

    void f(String id);

    void g(String imageUrl);

    String h();

    void h4(String version);

    String i();

    String j();

    void k(String label);

    void l(String s);

    String r0();

    /**
     * r5 and e both take a boolean, and Y5 and b both return one; the signatures alone do not show
     * which setter feeds which getter.
     */
    void r5(boolean published);

    void r8(String priority);

    void s9(String name);

    void u0(String count);

    String w8();

    String x8();

    LocalFile y0();
}
