package de.valvidex.ai.websocket.messagepack

import de.valvidex.ai.websocket.SessionState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.msgpack.core.MessagePack
import org.robolectric.RobolectricTestRunner

// Under Robolectric: on an Android class path msgpack reads the platform build version.
@RunWith(RobolectricTestRunner::class)
class MessagePackHelperTest {

    private fun map(vararg entries: Pair<String, String?>): ByteArray {
        val packer = MessagePack.newDefaultBufferPacker()
        packer.packMapHeader(entries.size)
        entries.forEach { (key, value) ->
            packer.packString(key)
            if (value == null) packer.packNil() else packer.packString(value)
        }
        return packer.toByteArray()
    }

    private val array: ByteArray = MessagePack.newDefaultBufferPacker().run {
        packArrayHeader(1)
        packString("next_state")
        toByteArray()
    }

    private fun refusal(block: () -> Unit): String? =
        (runCatching(block).exceptionOrNull() as? IllegalArgumentException)?.message

    @Test
    fun theNextStateIsReadFromTheMessageAndAnUnreadableOneIsProcessFailed() {
        assertEquals(SessionState.FRONT_OCR, MessagePackHelper.getNextState(map("command" to "OCR", "next_state" to "FRONT_OCR")))
        assertEquals(SessionState.PROCESS_FAILED, MessagePackHelper.getNextState(map("command" to "OCR")))
        assertEquals(SessionState.PROCESS_FAILED, MessagePackHelper.getNextState(map("next_state" to "front_ocr")))
        assertEquals(SessionState.PROCESS_FAILED, MessagePackHelper.getNextState(array))
    }

    @Test
    fun anErrorIsMarkedByItsKeyAloneAndAMessageThatIsNoMapIsRefused() {
        assertTrue(MessagePackHelper.isError(map("command" to "OCR", "error" to null)))
        assertFalse(MessagePackHelper.isError(map("command" to "OCR", "next_state" to "FRONT_OCR")))
        assertEquals("MAP expected.", refusal { MessagePackHelper.isError(array) })
    }

    @Test
    fun aMessageWithAnUnknownOrMissingCommandIsRefused() {
        assertEquals("ProductAction <abort> is not supported.", refusal { MessagePackHelper.unpackResponse(map("command" to "abort")) })
        assertEquals("Required field 'command' is missing.", refusal { MessagePackHelper.unpackRequest(map("next_state" to "START")) })
        assertEquals("MAP expected.", refusal { MessagePackHelper.unpackResponse(array) })
    }
}
