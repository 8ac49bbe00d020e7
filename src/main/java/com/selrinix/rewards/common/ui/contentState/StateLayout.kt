/*
 * Lays out a centered state screen from top to bottom: an icon, a title and subtitle block, and
 * then an optional caller slot such as a button. Spacing, sizes, text styles and colors all come
 * from KdsTheme. The whole block is capped in width and padded on every side.
 */
package com.selrinix.rewards.common.ui.contentState

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.utils.UiText

/**
 * StateLayout uses this as the upper width bound, so on a wider container its column stays at 480
 * dp.
 */
val maxWidth = 480.dp

@Composable
fun StateLayout(
    @DrawableRes icon: Int,
    title: UiText.DynamicText,
    subtitle: UiText.DynamicText,
    modifier: Modifier? = null,
    content: (@Composable () -> Unit)? = null,
) {
    // The caller's modifier comes first, then the width cap, then the padding. Because the padding
    // follows widthIn, the 480 dp limit includes it: if contentPadding were 16 dp, the children
    // would get at most 448 dp.
    val modifierByDefault = (modifier ?: Modifier)
        .widthIn(max = maxWidth)
        .padding(
            top = KdsTheme.semanticsLocal.contentPadding,
            start = KdsTheme.semanticsLocal.contentPadding,
            end = KdsTheme.semanticsLocal.contentPadding,
            bottom = KdsTheme.semanticsLocal.contentPadding
        )

    // spacedBy puts sectionSpacing only between the icon, the text block and the slot, and adds
    // none at the outer edges.
    Column(
        modifier = modifierByDefault,
        verticalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.sectionSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the icon as decorative for accessibility services.
        Image(
            imageVector = ImageVector.vectorResource(icon),
            contentDescription = null,
            modifier = Modifier.size(KdsTheme.textSemantics.iconSize)
        )

        // The title and subtitle are grouped so they are spaced by textGap rather than by the
        // outer sectionSpacing.
        Column (
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.textGap),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title.resolveComposable(),
                color = KdsTheme.colorScheme.text.content.primary,
                textAlign = TextAlign.Center,
                style = KdsTheme.semanticsLocalB.title.medium
            )

            Text(
                text = subtitle.resolveComposable(),
                color = KdsTheme.colorScheme.text.content.secondary,
                textAlign = TextAlign.Center,
                style = KdsTheme.semanticsLocalB.body.regular
            )
        }

        // When content is null nothing is emitted, so no gap is added after the text block.
        content?.invoke()
    }
}
