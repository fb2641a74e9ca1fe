/*
 * Concrete EditionsGridFragment produced by its builder, binding the seven layout views and the
 * header click before running setupViews. onCreate swaps in this instance's OnViewChangedNotifier
 * while registering itself as a listener, then restores the previous notifier. After onCreateView
 * supplies the root, onViewCreated fires the notifier; the callback finds each view by id, wires
 * the header click to onMostRecentEditionClick and calls setupViews. onDestroyView clears the root
 * and all bound view fields.
 */
package app.hilt.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.magazine.list.edition.EditionsGridView;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GeneratedEditionsGridFragment extends HiltFragmentLegacyBase implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();
    private View rootView;

    /**
     * The Builder class used to build Fragment.
     */
    public static class EditionsGridFragmentBuilder extends FragmentBuilder<EditionsGridFragmentBuilder,EditionsGridFragment> {

        @Override
        public EditionsGridFragment build() {
            // Returns this subclass typed as EditionsGridFragment so the view binding applies; the
            // builder sets no arguments.
            GeneratedEditionsGridFragment fragment_ = new GeneratedEditionsGridFragment();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

    /**
     * The Builder used to help create the Fragment.
     *
     * <p>
     *   Usage:
     * </p>
     * <blockquote><pre>GeneratedEditionsGridFragment.builder()
     *     .build();</pre></blockquote>
     */
    public static EditionsGridFragmentBuilder builder() {
        return new EditionsGridFragmentBuilder();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // may be null if fragment view isn't set
        return rootView == null?null:(T)rootView.findViewById(id);
    }

    private void registerViewListener(Bundle savedInstanceState) {
        // keep a listener on this, as soon as views get injected we need to call setupViews
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Swapping the static notifier routes the registration below to this fragment's own
        // notifier; the old one is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        registerViewListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Falls back to inflating fragment_editions_grid when the superclass chain supplies no
        // view.
        if (rootView == null) {
            rootView = inflater.inflate(LayoutIds.fragment_editions_grid, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // All bound views are dropped after super.onDestroyView, which unregisters the adapter
        // observer and closes the repository.
        this.rootView = null;
        this.gridView = null;
        this.mostRecentEdition = null;
        this.subtitleView = null;
        this.mainTopicView = null;
        this.downloadSizeView = null;
        this.previewIcon = null;
        this.progressLayout = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires only once the view exists, so the lookups in onViewChanged can resolve.
        viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // An id missing from the layout leaves its field null.
        this.gridView = (EditionsGridView) hasViews.internalFindViewById(ViewIds.editionsGridView);
        this.mostRecentEdition = (RelativeLayout) hasViews.internalFindViewById(ViewIds.most_recent_edition);
        this.subtitleView = (TextView) hasViews.internalFindViewById(ViewIds.subtitle);
        this.mainTopicView = (TextView) hasViews.internalFindViewById(ViewIds.maintopic);
        this.downloadSizeView = (TextView) hasViews.internalFindViewById(ViewIds.downloadSize);
        this.previewIcon = (ImageView) hasViews.internalFindViewById(ViewIds.preview_icon);
        this.progressLayout = (RelativeLayout) hasViews.internalFindViewById(ViewIds.progress_bar_layout);
        {
            // The header click listener is attached only when the header view was found.
            View view = this.mostRecentEdition;
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GeneratedEditionsGridFragment.this.onMostRecentEditionClick(view);
                    }
                });
            }
        }
        // setupViews runs after every field is bound because it uses gridView at once.
        setupViews();
    }
}
