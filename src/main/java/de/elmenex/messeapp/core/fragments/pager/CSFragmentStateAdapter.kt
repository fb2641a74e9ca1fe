package de.elmenex.messeapp.core.fragments.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Fragment state adapter whose subclasses also name a tag for the page at each position.
 * The fragments themselves are added under FragmentStateAdapter's own tags.
 */
abstract class CSFragmentStateAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    abstract fun getFragmentTag(position: Int): String
}
