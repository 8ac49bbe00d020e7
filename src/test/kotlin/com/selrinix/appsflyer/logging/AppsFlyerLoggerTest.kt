package com.selrinix.appsflyer.logging

import org.junit.Assert.assertEquals
import org.junit.Test

class AppsFlyerLoggerTest {

    @Test
    fun aKeyIsLoggedOnlyByItsLength() {
        assertEquals("<redacted, length=4>", redactedLength("abcd"))
        assertEquals("<empty>", redactedLength(""))
    }

    @Test
    fun everyQueryIsCutFromALoggedUrlAndNullIsNamed() {
        assertEquals(
            "failed https://x.test/a?<redacted> then https://y.test?<redacted>",
            redactQuery("failed https://x.test/a?token=1&id=2 then https://y.test?k=v"),
        )
        assertEquals("https://x.test/a", redactQuery("https://x.test/a"))
        assertEquals("<null>", redactQuery(null))
    }
}
