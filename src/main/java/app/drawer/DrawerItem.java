/*
 * Drawer entry with app-wide text and selection colours, whose setters wrap the library's fluent
 * with-methods and cast the result back to DrawerItem so chained calls keep this type.
 */
package app.drawer;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.ColorRes2;

import com.mikepenz.materialdrawer.model.AbstractBadgeableDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;

import java.util.List;

/**
 * item for drawer navigation
 */
public class DrawerItem extends PrimaryDrawerItem
{
    @Override
    public void bindView(AbstractBadgeableDrawerItem.ViewHolder viewHolder, List list)
    {
        // render the item view with a software layer
        viewHolder.itemView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        super.bindView(viewHolder, list);
    }

    public DrawerItem()
    {
        super();

        // Text and selection colours come from resource ids, plus a selected colour taken from the
        // app config, set after the selected colour resource.
        withTextColorRes(ColorRes2.drawerTextColor)
            .withSelectedTextColorRes(ColorRes2.drawerSelectedTextColor)
            .withSelectedColorRes(ColorRes2.drawerSelectedColor)
            .withSelectedColor(AppHolder.getDatabase().getConfig().getDrawerColor());
    }

    public DrawerItem setIconRes(@DrawableRes int iconRes)
    {
        // The cast holds because the library's with-methods return this same item.
        return (DrawerItem) super.withIcon(iconRes);
    }

    public DrawerItem setIcon(Drawable icon)
    {
        return (DrawerItem) super.withIcon(icon);
    }

    public DrawerItem setTitleRes(@StringRes int titleRes)
    {
        return (DrawerItem) super.withName(titleRes);
    }

    public DrawerItem setTitle(String title)
    {
        return (DrawerItem) super.withName(title);
    }

    public DrawerItem setSelectedIconRes(@DrawableRes int iconRes)
    {
        return (DrawerItem) super.withSelectedIcon(iconRes);
    }

    public DrawerItem setSelectedIcon(Drawable icon)
    {
        return (DrawerItem) super.withSelectedIcon(icon);
    }

    public DrawerItem setTag(Object tag)
    {
        return (DrawerItem) super.withTag(tag);
    }
}
