package de.elmenex.messeapp.core

/**
 * Pairs an optional privacy link and more-info link for one permission screen.
 */
data class PermissionScreenConfig(val privacyLink: PermissionScreenLinkConfig?, val moreInfoLink: PermissionScreenLinkConfig?)
