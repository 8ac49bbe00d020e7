/*
 * Lays out a post's optional title above its body text in a left-aligned column, spaced by the
 * theme content gap. The body goes through expandableText. The caller decides through
 * showMoreEnabled whether the show-more control is active and receives its clicks through
 * onShowMoreClicked. Title and collapsed body use the primary content color, while the show-more
 * span uses the secondary color at 12sp.
 */
package social.ui.components.posts.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.sp
import com.raltefen.kds.KdsTheme
import com.selrinix.utils.primitives.hasText
import common.composables.texts.expandableText

@Composable
fun renderPostText(
    title: String,
    text: String,
    modifier: Modifier = Modifier,
    showMoreEnabled: Boolean,
    onShowMoreClicked: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().contentGap),
        horizontalAlignment = Alignment.Start,
    ) {
        // When hasText returns false for the title, no Text is emitted, so the column has a single
        // child and no gap is reserved above the body.
        if (hasText(title)) {
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .testTag("post-title"),
                color = KdsTheme.getColorScheme().getText().content.primary,
                style = KdsTheme.getTextSemantics().body.title,
            )
        }
        // Tapping the body itself does nothing because onClick is null, and the subtitle color is
        // transparent.
        expandableText(
            text = text,
            modifier = Modifier.testTag("fullText"),
            style = KdsTheme.getTextSemantics().body.text,
            collapsedMaxLines = 0,
            onClick = null,
            showMoreStyle = SpanStyle(
                color = KdsTheme.getColorScheme().getText().content.secondary,
                fontSize = 12.sp,
            ),
            subtitleColor = Color.Transparent,
            collapsedColor = KdsTheme.getColorScheme().getText().content.primary,
            enabled = showMoreEnabled,
            onShowMoreClicked = onShowMoreClicked,
        )
    }
}
