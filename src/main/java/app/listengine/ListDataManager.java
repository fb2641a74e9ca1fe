/*
 * Contract for whatever drives a sectioned list screen: it loads items page by page or by
 * observation through FetchCallback, binds headers, items and item views, and picks layouts,
 * backgrounds and view types per item. It also supplies toolbar and footer margins, banner
 * placements, an empty state, hidden features and click handling. It is Closeable and has a
 * separate init step.
 */
package app.listengine;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.scroll.ListLayoutHolder;
import app.scroll.Margins;

import de.elmenex.messeapp.core.listengine.recycler.SectionedListAdapter;
import de.elmenex.messeapp.core.listengine.recycler.ViewTypeRegistry;

import sponsor.banner.BannerPlace;

import java.io.Closeable;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public interface ListDataManager<T> extends Closeable {

    /**
     * Receives each loaded batch; the same callback type serves both paging through fetchNextPage
     * and observation through observeItems.
     */
    interface FetchCallback<T> {
        void onItemsLoaded(List<T> items);
    }

    void fetchNextPage(FetchCallback<T> listener, @Nullable String tag);

    void observeItems(FetchCallback<T> listener, @Nullable String tag);

    void init();

    Margins getToolbarState();

    boolean isSearchable();

    void bindHeader(@NotNull View itemView, String text);

    void onItemSelected(int position, T item, SectionedListAdapter.ItemChangeCallback callback);

    void bindItem(View view, T item);

    void bindItemView(View holder, String text, int position);

    /**
     * Redeclared without IOException, so callers can close it without a checked-exception handler.
     */
    @Override
    void close();

    @LayoutRes
    int getEmptyResource();

    /**
     * Chosen per item class, in the same way getLayoutId picks the layout.
     */
    @DrawableRes
    int getItemBackground(Class<? extends T> bannerView);

    BannerPlace getPageTabBar();

    Margins getFooterState();

    @IdRes
    int getItemViewType(ViewTypeRegistry viewsRegistry, T item);


    @LayoutRes
    int getLayoutId(Class<? extends T> bannerView);

    /**
     * May return null, so callers must handle a missing holder.
     */
    @Nullable
    ListLayoutHolder getEmptyState(@NonNull Class<? extends T> itemClass);

    void setClickListener(ListInfo listInfo);

    BannerPlace getSponsorTabBar();

    BannerPlace getTopTabBar();

    @IdRes
    Set<Integer> getHiddenFeatures();

    /** Whether the list can be refreshed by pulling it down. */
    boolean isRefreshable();

    /** Called when the header of a section with the given label is clicked. */
    void onSectionClick(View view, String label, int position);
}
