/*
 * Serves a tiny PDF from a local HTTP server and starts two downloads back to back on the
 * PdfHelper singleton from a plain host activity. It then checks that the second download ends in
 * a confirm dialog and a view intent. The singleton's downloadTask is read as an AsyncTask to see
 * when the download has finished.
 */
package de.elmenex.messeapp.core.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.sun.net.httpserver.HttpServer;

import de.elmenex.messeapp.core.activities.HomeAsUpActivity_;
import de.elmenex.stuttgart.StandInBrandingApplication;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A PDF link downloads the PDF and opens it in a viewer app (PdfHelper). */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInBrandingApplication.class)
public class PdfHelperTest {
    @Test
    public void secondPdfTappedWhileTheFirstDownloadsOpens() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when building the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // Every path answers with the same short PDF body, sending its exact length as the content
        // length.
        server.createContext("/", exchange -> {
            byte[] pdf = "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII);
            exchange.sendResponseHeaders(200, pdf.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(pdf);
            }
        });
        server.start();
        try {
            Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
            HomeAsUpActivity_ host = Robolectric.buildActivity(HomeAsUpActivity_.class).setup().get();
            String base = "http://localhost:" + server.getAddress().getPort() + "/";
            // the user taps a second PDF link before the first PDF has been downloaded
            PdfHelper.getInstance().downloadPdf(host, base + "first.pdf");
            PdfHelper.getInstance().downloadPdf(host, base + "second.pdf");
            // Waits up to 20 seconds for the latest task to finish, idling the main looper each
            // round so its results are delivered on the main thread.
            long end = System.currentTimeMillis() + 20_000;
            while (((AsyncTask<?, ?, ?>) PdfHelper.getInstance().downloadTask).getStatus() != AsyncTask.Status.FINISHED && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals(AsyncTask.Status.FINISHED, ((AsyncTask<?, ?, ?>) PdfHelper.getInstance().downloadTask).getStatus());

            // the second PDF opens in a viewer app, once the user confirms leaving the app
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent view = shadowOf(host).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals("application/pdf", view.getType());
            // The view intent must point at the second file, not the first.
            assertTrue(view.getDataString(), view.getDataString().endsWith("second.pdf"));
        } finally {
            // Stops the server immediately, whether the test passed or failed.
            server.stop(0);
        }
    }
}
