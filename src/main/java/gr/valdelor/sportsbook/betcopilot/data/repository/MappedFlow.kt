/*
 * Wraps a stream of request results and picks a mapping by mappingKind each time it is collected.
 * For kind 0, each Success holding a chat payload is rewritten into a ChatResponse or a mapped
 * recommendation list. Error, Empty, Loading and Idle results pass through as the same instances.
 * Any other kind hands the whole collection to a TriviaMapCollector built from the downstream
 * collector and the trivia repository. Nothing runs until collect is called, and each call
 * collects the source again.
 */
package gr.valdelor.sportsbook.betcopilot.data.repository

import copilot.data.helpers.RequestResult
import gr.valdelor.sportsbook.betcopilot.data.mapper.ChatPayloadMapper
import gr.valdelor.sportsbook.betcopilot.data.model.ChatPayload
import gr.valdelor.sportsbook.betcopilot.data.model.RecommendationList
import gr.valdelor.sportsbook.betcopilot.domain.model.AnswerType
import gr.valdelor.sportsbook.betcopilot.domain.model.ChatResponse
import gr.valdelor.sportsbook.betcopilot.domain.model.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import trivia.data.repositories.TriviaMapCollector
import trivia.data.repositories.TriviaRepositoryImpl

/**
 * Flow that wraps a source Flow and maps the items it emits.
 *
 * mappingKind 0 maps chat payload results using a [ChatRepositoryImpl];
 * any other kind maps the items for a [TriviaRepositoryImpl].
 *
 * Notes:
 * - Mapping occurs on the emitting context of the source flow.
 */
class MappedFlow<T>(
    private val source: Flow<T>,
    private val mapper:  Any,
    private val mappingKind: Int
) : Flow<RequestResult<*, *>> {

    /**
     * mapper must match the kind. A mapper of the wrong class fails the cast with
     * ClassCastException before any item is read from the source.
     */
    override suspend fun collect(collector: FlowCollector<RequestResult<*, *>>) {
        when (mappingKind) {
            0 -> {
                val chatRepo = mapper as ChatRepositoryImpl
                val m = chatRepo.mapper
                // Kind 0 expects RequestResult items whose success data is a ChatPayload, as
                // ChatRepositoryImpl.fetchInsight supplies.
                val flow = source as Flow<RequestResult<ChatPayload, Throwable>>
                flow.collect { res ->
                    val mapped: RequestResult<*, *> = when (res) {
                        is RequestResult.Success -> RequestResult.Success(
                            when (val p = res.data) {
                                is gr.valdelor.sportsbook.betcopilot.data.model.ChatPayload.Recommendations -> {
                                    // Only recommendations whose entityType is EVENT become
                                    // Events, kept in source order. For example, items typed
                                    // EVENT, other, EVENT yield a list of two Events.
                                    val outList = ArrayList<Event>()
                                    p.nonNullItems.forEach { src ->
                                        val type = src.entityType
                                        val ev = when (type) {
                                            ChatPayload.Recommendation.Type.EVENT -> Event(
                                                src.entityId,
                                                src.entityName,
                                                src.entityUrl
                                            )

                                            else -> null // ignore other types by default at mapper level
                                        }
                                        if (ev != null) outList += ev
                                    }
                                    ChatResponse(recommendations = outList)
                                }

                                is gr.valdelor.sportsbook.betcopilot.data.model.ChatPayload.Data2 -> ChatResponse(
                                    answer = p.answer
                                )

                                is gr.valdelor.sportsbook.betcopilot.data.model.ChatPayload.Metadata2 -> {
                                    // The match is exact and case-sensitive, and any other value
                                    // falls back to NORMAL, the same as "Answer". For example,
                                    // "OutOfScope" gives OUT_OF_SCOPE, while "outofscope" gives
                                    // NORMAL.
                                    val mappedAnswerType = when (p.answerType) {
                                        "Answer" -> AnswerType.NORMAL
                                        "SportsbookSelfExclusion" -> AnswerType.SELF_EXCLUSION
                                        "OutOfScope" -> AnswerType.OUT_OF_SCOPE
                                        "ResponsibleGaming" -> AnswerType.RESPONSIBLE_GAMING
                                        "Error" -> AnswerType.ERROR
                                        "MaliciousIntent" -> AnswerType.MALICIOUS_INTENT
                                        "CustomerSupport" -> AnswerType.CUSTOMER_SUPPORT
                                        else -> AnswerType.NORMAL
                                    }
                                    // A metadata payload carries the thread, run and trace
                                    // identifiers and the component, but no answer text or
                                    // recommendations.
                                    ChatResponse(
                                        threadId = p.threadId,
                                        runId = p.runId,
                                        traceId = p.traceId,
                                        answerType = mappedAnswerType,
                                        component = p.component
                                    )
                                }



                                // component recommendations carry their type, which selects the list class to map
                                is gr.valdelor.sportsbook.betcopilot.data.model.ChatPayload.ComponentRecommendations -> {

                                    when (p.type2) {
                                        ChatPayload.ComponentRecommendations.Type.MARKET_LIST -> {
                                            val out = ChatPayloadMapper.toDomainOrEmpty(
                                                p.componentRecommendations,
                                                RecommendationList.MarketList::class.java,
                                                m::toDomain
                                            )
                                            out
                                        }

                                        ChatPayload.ComponentRecommendations.Type.SELECTION_LIST -> {
                                            val out = ChatPayloadMapper.toDomainOrEmpty(
                                                p.componentRecommendations,
                                                RecommendationList.Selections::class.java,
                                                m::toDomain
                                            )
                                            out
                                        }

                                        ChatPayload.ComponentRecommendations.Type.BET_BUILDER_LIST -> {
                                            val out = ChatPayloadMapper.toDomainOrEmpty(
                                                p.componentRecommendations,
                                                RecommendationList.BetBuilderList::class.java,
                                                m::toDomain
                                            )
                                            out
                                        }

                                        ChatPayload.ComponentRecommendations.Type.ACCA_LIST -> {
                                            val out = ChatPayloadMapper.toDomainOrEmpty(
                                                p.componentRecommendations,
                                                RecommendationList.AccaList::class.java,
                                                m::toDomain
                                            )
                                            out
                                        }

                                        ChatPayload.ComponentRecommendations.Type.SMART_PICK_LIST -> {
                                            val out = ChatPayloadMapper.toDomainOrEmpty(
                                                p.componentRecommendations,
                                                RecommendationList.SmartPickList::class.java,
                                                m::toDomain
                                            )
                                            out
                                        }


                                        // With no type2, no list is mapped. The response holds an
                                        // empty list, and isEmpty is true exactly when hasContent
                                        // returns false.
                                        null -> ChatResponse(
                                            componentRecommendations = emptyList(),
                                            isEmpty = !p.hasContent()
                                        )
                                    }
                                }

                            }
                        )

                        is RequestResult.Error -> res
                        is RequestResult.Empty -> res
                        is RequestResult.Loading -> res
                        is RequestResult.Idle -> res
                    }
                    // Emission happens inside the source's collect block. Each item is therefore
                    // mapped and delivered before the next is taken, and a suspending downstream
                    // collector also holds back the source.
                    collector.emit(mapped)
                }
            }
            else -> {
                // Any non-zero kind needs a TriviaRepositoryImpl mapper. The source is treated as
                // untyped, and all mapping and emitting is left to TriviaMapCollector.
                val triviaRepo = mapper as TriviaRepositoryImpl
                val flow = source as Flow<Any?>
                flow.collect(TriviaMapCollector(collector, triviaRepo))
            }
        }
    }
}
