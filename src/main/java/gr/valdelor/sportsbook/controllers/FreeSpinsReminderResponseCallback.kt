/*
 * Adapts a result callback to a plain function: a non-null response hands its data to the
 * callback, while a null response is dropped.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.ResultCallback
import common.models.BaseResponse
import common.models.FreeSpinsReminderDto

class FreeSpinsReminderResponseCallback(private val callback: (FreeSpinsReminderDto) -> Unit) : ResultCallback<BaseResponse<FreeSpinsReminderDto>?>() {

    override fun onResult(t: BaseResponse<FreeSpinsReminderDto>?) {
        t?.apply {
            callback(data)
        }
    }
}
