package de.elmenex.messeapp.core.activities

import android.os.Bundle
import de.elmenex.messeapp.core.NavGraphIds
import de.elmenex.messeapp.core.tools.AppUtils
import org.androidannotations.annotations.EActivity

/**
 * Nav host activity without a toolbar and with a translucent status bar.
 */
@EActivity(resName = "activity_navhost_without_toolbar")
open class NavHostWithoutToolbarActivity : HiltNavHostWithoutToolbarActivity() {

    /**
     * Subclasses without an intent graph id get the default graph.
     */
    override val navGraphResId: Int = NavGraphIds.defaultNavGraph

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Runs after super.onCreate so the window exists.
        AppUtils.setTranslucentStatus(this, true)

    }

}
