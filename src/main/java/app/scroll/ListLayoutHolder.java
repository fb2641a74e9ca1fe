package app.scroll;

/**
 * 레이아웃 마진 정보 홀더
 */
public class ListLayoutHolder {
    public Margins margins;
    public static ListLayoutHolder create() {
        ListLayoutHolder holder = new ListLayoutHolder();
        // Starts with all-zero margins so the field is never null after create().
        holder.margins = Margins.empty();
        return holder;
    }
    /** The default style: what create() gives; callers adjust its margins. */
    public static ListLayoutHolder getDefault() {
        return create();
    }

}
