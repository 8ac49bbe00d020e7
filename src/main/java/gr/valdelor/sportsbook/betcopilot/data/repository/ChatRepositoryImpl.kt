/*
 * Implements InsightRepository by sending a chat question to the copilot streaming endpoint and
 * returning the replies as a MappedFlow. fetchInsight builds a ChatRequest, serialises it with
 * Gson and hands it to the SSE service together with the URL resolved at construction. Kind 0
 * makes MappedFlow use this repository's payload mapper.
 */
package gr.valdelor.sportsbook.betcopilot.data.repository

import com.google.gson.Gson
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import gr.valdelor.sportsbook.betcopilot.data.mapper.ChatPayloadMapper
import gr.valdelor.sportsbook.betcopilot.data.model.ChatRequest
import gr.valdelor.sportsbook.betcopilot.data.model.ContextData
import gr.valdelor.sportsbook.betcopilot.domain.repository.InsightRepository
import gr.valdelor.sportsbook.betcopilot.models.InsightContext
import gr.valdelor.sportsbook.betcopilot.network.BetCopilotSSEServiceImpl

class ChatRepositoryImpl(
    serviceUrlHelper: ServiceUrlBuilder,
    internal val service: BetCopilotSSEServiceImpl,
    internal val gson: Gson,
    internal val mapper: ChatPayloadMapper
) : InsightRepository {
    /**
     * Resolved once per instance, so every fetchInsight call on this repository posts to the same
     * URL.
     */
    private val streamUrl: String = serviceUrlHelper.getUrl(
        ProductType.SPORTS_BOOK,
        "/gwapi/copilot/stream/v2"
    )
    override fun fetchInsight(
        prompt: String,
        threadId: String?,
        context: InsightContext?
    ): MappedFlow<*> {
        // A null context still produces a ContextData, with every field set to null.
        val ctx = ContextData(
            eventId = context?.eventId,
            leagueId = context?.leagueId,
            zoneId = context?.zoneId,
            playerId = context?.playerId,
            sportId = context?.sportId,
            type = context?.type
        )
        val body = ChatRequest(
            threadId =  threadId,
            question =  prompt,
            contextData =  ctx
        )

        val json = gson.toJson(body)
        // The repository itself is passed as the mapper, because MappedFlow with kind 0 casts it
        // back to ChatRepositoryImpl to reach its payload mapper.
        return service.connect(streamUrl, json).let { flow ->
            MappedFlow(flow, this, 0)
        }
    }
}
