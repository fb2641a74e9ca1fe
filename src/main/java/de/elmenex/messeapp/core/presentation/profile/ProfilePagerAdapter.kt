/*
 * Supplies ViewPager2 with one page fragment for each entry in the given step list, in list order.
 * createFragment maps each StateMessage subtype to a fixed editor page, and because the when has
 * no else branch, each subtype needs its own branch. FragmentStateAdapter ties the pages to the
 * hosting fragment and saves and restores their state.
 */
package de.elmenex.messeapp.core.presentation.profile

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import app.profile.editor.StateMessage

import editprofile.EditUserProfileAttributesFragment
import editprofile.EditUserProfileBasicInfoFragment
import editprofile.EditUserProfileContactFragment
import editprofile.EditUserProfileInterestsFragment
import editprofile.EditUserProfileSocialsFragment
import editprofile.FavoritesFragment
import editprofile.PersonaPageFragment

class ProfilePagerAdapter(fragment: EditUserProfileFragment, private val pageTypes: List<StateMessage>) :
    FragmentStateAdapter(fragment) {

  override fun getItemCount(): Int {
    return pageTypes.size;
  }

  /**
   * Called by the pager for positions 0 to size-1, and a new fragment instance is built on each
   * call.
   */
  override fun createFragment(position: Int): Fragment {
    return when (pageTypes[position]) {
      is StateMessage.DismissMessage -> FavoritesFragment.create()
      is StateMessage.ConfirmMessage -> EditUserProfileInterestsFragment.create()
      is StateMessage.WarningMessage -> EditUserProfileBasicInfoFragment.newInstance()
      is StateMessage.SuccessMessage -> EditUserProfileContactFragment.create()
      is StateMessage.InfoMessage -> EditUserProfileAttributesFragment.create()
      is StateMessage.ProgressMessage -> EditUserProfileSocialsFragment.newInstance()
      is StateMessage.ErrorMessage -> PersonaPageFragment.create()
    }
  }

}
