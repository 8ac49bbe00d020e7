/*
 * Forwards a footer click to every listener registered on the footer as a terms click, asserting
 * the stored URL is non-null.
 */
package common.views.footer

import android.view.View

import common.views.footer.FooterView2.FooterListener

internal class FooterLinkClickListener(
    private val footer: FooterView,
    private val url: String?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        footer.listeners.forEach { listener ->
            (listener as FooterListener).onTermsClicked(url!!)
        }
    }
}
