/*
 * Converts a placed bet, a betslip receipt or a betslip leg view state into a
 * BetBuilderBoosterBetDto. Each suspend conversion runs on the provider's default dispatcher and
 * returns null for null input or for any exception other than CancellationException. The bet and
 * receipt conversions build their legs with toLegItemDtos, while the view state conversion builds
 * one leg item from its combined values.
 */
package gr.valdelor.sportsbook.helpers

import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.TerritoryManager
import gr.valdelor.sportsbook.models.BetDto
import gr.valdelor.sportsbook.models.betslip.BetslipLegDto
import gr.valdelor.sportsbook.models.betslip.BetslipReceiptDto
import gr.valdelor.sportsbook.models.betslipBonus.betbuilderbooster.BetBuilderBoosterBetDto
import gr.valdelor.sportsbook.models.betslipBonus.betbuilderbooster.BetBuilderBoosterLegItemDto
import gr.valdelor.sportsbook.viewModels.BetslipLegState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

class BetBuilderBoosterMapper(
    private val dispatcherProvider: DispatcherProvider,
    val localConfiguration: TerritoryManager,
) {

    suspend fun toBetBuilderBoosterBet(dto: BetDto?): BetBuilderBoosterBetDto? = try {
        withContext(dispatcherProvider.defaultDispatcher) {
            dto?.let {
                BetBuilderBoosterBetDto(
                    it.betType,
                    it.legs.toLegItemDtos(),
                    it.potentialOdds,
                    it.stake
                )
            }
        }
    } catch (e: CancellationException) {
        // Rethrown ahead of the generic catch, since the Exception branch would otherwise swallow
        // cancellation and return null.
        throw e
    } catch (ignored: Exception) {
        null
    }

    suspend fun toBetBuilderBoosterBetFromReceipt(dto: BetslipReceiptDto?): BetBuilderBoosterBetDto? = try {
        withContext(dispatcherProvider.defaultDispatcher) {
            dto?.let {
                // The last argument is the receipt price with the currency text removed and
                // trimmed, so price "12.50 EUR" with currency "EUR" gives "12.50".
                BetBuilderBoosterBetDto(
                    it.betType,
                    it.legs.toLegItemDtos(),
                    "null",
                    it.price.replace(it.currency,"").trim()
                )
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (ignored: Exception) {
        null
    }

    suspend fun toBetBuilderBoosterBetFromViewModel(state: BetslipLegState?): BetBuilderBoosterBetDto? = try {
        withContext(dispatcherProvider.defaultDispatcher) {
            state?.let {
                // Builds only one leg item, from the combined market type id and combined odds,
                // and passes the combined odds again as the bet's odds.
                BetBuilderBoosterBetDto(
                    it.leg.betType,
                    arrayListOf(BetBuilderBoosterLegItemDto(it.combinedMarketTypeId, it.combinedOdds)),
                    it.combinedOdds,
                    it.leg.betAmount
                )
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (ignored: Exception) {
        null
    }

    /**
     * Keeps the order of legItems, one item per entry, in an ArrayList presized to the entry
     * count.
     */
    fun BetslipLegDto.toLegItemDtos(): ArrayList<BetBuilderBoosterLegItemDto> =
        legItems.map { BetBuilderBoosterLegItemDto(it.marketTypeId, it.selectionPrice) }
            .toCollection(
                ArrayList(
                    legItems.size
                )
            )
}
