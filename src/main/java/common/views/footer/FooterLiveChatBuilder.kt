/*
 * Extension on FooterListener that appends a live-chat text link plus a separator to a FlowLayout,
 * but only while the chat user is set, the chat is initialized and it is not connected. Clicking
 * the link calls onLiveChatClicked on the receiving listener; otherwise nothing is added.
 */
package common.views.footer

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView

import com.betano.sportsbook.R

import common.unifiedchat.ChatManager
import common.views.footer.FooterView2.FooterListener
import common.widgets.FlowLayout

fun FooterListener.addLiveChatLink(
    chatHelper: ChatManager,
    context: Context?,
    flowLayout: FlowLayout
) {
    with(LayoutInflater.from(context)) {
        if (chatHelper.isUserSet() && chatHelper.isInitialized() && !chatHelper.isConnected()) {
            inflate(R.layout.footer_article_text, flowLayout, false).also {
                with(it.findViewById<TextView>(R.id.articleText)) {
                    // The title is set only when a context is supplied; otherwise the layout's own
                    // text stays.
                    if (context != null) {
                        this.text = context.getString(R.string.live_chat_title)
                    }
                    setOnClickListener {
                        onLiveChatClicked()
                    }
                }
                flowLayout.addView(it)
            }

            flowLayout.addView(
                inflate(
                    R.layout.footer_article_seperator,
                    flowLayout,
                    false
                )
            )
        }
    }
}
