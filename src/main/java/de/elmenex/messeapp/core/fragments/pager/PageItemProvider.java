package de.elmenex.messeapp.core.fragments.pager;

import app.action.PageItem;

/**
 * Supplies the pages of a view pager by position: the page item, its fragment tag and the page
 * count.
 */
public interface PageItemProvider {

    String getPageItemTag(int position);

    PageItem getPageItem(int position);

    int getItemCount();
}
