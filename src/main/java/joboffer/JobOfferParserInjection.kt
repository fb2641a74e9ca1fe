package joboffer

import di.DatabaseEntryPoint
import injection.AppActivityInjector

// AppHolder.database.inject(this) of JobOfferParser: the application component injects it under
// the name of AppActivityInjector, as it does PromotionParser.
internal fun DatabaseEntryPoint.inject(target: JobOfferParser) =
    (this as AppActivityInjector).injectJobOfferParser(target)
