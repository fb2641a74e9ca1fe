// Stand-in for com.amplifyframework:core-kotlin (not served): the suspending sign-in and sign-out of
// the Kotlin Auth facade, done by the served Java category com.amplifyframework.core.Amplify.Auth.
package com.amplifyframework.kotlin.auth

import com.amplifyframework.auth.AuthCategory
import com.amplifyframework.auth.options.AuthSignInOptions
import com.amplifyframework.auth.options.AuthSignOutOptions
import com.amplifyframework.auth.result.AuthSignInResult
import com.amplifyframework.auth.result.AuthSignOutResult
import com.amplifyframework.core.Amplify
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Only sign-in and sign-out are here, unlike Amplify's Kotlin Auth facade, which also offers
 * sign-up, session fetching and the other Auth calls.
 */
class KotlinAuthFacade(private val delegate: AuthCategory = Amplify.Auth) {

    suspend fun signIn(
        username: String?,
        password: String?,
        options: AuthSignInOptions = AuthSignInOptions.defaults(),
    ): AuthSignInResult = suspendCoroutine { continuation ->
        delegate.signIn(username, password, options,
            { continuation.resume(it) }, { continuation.resumeWithException(it) })
    }

    suspend fun signOut(options: AuthSignOutOptions = AuthSignOutOptions.builder().build()): AuthSignOutResult =
        suspendCoroutine { continuation ->
            delegate.signOut(options) { continuation.resume(it) }
        }
}
