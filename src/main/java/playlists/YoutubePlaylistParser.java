/*
 * Imports a YouTube playlist in JSON form into the news store for one NewsSource. importFeed
 * downloads the playlist to a file, readFeedFile parses its items array, and writeItems saves each
 * element that parseItem can map. Stored items of the source are flagged unconfirmed before the
 * new ones are written, and the store is closed afterwards.
 */
package playlists;

import android.util.Log;

import app.content.RealmUtils;
import app.download.DownloadResult;
import app.download.FileDownloader;
import app.list.ListUtils;

import de.elmenex.messeapp.core.tools.AppUtils;

import data.DataSource;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import news.NewsItem;
import news.NewsItemRepository;
import news.NewsSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/***
 * Parser für Youtube Playlist
 */
public class YoutubePlaylistParser
{
    private NewsItemRepository newsStore;
	private NewsSource feedSource;
	private Realm realm;

	public YoutubePlaylistParser(Realm realm, NewsSource source) {
		this.realm = realm;
		feedSource = source;
        newsStore = NewsItemRepository.builder().withDataSource(DataSource.NEWS).setRealm(realm).build();
	}

	/**
	 * Saves items in array order. Elements that parseItem rejects come back null and are skipped,
	 * so one malformed entry does not abort the import.
	 */
	private void writeItems(JSONArray data) throws IOException, JSONException, ParseException {
		for (int i=0;i<data.length(); i++) {
			NewsItem item = parseItem(data.getJSONObject(i));
			if (item!=null) newsStore.save(item);
		}
	}

	/**
	 * Parses UTC timestamps such as "2020-01-02T03:04:05Z". Because the Z is a literal, the
	 * format's zone is set to UTC below.
	 */
	private static final SimpleDateFormat publishedDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
	static {
		publishedDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
	}

	/**
	 * Takes all fields from the snippet object: the description fills both thumbnail and url, the
	 * high-resolution thumbnail URL fills description and summary, and resourceId.videoId becomes
	 * the item id. A missing key or an unparsable publishedAt is logged and yields null.
	 */
	private NewsItem parseItem(JSONObject itemJson) {
		try {
			NewsItem item = new NewsItem();
			JSONObject snippet = itemJson.getJSONObject("snippet");

			item.setNewsSource(feedSource);
			item.setPublishDate(publishedDateFormat.parse(snippet.getString("publishedAt")));
			item.setTitle(snippet.getString("title"));
			item.setThumbnail(snippet.getString("description"));
			item.setSubtitle(RealmUtils.getSectionKey(item.getTitle()));
			item.setUrl(snippet.getString("description"));
			item.setDescription(snippet.getJSONObject("thumbnails").getJSONObject("high").getString("url"));
			item.setSummary(item.getDescription());
			String itemId = snippet.getJSONObject("resourceId").getString("videoId");
			item.setItemId(itemId);
			item.setImageUrl("https://www.youtube.com/watch?v=#id".replace("#id", itemId));

			return item;
		} catch (JSONException | ParseException ex) {
			Log.w("YoutubeParser","failed to parse youtube item "+itemJson.toString(),ex);
			return null;
		}
	}

    /**
     * The whole JSON document is parsed before the try block, so a missing items array throws a
     * JSONException up to importFeed.
     */
    private void readFeedFile(String filePath) throws IOException, ParseException, JSONException {
        FileInputStream is = new FileInputStream(new File(filePath));
        final JSONTokener tokener = AppUtils.readJson(is);
        final JSONObject json=new JSONObject(tokener);
        final JSONArray data = json.getJSONArray("items");
        try {
            RealmQuery<NewsItem> query = realm.where(NewsItem.class).equalTo(ListUtils.joinPath("newsSource", "itemId"), feedSource.getItemId());
            // Flagging happens only after the document has parsed, so a broken download leaves the
            // stored items' flags untouched.
            newsStore.setConfirmedForQuery(false, query);
            writeItems(data);
            newsStore.getAllItems();
        } finally {
            try {
                is.close();
            } catch (Exception ex) {
                Log.e("YoutubeParser", "Cannot close Youtube-Inputstream ", ex);
            }
            newsStore.close();
        }
    }



	/**
	 * Downloads the source URL in TO_FILE mode to webservices/<itemId>_youtube.xml, then parses
	 * the file. Any exception is logged and returns false instead of propagating.
	 */
	public static boolean importFeed(Realm realm, NewsSource source) {
        YoutubePlaylistParser parser = new YoutubePlaylistParser(realm, source);
		try {
            FileDownloader fileDownloader = new FileDownloader<>();
            fileDownloader.setDownloadId(source.getItemId());
            fileDownloader.setUrl(source.getTitle());
			fileDownloader.setFilePath(AppUtils.getFilesPath() + "webservices/" + source.getItemId() + "_youtube.xml");
            fileDownloader.setMode(FileDownloader.DownloadMode.TO_FILE);
            DownloadResult result = fileDownloader.call();
            parser.readFeedFile(result.filePath);
			return true;
    	} catch (Exception ex) {
            Log.d("YoutubeParser", "Youtube Playlist konnte nicht gelesen werden", ex);
        }
    	return false;
	}
}
