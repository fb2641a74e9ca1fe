/*
 * Imports a category tree from an XML file into local storage under one root entity type.
 * readCategoriesFromFile resets stored categories, badges and media files to unconfirmed, walks
 * the cats element, and for each cat element saves a badge, an optional large icon file and the
 * category, then recurses into nested cat elements with the current id as parent. The three
 * managers are built on the same data source and Realm and are closed after parsing. Parser
 * position comes from the BaseXmlParser superclass, so each parse method relies on where the
 * previous one left it.
 */
package app.categories;

import android.graphics.Color;
import android.util.Log;

import androidx.annotation.Nullable;

import app.catalog.BadgeManager;
import app.catalog.Category;
import app.catalog.CategoryManager;
import app.catalog.ContentItem;
import app.catalog.CategoryEntityType;
import app.content.RealmUtils;

import data.DataSource;

import de.elmenex.messeapp.core.ColorRes2;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.messeapp.core.update.BaseXmlParser;

import io.realm.Realm;

import java.io.IOException;
import java.io.Reader;
import java.util.Locale;

import files.LocalFile;
import files.LocalFileManager;

import org.xmlpull.v1.XmlPullParserException;

import text.TextUtils2;

public class CategoryParser extends BaseXmlParser {

	/**
	 * Single entry point: builds a parser for the given root, data source and Realm and returns
	 * the read's success flag, which is also true when no reader could be opened.
	 */
	public static boolean parseFile(String inputFile, CategoryEntityType root, DataSource ds, Realm ro) {
		CategoryParser p = new CategoryParser(root, ds, ro);
		return p.readCategoriesFromFile(inputFile);
	}

	private CategoryManager categoryDao;
	private BadgeManager badgeDao;
	private LocalFileManager mediaDao;
	private CategoryEntityType root;

	private CategoryParser(CategoryEntityType root, DataSource ds, Realm ro) {
		this.root = root;

		categoryDao = CategoryManager.builder().setDataSource(ds).setRealm(ro).build();
		badgeDao = BadgeManager.builder().setDataSource(ds).setRealm(ro).build();
		mediaDao = LocalFileManager.builder().setDataSource(ds).setRealm(ro).build();
	}

	/**
	 * Stores the category's keywords lowercased, each one followed by ';'.
	 *
	 * @param category which may have keywords (RAW XML string)
	 */
	private void normalizeKeywords(Category category) {
		StringBuilder sb = new StringBuilder();
		// Each extracted piece is lowercased and followed by ';', so pieces "Foo" and "BAR" give
		// "foo;bar;"; Locale.ENGLISH keeps the lowercasing independent of the device locale.
		for (String keyword : RealmUtils.extractUmlautSnippets(category.getKeywords())) {
			sb.append(keyword.toLowerCase(Locale.ENGLISH))
					.append(";");
		}
		category.setKeywords(sb.toString());
	}

	@Nullable
	private LocalFile createImageMedia(String catID, String url, String size) {
		// Returns null and saves nothing for an empty url; otherwise the file name is built from
		// "cat", the size tag, the category id and the url's text after its last '/', which is the
		// whole url when it has no '/', since lastIndexOf then returns -1.
		LocalFile media = null;
		if (!AppUtils.isEmpty(url)) {
			media = new LocalFile();
			media.setFileName(AppUtils.joinArray("_",
					"cat",
					size,
					catID,
					url.substring(url.lastIndexOf("/") + 1)));
			media.setUrl(url);
			media.setUrlHash(url.hashCode());
			media.setMimeType("image/*");
			mediaDao.save(media);
		}
		return media;
	}

	private boolean isRoot(Category c) throws Exception {
		// Used as the filter for the parent lookup, so only categories whose entity type equals
		// this parser's root match.
		return c.getEntityTypeEnum().equals(root);
	}

	private boolean parseCategories() {
		try {
			// Parse and I/O errors from here down are logged and turned into false rather than
			// thrown to the caller.
			advanceToStartTag("cats");

			parseCategoryList();
			return true;
		} catch (IOException | XmlPullParserException e) {
			Log.e("CategoryParser", "parseCategoriesDocument() failed", e);
			return false;
		}
	}

	private void parseCategory(String parentId) throws IOException, XmlPullParserException {
		// All attributes are read while the parser still sits on the cat start tag; the nextTag
		// call below moves it off that tag.
		String catId = parser.getAttributeValue(null, "id");
		String catTitle = parser.getAttributeValue(null, "name");
		String catAlias = parser.getAttributeValue(null, "alias");
		String catOrder = RealmUtils.getSectionKey(parser.getAttributeValue(null, "orderkey"));
		String catCode = parser.getAttributeValue(null, "code");
		String catUrlLarge = parser.getAttributeValue(null, "iconLargeUrl");
		String catSynthBool = parser.getAttributeValue(null, "synthetic");
		// Only the exact string "true" marks a category synthetic; a missing attribute or "TRUE"
		// gives false.
		boolean catSynth = "true".equals(catSynthBool);

		// An empty orderkey falls back to a key derived from the title; either value then passes
		// through getSectionKey once more.
		catOrder = RealmUtils.getSectionKey(AppUtils.isEmpty(catOrder) ? RealmUtils.getSectionKey(catTitle) : catOrder);

		// The badge is parsed and saved before the category so saveCategory can link it; null
		// means the category has no badge.
		ContentItem badge = parseBadge(catId);
		@Nullable LocalFile mediaLarge = createImageMedia(catId, catUrlLarge, "large");
		saveCategory(catId, catTitle, parentId, catAlias, catOrder, catCode, catSynth,
				mediaLarge, badge);

		// A cat start tag right after this element's start means nested categories, which are
		// parsed with this id as parent before skipping to this element's end tag.
		parser.nextTag();
		if (isStartTag("cat")) {
			parseSubCategories(catId);
		}
		skipToEndTag("cat");
	}

	private void parseCategoryList() throws IOException, XmlPullParserException {
		// Moves from cats to its first child; top-level categories get a null parent.
		parser.nextTag();
		while (isStartTag("cat")) {
			parseCategory(null);
		}
		skipToEndTag("cats");
	}

	private void parseSubCategories(String parentId) throws IOException, XmlPullParserException {
		// The loop stops as soon as the current tag is anything other than a cat start tag.
		while (isStartTag("cat")) {
			parseCategory(parentId);
		}
	}

	private boolean readCategoriesFromFile(String inputFileName) {
		Reader in = null;
		boolean ok;

		try {
			Log.i("CategoryParser", "readCategorysFromFile fn=" + inputFileName);

			in = openReader(inputFileName);
			// A null reader counts as nothing to import and reports success without resetting any
			// stored data.
			if (in == null) {
				return true;
			}

			initParser(in);

			// The reset to unconfirmed happens before parseCategories, so it covers every item
			// stored before this import.
			categoryDao.setAllConfirmed(false);
			badgeDao.setAllConfirmed(false);
			mediaDao.setAllConfirmed(false);

			ok = parseCategories();

			categoryDao.getAllUnconfirmed();
			badgeDao.getAllUnconfirmed();
			mediaDao.getUnconfirmed();

			// The managers are closed only on this normal path; when an exception escapes, the
			// finally block closes just the reader.
			categoryDao.close();
			badgeDao.close();
			mediaDao.close();

		} catch (IOException|XmlPullParserException e) {
			Log.e("CategoryParser", "readCategorysFromFile failed: IOException: " + e);
			ok = false;

		} finally {
			// Runs whether parsing finished or threw; a failure to close is logged and does not
			// change the returned result.
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					Log.e("CategoryParser", "readCategorysFromFile: cannot close input stream:" + e);
				}
			}
		}
		return ok;
	}

	private void saveCategory(String catId, String catTitle, String parentId, String catAlias, String catOrder,
							  String catCode, boolean catSynth, @Nullable LocalFile mediaLarge,
							  ContentItem badge) {

		Category category = new Category(root);
		category.setExternalId(catId);
		category.setName(catTitle);
		category.setAlias(catAlias);
		category.setKey(catOrder);
		category.setCode(catCode);
		category.setSynthetic(catSynth);
		category.setAttachment(mediaLarge);
		category.setBadge(badge);

		// the parent is looked up among the categories of the same root
		if (parentId != null) {
			Category parent = categoryDao.findByCategoryId(parentId, this::isRoot);
			// An unknown parent id is logged and the category is still saved, with a null parent.
			if (parent == null) {
				Log.w("CategoryParser", "unknown parent category on category '" + catId + "', parent: " + parentId);
			}
			category.setParent(parent);
		}

		// The instance returned by saveCategory is the one whose keywords are normalized.
		category = categoryDao.saveCategory(category);
		normalizeKeywords(category);
	}

	/**
	 * Parses the badge attributes of the current category element.
	 *
	 * @return the persisted badge item or NULL to indicate that there is no badge
	 */
	private ContentItem parseBadge(String catId) {
		String badgeText = parser.getAttributeValue(null, "badgeName");
		String badgeType = parser.getAttributeValue(null, "type");
		String badgeTextColor = parser.getAttributeValue(null, "colorText");
		String badgeBgColor = parser.getAttributeValue(null, "colorFill");
		String badgeBdColor = parser.getAttributeValue(null, "colorBorder");
		String badgeScoreColor = parser.getAttributeValue(null, "colorBooth");
		String badgeUrlSmall = parser.getAttributeValue(null, "iconSmallUrl");
		parser.getAttributeValue(null, "iconMediumUrl");
		parser.getAttributeValue(null, "iconLargeUrl");

		// When the seven attributes concatenated come out empty, no badge is built and no icon is
		// created.
		if (TextUtils2.concat(badgeText, badgeType, badgeTextColor, badgeBgColor,
				badgeBdColor, badgeScoreColor, badgeUrlSmall).isEmpty()) {
			return null;
		}

		// Type letters are compared ignoring case: A gives PRIMARY, B SECONDARY and S the S type;
		// any other or missing type returns null before anything is saved.
		boolean isPrimary = "A".equalsIgnoreCase(badgeType);
		boolean isSecondary = "B".equalsIgnoreCase(badgeType);
		boolean isSpecialK = "S".equalsIgnoreCase(badgeType);
		ContentItem.ItemType itemType;
		if (isPrimary) {
			itemType = ContentItem.ItemType.PRIMARY;
		} else if (isSecondary) {
			itemType = ContentItem.ItemType.SECONDARY;
		} else if (isSpecialK) {
			itemType = ContentItem.ItemType.S;
		} else {
			return null;
		}

		ContentItem item = new ContentItem();
		// The badge text is kept in the image url field, and a SECONDARY badge with blank text is
		// dropped before its small icon is created.
		item.setImageUrl(badgeText);
		item.setType(itemType);
		if (isSecondary && TextUtils2.isBlank(item.getImageUrl())) {
			return null;
		}

		// The small icon file is created and saved for every badge that gets here, but only a
		// PRIMARY badge keeps it as its shape.
		@Nullable LocalFile mediaSmall = createImageMedia(catId, badgeUrlSmall, "small");

		// Colours fall back to black text, white fill, border 0, and a score colour of white for
		// PRIMARY and 0 otherwise; a SECONDARY badge whose text colour is -1, which is also the
		// value of Color.WHITE, takes the badge_secondary_text colour instead.
		item.setVersion(AppUtils.parseColor(badgeTextColor, Color.BLACK));
		if (isSecondary && item.getVersion() == -1) {
			item.setVersion(AppUtils.resColor(ColorRes2.badge_secondary_text));
		}
		item.setCount(AppUtils.parseColor(badgeBgColor, Color.WHITE));
		item.setPosition(AppUtils.parseColor(badgeBdColor, 0));
		item.setPriority(isPrimary ? AppUtils.parseColor(badgeScoreColor, Color.WHITE) : 0);
		item.setShape(isPrimary ? mediaSmall : null);

		// The instance saveBadge returns is what the caller links to the category.
		return badgeDao.saveBadge(item);
	}
}
