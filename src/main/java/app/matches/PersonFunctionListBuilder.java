/*
 * Builds a PersonFunctionListPresenter for one person and one person function, copying both ids
 * onto the presenter that the base builder creates.
 */
package app.matches;

import androidx.annotation.NonNull;

import javax.inject.Inject;
import javax.inject.Provider;

import app.globalsearch.BaseListBuilder;

public class PersonFunctionListBuilder extends BaseListBuilder<PersonFunctionListBuilder, PersonFunctionListPresenter> {

    private String personId;

    private String personFunctionId;

    @Inject
    PersonFunctionListBuilder(Provider<PersonFunctionListPresenter> presenterProvider) {
        super(presenterProvider);
    }

    @Override
    @NonNull
    public PersonFunctionListPresenter build() {
        // Both ids are required because the presenter's queries match on each of them. If either
        // is missing, build fails before any presenter is created.
        if(personId == null || personFunctionId == null) {
            throw new IllegalArgumentException("person and person function must be set");
        }

        PersonFunctionListPresenter personFunctionListPresenter = super.build();
        personFunctionListPresenter.setPersonId(personId);
        personFunctionListPresenter.setPersonFunctionId(personFunctionId);

        return personFunctionListPresenter;
    }
}
