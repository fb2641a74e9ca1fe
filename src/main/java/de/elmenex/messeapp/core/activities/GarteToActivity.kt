/*
 * Startup screen that settles the topic, optionally runs consent and onboarding, and then forwards
 * to the app's main activity. onCreate works out whether there are several topics and whether a
 * lone topic can launch at once. When consent is required, it shows the consent fragment and
 * resume skips the startup check. On each other resume, checkStartupFlow either finishes after a
 * cancelled login, starts LoginActivity for onboarding, or proceeds when a single topic or an
 * action is waiting. Action extras are copied to the main intent and then removed, so each action
 * is handled once.
 */
package de.elmenex.messeapp.core.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatDelegate
import app.consent4.ConsentFragment
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.TopicManager
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.tools.AppUtils
import events.TopicSwitchedEvent
import org.androidannotations.annotations.EActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.shortcuts.ShortcutPublisher
import app.update.UpdateManager
import events.UpdateFinishedEvent
import javax.inject.Inject

@EActivity(resName = "activity_topic_switcher")
open class GarteToActivity : BaseActivity() {

    @Inject
    lateinit var topicManager: TopicManager

    @Inject
    lateinit var updateManager: UpdateManager

    @Inject
    lateinit var shortcutManager: ShortcutPublisher

    /**
     * When multipleTopics is true, launchMainActivity leaves this activity open. When
     * singleTopicPending is true, proceedIfReady launches even without an action.
     */
    private var multipleTopics = false
    private var singleTopicPending = false

    /**
     * Both come from the LoginActivity result. Cancel makes the next check finish single-topic
     * apps, and OK suppresses onboarding. Only the OK flag is saved across recreation.
     */
    private var resultCancelled = false
    private var onboardingSkippedOrCompleted = false

    private val appConfig get() = AppHolder.database.appConfig

    private fun clearActionExtras() {
        intent.removeExtra(ACTION_TYPE)
        intent.removeExtra(ACTION_PARAM)
    }

    /**
     * The parameter must be a single string here. An array parameter does not count as pending,
     * although launchMainActivity forwards it.
     */
    private fun hasPendingAction(): Boolean =
        intent.getStringExtra(ACTION_TYPE) != null && intent.getStringExtra(ACTION_PARAM) != null

    @CallSuper
    open protected fun launchMainActivity() {
        if (topicManager.selectedTopic == null) topicManager.switchTopic(
            topicManager.findDefaultTopic(),
            false
        )

        val mainActivityClass: Class<*> = AppHolder.instance.mainActivityClass
        val mainActivityIntent = Intent(this, mainActivityClass)

        // The parameter may be a string or a string array. Whichever is present is copied, and if
        // both are absent the extra is null.
        mainActivityIntent.putExtra(ACTION_TYPE, intent.getStringExtra(ACTION_TYPE))

        val actionParam = intent.getStringExtra(ACTION_PARAM)
        if (actionParam != null) {
            mainActivityIntent.putExtra(ACTION_PARAM, actionParam)
        } else {
            mainActivityIntent.putExtra(
                ACTION_PARAM, intent.getStringArrayExtra(ACTION_PARAM)
            )
        }
        // Cleared before starting main, so a later resume does not find the same action pending.
        clearActionExtras()

        startActivity(mainActivityIntent)
        if (!multipleTopics) finish()
    }

    protected fun setSingleTopicPending(value: Boolean) {
        singleTopicPending = value
    }

    protected fun setMultipleTopics(value: Boolean) {
        multipleTopics = value
    }

    protected open fun checkStartupFlow() {
        // With multiple topics, a cancelled login does nothing here and this screen stays open.
        if (resultCancelled) {
            if (topicManager.hasSingleTopic()) finish()
        } else if (shouldShowOnboarding()) {
            if (topicManager.selectedTopic == null) topicManager.switchTopic(
                topicManager.findDefaultTopic(),
                false
            )
            activityResultLauncher.launch(
                Intent(
                    this, LoginActivity::class.java
                )
            )
        } else proceedIfReady()
    }

    protected fun proceedIfReady() {
        if (singleTopicPending || hasPendingAction()) startFlow()
    }

    private fun openTopicFromIntent() {
        if (intent.hasExtra(TOPIC_ID)) {
            val selectedTopicId = intent.getStringExtra(TOPIC_ID)
            intent.removeExtra(TOPIC_ID)

            val selectedTopic = topicManager.findTopic(selectedTopicId, false)
            topicManager.switchTopic(selectedTopic, true)
        }
    }

    /**
     * Example: one topic, no completion flag in the prefs, action extras present and no blocking
     * update gives false, so the action goes ahead without onboarding. With a blocking update,
     * onboarding is shown anyway.
     */
    private fun shouldShowOnboarding(): Boolean = when {
        !appConfig.isOnboardingEnabled() -> false
        !AppUtils.getPrefs()
            .getBoolean("OnboardingCompleted", false) -> !onboardingSkippedOrCompleted &&
                topicManager.hasSingleTopic() && (updateManager.needsBlockingUpdate() || !hasPendingAction())

        else -> false
    }

    fun startFlow() {
        if (updateManager.needsBlockingUpdate()) checkUpdatesThenLaunch()
        else launchMainActivity()
    }

    protected fun checkUpdatesThenLaunch() {
        // The launch itself happens in onUpdateFinishedEvent.
        updateManager.showUpdateDialogWithCallback { success ->
            if (success) clearActionExtras()
        }
    }

    override fun hasDrawer(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        AppUtils.setTranslucentStatus(this, true)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        super.onCreate(savedInstanceState)

        multipleTopics = appConfig.topicIds().size > 1
        singleTopicPending = appConfig.topicIds().size == 1 && !appConfig.isConsentRequired()

        if (appConfig.isConsentRequired()) {
            supportFragmentManager.beginTransaction()
                .replace(ViewIds.consentContainer, ConsentFragment()).commit()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        onboardingSkippedOrCompleted = savedInstanceState.getBoolean(ONBOARDING_DONE)
    }

    override fun onResume() {
        super.onResume()
        openTopicFromIntent()

        if (!appConfig.isConsentRequired()) checkStartupFlow()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(ONBOARDING_DONE, onboardingSkippedOrCompleted)
    }

    override fun handleActivityResult(result: ActivityResult) {
        super.handleActivityResult(result)
        when (result.resultCode) {
            Activity.RESULT_CANCELED -> resultCancelled = true
            Activity.RESULT_OK -> {
                onboardingSkippedOrCompleted = true
            }
        }
    }

    @CallSuper
    override fun onTopicSwitchedEvent(event: TopicSwitchedEvent) {
        super.onTopicSwitchedEvent(event)
        shortcutManager.publishShortcuts()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onUpdateFinishedEvent(event: UpdateFinishedEvent) {
        // A failed update discards the action, so proceedIfReady then launches only if a single
        // topic is pending.
        if (event.result.isSuccess) launchMainActivity()
        else {
            clearActionExtras()
            proceedIfReady()
        }
    }

    companion object {
        private const val ACTION_TYPE = "Extra.ActionType"
        private const val ACTION_PARAM = "Extra.ActionParam"
        private const val TOPIC_ID = "Extra.TopicId"
        private const val ONBOARDING_DONE = "onboardingSkippedOrCompleted"
    }
}
