/*
 * Collects settings for an exhibitor selection dialog through chained with-calls, each returning
 * the builder itself. build then copies the exhibitor ids, fullscreen flag and completion callback
 * onto the dialog the base builder returns. The fullscreen flag defaults to false and the callback
 * to null.
 */
package app.routing3

import app.action.PageItemBuilder
import javax.inject.Inject
import javax.inject.Provider

class ExhibitorSelectionDialogBuilder @Inject constructor(pageItemProvider: Provider<ExhibitorSelectionDialog>) :
    PageItemBuilder<ExhibitorSelectionDialogBuilder, ExhibitorSelectionDialog>(pageItemProvider) {

    private var fullscreen = false
    private var completionCallback : Runnable? = null
    /**
     * This is lateinit and build reads it unconditionally, so withExhibitorIds must be called
     * before build, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var targetExhibitorIds : Collection<String>

    override fun build(): ExhibitorSelectionDialog {
        val pageItem = super.build()

        pageItem.targetExhibitorIds = targetExhibitorIds
        pageItem.fullscreen = fullscreen
        pageItem.completionCallback = completionCallback

        return pageItem
    }

    fun withFullscreen(fullscreen: Boolean): ExhibitorSelectionDialogBuilder {
        this.fullscreen = fullscreen
        return this
    }

    fun withCompletionCallback(callback: Runnable): ExhibitorSelectionDialogBuilder {
        this.completionCallback = callback
        return this
    }

    fun withExhibitorIds(exhibitorIds: Collection<String>): ExhibitorSelectionDialogBuilder {
        this.targetExhibitorIds = exhibitorIds
        return this
    }
}
