/*
 * Supplies Jackson's ObjectMapper and the UUID generator; the mapper provider is unscoped, so each
 * injection gets a new mapper.
 */
package app.di

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import dagger.Module
import dagger.Provides

@Module(includes = [ActionSerializationModule::class])
object SerializationModule {

    @Provides
    fun createObjectMapper(): ObjectMapper = ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES).enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE)

    @Provides
    fun getUuidGenerator(): StringGenerator = RandomUuidGenerator
}
