/*
 * Realm model for a named location with an optional building and floor, carrying a source bitmask
 * and a confirmed flag. Accessors touch fields directly, and getId delegates to getKey, so both
 * return the id field.
 */
package app.routing.edge;

import androidx.annotation.Nullable;

import repository.Identifiable;

import io.realm.RealmObject;
import io.realm.app_routing_edge_Location2RealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Location2 extends RealmObject implements Identifiable, app_routing_edge_Location2RealmProxyInterface {

    public String id;
    int bitmask;
    boolean confirmed;
    public String name;
    /**
     * Building and floor may be null. Java string concatenation in toString then prints the word
     * null in their place.
     */
    @Nullable
    public String building;
    @Nullable
    public String floor;

    /**
     * Injects the Realm object context only for proxy instances that Realm creates; instances made
     * with new are plain objects.
     */
    public Location2() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getBuilding() {
        return building;
    }

    @Override
    public void setBuilding(String value) {
        building = value;
    }

    @Override
    public String getFloor() {
        return floor;
    }

    @Override
    public String getKey() {
        return id;
    }

    @Override
    public boolean isConfirmed() {
        return confirmed;
    }

    @Override
    public int getBitmask() {
        return bitmask;
    }

    @Override
    public void setBitmask(int value) {
        bitmask = value;
    }

    @Override
    public void setConfirmed(boolean value) {
        confirmed = value;
    }

    @Override
    public void setKey(String id) {
        this.id = id;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setFloor(String value) {
        floor = value;
    }

    @Override
    public String getId() {
        return getKey();
    }

    /**
     * Formats as name, then " : ", building, " / ", floor; for example Hall A : B2 / 1.
     */
    @Override
    public String toString() {
        return getName()+" : "+getBuilding()+" / "+getFloor();
    }
}
