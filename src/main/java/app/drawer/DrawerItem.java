package app.drawer;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.ColorRes2;

import j7.j_2;

import java.util.List;

/**
 * item for drawer navigation
 */
public class DrawerItem extends j_2
{
    /**
     * Forces a software layer on the item view before the superclass binds it, so the layer type
     * is set for the whole rendering of the bound content.
     */
    @Override
    public void o(j7.a.a_2 viewHolder, List list)
    {
        // render the item view with a software layer
        viewHolder.itemView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        super.o(viewHolder, list);
    }

    /**
     * Colours are set once at construction; the background comes from the stored app config, so
     * the database must be ready before any item is created.
     */
    public DrawerItem()
    {
        super();

        Z(ColorRes2.drawerTextColor)
            .V(ColorRes2.drawerSelectedTextColor)
            .Y(ColorRes2.drawerSelectedColor)
            .a0(AppHolder.getDatabase().getConfig().getDrawerColor());
    }

    /**
     * The typed setters return DrawerItem so the chained calls in the provider keep the subclass
     * type without casts at the call site.
     */
    public DrawerItem setIconRes(@DrawableRes int iconRes)
    {
        return (DrawerItem) super.R(iconRes);
    }

    public DrawerItem setIcon(Drawable icon)
    {
        return (DrawerItem) super.S(icon);
    }

    public DrawerItem setTitleRes(@StringRes int titleRes)
    {
        return (DrawerItem) super.T(titleRes);
    }

    public DrawerItem setTitle(String title)
    {
        return (DrawerItem) super.U(title);
    }

    public DrawerItem setSelectedIconRes(@DrawableRes int iconRes)
    {
        return (DrawerItem) super.W(iconRes);
    }

    public DrawerItem setSelectedIcon(Drawable icon)
    {
        return (DrawerItem) super.X(icon);
    }

    public DrawerItem setTag(Object tag)
    {
        return (DrawerItem) super.A(tag);
    }
}
