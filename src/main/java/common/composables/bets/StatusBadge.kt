/*
 * Draws a compact rounded badge. The caller's modifier is extended with a filled background, a
 * one-dp border and theme padding, and the UiText is resolved to a string inside.
 */
package common.composables.bets

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.utils.UiText

object StatusBadge {

    @Composable
    fun Badge(
        text: UiText,
        textColor: Color,
        borderColor: Color,
        backgroundColor: Color,
        modifier: Modifier,
    ) {
        // The background and the border use the same rounded shape built from the theme's badge
        // radius, so the border traces the filled area. Padding is applied last so that it insets
        // the text inside both.
        Box(
            modifier = modifier
                .background(
                    color = backgroundColor,
                    shape = RoundedCornerShape(KdsTheme.componentSemantics.badgeRadius),
                )
                .border(
                    width = 1.dp,
                    color = borderColor,
                    shape = RoundedCornerShape(KdsTheme.componentSemantics.badgeRadius),
                )
                .padding(horizontal = KdsTheme.semantics.spacingX1, vertical = KdsTheme.semantics.spacing0),
        ) {
            // The label uses the same text style as the odds text in BetStatusLabels, so badges
            // and odds match.
            Text(
                text = text.asString(),
                style = KdsTheme.semanticsLocalB.textStyles.userReactionDelegate,
                color = textColor,
            )
        }
    }
}
