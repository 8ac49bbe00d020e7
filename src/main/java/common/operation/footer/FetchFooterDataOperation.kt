/*
 * Fetches footer data through the network controller, stores it in FooterCache and pushes it to
 * registered listeners and an optional callback. fetchFooterData answers from the cache when it is
 * filled and otherwise fetches with customer id -1, while refreshFooter always fetches for the
 * given customer and reports only to listeners.
 */
package common.operation.footer

import common.helpers.AppUtils
import common.helpers.Callback
import common.models.FooterDto
import common.operation.common.BaseOperation
import gr.valdelor.sportsbook.interfaces.NetworkServiceController

class FetchFooterDataOperation(private val controller: NetworkServiceController) : BaseOperation<FetchFooterDataOperation.FooterDataListener>() {

    interface FooterDataListener {
        fun onFooterFetched(footer: FooterDto)
    }

    internal fun fetchFooter(customerId: Int, eeepCallback: Callback<FooterDto>?) {
        controller.getFooter(customerId, { footer ->
            listeners.forEach {
                it.onFooterFetched(footer)
            }
            FooterCache.footer = footer
            eeepCallback?.onSuccess(footer)
        }, {
            // On failure only a log line is written; neither listeners nor the callback are told.
            AppUtils.log("Error", "FOOTER_ERROR:$it")
        })
    }

    fun fetchFooterData(eeepCallback: Callback<FooterDto>) {
        val footer = FooterCache.footer
        if (footer != null) {
            eeepCallback.onSuccess(footer)
        } else {
            fetchFooter(-1, eeepCallback)
        }
    }

    fun refreshFooter(customerId: Int) {
        fetchFooter(customerId, null)
    }

}
