package app.download;

import android.os.AsyncTask;
import android.util.Log;

import app.di.ApiModule;
import app.network.TopicQueryInterceptor;
import app.text.HttpCacheHelper;
import app.update.UpdateManager;

import de.elmenex.messeapp.core.tools.AppUtils;

import java.io.File;
import java.io.IOException;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

import javax.inject.Inject;

/**
 * The webservice stage of a data update: downloads the XML web service file of each data section
 * the update type needs (see UpdateTransaction) and hands them to the listener. Sections are
 * fetched from the backend base URL with the topic query, like the XML web service; a section whose
 * version tag (ETag, else Last-Modified) equals the stored one is marked unmodified. One instance
 * runs once.
 */
public class Config extends AsyncTask<Void, Void, Map<SectionKey, Section>>
{
    private static final String TAG = "Config";

    public interface Listener
    {
        void onFilesReady(Map<SectionKey, Section> sections);
        void onLoadError();
        void onCanceled();
    }

    private final okhttp3.OkHttpClient client;
    private final EnumSet<SectionKey> extraTypes = EnumSet.noneOf(SectionKey.class);
    private boolean forceCheck;
    private UpdateManager.UpdateType type;
    private Listener listener;

    @Inject
    public Config(okhttp3.OkHttpClient client, TopicQueryInterceptor queryParamInterceptor)
    {
        this.client = client.newBuilder().addInterceptor(queryParamInterceptor).build();
    }

    /**
     * With force check set, getFiles only asks for the headers (HEAD) and downloads nothing.
     */
    public void setForceCheck(boolean forceCheck)
    {
        this.forceCheck = forceCheck;
    }

    /**
     * Adds a section to those of the update type.
     */
    public void addType(SectionKey key)
    {
        extraTypes.add(key);
    }

    private EnumSet<SectionKey> typesOf(UpdateManager.UpdateType type)
    {
        EnumSet<SectionKey> types;
        if (type == UpdateManager.UpdateType.FULL)
        {
            types = EnumSet.allOf(SectionKey.class);
        }
        else if (type == UpdateManager.UpdateType.NEWS)
        {
            // the sections a news update parses
            types = EnumSet.of(SectionKey.NEWS_CATEGORIES, SectionKey.PERSONS, SectionKey.PERSON_FUNCTIONS);
        }
        else
        {
            types = EnumSet.noneOf(SectionKey.class);
        }
        types.addAll(extraTypes);
        return types;
    }

    private static String urlOf(SectionKey key)
    {
        return ApiModule.INSTANCE.backendUrl() + key.name().toLowerCase(java.util.Locale.ENGLISH) + "?os=android&format=xml";
    }

    /**
     * Fetches the sections of the update type. A section answered with 403 is left out, any other
     * failure throws.
     */
    public Map<SectionKey, Section> getFiles(UpdateManager.UpdateType type) throws IOException
    {
        Map<SectionKey, Section> sections = new EnumMap<>(SectionKey.class);
        for (SectionKey key : typesOf(type))
        {
            FileDownloader<SectionKey> downloader = new FileDownloader<>();
            downloader.setClient(client);
            downloader.setUrl(urlOf(key));
            String file = new File(AppUtils.getFilesPath(), "webservice_" + key.name().toLowerCase(java.util.Locale.ENGLISH) + ".xml").getPath();
            if (forceCheck)
            {
                downloader.setMode(FileDownloader.DownloadMode.HEAD_REQUEST);
            }
            else
            {
                downloader.setMode(FileDownloader.DownloadMode.TO_FILE);
                downloader.setFilePath(file);
            }

            DownloadResult<SectionKey> result;
            try
            {
                result = downloader.call();
            }
            catch (IOException e)
            {
                throw e;
            }
            catch (Exception e)
            {
                throw new IOException("failed to load webservice " + key, e);
            }

            if (result.statusCode == 403)
            {
                Log.w(TAG, "webservice not available: " + result.url);
                continue;
            }
            if (!result.success || result.statusCode >= 400)
            {
                throw new IOException("failed to load webservice " + key + ": HTTP " + result.statusCode);
            }

            Section section = new Section();
            section.name = key.name();
            section.result = result;
            section.modified = HttpCacheHelper.isModified(result.response);
            if (!forceCheck)
            {
                section.file = file;
                HttpCacheHelper.storeHeaders(result.response);
            }
            sections.put(key, section);
        }
        return sections;
    }

    /**
     * Loads the sections in the background and reports to the listener on the main thread.
     */
    public void start(UpdateManager.UpdateType type, Listener listener)
    {
        this.type = type;
        this.listener = listener;
        execute();
    }

    @Override
    protected Map<SectionKey, Section> doInBackground(Void... voids)
    {
        try
        {
            return getFiles(type);
        }
        catch (IOException e)
        {
            Log.e(TAG, "webservice loading failed", e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(Map<SectionKey, Section> sections)
    {
        if (sections == null)
        {
            listener.onLoadError();
        }
        else
        {
            listener.onFilesReady(sections);
        }
    }

    @Override
    protected void onCancelled(Map<SectionKey, Section> sections)
    {
        listener.onCanceled();
    }
}
