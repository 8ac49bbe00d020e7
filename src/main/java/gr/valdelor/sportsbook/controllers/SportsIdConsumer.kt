/*
 * Forwards the data field of a sports-id response straight to a caller-supplied lambda, with no
 * coroutine or ResultState involved and no check on that field.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.SportsIdDto

internal class SportsIdConsumer(private val consumer: (response: SportsIdDto) -> Unit) :
    ResultCallbackTask<BaseResponse<SportsIdDto>>() {

    override fun onResult(response: BaseResponse<SportsIdDto>) {
        consumer.invoke(response.data)
    }
}
