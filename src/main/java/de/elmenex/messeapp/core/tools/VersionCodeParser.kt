/*
 * Derives an integer version code from a name like major.minor.patch-build. It strips non-digits
 * from each part, left-pads each part to two digits and concatenates them; a missing part becomes
 * 00, and a missing build becomes 99. For example, 1.2.3-4 gives 01020304, which is 1020304, and
 * 1.2 gives 1020099.
 */
package de.elmenex.messeapp.core.tools

import javax.inject.Inject

class VersionCodeParser @Inject constructor() {

    private fun parseVersionPart(list: List<String>, index: Int): String? {
        return list
            .getOrNull(index)
            ?.replace(Regex("\\D"), "")
            ?.padStart(2, '0')
    }

    fun parseVersionCode(
        versionName: String
    ) : Int {
        val splitName = versionName.split("-")
        val versionList = splitName.getOrNull(0)?.split(".") ?: emptyList()
        val major = parseVersionPart(versionList, 0) ?: "00"
        val minor = parseVersionPart(versionList, 1) ?: "00"
        val patch = parseVersionPart(versionList, 2) ?: "00"
        val build = parseVersionPart(splitName, 1) ?: "99"
        return (major + minor + patch + build).toInt()
    }
}
