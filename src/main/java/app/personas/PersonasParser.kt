/*
 * Builds the list of profile personas from a local persona.json file, or returns an empty list
 * when personas are hidden by the style config. loadPersonas reads the file's "personaItems" array
 * and passes it through parseItems, which calls parseItem for each entry. parseItem resolves each
 * entry's icons, picks localized texts and collects interest ids into an EditUserProfilePersona.
 * If a single entry fails, it is logged and skipped, but a file that is missing or malformed makes
 * the whole result empty.
 */
package app.personas

import android.graphics.drawable.Drawable
import android.util.Log
import de.elmenex.messeapp.core.AppSettings
import files.AppFileManager
import app.icons.IconProvider
import java.io.File
import java.io.FileInputStream
import java.util.Locale
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject
import app.profile.editor.EditUserProfilePersona
import text.readJsonObject

class PersonasParser @Inject constructor(
    private val svgIconProvider: IconProvider,
    private val appFileManager: AppFileManager,
    private val settings: AppSettings
) {
    private fun parseItems(items: JSONArray): List<EditUserProfilePersona> {
        val itemArray = mutableListOf<EditUserProfilePersona>()
        for (i in 0 until items.length()) {
            // getJSONObject throws outside parseItem's try block when an element is not an object,
            // so loadPersonas catches the error and discards the whole list.
            val jsonObject = items.getJSONObject(i)
            val item = parseItem(jsonObject)
            if (item != null) itemArray.add(item)
        }
        return itemArray
    }

    /**
     * Returns null instead of throwing, so that parseItems can drop the entry.
     */
    private fun parseItem(item: JSONObject): EditUserProfilePersona? {
        var personaItem: EditUserProfilePersona? = null
        try {
            // Only the bare language code is used, for example "de" for a German locale, so a
            // title object without a "de" key makes getString throw and drops the item.
            val currentLanguage = Locale.getDefault().language

            val id = item.getString("id")
            val iconFileName = item.getString("activeIconFileName")
            val iconInactiveFileName = item.getString("inactiveIconFileName")

            // Names ending in ".svg" go through the icon provider, and all other names are loaded
            // as bitmap drawables from the file path that the file manager resolves.
            val activeIcon: Drawable? =
                if (iconFileName.endsWith(".svg")) {
                    svgIconProvider.loadIcon(iconFileName)
                } else {
                    Drawable.createFromPath(appFileManager.findFile(iconFileName)?.path)
                }
            val inactiveIcon: Drawable? =
                if (iconInactiveFileName.endsWith(".svg")) {
                    svgIconProvider.loadIcon(iconInactiveFileName)
                } else {
                    Drawable.createFromPath(appFileManager.findFile(iconInactiveFileName)?.path)
                }

            val titleJSONObject = item.getJSONObject("title")
            val title = titleJSONObject.getString(currentLanguage)

            val descriptionJSONObject = item.getJSONObject("description")
            val description = descriptionJSONObject.getString(currentLanguage)

            val interestIds = mutableSetOf<String>()
            val personaItemsJSONArray = item.getJSONArray("interestIds")
            for (i in 0 until personaItemsJSONArray.length()) {
                // A non-string element makes the cast throw, so the item is dropped; repeated ids
                // collapse because the set keeps one of each.
                val interestId = personaItemsJSONArray.get(i) as String
                interestIds.add(interestId)
            }

            personaItem = EditUserProfilePersona(
                id,
                activeIcon,
                inactiveIcon,
                title,
                description,
                interestIds
            )
        } catch (e: Exception) {
            Log.w("PersonasParser", "failed to parse persona item $item", e)
        }
        return personaItem
    }

    fun hasPersonasFile(): Boolean {
        return appFileManager.findFile(PERSONA_ITEMS_FILE_NAME) != null
    }

    fun loadPersonas(): List<EditUserProfilePersona> {
        // The hidden check runs before any file access.
        if (settings.getStyleConfig().persona.isHidden) return emptyList()
        try {
            val file: File = appFileManager.findFile(PERSONA_ITEMS_FILE_NAME)
                ?: throw Exception("$PERSONA_ITEMS_FILE_NAME file was not found.")
            return FileInputStream(file).use { stream ->
                val jsonObject = stream.readJsonObject()
                val personaItemsCollectionJson = jsonObject.getJSONArray("personaItems")
                parseItems(personaItemsCollectionJson)
            }
        } catch (e: Exception) {
            Log.e("PersonasParser", "failed", e)
        }
        // Reached after any caught failure.
        return emptyList()
    }

    companion object {
        private const val PERSONA_ITEMS_FILE_NAME = "persona.json"
    }
}
