/*
 * Declares a builder that turns an identifier, a label, a link type or action kind and string
 * parameters into an ActionResult holding a status and an optional title and subtitle. Only two
 * creation methods are abstract. Every default method funnels into one of them, either filling in
 * a null activity or wrapping a single optional parameter into a list.
 */
package de.elmenex.messeapp.core.tools

import de.elmenex.messeapp.core.activities.BaseDrawerActivity

interface ActionBuilder {

    /**
     * The status is fixed at construction, while title and subtitle are mutable and start as null.
     */
    class ActionResult(val status: ActionStatus) {
        var title: String? = null
        var subtitle: String? = null
    }

    enum class ActionStatus {
        HANDLED_SUCCESS, HANDLED_ERROR, NOT_HANDLED
    }

    fun createLinkWithActivity(identifier: String?, label: String?, actionType: LinkType, params: List<String>, activity: Class<out BaseDrawerActivity>?): ActionResult

    /**
     * Delegates with a null activity.
     */
    fun createLink(identifier: String?, label: String?, actionType: LinkType, params: List<String>): ActionResult {
        return createLinkWithActivity(identifier, label, actionType, params, null)
    }

    /**
     * A null additionalParam yields an empty list, not a list holding null; createKind and
     * createKindWithActivity wrap their parameter the same way.
     */
    fun createLinkWithParam(identifier: String?, label: String?, actionType: LinkType, additionalParam: String?): ActionResult {
        val params: MutableList<String> = ArrayList()
        if (additionalParam != null) {
            params.add(additionalParam)
        }
        return createLink(identifier, label, actionType, params)
    }

    fun createKind(identifier: String?, label: String?, actionKind: String, additionalParam: String?): ActionResult {
        val params: MutableList<String> = ArrayList()
        if (additionalParam != null) {
            params.add(additionalParam)
        }
        return createKindWithParams(identifier, label, actionKind, params)
    }

    fun createKindWithParamsAndActivity(identifier: String?, label: String?, actionKind: String, params: List<String>, activity: Class<out BaseDrawerActivity>?): ActionResult

    fun createKindWithActivity(identifier: String?, label: String?, actionKind: String, additionalParam: String?, activity: Class<out BaseDrawerActivity>?): ActionResult {
        val params: MutableList<String> = ArrayList()
        if (additionalParam != null) {
            params.add(additionalParam)
        }
        return createKindWithParamsAndActivity(identifier, label, actionKind, params, activity)
    }

    fun createKindWithParams(identifier: String?, label: String?, actionKind: String, params: List<String>): ActionResult {
        return createKindWithParamsAndActivity(identifier, label, actionKind, params, null)
    }

    fun findLinkType(linkTypeName: String?): LinkType

}
