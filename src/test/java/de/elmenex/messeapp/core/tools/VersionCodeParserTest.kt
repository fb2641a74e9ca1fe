/*
 * Expects major, minor and patch in two digits each, then the build number in two digits, with 99
 * when it is missing; for example, 1.2.3 gives 1020399.
 */
package de.elmenex.messeapp.core.tools

import org.junit.Assert.assertEquals
import org.junit.Test

class VersionCodeParserTest {
    private val parser = VersionCodeParser()

    @Test fun buildNumberBecomesTheLastTwoDigits() {
        assertEquals(1020304, parser.parseVersionCode("1.2.3-4"))
        assertEquals(1020399, parser.parseVersionCode("1.2.3"))
        assertEquals(12100199, parser.parseVersionCode("12.10.1"))
        assertEquals(99, parser.parseVersionCode(""))
    }
}
