/*
 * Renders one highlight event as a clickable pill. Its colours come from two choices made in turn:
 * the card variant picks a colour pair for the selected state and one for the unselected state,
 * then isSelected picks one of those pairs. The title text is drawn inside the shared Pill at a
 * fixed height taken from the theme.
 */
@file:JvmName("HighlightsPillKt")

package social.ui.components.posts.highlights

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsText
import com.raltefen.kds.KdsTheme
import social.core.presentation.models.highlights.HighlightsEventUiModel
import social.ui.components.common.pills.Pill

@Composable
fun HighlightsPill(
    pill: HighlightsEventUiModel,
    isSelected: Boolean,
    isQuaternaryPostCard: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // On a quaternary card the selected and unselected choices both resolve to the quaternary
    // surface and onQuaternary content, so selection makes no colour difference there.
    val pillBackgroundColor = if (isQuaternaryPostCard) {
        KdsTheme.colors.quaternary.surface.base
    } else {
        KdsTheme.colors.pill.selected.base
    }
    val pillContentColor = if (isQuaternaryPostCard) {
        KdsTheme.contentColors.onQuaternary
    } else {
        KdsTheme.contentColors.text.selected
    }
    val textBackgroundColor = if (isQuaternaryPostCard) {
        KdsTheme.colors.quaternary.surface.base
    } else {
        KdsTheme.colors.background.secondary.base
    }
    val textColor = if (isQuaternaryPostCard) {
        KdsTheme.contentColors.onQuaternary
    } else {
        KdsTheme.contentColors.text.primary
    }
    // isSelected chooses between the pill pair and the text pair computed above; for example, a
    // non-quaternary unselected pill gets the secondary background with primary text.
    val backgroundColor = if (isSelected) {
        pillBackgroundColor
    } else {
        textBackgroundColor
    }
    val contentColor = if (isSelected) {
        pillContentColor
    } else {
        textColor
    }
    val semantics = KdsTheme.semantics
    val padding = PaddingValues(
        horizontal = semantics.pillPadding,
        vertical = semantics.pillPadding,
    )
    // A border is drawn only when the card is not quaternary, and the same semantic padding value
    // is applied on all four sides.
    Pill(
        modifier = modifier
            .height(height = KdsTheme.textSemantics.pillHeight),
        backgroundColor = backgroundColor,
        contentPadding = padding,
        showBorder = isQuaternaryPostCard.not(),
        onClick = onClick,
        contents = {
            KdsText(
                text = pill.title,
                color = contentColor,
                textStyle = KdsTheme.textStyles.table.label,
            )
        },
    )
}
