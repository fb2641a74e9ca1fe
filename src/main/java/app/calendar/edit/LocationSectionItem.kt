/*
 * Renders an event's location row: a virtual switch, the location name or a placeholder, and a
 * remove button that is visible only when a location is set. Each user action goes to a callback
 * in LocationSectionFactory.Data, and the item never changes its own views. Removal passes through
 * a confirmation dialog before the callback receives null.
 */
package app.calendar.edit

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import app.section.SectionHeaderAdapter
import app.ui.binding.SwitchRowBinding
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.TopicManager
import de.elmenex.messeapp.core.tools.AppUtils

class LocationSectionItem(
	uniqueId: String? = null,
	private val data: LocationSectionFactory.Data,
) : SectionHeaderAdapter<LocationSectionItem.ViewHolder>(uniqueId) {
	class ViewHolder(val binding: SwitchRowBinding) : SectionHeaderAdapter.SectionViewHolder(binding.root)

	override fun getViewType() = LayoutIds.locationSection

	private val title: String = AppUtils.resString(StringIds.locationSectionTitle)

	override fun getTitle() = title

	override fun bindHolder(holder: ViewHolder) {
		super.bindSectionHeader(holder)

		val binding = holder.binding
		// Clears the listener before isChecked is restored, so setting the stored state on bind
		// does not report a toggle through onVirtualSwitchToggled.
		binding.toggle.setOnCheckedChangeListener(null)
		binding.toggle.isChecked = data.virtual
		// The name falls back to the no-location text when locationName is null, while the remove
		// button depends on location, not on the name.
		binding.titleView.text = data.locationName ?: AppUtils.resString(StringIds.noLocation)
		binding.btnRemove.visibility = if (data.location == null) View.GONE else View.VISIBLE
		binding.toggle.setOnCheckedChangeListener { button, bChecked ->
			onVirtualSwitchChanged(button, bChecked)
		}
		// A tap on the left part of the row flips the switch, which fires the checked-change
		// listener above, so row taps and switch taps reach the same callback.
		binding.leftLayout.setOnClickListener { onVirtualRowClicked(binding, it) }
		binding.containerLayout.setOnClickListener(this::onPickLocationClicked)
		binding.btnRemove.setOnClickListener { onRemoveClicked(binding, it) }
	}

	override fun createViewHolder(view: View) = ViewHolder(SwitchRowBinding.bind(view))

	override fun hasContent() = true

	private fun onVirtualSwitchChanged(button: CompoundButton, bChecked: Boolean) {
		data.onVirtualSwitchToggled(bChecked)
	}

	private fun onVirtualRowClicked(binding: SwitchRowBinding, view: View) {
		binding.toggle.toggle()
	}

	private fun onPickLocationClicked(view: View) {
		data.onPickLocationButtonClicked()
	}

	private fun onRemoveClicked(binding: SwitchRowBinding, view: View) {
		val ctx = binding.root.context
		showRemoveConfirmation(ctx)
	}


	/**
	 * Only the positive button has an effect: it clears the location by passing null. Cancel does
	 * nothing beyond closing the dialog.
	 */
	private fun showRemoveConfirmation(ctx: Context) {
		(AlertDialog.Builder(ctx))
			.setMessage(StringIds.removeLocationMessage)
			.setNegativeButton(StringIds.cancel, this::onRemoveCancelled)
			.setPositiveButton(StringIds.removeLocation, this::onRemoveConfirmed)
			.show()
	}

	private fun onRemoveCancelled(dialog: DialogInterface, which: Int) = Unit

	private fun onRemoveConfirmed(dialog: DialogInterface, which: Int) {
		data.onLocationChanged(null)
	}

	private val config: TopicManager = AppHolder.database.getTopicManager()
}
