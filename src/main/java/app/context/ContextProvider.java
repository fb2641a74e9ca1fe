package app.context;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;

import app.fragments.BaseFragment;

import de.elmenex.messeapp.core.activities.BaseDrawerActivity;

/**
 * Holds the context the app currently works in: the application context after init(), then the
 * activity in front, with that activity's toolbar and current fragment.
 */
public class ContextProvider {

    private Context context;
    private Toolbar toolbar;
    private BaseFragment currentFragment;

    public void init(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setActivity(Context activity) {
        this.context = activity;
    }

    /** The activity in front, or null while the application context is current. */
    public BaseDrawerActivity getActivity() {
        return context instanceof BaseDrawerActivity ? (BaseDrawerActivity) context : null;
    }

    /** The activity in front, as getActivityHolder().current and .get() read it. */
    public BaseDrawerActivity getCurrent() {
        return getActivity();
    }

    public BaseDrawerActivity get() {
        return getActivity();
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public BaseFragment getCurrentFragment() {
        return currentFragment;
    }

    public void setCurrentFragment(BaseFragment currentFragment) {
        this.currentFragment = currentFragment;
    }
}
