package de.elmenex.messeapp.core.activities;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.update.SampleContent;
import contentserver.ContentServer;
import de.elmenex.stuttgart.BrandingDashboardActivity_;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import java.util.List;

import org.robolectric.Robolectric;

/** The sample topic loaded from the content server stand-in, and the main screen's drawer; shared by the content tests. */
public final class SampleTopic {
    /** Chooses fair2026 and runs a full update from the content server stand-in. */
    static ContentServer update() throws Exception {
        return SampleContent.load();
    }

    /** Starts the main screen, taps the drawer entry whose tag is pageId and returns the intent it starts. */
    public static Intent tapDrawerEntry(String pageId) {
        BaseDrawerActivity main = Robolectric.buildActivity(BrandingDashboardActivity_.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<IDrawerItem> items = main.pageTreeAdapter.getDrawerItems();
        for (int i = 0; i < items.size(); i++) {
            if (pageId.equals(items.get(i).getTag())) {
                main.pageTreeAdapter.getOnDrawerItemClickListener().onItemClick(null, i, items.get(i));
                shadowOf(Looper.getMainLooper()).idle();
                return shadowOf(main).getNextStartedActivity();
            }
        }
        throw new AssertionError("no drawer entry " + pageId);
    }

    /** Taps the cell of the screen's list that shows text and starts the activity the tap opens; returns that activity's window. */
    static View openTappedCell(View screen, String text) throws ClassNotFoundException {
        androidx.recyclerview.widget.RecyclerView cells = screen.findViewById(de.elmenex.messeapp.core.ViewIds.recyclerListView);
        for (int i = 0; i < cells.getChildCount(); i++) {
            if (showsText(cells.getChildAt(i), text)) cells.getChildAt(i).performClick();
        }
        Intent detail = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        org.junit.Assert.assertNotNull("the tap opens the detail page", detail);
        @SuppressWarnings("unchecked")
        Class<? extends android.app.Activity> target = (Class<? extends android.app.Activity>) Class.forName(detail.getComponent().getClassName());
        return Robolectric.buildActivity(target, detail).setup().get().getWindow().getDecorView();
    }

    /** Runs the main looper until the condition holds or about 10 s have passed. */
    static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            // the frames (layout of the lists) come with the looper's clock
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /** The tap area (cell_click_area) of the section cell that shows text, or null. */
    static View tapArea(View view, String text) {
        if (view.getId() == de.elmenex.messeapp.core.ViewIds.cell_click_area && showsText(view, text)) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View area = tapArea(((ViewGroup) view).getChildAt(i), text);
            if (area != null) return area;
        }
        return null;
    }

    /** The page's web view, asserted to fill the page below its siblings (the web view itself measures 0x0 here). */
    static android.webkit.WebView pageWebView(View page) {
        android.webkit.WebView web = page.findViewById(de.elmenex.messeapp.core.ViewIds.web_view);
        ViewGroup parent = (ViewGroup) web.getParent();
        ViewGroup.LayoutParams params = web.getLayoutParams();
        org.junit.Assert.assertTrue("web view " + params.width + "x" + params.height, params.width == ViewGroup.LayoutParams.MATCH_PARENT
                && (params.height == ViewGroup.LayoutParams.MATCH_PARENT || ((android.widget.LinearLayout.LayoutParams) params).weight > 0));
        org.junit.Assert.assertTrue("web view top " + web.getTop() + " in " + parent.getHeight(), parent.getHeight() > page.getHeight() / 2 && web.getTop() < parent.getHeight() / 4);
        return web;
    }

    static boolean showsText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
