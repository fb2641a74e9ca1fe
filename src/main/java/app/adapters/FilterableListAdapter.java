/*
 * Shows, from a fixed array of strings, only the entries whose lowercase form starts with the
 * lowercase filter text. The adapter starts with no visible rows. Rows appear only after the
 * Filter from getFilter publishes a match list, which replaces visibleItems and triggers a redraw.
 * getView reuses recycled row views through a ViewHolder kept in each view's tag, binding the
 * title text and, when a Drawable was given, an icon.
 */
package app.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class FilterableListAdapter extends BaseAdapter implements Filterable{

    private LayoutInflater inflater;
    /**
     * Rows currently shown; getCount, getItem and getView all read this list, and only
     * publishResults replaces it.
     */
    private ArrayList<String> visibleItems;
    /**
     * Full source list scanned from the start on every filter pass, so matches keep the array's
     * order.
     */
    private String[] allItems;
    private Drawable iconDrawable;
    private boolean singleLine;

    public FilterableListAdapter(Context context, String[] allItems, Drawable iconDrawable, boolean singleLine) {

        inflater = LayoutInflater.from(context);
        this.visibleItems = new ArrayList<>();
        this.allItems = allItems;
        this.iconDrawable = iconDrawable;
        this.singleLine = singleLine;
    }

    @Override
    public int getCount() {
        return visibleItems.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();


                if (!TextUtils.isEmpty(constraint)) {
                    List<String> visibleItems = new ArrayList<>();
                    for (String item : allItems) {
                        if(item.toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                            visibleItems.add(item);
                        }
                    }
                    results.values = visibleItems;
                    results.count = visibleItems.size();
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // A null values means the constraint was empty, so the rows already shown stay as
                // they are instead of resetting to all or none.
                if(results.values != null) {
                    visibleItems = (ArrayList<String>) results.values;
                    notifyDataSetChanged();
                }
            }
        };
    }

    @Override
    public Object getItem(int position) {
        return visibleItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions in the current filtered list, so the same string can get a different
        // id after the next filter pass.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        ViewHolder holder;

        // Only a freshly inflated row gets a new ViewHolder; a recycled row reuses the holder
        // stored in its tag.
        if (view == null) {

            view = inflater.inflate(LayoutIds.filterItem, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        String item = (String)getItem(position);

        holder.titleView.setText(item);

        if(singleLine) {
            holder.titleView.setSingleLine();
            holder.titleView.setEllipsize(TextUtils.TruncateAt.END);
        }


        return view;
    }

    /**
     * Looks up the row's views once per inflated row. The icon view is found and given
     * iconDrawable only when one was passed to the adapter, so iconView stays null otherwise, and
     * recycled rows keep the icon set at creation.
     */
    private class ViewHolder {

        TextView titleView;
        ImageView iconView;

        public ViewHolder(View view) {

            titleView = view.findViewById(ViewIds.filterItemText);
            if (iconDrawable != null) {
                iconView = view.findViewById(ViewIds.filterItemIcon);
                iconView.setImageDrawable(iconDrawable);
            }
        }
    }
}
