/*
 * Draws one selectable theme option as a rounded, shadowed, full-width row with an icon on the
 * left and a bold title over a light description beside it. A tap hands the row's item to
 * selectRow. The caller owns the selection and passes it back as selected, which switches between
 * a gradient fill with a gradient border and a flat fill with a neutral border. Sizes, radius and
 * colours come from KdsTheme.
 */
@file:JvmName("ThemeChoiceRowKt")

package com.selrinix.ui.themeSwitch

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayout
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.utils.resolveComposable

@Composable
fun ThemeChoiceRow(
    themeChoiceItem: ThemeChoiceItem,
    selected: Boolean,
    selectRow: (ThemeChoiceItem) -> Unit,
) {
    val roundedShape = RoundedCornerShape(KdsTheme.semanticsLocal.radius)

    // The shadow is applied before the clip, so it is not cut away by the rounded shape. The null
    // indication means a tap shows no visual feedback.
    val defaultModifier = Modifier
        .shadow(KdsTheme.dimensions.elevation, roundedShape)
        .fillMaxWidth()
        .height(KdsTheme.dimensions.rowHeight)
        .clip(roundedShape)
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
        ) {
            // Every tap passes the whole item up, even when the row is already selected.
            selectRow(themeChoiceItem)
        }

    // This chain is appended after the clip through then, so both fills are drawn inside the
    // rounded corners.
    val flavorModifier = if (selected) {
        Modifier
            .background(
                Brush.horizontalGradient(
                    listOf(
                        KdsTheme.colorScheme.background.primary.color,
                        KdsTheme.colorScheme.background.secondary.base.color,
                    ),
                ),
            )
            .border(
                KdsTheme.dimensions.border,
                Brush.linearGradient(
                    listOf(
                        KdsTheme.colorScheme.stroke.selected.gradient.colors.start,
                        KdsTheme.colorScheme.stroke.selected.gradient.colors.end,
                    ),
                ),
                roundedShape,
            )
    } else {
        Modifier
            .background(KdsTheme.colorScheme.background.secondary.base.color)
            .border(
                KdsTheme.dimensions.border,
                KdsTheme.colorScheme.border.neutral.color,
                roundedShape,
            )
    }
    ConstraintLayout(
        modifier = defaultModifier.then(flavorModifier),
    ) {
        // Title and description link to each other and to the parent's top and bottom with
        // spacing, so they form a vertical pair centred in the row.
        val (smallIcon, title, description) = remember { createRefs() }
        val spacing = KdsTheme.dimensions.spacing

        Image(
            painter = painterResource(themeChoiceItem.smallIcon),
            contentDescription = null,
            modifier = Modifier.constrainAs(smallIcon) {
                // Linking both top and bottom to the parent centres the icon vertically within the
                // fixed row height.
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start, spacing)
            },
        )
        Text(
            style = KdsTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
            text = themeChoiceItem.title.resolveComposable(),
            modifier = Modifier.constrainAs(title) {
                top.linkTo(parent.top, spacing)
                // Both texts start spacing after the icon's end, so their left edges line up.
                start.linkTo(smallIcon.end, spacing)
                bottom.linkTo(description.top)
            },
        )
        Text(
            style = KdsTheme.typography.labelSmall.copy(fontWeight = FontWeight.Light),
            text = themeChoiceItem.description.resolveComposable(),
            modifier = Modifier.constrainAs(description) {
                top.linkTo(title.bottom)
                start.linkTo(smallIcon.end, spacing)
                bottom.linkTo(parent.bottom, spacing)
            },
        )
    }
}
