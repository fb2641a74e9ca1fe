/*
 * Holds a width and a height as an immutable value compared by both numbers; toString labels them
 * as pixels.
 */
package app.icons;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class ImageViewSize {
    private final int height;
    private final int width;

    /**
     * Arguments come width first, unlike the order the fields are declared in.
     */
    public ImageViewSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // A null argument fails this instanceof test and returns false.
        if (!(other instanceof ImageViewSize)) {
            return false;
        }
        ImageViewSize imageViewSize = (ImageViewSize) other;
        return this.width == imageViewSize.width && this.height == imageViewSize.height;
    }

    @Override
    public int hashCode() {
        // Multiplies by 31 to mix the two values. Width 100 and height 50 give 100 * 31 + 50 =
        // 3150; very large widths wrap around, which changes only the hash, not equality.
        return (Integer.hashCode(this.width) * 31) + Integer.hashCode(this.height);
    }

    @Override
    @NotNull
    public String toString() {
        return "ImageViewSize(widthPx=" + this.width + ", heightPx=" + this.height + ')';
    }
}
