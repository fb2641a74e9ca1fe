// In-memory stand-in for Realm's io.realm.RealmList: a plain list while unmanaged; managed, it
// reads and writes the list stored in a column of an object.
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {
    private final List<E> unmanagedList;
    final BaseRealm baseRealm;
    private final Class<E> clazz;
    private final String className;
    private final OsList osList;

    public RealmList() {
        unmanagedList = new ArrayList<>();
        baseRealm = null;
        clazz = null;
        className = null;
        osList = null;
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        unmanagedList = new ArrayList<>(Arrays.asList(objects));
        baseRealm = null;
        clazz = null;
        className = null;
        osList = null;
    }

    RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        this.unmanagedList = null;
        this.baseRealm = realm;
        this.clazz = clazz;
        this.className = null;
        this.osList = osList;
    }

    RealmList(String className, OsList osList, BaseRealm realm) {
        this.unmanagedList = null;
        this.baseRealm = realm;
        this.clazz = null;
        this.className = className;
        this.osList = osList;
    }

    public boolean isManaged() {
        return baseRealm != null;
    }

    public boolean isValid() {
        if (baseRealm == null) {
            return true;
        }
        return !baseRealm.isClosed() && osList.isValid();
    }

    private boolean isModelList() {
        return className != null || clazz != null && RealmModel.class.isAssignableFrom(clazz);
    }

    private void checkValidRealm() {
        baseRealm.checkIfValid();
    }

    /** The key of a managed copy of value, copying an unmanaged object into the Realm first. */
    @SuppressWarnings("unchecked")
    private long objectKey(Object value) {
        if (value == null) {
            throw new IllegalArgumentException("RealmList does not accept null values.");
        }
        RealmModel model = (RealmModel) value;
        // Realm rejects a managed object that belongs to another Realm instance with
        // IllegalArgumentException. This stub makes no such check and writes that object's key as
        // it stands.
        if (!(model instanceof RealmObjectProxy)) {
            Realm realm = (Realm) baseRealm;
            model = realm.getConfiguration().getSchemaMediator().hasPrimaryKey(model.getClass())
                    ? realm.copyToRealmOrUpdate(model) : realm.copyToRealm(model);
        }
        Row row = ((RealmObjectProxy) model).realmGet$proxyState().getRow$realm();
        return row.getObjectKey();
    }

    private void insertValue(int location, Object value) {
        if (isModelList()) {
            osList.insertRow(location, objectKey(value));
        } else if (value == null) {
            osList.insertNull(location);
        } else if (value instanceof String) {
            osList.insertString(location, (String) value);
        } else if (value instanceof Number && !(value instanceof Double) && !(value instanceof Float)) {
            osList.insertLong(location, ((Number) value).longValue());
        } else {
            // Realm's managed value lists can also hold Boolean, Float, Double, Date and byte[]
            // values. In this stub, adding any of these to a managed list ends here with
            // IllegalArgumentException. Only null, String and the integer boxes are written, and
            // the integers are stored as long.
            throw new IllegalArgumentException("Unsupported list value: " + value.getClass());
        }
    }

    private void setValue(int location, Object value) {
        if (isModelList()) {
            osList.setRow(location, objectKey(value));
        } else if (value == null) {
            osList.setNull(location);
        } else if (value instanceof String) {
            osList.setString(location, (String) value);
        } else if (value instanceof Number && !(value instanceof Double) && !(value instanceof Float)) {
            osList.setLong(location, ((Number) value).longValue());
        } else {
            // As in insertValue, replacing an element of a managed list with a Boolean, Float,
            // Double, Date or byte[] throws here in this stub, while Realm stores such values.
            throw new IllegalArgumentException("Unsupported list value: " + value.getClass());
        }
    }

    @Override
    public void add(int location, E element) {
        if (isManaged()) {
            checkValidRealm();
            if (location < 0 || location > size()) {
                throw new IndexOutOfBoundsException("Invalid index " + location + ", size is " + size());
            }
            insertValue(location, element);
        } else {
            unmanagedList.add(location, element);
        }
        modCount++;
    }

    @Override
    public boolean add(E object) {
        add(size(), object);
        return true;
    }

    @Override
    public E set(int location, E element) {
        if (isManaged()) {
            checkValidRealm();
            E old = get(location);
            setValue(location, element);
            return old;
        }
        return unmanagedList.set(location, element);
    }

    public void move(int oldPos, int newPos) {
        if (isManaged()) {
            checkValidRealm();
            osList.move(oldPos, newPos);
        } else {
            E object = unmanagedList.remove(oldPos);
            unmanagedList.add(newPos, object);
        }
    }

    @Override
    public void clear() {
        if (isManaged()) {
            checkValidRealm();
            osList.removeAll();
        } else {
            unmanagedList.clear();
        }
        modCount++;
    }

    @Override
    public E remove(int location) {
        E removed;
        if (isManaged()) {
            checkValidRealm();
            removed = get(location);
            osList.remove(location);
        } else {
            removed = unmanagedList.remove(location);
        }
        modCount++;
        return removed;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int location) {
        if (!isManaged()) {
            return unmanagedList.get(location);
        }
        checkValidRealm();
        Object value = osList.getValue(location);
        if (isModelList()) {
            return (E) baseRealm.get((Class<? extends RealmModel>) clazz, className, (Long) value);
        }
        if (value instanceof Long && clazz != null && clazz != Long.class) {
            long l = (Long) value;
            if (clazz == Integer.class) {
                return (E) Integer.valueOf((int) l);
            }
            if (clazz == Short.class) {
                return (E) Short.valueOf((short) l);
            }
            if (clazz == Byte.class) {
                return (E) Byte.valueOf((byte) l);
            }
        }
        if (value instanceof Date) {
            return (E) new Date(((Date) value).getTime());
        }
        return (E) value;
    }

    @Override
    public int size() {
        if (isManaged()) {
            checkValidRealm();
            return (int) osList.size();
        }
        return unmanagedList.size();
    }

    public E first() {
        if (size() == 0) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return get(0);
    }

    public E first(E defaultValue) {
        return size() == 0 ? defaultValue : get(0);
    }

    public E last() {
        if (size() == 0) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return get(size() - 1);
    }

    public E last(E defaultValue) {
        return size() == 0 ? defaultValue : get(size() - 1);
    }

    private List<Long> keys() {
        List<Long> keys = new ArrayList<>();
        for (long i = 0; i < osList.size(); i++) {
            keys.add((Long) osList.getValue(i));
        }
        return keys;
    }

    public RealmQuery<E> where() {
        if (!isManaged()) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        checkValidRealm();
        if (!isModelList()) {
            throw new UnsupportedOperationException("Queries on lists of values are not supported.");
        }
        return RealmQuery.createSubQuery(baseRealm, clazz, className, osList.getTargetTable(), this::keys);
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    public RealmResults<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return where().sort(fieldName1, sortOrder1, fieldName2, sortOrder2).findAll();
    }

    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        return where().sort(fieldNames, sortOrders).findAll();
    }

    public void deleteFromRealm(int location) {
        if (!isManaged()) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        baseRealm.checkIfValidAndInTransaction();
        osList.delete(location);
        modCount++;
    }

    public boolean deleteAllFromRealm() {
        if (!isManaged()) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        baseRealm.checkIfValidAndInTransaction();
        if (size() == 0) {
            return false;
        }
        osList.deleteAll();
        modCount++;
        return true;
    }

    public Realm getRealm() {
        if (baseRealm == null) {
            return null;
        }
        baseRealm.checkIfValid();
        if (!(baseRealm instanceof Realm)) {
            throw new IllegalStateException("This method is only available for typed Realms");
        }
        return (Realm) baseRealm;
    }

    @Override
    public String toString() {
        return (isManaged() ? "RealmList<" + (className != null ? className : clazz.getSimpleName()) + ">" : "")
                + (isManaged() && !isValid() ? "@[invalid]" : Collections.unmodifiableList(new ArrayList<>(this)).toString());
    }
}
