package de.elmenex.messeapp.core.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.annotation.CallSuper
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.favorites.FavoritesImporter
import de.elmenex.messeapp.core.tools.AppUtils
import app.update.UpdateManager

/**
 * Diese App-Activity wird nur benutzt, um externe Intents abzufangen und die entsprechende
 * Aktion an die App weiterzugeben.
 *
 * Aktuell zulässige Formate:
 * - ...&environmentKind=xxx → diese Umgebung übernehmen und die Daten als ungültig markieren
 * - ...&favoritesUrl=url&topic=abc123 → Favoritenimport via URL
 * - ...&actionType=typ&actionParam=param → Aktion als Extras an die Hauptactivity übergeben
 */
open class ExternalIntentActivity : BaseActivity() {
    companion object {
        private fun finishOrGoToStart(activity: ExternalIntentActivity){
            // Nur zum Startscreen wechseln, wenn keine weitere Activity offen ist
            if (AppHolder.instance.getActivityStackCopy().size <= 1) {
                activity.gotoStartScreen()
            }
            activity.finish()
        }
    }

    /**
     * Startet die Hauptactivity, ggf. mit den übergebenen Extras.
     */
    protected open fun gotoStartScreen(extras: Bundle? = null) {
        val topMostActivityClazz = AppHolder.instance.mainActivityClass
        val intent = Intent(this, topMostActivityClazz).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            if (null != extras) {
                replaceExtras(extras)
            }
        }
        startActivity(intent)
    }

    /**
     * Liefert `true`, wenn der Intent Extras enthielt; diese werden als Push Notification
     * getrackt und an die Hauptactivity weitergegeben.
     */
    private fun handleNotificationIntent(): Boolean {
        // Notification aus den in den Intent gehängten Extras ausfiltern
        val bundle = intent.extras
        if (bundle != null) {
            AnalyticsTracker.getInstance().logSelectContent(
                AnalyticsTracker.ItemClassification.PUSH_NOTIFICATION.toString(),
                bundle.getString("Extra.TrackingName"),
                AnalyticsTracker.ContentType.NOTIFICATION.toString()
            )

            gotoStartScreen(bundle)
            finish()

            return true
        }

        return false
    }

    override fun hasDrawer(): Boolean = false


    @CallSuper
    protected open fun handleDeepLink(): Boolean {
        fun handleFavoriteImport(
            activity: ExternalIntentActivity,
            favoritesUrl: String,
            topic: String
        ){
                FavoritesImporter.startImport(activity, favoritesUrl, topic,{
                    finishOrGoToStart(activity)
                })
        }

        fun handleActionType(data: Uri, actionType: String): Boolean {
            val actionParam = data.getQueryParameter("actionParam");
            // Die Action kommt mit diesen Parametern in die MainActivity
            val extras = Bundle().apply {
                putString("Extra.ActionType", actionType)
                actionParam?.also {
                    putString("Extra.ActionParam", it)
                }
            }
            gotoStartScreen(extras)
            finish()
            return true
        }

        fun handleEnvironment(data: Uri, environmentKind: String): Boolean {
            if (!AppUtils.isEmpty(environmentKind) && environmentKind != AppUtils.getEnvironment()) {
                val prefs = AppUtils.getPrefs()
                prefs.edit().putString("environment", environmentKind).apply()
                AppHolder.database.getUpdateManager()
                    .resetWithState(UpdateManager.DataState.ENVIRONMENT_INVALID)
            }
            gotoStartScreen()
            finish()
            return true
        }



        val data = intent.data ?: return false


        if (data.getQueryParameter("favoritesUrl") != null) {
            val favoritesUrl = data.getQueryParameter("favoritesUrl")
            val topic = data.getQueryParameter("topic")
            if (favoritesUrl != null && topic != null) {
                handleFavoriteImport(this, favoritesUrl, topic)
            } else {
                Log.i("ExternalIntentActivity", "Keine favoritesUrl oder topic angegeben.")
            }
            return true;
        }


        // App in diese Umgebung schalten
        val environmentKind = data.getQueryParameter("environmentKind")
        if (null != environmentKind) {
            return handleEnvironment(data, environmentKind)
        }

        val actionType = data.getQueryParameter("actionType")
        return if (null != actionType) {
            handleActionType(data, actionType)
        } else {
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.getPrefs().edit().putBoolean("noDialogsOnResume", true).apply()
        initNavHost()
    }

    override fun onPause() {
        super.onPause()
        overridePendingTransition(0, 0)
    }

    override fun onResume() {
        super.onResume()
        if (handleDeepLink()) {
            // bereits behandelt
        } else if (handleNotificationIntent()) {
            // bereits behandelt
        } else {
            // Nichts zu tun: Activity schließen
            finish()
        }
    }
}
