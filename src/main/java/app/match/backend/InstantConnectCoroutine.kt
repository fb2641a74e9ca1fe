package app.match.backend

import android.util.Log
import com.auth0.android.jwt.JWT

class InstantConnectCoroutine(private val token: String) {
    suspend operator fun invoke(): MatchConnectionResult? {
        // Without a person id (the token subject), no connect request is made and null is returned.
        val personId = JWT(token).subject ?: run {
            Log.e("BackendHelper", "invalid instant connect token, no person id found")
            null
        }
        if (personId == null) {
            return null
        }
        return BackendHelper.connectPerson(personId, MatchRepository.ConnectionAction.INSTANT_CONNECT, jwt = token)
    }
}
