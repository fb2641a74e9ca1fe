/*
 * Hosts the location picker fragment and carries the location both ways under one extra key.
 * Callers start it through launch with an optional current location. The fragment reports its pick
 * through setResultLocation, and callers read it back with parseResult.
 */
package de.elmenex.messeapp.core.presentation.locationpicker

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.presentation.FragmentHostActivity
import de.elmenex.messeapp.core.business.domain.model.appsync.Location

import org.androidannotations.annotations.EActivity

@EActivity(resName = "activity_home_as_up")
open class PickLocationActivity : FragmentHostActivity() {
    companion object {
        fun launch(
            launcher: ActivityResultLauncher<Intent>,
            context: Context,
            location: Location?
        ) {
            // The intent targets the underscore subclass, not this class. A null location is still
            // put as an extra and reads back as null.
            launcher.launch(Intent(context, PickLocationActivity_::class.java).apply {
                putExtra(SELECTED_LOCATION, location)
            })
        }

        /**
         * Returns null when the result has no intent or no location under the key, for example
         * when the screen was closed without a pick.
         */
        fun parseResult(result: ActivityResult): Location? =
            result.data?.getParcelableExtra(SELECTED_LOCATION)

        private const val SELECTED_LOCATION = "PickLocationActivity.SelectedLocation"
    }

    private val selectedLocation: Location? get() = intent.getParcelableExtra(SELECTED_LOCATION)

    /**
     * Uses the same key as launch, so parseResult reads the pick the same way it would read the
     * launch extra.
     */
    fun setResultLocation(location: Location) = setResultIntent { putExtra(SELECTED_LOCATION, location) }

    override fun createFragment(): Fragment = LocationPickerFragmentImpl.builder()
        .setSearchViewId(ViewIds.locationPicker)
        .setSelectedLocation(selectedLocation)
        .build()
}
