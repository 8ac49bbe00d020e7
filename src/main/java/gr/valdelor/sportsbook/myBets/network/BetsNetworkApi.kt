/*
 * Declares the suspend calls for cashing out bets, checking cashout status and loading settled and
 * open bets. Each returns a NetworkResult whose second type carries error detail: a
 * CashoutStatusDto for cashout calls and an Int for bet lists.
 */
package gr.valdelor.sportsbook.myBets.network

import gr.valdelor.sportsbook.models.CashoutStatusDto
import gr.valdelor.sportsbook.models.options.CashoutOptions
import gr.valdelor.sportsbook.myBets.models.BetsNetworkModel
import gr.valdelor.sportsbook.myBets.models.NetworkResult

interface BetsNetworkApi {
    suspend fun doCashout(cahoutOptions: CashoutOptions): NetworkResult<CashoutStatusDto, CashoutStatusDto>
    suspend fun getCashoutStatus(betIds: List<String>): NetworkResult<CashoutStatusDto, CashoutStatusDto>
    suspend fun getSettledBets(): NetworkResult<BetsNetworkModel, Int>
    suspend fun getOpenBets(ifNoneMatch: String?): NetworkResult<BetsNetworkModel, Int>
}
