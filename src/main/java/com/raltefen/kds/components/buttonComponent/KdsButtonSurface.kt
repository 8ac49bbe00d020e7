/*
 * Draws a themed Compose button: KdsButton turns enabled, loading and the interaction source's
 * held-press and hover flags into one visual state. It then animates the container, border, label
 * and icon colours toward that state, and overlays a progress indicator while loading. Presses are
 * read through collectIsPressedHeldAsState, which holds the pressed flag for at least the system
 * pressed-state duration so quick taps still show the active colours. buttonLabel lays out an
 * optional leading icon (via renderIcon) and a one-line label. ReportMissingAccessibilityText logs
 * when screen-reader text is missing.
 */
package com.raltefen.kds.components.buttonComponent

import android.os.SystemClock
import android.view.ViewConfiguration
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.components.icons.resolveIconSize
import com.raltefen.kds.components.util.isReduceMotionEnabled
import com.raltefen.kds.ui.models.KdsButtonSize
import com.raltefen.kds.ui.models.KdsButtonUiModel
import com.raltefen.kds.ui.models.KdsIconSize
import com.raltefen.kds.ui.models.Logger2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Draws [content] centred in a box of the given icon size, tinted with [tint].
 */
@Composable
fun renderIcon(size: KdsIconSize, tint: Color, content: @Composable () -> Unit) {
    // resolveIconSize turns the size token into a Dp box, and content that reads
    // LocalContentColor, such as a material3 Icon, picks up the tint without being passed it.
    Box(modifier = Modifier.size(resolveIconSize(size)), contentAlignment = Alignment.Center) {
        CompositionLocalProvider(LocalContentColor provides tint, content = content)
    }
}
/**
 * Colours, dimensions and label come from uiModel; only the icon slot and the enabled, loading and
 * fullWidth flags are passed separately. When both enabled and loading are true, clicks are off
 * and the label is hidden behind a spinner.
 */
@Composable
fun KdsButton(
    uiModel: KdsButtonUiModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    icon: @Composable (() -> Unit)? = null,
    fullWidth: Boolean = true,
) {
    val colors = kdsButtonColors(uiModel)
    val (disabledLabelColor, disabledIconColor) = KdsTheme.colors.text.disabled to KdsTheme.colors.icon.disabled
    val focusRingColor = KdsTheme.colors.border.focus
    val dims = buttonDimensions(uiModel)
    // The loading content only replaces the label while the button is enabled.
    val showsLoading = loading && enabled

    val interactionSource = remember { MutableInteractionSource() }
    // A plain pressed flag would drop within a frame on a fast tap, so the active colours would
    // never be seen; the held variant keeps it true briefly after release.
    val isPressedHeld by interactionSource.collectIsPressedHeldAsState()
    val isHovered by interactionSource.collectIsHoveredAsState()
    val isFocused = interactionSource.collectIsFocusedAsState()

    // The branches are checked in order, so disabled outranks loading, loading outranks press, and
    // press outranks hover. For example, an enabled, loading, hovered button gets Loading, while a
    // disabled, loading one gets Disabled.
    val state = when {
        !enabled -> KdsButtonState.Disabled
        loading -> KdsButtonState.Loading
        isPressedHeld -> KdsButtonState.Active
        isHovered -> KdsButtonState.Hovered
        else -> KdsButtonState.Default
    }
    // Reduce-motion makes colour changes land in 0 ms instead of 150 ms.
    val colorSpec = tween<Color>(durationMillis = if (isReduceMotionEnabled()) 0 else 150)
    // Pressing snaps to the active colours; every other change animates.
    val containerSpec: AnimationSpec<Color> = if (state == KdsButtonState.Active) snap() else colorSpec
    val containerColor by animateColorAsState(colors.containerColor(state), containerSpec, label = "kds_button_container")
    // A null border colour becomes Transparent, so the border modifier and its animation always
    // have a target.
    val borderColor by animateColorAsState(
        colors.borderColor(state) ?: Color.Transparent,
        containerSpec,
        label = "kds_button_border",
    )
    // Label and icon colours depend only on enabled, not on hover or press, and always use the
    // tweened spec.
    val labelColor by animateColorAsState(
        if (enabled) colors.label else disabledLabelColor,
        colorSpec,
        label = "kds_button_label",
    )
    val iconColor by animateColorAsState(
        if (enabled) colors.icon else disabledIconColor,
        colorSpec,
        label = "kds_button_icon",
    )
    // Fading to zero instead of removing the label keeps it in layout, so the button keeps its
    // size when the spinner replaces it. This fade is 100 ms whatever the reduce-motion setting.
    val contentAlpha by animateFloatAsState(
        if (showsLoading) 0f else 1f,
        tween(durationMillis = 100),
        label = "kds_button_content_alpha",
    )
    val shape = RoundedCornerShape(dims.cornerRadius)
    // Wide screens cap the button width; narrower ones leave it unbounded.
    val maxWidth = if (LocalConfiguration.current.screenWidthDp >= 769) KdsButtonTokens.MaxWidth else Dp.Infinity

    // Accessibility inputs sanitized to null when blank, so the presence checks below cannot be
    // fooled by a whitespace-only name.
    val name = uiModel.accessibleName()?.takeIf(String::isNotBlank)
    val announcement = uiModel.loadingAnnouncement?.takeIf(String::isNotBlank)

    // Passing showsLoading means a disabled button with loading=true is not reported as missing an
    // announcement.
    ReportMissingAccessibilityText(uiModel, showsLoading, name, announcement)

    // Icons beside a label are always Xs; icon-only buttons use Xs when Small and Md for every
    // other size.
    val iconSize = when {
        !uiModel.isIconOnly -> KdsIconSize.Xs
        uiModel.size == KdsButtonSize.Small -> KdsIconSize.Xs
        else -> KdsIconSize.Md
    }

    val viewConfiguration = LocalViewConfiguration.current
    val providedViewConfiguration = remember(viewConfiguration, fullWidth) { viewConfiguration }
    CompositionLocalProvider(LocalViewConfiguration provides providedViewConfiguration) {
        // The focus ring is drawn before clip so it is not cut by the shape. Clickable and
        // semantics come before padding, so the hit target and announced bounds cover the padding
        // too. Indication is null because colour changes give the press feedback.
        Box(
            modifier = modifier
                .widthIn(max = maxWidth)
                .heightIn(min = dims.height)
                .then(
                    if (isFocused.value) Modifier.border(dims.ringWidth, focusRingColor, shape) else Modifier,
                )
                .clip(shape)
                .background(containerColor, shape)
                .border(dims.borderWidth, borderColor, shape)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = enabled && !showsLoading,
                    role = Role.Button,
                    onClick = onClick,
                )
                .semantics {
                    // Left unset when blank, so the label text, if any, supplies the spoken name.
                    if (name != null) contentDescription = name
                    if (showsLoading && announcement != null) stateDescription = announcement
                }
                .padding(horizontal = dims.paddingHorizontal),
            contentAlignment = Alignment.Center,
        ) {
            // Label and spinner share the centred box, so the spinner sits over the faded label.
            Box(modifier = Modifier.alpha(contentAlpha)) {
                buttonLabel(uiModel.label, labelColor, iconColor, iconSize, dims, icon)
            }
            if (showsLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(dims.loadingIndicatorSize),
                    color = colors.loadingIndicator,
                )
            }
        }
    }
}
/**
 * spacedBy only adds the gap between children, so a button without an icon has no leading gap. The
 * label can still shrink when the row is narrow.
 */
@Composable
fun buttonLabel(
    label: String,
    textTint: Color,
    iconTint: Color,
    iconSize: KdsIconSize,
    dims: KdsButtonDimensions,
    leftIcon: @Composable (() -> Unit)?,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(dims.iconGap, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (leftIcon != null) {
            renderIcon(iconSize, iconTint, leftIcon)
        }
        // weight with fill=false lets the text shrink and ellipsize when the width cap bites,
        // without stretching a short label.
        Text(
            text = label,
            modifier = Modifier.weight(1f, fill = false),
            color = textTint,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = dims.labelStyle)
    }
}
/**
 * Logs a warning when an icon-only button has no accessible name or a loading button has no
 * loading announcement. Runs again whenever either condition changes.
 */
@Composable
fun ReportMissingAccessibilityText(
    uiModel: KdsButtonUiModel,
    loading: Boolean,
    accessibleName: String?,
    loadingAnnouncement: String?,
) {
    val missesName = uiModel.isIconOnly && accessibleName == null
    val missesAnnouncement = loading && loadingAnnouncement == null
    // Keyed on the two booleans, so each warning is logged once per change instead of on every
    // recomposition. A key turning false relaunches the effect but logs nothing.
    LaunchedEffect(missesName, missesAnnouncement) {
        if (missesName) {
            Logger2.log(
                tag = "KdsButton",
                message = "Icon-only KdsButton without an accessibleName; describe the action.",
            )
        }
        if (missesAnnouncement) {
            Logger2.log(
                tag = "KdsButton",
                message = "Loading KdsButton without a loadingAnnouncement; TalkBack announces nothing.",
            )
        }
    }
}
/**
 * Tracks presses of this source. After a release or cancel the pressed state is kept until at
 * least the system pressed-state duration has passed since the press, so short taps stay visible.
 */
@Composable
private fun InteractionSource.collectIsPressedHeldAsState(): State<Boolean> {
    val isPressed = remember { mutableStateOf(false) }
    LaunchedEffect(this) {
        // pressJob holds the pending delayed clear, so a new press can cancel it before it turns
        // off the flag that press just set.
        var pressJob: Job? = null
        var pressTime = 0L
        interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> {
                    pressJob?.cancel()
                    pressTime = SystemClock.uptimeMillis()
                    isPressed.value = true
                }
                is PressInteraction.Release,
                is PressInteraction.Cancel -> {
                    // Suppose the duration is 100 ms and release comes 30 ms after the press:
                    // remaining is 70, so the flag stays true 70 ms longer.
                    val remaining = ViewConfiguration.getPressedStateDuration() - (SystemClock.uptimeMillis() - pressTime)
                    // Launched in the effect's scope, so a pending clear is cancelled if the
                    // effect leaves composition or its source changes.
                    pressJob = launch {
                        // A press held longer than the duration gives a negative remaining, which
                        // is clamped to zero so the flag clears at once.
                        delay(remaining.coerceAtLeast(0L))
                        isPressed.value = false
                    }
                }
            }
        }
    }
    return isPressed
}
