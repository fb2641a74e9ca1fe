/*
 * Reads an exhibitor XML feed with a pull parser and writes each organization into a Realm
 * database through a set of stores, along with its categories, stands, images, links, tags,
 * persons, products and trademarks. readFromFile opens the file and calls parseStream. parseStream
 * builds every store on the given Realm, marks existing records of the exhibitor-source stores
 * unconfirmed, walks the document, queries those stores for unconfirmed records and closes all
 * stores. While an organization element is open, its child lists collect in instance fields. At
 * its end tag, saveExhibitor persists them, attaches them to the entity, builds a lowercase search
 * string and clears the fields.
 */
package bravano;

import android.util.Log;

import app.content.RealmUtils;

import app.catalog.Category;
import app.catalog.CategoryBinding;
import app.catalog.CategoryBindingManager;
import app.catalog.CategoryManager;
import app.catalog.CategoryEntityType;

import app.data.model.ExhibitorRepository;
import app.data.model.MatchEntity;

import app.exhibition.Stand;
import app.exhibition.StandBinding;
import app.exhibition.StandBindingRepository;
import app.exhibition.StandBindingType;
import app.exhibition.StandRepository;

import app.match.records.PersonBinding;
import app.match.records.PersonBindingStore;
import app.match.records.PersonFunction;
import app.match.records.PersonFunctionStore;
import app.match.records.PersonStore;
import app.match.records.ProfileRecord;

import app.product.Product;
import app.product.ProductRepository;

import app.realm.LinkDataManager;
import app.realm.LinkRecord;

import app.events.ProgressEvent;

import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.messeapp.core.update.BaseXmlParser;

import tags.Tag;
import tags.TagRepository;

import data.DataSource;

import io.realm.Realm;
import io.realm.RealmList;

import media.MediaRepository;
import media.RemoteFile;

import news.NewsItem;

import org.greenrobot.eventbus.EventBus;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import trademark.Trademark;
import trademark.TrademarkManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Calls on one instance must not interleave, because the current organization and its child lists
 * are held in fields from the organization start tag to its end tag.
 */
public class ExhibitorParser extends BaseXmlParser {

    /**
     * When true, the parse steps log their progress at info level; it is off by default and
     * changes nothing but logging.
     */
    public boolean verbose = false;

    /**
     * Prefix put before each organization's webrep value. The organizations element sets it, and
     * resets it to empty when that element lacks the attribute, so it only applies to
     * organizations read after that element.
     */
    private String webrepBaseUrl = "";
    /**
     * Cache from raw country attribute value to display name, filled by countryName and, for
     * values over three characters, by resolveCountry; it lives as long as the parser.
     */
    private Map<String, String> countryNames = new HashMap<>();

    /**
     * The Realm given here is handed to every store built in parseStream; the caller keeps
     * ownership, and nothing in this class closes it.
     */
    public ExhibitorParser(Realm realm) {
        this.realm = realm;
    }

    // MARK: Utils ------------------------------------------------

    private static boolean isStandCategory(Category category) throws Exception {
        // Filter passed to findByCategoryId in parseStandCategory, so that a stand's cat id only
        // matches categories typed as stand bindings.
        return category.getEntityTypeEnum() == CategoryEntityType.STAND_BINDING;
    }

    /**
     * Builds an entity from the current organization start tag. Any exception from filling,
     * country resolution or the sort key returns null, which parseDocument logs and skips.
     * Examples are a missing id or name, or a non-numeric totl, level or version attribute.
     */
    private MatchEntity parseExhibitor() {
        logDebug("parseExhibitor");
        MatchEntity exhibitor = new MatchEntity();
        try {
            fillExhibitor(exhibitor);
            // Must follow fillExhibitor because it reads values filled from the attributes;
            // whenever the country is non-null it replaces the source type a lang attribute may
            // have set.
            resolveCountry(exhibitor);
            // Runs last so an orderkey attribute wins and only an empty key falls back to one
            // derived from the name.
            setDefaultOrderKey(exhibitor);
        } catch (Exception e) {
            Log.e("Exhibitor Parser", "Error parsing exhibitor", e);
            return null;
        }
        return exhibitor;
    }

    /**
     * Reads the id first, then applies every attribute in document order, so a repeated or aliased
     * attribute ends with its last value; validation waits until all attributes are applied.
     */
    private void fillExhibitor(MatchEntity exhibitor) throws Exception {
        exhibitor.setId(parser.getAttributeValue(null, "id"));
        int attributeCount = parser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            applyAttribute(exhibitor, parser.getAttributeName(i), parser.getAttributeValue(i));
        }
        validateExhibitor(exhibitor);
        // cleanText dereferences its input, so this can only run after validateExhibitor has
        // rejected a null name.
        exhibitor.setJobTitle(cleanText(exhibitor.getName()));
        // Example: with webrepBaseUrl "base/" and webrep="42" the category id becomes "base/42";
        // with no base it stays "42".
        String catId = exhibitor.getCategoryId();
        if (catId != null) {
            exhibitor.setCategoryId(webrepBaseUrl + catId);
        }
    }

    /**
     * Collects one binding per consecutive cat child of a cats element. nextTag moves from cats to
     * its first child, and the loop stops at the first tag that is not a cat start tag. Unresolved
     * entries are dropped, so the result may be empty but is never null.
     */
    private RealmList<CategoryBinding> parseCategories() throws IOException, XmlPullParserException {
        RealmList<CategoryBinding> items = new RealmList<CategoryBinding>();

        parser.nextTag(); // consume start tag

        while (isStartTag("cat")) {
            CategoryBinding cb = parseCategory();
            if (cb != null) {
                items.add(cb);
            }
            // Called whether or not the entry was kept, so a dropped cat is passed over the same
            // way as a kept one.
            skipToEndTag("cat");
        }

        return items;
    }

    /**
     * Resolves the current cat tag into a binding for the current exhibitor, looking the category
     * up by id, or by idref when id is absent, among exhibitor categories only. A missing id, an
     * unknown category or an unparseable totl returns null, and the caller leaves that cat out.
     */
    private CategoryBinding parseCategory() {
        String id = parser.getAttributeValue(null, "id");
        if (id == null) {
            id = parser.getAttributeValue(null, "idref");
        }

        if (id == null) {
            Log.e("Exhibitor Parser", "null categoryId on exhibitor " + exhibitor.getIdValue());
            return null;
        }

        Category category = categoryStore.findByCategoryId(id, ExhibitorParser::isExhibitorCategory);
        if (category == null) {
            Log.w("Exhibitor Parser", "unknown category for exhibitor '" + exhibitor.getIdValue() + "', category: " + id);
            return null;
        }

        // categories are direct unless stated otherwise
        String t = parser.getAttributeValue(null, "direct");
        // Only the exact string "false" disables the binding; a missing attribute, "true", "FALSE"
        // or "0" all leave it enabled.
        boolean be = !"false".equals(t);

        // get other attributes
        String ts = parser.getAttributeValue(null, "totl");

        CategoryBinding result = new CategoryBinding();

        // A non-numeric "totl" drops only this binding, as an unknown category does.
        if (ts != null) {
            try {
                // Example: totl="3" sets rank 3; without totl the rank is never set, and totl="x"
                // returns null.
                result.setRank(Integer.parseInt(ts));
            } catch (NumberFormatException e) {
                Log.w("Exhibitor Parser", "bad rank for exhibitor '" + exhibitor.getIdValue() + "', category: " + id + ", rank: " + ts);
                return null;
            }
        }
        result.setCategory(category);
        // The binding refers to the exhibitor by its id value, so it depends on the entity parsed
        // from the enclosing organization tag.
        result.setEntityId(exhibitor.getIdValue());
        result.setEnabled(be);

        return result;
    }

    /**
     * Filter for parseCategory so that a cat id only matches categories typed for exhibitors, not
     * categories of another entity type.
     */
    private static boolean isExhibitorCategory(Category c) throws Exception {
        return c.getEntityTypeEnum() == CategoryEntityType.EXHIBITOR;
    }

    /**
     * Order matters here. The stores must exist before disableAutoUpdate uses them, and records
     * are marked unconfirmed before any save happens. finishParsing and closeAll run only when the
     * walk returns without an exception.
     */
    private void parseStream(InputStream s) throws IOException, XmlPullParserException {
        if (verbose) {
            Log.i("Exhibitor Parser", "parseExhibitorInputStream");
        }

        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);

        // open file
        parser = factory.newPullParser();
        // The reader decodes the stream as UTF-8, so any other encoding named in the XML
        // declaration has no effect; reads go through a 4096-character buffer.
        BufferedReader br = new BufferedReader(new InputStreamReader(s, "UTF-8"), 4096);
        parser.setInput(br);

        // prepare services and data
        exhibitorStore = ExhibitorRepository.builder()
                .setDataSource(DataSource.EXHIBITOR)
                .setRealm(realm).build();
        // Each store built with DataSource.EXHIBITOR is one that disableAutoUpdate marks and
        // finishParsing queries.
        exhibitorCategoryStore = CategoryBindingManager.builder()
                .setDataSource(DataSource.EXHIBITOR)
                .setRealm(realm).build();
        imageStore = MediaRepository.builder()
                .setDataSource(DataSource.EXHIBITOR)
                .setRealm(realm).build();
        markerStore = TagRepository.builder()
                .setDataSource(DataSource.EXHIBITOR)
                .setRealm(realm).build();
        standStore = StandBindingRepository.builder()
                .setDataSource(DataSource.EXHIBITOR)
                .setRealm(realm).build();
        personStore = PersonBindingStore.builder()
                .setDataSource(DataSource.EXHIBITOR)
                .setRealm(realm).build();
        linkManager = LinkDataManager.builder()
                .setSource(DataSource.EXHIBITOR)
                .setRealm(realm).build();
        // Stores built from the Realm alone serve this class only as lookups for referenced
        // categories, stands, products, trademarks, persons and person functions.
        categoryStore = CategoryManager.builder().setRealm(realm).build();
        standLookup = StandRepository.builder().setRealm(realm).build();
        productStore = ProductRepository.builder().setRealm(realm).build();
        trademarkStore = TrademarkManager.builder().setRealm(realm).build();
        personLookup = PersonStore.builder().setRealm(realm).build();
        personFunctionLookup = PersonFunctionStore.builder().setRealm(realm).build();

        // prepare data
        disableAutoUpdate();

        // parse
        parseDocument();
        finishParsing();
        closeAll();
    }

    /**
     * Same loop as parseCategories for image children of an images element; only images carrying a
     * url are kept.
     */
    private RealmList<RemoteFile> parseImages() throws IOException, XmlPullParserException {
        RealmList<RemoteFile> items = new RealmList<RemoteFile>();

        parser.nextTag(); // move past "images"

        while (isStartTag("image")) {
            RemoteFile image = parseImage();
            if (image != null) items.add(image);
            skipToEndTag("image");
        }

        return items;
    }

    private RemoteFile parseImage() {
        String url = parser.getAttributeValue(null, "url");
        String tn = parser.getAttributeValue(null, "thumbnailUrl");
        String ct = parser.getAttributeValue(null, "contentType");

        if (url == null) {
            return null;
        }

        RemoteFile item = new RemoteFile();

        item.setUrl(url);
        item.setThumbnailUrl(tn);
        if (ct != null) {
            item.setContentType(ct);
        } else {
            item.setContentType("image/*");
        }

        return item;
    }

    /**
     * Products are referenced, not created. An unknown idref is logged and the null lookup result
     * is returned, and parseProducts then leaves it out, so the list only holds products already
     * in the Realm.
     */
    private Product parseProduct() {
        String id = parser.getAttributeValue(null, "idref");

        if (id == null) {
            Log.e("Exhibitor Parser", "null product on exhibitor " + exhibitor.getIdValue());
            return null;
        }

        Product product = productStore.findByRealmId(id);
        if (product == null) {
            Log.w("Exhibitor Parser", "unknown product on exhibitor '" + exhibitor.getIdValue() + "', product: " + id);
        }

        return product;
    }

    /**
     * Collects products from consecutive product children, passing over each one whether or not it
     * resolved.
     */
    private RealmList<Product> parseProducts() throws IOException, XmlPullParserException {
        RealmList<Product> items = new RealmList<Product>();

        parser.nextTag(); // consume start tag

        while (isStartTag("product")) {
            Product product = parseProduct();
            if (product != null) {
                items.add(product);
            }
            skipToEndTag("product");
        }

        return items;
    }

    /**
     * Collects stand bindings from consecutive stand children; parseStand may read a stand's own
     * cats child before control returns here.
     */
    private RealmList<StandBinding> parseStands() throws IOException, XmlPullParserException {
        RealmList<StandBinding> items = new RealmList<>();

        parser.nextTag(); // consume start tag

        while (isStartTag("stand")) {
            StandBinding item = parseStand();
            if (item != null) {
                items.add(item);
            }
            skipToEndTag("stand");
        }

        return items;
    }

    /**
     * Resolves a trademark idref against existing trademarks; a missing or unknown reference is
     * logged with the exhibitor id and yields null.
     */
    private Trademark parseTrademark() {
        String id = parser.getAttributeValue(null, "idref");

        if (id == null) {
            Log.e("Exhibitor Parser", "null trademark on exhibitor " + exhibitor.getIdValue());
            return null;
        }

        Trademark trademark = trademarkStore.findById(id);
        if (trademark == null) {
            Log.w("Exhibitor Parser", "unknown trademark for exhibitor '" + exhibitor.getIdValue() + "', trademark: " + id);
            return null;
        }

        return trademark;
    }

    private RealmList<Trademark> parseTrademarks() throws IOException, XmlPullParserException {
        RealmList<Trademark> items = new RealmList<Trademark>();

        parser.nextTag(); // consume start tag

        while (isStartTag("trademark")) {
            Trademark trademark = parseTrademark();
            if (trademark != null) {
                items.add(trademark);
            }
            skipToEndTag("trademark");
        }

        return items;
    }

    /**
     * Store for link records of the exhibitor source; saveExhibitor hands it each organization's
     * links through processLinks.
     */
    private LinkDataManager linkManager;

    /**
     * parseLink never returns null but leaves absent parts unset, so a link is kept only when
     * text, type and url were all present; <link text="Site" url="u"/> without a type is dropped.
     */
    private RealmList<LinkRecord> parseLinkGroup() throws IOException, XmlPullParserException {
        if (verbose) {
            Log.i("Exhibitor Parser", "parseLinkGroup, exhibitor: " + exhibitor);
        }

        parser.nextTag();
        RealmList<LinkRecord> result = new RealmList<LinkRecord>();

        while (isStartTag("link")) {
            LinkRecord l = parseLink();
            if (l.getFirstPart() != null && l.getSecondPart() != null && l.getThirdPart() != null) {
                result.add(l);
            }
            skipToEndTag("link");
        }

        return result;
    }

    /**
     * Saves each organization's tag list and is among the stores marked unconfirmed before the
     * walk.
     */
    private TagRepository markerStore;

    /**
     * The name is the only value read; a tag element without one yields null and parseMarkerGroup
     * leaves it out.
     */
    private Tag parseMarker() throws XmlPullParserException, IOException {
        if (verbose) {Log.i("Exhibitor Parser", "parseMarker, exhibitor:" + exhibitor.getIdValue());}

        String n = parser.getAttributeValue(null, "name");
        Tag result = new Tag();

        if (n == null) {
            return null;
        }
        result.setName(n);

        return result;
    }

    /**
     * Collects tags from consecutive tag children of a tags element, in document order.
     */
    private RealmList<Tag> parseMarkerGroup() throws XmlPullParserException, IOException {
        if (verbose) {
            Log.i("Exhibitor Parser", "parseMarkerGroup, exhibitor:" + exhibitor.getIdValue());
        }

        RealmList<Tag> result = new RealmList<>();

        parser.nextTag();

        while (isStartTag("tag")) {
            Tag m = parseMarker();
            if (m != null) {
                result.add(m);
            }
            skipToEndTag("tag");
        }

        return result;
    }

    /**
     * Person bindings of the open organization; set while its persons element is read and cleared
     * after each save.
     */
    private RealmList<PersonBinding> persons;
    /**
     * Looks up referenced persons by realm id; personFunctionLookup does the same for functions,
     * and personStore saves the bindings.
     */
    private PersonStore personLookup;
    private PersonFunctionStore personFunctionLookup;
    private PersonBindingStore personStore;

    /**
     * Walks the person tag's attributes in order: idref resolves the person and functionidref the
     * function, and an unknown value for either discards the whole binding at once. Other
     * attribute names are logged and ignored. A binding lacking one of the two comes back with it
     * unset, and parsePersonLinkGroup rejects it.
     */
    private PersonBinding parsePersonLink() throws XmlPullParserException, IOException {
        PersonBinding result = new PersonBinding();

        int n = parser.getAttributeCount();
        for (int i = 0; i < n; i++) {
            String name = parser.getAttributeName(i);

            switch (name) {
                // get person reference
                case "idref": {
                    String val = parser.getAttributeValue(i);
                    ProfileRecord person = personLookup.findByRealmId(val);
                    if (person == null) {
                        Log.w("Exhibitor Parser", "unknown person for exhibitor '" + exhibitor.getIdValue() + "', person: " + val);
                        return null;
                    }
                    result.setPerson(person);
                    break;
                }

                // get function reference
                case "functionidref": {
                    String val = parser.getAttributeValue(i);
                    PersonFunction function = personFunctionLookup.findByRealmId(val);
                    if (function == null) {
                        Log.w("Exhibitor Parser", "unknown person function for exhibitor '" + exhibitor.getIdValue() + "', person function: " + val);
                        return null;
                    }
                    result.setFunction(function);
                    break;
                }

                default:
                    Log.w("Exhibitor Parser", "Unknown XML attribute name for person link: " + name);
                    break;
            } // switch
        } // for

        return result;
    }

    /**
     * Keeps a binding only when it resolved and has both a person and a function, so <person
     * idref="p1"/> with no functionidref is dropped.
     */
    private RealmList<PersonBinding> parsePersonLinkGroup() throws XmlPullParserException, IOException {
        if (verbose) {
            Log.i("Exhibitor Parser", "parsePersonLinkGroup, exhibitor: " + exhibitor);
        }

        RealmList<PersonBinding> result = new RealmList<PersonBinding>();

        parser.nextTag();

        while (isStartTag("person")) {
            PersonBinding l = parsePersonLink();
            if (l != null && l.getPerson() != null && l.getFunction() != null) {
                result.add(l);
            }
            skipToEndTag("person");
        }

        return result;
    }

    /**
     * Used for lookups of both exhibitor and stand categories, each narrowed by its own filter.
     */
    private CategoryManager categoryStore;
    /**
     * Saves category bindings of both kinds, those of the exhibitor and those attached to its
     * stands.
     */
    private CategoryBindingManager exhibitorCategoryStore;
    private MediaRepository imageStore;

    /**
     * Same loop as parseCategories but for the cats child of a stand; each binding points at the
     * stand binding passed in, not at the exhibitor.
     */
    private RealmList<CategoryBinding> parseStandCategories(StandBinding stand) throws IOException, XmlPullParserException {
        RealmList<CategoryBinding> items = new RealmList<CategoryBinding>();

        parser.nextTag(); // consume start tag

        while (isStartTag("cat")) {
            CategoryBinding cb = parseStandCategory(stand);
            if (cb != null) {
                items.add(cb);
            }
            skipToEndTag("cat");
        }

        return items;
    }

    /**
     * Resolves id or idref among stand categories and applies the same direct and totl rules as
     * parseCategory. The entity id is the stand binding's id, not the exhibitor's.
     */
    private CategoryBinding parseStandCategory(StandBinding stand) {
        String id = parser.getAttributeValue(null, "id");
        if (id == null) {
            id = parser.getAttributeValue(null, "idref");
        }

        if (id == null) {
            Log.e("Exhibitor Parser", "null categoryId on stand for exhibitor " + exhibitor.getIdValue());
            return null;
        }

        Category category = categoryStore.findByCategoryId(id, ExhibitorParser::isStandCategory);
        if (category == null) {
            Log.w("Exhibitor Parser", "unknown stand category for exhibitor '" + exhibitor.getIdValue() + "', category: " + id);
            return null;
        }

        // categories are direct unless stated otherwise
        String t = parser.getAttributeValue(null, "direct");
        boolean be = !"false".equals(t);

        // get other attributes
        String ts = parser.getAttributeValue(null, "totl");

        CategoryBinding result = new CategoryBinding();

        if (ts != null) {
            try {
                result.setRank(Integer.parseInt(ts));
            } catch (NumberFormatException e) {
                Log.w("Exhibitor Parser", "bad rank for stand category of exhibitor '" + exhibitor.getIdValue() + "', category: " + id + ", rank: " + ts);
                return null;
            }
        }

        result.setCategory(category);
        // binding needs realmId of stand, so we create it
        standStore.assignRealmId(stand);
        result.setEntityId(stand.getId());
        result.setEnabled(be);

        return result;
    }

    private StandBindingRepository standStore;
    private StandRepository standLookup;
    private RealmList<StandBinding> stands;

    /**
     * Needs a standrefid that resolves to an existing stand, otherwise returns null. The binding
     * ties the current exhibitor to that stand, with type SECONDARY when no type attribute is
     * given and forTypeName otherwise.
     */
    private StandBinding parseStand() throws IOException, XmlPullParserException {
        String sId = parser.getAttributeValue(null, "standrefid");

        if (sId == null) {
            return null;
        }

        Stand stand = standLookup.findByRealmId(sId);
        if (stand == null) {
            Log.w("Exhibitor Parser", "unknown stand for exhibitor '" + exhibitor.getIdValue() + "', stand: " + sId);
            return null;
        }

        StandBinding result = new StandBinding();

        result.setExhibitor(exhibitor);
        result.setStand(stand);

        String type = parser.getAttributeValue(null, "type");
        if (type == null) {
            result.setType(StandBindingType.SECONDARY);
        } else {
            result.setType(StandBindingType.forTypeName(type));
        }

        // Moves past the stand start tag to its first child; stand categories are read only from
        // there, so they count only when cats is the stand's first child element.
        parser.nextTag();
        if (isStartTag("cats")) {
            // These category bindings are stored through setContacts, and saveExhibitor saves them
            // again from getContacts.
            RealmList<CategoryBinding> contacts = parseStandCategories(result);
            result.setContacts(contacts);
            skipToEndTag("cats");
        }

        return result;
    }

    private ExhibitorRepository exhibitorStore;
    private ProductRepository productStore;
    private TrademarkManager trademarkStore;
    /**
     * Entity of the organization currently open; the list fields below stay null until their group
     * element appears inside it.
     */
    private MatchEntity exhibitor;
    private RealmList<CategoryBinding> categories;
    private RealmList<Trademark> trademarks;

    /**
     * Static, so every parser instance shares it. readFromFile and the end of parseDocument reset
     * it to zero, and between those resets it counts saved organizations for the progress events.
     */
    private static int exhibitorCount;

    private void postProgressEvent() {
        ProgressEvent e = new ProgressEvent();
        e.append = true;
        // Example: after the 17th organization end tag the event text is " 17" with append set, so
        // the leading space separates successive counts.
        e.text = " " + exhibitorCount;
        EventBus.getDefault().post(e);
    }

    /**
     * Returns true when the file does not exist, treating that as nothing to import. Returns false
     * after logging an I/O or XML error. Other runtime exceptions propagate. The file stream goes
     * through decompressIfNeeded before parsing.
     */
    public static boolean readFromFile(String fileName, Realm realm) {
        ExhibitorParser parser = new ExhibitorParser(realm);
        // Reset before parsing because the counter is static and shared.
        exhibitorCount = 0;

        boolean ok = true;
        InputStream is = null;
        try {
            File f = new File(fileName);
            if (!f.exists()) {
                return true;
            }
            is = AppUtils.decompressIfNeeded(new FileInputStream(f));
            parser.parseStream(is);
            is.close();
        } catch (IOException | XmlPullParserException e) {
            Log.e(AppUtils.logTag, "readAllBravanoFromFile: " + e);
            e.printStackTrace();
            ok = false;
        } finally {
            // On the success path the stream was already closed above; this closes it on every
            // path where it was opened.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    Log.e(AppUtils.logTag, "cannot close inputstream: " + e);
                }
            }
        }
        return ok;
    }

    /**
     * Set by the constructor and handed to every store that parseStream builds.
     */
    private Realm realm;
    private RealmList<RemoteFile> images;
    private RealmList<LinkRecord> links;
    private RealmList<Tag> markers;
    private RealmList<Product> products;

    /**
     * Memoizes by the raw attribute value, so "D" is normalized to "DE" and its display name is
     * cached under "D". A code with no name stores null, which reads back as a miss, so it is
     * looked up and logged again on each use.
     */
    private String countryName(String iso) {
        String name = countryNames.get(iso);
        if (name == null) {
            name = countryNameFromCode(normalizeCountryCode(iso));
            countryNames.put(iso, name);
        }
        return name;
    }

    /**
     * Marks every record of the seven exhibitor-source stores as unconfirmed; it needs the stores
     * built and must run before any organization is saved.
     */
    private void disableAutoUpdate() {
        exhibitorStore.setAllConfirmed(false);
        exhibitorCategoryStore.setAllConfirmed(false);
        imageStore.setAllConfirmed(false);
        markerStore.setAllConfirmed(false);
        standStore.setAllConfirmed(false);
        personStore.setConfirmedForAll(false);
        linkManager.setAllConfirmed(false);
    }

    /**
     * Maps each known organization attribute onto one entity setter by exact, case-sensitive name;
     * unknown names, id among them, are ignored. totl and level go through Integer.parseInt, and
     * logoVersion and backgroundimageVersion go through Long.parseLong, so a non-numeric value
     * throws and parseExhibitor drops the organization. pictureURL and logo share one setter, so
     * the later one wins.
     */
    private void applyAttribute(MatchEntity e, String name, String val) {
        if ("name".equals(name)) {
            e.setJobTitle(val);
        }
        else if ("subname".equals(name)) {
            e.setSubname(val);
        }
        else if ("totl".equals(name)) {
            e.setRating(Integer.parseInt(val));
        }
        else if ("city".equals(name)) {
            e.setCity(val);
        }
        else if ("country".equals(name)) {
            e.setCompany(val);
        }
        else if ("region".equals(name)) {
            e.setSortKey(val);
        }
        else if ("mail".equals(name)) {
            e.setEmail(val);
        }
        else if ("orderkey".equals(name)) {
            // Converted through getSectionKey, the same conversion setDefaultOrderKey applies to
            // the name when no key is given.
            e.setOrderKey(RealmUtils.getSectionKey(val));
        }
        else if ("phone".equals(name)) {
            e.setPhone(val);
        }
        else if ("fax".equals(name)) {
            e.setFax(val);
        }
        else if ("postcode".equals(name)) {
            e.setPostCode(val);
        }
        else if ("regiNr".equals(name)) {
            e.setRegiNo(val);
        }
        else if ("street".equals(name)) {
            e.setStreet(val);
        }
        else if ("web".equals(name)) {
            e.setUserNote(val);
        }
        else if ("pictureURL".equals(name) || "logo".equals(name)) {
            e.setAvatarUrl(val);
        }
        else if ("logoVersion".equals(name)) {
            e.setCreatedAt(Long.parseLong(val));
        }
        else if ("backgroundimage".equals(name)) {
            e.setUpdatedText(val);
        }
        else if ("backgroundimageVersion".equals(name)) {
            e.setLastSyncAt(Long.parseLong(val));
        }
        else if ("linkedin".equals(name)) {
            e.setUserId(val);
        }
        else if ("facebook".equals(name)) {
            e.setNote(val);
        }
        else if ("twitter".equals(name)) {
            e.setRemark(val);
        }
        else if ("xing".equals(name)) {
            e.setTagsText(val);
        }
        else if ("youtube".equals(name)) {
            e.setHeaderTitle(val);
        }
        else if ("pinterest".equals(name)) {
            e.setHeaderSubtitle(val);
        }
        else if ("instagram".equals(name)) {
            e.setImageUrl(val);
        }
        else if ("tiktok".equals(name)) {
            e.setFooterText(val);
        }
        else if ("webrep".equals(name)) {
            e.setCategoryId(val);
        }
        else if ("alias".equals(name)) {
            e.setThumbnailUrl(val);
        }
        else if ("lang".equals(name)) {
            e.setSourceType(val);
        }
        else if ("level".equals(name)) {
            e.setRatingValue(Integer.parseInt(val));
        }
    }

    /**
     * Throws when the id or name is missing; the message shows both, for example "Invalid
     * exhibitor: [id: 7] [name: null]".
     */
    private void validateExhibitor(MatchEntity e) throws Exception {
        String name = e.getName();
        String id = e.getIdValue();
        if (id == null || name == null) {
            String msg = String.format("Invalid exhibitor: [id: %s] [name: %s]", id, name);
            throw new Exception(msg);
        }
    }

    private void logDebug(String msg) {
        if (verbose) {
            Log.i("Exhibitor Parser", msg);
        }
    }

    /**
     * Saves the exhibitor's category bindings and each stand's bindings before the stands, then
     * images, links, persons and tags. Only then are the lists attached to the entity and the
     * entity saved. The finally block clears every per-organization field even when a save throws,
     * so lists never carry over to the next organization.
     */
    private void saveExhibitor() {
        try {
            exhibitorCategoryStore.saveBindings(categories);
            if (stands != null) {
                for (StandBinding stand: stands) {
                    RealmList<CategoryBinding> contacts = stand.getContacts();
                    exhibitorCategoryStore.saveBindings(contacts);
                }
            }
            standStore.save(stands);
            imageStore.saveAll(images);
            linkManager.processLinks(links);
            personStore.save(persons);
            markerStore.saveAll(markers);

            exhibitor.setMessageRecords(categories);
            exhibitor.setMeetingRecords(stands);
            exhibitor.setContactRecords(images);
            exhibitor.setTagsB(links);
            exhibitor.setRatingRecords(persons);
            exhibitor.setSocialRecords(markers);
            exhibitor.setTagsA(products);
            exhibitor.setAttachmentRecords(trademarks);

            // The store's returned instance replaces the field, and the search text is built on
            // that returned instance.
            exhibitor = exhibitorStore.save(exhibitor);

            buildSearchText(exhibitor);
        }
        finally {
            clearState();
        }
    }

    /**
     * Always collects snippets from name, note text, city and tag names. Description fields,
     * categories, products, trademarks and news titles are added only when their search setting is
     * on. Each snippet is lowercased and followed by a semicolon; snippets "Acme" and "Köln" give
     * "acme;köln;".
     */
    private void buildSearchText(MatchEntity exhibitor) {
        StringBuilder sb = new StringBuilder();
        // The returned list is extended with addAll below, so extractUmlautSnippets must return a
        // modifiable list.
        List<String> snippets = RealmUtils.extractUmlautSnippets(exhibitor.getName());
        snippets.addAll(RealmUtils.extractUmlautSnippets(exhibitor.getNoteText()));
        snippets.addAll(RealmUtils.extractUmlautSnippets(exhibitor.getCity()));

        // markers
        for (Tag m : exhibitor.getSocialRecords())
            snippets.addAll(RealmUtils.extractUmlautSnippets(m.getName()));

        // links
        if (AppHolder.getDatabase().getSettings().isLinkSearchEnabled()) {
            // These are the values parseDocument set from a description element's title and text.
            snippets.addAll(RealmUtils.extractUmlautSnippets(exhibitor.getLinkUrl()));
            snippets.addAll(RealmUtils.extractUmlautSnippets(exhibitor.getNotes()));
        }

        // index categories
        if (AppHolder.getDatabase().getSettings().isCategorySearchEnabled()) {
            for (CategoryBinding cb : exhibitor.getMessageRecords()) {
                snippets.addAll(RealmUtils.extractUmlautSnippets(cb.getCategory().getName()));
            }
        }

        // index products
        if (AppHolder.getDatabase().getSettings().isProductSearchEnabled()) {
            for (Product product : exhibitor.getTagsA()) {
                snippets.addAll(RealmUtils.extractUmlautSnippets(product.getName()));
            }
        }

        // index trademarks
        if (AppHolder.getDatabase().getSettings().isTrademarkSearchEnabled()) {
            for (Trademark trademark : exhibitor.getAttachmentRecords()) {
                snippets.addAll(RealmUtils.extractUmlautSnippets(trademark.getName()));
            }
        }

        // news items
        if (AppHolder.getDatabase().getSettings().isNewsSearchEnabled()) {
            for (NewsItem i : exhibitor.getNewsItems()) {
                snippets.addAll(RealmUtils.extractUmlautSnippets(i.getTitle()));
            }
        }

        for (String s: snippets) {
            // Locale.ENGLISH keeps case folding independent of the device locale, so "I" becomes
            // "i" even where Turkish rules would apply.
            sb.append(s.toLowerCase(Locale.ENGLISH));
            sb.append(";");
        }
        exhibitor.setLowerCaseSearchString(sb.toString());
    }

    /**
     * Resets the open organization and all eight child lists to null, so groups absent from the
     * next organization stay null there.
     */
    private void clearState() {
        exhibitor = null;
        categories = null;
        markers = null;
        stands = null;
        images = null;
        products = null;
        trademarks = null;
        links = null;
        persons = null;
    }

    // resource control
    private void closeAll() {
        // Closes all thirteen stores built in parseStream; the Realm itself stays open for the
        // caller.
        exhibitorStore.close();
        categoryStore.close();
        exhibitorCategoryStore.close();
        imageStore.close();
        markerStore.close();
        standLookup.close();
        standStore.close();
        productStore.close();
        trademarkStore.close();
        personLookup.close();
        personFunctionLookup.close();
        personStore.close();
        linkManager.close();
    }

    // MARK: Parsing ---------------------------------------------

    private void parseDocument() throws IOException, XmlPullParserException {

        // Single pass over the document: an organization start tag creates the current entity,
        // group elements inside it fill the child lists, and its end tag saves everything. Only
        // start tags and the organization end tag are acted on; every other event just advances.
        while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
            if (parser.getEventType() == XmlPullParser.START_TAG) {
                // With namespace awareness on, this is the local name, so prefixed and unprefixed
                // elements of the same name are handled alike.
                String name = parser.getName();

                // sub-parsers leave the parser positioned, so these cases skip the next() call
                switch (name) {

                    case "organizations": {
                        String baseUrl = parser.getAttributeValue(null, "webrepBaseUrl");
                        // Without the attribute the base becomes "", and webrep values are then
                        // used unprefixed.
                        webrepBaseUrl = baseUrl == null ? "" : baseUrl;
                        break;
                    }

                    // organization
                    case "organization":
                        // On success the switch breaks, so the next() at the loop's end moves into
                        // the organization's children.
                        exhibitor = parseExhibitor();
                        if (exhibitor == null) {
                            Log.w("Exhibitor Parser", "failed to read exhibitor");
                            skipToEndTag("organization");
                            // continue skips the shared next(), and the following pass starts from
                            // wherever skipToEndTag left the parser.
                            continue;
                        }
                        break;

                    case "description": {
                        String title = parser.getAttributeValue(null, "title");
                        // The title attribute must be read before readText consumes the element;
                        // notes and title change only when the text is non-empty.
                        String value = readText("description");
                        if (!AppUtils.isEmpty(value)) {
                            if (title != null) {
                                exhibitor.setLinkUrl(cleanText(title));
                            }
                            exhibitor.setNotes(value);
                        }
                        continue;
                    }

                    // images
                    case "images":
                        // Each group case runs its sub-parser, skips to the group's end tag and
                        // uses continue, so the loop does not call next() on top of the
                        // sub-parser's own moves.
                        images = parseImages();
                        skipToEndTag("images");
                        continue;

                    // products
                    case "products":
                        products = parseProducts();
                        skipToEndTag("products");
                        continue;

                    case "stands":
                        stands = parseStands();
                        skipToEndTag("stands");
                        continue;

                    case "trademarks":
                        trademarks = parseTrademarks();
                        skipToEndTag("trademarks");
                        continue;

                    case "links":
                        links = parseLinkGroup();
                        skipToEndTag("links");
                        continue;

                    case "tags":
                        markers = parseMarkerGroup();
                        skipToEndTag("tags");
                        continue;

                    // person link
                    case "persons":
                        persons = parsePersonLinkGroup();
                        skipToEndTag("persons");
                        continue;

                    case "cats":
                        categories = parseCategories();
                        skipToEndTag("cats");
                        continue;
                }
            }

            else if (isEndTag("organization")) {
                // Saves with whatever lists were read inside this organization; groups that did
                // not appear stay null from the last clearState.
                saveExhibitor();
                exhibitorCount++;
                postProgressEvent();
            }

            parser.next();
        }
        // Reset so the static counter starts from zero on the next walk.
        exhibitorCount = 0;
    }

    /**
     * Copies text, type and url into the three record parts; other attributes are logged, and
     * missing ones stay unset rather than nulling the record.
     */
    private LinkRecord parseLink() {
        LinkRecord result = new LinkRecord();

        int n = parser.getAttributeCount();
        for (int i = 0; i < n; i++) {
            String name = parser.getAttributeName(i);
            switch (name) {
                case "text":
                    result.setFirstPart(parser.getAttributeValue(i));
                    break;

                case "type":
                    result.setSecondPart(parser.getAttributeValue(i));
                    break;

                case "url":
                    result.setThirdPart(parser.getAttributeValue(i));
                    break;

                default:
                    Log.w("Exhibitor Parser", "Unknown event XML attribute name for Exhibitor link: " + name);
                    break;
            } // switch
        } // for

        return result;
    }

    // MARK: Sorting -------------------------------------------------------------------------------------

    private void setDefaultOrderKey(MatchEntity exhibitor) {
        // Only an empty or missing order key is replaced, using the section key of the name; an
        // explicit orderkey attribute stays.
        String n = exhibitor.getName();
        if (AppUtils.isEmpty(exhibitor.getOrderKey())) {
            exhibitor.setOrderKey(RealmUtils.getSectionKey(n));
        }
    }

    /**
     * Example: "A", a backslash, "n", then "B &amp; C " becomes "A", a newline, "B & C". A null
     * input throws, so callers check for null first.
     */
    private String cleanText(String input) {
        // turn literal "\n" sequences into line breaks and unescape ampersands
        return input.replace("\\n", "\n").replace("&amp;", "&").trim();
    }

    /**
     * Only two-letter codes become names, rendered in the app language code read from resources;
     * any other length logs a warning and returns null. For example, "AT" is given the name of
     * that country in the app language.
     */
    private String countryNameFromCode(String countryCode) {
        if (countryCode.length() != 2) {
            Log.w("Exhibitor Parser", "unknown countrycode:" + countryCode);
            return null;
        }
        String lang = AppUtils.resString(StringIds.LANGUAGE_CODE);
        Locale locale = new Locale(lang, countryCode);
        return locale.getDisplayCountry();
    }

    /**
     * Picks a region string by the first character of the post code, so "12345" gives ZIP_AREA_1;
     * an empty value or one not starting with a digit gives "-".
     */
    private String zipArea(String zipCode) {
        if (verbose) { Log.i("Exhibitor Parser", "getZipArea :" + zipCode); }

        if (AppUtils.isEmpty(zipCode)) {
            return "-";
        } else if (zipCode.startsWith("0")) {
            return AppUtils.resString(StringIds.ZIP_AREA_0);
        } else if (zipCode.startsWith("1")) {
            return AppUtils.resString(StringIds.ZIP_AREA_1);
        } else if (zipCode.startsWith("2")) {
            return AppUtils.resString(StringIds.ZIP_AREA_2);
        } else if (zipCode.startsWith("3")) {
            return AppUtils.resString(StringIds.ZIP_AREA_3);
        } else if (zipCode.startsWith("4")) {
            return AppUtils.resString(StringIds.ZIP_AREA_4);
        } else if (zipCode.startsWith("5")) {
            return AppUtils.resString(StringIds.ZIP_AREA_5);
        } else if (zipCode.startsWith("6")) {
            return AppUtils.resString(StringIds.ZIP_AREA_6);
        } else if (zipCode.startsWith("7")) {
            return AppUtils.resString(StringIds.ZIP_AREA_7);
        } else if (zipCode.startsWith("8")) {
            return AppUtils.resString(StringIds.ZIP_AREA_8);
        } else if (zipCode.startsWith("9")) {
            return AppUtils.resString(StringIds.ZIP_AREA_9);
        } else {
            return "-";
        }
    }

    /**
     * Trims, then maps listed three-letter, one-letter and two-letter variants to two-letter
     * codes. Values over three characters and unlisted ones come back trimmed but otherwise
     * unchanged. Examples: " USA " gives "US", "D" gives "DE", "UK" gives "GB", and "XYZ" stays
     * and later gets no name.
     */
    private String normalizeCountryCode(String countryCode) {
        String code = countryCode.trim();
        if (code.length() > 3) { // probably a country name
            return code;
        }

        if (code.length() == 3) {
            if ("AND".equals(code)) {
                return "AD";
            } else if ("DE_".equals(code)) {
                return "DE";
            } else if ("USA".equals(code)) {
                return "US";
            } else if ("RUS".equals(code)) {
                return "RU";
            } else if ("MNE".equals(code)) {
                return "ME";
            } else if ("IRL".equals(code)) {
                return "IE";
            } else if ("SCO".equals(code)) {
                return "GB";
            } else if ("BIH".equals(code)) {
                return "BA";
            }
            return code;
        }

        if (code.length() == 1) {
            if ("D".equals(code)) {
                return "DE";
            } else if ("A".equals(code)) {
                return "AT";
            } else if ("I".equals(code)) {
                return "IT";
            } else if ("H".equals(code)) {
                return "HU";
            } else if ("F".equals(code)) {
                return "FR";
            } else if ("E".equals(code)) {
                return "ES";
            } else if ("S".equals(code)) {
                return "SE";
            } else if ("L".equals(code)) {
                return "LU";
            } else if ("P".equals(code)) {
                return "PT";
            } else if ("B".equals(code)) {
                return "BE";
            } else if ("N".equals(code)) {
                return "NO";
            }
            return code;
        }

        if ("FL".equals(code)) {
            return "LI";
        } else if ("UK".equals(code)) {
            return "GB";
        }

        return code;
    }

    /**
     * Values over three characters are treated as names: they are cached as their own display
     * name, and six German or English spellings are mapped to DE, AT or CH. Shorter values are
     * treated as codes, and their display name goes to setCompany. The zip area and the source
     * language are then chosen from the resulting value.
     */
    private void resolveCountry(MatchEntity exhibitor) {
        String country = exhibitor.getCountry();
        if (country == null) return;

        boolean isCountryName = country.length() > 3;
        if (isCountryName) {
            // remember mapping
            countryNames.put(country, country);

            // remap national country names
            if ("Deutschland".equalsIgnoreCase(country)) {
                country = "DE";
            } else if ("Österreich".equalsIgnoreCase(country)) {
                country = "AT";
            } else if ("Schweiz".equalsIgnoreCase(country)) {
                country = "CH";
            }

            else if ("Germany".equalsIgnoreCase(country)) {
                country = "DE";
            } else if ("Austria".equalsIgnoreCase(country)) {
                country = "AT";
            } else if ("Switzerland".equalsIgnoreCase(country)) {
                country = "CH";
            }

        } else {
            exhibitor.setCompany(countryName(country));
        }

        // set regional name for Germany from the zip code
        if ("DE".equals(country)) {
            // The check uses the value as given for short codes, so "DE" matches here but "D" does
            // not, although both normalize to "DE" for the display name.
            exhibitor.setZipArea(zipArea(exhibitor.getPostCode()));
        }

        // DACH countries get German, all others English
        if ("DE".equals(country) || "CH".equals(country) || "AT".equals(country)) {
            // Example: "Schweiz" maps to CH and gets "de", while "France" stays a name and gets
            // "en"; either way this replaces any lang attribute value.
            exhibitor.setSourceType("de");
        } else {
            // we can only guess a language id
            exhibitor.setSourceType("en");
        }
    }

    private void finishParsing() {
        exhibitorStore.findUnconfirmed();
        exhibitorCategoryStore.getAllUnconfirmed();
        imageStore.getUnconfirmed();
        markerStore.getUnconfirmed();
        standStore.findUnconfirmed();
        personStore.getUnconfirmed();
        linkManager.getUnconfirmed();
    }
}
