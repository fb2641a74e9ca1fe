/*
 * Page item that launches ArticleActivity_ and supplies no analytics data: every tracking and
 * page-description getter returns null.
 */
package magazine;

import androidx.annotation.Nullable;

import app.pageitems.ActivityPageItem;

import de.elmenex.messeapp.core.magazine.activity.ArticleActivity_;

import javax.inject.Inject;

public class ArticleActivityRequest extends ActivityPageItem {

    @Inject
    ArticleActivityRequest() {
        super();
        // The target activity is fixed at construction, so builders only have to supply extras.
        setActivityClass(ArticleActivity_.class);
    }


    @Nullable
    @Override
    protected String getTrackingId() {
        return null;
    }

    @Nullable
    @Override
    protected String getTrackingPageName() {
        return null;
    }

    @Nullable
    @Override
    public String getContentType() {
        return null;
    }

    @Nullable
    @Override
    public String getPageName() {
        return null;
    }

    @Nullable
    @Override
    protected String getItemClassification() {
        return null;
    }
}
