package extras

/** The page manager's secondary page builder: the project's plain page builder. */
typealias SecondaryPageItemBuilder = pages.PageItemFactory
