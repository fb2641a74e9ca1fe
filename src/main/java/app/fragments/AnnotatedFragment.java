/*
 * Fragment that runs afterViews through AndroidAnnotations' view-change notification once its view
 * exists. onCreate registers this fragment on its own notifier, onCreateView keeps the content
 * view, and onViewCreated fires that notifier, which calls onViewChanged and so afterViews. The
 * content view comes from the superclass or, when it returns none, is inflated from the
 * tabbed_viewpager layout. It is cleared in onDestroyView. The nested builder creates instances
 * carrying the builder's argument bundle.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.elmenex.messeapp.core.LayoutIds;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AnnotatedFragment extends HiltPagerBase implements HasViews, OnViewChangedListener {


	/**
	 * Owned by this fragment alone; listeners land here only while onCreate has made it the
	 * current notifier.
	 */
	private final OnViewChangedNotifier onViewChangedNotifier_ =
		new OnViewChangedNotifier();
	private View contentView_;

	public AnnotatedFragment() {
		super();
	}

	public static AnnotatedFragmentBuilder builder() {
		return new AnnotatedFragmentBuilder();
	}

	/**
	 * registerOnViewChangedListener is static and adds to whichever notifier is current, so it
	 * must run inside the swap done in onCreate.
	 */
	private void init_(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends View> T internalFindViewById(int id) {
		// Null before onCreateView and after onDestroyView, so view lookups outside the view's
		// lifetime return null instead of searching a stale tree.
		View view = contentView_;
		if (view == null) {
			return null;
		}
		return (T) view.findViewById(id);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Make this fragment's notifier current for init_ and super.onCreate, then restore the
		// previous one so registrations made elsewhere don't end up on it.
		OnViewChangedNotifier previousNotifier =
			OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		init_(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		contentView_ = super.onCreateView(inflater, container, savedInstanceState);
		if (contentView_ == null) {
			contentView_ = inflater.inflate(de.elmenex.messeapp.core.R.layout.tabbed_viewpager, container, false);
		}
		return contentView_;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		contentView_ = null;
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
        afterViews();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Fired after super.onViewCreated, when contentView_ is already set, so afterViews can
		// find views through internalFindViewById.
		onViewChangedNotifier_.notifyViewChanged(this);
	}

	public static class AnnotatedFragmentBuilder extends FragmentBuilder<AnnotatedFragmentBuilder, AppointmentsFragment> {

		@Override
		public AppointmentsFragment build() {
			AnnotatedFragment fragment_ = new AnnotatedFragment();
			// args is the Bundle the builder has collected; it is attached before the fragment is
			// returned.
			fragment_.setArguments(args);
			return fragment_;
		}
	}
}
