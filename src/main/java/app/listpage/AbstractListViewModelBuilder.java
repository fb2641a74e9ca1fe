/*
 * Collects the settings for a list page and copies them onto the page item produced by the
 * superclass build, after checking that the required ones are present. B is the concrete builder
 * type and P the page type it yields, so a subclass only has to supply the provider. Grid mode and
 * all colors are optional, and a color left null is replaced later by backgroundColor in
 * BaseListViewModel.createFragment.
 */
package app.listpage;

import androidx.annotation.NonNull;

import app.action.PageItemBuilder;

import de.elmenex.messeapp.core.list.cellmanager.CellManager;

import javax.inject.Provider;

public abstract class AbstractListViewModelBuilder<
        B extends AbstractListViewModelBuilder<B, P>,
        P extends ListViewModel> extends PageItemBuilder<B, P> {

    /**
     * Groups of navigation item strings. This is required, because setNaviItems iterates it to
     * flatten the groups into the page's arguments.
     */
    private String[][] naviItems;
    private CellManager cellManager;
    /**
     * Defaults to false, and even then it is passed on, so setGridMode still writes the list
     * layout id.
     */
    private boolean gridMode;
    private String backgroundColor;
    private String pageBackgroundColor;
    private String itemBackgroundColor;
    private String toolbarBackgroundColor;
    private String statusBarBackgroundColor;
    private String alternativeForegroundColor;

    AbstractListViewModelBuilder(Provider<P> listViewModelProvider) {
        super(listViewModelProvider);
    }

    @NonNull
    @Override
    public P build() {
        // The check reads the page id (withId), as the message says.
        if (getPageId() == null || getTitle() == null || naviItems == null || cellManager == null) {
            throw new IllegalArgumentException("id, title, navigation items and cell manager must be set");
        }

        // Reached only when all four required values are set, so a half-configured page is never
        // returned.
        final P listViewModel = super.build();
        listViewModel.setNaviItems(naviItems);
        listViewModel.setCellManager(cellManager);
        listViewModel.setGridMode(gridMode);
        listViewModel.setBackgroundColor(backgroundColor);
        listViewModel.setPageBackgroundColor(pageBackgroundColor);
        listViewModel.setItemBackgroundColor(itemBackgroundColor);
        listViewModel.setToolbarBackgroundColor(toolbarBackgroundColor);
        listViewModel.setStatusBarBackgroundColor(statusBarBackgroundColor);
        listViewModel.setAlternativeForegroundColor(alternativeForegroundColor);

        return listViewModel;
    }


    /**
     * Returns this builder typed as the abstract class rather than B, so a chained call after it
     * sees only the methods declared here and in the superclass.
     */
    public AbstractListViewModelBuilder<B, P> withCellManager(CellManager cellManager) {
        this.cellManager = cellManager;
        return this;
    }

    public AbstractListViewModelBuilder<B, P> withNaviItems(String[][] naviItems) {
        this.naviItems = naviItems;
        return this;
    }
}
