/*
 * Reads an XML file of custom entities into a Realm database, using the pull parser held by
 * BaseXmlParser. The static entry point opens the file. parseStream then builds the stores, clears
 * their confirmed flags and walks the document in order: optional share contexts, optional
 * calendar contexts, then the item list. Contexts are saved and kept in two id maps so that later
 * item attributes can refer to them, so they must come before the items. Each item's properties,
 * category bindings and detail page are collected in per-item fields, and saveCurrentItem writes
 * them and then resets those fields for the next item.
 */
package app.customentity;

import android.util.Log;

import app.catalog.Category;
import app.catalog.CategoryBinding;
import app.catalog.CategoryBindingManager;
import app.catalog.CategoryManager;
import app.catalog.CategoryEntityType;

import app.content.RealmUtils;

import app.data.CalendarContext;
import app.data.CalendarContextManager;
import app.data.ShareContext;
import app.data.ShareContextManager;

import app.data2.DetailPage;
import app.data2.DetailPageStore;
import app.data2.DetailSection;
import app.data2.SectionPart;
import app.data2.SectionPartStore;
import app.data2.SectionRepository;

import app.entity.EntityProperty;
import app.entity.EntityPropertyManager;

import customentity.CustomEntity;
import customentity.CustomEntityRepository;

import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.messeapp.core.update.BaseXmlParser;

import data.DataSource;

import io.realm.Realm;
import io.realm.RealmList;

import text.TextUtils2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class CustomEntityParser extends BaseXmlParser {

    /**
     * Store fields are built by initStores at the start of each parseStream call, all on the same
     * realm, and stay null until then.
     */
    private CustomEntityRepository entityStore;
    private CategoryManager categoryStore;
    private CategoryBindingManager categoryLinkStore;
    private DetailPageStore entityPageStore;
    private SectionRepository detailPageStore;
    private SectionPartStore sectionPartStore;
    private EntityPropertyManager propertyStore;
    private ShareContextManager shareContextStore;
    private CalendarContextManager calendarContextStore;

    /**
     * Per-item state filled by parseItem and its subtag parsers, consumed by saveCurrentItem and
     * set back to null by clearCurrentItem. categories and properties stay null for an item
     * without cats or properties subtags.
     */
    private CustomEntity currentEntity;
    private RealmList<CategoryBinding> categories;
    private RealmList<EntityProperty> properties;
    /**
     * Contexts by their realm id, filled while the context sections are parsed and read by
     * readItemAttributes; both maps are cleared at the end of parseStream.
     */
    private Map<String, ShareContext> shareContextsById;
    private Map<String, CalendarContext> calendarContextsById;
    private Realm realm;
    /**
     * Static, so it is shared by all instances; readCustomEntitiesFromFile resets it to 0 and
     * parseItemList adds one per item.
     */
    private static int parsedItemCount;


    /**
     * The realm is handed to every store builder in initStores; the two context maps are created
     * empty here.
     */
    public CustomEntityParser(Realm realm) {
        this.realm = realm;
        this.shareContextsById = new HashMap<>();
        this.calendarContextsById = new HashMap<>();
    }


    /**
     * Expects the parser on the detailpage start tag. The page is saved once before its sections
     * so the sections, created with a reference to it, point at a stored page, and saved again
     * after the section list is attached. Sections get positions 0, 1, 2 in document order.
     */
    private void parseDetailPage() throws XmlPullParserException, IOException {

        DetailPage entityPage = new DetailPage(currentEntity, DetailPage.DetailPageType.CUSTOM_ENTITY);

        readDetailPageAttributes(entityPage);

        parser.nextTag();
        entityPageStore.saveDetailPage(entityPage);

        int partOrder = 0;
        RealmList<DetailSection> sections = new RealmList<>();
        while (!isAtEnd() && !isEndTag("detailpage")) {
            DetailSection section = parseDetailPart(entityPage, partOrder++);
            sections.add(section);
        }
        entityPage.setSections(sections);

        entityPageStore.saveDetailPage(entityPage);

        currentEntity.setTags(entityPage);
        skipToEndTag("detailpage");
    }

    /*
        saves a <sharecontext> and remembers it by its id
        for the items referencing it.
    */
    private void parseShareContext() throws XmlPullParserException, IOException {
        // The id attribute becomes the realm id and is the key used by sharecontextref on items.
        // Literal backslash-n pairs in the texts become real newlines, and an empty element, whose
        // getText is null, is stored as an empty string.
        ShareContext shareContext = readShareContextAttributes();
        parser.nextTag();
        while (!isAtEnd() && !isEndTag("sharecontext")) {
            if (isStartTag("title")) {
                parser.next();
                String title = parser.getText();
                shareContext.setTitle(title == null ? "" : title.replace("\\n", "\n"));
                skipToEndTag("title");
            } else if (isStartTag("shorttext")) {
                parser.next();
                String shortText = parser.getText();
                shareContext.setShortText(shortText == null ? "" : shortText.replace("\\n", "\n"));
                skipToEndTag("shorttext");
            } else if (isStartTag("text")) {
                parser.next();
                String text = parser.getText();
                shareContext.setText(text == null ? "" : text.replace("\\n", "\n"));
                skipToEndTag("text");
            } else {
                // Unknown subtags are logged and skipped whole, so newer elements in the file do
                // not stop the parse.
                String tag = parser.getName();
                Log.w("SpecialFair-Parser", "parseShareContext: unknown share context subtag: " + tag);
                skipToEndTag(tag);
            }
        }
        skipToEndTag("sharecontext");

        shareContextStore.saveContext(shareContext);
        // The map entry is what lets items parsed later resolve this context by id.
        shareContextsById.put(shareContext.getRealmId(), shareContext);
    }

    /**
     * Only sharecontext start tags are handed on; each call consumes one context up to its end
     * tag.
     */
    private void parseShareContexts() throws XmlPullParserException, IOException {

        while (!isAtEnd() && !isEndTag("sharecontexts")) {
            if (isStartTag("sharecontext")) {
                parseShareContext();
            }
        }
    }

    /*
        public function to parse customEntities
        from a file; a missing file counts as success
     */
    public static boolean readCustomEntitiesFromFile(String path, Realm realm) {
        // Returns true both on success and when the file does not exist, and false when reading or
        // XML parsing throws. The stream is passed through AppUtils.decompressIfNeeded before
        // parsing, and the finally block closes it again on every path that opened it.
        CustomEntityParser parser = new CustomEntityParser(realm);
        parsedItemCount = 0;
        InputStream stream = null;
        try {
            File file = new File(path);
            if (!file.exists()) {
                return true;
            }
            stream = AppUtils.decompressIfNeeded(new FileInputStream(file));
            parser.parseStream(stream);
            stream.close();
        } catch (IOException | XmlPullParserException e) {
            Log.e(AppUtils.logTag, "readAllCustomEntitiesFromFile: " + e);
            e.printStackTrace();
            return false;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    Log.e(AppUtils.logTag, "cannot close inputstream: " + e);
                }
            }
        }
        return true;
    }

    /*
        main parse proc
     */
    private void parseStream(InputStream stream) throws XmlPullParserException, IOException {
        // The input is read as UTF-8 through a 4096-character buffer. initStores must run before
        // disableUpdates and parseBody because both use the store fields it assigns. After
        // parsing, the stores are queried and closed and the context maps cleared.
        XmlPullParserFactory factory;
        factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        parser = factory.newPullParser();
        BufferedReader in = new BufferedReader(new InputStreamReader(stream, "UTF-8"), 4096);
        parser.setInput(in);
        initStores();
        disableUpdates();
        parseBody();
        resetStores();
        closeStores();
        shareContextsById.clear();
        calendarContextsById.clear();
    }

    /**
     * The context sections are optional, so each findNextTag call lists every tag that may come
     * next. After calendar contexts the extra nextTag moves from their end tag on to the items
     * element, which is where parseItemList expects to start.
     */
    private void parseBody() throws IOException, XmlPullParserException {
        // shareContexts or calendarContexts or items,
        // depending on whether they have any entries
        String nextTag = findNextTag("sharecontexts", "calendarcontexts", "items");
        if (nextTag.equals("sharecontexts")) {
            parser.nextTag();
            parseShareContexts();
            nextTag = findNextTag("calendarcontexts", "items");
        }
        if (nextTag.equals("calendarcontexts")) {
            parser.nextTag();
            parseCalendarContexts();
            parser.nextTag();
        }
        parseItemList();
    }

    /*
       now the parser is at <item>s,
       parse and save each of them
    */
    private void parseItemList() throws XmlPullParserException, IOException {
        // Moves from the items start tag to the first child; the loop ends at the first tag that
        // is not an item start tag. Each item is saved right after it is parsed, so per-item
        // fields never mix two items.
        parser.nextTag();
        while (isStartTag("item")) {
            parseItem();
            saveCurrentItem();
            parsedItemCount++;
        }
        skipToEndTag("items");
    }

    private void parseItem() throws XmlPullParserException, IOException {
        // An item without an id attribute has its subtags skipped, but it still reaches
        // saveCurrentItem, with no categories or properties.
        currentEntity = readItemAttributes();
        String id = currentEntity.getRealmId();
        // the <item>'s subtags are only handled if it has an id
        if (id != null) {
            parser.nextTag();
            parseItemSubtags();
        }
        skipToEndTag("item");
    }

    /**
     * Handles properties, cats and detailpage in any order; any other subtag is logged and skipped
     * up to its end tag.
     */
    private void parseItemSubtags() throws XmlPullParserException, IOException {
        while (!isAtEnd() && !isEndTag("item")) {
            if (isStartTag("properties")) {
                parseProperties();
            } else if (isStartTag("cats")) {
                parseCategories();
            } else if (isStartTag("detailpage")) {
                parseDetailPage();
            } else {
                String name = parser.getName();
                Log.w("SpecialFair-Parser", "parseItemSubtags: unknown event-subtag: " + name);
                skipToEndTag(name);
            }
        }
    }

    /**
     * Clears the confirmed flag (the enabled flag for sections) in seven stores before any element
     * is read.
     */
    private void disableUpdates() {
        entityStore.setConfirmedForAll(false);
        categoryLinkStore.setAllConfirmed(false);
        entityPageStore.setAllConfirmed(false);
        detailPageStore.setAllEnabled(false);
        sectionPartStore.setAllConfirmed(false);
        propertyStore.setAllConfirmed(false);
        shareContextStore.setAllConfirmed(false);
    }

    private void initStores() {
        entityStore = CustomEntityRepository.builder().setFlags(DataSource.CUSTOM_ENTITY).setRealm(realm).build();
        categoryStore = CategoryManager.builder().setRealm(realm).build();
        categoryLinkStore = CategoryBindingManager.builder().setDataSource(DataSource.CUSTOM_ENTITY).setRealm(realm).build();
        entityPageStore = DetailPageStore.builder().withDataSource(DataSource.CUSTOM_ENTITY).setRealm(realm).build();
        detailPageStore = SectionRepository.builder().setDataSource(DataSource.CUSTOM_ENTITY).setRealm(realm).build();
        sectionPartStore = SectionPartStore.builder().withDataSource(DataSource.CUSTOM_ENTITY).setRealm(realm).build();
        propertyStore = EntityPropertyManager.builder().setDataSource(DataSource.CUSTOM_ENTITY).setRealm(realm).build();
        shareContextStore = ShareContextManager.builder().setDataSource(DataSource.CUSTOM_ENTITY).setRealm(realm).build();
        calendarContextStore = CalendarContextManager.builder().setDataSource(DataSource.CUSTOM_ENTITY).setRealm(realm).build();
    }

    /**
     * Only title and logo are taken; other attributes are logged at debug level and ignored.
     */
    private void readDetailPageAttributes(DetailPage detailPage) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String attrName = parser.getAttributeName(i);
            switch (attrName) {
                case "title":
                    detailPage.setTitle(parser.getAttributeValue(i));
                    break;
                case "logo":
                    detailPage.setLogo(parser.getAttributeValue(i));
                    break;
                default:
                    Log.d("SpecialFair-Parser", "Unknown detail page XML attribute name: " + attrName);
                    break;
            }
        }
    }

    /**
     * actionKind is not stored as text but resolved to a link type through the database's action
     * builder. Any attribute not listed is logged and ignored.
     */
    private void readSectionPartAttributes(SectionPart sectionPart) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String attrName = parser.getAttributeName(i);
            switch (attrName) {
                case "type":
                    sectionPart.setType(parser.getAttributeValue(i));
                    break;
                case "text":
                    sectionPart.setText(parser.getAttributeValue(i));
                    break;
                case "actionParam":
                    sectionPart.setActionParam(parser.getAttributeValue(i));
                    break;
                case "label":
                    sectionPart.setLabel(parser.getAttributeValue(i));
                    break;
                case "actionKind":
                    sectionPart.setKind(AppHolder.getDatabase().getActionBuilder().findLinkType(parser.getAttributeValue(i)));
                    break;
                case "idref":
                    sectionPart.setIdRef(parser.getAttributeValue(i));
                    break;
                default:
                    Log.d("SpecialFair-Parser", "Unknown section part XML attribute name: " + attrName);
                    break;
            }
        }
    }

    /**
     * The section title comes from the title attribute and is null when it is missing. Parts that
     * parseSectionPart rejects are left out but still use up a position number: button, unknown,
     * option gives positions 0 and 2.
     */
    private DetailSection parseDetailPart(DetailPage detailPage, int order) throws IOException,
            XmlPullParserException {
        DetailSection section = new DetailSection(detailPage);
        int partOrder = 0;
        section.setPosition(order);
        section.setTitle(parser.getAttributeValue(null, "title"));
        parser.nextTag();

        // The section is stored before its parts, which are created with a reference to it.
        detailPageStore.updateSection(section);

        RealmList<SectionPart> sectionParts = new RealmList<>();
        while (!isAtEnd() && !isEndTag("section")) {
            SectionPart part = parseSectionPart(section, partOrder++);
            if (part != null) {
                sectionParts.add(part);
            }
        }
        sectionPartStore.saveSectionParts(sectionParts);
        section.setParts(sectionParts);
        skipToEndTag("section");
        return section;
    }

    /**
     * The part type follows the tag name: button, entity or option. Any other tag is logged with
     * its event type and name, skipped to its end tag, and null is returned. All data comes from
     * attributes; any content inside the element is skipped.
     */
    private SectionPart parseSectionPart(DetailSection parent, int partOrder)
            throws XmlPullParserException, IOException {
        String requestedEnd = null;
        SectionPart.PartType type = null;
        if (isStartTag("button")) {
            type = SectionPart.PartType.BUTTON;
            requestedEnd = "button";
        } else if (isStartTag("entity")) {
            type = SectionPart.PartType.ENTITY;
            requestedEnd = "entity";
        } else if (isStartTag("option")) {
            type = SectionPart.PartType.OPTION;
            requestedEnd = "option";
        }

        if (type == null) {
            Log.w("SpecialFair-Parser", "malformed xml, section part start tag expected, got " + parser.getEventType() + " / " + parser.getName());
            skipToEndTag(parser.getName());
            return null;
        }

        SectionPart sectionPart = new SectionPart(parent, type);
        sectionPart.setPosition(partOrder);
        readSectionPartAttributes(sectionPart);
        skipToEndTag(requestedEnd);

        return sectionPart;
    }

    /**
     * The finally block clears the per-item fields even when a store call throws. The entity
     * returned by insert replaces the parsed one, and buildKeywords runs on that returned entity.
     */
    private void saveCurrentItem() {
        try {
            categoryLinkStore.saveBindings(categories);
            propertyStore.saveAll(properties);
            currentEntity.setAttributesList(categories);
            currentEntity.setAttributes(properties);
            currentEntity = entityStore.insert(currentEntity);
            buildKeywords(currentEntity);
        } finally {
            clearCurrentItem();
        }
    }

    /**
     * Collects the umlaut snippets of every property value, lowercases them with Locale.ENGLISH so
     * the result does not depend on the device locale, and joins them with a trailing semicolon
     * each. Snippets such as Öl and Bär give the string öl;bär; which goes to setSource.
     */
    private void buildKeywords(CustomEntity customEntity) {
        StringBuilder builder = new StringBuilder();
        List<String> umlauts = new ArrayList<>();
        RealmList<EntityProperty> properties = customEntity.getAttributes();
        for (EntityProperty property : properties) {
            umlauts.addAll(RealmUtils.extractUmlautSnippets(property.getValue()));
        }
        for (String umlaut : umlauts) {
            builder.append(umlaut.toLowerCase(Locale.ENGLISH));
            builder.append(";");
        }
        customEntity.setSource(builder.toString());
    }

    private void clearCurrentItem() {
        currentEntity = null;
        categories = null;
        properties = null;
    }

    private void closeStores() {
        entityStore.close();
        categoryStore.close();
        categoryLinkStore.close();
        entityPageStore.close();
        detailPageStore.close();
        sectionPartStore.close();
        propertyStore.close();
        shareContextStore.close();
    }

    /**
     * Each child element becomes one property; a second properties block in the same item replaces
     * the list from the first.
     */
    private void parseProperties() throws XmlPullParserException, IOException {
        parser.nextTag();
        RealmList<EntityProperty> properties = new RealmList<>();
        while (!isAtEnd() && !isEndTag("properties")) {
            parseProperty(properties);
        }
        this.properties = properties;
        skipToEndTag("properties");
    }

    private void parseProperty(RealmList<EntityProperty> properties) throws XmlPullParserException,
            IOException {
        // The element name is the property name and its text, cleaned by TextUtils2.cleanText, is
        // the value.
        String name = parser.getName();
        String value = readText(name);
        value = TextUtils2.cleanText(value);
        properties.add(new EntityProperty(name, value));
    }

    /**
     * Used as the lookup filter in parseCategory so only categories of the custom entity type can
     * match.
     */
    private static boolean isCustomEntityCategory(Category category) throws Exception {
        return category.getEntityTypeEnum() == CategoryEntityType.CUSTOM_ENTITY;
    }

    /**
     * The context references are resolved through the maps, so a reference to an id not seen
     * earlier in the file sets null. Unknown attributes are logged at debug level.
     */
    private CustomEntity readItemAttributes() {
        CustomEntity customEntity = new CustomEntity();
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String attrName = parser.getAttributeName(i);
            switch (attrName) {
                case "id":
                    customEntity.setRealmId(parser.getAttributeValue(i));
                    break;
                case "domainObjectKind":
                    customEntity.setName(parser.getAttributeValue(i));
                    break;
                case "domainObjectId":
                    customEntity.setCategoryBindings(parser.getAttributeValue(i));
                    break;
                case "sharecontextref":
                    String shareContextRef = parser.getAttributeValue(i);
                    customEntity.setLocation(shareContextsById.get(shareContextRef));
                    break;
                case "calendarcontextref":
                    String calendarContextRef = parser.getAttributeValue(i);
                    customEntity.setCategory(calendarContextsById.get(calendarContextRef));
                    break;
                default:
                    Log.d("SpecialFair-Parser", "Unknown custom entity XML attribute name: " + attrName);
                    break;
            }
        }
        return customEntity;
    }

    private ShareContext readShareContextAttributes() {
        ShareContext shareContext = new ShareContext();
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String attrName = parser.getAttributeName(i);
            switch (attrName) {
                case "id":
                    shareContext.setRealmId(parser.getAttributeValue(i));
                    break;
                default:
                    Log.d("SpecialFair-Parser", "Unknown share context XML attribute name: " + attrName);
                    break;
            }
        }
        return shareContext;
    }

    /**
     * Only the id attribute is read; it becomes the key in calendarContextsById.
     */
    private CalendarContext readCalendarContextAttributes() {
        CalendarContext ccx = new CalendarContext();
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String attrName = parser.getAttributeName(i);
            switch (attrName) {
                case "id":
                    ccx.setRealmId(parser.getAttributeValue(i));
                    break;
                default:
                    Log.d("SpecialFair-Parser", "Unknown calendar context XML attribute name: " + attrName);
                    break;
            }
        }
        return ccx;
    }

    /**
     * Title and location text are cleaned with TextUtils2.cleanText, while the start date, end
     * date and all-day values are stored as read. Each subtag goes to its own setter on the
     * context as the branches below show; unknown subtags are logged and skipped.
     */
    private void parseCalendarContext() throws IOException, XmlPullParserException {
        CalendarContext ccx = readCalendarContextAttributes();
        parser.nextTag();
        while (!isAtEnd() && !isEndTag("calendarcontext")) {
            if (isStartTag("title")) {
                parser.next();
                String title = parser.getText();
                title = TextUtils2.cleanText(title);
                ccx.setLabel(title);
                skipToEndTag("title");
            } else if (isStartTag("location")) {
                parser.next();
                String location = parser.getText();
                location = TextUtils2.cleanText(location);
                ccx.setTitle(location);
                skipToEndTag("location");
            } else if (isStartTag("startdate")) {
                parser.next();
                String startDate = parser.getText();
                ccx.setSubtitle(startDate);
                skipToEndTag("startdate");
            } else if (isStartTag("enddate")) {
                parser.next();
                String endate = parser.getText();
                ccx.setLocation(endate);
                skipToEndTag("enddate");
            } else if (isStartTag("allday")) {
                parser.next();
                String allDay = parser.getText();
                ccx.setColorHex(allDay);
                skipToEndTag("allday");
            } else {
                String tag = parser.getName();
                Log.w("SpecialFair-Parser", "parseCalendarContext: unknown calendar context subtag: " + tag);
                skipToEndTag(tag);
            }
        }
        skipToEndTag("calendarcontext");
        calendarContextStore.saveContext(ccx);
        // Saving before the map entry means items only ever refer to contexts that were already
        // stored.
        calendarContextsById.put(ccx.getRealmId(), ccx);
    }

    /**
     * Mirrors parseShareContexts: only calendarcontext start tags are parsed, each to its end tag.
     */
    private void parseCalendarContexts() throws XmlPullParserException, IOException {

        while (!isAtEnd() && !isEndTag("calendarcontexts")) {
            if (isStartTag("calendarcontext")) {
                parseCalendarContext();
            }
        }
    }

    private void resetStores() {
        entityStore.getUnconfirmed();
        categoryLinkStore.getAllUnconfirmed();
        entityPageStore.findAll();
        detailPageStore.getUnconfirmedSections();
        sectionPartStore.findAll();
        propertyStore.getUnconfirmedData();
        shareContextStore.getUnconfirmed();
    }

    /**
     * Category links that cannot be resolved are dropped, so the list may be shorter than the
     * number of cat tags; a second cats block replaces the first.
     */
    private void parseCategories() throws XmlPullParserException, IOException {
        parser.nextTag();
        RealmList<CategoryBinding> categories = new RealmList<>();
        while (!isAtEnd() && !isEndTag("cats")) {
            if (isStartTag("cat")) {
                CategoryBinding categoryBinding = parseCategory();
                if (categoryBinding != null) {
                    categories.add(categoryBinding);
                }
            }
        }
        this.categories = categories;
        skipToEndTag("cats");
    }

    private CategoryBinding parseCategory() throws XmlPullParserException, IOException {
        // Looks up the category by its idref, limited to custom entity categories. When none
        // matches, a warning with the item id is logged, the tag is skipped and null is returned.
        String category = parser.getAttributeValue(null, "idref");
        Category lookupCategory = categoryStore.findByCategoryId(category, category1 -> isCustomEntityCategory(category1));
        if (lookupCategory == null) {
            Log.w("CustomEntityParser", "unknown category for trademark '" + currentEntity.getRealmId() + "', category: " + category);
            skipToEndTag("cat");
            return null;
        }
        String directAttribute = parser.getAttributeValue(null, "direct");
        // Only the exact string false turns direct off; a missing attribute or any other spelling,
        // for example FALSE, gives true.
        boolean direct = !"false".equals(directAttribute);
        CategoryBinding categoryBinding = new CategoryBinding();
        categoryBinding.setCategory(lookupCategory);
        // The binding carries the current item's id, so this must run while currentEntity is set,
        // that is inside parseItem.
        categoryBinding.setEntityId(currentEntity.getRealmId());
        categoryBinding.setDirect(direct);
        skipToEndTag("cat");
        return categoryBinding;
    }
}
