package app.list2;

import androidx.annotation.NonNull;

import app.itemadapter.ItemAdapter;
import app.itemlist.ItemList;
import app.list4.IconItem;
import app.list4.ListItem;
import app.listitems.CompactItem;
import app.listitems.CompactProfileItem;
import app.listitems.PrimaryItem;
import app.listitems.ProfileItem;
import app.listitems.SecondaryItem;

/**
 * ListItemManager - 리스트 아이템을 축약형 아이템으로 변환하고 선택 상태를 관리합니다.
 */
public class ListItemManager {
    
    /**
     * Read through getItemCount, getItem, select and deselectAll; never assigned here, so it must
     * be set before those calls.
     */
    protected ItemAdapter<ListItem> adapter;
    /**
     * refreshFirstItem writes slot 0 of this list, so it must already hold at least one entry.
     */
    protected ItemList<ListItem> itemList;
    
    private boolean hasChanges = false;
    private boolean isLoading = false;
    private boolean showEmpty = false;
    private boolean isRefreshing = false;
    private boolean autoRefresh = true;
    
    private ItemSource source;    // refreshFirstItem()에서 사용
    private ListConfig config;    // setConfig()에서 사용
    
    /**
     * 아이템을 축약형 아이템으로 래핑합니다. 변환할 수 없으면 null을 반환합니다.
     */
    public ListItem wrapItem(ListItem item) {
        // Secondary items are tested first so they keep their own rule: they are wrapped only
        // while showEmpty is set, otherwise null.
        if (item instanceof SecondaryItem) {
            return showEmpty ? new CompactItem((SecondaryItem) item).withHighlight(isRefreshing).withAnimation(false) : null;
        }
        if (item instanceof PrimaryItem) {
            return new CompactItem((PrimaryItem) item).withHighlight(isRefreshing).withAnimation(false);
        }
        // Profile items take the enabled flag from autoRefresh, which starts as true and is never
        // changed here.
        if (item instanceof ProfileItem) {
            CompactProfileItem profileItem = new CompactProfileItem((ProfileItem) item);
            profileItem.withEnabled(autoRefresh);
            return profileItem;
        }
        return null;
    }
    
    /**
     * 헤더 아이템이면 해당 ID로 어댑터 상태를 갱신하고 false를 반환합니다.
     */
    public boolean isStillValid(ListItem item) {
        // A header entry updates the adapter selection for its key and is reported as no longer
        // valid.
        if (item.isHeader()) {
            removeItemById(item.getKey());
            return false;
        }
        return true;
    }
    
    /**
     * 소스의 현재 아이템으로 첫 번째 아이템을 새로고침합니다.
     */
    public void refreshFirstItem() {
        // Copied to a local so the null check and the use read the same reference.
        ItemSource source = this.source;
        if (source != null) {
            IconItem current = source.getCurrent();
            if (current instanceof ListItem) {
                // wrapItem can return null, so slot 0 may be set to null when the current item has
                // no compact form.
                itemList.set(0, wrapItem((ListItem) current));
            }
        }
    }
    
    /**
     * ID가 일치하는 아이템을 선택합니다. ID가 -1이면 선택을 해제합니다.
     */
    public void removeItemById(long itemId) {
        // Clears the selection but does not return; the loop below still runs and can select an
        // entry whose key is -1.
        if (itemId == -1L) {
            adapter.deselectAll();
        }
        int itemCount = adapter.getItemCount();
        for (int i = 0; i < itemCount; i++) {
            ListItem listItem = adapter.getItem(i);
            // Only a non-selectable entry with the key is selected; each match clears the
            // selection first, so the last match wins.
            if (listItem.getKey() == itemId && !listItem.isSelectable()) {
                adapter.deselectAll();
                adapter.select(i);
            }
        }
    }
    
    /**
     * 데이터 소스 설정
     */
    public ListItemManager setSource(@NonNull ItemSource source) {
        this.source = source;
        return this;
    }
    
    /**
     * 설정 객체 설정
     */
    public ListItemManager setConfig(@NonNull ListConfig config) {
        this.config = config;
        return this;
    }
    
}
