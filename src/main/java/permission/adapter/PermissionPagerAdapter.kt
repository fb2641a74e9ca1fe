/*
 * A ViewPager2 adapter that shows one permission page per item, in list order.
 * FragmentStateAdapter calls createFragment on demand for each position and keeps the page state.
 * Each page's fragment is chosen by permission type. Bluetooth on devices below Android 12 gets a
 * dedicated fragment with no item data, and every other case gets a PermissionFragment built from
 * a factory-made item carrying the item's cancelable flag.
 */
package permission.adapter

import android.os.Build
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.permission.PermissionItemFactory
import de.elmenex.messeapp.core.fragments.permission.model.PermissionType
import permission.model.PermissionFragmentData
import app.hilt2.BluetoothPermissionFragment
import app.hilt2.PermissionFragment

class PermissionPagerAdapter(
    private val permissionItemMapper: PermissionItemFactory,
    val items: List<PermissionFragmentData>,
    fragment: Fragment,
) : FragmentStateAdapter(fragment) {

    /**
     * The factory turns the permission type and cancelable flag into the item that
     * PermissionFragment.newInstance displays.
     */
    private fun createPermissionFragment(
        permissionFragmentData: PermissionFragmentData,
        cancelable: Boolean,
    ): PermissionFragment =
        PermissionFragment.newInstance(
            permissionItem = permissionItemMapper.createPermissionItem(
                permissionType = permissionFragmentData.permissionType,
                cancelable = cancelable,
            ),
        )

    override fun createFragment(position: Int): Fragment =
        when (items[position].permissionType) {
            PermissionType.BLUETOOTH -> {
                // Below Android 12 a separate Bluetooth fragment is used
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    // This fragment is created without the item's data or its cancelable flag.
                    BluetoothPermissionFragment()
                } else {
                    // From Android 12 on, Bluetooth is handled like any other type through the
                    // shared factory path.
                    createPermissionFragment(items[position], items[position].cancelable)
                }
            }

            else -> {
                createPermissionFragment(
                    permissionFragmentData = items[position],
                    cancelable = items[position].cancelable,
                )
            }
        }

    /**
     * The adapter has no method to change items, so the page count stays equal to the list size
     * given at construction.
     */
    override fun getItemCount(): Int = items.size
}
