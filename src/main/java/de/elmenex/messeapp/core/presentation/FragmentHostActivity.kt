/*
 * Hosts one fragment supplied by the subclass and rebuilds it on each refresh. refreshContent
 * takes the fragment manager from the app's page stack, clears its whole back stack and then puts
 * a new fragment from createFragment into the container. setResultIntent reports RESULT_OK with an
 * intent that the caller fills in.
 */
package de.elmenex.messeapp.core.presentation

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import de.elmenex.messeapp.core.AppHolder
import org.androidannotations.annotations.EActivity

@EActivity(resName = "activity_home_as_up")
abstract class FragmentHostActivity : InjectableActivity() {

    abstract fun createFragment(): Fragment

    override fun getCustomTitle(): String = ""

    fun setResultIntent(intentConfigurator: Intent.() -> Unit) {
        setResult(Activity.RESULT_OK, Intent().apply(intentConfigurator))
    }

    override fun refreshContent() {
        super.refreshContent()

        // If the page stack has no fragment manager, the refresh stops here and the current
        // fragment stays as it is.
        val manager = AppHolder.database.getPageStack().getFragmentManager() ?: return
        // A null name with the inclusive flag pops every back-stack entry, so the new fragment is
        // never stacked on top of older ones.
        manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        manager.beginTransaction()
            .replace(getFragmentContainerId(), createFragment(), "newTag")
            .commit()
    }
}
