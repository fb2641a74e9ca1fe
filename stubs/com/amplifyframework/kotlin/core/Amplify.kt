// Stand-in for com.amplifyframework:core-kotlin (not served): the entry point of Amplify's Kotlin
// facade, with only the categories the app calls. Each facade hands its work to the served Java
// Amplify categories.
package com.amplifyframework.kotlin.core

import com.amplifyframework.kotlin.api.KotlinApiFacade
import com.amplifyframework.kotlin.auth.KotlinAuthFacade

class Amplify {
    companion object {
        @JvmField
        val API = KotlinApiFacade()

        @JvmField
        val Auth = KotlinAuthFacade()
    }
}
