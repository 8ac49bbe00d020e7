/*
 * Draws an onboarding top bar whose background and button tint animate between two color pairs,
 * plus a wrapper that stacks the bar above caller content. The wrapper's visible flag becomes the
 * bar's secondaryStyle, and each change to it restarts the effect that moves both colors. The
 * colors live in remembered Animatable holders, so they persist across recompositions.
 */
package social.onboarding.presentation.components.ui

import androidx.compose.animation.Animatable
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.maxWidthIfTablet
import social.onboarding.helpers.SheetDimens

@Composable
fun SocialOnboardingTopBar(
    color: Color,
    text: String? = null,
    secondaryColor: Color,
    onClick: (() -> Unit)?,
    contentDescription: String? = null,
    secondaryStyle: Boolean = false
) {
    val textColor = KdsTheme.colorScheme.text.standard.secondary
    val emphasisTextColor = KdsTheme.colorScheme.text.emphasis.primary
    val whiteIconColor = KdsTheme.colorScheme.icon.white.primary
    val emphasisIconColor = KdsTheme.colorScheme.icon.emphasis.primary

    // Remembered without keys, so later changes to color or secondaryColor leave the start value
    // alone and only take effect when secondaryStyle next changes.
    val background = remember {
        Animatable(
            if (secondaryStyle) secondaryColor else color
        )
    }
    // Starts from a text-scheme color while the effect targets icon-scheme colors, so the tint
    // animates on first composition too.
    val buttonColor = remember {
        Animatable(
            if (secondaryStyle) emphasisTextColor else textColor
        )
    }

    // Animates the bar background and the button tint whenever the style switches
    LaunchedEffect(secondaryStyle) {
        // animateTo suspends until done, so the background finishes before the tint starts; a flip
        // mid-way cancels this run and the new one continues from the current values.
        if (!secondaryStyle) {
            background.animateTo(color)
            buttonColor.animateTo(whiteIconColor)

        } else {
            background.animateTo(secondaryColor)
            buttonColor.animateTo(emphasisIconColor)
        }
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(KdsTheme.sizes.topBarHeight)
            .background(background.value)
            .padding(
                start = KdsTheme.spacing.topBarStart
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Crossfade(targetState = secondaryStyle, label = "") {
            // A null title shows as empty text.
            Text(text ?: "")
        }

        // With a null onClick the button still shows but a tap does nothing; its label is
        // contentDescription, empty when null, drawn in the animated tint.
        IconButton(
            onClick = { onClick?.invoke() },
        ) {
            Text(
                text = contentDescription.orEmpty(),
                color = buttonColor.value,
            )
        }
    }
}

@Composable
fun SocialOnboardingTopBarWithContent(
    title: String = stringResource(id = R.string.social___title),
    color: Color = KdsTheme.colorScheme.surface.brand.primary,
    visible: Boolean = false,
    secondaryColor: Color = KdsTheme.colorScheme.surface.base,
    onClick: (() -> Unit)?,
    contentDescription: String?,
    content: @Composable () -> Unit,
) {
    // Any space beside the column, when maxWidthIfTablet narrows it to SheetMaxWidth, shows this
    // base surface.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(KdsTheme.colorScheme.surface.base),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .maxWidthIfTablet(SheetDimens.SheetMaxWidth),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // When visible is true the bar switches to secondaryColor, which defaults to the same
            // base surface as the backdrop.
            SocialOnboardingTopBar(
                color = color,
                text = title,
                secondaryColor = secondaryColor,
                onClick = onClick,
                contentDescription = contentDescription,
                secondaryStyle = visible
            )

            // Placed below the bar and centered horizontally.
            content()
        }
    }
}
