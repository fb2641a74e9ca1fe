/*
 * Loads the sample content, builds a web page fragment for a bundled asset file through the page
 * manager, shows it in the main activity, and checks which URL the web view was asked to load.
 */
package app.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import app.update.SampleContent;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J14: an info page (the page manager's web page) opens and loads its page into the web view. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    @Test
    public void infoPageLoadsItsContent() throws Exception {
        SampleContent.load();
        CoreMainActivity_ activity = SampleContent.show(AppHolder.getDatabase().getPageManager().getWebPageFragmentBuilder()
                .setFilePath("file:///android_asset/info.html").setTitle("Info").build());

        WebView web = activity.findViewById(ViewIds.web_view);
        // The shadow records the last URL handed to the web view, so matching it against the
        // builder's path shows the fragment passes the path on unchanged.
        assertEquals("file:///android_asset/info.html", shadowOf(web).getLastLoadedUrl());
    }
}
