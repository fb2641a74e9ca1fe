package app.fragments;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;

/**
 * Shows a local PDF file inside the app: every page is rendered with the platform PdfRenderer
 * into an image, one below the other.
 */
public class PdfViewerFragment extends HiltFragment {

    public static final String ARG_FILE_PATH = "PdfViewerFragment.filePath";

    @Nullable
    private ParcelFileDescriptor fileDescriptor;

    @Nullable
    private PdfRenderer renderer;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        ScrollView scrollView = new ScrollView(inflater.getContext());
        LinearLayout pages = new LinearLayout(inflater.getContext());
        pages.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(pages);

        String filePath = getArguments() != null ? getArguments().getString(ARG_FILE_PATH) : null;
        if (filePath != null) {
            try {
                fileDescriptor = ParcelFileDescriptor.open(new File(filePath), ParcelFileDescriptor.MODE_READ_ONLY);
                renderer = new PdfRenderer(fileDescriptor);
                int width = inflater.getContext().getResources().getDisplayMetrics().widthPixels;
                for (int i = 0; i < renderer.getPageCount(); i++) {
                    pages.addView(renderPage(inflater, renderer, i, width));
                }
            } catch (IOException | SecurityException e) {
                Log.e("PdfViewerFragment", "cannot open pdf " + filePath, e);
            }
        }
        return scrollView;
    }

    private static ImageView renderPage(LayoutInflater inflater, PdfRenderer renderer, int index, int width) {
        PdfRenderer.Page page = renderer.openPage(index);
        // The page is scaled to the display width, keeping its aspect ratio.
        int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        page.close();

        ImageView imageView = new ImageView(inflater.getContext());
        imageView.setAdjustViewBounds(true);
        imageView.setImageBitmap(bitmap);
        return imageView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            if (renderer != null) {
                renderer.close();
            }
            if (fileDescriptor != null) {
                fileDescriptor.close();
            }
        } catch (IOException e) {
            Log.e("PdfViewerFragment", "cannot close pdf", e);
        }
        renderer = null;
        fileDescriptor = null;
    }
}
