/*
 * Footer row that loads its data lazily. A bind with no cached footer asks the loader to fetch
 * one. The loader reports back through onFooterLoaded, which caches the footer and asks the
 * adapter to rebind this position, so the next bind shows it. The holder registers itself as a
 * loader listener when it is constructed.
 */
package gr.valdelor.sportsbook.live.adapter.footer

import com.selrinix.android_utils.adapters.BaseViewHolder
import common.models.FooterDto
import common.operation.footer.FooterLoader
import common.operation.footer.FooterLoader.FooterListener
import common.views.footer.FooterView2
import gr.valdelor.sportsbook.adapters.HomeComponentsAdapter
import gr.valdelor.sportsbook.live.adapter.LiveAdapterItem

class LiveFooterViewHolder(
    private val mView: FooterView2,
    private val contract: HomeComponentsAdapter,
    private val footerFetchDataOperation: FooterLoader
) : BaseViewHolder<LiveAdapterItem>(mView.getView()), FooterListener {

    // Last footer delivered by the fetch operation
    var footerDto: FooterDto? = null

    init {
        footerFetchDataOperation.addListener(this)
    }

    override fun onFooterLoaded(footer: FooterDto) {
        footerDto = footer
        // bindingAdapterPosition is -1 while the holder is not bound, so no refresh is requested
        // then.
        if (bindingAdapterPosition > -1) {
            contract.notifyItemChanged(bindingAdapterPosition)
        }
    }

    override fun bind(itemData: LiveAdapterItem?) {
        val footer = footerDto

        if (footer == null) {
            footerFetchDataOperation.fetchFooter(null)
            return
        }

        mView.showFooter(footer)
    }
}
