/*
 * Imports person functions from an XML file, which may be compressed, into a Realm through a
 * PersonFunctionStore. readFromFile builds a parser and calls parse, which creates the store and
 * calls setConfirmedForAll(false) on it. parse then walks the pull-parser events, calls
 * getUnconfirmed and closes the store. Each personfunction start tag becomes a PersonFunction
 * built from its attributes, held in currentFunction until the matching end tag confirms it in the
 * store. The static parsedCount is reset for each readFromFile call.
 */
package app.person;

import android.util.Log;

import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.messeapp.core.update.BaseXmlParser;

import data.DataSource;

import io.realm.Realm;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import app.match.records.PersonFunction;
import app.match.records.PersonFunctionStore;

public class PersonFunctionParser extends BaseXmlParser {
    /**
     * Holds the function read at the current start tag until its end tag; null between elements
     * and after a failed read.
     */
    private PersonFunction currentFunction;

    private Realm realm;

    /**
     * Static, so all instances share it; readFromFile sets it to zero before each import, and it
     * grows by one per handled end tag.
     */
    private static int parsedCount;

    /**
     * Created in createImporter; it must exist before importAll, parseEvents, finishImport and
     * closeImporter use it.
     */
    private PersonFunctionStore importer;

    public PersonFunctionParser(Realm realm) {
        this.realm = realm;
    }

    private void clearCurrentFunction() {
        this.currentFunction = null;
    }

    private void closeImporter() {
        this.importer.close();
    }

    private void parseEvents() throws IOException, XmlPullParserException {
        // Each pass either advances with parser.next() at the bottom or, through continue, leaves
        // the position where skipToEndTag put it.
        while(parser.getEventType() != XmlPullParser.END_DOCUMENT) {
            if(parser.getEventType() == XmlPullParser.START_TAG) {
                switch (parser.getName()) {
                    case "personfunction":
                        // Only the start tag's attributes are read here; the entry is saved later,
                        // when the matching end tag is reached.
                        currentFunction = readFunction();
                        if(currentFunction == null) {
                            Log.w("PersonFunctionParser", "failed to parse person function");
                            // A malformed element is skipped, and continue bypasses parser.next()
                            // so the event reached by skipToEndTag is checked next.
                            skipToEndTag("personfunction");
                            continue;
                        }
                        break;
                }
            } else if (isEndTag("personfunction")) {
                saveFunction();
                parsedCount++;
            }

            parser.next();
        }
    }

    private void finishImport() {
        this.importer.getUnconfirmed();
    }

    private void createImporter() {
        this.importer = PersonFunctionStore.builder().setDataSource(DataSource.PERSON_FUNCTION).setRealm(this.realm).build();
    }

    private void parse(InputStream in) throws IOException, XmlPullParserException {
        XmlPullParserFactory pullParserFactory = XmlPullParserFactory.newInstance();
        pullParserFactory.setNamespaceAware(true);
        parser = pullParserFactory.newPullParser();

        // Passing a Reader makes the parser decode the input as UTF-8 through a 4096-character
        // buffer, whatever encoding the XML declares.
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"), 4096);
        parser.setInput(reader);

        // Order matters: the store must exist before setConfirmedForAll(false), and getUnconfirmed
        // runs only after every element has been confirmed.
        createImporter();
        importAll();
        parseEvents();
        finishImport();
        closeImporter();
    }

    /**
     * Returns null instead of throwing, so one bad element is logged and skipped without stopping
     * the import.
     */
    private PersonFunction readFunction() {
        PersonFunction profile = new PersonFunction();
        try {
            parseFunction(profile);
            return profile;
        } catch (Exception e) {
            Log.e("PersonFunctionParser", "Error parsing personFunction", e);
            return null;
        }
    }

    private void parseFunction(PersonFunction person) throws Exception {
        // The id comes from the unprefixed id attribute; applyAttribute does not handle id, so the
        // loop never overwrites it.
        person.setFunctionId(parser.getAttributeValue(null, "id"));

        int attributeCount = parser.getAttributeCount();

        for(int i = 0; i < attributeCount; i++) {
            applyAttribute(person, parser.getAttributeName(i), parser.getAttributeValue(i));
        }

        // Example: id="7" name="Chair" with no targetName leaves the title null, so validation
        // throws and readFunction returns null.
        validateFunction(person);
    }

    /**
     * Returns true on success and also when the file does not exist. Returns false on IOException
     * or XmlPullParserException; other exceptions propagate to the caller.
     */
    public static boolean readFromFile(String filepath, Realm realm) {
        PersonFunctionParser parser = new PersonFunctionParser(realm);
        parsedCount = 0;
        InputStream in = null;

        try {
            File file = new File(filepath);

            if(!file.exists()) {
                return true;
            }

            InputStream fileIn = new FileInputStream(file);
            in = AppUtils.decompressIfNeeded(fileIn);
            parser.parse(in);
            in.close();
        } catch (IOException | XmlPullParserException e) {
            Log.e(AppUtils.logTag, "readAllPersonFunctionsFromFile: " + e);
            e.printStackTrace();
            return false;
        } finally {
            if(in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    Log.e(AppUtils.logTag, "cannot close inputstream: " + e);
                }
            }
        }

        return true;
    }

    private void importAll() {
        importer.setConfirmedForAll(false);
    }

    /**
     * Attributes other than name and targetName are ignored; targetName is stored as the title.
     */
    private void applyAttribute(PersonFunction p, String name, String value) {
        if("name".equals(name)) {
            p.setName(value);
        } else if("targetName".equals(name)) {
            p.setTitle(value);
        }
    }

    private void validateFunction(PersonFunction p) throws Exception {
        String functionId = p.getFunctionId();
        String name = p.getName();
        String title = p.getTitle();
        // All three values are required; the message lists each one, so a log shows which one is
        // null.
        if(functionId == null || name == null || title == null) {
            String msg = String.format("Invalid personFunction: [id: %s] [name: %s] [targetName: %s]", functionId, name, title);
            throw new Exception(msg);
        }
    }

    private void saveFunction() {
        try {
            // The finally clears currentFunction even when confirm throws.
            importer.confirm(currentFunction);
        } finally {
            clearCurrentFunction();
        }
    }

}
