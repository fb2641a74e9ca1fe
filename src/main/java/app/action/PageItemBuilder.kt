/*
 * Collects the shared fields of a page item through chained setters, then copies them onto an
 * instance taken from the injected provider. Each setter stores one value and returns the builder
 * typed as the concrete subclass, so calls can come in any order before build(). build() reads
 * that state and falls back to getDefaultTitle() when no title was set; subclasses that override
 * build() must call this version.
 */
package app.action

import androidx.annotation.CallSuper
import de.elmenex.messeapp.core.tools.AppUtils
import javax.inject.Provider

/**
 * B is the concrete builder itself; setters cast this to B unchecked, so a subclass must name its
 * own type as B for chained calls to return it.
 */
public abstract class PageItemBuilder<B : PageItemBuilder<B, P>, P : PageItem> protected constructor(private val pageProvider: Provider<P>?) {
    protected var title: String? = null
        private set
    protected var subtitle: String? = null
        private set
    protected var description: String? = null
        private set
    protected var icon: String? = null
        private set
    private var destination: PageItem? = null
    private var pinned = false
    protected var pageId: String? = null
        private set
    private var realmId: String? = null
    protected open fun getDefaultTitle(): String? {
        return defaultTitle
    }

    @CallSuper
    public open fun build(): P {
        // Each build call asks the provider for an instance and overwrites its fields; icon is
        // stored as sourceId and destination as parentPage.
        val page = pageProvider?.get()
        page?.title = title ?: getDefaultTitle()
        page?.subtitle = subtitle
        page?.description = description
        page?.sourceId = icon
        page?.parentPage = destination
        page?.pageId = pageId
        page?.realmId = realmId
        // pageProvider must be non-null when build runs; otherwise page is null and !! throws
        // NullPointerException.
        return page!!
    }

    public fun pin(): B {
        pinned = true
        return this as B
    }

    public fun withId(id: String?): B {
        this.pageId = id
        return this as B
    }

    public fun withRealmId(realmId: String?): B {
        this.realmId = realmId
        return this as B
    }

    public fun setSubtitle(subtitle: String?): B {
        this.subtitle = subtitle
        return this as B
    }

    public fun setIcon(icon: String?): B {
        this.icon = icon
        return this as B
    }

    public fun setDestination(destination: PageItem?): B {
        this.destination = destination
        return this as B
    }

    public fun setDescription(description: String?): B {
        this.description = description
        return this as B
    }

    public fun setTitle(titleResId: Int): B {
        title = AppUtils.resString(titleResId)
        return this as B
    }

    public fun setTitle(vararg title: String?): B {
        // Parts are joined with ": "; the title stays unchanged when no parts are returned
        AppUtils.nonNullArray(String::class.java, title)?.let { title ->
            val sb = StringBuilder()
            // Example: parts "Hall", "B2" give "Hall: B2"; the first part is appended bare and
            // each later one follows the separator.
            for (i in title) {
                if (sb.isEmpty()) {
                    sb.append(i)
                } else {
                    sb.append(": ").append(i)
                }
            }
            this.title = sb.toString()
        }
        return this as B
    }

    private var defaultTitle: String? = null

    public fun withTitle(titleResId: Int): B = setTitle(titleResId)
}
