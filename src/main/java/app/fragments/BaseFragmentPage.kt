package app.fragments

import app.action.PageItem

/** The bound page item as a property; BaseFragment.getPage() is generic, so Kotlin makes no property of it. */
val BaseFragment.page: PageItem?
    get() = getPage<PageItem>()
