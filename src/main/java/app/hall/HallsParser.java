/*
 * Reads the halls XML into the realm through two repositories bound to the exhibitor data source.
 * parse owns the reader and both repositories. readHalls first clears the confirmed flag on the
 * stored halls and stands, then walks each hall element. readHall saves the hall before building
 * its stands, which point to the saved hall. After the walk, findUnconfirmed runs for stands and
 * then for halls.
 */
package app.hall;

import android.util.Log;

import app.exhibition.Hall;
import app.exhibition.HallRepository;
import app.exhibition.Stand;
import app.exhibition.StandRepository;

import data.DataSource;

import de.elmenex.messeapp.core.update.BaseXmlParser;

import io.realm.Realm;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Imports the halls section: halls with their stands.
 *
 * <pre>
 * &lt;halls&gt;
 *   &lt;hall id="" code="" title="" subtitle="" location="" floor="" description=""&gt;
 *     &lt;stand id="" code="" name="" number="" title="" location="" description="" areamin="" areamax=""/&gt;
 *   &lt;/hall&gt;
 * &lt;/halls&gt;
 * </pre>
 *
 * Halls and stands not in the file lose this data source and are deleted once they have none.
 */
public class HallsParser extends BaseXmlParser {

    private static final String LOG_TAG = "HallsParser";

    private final HallRepository hallStore;
    private final StandRepository standStore;

    private HallsParser(Realm realm) {
        hallStore = HallRepository.builder().setDataSource(DataSource.EXHIBITOR).setRealm(realm).build();
        standStore = StandRepository.builder().setDataSource(DataSource.EXHIBITOR).setRealm(realm).build();
    }

    /**
     * A missing file counts as success and leaves the stored data untouched; false only when
     * reading or parsing fails.
     */
    public static boolean parse(String file, Realm realm) {
        // Every exit path closes the reader and both repositories in the finally block, including
        // the early return for a missing file and a parse failure.
        HallsParser p = new HallsParser(realm);
        Reader reader = null;
        try {
            reader = openReader(file);
            if (reader == null) {
                return true;
            }
            p.initParser(reader);
            p.readHalls();
            return true;
        } catch (IOException | XmlPullParserException e) {
            Log.e(LOG_TAG, "parse halls failed", e);
            return false;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Log.e(LOG_TAG, "cannot close reader", e);
                }
            }
            p.hallStore.close();
            p.standStore.close();
        }
    }

    private void readHalls() throws XmlPullParserException, IOException {
        hallStore.setAllConfirmed(false);
        standStore.setAllConfirmed(false);

        advanceToStartTag("halls");
        // Without a halls element the method returns here, after the confirmed flags were cleared
        // and before findUnconfirmed runs.
        if (isAtEnd()) {
            return;
        }
        // Moves from the halls start tag to its first child tag. The loop relies on each readHall
        // leaving the parser on the tag after its hall, so a non-hall tag or the closing halls tag
        // ends it.
        parser.nextTag();
        while (isStartTag("hall")) {
            readHall();
        }

        standStore.findUnconfirmed();
        hallStore.findUnconfirmed();
    }

    private void readHall() throws XmlPullParserException, IOException {
        Hall hall = new Hall();
        hall.setRealmId(parser.getAttributeValue(null, "id"));
        // the proxy keeps setCode in the displayName column, which the hall lists show, and setTitle in name
        hall.setCode(parser.getAttributeValue(null, "title"));
        hall.setTitle(parser.getAttributeValue(null, "code"));
        hall.setSubtitle(parser.getAttributeValue(null, "subtitle"));
        hall.setLocation(parser.getAttributeValue(null, "location"));
        hall.setFloor(parser.getAttributeValue(null, "floor"));
        hall.setDescription(parser.getAttributeValue(null, "description"));
        // The instance returned by the store replaces the local one, so the stands below link to
        // the saved hall.
        hall = hallStore.save(hall);

        List<Stand> stands = new ArrayList<>();
        parser.nextTag();
        while (isStartTag("stand")) {
            stands.add(readStand(hall));
            skipToEndTag("stand");
        }
        // The stands of one hall are written in a single call; a hall without stands passes an
        // empty list.
        standStore.saveAll(stands);

        skipToEndTag("hall");
    }

    private Stand readStand(Hall hall) {
        Stand stand = new Stand();
        stand.setRealmId(parser.getAttributeValue(null, "id"));
        stand.setCode(parser.getAttributeValue(null, "code"));
        stand.setName(parser.getAttributeValue(null, "name"));
        stand.setNumber(parser.getAttributeValue(null, "number"));
        stand.setTitle(parser.getAttributeValue(null, "title"));
        stand.setLocation(parser.getAttributeValue(null, "location"));
        stand.setDescription(parser.getAttributeValue(null, "description"));
        stand.setAreaMin(readDouble("areamin"));
        stand.setAreaMax(readDouble("areamax"));
        stand.setHall(hall);
        return stand;
    }

    private Double readDouble(String attribute) {
        String value = parser.getAttributeValue(null, attribute);
        // A missing or empty attribute gives null. For example, areamin="12.5" gives 12.5, while
        // areamin="abc" logs a warning and gives null, so one bad number does not abort the
        // import.
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            return Double.valueOf(value);
        } catch (NumberFormatException e) {
            Log.w(LOG_TAG, "invalid " + attribute + ": " + value);
            return null;
        }
    }
}
