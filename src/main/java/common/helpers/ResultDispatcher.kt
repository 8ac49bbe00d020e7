/*
 * Single callback class that branches on an integer callbackType, casts both the result and the
 * target to the types that branch expects, and forwards the data. If the type number does not
 * match the objects passed in, the failure is a ClassCastException at run time, not a compile
 * error. Types 1 and 3 to 5 skip null results, and type 6 acts only on accepted bet placements.
 */
package common.helpers

import android.content.Context
import androidx.compose.foundation.layout.s0
import casino.controllers.ActionCallback
import casino.controllers.CasinoMultiAction
import com.android.volley.VolleyError
import com.selrinix.logging.Logger3
import com.selrinix.sportsbook.network.model.ResponseLimitsContainerDto
import common.models.BaseResponse
import common.models.TerritoryDto
import gr.valdelor.sportsbook.homepage.HomeFragment
import gr.valdelor.sportsbook.models.betslip.BetslipPlaceResponseDto
import holders.LambdaDispatcher

/**
 * Routes a result to the handler selected by [callbackType]; [target] is the object that handler works on.
 */
class ResultDispatcher(@JvmField val target: Any, @JvmField val callbackType: Int) : ResultCallbackTask<Any?>() {
    override fun onResult(result: Any?) {
        when (callbackType) {
            0 -> {
                val territoryAuthorize = result as TerritoryDto
                target as SbCasinoUserHelper
                // Only the helper target is passed on, to ActionCallback with code 2.
                ActionCallback(target, 2).run()
            }
            1 -> {
                // A null error is ignored rather than forwarded.
                val error = result as VolleyError?
                if (error != null) {
                    target as s0
                    target.invoke(error)
                }
            }
            2 -> {
                val response = result as BaseResponse<ResponseLimitsContainerDto>
                target as (ResponseLimitsContainerDto?) -> Unit
                val data = response.data
                // The target receives a copy of the data with limitType set to 1.
                target.invoke(data.copy(limitType = 1))
            }
            3 -> {
                val response = result as BaseResponse<*>?
                if (response != null) {
                    target as CasinoMultiAction
                    val data = response.data
                    // Types 3 and 4 forward only the response's data, which may itself be null.
                    target.invoke(data)
                }
            }
            4 -> {
                val response = result as BaseResponse<*>?
                if (response != null) {
                    target as LambdaDispatcher
                    val data = response.data
                    target.invoke(data)
                }
            }
            5 -> {
                val response = result as BaseResponse<*>?
                if (response != null && response.data != null) {
                    target as s0
                    target.invoke(response)
                }
            }
            6 -> {
                if (result is BetslipPlaceResponseDto) {
                    val response = result
                    if (response.isAccepted()) {
                        val context = target as Context
                        // The target is cast to Context first and notified only if it also
                        // implements BetslipPlaceListener. Results that are not accepted, or not a
                        // BetslipPlaceResponseDto, are dropped silently.
                        if (context is BetslipPlaceListener) {
                            context.onBetslipPlaced(response)
                        }
                    }
                }
            }
            else -> {
                // Every other callbackType is treated as an exception from the home screen. It is
                // logged, all subscriptions are dropped, the sports use case unsubscribes
                // "homeFragment", and then the bet-of-day use case's cacheStrategy runs.
                val throwable = result as Exception
                target as HomeFragment
                val viewModel = target.getViewModel()
                AppUtils.logThrowable(throwable)
                viewModel.unsubscribeAll(false)
                Logger3.log(4, "SignalR", "Exception in LinearLayoutManager in HomeFragment")
                viewModel.getSportsUseCase.unsubscribe("homeFragment")
                viewModel.betOfDayUseCase.cacheStrategy()
            }
        }
    }
}
