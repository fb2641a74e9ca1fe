package app.util

import promotion2.EntityItem

/** Keeps the promotions that have a local notification, as the promotion list does when promotions are restricted. */
fun List<EntityItem>.filterPromotions(): List<EntityItem> = filter { it.hasLocalNotification() }
