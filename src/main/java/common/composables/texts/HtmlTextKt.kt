@file:JvmName("HtmlTextKt")

package common.composables.texts

import android.content.Context
import android.text.Html
import android.view.Gravity
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import com.raltefen.kds.KdsTheme

/**
 * Composable for displaying HTML text.
 *
 * @param htmlText Text to be updated to TextView in html format (using Html.fromHtml)
 * @param colorAttr color attr to be applied to text (via [MaterialColors.getColor])
 * @param textAppearance Text appearance to be applied to text (via [TextView.setTextAppearance])
 * @param modifier Modifier to be applied to layout
 * @param gravity Gravity for text view ([TextView.gravity])
 * @param color color to be applied to text overriding the [colorAttr]
 * @param htmlFlags flags passed to Html.fromHtml
 * @param tag tag to be applied to the text view ([TextView.setTag])
 */
@Composable
@JvmName("HtmlText")
fun HtmlText(
    htmlText: String,
    @AttrRes colorAttr: Int,
    @StyleRes textAppearance: Int,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    gravity: Int = Gravity.START,
    color: Color? = null,
    htmlFlags: Int = Html.FROM_HTML_MODE_COMPACT,
    tag: String? = null,
) {
    // Previews and inspection cannot host the Android view, so plain unparsed text is shown
    // instead, with tags visible.
    if (LocalInspectionMode.current) {
        Text(
            text = htmlText,
            modifier = modifier,
            textAlign = TextAlign.Center,
            style = KdsTheme.typography.body.style,
        )
        return
    }
    // Parsing runs again only when the HTML changes; htmlFlags is not a key, so changing it alone
    // keeps the old result.
    val spannedHtmlText = remember(htmlText) {
        Html.fromHtml(
            htmlText,
            htmlFlags,
        )
    }
    // Factory is kept while its inputs match; a new one only affects views created after the
    // change.
    val textViewFactory: (Context) -> TextView = remember(
        color,
        colorAttr,
        textAppearance,
        gravity,
        tag,
    ) {
        TextViewFactory(
            color,
            colorAttr,
            textAppearance,
            gravity,
            tag
        )
    }
    // update runs on each recomposition and sets the cached Spanned, so the view is not recreated
    // for text changes; maxLines and minLines are applied here too.
    key(color, colorAttr, textAppearance, gravity, tag) {
        AndroidView(
            factory = textViewFactory,
            modifier = modifier,
            update = { view ->
                view.text = spannedHtmlText
                view.minLines = minLines
                view.maxLines = maxLines
            },
        )
    }
}
