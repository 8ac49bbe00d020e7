package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import gr.valdelor.sportsbook.presenters.ReceiptPresenter

/**
 * Dispatches one result to target by kind, and each kind expects a different target shape.
 */
class ResponseCallbackHandler(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : ResultCallbackTask<Any?>() {

    override fun onResult(r: Any?) {
        when (kind) {

            0 -> {
                val rt = r as BaseResponse<Any>?
                rt?.let {
                    (target as (Any) -> Unit)(it.data)
                }
            }

            // A null error or an error without a message never reaches the callback.
            1 -> {
                (r as VolleyError?)?.let { error ->
                    error.message?.let { message -> (target as (String) -> Unit)(message) }
                }
            }

            2 -> (target as (VolleyError?) -> Unit)(r as VolleyError?)
            3 -> (target as () -> Unit)()

            else -> {
                // The last kind toggles the settled-notification button, then refreshes the view.
                r as Unit
                (target as ReceiptPresenter).let { presenter ->
                    val notifySettledButton = presenter.view.receiptView.notifySettledButton

                    notifySettledButton.isSelected = !notifySettledButton.isSelected

                    presenter.view.setNotifySettledEnabled(true)
                }
            }
        }
    }
}
