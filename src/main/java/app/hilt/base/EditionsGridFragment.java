/*
 * Shows magazine editions: the newest in a header layout and the rest in a RecyclerView grid. The
 * adapter reads editions from the activity's Realm sorted by orderKey descending and removes the
 * first as the newest, so the grid holds only the others. onResume reloads through EditionLoader
 * when the stored timestamp is over two hours old and otherwise rebinds cached data; onSuccess
 * re-reads Realm and rebinds, while onError resets the timestamp so the next resume retries. A
 * data observer rebinds the header whenever the adapter reports a full data change.
 */
package app.hilt.base;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.elmenex.messeapp.core.ColorRes2;
import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.magazine.list.edition.EditionsGridView;
import de.elmenex.messeapp.core.tools.AppUtils;

import app.action.AppComponent;
import app.data3.Edition;
import app.data3.EditionRepository;
import app.editions.EditionCardBinder;
import app.editions.EditionTouchListener;

import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import magazine.loader.EditionLoader;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import util.FileSizeFormatter;

@EFragment(resName = "fragment_editions_grid")
public class EditionsGridFragment extends HiltEditionsGridFragment implements EditionLoader.EditionsListener {
    private final static String TAG = "h";

    /**
     * Fetches the edition list; the result arrives through onSuccess or onError on this fragment.
     */
    @Inject
    public EditionLoader editionsService;
    /**
     * Passed to EditionCardBinder together with the repository and baseUrl.
     */
    @Inject
    public AppComponent editionsLoader;
    @Inject
    public String baseUrl;

    @ViewById(resName = "editionsGridView")
    EditionsGridView gridView;
    @ViewById(resName = "most_recent_edition")
    RelativeLayout mostRecentEdition;
    @ViewById(resName = "subtitle")
    TextView subtitleView;
    @ViewById(resName = "maintopic")
    TextView mainTopicView;
    @ViewById(resName = "downloadSize")
    TextView downloadSizeView;
    @ViewById(resName = "preview_icon")
    ImageView previewIcon;
    /**
     * Shown while a network reload runs and hidden on success or error.
     */
    @ViewById(resName = "progress_bar_layout")
    RelativeLayout progressLayout;

    private EditionsAdapter adapter;
    private EditionsDataObserver dataObserver;
    private EditionCardBinder editionPresenter;
    /**
     * Built in setupViews and closed in onDestroyView, so it lives only as long as the view.
     */
    private EditionRepository component;

    @AfterViews
    void setupViews() {
        // Constructing the adapter queries Realm immediately, so the activity has to be available
        // already.
        adapter = new EditionsAdapter();
        dataObserver = new EditionsDataObserver();
        component = EditionRepository.builder()
                .setRealm(activity.getRealm())
                .setSecondaryRealm(activity.getTopicRealm())
                .build();
        editionPresenter = new EditionCardBinder(editionsLoader, component, baseUrl);

        // The observer is registered before the adapter is attached so the header follows every
        // full refresh.
        adapter.registerAdapterDataObserver(dataObserver);
        gridView.setAdapter(adapter);
        gridView.addOnItemTouchListener(new EditionTouchListener(activity, editionPresenter, adapter));
    }

    @Click(resName = "most_recent_edition")
    void onMostRecentEditionClick(View view) {
        editionPresenter.onEditionClick(view, adapter.getMostRecentEdition());
    }

    @Override
    public void onError(Throwable ex) {
        Log.e(TAG, "failed loading edition list", ex);
        // Resetting to 0 makes the next onResume see an age above two hours and retry.
        AppUtils.getPrefs().edit().putLong("magazine_lastEditionsDescriptionsUpdate", 0L).apply();
        // The callback can arrive after the view is gone, when the progress layout is no longer
        // bound.
        if (getView() == null)
            return;
        showLoadError();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter and observer are recreated in setupViews for each new view, so the old pair
        // is detached here.
        adapter.unregisterAdapterDataObserver(dataObserver);
        component.close();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Example: a load one hour ago gives 3,600,000 ms, below 7,200,000, so cached data is
        // rebound; a stored 0 always exceeds the limit.
        final long lastLoad = AppUtils.getPrefs().getLong("magazine_lastEditionsDescriptionsUpdate", 0L);
        // reload the edition list when the last update is older than two hours
        if (7200000L < System.currentTimeMillis() - lastLoad) {
            progressLayout.setVisibility(View.VISIBLE);
            editionsService.loadEditions(this);
            // The timestamp is written when the request starts, not when it succeeds; onError puts
            // 0 back.
            AppUtils.getPrefs().edit().putLong("magazine_lastEditionsDescriptionsUpdate", System.currentTimeMillis()).apply();
        } else {
            bindMostRecentEdition();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccess() {
        if (getView() == null)
            return;
        // Re-reading Realm replaces both the grid list and the newest edition.
        adapter.loadEditions();
        progressLayout.setVisibility(View.GONE);
        bindMostRecentEdition();
        // This also fires the observer, which binds the header a second time.
        adapter.notifyDataSetChanged();
    }

    private void showLoadError() {
        progressLayout.setVisibility(View.GONE);
        AppUtils.showToast(StringIds.errorMessage);
    }

    private void bindMostRecentEdition() {
        final Edition edition = adapter.getMostRecentEdition();
        // With no editions the header keeps whatever it showed before.
        if (edition == null)
            return;

        editionPresenter.bindEdition(mostRecentEdition, edition);
        mainTopicView.setText(edition.getMainTopic());
        subtitleView.setTextColor(getResources().getColor(ColorRes2.edition_subtitle));

        final String sizeFormatted = FileSizeFormatter.formatFileSize(edition.getDownloadSize(), true);
        downloadSizeView.setText(sizeFormatted);
    }

    /**
     * Only onChanged is overridden, so only notifyDataSetChanged rebinds the header; range
     * notifications do not.
     */
    private class EditionsDataObserver extends RecyclerView.AdapterDataObserver {

        @Override
        public void onChanged() {
            bindMostRecentEdition();
        }
    }

    private class EditionViewHolder extends RecyclerView.ViewHolder {

        public EditionViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(Edition edition) {
            editionPresenter.bindEdition(itemView, edition);
        }
    }

    public class EditionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Grid entries only; the newest edition is held separately in selectedEdition.
         */
        private List<Edition> editions;
        private Edition selectedEdition;

        public EditionsAdapter() {
            // If the query throws, the grid starts empty and selectedEdition stays null.
            try {
                loadEditions();
            } catch (Exception e) {
                Log.e(TAG, "failed to get editions", e);
                editions = new ArrayList<>();
            }
        }

        private void loadEditions() {
            final Realm realm = activity.getRealm();
            // Copying the results into an ArrayList allows removing the head below without
            // touching the Realm results.
            editions = new ArrayList<>(realm.where(Edition.class).sort("orderKey", Sort.DESCENDING).findAll());
            takeMostRecent();
        }

        private void takeMostRecent() {
            // Example: orderKeys 5, 4 and 3 give header 5 and a grid of 4 and 3, so getItemCount
            // is 2; an empty list gives null.
            selectedEdition = (editions.size() > 0 ? editions.remove(0) : null);
        }

        public Edition getEdition(int position) {
            return editions.get(position);
        }

        Edition getMostRecentEdition() {
            // When none is held, takes the head of the grid list; an empty list leaves it null.
            if (selectedEdition == null) {
                takeMostRecent();
            }
            return selectedEdition;
        }

        @Override
        public int getItemCount() {
            return editions.size();
        }

        /**
         * Every holder comes from onCreateViewHolder, so the cast to EditionViewHolder holds.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((EditionViewHolder) holder).bind(editions.get(position));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // There is one view type; each cell inflates item_edition without attaching it to the
            // parent.
            final View view = LayoutInflater.from(activity).inflate(LayoutIds.item_edition, parent, false);
            return new EditionViewHolder(view);
        }
    }
}
