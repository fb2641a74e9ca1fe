/*
 * Realm library module whose schema holds only Booking and the app.model2 Event.
 */
package de.elmenex.messeapp.core.realm.module;

import app.model2.Booking;
import app.model2.Event;

import io.realm.annotations.RealmModule;

@RealmModule(library = true, classes = {
    Booking.class,
    Event.class
})
public class UserContentRealmModule
{
}
