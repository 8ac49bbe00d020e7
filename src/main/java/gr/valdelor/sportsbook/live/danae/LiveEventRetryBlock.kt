/*
 * Fetches one sports-book live event by building its URL from a base path, an event id and two
 * query parameters, and sending it with headers built from language and operator. Each instance is
 * fixed to one event, and callers invoke it repeatedly with an attempt number.
 */
package gr.valdelor.sportsbook.live.danae

import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.network.helpers.serviceurl.QueryParameter
import com.selrinix.sportsbook.danae.data.createHeaders

/**
 * Fetches the live event for a given attempt; "isInit" is set once the attempt
 * reaches the last saved-data slot.
 */
private class LiveEventRetryBlock(
    private val latestSavedData: Int,
    private val useCase: EventDanaeApiCallsUseCase,
    private val liveEventUrl: String,
    private val eventId: String,
    private val version: String?,
    private val language: String,
    private val operator: String
) {
    /**
     * isInit becomes true once attempt reaches latestSavedData minus one: with latestSavedData 3,
     * attempts 0 and 1 send false and 2 onward send true.
     */
    suspend operator fun invoke(attempt: Int): EventTransferLiveDataModel {
        // A null version is sent as the literal text "null", and the path is liveEventUrl followed
        // by eventId.
        return useCase.danaeService.fetchLiveEvent(
            url = useCase.serviceUrlHelper.getUrlWithPathsAndQuery(
                productType = ProductType.SPORTS_BOOK,
                queryParameters = *arrayOf(
                    QueryParameter("version", version ?: "null"),
                    QueryParameter("isInit", (attempt >= latestSavedData - 1).toString())
                ),
                pathSuffixes = listOf(liveEventUrl, eventId),
            ),
            headers = createHeaders(language, operator)
        )
    }
}
