/*
 * Carries one navigation entry decoded by Jackson, mapping the server's lowercase keys such as
 * pagetitle, cattype or fileidref onto camelCase properties. The type key becomes a
 * MelnoRioItemType enum, and menugroups decodes into a list of MenuGroupJson. Values such as
 * sortorder stay strings exactly as delivered, and autorotate is the only boolean field. Being a
 * data class, equality, hashCode and copy cover every constructor field.
 */
package de.elmenex.messeapp.core.update.json

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import de.elmenex.messeapp.core.realm.melnorio.MelnoRioItemType

/**
 * JSON keys not declared below are skipped rather than rejected, so extra fields in a response do
 * not make the item fail to parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class NavigationItemJson
/**
 * Jackson builds the item through this constructor; id and type are non-null, so a missing or null
 * value for either fails deserialization, while every other field simply stays null when absent.
 * The type string must match a MelnoRioItemType constant or the item is rejected.
 */
@JsonCreator constructor(
        @JsonProperty("id")
        val id: String,
        @JsonProperty("type")
        val type: MelnoRioItemType,
        @JsonProperty("title")
        val title: String?,
        @JsonProperty("subtitle")
        val subtitle: String?,
        @JsonProperty("pagetitle")
        val pageTitle: String?,
        @JsonProperty("buttontitle")
        val buttonTitle: String?,
        @JsonProperty("description")
        val description: String?,
        @JsonProperty("icon")
        val icon: String?,
        @JsonProperty("iconMode")
        val iconMode: String?,
        @JsonProperty("menugroups")
        val menugroups : ArrayList<MenuGroupJson>?,
        @JsonProperty("cattype")
        val categoryType: String?,
        @JsonProperty("parentcatid")
        val parentCategoryId: String?,
        @JsonProperty("fileidref")
        val fileId: String?,
        @JsonProperty("sharecontextref")
        val shareContextId: String?,
        @JsonProperty("backgroundcolor")
        val backgroundColorHex: String?,

        @JsonProperty("url")
        val url: String?,

        @JsonProperty("catid")
        val categoryId: String?,
        @JsonProperty("entitytype")
        val entityType: String?,
        @JsonProperty("entityid")
        val entityId: String?,
        @JsonProperty("mode")
        val mode: String?,
        @JsonProperty("personfunctionid")
        val personFunctionId: String?,
        @JsonProperty("navigationtarget")
        val navigationTarget: String?,
        @JsonProperty("sourceid")
        val newsSourceid: String?,
        @JsonProperty("sortorder")
        val sortorder: String?,
        @JsonProperty("filter")
        val filter : String?,
        @JsonProperty("autorotate")
        val autorotate : Boolean?,

        )
