/*
 * Final camera activity that adds layout inflation and view binding on top of the injected base
 * class, using the AndroidAnnotations notifier pattern. onCreate registers this activity as a
 * view-change listener and then sets the camera layout. Every setContentView overload then tells
 * the notifier, and the notifier calls onViewChanged. onViewChanged looks up each view field by id
 * and then calls initContent. The view fields are therefore only filled after a content view has
 * been set.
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

public final class CameraActivity_
    extends CameraActivityBase
    implements HasViews, OnViewChangedListener
{

    /**
     * This is the activity's own notifier. onCreate briefly installs it as the static current one,
     * so that listener registration is attached to this instance.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * All three overloads notify after the super call, so any later layout change binds the fields
     * again to the new views.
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

    /**
     * registerOnViewChangedListener adds to whichever notifier is the static current one, which is
     * why it only runs while onViewChangedNotifier_ is installed.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * The cast is unchecked. If a view has a different type from the field it is assigned to, a
     * ClassCastException is raised at the assignment in onViewChanged.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap surrounds init_ so that this activity lands on its own notifier. The previous
        // notifier is put back afterwards, so other components that register later are not
        // affected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after super.onCreate. Its notification fills the view fields below and
        // triggers initContent.
        setContentView(LayoutIds.cameraActivity);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Ids from ViewIds are mapped to the superclass fields one by one, and initContent runs
        // only after all of them have been assigned.
        cameraView = hasViews.internalFindViewById(ViewIds.cameraFrame);
        galleryImageView = hasViews.internalFindViewById(ViewIds.imagePreview);
        overlayIV = hasViews.internalFindViewById(ViewIds.overlayView);
        cameraControls = hasViews.internalFindViewById(ViewIds.cameraControls);
        galleryImageControls = hasViews.internalFindViewById(ViewIds.galleryImageControls);
        btnTakePicture = hasViews.internalFindViewById(ViewIds.captureButton);
        btnPickFromGallery1 = hasViews.internalFindViewById(ViewIds.galleryButton1);
        btnPickFromGallery2 = hasViews.internalFindViewById(ViewIds.galleryButton2);
        btnFlashMode = hasViews.internalFindViewById(ViewIds.flashButton);
        btnSwitchCamera = hasViews.internalFindViewById(ViewIds.switchCameraButton);
        btnCameraMode = hasViews.internalFindViewById(ViewIds.cameraModeButton);
        btnCreateImage = hasViews.internalFindViewById(ViewIds.doneButton);
        overlayGalleryScroller = hasViews.internalFindViewById(ViewIds.overlayScroller);
        overlayGallery = hasViews.internalFindViewById(ViewIds.overlayGallery);
        overlayGallerySpacerLeft = hasViews.internalFindViewById(ViewIds.overlaySpacerLeft);
        overlayGallerySpacerRight = hasViews.internalFindViewById(ViewIds.overlaySpacerRight);
        cameraContainer = hasViews.internalFindViewById(ViewIds.cameraContainer);
        initContent();
    }

}
