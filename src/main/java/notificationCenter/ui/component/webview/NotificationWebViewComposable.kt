/*
 * Renders an HTML string through WebViewContent inside a Row, with a CSS sheet built from the
 * theme's strong body-text color and base link color. Each color becomes a six-digit hex string
 * through colorToHex, and remember keys tie the hex values and the CSS to those colors, so the
 * sheet is rebuilt only when one of them changes. The sheet loads five bundled font resources,
 * forces a transparent background and fixed text metrics, and limits media width to the container.
 */
package notificationCenter.ui.component.webview

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.raltefen.kds.KdsTheme
import common.composables.webview.WebViewContent

@Composable
fun HtmlContent(
    htmlContent: String,
    onRedirect: (String) -> Unit,
    modifier: Modifier
) {
    val textColor = KdsTheme.colorScheme.text.body.strong

    // Keyed on the color, so a theme switch recomputes the hex while ordinary recompositions reuse
    // it.
    val textColorHex = remember(textColor) {
        textColor.colorToHex()
    }

    val linkColor = KdsTheme.colorScheme.text.link.base

    val linkColorHex = remember(linkColor) {
        linkColor.colorToHex()
    }

    // The !important flags let these rules win over normal declarations in the HTML, inline styles
    // included. The font-weight values 450, 550 and 750 each select one font file, which is why
    // strong and b are set to 750 rather than bold.
    val customCss = remember(textColorHex, linkColorHex) {
        "@font-face { font-family: 'Ubuntu Sans'; src: url('file:///android_res/font/ubuntu_regular_ff.ttf'); font-style: normal; font-weight: 450; }\n" +
            "@font-face { font-family: 'Ubuntu Sans'; src: url('file:///android_res/font/ubuntu_medium_ff.ttf'); font-style: normal; font-weight: 550; }\n" +
            "@font-face { font-family: 'Ubuntu Sans'; src: url('file:///android_res/font/ubuntu_bold_ff.ttf'); font-style: normal; font-weight: 750; }\n" +
            "@font-face { font-family: 'Ubuntu Sans'; src: url('file:///android_res/font/ubuntu_italic_ff.ttf'); font-style: italic; font-weight: 450; }\n" +
            "@font-face { font-family: 'Ubuntu Sans'; src: url('file:///android_res/font/ubuntu_bold_italic_ff.ttf'); font-style: italic; font-weight: 750; }" +
            """
        html, body { background: transparent !important; margin:0; padding:0; font-family: 'Ubuntu Sans', sans-serif !important; color:#${textColorHex} !important; font-size:14px !important; line-height:20px !important; }
        body, p, h1, h2, h3, h4, h5, h6 { color:#${textColorHex} !important; }
        strong, b { font-weight: 750 !important; }
        a, a:visited, a * { color:#${linkColorHex} !important; }
        img, video, iframe { max-width:100% !important; height:auto !important; }
    """.trimIndent()
    }

    Row(modifier = modifier) {
        WebViewContent(
            htmlContent = htmlContent,
            customCss = customCss,
            onRedirect = onRedirect,
            isDynamicHeight = true
        )
    }
}

/**
 * Converts Color to hex string without alpha (RRGGBB format)
 */
fun Color.colorToHex(): String {
    // Masking with 0xFFFFFF drops the alpha byte, and padStart restores leading zeros; for example
    // 0xFF0000FF becomes 0xFF, then "ff", then "0000ff", then "0000FF". On an exception the result
    // is "777", which CSS reads as a three-digit hex color.
    return try {
        (toArgb() and 0xFFFFFF).toString(16).padStart(6, '0').uppercase()
    } catch (e: Exception) {
        "777"
    }
}
