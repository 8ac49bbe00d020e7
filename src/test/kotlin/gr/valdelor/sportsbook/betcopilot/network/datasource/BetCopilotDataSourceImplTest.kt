package gr.valdelor.sportsbook.betcopilot.network.datasource

import common.models.BaseResponse
import gr.valdelor.sportsbook.betcopilot.domain.model.BetCopilotPromptArea
import gr.valdelor.sportsbook.betcopilot.network.BetCopilotService
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

class BetCopilotDataSourceImplTest {

    @Test
    fun promptsAreAskedForWithTheLeagueAndEventInTheirOwnQueryParameters() = runTest {
        var sent: List<Any?> = emptyList()
        // The service records the arguments of getPrompts (less the continuation) and answers no prompts.
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BetCopilotService::class.java)) { _, _, args ->
            sent = args.dropLast(1)
            BaseResponse<Any>()
        } as BetCopilotService

        BetCopilotDataSourceImpl(service).getPrompts(BetCopilotPromptArea.PREEVENT, "event-9", "league-3", null)

        // getPrompts(area, leagueId, eventId, zoneId)
        assertEquals(listOf("preevent", "league-3", "event-9", null), sent)
    }
}
