/*
 * Builds a TopicListFragment through the inherited build step, then hands it the kind stored by
 * setKind.
 */
package app.garteto;

import app.globalsearch.BaseListBuilder;

import androidx.annotation.NonNull;

import de.elmenex.messeapp.core.realm.garteto.GarteToViewItemKind;

import javax.inject.Inject;
import javax.inject.Provider;

public class GarteToItemProvider extends BaseListBuilder<GarteToItemProvider, TopicListFragment> {

    private GarteToViewItemKind kind;

    @Inject
    GarteToItemProvider(final Provider<TopicListFragment> topicListFragmentProvider) {
        super(topicListFragmentProvider);
    }

    @Override
    @NonNull
    public TopicListFragment build() {
        final TopicListFragment fragment = super.build();
        // Kind is read only at build time, so setKind must come first; otherwise the fragment
        // receives null.
        fragment.setSwitcherKind(kind);
        return fragment;
    }

    /**
     * Returns this so calls chain, e.g. setKind(k).build().
     */
    public GarteToItemProvider setKind(final GarteToViewItemKind kind) {
        this.kind = kind;
        return this;
    }
}
