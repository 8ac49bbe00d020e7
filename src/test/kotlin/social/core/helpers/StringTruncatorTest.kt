package social.core.helpers

import org.junit.Assert.assertEquals
import org.junit.Test

class StringTruncatorTest {

    @Test
    fun theLastSegmentBecomesTheWidth() {
        assertEquals("https://img.example/avatars/7/w=300", StringTruncator.truncate(300, "https://img.example/avatars/7/public"))
        assertEquals("https://img.example/avatars/7/w=120", StringTruncator.truncate(120, "https://img.example/avatars/7/abc"))
    }

    @Test
    fun aUrlWithoutSlashKeepsItselfBeforeTheWidth() {
        assertEquals("avatar/w=64", StringTruncator.truncate(64, "avatar"))
    }

    @Test
    fun noUrlIsAnEmptyOne() {
        assertEquals("", StringTruncator.truncate(300, null))
        assertEquals("", StringTruncator.truncate(300, ""))
    }
}
