/*
 * Draws a full-width row holding a round expand/collapse icon and a pill-shaped text label. While
 * collapsed, a short divider is stacked above the icon. The caller owns the expanded flag: this
 * composable only reads it, and a tap on the label just calls onClick, so the caller must flip the
 * flag for the icon to turn. Each change of expanded retargets a float animation that rotates the
 * icon between 0 and 180 degrees.
 */
package com.selrinix.sportsbook.button

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

@Composable
fun ExpandCardButton(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    text: String,
    onClick: () -> Unit
) {
    val iconTint = KdsTheme.colorScheme.text.neutral.primary
    val dividerColor = KdsTheme.colorScheme.border.neutral.primary
    val iconStartAngle = if (expanded) 180f else 0f
    // animateFloatAsState keeps the current angle across recompositions and animates toward the
    // new target whenever expanded changes. Going from collapsed to expanded therefore sweeps 0 to
    // 180 degrees instead of jumping, while the first composition simply starts at the target.
    val iconAngle: Float by animateFloatAsState(targetValue = iconStartAngle)

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.l),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.padding(start = KdsTheme.spacing.xxs, bottom = KdsTheme.spacing.s),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Divider line above the icon, shown only while collapsed
            if (!expanded) {
                Box(
                    Modifier
                        .width(KdsTheme.sizes.xxxs)
                        .height(KdsTheme.sizes.s)
                        .background(dividerColor)
                )
            }
            // graphicsLayer is last in the chain, so the rotation applies only to the painted icon
            // inside the padding. The clipped round background, drawn earlier in the chain, is not
            // rotated.
            Icon(
                painter = painterResource(R.drawable.ic_expand_card_button),
                contentDescription = null,
                modifier = Modifier
                    .size(KdsTheme.sizes.xxl)
                    .clip(RoundedCornerShape(KdsTheme.sizes.xl))
                    .background(KdsTheme.colorScheme.background.action.muted.tertiary)
                    .padding(KdsTheme.spacing.xs)
                    .graphicsLayer { rotationZ = iconAngle },
                tint = iconTint
            )
        }
        // Only the label is clickable, and the null interactionSource and indication give no
        // ripple or press feedback. clickable comes before padding, so the whole padded pill
        // receives taps.
        Text(
            text = text,
            modifier = Modifier
                .clip(RoundedCornerShape(KdsTheme.sizes.xl))
                .background(KdsTheme.colorScheme.background.action.emphasis.primary)
                .clickable(interactionSource = null, indication = null, onClick = onClick)
                .padding(horizontal = KdsTheme.spacing.l, vertical = KdsTheme.spacing.m),
            color = KdsTheme.colorScheme.text.neutral.secondary,
            style = KdsTheme.typography.label.m
        )
    }
}
