/*
 * A data-binding mapper for this module that maps no layouts of its own. It lists the base-adapter
 * mapper and the core module's mapper as dependencies. It turns binding-variable ids into names
 * through a fixed table. Its layout lookups find nothing: getLayoutId returns 0 for every name,
 * and both getDataBinder variants return null.
 */
package de.elmenex.stuttgart;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseIntArray emptyIdMap = new SparseIntArray(0);

    private static class BrIds {
        static final SparseArray<String> brIdNames;

        static {
            // Index 0 is data binding's special _all id, and ids 1 to 6 follow the variable names
            // in alphabetical order.
            SparseArray<String> sparseArray = new SparseArray<>(7);
            brIdNames = sparseArray;
            sparseArray.put(0, "_all");
            sparseArray.put(1, "buttonLabel");
            sparseArray.put(2, "icon");
            sparseArray.put(3, "image");
            sparseArray.put(4, "itemText");
            sparseArray.put(5, "label");
            sparseArray.put(6, "text");
        }
    }

    private static class LayoutIds {
        static final HashMap<String, Integer> layoutIdMap = new HashMap<>(0);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new de.elmenex.messeapp.core.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int brId) {
        // An id outside 0 to 6 gives null, SparseArray's result for a missing key.
        return BrIds.brIdNames.get(brId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // emptyIdMap holds no entries, so get returns 0 for every id and this returns null.
        int mapped = emptyIdMap.get(layoutId);
        if (mapped <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String str) {
        int defaultId = 0;
        if (str == null) {
            return 0;
        }
        Integer num = LayoutIds.layoutIdMap.get(str);
        return num != null ? num.intValue() : defaultId;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int layoutId) {
        // The checks run left to right, so a null or empty array returns null before viewArr[0] is
        // read.
        if (viewArr == null || viewArr.length == 0 || emptyIdMap.get(layoutId) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
