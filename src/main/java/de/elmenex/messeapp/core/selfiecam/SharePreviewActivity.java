/*
 * Screen that shows the processed selfie and offers sharing once it is saved. Views come from the
 * annotation-bound activity_preview layout; initContent wires the buttons and disables the share
 * buttons, and onStart starts PictureStorage.processAsync. Its callback first puts the preview in
 * place invisibly and then, once saved, fades in the picture and enables sharing. Every share
 * action builds a content URI for PictureStorage.getSavedFile through FileProvider, so sharing
 * relies on that saved file. onDestroy clears PictureStorage's shared state.
 */
package de.elmenex.messeapp.core.selfiecam;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.FileProvider;

import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.tools.AppUtils;

import java.io.File;
import java.util.List;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(resName = "activity_preview")
public class SharePreviewActivity extends InjectableActivityBase {
    private static final String TAG = "n0";

    // VIEWS

    @ViewById(resName = "picture_preview")
    ImageView pictureView;

    @ViewById(resName = "progressBar")
    ProgressBar progressView;

    @ViewById(resName = "share_instagram")
    ImageButton instagramButton;

    @ViewById(resName = "share_twitter")
    ImageButton twitterButton;

    @ViewById(resName = "share_facebook")
    ImageButton facebookButton;

    @ViewById(resName = "share")
    ImageButton shareButton;

    @ViewById(resName = "button_done")
    Button doneButton;

    private void onInstagramClick(View view) { this.shareInstagram(); }
    private void onTwitterClick(View view) { this.shareTwitter(); }
    private void onFacebookClick(View view) { this.shareFacebook(); }
    private void onShareClick(View view) { this.shareGeneric(); }
    private void onDoneClick(View view) { this.finish(); }

    /**
     * A null package leaves the intent unrestricted, so the chooser lists every app that accepts
     * images.
     */
    private void shareGeneric() { this.shareToPackage(null); }

    /**
     * Wraps the saved file as a content URI and opens a chooser, limited to one app when
     * packageName is given.
     */
    private void shareToPackage(String packageName) {
        Uri uri = FileProvider.getUriForFile(this, this.getPackageName() + "." + this.getPackageName() + ".provider", PictureStorage.getSavedFile());
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(packageName);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_TEXT, AppUtils.resString(StringIds.shareText));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooserIntent = Intent.createChooser(intent, AppUtils.resString(StringIds.shareChooserTitle));

        // Grant read access to every app that can handle the chooser intent
        List<ResolveInfo> resInfoList = this.getPackageManager().queryIntentActivities(chooserIntent, PackageManager.MATCH_DEFAULT_ONLY);
        // Each resolved target package gets read permission on the URI explicitly, in addition to
        // the flag on the intent.
        for (ResolveInfo resolveInfo : resInfoList) {
            String targetPackage = resolveInfo.activityInfo.packageName;
            this.grantUriPermission(targetPackage, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        this.startActivity(chooserIntent);
    }

    /**
     * Shows the toast instead of sharing when the package is not installed (NameNotFoundException
     * leaves installed false) or is installed but disabled.
     */
    private void shareToApp(String packageName, int toastId) {
        boolean installed = false;
        try {
            ApplicationInfo info = this.getPackageManager().getApplicationInfo(packageName, 0);
            installed = info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (!installed) {
            AppUtils.showToast(toastId);
            return;
        }

        this.shareToPackage(packageName);
    }

    @Override
    public boolean hasDrawer() { return true; }

    public void shareFacebook() { this.shareToApp("com.facebook.katana", StringIds.facebookUnavailable); }
    public void shareInstagram() { this.shareToApp("com.instagram.android", StringIds.instagramUnavailable); }
    public void shareTwitter() { this.shareToApp("com.twitter.android", StringIds.twitterUnavailable); }

    @Override
    protected void initContent() {
        super.initContent();

        // Setup click listeners
        this.instagramButton.setOnClickListener(view -> this.onInstagramClick(view));
        this.twitterButton.setOnClickListener(view -> this.onTwitterClick(view));
        this.facebookButton.setOnClickListener(view -> this.onFacebookClick(view));
        this.shareButton.setOnClickListener(view -> this.onShareClick(view));
        this.doneButton.setOnClickListener(view -> this.onDoneClick(view));

        // Disable while still processing
        this.instagramButton.setAlpha(0.4f);
        this.instagramButton.setEnabled(false);
        this.twitterButton.setAlpha(0.4f);
        this.twitterButton.setEnabled(false);
        this.facebookButton.setAlpha(0.4f);
        this.facebookButton.setEnabled(false);
        this.shareButton.setAlpha(0.4f);
        this.shareButton.setEnabled(false);
    }

    @Override
    protected void onDestroy() {
        // Clearing before super releases the static bitmaps and callback, so the callback no
        // longer refers to this destroyed activity and a later capture starts fresh.
        PictureStorage.clearState();
        super.onDestroy();
    }

    /**
     * Set only in onPictureSaved; until then each onStart calls processAsync again.
     */
    private boolean loaded = false;

    @Override
    protected void onStart() {
        super.onStart();

        // A repeated call cannot write a second file, because savePicture returns null once
        // savedFile is set.
        if (!this.loaded) {
            PictureStorage.processAsync(new PictureStorage.PictureCallback() {
                @Override
                public void onPreviewReady(Bitmap bitmap) {
                    pictureView.setVisibility(View.VISIBLE);
                    // Alpha 0 keeps the preview hidden until onPictureSaved fades it in.
                    pictureView.setAlpha(0f);
                    pictureView.setImageBitmap(bitmap);
                }
                @Override
                public void onPictureSaved(File file) {
                    progressView.setVisibility(View.GONE);
                    instagramButton.animate().alpha(1);
                    instagramButton.setEnabled(true);
                    twitterButton.animate().alpha(1);
                    twitterButton.setEnabled(true);
                    facebookButton.animate().alpha(1);
                    facebookButton.setEnabled(true);
                    shareButton.animate().alpha(1);
                    shareButton.setEnabled(true);
                    pictureView.animate().alpha(1);
                    AppUtils.showToast(StringIds.pictureSaved);
                    // Later onStart calls skip processing, so returning to this screen keeps the
                    // current picture.
                    loaded = true;
                }
            });
        }

        Log.i(TAG, "onStart");
    }

    @Override
    protected void onStop() {
        Log.i(TAG, "onStop");

        super.onStop();
    }

}
