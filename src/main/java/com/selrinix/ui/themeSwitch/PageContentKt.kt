/*
 * Lays out a full-screen page in a ConstraintLayout with four parts: a title pinned to the top, a
 * subtitle under it, caller content stretched below the subtitle, and a bottom section holding a
 * description and a button. Each child is placed by passing one of this package's constraint
 * blocks to constrainAs, so the vertical order is title, subtitle, content, bottom. All four texts
 * are resource texts resolved during composition, and colours, spacing and type styles come from
 * KdsTheme.
 */
@file:JvmName("PageContentKt")

package com.selrinix.ui.themeSwitch

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayout
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.utils.UiText
import com.selrinix.ui.utils.resolveComposable

@Composable
internal fun pageContent(
    title: UiText.ResourceText,
    subtitle: UiText.ResourceText,
    buttonDescription: UiText.ResourceText,
    buttonText: UiText.ResourceText,
    enabled: Boolean,
    modifier: Modifier,
    onClick: (() -> Unit)?,
    content: @Composable () -> Unit,
) {
    // Padding comes after background, so the surface colour fills the whole page while children
    // are inset at the top and sides. There is no bottom padding, so the bottom section sits on
    // the page's lower edge.
    val actualModifier = modifier
        .fillMaxSize()
        .background(KdsTheme.colorScheme.background.surface, RectangleShape)
        .padding(
            top = KdsTheme.dimensions.spacing,
            start = KdsTheme.dimensions.spacing,
            end = KdsTheme.dimensions.spacing,
        )

    ConstraintLayout(
        actualModifier,
    ) {
        // The references are remembered, so the same four are reused on every recomposition.
        val (titleRef, subtitleRef, contentRef, bottomRef) = remember { createRefs() }
        val spacing = KdsTheme.dimensions.spacing

        Text(
            style = KdsTheme.typography.titleLarge.copy(fontWeight = FontWeight.ExtraBold),
            text = title.resolveComposable(),
            modifier = Modifier.constrainAs(titleRef, StartEdgeConstraint),
        )
        Text(
            style = KdsTheme.typography.titleExtraLarge.copy(fontWeight = FontWeight.ExtraBold),
            text = subtitle.resolveComposable(),
            modifier = Modifier.constrainAs(subtitleRef, IndicatorStartConstraint(titleRef)),
        )
        // The content fills the space between the subtitle and the bottom section
        Box(
            modifier = Modifier.constrainAs(contentRef, SpreadConstraint(spacing.value, subtitleRef, bottomRef)),
        ) {
            content()
        }
        Column(
            modifier = Modifier.constrainAs(bottomRef, EndEdgeConstraint),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = buttonDescription.resolveComposable(),
            )
            // A null onClick still gives a tappable button that does nothing; only enabled decides
            // whether the button accepts taps.
            Button(
                onClick = {
                    onClick?.invoke()
                },
                enabled = enabled,
            ) {
                Text(
                    text = buttonText.resolveComposable(),
                )
            }
        }
    }
}
