/*
 * Final preview activity that binds views with the same notifier pattern as the camera activity.
 * onCreate installs its own notifier, registers itself as listener and restores the previous
 * notifier. It then sets the preview layout. Every setContentView overload then calls
 * onViewChanged, which fills the picture, progress and share-button fields and calls initContent.
 */
package de.elmenex.messeapp.core.selfiecam;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PreviewActivity_
    extends PreviewActivityBase
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier. It is only installed as the static current one around init_, so
     * registration goes to this activity.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Every overload notifies after super, so replacing the layout binds the view fields again.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap has to surround init_, because static registration attaches to whichever
        // notifier is current at that moment.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The view fields stay unset until this call triggers onViewChanged.
        setContentView(LayoutIds.previewActivity);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The ids are looked up one by one, and initContent runs only after every field has been
        // assigned.
        pictureView = hasViews.internalFindViewById(ViewIds.pictureView);
        progressView = hasViews.internalFindViewById(ViewIds.progressView);
        instagramButton = hasViews.internalFindViewById(ViewIds.instagramButton);
        twitterButton = hasViews.internalFindViewById(ViewIds.twitterButton);
        facebookButton = hasViews.internalFindViewById(ViewIds.facebookButton);
        shareButton = hasViews.internalFindViewById(ViewIds.shareButton);
        doneButton = hasViews.internalFindViewById(ViewIds.doneButton);
        initContent();
    }

}
