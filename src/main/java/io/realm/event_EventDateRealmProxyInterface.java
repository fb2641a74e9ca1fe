package io.realm;

import access.AccessRecord;
import app.data.model.MatchEntity;
import event.Event;
import event.Location2;

import java.util.Date;

/**
 * Field accessors of EventDate, implemented by its generated proxy.
 */
public interface event_EventDateRealmProxyInterface {
    public RealmList A();
    public void C(RealmList value);
    public void C1(Date value);
    public MatchEntity D();
    public String E2();
    public void E4(AccessRecord value);
    public Date E5();
    public RealmList F();
    public void F3(boolean value);
    public void G0(Location2 value);
    public boolean G2();
    public Date Ia();
    public void J(MatchEntity value);
    public void La(Date value);
    public boolean P3();
    public void Ra(Date value);
    public void S(String value);
    public Event S6();
    public Location2 W();
    public Date W6();
    public Date X0();
    public String Y();
    public void Z7(String value);
    public String a();
    public AccessRecord ab();
    public boolean b();
    public int c();
    public void d(int value);
    public void d5(Date value);
    public void e(boolean value);
    public String e1();
    public void f(String value);
    public Date fa();
    public void g(String value);
    public void g4(String value);
    public String h();
    public void h5(String value);
    public String i();
    public String j();
    public String j0();
    public void j2(Event value);
    public void k(String value);
    public void k2(Date value);
    public void l(String value);
    public void l1(String value);
    public void n0(Integer value);
    public String n6();
    public void o(RealmList value);
    public RealmList p();
    public String p0();
    public void q(String value);
    public void q0(String value);
    public String r();
    public String r0();
    public void t(String value);
    public Integer t0();
    public void u0(String value);
    public String v();
    public void v0(String value);
    public void v5(boolean value);
    public String v7();
    public void x(RealmList value);
}
