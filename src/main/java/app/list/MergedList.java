/*
 * Shows a base list and elements inserted later as a single list, through an int index array. A
 * positive entry k stands for baseList element k-1, a negative entry -k stands for addedList
 * element k-1, and 0 makes get return null. add shifts the later entries right and stores a
 * negative reference, so the base list itself is never changed.
 */
package app.list;

import io.realm.RealmModel;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * List view over a base List into which further elements can be inserted at any position.
 */
public class MergedList<E extends RealmModel> extends AbstractList<E> {
    private ArrayList<E> addedList;
    private List<E> baseList;
    /**
     * Maps each list position to its source, starting with 20 spare slots and growing as needed.
     * The base list size should stay fixed after construction, because the index is built only
     * once.
     */
    private int[] indices;

    public MergedList(List<E> baseList) {
        this.baseList = baseList;
        this.addedList = new ArrayList<>();

        //create index
        buildIndex();
    }

    private void ensureCapacity(int minCapacity) {
        int oldCapacity = indices.length;
        // Grows by half, for example from 22 to 33, or to minCapacity if that is larger. The
        // checks compare differences rather than values, so they stay correct when the sum
        // overflows to a negative number.
        int newCapacity = oldCapacity + (oldCapacity >> 1);
        if (newCapacity - minCapacity < 0)
            newCapacity = minCapacity;
        if (newCapacity - (Integer.MAX_VALUE - 8) > 0)
            throw new OutOfMemoryError();
        indices = Arrays.copyOf(indices, newCapacity);
    }

    private void buildIndex() {
        indices = new int[baseList.size() + 20];
        for (int i = 0; i < baseList.size(); i++) {
            // Offset by one so that an entry of 0 never refers to a base element.
            indices[i] = i + 1;
        }
    }

    @Override
    public void add(int index, E element) {
        int size = this.size();
        // index may equal size, which appends the element.
        if (index > size || index < 0)
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + size);

        int sizeCapacity = this.size() + 1;
        if (indices.length < sizeCapacity) {
            ensureCapacity(sizeCapacity);
        }
        addedList.add(element);
        // Example: with base [a, b], add(1, x) stores -1 and gives indices [1, -1, 2], so get(1)
        // returns x.
        int value = -addedList.size();
        System.arraycopy(indices, index, indices, index + 1,
                size - index);
        indices[index] = value;
    }

    @Override
    public E get(int index) {
        if (index >= this.size()) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + this.size());
        }
        int targetIndex = indices[index];
        if (targetIndex < 0) {
            return addedList.get(Math.abs(targetIndex) - 1);
        } else if (targetIndex > 0) {
            return baseList.get(targetIndex - 1);
        } else {
            return null;
        }
    }

    @Override
    public int size() {
        return baseList.size() + addedList.size();
    }
}
