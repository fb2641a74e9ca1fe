package app.fragments

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import app.text.runIfFalse

/**
 * Adds a back key callback for navigation up; finishes the activity when navigating up is not possible
 */
abstract class BackNavigationFragment : HiltFragmentWithInjector() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val onBack = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // navigateUp returns false when there is no destination above the current one, so
                // the activity is finished instead of leaving the back press unhandled.
                runIfFalse(findNavController().navigateUp()) { activity.finish() }
            }
        }
        // Binding the callback to this fragment's lifecycle removes it when the fragment is
        // destroyed, so it cannot act for another screen.
        activity.onBackPressedDispatcher.addCallback(this, onBack)
    }

}
