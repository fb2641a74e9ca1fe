package de.elmenex.messeapp.core.magazine.list.edition;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.elmenex.messeapp.core.ResourceIdsFour;

import app.editions.SpacingDecoration;

/**
 * View for displaying Editions in a grid/card view.
 */
public class EditionsGridView extends RecyclerView {

    /**
     * Instantiates a new EditionsGridView with the context and a layout manager and a SpacingDecoration to set equal spacing to the items
     * @param context Context to get the resources
     * @param attrs attributes of the XML tag that is inflating the view
     */
    public EditionsGridView(Context context, AttributeSet attrs) {
        // Delegates with a default style attribute of 0, so inflation from XML takes the same
        // setup path as a themed construction and never falls back to theme defaults.
        this(context, attrs, 0);
    }

    /**
     * Instantiates a new EditionsGridView with the context and a layout manager and a SpacingDecoration to set equal spacing to the items
     * @param context Context to get the resources
     * @param attrs attributes of the XML tag that is inflating the view
     * @param defStyleAttr An attribute in the current theme that contains a reference to a style resource that supplies default values for the view. Can be 0 to not look for defaults.
     */
    public EditionsGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The layout manager and decoration must be set after super so the RecyclerView is fully
        // built; the column count comes from an integer resource, which lets qualifiers such as
        // screen width change it without code changes.
        super(context, attrs, defStyleAttr);
        setLayoutManager(new GridLayoutManager(context, context.getResources().getInteger(ResourceIdsFour.editionsGridColumns)));
        // One SpacingDecoration is added per instance, so calling this setup again would stack
        // spacing.
        addItemDecoration(new SpacingDecoration(context));
    }
}
