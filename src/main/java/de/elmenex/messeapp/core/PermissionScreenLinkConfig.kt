package de.elmenex.messeapp.core

/**
 * Holds one link's action type and parameter, and the getters return them unchanged.
 */
data class PermissionScreenLinkConfig(val actionType: String, val actionParam: String)
{
    fun getActionTypeText(): String = actionType
    fun getActionParamText(): String = actionParam
}
