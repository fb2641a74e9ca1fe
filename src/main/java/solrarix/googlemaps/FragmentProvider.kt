/*
 * Wraps a fixed Fragment as a function that always returns it.
 */
package solrarix.googlemaps

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : kotlin.jvm.functions.Function0<Fragment> {
    override fun invoke() = fragment
}
