/*
 * Keeps magazine edition descriptions in the local Realm database in step with a web service, and
 * downloads and installs single editions. loadEditions first requests supportedLanguages.json and
 * stores the result in supportedLanguages. Only then does it request the descriptions under the
 * language path chosen by buildRetrofit and save them through EditionRepository. download fetches
 * an edition's zip on a background executor and hands the result to the UI thread, where
 * installEdition unzips it, records the folder as localPath and imports the package json into
 * Edition and Article objects. localPath also serves as the installed flag that isDownloaded
 * reads.
 */
package magazine.loader;

import android.util.Log;

import androidx.annotation.NonNull;

import app.content.RealmUtils;
import app.data3.Article;
import app.data3.ArticleRepository;
import app.data3.Edition;
import app.data3.EditionRepository;
import app.download.DownloadResult;
import app.download.FileDownloader;
import app.network.ProgressListener;

import com.fasterxml.jackson.databind.ObjectMapper;

import app.context.ContextProvider;

import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.activities.BaseDrawerActivity;
import de.elmenex.messeapp.core.magazine.webloader.EditionDescriptionsResource;
import de.elmenex.messeapp.core.magazine.webloader.SupportedLanguagesResource;
import de.elmenex.messeapp.core.magazine.webloader.payload.ArticleJson;
import de.elmenex.messeapp.core.magazine.webloader.payload.EditionDescriptionsJson;
import de.elmenex.messeapp.core.magazine.webloader.payload.EditionJson;
import de.elmenex.messeapp.core.magazine.webloader.payload.SupportedLanguagesJson;
import de.elmenex.messeapp.core.tools.AppUtils;

import okhttp3.OkHttpClient;
import okhttp3.HttpUrl;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import app.list.ListUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import data.DataSource;

import tags.Tag;
import tags.TagRepository;

import util.FileUtils;
import text.TextUtils2;

/**
 * Der EditionLoader speichert die Beschreibungen (Realm-Objekte {@link Edition}) der Ausgaben in
 * der lokalen Realm-Datenbank. Er kümmert sich um den Download und die Installation einzelner
 * Ausgaben.
 */
@Singleton
public class EditionLoader {
    private static final String logTag = "d";
    /**
     * Language codes offered by the server. The field is null until the supportedLanguages.json
     * callback assigns it, and buildRetrofit reads it, so edition descriptions can only be
     * requested after fetchSupportedLanguages has run its response callback.
     */
    private List<String> supportedLanguages;
    private Retrofit.Builder retrofitBuilder;
    /**
     * Shared HTTP client, used both for edition downloads and for cancelling requests by URL.
     */
    private OkHttpClient settings;
    /**
     * Supplies the server base URL, read afresh for each request. It is joined directly with
     * "pdfs/", so it must carry its own trailing separator.
     */
    private Provider<String> baseUrlProvider;
    /**
     * Gives access to the current activity, which owns the Realm instances and is used to run
     * download callbacks on the UI thread.
     */
    private ContextProvider appHolder;

    @Inject
    EditionLoader(Retrofit.Builder retrofitBuilder, OkHttpClient settings, Provider<String> baseUrlProvider, ContextProvider appHolder) {
        this.retrofitBuilder = retrofitBuilder;
        this.settings = settings;
        this.baseUrlProvider = baseUrlProvider;
        this.appHolder = appHolder;
    }


    /**
     * Erzeugt die Tags zu einem Artikel
     * @param article Referenz kommt vom Artikel
     * @param words liste der tagnamen
     * @return Die Tags passend zum {@code article}
     */
    private RealmList<Tag> loadArticles(Article article, String[] words) {
        // When the JSON has no words array, the article keeps the tags it already has.
        if (words == null) {
            return article.getTags();
        }
        RealmList<Tag> articles = new RealmList<Tag>();

        Realm realm = appHolder.getActivity().getRealm();

        // The repository is closed by try-with-resources. Turning autocommit off batches every
        // ensureTag call into the single commit after the loop.
        try (TagRepository articleRepository = TagRepository.builder().setRealm(realm).setDataSource(DataSource.MAGAZINE).build()) {
            articleRepository.setAutoCommit(false);
            for (String word : words) {
                Tag ref = new Tag();
                ref.setName(word);

                // The object returned by ensureTag replaces the local Tag before it is added, and
                // each word adds one entry, repeated words included.
                ref = articleRepository.ensureTag(ref);
                articles.add(ref);
            }
            articleRepository.commit();
        }

        return articles;
    }

    /**
     * Bricht eine potenziell wartende HTTP-Anfrage ab.
     * @param url Die url die abgebrochen werden soll.
     */
    public void cancelRequest(String url) {
        AppUtils.cancelMatchingRequests(settings, url);
    }

    public boolean isDownloaded(Edition edition) {
        // A null localPath means the edition was never installed, or was cleared after a failed
        // install. A set path whose folder no longer exists also counts as not downloaded.
        if (edition.getLocalPath() == null) {
            return false;
        }
        File file = new File(edition.getLocalPath());
        return file.exists();
    }

    public void download(Edition edition, EditionDownloadListener callback) {
        // Returns without calling any listener method when the edition is already present.
        if (isDownloaded(edition)) {
            Log.i(logTag, "Edition '" + edition + "' has already been loaded");
            return;
        }

        // Example: with base URL B and zipPackage "x/ed1.zip" the URL is B + "pdfs/x/ed1.zip".
        String url = baseUrlProvider.get() + "pdfs/" + edition.getZipPackage();

        // The listener passed in also receives download progress, while the callback built here
        // turns completion into installation.
        final FileDownloader<String> fileDownloader = new FileDownloader<String>(createDownloadCallback(edition, url, callback), callback);
        fileDownloader.setDownloadId(edition.getEditionId());
        fileDownloader.setClient(settings);
        fileDownloader.setUrl(url);
        // The file name is the URL's last segment including its leading '/', so "…/x/ed1.zip" is
        // saved as cacheDir + "/ed1.zip".
        fileDownloader.setFilePath(AppHolder.instance.getCacheDir() + url.substring(url.lastIndexOf("/")));
        fileDownloader.setMode(FileDownloader.DownloadMode.TO_FILE);

        // loads the edition in background
        ExecutorService exec = Executors.newSingleThreadExecutor();
        // Each call creates its own single-thread executor, so downloads started by separate calls
        // run on separate threads.
        exec.submit(fileDownloader);
    }

    // Verarbeitet die JSON Struktur, welche die Inhalte einer Ausgabe enthält.
    private void readEditionJson(Realm realm, Edition edition, File file) throws IOException {
        // The existence check comes first so that a missing package json surfaces as a
        // FileNotFoundException, an IOException that installEdition catches.
        if (!file.exists()) {
            throw new FileNotFoundException("no json file for edition " + edition + " found");
        }

        // Parsing happens before the transaction, so a malformed file throws without opening a
        // write transaction.
        EditionJson editionJson = new ObjectMapper().readValue(file, EditionJson.class);
        realm.executeTransaction((r) -> {
            // importEdition builds its repository and query on the outer realm and runs inside
            // this transaction.
            importEdition(edition, editionJson, realm, r);
        });
    }

    // Initialisiert die Artikel-Schlüsselwörter (alle Wörter aus dem Namen und der Tag Liste des Artikels).
    private void updateKeywords(Article article) {
        StringBuilder list = new StringBuilder();

        // Keywords come from the article name plus every tag name, each split by
        // RealmUtils.extractUmlautSnippets. The returned list is appended to, so it must be
        // modifiable.
        List<String> keywords = RealmUtils.extractUmlautSnippets(article.getName());
        RealmList<Tag> tags = article.getTags();

        for (Tag tag : tags) {
            keywords.addAll(RealmUtils.extractUmlautSnippets(tag.getName()));
        }

        for (String keyword : keywords) {
            // A fixed locale keeps lowercasing independent of the device language. Each snippet is
            // followed by ';', so the snippets "Messe" and "App" give "messe;app;".
            list.append(keyword.toLowerCase(Locale.ENGLISH));
            list.append(";");
        }
        article.setKeywords(list.toString());
    }

    /**
     *  Holt die Beschreibungen aller Ausgaben aus dem Netzwerk und speichert sie als
     *  Ausgabe-Objekte.
     * @param listener Ein Callback Objekt, welches über Exceptions/Zustand/... informiert wird.
     */
    private void fetchEditionDescriptions(EditionsListener listener) {
        // buildRetrofit reads supportedLanguages, so this must run only after that field is set.
        buildRetrofit()
                .create(EditionDescriptionsResource.class)
                .getEditionDescriptionsJson()
                .enqueue(new Callback<EditionDescriptionsJson>() {
                    @Override
                    public void onFailure(@NonNull Call<EditionDescriptionsJson> call, @NonNull Throwable t) {
                        // A null listener is allowed, and the error is then not reported.
                        if (listener != null) {
                            listener.onError(t);
                        }
                    }

                    @Override
                    public void onResponse(@NonNull Call<EditionDescriptionsJson> call, @NonNull Response<EditionDescriptionsJson> response) {
                        // A non-2xx response is reported with the request URL, HTTP code and
                        // message, and nothing is saved.
                        if (!response.isSuccessful()) {
                            HttpUrl url = response.raw().request().url();
                            if (listener != null) {
                                listener.onError(new Exception("failed to fetch editions from url " + url + ": HTTP " + response.code() + " - " + response.message()));
                            }
                            return;
                        }

                        // Descriptions are saved before onSuccess, so the listener can read the
                        // editions from Realm.
                        saveEditionDescriptions(response.body());
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    }
                });
    }

    /**
     * Erzeugt Objekt mit allen Daten eines Artikels
     * @param article Artikel Objekt ohne Inhalt wird jetzt mit Daten gefüllt.
     * @param articleJson Artikel Daten.
     */
    private void applyArticleJson(Article article, ArticleJson articleJson) {
        // The JSON id is taken only when the article has none yet.
        if (article.getArticleId() == null) {
            // only set for new articles
            article.setArticleId(articleJson.id);
        }
        // The code always mirrors the article id.
        article.setCode(article.getArticleId());
        // Each field is copied from JSON only when it is present. A null JSON value keeps the
        // current value, so a partial payload updates only the fields it names.
        article.setName(articleJson.title != null ? articleJson.title : article.getName());
        article.setSubtitle(articleJson.subtitle != null ? articleJson.subtitle : article.getSubtitle());
        article.setMainTopic(articleJson.maintopic != null ? articleJson.maintopic : article.getMainTopic());
        article.setMainTopicColor(articleJson.maintopiccolor != null ? articleJson.maintopiccolor : article.getMainTopicColor());
        article.setLink(articleJson.link != null ? articleJson.link : article.getLink());
        article.setHtml(articleJson.html != null ? articleJson.html : article.getHtml());
        // Tags are replaced, except when words is null, in which case loadArticles returns the
        // existing tags.
        article.setTags(loadArticles(article, articleJson.words));
    }

    // Daten aus der JSON Datenstruktur von einer Ausgabe holen.
    private void applyEditionJson(Edition edition, EditionJson editionJson) {
        // As with articles, an edition that already has an id keeps it.
        if (edition.getEditionId() == null) {
            // only set for new editions
            edition.setEditionId(editionJson.id);
        }
        // The number always mirrors the edition id.
        edition.setNumber(edition.getEditionId());
        edition.setName(editionJson.titlelong != null ? editionJson.titlelong : edition.getName());
        edition.setTitleShort(editionJson.titleshort != null ? editionJson.titleshort : edition.getTitleShort());
        edition.setSubtitle(editionJson.subtitle != null ? editionJson.subtitle : edition.getSubtitle());
        edition.setMainTopic(editionJson.maintopic != null ? editionJson.maintopic : edition.getMainTopic());
        edition.setPreviewImage(editionJson.previewimage != null ? editionJson.previewimage : edition.getPreviewImage());
        edition.setImage(editionJson.image != null ? editionJson.image : edition.getImage());
        edition.setPackageJson(editionJson.packagejson != null ? editionJson.packagejson : edition.getPackageJson());
        edition.setZipPackage(editionJson.zipPackage != null ? editionJson.zipPackage : edition.getZipPackage());
        // The JSON size is a boxed number converted to long. An absent size keeps the old value.
        edition.setSize(editionJson.size != null ? editionJson.size.longValue() : edition.getSize());
        edition.setPdf(editionJson.pdf != null ? editionJson.pdf : edition.getPdf());
    }

    private FileDownloader.DownloadListener<String> createDownloadCallback(Edition edition, String url, EditionDownloadListener callback) {
        return new FileDownloader.DownloadListener<String>() {

            @Override
            public void onDownloaded(DownloadResult<String> result) {
                // Downloads finish on the executor thread, so installation is posted to the
                // activity's UI thread, where the activity's Realm is used.
                appHolder.getActivity().runOnUiThread(() -> installDownloaded(edition, result, callback));
            }

            @Override
            public void onCancelled2(DownloadResult<String> result) {
                // Cancellation is logged even when no listener is set.
                Log.i(logTag, "download of " + url + " cancelled.");
                if (callback != null) {
                    appHolder.getActivity().runOnUiThread(() -> notifyCancelled(callback, edition));
                }
            }

            @Override
            public void onError(DownloadResult<String> result, Exception e) {
                if (callback != null) {
                    appHolder.getActivity().runOnUiThread(() -> notifyError(callback, edition, e));
                }
            }

            private void installDownloaded(Edition edition, DownloadResult<String> result, EditionDownloadListener callback) {
                // result.filePath is the zip written by the downloader, at the path set in
                // download.
                installEdition(edition, new File(result.filePath), callback);
            }

            private void notifyCancelled(EditionDownloadListener callback, Edition edition) {
                callback.onCancelled(edition);
            }

            private void notifyError(EditionDownloadListener callback, Edition edition, Exception e) {
                callback.onError(edition, e);
            }

        };
    }

    @NonNull
    private Retrofit buildRetrofit() {
        // Picks the language path: the system language if the server supports it, else "en" if
        // supported, else the first supported entry. For example, system "fr" with ["de","en"]
        // gives "en", and with ["de"] gives "de".
        String systemLang = Locale.getDefault().getLanguage();
        String defaultLang = this.supportedLanguages.contains("en") ? "en" : this.supportedLanguages.get(0);
        String lang = this.supportedLanguages.contains(systemLang) ? systemLang : defaultLang;

        // build Retrofit using system's language
        String baseUrl = TextUtils2.format("%spdfs/%s/", baseUrlProvider.get(), lang);
        // Example: base B and language "de" give B + "pdfs/de/". The shared builder is given this
        // base URL; fetchSupportedLanguages sets its own base URL on the same builder before
        // building.
        return retrofitBuilder.baseUrl(baseUrl).build();
    }

    /**
     * Called by installEdition only inside executeTransaction, because it writes to the edition.
     */
    private static void setLocalPath(Edition edition, String path, Realm r) {
        edition.setLocalPath(path);
    }

    private static void clearLocalPath(Edition edition, Realm r) {
        edition.setLocalPath(null);
    }

    /**
     * Runs inside the write transaction opened by readEditionJson.
     */
    private void importEdition(Edition edition, EditionJson editionJson, Realm realm, Realm r) {
        applyEditionJson(edition, editionJson);

        // The edition fields have already been updated at this point, even when there are no
        // articles.
        if (editionJson.articles == null) {
            // no articles for the current edition --> can't do anything
            Log.w(logTag, "no articles found for edition " + edition);
            return;
        }

        // Articles are stored with the activity's topic Realm as the secondary Realm.
        Realm metaRealm = appHolder.getActivity().getTopicRealm();

        try (ArticleRepository articleRepository = ArticleRepository.builder().setRealm(realm).setSecondaryRealm(metaRealm).setDataSource(DataSource.MAGAZINE).build()) {
            String memberAddress = ListUtils.joinPath("edition", "realmId");
            // Every stored article whose edition realmId equals this edition's id is first set to
            // unconfirmed. ensureArticle then runs for each article in the JSON, and
            // getUnconfirmedArticles is called afterwards.
            articleRepository.setConfirmedForQuery(false, realm.where(Article.class).equalTo(memberAddress, edition.getEditionId()));
            for (ArticleJson articleJson : editionJson.articles) {
                Article article = new Article();
                article.setEdition(edition);
                applyArticleJson(article, articleJson);
                // Keywords are computed on the article that ensureArticle returns, after
                // applyArticleJson has set its name and tags.
                updateKeywords(articleRepository.ensureArticle(article));
            }
            articleRepository.getUnconfirmedArticles();
        }
    }

    /**
     * Lädt die unterstützten Sprachen aus der supportedLanguages.json, die das Webservice liefert.
     * Anschließend wird {@link #fetchEditionDescriptions} aufgerufen, welche alle Ausgaben aus dem
     * Netzwerk holt.
     * @param listener Ein Callback Objekt, welches über Exceptions/Zustand/... informiert wird.
     */
    private void fetchSupportedLanguages(EditionsListener listener) {
        // The languages file sits directly under pdfs/ with no language segment, because the
        // language is not known yet.
        String baseUrl = TextUtils2.format("%spdfs/", baseUrlProvider.get());
        retrofitBuilder
                .baseUrl(baseUrl)
                .build()
                .create(SupportedLanguagesResource.class)
                .getSupportedLanguages()
                .enqueue(new Callback<SupportedLanguagesJson>() {
                    @Override
                    public void onFailure(@NonNull Call<SupportedLanguagesJson> call, @NonNull Throwable t) {
                        // On a network failure fetchEditionDescriptions is not called; the
                        // listener is told about the error.
                        Log.e(logTag, "could not load supportedLanguages.json", t);
                        if (listener != null) {
                            listener.onError(t);
                        }
                    }

                    @Override
                    public void onResponse(@NonNull Call<SupportedLanguagesJson> call, @NonNull Response<SupportedLanguagesJson> response) {
                        SupportedLanguagesJson json = response.body();

                        if (response.isSuccessful() && json != null) {
                            // Assigned on the callback before fetchEditionDescriptions runs, which
                            // reads it.
                            supportedLanguages = json.supportedLanguages;
                        } else {
                            // cannot load supported Languages file successfully --> use "en" as single fallback language
                            Log.e(logTag, "could not load supportedLanguages.json: HTTP " + response.code() + " - " + response.message());
                            // Both a non-2xx response and an empty body fall back to the single
                            // language "en", and the edition request still runs.
                            supportedLanguages = new ArrayList<String>();
                            supportedLanguages.add("en");
                        }

                        // Descriptions are requested in both branches, which chains the two
                        // network calls.
                        fetchEditionDescriptions(listener);
                    }
                });
    }

    private void saveEditionDescriptions(EditionDescriptionsJson editionDescriptionsJson) {
        BaseDrawerActivity activity = appHolder.getActivity();
        Realm realm = activity.getRealm();

        // Returns without saving when the activity's Realm was closed while the request ran; the
        // caller still calls onSuccess afterwards.
        if (realm.isClosed()) {
            return;
        }

        try (EditionRepository editionRepository = EditionRepository.builder()
                    .setRealm(realm).setSecondaryRealm(activity.getTopicRealm()).setDataSource(DataSource.MAGAZINE).build()) {
            // All stored editions are set to unconfirmed first. Each described edition is then
            // saved, and getUnconfirmedEditions is called at the end.
            editionRepository.setConfirmedForAll(false);

            // Each description starts from a new Edition, so its id always comes from the JSON.
            for (EditionJson editionJson : editionDescriptionsJson.pdfDescriptions) {
                Edition edition = new Edition();
                applyEditionJson(edition, editionJson);
                editionRepository.saveEdition(edition);
            }

            editionRepository.getUnconfirmedEditions();
        }
    }

    /**
     * Installiert die Ausgabe bestehend aus dem Editionobjekt und der heruntergeladenen ZipDatei
     * {@code  file}.
     * Dabei wird die Ausgabe lokal extrahiert, um letztendlich die benötigten Attribute in der lokalen
     * Datenbank abzuspeichern.
     * @param edition Ausgabe Objekt mit Zugriff auf die heruntergeladene Datei.
     * @param file Die zu installierende Ausgabe.
     * @param callback Ein Callback Objekt mit der Folge von Installationsnachrichten.
     */
    private void installEdition(Edition edition, File file, EditionDownloadListener callback) {
        // When hasPackage is false, nothing is unzipped and no listener method is called.
        if (!edition.hasPackage()) {
            return;
        }
        File cacheDir = AppHolder.instance.getCacheDir();
        // entpackt die Edition in den Cache-Ordner
        FileUtils.unzip(file, cacheDir);
        String zipFile = edition.getZipPackage();
        // The folder is the zip name after the last '/' up to the next '.', e.g. "x/ed1.zip"
        // gives "/ed1".
        int start = zipFile.lastIndexOf("/") + 1;
        // When there is no '.' after the last '/', the rest of the name is used, so "x/ed1" gives
        // "ed1".
        int end = zipFile.indexOf(".", start);

        // Pfad des entpackten Ordners der Ausgabe
        String folder = cacheDir.getPath() + "/" + zipFile.substring(start, end < 0 ? zipFile.length() : end);

        // localPath at the same time is flag, that the edition has already been loaded successfully
        Realm realm = appHolder.getActivity().getRealm();
        // localPath is written before the package json is read. If reading fails and a listener is
        // set, it is cleared again below.
        realm.executeTransaction((r) -> setLocalPath(edition, folder, r));

        // The zip is deleted after extraction, before the package json is read.
        file.delete();

        // hyphenator script is copied into each edition folder
        try {
            // A failed copy is only logged, and installation continues.
            FileUtils.copyAssetFile("hyphenator.js", new File(folder, "hyphenator.js"), appHolder.getActivity().getAssets());
        } catch (IOException e) {
            Log.e(logTag, "copy of hyphenator.js failed", e);
        }

        // package json of the edition
        File editionDir = new File(edition.getLocalPath());
        // The package json name comes from the edition data, so it is resolved against the edition
        // folder and checked with isWithin before it is read.
        File newFile = new File(editionDir, edition.getPackageJson());
        try {
            // Names such as "../other.json" that resolve outside the edition folder are reported
            // as FileNotFoundException and take the same error path as a missing file.
            if (!isWithin(editionDir, newFile)) {
                throw new FileNotFoundException("package json " + edition.getPackageJson() + " is not located in " + editionDir);
            }
            readEditionJson(realm, edition, newFile);
            if (callback != null) {
                callback.onInstalled(edition);
            }
        } catch (IOException e) {
            Log.e(logTag, "failed reading json file for edition " + edition, e);

            // Cleanup runs only when a listener is set. Without one, the extracted folder and
            // localPath stay in place.
            if (callback != null) {
                try {
                    File parentDir = newFile.getParentFile();
                    // Deletes the json's parent folder when it lies inside the edition folder,
                    // otherwise the edition folder itself.
                    FileUtils.deleteDirectory(parentDir != null && isWithin(editionDir, parentDir) ? parentDir : editionDir);
                } catch (IOException e1) {
                    Log.e(logTag, "cannot delete directory", e1);
                }

                // Clearing localPath makes isDownloaded return false, so a later download call
                // fetches the zip again.
                realm.executeTransaction((r) -> clearLocalPath(edition, r));
                callback.onError(edition, e);
            }
        }
    }

    /**
     * Compares canonical paths, which resolve "..", so "/c/ed1/../x" is outside "/c/ed1".
     * Requiring a separator after the base keeps "/c/ed10" from matching "/c/ed1".
     */
    private static boolean isWithin(File baseDir, File file) throws IOException {
        String base = baseDir.getCanonicalPath();
        String path = file.getCanonicalPath();
        return path.equals(base) || path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

    /**
     * Lädt die unterstützten Sprachen und anschließend die Beschreibungen der Ausgaben.
     * @param listener Callback, welches über Erfolg oder Fehler informiert wird.
     */
    public void loadEditions(EditionsListener listener) {
        // The language request runs first, and the description request follows from its callback.
        fetchSupportedLanguages(listener);
    }

    /**
     * Listener for one edition download. The onInstalled, onError and onCancelled calls made here
     * are all posted to the UI thread.
     */
    public interface EditionDownloadListener extends ProgressListener<String> {
        void onInstalled(Edition edition);

        void onError(Edition edition, Exception e);

        void onCancelled(Edition edition);

    }

    /**
     * onSuccess follows the save of the descriptions. onError receives network failures, or an
     * Exception describing an HTTP error of the description request.
     */
    public interface EditionsListener {
        void onSuccess();

        void onError(Throwable e);
    }


}
