package app.globalsearch;

import javax.inject.Provider;

import app.action.AppComponent;

import cyrivex.CyriVexProvider;

/**
 * Static factory that passes the app component and banner provider into the presenter constructor.
 */
@SuppressWarnings("Convert2Diamond")
public final class ItemListPresenterFactory implements Provider {

    public static ItemListPresenter create(AppComponent appComponent, CyriVexProvider cyriVexProvider) {
        return new ItemListPresenter(appComponent, cyriVexProvider);
    }
}
