/*
 * Adapts one result-listener class to five uses picked by kind. Each use casts both the result and
 * the target to the shape it expects: response data, an error message, the raw error, a bare
 * notification, or a receipt presenter update.
 */
package gr.valdelor.sportsbook.controllers

import com.android.volley.VolleyError
import common.helpers.ResultCallbackTask
import common.models.BaseResponse
import gr.valdelor.sportsbook.presenters.ReceiptPresenter

class ResponseCallbackHandler(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : ResultCallbackTask<Any?>() {

    override fun onResult(r: Any?) {
        when (kind) {

            0 -> {
                // A null response is ignored, so target never runs.
                val rt = r as BaseResponse<Any>?
                rt?.let {
                    (target as (Any) -> Unit)(it.data)
                }
            }

            // A null error never reaches the callback; an error without a message passes "".
            1 -> {
                (r as VolleyError?)?.let { error ->
                    (target as (String) -> Unit)(error.message ?: "")
                }
            }

            2 -> (target as (VolleyError?) -> Unit)(r as VolleyError?)
            3 -> (target as () -> Unit)()

            else -> {
                // The result must be Unit; the presenter then flips the selected state of the
                // notify-settled button and enables the control again.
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
