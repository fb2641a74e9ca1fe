/*
 * Shows one zoomable image in a TouchImageView, choosing the source from the fragment arguments: a
 * drawable resource id if non-zero, otherwise a URL routed by prefix to the app's assets, the app
 * files directory, a content URI or the shared web image cache. Asset and file images are decoded
 * synchronously, and a decode failure makes onCreateView return no view. The three argument values
 * are written back under the same keys on save.
 */
package app.fragments;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.messeapp.core.tools.WebImageCache;
import de.elmenex.messeapp.core.tools.TouchImageView;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.MenuRes2;

import java.io.IOException;
import java.io.InputStream;

public class ImageFragment extends HiltInjectedFragment {

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this flag the fragment's onCreateOptionsMenu would not be called.
    setHasOptionsMenu(true);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(MenuRes2.imageMenu, menu);
    super.onCreateOptionsMenu(menu, inflater);
  }

  private void loadAssetImage(String pathAndFile, TouchImageView view) throws Exception {
    InputStream is = null;
    Bitmap bitmap = null;
    try {
      pathAndFile = pathAndFile.replace("file:///android_asset/", "");
      is = AppUtils.getContext().getAssets().open(pathAndFile);
      // decodeStream returns null for data it cannot decode; that case is logged and turned into
      // an Exception just like an open failure.
      bitmap = BitmapFactory.decodeStream(is);
      if (bitmap != null) {
        view.setImageBitmap(bitmap);
      } else {
        Log.e("ImageFragment",
                "setImageFromAssets: cannot decode Bitmap:" + pathAndFile);
        throw new Exception("decode Bitmap:" + pathAndFile);
      }
    } catch (IOException e) {
      Log.e("ImageFragment", "setImageFromAssets: " + e.getLocalizedMessage());
      throw new Exception("decode Bitmap:" + pathAndFile);
    } finally {
      // The stream is closed whenever it was opened; an error while closing is ignored so it does
      // not replace the earlier outcome.
      if (is != null) {
        try {
          is.close();
        } catch (IOException ex) { // ignore
        }
      }
    }
  }

  private void loadFileImage(String pathAndFile, TouchImageView view) throws Exception {
    try {
      Bitmap bitmap = BitmapFactory.decodeFile(pathAndFile);
      if (bitmap != null) {
        view.setImageBitmap(bitmap);
      } else {
        Log.e("ImageFragment",
                "setImageFromAssets: cannot decode Bitmap:" + pathAndFile);
        throw new Exception("decode Bitmap:" + pathAndFile);
      }
    } catch (IOException e) {
      Log.e("ImageFragment", "setImageFromAssets: " + e.getLocalizedMessage());
      throw new Exception("decode Bitmap:" + pathAndFile);
    }
  }

  private int resourceId;
  private String imageUrl;
  private int backgroundColor;

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    Bundle bundle = getArguments();
    View view = inflater.inflate(LayoutIds.imageFragment, container, false);

    // getInt yields 0 when the key is absent, and 0 sends the code down the URL branches below.
    resourceId = bundle.getInt("imageResId");
    imageUrl = bundle.getString("imageUrl");
    backgroundColor = bundle.getInt("backgroundColor");
    TouchImageView mImage = view.findViewById(ViewIds.touchImage);
    mImage.setBackgroundColor(backgroundColor);

    mImage.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    mImage.setMaxZoom(4f);

    // Branch order matters: a non-zero resource id wins even when a URL is also present, and the
    // asset prefix is tested before the files path.
    if (resourceId != 0) {
      mImage.setImageResource(resourceId);
    } else if (imageUrl.startsWith("file:///android_asset/")) {
      try {
        loadAssetImage(imageUrl, mImage);
      } catch (Exception e) {
        // Returning null leaves the fragment without a view, so a failed asset or file decode
        // shows nothing at all.
        return null;
      }
    } else if (imageUrl.startsWith(AppUtils.getFilesPath())) {
      try {
        loadFileImage(imageUrl, mImage);
      } catch (Exception e) {
        return null;
      }
    } else if (imageUrl.startsWith("content://")) {
      Bitmap bitmap = AppUtils.decodeSampledBitmap(imageUrl, 200_000, true);
      mImage.setImageBitmap(bitmap);
    } else {
      // Any other URL goes to the shared image cache for asynchronous loading.
      WebImageCache.getInstance().loadImageAutoSize(imageUrl, mImage, false);
    }
    return view;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
    // Same keys that onCreateView reads from the arguments.
    outState.putInt("imageResId", resourceId);
    outState.putString("imageUrl", imageUrl);
    outState.putInt("backgroundColor", backgroundColor);
    super.onSaveInstanceState(outState);
  }
}
