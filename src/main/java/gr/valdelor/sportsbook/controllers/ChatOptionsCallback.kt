/*
 * Passes the data of a chat options response straight to the supplied lambda and drops the
 * response wrapper.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import common.models.ChatOptionsDto

class ChatOptionsCallback(val callback: (ChatOptionsDto)->Unit): ResultCallbackTask<BaseResponse<ChatOptionsDto>>(){
    override fun onResult(re: BaseResponse<ChatOptionsDto>) {
        callback.invoke(re.data)
    }
}
