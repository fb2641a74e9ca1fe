package app.navigation

import app.action.PageItem

/** Opens the page in its target activity. */
fun PageItem.showPage() = open()
