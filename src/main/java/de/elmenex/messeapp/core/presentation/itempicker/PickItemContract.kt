/*
 * Launches the item picker screen in single-select mode with the request's item type and already
 * chosen ids, and turns its result into one picked id. A cancelled screen, or one that returns
 * nothing, gives null.
 */
package de.elmenex.messeapp.core.presentation.itempicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class PickItemContract : ActivityResultContract<PickItemRequest, String?>() {
    override fun createIntent(context: Context, input: PickItemRequest): Intent {
        return Intent(context, PickItemActivity_::class.java).apply {
            putExtra("PickItemActivity.ItemType", input.type)
            putExtra("PickItemActivity.MultiSelect", false)
            putExtra("PickItemActivity.SelectedItems", input.selectedItemIds.toTypedArray())
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        return if (resultCode == Activity.RESULT_OK) {
            val pickedItems =
                intent?.getStringArrayExtra("PickItemActivity.PickedItems")
            // Only the first id in the returned array is kept; a missing or empty array yields
            // null.
            pickedItems?.firstOrNull()
        } else {
            null
        }
    }
}
