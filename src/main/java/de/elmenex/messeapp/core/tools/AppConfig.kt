package de.elmenex.messeapp.core.tools

import android.content.Context
import de.elmenex.messeapp.core.AppSettings
import de.elmenex.messeapp.core.R
import de.elmenex.messeapp.core.Topic

/**
 * The app's settings: the base defaults of [AppSettings] plus the topic list and the start flags
 * read through AppHolder.database.getAppConfig().
 */
class AppConfig(context: Context) : AppSettings(context) {

    private val appContext: Context = context.applicationContext ?: context

    /**
     * No initializer: the base init block may call setAvailableTopics before this class's
     * initializers run, and an initializer would then overwrite what it stored.
     */
    private lateinit var availableTopics: Array<Topic>

    override val homeTitle: String
        get() = appContext.getString(R.string.app_name)

    override val configName: String
        get() = "default"

    override fun setAvailableTopics(topics: Array<Topic>) {
        availableTopics = topics
    }

    override fun getAvailableTopics(): Array<Topic> {
        return if (::availableTopics.isInitialized) availableTopics else configuredTopics
    }

    /** The fair that this variant is configured with (the content server's sample topic). */
    private val configuredTopics: Array<Topic> by lazy {
        arrayOf(Topic("fair2026", "2026-12-15 09:00", "2026-12-17 18:00", 0))
    }

    /** The configured topics; topics loaded by the topic switcher are not listed here. */
    fun getTopics(): Array<Topic> = getAvailableTopics()

    fun topicIds(): List<String> = getTopics().map { it.topicId }

    /**
     * The variant starts with the dynamic topic switcher (BrandingApplication), so topics come
     * from the switcher's data and a stored topic id is taken as is.
     */
    fun isGarteToEnabled(): Boolean = true

    /** The files folder follows the chosen topic; until one is chosen, the default topic's. */
    fun hasCurrentTopic(): Boolean =
        AppUtils.getPrefs().contains("selectedTopic")

    /** Key of the current language in the localized maps of the topic switcher data. */
    fun getLanguageDisplayName(language: String): String = language

    /** Onboarding shows only when there are onboarding pages; there are none by default. */
    fun isOnboardingEnabled(): Boolean = getOnboardingPages().isNotEmpty()

    fun isConsentRequired(): Boolean = false

    fun requiresProfileEdit(): Boolean = false

    fun canLeaveActivation(): Boolean = true

    /** Whether a connection request first shows the hint on what data is shared. */
    fun showConnectionRequestDataHint(): Boolean = true

    /** Whether accepting a connection request first shows the hint on what data is shared. */
    fun requiresAcceptDataHint(): Boolean = true
}
