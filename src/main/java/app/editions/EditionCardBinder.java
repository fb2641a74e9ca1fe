/*
 * Binds edition cards in a grid and drives their downloads. bindEdition fills a card's text,
 * cover, download badge and reading progress. onEditionClick then cancels a running download,
 * starts a new one, or opens an edition already on disk. Each download gets a DownloadCallback
 * that updates the tapped card only while boundIds still maps that view to the same edition id.
 * downloadingIds is static, so all binders share one record of running downloads, and any running
 * download blocks opening an edition.
 */
package app.editions;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityOptionsCompat;

import com.squareup.picasso.Picasso;

import app.action.AppComponent;
import app.data3.Edition;
import app.data3.EditionRepository;
import app.model2.Event;
import magazine.loader.EditionLoader;
import util.FileSizeFormatter;

import de.elmenex.messeapp.core.AnalyticsTracker;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.ResourceIdsMany;
import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.ViewIds;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

public class EditionCardBinder {

    private AppComponent host;
    /**
     * Source of the per-edition Event whose archived flag and priority drive the text style and
     * the reading progress bar.
     */
    private EditionRepository downloads;
    /**
     * Prefix of every preview image address; "pdfs/" is appended with no separator, so "base/" and
     * image "a.jpg" give "base/pdfs/a.jpg".
     */
    private String baseUrl;
    // IDs of editions whose download is currently running
    private static Set<String> downloadingIds = Collections.synchronizedSet(new HashSet<>());
    // Edition ID each card view is currently bound to
    private final Map<View, String> boundIds = new WeakHashMap<>();

    public EditionCardBinder(AppComponent host, EditionRepository downloads, String baseUrl) {
        this.host = host;
        this.downloads = downloads;
        this.baseUrl = baseUrl;
    }

    /**
     * Shows the download badge: the download image plus the formatted file size for an edition not
     * on disk, and nothing for one that is.
     */
    private void bindDownloadState(View view, Edition edition) {
        ImageView coverView = view.findViewById(ViewIds.download_status_icon);
        ImageView downloadIcon = view.findViewById(ViewIds.download_progress_icon);
        TextView titleView = view.findViewById(ViewIds.download_size_text);
        View badgeView = view.findViewById(ViewIds.download_overlay);

        EditionLoader loader = AppHolder.getDatabase().getEditionLoader();

        // A recycled card may still show the running download of the edition it was bound to.
        if (!downloadingIds.contains(edition.getId())) {
            setHidden(view.findViewById(ViewIds.download_spinner), true);
            setHidden(downloadIcon, true);
        }

        // INVISIBLE rather than GONE keeps the status icon's space, so the card layout does not
        // shift between the two states.
        if (loader.isDownloaded(edition)) {
            coverView.setVisibility(View.INVISIBLE);
            setHidden(downloadIcon, true);
            setHidden(titleView, true);
            setHidden(badgeView, true);
        } else {
            coverView.setVisibility(View.VISIBLE);
            coverView.setImageResource(ResourceIdsMany.ic_download);
            setHidden(badgeView, false);
            setHidden(titleView, false);
            // setTextOrHide only sets text and never changes visibility, so the setHidden call
            // above is what shows the size text.
            setTextOrHide(titleView, FileSizeFormatter.formatFileSize(edition.getFileSize(), true));
        }
    }

    /**
     * The bar stays INVISIBLE unless the edition's Event is archived; then the Event's priority is
     * read on a 0 to 100 scale, so priority 40 fills 40 percent.
     */
    private void bindProgress(ProgressBar bar, Edition edition) {
        Event event = downloads.getOrCreate(edition);

        if (!event.isArchived()) {
            bar.setVisibility(View.INVISIBLE);
        } else {
            bar.setVisibility(View.VISIBLE);
            bar.setMax(100);
            bar.setProgress(event.getPriority());
        }
    }

    /**
     * Null views are skipped, so layouts without that text view still bind; the view's visibility
     * is left unchanged.
     */
    private void setTextOrHide(TextView view, String text) {
        if (view == null) {
            return;
        }

        view.setText(text);
    }

    /**
     * Must match the name passed to makeSceneTransitionAnimation in onEditionClick, because
     * shared-element transitions pair views by transition name.
     */
    private void applyTransitionName(ImageView view) {
        view.setTransitionName("previewImage");
    }

    private void setTextStyle(TextView view, int style) {
        if (view == null) {
            return;
        }

        view.setTypeface(style == Typeface.BOLD ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT, style);
    }

    /**
     * Null views are ignored, so layouts may omit optional badge views.
     */
    private void setHidden(View view, boolean hidden) {
        if (view == null) {
            return;
        }

        view.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    /**
     * Unavailable editions clear the card's text, cover and download state and return before
     * anything else is bound.
     */
    public void bindEdition(View view, Edition edition) {
        // Dropping the entry makes every pending DownloadCallback for this view fail isBound, so a
        // late update cannot draw onto the cleared card.
        if (!edition.isValid()) {
            boundIds.remove(view);
            setTextOrHide(view.findViewById(ViewIds.edition_title), "");
            setTextOrHide(view.findViewById(ViewIds.edition_subtitle), "");
            setTextOrHide(view.findViewById(ViewIds.edition_date), "");
            ImageView previewView = view.findViewById(ViewIds.edition_preview);
            // Cancelling first keeps an earlier image load for this recycled view from filling the
            // preview after it is cleared.
            Picasso.get().cancelRequest(previewView);
            previewView.setImageDrawable(null);
            view.findViewById(ViewIds.download_status_icon).setVisibility(View.INVISIBLE);
            setHidden(view.findViewById(ViewIds.download_progress_icon), true);
            setHidden(view.findViewById(ViewIds.download_spinner), true);
            setHidden(view.findViewById(ViewIds.download_size_text), true);
            setHidden(view.findViewById(ViewIds.download_overlay), true);
            view.findViewById(ViewIds.reading_progress).setVisibility(View.INVISIBLE);
            return;
        }
        // Replacing the entry stops callbacks started for a previous edition on this view from
        // updating it, since their captured id no longer matches.
        boundIds.put(view, edition.getId());

        TextView titleView = view.findViewById(ViewIds.edition_title);
        TextView subtitleView = view.findViewById(ViewIds.edition_subtitle);
        TextView dateView = view.findViewById(ViewIds.edition_date);

        setTextOrHide(titleView, edition.getTitle());
        setTextOrHide(subtitleView, edition.getSubtitle());
        setTextOrHide(dateView, edition.getTitleShort());

        ImageView coverView = view.findViewById(ViewIds.edition_preview);
        Picasso.get()
                .load(baseUrl + "pdfs/" + edition.getPreviewImage())
                .into(coverView);

        bindDownloadState(view, edition);
        applyTransitionName(coverView);

        // Title, subtitle and date turn bold unless the edition's Event is archived, the same flag
        // that reveals the reading progress bar.
        if (downloads.getOrCreate(edition).isArchived()) {
            setTextStyle(titleView, Typeface.NORMAL);
            setTextStyle(subtitleView, Typeface.NORMAL);
            setTextStyle(dateView, Typeface.NORMAL);
        } else {
            setTextStyle(titleView, Typeface.BOLD);
            setTextStyle(subtitleView, Typeface.BOLD);
            setTextStyle(dateView, Typeface.BOLD);
        }

        bindProgress(view.findViewById(ViewIds.reading_progress), edition);
    }

    /**
     * The checks run in order: a running download of this edition is cancelled, an edition not on
     * disk starts downloading, and a downloaded one opens the detail screen.
     */
    public void onEditionClick(View view, Edition edition) {
        EditionLoader loader = AppHolder.getDatabase().getEditionLoader();

        // The id leaves the shared set at once, so the next tap on this edition starts a new
        // download instead of cancelling again.
        if (downloadingIds.contains(edition.getId())) {
            loader.cancelRequest(edition.getId());
            downloadingIds.remove(edition.getId());
            return;
        }

        ImageView coverView = view.findViewById(ViewIds.edition_preview);

        if (!loader.isDownloaded(edition)) {
            // The binding must be stored first, because the DownloadCallback constructor reads
            // this view's edition id from boundIds.
            boundIds.put(view, edition.getId());
            loader.download(edition, new DownloadCallback(view));
            downloadingIds.add(edition.getId());
        } else {
            // Opening is refused while any download runs, including downloads started through
            // other binders, since the set is static.
            if (!downloadingIds.isEmpty()) {
                return;
            }

            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(AppHolder.getDatabase().getContextHolder().getActivity(), coverView, "previewImage");

            // The analytics action is "edition_" plus the id, for example "edition_42" for id 42.
            String action = "edition_" + edition.getId();
            String category = AnalyticsTracker.ContentType.EDITION_OPEN.toString();

            AnalyticsTracker.getInstance().logActionEvent("openEdition", action, category);

            host.getEditionDetailActivityBuilder().withEditionId(edition.getId()).withOptions(options).build().open();
        }
    }

    /**
     * Holds the card's download views captured at tap time and updates them from the loader
     * callbacks; updates are skipped once the view has been rebound to another edition.
     */
    private class DownloadCallback implements EditionLoader.EditionDownloadListener {

        private ProgressBar progressBar;

        private ImageView coverView;

        private ImageView downloadIcon;

        private TextView titleView;

        private ImageView badgeView;

        private View view;

        /**
         * Edition id the view was bound to when the download began; every update compares it
         * against boundIds.
         */
        private String editionId;

        /**
         * Created after onEditionClick stores the binding; it hides the size text and shows the
         * preparing spinner before any callback arrives.
         */
        DownloadCallback(View view) {
            this.view = view;
            this.editionId = boundIds.get(view);
            this.progressBar = view.findViewById(ViewIds.download_spinner);
            this.coverView = view.findViewById(ViewIds.download_status_icon);
            this.downloadIcon = view.findViewById(ViewIds.download_progress_icon);
            this.titleView = view.findViewById(ViewIds.download_size_text);
            this.badgeView = view.findViewById(ViewIds.download_overlay);

            setHidden(this.titleView, true);
            this.showPreparing();
        }

        /**
         * The status icon gets the cancel image but stays invisible until showProgress reveals it,
         * so a running download shows the cancel image that matches what a tap does.
         */
        private void showPreparing() {
            this.coverView.setImageResource(ResourceIdsMany.ic_download_cancel);
            this.coverView.setVisibility(View.INVISIBLE);
            setHidden(this.downloadIcon, true);
            this.progressBar.setVisibility(View.VISIBLE);
        }

        private void updateProgress(double progress) {
            if (!isBound()) {
                return;
            }
            showProgress(progress);
        }

        private boolean isBound() {
            // Objects.equals treats two nulls as equal; once bindEdition removes the entry, a
            // callback holding a non-null id fails here.
            return Objects.equals(this.editionId, boundIds.get(this.view));
        }

        private void setHidden(View view, boolean hidden) {
            if (view == null) {
                return;
            }

            view.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }

        // Shows one of nine progress images depending on the downloaded fraction
        private void showProgress(double progress) {
            // The thresholds are strict and one eighth apart: 0.6 passes 0.5 and gets image 4,
            // exactly 0.5 gets image 3, and anything above 0.99 gets image 8.
            this.progressBar.setVisibility(View.GONE);
            this.coverView.setVisibility(View.VISIBLE);
            setHidden(this.downloadIcon, false);

            if (progress > 0.99) {
                this.downloadIcon.setImageResource(ResourceIdsMany.ic_download_progress_8);
            } else if (progress > 0.875) {
                this.downloadIcon.setImageResource(ResourceIdsMany.ic_download_progress_7);
            } else if (progress > 0.75) {
                this.downloadIcon.setImageResource(ResourceIdsMany.ic_download_progress_6);
            } else if (progress > 0.625) {
                this.downloadIcon.setImageResource(ResourceIdsMany.ic_download_progress_5);
            } else if (progress > 0.5) {
                this.downloadIcon.setImageResource(ResourceIdsMany.ic_download_progress_4);
            } else if (progress > 0.375) {
                this.downloadIcon.setImageResource(ResourceIdsMany.ic_download_progress_3);
            } else if (progress > 0.25) {
                this.downloadIcon.setImageResource(ResourceIdsMany.ic_download_progress_2);
            } else if (progress > 0.125) {
                this.downloadIcon.setImageResource(ResourceIdsMany.ic_download_progress_1);
            } else {
                this.downloadIcon.setImageResource(ResourceIdsMany.ic_download_progress_0);
            }
        }

        @Override
        public void onError(Edition edition, Exception error) {
            // The id is cleared before the binding check, so the shared set drops a failed
            // download even when the card now shows another edition; the toast also shows in
            // either case.
            downloadingIds.remove(edition.getId());

            Toast.makeText(AppHolder.getDatabase().getContextHolder().getActivity(), StringIds.edition_download_failed, Toast.LENGTH_LONG).show();
            if (!isBound()) {
                return;
            }

            // Restores the not-downloaded look that bindDownloadState draws, so another tap starts
            // the download again.
            this.coverView.setImageResource(ResourceIdsMany.ic_download);
            this.downloadIcon.setVisibility(View.GONE);
            this.progressBar.setVisibility(View.GONE);
            this.coverView.setVisibility(View.VISIBLE);
            setHidden(this.titleView, false);
            setHidden(this.badgeView, false);
        }

        @Override
        public void onInstalled(Edition edition) {
            // Leaves the card as bindDownloadState draws a downloaded edition; the size text stays
            // hidden from the constructor.
            downloadingIds.remove(edition.getId());
            if (!isBound()) {
                return;
            }

            this.coverView.setVisibility(View.INVISIBLE);
            this.downloadIcon.setVisibility(View.GONE);
            this.progressBar.setVisibility(View.GONE);
            setHidden(this.badgeView, true);
        }

        @Override
        public void onCancelled(Edition edition) {
            // Same reset as onError, without the toast.
            downloadingIds.remove(edition.getId());
            if (!isBound()) {
                return;
            }

            this.coverView.setImageResource(ResourceIdsMany.ic_download);
            this.downloadIcon.setVisibility(View.GONE);
            this.progressBar.setVisibility(View.GONE);
            this.coverView.setVisibility(View.VISIBLE);
            setHidden(this.titleView, false);
            setHidden(this.badgeView, false);
        }

        @Override
        public void onProgress(String editionId, long current, long max) {
            // Three of four units gives 0.75, which is not above 0.75 and so shows image 5. With
            // max 0 the double division gives Infinity, which shows image 8, or NaN, which fails
            // every threshold and shows image 0.
            double progress = (double) current / max;
            Activity activity = AppHolder.getDatabase().getContextHolder().getActivity();
            // Without a current activity there is no way to post to the UI thread, so this update
            // is dropped.
            if (activity == null) {
                return;
            }
            // isBound is checked when the posted update runs on the UI thread, not when it is
            // posted.
            activity.runOnUiThread(() -> this.updateProgress(progress));
        }
    }

}
