/*
 * Declares accessors for a Node record: text fields, confirmed and hidden flags, an integer
 * bitmask and a list of Location2 children.
 */
package io.realm;

import app.routing.edge.Location2;

/** Field accessors of a persisted model (Node), implemented by its generated proxy. */
public interface app_routing_edge_NodeRealmProxyInterface {

    int getBitmask();

    /**
     * Children are held as a RealmList of Location2, so each entry is a linked model object and
     * not a copied value.
     */
    RealmList<Location2> getChildren();

    String getHint();

    String getKey();

    String getLabel();

    String getName();

    String getSubtitle();

    boolean isConfirmed();

    boolean isHidden();

    void setBitmask(int value);

    void setChildren(RealmList<Location2> value);

    void setConfirmed(boolean value);

    void setHidden(boolean value);

    void setHint(String value);

    void setKey(String value);

    void setLabel(String value);

    void setName(String value);

    void setSubtitle(String value);
}
