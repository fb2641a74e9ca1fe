/*
 * Turns navigation drawer items into mini items and keeps the FastAdapter selection on a chosen
 * identifier. wrapItem converts items using the showEmpty, isRefreshing and autoRefresh flags.
 * refreshFirstItem rewraps the header's active profile into position 0. adapter and itemList must
 * be assigned before the selection or refresh methods run.
 */
package app.list2;

import androidx.annotation.NonNull;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.MiniDrawerItem;
import com.mikepenz.materialdrawer.model.MiniProfileDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.ProfileDrawerItem;
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;
import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.Drawer;

/**
 * ListItemManager - 리스트 아이템을 축약형 아이템으로 변환하고 선택 상태를 관리합니다.
 */
public class ListItemManager {
    
    protected FastAdapter<IDrawerItem> adapter;
    protected ItemAdapter<IDrawerItem> itemList;
    
    private boolean hasChanges = false;
    private boolean isLoading = false;
    private boolean showEmpty = false;
    private boolean isRefreshing = false;
    private boolean autoRefresh = true;
    
    private AccountHeader source;    // refreshFirstItem()에서 사용
    private Drawer config;    // setConfig()에서 사용
    
    /**
     * 아이템을 축약형 아이템으로 래핑합니다. 변환할 수 없으면 null을 반환합니다.
     */
    public IDrawerItem wrapItem(IDrawerItem item) {
        // Secondary items become mini items only while showEmpty is true and otherwise yield null;
        // primary items are always wrapped. isRefreshing decides whether the selected background
        // shows, and it is never animated.
        if (item instanceof SecondaryDrawerItem) {
            return showEmpty ? new MiniDrawerItem((SecondaryDrawerItem) item).withEnableSelectedBackground(isRefreshing).withSelectedBackgroundAnimated(false) : null;
        }
        if (item instanceof PrimaryDrawerItem) {
            return new MiniDrawerItem((PrimaryDrawerItem) item).withEnableSelectedBackground(isRefreshing).withSelectedBackgroundAnimated(false);
        }
        if (item instanceof ProfileDrawerItem) {
            MiniProfileDrawerItem profileItem = new MiniProfileDrawerItem((ProfileDrawerItem) item);
            profileItem.withEnabled(autoRefresh);
            return profileItem;
        }
        return null;
    }
    
    /**
     * 헤더 아이템이면 해당 ID로 어댑터 상태를 갱신하고 false를 반환합니다.
     */
    public boolean isStillValid(IDrawerItem item) {
        // A selectable item makes this select the adapter item with the same identifier and return
        // false. Non-selectable items leave the selection alone and return true.
        if (item.isSelectable()) {
            removeItemById(item.getIdentifier());
            return false;
        }
        return true;
    }
    
    /**
     * 소스의 현재 아이템으로 첫 번째 아이템을 새로고침합니다.
     */
    public void refreshFirstItem() {
        AccountHeader source = this.source;
        if (source != null) {
            IProfile current = source.getActiveProfile();
            if (current instanceof IDrawerItem) {
                // Runs only when a source is set and its active profile is also a drawer item.
                // itemList must already hold a position 0.
                itemList.set(0, wrapItem((IDrawerItem) current));
            }
        }
    }
    
    /**
     * ID가 일치하는 아이템을 선택합니다. ID가 -1이면 선택을 해제합니다.
     */
    public void removeItemById(long itemId) {
        // An ID of -1 clears every selection, and the scan below still runs for -1.
        if (itemId == -1L) {
            adapter.deselect();
        }
        int itemCount = adapter.getItemCount();
        for (int i = 0; i < itemCount; i++) {
            IDrawerItem listItem = adapter.getItem(i);
            // Already selected items are skipped, so repeating the current ID changes nothing.
            // Otherwise the old selection is cleared before position i is selected, leaving one
            // selected item.
            if (listItem.getIdentifier() == itemId && !listItem.isSelected()) {
                adapter.deselect();
                adapter.select(i);
            }
        }
    }
    
    /**
     * 데이터 소스 설정
     */
    public ListItemManager setSource(@NonNull AccountHeader source) {
        this.source = source;
        return this;
    }
    
    /**
     * 설정 객체 설정
     */
    public ListItemManager setConfig(@NonNull Drawer config) {
        this.config = config;
        return this;
    }
    
}
