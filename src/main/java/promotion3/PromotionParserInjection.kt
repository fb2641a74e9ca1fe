package promotion3

import di.DatabaseEntryPoint
import injection.AppActivityInjector

// AppHolder.database.inject(this) of PromotionParser: the application component injects it under
// the name of AppActivityInjector.
internal fun DatabaseEntryPoint.inject(target: PromotionParser) =
    (this as AppActivityInjector).injectPromotionParser(target)
