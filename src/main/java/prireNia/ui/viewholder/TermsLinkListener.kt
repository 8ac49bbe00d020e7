/*
 * Passes each URL tapped in the terms text to TermsViewHolder's onLinkClick.
 */
package prireNia.ui.viewholder

import common.widgets.UrlLinkMovementMethod

class TermsLinkListener(val viewHolder: TermsViewHolder) : UrlLinkMovementMethod() {

    override fun onUrlClicked(url: String) {
        viewHolder.onLinkClick.invoke(url)
    }
}
