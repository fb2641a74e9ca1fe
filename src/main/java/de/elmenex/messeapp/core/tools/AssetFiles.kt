package de.elmenex.messeapp.core.tools

import de.elmenex.messeapp.core.AppHolder
import java.io.IOException
import java.io.InputStream

object AssetFiles {
    /**
     * Prepare asset path string (check for localized asset path)
     */
    private fun toLocalizedPath(assetUrl: String): String {
        // check/fetch language specific asset
        val localizedAssetUrl = AppUtils.getLanguage2() + "/" +  assetUrl
        // Uses the asset under the language folder when it exists, for example "de/info.html" for
        // "info.html"; otherwise the plain path.
        return if (assetExists(localizedAssetUrl)) localizedAssetUrl else assetUrl
    }

    /**
     * Prepare asset uri (check for localized asset uri)
     */
    fun toAssetUri(fileName: String): String {
        // The prefix is removed before localizing and added again, so input with or without it
        // gives the same URI.
        return "file:///android_asset/" +
            toLocalizedPath(fileName.removePrefix("file:///android_asset/"))
    }

    /**
     * Check if asset exists
     */
    fun assetExists(fileName: String): Boolean {
        try {
            // Existence is tested by opening the stream and closing it at once; any failure counts
            // as missing.
            AppHolder.assetManager.open(fileName).use { return true }
        } catch (e: Throwable) {
            return false
        }
    }

    /**
     * Open asset file as an InputStream, preferring the localized asset if one exists.
     */
    @Throws(IOException::class)
    fun openAsset(fileName: String): InputStream {
        // Throws IOException when neither the localized nor the plain asset exists.
        return AppHolder.assetManager.open(toLocalizedPath(fileName))
    }
}
