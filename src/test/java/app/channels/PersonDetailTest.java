package app.channels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.match.records.MatchConnectionRecord;
import app.section.LimitedSection;
import app.sections.SingleSectionAdapter;
import app.update.SampleContent;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.activities.CoreMainActivity_;
import de.elmenex.messeapp.core.activities.PersonListTest;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J11: a person's detail page, as the page manager builds it, opens and shows the person's name and position; its header reads the name once, function and company below it, and shows the person's logo; a connected colleague reads with initials and name. */
@RunWith(RobolectricTestRunner.class)
public class PersonDetailTest {
    @Test
    public void personDetailPageShowsThePerson() throws Exception {
        org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "de.elmenex.messeapp.core.com.squareup.picasso");
        // the sample persons and the test's own (PersonListTest), one more with a logo (icon1, square) and a background image (banner1, 4x2)
        SampleContent.load(SampleContent.ownData("xml/persons.xml", PersonListTest.persons().replace("</persons>",
                "<person id=\"pe9\" firstname=\"Ida\" lastname=\"Falk\" logo=\"${base}files/icon1.png\" backgroundimage=\"${base}files/banner1.png\"/></persons>")));

        PersonDetailPageItem page = AppHolder.getDatabase().getPageManager().getPersonItemBuilder().withPersonId("pe1").build();
        CoreMainActivity_ activity = SampleContent.show(page);

        View root = activity.getWindow().getDecorView();
        String texts = SampleContent.texts(root);

        assertFalse(activity.isFinishing());
        // pe1 in the sample persons: Dr. Anna Berg, head of product, no company
        assertTrue(texts, SampleContent.shows(root, "Anna"));
        assertTrue(texts, SampleContent.shows(root, "Head of product"));

        // a person of the test's own: the header's title is the name, its subtitle function and company
        View greta = SampleContent.show(AppHolder.getDatabase().getPageManager().getPersonItemBuilder().withPersonId("pe7").build()).getWindow().getDecorView();
        String header = SampleContent.texts(greta);
        assertTrue(header, header.contains("[Greta Lindqvist][Pump engineer, Nordpump AB]"));
        assertFalse(header, header.contains("Lindqvist Nordpump"));

        // the header's round logo is the person's logo, not its background image; the compact header (shown once the page
        // scrolls) stays above the page with the logo loaded
        CoreMainActivity_ ida = SampleContent.show(AppHolder.getDatabase().getPageManager().getPersonItemBuilder().withPersonId("pe9").build());
        ImageView logo = ida.findViewById(ViewIds.headerImage);
        for (int i = 0; i < 10 && !(logo.getDrawable() instanceof BitmapDrawable); i++) SampleContent.settle();
        assertTrue(String.valueOf(logo.getDrawable()), logo.getDrawable() instanceof BitmapDrawable);
        assertEquals("logo " + logo.getDrawable().getIntrinsicWidth() + "x" + logo.getDrawable().getIntrinsicHeight(),
                logo.getDrawable().getIntrinsicWidth(), logo.getDrawable().getIntrinsicHeight());
        View compact = ida.findViewById(ViewIds.compactHeader);
        assertTrue("compact header at " + compact.getY() + ", " + compact.getHeight() + " px high", compact.getY() + compact.getHeight() <= 0);

        // the connected colleagues section (PersonsListCell, which the page builds for the block SingleSectionAdapter from the match profile's
        // connections; no default block list names that block) on the page, with a colleague of the test's own: initials as icon, then the name
        MatchConnectionRecord colleague = new MatchConnectionRecord();
        colleague.setRealmId("m9");
        colleague.setFirstName("Zoe");
        colleague.setLastName("Adler");
        colleague.setDisplayName("Zoe Adler");
        colleague.setMail("zoe.adler@nordpump.example");
        colleague.setDepartment("Finance");
        LimitedSection section = (LimitedSection) new SingleSectionAdapter(3)
                .createSections(new SingleSectionAdapter.SingleSectionData("Connected colleagues", Collections.singletonList(colleague))).get(0);
        View cells = LayoutInflater.from(greta.getContext()).inflate(section.getViewType(), (ViewGroup) greta, false);
        section.bind2(section.createViewHolder(cells));
        ((ViewGroup) greta).addView(cells);
        SampleContent.settle();
        String colleagues = SampleContent.texts(cells);
        assertTrue(colleagues, colleagues.contains("[ZA][Zoe Adler]"));
    }
}
