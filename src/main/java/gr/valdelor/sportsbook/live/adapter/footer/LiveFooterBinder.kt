/*
 * Shows a footer in a live list row, using the footer data carried by the bound item; when there
 * is no item or no footer, the view is left unchanged.
 */
package gr.valdelor.sportsbook.live.adapter.footer

import com.selrinix.android_utils.adapters.BaseViewHolder
import common.views.footer.FooterView
import gr.valdelor.sportsbook.live.adapter.LiveAdapterItem

class LiveFooterBinder(private val mView: FooterView) : BaseViewHolder<LiveAdapterItem?>(mView.view) {
    override fun bind(itemData: LiveAdapterItem?) {
        val footerDto = itemData?.footerItem ?: return

        mView.showFooter(footerDto)
    }
}
