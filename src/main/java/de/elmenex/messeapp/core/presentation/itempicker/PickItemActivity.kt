/*
 * Hosts the item picker: reads the item type, the multi-select flag and the preselected IDs from
 * intent extras, hands them to an ItemPickerFragment, and sends the picked IDs back as a string
 * array through returnPickedItems.
 */
package de.elmenex.messeapp.core.presentation.itempicker

import androidx.fragment.app.Fragment
import app.text.getSerializableExtraCompat
import de.elmenex.messeapp.core.ViewIds
import locale.LocaleType
import org.androidannotations.annotations.EActivity

@EActivity(resName = "activity_home_as_up")
open class PickItemActivity : PickItemInjectingActivity() {

	/**
	 * Missing extra yields an empty array, so the picker starts with nothing selected.
	 */
	private val selectedItemIds: Array<String>
		get() = intent.getStringArrayExtra("PickItemActivity.SelectedItems") ?: emptyArray()

	/**
	 * Non-null asserted: starting this activity without an item type throws when the fragment is
	 * created.
	 */
	private val itemType: LocaleType
		get() = intent.getSerializableExtraCompat("PickItemActivity.ItemType", LocaleType::class.java)!!

	private val isMultiSelect: Boolean
		get() = intent.getBooleanExtra("PickItemActivity.MultiSelect", false)

	override fun createFragment(): Fragment =
		ItemPickerFragment.builder()
			.setSearchViewId(ViewIds.pickItemSearchHint)
			.setType(itemType)
			.setMultiSelect(isMultiSelect)
			.setSelectedItemIds(selectedItemIds)
			.build()

	/**
	 * Called by the list fragment on an ItemsPicked effect, before it finishes the activity.
	 */
	fun returnPickedItems(pickedItemIds: List<String>) = setResultIntent {
		putExtra("PickItemActivity.PickedItems", pickedItemIds.toTypedArray())
	}

	companion object
}
