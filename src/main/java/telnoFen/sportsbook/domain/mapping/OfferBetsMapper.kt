/*
 * Turns raw bet DTOs into OfferBetModel items for a stake offer's bet history, pairing a display
 * card with a status. The card gets its amount from CurrencyFormatter, using a currency resolved
 * through TerritoryManager, its placement time from RelativeDateFormatter and its event names from
 * the bet's legs. The status is chosen first from the live flags on the first leg and then from
 * the final result string, and OddsFormatter3 formats the odds for live and upcoming bets.
 */
package telnoFen.sportsbook.domain.mapping

import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.format.odds.OddsFormatter3
import common.enums.Currency
import common.helpers.CurrencyFormatter
import common.helpers.TerritoryManager
import common.models.bets.OfferBetModel
import common.models.bets.OfferBetStatus
import common.models.bets.OfferBetsCardModel
import common.models.bets.SettledBetStatus
import gr.valdelor.sportsbook.enums.BetFinalResult
import gr.valdelor.sportsbook.models.BetDto

/**
 * Needs the territory settings to resolve a currency, plus the date and odds formatters, and keeps
 * no other state, so one instance can map any number of lists.
 */
class OfferBetsMapper(
    private val localConfiguration: TerritoryManager,
    private val dateFormatHelper: RelativeDateFormatter,
    private val oddsFormatter: OddsFormatter3,
) {

    /**
     * A null list gives an empty list. The amount comes from totalAmount.amount, then
     * totalAmountValue, then 0.0. Event names are joined with the default ", " separator both
     * within and across legs, so two legs holding events A and B give "A, B".
     */
    fun mapBets(bets: List<BetDto?>?): List<OfferBetModel> {
        // Maps each bet to its card info and its live, settled or upcoming
        // status; null entries are skipped.

        return bets?.mapNotNull(
            transform = { data ->
                if (data == null) return@mapNotNull null
                val betId = data.betId ?: ""
                val betTypeName = data.betTypeName ?: ""
                val betAmount: String = CurrencyFormatter.formatNumber(
                    /* amount = */ data.totalAmount
                        ?.amount
                        ?: (data.totalAmountValue ?: 0.0),
                    /* prefixFree = */ false,
                    /* currency = */ Currency.fromCurrencyCode(
                        localConfiguration,
                        data.totalAmount?.currencyCode,
                    ),
                )
                val eventsName = data.legs
                    ?.joinToString { leg -> leg.legItems.joinToString { it.eventName } }
                    ?: ""
                val betPlacedAt =
                    dateFormatHelper.formatShortDateShortTime(data.placedAt)

                (
                    OfferBetsCardModel(
                        /* id = */ betId,
                        /* betTypeName = */ betTypeName,
                        /* betAmount = */ betAmount,
                        /* eventsName = */ eventsName,
                        /* betPlacedAt = */ betPlacedAt,
                    ) to run {
                        // Every settled variant shares this one result description, and a null
                        // description becomes an empty string.
                        val uiText = UiText.DynamicText(
                            data.betFinalResultDescription.orEmpty(),
                        )

                        // Only the first leg is checked: if any of its items has live set to true
                        // the bet counts as live, while null legs or an empty first leg fall
                        // through to the result check.
                        when (data
                            .legs
                            ?.firstOrNull()
                            ?.legItems
                            ?.any { it.live == true }
                        ) {
                            true -> {
                                OfferBetStatus.Live(
                                    odds = oddsFormatter.formatOdds(data.totalOdds),
                                )
                            }
                            else -> when (data.betFinalResult) {
                                // A non-live bet counts as settled only when its result string
                                // equals the resultString of WIN, CASHOUT, LOSE or VOID, tried in
                                // that order.
                                BetFinalResult.WIN.resultString -> {
                                    OfferBetStatus.Settled(
                                        settleStatus = SettledBetStatus.won(
                                            text = uiText,
                                        ),
                                    )
                                }
                                BetFinalResult.CASHOUT.resultString -> {
                                    OfferBetStatus.Settled(
                                        settleStatus = SettledBetStatus.cashOut(
                                            text = uiText,
                                        ),
                                    )
                                }
                                BetFinalResult.LOSE.resultString -> {
                                    OfferBetStatus.Settled(
                                        settleStatus = SettledBetStatus.lost(
                                            text = uiText,
                                        ),
                                    )
                                }
                                BetFinalResult.VOID.resultString -> {
                                    OfferBetStatus.Settled(
                                        settleStatus = SettledBetStatus.void(
                                            text = uiText,
                                        ),
                                    )
                                }
                                else -> {
                                    // Any other result string, including null, is treated as not
                                    // yet settled and shows the total odds.
                                    OfferBetStatus.Upcoming(
                                        odds = oddsFormatter.formatOdds(data.totalOdds),
                                    )
                                }
                            }
                        }
                    }
                ).let(
                    block = { data ->
                        OfferBetModel(
                            /* cardInfo = */ data.first,
                            /* betStatus = */ data.second,
                        )
                    },
                )
            },
        ) ?: emptyList()
    }
}
