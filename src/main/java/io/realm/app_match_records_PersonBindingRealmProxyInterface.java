package io.realm;

import app.match.records.PersonFunction;
import app.match.records.ProfileRecord;

/** Field accessors of a persisted model (PersonBinding), implemented by its generated proxy. */
public interface app_match_records_PersonBindingRealmProxyInterface {

    void P1(ProfileRecord value);

    String a();

    boolean b();

    ProfileRecord b1();

    int c();

    void d(int value);

    void e(boolean value);

    void f(String value);

    void qa(PersonFunction value);

    PersonFunction u9();
}
