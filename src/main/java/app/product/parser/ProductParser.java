/*
 * Imports products from an XML file, which may be compressed, into Realm. Data that the import
 * does not mention again is then removed. parseStream builds the repositories on one shared Realm,
 * marks their rows unconfirmed, and walks the document with a pull parser. As it goes, the current
 * product and its child lists are held in instance fields until the product end tag, where
 * saveProduct writes the children, then the product, and then resets those fields. After the
 * document is read, each source-tracking repository purges rows left unconfirmed and all
 * repositories are closed. parsedCount is static, so it is shared by every instance.
 */
package app.product.parser;

import android.util.Log;

import app.catalog.Category;
import app.catalog.CategoryBinding;
import app.catalog.CategoryBindingManager;
import app.catalog.CategoryManager;
import app.catalog.CategoryEntityType;
import app.content.RealmUtils;
import data.DataSource;
import app.data.model.MatchEntity;
import app.entity.EntityProperty;
import app.entity.EntityPropertyManager;
import app.exhibition.Stand;
import app.exhibition.StandRepository;
import app.product.Product;
import app.product.ProductRepository;
import app.realm.LinkDataManager;
import app.realm.LinkRecord;

import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.messeapp.core.update.BaseXmlParser;

import tags.Tag;
import tags.TagRepository;
import io.realm.Realm;
import io.realm.RealmList;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;
import java.util.Locale;

import media.MediaRepository;
import media.RemoteFile;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import trademark.Trademark;

public class ProductParser extends BaseXmlParser {

    /**
     * The product being assembled between its start and end tags. It is null before the first
     * product and after resetState.
     */
    private Product product;

    private Realm realm;

    private ProductRepository productRepo;
    private CategoryManager categoryRepo;
    private CategoryBindingManager productCategoryRepo;
    private MediaRepository imageRepo;
    private TagRepository tagRepo;
    private LinkDataManager linkRepo;
    private StandRepository standRepo;
    private EntityPropertyManager propertyRepo;

    /**
     * Child lists of the current product. A list stays null unless its container element appeared,
     * and all are cleared after each save.
     */
    private RealmList<CategoryBinding> categories;
    private RealmList<RemoteFile> images;
    private RealmList<LinkRecord> links;
    private RealmList<Tag> tags;
    private RealmList<Stand> stands;
    private RealmList<EntityProperty> properties;

    /**
     * Reset at the start of readAllProductsFromFile and incremented once per product end tag.
     */
    private static int parsedCount = 0;

    private ProductParser(Realm realm) {
        this.realm = realm;
    }

    /**
     * Returns null, and the caller skips the entry, when idref is missing or names no product
     * category. direct defaults to true unless the attribute is exactly "false". Example: missing
     * gives true, "FALSE" gives true, "false" gives false.
     */
    private CategoryBinding parseCategoryRef() {
        String productCategoryId = parser.getAttributeValue(null, "idref");

        if (productCategoryId == null) {
            Log.e("ProductParser", "null productCategoryId on product " + product.getKey());
            return null;
        }

        Category productCategory =
                categoryRepo.findByCategoryId(productCategoryId, ProductParser::isProductCategoryRef);

        if (productCategory == null) {
            Log.w("ProductParser", "unknown category for product '" + product.getKey() + "', category: " + productCategoryId);
            return null;
        }

        boolean direct = !"false".equals(parser.getAttributeValue(null, "direct"));

        CategoryBinding pc = new CategoryBinding();
        pc.setCategory(productCategory);
        pc.setEntityId(product.getKey());
        pc.setDirect(direct);

        return pc;
    }

    private RealmList<CategoryBinding> parseCategories() throws IOException, XmlPullParserException {
        RealmList<CategoryBinding> result = new RealmList<>();
        CategoryBinding pc;

        // Moves from the container start tag to its first child. The loop stops at the first event
        // that is not a cat start tag.
        parser.nextTag();

        while (isStartTag("cat")) {
            pc = parseCategoryRef();
            if (pc != null) {
                result.add(pc);
            }

            skipToEndTag("cat");
        }

        return result;
    }

    /**
     * Returns null both when standrefid is missing and when no stand matches. An unknown stand is
     * only logged, not an error.
     */
    private Stand parseStand() {
        String realmId = parser.getAttributeValue(null, "standrefid");

        if (realmId == null) {
            Log.e("ProductParser", "null stand on product " + product.getKey());
            return null;
        }

        Stand s = standRepo.findByRealmId(realmId);

        if (s == null) {
            Log.w("ProductParser", "unknown stand on product '" + product.getKey() + "', stand: " + realmId);
        }

        return s;
    }

    private RealmList<Stand> parseStands() throws IOException, XmlPullParserException {
        RealmList<Stand> result = new RealmList<>();
        Stand s;

        parser.nextTag();

        while (isStartTag("stand")) {
            s = parseStand();

            if (s != null) {
                result.add(s);
            }

            skipToEndTag("stand");
        }

        return result;
    }

    /**
     * Unlike the other lists, no entry is filtered out. Each property element yields a row, even
     * one without a name.
     */
    private RealmList<EntityProperty> parseProperties() throws XmlPullParserException, IOException {
        RealmList<EntityProperty> result = new RealmList<>();

        parser.nextTag();

        while (isStartTag("property")) {
            result.add(parseProperty());

            skipToEndTag("property");
        }

        return result;
    }

    /**
     * Attributes are matched by exact name and unknown ones are logged. The key stays null, so
     * EntityPropertyManager.saveAll generates it on save.
     */
    private EntityProperty parseProperty() {
        EntityProperty p = new EntityProperty();

        for (int i = 0, count = parser.getAttributeCount(); i < count; i++) {
            switch (parser.getAttributeName(i)) {
                case "name":
                    p.setName(parser.getAttributeValue(i));
                    break;
                case "value":
                    p.setValue(parser.getAttributeValue(i));
                    break;
                case "orderkey":
                    p.setOrderKey(parser.getAttributeValue(i));
                    break;
                default:
                    Log.w("ProductParser", "Unknown attribute name for Product property: " + parser.getAttributeName(i));
                    break;
            }
        }

        return p;
    }

    private RealmList<Tag> parseTags() throws XmlPullParserException, IOException {
        RealmList<Tag> result = new RealmList<>();
        Tag tag;

        parser.nextTag();

        while (isStartTag("tag")) {
            tag = parseTag();

            if (tag != null)
                result.add(tag);

            skipToEndTag("tag");
        }

        return result;
    }

    /**
     * A tag without a name yields null and is dropped by parseTags; otherwise the name becomes the
     * key.
     */
    private Tag parseTag() throws XmlPullParserException, IOException {
        String name = parser.getAttributeValue(null, "name");

        if (name == null) {
            return null;
        }

        Tag t = new Tag();
        t.setKey(name);

        return t;
    }

    /**
     * Maps type to the second part, text to the first, and url to the third. Any part can stay
     * null here; parseLinks filters these out.
     */
    private LinkRecord parseLink() {
        LinkRecord l = new LinkRecord();

        for (int i = 0, count = parser.getAttributeCount(); i < count; i++) {
            switch (parser.getAttributeName(i)) {
                case "type":
                    l.setSecondPart(parser.getAttributeValue(i));
                    break;
                case "text":
                    l.setFirstPart(parser.getAttributeValue(i));
                    break;
                case "url":
                    l.setThirdPart(parser.getAttributeValue(i));
                    break;
                default:
                    Log.w("ProductParser", "Unknown attribute name for Product link: " + parser.getAttributeName(i));
                    break;
            }
        }

        return l;
    }

    private RealmList<LinkRecord> parseLinks() throws IOException, XmlPullParserException {
        RealmList<LinkRecord> result;
        LinkRecord link;

        parser.nextTag();

        result = new RealmList<>();

        while (isStartTag("link")) {
            link = parseLink();

            // All three parts are required. Example: a link with text and url but no type is
            // dropped.
            if (link.getSecondPart() != null &&
                    link.getFirstPart() != null &&
                    link.getThirdPart() != null) {
                result.add(link);
            }
            skipToEndTag("link");
        }

        return result;
    }

    private RealmList<RemoteFile> parseImages() throws IOException, XmlPullParserException {
        RealmList<RemoteFile> result;
        RemoteFile image;

        parser.nextTag();

        result = new RealmList<>();

        while (isStartTag("image")) {
            image = parseImage();

            if (image != null) {
                result.add(image);
            }

            skipToEndTag("image");
        }

        return result;
    }

    private RemoteFile parseImage() {
        String url = parser.getAttributeValue(null, "url");
        String thumbnailUrl = parser.getAttributeValue(null, "thumbnailUrl");
        String contentType = parser.getAttributeValue(null, "contentType");

        if (url == null) {
            return null;
        }

        RemoteFile img = new RemoteFile();
        img.setUrl(url);
        img.setThumbnailUrl(thumbnailUrl);
        if (contentType != null) {
            img.setContentType(contentType);
        } else {
            img.setContentType("image/*");
        }

        return img;
    }

    /**
     * Any exception from attribute parsing or validation is logged and turned into null, which
     * parseDocument treats as a skipped product.
     */
    private Product parseProduct() {
        Product result = new Product();

        try {
            parseAttributes(result);
            ensureOrderKey(result);

            return result;
        } catch (Exception e) {
            Log.e("ProductParser", "Error parsing product", e);
            return null;
        }
    }

    /**
     * Attribute names not listed are ignored, including id, which parseAttributes reads
     * separately. An unknown type still calls setProductType, with null.
     */
    private void parseAttribute(Product product, String name, String value) {
        switch (name) {
            case "name":
                product.setName(AppUtils.unescapeText(value));
                break;

            case "orderkey":
                product.setOrderKey(RealmUtils.getSectionKey(value));
                break;

            case "logo":
                product.setLogo(value);
                break;

            case "backgroundimage":
                product.setBackgroundImage(value);
                break;

            case "type":
                if (value != null) {
                    Category productType = categoryRepo.findByCategoryId(value, ProductParser::isProductCategory);
                    if (productType == null) {
                        Log.w("ProductParser", "Unknown category while parsing Product type: " + value);
                    }
                    product.setProductType(productType);
                }
                break;
            default:
                break;
        }
    }

    private void parseAttributes(Product product) throws Exception {
        // The id is read first so that parseAttribute's log messages and validation can use the
        // key.
        product.setKey(parser.getAttributeValue(null, "id"));

        for (int i = 0, count = parser.getAttributeCount(); i < count; i++) {
            parseAttribute(product, parser.getAttributeName(i), parser.getAttributeValue(i));
        }

        // Validation runs only after every attribute has been applied, because name may appear
        // anywhere in the attribute list.
        validateProduct(product);
    }

    private void validateProduct(Product p)
            throws Exception {
        String name = p.getName();

        // Both id and name are required; an order key can be derived later, but these cannot.
        if ((p.getKey() == null) || (name == null)) {
            String msg = String.format("Invalid product: [id: %s] [name: %s]", p.getKey(), name);
            throw new Exception(msg);
        }
    }

    // falls back to a section key derived from the name when no order key was given
    private void ensureOrderKey(Product product) {
        if (AppUtils.isEmpty(product.getOrderKey())) {
            product.setOrderKey(RealmUtils.getSectionKey(product.getName()));
        }
    }

    private void parseDocument() throws IOException, XmlPullParserException {
        int event;

        // Cases that read their own element end with continue. The loop then re-checks the event
        // they left the parser on, without calling next, so that event is not skipped. The product
        // start tag and unknown elements fall through to next.
        for (event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.getEventType()) {
            if (parser.getEventType() == XmlPullParser.START_TAG) {
                switch (parser.getName()) {
                    case "product":
                        product = parseProduct();

                        // A product that failed to parse has its content skipped.
                        if (product == null) {
                            Log.w("ProductParser", "failed to parse product");
                            skipToEndTag("product");
                            continue;
                        }
                        break;

                    case "customdata": {
                        String customData = readText("customdata");
                        if (!AppUtils.isEmpty(customData)) {
                            product.setCustomData(customData);
                        }
                    } continue;

                    case "cats":
                        categories = parseCategories();
                        skipToEndTag("cats");
                        continue;

                    case "links":
                        links = parseLinks();
                        skipToEndTag("links");
                        continue;

                    case "images":
                        images = parseImages();
                        skipToEndTag("images");
                        continue;

                    case "stands":
                        stands = parseStands();
                        skipToEndTag("stands");
                        continue;

                    case "description": {
                        String title = parser.getAttributeValue(null, "title");
                        String description = readText("description");

                        if (!AppUtils.isEmpty(description)) {
                            // The title is stored only when a non-empty description accompanies
                            // it.
                            if (title != null) {
                                product.setDescriptionTitle(AppUtils.unescapeText(title));
                            }
                            product.setDescription(description);
                        }
                    } continue;

                    case "tags":
                        tags = parseTags();
                        skipToEndTag("tags");
                        continue;

                    case "properties":
                        properties = parseProperties();
                        skipToEndTag("properties");
                        continue;

                    default:
                        break;
                }
            } else if (isEndTag("product")) {
                // Saving waits for the end tag so that all child elements, in any order, have been
                // collected first.
                saveProduct();
                parsedCount++;

            }

            parser.next();
        }
    }

    /**
     * Gathers snippets from the name and event tags. Depending on settings, it also adds
     * description, title, category names, session names and trademark names. Each snippet is
     * lowercased with the English locale and followed by ';'. Example: snippets "Ab" and "Cd" give
     * "ab;cd;".
     */
    private void buildSearchTerms(Product product) {
        StringBuilder sb = new StringBuilder();

        List<String> umlautSnippets = RealmUtils.extractUmlautSnippets(product.getName());

        for (Tag t : product.getEvents()) {
            umlautSnippets.addAll(RealmUtils.extractUmlautSnippets(t.getKey()));
        }

        if (AppHolder.getDatabase().getSettings().isDescriptionSearchEnabled()) {
            umlautSnippets.addAll(RealmUtils.extractUmlautSnippets(product.getDescription()));
            umlautSnippets.addAll(RealmUtils.extractUmlautSnippets(product.getDescriptionTitle()));
        }

        if (AppHolder.getDatabase().getSettings().isCategorySearchEnabled()) {
            for (CategoryBinding pc : product.getCategories()) {
                umlautSnippets.addAll(RealmUtils.extractUmlautSnippets(pc.getCategory().getName()));
            }
        }

        if (AppHolder.getDatabase().getSettings().isExhibitorSearchEnabled()) {
            for (MatchEntity session : product.getSessions()) {
                umlautSnippets.addAll(RealmUtils.extractUmlautSnippets(session.getName()));
            }
        }

        if (AppHolder.getDatabase().getSettings().isTrademarkSearchEnabled()) {
            for (Trademark exhibitor : product.getBravano()) {
                umlautSnippets.addAll(RealmUtils.extractUmlautSnippets(exhibitor.getName()));
            }
        }

        for (String snippet : umlautSnippets) {
            sb.append(snippet.toLowerCase(Locale.ENGLISH));
            sb.append(";");
        }

        product.setSearchTerms(sb.toString());
    }

    /**
     * Runs after the whole document, so each repository drops only the rows this import did not
     * confirm again. The returned lists are not used.
     */
    private void refreshAll() {
        productRepo.loadUnconfirmed();
        productCategoryRepo.getAllUnconfirmed();
        imageRepo.getUnconfirmed();
        tagRepo.getUnconfirmed();
        linkRepo.getUnconfirmed();
        propertyRepo.getUnconfirmedData();
    }

    /**
     * Keeps the next product from inheriting this product's child lists.
     */
    private void resetState() {
        product = null;
        categories = null;
        images = null;
        links = null;
        tags = null;
        stands = null;
        properties = null;
    }

    /**
     * Marks the existing rows unconfirmed before parsing, so saving during the parse re-confirms
     * exactly the rows the file still contains. The category and stand repositories are only read
     * for lookups and are not reset.
     */
    private void clearFlags() {
        productRepo.setAllConfirmed(false);
        productCategoryRepo.setAllConfirmed(false);
        imageRepo.setAllConfirmed(false);
        tagRepo.setAllConfirmed(false);
        linkRepo.setAllConfirmed(false);
        propertyRepo.setAllConfirmed(false);
    }

    /**
     * Every repository got the shared Realm injected. EntityPropertyManager.close, for one, leaves
     * such a Realm open.
     */
    private void closeAll() {
        productRepo.close();
        categoryRepo.close();
        productCategoryRepo.close();
        imageRepo.close();
        tagRepo.close();
        linkRepo.close();
        standRepo.close();
        propertyRepo.close();
    }

    /**
     * All repositories write through the same Realm. The ones whose rows the import owns are
     * tagged with the PRODUCT source so that confirmation and purging touch only product data.
     */
    private void initRepos() {
        standRepo = StandRepository.builder().setRealm(realm).build();
        productRepo = ProductRepository.builder()
                .setDataSource(DataSource.PRODUCT)
                .setRealm(realm)
                .build();

        productCategoryRepo = CategoryBindingManager.builder()
                .setDataSource(DataSource.PRODUCT)
                .setRealm(realm)
                .build();

        imageRepo = MediaRepository.builder()
                .setDataSource(DataSource.PRODUCT)
                .setRealm(realm)
                .build();

        tagRepo = TagRepository.builder()
                .setDataSource(DataSource.PRODUCT)
                .setRealm(realm)
                .build();

        linkRepo = LinkDataManager.builder()
                .setSource(DataSource.PRODUCT)
                .setRealm(realm)
                .build();

        categoryRepo = CategoryManager.builder()
                .setRealm(realm)
                .build();

        propertyRepo = EntityPropertyManager.builder()
                .setDataSource(DataSource.PRODUCT)
                .setRealm(realm)
                .build();
    }

    /**
     * Children are written before the product that references them. saveOne's return value
     * replaces the field, so stands and search terms are set on the object it returns. The finally
     * block resets state even when a save throws.
     */
    private void saveProduct() {
        try {
            productCategoryRepo.saveBindings(categories);
            imageRepo.saveAll(images);
            linkRepo.processLinks(links);
            tagRepo.saveAll(tags);

            propertyRepo.saveAll(properties);

            product.setCategories(categories);
            product.setImages(images);
            product.setLinks(links);
            product.setTags(tags);
            product.setProperties(properties);

            product = productRepo.saveOne(product);

            product.setStands(stands);

            buildSearchTerms(product);

        } finally {
            resetState();
        }
    }

    /**
     * Filter for cat idref lookups; it accepts only categories of the PRODUCT entity type.
     */
    private static boolean isProductCategoryRef(Category productCategory)
            throws Exception {

        return (productCategory.getEntityTypeEnum() == CategoryEntityType.PRODUCT);
    }

    /**
     * Filter for the product type attribute; it applies the same PRODUCT entity type test.
     */
    private static boolean isProductCategory(Category productType)
            throws Exception {

        return (productType.getEntityTypeEnum() == CategoryEntityType.PRODUCT);
    }

    /**
     * The order matters. Repositories must exist before clearFlags, flags must be cleared before
     * parsing so that every row seen is re-confirmed, and the purge must wait until the whole
     * document is read. The input is read as UTF-8 through a 4 KiB buffer.
     */
    private void parseStream(InputStream inputStream) throws IOException, XmlPullParserException {
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        parser = factory.newPullParser();

        Reader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 4 * 1024);
        parser.setInput(reader);

        initRepos();
        clearFlags();
        parseDocument();
        refreshAll();
        closeAll();
    }

    /**
     * Returns true when the file was parsed and also when it does not exist, so a missing file
     * counts as nothing to import. It returns false on an I/O or XML error. The file may be
     * compressed, and decompressIfNeeded handles that before parsing.
     */
    public static boolean readAllProductsFromFile(String fileName, Realm realm) {
        ProductParser parser = new ProductParser(realm);

        parsedCount = 0;

        InputStream inputStream = null;
        try {
            File file = new File(fileName);
            if (file.exists()) {
                inputStream = AppUtils.decompressIfNeeded(new FileInputStream(file));

                parser.parseStream(inputStream);
                inputStream.close();
                return true;
            } else {
                return true;
            }
        } catch (IOException | XmlPullParserException e) {
            Log.e(AppUtils.logTag, "readAllProductsFromFile: " + e);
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
    }
}
