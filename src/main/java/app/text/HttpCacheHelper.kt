package app.text

import de.elmenex.messeapp.core.tools.AppUtils
import okhttp3.Response

/**
 * Remembers the version (ETag, else Last-Modified) of each downloaded web service URL, so that an
 * update can tell whether the server has a newer version. HEAD and GET responses of one URL share
 * the stored version.
 */
object HttpCacheHelper {
    private const val KEY_PREFIX = "httpVersion_"

    private fun key(response: Response) = KEY_PREFIX + response.request.url

    /** The response's version tag: its ETag header, else its Last-Modified header, else null. */
    @JvmStatic
    fun getVersionTag(response: Response): String? =
        response.header("ETag") ?: response.header("Last-Modified")

    /** The Content-Length header, or 0 when the server sends none. */
    @JvmStatic
    fun getContentLength(response: Response): Long =
        response.header("Content-Length")?.toLongOrNull() ?: 0L

    /**
     * True unless the response carries a version tag equal to the one stored for its URL; a
     * response without a tag always counts as modified.
     */
    @JvmStatic
    fun isModified(response: Response): Boolean {
        val tag = getVersionTag(response) ?: return true
        return tag != AppUtils.getPrefs().getString(key(response), null)
    }

    /** Stores the response's version tag for its URL (removes it when the response has none). */
    @JvmStatic
    fun storeHeaders(response: Response) {
        val tag = getVersionTag(response)
        val editor = AppUtils.getPrefs().edit()
        if (tag == null) editor.remove(key(response)) else editor.putString(key(response), tag)
        editor.apply()
    }
}
