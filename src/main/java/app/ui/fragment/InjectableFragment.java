package app.ui.fragment;

import app.match.backend.UserProfileStore;

import javax.inject.Inject;

import org.androidannotations.annotations.EFragment;

/**
 * Searchable list fragment whose list, title and search settings come from its fragment
 * arguments; the list controller is looked up by the list id.
 */
@EFragment(resName = "fragment_search_list")
public class InjectableFragment extends GeneratedComponentFragment<Object> {

    @Inject
    UserProfileStore profileStore;
}
