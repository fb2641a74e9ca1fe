/*
 * Orders articles so that those whose event is upcoming come before the rest, and breaks ties by
 * id. When no activity is tracked, it falls back to plain id order.
 */
package articlelist;

import app.data3.Article;
import app.data3.ArticleRepository;
import app.model2.Event;

import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.activities.BaseDrawerActivity;

import java.util.Comparator;

public class ArticleComparator implements Comparator<Article> {
    /**
     * True when both events are upcoming or both are not. Each article's event comes from
     * repository.getOrCreate.
     */
    private boolean sameFavoriteState(ArticleRepository repository, Article lhs, Article rhs) {
        Event lEvent = repository.getOrCreate(lhs);
        Event rEvent = repository.getOrCreate(rhs);
        return !lEvent.isUpcoming() && !rEvent.isUpcoming()
                || lEvent.isUpcoming() && rEvent.isUpcoming();

    }

    @Override
    public int compare(Article lhs, Article rhs) {
        // same object, also covers the case when both are null
        if (lhs == rhs) {
            return 0;
        }

        // With no activity there are no realms to build a repository from, so the comparison uses
        // ids alone.
        BaseDrawerActivity activity = AppHolder.getDatabase().getActivityTracker().getActivity();
        if (activity == null)
            return lhs.getId().compareTo(rhs.getId());

        // A new repository is built from the activity's two realms on every comparison.
        ArticleRepository repository = ArticleRepository.builder()
                .setRealm(activity.getRealm())
                .setSecondaryRealm(activity.getTopicRealm())
                .build();

        // same state on both sides: order by id
        if (sameFavoriteState(repository, lhs, rhs)) {
            // Example: if article A is upcoming and article B is not, the states differ and A's
            // event is upcoming, so the result is -1 and A sorts first.
            return lhs.getId().compareTo(rhs.getId());
        } else {
            // upcoming ones first
            if (repository.getOrCreate(lhs).isUpcoming())
                return -1;
            else
                return 1;
        }
    }
}
