/*
 * Imports persons and their category links from an XML file into a Realm. parse creates stores for
 * persons, categories and category bindings, then marks existing persons and bindings unconfirmed
 * before walking the events. A person start tag builds a ProfileRecord from its attributes, and a
 * cats element collects CategoryBinding entries for it. An infotext element sets its note, and the
 * person end tag saves the bindings and the person and then sets the search text. currentPerson
 * and categories carry this state between events and are cleared after each save. Finally the
 * person and binding stores run their unconfirmed calls and all three stores are closed.
 */
package app.person;

import android.util.Log;

import app.catalog.Category;
import app.catalog.CategoryBinding;
import app.catalog.CategoryBindingManager;
import app.catalog.CategoryManager;
import app.catalog.CategoryEntityType;
import app.content.RealmUtils;
import app.match.records.PersonStore;
import app.match.records.ProfileRecord;

import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.messeapp.core.update.BaseXmlParser;

import data.DataSource;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class PersonParser extends BaseXmlParser {
    private ProfileRecord currentPerson;

    private Realm realm;

    /**
     * Static and shared; readFromFile sets it to zero before each import, and it grows by one per
     * saved person.
     */
    private static int parsedCount;

    private PersonStore personImporter;

    /**
     * Only used to look up categories by id; it is neither reset nor asked for unconfirmed
     * entries.
     */
    private CategoryManager categoryImporter;

    private CategoryBindingManager infoImporter;

    /**
     * Bindings from the most recent cats element; they are saved and attached to the person at its
     * end tag, then cleared. A person without a cats element reaches the save with this still
     * null.
     */
    private RealmList<CategoryBinding> categories;

    public PersonParser(Realm realm) {
        this.realm = realm;
    }

    private void validatePerson(ProfileRecord profile) throws Exception {
        String personId = profile.getIdValue();
        String name = profile.getDisplayName();
        // Both the id and the display name must be set once the attributes are applied; otherwise
        // parsePerson logs the error and drops the element.
        if(personId == null || name == null) {
            String msg = String.format("Invalid person: [id: %s] [displayName: %s]", personId, name);
            throw new Exception(msg);
        }
    }

    private void saveCurrentPerson() {
        try {
            // Bindings are saved first, then attached and the person saved; the record returned by
            // saveOne replaces currentPerson and is the one given the search text.
            this.infoImporter.saveBindings(categories);
            this.currentPerson.setCategories(categories);
            this.currentPerson = this.personImporter.saveOne(currentPerson);
            joinCategories(this.currentPerson);
        } finally {
            clearCurrent();
        }
    }

    private void joinCategories(ProfileRecord person) {
        StringBuilder builder = new StringBuilder();
        // Each snippet of the display name is lowercased and followed by a semicolon: snippets
        // Anna and Berg give "anna;berg;". Locale.ENGLISH keeps the lowercasing independent of the
        // device locale.
        for (String nameText : RealmUtils.extractUmlautSnippets(person.getDisplayName())) {
            builder.append(nameText.toLowerCase(Locale.ENGLISH)).append(";");
        }
        person.setSearchText(builder.toString());
    }

    private void clearCurrent() {
        this.currentPerson = null;
        this.categories = null;
    }

    private void closeImporters() {
        this.personImporter.close();
        this.categoryImporter.close();
        this.infoImporter.close();
    }

    private void parseDocument() throws IOException, XmlPullParserException {
        while(parser.getEventType() != XmlPullParser.END_DOCUMENT) {
            if(parser.getEventType() == XmlPullParser.START_TAG) {
                switch (parser.getName()) {
                    case "person":
                        currentPerson = parsePerson();
                        if(currentPerson == null) {
                            Log.w("PersonParser", "failed to parse person");
                            skipToEndTag("person");
                            continue;
                        }
                        break;
                    case "cats":
                        // A later cats element replaces the earlier list; continue bypasses
                        // parser.next() and leaves the position to skipToEndTag.
                        this.categories = readCategories();
                        skipToEndTag("cats");
                        continue;
                    case "infotext":
                        // Empty text is ignored; otherwise it is unescaped and stored as the note
                        // of the person read at the enclosing start tag. continue leaves the
                        // position where readText put it.
                        String note = readText("infotext");
                        if(!AppUtils.isEmpty(note)) {
                            note = AppUtils.unescapeText(note);
                            currentPerson.setNote(note);
                        }
                        continue;
                }
            } else if (isEndTag("person")) {
                saveCurrentPerson();
                parsedCount++;
            }

            parser.next();
        }
    }

    /**
     * Only the person and binding stores are reset in resetImport, so only they are asked for
     * unconfirmed entries here.
     */
    private void commitImporters() {
        this.personImporter.getUnconfirmed();
        this.infoImporter.getAllUnconfirmed();
    }

    private void createImporters() {
        this.personImporter = PersonStore.builder().setDataSource(DataSource.PERSON).setRealm(this.realm).build();
        this.categoryImporter = CategoryManager.builder().setRealm(this.realm).build();
        this.infoImporter = CategoryBindingManager.builder().setDataSource(DataSource.PERSON).setRealm(this.realm).build();
    }

    /**
     * Filter for findByCategoryId, so only categories whose entity type is PERSON match.
     */
    private static boolean isPersonCategory(Category category) throws Exception {
        return category.getEntityTypeEnum() == CategoryEntityType.PERSON;
    }

    private CategoryBinding readCategory() {
        // A cat without idref, or whose id matches no person category, is logged and yields null,
        // which readCategories drops.
        String categoryId = parser.getAttributeValue(null, "idref");
        if(categoryId == null) {
            Log.e("PersonParser", "null personCategoryId on person " + currentPerson.getIdValue());
            return null;
        }

        Category category = categoryImporter.findByCategoryId(categoryId, PersonParser::isPersonCategory);
        if(category == null) {
            Log.w("PersonParser", "unknown category for person '" + currentPerson.getIdValue() + "', category: " + categoryId);
            return null;
        }

        String directStr = parser.getAttributeValue(null, "direct");
        boolean direct = false;
        // direct defaults to true; only the exact value "false" turns it off, so direct="FALSE" or
        // direct="0" still gives true.
        if(directStr == null || !"false".equals(directStr)) {
            direct = true;
        }

        // The binding ties the category to the current person's id, and its enabled flag carries
        // the direct value.
        CategoryBinding infoText = new CategoryBinding();
        infoText.setCategory(category);
        infoText.setEntityId(currentPerson.getIdValue());
        infoText.setEnabled(direct);
        return infoText;
    }

    private void parse(InputStream in) throws IOException, XmlPullParserException {
        XmlPullParserFactory pullParserFactory = XmlPullParserFactory.newInstance();
        pullParserFactory.setNamespaceAware(true);
        parser = pullParserFactory.newPullParser();

        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"), 4096);
        parser.setInput(reader);

        // The stores must exist before resetImport; the unconfirmed calls run only after every
        // person has been saved.
        createImporters();
        resetImport();
        parseDocument();
        commitImporters();
        closeImporters();
    }

    /**
     * Returns null instead of throwing, so a bad person is logged and skipped without stopping the
     * import.
     */
    private ProfileRecord parsePerson() {
        ProfileRecord profile = new ProfileRecord();
        try {
            parsePersonAttributes(profile);
            return profile;
        } catch (Exception e) {
            Log.e("PersonParser", "Error parsing person", e);
            return null;
        }
    }

    private void parsePersonAttributes(ProfileRecord person) throws Exception {
        person.setRealmId(parser.getAttributeValue(null, "id"));

        int attributeCount = parser.getAttributeCount();

        for(int i = 0; i < attributeCount; i++) {
            applyPersonAttribute(person, parser.getAttributeName(i), parser.getAttributeValue(i));
        }

        // Sort key and joined name are derived only after all attributes are applied, and
        // validation checks the values as they stand after these calls.
        person.updateSortKey();
        person.joinNameParts();

        validatePerson(person);
    }

    private RealmList<CategoryBinding> readCategories() throws IOException, XmlPullParserException {
        RealmList<CategoryBinding> categories = new RealmList<>();

        // Moves to the first child tag; one binding is collected per consecutive cat element, and
        // the loop stops at the first tag that is not a cat start tag.
        parser.nextTag();
        while (isStartTag("cat")) {
            CategoryBinding category = readCategory();
            if(category != null) {
                categories.add(category);
            }
            skipToEndTag("cat");
        }

        return categories;
    }


    /**
     * Returns true on success and also when the file is missing, false on IOException or
     * XmlPullParserException; other exceptions propagate.
     */
    public static boolean readFromFile(String filepath, Realm realm)  {
        PersonParser parser = new PersonParser(realm);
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
            Log.e(AppUtils.logTag, "readAllPersonsFromFile: " + e);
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

    /**
     * Marks every person and binding unconfirmed before parsing; categories are left untouched.
     */
    private void resetImport() {
        this.personImporter.setConfirmedForAll(false);
        this.infoImporter.setAllConfirmed(false);
    }

    /**
     * Unknown names are ignored, and id is handled before this call. logoVersion must be a decimal
     * long, or NumberFormatException reaches parsePerson, which logs it and drops the person.
     */
    private void applyPersonAttribute(ProfileRecord p, String name, String value) {
        if("firstname".equals(name)) {
            p.setFirstName(value);
        } else if("lastname".equals(name)) {
            p.setLastName(value);
        } else if("salutation".equals(name)) {
            p.setSalutation(value);
        } else if("title".equals(name)) {
            p.setTitle(value);
        } else if("phone".equals(name)) {
            p.setPhone(value);
        } else if("".equals(name)) {
            p.setDisplayName(value);
        } else if("mail".equals(name)) {
            p.setEmail(value);
        } else if("web".equals(name)) {
            p.setWebsite(value);
        } else if("function".equals(name)) {
            p.setJobTitle(value);
        } else if("company".equals(name)) {
            p.setCompany(value);
        } else if("department".equals(name)) {
            p.setDepartment(value);
        } else if("logo".equals(name)) {
            p.setPictureUrl(value);
        } else if("logoVersion".equals(name)) {
            p.setUpdatedAt(Long.parseLong(value));
        } else if("backgroundimage".equals(name)) {
            p.setBackgroundPictureUrl(value);
        }
    }
}
