/*
 * Builds a shareable booking code through the sportsbook API, either from the user's existing bets
 * picked by id or from the current betslip. Both paths wrap their payload in a BookCodeDto tagged
 * with a feature value, call the network, and map the ResultState to a BookCodeResult. The betslip
 * path first checks the cached territory configuration and login state, and it may stop early with
 * RequiresLogin.
 */
package gr.valdelor.sportsbook.betting.usecase

import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.BookCodeDto

import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryManager

import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.models.BookCodeBetDto
import gr.valdelor.sportsbook.models.BookCodeFeatures
import gr.valdelor.sportsbook.myBets.models.state.BetsState
import gr.valdelor.sportsbook.myBets.repository.MyBetsStateHolder

class BettingBookCodeUseCase(
    private val networkServiceController: SportsbookApi,
    private val betsRepository: MyBetsStateHolder,
    val betslip: BetSlip,
    private val localConfiguration: TerritoryManager,
    private val sbCasinoUserHelper: SbCasinoUserHelper
) {
    suspend fun generateFromBets(betIds: List<String>): BookCodeResult {
        // Combines bets from the bets flow and the cashout status. Both values must be BetsState,
        // or the cast throws ClassCastException. A null bet list counts as empty.
        val allBets =
            (betsRepository.betsFlow().state.value as BetsState).getBets()?.bets.orEmpty() +
                    (betsRepository.cashoutStatus().value as BetsState).getBets()?.bets.orEmpty()
        // Ids with no matching bet are ignored. A bet present in both sources is kept twice.
        val selectedBets = allBets.filter {
            betIds.contains(it.betId)
        }
        // If nothing matches, for example when betIds is empty, this returns Error without a
        // network call.
        if (selectedBets.isEmpty()) {
            return BookCodeResult.Error
        }
        val request = BookCodeDto(
            payload = BookCodeBetDto(selectedBets),
            feature = BookCodeFeatures.MY_BETS_BOOKING_CODE.value
        )
        return when (val result = networkServiceController.validateBookCode(request)) {
            is ResultState.SuccessState<*> -> {
                val code = result.data?.code
                // A successful response whose code is null, empty or whitespace-only is still
                // reported as Error.
                if (code.isNullOrBlank()) {
                    BookCodeResult.Error
                } else {
                    BookCodeResult.Success(code)
                }
            }

            is ResultState.ErrorState<*> -> {
                BookCodeResult.Error
            }
        }
    }

    suspend fun generateFromBetslip(): BookCodeResult {
        val configuration = localConfiguration.getCachedConfiguration()
        // This passes when the cached config enables logged-out generation or the user is logged
        // in. A missing config counts as disabled.
        val allowGenerateCodeWhenLoggedOut =
            configuration?.shareBookingCodeConfig?.generateForLoggedOutEnabled == true
                    || sbCasinoUserHelper.isLoggedIn
        if (!allowGenerateCodeWhenLoggedOut) {
            return BookCodeResult.RequiresLogin
        }
        // With no betslip view model or DTO, this returns Error and sends no request.
        val betslipDto = betslip.betslipViewModel?.betslipDto ?: return BookCodeResult.Error
        val bookCodeRequest = BookCodeDto(
            payload = betslipDto,
            feature = BookCodeFeatures.BETSLIP_BOOKING_CODE.value
        )
        // The same logged-out flag, defaulting to false when the config is missing, goes as the
        // second argument to checkBookCode.
        val code = localConfiguration.getCachedConfiguration()?.shareBookingCodeConfig?.generateForLoggedOutEnabled ?: false
        return when (val result =
            networkServiceController.checkBookCode(bookCodeRequest, code)) {
            is ResultState.SuccessState<*> -> {
                // This shadows the flag above, so from here code is the returned booking code.
                val code = result.data?.code
                if (code.isNullOrBlank()) {
                    BookCodeResult.Error
                } else {
                    BookCodeResult.Success(code)
                }
            }

            is ResultState.ErrorState<*> -> {
                BookCodeResult.Error
            }
        }
    }
}
