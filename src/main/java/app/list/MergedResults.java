package app.list;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import io.realm.RealmObject;
import io.realm.RealmResults;

/**
 * One list over several (asynchronously loading) query results, block after block in the given
 * order, or sorted with a comparator when one is given. The listener is told once all results
 * have loaded and again whenever one of them changes; until then the list is empty.
 */
public class MergedResults extends AbstractList<RealmObject> {

    public interface Listener {
        void onChanged(MergedResults results);
    }

    private final List<? extends RealmResults<?>> parts;
    private final Comparator<Object> comparator;
    private List<RealmObject> items = Collections.emptyList();
    private Listener listener;

    public MergedResults(List<? extends RealmResults<?>> parts) {
        this(parts, null);
    }

    public MergedResults(List<? extends RealmResults<?>> parts, Comparator<Object> comparator) {
        this.parts = parts;
        this.comparator = comparator;
        for (RealmResults<?> part : parts) {
            listenTo(part);
        }
        update();
    }

    private <E> void listenTo(RealmResults<E> part) {
        part.addChangeListener(results -> update());
    }

    /** Sets the listener; it is called at once when all results have already loaded. */
    public MergedResults setListener(Listener listener) {
        this.listener = listener;
        if (isLoaded() && listener != null) {
            listener.onChanged(this);
        }
        return this;
    }

    private boolean isLoaded() {
        for (RealmResults<?> part : parts) {
            if (!part.isLoaded()) return false;
        }
        return true;
    }

    private void update() {
        if (!isLoaded()) return;
        List<RealmObject> merged = new ArrayList<>();
        for (RealmResults<?> part : parts) {
            for (Object item : part) {
                merged.add((RealmObject) item);
            }
        }
        if (comparator != null) {
            Collections.sort(merged, comparator);
        }
        items = merged;
        if (listener != null) {
            listener.onChanged(this);
        }
    }

    @Override
    public RealmObject get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
