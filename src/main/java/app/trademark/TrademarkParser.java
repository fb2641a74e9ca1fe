/*
 * Imports an XML file of trademarks into Realm with a pull parser. parseFile opens the file and
 * hands the stream to parseStream, which builds the stores, clears their confirmed flags, walks
 * the document and finally closes the stores. Each trademark start tag creates a Trademark from
 * its attributes. Its child sections (description, products, cats, tags, images, links) fill
 * per-instance fields that saveTrademark writes out at the trademark end tag. Those fields are
 * then cleared for the next element, so sections only take effect between a trademark's start and
 * end tags.
 */
package app.trademark;

import android.util.Log;

import app.content.RealmUtils;

import app.catalog.Category;
import app.catalog.CategoryBinding;
import app.catalog.CategoryBindingManager;
import app.catalog.CategoryManager;
import app.catalog.CategoryEntityType;

import app.data.model.MatchEntity;

import app.product.Product;
import app.product.ProductRepository;

import app.realm.LinkDataManager;
import app.realm.LinkRecord;

import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.messeapp.core.update.BaseXmlParser;

import tags.Tag;
import tags.TagRepository;
import data.DataSource;

import trademark.Trademark;
import trademark.TrademarkManager;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Locale;

import media.MediaRepository;
import media.RemoteFile;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class TrademarkParser extends BaseXmlParser {

    // /////////////////////////////
    // Dependencies
    // /////////////////////////////
    private static final String LOG_TAG = "TrademarkParser";
    /**
     * Supplied by parseFile's caller and handed to every store builder in initStores; closeStores
     * closes the stores but not this Realm.
     */
    private Realm realm;
    private TrademarkManager trademarkStore;
    private CategoryBindingManager categoryStore;
    private MediaRepository imageStore;
    private TagRepository tagStore;
    private LinkDataManager linkStore;
    private CategoryManager categoryLookup;
    private ProductRepository productStore;

    /**
     * Private, so parseFile is the only way to create a parser; every instance handles exactly one
     * stream.
     */
    private TrademarkParser(Realm realm) {
        this.realm = realm;
    }

    // /////////////////////////////
    // Link logic
    // /////////////////////////////
    private LinkRecord readLink() {
        // Maps the text, type and url attributes onto the first, second and third parts of the
        // record, so link text="Home" type="web" ends up with first part "Home" and second part
        // "web". Any other attribute is only logged, so the link is still returned.
        final LinkRecord link = new LinkRecord();
        int attributeCount = parser.getAttributeCount();
        for (int i = 0; i<attributeCount; i++) {
            String attributeName = parser.getAttributeName(i);
            switch (attributeName) {
                case "text":
                    link.setFirstPart(parser.getAttributeValue(i));
                    break;
                case "type":
                    link.setSecondPart(parser.getAttributeValue(i));
                    break;
                case "url":
                    link.setThirdPart(parser.getAttributeValue(i));
                    break;
                default:
                    Log.w(LOG_TAG, "Unknown attribute name for Trademark link: " + attributeName);
                    break;
            }
        }
        return link;
    }

    /**
     * nextTag moves from the links start tag to its first child. The loop runs only while the
     * current event is a link start tag, and each link is skipped to its end before the next one
     * is checked.
     */
    private RealmList<LinkRecord> readLinks() throws IOException, XmlPullParserException {
        parser.nextTag();
        RealmList<LinkRecord> links = new RealmList<>();
        while (isStartTag("link")) {
            links.add(readLink());
            skipToEndTag("link");
        }
        return links;
    }

    // /////////////////////////////
    // Product logic
    // /////////////////////////////
    private Product readProduct() {
        // Products are never created here; idref must name a product already in productStore. A
        // missing or unknown reference is logged with the current trademark's code and returns
        // null, which readProducts drops.
        final String productCode = parser.getAttributeValue(null, "idref");
        if (productCode == null) {
            Log.e(LOG_TAG, "null product on trademark " + trademark.getCode());
            return null;
        }

        final Product product = productStore.findByRealmId(productCode);

        if (product == null) {
            Log.w(LOG_TAG, "unknown product on trademark '" + trademark.getCode() + "', product: " + productCode);
            return null;
        }
        return product;
    }

    private RealmList<Product> readProducts() throws IOException, XmlPullParserException {
        parser.nextTag();
        final RealmList<Product> products = new RealmList<>();
        while (isStartTag("product")) {
            Product product = readProduct();
            if (product != null) {
                products.add(product);
            }
            skipToEndTag("product");
        }
        return products;
    }

    // /////////////////////////////
    // Tag logic
    // /////////////////////////////
    private Tag readTag() throws XmlPullParserException, IOException {
        // A tag element without a name attribute yields null and is left out by readTags;
        // otherwise a new Tag holding only the name is built, without any lookup.
        final String tagName = parser.getAttributeValue(null, "name");
        if (tagName == null) {
            return null;
        }

        Tag tag = new Tag();
        tag.setName(tagName);
        return tag;
    }

    private RealmList<Tag> readTags() throws XmlPullParserException, IOException {
        final RealmList<Tag> tags = new RealmList<>();
        parser.nextTag();
        while (isStartTag("tag")) {
            Tag tag = readTag();
            if (tag != null) {
                tags.add(tag);
            }
            skipToEndTag("tag");
        }
        return tags;
    }

    // /////////////////////////////
    // Trademark logic
    // /////////////////////////////
    private Trademark trademark;
    private RealmList<Product> products;
    private RealmList<CategoryBinding> categories;
    private RealmList<RemoteFile> images;
    private RealmList<LinkRecord> links;
    private RealmList<Tag> tags;

    /** Reads the XML considering that head attributes are attribute of the trademark */
    private Trademark readTrademark() {
        Trademark trademark = new Trademark();
        try {
            readAttributes(trademark);
            applyDefaultOrderKey(trademark);
        } catch (Exception e) {
            Log.e(LOG_TAG, "Error parsing trademark", e);
            return null;
        }
        return trademark;
    }

    /**
     * The code comes from the id attribute, which applyAttribute itself ignores. Validation runs
     * only after every attribute has been applied, so the order of name and id in the element does
     * not matter.
     */
    private void readAttributes(Trademark trademark) throws Exception {
        trademark.setCode(parser.getAttributeValue(null, "id"));

        final int attributeCount = parser.getAttributeCount();

        for (int i = 0; i < attributeCount; i++) {
            applyAttribute(trademark, parser.getAttributeName(i), parser.getAttributeValue(i));
        }

        validateTrademark(trademark);
    }

    /**
     * A missing file counts as success and returns true. Only IO and XML pull errors are caught
     * and turned into false, and trademarkCount is reset before each file.
     */
    public static boolean parseFile(final String pathToFile, Realm realm) {
        final TrademarkParser parser = new TrademarkParser(realm);
        trademarkCount = 0;

        InputStream inputStream = null;
        try {
            final File xmlFile = new File(pathToFile);
            if (!xmlFile.exists()) {
                return true;
            }

            inputStream = new FileInputStream(xmlFile);
            inputStream = AppUtils.decompressIfNeeded(inputStream);
            parser.parseStream(inputStream);
            inputStream.close();
        } catch (IOException | XmlPullParserException e) {
            Log.e(AppUtils.logTag, "readAllTrademarksFromFile: " + e);
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                Log.e(AppUtils.logTag, "cannot close inputstream: " + e);
            }
        }
        return true;
    }

    /**
     * Clears the confirmed flag on every record of the trademark, category binding, media, tag and
     * link stores before parsing. Records that this import does not save or confirm again
     * therefore stay unconfirmed. Products and categories are not reset.
     */
    private void disableFlags() {
        trademarkStore.flagAll(false);
        categoryStore.setAllConfirmed(false);
        imageStore.setAllConfirmed(false);
        tagStore.setAllConfirmed(false);
        linkStore.setAllConfirmed(false);
    }

    /**
     * Runs after all attributes have been applied, so an orderkey attribute always wins. When the
     * subtitle is still empty, the section key is taken from the name instead.
     */
    private void applyDefaultOrderKey(final Trademark trademark) {
        if (AppUtils.isEmpty(trademark.getSubtitle())) {
            trademark.setSubtitle(RealmUtils.getSectionKey(trademark.getName()));
        }
    }

    /**
     * The name is unescaped, orderkey is turned into a section key stored as the subtitle, logo
     * sets the logo URL and backgroundimage is stored through setWebsite. Every other attribute,
     * id included, is ignored here.
     */
    private void applyAttribute(final Trademark trademark, final String attributeName, final String attributeValue) {
        if ("name".equals(attributeName)) {
            trademark.setName(AppUtils.unescapeText(attributeValue));
        } else if ("orderkey".equals(attributeName)) {
            trademark.setSubtitle(RealmUtils.getSectionKey(attributeValue));
        } else if ("logo".equals(attributeName)) {
            trademark.setLogoUrl(attributeValue);
        } else if ("backgroundimage".equals(attributeName)) {
            trademark.setWebsite(attributeValue);
        }
    }

    /**
     * Both id and name are required; the message shows both values, and readTrademark catches the
     * exception.
     */
    private void validateTrademark(final Trademark trademark) throws Exception {
        final String name = trademark.getName();
        final String code = trademark.getCode();

        if (code == null || name == null) {
            throw new Exception(String.
                    format("Invalid trademark: [id: %s] [name: %s]", code, name));
        }
    }

    private void closeStores() {
        productStore.close();
        categoryLookup.close();
        categoryStore.close();
        imageStore.close();
        tagStore.close();
        linkStore.close();
    }

    /**
     * The child lists are saved through their stores first and then attached to the trademark.
     * confirm returns the trademark that is reassigned, and the search index is built on that
     * returned object. The finally block makes sure the next trademark starts with empty state,
     * even when saving throws.
     */
    private void saveTrademark() {
        try {
            productStore.save(products);
            categoryStore.saveBindings(categories);
            imageStore.saveAll(images);
            linkStore.processLinks(links);
            tagStore.saveAll(tags);

            trademark.setProductList(products);
            trademark.setCategories(categories);
            trademark.setImages(images);
            trademark.setLinks(links);
            trademark.setTags(tags);

            trademark = trademarkStore.confirm(trademark);
            buildSearchIndex(trademark);
        } finally {
            clearState();
        }

    }

    private void clearState() {
        trademark = null;
        products = null;
        categories = null;
        tags = null;
        images = null;
        links = null;
    }

    /**
     * Collects snippets from the name and every tag name. Notes and remark, category names, match
     * names and product websites are added only when the matching database setting is on. Every
     * snippet is lower-cased and followed by a semicolon, so snippets Alpha and Beta give
     * "alpha;beta;", and the result is stored with setZip.
     */
    private void buildSearchIndex(Trademark trademark) {
        StringBuilder builder = new StringBuilder();

        // The returned list must be mutable, since every later step calls addAll on it.
        List<String> allSearchIndexSnippets = RealmUtils.extractUmlautSnippets(trademark.getName());

        for (Tag tag : trademark.getTags()) {
            allSearchIndexSnippets.addAll(RealmUtils.extractUmlautSnippets(tag.getName()));
        }

        if (AppHolder.getDatabase().getSettings().isSearchTextEnabled()) {
            allSearchIndexSnippets.addAll(RealmUtils.extractUmlautSnippets(trademark.getNotes()));
            allSearchIndexSnippets.addAll(RealmUtils.extractUmlautSnippets(trademark.getRemark()));
        }

        if (AppHolder.getDatabase().getSettings().isSearchCategoriesEnabled()) {
            for (CategoryBinding binding : trademark.getCategories()) {
                allSearchIndexSnippets.addAll(RealmUtils.extractUmlautSnippets(binding.getCategory().getName()));
            }
        }

        if (AppHolder.getDatabase().getSettings().isSearchMatchEnabled()) {
            for (final MatchEntity match : trademark.getProducts()) {
                allSearchIndexSnippets.addAll(RealmUtils.extractUmlautSnippets(match.getName()));
            }
        }

        if (AppHolder.getDatabase().getSettings().isSearchProductsEnabled()) {
            for (Product product : trademark.getProductList()) {
                allSearchIndexSnippets.addAll(RealmUtils.extractUmlautSnippets(product.getWebsite()));
            }
        }

        for (String snippet : allSearchIndexSnippets) {
            builder.append(snippet.toLowerCase(Locale.ENGLISH)).append(";");
        }

        trademark.setZip(builder.toString());
    }

    // /////////////////////////////
    // Category logic
    // /////////////////////////////
    private CategoryBinding readCategory() {
        // The category is looked up by idref and limited to trademark categories through
        // isTrademarkCategory. Only the exact value direct="false" makes the binding unconfirmed;
        // a missing attribute, or one like "FALSE" (equals is case-sensitive), gives a confirmed
        // binding.
        final String trademarkCategoryId = parser.getAttributeValue(null, "idref");
        if (trademarkCategoryId == null) {
            Log.e(LOG_TAG, "null trademarkCategoryId on trademark " + trademark.getCode());
            return null;
        }

        final Category category = categoryLookup.findByCategoryId(trademarkCategoryId, TrademarkParser::isTrademarkCategory);

        if (category == null) {
            Log.w(LOG_TAG, "unknown category for trademark '" + trademark.getCode() + "',"
                    + " category: " + trademarkCategoryId);
            return null;
        }

        boolean isConfirmed = !"false".equals(parser.getAttributeValue(null, "direct"));
        CategoryBinding binding = new CategoryBinding();
        binding.setCategory(category);
        binding.setEntityId(trademark.getCode());
        binding.setConfirmed(isConfirmed);

        return binding;
    }

    /**
     * Passed as a method reference to findByCategoryId, which is why it declares throws Exception.
     */
    private static boolean isTrademarkCategory(Category category) throws Exception {
        return category.getEntityTypeEnum() == CategoryEntityType.TRADEMARK;
    }

    private RealmList<CategoryBinding> readCategories() throws IOException, XmlPullParserException {
        final RealmList<CategoryBinding> categories = new RealmList<>();
        parser.nextTag();
        while (isStartTag("cat")) {
            CategoryBinding categoryBinding = readCategory();
            if (categoryBinding != null) {
                categories.add(categoryBinding);
            }
            skipToEndTag("cat");
        }
        return categories;
    }

    // /////////////////////////////
    // Multimedia
    // /////////////////////////////
    private RemoteFile readImage() {
        final String url = parser.getAttributeValue(null, "url");
        final String thumbnailUrl = parser.getAttributeValue(null, "thumbnailUrl");
        final String contentType = parser.getAttributeValue(null, "contentType");

        if (url == null) {
            return null;
        }

        RemoteFile image = new RemoteFile();
        image.setUrl(url);
        image.setThumbnailUrl(thumbnailUrl);
        if (contentType != null) {
            image.setContentType(contentType);
        } else {
            image.setContentType("image/*");
        }

        return image;
    }

    private RealmList<RemoteFile> readImages() throws IOException, XmlPullParserException {
        final RealmList<RemoteFile> images = new RealmList<>();
        parser.nextTag();
        while (isStartTag("image")) {
            RemoteFile imageContent = readImage();
            if (imageContent != null) {
                images.add(imageContent);
            }
            skipToEndTag("image");
        }
        return images;
    }

    // /////////////////////////////
    // Main parser
    // /////////////////////////////
    private void flushStores() {
        // Runs only after the whole document has been parsed. By then, only records not touched by
        // this import are still unconfirmed after disableFlags.
        trademarkStore.getUnconfirmed();
        categoryStore.getAllUnconfirmed();
        imageStore.getUnconfirmed();
        tagStore.getUnconfirmed();
        linkStore.getUnconfirmed();
    }

    /**
     * Every store shares the caller's Realm. The trademark, category binding, media, tag and link
     * stores are scoped to the TRADEMARK data source, while the product and category lookups are
     * not scoped.
     */
    private void initStores() {
        trademarkStore = TrademarkManager.
                builder().
                filterBy(DataSource.TRADEMARK).
                setRealm(realm).
                build();

        categoryStore = CategoryBindingManager.
                builder().
                setDataSource(DataSource.TRADEMARK).
                setRealm(realm).
                build();

        imageStore = MediaRepository.
                builder().
                setDataSource(DataSource.TRADEMARK).
                setRealm(realm).
                build();

        tagStore = TagRepository.
                builder().
                setDataSource(DataSource.TRADEMARK).
                setRealm(realm).
                build();

        linkStore = LinkDataManager.
                builder().
                setSource(DataSource.TRADEMARK).
                setRealm(realm).
                build();

        productStore = ProductRepository.
                builder().
                setRealm(realm).
                build();

        categoryLookup = CategoryManager.
                builder().
                setRealm(realm).
                build();
    }

    /**
     * Section readers leave the parser past their element, so their cases use continue to skip the
     * parser.next at the bottom. The trademark case breaks instead, so the parser steps into the
     * element's children. The description case reads the title before readText, and applies both
     * only when the text is not empty.
     */
    private void parseDocument() throws IOException, XmlPullParserException {
        while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
            if (parser.getEventType() == XmlPullParser.START_TAG) {
                switch (parser.getName()) {
                    case "trademark":
                        trademark = readTrademark();
                        if (trademark == null) {
                            Log.w(LOG_TAG, "failed to parse trademark");
                            skipToEndTag("trademark");
                            continue;// don't advance
                        }
                        break;
                    case "description":
                        String detailsTitle = parser.getAttributeValue(null, "title");
                        String detailsText = readText("description");
                        if (!AppUtils.isEmpty(detailsText)) {
                            if (detailsTitle != null) {
                                trademark.setTitle(AppUtils.unescapeText(detailsTitle));
                            }
                            trademark.setText(detailsText);
                        }
                        continue;
                    case "products":
                        products = readProducts();
                        skipToEndTag("products");
                        continue;
                    case "cats":
                        categories = readCategories();
                        skipToEndTag("cats");
                        continue;
                    case "tags":
                        tags = readTags();
                        skipToEndTag("tags");
                        continue;
                    case "images":
                        images = readImages();
                        skipToEndTag("images");
                        continue;
                    case "links":
                        links = readLinks();
                        skipToEndTag("links");
                        continue;
                }
            } else if (isEndTag("trademark")) {
                // The end tag is the only place a parsed trademark is written and counted.
                saveTrademark();
                trademarkCount++;
            }
            parser.next();
        }
    }

    /**
     * The parser is assigned to the inherited field that every read method uses. Input is decoded
     * as UTF-8 through a 4096-character buffer. The stores must exist before disableFlags runs,
     * and they are closed only after flushStores.
     */
    private void parseStream(InputStream inputStream) throws IOException, XmlPullParserException {
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        parser = factory.newPullParser();

        final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 4096);
        parser.setInput(reader);
        initStores();
        disableFlags();
        parseDocument();
        flushStores();
        closeStores();
    }

    /**
     * Static, so it is shared by all instances; parseFile resets it and each saved trademark adds
     * one.
     */
    private static int trademarkCount = 0;

}
