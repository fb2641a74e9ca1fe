/*
 * Sends the connection ids to the backend and reports success as a Boolean. A non-successful HTTP
 * status and a thrown exception both log and yield false.
 */
package app.match.backend

import android.util.Log

/**
 * request to set the given list of connections as viewed, returns true if successful
 */
suspend fun setConnectionsViewed(connections: Collection<String>): Boolean {
    // Built once and shared by both failure logs. For example, ["a","b"] gives "set connections
    // viewed failed: a, b".
    val msg = "set connections viewed failed: " + connections.joinToString()

    try {
        val response = BackendHelper.getMatchApi().setConnectionsViewed(connections)

        if (response.isSuccessful) {
            Log.d("BackendHelper", "set connections viewed: ${connections.joinToString()}")
            return true
        }

        Log.e("BackendHelper", "$msg: HTTP ${response.code()}\n${response.errorBody()?.string()}")
        return false
    } catch (e: Throwable) {
        Log.e("BackendHelper", msg, e)
        return false
    }
}
