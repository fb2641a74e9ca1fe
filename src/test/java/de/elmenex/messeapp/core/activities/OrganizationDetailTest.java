package de.elmenex.messeapp.core.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.content.RealmUtils;
import app.content.UserContentType;
import contentserver.ContentServer;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.ViewIds;
import io.realm.Realm;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J11: the organisation detail page opened from the exhibitor list shows its product and its persons, opens its link, marks the exhibitor favourite and keeps a note. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OrganizationDetailTest {
    @Test
    public void detailPageKeepsFavouriteAndNote() throws Exception {
        // the sample content, and two persons of the test's own bound to Acme as contacts: one with a function, one with a department only
        String persons = PersonListTest.persons().replace("</persons>", "  <person id=\"pe9\" firstname=\"Zoe\" lastname=\"Adler\" department=\"Finance\"/>\n</persons>");
        String organizations = new String(java.nio.file.Files.readAllBytes(ContentServer.defaultDataDir().toPath().resolve("xml/bravano.xml")), java.nio.charset.StandardCharsets.UTF_8)
                .replace("<products><product idref=\"p1\"/></products>", "<products><product idref=\"p1\"/></products><persons><person idref=\"pe7\" functionidref=\"contact\"/><person idref=\"pe9\" functionidref=\"contact\"/></persons>");
        ContentServer cs = app.update.SampleContent.load(app.update.SampleContent.ownData("xml/persons.xml", persons, "xml/bravano.xml", organizations));
        CoreMainActivity_ list = Robolectric.buildActivity(CoreMainActivity_.class, SampleTopic.tapDrawerEntry("n-exhibitors")).setup().get();
        SampleTopic.idleUntil(() -> SampleTopic.showsText(list.getWindow().getDecorView(), "Acme Tools GmbH"));
        RecyclerView rows = list.findViewById(ViewIds.recyclerListView);
        View acme = rows.getChildAt(0);
        // a tap on the first row
        long now = SystemClock.uptimeMillis();
        float x = acme.getWidth() / 2f, y = acme.getTop() + acme.getHeight() / 2f;
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        SampleTopic.idleUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertNotNull("the row opens the detail page", open);

        CoreMainActivity_ detail = Robolectric.buildActivity(CoreMainActivity_.class, open).setup().get();
        View page = detail.getWindow().getDecorView();
        SampleTopic.idleUntil(() -> SampleTopic.showsText(page, "Makers of precision tools."));
        assertTrue(SampleTopic.showsText(page, "Acme Tools GmbH"));
        assertTrue(SampleTopic.showsText(page, "Makers of precision tools."));
        // its product in the products carousel
        assertTrue(SampleTopic.showsText(page, "Torque wrench T1"));
        assertFalse("the host stays open", detail.isFinishing());
        // its persons under their function: the initials as icon, the name once, below it the function (or else the department)
        String texts = app.update.SampleContent.texts(page);
        assertTrue(texts, texts.contains("[Contact person]") && texts.contains("[GL][Greta Lindqvist][Pump engineer]") && texts.contains("[ZA][Zoe Adler][Finance]"));
        // a tap on the page's link cell opens the link, once the user confirms leaving the app
        View link = SampleTopic.tapArea(page, "Website");
        assertTrue("the link cell's tap area is laid out", link != null && link.getHeight() > 0);
        link.performClick();
        app.update.SampleContent.settle();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        app.update.SampleContent.settle();
        assertEquals("https://acme.example", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        // the favourite option of the page's menu, and a note typed into the notes section
        assertTrue(shadowOf(detail).clickMenuItem(ViewIds.menuFavorite));
        // the note option scrolls to the notes section
        shadowOf(detail).clickMenuItem(ViewIds.menuNote);
        SampleTopic.idleUntil(() -> page.findViewById(de.elmenex.messeapp.core.R.id.editTextNotes) != null);
        EditText note = page.findViewById(de.elmenex.messeapp.core.R.id.editTextNotes);
        note.requestFocus();
        note.setText("Ask about the torque wrench");
        note.clearFocus();
        app.update.SampleContent.settle();

        Realm userContent = Realm.getInstance(AppHolder.getDatabase().getUserContentRealmConfiguration());
        assertEquals(Collections.singletonList("o1"), RealmUtils.getFavoriteIds(userContent, UserContentType.EXHIBITOR));
        assertEquals("Ask about the torque wrench", RealmUtils.findEntity(userContent, UserContentType.EXHIBITOR, "o1", false).getNote());
        cs.stop();
    }
}
