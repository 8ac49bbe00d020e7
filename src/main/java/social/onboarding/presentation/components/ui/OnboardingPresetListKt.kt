/*
 * Draws an avatar preset card that fills the available height at a 2:3 aspect ratio, is clipped to
 * the theme corner radius, and passes its model to onPresetSelected when clicked. isBehind drives
 * two things: a 300 ms tween that moves the outline alpha between 0 and 1, drawn over the content
 * by AlphaGlowDrawer, and the isActive flag of the action list. Children stack in declaration
 * order: a gradient covering the top 60%, a tinted background vector at the bottom, then the
 * remote image and PresetList only when the model has an image.
 */
package social.onboarding.presentation.components.ui

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.appClickable
import com.selrinix.ui.image.RemoteImage
import com.selrinix.ui.image.ImageSource
import social.onboarding.domain.models.SocialAvatarModel
import social.onboarding.presentation.components.DropDownCircles
import social.onboarding.presentation.components.DropDownCirclesModel
import social.profile.domain.models.AvatarPalette

/**
 * PresetList forwards theme radius and gap values to DropDownCircles, wrapping each item box in
 * contentPadding on every side.
 */
@Composable
fun PresetList(
    isActive: Boolean,
    dropdownModel: List<DropDownCirclesModel>
) {
    val deltaOffsetX = KdsTheme.themeStyleLocal.contentPadding
    val deltaOffsetModifier = Modifier.padding(deltaOffsetX)


    DropDownCircles(
        isActive = isActive,
        designModel = dropdownModel,
        radius  = KdsTheme.themeStyleLocal.circleRadius,
        gap  = KdsTheme.sizes.sizeMedium,
        additionalBoxModifier = deltaOffsetModifier,
    )
}

@Composable
fun PresetCard(
    socialAvatarModel: SocialAvatarModel?,
    onPresetSelected: (SocialAvatarModel?) -> Unit,
    actions: List<DropDownCirclesModel>,
    avatarPalette: AvatarPalette,
    modifier:Modifier?,
    isBehind:Boolean
) {
    // The State object itself goes to AlphaGlowDrawer, so its value is read inside the draw
    // lambda, and alpha changes trigger redraws instead of recomposing the card.
    val alphaAnimation = animateFloatAsState(
        targetValue = if (isBehind) 1f else 0f,
        animationSpec = tween(durationMillis = 300, easing = FastOutLinearInEasing),
        label = ""
    )
    val glowColor = KdsTheme.colorScheme.borderColors.highlight.emphasis
    val glowRadius =  KdsTheme.componentSemantics.cornerRadius
    val strokeWidth = KdsTheme.componentSemantics.borderWidth
    // clip comes before background and the glow, so both are rounded. Because the stroke is
    // centered on the clipped bounds, only its inner half shows. The click lambda is remembered
    // per model and callback, so it is rebuilt only when either changes.
    Box(
        modifier = (modifier ?: Modifier)
            .fillMaxHeight()
            .aspectRatio(2f / 3f)
            .clip(RoundedCornerShape(glowRadius))
            .background(KdsTheme.colorScheme.surface.card.primary.color)
            .appClickable(onClick = remember(socialAvatarModel, onPresetSelected) {
                { onPresetSelected(socialAvatarModel) }
            })
            .drawWithContent {
                // A drawer is built on each draw pass and invoked at once with the content scope;
                // it draws the children first and then the stroke over them.
                AlphaGlowDrawer(
                    glowRadius = glowRadius,
                    alphaState = alphaAnimation,
                    strokeWidth = strokeWidth,
                    color = glowColor
                )(this)
            },
        contentAlignment = Alignment.TopEnd
    ) {
        // The gradient covers the top 60% of the card height, using the palette's start and end
        // colors.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.6f)
                .align(Alignment.TopCenter)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            avatarPalette.gradientStartColor,
                            avatarPalette.gradientEndColor,
                        )
                    )
                )
        )

        // Crop scaling across the full width, anchored at the bottom, lets the palette tint fill
        // the lower part of the card.
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_avatar_background),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            colorFilter = ColorFilter.tint(avatarPalette.tintColor),
        )

        // With a null model or a null image, the card shows only the gradient and the tinted
        // background.
        if(socialAvatarModel?.image != null){
            // Fit keeps the whole image visible inside the card, and the layer clip stops it from
            // drawing outside its bounds.
            RemoteImage(
                source = ImageSource(socialAvatarModel.imageUrl),
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer { clip = true },
                contentScale = ContentScale.Fit,
                placeholder = R.drawable.img_mock_user,
            )
            // Composed after the image so it sits on top, anchored to the top end by the card's
            // contentAlignment.
            PresetList(
                isActive = isBehind,
                dropdownModel = actions,
            )
        }
    }

}
