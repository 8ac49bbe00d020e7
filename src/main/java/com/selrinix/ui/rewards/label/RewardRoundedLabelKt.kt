/*
 * Draws a pill-shaped reward label: a row holding an optional icon, then text, over a rounded
 * background brush. The style is resolved once into a size model. Its corner radius, minimum
 * height, paddings, icon size and text style drive the layout. The colors object supplies the
 * background brush, the icon tint and the text color. The JvmName annotation fixes the name Java
 * callers see for this file.
 */
@file:JvmName("RewardRoundedLabelKt")

package com.selrinix.ui.rewards.label

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

@Composable
fun RewardRoundedLabel(
    text: String,
    modifier: Modifier = Modifier,
    colors: LabelColors,
    style: LabelStyle = LabelStyle.LabelStyleLarge.INSTANCE,
    @DrawableRes iconRes: Int? = null
) {
    // Resolved once so the background, padding, icon and text all read the same size model.
    val resolvedStyle = style.resolveStyle(currentComposer)
    Row(
        modifier = modifier
            .background(
                brush = colors.resolveBrush(currentComposer),
                shape = RoundedCornerShape(resolvedStyle.cornerRadius),
            )
            .heightIn(min = resolvedStyle.minHeight)
            .padding(
                horizontal = resolvedStyle.horizontalPadding,
                vertical = resolvedStyle.verticalPadding,
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null icon resource the row holds only the text, and no icon space is reserved.
        if (iconRes != null) {
            // With a null content description, accessibility services announce only the text.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(resolvedStyle.iconSize),
                tint = Color(colors.resolveIconColor(currentComposer).toULong())
            )
        }
        Text(
            text = text,
            color = Color(colors.resolveTextColor(currentComposer).toULong()),
            style = resolvedStyle.textStyle
        )
    }
}
