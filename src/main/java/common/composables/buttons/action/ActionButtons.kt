/*
 * Draws a Material3 button whose colours, border, padding and content layout all come from the
 * model's status, and adds three small row helpers. ActionButton turns the status into animated
 * background and text colours, then hands them to Button and to the text and icon content inside
 * it. Each status change animates both colours over 220 ms. The isEnabled flag both gates clicks
 * and picks which label is shown. TintedIcon, SizedIcon and Separator each draw a centred image or
 * spinner followed by a 4dp trailing gap.
 */
package common.composables.buttons.action

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import arch.compose_theme.ThemeColors

import com.raltefen.kds.utils.resolveColor
import com.selrinix.ui.utils.getColor

/**
 * Renders the model as a button that calls onClick when pressed while isEnabled is true. maxLines
 * is passed to every CommonText it creates.
 */
@Composable
fun ActionButton(
    onClick: () -> Unit,
    actionButtonModel: ActionButtonModel,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
) {
    // Every colour, padding, border and content branch below is keyed on this one value.
    val status = actionButtonModel.status

    // Animates toward the status colour with a 220 ms FastOutSlowIn tween, so switching status
    // (for example NORMAL to WON) blends the fill rather than jumping. Statuses not listed in the
    // first two groups read the colour straight from the status with getColor instead of
    // resolveColor.
    val backgroundColor: Color by animateColorAsState(
        targetValue = when (status) {
            // These five statuses pass Color.g to resolveColor as the default.
            ActionButtonStatus.LOADING,
            ActionButtonStatus.PARTICIPATING,
            ActionButtonStatus.WON,
            ActionButtonStatus.LOST,
            ActionButtonStatus.NORMAL -> resolveColor(status.backgroundColor, default = Color.g)

            // The outline and footer statuses pass Transparent as the default, so by default they
            // draw no fill.
            ActionButtonStatus.OUTLINE,
            ActionButtonStatus.MAR_FOOTER_ACTION_DISABLED,
            ActionButtonStatus.MAR_FOOTER_ACTION -> resolveColor(status.backgroundColor, default = Color.Transparent)

            else -> status.backgroundColor.getColor()
        }, label = "backgroundColor",
        animationSpec = tween(durationMillis = 220, easing = FastOutSlowInEasing)
    )

    // Drives the text colour with the same 220 ms tween and the same status grouping as the
    // background, so label and fill change together.
    val textColor: Color by animateColorAsState(
        targetValue = when (status) {
            // Same group as the background's first branch, here passing Color.f as the default.
            ActionButtonStatus.LOADING,
            ActionButtonStatus.PARTICIPATING,
            ActionButtonStatus.WON,
            ActionButtonStatus.LOST,
            ActionButtonStatus.NORMAL -> resolveColor(status.textColor, default = Color.f)

            // Outline and footer statuses pass White as the text default.
            ActionButtonStatus.OUTLINE,
            ActionButtonStatus.MAR_FOOTER_ACTION_DISABLED,
            ActionButtonStatus.MAR_FOOTER_ACTION -> resolveColor(status.textColor, default = Color.White)

            else -> status.textColor.getColor()
        }, label = "textColor",
        animationSpec = tween(durationMillis = 220, easing = FastOutSlowInEasing)
    )

    // Content colours are Transparent because the labels are coloured directly through textColor.
    // The disabled container reuses backgroundColor, so disabling the button does not grey its
    // fill; only the shown label changes.
    Button(
        onClick = onClick,
        enabled = actionButtonModel.isEnabled,
        shape = RoundedCornerShape(8f.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = backgroundColor,
            contentColor = Color.Transparent,
            disabledContainerColor = backgroundColor,
            disabledContentColor = Color.Transparent
        ),
        elevation = null,
        contentPadding = status.contentPadding,
        modifier = Modifier.run {
            // A border is added only when the status defines borderColor. The caller's modifier
            // comes first, then a 1dp border, then a clip to the same 8dp rounded shape, so
            // content stays inside the corners. Without a borderColor, the caller's modifier is
            // used unchanged.
            status.borderColor?.let {
                modifier.then(
                    border(
                        width = 1f.dp,
                        color = resolveColor((status.borderColor ?: status.backgroundColor), default = Color.White),
                        shape = RoundedCornerShape(8f.dp)
                    ).clip(RoundedCornerShape(8f.dp))
                )
            } ?: modifier
        },
    ) {
        // Positional destructuring of the data class gives text, disabledText and isEnabled in
        // declaration order. Reordering the model's properties would silently change what these
        // names hold.
        val (text, disabledText, enabled) = actionButtonModel

        // The when below picks one of three content layouts.
        Row {
            // Plain text for LOADING, PARTICIPATING and NORMAL. Text with an icon for LOST and
            // WON. An animated enabled/disabled swap for every other status.
            when (actionButtonModel.status) {
                ActionButtonStatus.LOADING,
                ActionButtonStatus.PARTICIPATING,
                ActionButtonStatus.NORMAL -> {
                    // Chooses the label from the flag: with isEnabled false it shows disabledText.
                    // CommonText receives a 220 ms tween for its own transitions.
                    CommonText(
                        text = (if (enabled) text else disabledText),
                        color = textColor,
                        maxLines = maxLines,
                        animationSpec = tween(
                            durationMillis = 220,
                            easing = FastOutSlowInEasing,
                        ),
                    )
                }

                // For these outcome statuses, text is shown whatever isEnabled is, so disabledText
                // is never used here. The icon comes from the status.
                ActionButtonStatus.LOST,
                ActionButtonStatus.WON -> {
                    CommonTextWithIcon(
                        modifier = Modifier.defaultMinSize(minHeight = 22.dp),
                        textAlignment = Alignment.CenterHorizontally,
                        iconModifier = Modifier.size(14.dp),
                        textColor = textColor,
                        text = text,
                        iconRes = actionButtonModel.status.iconRes,
                    )
                }
                else -> {
                    // Cross-fades between the enabled and disabled contents. The old one fades out
                    // in 90 ms, and the new one starts fading and scaling up from 0.92 only after
                    // a 90 ms delay, so the two never overlap visibly. The size change is animated
                    // over 220 ms.
                    AnimatedContent(
                        modifier = Modifier.animateContentSize(tween(220)),
                        targetState = enabled,
                        transitionSpec = {
                            (fadeIn(
                                animationSpec = tween(
                                    220,
                                    delayMillis = 90
                                )
                            ) + scaleIn(
                                initialScale = 0.92f,
                                animationSpec = tween(220, delayMillis = 90)
                            )).togetherWith(fadeOut(animationSpec = tween(90)))
                        }, label = "enabled",
                        contentAlignment = Alignment.Center
                    ) { currentEnabled ->

                        if (currentEnabled) {
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Center
                            ) {
                                // A 14dp leading icon with an 8dp gap is drawn only when the
                                // status has an iconRes.
                                actionButtonModel.status.iconRes?.let { icon ->
                                    Image(
                                        painter = painterResource(icon),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .padding(end = 8.dp)
                                            .size(14.dp)
                                    )
                                }
                                CommonText(
                                    text = text,
                                    color = textColor,
                                    maxLines = maxLines,
                                    animationSpec = tween(
                                        durationMillis = 220,
                                        easing = FastOutSlowInEasing,
                                    ),
                                )
                            }
                        } else {
                            // The disabled content shows only disabledText, with no icon.
                            CommonText(
                                text = disabledText,
                                color = textColor,
                                maxLines = maxLines,
                                animationSpec = tween(
                                    durationMillis = 220,
                                    easing = FastOutSlowInEasing,
                                ),
                            )
                        }
                    }
                }
            }

        }
    }
}

/**
 * Draws a 16dp drawable, tinted when a colour resource is given, followed by a trailing gap.
 */
@Composable
fun TintedIcon(
    @DrawableRes iconRes: Int,
    @ColorRes tint: Int?,
    modifier: Modifier = Modifier,
) {
    // Row keeps the icon and the spacer vertically centred against each other.
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With tint null there is no colour filter, so the drawable keeps its own colours.
        // Otherwise the tint is resolved with Color.f as the default.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp),
            colorFilter = tint?.let { ColorFilter.tint(resolveColor(tint, default = Color.f)) }
        )

        // The Spacer's 4dp end padding gives it a 4dp width, leaving a gap after the icon.
        Spacer(Modifier.padding(end = 4.dp))
    }
}

/**
 * Draws a drawable at an exact size taken from two integers in dp, for example xdp = 20 and ydp =
 * 12 gives a 20 × 12dp image, followed by a 4dp gap.
 */
@Composable
fun SizedIcon(
    xdp: Int,
    ydp: Int,
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
) {
    // Unlike TintedIcon, this passes the caller's modifier to the Row.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .width(xdp.dp)
                .height(ydp.dp),
        )

        Spacer(Modifier.padding(end = 4.dp))
    }
}

/**
 * Draws a small spinning progress indicator followed by a 4dp gap.
 */
@Composable
fun Separator(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // No progress value is passed, so the indicator is indeterminate. It is 14dp square, with
        // a 2dp stroke and rounded caps, and takes its arc and track colours from ThemeColors.
        CircularProgressIndicator(
            modifier = Modifier
                .size(14.dp)
                .aspectRatio(1f),
            color = ThemeColors.indicatorColor,
            strokeWidth = 2.dp,
            trackColor = ThemeColors.indicatorTrackColor,
            strokeCap = StrokeCap.Round,
        )

        Spacer(Modifier.padding(end = 4.dp))
    }
}
