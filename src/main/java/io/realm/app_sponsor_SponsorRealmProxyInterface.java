package io.realm;

import files.LocalFile;
import app.sponsor.SponsorMultiBindingContent;
import app.sponsor.SponsorPlace;

/**
 * Accessors for one model type. a/f (String), c/d (int) and b/e (boolean) have the same signatures
 * as in p1_2, event_EventRealmProxyInterface and the proxy tags_TagRealmProxy.
 */
public interface app_sponsor_SponsorRealmProxyInterface {
    public RealmList<SponsorMultiBindingContent> A8();
    public RealmList<SponsorMultiBindingContent> D2();
    public SponsorPlace I3();
    public void M9(RealmList<SponsorMultiBindingContent> value);
    public void O9(SponsorPlace value);
    public void Q7(RealmList<SponsorMultiBindingContent> value);
    public void R1(LocalFile value);
    public void Y8(String value);
    public String a();
    public String a1();
    public boolean b();
    public int c();
    public void d(int value);
    public void e(boolean value);
    public void f(String value);
    public LocalFile o0();
    public void o5(String value);
    public String t2();
}
