/*
 * Renders paged items of type T in a RecyclerView, mixing in section header rows, banner rows at
 * configured positions and an optional trailing footer row. Data arrives through onItemsLoaded,
 * which rebuilds the ListInfo sections, copies the items, computes banner positions and per-id
 * selection counts, then notifies the DataChangeListener. Every adapter position is turned back
 * into an item index by toItemIndex and toDataIndex, which skip header and banner rows;
 * getItemViewType, onBindViewHolder and the click handlers all rely on that same mapping.
 * Selection is kept as selectedIds plus an allSelected flag; while the flag is set the set holds
 * exclusions. Selection changes are posted on the EventBus with the engine tag and the current
 * count. A data listener must be set, as initTag does, before loads have any effect.
 */
package de.elmenex.messeapp.core.listengine.recycler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Caption;
import app.model.CodedCaption;
import app.model.CodedLabel;
import app.model.Placeholder;
import app.scroll.Margins;
import de.elmenex.messeapp.core.CoreIds;
import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;
import app.listengine.ListDataManager;
import app.listengine.ListInfo;
import sponsor.banner.BannerManager;
import sponsor.banner.BannerPlace;
import repository.Identifiable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class SectionedListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ListDataManager.FetchCallback<T>, RecyclerViewFastScroller.SectionTitleProvider
{
    /**
     * Called at the end of each accepted load; while none is set, onItemsLoaded discards results.
     */
    interface DataChangeListener {

        void onDataChanged();
    }

    /**
     * Holder for view type -3, used when a position maps past the item list; nothing is bound to
     * it.
     */
    private static class DummyViewHolder extends RecyclerView.ViewHolder
    {
        DummyViewHolder(View view)
        {
            super(view);
        }
    }

    /**
     * Holder for banner rows at positions listed in extraPositions.
     */
    private class AdViewHolder extends RecyclerView.ViewHolder
    {
        AdViewHolder(View view)
        {
            super(view);

            // Padding comes from the delegate's footer margins and is applied once, when the
            // holder is created.
            Margins margins = engine.getDataManager().getFooterState();
            if (margins != null)
            {
                view.setPadding(margins.left, margins.top, margins.right, margins.bottom);
            }
        }

        /**
         * refreshAt receives the banner's ordinal among the sorted extraPositions, not its adapter
         * position; with banners at [3, 8], position 8 gives 1.
         */
        void bindAd(int pos)
        {
            BannerManager bmanager = engine.getActionModeHelper();
            bmanager.bindView(itemView, positionConfig);
            bmanager.refreshAt(itemView, extraPositions.indexOf(pos));
        }
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder
    {
        HeaderViewHolder(View view)
        {
            super(view);
        }

        /**
         * The default header layout is used only when getEmptyResource() is 0; onCreateViewHolder
         * makes the same test to choose the layout, so the two must stay in step. A custom header
         * layout is bound by the delegate with the section index.
         */
        void bind(String title, int pos)
        {
            if (engine.getDataManager().getEmptyResource() == 0)
            {
                TextView sectionText = itemView.findViewById(ViewIds.sectionTitle);
                if (title == null)
                {
                    // A null title hides the text view; any non-null title makes it visible again,
                    // which a recycled header needs.
                    sectionText.setVisibility(View.GONE);
                }
                else
                {
                    sectionText.setVisibility(View.VISIBLE);
                }
                sectionText.setText(title);
            }
            else
            {
                engine.getDataManager().bindItemView(itemView, title, pos);
            }
        }
    }

    private static class FooterViewHolder extends RecyclerView.ViewHolder
    {

        FooterViewHolder(View view)
        {
            super(view);
        }
    }

    /**
     * Click listeners are attached once, at creation, and look up the item through
     * getAdapterPosition when the click happens, so a recycled holder always reports its current
     * item.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder
    {
        ItemViewHolder(View view)
        {
            super(view);

            view.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // While selection mode is on, plain presses do nothing here.
                    if (!isSelectionMode())
                    {
                        try
                        {
                            clickListener.onItemPress(v, getOuter().items.get(getOuter().toItemIndex(getAdapterPosition())));
                        }
                        catch (Exception e)
                        {
                            // Failures while resolving the item or running the callback are logged
                            // and not rethrown.
                            Log.e("RecyclerView", "could not handle click", e);
                        }
                    }
                }
            });

            // Views whose ids the delegate returns from getHiddenFeatures get the same press
            // handling; after the callback, the row is rebound so the changed item shows.
            Set<Integer> actionViewIds = engine.getDataManager().getHiddenFeatures();
            for (Integer actionViewId : actionViewIds)
            {
                View actionView = view.findViewById(actionViewId);
                if (actionView != null)
                {
                    actionView.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            if (!isSelectionMode())
                            {
                                Integer itemIndex = getOuter().toItemIndex(getAdapterPosition());
                                try
                                {
                                    clickListener.onItemPress(v, items.get(itemIndex));
                                    getOuter().notifyItemChanged(getLayoutPosition());
                                }
                                catch (Exception e)
                                {
                                    Log.e("RecyclerView", "could not handle click", e);
                                }
                            }
                        }
                    });
                }
            }
        }

        SectionedListAdapter<T> getOuter()
        {
            return SectionedListAdapter.this;
        }

        /**
         * Marks Identifiable items as selected when exactly one of allSelected and membership in
         * selectedIds holds; with allSelected true, an id in the set is an exclusion and shows as
         * unselected.
         */
        void bind(T item)
        {
            if (item == null)
            {
                return;
            }

            if (item instanceof Identifiable)
            {
                Identifiable sel = (Identifiable) item;
                boolean all = allSelected;

                if (all ^ selectedIds.contains(sel.getId()))
                {
                    itemView.setSelected(true);
                }
                else
                {
                    itemView.setSelected(false);
                }
            }
            // The delegate binds after the selected state is set, so its binding can read that
            // state.
            engine.getDataManager().bindItem(itemView, item);
        }
    }

    private RecyclerListFragment<T> engine;
    private DataChangeListener dataListener;

    /**
     * Copy of the loaded items; when the list has a footer, a trailing null stands for the footer
     * row.
     */
    List<T> items;
    /**
     * Selected ids, or excluded ids while allSelected is true.
     */
    private Set<String> selectedIds = new HashSet<>();
    /**
     * Number of items per id; the same id can occur more than once, so toggling one id moves
     * selectedCount by that many.
     */
    private Map<String, Integer> selectionCounts = new HashMap<>();
    /**
     * Number of Identifiable items in the last load; selectAll sets selectedCount to it.
     */
    private int totalSelectable = 0;
    private int selectedCount = 0;
    private boolean selectionMode;
    private boolean allSelected;
    private ItemTouchListener.ItemClickCallback<T> clickListener;
    /**
     * Index in this list is the view type of a concrete item class; it grows as getItemViewType
     * meets new classes.
     */
    private List<Class<? extends T>> viewTypes = new ArrayList<>();
    /**
     * Section layout from the last load; section counts are raised in place for banner rows and
     * the footer.
     */
    ListInfo sections;
    /**
     * Adapter row count: the ListInfo count plus banner rows plus a footer row.
     */
    private int itemCount;
    boolean hasItems;
    private boolean selectable;
    private boolean autoSelect;
    private String tag;
    /**
     * Banner placement; stays null for inner lists, which turns off all banner handling.
     */
    private BannerPlace positionConfig;
    /**
     * Adapter positions of banner rows, kept sorted by rebuildPositions.
     */
    private List<Integer> extraPositions;

    SectionedListAdapter(RecyclerListFragment<T> engine, boolean selectable, boolean innerList, boolean autoSelect, String tag)
    {
        super();
        this.engine = engine;
        this.selectable = selectable;
        this.autoSelect = autoSelect;
        this.tag = tag;
        if (!innerList)
        {
            this.positionConfig = engine.getDataManager().getPageTabBar();
        }
        this.extraPositions = new ArrayList<>();
    }

    /**
     * Always false when positionConfig is null, so inner lists never show banners.
     */
    boolean isExtraPosition(int pos)
    {
        return positionConfig != null && extraPositions.contains(pos);
    }

    @Override
    public int getItemViewType(int position)
    {
        // Banner positions also map to an item index, so they must be tested before the index is
        // looked up.
        if (isExtraPosition(position))
        {
            // ad
            return -2;
        }
        Integer index = toItemIndex(position);
        if (index == null)
        {
            // section header
            return -1;
        }
        else if (sections.hasFooter && index == items.size() - 1)
        {
            // footer
            return -4;
        }
        else if (index >= items.size())
        {
            Log.w("RecyclerView", "out of bounds index: " + index + " list size: " + items.size() + ", return dummy view");
            return -3;
        }
        // Each class gets a view type when first seen, and onCreateViewHolder reads the class back
        // with viewTypes.get(viewType).
        Class cls = items.get(index).getClass();
        int pos = viewTypes.indexOf(cls);
        if (pos < 0)
        {
            viewTypes.add(cls);
            pos = viewTypes.size() - 1;
        }
        return pos;
    }

    /**
     * Turns an item index into an adapter position by adding banner rows and then one header row
     * per section up to the item. With FIRST_INDEX 3, FREQUENCY 5 and index 10: p stays 10 and pos
     * = 10 + (7 / 4) + 1 = 12.
     */
    Integer mapToAdapterPosition(int itemIndex, boolean ref)
    {
        int pos = itemIndex;
        if (positionConfig != null)
        {
            int first = (int) positionConfig.getNumericProperty(BannerPlace.PlaceProperty.FIRST_INDEX, 0L);
            int nth = (int) positionConfig.getNumericProperty(BannerPlace.PlaceProperty.FREQUENCY, 0L);

            int p = pos;
            if (nth <= 0 && first <= pos)
            {
                p++;
            }
            if (nth == 1)
            {
                p = -1;
            }
            if (first <= pos)
            {
                pos = p + ((pos - first) / (nth - 1)) + 1;
            }
            else
            {
                pos = p;
            }
        }

        // pick counts the headers up to and including the item's section. With counts [3, 4] and
        // pos 3, ref false gives 3 + 2 = 5, the first item row of the second section; ref true
        // gives 4, that section's header.
        if (hasSections())
        {
            // find section before
            int i = 0;
            int previous;
            int nextStart = 0;
            int pick = 0;
            for (ListInfo.Section section : sections.entries)
            {
                previous = nextStart;
                nextStart += section.count;
                i++;
                pick = i;
                if (pos < nextStart)
                {
                    if (previous == pos && ref)
                    {
                        pick = i - 1;

                    }
                    break;
                }
            }
            pos += pick;
        }
        return pos;
    }

    /**
     * Clears the selection but leaves selection mode as it is; cancelSelection also leaves it.
     */
    public void resetSelection()
    {
        allSelected = false;
        selectedIds.clear();
        selectedCount = 0;
        notifyDataSetChanged();
        EventBus.getDefault().post(new Placeholder());
    }

    /**
     * A null argument is ignored and keeps the current listener; clearDataListener removes it.
     */
    void setDataListener(DataChangeListener dataListener)
    {
        if (dataListener == null)
        {
            return;
        }
        this.dataListener = dataListener;
    }

    /**
     * Section counts include banner rows and the footer row, so these are subtracted; with counts
     * [3, 5], one banner and a footer, the target is 8 - 1 - 1 = 6. The result compares item
     * counts, not distinct ids.
     */
    public boolean isAllItemsSelected()
    {
        if (!hasSections())
        {
            return selectedCount == sections.getCount();
        }

        int sum = 0;
        for (ListInfo.Section section : sections.entries)
        {
            sum += section.count;
        }
        sum -= extraPositions.size();
        if (sections.hasFooter)
        {
            sum--;
        }

        return selectedCount == sum;
    }

    public boolean isSelectionMode()
    {
        return selectionMode;
    }

    public void startSelection()
    {
        selectionMode = true;
        // Posts the count at the moment selection starts, which can already be 1 when a click
        // started it.
        EventBus.getDefault().post(new CodedCaption(engine.getTag(), selectedCount));
    }

    public void cancelSelection()
    {
        resetSelection();
        selectionMode = false;
    }

    boolean hasSections()
    {
        return sections == null ? false : sections.hasSections();
    }

    /**
     * In selection mode every row is rebound, since toggling an id can change several rows that
     * share it; otherwise only the pressed row is rebound to clear its pressed look.
     */
    boolean toggleOrReset(View itemView, T item, int pos)
    {
        if (selectionMode)
        {
            // toggle selection
            boolean result = toggleSelection(itemView, item);
            notifyDataSetChanged();
            return result;
        }
        else
        {
            // reset selected view to default state
            notifyItemChanged(pos);
            return false;
        }
    }

    /**
     * Items that are not Identifiable are ignored. Outside selection mode, a selectable adapter
     * treats the click as selecting the item and entering selection mode.
     */
    void handleItemClick(View itemView, T item, int pos)
    {
        if (!(item instanceof Identifiable))
        {
            return;
        }

        if (selectionMode)
        {
            toggleOrReset(itemView, item, pos);
        }
        else if (selectable)
        {
            toggleSelection(itemView, item);
            startSelection();
            notifyDataSetChanged();
        }
    }

    void refresh()
    {
        refreshWithNotify(true);
    }

    /**
     * notify only controls the progress overlay; onItemsLoaded hides it again when results arrive.
     */
    void refreshWithNotify(boolean notify)
    {
        if (notify)
        {
            engine.updateProgressOverlay(View.VISIBLE);
        }
        engine.getDataManager().observeItems(this, tag);
    }

    public boolean isAllSelectedFlag()
    {
        return allSelected;
    }

    public boolean hasNoSelection()
    {
        return selectedCount == 0;
    }

    /**
     * Assumes selectionCounts holds the item's id; onItemsLoaded fills that map only for
     * selectable adapters.
     */
    public boolean toggleSelection(View itemView, T item)
    {
        if (!(item instanceof Identifiable))
        {
            return false;
        }

        Identifiable sel = (Identifiable) item;
        int count = selectionCounts.get(sel.getId());
        if (selectedIds.contains(sel.getId()))
        {
            selectedIds.remove(sel.getId());
            // While allSelected is true, removing an id from the set puts its items back into the
            // count; with a total of 10 and an id held twice, 8 becomes 10.
            selectedCount += allSelected ? count : -count;
        }
        else
        {
            selectedIds.add(sel.getId());
            selectedCount += allSelected ? -count : count;
        }
        EventBus.getDefault().post(new CodedLabel(engine.getTag(), selectedCount));
        return true;
    }

    public void selectAll()
    {
        allSelected = true;
        // The set is cleared because from now on it lists exclusions from the full selection.
        selectedIds.clear();
        selectedCount = totalSelectable;
        notifyDataSetChanged();
    }

    /**
     * returns the section index for the given item position
     */
    private int findSectionIndex(int position)
    {
        if (!hasSections())
        {
            return -1;
        }

        int nextStart = 0;
        int i = 0;
        int pick = -1;
        for (ListInfo.Section section : sections.entries)
        {
            i++;
            int previous = nextStart;
            nextStart += section.count;
            if (previous + section.count + i > position)
            {
                pick = i - 1;
                break;
            }
        }
        return pick;
    }

    /** Shows the given items, as a load result does. */
    public void setItems(List<T> items)
    {
        // Like a load result, this is ignored while no data listener is set.
        onItemsLoaded(items);
    }

    @Override
    public String getSectionTitle(int position)
    {
        int pick = findSectionIndex(position);
        if (pick < 0)
        {
            return "";
        }

        return sections.entries.get(pick).title;
    }

    /**
     * Removes the banner rows before position. With FIRST_INDEX 3 and FREQUENCY 5, position 9
     * gives bannerCnt 1 and 9 - 2 = 7. With a frequency of 0 or less, there is one banner at most.
     */
    private int toDataIndex(int position)
    {
        if (positionConfig == null)
        {
            return position;
        }
        int first = (int) positionConfig.getNumericProperty(BannerPlace.PlaceProperty.FIRST_INDEX, 0L);
        int nth = (int) positionConfig.getNumericProperty(BannerPlace.PlaceProperty.FREQUENCY, 0L);
        if (position > first)
        {
            int bannerCnt = nth > 0 ? (position - first) / nth : 0;
            return position - (bannerCnt + 1);
        }
        else
        {
            return position;
        }
    }

    /**
     * Returns null for a header row, -1 past all sections, and otherwise the data index after one
     * header per section has been removed. With counts [3, 4], position 4 is a header and position
     * 5 maps to 5 - 1 - 1 = 3.
     */
    Integer toItemIndex(int position)
    {
        if (!hasSections())
        {
            return toDataIndex(position);
        }

        int itemCnt = 0;
        for (int i = 0; i < sections.entries.size(); i++)
        {
            if (itemCnt == position)
            {
                return null;
            }
            ListInfo.Section section = sections.entries.get(i);
            itemCnt += section.count;
            itemCnt++;
            if (itemCnt > position)
            {
                return toDataIndex(position - i - 1);
            }
        }
        return -1;
    }

    @Override
    public void onItemsLoaded(List<T> items)
    {
        if (dataListener == null)
        {
            return;
        }

        if (items == null)
        {
            items = Collections.emptyList();
        }

        hasItems = !items.isEmpty();

        // A fresh ListInfo is handed to the delegate, and itemCount is read from it right after,
        // before banners or the footer are added.
        sections = new ListInfo();
        engine.getDataManager().setClickListener(sections);
        itemCount = sections.getCount();

        // The copy lets the footer's null be appended without touching the caller's list.
        this.items = new ArrayList<>(items);
        // Must run after sections and itemCount are set, because it raises section counts and adds
        // banner rows to itemCount; the footer row is added later and takes no part in banner
        // placement.
        this.rebuildPositions();

        engine.updateProgressOverlay(View.GONE);
        if (!hasItems)
        {
            EventBus.getDefault().post(new Caption(engine.getTag()));
        }
        engine.setEmptyIndicatorVisible(!hasItems);
        // The listener runs before selection counts and the footer row are updated below.
        dataListener.onDataChanged();

        if (selectable)
        {
            selectionCounts.clear();
            totalSelectable = 0;
            // Counts every occurrence of each id; an id loaded twice counts 2 toward
            // totalSelectable and toward its own entry.
            for (T item : items)
            {
                if (!(item instanceof Identifiable))
                {
                    continue;
                }

                String id = ((Identifiable) item).getId();
                Integer c = selectionCounts.get(id);
                if (c == null)
                {
                    c = 0;
                }

                selectionCounts.put(id, (c + 1));
                totalSelectable++;
            }

            // autoSelect fires once; it is cleared so later loads don't restart selection mode.
            if (autoSelect)
            {
                startSelection();
                autoSelect = false;
            }
        }

        if (sections.hasFooter)
        {
            // The null sentinel is the footer row; the last section's count grows so section
            // mapping covers it, and loading more pages stops.
            this.items.add(null);
            itemCount++;
            if (sections.hasSections())
            {
                int lastIdx = sections.entries.size() - 1;
                ListInfo.Section last = sections.entries.get(lastIdx);
                last.count++;
            }
            engine.loadMoreEnabled = false;
        }

    }

    /**
     * Asks for the next page with this adapter as the callback; results come back through
     * onItemsLoaded.
     */
    void registerEngine()
    {
        engine.getDataManager().fetchNextPage(this, tag);
    }

    /**
     * No-op for inner lists. With sections, the first banner offset carries from section to
     * section, and sectionStart starts at 1 to skip the first header; each section then adds count
     * + 1 rows, read after addSectionPositions has raised that count.
     */
    private void rebuildPositions()
    {
        if (positionConfig == null)
        {
            return;
        }

        extraPositions.clear();

        if (hasSections())
        {
            int firstIndex = (int) positionConfig.getNumericProperty(BannerPlace.PlaceProperty.FIRST_INDEX, 0L);
            int sectionStart = 1;
            for (int i = 0; i < sections.entries.size(); i++)
            {
                firstIndex = addSectionPositions(i, sectionStart, firstIndex);
                sectionStart += sections.entries.get(i).count + 1;
            }
        }
        else
        {
            addPositionsUpTo(getItemCount());
        }

        // Sectioned results arrive from per-section sets in no fixed order, and bindAd needs
        // ascending order for its ordinal.
        Collections.sort(extraPositions);
        this.itemCount += extraPositions.size();
    }

    /**
     * returns the index of the next position without header offset
     */
    private int addSectionPositions(int currentSectionIndex, int offset, int currentIndex)
    {
        ListInfo.Section section = sections.entries.get(currentSectionIndex);
        int size = section.count;
        int nth = (int) positionConfig.getNumericProperty(BannerPlace.PlaceProperty.FREQUENCY, 0L);

        Set<Integer> resultSet = new HashSet<Integer>();

        int lastIndex = size - currentIndex;

        // With 10 still to go and a 4-item section, no banner fits, and the next section starts 6
        // items before its first banner.
        if (currentIndex > size)
        {
            // take over free space to next page
            return currentIndex - size;
        }

        int index = currentIndex;
        while (index <= size)
        {
            resultSet.add(index + offset);
            index += nth;
            // Each banner adds a row, so the limit grows with it.
            size++;
            if (nth <= 0)
            {
                break;
            }
        }
        section.count = size;

        extraPositions.addAll(resultSet);
        if (nth <= 0)
        {
            // With no frequency, only one banner is placed, and this offset keeps every later
            // section from getting one.
            return Integer.MAX_VALUE;
        }
        return (nth - 1 - (lastIndex % (nth - 1)));
    }

    /**
     * Places banners at FIRST_INDEX and then every FREQUENCY rows, counting each banner as a row.
     * With 10 rows, first 3 and FREQUENCY 5: 3 (limit 11), 8 (limit 12), then 13 stops; the result
     * is [3, 8].
     */
    private void addPositionsUpTo(int itemCnt)
    {
        int first = (int) positionConfig.getNumericProperty(BannerPlace.PlaceProperty.FIRST_INDEX, 0L);
        int nth = (int) positionConfig.getNumericProperty(BannerPlace.PlaceProperty.FREQUENCY, 0L);

        int index = first;
        int total = itemCnt;
        while (index <= total)
        {
            extraPositions.add(index);
            if (nth <= 0)
            {
                break;
            }
            index += nth;
            total++;
        }
    }

    @Override
    public int getItemCount()
    {
        return itemCount;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos)
    {
        // Dummy and footer rows have nothing to bind.
        if (holder instanceof DummyViewHolder)
        {
            return;
        }

        if (holder instanceof FooterViewHolder)
        {
            return;
        }

        Integer index = toItemIndex(pos);
        if (index == null)
        {
            // Headers map to a null index, so the section is found from the adapter position
            // instead.
            int sectionIndex = findSectionIndex(pos);
            String text = sections.entries.get(sectionIndex).title;
            ((HeaderViewHolder) holder).bind(text, sectionIndex);
        }
        else
        {
            // Banner rows map to an item index too, so they are caught here before item binding.
            if (isExtraPosition(pos))
            {
                ((AdViewHolder) holder).bindAd(pos);
                return;
            }
            bindOptions(holder);
            ((ItemViewHolder) holder).bind(items.get(index));
        }
    }

    /**
     * The item is resolved from the holder's current adapter position when the action runs, and
     * the callback rebinds the holder's row at its current layout position.
     */
    private void performItemAction(final int type, final RecyclerView.ViewHolder holder)
    {
        Integer itemIndex = toItemIndex(holder.getAdapterPosition());
        T item = items.get(itemIndex);
        engine.getDataManager().onItemSelected(type, item, new ItemChangeCallback()
        {
            @Override
            public void onItemChanged()
            {
                notifyItemChanged(holder.getLayoutPosition());
            }
        });
    }

    public interface ItemChangeCallback
    {
        void onItemChanged();
    }

    /**
     * View types match getItemViewType: -1 header, -2 banner, -4 footer, -3 dummy, and
     * non-negative values index viewTypes. Banner and dummy rows share the loading layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        final View view;
        LayoutInflater inflater = LayoutInflater.from(engine.getActivity());
        final RecyclerView.ViewHolder holder;
        if (viewType == -1)
        {
            int layoutRes = engine.getDataManager().getEmptyResource();
            if (layoutRes == 0)
            {
                view = inflater.inflate(LayoutIds.sectionHeader, parent, false);
            }
            else
            {
                view = inflater.inflate(layoutRes, parent, false);
            }
            holder = new HeaderViewHolder(view);
        }
        else if (viewType == -2)
        {
            view = inflater.inflate(LayoutIds.loadingItem, parent, false);
            holder = new AdViewHolder(view);
        }
        else if (viewType == -4)
        {
            view = inflater.inflate(LayoutIds.progressFooter, parent, false);
            holder = new FooterViewHolder(view);
        }
        else if (viewType == -3)
        {
            view = inflater.inflate(LayoutIds.loadingItem, parent, false);
            holder = new DummyViewHolder(view);
        }
        else
        {
            view = inflater.inflate(engine.getDataManager().getLayoutId(viewTypes.get(viewType)), parent, false);
            // Item backgrounds are applied only when a click listener is already set, so
            // setClickListener must come before holders are created.
            if (clickListener != null)
            {
                applyItemBackground(view, viewType);
            }
            holder = new ItemViewHolder(view);
        }
        return holder;
    }

    /**
     * A positive background resource makes the row clickable with that background; otherwise the
     * row is set not clickable.
     */
    private void applyItemBackground(final View view, int viewType)
    {
        int backgroundRes = engine.getDataManager().getItemBackground(viewTypes.get(viewType));
        if (backgroundRes > 0)
        {
            view.setBackgroundResource(backgroundRes);
            view.setClickable(true);
        }
        else
        {
            view.setClickable(false);
        }
    }

    /**
     * The delegate fills the registry with the item's actions and returns the id of the option
     * icon. With no icon view, nothing is done, with a warning if actions exist. With no actions,
     * the icon is hidden. A single action that is not collapsible runs straight from its own icon,
     * and anything else opens a popup menu.
     */
    private void bindOptions(final RecyclerView.ViewHolder holder)
    {
        final ListDataManager<T> delegate = engine.getDataManager();
        T item = items.get(toItemIndex(holder.getAdapterPosition()));

        ViewTypeRegistry viewTypeRegistry = new ViewTypeRegistry();
        int optionViewId = delegate.getItemViewType(viewTypeRegistry, item);
        final ImageView optionView = (ImageView) holder.itemView.findViewById(optionViewId);

        if (optionView == null)
        {
            if (!viewTypeRegistry.getEntries().isEmpty())
            {
                Log.w("RecyclerView", "optionView ist null.");
            }
            return;
        }

        if (viewTypeRegistry.getEntries().isEmpty())
        {
            optionView.setVisibility(View.GONE);
            return;
        }

        if (viewTypeRegistry.getEntries().isEmpty())
        {
            optionView.setVisibility(View.GONE);
            return;
        }

        optionView.setVisibility(View.VISIBLE);
        if (viewTypeRegistry.getEntries().size() == 1 && !viewTypeRegistry.isCollapsible())
        {
            final ViewTypeRegistry.Entry entry = viewTypeRegistry.getEntries().get(0);
            optionView.setImageResource(entry.iconRes);
            optionView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (!isSelectionMode())
                    {
                        performItemAction(entry.type, holder);
                    }
                }
            });
            return;
        }

        optionView.setOnClickListener(createOptionsClickListener(optionView, holder, viewTypeRegistry));
        optionView.setImageResource(CoreIds.optionsIcon);
    }

    /**
     * The popup is built only to get a menu; MenuPopupHelper shows that menu anchored on the
     * clicked view with icons forced visible. These appcompat classes are restricted library API,
     * hence the suppression.
     */
    @SuppressLint("RestrictedApi")
    @NonNull
    private View.OnClickListener createOptionsClickListener(final View optionView, final RecyclerView.ViewHolder holder, final ViewTypeRegistry viewTypeRegistry)
    {
        return new View.OnClickListener()
        {
            @Override
            public void onClick(final View anchorView)
            {
                if (isSelectionMode())
                {
                    return;
                }

                Context context = engine.getContext();
                androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(context, optionView);

                android.view.Menu menu = popup.getMenu();
                for (ViewTypeRegistry.Entry entry : viewTypeRegistry.getEntries())
                {
                    // Each menu item id is the entry's action type, so the clicked id can go
                    // straight to performItemAction.
                    MenuItem add = menu.add(0, entry.type, 0, entry.titleRes);
                    add.setIcon(entry.iconRes);
                    add.setTitle(entry.titleRes);
                }

                popup.setOnMenuItemClickListener(new androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener()
                {
                    public boolean onMenuItemClick(MenuItem item)
                    {
                        performItemAction(item.getItemId(), holder);
                        return true;
                    }
                });

                final androidx.appcompat.view.menu.MenuPopupHelper menuHelper = new androidx.appcompat.view.menu.MenuPopupHelper(context, (androidx.appcompat.view.menu.MenuBuilder) menu, anchorView);
                menuHelper.setForceShowIcon(true);
                menuHelper.show();
            }
        };
    }

    ListDataManager<T> getDelegate()
    {
        return engine.getDataManager();
    }

    public String getTag()
    {
        return tag;
    }

    /**
     * Returns the live set, not a copy; read it together with isAllSelectedFlag, because while
     * that flag is set the set lists exclusions.
     */
    public Set<String> getSelectedIds()
    {
        return selectedIds;
    }

    public int getSelectedCount()
    {
        return selectedCount;
    }

    /**
     * Maps a view type back to its item class; negative codes and unknown types give null.
     */
    public Class<T> getItemClass(int position)
    {
        if (position < 0 || position >= viewTypes.size())
        {
            return null;
        }
        return (Class<T>) viewTypes.get(position);
    }

    void setClickListener(ItemTouchListener.ItemClickCallback<T> clickListener)
    {
        this.clickListener = clickListener;
    }

    /**
     * The listener is set before refresh because results that arrive without one are discarded.
     */
    void initTag(String tag, DataChangeListener dataListener)
    {
        this.tag = tag;
        setDataListener(dataListener);
        refresh();
    }

    /**
     * Returns the adapter position of the header of the section holding position, or -1 past all
     * sections. With counts [3, 4], position 3 gives 0 and position 5 gives 4.
     */
    int toListPosition(int position)
    {
        if (!hasSections())
        {
            return position;
        }

        int result = -1;
        int p = 0;
        int index = 0;
        for (ListInfo.Section sec : sections.entries)
        {
            if (p + sec.count + index >= position)
            {
                result = p + index;
                break;
            }
            p += sec.count;
            index++;
        }
        return result;
    }

    /**
     * After this, loads are ignored until a new listener is set.
     */
    void clearDataListener()
    {
        this.dataListener = null;
    }
}
