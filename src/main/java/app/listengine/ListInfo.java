package app.listengine;

import java.util.ArrayList;
import java.util.List;

public class ListInfo {
    public int baseSize;
    public List<CountedItem> items;
    public boolean initialized = false;

    /**
     * position must be from 0 to size; on a null list only 0 is valid.
     */
    public void insertItem(int position, String stringIdentifier, int count) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(position, new CountedItem(stringIdentifier, count));
    }

    public void addItem(String stringIdentifier, int count) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(new CountedItem(stringIdentifier, count));
    }

    /**
     * Counts one per item plus its count and ignores baseSize; e.g. counts 3 and 0 give 2 + 3 + 0
     * = 5.
     */
    public int getTotalSize() {
        // A null or empty list falls back to baseSize.
        if (!hasItems()) {
            return baseSize;
        } else {
            int totalSize = items.size();
            for (CountedItem el : items) {
                totalSize = totalSize + el.count;
            }
            return totalSize;
        }
    }

    public boolean hasItems() {
        return items != null && !items.isEmpty();
    }

    public static class CountedItem {
        public String label;
        public int count;

        private CountedItem(String label, int count) {
            this.label = label;
            this.count = count;
        }
    }
}
