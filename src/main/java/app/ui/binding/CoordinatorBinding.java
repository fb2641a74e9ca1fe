/*
 * Gives typed access to every required view of a CoordinatorLayout screen, including three nested
 * SingleViewBinding items and a nested LayoutRootBinding footer. inflate creates the layout from
 * its resource, with no parent in the one-argument form, and passes the root to bind. bind checks
 * twenty-three ids in a fixed order and builds each nested binding right after finding its view.
 * At the first missing id it throws a NullPointerException with that id's resource name. Only when
 * every lookup passes does it call the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;

public final class CoordinatorBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final ConstraintLayout panelLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView captionView;

    /**
     * Built by SingleViewBinding.bind from the child found under ViewIds.itemFirst, so it is a
     * binding rather than a raw view, like the two fields after it.
     */
    @NonNull
    public final SingleViewBinding itemFirst;

    @NonNull
    public final SingleViewBinding itemSecond;

    @NonNull
    public final SingleViewBinding itemThird;

    @NonNull
    public final TextView detailView;

    @NonNull
    public final TextView summaryView;

    /**
     * Not a child: bind stores the root CoordinatorLayout here, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final CoordinatorLayout innerLayout;

    /**
     * Found under the id ViewIds.innerLayout, not under an id named after this field.
     */
    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final SwitchCompat toggleSwitch;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final TextView footerStart;

    @NonNull
    public final TextView footerEnd;

    /**
     * Built by LayoutRootBinding.bind from the child found under ViewIds.itemFooter.
     */
    @NonNull
    public final LayoutRootBinding itemFooter;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView emptyLabel;

    private CoordinatorBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView titleView,
            @NonNull TextView subtitleView, @NonNull FrameLayout contentFrame,
            @NonNull TextView labelView, @NonNull ConstraintLayout panelLayout,
            @NonNull ImageView imageView, @NonNull TextView captionView,
            @NonNull SingleViewBinding itemFirst, @NonNull SingleViewBinding itemSecond,
            @NonNull SingleViewBinding itemThird, @NonNull TextView detailView,
            @NonNull TextView summaryView, @NonNull CoordinatorLayout innerLayout,
            @NonNull ConstraintLayout bodyLayout, @NonNull SwitchCompat toggleSwitch,
            @NonNull ProgressBar progressBar, @NonNull TextView firstLabel,
            @NonNull TextView secondLabel, @NonNull ConstraintLayout footerLayout,
            @NonNull TextView footerStart, @NonNull TextView footerEnd,
            @NonNull LayoutRootBinding itemFooter, @NonNull ScrollView scrollView,
            @NonNull TextView emptyLabel) {
        this.rootLayout = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.contentFrame = contentFrame;
        this.labelView = labelView;
        this.panelLayout = panelLayout;
        this.imageView = imageView;
        this.captionView = captionView;
        this.itemFirst = itemFirst;
        this.itemSecond = itemSecond;
        this.itemThird = itemThird;
        this.detailView = detailView;
        this.summaryView = summaryView;
        this.innerLayout = innerLayout;
        this.bodyLayout = bodyLayout;
        this.toggleSwitch = toggleSwitch;
        this.progressBar = progressBar;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.footerLayout = footerLayout;
        this.footerStart = footerStart;
        this.footerEnd = footerEnd;
        this.itemFooter = itemFooter;
        this.scrollView = scrollView;
        this.emptyLabel = emptyLabel;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CoordinatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoordinatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, parent only provides layout params; the view is added below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(LayoutIds.coordinator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoordinatorBinding bind(@NonNull View rootView) {
	    // id tracks the lookup in progress; after a break it still holds the failing id, which the
	    // throw at the end turns into a name.
	    int id;
	    missingId: {
	      id = ViewIds.titleView;
	      TextView titleView = ViewBindings.findChildViewById(rootView, id);
	      if (titleView == null) {
	        break missingId;
	      }

	      id = ViewIds.subtitleView;
	      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
	      if (subtitleView == null) {
	        break missingId;
	      }

	      id = ViewIds.contentFrame;
	      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
	      if (contentFrame == null) {
	        break missingId;
	      }

	      id = ViewIds.labelView;
	      TextView labelView = ViewBindings.findChildViewById(rootView, id);
	      if (labelView == null) {
	        break missingId;
	      }

	      id = ViewIds.panelLayout;
	      ConstraintLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
	      if (panelLayout == null) {
	        break missingId;
	      }

	      id = ViewIds.imageView;
	      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
	      if (imageView == null) {
	        break missingId;
	      }

	      id = ViewIds.captionView;
	      TextView captionView = ViewBindings.findChildViewById(rootView, id);
	      if (captionView == null) {
	        break missingId;
	      }

	      id = ViewIds.itemFirst;
	      View itemFirst = ViewBindings.findChildViewById(rootView, id);
	      if (itemFirst == null) {
	        break missingId;
	      }
	      // The nested binding is made as soon as its view is found, so any exception from
	      // SingleViewBinding.bind propagates before the later ids are checked.
	      SingleViewBinding binditemFirst = SingleViewBinding.bind(itemFirst);

	      id = ViewIds.itemSecond;
	      View itemSecond = ViewBindings.findChildViewById(rootView, id);
	      if (itemSecond == null) {
	        break missingId;
	      }
	      SingleViewBinding binditemSecond = SingleViewBinding.bind(itemSecond);

	      id = ViewIds.itemThird;
	      View itemThird = ViewBindings.findChildViewById(rootView, id);
	      if (itemThird == null) {
	        break missingId;
	      }
	      SingleViewBinding binditemThird = SingleViewBinding.bind(itemThird);

	      id = ViewIds.detailView;
	      TextView detailView = ViewBindings.findChildViewById(rootView, id);
	      if (detailView == null) {
	        break missingId;
	      }

	      id = ViewIds.summaryView;
	      TextView summaryView = ViewBindings.findChildViewById(rootView, id);
	      if (summaryView == null) {
	        break missingId;
	      }

	      // The root cast to CoordinatorLayout with no lookup or null check; a root of another
	      // type fails here with ClassCastException, after the first twelve lookups have passed.
	      CoordinatorLayout innerLayout = (CoordinatorLayout) rootView;

	      id = ViewIds.innerLayout;
	      // Looked up under ViewIds.innerLayout but kept as bodyLayout, while the innerLayout
	      // variable above holds the root.
	      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
	      if (bodyLayout == null) {
	        break missingId;
	      }

	      id = ViewIds.toggleSwitch;
	      SwitchCompat toggleSwitch = ViewBindings.findChildViewById(rootView, id);
	      if (toggleSwitch == null) {
	        break missingId;
	      }

	      id = ViewIds.progressBar;
	      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
	      if (progressBar == null) {
	        break missingId;
	      }

	      id = ViewIds.firstLabel;
	      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
	      if (firstLabel == null) {
	        break missingId;
	      }

	      id = ViewIds.secondLabel;
	      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
	      if (secondLabel == null) {
	        break missingId;
	      }

	      id = ViewIds.footerLayout;
	      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
	      if (footerLayout == null) {
	        break missingId;
	      }

	      id = ViewIds.footerStart;
	      TextView footerStart = ViewBindings.findChildViewById(rootView, id);
	      if (footerStart == null) {
	        break missingId;
	      }

	      id = ViewIds.footerEnd;
	      TextView footerEnd = ViewBindings.findChildViewById(rootView, id);
	      if (footerEnd == null) {
	        break missingId;
	      }

	      id = ViewIds.itemFooter;
	      View itemFooter = ViewBindings.findChildViewById(rootView, id);
	      if (itemFooter == null) {
	        break missingId;
	      }
	      // Same pattern as the three items above, using LayoutRootBinding for the footer child.
	      LayoutRootBinding binditemFooter = LayoutRootBinding.bind(itemFooter);

	      id = ViewIds.scrollView;
	      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
	      if (scrollView == null) {
	        break missingId;
	      }

	      id = ViewIds.emptyLabel;
	      TextView emptyLabel = ViewBindings.findChildViewById(rootView, id);
	      if (emptyLabel == null) {
	        break missingId;
	      }

	      // Passes the root twice, as rootView and again as innerLayout, and passes the nested
	      // bindings in place of their raw views.
	      return new CoordinatorBinding((CoordinatorLayout) rootView, titleView, subtitleView,
	          contentFrame, labelView, panelLayout, imageView, captionView, binditemFirst,
	          binditemSecond, binditemThird, detailView, summaryView, innerLayout, bodyLayout,
	          toggleSwitch, progressBar, firstLabel, secondLabel, footerLayout, footerStart,
	          footerEnd, binditemFooter, scrollView, emptyLabel);
	    }
	    // Reached only through a break; the message names only the first missing id, so a layout
	    // lacking both the progress bar and the footer ids fails on the progress bar.
	    String missingId = rootView.getResources().getResourceName(id);
	    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	  }
}
