/*
 * Builds the user consent Retrofit API from a shared builder. It reads the base URL from the
 * provider on each call, so it uses the value current at that moment.
 */
package app.consent2

import de.elmenex.messeapp.core.feature.userconsent.data.model.UserConsentApi
import javax.inject.Provider
import retrofit2.Retrofit

abstract class UserConsentModule {
    
    companion object {
        fun createUserConsentApi(
            matchRestResourceUrlProvider: Provider<String>, 
            retrofitBuilder: Retrofit.Builder,
        ): UserConsentApi = retrofitBuilder
            .baseUrl(matchRestResourceUrlProvider.get())
            .build()
            .create(UserConsentApi::class.java)
    }
}
