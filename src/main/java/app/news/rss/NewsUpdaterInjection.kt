package app.news.rss

import di.DatabaseEntryPoint
import injection.AppActivityInjector

// AppHolder.database.inject(this) of the news updaters: the application component injects them
// under the names of AppActivityInjector.

internal fun DatabaseEntryPoint.inject(target: NewsUpdater) =
    (this as AppActivityInjector).injectEhComponent(target)

internal fun DatabaseEntryPoint.inject(target: NewsSourceUpdater) =
    (this as AppActivityInjector).injectEhDComponent(target)

internal fun DatabaseEntryPoint.inject(target: TwitterNewsUpdater) =
    (this as AppActivityInjector).injectEhGComponent(target)
