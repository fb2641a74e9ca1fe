/*
 * Registers the instance with its own OnViewChangedNotifier during onCreate and fires that
 * notifier from onViewCreated. onViewChanged then forwards to afterViews() once the root view
 * exists. contentView_ keeps that root for id lookups until onDestroyView.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.elmenex.messeapp.core.LayoutIds;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Wraps the fragment_news_stories layout and calls afterViews() once the view has been created.
 */
public final class ViewsFragment extends HiltSubFragmentBase implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lookups go only through contentView_, so this returns null before onCreateView and after
        // onDestroyView.
        return contentView_ == null ? null : contentView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this instance's notifier so registerViewListener attaches to it, then restores
        // the previous notifier after super.onCreate so other instances keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        registerViewListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A layout returned by the superclass takes precedence; fragment_news_stories is inflated only
        // when it returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(LayoutIds.fragment_news_stories, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the root so id lookups stop reaching views of a destroyed layout.
        contentView_ = null;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        afterViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires after super.onViewCreated, when contentView_ already holds the root, so
        // afterViews() can find its views.
        viewChangedNotifier_.notifyViewChanged(this);
    }

    private void registerViewListener(Bundle savedInstanceState) {
        // Registers on whichever notifier is current, so this must run while viewChangedNotifier_
        // is installed, as onCreate ensures.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }
}
