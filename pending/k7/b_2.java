/*
 * Declares a generic contract exposing a boolean flag, an icon and two e_2 values.
 */
package k7;

import i7.d_2;
import i7.e_2;

import y6.j_2;

public interface b_2<T> extends j_2<T> {
    boolean c();

    d_2 getIcon();

    e_2 getName();

    e_2 p();
}
