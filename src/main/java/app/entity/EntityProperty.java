/*
 * A Realm-stored name/value pair with an order key, a primary key, a bitmask of the data sources
 * backing it, and a confirmed flag. EntityPropertyManager uses this flag to find rows that an
 * import did not see again. Both constructors inject the Realm object context when the instance is
 * a generated proxy. getId exposes the key so the type can act as an Identifiable.
 */
package app.entity;

import repository.Identifiable;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.app_entity_EntityPropertyRealmProxyInterface;

public class EntityProperty extends RealmObject implements Identifiable, app_entity_EntityPropertyRealmProxyInterface {

    /**
     * Stays null until set. EntityPropertyManager.generateKey fills it with a hash of name, value
     * and order key, so equal fields map to the same row.
     */
    @PrimaryKey
    String key;

    /**
     * Encodes a set of DataSource values. EntityPropertyManager reads it through
     * DataSource.parseBitmask and writes it through DataSource.getBitmask.
     */
    int bitmask;
    public String orderKey;
    public String name;
    public String value;

    /**
     * EntityPropertyManager clears this for all rows before an import and sets it again when a row
     * is saved.
     */
    boolean confirmed;

    @Override
    public String getId() {
        return getKey();
    }

    public EntityProperty() {
        if (this instanceof RealmObjectProxy)
            ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    /**
     * The key stays null here; it is only assigned later by generateKey, or by saveAll when it is
     * still null.
     */
    public EntityProperty(String name, String value){
        if (this instanceof RealmObjectProxy)
            ((RealmObjectProxy) this).realm$injectObjectContext();

        setName(name);
        setValue(value);
    }

    @Override
    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String getOrderKey() {
        return orderKey;
    }

    @Override
    public void setOrderKey(String orderKey) {
        this.orderKey = orderKey;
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
    public String getKey() {
        return key;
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
    public void setBitmask(int bitmask) {
        this.bitmask = bitmask;
    }

    @Override
    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }


    @Override
    public void setKey(String key) {
        this.key = key;
    }
}
