package app.listengine;

import java.util.ArrayList;
import java.util.List;

public class ListInfo {
    public int itemCount;
    public List<Section> entries;
    public boolean hasMore = false;
    public boolean hasFooter;

    /**
     * position must be from 0 to size; on a null list only 0 is valid.
     */
    public void insertItem(int position, String stringIdentifier, int count) {
        if (entries == null) {
            entries = new ArrayList<>();
        }
        entries.add(position, new Section(stringIdentifier, count));
    }

    public void addSection(String stringIdentifier, int count) {
        if (entries == null) {
            entries = new ArrayList<>();
        }
        entries.add(new Section(stringIdentifier, count));
    }

    /**
     * Counts one per item plus its count and ignores itemCount; e.g. counts 3 and 0 give 2 + 3 + 0
     * = 5.
     */
    public int getCount() {
        // A null or empty list falls back to itemCount.
        if (!hasSections()) {
            return itemCount;
        } else {
            int totalSize = entries.size();
            for (Section el : entries) {
                totalSize = totalSize + el.count;
            }
            return totalSize;
        }
    }

    /** The sections under the name the Kotlin list pages use. */
    public List<Section> getSections() {
        return entries;
    }

    public void setSections(List<Section> sections) {
        entries = sections;
    }

    public boolean hasSections() {
        return entries != null && !entries.isEmpty();
    }

    public static class Section {
        public String title;
        public int count;

        private Section(String title, int count) {
            this.title = title;
            this.count = count;
        }
    }
}
