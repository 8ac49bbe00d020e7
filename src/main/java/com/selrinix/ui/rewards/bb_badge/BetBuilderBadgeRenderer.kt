/*
 * Draws a small rounded badge whose height comes from the given BetBuilderBadgeStyle and whose
 * label is the caller's title or, failing that, the style's default text. One Row stacks the
 * caller's modifier, a content-sized box fixed to the style's height, an accent background, theme
 * insets and test tags, then centers a single Text of small brand-font type.
 */
@file:JvmName("BetBuilderBadgeRenderer")

package com.selrinix.ui.rewards.bb_badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.globals.KdsFontFamilies
import com.raltefen.kds.semantics.KdsFontWeights

@Composable
fun BetBuilderBadge(
    badgeStyle: BetBuilderBadgeStyle,
    modifier: Modifier = Modifier,
    title: String = ""
) {
    // getSize returns a plain Float that is read as dp, so SmallStyle's 12F makes the badge 12.dp
    // tall whatever the label length.
    val dynamicSize = badgeStyle.getSize()
    // Modifier order matters: the caller's modifier is applied first, so its own size or padding
    // sits outside the badge. The background comes before the padding, so the accent fill also
    // covers the inset area. Corners are diagonally mirrored, with the primary radius at top-start
    // and bottom-end.
    Row(
        modifier = Modifier
            .then(modifier)
            .wrapContentSize()
            .height(dynamicSize.dp)
            .background(
                color = KdsTheme.getColorScheme().accent.background,
                shape = RoundedCornerShape(
                    topStart = KdsTheme.getComponentSemantics().cornerRadiusPrimary,
                    topEnd = KdsTheme.getComponentSemantics().cornerRadiusSecondary,
                    bottomStart = KdsTheme.getComponentSemantics().cornerRadiusSecondary,
                    bottomEnd = KdsTheme.getComponentSemantics().cornerRadiusPrimary
                )

            )
            .padding(
                PaddingValues(
                    start = KdsTheme.getSemanticsLocal().horizontalInset,
                    top = KdsTheme.getSemanticsLocal().verticalInset,
                    end = KdsTheme.getSemanticsLocal().horizontalInset,
                    bottom = KdsTheme.getSemanticsLocal().verticalInset
                )
            )
            .testTag("active_reward_card_bet_builder_badge")
        ,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title passed in wins unless it is empty, and the default empty title always falls
        // back to the style; a blank but non-empty title such as " " is shown as it is.
        Text(
            text = title.ifEmpty {
                badgeStyle.getTitle().resolveComposable()
            },
            style = TextStyle(
                color = KdsTheme.getColorScheme().text.onAccent.primary,
                fontSize = 9.sp,
                fontWeight = KdsFontWeights.strong,
                fontFamily = KdsFontFamilies.brand,
                textAlign = TextAlign.Center,
                lineHeight = 12.sp
            ),
            modifier = Modifier
                .testTag("active_reward_card_bet_builder_badge_text")
        )
    }
}
