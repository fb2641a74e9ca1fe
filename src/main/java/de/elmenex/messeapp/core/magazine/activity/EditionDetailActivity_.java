/*
 * Wires the edition detail activity: it reads the edition id from the intent, binds the detail
 * views once the layout is set, then runs initContent. In onCreate the id is read and this
 * instance is registered on its own notifier before super.onCreate. The previous notifier is then
 * restored, and setting the edition layout fires onViewChanged. setIntent re-reads the id when the
 * activity receives a new intent.
 */
package de.elmenex.messeapp.core.magazine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EditionDetailActivity_
        extends EditionDetailActivityBase
        implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    @Override
    public void setContentView( int layoutResID )
    {
        super.setContentView( layoutResID );
        this.viewChangedNotifier.notifyViewChanged( this );
    }

    @Override
    public void setContentView( View view, ViewGroup.LayoutParams params )
    {
        super.setContentView( view, params );
        this.viewChangedNotifier.notifyViewChanged( this );
    }

    @Override
    public void setContentView( View view )
    {
        super.setContentView( view );
        this.viewChangedNotifier.notifyViewChanged( this );
    }

    private void registerAndLoadEdition( Bundle savedInstanceState )
    {
        OnViewChangedNotifier.registerOnViewChangedListener( this );
        loadEditionIdFromIntent();
    }

    /**
     * Leaves editionId unchanged when the intent has no extras or no editionId key, so a later
     * intent without the key keeps the previous edition.
     */
    private void loadEditionIdFromIntent()
    {
        Bundle extras_ = getIntent().getExtras();
        if( extras_ != null )
        {
            if( extras_.containsKey( "editionId" ) )
            {
                editionId = extras_.getString( "editionId" );
            }
        }
    }

    @Override
    public <T extends View> T internalFindViewById( int resId )
    {
        return (T) findViewById( resId );
    }

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        // The id is read before super.onCreate and the layout is set only after it. So editionId
        // is set, and the superclass has built its repositories, by the time onViewChanged runs
        // initContent.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier( this.viewChangedNotifier );
        registerAndLoadEdition( savedInstanceState );
        super.onCreate( savedInstanceState );
        OnViewChangedNotifier.replaceNotifier( previousNotifier );
        setContentView( LayoutIds.activity_edition_detail );
    }

    @Override
    public void onViewChanged( HasViews hasViews )
    {
        // These views must all be found in the layout before initContent, which writes into the
        // title, subtitle, main topic and image views.
        pdfImage = hasViews.internalFindViewById( ViewIds.pdf_image );
        titleView = hasViews.internalFindViewById( ViewIds.title );
        subtitleView = hasViews.internalFindViewById( ViewIds.subtitle );
        mainTopicView = hasViews.internalFindViewById( ViewIds.maintopic );
        detailContent = hasViews.internalFindViewById( ViewIds.detail_content );
        initContent();
    }

    @Override
    public void setIntent( Intent newIntent )
    {
        super.setIntent( newIntent );
        loadEditionIdFromIntent();
    }

}
