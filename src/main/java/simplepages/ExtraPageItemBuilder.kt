package simplepages

/** The page manager's extra page builder: the project's plain page builder. */
typealias ExtraPageItemBuilder = pages.PageItemFactory
