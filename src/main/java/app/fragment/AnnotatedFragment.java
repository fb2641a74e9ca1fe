/*
 * Keeps a fragment's root view and routes view-binding callbacks through its own notifier. During
 * onCreate the shared notifier is swapped so registrations land here. onCreateView stores the root
 * view, inflating a fallback layout when the parent returns none. onViewCreated then fires the
 * notifier so listeners can resolve views through internalFindViewById.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.elmenex.messeapp.core.LayoutIds;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AnnotatedFragment extends HiltFragmentCore implements HasViews {

    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();
    private View rootView;

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, because rootView is only set
        // between those two calls.
        return rootView == null ? null : rootView.findViewById(id);
    }
    
    private void onPreCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was active, so restoring it after
        // super.onCreate limits the swap to this creation step.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        onPreCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // The fallback inflates with attachToRoot false, so the fragment framework can attach
            // the view to the container itself.
            rootView = inflater.inflate(LayoutIds.ANNOTATED_FRAGMENT, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference here makes lookups after the view is destroyed return null
        // instead of stale views.
        rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        notifier.notifyViewChanged(this);
    }
}
