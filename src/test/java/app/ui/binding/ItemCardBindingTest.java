/*
 * Checks that the item card binding inflates its layout into a parent view and exposes its label
 * and image views under their layout ids.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import de.elmenex.messeapp.core.R;

/** The start page toolbar item (StartPageFragment) inflates its layout and finds its views. */
@RunWith(RobolectricTestRunner.class)
public class ItemCardBindingTest {
    @Test
    public void inflatesTheStartPageToolbarItem() {
        // The layout is inflated through the app theme, because inflation resolves the theme
        // attributes the layout uses.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        FrameLayout toolbar = new FrameLayout(context);
        // Passing true attaches the inflated root to the frame, which the next assertion relies
        // on.
        ItemCardBinding binding = ItemCardBinding.inflate(LayoutInflater.from(context), toolbar, true);
        assertSame(binding.getRoot(), toolbar.getChildAt(0));
        assertEquals(R.id.itemLabel, binding.label.getId());
        assertEquals(R.id.itemImage, binding.image.getId());
    }
}
