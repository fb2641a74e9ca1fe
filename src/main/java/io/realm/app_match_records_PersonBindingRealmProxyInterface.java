/*
 * Pairs a getter and a setter for each of five stored values: personId as a String, flags as an
 * int, confirmed as a boolean, and references to a ProfileRecord (person) and a PersonFunction
 * (personFunction).
 */
package io.realm;

import app.match.records.PersonFunction;
import app.match.records.ProfileRecord;

/** Field accessors of a persisted model (PersonBinding), implemented by its generated proxy. */
public interface app_match_records_PersonBindingRealmProxyInterface {

    void realmSet$person(ProfileRecord value);

    String realmGet$personId();

    boolean realmGet$confirmed();

    ProfileRecord realmGet$person();

    int realmGet$flags();

    void realmSet$flags(int value);

    void realmSet$confirmed(boolean value);

    void realmSet$personId(String value);

    void realmSet$personFunction(PersonFunction value);

    PersonFunction realmGet$personFunction();
}
