package io.realm;

import app.catalog.CategoryBinding;
import event.Location2;
import event.EventDate;
import app.realm.LinkRecord;
import app.match.records.PersonBinding;

import java.util.Date;

/**
 * a/f (String), c/d (int) and b/e (boolean) match app_sponsor_SponsorRealmProxyInterface and p1_2. g/h (String) match p1_2.
 * List-valued members use RealmList, and date members use java.util.Date.
 */
public interface event_EventRealmProxyInterface {
    public RealmList<LinkRecord> A();
    public void C(RealmList<PersonBinding> value);
    public void D3(Date value);
    public RealmList<PersonBinding> F();
    public void G0(Location2 value);
    public void N8(Date value);
    public Date O1();
    public RealmList<EventDate> Q4();
    public void S(String value);
    public Location2 W();
    public String Y();
    public String a();
    public boolean b();
    public int c();
    public void d(int value);
    public void e(boolean value);
    public String e1();
    public void f(String value);
    public void g(String value);
    public String h();
    public String i();
    public String j();
    public void k(String value);
    public void l(String value);
    public void l1(String value);
    public Date m1();
    public void o(RealmList<CategoryBinding> value);
    public RealmList<CategoryBinding> p();
    public String p0();
    public void q(String value);
    public void q0(String value);
    public String r();
    public String r0();
    public void t(String value);
    public void u0(String value);
    public String v();
    public void w6(RealmList<EventDate> value);
    public void x(RealmList<LinkRecord> value);
}
