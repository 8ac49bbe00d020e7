/*
 * Hands the virtual events list from a response to a function the caller supplies.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualEventDto
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualsDto

class VirtualEventsCallback(private val callback: (List<VirtualEventDto>) -> Unit) :
    ResultCallbackTask<BaseResponse<VirtualsDto>>() {

    /**
     * The response is typed non-null, so its data is read without a null check.
     */
    override fun onResult(re: BaseResponse<VirtualsDto>) {
        callback(re.data.getEvent())
    }
}
