package app.adapter;

/**
 * 리스트 어댑터의 기본 클래스
 * 
 * 이 클래스는 리스트 어댑터의 기본 구조를 정의합니다.
 * 
 * @param <T> 아이템 타입
 * @param <VH> ViewHolder 타입
 */
@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public abstract class BaseListAdapter<T, VH extends androidx.recyclerview.widget.RecyclerView.ViewHolder> extends androidx.recyclerview.widget.RecyclerView.Adapter<VH> {
    
    /**
     * 아이템 목록을 반환합니다.
     */
    @org.jetbrains.annotations.NotNull()
    public abstract java.util.List<T> getItems();
    
    /**
     * 아이템 목록을 설정합니다.
     */
    public abstract void setItems(@org.jetbrains.annotations.NotNull()
    java.util.List<? extends T> items);
    
    /**
     * 아이템 개수를 반환합니다.
     */
    @java.lang.Override()
    public int getItemCount() {
        // The count always follows getItems, so subclasses must return a non-null list whose size
        // matches what is bound.
        return getItems().size();
    }
    
    /**
     * Subclasses supply the item storage through getItems and setItems.
     */
    public BaseListAdapter() {
        super();
    }
}
