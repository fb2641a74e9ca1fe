/*
 * Shows a chosen set of articles as swipeable pages, opening at the one the user picked.
 * initContent reads the selected id and the id list from the intent extras. loadArticles fetches
 * and sorts the matching articles and finds the start index. A state-saving fragment adapter then
 * builds one article fragment per page, each pointed at a local file URL from buildArticleUrl.
 */
package de.elmenex.messeapp.core.magazine.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.hilt.base.ArticleFragmentInjected;

import articlelist.ArticleComparator;

import app.data3.Article;
import app.data3.ArticleRepository;

import de.elmenex.messeapp.core.ViewIds;

import app.fragments.BaseFragment;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity( resName = "activity_article" )
public class ArticlePagerActivity extends ArticlePagerInjectionBase implements ViewPager.OnPageChangeListener {

    /**
     * Sorted copy of the queried articles; page positions index into this list.
     */
    private List<Article> articles;
    /**
     * Start page. It keeps its earlier value, 0 at first, when no loaded article has the selected
     * id.
     */
    private int currentPosition;

    public static String EXTRA_SELECTED_ARTICLE_ID = "selectedArticleId";
    public static String EXTRA_ARTICLE_IDS = "articleIds";

    @ViewById( resName = "frame_container" )
    FrameLayout frameContainer;

    @ViewById( resName = "pager" )
    ViewPager pager;

    @NonNull
    private String buildArticleUrl(Article article) {
        String filesPath = article.getEdition().getFilesPath();
        try (ArticleRepository articleRepo = ArticleRepository.builder()
                .setRealm(realm)
                .setSecondaryRealm(topicRealm)
                .build()) {
            return "file://" + filesPath + "/" + article.getCode() + "?read=true&fav=" + articleRepo.getOrCreate(article).isUpcoming();
        }
    }

    /**
     * Queries by realmId and matches the selection by getId. The results are copied into an
     * ArrayList so they can be reordered with ArticleComparator.
     */
    private void loadArticles(String selectedArticleId, String[] articleIds)
    {
        RealmResults<Article> fullResultSet = this.realm.where( Article.class )
                .in( "realmId", articleIds )
                .findAll();
        this.articles = new ArrayList<>( fullResultSet );
        Collections.sort( this.articles, new ArticleComparator() );

        // find index of item that was selected
        for ( int i = 0; i < this.articles.size() ; i++ )
        {
            Article currentArticle = this.articles.get( i );
            if( currentArticle.getId().equals( selectedArticleId ) )
            {
                this.currentPosition = i;
                break;
            }
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels ) {

    }

    @Override
    public void onPageSelected(int position ) {

    }

    @Override
    public void onPageScrollStateChanged(int state ) {

    }

    @Override
    public void onCurrentPageChanged( BaseFragment fragmentPage ) {

    }

    @Override
    public boolean hasDrawer() {
        return true;
    }

    @Override
    protected void initContent() {
        super.initContent();

        // The intent must carry extras. loadArticles must finish before the adapter is set,
        // because getCount and getItem read articles.
        Bundle extras = getIntent().getExtras();
        // load article ids from extras
        loadArticles(extras.getString(EXTRA_SELECTED_ARTICLE_ID), extras.getStringArray(EXTRA_ARTICLE_IDS));

        // The pager is shown in place of the frame container, which is hidden.
        pager.setVisibility(View.VISIBLE);
        frameContainer.setVisibility(View.GONE);


        ArticlePagerAdapter pagerAdapter = new ArticlePagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current one alive.
        pager.setOffscreenPageLimit(1);
        // Clearing first keeps the activity registered only once if initContent runs again.
        pager.clearOnPageChangeListeners();
        pager.addOnPageChangeListener(this);
        pager.setCurrentItem(currentPosition);
    }

    @Override
    public int getHeaderLayoutId() {
        return ViewIds.frame_container;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds each page's fragment lazily from the article at that position.
     */
    private class ArticlePagerAdapter extends FragmentStatePagerAdapter{

        public ArticlePagerAdapter( FragmentManager fragmentManager )
        {
            super( fragmentManager );
        }

        @Override
        public int getCount() {
            return articles.size();
        }

        @Override
        public Fragment getItem( int position)
        {
            Log.d("getItem", "" + position);

            Article article = articles.get(position);
            String url = buildArticleUrl(article);

            Fragment fragment = ArticleFragmentInjected.builder()
                    .setArticleId(article.getId())
                    .setArticleUrl(url)
                    .build();

            return fragment;
        }
        @Override
        public int getItemPosition(Object object ) {
            // POSITION_NONE makes the pager drop and rebuild every page on a data set change
            // instead of reusing the fragments.
            return POSITION_NONE;
        }
    }
}
