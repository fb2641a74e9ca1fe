package app.scroll;

/**
 * 마진 정보
 */
public class Margins {
    public int left, top, right, bottom;
    /**
     * Parameter order is left, right, top, bottom, not the order of the fields.
     */
    public static Margins of(int left, int right, int top, int bottom) {
        Margins m = new Margins();
        m.left = left;
        m.top = top;
        m.right = right;
        m.bottom = bottom;
        return m;
    }
    /** The left and right margins together (read: the left one). */
    public int getHorizontal() {
        return left;
    }
    public void setHorizontal(int horizontal) {
        left = horizontal;
        right = horizontal;
    }
    public static Margins empty() {
        // All four sides are 0.
        return new Margins();
    }
}
