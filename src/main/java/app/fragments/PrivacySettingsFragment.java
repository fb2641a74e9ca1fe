/*
 * Screen for privacy and notification choices. onCreateView inflates the layout, binds the
 * analytics checkbox to onClick, and adds one checkbox per extra settings item, each bound to a
 * SharedPreferences flag. Toggling a segment checkbox saves its flag and asks the backend to
 * refresh the device status. Clicking the analytics checkbox flips the stored analytics setting
 * and turns Firebase analytics collection on or off. Both kinds of state live in the shared
 * preferences returned by AppUtils.getPrefs.
 */
package app.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.match.backend.BackendHelper;

import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.AppSettings;
import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.TextPair;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.tools.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class PrivacySettingsFragment extends HiltFragmentBaseAlt implements View.OnClickListener {
    /**
     * Every segment checkbox created in onCreateView is added here.
     */
    private final List<CheckBox>	checkBoxes = new ArrayList<CheckBox>();

    /**
     * The pair's first value is the label and its second is the key suffix; for a second value of
     * news the preference key is IS_NOTIFICATIONS_SEGMENT_ALLOWED_news. A key never stored reads
     * as false, so segments start unchecked.
     */
    private CheckBox createSegmentCheckBox(final TextPair pair, LayoutInflater inflater, ViewGroup parent) {
        CheckBox checkBox = (CheckBox) inflater.inflate(LayoutIds.a3, parent, false);
        checkBox.setText(pair.getFirst());

        SharedPreferences prefs = AppUtils.getPrefs();
        String pref = "IS_NOTIFICATIONS_SEGMENT_ALLOWED_" + pair.getSecond();
        boolean checked = prefs.getBoolean(pref, false);

        // Set before the listener is attached, so restoring the stored state doesn't save again or
        // call the backend.
        checkBox.setChecked(checked);

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                saveSegmentPref(pair.getSecond(), checked);
            }
        });

        return checkBox;
    }

    private void saveSegmentPref(String segment, boolean isPrivacyAllowed) {
        SharedPreferences prefs = AppUtils.getPrefs();
        SharedPreferences.Editor editor = prefs.edit();
        String pref = "IS_NOTIFICATIONS_SEGMENT_ALLOWED_" + segment;
        editor.putBoolean(pref, isPrivacyAllowed);
        editor.apply();

        // Every segment change triggers a device status fetch after the flag is written; apply
        // writes to storage asynchronously.
        BackendHelper.INSTANCE.fetchAppDeviceStatus(null);
    }

    private void saveAnalyticsPref(boolean isPrivacyAllowed) {
        SharedPreferences prefs = AppUtils.getPrefs();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("IS_ANALYTICS_ALLOWED", isPrivacyAllowed);

        // Collection is switched immediately, while the preference write is only committed by
        // apply below.
        AppHolder.getDatabase().getFirebaseAnalytics().setAnalyticsCollectionEnabled(isPrivacyAllowed);

        editor.apply();
    }

    private void setPrivacyCheckbox(View view, boolean val) {
        CheckBox checkBox = (CheckBox) view.findViewById(ViewIds.j0);
        checkBox.setChecked(val);
    }

    private View bindClick(View parent, int res) {
        View v = parent.findViewById(res);
        // Returns null without binding when the id is absent from the parent.
        if (v != null)
            v.setOnClickListener(this);
        return v;
    }

    private void toggleAnalytics() {
        // The new value is the inverse of the current setting, not the checkbox state, and is both
        // shown on the checkbox and saved.
        boolean val = !AppSettings.Companion.isAnalyticsAllowed();
        setPrivacyCheckbox(this.getView(), val);

        saveAnalyticsPref(val);
    }

    @Override
    public void onClick(View v) {
        // Segment checkboxes also use this listener, but only the analytics id is handled here;
        // segment changes are saved by their own change listeners.
        if (v.getId() == ViewIds.j0) {
            toggleAnalytics();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(LayoutIds.d3, container, false);

        bindClick(view, ViewIds.j0);

        final LinearLayout segmentContainer = (LinearLayout) view.findViewById(ViewIds.C7);

        // One checkbox per extra item, in the order the settings return them; an empty list leaves
        // the container empty.
        for (TextPair pair : AppHolder.getDatabase().getSettings().getExtraItems()) {
            CheckBox checkBox = createSegmentCheckBox(pair, inflater, segmentContainer);
            checkBox.setOnClickListener(this);
            segmentContainer.addView(checkBox);
            checkBoxes.add(checkBox);
        }

        // Shows the stored analytics setting when the view is created.
        setPrivacyCheckbox(view, AppSettings.Companion.isAnalyticsAllowed());

        return view;
    }

    @Override
    protected int getTitleResId() {
        // StringIds.A supplies the screen title.
        return StringIds.A;
    }
}
