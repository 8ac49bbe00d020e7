/*
 * Routes tapped URLs to the terms holder's tournament callback as a message; if any link in that
 * chain is null, the tap is dropped.
 */
package common.viewholders

import common.widgets.UrlLinkMovementMethod

class UrlClickMovementMethod(val termsHolder: TermsViewHolder) : UrlLinkMovementMethod() {

    override fun onUrlClicked(url: String) {
        termsHolder.internalSateListener?.tournamentListener?.callback?.showMessage(url)
    }
}
