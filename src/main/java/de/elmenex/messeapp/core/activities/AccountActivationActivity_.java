/*
 * Wraps AccountActivationActivity so its intent extras reach the fields before the base onCreate
 * runs, and so initViews runs whenever a layout is set. onCreate sends view-change listeners
 * registered during the base setup to this activity's own notifier. It then sets activity_navhost,
 * which fires that notifier and so calls initViews.
 */
package de.elmenex.messeapp.core.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import de.elmenex.messeapp.core.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * AccountActivationActivity with its layout activity_navhost: reads its extras (activationState,
 * and the e-mail under "accountEmail" as AccountActivationPageItem writes it) and calls initViews
 * once the views exist.
 */
public final class AccountActivationActivity_ extends InjectingAccountActivationActivity implements HasViews, OnViewChangedListener {
    /**
     * Holds the listeners to call after each setContentView; onCreate registers this activity on
     * it.
     */
    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This notifier is the current one only while super.onCreate runs; the previous one is
        // restored right after, so registrations outside that span do not reach this activity.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras are read before super.onCreate, so the base setup already sees activationState
        // and the e-mail.
        injectExtras_();
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_navhost);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Every layout change fires the notifier, so initViews runs again on each call, not only
        // the first.
        super.setContentView(layoutResID);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void injectExtras_() {
        // With no extras at all, activationState and the e-mail keep the values they already had.
        Bundle extras_ = getIntent().getExtras();
        if (extras_ == null) {
            return;
        }
        if (extras_.containsKey("activationState")) {
            // A value of another type under this key throws ClassCastException here; a missing key
            // leaves the field untouched.
            activationState = (ActivationState) extras_.getSerializable("activationState");
        }
        if (extras_.containsKey("accountEmail")) {
            setEmail(extras_.getString("accountEmail"));
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        initViews();
    }
}
