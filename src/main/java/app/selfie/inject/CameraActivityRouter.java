package app.selfie.inject;

import app.pageitems.ActivityPageItem;

import de.elmenex.messeapp.core.selfiecam.CameraActivity_;

import javax.inject.Inject;

/**
 * Page item that opens the camera activity.
 */
public class CameraActivityRouter extends ActivityPageItem {

    /**
     * The page item always opens this activity class.
     */
    @Inject
    CameraActivityRouter() {
        setActivityClass(CameraActivity_.class);
    }
}
