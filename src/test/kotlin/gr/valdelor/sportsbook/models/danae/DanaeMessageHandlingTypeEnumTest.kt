package gr.valdelor.sportsbook.models.danae

import gr.valdelor.sportsbook.models.danae.DanaeMessageHandlingTypeEnum.EVENT_HAS_BIGGER_VERSION_THAN_MESSAGE
import gr.valdelor.sportsbook.models.danae.DanaeMessageHandlingTypeEnum.EVENT_HAS_CORRECT_VERSION
import gr.valdelor.sportsbook.models.danae.DanaeMessageHandlingTypeEnum.EVENT_HAS_SAME_VERSION
import gr.valdelor.sportsbook.models.danae.DanaeMessageHandlingTypeEnum.EVENT_HAS_SMALLER_VERSION_THAN_MESSAGE
import gr.valdelor.sportsbook.models.danae.DanaeMessageHandlingTypeEnum.EVENT_IS_NEW
import gr.valdelor.sportsbook.models.danae.DanaeMessageHandlingTypeEnum.EVENT_RESET
import gr.valdelor.sportsbook.models.danae.DanaeMessageHandlingTypeEnum.NO_EVENT_VERSION_CHECK_NEEDED
import gr.valdelor.sportsbook.models.danae.DanaeMessageHandlingTypeEnum.REDRAW_AFTER_BATCH
import gr.valdelor.sportsbook.models.danae.payloads.EventDeletion
import gr.valdelor.sportsbook.models.danae.payloads.PayLoad
import gr.valdelor.sportsbook.models.danae.payloads.RedrawAfterBatch
import gr.valdelor.sportsbook.models.danae.payloads.Reset
import gr.valdelor.sportsbook.models.danae.payloads.UnknownPayload
import org.junit.Assert.assertEquals
import org.junit.Test

/** The live repositories' choice, per queued message, of applying, skipping or resetting (DanaeRepository.resolveHandlingType). */
class DanaeMessageHandlingTypeEnumTest {

    private fun typeOf(version: Long, stored: Long, payload: PayLoad = UnknownPayload) =
        DanaeMessageHandlingTypeEnum.valueOf(DanaeMessage(version = version, eventId = 1L, payload = payload), stored)

    @Test
    fun messageVersionAgainstTheStoredOne() {
        // stored 5: only the next version applies, a gap asks for a reset, older or equal ones are skipped
        assertEquals(EVENT_HAS_CORRECT_VERSION, typeOf(6, 5))
        assertEquals(EVENT_HAS_SAME_VERSION, typeOf(5, 5))
        assertEquals(EVENT_HAS_BIGGER_VERSION_THAN_MESSAGE, typeOf(4, 5))
        assertEquals(EVENT_HAS_SMALLER_VERSION_THAN_MESSAGE, typeOf(7, 5))
        // nothing stored yet: the event is new, whatever the message's version
        assertEquals(EVENT_IS_NEW, typeOf(9, 0))
    }

    @Test
    fun payloadsThatDecideForThemselves() {
        // a redraw marker keeps its own type before any version check
        assertEquals(REDRAW_AFTER_BATCH, typeOf(3, 5, RedrawAfterBatch))
        // a checked payload with a type of its own overrides the comparison, even at the next version
        assertEquals(EVENT_RESET, typeOf(6, 5, Reset))
        // an unchecked payload is applied whatever its version
        assertEquals(NO_EVENT_VERSION_CHECK_NEEDED, typeOf(2, 5, EventDeletion))
    }
}
