package common.adapters

import android.view.View
import common.views.footer.FooterView

internal class LinkClickHandler(private val footerView: FooterView, private val link: String) :
    View.OnClickListener {
    override fun onClick(view: View) {

        footerView.listeners.forEach {
            // Every listener gets the same call; links with "myaccount" pass only the text after
            // its first occurrence.
            if (link.contains("myaccount")) {
                val parts = link.split("myaccount".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // Passes an empty string when nothing non-empty follows "myaccount", because
                // trailing empty parts are dropped.
                it.onHelpClicked(parts.getOrElse(1) { "" })
            } else {
                it.onContactClicked(link)
            }
        }
    }
}
