/*
 * Shows one edition's details and its article list, and lets the user open its PDF, mark it read
 * or unread, or delete its files. initContent loads the edition by editionId, fills the header
 * views and embeds an article list for that edition. Read state lives in Event flags from the two
 * repositories and is written inside topicRealm transactions. Articles and the files path are
 * changed through realm. onResume and the read toggle recompute a read percentage from the article
 * flags and store it on the edition's flags.
 */
package de.elmenex.messeapp.core.magazine.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import articlelist.ArticleListFragment;

import com.squareup.picasso.Picasso;

import app.data3.Article;
import app.data3.ArticleRepository;
import app.data3.Edition;
import app.data3.EditionRepository;

import de.elmenex.messeapp.core.AnalyticsTracker;
import de.elmenex.messeapp.core.MenuRes2;
import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.list.PageItemEmbedder;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.messeapp.core.tools.PdfHelper;

import fileutil.FileTools;

import app.model2.Event;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.io.IOException;

import app.model.Description;
import app.model.Subtitle;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@EActivity( resName = "activity_edition_detail" )
public class EditionDetailBaseActivity extends EditionDetailInjectionBase implements View.OnClickListener
{

    private final static String TAG = "i";
    private EditionRepository editionRepository;
    private ArticleRepository articleRepository;
    private Edition edition;
    private PageItemEmbedder pageItemEmbedder;
    /**
     * Article list embedded for this edition; it is kept so the read toggle can refresh it.
     */
    private ArticleListFragment editionLoader;

    @ViewById( resName = "pdf_image" )
    ImageView pdfImage;

    @ViewById( resName = "title" )
    TextView titleView;

    @ViewById( resName = "subtitle" )
    TextView subtitleView;

    @ViewById( resName = "maintopic" )
    TextView mainTopicView;

    @ViewById( resName = "detail_content" )
    RelativeLayout detailContent;

    /**
     * Filled from the intent by EditionDetailActivity_ before initContent needs it.
     */
    @Extra
    String editionId;

    /**
     * Returns the percentage of articles whose flags are archived, truncated: 2 of 3 gives 0.666,
     * which becomes 66. An edition with no articles counts as 100 when its own flags are archived
     * and 0 otherwise.
     */
    private int getReadProgress()
    {
        RealmResults<Article> articles = edition.getArticles();
        int articleSize = articles.size();
        int numReadArticles = 0;
        for(Article article : articles )
        {
            if ( articleRepository.getOrCreate(article).isArchived() )
            {
                numReadArticles++;
            }
        }
        double perc = articleSize == 0 ? ( editionRepository.getOrCreate(edition).isArchived() ? 1.0 : 0 ) : (double) numReadArticles / articleSize;
        return (int) (perc * 100);
    }

    /**
     * Runs clearArticles inside a write transaction on realm, which the delete requires.
     */
    private void clearArticlesAsync()
    {
        realm.executeTransaction( this::clearArticles );
    }

    /**
     * Assumes the edition is loaded. The cover comes from a file URL built from the files path and
     * the image name.
     */
    private void bindEditionInfo()
    {
        titleView.setText( edition.getTitle() );
        subtitleView.setText( edition.getSubtitle() );
        mainTopicView.setText( edition.getMainTopic() );
        Picasso.get()
                .load( "file://" + edition.getFilesPath() + "/" + edition.getImage() )
                .into( pdfImage );
    }

    /**
     * Does nothing when the edition has no files path. Otherwise the dialog's OK button runs
     * deleteEdition.
     */
    private void showDeleteConfirmation()
    {
        if ( edition.getFilesPath() == null )
        {
            return;
        }

        new AlertDialog.Builder( this )
                .setTitle( StringIds.delete_edition_title )
                .setMessage( StringIds.delete_edition_message )
                .setPositiveButton( android.R.string.ok, this::deleteEdition )
                .setNegativeButton( android.R.string.cancel, null )
                .show();
    }

    /**
     * Must run inside a realm write transaction, which clearArticlesAsync provides.
     */
    private void clearArticles( Realm realm )
    {
        edition.getArticles().deleteAllFromRealm();
    }

    private void clearFilePath( Realm realm )
    {
        edition.setFilePath( null );
    }

    /**
     * Steps run in this order: the files are removed from disk, and a failure there is only logged
     * while the rest still runs. Then the event is logged, the articles are deleted, the files
     * path is cleared, the magazine_lastEditionDescriptionsUpdate preference is reset to 0, and
     * the screen closes.
     */
    private void deleteEdition( DialogInterface di, int which )
    {
        try
        {
            FileTools.deleteRecursively( new File( edition.getFilesPath() ) );
        }
        catch( IOException e )
        {
            Log.e( TAG, "failed to delete edition " + edition, e );
        }

        AnalyticsTracker.getInstance().logActionEvent( "deleteEdition", "edition_" + edition.getId(), AnalyticsTracker.ContentType.EDITION_DELETE.toString() );
        clearArticlesAsync();

        realm.executeTransaction( this::clearFilePath );
        AppUtils.getPrefs().edit().putLong( "magazine_lastEditionDescriptionsUpdate", 0 ).apply();
        finish();
    }

    /**
     * Sets the archived flag on the edition and on every one of its articles to the same value;
     * runs inside the topicRealm transaction from updateReadStatus.
     */
    private void setEditionReadStatus( boolean read, Realm realm )
    {
        Event flags = editionRepository.getOrCreate( edition );
        flags.setArchived( read );
        for(Article article : edition.getArticles())
        {
            articleRepository.getOrCreate( article ).setArchived( read );
        }
    }

    /**
     * Stores the read percentage in the priority field of the edition's flags.
     */
    private void setEditionProgress( int progress, Realm realm )
    {
        Event flags = editionRepository.getOrCreate( edition );
        flags.setPriority( progress );
    }

    /**
     * Does nothing without a PDF file name. Otherwise it opens the file at the files path plus
     * that name and logs the open.
     */
    private void openEdition()
    {
        if ( edition.getPdfFileName() == null )
        {
            return;
        }

        PdfHelper.getInstance().openPdfFromPath( this, edition.getFilesPath() + "/" + edition.getPdfFileName() );
        AnalyticsTracker.getInstance().logActionEvent( "openEdition", "edition_" + editionId, AnalyticsTracker.ContentType.EDITION_OPEN.toString() );
    }

    private void updateReadStatus( boolean read )
    {
        topicRealm.executeTransaction( realm -> setEditionReadStatus( read, realm ) );
    }

    /**
     * The percentage is computed before the transaction and written inside it. After marking the
     * edition read, every article is archived, so the stored value becomes 100.
     */
    private void updateProgress()
    {
        int progress = getReadProgress();
        topicRealm.executeTransaction( realm -> setEditionProgress( progress, realm ) );
    }

    @Override
    public boolean hasDrawer()
    {
        return true;
    }

    /**
     * The transitions feature is requested before super.onCreate, since it must precede any
     * content. The repositories are built after it and are used by initContent, which
     * EditionDetailActivity_ triggers only after this method returns.
     */
    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        // enable content transitions for this activity
        getWindow().requestFeature( Window.FEATURE_CONTENT_TRANSITIONS );

        super.onCreate( savedInstanceState );
        this.editionRepository = EditionRepository.builder().setRealm( realm ).setSecondaryRealm( topicRealm ).build();
        this.articleRepository = ArticleRepository.builder().setRealm( realm ).setSecondaryRealm( topicRealm ).build();
        this.pageItemEmbedder = new PageItemEmbedder( this, getSupportFragmentManager() );
    }

    /**
     * editionId must name an existing edition, because bindEditionInfo reads the result directly.
     */
    @Override
    protected void initContent()
    {
        super.initContent();
        this.edition = editionRepository.findEdition( editionId );
        bindEditionInfo();
        this.editionLoader = pageRepository.getArticleListBuilder().editions( editionId ).build();
        this.pageItemEmbedder.embedPage( editionLoader, ViewIds.edition_content );
    }

    @Override
    public boolean onCreateOptionsMenu( Menu menu )
    {
        getMenuInflater().inflate( MenuRes2.edition_detail, menu );
        return true;
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item )
    {
        // The toggle writes the inverse of the current archived flag and refreshes the embedded
        // list. It then logs an event named from the flag as read after the update, and finally
        // stores the new progress.
        final int itemId = item.getItemId();
        if ( itemId == ViewIds.menu_delete_edition )
        {
            showDeleteConfirmation();
            return true;
        }
        else if ( itemId == ViewIds.menu_toggle_read )
        {
            Event editionFlags = editionRepository.getOrCreate( edition );
            updateReadStatus( !editionFlags.isArchived() );
            pageItemEmbedder.refreshPage( editionLoader );

            AnalyticsTracker.getInstance().logActionEvent( editionFlags.isArchived() ? "markAsReadEdition" : "markAsUnreadEdition",
                    "edition_" + edition.getId(),
                    editionFlags.isArchived() ?
                            AnalyticsTracker.ContentType.EDITION_READ.toString() :
                            AnalyticsTracker.ContentType.EDITION_UNREAD.toString() );

            updateProgress();
            return true;
        }
        else
        {
            return super.onOptionsItemSelected( item );
        }
    }

    /**
     * The toggle item's title offers the opposite of the current state: mark as unread when
     * archived, mark as read otherwise.
     */
    @Override
    public boolean onPrepareOptionsMenu( Menu menu )
    {
        Event editionFlags = editionRepository.getOrCreate( edition );
        MenuItem menuItem = menu.findItem( ViewIds.menu_toggle_read );
        if ( editionFlags.isArchived() )
        {
            menuItem.setTitle( StringIds.mark_as_unread );
        }
        else
        {
            menuItem.setTitle( StringIds.mark_as_read );
        }
        return true;
    }

    @Override
    protected void onDestroy()
    {
        // Both repositories built in onCreate are closed after super.onDestroy returns.
        super.onDestroy();
        this.editionRepository.close();
        this.articleRepository.close();
    }

    /**
     * A Subtitle event hides the detail area and a Description event shows it again; both handlers
     * run on the main thread.
     */
    @Subscribe( threadMode = ThreadMode.MAIN )
    public void onListSearchViewOpenedEvent( Subtitle event )
    {
        this.detailContent.setVisibility( View.GONE );
    }

    @Subscribe( threadMode = ThreadMode.MAIN )
    public void onListSearchViewClosedEvent( Description event )
    {
        this.detailContent.setVisibility( View.VISIBLE );
    }

    /**
     * Only a click on the cover image reacts, and it opens the PDF.
     */
    @Override
    public void onClick( View v )
    {
        if ( v.getId() == ViewIds.pdf_image )
        {
            openEdition();
        }
    }

    @Override
    protected void onResume()
    {
        // Recomputes and stores the progress each time the activity resumes, picking up any
        // article flags changed since.
        super.onResume();
        updateProgress();
    }

    @Override
    public int getHeaderLayoutId()
    {
        return ViewIds.edition_content;
    }

}
