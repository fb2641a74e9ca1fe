/*
 * Realm model for a routing node keyed by realmId. It holds display texts, hidden and active
 * flags, a list of child locations, and the source bitmask and confirmed flag that NodeManager
 * reads and writes. Equality and hash code rest on the key alone. copy builds a detached Node from
 * a subset of the fields. NodeType maps node kinds to lowercase string forms.
 */
package app.routing.edge;

import androidx.annotation.Nullable;

import route.ActionHandler;

import repository.Identifiable;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.app_routing_edge_NodeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Node extends RealmObject implements Identifiable, ActionHandler, app_routing_edge_NodeRealmProxyInterface {

    /**
     * Primary key; NodeManager.findById queries this field by name.
     */
    public String realmId;
    /**
     * Packed source set, converted by NodeManager through DataSource.parseBitmask and
     * DataSource.getBitmask.
     */
    int bitmask;
    /**
     * NodeManager sets this true on save and on findById and can clear it in bulk. Nodes left
     * false are picked up by getUnconfirmed.
     */
    boolean confirmed;
    String name;
    @Nullable
    public String label;
    public boolean hidden;
    @Nullable
    public String subtitle;
    @Nullable
    public String hint;

    /**
     * Child locations; may be null.
     */
    @Nullable
    public RealmList<Location2> children;

    public boolean active;

    public Node() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public String getHint() {
        return hint;
    }

    @Override
    public String getKey() {
        return realmId;
    }

    @Override
    public boolean isConfirmed() {
        return confirmed;
    }

    @Override
    public void setName(String name) {
        this.name = name;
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

    /**
     * Only keys are compared, so the receiving node's key must be non-null. A null key on the
     * argument makes the result false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Node node = (Node) o;

        return getKey().equals(node.getKey());
    }

    /**
     * A null key hashes to 0; otherwise the key string's hash is used, which matches equals.
     */
    @Override
    public int hashCode() {
        String key = getKey();
        return key == null ? 0 : key.hashCode();
    }

    @Override
    public void setKey(String id) {
        this.realmId = id;
    }

    @Override
    public boolean isHidden() {
        return hidden;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getId() {
        return getKey();
    }

    @Override
    public String getLabel() {
        return label;
    }

    /**
     * The result is a new unmanaged Node holding key, bitmask, confirmed, name, label and hint.
     * Hidden, subtitle, active and children keep Java defaults of false or null.
     */
    public Node copy() {
        Node result = new Node();
        result.setKey(getKey());
        result.setBitmask(getBitmask());
        result.setConfirmed(isConfirmed());
        result.setName(getName());
        result.setLabel(getLabel());
        result.setHint(getHint());
        return result;
    }

    /**
     * Uses the constant name of the given type as this node's name
     */
    public void applyTypeName(NodeType type) {
        setName(type.name());
    }

    @Override
    public void setHint(String value) {
        hint = value;
    }

    @Override
    public void setChildren(RealmList value) {
        children = value;
    }

    @Override
    public String toString() {
        return getKey();
    }

    @Override
    public RealmList getChildren() {
        return children;
    }

    public enum NodeType {

        HALL("hall"),
        IN("in"),
        OUT("out"),
        INOUT("inout");

        private String stringRep;

        NodeType(String stringRep) {
            this.stringRep = stringRep;
        }

        /**
         * Matches case-insensitively, so both Hall and HALL give HALL. Null or unknown input
         * matches no constant and throws IllegalArgumentException.
         */
        public static NodeType forStringRep(String stringRep) {
            for (NodeType value : values())
                if (value.stringRep.equalsIgnoreCase(stringRep))
                    return value;
            throw new IllegalArgumentException("no node type for string rep " + stringRep);
        }

        public String stringRep() {
            return stringRep;
        }
    }
}
