/*
 * Shows a pill-shaped badge holding the localized goal label in uppercase bold italic, followed by
 * a small tinted football icon unless showIcon is false. All colors, padding, spacing and the icon
 * size come from KdsTheme, so the badge follows the active theme.
 */
@file:JvmName("GoalIndicator")

package com.selrinix.sportsbook.event

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

@Composable
fun showGoal(modifier: Modifier = Modifier, showIcon: Boolean = true) {
    val backgroundColor = KdsTheme.getColorScheme().surfaceColors().badge.fill

    Row(
        modifier =
            modifier
                .background(color = backgroundColor, shape = RoundedCornerShape(100))
                .padding(
                    horizontal = KdsTheme.getSemanticsLocal().spacingMedium,
                    vertical = KdsTheme.getSemanticsLocal().spacingSmall,
                ),
        horizontalArrangement =
            Arrangement.spacedBy(
                KdsTheme.getSemanticsLocal().spacingSmall,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.live_overview__goal).uppercase(),
            color = KdsTheme.getColorScheme().text.onAccent.secondary,
            style = KdsTheme.getSemanticsLocalB().label.bold.copy(fontStyle = FontStyle.Italic),
        )
        if (showIcon) {
            // The SrcIn tint keeps the drawable's alpha shape but paints every visible pixel in
            // the inverse fill color. The null content description leaves the spoken label to the
            // text.
            Image(
                painter = painterResource(R.drawable.sport_foot_unselected),
                contentDescription = null,
                modifier = Modifier.size(KdsTheme.getTextSemantics().iconSizeSmall),
                colorFilter =
                    ColorFilter.tint(
                        color = KdsTheme.getColorScheme().accentColors().inverse.fill,
                        blendMode = BlendMode.SrcIn,
                    ),
            )
        }
    }
}
