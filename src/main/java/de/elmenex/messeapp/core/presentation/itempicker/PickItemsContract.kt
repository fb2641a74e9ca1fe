/*
 * Launches the item picker screen in multi-select mode with the request's ids pre-selected, and
 * returns every picked id as a list. It returns null when the result is not OK or carries no
 * array.
 */
package de.elmenex.messeapp.core.presentation.itempicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class PickItemsContract : ActivityResultContract<PickItemRequest, List<String>?>() {
    override fun createIntent(context: Context, input: PickItemRequest): Intent {
        return Intent(context, PickItemActivity_::class.java).apply {
            putExtra("PickItemActivity.ItemType", input.type)
            putExtra("PickItemActivity.MultiSelect", true)
            putExtra("PickItemActivity.SelectedItems", input.selectedItemIds.toTypedArray())
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): List<String>? {
        return if (resultCode == Activity.RESULT_OK) {
            val pickedItems =
                intent?.getStringArrayExtra("PickItemActivity.PickedItems")
            // An OK result with an empty array gives an empty list, unlike the null returned on
            // cancellation.
            pickedItems?.toList()
        } else {
            null
        }
    }
}
