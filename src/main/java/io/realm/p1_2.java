package io.realm;

import files.LocalFile;

/**
 * Shares a/f (String), c/d (int) and b/e (boolean) signatures with t1, t2_2, t4_2 and t5_2.
 */
public interface p1_2 {
    public void I4(int value);
    public void K1(LocalFile value);
    public void L3(int value);
    public int O2();
    public int O4();
    public String a();
    public boolean b();
    public int c();
    public void d(int value);
    public void e(boolean value);
    public int e4();
    public void f(String value);
    public void g(String value);
    public String h();
    public void o4(int value);
    public void ta(int value);
    public int ua();
    public String w();
    public void y(String value);
    public LocalFile y0();
}
