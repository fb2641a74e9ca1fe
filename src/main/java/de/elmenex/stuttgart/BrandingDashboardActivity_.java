/*
 * The final dashboard activity, which calls afterViews each time a content view is set. onCreate
 * installs this activity's own OnViewChangedNotifier as the current one while the superclass
 * creates, and registers this activity on it as the listener. Each setContentView overload then
 * notifies that notifier, which leads back to onViewChanged and afterViews.
 */
package de.elmenex.stuttgart;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BrandingDashboardActivity_ extends BrandingDashboardBase implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    private void registerNotifierListener(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewChangedNotifier);
        // Registering before super.onCreate means a setContentView call made inside it already
        // triggers afterViews.
        registerNotifierListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Putting the previous notifier back leaves whatever was current before this onCreate in
        // place for later code.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        this.viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        afterViews();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.viewChangedNotifier.notifyViewChanged(this);
    }
}
