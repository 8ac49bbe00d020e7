/*
 * Result callback that accepts any base response, even null, and discards it.
 */
package gr.valdelor.sportsbook.controllers

import common.models.BaseResponse
import common.helpers.ResultCallbackTask

class BaseResponseCallback : ResultCallbackTask<BaseResponse<*>>() {
    override fun onResult(result: BaseResponse<*>?) = Unit
}
