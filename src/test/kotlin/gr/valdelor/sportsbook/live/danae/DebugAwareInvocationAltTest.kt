package gr.valdelor.sportsbook.live.danae

import com.selrinix.signalr.InvocationGroup
import com.selrinix.signalr.InvocationType
import org.junit.Assert.assertEquals
import org.junit.Test

class DebugAwareInvocationAltTest {

    private fun invocation(production: Boolean) =
        DebugAwareInvocationAlt("leave", InvocationGroup.LIVE_OVERVIEW_CONTENT, InvocationType.UNSUBSCRIBE, null)
            .apply { this.production = production }

    @Test
    fun aRenamedLeaveCallIsMarkedDebugOutsideProductionOnly() {
        val debug = invocation(production = false).apply { setInvocationName("leaveFootball") }
        val production = invocation(production = true).apply { setInvocationName("leaveFootball") }

        assertEquals("leaveFootball_debug", debug.invocationName)
        assertEquals("leaveFootball", production.invocationName)
    }
}
