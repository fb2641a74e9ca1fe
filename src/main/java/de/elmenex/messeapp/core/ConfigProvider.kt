package de.elmenex.messeapp.core

import javax.inject.Inject
import javax.inject.Singleton

/** Holds the dynamic config the screens read (permission screens, global search types). */
@Singleton
class ConfigProvider @Inject constructor() {
    var dynamicConfig: DynamicConfig = DynamicConfig.build()
}
