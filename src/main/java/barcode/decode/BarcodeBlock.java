/*
 * Holds one decoded barcode piece: an integer key, its bar widths, and two ResultPoints on row y,
 * at x1 and at x2. Equality and hash use only the key, so blocks with the same key count as one in
 * sets and maps even when their widths or points differ.
 */
package barcode.decode;

import com.google.zxing.ResultPoint;

public final class BarcodeBlock {

    private final int key;
    private final int[] widths;
    private final ResultPoint[] points;

    public BarcodeBlock(int key, int[] widths, int x1, int x2, int y) {
        this.key = key;
        this.widths = widths;
        points = new ResultPoint[2];
        points[0] = new ResultPoint(x1, y);
        points[1] = new ResultPoint(x2, y);
    }

    public ResultPoint[] getPoints() {
        return points;
    }

    public int[] getWidths() {
        return widths;
    }

    public int getKey() {
        return key;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BarcodeBlock)) {
            return false;
        }
        BarcodeBlock unit = (BarcodeBlock) o;
        return key == unit.key;
    }

    @Override
    public int hashCode() {
        return key;
    }

}
