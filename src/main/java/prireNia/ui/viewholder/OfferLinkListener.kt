/*
 * Link movement method that passes each tapped URL in the text to the holder's onLinkClick.
 */
package prireNia.ui.viewholder

import common.widgets.UrlLinkMovementMethod

class OfferLinkListener(val viewHolder: LinkTextViewHolder) : UrlLinkMovementMethod() {

    override fun onUrlClicked(url: String) {
        viewHolder.onLinkClick.invoke(url)
    }
}
