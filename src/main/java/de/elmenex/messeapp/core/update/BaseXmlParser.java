package de.elmenex.messeapp.core.update;

import de.elmenex.messeapp.core.tools.AppUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import text.TextUtils2;

/**
 * Base class for XML parsers
 * Contains some useful methods to parse XML
 *
 */

public class BaseXmlParser {

    /**
     * Set by initParser; every helper below needs it set first.
     */
    protected XmlPullParser parser;


    /**
     * Open a buffered reader for a file
     *
     * @param file     file path to open, must not be null
     * @return Reader for the file, or null if the file does not exist
     */
    public static Reader openReader(String file) throws IOException {
        // return if file does not exist
        File f = new File(file);
        if (!f.exists()) {
            return null;
        }

        // open an input stream
        InputStream in = new FileInputStream(f);

        in = AppUtils.decompressIfNeeded(in);

        // wrap in buffers input stream reader
        return new BufferedReader(new InputStreamReader(in, "UTF-8"), 4*1024); // 4KB
    }

    /**
     * Init parser from reader
     *
     * @param reader  reader, must be opened, must not be null
     */
    protected void initParser(Reader reader) throws IOException, XmlPullParserException {
        // create XML pull parser
        XmlPullParserFactory fc = XmlPullParserFactory.newInstance();
        // Namespace aware, so getName returns local names without prefixes.
        fc.setNamespaceAware(true);
        parser = fc.newPullParser();
        parser.setInput(reader);
    }



	/*
	 * helper methods
	 */

    protected boolean isAtEnd() throws XmlPullParserException {
        return (parser.getEventType() == XmlPullParser.END_DOCUMENT);
    }

    protected boolean isEndTag(String tagName) throws XmlPullParserException {
        return parser.getEventType() == XmlPullParser.END_TAG
                && tagName.equals(parser.getName());
    }

    protected boolean isStartTag(String tagName) throws XmlPullParserException {
        return parser.getEventType() == XmlPullParser.START_TAG
                && tagName.equals(parser.getName());
    }

    /**
     * True if the current event is a start tag whose name matches any of the given names; false
     * with no names.
     */
    protected boolean isStartTagIn(String... tagName) throws XmlPullParserException {
        if (parser.getEventType() == XmlPullParser.START_TAG) {
            for (String t : tagName)
                if (t.equals(parser.getName())) {
                    return true;
                }
        }

        return false;
    }

    /**
     * Read a TEXT tag
     *
     * @param tagName  name of the tag to read
     * @return The value of the tag
     *
     */
    protected String readText(String tagName) throws XmlPullParserException, IOException {
        // get next tag
        int t = parser.next();

        // read value
        String text = "";
        if (!isAtEnd() && t == XmlPullParser.TEXT) {
            text = parser.getText();
            text = TextUtils2.cleanText(text);
        }

        // skip end tag
        skipToEndTag(tagName);

        return text;
    }

    /**
     * Leaves the parser one tag past the end tag of tagName, or at the document end if none is
     * found. Nested tags with the same name are not counted.
     */
    protected void skipToEndTag(String tagName) throws XmlPullParserException, IOException {
        if (isAtEnd()) { return; }

        if (isEndTag(tagName)) {
            parser.nextTag();
            return;
        }

        parser.nextTag();
        while (!isEndTag(tagName)) {
            if (isAtEnd()) { return; }

            // nextTag throws on non-whitespace text, so this assumes element-only content in
            // between.
            parser.nextTag();
        }

        parser.nextTag();
    }

    /**
     * Move to a start tag
     *
     * @param tagName  name of the start tag
     *
     */
    protected void advanceToStartTag(String tagName) throws XmlPullParserException, IOException {
        while (!isAtEnd() && !isStartTag(tagName)) {
            parser.nextTag();
        }
    }

    protected String findNextTag(String... tagNames) throws XmlPullParserException, IOException {
        while (!isAtEnd() && !isStartTagIn(tagNames)) {
            parser.nextTag();
        }

        // Null means the document ended before any of the names were found.
        return isAtEnd() ? null : parser.getName();
    }


}
