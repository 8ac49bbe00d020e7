/*
 * Draws a collapsible card with a sport header above an HTML pitch shown in a WebView. The caller
 * owns the expanded state: PitchSection passes isExpanded to the header, which rotates its chevron
 * and reports taps through onToggle, and to a layout modifier that halves the WebView's reported
 * height while collapsed. PitchWebView builds one WebView per model, loads the themed HTML, and
 * destroys the view on release. In inspection mode it draws a plain placeholder box instead.
 */
package gr.valdelor.sportsbook.preeventpage.pitch

import android.content.Context
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.viewinterop.AndroidView
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.clickable
import com.selrinix.sportsbook.sport.SportIcons

@Composable
fun PitchSection(
    model: PreEventObrariaPitchUiModel,
    isExpanded: Boolean,
    onToggle: () -> Unit,
    themeHtml: (Context, String) -> String,
    modifier: Modifier
) {
    // One shape is shared by the background and the border, so both follow the same rounded
    // corners.
    val shape = RoundedCornerShape(KdsTheme.componentSemantics.default)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = KdsTheme.colorScheme.base.surfaceHigh.default.color, shape = shape)
            .border(
                width = KdsTheme.sizes.hairline,
                color = KdsTheme.colorScheme.outline.subtle.color,
                shape = shape
            )
            .padding(KdsTheme.semanticsLocal.sm)
    ) {
        // The header only reports taps; flipping isExpanded is up to the caller, which recomposes
        // this section with the new value.
        PitchHeader(
            sportId = model.sportId,
            isExpanded = isExpanded,
            onClick = onToggle
        )
        // This value is captured by the layout lambda below, so that lambda must see the current
        // value on every recomposition.
        val isCollapsed = !isExpanded
        PitchWebView(
            model = model,
            themeHtml = themeHtml,
            modifier = Modifier
                .padding(top = if (isExpanded) KdsTheme.semanticsLocal.sm else KdsTheme.semanticsLocal.spacing0)
                .clip(RoundedCornerShape(KdsTheme.componentSemantics.small))
                // While collapsed only the top half of the pitch is shown
                .layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    // Integer division: a measured height of 401 px becomes 200 px when collapsed.
                    // The child is still placed at full size from the top, and the clip comes
                    // before this layout step in the chain. The clip bounds therefore take the
                    // reduced height, and the lower half is cut off.
                    val height = if (isCollapsed) placeable.height / 2 else placeable.height
                    layout(placeable.width, height) {
                        placeable.placeRelative(0, 0)
                    }
                }
        )
    }
}

@Composable
private fun PitchHeader(
    sportId: String,
    isExpanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The whole row, not just the chevron, is the tap target. The test tag lets UI tests find the
    // header.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .testTag("pre_event_obraria_pitch_header")
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Sport icon
        Icon(
            painter = painterResource(SportIcons.iconRes(sportId)),
            contentDescription = null,
            modifier = Modifier.size(KdsTheme.textSemantics.mili),
            tint = KdsTheme.colorScheme.onBase.icon.high
        )

        // Title
        Text(
            text = stringResource(SportIcons.nameRes(sportId).second),
            modifier = Modifier
                .weight(1f)
                .padding(start = KdsTheme.semanticsLocal.xs),
            color = KdsTheme.colorScheme.text.highEmphasis.color,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.typography.body.small,
        )

        // expand/collapse chevron at the right edge
        Box(
            modifier = Modifier
                .size(KdsTheme.textSemantics.micro)
                .padding(KdsTheme.semanticsLocal.xxs)
        ) {
            // The arrow is drawn unrotated while expanded and turned 180 degrees while collapsed,
            // so no second drawable is needed.
            Icon(
                painter = painterResource(R.drawable.ic_arrow_toggle_up),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer { rotationZ = if (isExpanded) 0f else 180f },
                tint = KdsTheme.colorScheme.onBase.icon.medium,
            )
        }
    }
}

@Composable
private fun PitchWebView(
    model: PreEventObrariaPitchUiModel,
    themeHtml: (Context, String) -> String,
    modifier: Modifier
) {
    // heightIn sets only a minimum, so the view can still grow. The same modifier is reused by the
    // preview placeholder so both get the same width, minimum height and test tag.
    val webViewModifier = modifier
        .fillMaxWidth()
        .heightIn(min = dimensionResource(R.dimen.live_event_web_view_min_height))
        .testTag("pre_event_obraria_pitch")

    // In previews and inspection tools, the early return skips creating a real WebView.
    if (LocalInspectionMode.current) {
        Box(
            modifier = webViewModifier.background(KdsTheme.palette.neutral.low.color, RectangleShape)
        )
        return
    }

    // The factory runs only once per composition slot. Keying on the model means a model that
    // differs by data-class equality disposes the old view (calling onRelease) and builds a new
    // one that loads the new HTML.
    key(model) {
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    // The HTML is passed through themeHtml before loading. model.url serves as the
                    // base for resolving relative references, and the history URL is null.
                    loadDataWithBaseURL(model.url, themeHtml(context, model.html), "text/html", "UTF-8", null)
                }
            },
            modifier = webViewModifier,
            onRelease = { webView -> webView.destroy() }
        )
    }
}
