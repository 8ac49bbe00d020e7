package com.velvetec.precheck.util

import java.io.ByteArrayInputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class StringUtilsTest {

    private class Tracked(text: String) : ByteArrayInputStream(text.toByteArray()) {
        var closed = false
        override fun close() {
            closed = true
            super.close()
        }
    }

    @Test
    fun theLinesAreJoinedWithOneNewlineAndTheStreamIsClosed() {
        val stream = Tracked("{\"a\":1,\r\n\"b\":2}\n")

        assertEquals("{\"a\":1,\n\"b\":2}", StringUtils.convertStreamToString(stream))
        assertTrue(stream.closed)
    }

    @Test
    fun noStreamGivesNullAndAnEmptyOneAnEmptyString() {
        assertNull(StringUtils.convertStreamToString(null))
        assertEquals("", StringUtils.convertStreamToString(Tracked("")))
    }
}
