/*
 * Chooses the StringListProvider once per component, preferring a branded implementation and
 * falling back to the core one when the Optional is absent.
 */
package app.di

import app.match.backend.StringListProvider
import com.google.common.base.Optional
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class BrandedStringListProviderModule {

    companion object {
        @Provides
        @Singleton
        fun resolveStringListProvider(
            brandedInstance: Optional<StringListProvider>,
            coreInstance: StringListProvider
        ) = brandedInstance.or(coreInstance)
    }
}
