/*
 * Adds extras, a layout and an intent builder to MatchConnectionRequestInjectedActivity. Callers
 * build the intent with builder(context), add profileId, organizationId or both, and call start.
 * In onCreate the extras are copied through setTargetPersonId and setTargetExhibitorId before the
 * base setup. After activity_match_connection_request is set, the view notification calls
 * initViews.
 */
package de.elmenex.messeapp.core.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import de.elmenex.messeapp.core.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * MatchConnectionRequestActivity with its layout activity_match_connection_request: reads the
 * target person or exhibitor from the extras that builder() sets and calls initViews once the views
 * exist.
 */
public final class MatchConnectionRequestActivity_ extends MatchConnectionRequestInjectedActivity implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Runs before super.onCreate, so the target ids are already set when the base setup runs.
        injectExtras_();
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_match_connection_request);
    }

    @Override
    public void setContentView(int layoutResID) {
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
        Bundle extras_ = getIntent().getExtras();
        // Without extras neither setter is called, so both ids keep their earlier values.
        if (extras_ == null) {
            return;
        }
        // The two keys are checked independently: if the builder set both, both setters run, and a
        // key stored with a null value still calls its setter with null.
        if (extras_.containsKey(TARGET_PERSON_ID)) {
            setTargetPersonId(extras_.getString(TARGET_PERSON_ID));
        }
        if (extras_.containsKey(TARGET_EXHIBITOR_ID)) {
            setTargetExhibitorId(extras_.getString(TARGET_EXHIBITOR_ID));
        }
    }

    /**
     * Shared by the builder and injectExtras_, so the writer and the reader use the same keys.
     */
    private static final String TARGET_PERSON_ID = "targetPersonId";
    private static final String TARGET_EXHIBITOR_ID = "targetExhibitorId";

    public static IntentBuilder_ builder(Context context) {
        return new IntentBuilder_(context);
    }

    /** Starts the activity for a person (profileId) or an exhibitor (organizationId). */
    public static class IntentBuilder_ {
        private final Context context;
        private final Intent intent;

        IntentBuilder_(Context context) {
            this.context = context;
            // The intent targets this class, so the onCreate above reads the extras it carries.
            this.intent = new Intent(context, MatchConnectionRequestActivity_.class);
        }

        public IntentBuilder_ profileId(String profileId) {
            // Calling profileId twice keeps only the last id, because putExtra overwrites the key.
            intent.putExtra(TARGET_PERSON_ID, profileId);
            return this;
        }

        public IntentBuilder_ organizationId(String organizationId) {
            // Likewise, only the last organizationId is kept.
            intent.putExtra(TARGET_EXHIBITOR_ID, organizationId);
            return this;
        }

        public void start() {
            // If neither id was set, the intent carries no extras and injectExtras_ returns early.
            context.startActivity(intent);
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Runs after each setContentView; the first run comes from the layout set at the end of
        // onCreate.
        initViews();
    }
}
