/*
 * Hosts the user picker: a caller launches it with preselected users and an optional limit as
 * intent extras, and createFragment reads them back and hands them to the list fragment. The
 * current selection goes back to the caller as a result intent. It is stored under the same users
 * key that parseSelectedUsers reads.
 */
package de.elmenex.messeapp.core.presentation.userpicker

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.business.domain.model.appsync.User
import org.androidannotations.annotations.EActivity

@EActivity(resName = "activity_home_as_up")
open class PickUserActivity : UserPickerActivityBase() {

    /**
     * A missing extra defaults to -1, and any value of zero or below becomes null.
     */
    private val limit: Int?
        get() = intent.getIntExtra("PickUserActivity.Limit", -1).takeIf { it > 0 }

    private val users: List<User>
        get() = intent.getParcelableArrayListExtra<User>("PickUserActivity.Users")?.toList() ?: emptyList()

    override fun createFragment(): Fragment {
        val builder = UserListFragment.builder()
        return builder.setSearchViewId(ViewIds.searchHint)
            .setSelectedUsers(users.toTypedArray())
            .setLimit(limit)
            .build()
    }

    /**
     * The fragment calls this each time its state finishes loading, so the result holds the most
     * recent selection when the activity finishes.
     */
    fun returnSelectedUsers(users: List<User>){
        setResultIntent {
            putParcelableArrayListExtra("PickUserActivity.Users", ArrayList(users))
        }
    }

    companion object {
        fun parseSelectedUsers(activityResult: ActivityResult): List<User>{
            return activityResult.data
                ?.getParcelableArrayListExtra<User>("PickUserActivity.Users")
                .orEmpty()
        }

        fun launch(
            activityResultLauncher: ActivityResultLauncher<Intent>,
            context: Context,
            selectedUsers: List<User>,
            limit: Int?
        ){
            val intent = Intent(context, PickUserActivity_::class.java)
            intent.putParcelableArrayListExtra("PickUserActivity.Users", ArrayList(selectedUsers))
            intent.putExtra("PickUserActivity.Limit", limit)
            activityResultLauncher.launch(intent)
        }
    }
}
