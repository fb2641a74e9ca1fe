package de.elmenex.messeapp.core.fragments.pager

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Fragment state adapter whose subclasses also name a tag for the page at each position.
 * The fragments are added under FragmentStateAdapter's own tags ("f" + item id) and then carry the
 * tag named here, so pages find their fragments by tag (findFragmentByTag) as the app does.
 */
abstract class CSFragmentStateAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    abstract fun getFragmentTag(position: Int): String

    init {
        fragment.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
                val itemId = f.tag?.takeIf { it.startsWith("f") }?.substring(1)?.toLongOrNull() ?: return
                val position = (0 until itemCount).firstOrNull { getItemId(it) == itemId } ?: return
                Fragment::class.java.getDeclaredField("mTag").apply { isAccessible = true }.set(f, getFragmentTag(position))
            }
        }, false)
    }
}
