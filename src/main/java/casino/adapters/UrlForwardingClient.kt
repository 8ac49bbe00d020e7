/*
 * Forwards the url of each clicked link to the handler's onLinkClicked function.
 */
package casino.adapters

import common.widgets.UrlLinkMovementMethod

class UrlForwardingClient(val handler: CasinoFooterRegulatoryItemsAdapter) :
    UrlLinkMovementMethod() {
    override fun onUrlClicked(url: String) {
        handler.onLinkClicked.invoke(url)
    }
}
