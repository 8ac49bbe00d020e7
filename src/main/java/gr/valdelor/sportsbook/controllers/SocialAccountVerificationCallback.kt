/*
 * Hands the data of a social account verification response to the supplied lambda.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import common.models.social.SocialAccountVerificationDto

class SocialAccountVerificationCallback(val callback: (SocialAccountVerificationDto) -> Unit) :
    ResultCallbackTask<BaseResponse<SocialAccountVerificationDto>>() {
    override fun onResult(re: BaseResponse<SocialAccountVerificationDto>?) {
        // Nothing is invoked when the response or its data is null, so the lambda only ever
        // receives non-null data.
        if (re != null) {
            if (re.data != null) {
                callback.invoke(re.data)
            }
        }
    }
}
