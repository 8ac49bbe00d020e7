/*
 * Draws a full-page error state as Compose UI. showErrorState puts a faint diagonal line pattern
 * behind a centered column that holds an icon badge, a title, a description and up to two actions.
 * showErrorRippleIcon draws the badge, and runs a repeating ripple animation only when a
 * background tint is passed. showErrorIcon is the filled button used for refresh, and also for the
 * secondary action when there is no refresh callback. Callers pick which actions appear only by
 * passing null or non-null callbacks.
 */
package arena.presentation.components.errors

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import arena.presentation.components.diagonalLinePattern
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.appClickable

/**
 * A tappable full-width button with rounded corners and an optional leading icon.
 * Used for the refresh and call-to-action buttons of the full-page error state.
 */
@Composable
fun showErrorIcon(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    iconResId: Int? = null
) {
    // The wrapper lambda is remembered and keyed on onClick. The same instance is reused across
    // recompositions until a different callback is passed.
    val clickAction = remember(onClick) { { onClick() } }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(KdsTheme.sizes.buttonHeight)
            .background(
                color = KdsTheme.colors.background.interactive.secondary.enabled,
                shape = RoundedCornerShape(KdsTheme.spacing.medium)
            )
            .appClickable(onClick = clickAction),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no icon, the Row holds only the text, which Arrangement.Center keeps centered.
        if (iconResId != null) {
            Image(
                painter = painterResource(id = iconResId),
                contentDescription = null,
                modifier = Modifier.size(KdsTheme.spacing.mediumLarge)
            )
            // The gap sits inside the icon branch, so a button without an icon has no leading
            // space.
            Spacer(Modifier.width(KdsTheme.spacing.extraSmall))
        }
        Text(
            text = text,
            color = KdsTheme.colors.text.neutral.emphasis,
            textAlign = TextAlign.Center,
            style = KdsTheme.typography.body.bold
        )
    }
}

/**
 * Full-page error state drawn over a diagonal line pattern, showing an icon, a title and a description.
 * Supports a refresh button and a secondary action (CTA).
 */
@Composable
fun showErrorState(
    title: String,
    description: String,
    iconResId: Int,
    modifier: Modifier?,
    onSeeMoreClick: (() -> Unit)?,
    onTryReconnect: (() -> Unit)? = null,
    iconSizeDp: Dp = ErrorStateDimens.iconSize,
    actionText: String = stringResource(R.string.arena___go_to_homepage),
    iconTint: Color? = null,
    backgroundTint: Color? = null
) {
    // A null modifier falls back to an empty Modifier. The fillMaxSize children then take whatever
    // space the caller's constraints allow.
    Box(
        modifier = modifier ?: Modifier,
        contentAlignment = Alignment.TopCenter
    ) {
        // The 0.03 alpha keeps the lines barely visible. Because this Box is declared before the
        // Column, it is drawn beneath the content.
        val patternColor = KdsTheme.colors.decorative.pattern.line.copy(alpha = 0.03f)
        Box(
            modifier = Modifier
                .fillMaxSize()
                .diagonalLinePattern(KdsTheme.spacing.huge, KdsTheme.sizes.hairline, -25f, patternColor)
        )
        // Vertical centering places the whole group in the middle of the page. The horizontal
        // padding keeps long descriptions away from the screen edges.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = KdsTheme.spacing.extraLarge),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Passing backgroundTint turns on the badge's ripple, border tint and shadow tint.
            // Leaving it null gives a static badge with subtle theme colors.
            showErrorRippleIcon(
                iconResId = iconResId,
                iconSizeDp = iconSizeDp,
                iconTint = iconTint,
                backgroundTint = backgroundTint,
                modifier = null
            )

            // Title
            Spacer(Modifier.height(KdsTheme.spacing.large))
            Text(
                text = title,
                color = KdsTheme.colors.text.neutral.primary,
                textAlign = TextAlign.Center,
                style = KdsTheme.typography.heading.regular.copy(
                    fontSize = ErrorStateDimens.titleFontSize,
                    lineHeight = ErrorStateDimens.titleLineHeight
                )
            )

            // Description
            Spacer(Modifier.height(KdsTheme.spacing.small))
            Text(
                text = description,
                color = KdsTheme.colors.text.neutral.secondary,
                textAlign = TextAlign.Center,
                style = KdsTheme.typography.body.regular
            )

            // Action layout by case: with both callbacks, a refresh button and a text link showing
            // actionText; with only onTryReconnect, the refresh button alone; with only
            // onSeeMoreClick, actionText as a filled button with no icon; with neither, no
            // actions.
            if (onTryReconnect != null) {
                Spacer(Modifier.height(KdsTheme.spacing.extraLarge))
                showErrorIcon(
                    text = stringResource(R.string.arena___refresh),
                    onClick = onTryReconnect,
                    iconResId = R.drawable.ic_refresh_clockwise
                )
                if (onSeeMoreClick != null) {
                    Spacer(Modifier.height(KdsTheme.spacing.large))
                    // The lambda is remembered and keyed on onSeeMoreClick, the same way as in
                    // showErrorIcon.
                    val seeMoreAction = remember(onSeeMoreClick) { { onSeeMoreClick() } }
                    Text(
                        text = actionText,
                        modifier = Modifier
                            .padding(KdsTheme.spacing.small)
                            .appClickable(onClick = seeMoreAction),
                        color = KdsTheme.colors.text.neutral.primary,
                        textAlign = TextAlign.Center,
                        style = KdsTheme.typography.body.bold
                    )
                }
            } else if (onSeeMoreClick != null) {
                Spacer(Modifier.height(KdsTheme.spacing.extraLarge))
                // No iconResId is passed here, so this button shows text only.
                showErrorIcon(
                    text = actionText,
                    onClick = onSeeMoreClick
                )
            }
        }
    }
}

/**
 * Circular icon badge. When [backgroundTint] is set, a repeating ripple is drawn behind it
 * and the tint is used for the border and the shadow.
 */
@Composable
fun showErrorRippleIcon(
    iconResId: Int,
    iconSizeDp: Dp,
    iconTint: Color?,
    backgroundTint: Color?,
    modifier: Modifier?
) {
    // Ripple animation
    val rippleAnim = if (backgroundTint != null) {
        // This runs only when backgroundTint is non-null. Progress moves from 0 to 1 over 1800 ms,
        // fast at first and then slowing, and jumps back to 0 on each cycle.
        rememberInfiniteTransition(label = "arenaErrorRipple").animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 1800, easing = LinearOutSlowInEasing),
                repeatMode = RepeatMode.Restart
            ),
            label = "arenaErrorRippleProgress"
        )
    } else null

    // The extra null check on rippleAnim lets the compiler treat it as non-null inside this
    // branch.
    val rippleMod = if (backgroundTint != null && rippleAnim != null) {
        val rippleColor = backgroundTint.copy(alpha = 0.08f)
        // The state is read inside a lambda that is called from drawBehind, so the read happens in
        // the draw phase. Each animation frame then triggers a redraw instead of a recomposition
        // of this function.
        val progressProvider = remember(rippleAnim) { { rippleAnim.value } }
        Modifier.drawBehind {
            val progress = progressProvider()
            // Worked example: at progress 0.5, the radius is a quarter of the box's smaller side
            // and the alpha is 0.5, which combines with the color's 0.08 alpha. At progress 1, the
            // circle reaches the border and is fully transparent, so the restart at 0 shows no
            // visible jump.
            drawCircle(
                color = rippleColor,
                radius = size.minDimension / 2f * progress,
                alpha = 1f - progress
            )
        }
    } else Modifier

    // Ripple area with a circular border
    Box(
        modifier = Modifier
            .size(ErrorStateDimens.rippleSize)
            .then(rippleMod)
            .border(
                width = KdsTheme.componentSemantics.borderWidth,
                color = backgroundTint ?: KdsTheme.colors.border.subtle,
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        // Circle holding the icon
        Box(
            modifier = Modifier
                .size(KdsTheme.sizes.iconContainer)
                .dropShadow(
                    shape = CircleShape,
                    shadow = Shadow(
                        radius = KdsTheme.sizes.iconContainer,
                        color = backgroundTint ?: KdsTheme.colors.shadow.subtle,
                        spread = KdsTheme.sizes.iconContainer,
                        alpha = 0.15f
                    )
                )
                .background(KdsTheme.colors.background.primary, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // With iconTint null there is no color filter, so the drawable keeps its own colors. A
            // tint recolors the icon's visible pixels with that single color.
            Image(
                painter = painterResource(id = iconResId),
                contentDescription = null,
                modifier = Modifier.size(iconSizeDp),
                contentScale = ContentScale.Fit,
                colorFilter = if (iconTint != null) {
                    ColorFilter.tint(iconTint)
                } else null
            )
        }
    }
}
