/*
 * A list page whose title shows the sum of the positive bubble counts of the pages that its
 * navigation items name, looked up through the injected AppComponent.
 */
package app.listpage;

import android.os.BaseBundle;

import app.action.AppComponent;
import app.action.PageItem;

import javax.inject.Inject;

public class CountingListViewModel extends ListViewModel {

    private AppComponent repository;

    @Inject
    CountingListViewModel(AppComponent repository) {
        this.repository = repository;
    }

    @Override
    public String getTitle() {
        // Recomputed on every call, so the title follows the current counts. For example, the
        // title Halls with a sum of 3 becomes "Halls (3)", while a sum of 0 leaves the title
        // unchanged.
        final long count = computeBubbleCount();
        if (count > 0) {
            return super.getTitle() + " (" + count + ")";
        } else {
            return super.getTitle();
        }
    }

    @Override
    public int computeBubbleCount() {
        final BaseBundle args = getArguments();
        int sum = 0;
        // A missing key reads as 0, so a page without navigation items sums to 0.
        final int naviItemCount = args.getInt("naviItemCount");
        for (int i = 0; i < naviItemCount; i++) {
            final String action = args.getString("naviItem" + i);
            // Skips the empty slots that setNaviItems leaves after each group, as well as actions
            // with no matching page item. Zero or negative counts add nothing.
            if (action == null) {
                continue;
            }
            final PageItem pageItem = repository.findListener(action);
            if (pageItem == null) {
                continue;
            }
            final long count = pageItem.getBubbleCount();
            if (count > 0) {
                sum += count;
            }
        }

        return sum;
    }
}
