/*
 * Builds a settings screen of read-only info rows and toggles, filled in code each time the view
 * is created. onCreateView inflates fragment_settings, then populateRows appends four headed
 * sections to its container: General with rows for system settings, device and user ids, the FCM
 * token and two switches; Device with density, screen size and pixel dimensions; and Switches and
 * Complex, which have headlines only. Values come from the injected stores and AppUtils. Click
 * handlers copy ids to the clipboard, show the token in a dialog, write switch state back to
 * preferences, or open the system app-details screen.
 */
package app.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.match.backend.BackendHelper;
import app.match.backend.MatchRepository;
import app.match.backend.UserProfileStore;

import de.elmenex.messeapp.core.AppSettings;
import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.match.data.AppDeviceData;
import de.elmenex.messeapp.core.match.data.UserProfile;
import de.elmenex.messeapp.core.tools.AppUtils;
import de.elmenex.messeapp.core.tools.KeyedPreferenceStore;

import javax.inject.Inject;

import org.androidannotations.annotations.EFragment;

@EFragment
@SuppressLint("SetTextI18n")
public class SettingsFragment extends HiltFragmentBase {
    /**
     * Set in onCreateView before populateRows runs; populateRows reads the container through it,
     * so calling it earlier throws NullPointerException.
     */
    private @Nullable android.view.View rootView;

    /**
     * Supplies the AppDeviceData shown in the AppDevice row.
     */
    @Inject
    MatchRepository deviceStore;

    @Inject
    UserProfileStore profileStore;

    @Inject
    AppSettings sessionStore;

    /**
     * Holds the debug-mode flag that the Debug mode switch reads and writes.
     */
    @Inject
    KeyedPreferenceStore featureFlags;

    /*override*/
    @Override
    protected CharSequence getTitle2() {
        return "Settings";
    }

    /**
     * Section order here is the on-screen order, since each builder appends to the end of the
     * container.
     */
    private void populateRows() {
        LinearLayout container = rootView.findViewById(ViewIds.container);

        addGeneralSection(container);
        addDeviceSection(container);
        addSwitchesSection(container);
        addComplexRow(container);
    }

    private void addGeneralSection(LinearLayout container) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflating with a null parent drops the layout params on the headline's root, so addView
        // gives it the container's defaults; rows inflated with container and false keep their
        // own.
        TextView headline = (TextView) inflater.inflate(LayoutIds.settings_headline, null);
        headline.setText("General");
        container.addView(headline);

        addSystemSettingsRow(container, inflater);
        addAppDeviceRow(container, inflater);
        addFeUserRow(container, inflater);
        addFcmTokenRow(container, inflater);
        addDebugModeRow(container, inflater);
        addFailingUpdatesRow(container, inflater);
    }

    private void addSystemSettingsRow(LinearLayout container, LayoutInflater inflater) {
        LinearLayout item = (LinearLayout) inflater.inflate(LayoutIds.settings_row, null);

        TextView title = item.findViewById(ViewIds.title);
        TextView content = item.findViewById(ViewIds.content);
        // This row shows no value text, only a clickable action.
        content.setVisibility(View.GONE);

        title.setText("System Settings");
        item.findViewById(ViewIds.row_action).setOnClickListener(this::openAppSettings);

        container.addView(item);
    }

    private void addAppDeviceRow(LinearLayout container, LayoutInflater inflater) {
        LinearLayout item = (LinearLayout) inflater.inflate(LayoutIds.settings_row, container, false);

        TextView title = item.findViewById(ViewIds.title);
        TextView content = item.findViewById(ViewIds.content);

        title.setText("AppDevice");

        final AppDeviceData appDeviceData = deviceStore.getAppDeviceData();
        // Missing device data shows the literal text "null", and that same string is what a tap
        // copies.
        String internalId = appDeviceData == null ? "null" : appDeviceData.getId();
        content.setText(internalId);
        item.findViewById(ViewIds.row_action).setOnClickListener((View v) -> onAppDeviceClicked(internalId, v));

        container.addView(item);
    }

    private void addFeUserRow(LinearLayout container, LayoutInflater inflater) {
        LinearLayout item = (LinearLayout) inflater.inflate(LayoutIds.settings_row, container, false);

        TextView title = item.findViewById(ViewIds.title);
        TextView content = item.findViewById(ViewIds.content);

        title.setText("FeUser");

        UserProfile userProfile = profileStore.readProfile();
        // With no profile the text is "no profile", which is non-null, so the copy action is still
        // wired; only a profile with a null id shows "null" and leaves the row without a click
        // handler.
        String feUserId = userProfile == null ? "no profile" : userProfile.getId();
        // For id "42" and a login check returning true, the row reads "42 (logged in: true)".
        content.setText((feUserId == null ? "null" : feUserId)
                + " (logged in: " + BackendHelper.INSTANCE.checkLoggedIn() + ")");

        if (feUserId != null) {
            item.findViewById(ViewIds.row_action).setOnClickListener((View v) -> onFeUserClicked(feUserId, v));
        }

        container.addView(item);
    }

    private void addFcmTokenRow(LinearLayout container, LayoutInflater inflater) {
        LinearLayout item = (LinearLayout) inflater.inflate(LayoutIds.settings_row, null);

        TextView title = item.findViewById(ViewIds.title);
        TextView content = item.findViewById(ViewIds.content);

        title.setText("FCM Token");

        // A missing preference yields an empty string, shown both in the row and in the dialog.
        final String token = AppUtils.getPrefs().getString("fcmToken", "");
        content.setText(token);

        item.findViewById(ViewIds.row_action).setOnClickListener((View v) -> showFcmToken(token, v));

        container.addView(item);
    }

    private void showFcmToken(String token, View v) {
        new AlertDialog.Builder(activity)
                .setTitle("FCM Token")
                .setMessage(token)
                .setPositiveButton(StringIds.ok, null)
                .show();
    }


    private void addDebugModeRow(LinearLayout container, LayoutInflater inflater) {
        LinearLayout item = (LinearLayout) inflater.inflate(LayoutIds.settings_switch_row, null);

        TextView title = item.findViewById(ViewIds.title);
        title.setText("Debug mode");

        SwitchMaterial toggle = item.findViewById(ViewIds.toggle);
        // If the flag was never stored, the switch starts from sessionStore.isPaginationEnabled().
        toggle.setChecked(featureFlags.getValue(KeyedPreferenceStore.StoreKey.DEBUG_MODE_ACTIVE,
                    sessionStore.isPaginationEnabled()));
        // A switch toggles before its click listener runs, so the handler reads the new checked
        // state.
        toggle.setOnClickListener((View v) -> onDebugModeToggled(toggle, v));

        container.addView(item);
    }

    private void addFailingUpdatesRow(LinearLayout container, LayoutInflater inflater) {
        LinearLayout item = (LinearLayout) inflater.inflate(LayoutIds.settings_switch_row, null);

        TextView title = item.findViewById(ViewIds.title);
        title.setText("Failing updates");

        SwitchMaterial toggle = item.findViewById(ViewIds.toggle);
        toggle.setChecked(AppUtils.getPrefs().getBoolean("updatesAlwaysFailing", false));
        toggle.setOnClickListener((View v) -> onFailingUpdatesToggled(toggle, v));

        // remove divider
        View divider = item.findViewById(ViewIds.divider);
        // This is the last General row, so its divider is taken out.
        item.removeView(divider);

        container.addView(item);
    }

    /**
     * Adds only the headline; no rows follow it.
     */
    private void addSwitchesSection(LinearLayout container) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        TextView headline = (TextView) inflater.inflate(LayoutIds.settings_headline, null);
        headline.setText("Switches");
        container.addView(headline);
    }

    private void addComplexRow(LinearLayout container) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        TextView headline = (TextView) inflater.inflate(LayoutIds.settings_headline, null);
        headline.setText("Complex");
        container.addView(headline);
    }

    private void addDeviceSection(LinearLayout container) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        TextView headline = (TextView) inflater.inflate(LayoutIds.settings_headline, null);
        headline.setText("Device");
        container.addView(headline);

        addDensityBucketRow(container, inflater);
        addScreenSizeRow(container, inflater);
        addDisplaySizeRow(container, inflater);
    }

    private void addDensityBucketRow(LinearLayout container, LayoutInflater inflater) {
        LinearLayout item = (LinearLayout) inflater.inflate(LayoutIds.settings_row, container, false);

        TextView title = item.findViewById(ViewIds.title);
        TextView content = item.findViewById(ViewIds.content);

        title.setText("Density Bucket");
        content.setText(AppUtils.getDensityBucket());

        container.addView(item);
    }

    private void addScreenSizeRow(LinearLayout container, LayoutInflater inflater) {
        LinearLayout item = (LinearLayout) inflater.inflate(LayoutIds.settings_row, container, false);

        TextView title = item.findViewById(ViewIds.title);
        TextView content = item.findViewById(ViewIds.content);

        title.setText("Screen Size Bucket");
        content.setText(AppUtils.getScreenSizeName());

        container.addView(item);
    }

    private void addDisplaySizeRow(LinearLayout container, LayoutInflater inflater) {
        LinearLayout item = (LinearLayout) inflater.inflate(LayoutIds.settings_row, container, false);

        TextView title = item.findViewById(ViewIds.title);
        TextView content = item.findViewById(ViewIds.content);

        title.setText("Display width × height");
        // Widths of 1080 and heights of 1920 read "1080 × 1920".
        content.setText(AppUtils.getScreenWidth() + " × " + AppUtils.getScreenHeight());

        container.addView(item);
    }

    // ── Actions ──────────────────────────────────────────────────────────────

    private static void onAppDeviceClicked(String internalId, View v) {
        // Copies whatever the row showed, including the literal "null".
        AppUtils.copyToClipboard("AppDeviceId", internalId);
    }

    private static void onFeUserClicked(String feUserId, View v) {
        AppUtils.copyToClipboard("FeUserId", feUserId);
    }

    private void onDebugModeToggled(SwitchMaterial v, View view) {
        // Persists the new checked state, so the next build of the screen starts from it.
        featureFlags.putValue(KeyedPreferenceStore.StoreKey.DEBUG_MODE_ACTIVE, v.isChecked());
    }

    private static void onFailingUpdatesToggled(SwitchMaterial v, View view) {
        // apply() writes to disk asynchronously; the in-memory preferences change at once.
        AppUtils.getPrefs().edit().putBoolean("updatesAlwaysFailing", v.isChecked()).apply();
    }

    private void openAppSettings(View view) {
        // The "package" URI carries this app's package name, which points the details screen at
        // this app.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        // NEW_TASK opens the settings screen in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /*override*/
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The superclass view is discarded; this fragment always inflates its own layout.
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(LayoutIds.fragment_settings, container, false);

        // Runs on each view creation, so rows are rebuilt from current store values whenever the
        // view is recreated.
        populateRows();

        return rootView;
    }
}
