/*
 * Binds a footer row: it hands a footer-loader listener and the action listener to the legal view,
 * then asks the loader for footer data and binds the result. The footer field also acts as a
 * cache, so a holder that already has a footer skips the request.
 */
package common.viewholders

import androidx.recyclerview.widget.RecyclerView
import common.helpers.ResultCallbackTask
import common.models.FooterDto
import common.operation.footer.FooterLoader
import common.views.footer.listeners.FooterActionListener
import common.views.legal.LegalViewHolder

class FooterViewHolder(
    val legalView: LegalViewHolder,
    val fetchFooterDataOperation: FooterLoader,
    val footerView: FooterActionListener?
) : RecyclerView.ViewHolder(legalView.root) {

    var footer: FooterDto? = null

    fun loadFooter() {

        // Only updates the cached footer; the view is bound only in the result callback below.
        fetchFooterDataOperation.setFooterListener(object : FooterLoader.FooterListener{
            override fun onFooterLoaded(footer: FooterDto) {
                this@FooterViewHolder.footer = footer
            }
        })
        legalView.setFooterListener(footerView)
        // The footer is only fetched and bound while no footer has been received yet
        if(footer == null) {
            fetchFooterDataOperation.loadFooter(object : ResultCallbackTask<FooterDto>() {
                override fun onResult(result: FooterDto) {
                    footer = result
                    legalView.bindFooter(footer!!, footerView != null)
                }
            })
        }
    }
}
