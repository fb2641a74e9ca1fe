/*
 * Builds an ItemListPresenter, adding the person and the person function to the shared settings of
 * BaseListBuilder. build applies them after the base values, through the presenter's
 * package-private setters.
 */
package app.globalsearch;

import androidx.annotation.NonNull;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({"unused", "WeakerAccess"})
public class ItemListBuilder extends BaseListBuilder<ItemListBuilder, ItemListPresenter> {

    private String person;
    private String personFunction;

    @Inject
    ItemListBuilder(Provider<ItemListPresenter> list) {
        super(list);
    }

    @NonNull
    @Override
    public ItemListPresenter build() {

        ItemListPresenter built = super.build();
        built.setPerson(person);
        built.setPersonFunction(personFunction);
        return built;
    }

    public ItemListBuilder setPerson(String person) {
        this.person = person;
        return this;
    }
}
