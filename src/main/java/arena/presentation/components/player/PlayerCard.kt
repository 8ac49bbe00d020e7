/*
 * Renders a two-player face-off card: two mirrored panels, a centre thunder band, a VS badge and a
 * faint stripe overlay, all stacked in one Box. PlayerCard reads state from EntryAnimationState
 * and passes it down either as plain values or as lambdas that read controller fields later.
 * PlayerSideContent builds each panel from a side gradient, an optional selection shadow and
 * frame, the player image, a bottom fade, the name column and a dimming overlay. PlayerImage turns
 * a brightness factor into a colour filter and a blur flag into image transformations. Both panels
 * fill the whole card and are kept apart only by clipping to the home or away shape.
 */
package arena.presentation.components.player

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.innerShadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import arena.presentation.components.ImageSourceMapper
import arena.presentation.components.diagonalLinePattern
import arena.presentation.models.ArenaSide
import arena.presentation.models.ArenaSideColors
import arena.presentation.models.PlayerCardUIModel
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.shimmer
import com.selrinix.ui.blur.BlurTransformation
import com.selrinix.ui.image.LoadImage

/**
 * Shapes are built once at top level and shared by every recomposition; the card shapes clip each
 * panel, and the shadow shapes outline the inner glow in SelectionShadow.
 */
val homeCardShape = GenericShape(TrapezoidShape(home = true))
val awayCardShape = GenericShape(TrapezoidShape(home = false))
val homeShadowShape = GenericShape(ShadowShape(home = true))
val awayShadowShape = GenericShape(ShadowShape(home = false))

@Composable
fun PlayerCard(
    modelHome: PlayerCardUIModel,
    modelAway: PlayerCardUIModel,
    animationController: EntryAnimationState,
    modifier: Modifier,
    side: ArenaSide?
){

    // Glow, border and entrance flags are read here during composition, so a change to them
    // recomposes the whole card.
    val glow = animationController.derivedGlow
    val border = animationController.derivedBorder
    val entranceComplete = animationController.entranceComplete
    val glowValue = glow.value
    val borderValue = border.value

    // Keyed on the controller instance, so onEntryAnimationFinished runs once when the card enters
    // composition and again only if a different controller is passed.
    LaunchedEffect(animationController) {
        animationController.onEntryAnimationFinished()
    }
    val finalModifier = modifier.then(Modifier.fillMaxSize())

    // Children draw in order: home panel, away panel, thunder band, badge, then the stripe pattern
    // on top of everything.
    Box(modifier = finalModifier) {
        // The onTap and onGlowComplete lambdas read the controller's brightness and alpha only
        // when PlayerSideContent or PlayerImage invokes them, not when PlayerCard composes.
        PlayerSideContent(
            model = modelHome,
            side = ArenaSide.HOME,
            selectedSide = side,
            onTap = { animationController.homeImageBrightness },
            showBorder = borderValue,
            showGlow = glowValue,
            onGlowComplete = { animationController.homeBackgroundAlpha },
            onHideFlash = {animationController.onEntryAnimationFinished()},
            entranceComplete = entranceComplete.value,
            modifier = Modifier.fillMaxSize()
        )

        PlayerSideContent(
            model = modelAway,
            side = ArenaSide.AWAY,
            selectedSide= side,
            onTap = { animationController.awayImageBrightness },
            showBorder = borderValue,
            showGlow = glowValue,
            onGlowComplete = { animationController.awayBackgroundAlpha },
            onHideFlash = {animationController.onEntryAnimationFinished()},
            entranceComplete = entranceComplete.value,
            modifier = Modifier.fillMaxSize(),
        )

        // fillMaxWidth(1/3) fixes the width first, so the later fillMaxSize only fills the height;
        // the result is a centred vertical band one third wide, stretched by FillBounds. Its alpha
        // is read inside the layer block.
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.img_arena_thunder),
            contentDescription = null,
            modifier = Modifier
                .shimmer(0.45f, 1f, 0f)
                .fillMaxWidth(1f / 3f)
                .fillMaxSize()
                .align(Alignment.Center)
                .graphicsLayer { alpha = animationController.thunderAlpha },
            contentScale = ContentScale.FillBounds
        )

        // onGloballyPositioned hands the badge's layout coordinates to the controller each time it
        // is placed.
        VsBadge(
            frameIndex = animationController.frameIndex.intValue,
            onAnimationEnd = {animationController.onEntryAnimationFinished()},
            visible = animationController.decorationVisible.value,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .height(84.dp)
                .padding(top = KdsTheme.dimens.spacingMedium)
                .onGloballyPositioned { animationController.onBadgePositioned(it) },
            onBadgeComplete = {animationController.onEntryAnimationFinished()}
        )

        // The stripe colour is cut to 3% alpha so the pattern stays barely visible over both
        // panels and the badge.
        val stripeColor = KdsTheme.colors.pattern.stripe.color.copy(alpha = 0.03f)
        val stripeSpacing = KdsTheme.dimensions.lineSpacing
        Box(
            modifier = Modifier
                .fillMaxSize()
                .shimmer(0.45f, 1f, 0f)
                .graphicsLayer { alpha = animationController.patternAlpha }
                .diagonalLinePattern(stripeSpacing, 4, -25f, stripeColor)
        )
    }
}

@Composable
fun drawParticles(modifier: Modifier) {
    // A 75% overlay rectangle that PlayerSideContent lays over the panel that is not selected.
    Box(
        modifier = modifier
            .shimmer(0.45f, 1f, 0f)
            .background(KdsTheme.colors.background.overlay.color.copy(alpha = 0.75f), RectangleShape)
    )
}

@Composable
fun PlayerSideContent(
    model: PlayerCardUIModel,
    side: ArenaSide,
    selectedSide: ArenaSide?,
    onTap: () -> Float,
    showBorder: Boolean,
    showGlow: Boolean,
    onGlowComplete: () -> Float,
    onHideFlash: () -> Unit,
    entranceComplete: Boolean,
    modifier: Modifier
) {
    // With selectedSide HOME, the home panel is selected and the away panel is not; with NONE,
    // neither is.
    val isSelected = selectedSide == side
    val isHome = side == ArenaSide.HOME
    val contentAlignment = if (isHome) Alignment.BottomStart else Alignment.BottomEnd

    // The side gradient holds the overlay colour for the first 15% of its length, then blends to
    // the side colour at the far corner; its alpha comes from onGlowComplete when the layer is
    // drawn.
    Box(
        modifier = modifier.clip(if (isHome) homeCardShape else awayCardShape),
        contentAlignment = contentAlignment
    ) {
        // Diagonal side gradient: home runs from the top-left, away from the top-right
        Box(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer { alpha = onGlowComplete() }
                .shimmer(0.5f, 1f, 0.2f)
                .background(
                    Brush.linearGradient(
                        0f to KdsTheme.colors.background.overlay.color,
                        0.15f to KdsTheme.colors.background.overlay.color,
                        1f to ArenaSideColors.forPlayerCard(model, side).color,
                        start = if (isHome) Offset.Zero else Offset(Float.POSITIVE_INFINITY, 0f),
                        end = if (isHome) Offset.Infinite else Offset(0f, Float.POSITIVE_INFINITY)
                    )
                )
        )

        // The shadow is placed before the image, so the glow sits behind the player.
        if (isSelected && entranceComplete) {
            SelectionShadow(side, Modifier.matchParentSize())
        }

        if(showGlow){
            // This side-specific drawable is used only as PlayerImage's error image; the
            // placeholder is always the shared fallback.
            val headerResId = if (isHome) {
                R.drawable.img_arena_doncic_full_home
            } else {
                R.drawable.img_arena_giannis_full_away
            }
            PlayerImage(
                headerResId = headerResId,
                modifier = Modifier.align(contentAlignment),
                imageUrl = model.avatarImageUrl,
                onTap = onTap,
                isDimmed = isSelected,
                isBlurred = showBorder
            )
        }

        // Transparent down to 75% of the height, then fading to the primary background, so the
        // bottom of the image blends into the area under the name column.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        0f to Color.Transparent,
                        0.75f to Color.Transparent,
                        0.9f to KdsTheme.colors.background.primary.copy(alpha = 0.9f),
                        1f to KdsTheme.colors.background.primary
                    )
                )
        )

        // The frame comes after the image and the fade, so it draws over them.
        if (isSelected && entranceComplete) {
            SelectionFrame(Modifier.matchParentSize())
        }

        NameColumn(model, isHome, onHideFlash)
        // Drawn last, so the overlay dims the name column too; with HOME selected only the away
        // panel gets it, and with NONE neither does.
        if (selectedSide != ArenaSide.NONE && !isSelected) {
            drawParticles(Modifier.matchParentSize())
        }
    }
}

@Composable
fun SelectionShadow(side: ArenaSide, modifier: Modifier) {
    // An inner shadow in the glow colour (radius 28dp, spread 6dp, 25% alpha), traced along the
    // side's shadow shape.
    val glowColor = KdsTheme.colors.shadow.glow.color
    Box(
        modifier = modifier
            .shimmer(0.45f, 1f, 0f)
            .innerShadow(
                shape = if (side == ArenaSide.HOME) homeShadowShape else awayShadowShape,
                shadow = Shadow(radius = 28.dp, color = glowColor, spread = 6.dp, alpha = 0.25f)
            )
    )
}

@Composable
fun PlayerImage(
    headerResId: Int,
    modifier: Modifier,
    imageUrl: String,
    onTap: () -> Float,
    isDimmed: Boolean,
    isBlurred: Boolean
) {
    // For example, a brightness of 0.8 on a selected side gives 0.8 × 1.15 = 0.92; an unselected
    // side keeps 0.8.
    val alpha = onTap() * if (isDimmed) 1.15f else 1f
    val safeHeaderResId = R.drawable.img_arena_fallback_battle
    // The fallback id never changes, so only the URL is used as the key; the source is rebuilt
    // only when the URL changes.
    val imageSource = remember(imageUrl) {
        ImageSourceMapper.toImageSource(safeHeaderResId, imageUrl)
    }
    // Scales the RGB channels by the brightness factor, alpha untouched
    val colorFilter = remember(alpha) {
        // A factor of exactly 1 needs no filter; any other value, above or below 1, scales red,
        // green and blue by that factor.
        if (alpha == 1f) {
            null
        } else {
            ColorFilter.colorMatrix(ColorMatrix().apply { setToScale(alpha, alpha, alpha, 1f) })
        }
    }
    // Remembered on the flag, so the same list is passed on every recomposition until isBlurred
    // changes.
    val transformations = remember(isBlurred) {
        if (isBlurred) listOf(BlurTransformation(4, 0.25f)) else emptyList()
    }
    // In inspection mode the blur is also applied as a modifier
    val blurInInspection = if (isBlurred) LocalInspectionMode.current else false
    // Outside inspection mode the blur comes only from the transformation list.
    val blurModifier = if (blurInInspection) {
        Modifier.blur(8.dp, BlurredEdgeTreatment.Rectangle)
    } else {
        Modifier
    }

    // Fit keeps the image's aspect ratio inside the clipped panel; crossfade is off, and the
    // shared fallback shows while loading.
    LoadImage(
        source = imageSource,
        contentDescription = null,
        modifier = modifier
            .fillMaxSize()
            .then(blurModifier),
        contentScale = ContentScale.Fit,
        placeholder = safeHeaderResId,
        error = headerResId,
        crossfade = false,
        transformations = transformations,
        colorFilter = colorFilter
    )
}
