/*
 * Signs the current user out through Amplify Auth when invoked.
 */
package de.elmenex.messeapp.core.business.datasource.appsync.impl

import com.amplifyframework.kotlin.core.Amplify

internal class AmplifyClientSignOut {
    suspend operator fun invoke() {
        Amplify.Auth.signOut()
    }
}
