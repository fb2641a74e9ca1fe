/*
 * Opens the PDF at the path in its arguments with the platform PdfRenderer and shows it as a
 * ListView, with each page rendered to a bitmap the width of the display. onCreateView stores the
 * file descriptor and the renderer in fields so that onDestroyView can close both and clear them.
 * The adapter keeps its own reference to the renderer and renders a page only when the list asks
 * for that row. If there is no path, or the file cannot be opened, the list is still returned,
 * just without an adapter.
 */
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
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;

/**
 * Shows a local PDF file inside the app: each page is rendered with the platform PdfRenderer
 * into an image, one below the other, when it scrolls into view.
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
        // The list exists before any file work, so a missing argument or a failed open still
        // yields an empty view.
        ListView pages = new ListView(inflater.getContext());

        String filePath = getArguments() != null ? getArguments().getString(ARG_FILE_PATH) : null;
        if (filePath != null) {
            try {
                fileDescriptor = ParcelFileDescriptor.open(new File(filePath), ParcelFileDescriptor.MODE_READ_ONLY);
                // If this constructor throws, fileDescriptor is already assigned, so onDestroyView
                // still closes it.
                PdfRenderer openRenderer = new PdfRenderer(fileDescriptor);
                renderer = openRenderer;
                // Read once, so every page bitmap gets the same pixel width.
                int width = inflater.getContext().getResources().getDisplayMetrics().widthPixels;
                // Only the pages on screen are rendered and hold a bitmap; the list drops the others.
                pages.setAdapter(new BaseAdapter() {
                    @Override
                    public int getCount() {
                        return openRenderer.getPageCount();
                    }

                    @Override
                    public Object getItem(int position) {
                        return position;
                    }

                    @Override
                    public long getItemId(int position) {
                        return position;
                    }

                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        // convertView is ignored, so each call opens the page again and allocates
                        // a new ImageView and bitmap.
                        return renderPage(inflater, openRenderer, position, width);
                    }
                });
            } catch (IOException | SecurityException e) {
                Log.e("PdfViewerFragment", "cannot open pdf " + filePath, e);
            }
        }
        return pages;
    }

    private static ImageView renderPage(LayoutInflater inflater, PdfRenderer renderer, int index, int width) {
        // PdfRenderer allows only one open page at a time, which is why the page is closed before
        // returning.
        PdfRenderer.Page page = renderer.openPage(index);
        // The page is scaled to the display width, keeping its aspect ratio.
        int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
        // For example, a 1080 px display and a 612 by 792 page give a height of 1080 * 792 / 612 =
        // 1397 by integer division.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Rendering draws only page content, so the white fill gives the page a paper background
        // instead of transparency.
        bitmap.eraseColor(Color.WHITE);
        // With null clip and transform the page is scaled to fill the whole bitmap.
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
        // Clearing the fields stops a later destroy from closing them again; the next onCreateView
        // opens the file anew.
        renderer = null;
        fileDescriptor = null;
    }
}
