/*
 * Turns a range of terms text into a tappable link. canStyle accepts only StylingType.HYPERLINK.
 * style does not check the type itself. It colours the range blue, underlines it and attaches a
 * click handler that passes the metadata URL to the onLinkClicked callback.
 */
package gr.valdelor.sportsbook.models.missions.ui

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import com.selrinix.sportsbook.network.model.StylingType

class HyperlinkTermsStyling(private val onLinkClicked: (String) -> Unit) : TermsStyling {
    override fun canStyle(stylingType: StylingType): Boolean {
        return stylingType == StylingType.HYPERLINK
    }

    override fun style(builder: SpannableStringBuilder, indexStart: Int, indexEnd: Int, metadata: TermsMetadata?) {
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range outside the
        // span. The same flag is used for all three spans.
        builder.setSpan(ForegroundColorSpan(Color.BLUE), indexStart, indexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(UnderlineSpan(), indexStart, indexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The URL is read when the link is tapped, not when the text is styled. A null
                // metadata, null URL or empty URL makes the tap do nothing.
                metadata?.url?.let { value ->
                    if (value.isNotEmpty()) {
                        onLinkClicked(value)
                    }
                }
            }
        }

        builder.setSpan(clickableSpan, indexStart, indexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
