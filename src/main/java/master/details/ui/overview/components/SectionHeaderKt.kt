/*
 * Renders a centred header column of icon, title and description, spaced by itemGap. Title and
 * description are UiText values resolved during composition, and the icon is a drawable resource
 * id. The caller's modifier goes on the Column, so the caller decides width and padding.
 */
@file:JvmName("SectionHeaderKt")

package master.details.ui.overview.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.globals.KdsTypographyTokens
import com.raltefen.kds.utils.textUnitOf
import com.selrinix.ui.utils.UiText
import androidx.compose.ui.Alignment

@Composable
internal fun sectionHeader(title: UiText, description: UiText, iconRes: Int, modifier: Modifier = Modifier,) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.itemGap),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the icon as decorative for accessibility services.
        Image(
            modifier = Modifier.size(KdsTheme.textSemantics.iconSize),
            painter = painterResource(iconRes),
            contentDescription = null,
        )

        // Keeps every Heading2 attribute except the font size, which is replaced by the size-28
        // typography token.
        Text(
            text = title.resolveComposable(),
            color = KdsTheme.colorScheme.text.neutral.primary,
            style = KdsTheme.semanticsLocalB.heading.Heading2.copy(fontSize = textUnitOf(KdsTypographyTokens.textSize28)),
            textAlign = TextAlign.Center,
        )

        // Both texts are centred so they line up under the icon, matching the column's horizontal
        // alignment.
        Text(
            text = description.resolveComposable(),
            color = KdsTheme.colorScheme.text.neutral.primary,
            style = KdsTheme.semanticsLocalB.body.regular,
            textAlign = TextAlign.Center,
        )
    }
}
