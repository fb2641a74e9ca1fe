package app.di

import dagger.Module

/**
 * Included by SerializationModule; binds nothing of its own, the action (de)serialization uses
 * the ObjectMapper that SerializationModule provides.
 */
@Module
object ActionSerializationModule
