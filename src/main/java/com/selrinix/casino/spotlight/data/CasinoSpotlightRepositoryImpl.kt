/*
 * Fetches the spotlight cards for one tab from the remote data source and turns the response into
 * domain cards. The network result is first converted to an ExecutionResult. On success, each
 * response item is mapped by its spotlightType to one of the SpotlightCard variants on the default
 * dispatcher, and items of undefined type are dropped. On failure, the error is logged and wrapped
 * in Result.Failure, so a network failure comes back as a result value.
 */
package com.selrinix.casino.spotlight.data

import com.selrinix.casino.data.mapper.toCasinoGameViewModel
import com.selrinix.casino.model.TopWin
import com.selrinix.casino.spotlight.api.model.SpotlightCard
import com.selrinix.casino.spotlight.domain.repository.SpotlightRepository
import com.selrinix.casino.spotlight.network.CasinoSpotlightRemoteDataSource
import com.selrinix.casino.spotlight.network.model.CasinoSpotlightCardType
import com.selrinix.logging.Logger
import com.selrinix.network.utils.toExecutionResult
import com.selrinix.utils.ExecutionResult
import com.selrinix.utils.Result
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.withContext

internal class CasinoSpotlightRepositoryImpl(
    private val remoteDataSource: CasinoSpotlightRemoteDataSource,
    private val dispatcherProvider: DispatcherProvider,
) : SpotlightRepository {
    /**
     * The id is sent to the data source as the tab id. Items in the returned list keep the order
     * of the response.
     */
    override suspend fun fetchSpotlightCards(id: Int): Result<List<SpotlightCard>> {

        val result = remoteDataSource.getSpotlightCards(
            tabId = id,
        ).toExecutionResult()

        return when (result) {
            is ExecutionResult.Success -> {
                // Only the mapping runs on the default dispatcher; the data source call above runs
                // in the caller's context. The value of this block is the function's success
                // result.
                withContext(dispatcherProvider.defaultDispatcher) {
                    val items = arrayListOf<SpotlightCard>()

                    result.value.forEach { response ->
                        val item = when (CasinoSpotlightCardType.fromInt(response.spotlightType)) {
                            // A null here means the item is left out of the list below, not added
                            // as a placeholder.
                            CasinoSpotlightCardType.UNDEFINED -> null
                            CasinoSpotlightCardType.DEFAULT -> {
                                SpotlightCard.Default(
                                    title = response.title,
                                    subtitle = response.subtitle,
                                    ctaText = response.ctaText,
                                    mlType = response.mlType,
                                    games = ArrayList(response.data.games.map {
                                        it.toCasinoGameViewModel()
                                    }),
                                )
                            }
                            // Built from the same fields as Default; only the variant differs, so
                            // callers can render the two differently.
                            CasinoSpotlightCardType.HOT -> {
                                SpotlightCard.Hot(
                                    title = response.title,
                                    subtitle = response.subtitle,
                                    ctaText = response.ctaText,
                                    mlType = response.mlType,
                                    games = ArrayList(response.data.games.map {
                                        it.toCasinoGameViewModel()
                                    })
                                )
                            }
                            // The payload comes from data.topWins, not data.games, and is the only
                            // one that can lose entries during mapping.
                            CasinoSpotlightCardType.TOP_WINS -> {
                                SpotlightCard.TopWins(
                                    title = response.title,
                                    subtitle = response.subtitle,
                                    ctaText = response.ctaText,
                                    mlType = response.mlType,
                                    // wins without a game are skipped
                                    topWins = ArrayList(response.data.topWins.mapNotNull {
                                        // A win whose game is null ends the lambda with null, so
                                        // mapNotNull drops it. For example, three wins with one
                                        // null game give a card with two wins.
                                        TopWin(
                                            amount = it.amount,
                                            game = (it.game ?: return@mapNotNull null).toCasinoGameViewModel(),
                                            shareUrl = it.shareUrl,
                                        )
                                    })
                                )
                            }
                            // Manual reads imageUrl from the response and ignores mlType.
                            CasinoSpotlightCardType.MANUAL -> {
                                SpotlightCard.Manual(
                                    title = response.title,
                                    subtitle = response.subtitle,
                                    ctaText = response.ctaText,
                                    imageUrl = response.imageUrl,
                                    games = ArrayList(response.data.games.map {
                                        it.toCasinoGameViewModel()
                                    })
                                )
                            }
                        }

                        // If every item has an undefined type, the result is still a success with
                        // an empty list.
                        if (item != null) items.add(item)
                    }

                    Result.Success(items)
                }
            }
            is ExecutionResult.Failure -> {
                // The failure is logged here and returned with its exception, so callers still see the original
                // exception.
                Logger.log(4, TAG, "Failed to fetch spotlight data: ${result.exception}")
                Result.Failure(result.error)
            }
        }
    }

    private companion object {
        /**
         * Tag used for the failure log line above.
         */
        private const val TAG = "CasinoSpotlightRepository"
    }
}
