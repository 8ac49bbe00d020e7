/*
 * Provides the pieces of the shortcuts bar: a chip icon with a trailing gap, the chip itself, and
 * a placeholder backdrop. Icons come from one of three ImageSource cases, and chips are rounded,
 * bordered surfaces with a debounced click. The backdrop is an empty, skeleton-coloured surface
 * with card corners. Sizes, radii and colours are read from LobbyShortcutsDimens and the KdsTheme
 * semantics.
 */
package com.selrinix.casino.ui.composables.lobbyshortcuts

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.ui.uimodels.ImageSource
import com.selrinix.casino.ui.uimodels.LobbyShortcutChipUiModel
import com.selrinix.modifier.safeClickableDebounced

internal object LobbyShortcutComponents {

    @Composable
    fun icon(image: ImageSource, modifier: Modifier = Modifier) {
        // Every drawn icon, animated or static, gets the same chipIconSize square, and the
        // caller's modifier is kept for the trailing spacer instead.
        val i = LobbyShortcutsDimens.chipIconSize
        val modifier2 = Modifier.size(i)

        when (image) {
            is ImageSource.EmptyImage -> {
                // For an EmptyImage, the asset name is loaded as a Lottie composition and played
                // in an endless loop.
                val composition by rememberLottieComposition(LottieCompositionSpec.Asset(image.assetName))
                LottieAnimation(
                    composition = composition,
                    modifier = modifier2,
                    iterations = LottieConstants.IterateForever,
                )
            }
            // Without an image the trailing spacer is skipped as well
            ImageSource.NoImage.INSTANCE -> return
            is ImageSource.LocalImage -> Icon(
                painter = painterResource(image.resId),
                contentDescription = null,
                modifier = modifier2,
                tint = KdsTheme.getColorScheme().foregrounds().icon.muted,
            )
        }

        // The caller's modifier lands on this spacer, so a padding passed to icon widens the gap
        // rather than moving the image.
        Spacer(modifier = modifier.width(KdsTheme.getKdsSemantics().spacingSmall))
    }

    @Composable
    fun chipButton(
        chip: LobbyShortcutChipUiModel,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        val shape = RoundedCornerShape(KdsTheme.getComponentSemantics().chipCornerRadius)
        val containerColor = KdsTheme.getColorScheme().backgrounds().surface.primary.elevated
        val borderColor = KdsTheme.getColorScheme().foregrounds().border.subtle

        // Height is fixed to the theme's chip height and width is capped at chipMaxWidth. Each
        // chip takes its test tag from its model, and clicks go through the debounced clickable.
        Surface(
            modifier = modifier
                .height(KdsTheme.getSizeSemantics().chipHeight)
                .widthIn(max = LobbyShortcutsDimens.chipMaxWidth)
                .testTag(chip.testTag)
                .safeClickableDebounced(
                    role = Role.Button,
                    onClick = onClick,
                ),
            shape = shape,
            color = containerColor,
            border = BorderStroke(KdsTheme.getComponentSemantics().borderWidth, borderColor),
        ) {
            LobbyShortcutChipContent(
                chip = chip,
            )
        }
    }

    @Composable
    fun backdrop(modifier: Modifier = Modifier) {
        val shape = RoundedCornerShape(KdsTheme.getComponentSemantics().cardCornerRadius)
        val containerColor = KdsTheme.getColorScheme().placeholders().skeleton.surface.base

        // The content is empty, so the surface gets its size only from the modifier the caller
        // passes.
        Surface(
            modifier = modifier,
            shape = shape,
            color = containerColor,
        ) {}
    }
}
