/*
 * Imports a Vimeo playlist feed in RSS form into the news store for one NewsSource. importFeed
 * downloads the feed to a local file, and readFeed parses it; when the download returns no file
 * path, readFeed fetches the URL directly instead. A namespace-aware pull parser drives
 * handleStartTag, handleText and handleEndTag, which share currentItem and currentTag as parse
 * state. An item is opened at its start tag, filled from the text of its child elements, and
 * written by writeNewsItem at its end tag. Stored items of the source are flagged unconfirmed
 * before parsing starts.
 */
package playlists;

import android.text.Html;
import android.util.Log;

import app.content.RealmUtils;
import app.download.DownloadResult;
import app.download.FileDownloader;
import app.list.ListUtils;

import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.messeapp.core.tools.StreamLoader;

import data.DataSource;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import news.NewsItem;
import news.NewsItemRepository;
import news.NewsSource;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import okhttp3.Request;

import hashing.Hasher;

/***
 * Parser für Vimeo Playlist
 */
public class VimeoPlaylistParser
{
	/**
	 * Logging threshold shared by all instances: above 0 failures are logged, and above 1 every
	 * parse event and written item is traced as well.
	 */
	public static int logLevel = 1;

    private NewsItemRepository newsStore;
	private NewsSource feedSource;
	private Realm realm;
	
	public VimeoPlaylistParser(Realm realm, NewsSource source) {
		this.realm = realm;
		feedSource = source;
        newsStore = NewsItemRepository.builder().withDataSource(DataSource.NEWS).setRealm(realm).build();
	}
	
	/**
	 * These formats are shared static instances; rfcDateFormat also builds the date part of
	 * generated item ids in writeNewsItem.
	 */
	static SimpleDateFormat rfcDateFormat = new SimpleDateFormat( "EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH); //Sun, 08 Dec 2013 00:00:00 +0100
	static SimpleDateFormat shortDateFormat = new SimpleDateFormat( "dd MMM yy HH:mm:ss Z", Locale.ENGLISH); //08 Dec 13 00:00:00 +0100
	static SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH); //2002-10-02T15:00:00+0200
	static SimpleDateFormat plainDateFormat = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss", Locale.ENGLISH); //2013-12-08 00:00:00
	
	/**
	 * Item being filled between an item start tag and its end tag; it is null outside any item,
	 * and text found there is ignored.
	 */
	VimeoItem currentItem = null;
	/**
	 * Name of the recognized child element whose text is expected next. It is cleared at any end
	 * tag other than item, so whitespace between elements is not attributed to the previous
	 * element.
	 */
	String currentTag = null;	
	
	private String buildVimeoUrl(String link) {
		if (link==null) return null;
		if (link.endsWith("/")) link=link.substring(0,link.length()-1);
		String[] parts = link.split("/");
		String result = "http://player.vimeo.com/video/"+parts[parts.length-1];
		return result;
	}
	
	/**
	 * Walks the event stream until END_DOCUMENT, dispatching start tags, text and end tags to the
	 * handlers; any other event type is passed over by simply advancing.
	 */
	private void parseFeed(XmlPullParser p) throws XmlPullParserException, IOException {
		int eventType = p.getEventType();
		while(eventType!=XmlPullParser.END_DOCUMENT) {
			if (eventType==XmlPullParser.START_DOCUMENT) {
				if (logLevel>1) Log.d("Vimeo Playlist Parser", "Start document");
			}	else
			if (eventType==XmlPullParser.START_TAG) {
				handleStartTag(p);
		  } else
		  if (eventType==XmlPullParser.TEXT) {
		  	handleText(p);
		  } else
			if (eventType==XmlPullParser.END_TAG) {
				handleEndTag(p);
		  }
		  eventType=p.next();
		}
	}

	private XmlPullParser createParser(InputStream feedStream) throws XmlPullParserException {
		XmlPullParserFactory factory=XmlPullParserFactory.newInstance();
		// Namespace awareness makes getName return local names, so a prefixed element such as
		// media:thumbnail still matches thumbnail in handleStartTag.
		factory.setNamespaceAware(true);
		XmlPullParser p=factory.newPullParser();
		p.setInput(new BufferedReader(new InputStreamReader(feedStream),4096));
		return p;
	}	

	// Extracts the "user:password@" part of the feed URL, if there is one.
	private String getUserInfo() {
		// The source title holds the feed URL here, as it does in openFeedStream and importFeed.
		String url=feedSource.getTitle();
		Pattern uriPattern = Pattern.compile("\\w+://([^/\\@]+\\@).*");
		Matcher um=uriPattern.matcher(url);
		if (um.find()) {
			return um.group(1);			
		}
		return null;
	}
	
	/**
	 * Returns null when the request fails; the exception is only logged.
	 */
	private InputStream openFeedStream() {
		InputStream is = null;
		try {
			String url = feedSource.getTitle();
			Request r = new Request.Builder()
				.get()
				.url(url)
				.build();
			is = StreamLoader.fetchStream(r);
		} catch (Exception ex) {
			Log.e(AppUtils.logTag, "openRssFeed: " + ex);
		} 
		return is;
	}	

	private InputStream openFileStream(String filePath) {
		InputStream is = null;
		try {
			File f = new File(filePath);
			is = new FileInputStream(f);
		} catch (Exception ex) {
			Log.e(AppUtils.logTag, "openRssFeed: " + ex);
		} 
		return is;
	}	
		
	/**
	 * Reads the feed from filePath when one is given, otherwise straight from the source URL. All
	 * stored items of this source are flagged unconfirmed before parsing, and parsed items are
	 * saved one by one from handleEndTag. The finally block closes the stream and the repository
	 * whether or not parsing succeeds.
	 */
	private void readFeed(String filePath) throws XmlPullParserException, IOException {
		InputStream is = null;
		if (filePath!=null) {
			is = openFileStream(filePath);
		} else {
			is = openFeedStream();
		}
		XmlPullParser p = createParser(is);
		try {
				RealmQuery<NewsItem> query = realm.where(NewsItem.class).equalTo(ListUtils.joinPath("newsSource", "itemId"), feedSource.getItemId());
				newsStore.setConfirmedForQuery(false, query);
				parseFeed(p);
				newsStore.getAllItems();
			} finally {
				try {
					if (is!=null) is.close();
					newsStore.close();
				} catch (Exception ex) {
					Log.e("Vimeo Playlist Parser", "Cannot close RSS-Inputstream:"+ex.getLocalizedMessage());
				}
			}
	}
		
	private void handleEndTag(XmlPullParser p) {
		String tagName = p.getName();
		if (logLevel>1) Log.d("Vimeo Playlist Parser", "Tag end:"+tagName);
		// Only the end of an item flushes it; ending any other element just stops collecting text
		// for that element.
		if (tagName.equalsIgnoreCase("item")) {
      		writeNewsItem(currentItem);
			currentItem = null;
        } else {
        	currentTag = null;
        }		
	}
	
	private void handleStartTag(XmlPullParser p) throws IOException, XmlPullParserException {
		String tagName = p.getName();
		if (logLevel>1) Log.d("Vimeo Playlist Parser", "Tag start:"+tagName);
		if (tagName.equalsIgnoreCase("item")) {
			currentItem = new VimeoItem();
		} else
		if (tagName.equalsIgnoreCase("title")) {
			currentTag = "title";
		} else
		if (tagName.equalsIgnoreCase("link")) {
			currentTag = "link";
		} else
		if (tagName.equalsIgnoreCase("description")) {
			currentTag = "description";
		} else
		if (tagName.equalsIgnoreCase("pubDate")) {
			currentTag = "pubDate";
		} else
		if (tagName.equalsIgnoreCase("updated")) {
			currentTag = "updated";
		} else
		if (tagName.equalsIgnoreCase("thumbnail")) {
			// A thumbnail carries its URL as an attribute rather than as text, so it is read here
			// at the start tag.
			currentItem.thumbnailUrl = p.getAttributeValue(null, "url");
		}
	}
	
	private void handleText(XmlPullParser p) throws IOException, XmlPullParserException {
		// Html.fromHtml decodes entities and drops markup, so escaped titles and links arrive as
		// plain text.
		String text = Html.fromHtml(p.getText()).toString();
		if (logLevel>1) Log.d("Vimeo Playlist Parser", "Text between tags:"+text);
		if (currentTag!=null && currentItem!=null) {
			if (currentTag.equalsIgnoreCase("title")) {
				// Keeps only word characters, the listed accented letters, spaces and ? ! # + \ /
				// . -, so My: "Video" becomes My Video.
				currentItem.title = text.replaceAll("[^\\?\\!#\\w\u00c4\u00d6\u00dc\u00e4\u00f6\u00fc\u00df \\+\\\\/\\.-]", "");
			} else 
			if (currentTag.equalsIgnoreCase("link")) {
				String ui = getUserInfo();
				if (ui!=null) {
					String[] parts = text.split("://");
					text = String.format("%s://%s%s", parts[0], ui, parts[1]);
				}
				currentItem.link = buildVimeoUrl(text);
			} else
			if (currentTag.equalsIgnoreCase("guid")) {
				currentItem.guid = text;
			} else
			if (currentTag.equalsIgnoreCase("pubDate")) {
				currentItem.parsePubDate(text);
			} else		
			if (currentTag.equalsIgnoreCase("updated")) {
				currentItem.parseUpdateDate(text);
			}
		}				 
	}

	/**
	 * Downloads the source URL to webservices/<itemId>_vimeo.xml under the app files path, then
	 * parses that file. Returns true on success; any exception from the download or the parse
	 * gives false and is logged when logLevel is above 0.
	 */
	public static boolean importFeed(Realm realm, NewsSource source) {
		VimeoPlaylistParser parser = new VimeoPlaylistParser(realm, source);
		try {
			FileDownloader fileDownloader = new FileDownloader<>();
			fileDownloader.setDownloadId(source.getItemId());
			fileDownloader.setUrl(source.getTitle());
			fileDownloader.setFilePath(AppUtils.getFilesPath() + "webservices/" + source.getItemId() + "_vimeo.xml");
			DownloadResult result = fileDownloader.call();
			parser.readFeed(result.filePath);
			return true;
		} catch (Exception ex) {
    		if (logLevel>0) Log.d("Vimeo Playlist Parser", "Vimeo Playlist konnte nicht geparst werden: "+ex.getLocalizedMessage());
		} 
		return false;
	}	
	
	/**
	 * Maps the collected fields onto a NewsItem: the player link goes into the image URL and the
	 * thumbnail URL into the description. A failure is logged and that item is skipped, so one bad
	 * entry does not stop the import.
	 */
	private void writeNewsItem(VimeoItem item) {
    	if (logLevel>1) Log.d("Vimeo Playlist Parser", "writing News-Item:"+item);
		try {
			NewsItem newsItem = new NewsItem();
			newsItem.setTitle(item.title);
			newsItem.setSubtitle(RealmUtils.getSectionKey(newsItem.getTitle()));
			newsItem.setImageUrl(item.link);
			newsItem.setPublishDate(item.pubDate);
			newsItem.setNewsSource(feedSource);
			newsItem.setDescription(item.thumbnailUrl);
			String guid = item.guid;
			if (guid==null)	guid = newsItem.getImageUrl().replaceAll("[^a-zA-Z0-9]", "_");
			if (newsItem.getPublishDate()!=null) guid = guid + rfcDateFormat.format(newsItem.getPublishDate());
			newsItem.setItemId(newsItem.getPublishDate()!=null?Hasher.hash(guid):guid);
			newsStore.save(newsItem);			
		} catch (Exception ex) {
			if (logLevel>0) Log.e("Vimeo Playlist Parser", "writeNewsItem("+item.toString()+") failed", ex);			
		}
	}
	
	/**
	 * Mutable holder for one item's fields while it is parsed. Its title starts empty, so an item
	 * without a title element still gets a non-null title.
	 */
	private class VimeoItem 
	{
		private Date pubDate;
		private Date updatedDate = null;
		private String title = "";
		private String thumbnailUrl;
		private String link;
		private String guid;		
		
		public String formatPubDate()
		{
			return plainDateFormat.format(pubDate);
		}		
		
		public void parsePubDate(String v) {
			// Pads the zone suffix with zeros until it ends in 00, so a short offset such as +01
			// becomes +0100 and fits the Z pattern. If neither the RFC nor the short format
			// parses, the current date is used.
			while (!v.endsWith("00")) {
				v = v+"0";	
			}
            try {
                pubDate = rfcDateFormat.parse(v.trim());
            } catch (ParseException ex) {
                Log.i("Vimeo Playlist Parser", "Parse RSS publication date failed: " + v+" try alternative...");
                try {
                    pubDate=shortDateFormat.parse(v.trim());
                } catch (ParseException px) {
                    Log.w("Vimeo Playlist Parser", "Alternative parse RSS publication date failed: " + v);
                    pubDate = new Date(); //set todays date
                }
            }
		}				
		
		public void parseUpdateDate(String v) {
			// Empty input leaves updatedDate unchanged. Otherwise the zone is padded as in
			// parsePubDate, so 2002-10-02T15:00:00+02 ends in +0200, and a failed ISO parse sets
			// updatedDate to null.
			if ("".equals(v) || v==null) return;
			while (!v.endsWith("00")) {
				v = v+"0";	
			}				
			try {
				updatedDate = isoDateFormat.parse(v.trim());
			} catch (ParseException ex) {
			    Log.w("Vimeo Playlist Parser", "Parse RSS update date failed: " + v);
				updatedDate = null;
			}
		}			
		
		@Override
		public String toString() {
			return title+"\n"+formatPubDate()+"\n"+link; 
		}		
		
	}	
	
}
