/*
 * Downloads an RSS feed to a file, reads it with an XmlPullParser and saves each item element as a
 * news.NewsItem for the given NewsSource, whose title serves as the feed URL. readFeed first marks
 * the source's stored items unconfirmed and then runs parseDocument. That loop hands tag and text
 * events to handlers sharing currentItem and currentTag: a start tag opens an item or selects a
 * field, text fills that field, and the item's end tag writes it.
 */
package app.news.rss;

import android.text.Html;
import android.util.Log;

import app.content.RealmUtils;
import app.download.FileDownloader;
import app.list.ListUtils;

import data.DataSource;

import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.messeapp.core.tools.StreamLoader;

import hashing.Hasher;

import okhttp3.Request;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import news.NewsItemRepository;
import news.NewsSource;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class RssNewsParser {

	// Loglevel...
	// 0: only warnings and errors that are always logged
	// 1: also failed parsing of the feed and failed writing of items
	// 2: also information about each parsing-step
	public static int logLevel = 1;

    /**
     * rfc and short parse pubDate (first try, then fallback), iso parses updated, sql formats for
     * display; rfcDateFormat also goes into the item id hash.
     */
    private static SimpleDateFormat rfcDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
    private static SimpleDateFormat shortDateFormat = new SimpleDateFormat("dd MMM yy HH:mm:ss Z", Locale.ENGLISH);
    private static SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);
    private static SimpleDateFormat sqlDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

	private class NewsItem {
		private String title;
		private String link;
		private String guid;
		private String description;
		private Date pubDate;
		private Date updated = null;

		private String imageUrl;

		public String formatPubDate() {
            if (pubDate == null) {
                return "";
            }

            return sqlDateFormat.format(pubDate);
		}

		/**
		 * Tries the RFC pattern, then the one without weekday and with a two-digit year; if both
		 * fail, pubDate keeps its previous value and only a warning is logged.
		 */
		public void parsePubDate(String str) {
			//Zeitzone mit Nullen auffüllen, bis der String auf 00 endet.
			while(!str.endsWith("00")) {
				// Appends zeros one at a time until the string ends in 00, e.g. a zone of +02
				// becomes +020, then +0200.
				str+="0";
			}

			try {
				pubDate = rfcDateFormat.parse(str.trim());
			} catch (ParseException e1) {
				Log.i(TAG, "Parse RSS publication date failed: "+str+" try alternative...");
				try {
					pubDate = shortDateFormat.parse(str.trim());
				} catch (ParseException e2) {
					Log.w(TAG, "Alternative parse RSS publication date failed: "+str);
				}
			}
		}

		/**
		 * Empty input leaves updated unchanged; a parse failure resets it to null.
		 */
		public void parseUpdateDate(String str) {
			if("".equals(str) || str == null) {
				return;
			}

			while(!str.endsWith("00")) {
				str+="0";
			}
			try {
				updated = isoDateFormat.parse(str.trim());
			} catch (ParseException e) {
				Log.w(TAG, "Parse RSS update date failed: "+str);
				updated = null;
			}
		}

		@Override
		public String toString() {
			return title + "\n" + formatPubDate() + "\n" + link + "\n" + description;
		}
	}

	private NewsSource settings;
	private Realm realm;
	private NewsItemRepository newsWriter;

	public RssNewsParser(Realm realm, NewsSource settings) {
		this.realm = realm;
		this.settings = settings;
		this.newsWriter = NewsItemRepository.builder().withDataSource(DataSource.NEWS).setRealm(realm).build();
	}

	private static final String TAG = "RSS News Parser";

	/*
	 * Die nachfolgenden Variablen werden zum Parsen des Feeds verwendet...
	 */
	NewsItem currentItem = null;
	/**
	 * Shared parse state: currentItem is the open item, null outside any item; currentTag names
	 * the element whose text handleText assigns.
	 */
	String currentTag = null;

	private void parseDocument(XmlPullParser parser) throws XmlPullParserException, IOException {
		int eventType = parser.getEventType();
		//Überprüfung, ob das Ende des Dokuments erreicht wurde...
		while (eventType != XmlPullParser.END_DOCUMENT) {
			if (eventType == XmlPullParser.START_DOCUMENT) {
				if (logLevel > 1) Log.d(TAG, "Start document");
			}
			else
			if (eventType == XmlPullParser.START_TAG) {
				handleStartTag(parser);
			} else if (eventType == XmlPullParser.TEXT) {
				handleText(parser);
			} else if (eventType == XmlPullParser.END_TAG) {
				handleEndTag(parser);
			}
			eventType = parser.next();
		}
	}

	private XmlPullParser createPullParser(InputStream stream) throws XmlPullParserException, UnsupportedEncodingException
	{
		XmlPullParserFactory factory;
		factory = XmlPullParserFactory.newInstance();
		factory.setNamespaceAware(true);
		XmlPullParser parser = factory.newPullParser();
		// A null encoding lets the parser detect the encoding from the document itself.
		parser.setInput(stream, null);
		return parser;
	}
	private String getUserInfo()
	{
		String link = settings.getTitle();
		Pattern p = Pattern.compile("\\w+://([^/@]+@).*");
		Matcher m = p.matcher(link);
		if (m.find())
		{
			return m.group(1);
		}
		else
			return null;

	}

	private InputStream openRemoteFeed() {
			try
			{
				String urlStr = this.settings.getTitle();

				Request.Builder builder = new Request.Builder()
						.get().url(urlStr);

				return StreamLoader.fetchStream(builder.build());
			}
			catch(Exception e)
			{
				// Any failure is logged and yields null.
				Log.e(AppUtils.logTag, "openRssFeed: "+e);
			}

		return null;
	}

	private InputStream openLocalFeed(String file) {
			//Feed lokal öffnen
			try
			{
				InputStream response = new FileInputStream(new File(file));

				int s1 = 0;
				int s2 = 0;
				int s3 = 0;

				//BOM überspringen
				s1 = response.read();
				s2 = response.read();
				s3 = response.read();
				if (s1 == 0xef && s2 == 0xbb && s3 == 0xbf){
					//BOM korrekt
				} else {
					//BOM nicht gefunden...
					response.close();
					response = new FileInputStream(new File(file));
				}

				return response;
			}
			catch(Exception e)
			{
				Log.e(AppUtils.logTag, "openRssFeed: ",e);
			}

		return null;
	}

	private String addUserInfo(String link) {
		String userInfo = getUserInfo();
		if(userInfo!=null && isFeedHost(link)) {
			String[] parts = link.split("://");
			link = String.format("%s://%s%s",parts[0],userInfo,parts[1]);
		}
		return link;
	}

	private boolean isFeedHost(String link) {
		try {
			// URI.getHost drops user info, so a feed URL with credentials still matches a bare
			// link; a malformed URI or a feed without a host gives false.
			String feedHost = new URI(settings.getTitle()).getHost();
			String linkHost = new URI(link.trim()).getHost();
			return feedHost != null && feedHost.equalsIgnoreCase(linkHost);
		} catch (URISyntaxException e) {
			return false;
		}
	}

	private void readFeed(String localFile) throws XmlPullParserException, IOException {
		InputStream is;
		if(localFile!=null)
			is = openLocalFeed(localFile);
		else
			is = openRemoteFeed();

		XmlPullParser parser = createPullParser(is);

		try
		{
			// Marks every stored item of this source unconfirmed before parsing writes the feed's
			// items through the same repository.
			RealmQuery<news.NewsItem> q = realm.where(news.NewsItem.class).equalTo(ListUtils.joinPath("newsSource", "itemId"), settings.getItemId());
			newsWriter.setConfirmedForQuery(false, q);
			parseDocument(parser);
			newsWriter.getAllItems();

		}
		finally
		{
			//Input-Stream schließen...
			try
			{
				// A failure while closing is only logged, so an exception from parsing still
				// propagates.
				if(is != null)
					is.close();
				newsWriter.close();
			}
			catch(Exception e)
			{
				Log.e(TAG, "Cannot close RSS-Inputstream:"+e.getLocalizedMessage());
			}
		}
	}

	private void handleEndTag(XmlPullParser parser)
	{
		String tag = parser.getName();
		if (logLevel > 1) Log.d(TAG, "Tag end:"+tag);
		// Saving at the item's end and clearing currentItem means later text is ignored until the
		// next item; every other end tag clears currentTag so whitespace between elements is not
		// assigned.
		if(tag.equalsIgnoreCase("item")) {
			writeItem(currentItem);
			currentItem = null;
		} else {
			currentTag = null;
		}
	}

	private void handleStartTag(XmlPullParser parser) {
		String tag = parser.getName();
		if (logLevel > 1) Log.d(TAG, "Tag start:"+tag);
		if(tag.equalsIgnoreCase("item")) {
			currentItem = new NewsItem();
		}	else
			if(tag.equalsIgnoreCase("title")) {
				currentTag = "title";
			} else
				if(tag.equalsIgnoreCase("link")) {
					currentTag = "link";
				} else
					if(tag.equalsIgnoreCase("guid")) {
						currentTag = "guid";
					} else
					if (tag.equalsIgnoreCase("enclosure")) {
						String url = null;
						String type = null;
						for (int i = 0; i < parser.getAttributeCount(); i++) {
							String attrib = parser.getAttributeName(i);
							if (attrib.equalsIgnoreCase("url")) {
								url = parser.getAttributeValue(i);
							} else if (attrib.equalsIgnoreCase("type")) {
								type = parser.getAttributeValue(i);
							}
						}
						if (url != null && type != null && type.toLowerCase().contains("image")) {
							currentItem.imageUrl = url;
						}
					} else
							if(tag.equalsIgnoreCase("description")) {
								currentTag = "description";
							} else
								if(tag.equalsIgnoreCase("pubDate")) {
									currentTag = "pubDate";
								} else
									if(tag.equalsIgnoreCase("updated")) {
										currentTag = "updated";
									}
	}

	private void handleText(XmlPullParser parser) {
		String text = Html.fromHtml(parser.getText()).toString();
		if (logLevel > 1) Log.d(TAG, "Text between tags:"+text);
		// Text is assigned only inside an item, so channel-level title, link and description are
		// dropped.
		if (currentTag != null &&
			currentItem != null) {
			if(currentTag.equalsIgnoreCase("title")) {
				// Keeps letters, digits, underscore, German umlauts and ß, space and @?!#:+\/.-
				// and removes every other character.
				currentItem.title = text.replaceAll("[^@?!#:\\w\\d\u00C4\u00D6\u00DC\u00E4\u00F6\u00FC\u00DF +\\\\/.-]", "");
			} else
				if(currentTag.equalsIgnoreCase("link")) {
					currentItem.link = addUserInfo(text);
				} else
					if(currentTag.equalsIgnoreCase("guid")) {
						currentItem.guid = text;
					} else
						if(currentTag.equalsIgnoreCase("description")) {
							currentItem.description= text.
									replaceAll("(<p>|</p>)", "").
									replaceAll("[^@?!#:\\w\\d\u00C4\u00D6\u00DC\u00E4\u00F6\u00FC\u00DF +\\\\/.-]", "");
						} else
							if(currentTag.equalsIgnoreCase("pubDate")) {
								currentItem.parsePubDate(text);
							} else if (currentTag.equalsIgnoreCase("updated")) {
							currentItem.parseUpdateDate(text);
						}
		}
	}

	/**
	 * Any exception from the download or parsing is logged when logLevel is above 0 and yields
	 * false.
	 */
	public static boolean fetchAndParse(Realm realm, NewsSource source) {
		RssNewsParser p = new RssNewsParser(realm, source);

		try {
			FileDownloader<Object> downloader = new FileDownloader<Object>();
			downloader.setDownloadId(source.getItemId());
			downloader.setUrl(source.getTitle());
			downloader.setFilePath(AppUtils.getFilesPath() + "webservices/" + source.getItemId() + "_rss.xml");
			downloader.setMode(FileDownloader.DownloadMode.TO_FILE);

			// A null file path makes readFeed read the URL directly instead.
			String localFile = downloader.call().filePath;

			p.readFeed(localFile);
		} catch (Exception e) {
			if (logLevel > 0) {
				Log.d(TAG, "RSS-News konnten nicht geparst werden", e);
			}
			return false;
		}
		return true;
	}

	/**
	 * A failure is logged and swallowed, so the remaining items are still parsed.
	 */
	private void writeItem(NewsItem item) {
		if (logLevel > 1) Log.d( TAG, "writing News-Item:"+item);

		try {
			news.NewsItem n= new news.NewsItem();
			n.setTitle(item.title);
			n.setSubtitle(RealmUtils.getSectionKey(n.getTitle()));
			n.setImageUrl(AppUtils.isEmpty(item.link)?item.guid:item.link);
			n.setThumbnail(item.description);
			n.setPublishDate(item.pubDate);
			n.setNewsSource(settings);
			n.setDescription(item.imageUrl);
			n.setSummary(item.imageUrl);
			// The id is the guid, else the link with each non-alphanumeric character replaced by
			// _; with a publication date it is hashed together with the RFC-formatted date, so the
			// same guid with another date gives another id.
			String itemId = item.guid;
			if(itemId==null)
			{
				itemId = n.getImageUrl().replaceAll("[^a-zA-Z0-9]", "_");
			}
			if(n.getPublishDate()!=null)
				itemId = Hasher.hash(itemId + rfcDateFormat.format(n.getPublishDate()));
			n.setItemId(itemId);
			newsWriter.save(n);
		} catch (Exception e) {
			if (logLevel > 0) Log.e(TAG, "writeNewsItem("+item.toString()+") failed",e);
		}
	}
}
